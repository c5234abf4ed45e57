/*
 * Remote client contract for account check records: writes add one record or a batch and return a
 * DubboResult-wrapped integer, while reads filter by an example record or by a list of account
 * ids, return a page, or fetch an account's last freeze record.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountCheckRecordService {

    /**
     * 添加一条审核记录，包括账户审核以及资质审核
     */
    DubboResult<Integer> addCheckRecord(AccountCheckRecordDto record);

    /**
     * Batch form of addCheckRecord; its result is wrapped in DubboResult in the same way.
     */
    DubboResult<Integer> batchInsertAccountCheckRecord(List<AccountCheckRecordDto> recordList);

    List<AccountCheckRecordDto> selectAccountCheckRecordList(AccountCheckRecordDto record);

    /**
     * Takes many account ids, so one remote call covers them all.
     */
    List<AccountCheckRecordDto> selectLastRefuseCheckRecordList(List<Long> accountIds);

    List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIds);

    /**
     * 查询审核记录列表（分页）
     * @param req
     */
    PageDto<AccountCheckRecordDto> queryPageAccountCheckRecord(AccountCheckRecordReq req);

    /**
     * 查询最后一条冻结记录
     */
    AccountCheckRecordDto selectLastFreezeRecord(Long accountId);
}

package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 账户审核
 */

@AdvancedFeignClient
public interface RemoteAccountCheckRecordService {
    /**
     * 新增审核记录
     * @param accountCheckRecordDto
     * @return
     */
    DubboResult<Integer> addCheckRecord(AccountCheckRecordDto accountCheckRecordDto);

    /**
     * 批量插入
     * @param accountCheckRecords
     */
    DubboResult<Integer> batchInsertAccountCheckRecord(List<AccountCheckRecordDto> accountCheckRecords);

    /**
     * 查询广告主审核记录
     * @param recordDto
     * @return
     */
    List<AccountCheckRecordDto> selectAccountCheckRecordList(AccountCheckRecordDto recordDto);


    /**
     * 获取广告主最后一次失败记录
     * @param accountIds
     * @return
     */
    List<AccountCheckRecordDto> selectLastRefuseCheckRecordList(List<Long> accountIds);

    /**
     * 获取即时审核通过数
     * @param accountIds
     * @return
     */
    List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIds);

    /**
     * 分页查询用户账户提交审核记录
     * @return
     */
    PageDto<AccountCheckRecordDto> queryPageAccountCheckRecord(AccountCheckRecordReq accountCheckRecordReq);
}

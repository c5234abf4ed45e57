/*
 * Declares remote calls over AccountCheckRecordDto records. The single insert and the batch insert
 * both return a count wrapped in DubboResult. The two queries return plain lists without that
 * wrapper: one is filtered by the fields set on an example record, and the other is driven by a
 * list of account ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountCheckRecordService {

    /**
     * 添加审核失败记录
     * @param accountCheckRecordDto
     * @return
     */
    DubboResult<Integer> addCheckRecord(AccountCheckRecordDto accountCheckRecordDto);

    /**
     * 批量保存广告主审核记录
     * @param accountCheckRecordDtos
     * @return
     */
    DubboResult<Integer> batchInsertAccountCheckRecord(List<AccountCheckRecordDto> accountCheckRecordDtos);

    /**
     * 根据条件查询
     * @param record
     * @return
     */
    List<AccountCheckRecordDto> selectAccountCheckRecordList(AccountCheckRecordDto record);

    /**
     * 查询多个广告主最后一次审核不通过记录
     */
    List<AccountCheckRecordDto> selectLastRefuseCheckRecordList(List<Long> accountIds);
}

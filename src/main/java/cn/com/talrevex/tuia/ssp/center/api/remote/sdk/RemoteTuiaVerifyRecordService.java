package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkVerifyRecordDTO;

/**
 * Records are kept per plugin set. getLastRecordDto returns only the latest record for a plugin
 * set, but delete takes the record's own id.
 */
@AdvancedFeignClient
public interface RemoteTuiaVerifyRecordService {

    /**
     * 修改审核记录
     * @param verifyRecordDTO
     * @return
     */
    Boolean update(TuiaSdkVerifyRecordDTO verifyRecordDTO);


    /**
     * 插入审核记录
     * @param verifyRecordDTO
     * @return
     */
    Boolean insert(TuiaSdkVerifyRecordDTO verifyRecordDTO);


    /**
     * 获取最近一条
     * @param pluginSetId
     * @return
     */
    TuiaSdkVerifyRecordDTO getLastRecordDto(Long pluginSetId);

    /**
     * 通过ID删除修改记录
     * @param id
     * @return
     */
    Boolean delete(Long id);

}

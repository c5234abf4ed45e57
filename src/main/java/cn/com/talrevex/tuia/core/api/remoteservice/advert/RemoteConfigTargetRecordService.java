/*
 * Declares remote calls that save a delivery-target operation record and fetch records matching a
 * request object; save returns an Integer rather than the stored record.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.ConfigTargetRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ConfigTargetRecordReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteConfigTargetRecordService {

    /**
     * 执行投放目标相关操作记录
     * @param configTargetRecordDto
     */
    Integer save(ConfigTargetRecordDto configTargetRecordDto);

    /**
     * 获取投放目标相关操作记录
     * @param configTargetRecordReq
     * @return
     */
    List<ConfigTargetRecordDto> getRecordByParam(ConfigTargetRecordReq configTargetRecordReq);

}

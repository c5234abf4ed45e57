/*
 * Declares one remote query, marked with AdvancedFeignClient, for app offline data by hour.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.appOffline;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppOfflineHourDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppOfflineHourService {
    /**
     * All query input travels in the single request DTO, and matching rows come back as a list.
     */
    List<RspAdvertAppOfflineHourDto> selectAdvertAppOfflineHour(ReqAdvertAppOfflineHourDto reqAdvertAppOfflineHourDto);
}

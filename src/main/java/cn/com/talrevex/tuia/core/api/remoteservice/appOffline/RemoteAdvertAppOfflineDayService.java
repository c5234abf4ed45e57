/*
 * Declares one remote query, marked with AdvancedFeignClient, for app offline data by day.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.appOffline;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppOfflineDayDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppOfflineDayService {

    /**
     * Follows the same shape as the hourly query, but with day-level request and response DTOs.
     */
    List<RspAdvertAppOfflineDayDto> selectAdvertAppOfflineDay(ReqAdvertAppOfflineDayDto reqAdvertAppOfflineDayDto);
}

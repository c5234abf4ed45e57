/*
 * Declares one remote query, marked with AdvancedFeignClient, for app shield data by hour.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.appOffline;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppShieldHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppShieldHourDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppShieldHourService {
    /**
     * The request DTO carries all query input, and matching rows return as a list of response
     * DTOs.
     */
    List<RspAdvertAppShieldHourDto> selectAdvertAppShieldHour(ReqAdvertAppShieldHourDto reqAdvertAppShieldHourDto);
}

/*
 * Declares a remote client contract with a single call that returns advert statistics monitor
 * entries.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertStatisticsApiService {
     /**
      * Criteria are passed as a plain String map, so misspelled keys are not caught at compile
      * time.
      */
     List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> map);
}

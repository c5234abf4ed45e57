/*
 * Remote contract that saves a travel configuration against a material id and returns a Boolean.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.travel;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.config.TravelConfigDTO;

@AdvancedFeignClient
public interface RemoteTravelConfigService {

    Boolean saveConfig(TravelConfigDTO config, Integer materialId);
}

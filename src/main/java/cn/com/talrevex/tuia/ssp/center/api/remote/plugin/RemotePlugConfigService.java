/*
 * Feign client listing plugin configurations by plugin id or by config id, each narrowed by an
 * Integer enable flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.plugin;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.plugin.PlugConfigDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePlugConfigService {
    List<PlugConfigDTO> selectByPlugId(Long plugId, Integer enable);

    List<PlugConfigDTO> selectByConfig(Long configId, Integer enable);

}

/*
 * Declares remote reads of creative frequency-control settings, either as a list or as a map keyed
 * by an Integer.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaFrequencyConfigDTO;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteIdeaFrequencyService {

    /**
     * 获取实体频控配置
     */
    List<IdeaFrequencyConfigDTO> getIdeaFrequencyConfig();

    /**
     * 获取实体频控配置的mapMap
     */
    Map<Integer, IdeaFrequencyConfigDTO> getIdeaFrequencyConfigMap();


}

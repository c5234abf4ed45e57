/*
 * Declares two reads of idea frequency settings: one as a list, and one as a map keyed by Integer.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaFrequencyConfigDTO;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteIdeaFrequencyService {
    List<IdeaFrequencyConfigDTO> getIdeaFrequencyConfig();
    Map<Integer, IdeaFrequencyConfigDTO> getIdeaFrequencyConfigMap();
}

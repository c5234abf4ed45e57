/*
 * Declares one remote lookup that returns a list of OCPA cost suggestion DTOs for a single advert
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOCPACostSuggestDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertOCPACostSuggestService {

    List<AdvertOCPACostSuggestDto> selectAdvertOCPACostSuggest(Long advertId);
}

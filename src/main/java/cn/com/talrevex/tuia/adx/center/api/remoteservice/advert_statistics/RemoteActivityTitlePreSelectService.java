/*
 * Declares one remote query, marked AdvancedFeignClient, that takes an ActivityTitlePreSearchDTO
 * of search criteria and returns the matching ActivityTitlePreSelectDTO rows as a list.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.advert_statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.advert_statistics.ActivityTitlePreSearchDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.advert_statistics.ActivityTitlePreSelectDTO;

import java.util.List;

/**
 * @description：创意预选后台
 */
@AdvancedFeignClient
public interface RemoteActivityTitlePreSelectService {

    /**
     * All criteria travel in the single DTO, so new filters can be added without changing this
     * signature.
     */
    List<ActivityTitlePreSelectDTO> listBySearchDTO(ActivityTitlePreSearchDTO searchDTO);


}

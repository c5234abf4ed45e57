package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSlotActivityDTO;

import java.util.List;

/**
 * 媒体广告位阻挡投放
 */
@AdvancedFeignClient
public interface RemoteMediaSlotActivityDOService {

    /**
     * 根据活动id和广告单源查询需阻挡的广告位
     * @param activityIds
     * @param adOwners
     * @return
     */
    List<MediaSlotActivityDTO> getMediaSlotByIdsAndSources(List<Long> activityIds,List<Integer> adOwners);
}

/*
 * Deprecated remote contract that maps activity ids to tags. It returns either a set of tag ids or
 * a list of tag DTOs per activity, and listByTagIdList maps tag ids back to a Long list.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.RpsTagsDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
@AdvancedFeignClient
public interface RemoteActivityTagService {
    /**
     * 获取活动对应的标签
     * @param activityIds
     * @return
     */
    Map<Long, Set<Long>> findTagByActivityId(List<Long> activityIds);

    /**
     * 获取活动对应的三级标签
     * @param activityIds
     * @return
     */
    Map<Long,List<RpsTagsDto>> getActivityTagLibraryByActivityIds(List<Long> activityIds);

    List<Long> listByTagIdList(List<Long> tagIds);
}

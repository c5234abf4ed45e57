/*
 * Declares one remote batch lookup that maps activity ids to their ADX skin details.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSkinDto;

import java.util.List;
import java.util.Map;

/**
 * @description：adx 活动
 */
@AdvancedFeignClient
public interface RemoteAdxActivityService {

    /**
     * The result is keyed by activity id, so one call serves many activities.
     */
    Map<Long, AdxSkinDto> getSkinIdByActId(List<Long> actIds);

}

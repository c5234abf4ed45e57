/*
 * Remote client that sets, reads and removes a mark keyed by activity, consumer, level and mark
 * type. Setting a mark also passes a HappyClearAllDto; reading one returns a String.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearAllDto;

@AdvancedFeignClient
public interface RemoteHappyClearExtraAwardMarkService {
    void setMark(Long activityId,Long consumerId, Long levelId, Integer markType, HappyClearAllDto param);

    void removeMark(Long activityId,Long consumerId, Long levelId, Integer markType);

    String getMark(Long activityId,Long consumerId, Long levelId, Integer markType);
}

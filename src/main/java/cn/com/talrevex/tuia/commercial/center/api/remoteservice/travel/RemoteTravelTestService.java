/*
 * Remote calls that add low or senior coin amounts to a user, each returning a Boolean.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.travel;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteTravelTestService {

    Boolean addUserLowCoin(Long userId, Long activityId,Long coin);

    /**
     * Unlike addUserLowCoin, takes no activityId.
     */
    Boolean addUserSeniorCoin(Long userId, Long coin);
}

/*
 * Fetches an encourage amount, as a String, for a consumer and activity pair.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteEncourageService {

    String getEncourageAmountByCid(Long consumerId, Long activityId);
}

/*
 * Remote client with one call that fetches the HappyClearTotalDto configuration for an activity
 * id.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearTotalDto;

@AdvancedFeignClient
public interface RemoteHappyClearCommService {

    HappyClearTotalDto getConfig(Long activityId);

}

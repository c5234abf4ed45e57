/*
 * Remote client interface marked @AdvancedFeignClient that declares no methods.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteActivityTimesNewService {
}

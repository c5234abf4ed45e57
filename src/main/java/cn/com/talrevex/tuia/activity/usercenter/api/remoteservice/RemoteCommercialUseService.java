/*
 * Declares a remote Feign client whose single call returns the next id as a Long.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteCommercialUseService {

    Long getNextId();

}

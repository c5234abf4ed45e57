/*
 * Declares a client interface that updates and reads a version value identified by jsName.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteWebJsVersionService {
    public void updateWbJsVersion(String jsName, String name);
    public String getWbJsVersion(String jsName);
}

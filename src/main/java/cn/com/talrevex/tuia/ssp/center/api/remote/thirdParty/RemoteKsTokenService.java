/*
 * Declares one remote call that returns a token as a plain string.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.thirdParty;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteKsTokenService {
    String getToken();
}

/*
 * Declares a remote client whose single call returns the next Long ID.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteTuiaShotLinkService {
    Long getNextId();
}

/*
 * Declares a remote Feign client that maps a user id and deal id to an Integer flow group.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemotePvClickFlowGroupService {
    public Integer getFlowGroupPlus(String uid, Long dealId);
}

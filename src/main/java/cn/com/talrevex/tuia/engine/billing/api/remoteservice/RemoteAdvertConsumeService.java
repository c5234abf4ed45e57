/*
 * Billing call exposed as a remote client interface; it sends one billing request with a log
 * request and gets a Boolean back.
 */
package cn.com.talrevex.tuia.engine.billing.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.billing.api.req.RemoteAsynReq;
import cn.com.tuia.advert.model.SpmlogReq;

/**
 * @功能描述：计费接口
 */
@AdvancedFeignClient
public interface RemoteAdvertConsumeService {

    /**
     * The Boolean reply is the caller's only result from this call.
     */
    Boolean tuiaAdvertConsume(RemoteAsynReq req, SpmlogReq spmlogReq);
}

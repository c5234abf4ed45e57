/*
 * Remote contract for advert billing: callers pass a billing request together with its spm log
 * request and get a Boolean back.
 */
package cn.com.talrevex.tuia.engine.billing.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.billing.api.req.RemoteAsynReq;
import cn.com.tuia.advert.model.SpmlogReq;

@AdvancedFeignClient
public interface RemoteAdvertConsume {

    /**
     * 异步调用广告计费接口
     */
    Boolean tuiaAdvertConsume(RemoteAsynReq req, SpmlogReq spmlogReq);
}

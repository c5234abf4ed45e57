/*
 * Declares a single remote call that audits a batch of adverts: one AuditedAdvertReq goes in and
 * one AuditedAdvertRsp comes back for the whole batch.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.AuditedAdvertRsp;

@AdvancedFeignClient
public interface RemoteAuditAdvertService {

    /**
     * 广告审核
     * @param auditedAdvertReq
     * @return
     */
    AuditedAdvertRsp batchAuditAdverts(AuditedAdvertReq auditedAdvertReq);
}

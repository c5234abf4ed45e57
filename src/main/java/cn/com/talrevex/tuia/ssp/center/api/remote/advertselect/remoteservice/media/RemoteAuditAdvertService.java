/*
 * Remote Feign client for batch audits. Two calls send adverts or materials out for audit, and two
 * record approval or refusal of adverts and materials together. All four calls return
 * AuditedAdvertRsp, so callers read every outcome from one result type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterialReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.MaterialAuditReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.AuditedAdvertRsp;

@AdvancedFeignClient
public interface RemoteAuditAdvertService {

    /**
     * Sends a batch of adverts for audit; it takes AuditedAdvertReq, while the material audit call
     * takes MaterialAuditReq.
     */
    AuditedAdvertRsp batchAuditAdverts(AuditedAdvertReq req);

    /**
     * 创意审核--向媒体发送审核
     * @param req
     * @return
     */
    AuditedAdvertRsp batchAuditMaterials(MaterialAuditReq req);

    /**
     * 审核通过
     * @param req
     * @return
     */
    AuditedAdvertRsp batchApproveAdvertsAndMaterials(AuditedAdvertAndMaterialReq req);

    /**
     * 审核拒绝
     * @param req
     * @return
     */
    AuditedAdvertRsp batchRefuseAdvertsAndMaterials(AuditedAdvertAndMaterialReq req);



}

package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterialReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.MaterialAuditReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.AuditedAdvertRsp;

/**
 * 批量审核推广计划和物料
 */
@AdvancedFeignClient
public interface RemoteAuditAdvertService {

    /**
     * 批量审核推广计划
     * @param auditedAdvertReq
     * @return
     */
    AuditedAdvertRsp batchAuditAdverts(AuditedAdvertReq auditedAdvertReq);

    /**
     * 批量审核物料
     * @param auditedMaterialReq
     * @return
     */
    AuditedAdvertRsp batchAuditMaterials(MaterialAuditReq auditedMaterialReq);

    /**
     * 批量审核通过推广计划&物料
     */
    AuditedAdvertRsp batchApproveAdvertsAndMaterials(AuditedAdvertAndMaterialReq req);

}

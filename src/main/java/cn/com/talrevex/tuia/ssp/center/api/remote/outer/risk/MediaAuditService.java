package cn.com.talrevex.tuia.ssp.center.api.remote.outer.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.AuditMaterialInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.AuditResult;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.MaterialAuditReq;

/**
 * @Description: 媒体审核接口
 */
@AdvancedFeignClient
public interface MediaAuditService {

    /**
     * 审核结果通知
     */
    boolean auditResultNotic(AuditResult resultDto);

    /**
     * 分页查询待审核列表
     */
    PageDto<AuditMaterialInfo> selectAuditPlugToPage(MaterialAuditReq auditMaterialReq);
}

package cn.com.talrevex.tuia.ssp.center.api.remote.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.AuditMaterialInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.AuditResult;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.MaterialAuditReq;

/**
 * Description: 审核相关服务
 */
@AdvancedFeignClient
public interface RemoteMediaAuditService {
    /**
     * 审核结果通知
     *
     * @param dto 审核结果
     * @return 是否处理成功
     */
    boolean auditResultNotic(AuditResult dto);

    /**
     * 根据条件获取素材审核消息
     *
     * @param dto 查询条件
     * @return 分页结果
     */
    PageDto<AuditMaterialInfo> selectAuditMaterialToPage(MaterialAuditReq dto);
}

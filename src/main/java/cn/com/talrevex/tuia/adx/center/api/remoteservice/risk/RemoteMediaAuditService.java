/*
 * Remote contract for media content audits. One call receives an AuditResult receipt, whose type
 * comes from the ssp center package rather than the adx one. Three paged queries list sensitive
 * material packages, guide pages and plugins that are pending audit. Each query has its own
 * request type and returns a PageDto of results.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.ActivityAuditListReq;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditActivityInfo;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditGuidePageConfigInfo;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditPluginInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit.AuditResult;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.GuidePageAuditListReq;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.PlugAuditListReq;

@AdvancedFeignClient
public interface RemoteMediaAuditService {

    /**
     * 审核结果回执
     * @param auditResult
     * @return
     */
    boolean auditResultNotic(AuditResult auditResult);

    /**
     * 分页查询待审核素材包（涉敏）
     */

    PageDto<AuditActivityInfo> selectAuditActivityToPage(ActivityAuditListReq activityAuditListReq);

    /**
     * 分页查询待审核的导流页（涉敏）
     */

    PageDto<AuditGuidePageConfigInfo> selectAuditGuidePageToPage(GuidePageAuditListReq guidePageAuditListReq);


    /**
     * 分页查询待审核的插件（涉敏）
     */

    PageDto<AuditPluginInfo> selectAuditPlugToPage(PlugAuditListReq plugAuditListReq);
}

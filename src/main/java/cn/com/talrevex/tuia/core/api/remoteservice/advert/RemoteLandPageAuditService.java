/*
 * Declares a remote client interface for landing-page audits, covering list search, detail search
 * by request, and a change of audit status by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.LandPageAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageAuditSearchRequest;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.LandPageAuditListSearchResponse;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPageAuditService {

	
	/**
	 * It takes the same request type as landPageAuditSearch, but it returns one list-response
	 * object rather than a list of DTOs.
	 */
	public LandPageAuditListSearchResponse landPageAuditListSearch(LandPageAuditSearchRequest request);

    /**
     * 查询落地页详情
     * @param landPageAuditSearchRequest
     * @return
     */
    public List<LandPageAuditDto> landPageAuditSearch(LandPageAuditSearchRequest landPageAuditSearchRequest);
    
    
    /**
     * 修改落地页审核状态
     */
    public Boolean auditLandPage(Long id, Integer status);
    
}

/*
 * Declares remote calls for qualification audit records. A filtered list and its count share one
 * request type, and audits can be updated singly or in a batch.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationAuditService {

    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto req);

    /**
     * Takes the same request object as selectQualificationAudit, so one filter can give both a
     * page of rows and its total.
     */
    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto req);

    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> auditList);

    Integer updateQualificationAudit(ReqQualificationAuditDto req);

}

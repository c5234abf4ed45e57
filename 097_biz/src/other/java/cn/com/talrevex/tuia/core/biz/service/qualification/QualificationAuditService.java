/*
 * Declares qualification-audit operations: paged listing, single and batch insert, update and
 * modify, per-account grouped listing, account detail, id-based lookup, an expert listing, and a
 * package-status update by account. Write methods return Integer results. The paged and grouped
 * listings each pair with a count method that takes the same ReqPageQualificationAuditDto, so one
 * request object can yield both a page and its total.
 */
package cn.com.talrevex.tuia.core.biz.service.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;

import java.util.List;

public interface QualificationAuditService {

    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto reqPageQualificationAuditDto);
    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);
    Integer insertQualificationAudit(ReqQualificationAuditDto reqQualificationAuditDto);
    Integer updateQualificationAudit(ReqQualificationAuditDto reqQualificationAuditDto);
    Integer batchInsertQualificationAudit(List<ReqQualificationAuditDto> qualificationAuditDtoList);
    Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> qualificationAuditDtoList);
    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> qualificationAuditDtoList);
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto accountQualificationDto);
    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto accountQualificationDto);
    ReqeQualificationDetail accountQualificationDetail(Long accountId);

    List<QualificationAuditDto> getQualificationListByIds(List<Long>idList);

    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto reqPageQualificationAuditDto);
    /**
     * Narrows the lookup by dragType as well as by account id.
     */
    List<Long> getIdsByAccount(Long accountId,Integer dragType);

    void updateQualificationPackageStatus(Long accountId);
}

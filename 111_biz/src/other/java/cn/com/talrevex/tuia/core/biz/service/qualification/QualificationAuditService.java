/*
 * Declares queries and writes for qualification audit records. The paged query and its count take
 * the same ReqPageQualificationAuditDto, so one request can give both a page and the total.
 * Inserts and updates come singly or in batches, and each reports an Integer.
 */
package cn.com.talrevex.tuia.core.biz.service.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;

import java.util.List;

/**
 * 查询资质审核Service
 */
public interface QualificationAuditService {
	List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto reqDto);
	Integer selectQualificationAuditCount(ReqPageQualificationAuditDto reqDto);
	Integer insertQualificationAudit(ReqQualificationAuditDto reqDto);
	Integer updateQualificationAudit(ReqQualificationAuditDto reqDto);
	Integer batchInsertQualificationAudit(List<ReqQualificationAuditDto> reqDto);
	Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> reqDto); 
}

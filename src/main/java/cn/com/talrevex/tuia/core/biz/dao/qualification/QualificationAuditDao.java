/*
 * Declares reads and writes for qualification audit records. Queries return QualificationAuditDO
 * for the entity filter and QualificationAuditDto for the paged, account-level and expiry views.
 * Writes come in single and batch forms with boxed Integer results.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import java.util.List;

/**
 * @Description: 资质审核记录DAO
 * @ClassName: QualificationAuditDao
 */
public interface QualificationAuditDao {

    /**
     * Shares its QualificationAuditEntity filter with selectQualificationAuditCount, so the rows
     * and their total can come from one filter.
     */
    List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity qualificationAudit);

    Integer selectQualificationAuditCount(QualificationAuditEntity qualificationAudit);

    Integer insertQualificationAudit(QualificationAuditDO qualificationAuditDO);

    /**
     * The batch form of insertQualificationAudit; a caller must not pass an empty list unless the
     * mapped statement accepts one.
     */
    Integer batchInsertQualificationAudit(List<QualificationAuditDO> qualificationAudits);

    Integer updateQualificationAudit(QualificationAuditDO qualificationAudit);

    Integer batchUpdateQualificationAudit(List<QualificationAuditDO> qualificationAuditDOList);

    /**
     * Takes only a number of days and returns DTOs. Callers can turn those into DOs and pass them
     * to batchUpdateQualificationByExpired on the next line.
     */
    List<QualificationAuditDto> selectQualificationAuditExpired(Integer expiredDays);
    Integer batchUpdateQualificationByExpired(List<QualificationAuditDO> qualificationAuditDOList);

    /**
     * Pairs with getQualificationAuditGroupAccount and getQualificationForExpert on the same
     * ReqPageQualificationAuditDto.
     */
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto query);

    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto query);

    List<QualificationAuditDto> getQualificationListByAccount(Long accountId);

    List<QualificationAuditDto> getQualificationListByIds(List<Long> qualificationIds);

    /**
     * Updates by the ids and fields carried in one ReqQualificationAuditDto rather than by a list
     * of DOs.
     */
    Integer updateQualificationAuditByIds(ReqQualificationAuditDto query);

    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto query);

    /**
     * Filters by account and checkStatus and returns only ids, which suits
     * getQualificationListByIds.
     */
    List<Long> getIdsByAccount(Long accountId, Integer checkStatus);
}

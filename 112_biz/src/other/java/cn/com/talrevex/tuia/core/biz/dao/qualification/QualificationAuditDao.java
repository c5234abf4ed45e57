/*
 * Declares the data access contract for qualification audit records. A QualificationAuditEntity
 * drives both a filtered query and its matching count. QualificationAuditDO records are inserted
 * or updated one at a time or in batches, and expired audits are listed by id and updated in a
 * batch.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import java.util.List;

/**
 * @Description: 资质审核DAO
 */
public interface QualificationAuditDao {
   List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity entity);

   List<Long> selectQualificationAuditExpired();

   Integer selectQualificationAuditCount(QualificationAuditEntity entity);

   Integer insertQualificationAudit(QualificationAuditDO qualificationAudit);

   Integer batchInsertQualificationAudit(List<QualificationAuditDO> list);

   Integer updateQualificationAudit(QualificationAuditDO qualificationAudit);

   Integer batchUpdateQualificationAudit(List<QualificationAuditDO> list);

   Integer batchUpdateQualificationByExpired(List<QualificationAuditDO> qualificationAuditDOList);
}

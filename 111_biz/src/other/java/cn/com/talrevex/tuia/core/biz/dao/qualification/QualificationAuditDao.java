/*
 * Declares reads and writes of QualificationAuditDO records. It has a select and a count that both
 * take a QualificationAuditEntity, plus single and batch insert and update that return Integer
 * results.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import java.util.List;

public interface QualificationAuditDao {

    List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity qa);

    Integer selectQualificationAuditCount(QualificationAuditEntity qa);

    Integer insertQualificationAudit(QualificationAuditDO qa);

    /**
     * Returns only an Integer, so the records' generated ids are not passed back through this
     * signature.
     */
    Integer batchInsertQualificationAudit(List<QualificationAuditDO> list);

    Integer updateQualificationAudit(QualificationAuditDO qa);

    Integer batchUpdateQualificationAudit(List<QualificationAuditDO> list);


}

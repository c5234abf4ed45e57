/*
 * Reads and writes qualification audit records through the inherited session, resolving statement
 * ids through getStatementNameSpace. Filtered queries take an entity object, and a matching count
 * query takes the same entity so that a page and its total agree. Writes return affected-row
 * counts. The batch methods hand a whole list to one statement, and one batch update applies the
 * expiry change to the ids that selectQualificationAuditExpired reports.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationAuditDaoImpl extends BaseDao implements QualificationAuditDao {
    @Override
    public List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity record) {
        // The entity's filled fields drive the filter; the same entity passed to
        // selectQualificationAuditCount yields the total for paging.
        List<QualificationAuditDO> list = getSqlSession().selectList(getStatementNameSpace("selectQualificationAudit"), record);
        return list;
    }

    @Override
    public List<Long> selectQualificationAuditExpired() {
        // Runs with no parameter and returns only record ids, leaving the expiry rule entirely to
        // the statement.
        List<Long> listLong = getSqlSession().selectList(getStatementNameSpace("selectQualificationAuditExpired"));
        return listLong;
    }

    @Override
    public Integer selectQualificationAuditCount(QualificationAuditEntity qualificationAuditEntity) {
        // The explicit type argument pins selectOne's generic result to Integer for this boxed
        // return.
        return getSqlSession().<Integer>selectOne(getStatementNameSpace("selectQualificationAuditCount"), qualificationAuditEntity);
    }

    @Override
    public Integer insertQualificationAudit(QualificationAuditDO qualificationAudit) {
        return getSqlSession().insert(getStatementNameSpace("insertQualificationAudit"), qualificationAudit);
    }

    @Override
    public Integer updateQualificationAudit(QualificationAuditDO qualificationAudit) {
        return getSqlSession().update(getStatementNameSpace("updateQualificationAudit"), qualificationAudit);
    }

    @Override
    public Integer batchInsertQualificationAudit(List<QualificationAuditDO> listQuery) {
        // The list is one parameter for a single multi-row insert, so the count is the sum over
        // all rows.
        return getSqlSession().insert(getStatementNameSpace("batchInsertQualificationAudit"), listQuery);
    }

    @Override
    public Integer batchUpdateQualificationAudit(List<QualificationAuditDO> listQuery) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateQualificationAudit"), listQuery);
    }

    @Override
    public Integer batchUpdateQualificationByExpired(List<QualificationAuditDO> listQuery) {
        // Kept separate from batchUpdateQualificationAudit because a different statement applies
        // the expiry change to each record in the list.
        return getSqlSession().update(getStatementNameSpace("batchUpdateQualificationByExpired"), listQuery);
    }
}

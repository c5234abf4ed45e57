/*
 * Reads and writes qualification audit records through MyBatis, handing each argument unchanged to
 * the mapped statement of the same name, resolved with getStatementNameSpace on the session
 * BaseDao provides. Queries take a QualificationAuditEntity as the filter, while writes take
 * QualificationAuditDO rows.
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
    public List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity query){
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationAudit"),query);
    }

    @Override
    public Integer selectQualificationAuditCount(QualificationAuditEntity query){
        return getSqlSession().selectOne(getStatementNameSpace("selectQualificationAuditCount"),query);
    }

    @Override
    public Integer insertQualificationAudit(QualificationAuditDO query){
        // Returns the affected-row count that SqlSession.insert reports for this statement, boxed
        // into an Integer.
        return getSqlSession().insert(getStatementNameSpace("insertQualificationAudit"),query);
    }

    @Override
    public Integer updateQualificationAudit(QualificationAuditDO query){
        return getSqlSession().update(getStatementNameSpace("updateQualificationAudit"),query);
    }

    @Override
    public Integer batchInsertQualificationAudit(List<QualificationAuditDO> listQuery) {
        // The whole list goes to a single statement call as one parameter, so the returned count
        // is whatever that one statement reports; an empty list is passed through as it is.
        return getSqlSession().insert(getStatementNameSpace("batchInsertQualificationAudit"), listQuery);
    }

    @Override
    public Integer batchUpdateQualificationAudit(List<QualificationAuditDO> listQuery) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateQualificationAudit"), listQuery);
    }
}

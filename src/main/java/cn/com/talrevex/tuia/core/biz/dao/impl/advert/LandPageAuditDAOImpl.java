/*
 * Provides inserts, updates and condition-based queries over landing page audit records by running
 * named statements through getStatementNameSpace on the BaseDao session. No method catches
 * exceptions, so database failures reach callers unchanged rather than as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.LandPageAuditDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.LandPageAuditDO;
import cn.com.talrevex.tuia.core.biz.vo.advert.LandPageAuditSearchCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LandPageAuditDAOImpl extends BaseDao implements LandPageAuditDAO{
    @Override
    public int insert(LandPageAuditDO record) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), record);
    }

    @Override
    public int insertSelective(LandPageAuditDO record) {
        // Runs its own insertSelective statement, separate from insert; both take the full record
        // and return the reported row count.
        return this.getSqlSession().insert(this.getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public LandPageAuditDO selectByPrimaryKey(Long id) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKey(LandPageAuditDO record) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKey"), record);
    }

    @Override
    public List<LandPageAuditDO> listByCondition(LandPageAuditSearchCondition searchCondition) {
        // listByCondition and countByCondition take the same condition type, so one condition
        // object can drive both a result list and its total.
        return this.getSqlSession().selectList(this.getStatementNameSpace("listByCondition"), searchCondition);
    }

    @Override
    public Integer countByCondition(LandPageAuditSearchCondition searchCondition) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("countByCondition"), searchCondition);
    }

    @Override
    public List<LandPageAuditDO> getAuditList(LandPageAuditSearchCondition searchCondition) {
        // Takes the same condition type as listByCondition but runs the separate getAuditList
        // statement.
        return this.getSqlSession().selectList(this.getStatementNameSpace("getAuditList"), searchCondition);
    }
}

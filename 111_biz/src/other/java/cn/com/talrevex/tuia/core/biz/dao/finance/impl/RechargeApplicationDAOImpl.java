/*
 * Implements the recharge application DAO as one-line delegations to named statements on the
 * session from BaseDao. Each argument is passed unchanged and the session's result is returned. No
 * method catches or wraps exceptions.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.RechargeApplicationDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RechargeApplicationDAOImpl extends BaseDao implements RechargeApplicationDAO {

    @Override
    public int insert(RechargeApplicationDO rechargeApplicationDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), rechargeApplicationDO);
    }

    @Override
    public RechargeApplicationDO get(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("get"), id);
    }

    @Override
    public int updateById(RechargeApplicationDO rechargeApplicationDO) {
        // Returns the updated-row count that the session reports for this record's id.
        return getSqlSession().update(getStatementNameSpace("updateById"), rechargeApplicationDO);
    }

    @Override
    public int count(RechargeApplicationQuery q) {
        // The selectOne result is unboxed to int, so the count statement must return a value; a
        // null would raise NullPointerException.
        return getSqlSession().selectOne(getStatementNameSpace("count"), q);
    }

    @Override
    public List<RechargeApplicationDO> list(RechargeApplicationQuery q) {
        return getSqlSession().selectList(getStatementNameSpace("list"), q);
    }
}

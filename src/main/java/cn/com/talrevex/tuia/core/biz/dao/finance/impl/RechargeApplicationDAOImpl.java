/*
 * Implements the recharge application DAO by running statements through the session from BaseDao.
 * Each method maps onto the statement of the same name, resolved by getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.RechargeApplicationDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RechargeApplicationDAOImpl extends BaseDao implements RechargeApplicationDAO {

    @Override
    public int insert(RechargeApplicationDO rechargeApplicationDO){
        return getSqlSession().insert(getStatementNameSpace("insert"),rechargeApplicationDO);
    }

    @Override
    public RechargeApplicationDO get(Long id){
        return (RechargeApplicationDO) getSqlSession().selectOne(getStatementNameSpace("get"),id);
    }

    @Override
    public int updateById(RechargeApplicationDO rechargeApplicationDO){
        return getSqlSession().update(getStatementNameSpace("updateById"),rechargeApplicationDO);
    }

    @Override
    public int count(RechargeApplicationQuery query){
        // The Integer result is unboxed into int, so a null from selectOne would throw
        // NullPointerException.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("count"),query);
    }

    @Override
    public List<RechargeApplicationDO> list(RechargeApplicationQuery query){
        return getSqlSession().selectList(getStatementNameSpace("list"),query);
    }

    @Override
    public Boolean updateRechargeApplicationStatus(Long id, Integer oldStatus, Integer newStatus) {
        // The three keys are the names the updateRechargeApplicationStatus statement reads.
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("oldStatus", oldStatus);
        map.put("newStatus", newStatus);
        // Returns true only when the update reports exactly one affected row: a count of 1 gives
        // true, while 0 or any other count gives false.
        return getSqlSession().update(getStatementNameSpace("updateRechargeApplicationStatus"), map) == 1;
    }
}

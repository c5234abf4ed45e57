/*
 * Implements recharge check record access through direct delegations to named statements on the
 * BaseDao session. Only the multi-id lookup adds logic of its own.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.RechargeCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RechargeCheckRecordDAOImpl extends BaseDao implements RechargeCheckRecordDAO {

    @Override
	public int insert(RechargeCheckRecordDO rechargeCheckRecordDO) {
		return getSqlSession().insert(getStatementNameSpace("insert"), rechargeCheckRecordDO);
	}

    @Override
	public List<RechargeCheckRecordDO> listByApplicationId(Long applicationId) {
		return getSqlSession().selectList(getStatementNameSpace("listByApplicationId"), applicationId);
	}

    @Override
	public List<RechargeCheckRecordDO> listByApplicationIds(List<Long> applicationIds){
	    // An empty id list returns a new mutable ArrayList without touching the database, so the
	    // statement only ever receives a non-empty list. A null list throws NullPointerException
	    // from isEmpty.
	    return applicationIds.isEmpty() ? new ArrayList<>() : getSqlSession().selectList(getStatementNameSpace("listByApplicationIds"), applicationIds);
	}
}

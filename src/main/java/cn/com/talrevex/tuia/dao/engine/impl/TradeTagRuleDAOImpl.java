/*
 * Loads every trade tag rule scope row through the parameterless statement selectTagScopeAll on
 * the default session, with no filtering or error wrapping here.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.TradeTagRuleDAO;
import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TradeTagRuleDAOImpl extends TuiaBaseDao implements TradeTagRuleDAO {
	@Override
	public List<TradeTagRuleScopeDO> selectTagScopeAll() {
		// MyBatis selectList returns an empty list, not null, when no rows exist.
		return this.getSqlSession().selectList(getStamentNameSpace("selectTagScopeAll"));
	}
}

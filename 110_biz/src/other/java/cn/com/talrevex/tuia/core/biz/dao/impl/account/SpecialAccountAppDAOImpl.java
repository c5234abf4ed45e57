/*
 * Data access for special account app rows. Each method builds a statement id from a fixed name
 * with the inherited getStatementNameSpace and hands its one argument, unchanged, to the inherited
 * SqlSession. No method checks its argument, so a null id or an empty list reaches the mapped
 * statement as it is.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.biz.dao.account.SpecialAccountAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.account.SpecialAccountAppDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SpecialAccountAppDAOImpl extends BaseDao implements SpecialAccountAppDAO {
	@Override
	public List<SpecialAccountAppDO> selectSpecialAccount() {
		// The statement runs with no parameter, so which rows count as special is decided entirely
		// in the mapped SQL.
		return getSqlSession().selectList(getStatementNameSpace("selectSpecialAccount"));
	}

	@Override
	public Integer deleteByAccountId(Long accountId) {
		// The Integer result is the affected-row count reported by SqlSession.delete, boxed from
		// int.
		return getSqlSession().delete(getStatementNameSpace("deleteByAccountId"),accountId);
	}

	@Override
	public Integer insertSelective(SpecialAccountAppDO specialAccountApp) {
		return getSqlSession().insert(getStatementNameSpace("insertSelective"),specialAccountApp);
	}

	@Override
	public Integer updatePeriodHours(SpecialAccountAppDO updateObj) {
		return getSqlSession().update(getStatementNameSpace("updatePeriodHours"),updateObj);
	}

	@Override
	public List<SpecialAccountAppDO> selectByAccountId(Long accountId) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAccountId"),accountId);
	}

	@Override
	public List<SpecialAccountAppDO> selectByAccountIds(List<Long> accountIds) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"),accountIds);
	}

	@Override
	public Integer deleteByIds(List<Long> needDeleteIds) {
		// The id list goes through unchanged. Any handling of an empty or null list is left to the
		// mapped statement.
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"),needDeleteIds);
	}

	@Override
	public List<SpecialAccountAppDO> selectByPackageId(Long packageId) {
		return getSqlSession().selectList(getStatementNameSpace("selectByPackageId"),packageId);
	}
}

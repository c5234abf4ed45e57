/*
 * Reads and writes special account app rows. Each method is a single call of the matching named
 * statement on the default session from BaseDao. No method catches exceptions, so database errors
 * reach callers unchanged. The insert, update and delete methods return the int that the session
 * reports for the write.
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
    public List<Long> selectSpecialAccountAccountIdsAll() {
        // Runs with no parameter and returns account ids only, not full rows.
        return getSqlSession().selectList(getStatementNameSpace("selectSpecialAccountAccountIdsAll"));
    }

    @Override
    public List<SpecialAccountAppDO> selectSpecialAccount() {
        return getSqlSession().selectList(getStatementNameSpace("selectSpecialAccount"));
    }

    @Override
    public Integer deleteByAccountId(Long accountId) {
        // Removes every row for the account. Callers that rebuild an account's apps can follow it
        // with insertSelective.
        return getSqlSession().delete(getStatementNameSpace("deleteByAccountId"), accountId);
    }

    @Override
    public Integer insertSelective(SpecialAccountAppDO specialAccountApp) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), specialAccountApp);
    }

    @Override
    public Integer updatePeriodHours(SpecialAccountAppDO updateObj) {
        return getSqlSession().update(getStatementNameSpace("updatePeriodHours"), updateObj);
    }

    @Override
    public Integer updateSpecialAccountApp(SpecialAccountAppDO updateObj) {
        return getSqlSession().update(getStatementNameSpace("updateSpecialAccountApp"), updateObj);
    }

    @Override
    public List<SpecialAccountAppDO> selectByAccountId(Long accountId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountId"), accountId);
    }

    @Override
    public List<SpecialAccountAppDO> selectByAccountIds(List<Long> accountIds) {
        // The id list goes to the statement as given, with no null or empty check here, unlike the
        // advert DAOs.
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"), accountIds);
    }

    @Override
    public Integer deleteByIds(List<Long> needDeleteIds) {
        // The list of row ids is the whole parameter, so the statement must iterate it directly.
        return getSqlSession().delete(getStatementNameSpace("deleteByIds"), needDeleteIds);
    }

    @Override
    public List<SpecialAccountAppDO> selectByPackageId(Long packageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByPackageId"), packageId);
    }
}

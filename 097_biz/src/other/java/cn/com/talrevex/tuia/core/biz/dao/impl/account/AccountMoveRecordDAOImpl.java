/*
 * Reads advertiser move records through MyBatis: each method hands a mapped statement name, plus a
 * single key for the two filtered queries, to the SqlSession supplied by BaseDao and returns the
 * matching rows as a list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.biz.dao.account.AccountMoveRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountMoveRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告主迁移记录
 */
@Repository
public class AccountMoveRecordDAOImpl extends BaseDao implements AccountMoveRecordDAO {
    @Override
    public List<AccountMoveRecordDO> all() {
        // No parameter is passed, so this code applies no filter of its own.
        return getSqlSession().selectList(getStatementNameSpace("all"));
    }

    @Override
    public List<AccountMoveRecordDO> listByCompanyName(String companyName) {
        return getSqlSession().selectList(getStatementNameSpace("listByCompanyName"),companyName);
    }

    @Override
    public List<AccountMoveRecordDO> listByAccountId(Long accountId) {
        return getSqlSession().selectList(getStatementNameSpace("listByAccountId"),accountId);
    }
}

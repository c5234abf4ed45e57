/*
 * Writes account company switch records with one MyBatis insert call that passes the whole list to
 * the batchInsert statement, returning the row count the SqlSession reports for it.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.biz.dao.account.AccountCompanySwitchRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountAccountCompanySwitchRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 账户迁移记录
 */
@Repository("accountCompanySwitchRecordDAO")
public class AccountCompanySwitchRecordDAOImpl  extends BaseDao implements AccountCompanySwitchRecordDAO {
    @Override
    public int batchInsert(List<AccountAccountCompanySwitchRecordDO> records) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),records);
    }
}

/*
 * Reads one account's change records through the main session's listByAccountId statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.account.AccountChangeRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import org.springframework.stereotype.Repository;

import java.util.List;

@Repository
public class AccountChangeRecordDAOImpl extends BaseDao implements AccountChangeRecordDAO {

    @Override
    public List<AccountChargeRecordDto> listByAccountId(Long accountId) {
        // The account id is the only parameter; selectList returns an empty list, never null, when
        // the account has no records.
        return getSqlSession().selectList(getStatementNameSpace("listByAccountId"), accountId);
    }
}

/*
 * Looks up an account's bank finance record by account id.
 */
package cn.com.talrevex.tuia.dao.account;

import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AccountFinanceDAO {
    AccountFinanceDO getBankByAccountId(Long accountId) throws TuiaException;
}

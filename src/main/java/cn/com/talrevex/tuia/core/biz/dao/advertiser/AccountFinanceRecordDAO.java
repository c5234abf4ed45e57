/*
 * Declares one operation: inserting an AccountFinanceRecordDO, which may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountFinanceRecordDAO {

    public int insert(AccountFinanceRecordDO financeRecordDO)throws TuiaCoreException;
}

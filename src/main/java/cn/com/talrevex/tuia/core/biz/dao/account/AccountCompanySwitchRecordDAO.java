/*
 * Declares one batch insert of account company-switch records, returning an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.biz.domain.account.AccountAccountCompanySwitchRecordDO;

import java.util.List;

public interface  AccountCompanySwitchRecordDAO {
    int batchInsert(List<AccountAccountCompanySwitchRecordDO> list);
}

/*
 * Declares a batch insert of account company switch records in a single call.
 */
package cn.com.talrevex.tuia.dao.account;

import cn.com.talrevex.tuia.domain.dataobject.AccountAccountCompanySwitchRecordDO;

import java.util.List;

public interface AccountCompanySwitchRecordDAO {


    /**
     * 插入
     */
    int batchInsert(List<AccountAccountCompanySwitchRecordDO> infoList);

}

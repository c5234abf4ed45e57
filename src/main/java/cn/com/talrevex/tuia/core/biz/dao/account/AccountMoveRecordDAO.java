/*
 * Three list queries over account move records: unfiltered, by company name, and by account id.
 */
package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.biz.domain.account.AccountMoveRecordDO;

import java.util.List;

public interface AccountMoveRecordDAO {
    List<AccountMoveRecordDO> all();

    List<AccountMoveRecordDO> listByCompanyName(String companyName);

    List<AccountMoveRecordDO> listByAccountId(Long accountId);
}

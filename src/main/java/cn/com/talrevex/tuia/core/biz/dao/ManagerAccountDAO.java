/*
 * Loads a manager account record by its account id.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;

public interface ManagerAccountDAO {

    ManagerAccountDO getAccountByAccountId(Long accountId);

}

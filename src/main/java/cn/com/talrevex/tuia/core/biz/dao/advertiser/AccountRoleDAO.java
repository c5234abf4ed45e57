/*
 * Maintains the many-to-many link between accounts and roles. It reads role ids for an account and
 * links for many roles or many accounts, inserts links in bulk, and deletes some or all links of
 * an account.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AccountRoleDAO {
    List<Long> selectRoleIdsByAccountId(Long accountId) throws TuiaCoreException;

    /**
     * Removes only the listed roles from one account, whereas delete removes every role link of
     * that account.
     */
    Integer batchDelete(Long accountId,List<Long> roleIds) throws TuiaCoreException;

    Integer batchInsert(List<AccountRoleDO> accountRoleList) throws TuiaCoreException;

    Integer delete(Long accountId) throws TuiaCoreException;

    List<AccountRoleDO> selectAccountByRoleId(Long roleId) throws TuiaCoreException;

    List<AccountRoleDO> selectAccountByRoleIds(List<Long> roleIds)throws TuiaCoreException;

    List<AccountRoleDO> selectRolesByAccountIds(List<Long> accountIds)throws TuiaCoreException;
}

/*
 * Persistence contract for manager accounts: look-ups by id, account name or email, a paged
 * listing, insert, enable-status update and delete. Every method except getAccountByAccountId
 * declares TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ManagerAccountDAO {

    ManagerAccountDO getAccountByAccountId(Long accountId);

    ManagerAccountDO selectByAccount(String account) throws TuiaCoreException;

    Integer insertAccount(ManagerAccountDO req) throws TuiaCoreException;

    ManagerAccountDO selectByEmail(String email) throws TuiaCoreException;

    /**
     * rowStart and pageSize bound one page; call selectPageAmount with the same name and ids to
     * get the total for that filter.
     */
    List<ManagerAccountDO> selectPageList(String name, List<Long> ids, Integer rowStart, Integer pageSize) throws TuiaCoreException;

    Integer selectPageAmount(String name, List<Long> ids) throws TuiaCoreException;

    Integer updateEnableStatus(Long id, Integer enableStatus) throws TuiaCoreException;

    Integer delete(Long id) throws TuiaCoreException;
}

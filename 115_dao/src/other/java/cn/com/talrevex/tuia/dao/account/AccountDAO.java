package cn.com.talrevex.tuia.dao.account;

import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

/**
 * Account lookups and updates; both methods report any database failure as TuiaException.
 */
public interface AccountDAO {
    /**
     * 根据主键查询账户相关信息
     * @param accountId 主键id
     * @return
     * @throws TuiaException
     */
    public AccountDO selectAccountById(Long accountId) throws TuiaException;

    /**
     * 设置扣款账户为主账户
     * @param accountId
     * @return
     * @throws TuiaException
     */
    public int updateAccountMainType(Long accountId) throws TuiaException;

}

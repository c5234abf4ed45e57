/*
 * Declares reading an account by id and updating its main type status. Both methods declare
 * TuiaException, so callers deal with a single checked error type.
 */
package cn.com.talrevex.tuia.dao.account;

import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AccountDAO {


    /**
     * 查询
     */
    AccountDO selectAccountById(Long id) throws TuiaException;

    /**
     * 更改主体类型
     *
     * @param accountId         账户id
     * @param currentMainStatus 主体类型状态
     */
    int updateAccountMainType(Long accountId, Integer currentMainStatus) throws TuiaException;

}

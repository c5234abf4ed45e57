/*
 * MyBatis-backed account access built on TuiaBaseDao. Each method calls the statement named after
 * it in this DAO's namespace. Any database exception is logged and rethrown as TuiaException with
 * code E0100001, so callers only catch the checked TuiaException.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.account.AccountDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.stereotype.Repository;

@Repository("accountDAO")
public class AccountDAOImpl extends TuiaBaseDao implements AccountDAO {


    /**
     * 查询
     */
    @Override
    public AccountDO selectAccountById(Long id) throws TuiaException {
        try {
            // selectOne returns null when no row matches. More than one row makes MyBatis throw,
            // and the catch below turns that into a TuiaException.
            return (AccountDO) getSqlSession().selectOne(getStamentNameSpace("selectAccountById"), id);
        } catch (Exception e) {
            logger.error("AccountDAO.selectAccountById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int updateAccountMainType(Long accountId, Integer currentMainStatus) throws TuiaException {
        // A null argument is rejected before any database work. The same error code is used, but
        // with a message instead of a cause.
        if (Objects.isNull(accountId) || Objects.isNull(currentMainStatus)) {
            throw new TuiaException(ErrorCode.E0100001.getErrorCode(), "必填参数为空");
        }
        try {
            // The map keys must match the parameter names used by the updateAccountMainType
            // statement.
            Map<String, Object> param = new HashMap<>(2);
            param.put("accountId", accountId);
            param.put("currentMainStatus", currentMainStatus);
            // Returns the row count MyBatis reports for the update.
            return getSqlSession().update(getStamentNameSpace("updateAccountMainType"), param);
        } catch (Exception e) {
            logger.error("AccountDAO.updateAccountMainType happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

}

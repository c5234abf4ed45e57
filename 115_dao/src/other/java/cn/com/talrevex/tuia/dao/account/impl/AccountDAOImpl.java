/*
 * Reads one account row by id and marks an account as the main one by running named statements on
 * the inherited session. In both methods any exception is logged with the method name and rethrown
 * as TuiaException with code E0100001, keeping the original as its cause.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.account.AccountDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

/**
 * The explicit bean name accountDAO lets Spring inject this class by that name.
 */
@Repository(value = "accountDAO")
public class AccountDAOImpl extends TuiaBaseDao implements AccountDAO {

    @Override
    public AccountDO selectAccountById(Long id) throws TuiaException {
        try{
            // The id goes to the statement as given, including null; nothing is checked here.
            return this.getSqlSession().selectOne(this.getStamentNameSpace("selectAccountById"), id);
        }catch (Exception e){
            logger.error("AccountDAO.selectAccountById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int updateAccountMainType(Long accountId) throws TuiaException {
        try{
            return this.getSqlSession().update(this.getStamentNameSpace("updateAccountMainType"), accountId);
        }catch (Exception e){
            logger.error("AccountDAO.updateAccountMainType happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}

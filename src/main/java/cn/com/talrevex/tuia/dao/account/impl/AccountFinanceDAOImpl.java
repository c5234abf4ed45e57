/*
 * Loads the bank finance record for one account id with a single-row select. Any exception is
 * logged and rethrown as TuiaException with code E0100001, keeping the original cause.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.account.AccountFinanceDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

/**
 * The bean name accountFinanceDAO allows injection by name.
 */
@Repository(value = "accountFinanceDAO")
public class AccountFinanceDAOImpl extends TuiaBaseDao implements AccountFinanceDAO {

    @Override
    public AccountFinanceDO getBankByAccountId(Long accountId) throws TuiaException {
        try{
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getBankByAccountId"), accountId);
        }catch (Exception e){
            logger.error("getBankByAccountId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}

/*
 * Reads an account's balance for one company owner through a single MyBatis select. A missing
 * argument is treated as a zero balance.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.dao.account.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.stereotype.Repository;

@Repository("accountNewMainTypeFinanceDAO")
public class AccountNewMainTypeFinanceDAOImpl extends TuiaBaseDao implements AccountNewMainTypeFinanceDAO {


    /**
     * 查询流水剩余金额
     */
    @Override
    public Long getBalanceByAccountIdAndMainType(Long accountId, Integer companyOwner) {
        // If either argument is null, the method returns 0L without touching the database.
        if(Objects.isNull(accountId) || Objects.isNull(companyOwner)){
            return 0L;
        }
        Map<String,Object> param = new HashMap<>(2);
        param.put("accountId",accountId);
        param.put("companyOwner",companyOwner);
        // Whatever the query yields is returned as is. Unlike the null-argument path, the result
        // may be null, so callers should not assume a non-null Long.
        return getSqlSession().selectOne(getStamentNameSpace("getBalanceByAccountIdAndMainType"),param);
    }
}

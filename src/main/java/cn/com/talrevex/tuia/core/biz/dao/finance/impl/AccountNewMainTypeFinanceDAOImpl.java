/*
 * Implements the account main-type finance DAO over the SQL session, with each statement name
 * resolved under this class's namespace through BaseDao. Both reads return an empty list without a
 * database call when their input is empty or null. Both updates log a warning and return 0 without
 * a database call when the account id or main type is null. Session failures are not caught here,
 * so they reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.AccountNewMainTypeFinanceQuery;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("accountNewMainTypeFinanceDAO")
public class AccountNewMainTypeFinanceDAOImpl extends BaseDao implements AccountNewMainTypeFinanceDAO {
    @Override
    public List<AccountNewMainTypeFinanceDO> selectByAccountIds(List<Long> accountIds) {
        // Only a non-empty list reaches the statement, and the empty result is immutable.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAccountIds"), accountIds);
    }

    @Override
    public List<AccountNewMainTypeFinanceDO> selectByCondition(AccountNewMainTypeFinanceQuery query) {
        if (Objects.isNull(query)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByCondition"), query);
    }

    @Override
    public int insert(AccountNewMainTypeFinanceDO accountNewMainTypeFinanceDO) {
        // The object goes straight to the insert statement with no null check, and the returned
        // int is the session's insert count.
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), accountNewMainTypeFinanceDO);
    }

    @Override
    public int updateAccountNewMainTypeBalance(Long accountId, Integer effectMainType, Long fee) {
        // The fee is not checked, so a null fee is passed through to the statement as is.
        if (Objects.isNull(accountId) || Objects.isNull(effectMainType)) {
            logger.warn("AccountNewMainTypeFinanceDAOImpl#updateAccountNewMainTypeBalance params error,accountId:{},effectMainType:{},fee:{}",
                    accountId, effectMainType, fee);
            return 0;
        }
        // The statement reads these map keys rather than the Java parameter names: the fee goes in
        // under balance and the main type under newEffectiveMainType.
        Map map = new HashMap<>(3);
        map.put("accountId", accountId);
        map.put("balance", fee);
        map.put("newEffectiveMainType", effectMainType);
        return this.getSqlSession().update(this.getStatementNameSpace("updateAccountNewMainTypeBalance"), map);
    }

    @Override
    public int updateAccountNewMainTypeCashBackRate(Long accountId, Integer effectMainType, Long newCashBackRate) {
        if (Objects.isNull(accountId) || Objects.isNull(effectMainType)) {
            logger.warn("AccountNewMainTypeFinanceDAOImpl#updateAccountNewMainTypeCashBackRate params error,accountId:{},newCashBackRate:{},fee:{}",
                    accountId, effectMainType, newCashBackRate);
            return 0;
        }
        Map map = new HashMap<>(3);
        map.put("accountId", accountId);
        // This map mirrors the balance update except that the rate goes in under cashBackRate.
        map.put("cashBackRate", newCashBackRate);
        map.put("newEffectiveMainType", effectMainType);
        return this.getSqlSession().update(this.getStatementNameSpace("updateAccountNewMainTypeCashBackRate"), map);
    }
}

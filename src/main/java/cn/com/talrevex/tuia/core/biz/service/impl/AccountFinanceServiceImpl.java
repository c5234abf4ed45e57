/*
 * Spring service over AccountFinanceDAO for an account's finance row. It inserts rows, updates the
 * daily budget or the balance by account id, and reads one account, a map keyed by account id, or
 * a filtered list and its count. Each method forwards its arguments unchanged, so filtering,
 * paging and ordering are decided by the DAO. Write methods reduce the DAO's int result to a
 * boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountFinanceServiceImpl implements AccountFinanceService {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceServiceImpl.class);

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Override
    public boolean insert(AccountFinanceDto t) throws TuiaCoreException {
        return accountFinanceDAO.insert(t)==1;
    }

    @Override
    public boolean updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        // Returns true only when the DAO returns 1; a result of 0, or any value other than 1,
        // gives false.
        return accountFinanceDAO.updateAccountBudgetPerDay(accountId,budgetPerDay)==1;
    }

    @Override
    public boolean updateAccountFinanceByAccountId(Long accountId, Long balance) throws TuiaCoreException {
        return accountFinanceDAO.updateAccountFinanceByAccountId(accountId, balance)==1;
    }

    @Override
    public AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException {
        return accountFinanceDAO.selectByAccountId(accountId);
    }

    @Override
    public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIdList) throws TuiaCoreException {
        return accountFinanceDAO.selectFinanceMap(accountIdList);
    }

    @Override
    public List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        // Delegates to selectFinanceOrderList rather than a DAO method of the same name, so the
        // list's order is set there.
        return accountFinanceDAO.selectFinanceOrderList(req,accountIdList);
    }

    @Override
    public int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        // Give this the same req and accountIdList as selectFinanceList so the count and the list
        // come from the same filter.
        return accountFinanceDAO.selectFinanceAmount(req,accountIdList);
    }
}

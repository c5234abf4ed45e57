/*
 * Spring service for account finance data, meaning balance, daily budget, cash back rate and a
 * separate Hoergos balance and rate, which hands each call to the injected AccountFinanceDAO.
 * Update and insert methods that return a boolean treat a DAO result of exactly 1 as success. Two
 * methods build a partial AccountFinanceDO from their arguments before updating.
 * updateAccountFinance checks that its DTO names an account, then copies it into a DO with
 * BeanTranslateUtil. The other methods pass arguments and results through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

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
        // Success means the DAO returned exactly 1; a result of 0 or more than 1 both give false,
        // the same rule as every later "== 1" check in this class.
        return accountFinanceDAO.insert(t)==1;
    }

    @Override
    public boolean updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        return accountFinanceDAO.updateAccountBudgetPerDay(accountId, budgetPerDay)==1;
    }

    @Override
    public boolean updateAccountFinanceByAccountId(Long accountId, Long balance) throws TuiaCoreException {
        return accountFinanceDAO.updateAccountFinanceByAccountId(accountId, balance)==1;
    }

    @Override
    public boolean updateAccountHoergosFinanceByAccountId(Long accountId, Long balance) {
        return accountFinanceDAO.updateAccountHoergosFinanceByAccountId(accountId,balance)==1;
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
    public List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount req,List<Long> accountIdList) throws TuiaCoreException {
        // Calls the DAO's selectFinanceOrderList; selectFinanceAmount takes the same req and
        // account id list, so the two run over the same filter.
        return accountFinanceDAO.selectFinanceOrderList(req, accountIdList);
    }

    @Override
    public int selectFinanceAmount(ReqPageQueryAccount req,List<Long> accountIdList) throws TuiaCoreException {
        return accountFinanceDAO.selectFinanceAmount(req, accountIdList);
    }


    @Override
    public Integer updateAccountFinance(AccountFinanceDto accountFinance) throws TuiaCoreException {

        // A null DTO, or one without an account id, fails with E0001005 before any conversion, so
        // the DAO update never runs without an account id.
        if(accountFinance==null || accountFinance.getAccountId()==null){
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        // The DAO update takes the DO type, so the DTO's values are copied into a new DO; the
        // DAO's Integer result is then returned as is, not turned into a boolean.
        AccountFinanceDO accountFinanceDO = (AccountFinanceDO) BeanTranslateUtil.translateObject(accountFinance, AccountFinanceDO.class);// 转换公共类

        return accountFinanceDAO.updateAccountFinance(accountFinanceDO);
    }

    @Override
    public Boolean updateAccountCashBackRate(Long accountId, Long newRate) {
        return accountFinanceDAO.updateCashBackRate(accountId, newRate) == 1;
    }

    @Override
    public Boolean updateAccountHoergosCashBackRate(Long accountId, Long newRate) {
        return accountFinanceDAO.updateHoergosCashBackRate(accountId,newRate)==1;
    }

    @Override
    public List<AccountFinanceDto> listByAccountIds(List<Long> accountIds) {
        // DAO rows are converted to DTOs in one list translation before returning.
        return BeanTranslateUtil.translateListObject(accountFinanceDAO.listByAccountIds(accountIds), AccountFinanceDto.class);
    }

    @Override
    public AccountFinanceDO getByAccountId(Long accountId) {
        return accountFinanceDAO.getByAccountId(accountId);
    }

    @Override
    public AccountFinanceDO getByAccountIdForUpdate(Long accountId) {
        return accountFinanceDAO.getByAccountIdForUpdate(accountId);
    }

    @Override
    public Boolean updateBalanceAndCashBackRate(Long accountId, Long newBalance, Long newCashBackRate) {
        // Only the account id, balance and cash back rate are set on this new DO, and other fields
        // are left unset; the DAO receives the object instead of separate arguments.
        AccountFinanceDO accountFinanceDO = new AccountFinanceDO();
        accountFinanceDO.setAccountId(accountId);
        accountFinanceDO.setBalance(newBalance);
        accountFinanceDO.setCashBackRate(newCashBackRate);
        return accountFinanceDAO.updateBalanceAndCashBackRate(accountFinanceDO) == 1;
    }

    @Override
    public Boolean updateHoergosBalanceAndCashBackRate(Long accountId, Long hoergosBalance, Long hoergosCashBackRate) {
        // Same pattern for the Hoergos fields: only the account id, Hoergos balance and Hoergos
        // cash back rate are set.
        AccountFinanceDO accountFinanceDO = new AccountFinanceDO();
        accountFinanceDO.setAccountId(accountId);
        accountFinanceDO.setHoergosBalance(hoergosBalance);
        accountFinanceDO.setHoergosCashBackRate(hoergosCashBackRate);
        return accountFinanceDAO.updateHoergosBalanceAndCashBackRate(accountFinanceDO)==1;
    }

    @Override
    public List<AccountFinanceDO> getAll() {

        return accountFinanceDAO.selectAll();
    }

}

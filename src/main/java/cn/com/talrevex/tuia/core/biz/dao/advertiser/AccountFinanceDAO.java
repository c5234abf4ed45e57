/*
 * Declares the finance data operations per advertiser account: inserting a record, updating
 * budget, balance and cash-back rate by account id, reading one, many or a map keyed by account
 * id, and a paged finance list with its count. Several methods come in a plain form and a Hoergos
 * form with the same parameters, and there is a separate for-update read beside getByAccountId.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AccountFinanceDAO {

    public int insert(AccountFinanceDto AccountFinanceDto)throws TuiaCoreException;

    public int updateAccountBudgetPerDay(Long accountId, Long budgetPreDayPay)throws TuiaCoreException;

    /**
     * The Hoergos counterpart below takes the same arguments but declares no checked exception.
     */
    public int updateAccountFinanceByAccountId(Long accountId, Long balancePay)throws TuiaCoreException;

    public int updateAccountHoergosFinanceByAccountId(Long accountId, Long balancePay);

    public AccountFinanceDto selectByAccountId(Long accountId);

    public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIds);

    List<AccountFinanceDto> selectByAccountIds(List<Long> accountIds);

    public List<AdvertStatisticsDO> getAdvertStatistics(ReqGetAdvertStatisticsDto reqAdvertStatisticsDto) throws TuiaCoreException;

    /**
     * 查询广告主余额信息
     * @param pageQueryAccount
     * @return
     * @throws TuiaCoreException
     */
    List<AccountFinanceDto> selectFinanceOrderList(ReqPageQueryAccount pageQueryAccount, List<Long> accountIdList) throws TuiaCoreException;

    /**
     * Takes the same two arguments as selectFinanceOrderList so the page and its total share one
     * filter.
     */
    int selectFinanceAmount(ReqPageQueryAccount pageQueryAccount, List<Long> accountIdList) throws TuiaCoreException;

    int updateAccountFinance(AccountFinanceDO accountFinanceDO) throws TuiaCoreException;

    /**
     * 根据账号id批量查询财务信息
     *
     * @param accountIds
     * @return
     */
    List<AccountFinanceDO> listByAccountIds(List<Long> accountIds);

    /**
     * 设置账号返现比例
     *
     * @param accountId
     * @param cashBackRate
     * @return
     */
    int updateCashBackRate(Long accountId, Long cashBackRate);

    /**
     * Same parameters as updateCashBackRate.
     */
    int updateHoergosCashBackRate(Long accountId, Long cashBackRate);

    /**
     * 设置账号余额
     *
     * @param accountId
     * @param balance
     * @return
     */
    int updateBalance(Long accountId, Long balance);

    AccountFinanceDO getByAccountId(Long accountId);

    /**
     * Same signature as getByAccountId, so the types alone will not tell the two reads apart at a
     * call site.
     */
    AccountFinanceDO getByAccountIdForUpdate(Long accountId);

    /**
     * 修改账号余额
     *
     * @param finance
     * @return
     */
    int updateBalanceAndCashBackRate(AccountFinanceDO finance);

    /**
     * 查询全部广告主财务信息
     *
     * @return
     */
    List<AccountFinanceDO> selectAll();

    int getAbate(ReqGetAdvertStatisticsDto reqAdvertStatisticsDto);

    /**
     * Same parameter type as updateBalanceAndCashBackRate.
     */
    int updateHoergosBalanceAndCashBackRate(AccountFinanceDO finance);

    List<AccountFinanceDO> getByAgentId(Long agentId);

    int update(Long accountId, Long aValue, Long bValue);
}

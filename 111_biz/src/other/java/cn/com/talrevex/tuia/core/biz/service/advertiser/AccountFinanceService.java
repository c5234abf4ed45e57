package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Account balances and cashback ratios are all Long. Methods named Hoergos act on the musa dsp
 * balance, the others on the regular one.
 */
public interface AccountFinanceService {
    /**
     * 对一个id的广告主
     * @param accountFinanceDto
     * @return
     * @throws TuiaCoreException
     */
    public boolean insert(AccountFinanceDto accountFinanceDto) throws TuiaCoreException;

	/**
	 * 更新账户的每日最大预算消耗金额
	 * @param accountId
	 * @param budgetPerDay
	 * @return
	 */
	public boolean updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException;


    /**
     * 更新某个账户的投放余额
     *
     * @param accountId
     * @param balance
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateAccountFinanceByAccountId(Long accountId, Long balance) throws TuiaCoreException;

    /**
     * 更新musa dsp账户的投放余额
     *
     * @param accountId
     * @param balance
     * @return
     */
    boolean updateAccountHoergosFinanceByAccountId(Long accountId, Long balance);

    /**
     * 根据accountId查询账户财务信息
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    public AccountFinanceDto selectByAccountId(Long accountId) throws  TuiaCoreException;

    /**
     * 根据id查询账户信息
     * @param ids
     * @return
     * @throws TuiaCoreException
     */
    Map<Long,AccountFinanceDto> selectFinanceMap(List<Long> ids) throws  TuiaCoreException;


    /**
     * 账号列表分页查询账号财务信息
	 *
     * @param query
     * @return
     * @throws TuiaCoreException
     */
    List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount query, List<Long> advertiserIds) throws TuiaCoreException;


    /**
     * 账号列表分页查询账号财务信息总量
     * @param query
     * @return
     * @throws TuiaCoreException
	 */
    int selectFinanceAmount(ReqPageQueryAccount query, List<Long> advertiserIds) throws TuiaCoreException;

	/**
	 * 更新
	 * @param accountFinance
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer updateAccountFinance(AccountFinanceDto accountFinance) throws TuiaCoreException;

	/**
	 * 更新垫点比例
	 * @param cashoutRatio
	 * @param accountId
	 * @return
	 */
	Boolean updateAccountCashBackRate(Long cashoutRatio, Long accountId);

    /**
     * The arguments run ratio first, then account id, as in the non-Hoergos version. Both are
     * Long, so a swap still compiles.
     */
    Boolean updateAccountHoergosCashBackRate(Long cashoutRatio, Long accountId);

	List<AccountFinanceDto> listByAccountIds(List<Long> accountIds);

	AccountFinanceDO getByAccountId(Long accountId);
	/**
	 * This is a separate method from getByAccountId with the same signature, so choose between
	 * them deliberately.
	 */
	AccountFinanceDO getByAccountIdForUpdate(Long accountId);

	/**
	 * The order is account id, balance, ratio, which is the reverse of the single-ratio update.
	 * All three are Long, so a swap compiles silently.
	 */
	Boolean updateBalanceAndCashBackRate(Long accountId, Long balance, Long cashoutRatio);

    Boolean updateHoergosBalanceAndCashBackRate(Long accountId, Long balance, Long cashoutRatio);

	/**
	 * This returns every finance row with no filter.
	 */
	List<AccountFinanceDO> getAll();
}

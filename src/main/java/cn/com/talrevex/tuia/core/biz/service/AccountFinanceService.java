package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * selectFinanceList and selectFinanceAmount take the same request and id list; pass identical
 * arguments so the count matches the rows paged through. Every method declares TuiaCoreException,
 * so callers must catch or rethrow it.
 */
public interface AccountFinanceService {
	boolean insert(AccountFinanceDto accountFinanceDto)throws TuiaCoreException;

	/**
	 * 更新广告主的单日预算
	 * @param accountId
	 * @param budgetPerDay
	 * @return
	 */
	boolean updateAccountBudgetPerDay(Long accountId ,Long budgetPerDay)throws TuiaCoreException;

	/**
	 * 更新广告主账户余额
	 * @param account_id
	 * @param balance
	 * @return
	 */
	boolean updateAccountFinanceByAccountId(Long account_id,Long balance)throws TuiaCoreException;

	/**
	 * 根据主键查询广告主
	 * @param accountId
	 * @return
	 */
	AccountFinanceDto selectByAccountId(Long accountId)throws TuiaCoreException;

	/**
	 * 查询用户剩余金额map<accountId,余额>
	 * @param accountId
	 * @return
	 */
	Map<Long,AccountFinanceDto> selectFinanceMap(List<Long> accountId)throws TuiaCoreException;
	
	/**
	 * 分页查询
	 * @param req
	 * @param lists
	 * @return
	 */
	List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount req, List<Long> lists)throws TuiaCoreException;
	
	/**
	 * 分页查询
	 * @param req
	 * @param lists
	 * @return
	 */
	int selectFinanceAmount(ReqPageQueryAccount req, List<Long> lists)throws TuiaCoreException;


}

package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.domain.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 用户资金表
 */
public interface AccountFinanceDAO {
	/**
	 * 插入用户财务实体
	 * 
	 * @param accountFinance
	 * @return
	 * @throws TuiaCoreException
	 */
	public int insert(AccountFinanceDto accountFinance) throws TuiaCoreException;

	/**
	 * 更新当日预算
	 * 
	 * @param accountId
	 * @param budgetPerDay
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException;

	/**
	 * 通过账户ID更新已使用金额
	 * @param accountId
	 * @param amountUsed
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateAccountFinanceByAccountId(Long accountId, Long amountUsed) throws TuiaCoreException;
	
	/**
	 * 通过账户ID查询财务信息
	 * 
	 * @param accountId
	 * @return 返回财务信息
	 * @throws TuiaCoreException
	 */
	public AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException;
	
	/**
	 * 批量查询，封装成Map
	 * @param accountIds
	 * @return
	 */
	public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIds) throws TuiaCoreException;

	/**
	 * 获取广告主的投放统计数据
	 * @param reqGetAdvertStatisticsDto
	 * @return
	 */
	List<AdvertStatisticsDO> getAdvertStatistics(ReqGetAdvertStatisticsDto reqGetAdvertStatisticsDto) throws TuiaCoreException;

	/**
	 * 分页查询账户资金详情列表
	 * @param reqPageQueryAccount 查询参数
	 * @param advertiserIdList 广告主id列表
	 * @return
	 */
	List<AccountFinanceDto> selectFinanceOrderList (ReqPageQueryAccount reqPageQueryAccount,List<Long> advertiserIdList) throws TuiaCoreException;

	/**
	 * 账户资金详情列表数量
	 * @param reqPageQueryAccount
	 * @param advertiserIdList
	 * @return
	 * @throws TuiaCoreException
	 */
	int selectFinanceAmount (ReqPageQueryAccount reqPageQueryAccount,List<Long> advertiserIdList) throws TuiaCoreException;
}

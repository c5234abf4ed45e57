package cn.com.talrevex.tuia.core.biz.bo.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Map;

/**
 * Account finance operations. Several methods return Map<String,Object>, so neither keys nor value
 * types are checked by the compiler. Callers must cast each value.
 */
public interface AccountFinanceBackendBO {
	
	/**
	 * Both arguments are boxed Longs, so null is a possible input.
	 */
	void updateAccountBudgetPerDay(Long id, Long budgetPerDay) throws TuiaCoreException;

	/**
	 * 根据代理商id获取账户余额信息
	 * @param agentId
	 * @param financeType
	 * @return
	 * @throws TuiaCoreException 
	 */
	Map<String,Object> getFinanceByAgent(Long agentId,Integer financeType) throws TuiaCoreException;

	/**
	 * 通过广告主账户ID查询广告主财务提现表里面的信息
	 *
	 * @param accountId 广告主在坦途中对应的账户ID
	 * @param balanceConfig 是否查询账户细粒度账本
	 * @param payType 充值方式
	 */
	Map<String,Object> getFinanceInfoByAdvertiserId(Long accountId,long balanceConfig,Integer payType) throws TuiaCoreException;

	/**
	 * 获取财务信息
	 * @param reqPageQueryAccount
	 * @return
	 * @throws TuiaCoreException 
	 */
	PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

	/**
	 * 根据代理商信息和分页条件获取一段时间内的流水记录
	 * @param agentId
	 * @param req
	 * @return
	 */
	PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId,ReqPageQueryFinanceRecord req) throws TuiaCoreException;

	/**
	 * 广告主在渠道余额通过代理商进行充值
	 * @param agentId
	 * @param advertiserId
	 * @param amout
	 * @return
	 */
	Map<String,Object> charge(Long agentId,Long advertiserId,Long amout) throws TuiaCoreException;

	/**
	 * 代理商进行从广告主中余额退回至账户余额池
	 * @param agentId
	 * @param advertiserId
	 * @param amout
	 * @return
	 * @throws TuiaCoreException
	 */
	Map<String,Object> callBackToAgent(Long agentId,Long advertiserId,Long amout) throws TuiaCoreException;

	/**
	 * 查询代理商细粒度账户余额
	 * @param agentId
	 * @param mainType
	 * @return
	 */
	Map<String,Object> getFinanceByMainType(Long agentId,Integer mainType)throws TuiaCoreException;

}

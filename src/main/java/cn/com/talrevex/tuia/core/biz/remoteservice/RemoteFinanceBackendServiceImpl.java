/*
 * Remote facade for account finances: balance and daily budget reads, budget updates, recharges,
 * agent-to-advertiser charges and call-backs, and paged finance and record listings. Most methods
 * forward to AccountFinanceBackendBO, AccountBackendBO, AccountFinanceService or
 * AccountFinanceStatisticsDayService and wrap the result in a success DubboResult. getFinance is
 * the only method that builds its response map itself, combining the account's finance row with a
 * statistics row. Every call catches any exception, logs its arguments at info level and returns
 * the inherited exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspRecharge;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteFinanceBackendServiceImpl extends RemoteBaseService implements RemoteFinanceBackendService {
	
	/**
	 * Source of the account finance row that getFinance reads and insertAccountFinance writes.
	 */
	@Autowired
	private AccountFinanceService accountFinanceService;
	
	@Autowired
	private AccountBackendBO accountBackendBO;

	@Autowired
	private AccountFinanceBackendBO accountFinanceBackendBO;

	/**
	 * Supplies the statistics row read by getFinance and the paged records of
	 * getFinanceRecordList.
	 */
	@Autowired
	private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

	@Override
	public DubboResult<Map<String, Object>> getFinance(Long accountId, int userType) {
		try {
			// The statistics row is fetched with a null date and the fixed argument 20; it may be
			// absent, which is handled when consumeCurDay is filled.
			AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = accountFinanceStatisticsDayService.selectByTypeAndDate(accountId,null,20);
			// A missing finance row makes the getters below throw, and the caller then receives a
			// failure result.
			AccountFinanceDto finance = accountFinanceService.selectByAccountId(accountId);
			Map<String, Object> result = new HashMap<>();
			result.put("accountId", finance.getAccountId());
			result.put("balance", finance.getBalance());
			result.put("budgetPerDay", finance.getBudgetPerDay());
			// The statistics row's balance-out amount is converted to long; when no row was found,
			// consumeCurDay is 0.
			result.put("consumeCurDay",accountFinanceStatisticsDayDO != null?accountFinanceStatisticsDayDO.getBalanceOut().longValue() : 0L);
			return DubboResult.successResult(result);
		} catch (Exception e) {
			logger.info("accountFinanceService.selectByAccountId error, the accountId=[{}]", accountId);
			return exceptionFailure(e);
		}
	}

	/**
	 * 获取商户信息
	 * @param agentId 代理商accountId
	 * @return 返回
	 */
	@Override
	public DubboResult<Map<String, Object>> getFinanceByAgent(Long agentId) {
		try {
			// The agent-level finance map is built entirely by AccountFinanceBackendBO.
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceByAgent(agentId));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceByAgent error, the accountId=[{}]", agentId);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Boolean> updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) {
		try {
			// The BO's return value is not used: true is returned whenever the update throws
			// nothing.
			accountFinanceBackendBO.updateAccountBudgetPerDay(accountId, budgetPerDay);
			return DubboResult.successResult(true);
		} catch (Exception e) {
			logger.info("accountFinanceService.updateAccountBudgetPerDay error, the accountId=[{}],  the accountId=[{}]", accountId,budgetPerDay);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<RspRecharge> recharge(Long accountId, Long amount) {
		try {
			// The RspRecharge built by the BO is returned unchanged.
			return DubboResult.successResult(accountFinanceBackendBO.recharge(accountId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceService.recharge error, the accountId=[{}], amount=[{}]", accountId, amount);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Boolean> insertAccountFinance(AccountFinanceDto t) {
		try {
			// The DTO is inserted as given, and the service's boolean becomes the result.
			return DubboResult.successResult(accountFinanceService.insert(t));
		} catch (Exception e) {
			logger.info("accountFinanceService.insertAccountFinance error, the param=[{}]", t);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Map<String, Object>> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId) {
		try {
			// Both the agentId and the advertiserId are passed to the BO, which builds the map.
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoByAdvertiserId(agentId, advertiserId));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceInfoByAdvertiserId error, the agentId=[{}], the advertiserId=[{}]", agentId, advertiserId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<FinanceInfoDto>> getFinanceInfoList(ReqPageQueryAccount req) {
		try {
			// Paging and filtering of the finance list are handled by AccountFinanceBackendBO.
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoList(req));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceInfoList error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordList(ReqPageQueryFinanceRecord req) {
		try {
			// Paging is done by the statistics service; no agent scoping happens here.
			return DubboResult.successResult(accountFinanceStatisticsDayService.pageQueryFinanceRecord(req));
		} catch (Exception e) {
			logger.info("accountFinanceStatisticsDayService.pageQueryFinanceRecord error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	/**
	 * 获取本代理商下的充值返点记录
	 */
	@Override
	public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) {
		try {
			// Unlike getFinanceRecordList, the agentId is passed along so the BO can limit records
			// to this agent.
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceRecordListByAgent(agentId,req));
		} catch (Exception e) {
			logger.info("accountFinanceStatisticsDayService.getFinanceRecordListByAgent error, the req=[{}], the agentId=[{}]", req,agentId);
			return exceptionFailure(e);
		}
	}

	/**
	 * 代理商充值
	 * @param advertiserId 广告主
	 * @param amount 金额
	 */
	@Override
	public DubboResult<Map<String, Object>> charge(Long agentId, Long advertiserId, Long amount) {
		try {
			// The agentId, advertiserId and amount go to the BO unchanged; no amount check is made
			// here.
			return DubboResult.successResult(accountFinanceBackendBO.charge(agentId, advertiserId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.charge error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]", agentId, advertiserId, amount);
			return exceptionFailure(e);
		}    
	}

	@Override
	public DubboResult<PspAdvertStatisticsDto> getAdvertStatistics(ReqGetAdvertStatisticsDto req) {
		try {
			// Advert statistics come from AccountBackendBO rather than from the finance services.
			return DubboResult.successResult(accountBackendBO.getAdvertStatistics(req));
		} catch (Exception e) {
			logger.info("accountFinanceService.getAdvertStatistics error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	/**
	 * 从广告主回拨金额给代理商
	 * @param advertiserId 广告主
	 * @param amount 金额
	 */
	@Override
	public DubboResult<Map<String, Object>> callBackToAgent(Long agentId, Long advertiserId, Long amount) {
		try {
			// The reverse of charge: the BO moves the amount from the advertiser back to the agent
			// and returns its map.
			return DubboResult.successResult(accountFinanceBackendBO.callBackToAgent(agentId, advertiserId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.callBackToAgent error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]", agentId, advertiserId, amount);
			return exceptionFailure(e);
		}  
	}
}

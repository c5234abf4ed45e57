/*
 * Exposes advertiser and agent finance operations as remote service methods, mostly by delegating
 * to finance services, business objects and a cash-back statistics DAO. Methods returning
 * DubboResult turn any exception into exceptionFailure, methods returning maps turn it into an
 * empty map, and the list, count and snapshot methods let exceptions propagate to the caller. The
 * computing methods split an account's balance by an effective main type: null sums both balances,
 * 1 selects getBalance, and other values select getHoergosBalance. The two snapshot methods
 * combine stored daily statistics with live account state whenever the requested range ends today.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountBalanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspRecharge;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.AdvertiserDataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.DataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.count.AdvertiserDataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteFinanceBackendServiceImpl extends RemoteBaseService implements RemoteFinanceBackendService{

	@Autowired
	private AccountFinanceService accountFinanceService;
	@Autowired
	private AccountBackendBO accountBackendBO;
	@Autowired
	private AccountFinanceBackendBO accountFinanceBackendBO;
	/** The recharge of an advertiser's account (the finance BO of package bo). */
	@Autowired
	private cn.com.talrevex.tuia.core.biz.bo.AccountFinanceBackendBO rechargeBackendBO;
	@Autowired
	private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
	@Resource
	private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;
	@Autowired
	private AccountFinanceBalanceRecordService accountFinanceBalanceRecordService;
	@Autowired
	private CashBackService cashBackService;

	@Value("${special.recharge.agentids}")
	private String agentIds;

	@Override
	public DubboResult<Map<String, Object>> getFinance(Long accountId,int userType) {
		try {
			Map<String, Object> finance = getFinanceByMainType(accountId, userType, 1);
			if (finance.isEmpty()) {
				throw new IllegalStateException("finance not found, accountId=" + accountId);
			}
			return DubboResult.successResult(finance);
		} catch (Exception e) {
			logger.info("accountFinanceService.selectByAccountId error, the accountId=[{}]", accountId);
			return exceptionFailure(e);
		}
	}

	@Override
	public Map<String, Object> getFinanceByMainType(Long accountId,
			int userType, Integer effectiveMainType) {
		try {
			// These daily rows are fetched only so that their balance-out values can be summed
			// into consumeCurDay.
			List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOs = accountFinanceStatisticsDayService.selectByTypeAndDate(accountId,null,20,effectiveMainType);
			AccountFinanceDto finance = accountFinanceService.selectByAccountId(accountId);
			Long balance = 0l;
			Long cashBack = 0l;

			// With null, both balances and both cash-back parts are added. Any value other than
			// null or 1, not only 2, falls to the last branch.
			if(effectiveMainType == null){
				balance = finance.getBalance()+finance.getHoergosBalance();
				cashBack = FinanceUtils.calculate(finance.getBalance(), finance.getCashBackRate()) + FinanceUtils.calculate(finance.getHoergosBalance(),finance.getHoergosCashBackRate());
			}else if(effectiveMainType.equals(1)){
				balance = finance.getBalance();
				cashBack = FinanceUtils.calculate(finance.getBalance(), finance.getCashBackRate());
			}else {
				balance = finance.getHoergosBalance();
				cashBack =FinanceUtils.calculate(finance.getHoergosBalance(),finance.getHoergosCashBackRate());
			}

			// Cash is whatever part of the selected balance is not cash-back, so cash plus
			// cashBack always equals balance.
			long cash = balance - cashBack;

			Map<String,Object> result = new HashMap<>();
			result.put("accountId", finance.getAccountId());
			result.put("balance", balance);
			result.put("budgetPerDay", finance.getBudgetPerDay());
			// An empty row list sums to 0, so an account with no daily rows reports zero
			// consumption instead of failing.
			result.put("consumeCurDay", accountFinanceStatisticsDayDOs.stream().mapToLong(AccountFinanceStatisticsDayDO::getBalanceOut).sum());
			result.put("cash", cash);
			result.put("cashBack", cashBack);
			return result;
		} catch (Exception e) {
			logger.info("accountFinanceService.getFinanceByMainType error, the accountId=[{}]，effectiveMainType=[{}]", accountId,effectiveMainType);
			return Collections.emptyMap();
		}
	}

	@Override
	public Map<String, Object> getAgentFinanceByMainType(Long agentId,Integer effectiveMainType) {
		try {
			return accountFinanceBackendBO.getFinanceByAgent(agentId,effectiveMainType);
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getAgentFinanceByMainType error, the accountId=[{}]，effectiveMainType=[{}]", agentId,effectiveMainType);
			return Collections.emptyMap();
		}
	}

	@Override
	public DubboResult<Map<String, Object>> getFinanceByAgent(Long agentId) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceByAgent(agentId,1));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceByAgent error, the accountId=[{}]", agentId);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Boolean> updateAccountBudgetPerDay(final Long accountId,final Long budgetPerDay) {
		try {
			accountFinanceBackendBO.updateAccountBudgetPerDay(accountId, budgetPerDay);
			return DubboResult.successResult(true);
		} catch (Exception e) {
			logger.info("accountFinanceService.updateAccountBudgetPerDay error, the accountId=[{}],  the accountId=[{}]", accountId,budgetPerDay);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> insertAccountFinance(AccountFinanceDto t) {
		try {
			return DubboResult.successResult(accountFinanceService.insert(t));
		} catch (Exception e) {
			logger.info("accountFinanceService.insertAccountFinance error, the param=[{}]", t);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Map<String, Object>> getFinanceInfoByAdvertiserId(
			Long agentId, long advertiserId) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoByAdvertiserId(agentId, advertiserId,1));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceInfoByAdvertiserId error, the agentId=[{}], the advertiserId=[{}]", agentId, advertiserId);
			return exceptionFailure(e);
		}
	}

	@Override
	public Map<String, Object> getAdvertiserFinanceInfoByMainType(Long agentId, long advertiserId,Integer effectiveMainType) {
		try {
			return accountFinanceBackendBO.getFinanceInfoByAdvertiserId(agentId, advertiserId,effectiveMainType);
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getAdvertiserFinanceInfoByMainType error, the agentId=[{}], the advertiserId=[{}]", agentId, advertiserId);
			return Collections.emptyMap();
		}
	}
	

	@Override
	public DubboResult<PageDto<FinanceInfoDto>> getFinanceInfoList(
			ReqPageQueryAccount req) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoList(req));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.getFinanceInfoList error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordList(
			ReqPageQueryFinanceRecord req) {
		try {
			return DubboResult.successResult(accountFinanceStatisticsDayService.pageQueryFinanceRecord(req));
		} catch (Exception e) {
			logger.info("accountFinanceStatisticsDayService.pageQueryFinanceRecord error, the req=[{}]",req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordListByAgent(
			Long agentId, ReqPageQueryFinanceRecord req) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.getFinanceRecordListByAgent(agentId,req));
		} catch (Exception e) {
			logger.info("accountFinanceStatisticsDayService.getFinanceRecordListByAgent error, the req=[{}], the agentId=[{}]", req, agentId);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Map<String, Object>> charge(Long agentId,Long advertiserId,Long amount) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.charge(agentId, advertiserId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.charge error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]", agentId, advertiserId, amount);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<PspAdvertStatisticsDto> getAdvertStatistics(ReqGetAdvertStatisticsDto req) {
		try {
			return DubboResult.successResult(accountBackendBO.getAdvertStatistics(req));
		} catch (Exception e) {
			logger.info("accountFinanceService.getAdvertStatistics error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}


	@Override
	public List<AccountFinanceDto> listByAccountIds(List<Long> accountIds) {
		return accountFinanceService.listByAccountIds(accountIds);
	}

	@Override
	public Integer countBalanceRecord(AccountFinanceStatisticsQueryDto req) {
		AccountFinanceStatisticsQuery query = BeanTranslateUtil.translateObject(req,AccountFinanceStatisticsQuery.class);

		// The dates and main type are set explicitly after the bean translation, so these fields
		// end up equal to the request's values whatever the generic copy did with them.
		query.setStartDate(req.getStartDate());
		query.setEndDate(req.getEndDate());
		Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
		// The match holds only when endDate is exactly today's midnight. In that case todayTime is
		// set to the current instant, whereas selectBalanceRecordList sets it to midnight.
		if (query.getEndDate().equals(curDate)){
			query.setTodayTime(DateTime.now().toDate());
		}
		query.setEffectiveMainType(req.getEffectiveMainType());
		return accountFinanceBalanceRecordService.countBalanceRecordByCondition(query);
	}

	@Override
	public List<AccountBalanceRecordDto> selectBalanceRecordList(AccountFinanceStatisticsQueryDto req) {
		AccountFinanceStatisticsQuery query = BeanTranslateUtil.translateObject(req,AccountFinanceStatisticsQuery.class);
		query.setStartDate(req.getStartDate());
		query.setEndDate(req.getEndDate());
		Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
		if (query.getEndDate().equals(curDate)){
			query.setTodayTime(DateTime.now().withTimeAtStartOfDay().toDate());
		}
		List<AccountBalanceRecordDO> balanceRecordList = accountFinanceBalanceRecordService.selectBalanceRecordList(query);
		// Only rows dated exactly today's midnight have their back balance passed through
		// FinanceUtils.cashBackTransfer. Rows for earlier days keep their stored value.
		for (AccountBalanceRecordDO balanceRecord : balanceRecordList){
			if (balanceRecord.getCurDate().equals(curDate)){
				balanceRecord.setBackBalance(FinanceUtils.cashBackTransfer(balanceRecord.getBackBalance()));
			}
		}
		return BeanTranslateUtil.translateListObject(balanceRecordList, AccountBalanceRecordDto.class);
	}

	@Override
	public DataSnapshotCountDto getAgentDataSnapshot(List<Long> accountIds,Date beginTime,Date endTime,Long agentAccountId,Integer effectiveMainType) {
		DataSnapshotCountDO dataSnapshotCountDO = accountFinanceStatisticsDayService.countAgentAccountBalance(accountIds,beginTime,endTime,effectiveMainType);
		Date today = DateUtils.getDayDate(new Date());
		// 如果是今天,需要重新算下返现消耗的总钱
		Date backEndTime = endTime;
		Long todayConsumeBack = 0L;
		// When the range ends today, the DAO sum stops at the previous day and today's cash-back
		// consumption is recalculated instead. For example, a stored 10000 up to yesterday plus a
		// recalculated 2000 for today gives 12000.
		if (DateUtils.daysBetween(endTime,today) == 0){
			backEndTime = DateUtils.daysAddOrSub(endTime,-1);
			// The recalculation runs only for today and is not added into the DAO sum until after
			// that query.
			todayConsumeBack = cashBackService.recalculateTotalBack(endTime,accountIds,effectiveMainType);
		}
		/**
		 * 从账户流水获取当前为返现的消耗总和
		 */
		Long cashBackConsumeTotal = cashBackStatisticsDayDAO.sumConsumeBetweenCurDate(accountIds,null,beginTime,backEndTime,effectiveMainType);

		// If the DAO returns null for an empty range, unboxing here throws, and the exception
		// reaches the caller.
		cashBackConsumeTotal = cashBackConsumeTotal + todayConsumeBack;
		//支出-返现中消耗
		DataSnapshotCountDto dataSnapshotCountDto = BeanTranslateUtil.translateObject(dataSnapshotCountDO,DataSnapshotCountDto.class);

		dataSnapshotCountDto.setBalanceOutBackConsume(cashBackConsumeTotal);
		// Back-cash spending is the cash-back consumption plus the other back-side outflow carried
		// over from the translated statistics.
		dataSnapshotCountDto.setBalanceOutBackCash(cashBackConsumeTotal+dataSnapshotCountDto.getBalanceOutBackOther());
		//支出-现金消耗
		dataSnapshotCountDto.setBalanceOutCashConsume(dataSnapshotCountDO.getBalanceOutCashConsume()-cashBackConsumeTotal);
		dataSnapshotCountDto.setBalanceOutCash(dataSnapshotCountDto.getBalanceOutCashConsume()+dataSnapshotCountDto.getBalanceOutCashOther());

		// The inflow totals are derived only from fields copied from the statistics object, so
		// their order relative to the outflow lines does not matter.
		dataSnapshotCountDto.setBalanceInCash(dataSnapshotCountDto.getBalanceInCashRecharge()+dataSnapshotCountDto.getBalanceInCashOther());
		dataSnapshotCountDto.setBalanceInBackCash(dataSnapshotCountDto.getBalanceInBackRecharge()+dataSnapshotCountDto.getBalanceInBackOther());

		dataSnapshotCountDto.setBalanceIn(dataSnapshotCountDto.getBalanceInCash()+dataSnapshotCountDto.getBalanceInBackCash());
		// This must follow the two outflow subtotals above, because it reads the values they just
		// set.
		dataSnapshotCountDto.setBalanceOut(dataSnapshotCountDto.getBalanceOutBackCash()+dataSnapshotCountDto.getBalanceOutCash());

		// Records are counted from the day before beginTime, so the opening totals reflect the
		// balance at the end of that earlier day.
		Date recordBeginDate = DateUtils.daysAddOrSub(beginTime,-1);
		FinanceBalanceRecordCountDO balanceRecordCountDO = accountFinanceBalanceRecordService.countBalanceRecord(recordBeginDate,endTime,accountIds,effectiveMainType);
		dataSnapshotCountDto.setBeginTotal(balanceRecordCountDO.getBeginTotal());
		dataSnapshotCountDto.setBeginBack(balanceRecordCountDO.getBeginBack());
		// Cash at the start is the total minus its back part. The same split is used for the end
		// figures below.
		dataSnapshotCountDto.setBeginCash(balanceRecordCountDO.getBeginTotal()-balanceRecordCountDO.getBeginBack());

		dataSnapshotCountDto.setEndTotal(balanceRecordCountDO.getEndTotal());
		dataSnapshotCountDto.setEndBack(balanceRecordCountDO.getEndBack());
		dataSnapshotCountDto.setEndCash(balanceRecordCountDO.getEndTotal()-balanceRecordCountDO.getEndBack());

		// For today the record-based end figures are overwritten with live account balances,
		// summed over every returned account for the chosen main type.
		if (DateUtils.daysBetween(endTime,today) == 0){
			List<AccountFinanceDto> accountFinanceDtos = accountFinanceService.listByAccountIds(accountIds);
			long endTotal = 0L;
			long endBack = 0L;
			for (AccountFinanceDto accountFinanceDto : accountFinanceDtos){
				// Null adds both balances and both cash-back parts. Type 1 adds only the first,
				// and type 2 adds only the second.
				if(effectiveMainType == null){
					endTotal = endTotal + accountFinanceDto.getBalance() + accountFinanceDto.getHoergosBalance();
					endBack = endBack + FinanceUtils.calculate(accountFinanceDto.getBalance(), accountFinanceDto.getCashBackRate()) + FinanceUtils.calculate(accountFinanceDto.getHoergosBalance(),accountFinanceDto.getHoergosCashBackRate());
					continue;
				}
				if(effectiveMainType.intValue() == 1){
					endTotal = endTotal +accountFinanceDto.getBalance() ;
					endBack = endBack + FinanceUtils.calculate(accountFinanceDto.getBalance(), accountFinanceDto.getCashBackRate()) ;
					continue;
				}
				// A type other than null, 1 or 2 matches no branch, so the live end total and end
				// back stay 0.
				if(effectiveMainType.intValue() == 2){
					endTotal = endTotal +accountFinanceDto.getHoergosBalance() ;
					endBack = endBack + FinanceUtils.calculate(accountFinanceDto.getHoergosBalance(),accountFinanceDto.getHoergosCashBackRate());
				}
			}
			dataSnapshotCountDto.setEndTotal(endTotal);
			dataSnapshotCountDto.setEndBack(endBack);
			// End cash is recomputed from the live totals, keeping endCash equal to endTotal minus
			// endBack.
			dataSnapshotCountDto.setEndCash(dataSnapshotCountDto.getEndTotal()-dataSnapshotCountDto.getEndBack());
		}
		return dataSnapshotCountDto;
	}

	@Override
	public AdvertiserDataSnapshotCountDto getAdvertiserDataSnapshot(Long accountId, Date beginTime, Date endTime, Integer effectiveMainType) {
		AdvertiserDataSnapshotCountDO advertiserDataSnapshotCountDO = accountFinanceStatisticsDayService.countAdvertiserAccountBalance(Lists.newArrayList(accountId),beginTime,endTime,effectiveMainType);
		AdvertiserDataSnapshotCountDto dataSnapshotCountDto  = BeanTranslateUtil.translateObject(advertiserDataSnapshotCountDO,AdvertiserDataSnapshotCountDto.class);

		dataSnapshotCountDto.setBalanceIn(dataSnapshotCountDto.getBalanceInRecharge()+dataSnapshotCountDto.getBalanceInOther());
		dataSnapshotCountDto.setBalanceOut(dataSnapshotCountDto.getBalanceOutConsume()+dataSnapshotCountDto.getBalanceOutOther());
		Date recordBeginDate = DateUtils.daysAddOrSub(beginTime,-1);
		FinanceBalanceRecordCountDO balanceRecordCountDO = accountFinanceBalanceRecordService.countBalanceRecord(recordBeginDate,endTime,Lists.newArrayList(accountId),effectiveMainType);
		dataSnapshotCountDto.setBeginTotal(balanceRecordCountDO.getBeginTotal());
		dataSnapshotCountDto.setEndTotal(balanceRecordCountDO.getEndTotal());
		Date today = DateUtils.getDayDate(new Date());
		// When the range ends today, the end total is replaced by the account's current balance
		// for the main type. A type other than null, 1 or 2 leaves it at 0.
		if (DateUtils.daysBetween(endTime,today) == 0){
			AccountFinanceDO accountFinance = accountFinanceService.getByAccountId(accountId);
			Long endTotal = 0L;
			if(effectiveMainType == null){
				endTotal = endTotal + (accountFinance.getBalance() + accountFinance.getHoergosBalance());
			}else if(effectiveMainType.intValue() == 1){
				endTotal = endTotal + accountFinance.getBalance();
			}else if(effectiveMainType.intValue() == 2){
				endTotal = endTotal + accountFinance.getHoergosBalance();
			}
			dataSnapshotCountDto.setEndTotal(endTotal);
		}
		return dataSnapshotCountDto;
	}

	@Override
	public DubboResult<Map<String, Object>> callBackToAgent(Long agentId, Long advertiserId,Long amount) {
		try {
			return DubboResult.successResult(accountFinanceBackendBO.callBackToAgent(agentId, advertiserId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.callBackToAgent error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]",agentId,advertiserId,amount);
			return exceptionFailure(e);
		}
	}

	@Override
	public AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long accountId, Integer mainType) {
		return accountFinanceService.getAccountFinanceByMainType(accountId, mainType);
	}

	@Override
	public DubboResult<RspRecharge> recharge(Long accountId, Long amount) {
		try {
			return DubboResult.successResult(rechargeBackendBO.recharge(accountId, amount));
		} catch (Exception e) {
			logger.info("accountFinanceBackendBO.recharge error, the accountId=[{}], amount=[{}]", accountId, amount);
			return exceptionFailure(e);
		}
	}
}

/*
 * Exposes advertiser account and advert statistics to remote callers. Each method wraps its result
 * in a DubboResult and, on any exception, logs the inputs and returns what the inherited
 * exceptionFailure builds. The account listing methods first turn an optional company name or
 * email filter into advertiser ids, which are stored back on the request. They then query daily
 * statistics with that request and fill each row's name from account base info looked up by id.
 * The other methods pass straight through to the daily or hourly statistics services or to the
 * account statistics business object.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteStatisticsBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AccountStatisticsBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RemoteStatisticsBackendServiceImpl extends RemoteBaseService implements RemoteStatisticsBackendService {



	/**
	 * Supplies account and advert daily statistics, row counts, launch times and per-way
	 * breakdowns used by most methods here.
	 */
	@Autowired
	private StatisticsDayService statisticsDayService;
	/**
	 * Supplies hourly item data for a single advert.
	 */
	@Autowired
	private StatisticsHourService statisticsHourService;

	/**
	 * Builds the account statistics summary and the paged advert statistics.
	 */
	@Autowired
	private AccountStatisticsBackendBO accountStatisticsBackendBO;
	/**
	 * Resolves name or email filters to advertiser ids and supplies account names by id.
	 */
	@Autowired
	private AccountService accountService;



	/**
	 * Returns account daily statistics with names filled in. When a filter is present the request
	 * object is changed in place: its advertiser ids are replaced, so a caller reusing the request
	 * sees the resolved ids.
	 */
	@Override
	public DubboResult<List<AccountStatisticsDayDto>> pageQuery(
			ReqGetAccountStatisticsDataDto req) {
		try {
			String companyName = req.getCompanyName();
			String email = req.getEmail();
			// A non-empty company name or email replaces any advertiser ids the caller supplied
			// with the ids matching those filters under the request's agent.
			if(StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email) ){
				req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(), 0, companyName, email));
			}
			List<AccountStatisticsDayDto> accountStatDtos = new ArrayList<AccountStatisticsDayDto>();
			// When a non-blank filter matched no advertiser, an empty list is returned without
			// querying statistics at all.
			if(CollectionUtils.isEmpty(req.getAdvertiserIds()) && (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))){
				return DubboResult.successResult(accountStatDtos);
			}
			// Ids are collected in row order from the returned rows so that names can be fetched
			// in one batch call.
			accountStatDtos = statisticsDayService.getAccountData(req);
			if (CollectionUtils.isNotEmpty(accountStatDtos)) {
				List<Long> advertiserIds= Lists.newArrayListWithCapacity(accountStatDtos.size());
				for(AccountStatisticsDayDto dto : accountStatDtos){
					advertiserIds.add(dto.getId());
				}
				this.buildAdvertiserName(accountStatDtos, advertiserIds);
			}
			return DubboResult.successResult(accountStatDtos);
		} catch (Exception e) {
			// Logged at info level with the request only; the exception itself goes to
			// exceptionFailure.
			logger.info("RemoteStatisticsBackendService.pageQuery error, the param=[{}]",
					req);
			return exceptionFailure(e);
		}
	}

	/**
	 * Sets each row's name from one batch lookup of account base info, mapped by id. A row whose
	 * id has no matching account gets a null name. If the lookup returns nothing, the rows keep
	 * their current names.
	 */
	private void buildAdvertiserName(List<AccountStatisticsDayDto> accountStatDtos,
			List<Long> advertiserIds) throws TuiaCoreException {
		List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
		if(CollectionUtils.isNotEmpty(accountDtos)){
			Map<Long,String> nameMap=new HashMap<Long,String>(accountStatDtos.size());
			for(BaseAccountDto dto : accountDtos){
				nameMap.put(dto.getId(), dto.getName());
			}
			for(AccountStatisticsDayDto dto : accountStatDtos){
				dto.setName(nameMap.get(dto.getId()));
			}
		}
	}

	/**
	 * Counts rows for the request as given and does not resolve name or email filters first, so
	 * any narrowing depends on advertiser ids already on the request.
	 */
	@Override
	public DubboResult<Integer> pageQueryAmount(
			ReqGetAccountStatisticsDataDto req) {
		try {
			return DubboResult.successResult(statisticsDayService
					.getAccountDataAmount(req));
		} catch (Exception e) {
			logger.info("RemoteStatisticsBackendService.pageQueryAmount error, the param=[{}]",
					req);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the count and the page rows in one response. It uses the same filter resolution and
	 * the same empty short-circuit as pageQuery, reporting a total of 0 in that case.
	 */
	@Override
	public DubboResult<RspGetAccountStasByPage> selectListByPage(
			ReqGetAccountStatisticsDataDto req) {
		try {
			String companyName = req.getCompanyName();
			String email = req.getEmail();
			if(StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email) ){
				req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(), 0, companyName, email));
			}
			List<AccountStatisticsDayDto> accounts = new ArrayList<AccountStatisticsDayDto>();
			int totalamount = 0;
			if(CollectionUtils.isEmpty(req.getAdvertiserIds()) && (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))){
				return DubboResult.successResult(new RspGetAccountStasByPage(accounts, totalamount));
			}
			totalamount = statisticsDayService.getAccountDataAmount(req);
			// Rows are fetched only when something matched and the page start is not past the
			// total. For example, a total of 25 with rowStart 30 returns an empty list that still
			// reports 25, while rowStart 20 fetches the page.
			if ((totalamount > 0) && (totalamount >= req.getRowStart())) {
				accounts = statisticsDayService.getAccountData(req);
				List<Long> advertiserIds= new ArrayList<Long>(accounts.size());
				for(AccountStatisticsDayDto dto : accounts){
					advertiserIds.add(dto.getId());
				}
				// The batch name lookup runs even when the page came back empty, in which case it
				// is given an empty id list.
				this.buildAccountName(accounts, advertiserIds);
			}

			return DubboResult.successResult(new RspGetAccountStasByPage(
					accounts, totalamount));
		} catch (Exception e) {
			logger.error("RemoteStatisticsBackendService.selectListByPage error, the param=[{}]", req);
			return exceptionFailure(e);
		}
	}

	/**
	 * Fills names the same way as buildAdvertiserName: one batch lookup mapped by id, a null name
	 * for unmatched ids, and no change when nothing is found.
	 */
	private void buildAccountName(List<AccountStatisticsDayDto> accounts,
			List<Long> advertiserIds) throws TuiaCoreException {
		List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
		if(CollectionUtils.isNotEmpty(accountDtos)){
			Map<Long ,String> nameMap = new HashMap<Long,String>(accountDtos.size());
			for(BaseAccountDto dto : accountDtos){
				nameMap.put(dto.getId(), dto.getName());
			}
			for(AccountStatisticsDayDto dto : accounts){
				dto.setName(nameMap.get(dto.getId()));
			}
		}
	}

	/**
	 * Returns the AdvertStatisticsFinanceDto that the business object computes for the request.
	 */
	@Override
	public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(
			ReqAccountStatisticsDto req) {
		try {
			return DubboResult.successResult(accountStatisticsBackendBO
					.getAccountStatistics(req));
		} catch (Exception e) {
			logger.error("RemoteAdvertStatsBackendService.getAccountStatistics error,the param=[{}]", req);
			return exceptionFailure(e);
		}
	}


	/**
	 * Returns a page of advert daily statistics limited to advertIds; the failure log also records
	 * the exception message.
	 */
	@Override
	public DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(
			ReqPageQueryAdverts req, List<Long> advertIds) {
		try {
			return DubboResult.successResult(accountStatisticsBackendBO.getPageAdvertDataList(req,advertIds));
		} catch (Exception e) {
			logger.info("RemoteStatisticsBackendService.getPageAdvertDataList error,the req=[{}] and the advertIds=[{}], because of=[{}]",
					req,advertIds,e.getMessage());
			return exceptionFailure(e);
		}
	}
	
	/**
	 * Passes a null export type, so this behaves as the four-argument overload called with null.
	 */
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate,
			List<Long> advertIds) {
		try {
			return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds,null));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
					"and the startDate=[{}] and the endDate=[{}]",advertIds,startDate,endDate);
			return exceptionFailure(e);
		}
	}
	
	
	
	/**
	 * Daily item statistics for the given adverts between startDate and endDate, with exportType
	 * handed unchanged to the statistics service.
	 */
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate,
			List<Long> advertIds,Integer exportType) {
		try {
			return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds,exportType));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
					"and the startDate=[{}] and the endDate=[{}] and the exportType=[{}]",advertIds,startDate,endDate,exportType);
			return exceptionFailure(e);
		}
	}



	/**
	 * Hourly item data for one advert on curDate with a null export type, equivalent to the
	 * three-argument overload called with null.
	 */
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(
			String curDate, Long advertId) {
		try {
			return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId,null));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
			return exceptionFailure(e);
		}
	}

	/**
	 * exportType is passed through to the hourly service but does not appear in the failure log.
	 */
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(
			String curDate, Long advertId, Integer exportType) {
		try {
			return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId,exportType));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
			return exceptionFailure(e);
		}
	}


	/**
	 * Launch-time records for one advert over a date range, taken directly from the daily
	 * statistics service.
	 */
	@Override
	public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(
			String startDate, String endDate, Long advertId) {
		try {
			return DubboResult.successResult(statisticsDayService.selectLaunchedTimes(startDate, endDate, advertId));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getLaunchedTimes error,the advertId=[{}],the startDate=[{}],the endDate=[{}]", advertId,startDate,endDate);
			return exceptionFailure(e);
		}
	}

	/**
	 * Per-way statistics breakdown for one advert over a date range, taken directly from the daily
	 * statistics service.
	 */
	@Override
	public DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId(
			String startDate, String endDate, Long advertId) {
		try {
			return DubboResult.successResult(statisticsDayService.getDifferentWayByAdvertId(startDate, endDate, advertId));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]", advertId,startDate,endDate);
			return exceptionFailure(e);
		}
	}
	

}

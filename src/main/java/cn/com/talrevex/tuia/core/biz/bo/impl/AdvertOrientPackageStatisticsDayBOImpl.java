/*
 * Builds one page of per-day delivery-package report rows by joining two data sources: rows of
 * package budget and consumption, and rows of delivery statistics (launches, exposures, clicks,
 * effective clicks, click UV). It first turns the request's agent, advertiser and advert filters
 * into lists of account ids and advert ids, and writes them back into the request so the paged
 * data queries filter on them. The sort field decides which source is paged. The other source is
 * then fetched only for the packages and adverts on that page, and each row is matched by a
 * package-advert-day key. The private helpers fill shared lookup maps and append to the caller's
 * id lists, so the order in which they are called matters.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertOrientPackageStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean that keeps no per-request state in fields: every map and list is local to one call.
 * It does, however, change the request object by setting advertIds and orientationPackageIds on
 * it.
 */
@Service
public class AdvertOrientPackageStatisticsDayBOImpl implements AdvertOrientPackageStatisticsDayBO {

	@Autowired
	private AccountService accountService;

	@Autowired
	private AdvertService advertService;

	@Autowired
	private AdvertOrientationPackageService advertOrientationPackageService;

	/**
	 * Source of the per-day delivery counts; it pages the result unless one of the two budget
	 * sorters is requested.
	 */
	@Autowired
	private AdvertOrientPackageStatisticsDayService advertOrientPackageStatisticsDayService;

	/**
	 * Source of the per-day package budget and consumption; it pages the result only for the two
	 * budget sorters.
	 */
	@Autowired
	private AdvertOrientPackageBudgetConsumeDayService advertOrientPackageBudgetConsumeDayService;

	/**
	 * <p>
	 * 查询投放包的统计数据和预算数据，并根据广告主[id,名称,邮箱]分页、投放包数据排序
	 * </p>
	 * @throws TuiaCoreException 
	 */
	@Override
	public RspAdvertOrientPackageStatisticsByPage buildOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
		// An explicit agent id takes priority; the agent name or email is searched only when no
		// agent id is given.
		Long agentId = req.getAgentId();
		List<Long> ids=null;
		List<Long> agentIds = new ArrayList<Long>();
		if (agentId != null) {
			agentIds.add(agentId);
		} else if (StringUtils.isNotBlank(req.getAgentCompanyEamil()) || StringUtils.isNotBlank(req.getAgentCompanyName())) {
			// The id of each matching account becomes an agent filter id for the advertiser lookup
			// below.
			List<AccountDto> agentDto = accountService.selectIdsByAccountIdNameEmail(null, null, 2, req.getAgentCompanyName(), req.getAgentCompanyEamil());
			if (CollectionUtils.isNotEmpty(agentDto)) {
				for (AccountDto accountDto : agentDto) {
					agentIds.add(accountDto.getId());
				}
			}
		}
		List<RspAdvertOrientPackageStatisticsDto> statisticsDtos = new ArrayList<RspAdvertOrientPackageStatisticsDto>();
		int totalamount=0;
		// If an agent name or email was given but matched no account, no advertiser can match
		// either, so an empty page with total 0 is returned before any further query.
		if (StringUtils.isNotBlank(req.getAgentCompanyEamil()) || StringUtils.isNotBlank(req.getAgentCompanyName())) {
			if (CollectionUtils.isEmpty(agentIds)) {
				return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos,totalamount);
			}
		}
		// 根据广告主【id，邮箱，名称】及代理商名称或邮箱查广告主List
		List<AccountDto> companyDto=null;
		Long accountId =req.getCompanyId() ;
		// The advertiser lookup runs only when some agent or advertiser filter exists; with none,
		// companyDto stays null and no advertiser restriction applies.
		if (CollectionUtils.isNotEmpty(agentIds)||accountId != null ||StringUtils.isNotBlank(req.getCompanyEmail()) || StringUtils.isNotBlank(req.getCompanyName())) {
			if (accountId != null) {
				ids = new ArrayList<Long>();
				ids.add(accountId);
			}
			// ids stays null when no companyId is given, so the query then filters only by the
			// agent ids, name and email.
			companyDto=accountService.selectIdsByAccountIdNameEmail(ids, agentIds, 0, req.getCompanyName(), req.getCompanyEmail());
		}
		// 传入了广告主筛选条件却查不到广告主，直接返回
		if ((CollectionUtils.isNotEmpty(agentIds) || accountId != null || StringUtils.isNotBlank(req.getCompanyEmail())
				|| StringUtils.isNotBlank(req.getCompanyName())) && CollectionUtils.isEmpty(companyDto)) {
			// The condition matches the one for the lookup above: a filter was given but no
			// advertiser matched it.
			return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
		} else {
			Map<Long, String> agentNameMap = new HashMap<Long, String>();
			Map<Long, AccountDto> companyNameMap = new HashMap<Long, AccountDto>();// key，广告主id
			List<Long> accountIds = new ArrayList<Long>();// 从广告主查询结果中获取的accountIds
			// accountIds is empty here, so the helper uses companyDto as given and copies each
			// advertiser id into accountIds; with no filter, companyDto is null and both maps stay
			// empty.
			getcompanyNameMap(accountIds, companyDto, companyNameMap, agentNameMap);
			Map<Long, String> advertNameMap = new HashMap<Long, String>();// key，广告id
			List<Long> advertIds = new ArrayList<Long>();// 广告id集合
			// These flags mean that advert names and advertiser details must be looked up later
			// from the ids found on the page, because no filter list exists yet.
			Boolean ifSelectAdverttDto = false;
			Boolean ifSelectAccountDto = false;
			// Example: a request with only paging and dates lands here, so advertIds stays empty
			// and the paged query is not limited to any advert.
			if (req.getAdvertId() == null && CollectionUtils.isEmpty(accountIds) && StringUtils.isBlank(req.getAdvertName())) {
				// 没有广告筛选条件，广告和广告主信息在查出包数据后再补全
				ifSelectAdverttDto=true;
				ifSelectAccountDto=true;
			} else {
				// 根据广告id，accountId集合，广告名称 从数据库获取广告id和广告主id用于包统计和预算根据广告过滤数据
				List<AdvertDto> listAdvert = advertService.getListByNameAndAccIds(req.getAdvertId(), accountIds, req.getAdvertName());
				if (CollectionUtils.isEmpty(listAdvert)) {
					return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
				} else {
					advertIds = new ArrayList<Long>(listAdvert.size());
					// 获取广告名称和账户id
					if (CollectionUtils.isEmpty(accountIds)) {
						//需要【广告名称】查广告，需要显示广告主名称
						ifSelectAccountDto=true;
						accountIds = new ArrayList<Long>();
					}
					// advertIds is empty, so the helper uses listAdvert directly: it fills
					// advertIds and appends each advert's account id to accountIds, even when
					// accountIds already holds the filtered advertisers.
					getadvertNameMap(advertIds, listAdvert, advertNameMap, accountIds);
					// Set on the request so that both the count query and the paged query below
					// are limited to these adverts.
					req.setAdvertIds(advertIds);// 广告id集合
				}
			}
			// 是否有排序条件
			if (req.getSort() != null && ("packageDailyBudgetSorter".equals(req.getSort()) || "noAllotDailyBudgetSorter".equals(req.getSort()))) {
				totalamount = advertOrientPackageBudgetConsumeDayService.selectOrientPackageBudgetConsumeDayAmount(req);
				// A rowStart past the total means the requested page is empty, but the total is
				// still returned so the caller can show the count; e.g. total 35 and rowStart 40
				// give no rows and total 35.
				if (totalamount < 0  || (totalamount < req.getRowStart())) {
					return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
				}
				List<Long> orientationPackageIds = new ArrayList<Long>();
				// 广告包预算数据db【包日预算、消耗，日期】分页查询
				List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO = advertOrientPackageBudgetConsumeDayService.selectOrientPackageBudgetConsumeDayByPage(req);
				if (CollectionUtils.isEmpty(listBudgetConsumeDO)) {
					return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
				} else {
					for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumeDayDO : listBudgetConsumeDO) {
						orientationPackageIds.add(budgetConsumeDayDO.getAdvertPackageId());
						// When lookups are deferred, advertIds starts empty and collects one id
						// per page row, duplicates included; these ids drive the name lookup
						// below.
						if(ifSelectAdverttDto){
							advertIds.add(budgetConsumeDayDO.getAdvertId());
						}
					}
				}
				// Limits the follow-up statistics query to the packages on this page.
				req.setOrientationPackageIds(orientationPackageIds);
				// 投放包信息Map(ID,NAME)
				Map<Long, String> orientationPackageNameMap = getOrientationPackageNameMap(orientationPackageIds);
				// 根据广告id获取广告名称
				if (ifSelectAdverttDto) {
					// advertIds is non-empty at this point, so the helper queries adverts by id
					// and also appends their account ids for the advertiser lookup.
					getadvertNameMap(advertIds, null, advertNameMap, accountIds);
				}
				// 根据广告主id获取广告主信息
				if (ifSelectAccountDto) {
					// If accountIds is still empty, the helper has no list to work from and leaves
					// companyNameMap empty, so the advertiser columns stay unset.
					getcompanyNameMap(accountIds, null, companyNameMap, agentNameMap);
				}
				// Set again because, when lookups are deferred, the list was built from the page
				// rows after the earlier set, or was never set.
				req.setAdvertIds(advertIds);
				// 广告包统计数据db【包投放量，曝光量，点击量，有效点击量，点击UV，点击日期】
				List<AdvertOrientPackageStatisticsPerDayDO> listStatisticsDO = advertOrientPackageStatisticsDayService.selectStatisticsDayByAdvertPackageId(req);
				// 统计数据Map【advertPackageId（广告包id）,advertId（广告id）,dateStr（点击日期）】
				Map<String, AdvertOrientPackageStatisticsPerDayDO> statisticsMap = new HashMap<String, AdvertOrientPackageStatisticsPerDayDO>(listStatisticsDO.size());
				// The key joins package id, advert id and day string, or only the first two when
				// the row has no date; the merge loop below must build its keys the same way to
				// find matches.
				if (CollectionUtils.isNotEmpty(orientationPackageIds)) {
					for (AdvertOrientPackageStatisticsPerDayDO statisticsDaydo : listStatisticsDO) {
						if (statisticsDaydo.getCurDate() != null) {
							statisticsMap.put(String.valueOf(statisticsDaydo.getAdvertPackageId()) + String.valueOf(statisticsDaydo.getAdvertId())
									+ DateUtils.getDayStr(statisticsDaydo.getCurDate()), statisticsDaydo);
						} else {
							statisticsMap.put(String.valueOf(statisticsDaydo.getAdvertPackageId()) + String.valueOf(statisticsDaydo.getAdvertId()), statisticsDaydo);
						}
					}
				}
				// 翻译数据
				for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumeDayDO : listBudgetConsumeDO) {
					// Ids and budget fields come from the copied budget row; the statistics fields
					// are filled from the matching entry.
					RspAdvertOrientPackageStatisticsDto dto = (RspAdvertOrientPackageStatisticsDto) BeanUtils.copy(budgetConsumeDayDO, RspAdvertOrientPackageStatisticsDto.class);
					String key = null;
					if (budgetConsumeDayDO.getCurDate() != null) {
						key = String.valueOf(budgetConsumeDayDO.getAdvertPackageId()) + String.valueOf(budgetConsumeDayDO.getAdvertId()) + DateUtils.getDayStr(budgetConsumeDayDO.getCurDate());
					} else {
						key = String.valueOf(budgetConsumeDayDO.getAdvertPackageId()) + String.valueOf(budgetConsumeDayDO.getAdvertId());
					}
					AdvertOrientPackageStatisticsPerDayDO statisticsDaydo = statisticsMap.get(key);
					if (statisticsDaydo != null) {
						dto.setLaunchCount(statisticsDaydo.getLaunchCount());
						dto.setExposureCount(statisticsDaydo.getExposureCount());
						dto.setClickCount(statisticsDaydo.getClickCount());
						dto.setEfClickCount(statisticsDaydo.getEfClickCount());
						dto.setClickUV(statisticsDaydo.getClickUV());
						// Click rate comes from effective clicks over exposures.
						dto.setClickRate(DataTool.calculateClickRate(dto.getEfClickCount(), dto.getExposureCount()));

					} else {
						// With no statistics row for this package, advert and day, the counts
						// default to 0 and the rate to 0 instead of staying null.
						dto.setLaunchCount(0L);
						dto.setExposureCount(0L);
						dto.setClickCount(0L);
						dto.setEfClickCount(0L);
						dto.setClickUV(0L);
						dto.setClickRate(0F);
					}
					// Package id 0 gets the fixed label 默认 instead of a looked-up name; any other
					// id that is missing from the map gets a null name.
					if (dto.getAdvertPackageId() == 0L) {
						dto.setOrientPackageName("默认");
					} else {
						dto.setOrientPackageName(orientationPackageNameMap.get(dto.getAdvertPackageId()));
					}
					dto.setAdvertName(advertNameMap.get(dto.getAdvertId()));
					// Advertiser fields are overwritten only when that advertiser was loaded;
					// otherwise the copied accountId stays and the name fields stay unset.
					AccountDto account=companyNameMap.get(dto.getAccountId());
					if (account != null) {
						dto.setCompanyName(account.getCompanyName());
						dto.setAccountId(account.getId());
						dto.setAgentCompanyName(account.getAgentCompanyName());
						dto.setAgentId(account.getAgentId());
					}					
					statisticsDtos.add(dto);
				}
			} else{
				 // Statistics-driven path: it mirrors the branch above with the two sources
				 // swapped and is used for any other sort or none.
				 totalamount = advertOrientPackageStatisticsDayService.selectOrientPackageStatisticsDayAmount(req);
				if (totalamount < 0  || (totalamount < req.getRowStart())) {
					return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
				}
				List<Long> orientationPackageIds = new ArrayList<Long>();
				// 广告包统计数据DB【包投放量，曝光量，点击量，有效点击量，点击UV，点击日期】分页查询
				List<AdvertOrientPackageStatisticsPerDayDO> listStatisticsDO = advertOrientPackageStatisticsDayService.selectOrientPackageStatisticsDayByPage(req);
				if (CollectionUtils.isEmpty(listStatisticsDO)) {
					return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
				} else {
					for (AdvertOrientPackageStatisticsPerDayDO statisticsPerDayDO : listStatisticsDO) {
						orientationPackageIds.add(statisticsPerDayDO.getAdvertPackageId());
						if (ifSelectAdverttDto) {
							advertIds.add(statisticsPerDayDO.getAdvertId());// 广告id集合
						}
					}
				}
				req.setOrientationPackageIds(orientationPackageIds);
				// 投放包id，名称map
				Map<Long, String> orientationPackageNameMap = getOrientationPackageNameMap(orientationPackageIds);
				// 通过广告id获取广告名称
				if (ifSelectAdverttDto) {
					getadvertNameMap(advertIds, null, advertNameMap, accountIds);
				}
				// 通过广告主id获取广告主名称
				if (ifSelectAccountDto) {
					getcompanyNameMap(accountIds, null, companyNameMap, agentNameMap);
				}
				req.setAdvertIds(advertIds);
				// 广告包预算数据DB【包日预算、消耗，日期】
				List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO = advertOrientPackageBudgetConsumeDayService.selectBudgetConsumeDayByAdvertPackageId(req);
				// 预算数据MAP【advertPackageId（广告包id）,advertId（广告id）,dateStr（日期）】
				Map<String, AdvertOrientPackageBudgetConsumeDayDO> budgetConsumeMap = new HashMap<String, AdvertOrientPackageBudgetConsumeDayDO>(listStatisticsDO.size());
				// Budget rows are keyed exactly like the statistics keys built in the loop below.
				if (CollectionUtils.isNotEmpty(orientationPackageIds)) {
					for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumedo : listBudgetConsumeDO) {
						if (budgetConsumedo.getCurDate() != null) {
							budgetConsumeMap.put(String.valueOf(budgetConsumedo.getAdvertPackageId())
									+ String.valueOf(budgetConsumedo.getAdvertId())
									+ DateUtils.getDayStr(budgetConsumedo.getCurDate()), budgetConsumedo);
						} else {
							budgetConsumeMap.put(String.valueOf(budgetConsumedo.getAdvertPackageId())
									+ String.valueOf(budgetConsumedo.getAdvertId()), budgetConsumedo);
						}
					}
				}
				// 翻译数据
				for (AdvertOrientPackageStatisticsPerDayDO statisticsDayDo : listStatisticsDO) {
					RspAdvertOrientPackageStatisticsDto dto = (RspAdvertOrientPackageStatisticsDto) BeanUtils.copy(statisticsDayDo,
							RspAdvertOrientPackageStatisticsDto.class);
					String key = null;
					if (statisticsDayDo.getCurDate() != null) {
						key = String.valueOf(statisticsDayDo.getAdvertPackageId())
								+ String.valueOf(statisticsDayDo.getAdvertId()) + DateUtils.getDayStr(statisticsDayDo.getCurDate());
					} else {
						key = String.valueOf(statisticsDayDo.getAdvertPackageId())
								+ String.valueOf(statisticsDayDo.getAdvertId());
					}
					// With no budget row for this package, advert and day, all four budget figures
					// default to 0.
					AdvertOrientPackageBudgetConsumeDayDO budgetConsumedo = budgetConsumeMap.get(key);
					if (budgetConsumedo != null) {
						dto.setPackageBudget(budgetConsumedo.getPackageBudget());
						dto.setPackageConsume(budgetConsumedo.getPackageConsume());
						dto.setUndistributedPackageBudget(budgetConsumedo.getUndistributedPackageBudget());
						dto.setUndistributedPackageConsume(budgetConsumedo.getUndistributedPackageConsume());
					} else {
						dto.setPackageBudget(0L);
						dto.setPackageConsume(0L);
						dto.setUndistributedPackageBudget(0L);
						dto.setUndistributedPackageConsume(0L);
					}
					if (dto.getAdvertPackageId() == 0L) {
						dto.setOrientPackageName("默认");
					} else {
						dto.setOrientPackageName(orientationPackageNameMap.get(dto.getAdvertPackageId()));
					}
					// Unlike the budget-driven path, the rate is computed for every row, because
					// the counts here come from the copied statistics row itself.
					dto.setClickRate(DataTool.calculateClickRate(dto.getEfClickCount(), dto.getExposureCount()));
					dto.setAdvertName(advertNameMap.get(dto.getAdvertId()));
					AccountDto account=companyNameMap.get(dto.getAccountId());
					if (account != null) {						
						dto.setCompanyName(account.getCompanyName());
						dto.setAccountId(account.getId());
						dto.setAgentCompanyName(account.getAgentCompanyName());
						dto.setAgentId(account.getAgentId());
					}

					statisticsDtos.add(dto);

				}
			}
			return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
		}
	}

	/**
	 * 填充广告主信息；accountIds非空时按id查询广告主，否则使用传入的广告主列表并回填accountIds
	 */
	private void getcompanyNameMap(List<Long> accountIds, List<AccountDto> companyDto, Map<Long, AccountDto> companyNameMap,
			Map<Long, String> agentNameMap) throws TuiaCoreException {
		// Works in two modes. If accountIds is non-empty, the companyDto argument is ignored and
		// replaced by a query by id. Otherwise the given list is used and its ids are appended to
		// the caller's accountIds, which must then be mutable.
		Boolean ifReturnAccountIds = false;
		if (CollectionUtils.isNotEmpty(accountIds)) {
			companyDto = accountService.selectListByIds(accountIds);
		} else {
			ifReturnAccountIds = true;
		}
		if (CollectionUtils.isEmpty(companyDto)) {
			return;
		} else {
			for (AccountDto accountDto : companyDto) {
				companyNameMap.put(accountDto.getId(), accountDto);
				// Keyed by agent id, so several advertisers under one agent leave a single entry.
				agentNameMap.put(accountDto.getAgentId(), accountDto.getAgentCompanyName());
				if (ifReturnAccountIds) {
					accountIds.add(accountDto.getId());
				}
			}
		}
	}

	/**
	 * 填充广告名称；advertIds非空时按id查询广告，否则使用传入的广告列表并回填advertIds
	 */
	private void getadvertNameMap(List<Long> advertIds, List<AdvertDto> listAdvert, Map<Long, String> advertNameMap,
			List<Long> accountIds) throws TuiaCoreException {
		// Works in two modes, like the advertiser helper: with non-empty advertIds it queries by
		// id and ignores listAdvert; otherwise it uses listAdvert and appends the advert ids to
		// advertIds.
		Boolean ifReturnAdvertIds = false;
		if (CollectionUtils.isNotEmpty(advertIds)) {
			listAdvert = advertService.getAdvertsByIds(advertIds);
		} else {
			ifReturnAdvertIds = true;
		}
		if (CollectionUtils.isEmpty(listAdvert)) {
			return;
		} else {
			for (AdvertDto advertDto : listAdvert) {
				advertNameMap.put(advertDto.getId(), advertDto.getName());
				// In both modes every advert's account id is appended, so accountIds can hold
				// duplicates or ids it already had; the list is passed to the account service as
				// it stands.
				accountIds.add(advertDto.getAccountId());
				if (ifReturnAdvertIds) {
					advertIds.add(advertDto.getId());
				}
			}
		}
	}

	/**
	 * Maps package id to package name. Returns an empty map when no package matches.
	 */
	private Map<Long, String> getOrientationPackageNameMap(List<Long> orientationPackageIds) throws TuiaCoreException{
		// The page's package ids can repeat, since one package appears on several days; the map
		// keeps one name per id.
		List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = advertOrientationPackageService.selectByIds(orientationPackageIds);
		if (CollectionUtils.isEmpty(listAdvertOrientationPackageDto)) {
			return new HashMap<Long, String>();
		}
		Map<Long, String> orientationPackageNameMap = new HashMap<Long, String>(listAdvertOrientationPackageDto.size());
		for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {
			orientationPackageNameMap.put(advertOrientationPackageDto.getId(), advertOrientationPackageDto.getPackageName());
		}
		return orientationPackageNameMap;
	}

}

/*
 * Builds the figures for an advertising home page from month-to-date statistics rows, advert
 * records and account records. queryHomePageStatisticsData loads the adverts once and derives
 * three parts from them: counts by advert status, counts by advertiser state, and consumption
 * totals with day-over-day and week-over-week change. queryHomePageAdvertData takes one chosen
 * day's statistics rows, filters them, and compares each row with the previous day. It then sorts
 * the rows, cuts one page, and attaches a single highest-priority tip to each row on that page.
 * All amounts are Long values in fen, and statistics always cover the first of the current month
 * through today.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertCountDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertiserCountDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.ConsumeDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertDataDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertDataSortEnum;
import cn.com.talrevex.tuia.core.api.enums.AdvertTipsEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteHomePageService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.MaterialDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 首页数据统计服务
 */
@RestController
public class RemoteHomePageServiceImpl implements RemoteHomePageService {

	/**
	 * ka企业月消耗，单位分（默认30w）
	 */
	private static final Long KA_MONTH_CONSUME_AMOUNT = 3000_00_00L;

	/**
	 * z-ka企业日消耗，单位分（默认1w）
	 */
	private static final Long Z_KA_DAY_CONSUME_AMOUNT = 1_00_00_00L;

	/** 普通广告主 */
	private static final int COMMON_TYPE = 1;

	/** ka广告主 */
	private static final int KA_TYPE = 2;

	/** z-ka广告主 */
	private static final int Z_KA_TYPE = 3;

	/**
	 * Each DAO and helper below is injected by Spring and only read, so the controller keeps no
	 * per-request state in fields.
	 */
	@Autowired
	private AdvertDAO advertDAO;

	@Autowired
	private AccountDao accountDao;

	@Autowired
	private AccountFinanceDAO accountFinanceDAO;

	/**
	 * Source of the per-advert, per-day statistics rows that both public methods read through
	 * queryAdvertStatisticsData.
	 */
	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Autowired
	private AdvertMaterialDAO advertMaterialDAO;

	@Autowired
	private MaterialDiagnosticDAO materialDiagnosticDAO;

	/**
	 * Called once per advert on the result page to decide whether the targeting-package tip
	 * applies.
	 */
	@Autowired
	private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;

	@Autowired
	private AccountCheckRecordDao accountCheckRecordDao;

	@Autowired
	private AdvertCheckRecordDAO advertCheckRecordDAO;

	/**
	 * The three builders are independent apart from sharing advertList, so their order can change.
	 * accountIds is only used for advertiser counts; it is not checked against the adverts' own
	 * accounts.
	 */
	@Override
	public HomePageDataDto queryHomePageStatisticsData(List<Long> advertIds, List<Long> accountIds) {
		// Loaded once so that status counts and consumption use the same set of adverts.
		List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
		HomePageDataDto homePageData = new HomePageDataDto();

		//广告状态统计数据
		AdvertCountDto advertCount = buildAdvertCountData(advertList);
		homePageData.setAdvertCount(advertCount);

		//广告主状态统计数据
		AdvertiserCountDto advertiserCount = buildAdvertiserCountData(accountIds);
		homePageData.setAdvertiserCount(advertiserCount);

		//消耗数据
		ConsumeDataDto consumeData = buildConsumeData(advertList);
		homePageData.setConsumeData(consumeData);

		return homePageData;
	}

	/**
	 * Pipeline: load adverts, optionally narrow them by company name, fetch month statistics, keep
	 * the rows of the chosen day, build tab rows, then sort, page and add tips. Every early exit
	 * returns a count of 0 with an empty list and the requested page size.
	 */
	@Override
	public PageDto<AdvertTabDataDto> queryHomePageAdvertData(ReqHomePageAdvertDataDto req) {
		List<AdvertDO> advertList = advertDAO.getListByIds(req.getAdvertIds());
		if (CollectionUtils.isEmpty(advertList)) {
			return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
		}
		// Keyed by advert id for lookups while building rows and tips; Collectors.toMap needs ids
		// to be distinct and throws IllegalStateException on a repeated id.
		Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, advert -> advert));

		//根据广告主名称筛选
		List<Long> advertIds = getQueryAdvertIds(req, advertList);
		if (CollectionUtils.isEmpty(advertIds)) {
			return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
		}
		//要筛选的时间
		DateTime startDateTime = new DateTime(req.getStartTime());
		// Both the chosen day and the day before are turned into day strings with the same
		// formatter as the grouping key below, so they can be matched against it.
		String startTime = DateUtils.getDayStr(req.getStartTime());
		//昨天日期
		String yesterdayStartTime = DateUtils.getDayStr(startDateTime.minusDays(1).toDate());

		//查询广告数据
		List<AdvertStatisticsRsp> advertDataList = queryAdvertStatisticsData(advertIds);
		// The statistics span only runs from the first of the current month to today, whatever
		// startTime is. A startTime in another month finds no group and returns an empty page. On
		// the first of a month the previous day is not in the data, so every change value becomes
		// zero.
		if (CollectionUtils.isEmpty(advertDataList)) {
			return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
		}

		//日期分组的数据
		Map<String, List<AdvertStatisticsRsp>> dateDataMap = advertDataList.stream()
				.collect(Collectors.groupingBy(advertData -> DateUtils.getDayStr(advertData.getCurDate())));

		// Only this day's rows become tab rows. The other days are still used below to total month
		// consumption per account.
		List<AdvertStatisticsRsp> result = dateDataMap.get(startTime);
		if (result == null) {
			return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
		}

		//账户消耗数据
		Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertMap, advertDataList);

		//组装昨日数据map
		List<AdvertStatisticsRsp> yesterdayResult = dateDataMap.get(yesterdayStartTime);
		// Starts empty so that, when the previous day has no rows, setHbData finds nothing and
		// writes zeros. toMap expects one row per advert id for that day.
		Map<Long, AdvertStatisticsRsp> yesterdayResultMap = Maps.newHashMap();
		if (yesterdayResult != null) {
			yesterdayResultMap = yesterdayResult.stream()
					.collect(Collectors.toMap(AdvertStatisticsRsp::getId, statisticsData -> statisticsData));
		}

		//组装账户信息数据map
		List<Long> accountIds = advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
		// Accounts are looked up by the ids of all loaded adverts, not only the filtered ones.
		// Rows whose account is missing are skipped in the loop.
		Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);

		//ka，zka判定时使用
		Integer advertStatus = req.getAdvertStatus();
		// Day of month is the divisor for average daily spend. On the 20th, a month total of
		// 25,000,000 is treated as 1,250,000 per day.
		int curMonthDay = DateTime.now().dayOfMonth().get();

		List<AdvertTabDataDto> advertTabDataList = Lists.newArrayList();
		// Rows are visited in the order the statistics query returned them, and that order stays
		// if no sort is requested.
		for (AdvertStatisticsRsp data : result) {
			AdvertDO advert = advertMap.get(data.getId());
			AccountDto account = accountMap.get(advert.getAccountId());

			// Skips rows whose advert is missing or whose validStatus differs from the requested
			// status, when one is given.
			if (checkAndFilterAdvert(advertStatus, advert)) {
				continue;
			}

			if (account == null){
				continue;
			}

			AdvertTabDataDto advertTabData = new AdvertTabDataDto();
			advertTabData.setAccountId(advert.getAccountId());
			advertTabData.setAdvertName(advert.getAdvertName());
			advertTabData.setCompanyName(account.getCompanyName());
			advertTabData.setAdvertId(data.getId());
			advertTabData.setAdvertStatus(advert.getValidStatus());

			// data.getAdvertiserId() is only set because buildAccountConsumeDataMap stamped it
			// onto these same row objects, so that call must stay before this loop.
			advertTabData.setAdvertiserType(getAdvertiserType(accountConsumeMap.get(data.getAdvertiserId()), curMonthDay));
			advertTabData.setConsume(data.getConsumeTotal());
			// Spend divided by effective clicks, rounded to 2 places and then truncated to an int.
			// Spend 1050 over 4 clicks gives 262.50, stored as 262.
			advertTabData.setClickPrice(divide(data.getConsumeTotal(), data.getEfClickCount()).intValue());
			// Spend per launch count, kept with 2 decimal places; a zero or null on either side
			// gives 0.
			advertTabData.setArpu(divide(data.getConsumeTotal(), data.getLaunchCount()));
			advertTabData.setCvr(DataTool.calculateRate(data.getEffectPv(), data.getEfClickCount()));
			advertTabData.setCtr(DataTool.calculateCtr(data.getEfClickCount(), data.getExposureCount()));

			//环比数据
			setHbData(yesterdayResultMap, data, advertTabData);

			// Each status flag is 1 for a change of zero or more and 0 for a negative change,
			// because calculateHbStatus treats zero as growth.
			advertTabData.setConsumeHbStatus(calculateHbStatus(advertTabData.getConsumeHb()));
			advertTabData.setClickPriceHbStatus(calculateHbStatus(advertTabData.getClickPriceHb()));
			advertTabData.setArpuHbStatus(calculateHbStatus(advertTabData.getArpuHb()));
			advertTabData.setCtrHbStatus(calculateHbStatus(advertTabData.getCtrHb()));
			advertTabData.setCvrHbStatus(calculateHbStatus(advertTabData.getCvrHb()));

			advertTabDataList.add(advertTabData);
		}

		// Filtering can remove every row even when statistics exist for the day.
		if (CollectionUtils.isEmpty(advertTabDataList)) {
			return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
		}

		//排序
		sortAdvertData(advertTabDataList, req);

		// count is the total number of filtered rows before paging, so the page object can report
		// how many pages exist.
		int count = advertTabDataList.size();
		//根据分页信息截取数据
		List<AdvertTabDataDto> pageResult = subPageResult(req, advertTabDataList, count);

		// Tips are built only for rows on the returned page, which keeps the extra account,
		// check-record, material and targeting queries limited to that page.
		setAdvertDataTips(pageResult, advertMap);
		return new PageDto<>(count, pageResult, req.getPageSize());
	}

	/**
	 * Returns true when the row must be skipped: the advert is unknown, or a status filter is set
	 * and does not match.
	 */
	private boolean checkAndFilterAdvert(Integer advertStatus, AdvertDO advert) {
		//如果请求参数有广告状态，需要筛选
		if (advert == null){
			return true;
		}
		if (advertStatus != null && !advert.getValidStatus().equals(advertStatus)) {
			return true;
		}
		return false;
	}

	/**
	 * Fills the five change fields for one row from the same advert's row on the previous day; all
	 * five become zero when that row is absent. getClickPrice, getCtr and getCvr must already be
	 * set on advertTabData, since today's side is read back from it.
	 */
	private void setHbData(Map<Long, AdvertStatisticsRsp> yesterdayResultMap, AdvertStatisticsRsp data, AdvertTabDataDto advertTabData) {
		AdvertStatisticsRsp yesterdayData = yesterdayResultMap.get(data.getId());
		if (yesterdayData != null){
			advertTabData.setConsumeHb(calculateHb(data.getConsumeTotal(), yesterdayData.getConsumeTotal()));
			// Today's click price is the truncated int from the row, and yesterday's uses
			// longValue, which also truncates, so both sides are compared as whole numbers.
			advertTabData.setClickPriceHb(calculateHb((long) advertTabData.getClickPrice(),
					divide(yesterdayData.getConsumeTotal(), yesterdayData.getEfClickCount()).longValue()));

			advertTabData.setArpuHb(calculateArpuHb(data, yesterdayData));
			// Yesterday's CTR and CVR are recomputed with the same DataTool calls used for today,
			// so both sides use the same formula.
			advertTabData.setCtrHb(calculateCtrCvrHb(advertTabData.getCtr(),
					DataTool.calculateCtr(yesterdayData.getEfClickCount(), yesterdayData.getExposureCount())));
			advertTabData.setCvrHb(calculateCtrCvrHb(advertTabData.getCvr(),
					DataTool.calculateRate(yesterdayData.getEffectPv(), yesterdayData.getEfClickCount())));
		}else{
			// Zero rather than null so the status flags below come out as 1 and later code does
			// not have to handle null change values.
			advertTabData.setConsumeHb(BigDecimal.ZERO);
			advertTabData.setClickPriceHb(BigDecimal.ZERO);
			advertTabData.setArpuHb(BigDecimal.ZERO);
			advertTabData.setCtrHb(BigDecimal.ZERO);
			advertTabData.setCvrHb(BigDecimal.ZERO);
		}
	}

	/**
	 * Returns a subList view of the sorted list, not a copy.
	 */
	private List<AdvertTabDataDto> subPageResult(ReqHomePageAdvertDataDto req, List<AdvertTabDataDto> advertTabDataList, int count) {
		// Page numbers start at 1. For example, with 25 rows and pageSize 10, page 3 gives rows 20
		// to 25. A page whose start lies past count gives an empty list.
		int fromIndex = (req.getCurrentPage() - 1) * req.getPageSize();
		int toIndex = fromIndex + req.getPageSize();
		if (toIndex > count) {
			toIndex = count;
		}
		// Clamping keeps subList from being called with from greater than to. For 25 rows,
		// pageSize 10 and page 5, both indexes end at 25 and the page is empty.
		if (fromIndex > toIndex) {
			fromIndex = toIndex;
		}
		//页码为0时不分页
		if (req.getCurrentPage() == 0) {
			toIndex = count;
			fromIndex = 0;
		}

		return advertTabDataList.subList(fromIndex, toIndex);
	}

	/**
	 * Loads every lookup for the page in batches first. Each tip helper then writes into a map
	 * keyed by the tip's priority, and the row gets the tip with the smallest priority number.
	 */
	private void setAdvertDataTips(List<AdvertTabDataDto> pageResult, Map<Long, AdvertDO> advertMap) {
		if (CollectionUtils.isEmpty(pageResult)) {
			return;
		}
		List<Long> accountIds = pageResult.stream().map(AdvertTabDataDto::getAccountId).collect(Collectors.toList());
		// Queried again for the page's accounts, rather than reusing the map built for the whole
		// advert list.
		Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);

		//查询广告素材的诊断结果
		Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap = getAdvertMaterialDiagnosticMap(pageResult);

		//查询账户的冻结原因
		List<AccountCheckRecordDO> accountFreezeRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 2);
		// Latest account records of type 2 give the reasons filled into the freeze tip. toMap
		// expects one latest record per account.
		Map<Long, String> accountFreezeRecordMap = accountFreezeRecordList.stream()
				.collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason));

		//查询账户的拒绝原因
		List<AccountCheckRecordDO> accountRefuseRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 1);
		// Latest records of type 1 give the reason text for both the check status 2 tip and the
		// check status 0 tip.
		Map<Long, String> accountRefuseRecordMap = accountRefuseRecordList.stream()
				.collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason));

		/**
		 * 查询广告审核通过信息
		 */
		List<Long> advertIds = pageResult.stream().map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList());
		// Only whether an advert has a latest type 1 record matters; advertTips uses it to choose
		// between TIP_320 and TIP_310.
		List<AdvertCheckRecordDto> advertPassRecordList = advertCheckRecordDAO.selectLatestByAdvertIdsAndType(advertIds, 1);
		Map<Long, AdvertCheckRecordDto> advertPassRecordMap = advertPassRecordList.stream()
				.collect(Collectors.toMap(AdvertCheckRecordDto::getAdvertId, checkRecord -> checkRecord));

		for (AdvertTabDataDto advertData : pageResult) {
			AccountDto account = accountMap.get(advertData.getAccountId());
			AdvertDO advert = advertMap.get(advertData.getAdvertId());
			if (account == null ||advert == null){
				continue;
			}

			// Created per row. Two tips with the same priority share a key, so the helper called
			// later overwrites the earlier one.
			Map<Integer, String> tipsMap = Maps.newHashMap();
			//点击成本变化
			clickPriceTips(advertData, tipsMap);

			//素材诊断结果差
			materialDiagnosticTips(advertMaterialDiagnosticMap, advert, tipsMap);

			//账户冻结，不通过
			accountTips(accountFreezeRecordMap, accountRefuseRecordMap, account, tipsMap);

			//广告不通过，异常状态
			advertTips(advertPassRecordMap, advert, tipsMap);

			//定向包
			orientPkgTips(advert, tipsMap);

			// Keys are sorted in ascending order and only the first is used. If the collected
			// priorities were 3 and 7, the tip stored under 3 is shown and the other is dropped.
			if (tipsMap.size() > 0) {
				List<Integer> tips = Lists.newArrayList(tipsMap.keySet());
				//按优先级排序
				tips.sort(Comparator.comparing(Integer::intValue));
				advertData.setTips(tipsMap.get(tips.get(0)));
			}
		}
	}

	//点击成本变化
	private void clickPriceTips(AdvertTabDataDto advertData, Map<Integer, String> tipsMap) {
		// A missing change value counts as zero. Any change of at least 10% either way adds
		// TIP_110, so -0.12 triggers it and 0.09 does not.
		BigDecimal clickPriceHb = Optional.ofNullable(advertData.getClickPriceHb()).orElse(BigDecimal.ZERO);
		if (clickPriceHb.abs().compareTo(BigDecimal.valueOf(0.1)) >= 0) {
			tipsMap.put(AdvertTipsEnum.TIP_110.getPriority(), AdvertTipsEnum.TIP_110.getTip());
		}
	}

	//定向包
	private void orientPkgTips(AdvertDO advert, Map<Integer, String> tipsMap) {
		// One check call per advert, each with a request built for that advert alone.
		OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
		Boolean orientPkgValidStatus = orientPkgDingNoticeProcess.check(param);
		// The Boolean result is unboxed here. When it is true, String.format puts the text from
		// getReasons into the tip template.
		if (orientPkgValidStatus) {
			tipsMap.put(AdvertTipsEnum.TIP_231.getPriority(), String.format(AdvertTipsEnum.TIP_231.getTip(),
					orientPkgDingNoticeProcess.getReasons(param.getTypes())));
		}
	}

	//广告不通过，异常状态
	private void advertTips(Map<Long, AdvertCheckRecordDto> advertPassRecordMap, AdvertDO advert, Map<Integer, String> tipsMap) {
		// Each status 5, 6, 7 and 8 adds its own tip. The end and start dates are compared with
		// the moment of the call. For an advert with enableStatus 0, the presence of a pass record
		// picks TIP_320, and its absence picks TIP_310.
		Date now = DateTime.now().toDate();
		if (advert.getValidStatus().equals(5)) {
			tipsMap.put(AdvertTipsEnum.TIP_212.getPriority(), AdvertTipsEnum.TIP_212.getTip());
		}

		if (advert.getValidStatus().equals(6)) {
			tipsMap.put(AdvertTipsEnum.TIP_213.getPriority(), AdvertTipsEnum.TIP_213.getTip());
		}

		if (advert.getValidStatus().equals(7)) {
			tipsMap.put(AdvertTipsEnum.TIP_221.getPriority(), AdvertTipsEnum.TIP_221.getTip());
		}

		if (advert.getValidStatus().equals(8)) {
			tipsMap.put(AdvertTipsEnum.TIP_222.getPriority(), AdvertTipsEnum.TIP_222.getTip());
		}

		//广告过期
		if (advert.getEndDate().before(now)) {
			tipsMap.put(AdvertTipsEnum.TIP_710.getPriority(), AdvertTipsEnum.TIP_710.getTip());
		}

		//广告开始时间早于当前时间
		if (advert.getStartDate().before(now)) {
			tipsMap.put(AdvertTipsEnum.TIP_610.getPriority(), AdvertTipsEnum.TIP_610.getTip());
		}

		if (advert.getEnableStatus().equals(0)) {
			if (advertPassRecordMap.get(advert.getId()) != null) {
				tipsMap.put(AdvertTipsEnum.TIP_320.getPriority(), AdvertTipsEnum.TIP_320.getTip());
			} else {
				tipsMap.put(AdvertTipsEnum.TIP_310.getPriority(), AdvertTipsEnum.TIP_310.getTip());
			}
		}
	}

	//账户冻结，不通过
	private void accountTips(Map<Long, String> accountFreezeRecordMap, Map<Long, String> accountRefuseRecordMap, AccountDto account, Map<Integer, String> tipsMap) {
		// A freeze status of 1 and check statuses 2 and 0 each add a tip with the stored reason.
		// If an account has no matching record, String.format writes the text null into the tip.
		if (account.getFreezeStatus().equals(1)) {
			tipsMap.put(AdvertTipsEnum.TIP_211.getPriority(), String.format(AdvertTipsEnum.TIP_211.getTip(), accountFreezeRecordMap.get(account.getId())));
		}

		if (account.getCheckStatus().equals(2)) {
			tipsMap.put(AdvertTipsEnum.TIP_410.getPriority(), String.format(AdvertTipsEnum.TIP_410.getTip(), accountRefuseRecordMap.get(account.getId())));
		}

		if (account.getCheckStatus().equals(0)) {
			tipsMap.put(AdvertTipsEnum.TIP_510.getPriority(), String.format(AdvertTipsEnum.TIP_510.getTip(), accountRefuseRecordMap.get(account.getId())));
		}
	}

	//素材诊断结果差
	private void materialDiagnosticTips(Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap, AdvertDO advert, Map<Integer, String> tipsMap) {
		// Scans every diagnosed material of the advert. Any material whose CTR result contains 差
		// adds TIP_120, and any whose CVR result contains it adds TIP_130. More matches only
		// rewrite the same key, and blank results are ignored.
		List<MaterialDiagnosticMergeOutHlDO> advertMaterialDiaList = advertMaterialDiagnosticMap.get(advert.getId());
		if (advertMaterialDiaList != null) {
			advertMaterialDiaList.forEach(materialDiagnostic -> {
				String ctrDiagnosticResult = materialDiagnostic.getDiagnosticResultCtr();
				if (StringUtils.isNotBlank(ctrDiagnosticResult) && ctrDiagnosticResult.contains("差")) {
					tipsMap.put(AdvertTipsEnum.TIP_120.getPriority(), AdvertTipsEnum.TIP_120.getTip());
				}

				String cvrDiagnosticResult = materialDiagnostic.getDiagnosticResultCvr();
				if (StringUtils.isNotBlank(cvrDiagnosticResult) && cvrDiagnosticResult.contains("差")) {
					tipsMap.put(AdvertTipsEnum.TIP_130.getPriority(), AdvertTipsEnum.TIP_130.getTip());
				}
			});
		}
	}

	/**
	 * The single id, the id list and the advert list all refer to the same advert, so each check
	 * looks at one advert only.
	 */
	private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert) {
		OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
		param.setAdvertId(advert.getId());
		param.setAdvertIds(Lists.newArrayList(advert.getId()));
		param.setAdvertList(Lists.newArrayList(advert));
		return param;
	}

	/**
	 * Goes from page adverts to their active materials, then to each material's diagnostic row by
	 * material id, then back to lists grouped by advert id. Adverts with no diagnosed material get
	 * no entry.
	 */
	private Map<Long, List<MaterialDiagnosticMergeOutHlDO>> getAdvertMaterialDiagnosticMap(List<AdvertTabDataDto> pageResult) {
		List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectActivesByAdvertIds(pageResult.stream().map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList()));
		// Keyed by material id; toMap requires material ids to be distinct.
		Map<Long, AdvertMaterialDto> materialMap = advertMaterialList.stream().collect(Collectors.toMap(BaseDto::getId, material -> material));

		Map<Long, MaterialDiagnosticMergeOutHlDO> materialDiagnosticMap = selectMaterialDiagnosticData(Lists.newArrayList(materialMap.keySet()));

		Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiaMap = Maps.newHashMap();
		materialDiagnosticMap.forEach((materialId, materialDiagnostic) -> {
			AdvertMaterialDto advertMaterial = materialMap.get(materialId);
			// A diagnostic whose material id is not in the active set contributes nothing.
			if (advertMaterial == null) {
				return;
			}
			List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticList = advertMaterialDiaMap.get(advertMaterial.getAdvertId());
			// The first diagnostic for an advert creates its list, and later ones are added to it.
			if (materialDiagnosticList == null) {
				materialDiagnosticList = Lists.newArrayList();
				materialDiagnosticList.add(materialDiagnostic);
				advertMaterialDiaMap.put(advertMaterial.getAdvertId(), materialDiagnosticList);
			} else {
				materialDiagnosticList.add(materialDiagnostic);
			}
		});
		return advertMaterialDiaMap;
	}

	/**
	 * Reads yesterday's diagnostics. It falls back to two days ago only when yesterday returned no
	 * rows for any of the materials, not for each material separately. The result is keyed by
	 * material id and expects one row per material for the day used.
	 */
	private Map<Long, MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticData(List<Long> materialIds) {
		String yesterday = DateUtils.getYesterday();
		List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticDataList = materialDiagnosticDAO.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, yesterday);
		if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
			String beforeYesterday = DateUtils.getDayStr(DateUtils.changeByDay(new Date(), -2));
			materialDiagnosticDataList = materialDiagnosticDAO.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, beforeYesterday);
		}

		if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
			return Collections.emptyMap();
		}

		return materialDiagnosticDataList.stream().collect(Collectors.toMap(MaterialDiagnosticMergeOutHlDO::getMaterialId, Function.identity()));
	}

	/**
	 * Sorts in place before paging, so sorting applies to all filtered rows. A blank orderBy or
	 * sortType, or an orderBy the enum does not recognise, keeps the original order.
	 */
	private void sortAdvertData(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		if (StringUtils.isBlank(req.getOrderBy()) || StringUtils.isBlank(req.getSortType())) {
			return;
		}
		AdvertDataSortEnum sortEnum = AdvertDataSortEnum.getSort(req.getOrderBy());
		if (sortEnum == null) {
			return;
		}

		switch (sortEnum) {
			case consume:
				consumeSort(dataList, req);
				break;
			case ctr:
				ctrSort(dataList, req);
				break;
			case cvr:
				cvrSort(dataList, req);
				break;
			case arpu:
				arpuSort(dataList, req);
				break;
			case clickPrice:
				clickPriceSort(dataList, req);
				break;
		}
	}

	private void clickPriceSort(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		dataList.sort((data1, data2) -> {
			// Only the exact text asc sorts ascending; any other non-blank sortType sorts
			// descending. List.sort is stable, so equal values keep their earlier order.
			if (req.getSortType().equals("asc")) {
				return data1.getClickPrice().compareTo(data2.getClickPrice());
			}
			return data2.getClickPrice().compareTo(data1.getClickPrice());
		});
	}

	private void arpuSort(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		dataList.sort((data1, data2) -> {
			if (req.getSortType().equals("asc")) {
				return data1.getArpu().compareTo(data2.getArpu());
			}
			return data2.getArpu().compareTo(data1.getArpu());
		});
	}

	private void cvrSort(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		dataList.sort((data1, data2) -> {
			if (req.getSortType().equals("asc")) {
				return data1.getCvr().compareTo(data2.getCvr());
			}
			return data2.getCvr().compareTo(data1.getCvr());
		});
	}

	private void ctrSort(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		dataList.sort((data1, data2) -> {
			if (req.getSortType().equals("asc")) {
				return data1.getCtr().compareTo(data2.getCtr());
			}
			return data2.getCtr().compareTo(data1.getCtr());
		});
	}

	private void consumeSort(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
		dataList.sort((data1, data2) -> {
			if (req.getSortType().equals("asc")) {
				return data1.getConsume().compareTo(data2.getConsume());
			}
			return data2.getConsume().compareTo(data1.getConsume());
		});
	}

	/**
	 * 计算Ctr和Cvr的环比
	 * @param floatValue
	 * @param yesterdayFloatValue
	 * @return
	 */
	private BigDecimal calculateCtrCvrHb(Float floatValue, Float yesterdayFloatValue) {
		// Relative change (today - yesterday) / yesterday, rounded to 2 places with HALF_UP. A CTR
		// of 0.05 against 0.04 gives 0.25. A null value, or a zero yesterday value, gives 0
		// instead of dividing by zero.
		if (floatValue == null || yesterdayFloatValue == null || yesterdayFloatValue.equals(0F)) {
			return BigDecimal.ZERO;
		}
		return BigDecimal.valueOf(floatValue - yesterdayFloatValue).divide(BigDecimal.valueOf(yesterdayFloatValue), 2, RoundingMode.HALF_UP);
	}

	/**
	 * 计算环比
	 * @param value
	 * @param yesterdayValue
	 * @return
	 */
	private BigDecimal calculateHb(Long value, Long yesterdayValue) {
		// A missing side gives 0. Otherwise the result comes from
		// FinanceUtils.floatChangeCalculate, the same helper buildConsumeData uses.
		if (value == null || yesterdayValue == null) {
			return BigDecimal.ZERO;
		}
		return FinanceUtils.floatChangeCalculate(value, yesterdayValue);
	}

	/**
	 * Recomputes both ARPU values and returns their relative change. Spend 1000 over 4 launches
	 * (250.00) against 800 over 4 (200.00) gives 50 / 200 = 0.25. divide returns 0 rather than
	 * null, so the zero check covers a missing or zero spend or launch count yesterday.
	 */
	private BigDecimal calculateArpuHb(AdvertStatisticsRsp data, AdvertStatisticsRsp yesterdayData) {
		if (yesterdayData == null || yesterdayData.getConsumeTotal() == null) {
			return BigDecimal.ZERO;
		}
		BigDecimal arpu = divide(data.getConsumeTotal(), data.getLaunchCount());
		BigDecimal yesterdayArpu = divide(yesterdayData.getConsumeTotal(), yesterdayData.getLaunchCount());
		if (yesterdayArpu == null || yesterdayArpu.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		return arpu.subtract(yesterdayArpu).divide(yesterdayArpu, 2, RoundingMode.HALF_UP);
	}

	/**
	 * A null value is reported as 0, the same as a decline.
	 */
	private int calculateHbStatus(BigDecimal value) {
		if (value == null) {
			return 0;
		}
		//小于0是负增长 0 ,大于0是正增长 1
		return value.compareTo(BigDecimal.ZERO) < 0 ? 0 : 1;
	}

	/**
	 * A null or zero dividend or divisor gives 0, which also avoids dividing by zero. Otherwise
	 * the result has 2 decimals with HALF_UP: 1000 / 3 gives 333.33.
	 */
	private BigDecimal divide(Long dividend, Long divisor) {
		if (dividend == null || dividend == 0L) {
			return BigDecimal.ZERO;
		}
		if (divisor == null || divisor == 0L) {
			return BigDecimal.ZERO;
		}
		return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP);
	}

	/**
	 * 判断广告主类型
	 * @param accountConsume
	 * @param curMonthDay
	 * @return
	 */
	private Integer getAdvertiserType(Long accountConsume, int curMonthDay) {
		if (Optional.ofNullable(accountConsume).orElse(0L).equals(0L)) {
			return COMMON_TYPE;
		}
		if (accountConsume.compareTo(KA_MONTH_CONSUME_AMOUNT) >= 0) {
			return KA_TYPE;
		}

		// Integer division truncates the daily average before the comparison.
		if (Long.valueOf(accountConsume / curMonthDay).compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0){
			return Z_KA_TYPE;
		}

		return COMMON_TYPE;
	}

	/**
	 * The first pass writes each row's account id onto the shared statistics row objects;
	 * queryHomePageAdvertData later reads that field. The second pass adds consumeTotal for every
	 * day of the month into a total per account. Rows still lacking an account id are left out.
	 */
	private Map<Long, Long> buildAccountConsumeDataMap(Map<Long,AdvertDO> advertMap,List<AdvertStatisticsRsp> advertDataList) {
		Map<Long, Long> accountConsumeMap = Maps.newHashMap();

		for (AdvertStatisticsRsp advertData : advertDataList) {
			AdvertDO advert = advertMap.get(advertData.getId());
			if (advert == null) {
				continue;
			}
			advertData.setAdvertiserId(advert.getAccountId());
		}

		for (AdvertStatisticsRsp advertData : advertDataList) {
			if (advertData.getAdvertiserId() == null) {
				continue;
			}
			Long accountConsume = accountConsumeMap.get(advertData.getAdvertiserId());
			if (accountConsume == null) {
				accountConsume = 0L;
			}
			accountConsume += advertData.getConsumeTotal();
			accountConsumeMap.put(advertData.getAdvertiserId(), accountConsume);
		}
		return accountConsumeMap;
	}

	/**
	 * With a blank company name every loaded advert id is kept. With a name that matches no
	 * account, an empty list is returned and the caller returns an empty page. Otherwise only
	 * adverts owned by a matched account are kept.
	 */
	private List<Long> getQueryAdvertIds(ReqHomePageAdvertDataDto req, List<AdvertDO> advertList) {
		List<Long> searchAccountIds = Lists.newArrayList();
		if (StringUtils.isNotBlank(req.getCompanyName())) {
			List<AccountDto> accountList = accountDao.listByCompanyName(req.getCompanyName());
			if (CollectionUtils.isEmpty(accountList)) {
				return Collections.emptyList();
			}
			searchAccountIds = accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
		}

		List<Long> advertIds = Lists.newArrayList();
		for (AdvertDO advertDO : advertList) {
			if (CollectionUtils.isNotEmpty(searchAccountIds)) {
				//如果广告主筛选条件不为空,那么广告必须是广告主的
				if (searchAccountIds.contains(advertDO.getAccountId())) {
					advertIds.add(advertDO.getId());
				}
			} else {
				advertIds.add(advertDO.getId());
			}
		}
		return advertIds;
	}

	/**
	 * The month total adds up every row from the first of the month to today. The daily totals
	 * only match rows whose curDate is exactly midnight in the default time zone of that day. The
	 * day-over-day change compares yesterday with the day before, and the week-over-week change
	 * compares yesterday with seven days earlier.
	 */
	private ConsumeDataDto buildConsumeData(List<AdvertDO> advertList) {
		List<AdvertStatisticsRsp> advertStatisticsDataList = queryAdvertStatisticsData(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
		// Maps advert id to account id for totalling spend per account; toMap requires advert ids
		// to be distinct.
		Map<Long, Long> advertAccountMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAccountId));

		Map<Long, Long> accountConsumeMap = Maps.newHashMap();

		// 统计月消耗和昨日，昨日前，上周的消耗
		Date yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
		// Early in a month these days lie before the first of the month and outside the queried
		// range. On the 5th, the day seven days back has no rows, so its total stays 0.
		Date beforeYesterday = DateTime.now().minusDays(2).withTimeAtStartOfDay().toDate();
		Date beforeWeek = DateTime.now().minusDays(7).withTimeAtStartOfDay().toDate();

		Long curMonthTotalConsume = 0L;
		Long yesterdayTotalConsume = 0L;
		Long beforeYesterdayTotalConsume = 0L;
		Long beforeWeekTotalConsume = 0L;

		for (AdvertStatisticsRsp advertStatisticsData : advertStatisticsDataList) {
			curMonthTotalConsume += advertStatisticsData.getConsumeTotal();
			if (advertStatisticsData.getCurDate().equals(yesterday)) {
				yesterdayTotalConsume += advertStatisticsData.getConsumeTotal();
			}
			if (advertStatisticsData.getCurDate().equals(beforeYesterday)) {
				beforeYesterdayTotalConsume += advertStatisticsData.getConsumeTotal();
			}
			if (advertStatisticsData.getCurDate().equals(beforeWeek)) {
				beforeWeekTotalConsume += advertStatisticsData.getConsumeTotal();
			}
			// Rows for adverts not in the loaded list still count in the overall totals above, but
			// not toward any account.
			Long accountId = advertAccountMap.get(advertStatisticsData.getId());
			if (accountId == null) {
				continue;
			}
			Long accountConsume = accountConsumeMap.get(accountId);
			if (accountConsume == null) {
				accountConsume = 0L;
			}
			accountConsume += advertStatisticsData.getConsumeTotal();
			accountConsumeMap.put(accountId, accountConsume);
		}

		BigDecimal yesterdayConsumeHb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeYesterdayTotalConsume);
		BigDecimal yesterdayConsumeTb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeWeekTotalConsume);

		ConsumeDataDto consumeData = new ConsumeDataDto();
		consumeData.setCurMonthConsume(curMonthTotalConsume);
		consumeData.setYesterdayConsume(yesterdayTotalConsume);
		consumeData.setConsumeHb(yesterdayConsumeHb);
		consumeData.setConsumeTb(yesterdayConsumeTb);

		consumeData.setConsumeHbStatus(calculateHbStatus(yesterdayConsumeHb));
		consumeData.setConsumeTbStatus(calculateHbStatus(yesterdayConsumeTb));

		//统计ka，zka企业数
		setKaZkaCountData(accountConsumeMap, consumeData);
		return consumeData;
	}

	/**
	 * Each account is counted once. The monthly KA threshold is checked first, and the daily Z_KA
	 * test only applies below it. On day 10, an account with 12,000,000 spent averages 1,200,000 a
	 * day and is counted as Z_KA.
	 */
	private void setKaZkaCountData(Map<Long, Long> accountConsumeMap, ConsumeDataDto consumeData) {
		int curMonthDay = DateTime.now().dayOfMonth().get();
		Integer zkaNum = 0;
		Integer kaNum = 0;
		for (Map.Entry<Long, Long> entry : accountConsumeMap.entrySet()) {
			Long accountConsume = entry.getValue();
			//账户本月累计消耗=账户消耗>=30w。
			if (accountConsume.compareTo(KA_MONTH_CONSUME_AMOUNT) >= 0) {
				kaNum++;
			//账户本月日均消耗=账户消耗/当月天数>=1w
			} else if (Long.valueOf(accountConsume / curMonthDay).compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0) {
				zkaNum++;
			}
		}
		consumeData.setKaNum(kaNum);
		consumeData.setZkaNum(zkaNum);
	}

	/**
	 * The end date is today, so the range covers the current month up to now. Both dates are sent
	 * as day strings, and the export type is fixed at 1.
	 */
	private List<AdvertStatisticsRsp> queryAdvertStatisticsData(List<Long> advertIds) {
		//当前时间前推(当前日-1)天，即为本月1号的date，例如当前为10号，那么就减去9得出1号
		Date startDate = DateTime.now().minusDays(DateTime.now().dayOfMonth().get() - 1).withTimeAtStartOfDay().toDate();
		Date endDate = DateTime.now().toDate();

		//要查询的原始数据
		GetAdvertStatisticsReq req = new GetAdvertStatisticsReq();
		req.setAdvertIds(advertIds);
		req.setStartDate(DateUtils.getDayStr(startDate));
		req.setEndDate(DateUtils.getDayStr(endDate));
		req.setExportType(1);

		return dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req);
	}

	/**
	 * Each account falls into at most one bucket, tested in order: frozen, check status 0, check
	 * status 2, then balance. Accounts passing all of these without a low balance are in the total
	 * only. An account with currentMainStatus 3 is judged on its other balance field, and an
	 * account with no finance row counts as not having enough balance.
	 */
	private AdvertiserCountDto buildAdvertiserCountData(List<Long> accountIds) {
		List<AccountDO> advertiserList = accountDao.selectAdvertiserListByIds(accountIds);
		if (CollectionUtils.isEmpty(advertiserList)) {
			return buildAdvertiserCountEmptyData();
		}
		Integer freezeNum = 0;
		Integer balanceNotEnoughNum = 0;
		Integer inAuditNum = 0;
		Integer auditRefuseNum = 0;

		List<AccountFinanceDO> financeList = accountFinanceDAO.listByAccountIds(accountIds);
		// Keyed by account id; toMap expects one finance row per account.
		Map<Long, AccountFinanceDO> financeMap = financeList.stream().collect(Collectors.toMap(AccountFinanceDO::getAccountId, finance -> finance));
		for (AccountDO account : advertiserList) {
			if (account.getFreezeStatus() == 1) {
				freezeNum++;
			} else if (account.getCheckStatus() == 0) {
				inAuditNum++;
			} else if (account.getCheckStatus() == 2) {
				auditRefuseNum++;
			} else {
				AccountFinanceDO finance = financeMap.get(account.getId());
				if (finance == null) {
					balanceNotEnoughNum++;
				} else {
					Long balance = account.getCurrentMainStatus().equals(3) ? finance.getHoergosBalance() : finance.getBalance();
					if (balance <= 0) {
						balanceNotEnoughNum++;
					}
				}
			}
		}
		AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
		advertiserCount.setTotalNum(advertiserList.size());
		advertiserCount.setInAuditNum(inAuditNum);
		advertiserCount.setFreezeNum(freezeNum);
		advertiserCount.setAuditRefuseNum(auditRefuseNum);
		advertiserCount.setBalanceNotEnoughNum(balanceNotEnoughNum);
		return advertiserCount;
	}

	/**
	 * Every field is set to zero so callers read counts of 0 rather than null when no advertisers
	 * are found.
	 */
	private AdvertiserCountDto buildAdvertiserCountEmptyData() {
		AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
		advertiserCount.setAuditRefuseNum(0);
		advertiserCount.setBalanceNotEnoughNum(0);
		advertiserCount.setFreezeNum(0);
		advertiserCount.setInAuditNum(0);
		advertiserCount.setTotalNum(0);
		return advertiserCount;
	}

	/**
	 * Groups by validStatus and puts the sizes of statuses 9, 2, 7, 8, 3, 4 and 1 into their
	 * fields. Adverts with any other status are in no field, and no total is set.
	 */
	private AdvertCountDto buildAdvertCountData(List<AdvertDO> advertList) {
		if (CollectionUtils.isEmpty(advertList)) {
			return buildAdvertCountEmptyData();
		}
		Map<Integer, List<AdvertDO>> statusAdvertMap = advertList.stream().collect(Collectors.groupingBy(AdvertDO::getValidStatus));

		AdvertCountDto advertCount = new AdvertCountDto();
		List<AdvertDO> expiredList = statusAdvertMap.get(9);
		advertCount.setExpiredNum(expiredList == null ? 0 : expiredList.size());
		List<AdvertDO> pauseList = statusAdvertMap.get(2);
		advertCount.setPauseNum(pauseList == null ? 0 : pauseList.size());
		List<AdvertDO> budgetNotEnoughList = statusAdvertMap.get(7);
		advertCount.setBudgetNotEnoughNum(budgetNotEnoughList == null ? 0 : budgetNotEnoughList.size());
		List<AdvertDO> stockNotEnoughList = statusAdvertMap.get(8);
		advertCount.setCouponStockNotEnoughNum(stockNotEnoughList == null ? 0 : stockNotEnoughList.size());
		List<AdvertDO> inAuditList = statusAdvertMap.get(3);
		advertCount.setInAuditNum(inAuditList == null ? 0 : inAuditList.size());
		List<AdvertDO> auditRefuseList = statusAdvertMap.get(4);
		advertCount.setAuditRefuseNum(auditRefuseList == null ? 0 : auditRefuseList.size());
		List<AdvertDO> validList = statusAdvertMap.get(1);
		advertCount.setInEffectiveNum(validList == null ? 0 : validList.size());
		return advertCount;
	}

	/**
	 * Every count is set to zero for an empty advert list, so the page gets numbers rather than
	 * nulls.
	 */
	private AdvertCountDto buildAdvertCountEmptyData() {
		AdvertCountDto advertCount = new AdvertCountDto();
		advertCount.setInEffectiveNum(0);
		advertCount.setAuditRefuseNum(0);
		advertCount.setInAuditNum(0);
		advertCount.setCouponStockNotEnoughNum(0);
		advertCount.setPauseNum(0);
		advertCount.setBudgetNotEnoughNum(0);
		advertCount.setExpiredNum(0);
		return advertCount;
	}

}

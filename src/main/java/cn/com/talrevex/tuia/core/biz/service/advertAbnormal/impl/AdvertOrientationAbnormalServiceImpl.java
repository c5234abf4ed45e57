/*
 * Monitors an ad's orientation packages for abnormal data and disables the flagged packages, or
 * the whole ad. Each public stage takes and returns a list of AdvertAbnormalMonitoringVO, so one
 * stage's output can feed the next: filterVaild gets candidates, filterBeforeCondition applies
 * preconditions, filterRule checks thresholds, and handleAbnormal acts on the result. filterRule
 * splits monitors by rule type: today-sum rules are checked against today's package day data plus
 * app conversion counts, and every other rule type is compared with the half-hour data at the same
 * point yesterday. Kept monitors carry their computed todaySum or ratio. When a whole ad is
 * closed, its monitors also get a note.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.bo.app.TestCache;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientHalfHourDateDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringHandleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringRuleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.AdvertAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.BaseAdvertOrientAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告配置维度异常监控
 */
@Service
public class AdvertOrientationAbnormalServiceImpl extends BaseAdvertOrientAbnormalService implements AdvertAbnormalService {

	private static final Logger logger = LoggerFactory.getLogger(AdvertOrientationAbnormalServiceImpl.class);

	@Autowired
	private PackageAdvertDayService packageAdvertDayService;

	@Autowired
	private AdvertOrientHalfHourDateDAO advertOrientHalfHourDateDAO;

	@Autowired
	private AdvertOrientationPackageService advertOrientationPackageService;

	@Autowired
	private AdvertService advertService;

	@Autowired
	private BaseCacheService baseCacheService;

	@Autowired
	private TestCache testCache;

	/**
	 * Note set on each monitor whose package-level close became a close of the whole ad, so later
	 * messages can show it.
	 */
	private static final String moreHandleMsg = "(实际为关闭广告)";

	/**
	 * 根据有效条件与数据配置进行过滤监控
	 * @param  targetType  监控对象类型
	 * @param contentType 监控内容类型
	 * @return 符合条件监控数据
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType){
		// Candidate selection is entirely the inherited validOrientPkgFilter, called with the same
		// target and content types.
		return validOrientPkgFilter(targetType, contentType);
	}

	/**
	 * 过滤前置条件
	 * @param listAbnormalMonitoring
	 * @return 符合前置条件的监控数据
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
		List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAbnormalMonitoring)){
			logger.info("根据前置条件过滤监控-广告下配置维度，参数为空");
			return listAdvertAbnormalMonitoring;
		}
		//没有配置前置条件不用校验。
		Map<Boolean,List<AdvertAbnormalMonitoringVO>> ifBeforeCheck = listAbnormalMonitoring.stream().collect(Collectors.partitioningBy(dto-> dto.getConditionType() == null || StringUtils.isBlank(dto.getConditionValue())));
		// Monitors with no condition type or a blank condition value pass unchecked and come first
		// in the result; checked monitors are appended after them.
		listAdvertAbnormalMonitoring.addAll(ifBeforeCheck.get(true));
		List<AdvertAbnormalMonitoringVO> needCheck = ifBeforeCheck.get(false);
		if(CollectionUtils.isEmpty(needCheck)){
			return listAdvertAbnormalMonitoring;
		}

		// 根据前置条件分类
		Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap = needCheck.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));

		// The superclass checks each condition-type group. Only monitors it returns are kept, so a
		// monitor failing its precondition is dropped here.
		List<AdvertAbnormalMonitoringVO> checkBeforeCondition = super.filterAdvertOrientPkgBeforeCondition(beforeConditionAbnormalMap);
		listAdvertAbnormalMonitoring.addAll(checkBeforeCondition);
		return listAdvertAbnormalMonitoring;
	}

	/**
	 * 根据规则过滤监控
	 * @param listAbnormalMonitoring
	 * @return
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring){
		// getRuleType must be non-null on every item, since equals is called on it during the
		// split below. Today-sum-above and today-sum-below rules go to todaySumFilter, and every
		// other rule type goes to ratioYesterdayFilter.
		List<AdvertAbnormalMonitoringVO> filterlistAdvertAbnormalMonitoring = Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAbnormalMonitoring)){
			logger.info("根据规则过滤监控-广告下配置维度，参数为空");
			return filterlistAdvertAbnormalMonitoring;
		}
		//根据当日累计值、环比约束条件对于监控结果分类
		Map<Boolean,List<AdvertAbnormalMonitoringVO>> ratioOrNot = listAbnormalMonitoring.stream().collect(Collectors.partitioningBy(dto-> dto.getRuleType().equals(AbnormalMonitoringRuleTypeEnum.TODAY_SUM_ABOVE.getCode()) || dto.getRuleType().equals(AbnormalMonitoringRuleTypeEnum.TODAY_SUM_BELOW.getCode())));
		//过滤当日累计值
		List<AdvertAbnormalMonitoringVO> todaySum = todaySumFilter(ratioOrNot.get(true));
		//过滤昨日环比异常
		List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter = ratioYesterdayFilter(ratioOrNot.get(false));
		// Result order is today-sum matches followed by ratio matches, not the input order.
		filterlistAdvertAbnormalMonitoring.addAll(todaySum);
		filterlistAdvertAbnormalMonitoring.addAll(ratioYesterdayFilter);

		return filterlistAdvertAbnormalMonitoring;
	}


	/**
	 * 关闭异常的广告
	 * @param ruleAdvertAbnormal
	 */
	@Override
	public void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
		if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
			logger.info("广告配置维度异常监控-无用于关闭广告的监控");
			return;
		}
		// Only monitors with an advert id and the CLOSE_ORIENT_DING_TALK handle type cause
		// changes; other handle types are ignored here.
		ruleAdvertAbnormal = ruleAdvertAbnormal.stream().filter(dto-> dto.getAdvertId()!=null && dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.CLOSE_ORIENT_DING_TALK.getCode())).collect(Collectors.toList());
		if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
			logger.info("广告配置维度异常监控-无用于关闭广告的监控");
			return;
		}

		//需要停用的广告列表
		Map<Long,List<AdvertAbnormalMonitoringVO>> fusingOrientPackageMap=  ruleAdvertAbnormal.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getAdvertId));
		// Grouping by advert id lets the close decision compare, per ad, how many packages are
		// flagged against how many it has.
		List<Long>  fusingAdvertIds = new ArrayList<>(fusingOrientPackageMap.keySet());
		List<Long> pkgIds = Lists.newArrayList();
		List<Long> advertIds = Lists.newArrayList();
		// One query for all affected ads. Rows without an advert id are dropped before grouping,
		// so those packages never count toward an ad's total.
		List<AdvertOrientationPackageDto> enableAdvertPkgList = advertOrientationPackageService.queryOrientationPkgByAdvertIds(fusingAdvertIds);
		//广告生效状态的广告下配置列表
		Map<Long,List<AdvertOrientationPackageDto>> advertEnablePkgMap = enableAdvertPkgList.stream().filter(dto->dto.getAdvertId() != null).collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

		for(Map.Entry<Long,List<AdvertAbnormalMonitoringVO>> entry : fusingOrientPackageMap.entrySet()){
			Long advertId = entry.getKey();
			//没有生效的配置或者只存在一条配置或者存在实际配置不多于监控中的配置数，直接停止广告
			List<AdvertAbnormalMonitoringVO> closeList = entry.getValue();
			List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
			// Closing every flagged package could leave the ad with nothing running, so the ad
			// itself is closed instead when it has no packages, has one, or has no more packages
			// than flagged ones. For example, 3 packages with 2 flagged closes only those 2
			// packages; 2 packages with 2 flagged closes the ad.
			if(CollectionUtils.isEmpty(pkgList) || pkgList.size() ==1 || pkgList.size() <= closeList.size()){
				//关闭广告
				advertService.updateValidStatusAndEnableStatus(advertId, 2, 0);
				//最终实际上的关闭广告的集合
				advertIds.add(advertId);
				// Only monitors in this branch get the note; package-only closes leave it unset.
				closeList.forEach(dto->dto.setMoreHandleMsg(moreHandleMsg));
			}else{ //生效的配置多于一条且多于监控中的配置数，只关闭配置
				//需要关闭配置的集合
				for(AdvertAbnormalMonitoringVO fusingOrientPackage: closeList){
					// Each flagged package is disabled by its own update that carries just the id
					// and enable status 0, so one call runs per package.
					Long pkgId = fusingOrientPackage.getOrientIdLong();
					pkgIds.add(pkgId);
					AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
					updatePkg.setId(pkgId);
					updatePkg.setEnableStatus(0);
					advertOrientationPackageService.commonUpdateAdOrientPkg(updatePkg);
				}
			}
		}
		//同步广告redis与短信通知
		baseCacheService.batchDelAdvertCache(advertIds, "fusingOrientPackage");
		// Caches are synced after the loop: ad cache entries for closed ads are removed, and
		// closed package ids are passed on with channel value 1. Either list may be empty if every
		// flagged ad fell into the other branch.
		baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(pkgIds,1, "fusingOrientPackage");
	}


	/**
	 * 过滤当日累计值
	 * @param listAbnormalMonitoring
	 * @return 触发规则的监控数据
	 */
	private List<AdvertAbnormalMonitoringVO> todaySumFilter(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
		List<AdvertAbnormalMonitoringVO> todayFilter = Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAbnormalMonitoring)){
			logger.info("根据规则过滤监控-配置维度-累计值，无有效数据");
			return todayFilter;
		}
		// Advert ids are deduplicated so one query covers all monitors even when an ad has
		// several.
		List<Long> advertIds = listAbnormalMonitoring.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
		// Day-truncated today is used for both start and end date, so only today's row per package
		// is read.
		Date nowDate = DateUtils.getDayDate(new Date());
		// A failed query is turned into an empty list, which makes this filter return no monitors.
		List<PackageAdvertDayDto> orinetPkgData = queryOrientPkgData(advertIds, nowDate);
		if(CollectionUtils.isEmpty(orinetPkgData)){
			logger.info("根据规则过滤监控-配置维度-累计值，查询配置数据为空");
			return todayFilter;
		}
		//配置维度当日实际点击、消耗数据
		Map<String, PackageAdvertDayDto> todayOrientDataMap = orinetPkgData.stream().filter(Objects::nonNull).collect(
				Collectors.toMap(dto-> StringTool.format(dto.getAdvertId(), dto.getAdvertPackageId()), dto->dto,(oldVal, newVal)->newVal));
		//查询用户成本的数据,数据不存在的默认消耗为0所以成本为 0不影响统计。
		Map<String,OrientDataDto> orientTransformDaymap = queryOrientPkgTransform(listAbnormalMonitoring);
		// Placeholders stand in when a monitor's advert and package key has no day row or no
		// conversion row, so the cost formulas still get a value.
		PackageAdvertDayDto noDataDto = getNoDataDto();
		OrientDataDto notTransform = getNotTransform();
		return listAbnormalMonitoring.stream().filter(dto->{
			// Day and conversion maps are keyed by advert id and package id, so the monitor's
			// orient data id must match the package id for a lookup to hit. Duplicate keys in the
			// day data keep the last row.
			String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
			PackageAdvertDayDto todayData = todayOrientDataMap.get(key);
			OrientDataDto todayTransform = orientTransformDaymap.get(key);
			todayData = Optional.ofNullable(todayData).orElse(noDataDto);
			todayTransform = Optional.ofNullable(todayTransform).orElse(notTransform);

			Double todaySum;
			AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(dto.getContentType());
			switch (contentType){
				case CONSUME://消耗金额
					// Consume is divided by 100 before comparing with the rule value.
					todaySum = DataTool.divideDoubleValue(todayData.getPackageConsume(),100L);
					break;
				case PROMOTE_ARRIVAL_RATE://落地页到达率
					Integer visitPv = Optional.ofNullable(todayData.getVisitPv()).orElse(0);
					// Arrival rate is visits times 100 over effective clicks; for example, 30
					// visits and 120 clicks give 25. A missing visit count is treated as 0.
					todaySum =  DataTool.divideObjectValue(visitPv*100, todayData.getEfClickCount()).doubleValue();
					break;
				case PROMOTE_COST://推广成本    消耗金额/推广目标完成数
					// A missing promotion target count becomes 1, so cost falls back to the raw
					// consume.
					Long effectPv = Optional.ofNullable(todayData.getEffectPv()).map(i -> i.longValue()).orElse(1L);
					todaySum = getCost(effectPv, todayData.getPackageConsume());
					break;
				case REGISTE_COST://注册成本
					todaySum = getCost(todayTransform.getRegistePv(), todayData.getPackageConsume());
					break;
				case ACTIVATE_COST://激活成本
					todaySum =  getCost(todayTransform.getActivatePv(), todayData.getPackageConsume());
					break;
				case START_COST://启动成本
					todaySum = getCost(todayTransform.getStartPv(),todayData.getPackageConsume());
					break;
				case PAY_COST://支付成本
					todaySum = getCost(todayTransform.getPayPv(),todayData.getPackageConsume());
					break;
				case ENTRY_COST://潜客成本
					todaySum = getCost(todayTransform.getEntryPv(),todayData.getPackageConsume());
					break;
				case FINISH_COST://完件成本
					todaySum = getCost(todayTransform.getFinishPv(),todayData.getPackageConsume());
					break;
				case SIGN_COST://签约成本
					todaySum = getCost(todayTransform.getSignPv(),todayData.getPackageConsume());
					break;
				default:
					// Content types not handled above never match and are dropped.
					return  false;
			}
			dto.setTodaySum(todaySum);
			// The computed value is stored on the monitor before the threshold check, so it is
			// there for any monitor kept.
			return checkTodaySum(dto.getRuleValue(),dto.getRuleType(),todaySum);//配置维度仅支持配置阀值。
		}).collect(Collectors.toList());
	}


	/**
	 * 查询广告配置的今日数据
	 * @param advertIds
	 * @param nowDate
	 * @return
	 */
	private List<PackageAdvertDayDto> queryOrientPkgData(List<Long> advertIds, Date nowDate) {
		ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
		req.setAdvertIds(advertIds);
		// exportType 0 and equal start and end dates ask for today's per-package rows.
		req.setExportType(0);
		req.setStartDate(nowDate);
		req.setEndDate(nowDate);
		try{
			return packageAdvertDayService.selectByAdvertId(req);
		}catch (TuiaCoreException e){
			logger.error("根据广告id查询数据失败,advertIds:{}",advertIds,e);
			// Only TuiaCoreException is caught; the error is logged with the advert ids.
			return Lists.newArrayList();
		}
	}

	/**
	 * 查询配置维度用户成本
	 * @param listAbnormalMonitoring
	 * @return
	 */
	private Map<String,OrientDataDto> queryOrientPkgTransform(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
		//app对接转换统计的用户成本  用户成本成本--激活,注册,启动,支付,潜客,完件,  签约,
		List<AdvertAbnormalMonitoringVO> selectOrientpkgAppData = listAbnormalMonitoring.stream()
				.filter(dto->(dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.ACTIVATE_COST.getCode())
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.REGISTE_COST.getCode()))
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.START_COST.getCode())
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.PAY_COST.getCode())
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.ENTRY_COST.getCode())
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.FINISH_COST.getCode())
						|| dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.SIGN_COST.getCode())
				).collect(Collectors.toList());
		// Conversion data is fetched only when some monitor uses one of the seven app conversion
		// cost types; otherwise lookups all miss and the placeholder is used.
		if(CollectionUtils.isEmpty(selectOrientpkgAppData)){
			return Maps.newHashMap();
		}
		List<OrientDataDto> list = batchSelectOrientAppData(selectOrientpkgAppData);
		if(CollectionUtils.isEmpty(list)) return Maps.newHashMap();
		// Rows are merged per advert and package key by summing each count, null counting as 0.
		// For example, two rows for one key with activate counts 3 and null give 3.
		return list.stream().collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(),dto.getPackageId()),
				Collectors.collectingAndThen(Collectors.toList(),list2->{
					// Advert id and package id come from the first row, since all rows in the
					// group share the key.
					OrientDataDto orientDataDto1 = list2.get(0);
					OrientDataDto orientDataDto = new OrientDataDto();
					orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
					orientDataDto.setPackageId(orientDataDto1.getPackageId());
					orientDataDto.setActivatePv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getActivatePv()).orElse(0L)).sum());
					orientDataDto.setRegistePv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getRegistePv()).orElse(0L)).sum());
					orientDataDto.setStartPv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getStartPv()).orElse(0L)).sum());
					orientDataDto.setPayPv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getPayPv()).orElse(0L)).sum());
					orientDataDto.setEntryPv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getEntryPv()).orElse(0L)).sum());
					orientDataDto.setFinishPv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getFinishPv()).orElse(0L)).sum());
					orientDataDto.setSignPv(list2.stream().mapToLong(dto1->Optional.ofNullable(dto1.getSignPv()).orElse(0L)).sum());
					return orientDataDto;
				})
		));
	}

	/**
	 * 同比环比过滤昨日环比
	 * @param listAdvertAbnormalMonitoring
	 * @return
	 */
	private List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter(List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring) {
		List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter = Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAdvertAbnormalMonitoring)){
			logger.info("广告维度监控-计算环比，无有效规则");
			return ratioYesterdayFilter;
		}
		//查询近两日半小时点数据
		Date lastFinishTime = lastHalfHourTime();
		// Today is read from day start up to the last half-hour point. Yesterday's window is
		// shifted back one day, so both cover the same elapsed part of the day.
		List<Long> advertIds = listAdvertAbnormalMonitoring.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
		//查询广告今日配置数据
		List<AdvertOrientHalfHourDateDO> todayDataList = advertOrientHalfHourDateDAO.selectAdvertOrientHalfHourDate(new AdvertOrientHalfHourDateEntity(advertIds,DateUtils.getDayDate(new Date()),lastFinishTime));
		// Either day being empty ends the filter with no matches, since no ratio can be formed.
		if(CollectionUtils.isEmpty(todayDataList)){
			logger.info("广告维度监控-计算环比，查询广告今日无数据");
			return ratioYesterdayFilter;
		}

		//查询广告昨日配置数据
		List<AdvertOrientHalfHourDateDO> yesterdayDataList = advertOrientHalfHourDateDAO.selectAdvertOrientHalfHourDate(new AdvertOrientHalfHourDateEntity(advertIds,DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(),-1)),DateUtils.daysAddOrSub(lastFinishTime,-1)));
		if(CollectionUtils.isEmpty(yesterdayDataList)){
			logger.info("广告维度监控-计算环比，查询广告昨日无数据");
			return ratioYesterdayFilter;
		}

		//以数据库最新保存数据为基础计算环比
		Map<String,AdvertOrientHalfHourDateDO> todayDataMap = todayDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(
				dto->StringTool.format(dto.getAdvertId(), dto.getOrientId()), dto->dto,(oldVal,newVal)->newVal));
		Map<String,AdvertOrientHalfHourDateDO> yesterdayDataMap = yesterdayDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(
				dto->StringTool.format(dto.getAdvertId(), dto.getOrientId()), dto->dto,(oldVal,newVal)->newVal));

		//查询昨天、今日数据为空的进行过滤
		listAdvertAbnormalMonitoring = listAdvertAbnormalMonitoring.stream().filter(dto -> {
			// Monitors lacking a row on either day are removed here. This is what lets the ratio
			// step below read both rows without null checks.
			String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
			return (todayDataMap.get(key) != null && yesterdayDataMap.get(key) != null);//剔除近两日无数据日
		}).collect(Collectors.toList());
		// An empty list after dropping stops the filter with no matches.
		if(CollectionUtils.isEmpty(listAdvertAbnormalMonitoring)){
			logger.info("广告维度监控-计算环比，查询近两日有某一天无数据，过滤无有效监控");
			return ratioYesterdayFilter;
		}
		//按环比规则过滤
		return filterAdvertRatioConsume(listAdvertAbnormalMonitoring,todayDataMap,yesterdayDataMap);
	}


	/**
	 * Computes today's value and yesterday's value for each monitor's content type, stores the
	 * percentage change on the monitor and keeps it if the change breaks the rule's limit.
	 */
	private List<AdvertAbnormalMonitoringVO> filterAdvertRatioConsume(List<AdvertAbnormalMonitoringVO> contentList,
																		   Map<String, AdvertOrientHalfHourDateDO> todayDataMap,
																		   Map<String, AdvertOrientHalfHourDateDO> yesterdayDataMap) {

		List<AdvertAbnormalMonitoringVO> filterOrientAppConsume = Lists.newArrayList();
		if(CollUtil.isEmpty(contentList)){
			return filterOrientAppConsume;
		}
		return contentList.stream().filter(dto->{
			String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
			AdvertOrientHalfHourDateDO todayData = todayDataMap.get(key);
			AdvertOrientHalfHourDateDO yesterdayData = yesterdayDataMap.get(key);
			Double today ;
			Double yesterday ;
			AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(dto.getContentType());
			switch (contentType){
				case CONSUME://消耗金额
					// Raw consume totals are used without dividing by 100, since scaling both days
					// alike does not change the percentage.
					today = new Double(todayData.getConsumeTotal());
					yesterday = new Double(yesterdayData.getConsumeTotal());
					break;
				case PROMOTE_ARRIVAL_RATE://落地页到达率
					// Arrival rate here is visits over effective clicks without the factor of 100
					// used in the today-sum path; both days use the same formula, so the ratio is
					// comparable.
					today = DataTool.divideDoubleValue(todayData.getVisitPv(),todayData.getEfClick());
					yesterday = DataTool.divideDoubleValue(yesterdayData.getVisitPv(),yesterdayData.getEfClick());
					break;
				case PROMOTE_COST://推广成本    消耗金额/推广目标完成数
					today = getCost(todayData.getEffectPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getEffectPv(),yesterdayData.getConsumeTotal());
					break;
				case REGISTE_COST://注册成本
					today = getCost(todayData.getRegistePv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getRegistePv(),yesterdayData.getConsumeTotal());
					break;
				case ACTIVATE_COST://激活成本
					today = getCost(todayData.getActivatePv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getActivatePv(),yesterdayData.getConsumeTotal());
					break;
				case START_COST://启动成本
					today = getCost(todayData.getStartPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getStartPv(),yesterdayData.getConsumeTotal());
					break;
				case PAY_COST://支付成本
					today = getCost(todayData.getPayPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getPayPv(),yesterdayData.getConsumeTotal());
					break;
				case ENTRY_COST://潜客成本
					today = getCost(todayData.getEntryPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getEntryPv(),yesterdayData.getConsumeTotal());
					break;
				case FINISH_COST://完件成本
					today = getCost(todayData.getFinishPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getFinishPv(),yesterdayData.getConsumeTotal());
					break;
				case SIGN_COST://签约成本
					today = getCost(todayData.getSignPv(),todayData.getConsumeTotal());
					yesterday = getCost(yesterdayData.getSignPv(),yesterdayData.getConsumeTotal());
					break;
				default:
					return  false;
			}
			// Change is (today − yesterday) × 100 / yesterday; for example, today 150 and
			// yesterday 100 give 50.
			Double ratio = DataTool.divideDoubleValue(((today-yesterday)*100),yesterday);
			dto.setRatio(ratio);
			// A missing rule value means a limit of 0, so any change in the checked direction
			// matches.
			Double target = Double.valueOf(Optional.ofNullable(dto.getRuleValue()).orElse("0"));
			AbnormalMonitoringRuleTypeEnum ruleType = AbnormalMonitoringRuleTypeEnum.getByCode(dto.getRuleType());
			switch (ruleType){
				case YESTERDAY_RATIO_UP:
					// Upward rule matches only a rise larger than the limit, e.g. ratio 50 against
					// limit 30.
					return ratio.compareTo(target) > 0;
				case YESTERDAY_RATIO_DOWN:
					// Downward rule needs a fall whose size beats the limit; for example, −40
					// against limit 30 matches, but +40 does not.
					return ratio.compareTo(new Double(0)) < 0 && new Double(Math.abs(ratio)).compareTo(target)>0;
				case YESTERDAY_RATIO_FLOAT:
					// Float rule matches a change of either sign beyond the limit.
					return new Double(Math.abs(ratio)).compareTo(target)>0;
				default:
					return  false;
			}

		}).collect(Collectors.toList());
	}

	/**
	 * Placeholder used when no conversion row matches a monitor's key; it carries 1 for the
	 * register, activate and start counts.
	 */
	public OrientDataDto getNotTransform() {
		OrientDataDto dto = new OrientDataDto();
		dto.setRegistePv(1L);
		dto.setActivatePv(1L);
		dto.setStartPv(1L);
		return dto;
	}

	/**
	 * Placeholder used when a package has no day row, so the today-sum rules still get a value to
	 * compare.
	 */
	public PackageAdvertDayDto getNoDataDto() {
		//默认消耗为零、目标量为1，避免除0异常
		PackageAdvertDayDto dto = new PackageAdvertDayDto();
		dto.setPackageConsume(0L);
		dto.setVisitPv(0);
		dto.setEfClickCount(0L);
		// With consume 0 and a target count of 1, promotion cost for a package with no data comes
		// out as the cost of zero consume.
		dto.setEffectPv(1);
		return dto;
	}

}

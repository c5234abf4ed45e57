/*
 * Filters abnormal-monitoring entries down to single apps within an advert's targeting package,
 * and can turn entries that break their rule into app limits. Each stage is keyed by the same ids:
 * advert id, orient package id and app id. filterBeforeCondition screens entries by their
 * consumption and cost conditions. filterRule computes today's metric per app and checks it
 * against the rule. filterTargetLimitApp drops apps that are already limited, and handleAbnormal
 * stores new limits and queues notifications. Per-app figures come from inherited batch queries
 * and are summed per app, with missing counters counted as zero.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.biz.bo.app.TestCache;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringHandleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.AdvertAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.AdvertOrientAppAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.BaseAdvertOrientAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.tuia.advert.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告配置下媒体维度异常监控前置条件过滤
 */
@Service
public class AdvertOrientationAppAbnormalServiceImpl extends BaseAdvertOrientAbnormalService implements AdvertAbnormalService,AdvertOrientAppAbnormalService {

	private static final Logger logger = LoggerFactory.getLogger(AdvertOrientationAppAbnormalServiceImpl.class);

	/**
	 * 老版本组合条件类型：前置条件类型*10+成本条件类型
	 */
	private static final int CONDITION_TYPE_AD=AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()*10+AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();
	/**
	 * Entries whose conditionType equals either combined code are sent by justOneContion to
	 * compatibleWithOldData, which checks both halves of the pair.
	 * getAdvertAbnormalMonitoringVOSByCost gets the cost half back by taking any conditionType
	 * above 30 modulo 10, so a code of 45 becomes 5.
	 */
	private static final int CONDITION_TYPE_PG=AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode()*10+AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();

	@Autowired
	private AdvertAppPackageDao advertAppPackageDao;
	@Autowired
	private AppPackageDao appPackageDao;
	/**
	 * Written by handleAbnormal and read back by getAdvertOrientPkgLimit, so the rows stored here
	 * are the ones filterTargetLimitApp later excludes.
	 */
	@Autowired
	private AdvertLimitingDAO advertLimitingDAO;
	@Autowired
	private AppDAO appDAO;
	/**
	 * Gets the same limit list as advertLimitingDAO, after the notification task has been
	 * submitted.
	 */
	@Autowired
	private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;
	@Autowired
	private BaseCacheService baseCacheService;
	/**
	 * Runs the notification loop of msgLimit off the calling thread, so handleAbnormal does not
	 * wait for the messages.
	 */
	@Autowired
	private ExecutorService executorService;
	@Autowired
	private TestCache testCache;

	/**
	 * Builds the candidate list through the inherited validOrientPkgFilter and passes targetType
	 * and contentType on unchanged.
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {
		//数据组装
		return validOrientPkgFilter(targetType, contentType);

	}

	/**
	 * 根据前置条件过滤
	 * 将要两两组合成一组的2个为一组在另一个分组，2组作为结果当做2批数据处理
	 * 单条件需要2个+2两组，双条件需要一个数据分布2批
	 * @param listAbnormalMonitoring
	 * @return
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring){

		// Result list shared by both condition passes; each pass appends its survivors in turn.
		List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring=Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAbnormalMonitoring)){
			logger.info("根据前置条件过滤监控，参数为空");
			return listAdvertAbnormalMonitoring;
		}
		// A condition counts only when both its type and its value are non-null. Entries with
		// neither pair complete skip all prerequisite checks and go straight into the result.
		Map<Boolean, List<AdvertAbnormalMonitoringVO>> ifBeforeCheck = listAbnormalMonitoring.stream()
				.collect(Collectors.partitioningBy(dto -> isConditionTypeNotValue(dto)&&isConditionType2NotValue(dto)));
		listAdvertAbnormalMonitoring.addAll(ifBeforeCheck.get(Boolean.TRUE));

		List<AdvertAbnormalMonitoringVO> needCheck = ifBeforeCheck.get(Boolean.FALSE);
		if(CollectionUtils.isEmpty(needCheck)){
			return listAdvertAbnormalMonitoring;
		}

		// The two passes pick disjoint subsets of needCheck: exactly one pair complete, or both
		// complete. Every checked entry is therefore examined once, and the call order only
		// affects the order of the output.
		justOneContion(listAdvertAbnormalMonitoring,needCheck);
		justTwoContion(listAdvertAbnormalMonitoring,needCheck);

		return listAdvertAbnormalMonitoring;
	}

	/**
	 * These four helpers null-check a type together with its value; each NotValue variant is the
	 * exact negation of its HaveValue twin.
	 */
	private boolean isConditionTypeHaveValue(AdvertAbnormalMonitoringVO vo) {
		return vo.getConditionType()!=null&&vo.getConditionValue()!=null;
	}
	private boolean isConditionType2HaveValue(AdvertAbnormalMonitoringVO vo) {
		return vo.getConditionType2()!=null&&vo.getConditionValue2()!=null;
	}
	private boolean isConditionTypeNotValue(AdvertAbnormalMonitoringVO vo) {
		return vo.getConditionType()==null||vo.getConditionValue()==null;
	}
	private boolean isConditionType2NotValue(AdvertAbnormalMonitoringVO vo) {
		return vo.getConditionType2()==null||vo.getConditionValue2()==null;
	}

	private void justOneContion(List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring, List<AdvertAbnormalMonitoringVO> needCheckData) {
		//单个条件

		Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap = needCheckData.stream()
				.filter(vo -> isConditionTypeHaveValue(vo) && isConditionType2NotValue(vo))
				.collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));
		// Entries with only the second pair complete are collected here. Old entries whose first
		// type is the plain load-cost code are added further down, so filterAdvertBeforeCondition2
		// checks both groups together.
		List<AdvertAbnormalMonitoringVO> beforeCondition2CostAbnormalList = needCheckData.stream()
				.filter(vo -> isConditionTypeNotValue(vo) && isConditionType2HaveValue(vo))
				.collect(Collectors.toList());

		//兼容老版本数据，需要弄成新的数据
		compatibleWithOldData(listAdvertAbnormalMonitoring,beforeConditionAbnormalMap.get(CONDITION_TYPE_AD));
		compatibleWithOldData(listAdvertAbnormalMonitoring,beforeConditionAbnormalMap.get(CONDITION_TYPE_PG));

		// First-condition entries are split by type: advert-level consumption goes through
		// getfilterOrientByAD and package-level consumption through getfilterOrientByPG. Groups
		// under any first type not read in this method produce no output.
		List<AdvertAbnormalMonitoringVO> filterAdvertAbnormal = getfilterOrientByAD(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()));
		listAdvertAbnormalMonitoring.addAll(filterAdvertAbnormal);

		List<AdvertAbnormalMonitoringVO> filterOrientAbnormal = getfilterOrientByPG(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode()));
		listAdvertAbnormalMonitoring.addAll(filterOrientAbnormal);


		// A first condition holding the plain load-cost code is treated as a second condition, so
		// these entries join beforeCondition2CostAbnormalList before filtering.
		List<AdvertAbnormalMonitoringVO> oldLoadCostList = beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode());
		if(CollectionUtils.isNotEmpty(oldLoadCostList)){
			beforeCondition2CostAbnormalList.addAll(oldLoadCostList);
		}

		// filterAdvertBeforeCondition2 is inherited. Its survivors are appended as they are, with
		// no matching against a first condition.
		List<AdvertAbnormalMonitoringVO> filterCostAbnormal = filterAdvertBeforeCondition2(beforeCondition2CostAbnormalList);
		listAdvertAbnormalMonitoring.addAll(filterCostAbnormal);
	}

	private void justTwoContion(List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring, List<AdvertAbnormalMonitoringVO> needCheckData) {
		//双条件需要过滤
		Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeIandIIConditionAbnormalMap = needCheckData.stream()
				.filter(vo -> isConditionTypeHaveValue(vo) && isConditionType2HaveValue(vo))
				.collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));

		// Holds the same entries as the grouped map above, as one flat list, so the second
		// condition is checked across all first-condition types at once.
		List<AdvertAbnormalMonitoringVO> beforeIandIICondition2CostAbnormalList = needCheckData.stream()
				.filter(vo -> isConditionTypeHaveValue(vo) && isConditionType2HaveValue(vo))
				.collect(Collectors.toList());
		//本条件的分组需要过滤
		List<AdvertAbnormalMonitoringVO> filterAdvertAbnormal = getfilterOrientByAD(beforeIandIIConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()));
		List<AdvertAbnormalMonitoringVO> filterOrientAbnormal = getfilterOrientByPG(beforeIandIIConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode()));

		//第二个条件过滤
		List<AdvertAbnormalMonitoringVO> filterCostAbnormal = filterAdvertBeforeCondition2(beforeIandIICondition2CostAbnormalList);
		//逻辑处理
		List<AdvertAbnormalMonitoringVO> filteAdvertAndCostList = getFilteList(filterCostAbnormal ,filterAdvertAbnormal);
		// getFilteList keeps only the first-condition survivors whose advert, orient and app key
		// also passed the second condition, so an entry is reported only when both hold.
		// filterCostAbnormal serves as the reference for both the advert and the package
		// dimension.
		List<AdvertAbnormalMonitoringVO> filteOrientAndCostList = getFilteList(filterCostAbnormal, filterOrientAbnormal);
		listAdvertAbnormalMonitoring.addAll(filteAdvertAndCostList);
		listAdvertAbnormalMonitoring.addAll(filteOrientAndCostList);
	}

	private void compatibleWithOldData(List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring,List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMo) {
		if(CollectionUtils.isEmpty(listAdvertAbnormalMo)){
			return;
		}
		// conditionType is non-null here because justOneContion grouped only entries whose type
		// and value are both set.
		List<AdvertAbnormalMonitoringVO> needCheck4 = listAdvertAbnormalMo.stream().filter(data -> data.getConditionType().equals(CONDITION_TYPE_AD))
				.collect(Collectors.toList());

		List<AdvertAbnormalMonitoringVO> needCheck5 = listAdvertAbnormalMo.stream().filter(data -> data.getConditionType().equals(CONDITION_TYPE_PG))
				.collect(Collectors.toList());
//		判断前置条件，在过滤成本
		List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal4 = filterAdvertBeforeCondition2(needCheck4);
		// Each old entry is checked twice. The cost half goes through
		// filterAdvertBeforeCondition2; the consumption half goes through the advert-level filter
		// for the AD code and the package-level filter for the PG code.
		List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal5 = filterAdvertBeforeCondition2(needCheck5);
//		获取配置下媒体纬度数据
		List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal4 = getfilterOrientByAD(needCheck4);
		List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal5 = getfilterOrientByPG(needCheck5);

		// Survivors of the consumption filter are kept only when their advert, orient and app key
		// also passed the cost filter.
		List<AdvertAbnormalMonitoringVO> filteList4 = getFilteList(filterAdvertOrientPkgAbnormal4, filterOrientPkgAppAbnormal4);
		listAdvertAbnormalMonitoring.addAll(filteList4);
		List<AdvertAbnormalMonitoringVO> filteList5 = getFilteList(filterAdvertOrientPkgAbnormal5, filterOrientPkgAppAbnormal5);
		listAdvertAbnormalMonitoring.addAll(filteList5);

	}


	/**
	 * list2过滤出符合list1的集合
	 * @param filterAdvertOrientPkgAbnormal
	 * @param filterOrientPkgAppAbnormal
	 * @return list2过滤出符合list1的集合
	 */
	private List<AdvertAbnormalMonitoringVO> getFilteList(List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal, List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal) {
		List<AdvertAbnormalMonitoringVO> result= Lists.newArrayList();
		// The early return covers only the case where both lists are empty. When just one is
		// empty, the map or the loop below is empty and the result is still empty.
		if(CollectionUtils.isEmpty(filterAdvertOrientPkgAbnormal)&&CollectionUtils.isEmpty(filterOrientPkgAppAbnormal)){
			return result;
		}
		// Indexes the reference list by getKey, and duplicate keys keep the last entry. For
		// example, advertId 12, orientIdLong 34 and appId 56 give the key 12-34-56.
		Map<String, AdvertAbnormalMonitoringVO> LoadMaps = filterAdvertOrientPkgAbnormal.stream().filter(Objects::nonNull)
				.collect(Collectors.toMap(vo -> getKey(vo.getAdvertId(), vo.getOrientIdLong(),vo.getAppId()),
						Function.identity(), (oldVal, newVal) -> newVal));
		filterOrientPkgAppAbnormal.forEach(data->{
			String key = getKey(data.getAdvertId(),data.getOrientIdLong(),data.getAppId());
			AdvertAbnormalMonitoringVO monitoringVO = LoadMaps.get(key);
			// A matched reference with a null advertId counts as no match. Each match adds the
			// element from the second list, so duplicates there are all kept and the output
			// follows that list's order.
			if(monitoringVO!=null&&monitoringVO.getAdvertId()!=null){
				result.add(data);
			};
		});
		return result;
	}

	/**
	 * String.valueOf renders a null id as the text null, so entries that lack an id still get a
	 * key and can match each other.
	 */
	private String getKey(Long advertId, Long orientId, Long appId) {
		StringBuilder sb=new StringBuilder(String.valueOf(advertId));
		sb.append("-");
		sb.append(String.valueOf(orientId));
		sb.append("-");
		sb.append(String.valueOf(appId));
		return sb.toString();
	}

	/**
	 * 根据规则过滤监控
	 * @param listAbnormalMonitoring
	 * @return
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring){
		List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring=Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAbnormalMonitoring)){
			logger.info("根据规则过滤监控-配置下媒体维度，参数为空");
			return listAdvertAbnormalMonitoring;
		}

		// Sums per-app metrics for every advert, orient package and app triple in the batch; an
		// empty map means no data, so nothing can pass.
		Map<String,OrientDataDto> orientAppDataMap=groupByAdvertOrientAppData(listAbnormalMonitoring);//通过数据组合key 得到唯一值
		if(orientAppDataMap.isEmpty()){
			logger.info("根据规则过滤监控-配置下媒体维度，根据广告查询配置下媒体的数据为空");
			return listAdvertAbnormalMonitoring;
		}
		// A second index over the same aggregates, keyed by advert and package only. It serves
		// entries that name no app, so every app under that package is evaluated.
		Map<String, List<OrientDataDto>> advertOrientAppListMap = orientAppDataMap.values().stream()
				.collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(),dto.getPackageId())));
		return filterOrientAppCost(listAbnormalMonitoring,orientAppDataMap,advertOrientAppListMap);
	}

	/**
	 * 处理监控异常的广告
	 */
	@Override
	public void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
		if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
			logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
			return;
		}
		// Only the two app-limit handle types create limits. handleType must be non-null, since
		// equals is called on it.
		ruleAdvertAbnormal=ruleAdvertAbnormal.stream()
				.filter(dto -> dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP.getCode())
						||dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP_DING_TALK.getCode()))
				.collect(Collectors.toList());
		if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
			logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
			return;
		}

		// Loads app metadata once for all distinct app ids. An entry whose app is not returned by
		// appDAO drops out below.
		List<Long> appIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAppId)
				.distinct()
				.collect(Collectors.toList());

		List<AppDO> appDOList=appDAO.selectListByAppIds(appIds);
		if(CollectionUtils.isEmpty(appDOList)){
			logger.info("广告配置下媒体维度异常监控-添加媒体到配置限流时查询不到媒体信息");
			return;
		}
		Map<Long, AppDO> appDOMap = appDOList.stream().filter(Objects::nonNull)
				.collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO, (oldVal, newVal) -> newVal));
		// Each surviving entry becomes one limit row for its advert and app, with dailyBudget 0
		// and autoLimitType COST_REMIND. orientPkgId is taken from orientDataId, the same pairing
		// filterTargetLimitApp uses when it reads limits back.
		List<AdvertLimitDto> limitList = ruleAdvertAbnormal.stream().map(dto -> {
			AdvertLimitDto advertLimitDto = new AdvertLimitDto();
			AppDO appDO = appDOMap.get(dto.getAppId());
			if(appDO==null){return null;}
			advertLimitDto.setAppName(appDO.getAppName());
			advertLimitDto.setAppId(appDO.getAppId());
			advertLimitDto.setAdvertId(dto.getAdvertId());
			advertLimitDto.setAppAccount(appDO.getAppAccount());
			advertLimitDto.setAppSource(appDO.getAppSource());
			advertLimitDto.setDailyBudget(0);
			advertLimitDto.setAutoLimitType(AdvertLimitDto.COST_REMIND);
			advertLimitDto.setOrientPkgId(dto.getOrientDataId());
			return advertLimitDto;
		}).filter(Objects::nonNull).collect(Collectors.toList());

		if(CollectionUtils.isEmpty(limitList)){
			logger.info("广告配置下媒体维度异常监控-没有要填到配置限流的媒体监控规则");
			return;
		}

		// Limiting rows are written first, then the notification task is submitted, then the same
		// list goes to the auto-limit table. Because msgLimit is asynchronous, its messages may
		// run before, during or after the second insert. An exception in the first insert stops
		// both later steps.
		advertLimitingDAO.batchInsert(limitList);
		//通知消息
		msgLimit(limitList);
		advertLimitingAutoDAOImpl.batchInsert(limitList);
	}

	/** 通知消息
	 * @param needInsertLimit 需要添加的限流列表
	 */
	private void msgLimit(List<AdvertLimitDto> needInsertLimit) {
		// A single task sends all messages in sequence and pauses 100 ms after each, so 50 limits
		// keep the executor thread busy for at least five seconds. The task reads the list after
		// handleAbnormal has returned.
		executorService.submit(() -> {
			for (AdvertLimitDto advertLimitDto : needInsertLimit) {
				try {
					//发消息
					baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(),advertLimitDto.getOrientPkgId(),"getAccessJsAlerm");
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// An interrupt is logged and the loop moves on to the next limit. Thread.sleep
					// has already cleared the interrupt flag when it throws.
					logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
				}
			}
		});
	}

	@Override
	public List<AdvertAbnormalMonitoringVO> filterTargetLimitApp(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal){
		if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
			logger.info("根据规则过滤监控-配置下媒体维度，没有要过滤定向或限流媒体的监控");
			return Lists.newArrayList();
		}

		// One query reads the limits for every advert in the batch.
		List<Long> advertIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId)
				.distinct()
				.collect(Collectors.toList());

//		已配置限流的数据
		Map<String, Set<Long>> limitAppMap = getAdvertOrientPkgLimit(advertIds);
		// When no limits exist, every entry is kept.
		if(limitAppMap.isEmpty()){
			return ruleAdvertAbnormal;
		}
		return ruleAdvertAbnormal.stream().filter(dto -> {
			// Pairs advertId with orientDataId to match the advertId-plus-orientPkgId key built by
			// getAdvertOrientPkgLimit. An entry is dropped only when its appId is already limited
			// under that exact pair.
			String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
			Set<Long> limit = Optional.ofNullable(limitAppMap.get(key)).orElse(Sets.newHashSet());
			return !limit.contains(dto.getAppId());
		}).collect(Collectors.toList());

	}

	/**
	 * 获取广告下媒体包已限流的数据
	 * @param advertIds 广告id集合
	 * @return key=广告id+媒体包id ，value=媒体id集合
	 */
	private Map<String,Set<Long>> getAdvertOrientPkgLimit(List<Long> advertIds) {
		List<AdvertLimitDto> listLimitDto = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
		if(CollectionUtils.isEmpty(listLimitDto)){return Maps.newHashMap();}
		// Each advert and package key maps to the set of its limited app ids, so repeated limit
		// rows for one app collapse into a single member.
		return listLimitDto.stream().collect(Collectors.groupingBy(
				dto -> StringTool.format(dto.getAdvertId(), dto.getOrientPkgId()),
				Collectors.collectingAndThen(Collectors.toList(),
						list1 -> new HashSet<>( list1.stream().map(AdvertLimitDto::getAppId).distinct().collect(Collectors.toList()))
				)
		));
	}

	private List<AdvertAbnormalMonitoringVO> filterOrientAppCost(List<AdvertAbnormalMonitoringVO> contentList,
																 Map<String, OrientDataDto> orientAppDataDataMap,
																 Map<String, List<OrientDataDto>> advertOrientAppListMap) {
		List<AdvertAbnormalMonitoringVO> filterOrientAppConsume=Lists.newArrayList();
		if(CollUtil.isEmpty(contentList)){
			return filterOrientAppConsume;
		}
		// Each entry can yield zero, one or several results, which are flattened in input order.
		return contentList.stream().map(dto -> {
			if(dto.getAppId()!=null){
				//对单个应用包进行规则过滤
				OrientDataDto appData = orientAppDataDataMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId(), dto.getAppId()));
				return filterSingleAppRule(dto, appData);
			}else {
				// Entries without an app id fan out to every app aggregated under their advert and
				// package.
				List<OrientDataDto> appDatas = advertOrientAppListMap.get(StringTool.format(dto.getAdvertId(),dto.getOrientDataId()));
				return filterMoreAppRule(dto, appDatas);
			}
		}).flatMap(Collection::stream).collect(Collectors.toList());
	}

	private List<AdvertAbnormalMonitoringVO> filterMoreAppRule(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> appDatas) {

		List<AdvertAbnormalMonitoringVO> filterMoreAppRule= Lists.newArrayList();

		if(CollectionUtils.isEmpty(appDatas)){
			return filterMoreAppRule;
		}

		// Each app is evaluated separately, so one entry can give one result per app that breaks
		// the rule, each carrying that app's id.
		for(OrientDataDto appData: appDatas){
			filterMoreAppRule.addAll(filterSingleAppRule(dto,appData));
		}
		return filterMoreAppRule;
	}

	/**
	 * 对单个媒体进行过滤
	 */
	private List<AdvertAbnormalMonitoringVO> filterSingleAppRule(AdvertAbnormalMonitoringVO dto, OrientDataDto appData) {

		List<AdvertAbnormalMonitoringVO> listResult = Lists.newArrayList();
		// Returns an empty list rather than null when the aggregate or the entry is missing, so
		// callers can flatten the results directly.
		if(appData == null||dto==null) {
			return listResult;
		}
		// todaySum and appId are set on vo, the object returned by BeanTranslateUtil, and vo is
		// what is returned; dto itself is not written here.
		AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto,AdvertAbnormalMonitoringVO.class);
		AbnormalMonitoringContentTypeEnum contentType= AbnormalMonitoringContentTypeEnum.getByCode(vo.getContentType());
		Double todaySum;
		// contentType decides which metric becomes todaySum. A content type not listed falls to
		// default, and the entry yields nothing.
		switch (contentType ){
			case CONSUME:
				//消耗
				todaySum = DataTool.divideDoubleValue(appData.getConsumeTotal(), 100L);
				break;
			case PROMOTE_ARRIVAL_RATE:
				//推广到达率
				Long visitPv = Optional.ofNullable(appData.getVisitPv()).orElse(0L);
				todaySum= DataTool.divideDoubleValue(visitPv*100L, appData.getEfClickCount());
				break;
			case PROMOTE_COST:
				//推广成本
				todaySum =getCost(changeCostPv(appData.getEffectPv()),appData.getConsumeTotal());
				break;
			case REGISTE_COST:
				//注册成本
				todaySum =getCost(changeCostPv(appData.getRegistePv()),appData.getConsumeTotal());
				break;
			case ACTIVATE_COST:
				//激活成本
				todaySum =getCost(changeCostPv(appData.getActivatePv()),appData.getConsumeTotal());
				break;
			case START_COST:
				//启动成本
				todaySum=getCost(changeCostPv(appData.getStartPv()),appData.getConsumeTotal());
				break;
			case PAY_COST:
				//付费成本
				todaySum=getCost(changeCostPv(appData.getPayPv()),appData.getConsumeTotal());
				break;
			case ENTRY_COST:
				//进件成本
				todaySum=getCost(changeCostPv(appData.getEntryPv()),appData.getConsumeTotal());
				break;
			case FINISH_COST:
				//完件成本
				todaySum=getCost(changeCostPv(appData.getFinishPv()),appData.getConsumeTotal());
				break;
			case SIGN_COST:
				//签约成本
				todaySum=getCost(changeCostPv(appData.getSignPv()),appData.getConsumeTotal());
				break;
			default:
				return listResult;
		}
		vo.setTodaySum(todaySum);
		// The app id comes from the aggregate, which matters when an entry without an app id is
		// fanned out per app.
		vo.setAppId(appData.getAppId());
		// checkTodaySum is inherited; the result is kept only when it returns true for the rule's
		// value and type.
		if( checkTodaySum(vo.getRuleValue(),vo.getRuleType(),todaySum) ){
			listResult.add(vo);
		}

		return listResult;
	}

	/**
	 * 根据广告维度过滤
	 * @param selectDataAdvertAbnormal
	 * @return
	 */
	private List<AdvertAbnormalMonitoringVO> getfilterOrientByAD(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
		List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal=Lists.newArrayList();
		if(CollectionUtils.isEmpty(selectDataAdvertAbnormal)) {
			logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（广告维度），没有要查询数据的广告id");
			return filterOrientConsumeAbnormal;
		}

		//根据广告查询数据组装
		Map<Long, List<OrientDataDto>> advertAppDataMap = groupByAdvertData(selectDataAdvertAbnormal);
		if(advertAppDataMap.isEmpty()){
			logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（广告维度），根据广告查询配置下媒体的数据为空");
			return filterOrientConsumeAbnormal;
		}

		filterOrientConsumeAbnormal = selectDataAdvertAbnormal.stream().map(dto -> {
			// An advert with no data gives a null list here, which getAdvertAbnormalMonitoringVOS
			// turns into an empty result.
			List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getAdvertId());
			return getAdvertAbnormalMonitoringVOS(dto, listAppData);
		}).flatMap(Collection::stream)
				.collect(Collectors.toList());

		return filterOrientConsumeAbnormal;
	}

	/**
	 * 根据配置维度过滤
	 * @param selectDataAdvertAbnormal
	 * @return
	 */
	private List<AdvertAbnormalMonitoringVO> getfilterOrientByPG(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
		List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal=Lists.newArrayList();
		if(CollectionUtils.isEmpty(selectDataAdvertAbnormal)) {
			logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（配置维度），没有要查询数据的广告id");
			return filterOrientConsumeAbnormal;
		}
		//根据定向查询数据组装
		Map<Long, List<OrientDataDto>> advertAppDataMap = groupByOrientData(selectDataAdvertAbnormal);
		if(advertAppDataMap.isEmpty()){
			logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（配置维度），根据广告查询配置下媒体的数据为空");
			return filterOrientConsumeAbnormal;
		}
		filterOrientConsumeAbnormal = selectDataAdvertAbnormal.stream().map(dto -> {
			// Entries are matched by orientDataId against packageId, so apps are compared on
			// totals within one targeting package rather than the whole advert.
			List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getOrientDataId());
			return getAdvertAbnormalMonitoringVOS(dto, listAppData);
		}).flatMap(Collection::stream)
				.collect(Collectors.toList());

		return filterOrientConsumeAbnormal;
	}

	/**
	 * 根据消耗过滤数据
	 * @param dto
	 * @param listAppData
	 * @return
	 */
	private List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoringVOS(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> listAppData) {
		List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO=Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAppData)){return  listOrienrtAppAbnormalMonitoringVO;}
		//获取目标值
		Double targetLoadCost = getTargetLoadCost1(dto);

		listOrienrtAppAbnormalMonitoringVO = listAppData.stream().filter(appData -> {
			Long consumeToal = Optional.ofNullable(appData.getConsumeTotal()).orElse(0L);
			// Both sides are compared as longs and the test is strict. With a condition value of
			// 1.5 the threshold is 150, so a consumeTotal of 150 fails and 151 passes; a null
			// consumeTotal counts as 0.
			return consumeToal > targetLoadCost.longValue();
		}).map(appData -> {
			// Each passing app gets its own object from BeanTranslateUtil, with appId set to that
			// app.
			AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
			vo.setAppId(appData.getAppId());
			return vo;
		}).collect(Collectors.toList());

		return listOrienrtAppAbnormalMonitoringVO;
	}

	/**
	 * 根据消耗过滤数据
	 * @param dto
	 * @param listAppData
	 * @return List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO
	 */
	@Override
	public List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoringVOSByCost(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> listAppData) {
		List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO=Lists.newArrayList();
		if(CollectionUtils.isEmpty(listAppData)){return  listOrienrtAppAbnormalMonitoringVO;}
		//获取目标值
		Double targetLoadCost = getTargetLoadCost2(dto);

		// A null conditionType becomes -1. Values above 30 are combined old codes and keep only
		// their last digit, so 45 becomes 5; values of 30 and below are used unchanged.
		Integer conditionType = (Integer)Optional.ofNullable(dto.getConditionType()).orElse(-1);
		if(conditionType>30){
			conditionType=dto.getConditionType()%10;
		}else {
			conditionType = (Integer)Optional.ofNullable(dto.getConditionType()).orElse(-1);
		}

		// conditionType2 picks the cost metric when it is set; otherwise the decoded first type is
		// used.
		Integer conditionType2= dto.getConditionType2()!=null?dto.getConditionType2():conditionType!=null?conditionType:null;
		List<AdvertAbnormalMonitoringVO> voList = listAppData.stream().filter(appData -> {
			// getCostPv scales the cost by 100, and both sides are truncated to long before the
			// strict comparison.
			Double loadCost = getCostPv(conditionType2, appData);
			return loadCost.longValue() > targetLoadCost.longValue();
		}).map(appData -> {
			AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
			vo.setAppId(appData.getAppId());
			return vo;
		}).collect(Collectors.toList());

		return voList;
	}
	private Double getCostPv(Integer conditionType2, OrientDataDto appData) {
		// Codes 7 and 9 to 15 each select a conversion counter for the cost; any other code gives
		// 0. The switch unboxes conditionType2, so it must not be null.
		switch (conditionType2){
			case 7:
				return getCost(appData.getEffectPv(),appData.getConsumeTotal())*100;
			case 9:
				return getCost(appData.getRegistePv(),appData.getConsumeTotal())*100;
			case 10:
				return getCost(appData.getActivatePv(),appData.getConsumeTotal())*100;
			case 11:
				return getCost(appData.getStartPv(),appData.getConsumeTotal())*100;
			case 12:
				return getCost(appData.getPayPv(),appData.getConsumeTotal())*100;
			case 13:
				return getCost(appData.getEntryPv(),appData.getConsumeTotal())*100;
			case 14:
				return getCost(appData.getFinishPv(),appData.getConsumeTotal())*100;
			case 15:
				return getCost(appData.getSignPv(),appData.getConsumeTotal())*100;
			default:
				return 0D;
		}
	}

	/**
	 * 获取目标值
	 * @return
	 */
	public Double getTargetLoadCost1(AdvertAbnormalMonitoringVO dto){
		// Only the first parsed value is used.
		List<Double> targetList = StringTool.getDoubleListByStr(dto.getConditionValue());
		Double targetLoadCost;
			// When no value is parsed the threshold is 0, so in getAdvertAbnormalMonitoringVOS any
			// app with positive consumption passes.
			if(CollectionUtils.isEmpty(targetList)){
				targetLoadCost=0d;
			}else{
				targetLoadCost=targetList.get(0)*100;
			}
		return targetLoadCost;
	}

	/**
	 * 根据广告和媒体包组合查询消耗数据并分组
	 * @param listAbnormalMonitoring  监控集合
	 * @return  //key为广告id+定向媒体包+媒体ID,value=媒体数据对象
	 */
	private Map<String, OrientDataDto> groupByAdvertOrientAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
		//获取广告id、媒体id定向包名、媒体id
		List<OrientDataDto> orientAppData = batchSelectOrientAppData(listAbnormalMonitoring);

		// No rows gives an empty map, which filterRule treats as nothing to check.
		if(CollectionUtils.isEmpty(orientAppData)){
			return Maps.newHashMap();
		}

		//广告id+定向名+应用媒体id的分组
		return orientAppData.stream().collect(Collectors.groupingBy(
				dto->StringTool.format(dto.getAdvertId(),dto.getPackageId(),dto.getAppId()),
				Collectors.collectingAndThen(Collectors.toList(),
						list2 ->
						{
							// Ids come from the first row of the group, and all rows in the group
							// share them through the grouping key. Every counter is summed with
							// nulls as 0, so consumeTotal values of 200, null and 50 give 250. The
							// fields set here cover every field that filterSingleAppRule reads.
							OrientDataDto orientDataDto1 = list2.get(0);
							OrientDataDto orientDataDto=new OrientDataDto();
							orientDataDto.setAppId(orientDataDto1.getAppId());
							orientDataDto.setPackageId(orientDataDto1.getPackageId());
							orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
							orientDataDto.setConsumeTotal(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getConsumeTotal()).orElse(0L))
									.sum());
							orientDataDto.setEfClickCount(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getEfClickCount()).orElse(0L))
									.sum());
							orientDataDto.setEffectPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getEffectPv()).orElse(0L))
									.sum());
							orientDataDto.setVisitPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getVisitPv()).orElse(0L))
									.sum());
							orientDataDto.setActivatePv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getActivatePv()).orElse(0L))
									.sum());
							orientDataDto.setRegistePv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getRegistePv()).orElse(0L))
									.sum());
							orientDataDto.setStartPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getStartPv()).orElse(0L))
									.sum());
							orientDataDto.setPayPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getPayPv()).orElse(0L))
									.sum());

							orientDataDto.setEntryPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getEntryPv()).orElse(0L))
									.sum());
							orientDataDto.setFinishPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getFinishPv()).orElse(0L))
									.sum());
							orientDataDto.setSignPv(list2.stream()
									.mapToLong(dto1 ->Optional.ofNullable(dto1.getSignPv()).orElse(0L))
									.sum());
							return orientDataDto;
						}
				)
		));
	}


	/**
	 * 根据广告进行分组数据
	 * @param selectDataAdvertAbnormal
	 * @return Map<Long, List<OrientDataDto>>
	 */
	@Override
	public Map<Long, List<OrientDataDto>> groupByAdvertData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {

		//根据广告查询数据组装
		List<OrientDataDto> orientAppData = batchSelectAdvertConsumeAppData(selectDataAdvertAbnormal);
		if(CollectionUtils.isEmpty(orientAppData)){
			return Maps.newHashMap();
		}
		// Rows are grouped by advertId, and groupByAppData reduces each group to one aggregate per
		// app. groupingBy rejects null keys, so every row needs a non-null advertId.
		return orientAppData.stream().collect(Collectors.groupingBy(
				dto->dto.getAdvertId(),
				Collectors.collectingAndThen(Collectors.toList(),
						list1 -> groupByAppData(list1)
				)
		));
	}
	/**
	 * 根据定向包纬度广进行分组数据
	 * @param selectDataAdvertAbnormal
	 * @return Map<Long, List<OrientDataDto>>
	 */
	private Map<Long, List<OrientDataDto>> groupByOrientData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {

		//根据定向查询数据组装

		List<OrientDataDto> orientAppData = batchSelectOrientAppData(selectDataAdvertAbnormal);
		if(CollectionUtils.isEmpty(orientAppData)){
			return Maps.newHashMap();
		}
		// Same shape as groupByAdvertData, but keyed by packageId and fed by
		// batchSelectOrientAppData instead of the advert-level query.
		return orientAppData.stream().collect(Collectors.groupingBy(
				dto->dto.getPackageId(),
				Collectors.collectingAndThen(Collectors.toList(),
						list1 -> groupByAppData(list1)
				)
		));
	}

	/**
	 *
	 * @param list   同一广告或者定向同一媒体集合
	 * @return
	 */
	private List<OrientDataDto> groupByAppData(List<OrientDataDto> list){
		//按媒体分组
		Map<Long, OrientDataDto> appDataMap = list.stream()
				.collect(Collectors.groupingBy(dto -> dto.getAppId(),
						Collectors.collectingAndThen(Collectors.toList(),
								list2 ->
								{
									// Merges the rows of one app into a new record with ids from
									// the first row, summing counters with nulls as 0. Unlike
									// groupByAdvertOrientAppData, this record sets installPv and
									// loginPv but not packageId, visitPv or efClickCount;
									// consumeTotal and the cost counters read by getCostPv are all
									// set.
									OrientDataDto orientDataDto1 = list2.get(0);
									OrientDataDto orientDataDto=new OrientDataDto();
									orientDataDto.setAppId(orientDataDto1.getAppId());
									orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
									orientDataDto.setConsumeTotal(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getConsumeTotal()).orElse(0L))
											.sum());
									orientDataDto.setEffectPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getEffectPv()).orElse(0L))
											.sum());
									orientDataDto.setInstallPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getInstallPv()).orElse(0L))
											.sum());
									orientDataDto.setStartPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getStartPv()).orElse(0L))
											.sum());
									orientDataDto.setRegistePv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getRegistePv()).orElse(0L))
											.sum());
									orientDataDto.setActivatePv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getActivatePv()).orElse(0L))
											.sum());
									orientDataDto.setLoginPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getLoginPv()).orElse(0L))
											.sum());
									orientDataDto.setPayPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getPayPv()).orElse(0L))
											.sum());
									orientDataDto.setEntryPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getEntryPv()).orElse(0L))
											.sum());
									orientDataDto.setFinishPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getFinishPv()).orElse(0L))
											.sum());
									orientDataDto.setSignPv(list2.stream()
											.mapToLong(dto1 ->Optional.ofNullable(dto1.getSignPv()).orElse(0L))
											.sum());
									return orientDataDto;
								}
						)));

		// groupingBy gives no ordering guarantee, so the order of apps in this list is
		// unspecified.
		return appDataMap.values().stream().collect(Collectors.toList());
	}

}

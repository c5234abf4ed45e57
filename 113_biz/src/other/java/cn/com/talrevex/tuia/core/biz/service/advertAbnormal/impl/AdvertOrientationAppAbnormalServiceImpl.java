/*
 * Implements the per-app stage of abnormal monitoring for orientation packages: monitors are
 * narrowed by their pre-conditions, judged against today's per-app data, cleared of apps that are
 * already limited, and turned into limit rows. Each stage takes and returns lists of
 * AdvertAbnormalMonitoringVO. A monitor that applies to several apps is expanded into one
 * BeanTranslateUtil-converted instance per qualifying app, with that app's id set. Per-app data
 * comes from inherited batch queries and is summed per app, keyed by advert id, package id and app
 * id, and a monitor's orientDataId is matched against the data's package id. handleAbnormal
 * persists limits through two DAOs and queues message-channel updates on the injected executor.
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
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose own fields are only injected collaborators. Data access and metric
 * arithmetic come from inherited helpers: validOrientPkgFilter, filterAdvertBeforeCondition2, the
 * batch select methods, getCost, changeCostPv, getTargetLoadCost2 and checkTodaySum.
 */
@Service
public class AdvertOrientationAppAbnormalServiceImpl extends BaseAdvertOrientAbnormalService implements AdvertAbnormalService, AdvertOrientAppAbnormalService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientationAppAbnormalServiceImpl.class);

    /**
     * Combined condition code for monitors that need both the orient-app consume check and the
     * advert load-cost check. It is the first code shifted one decimal place plus the second, so
     * codes 3 and 5 would give 35. filterBeforeCondition matches monitors against this value.
     */
    private final static int CONDITION_TYPE_AD = AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()*10+AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();

    /**
     * Same composition as CONDITION_TYPE_AD but built from the orientation-package consume code.
     * Such monitors go through the package-dimension consume filter and also the load-cost filter.
     */
    private final static int CONDITION_TYPE_PG = AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode()*10+AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AppPackageDao appPackageDao;
    /**
     * Reads existing limit rows for filterTargetLimitApp and receives the new limit rows first in
     * handleAbnormal.
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Supplies app name, account and source for the limit rows built in handleAbnormal.
     */
    @Autowired
    private AppDAO appDAO;

    /**
     * Second batch insert target for the same limit rows, written after advertLimitingDAO.
     */
    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;

    /**
     * Target of the per-limit message-channel updates pushed by msgLimit.
     */
    @Autowired
    private BaseCacheService baseCacheService;

    /**
     * Runs msgLimit's update loop off the calling thread.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private TestCache testCache;

    /**
     * Candidate selection is entirely the inherited validOrientPkgFilter; nothing is added here.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {
         return validOrientPkgFilter(targetType,contentType);
    }

    /**
     * Splits monitors by pre-condition type, filters each group against queried data, and returns
     * the unconditioned monitors plus every survivor. A condition type that matches none of the
     * five codes below yields no output for that monitor. Output from the app filters holds one
     * entry per qualifying app, not one per monitor.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        // Accumulator returned to the caller; it receives the unconditioned monitors first and the
        // filtered ones last.
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据前置条件过滤监控，参数为空");
            return listAdvertAbnormalMonitoring;
        }

        // 消耗没有条件条件类型，或条件值，不需要获取前置条件对应的数据
        Map<Boolean, List<AdvertAbnormalMonitoringVO>> ifBeforeCheck = listAbnormalMonitoring.stream().collect(
                Collectors.partitioningBy(dto -> dto.getConditionType() == null || StringUtils.isBlank(dto.getConditionValue())));
        // A null condition type or a blank condition value leaves nothing to check. These monitors
        // pass unchanged and never reach the data queries.
        listAdvertAbnormalMonitoring.addAll(ifBeforeCheck.get(true));

        //必须有条件的才需要查询数据
        List<AdvertAbnormalMonitoringVO> needCheck = ifBeforeCheck.get(false);
        // Every monitor was unconditioned, so return before any data query runs.
        if (CollectionUtils.isEmpty(needCheck)) {
            return listAdvertAbnormalMonitoring;
        }
        Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap = needCheck.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));

        // Single-condition group, judged by the advert-level per-app consume filter.
        List<AdvertAbnormalMonitoringVO> needCheck1 = needCheck.stream().filter(
                data -> data.getConditionType().equals(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode())
        ).collect(Collectors.toList());

        // Single-condition group, judged by the orientation-package per-app consume filter.
        List<AdvertAbnormalMonitoringVO> needCheck2 = needCheck.stream().filter(
                data -> data.getConditionType().equals(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode())
        ).collect(Collectors.toList());

        // Load-cost-only group, handled entirely by the inherited filterAdvertBeforeCondition2.
        List<AdvertAbnormalMonitoringVO> needCheck3 = needCheck.stream().filter(
                data -> data.getConditionType().equals(AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode())
        ).collect(Collectors.toList());
        // Combined-code groups are filtered twice, once by load cost and once by consume, and the
        // two results are intersected later.
        List<AdvertAbnormalMonitoringVO> needCheck4 = needCheck.stream().filter(
                data -> data.getConditionType().equals(CONDITION_TYPE_AD)
        ).collect(Collectors.toList());

        List<AdvertAbnormalMonitoringVO> needCheck5 = needCheck.stream().filter(
                data -> data.getConditionType().equals(CONDITION_TYPE_PG)
        ).collect(Collectors.toList());

        //配置维度的任务单独查询，后续需要对比消耗
        List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal3 = filterAdvertBeforeCondition2(needCheck3);
        // Load-cost results for the combined groups are never returned directly; they serve only
        // as the lookup side of getFilteList.
        List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal4 = filterAdvertBeforeCondition2(needCheck4);
        List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal5 = filterAdvertBeforeCondition2(needCheck5);

        // 执行 过滤 （根据前置条件过滤监控）
        List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal1 = getfilterOrientByAD(needCheck1);
        // Package-dimension consume filter. For group 5 its output is intersected below with the
        // load-cost output.
        List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal2 = getfilterOrientByPG(needCheck2);
        List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal4 = getfilterOrientByAD(needCheck4);
        List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal5 = getfilterOrientByPG(needCheck5);


        // Lists are added only when non-empty, and CollectionUtils.isNotEmpty also rejects null.
        List<AdvertAbnormalMonitoringVO> allCollect = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(filterAdvertOrientPkgAbnormal3)) {
            allCollect.addAll(filterAdvertOrientPkgAbnormal3);
        }

        // 直接过滤好的数据集合
        if (CollectionUtils.isNotEmpty(filterOrientPkgAppAbnormal1)) {
            allCollect.addAll(filterOrientPkgAppAbnormal1);
        }
        if (CollectionUtils.isNotEmpty(filterOrientPkgAppAbnormal2)) {
            allCollect.addAll(filterOrientPkgAppAbnormal2);
        }



        // A combined monitor survives only for an app that passed both checks. If either side is
        // empty, nothing from that group is kept.
        if (CollectionUtils.isNotEmpty(filterAdvertOrientPkgAbnormal4) &&CollectionUtils.isNotEmpty(filterOrientPkgAppAbnormal4) ) {
            List<AdvertAbnormalMonitoringVO> filteList = getFilteList(filterAdvertOrientPkgAbnormal4, filterOrientPkgAppAbnormal4);
            allCollect.addAll(filteList);
        }
        if (CollectionUtils.isNotEmpty(filterAdvertOrientPkgAbnormal5) &&CollectionUtils.isNotEmpty(filterOrientPkgAppAbnormal5)) {
            List<AdvertAbnormalMonitoringVO> filteList = getFilteList(filterAdvertOrientPkgAbnormal5, filterOrientPkgAppAbnormal5);
            allCollect.addAll(filteList);
        }
        // Unconditioned monitors stay ahead of the filtered ones in the returned order.
        listAdvertAbnormalMonitoring.addAll(allCollect);
        return listAdvertAbnormalMonitoring;
    }


    /**
     * Intersects two filter outputs. It keeps each entry of the second list whose advert id,
     * orientation id and app id key also appears in the first list with a non-null advert id. Kept
     * entries are the second list's objects. For example, first-list keys 5-2-9 and 5-2-10 against
     * second-list keys 5-2-9 and 5-2-11 keep only the 5-2-9 entry.
     */
    public List<AdvertAbnormalMonitoringVO> getFilteList(List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal,List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal){
        List<AdvertAbnormalMonitoringVO> result = Lists.newArrayList();
        // Null elements are skipped and duplicate keys keep the last element. Both sides build
        // their keys from getOrientIdLong, so the keys line up.
        Map<String, AdvertAbnormalMonitoringVO> LoadMaps = filterAdvertOrientPkgAbnormal.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(vo1 -> getKey(vo1.getAdvertId(),vo1.getOrientIdLong(),vo1.getAppId()),Function.identity(),
                        (oldVal, newVal) -> newVal));

        filterOrientPkgAppAbnormal.stream().forEach(data->{
            String key = getKey(data.getAdvertId(), data.getOrientIdLong(), data.getAppId());
            AdvertAbnormalMonitoringVO  monitoringVO = LoadMaps.get(key);
            // A matched entry whose advert id is null counts as no match.
            if (monitoringVO != null && monitoringVO.getAdvertId() != null ){
                result.add(data);
            }
        });
        return result;
    }

    /**
     * Builds advertId-orientId-appId. String.valueOf renders a null id as the text null, so (12,
     * null, 30) gives 12-null-30, and null ids still produce equal keys.
     */
    private String getKey(Long advertId,Long orientId,Long appId){
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(advertId)).append("-");
        sb.append(String.valueOf(orientId)).append("-");
        sb.append(String.valueOf(appId));

        return sb.toString();
    }

    /**
     * Evaluates each monitor's rule against today's summed per-app data for its advert and
     * package. Returns one entry per app that breaches the rule, with todaySum and appId filled
     * in. Returns empty when there is no input or no data.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据规则过滤监控-配置下媒体维度，参数为空");
            return listAdvertAbnormalMonitoring;
        }
        // 获取配置下媒体今日消耗等数据
        Map<String, OrientDataDto> orientAppDataMap = groupByAdvertOrientAppData(listAbnormalMonitoring);
        if (orientAppDataMap.isEmpty()) {
            logger.info("根据规则过滤监控-配置下媒体维度，根据广告查询配置下媒体的数据为空");
            return listAdvertAbnormalMonitoring;
        }

        // Second index over the same summed rows, grouped only by advert and package. It serves
        // monitors without an app id, which must be checked against every app in the package.
        Map<String, List<OrientDataDto>> advertOrientAppListMap = orientAppDataMap.values().stream().collect(
                Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getPackageId()))
        );
        return filterOrientAppCost(listAbnormalMonitoring, orientAppDataMap,advertOrientAppListMap);
    }

    /**
     * Turns monitors whose handle type asks for an orientation app limit into AdvertLimitDto rows
     * and persists them. Monitors with other handle types are ignored here.
     */
    @Override
    public void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
        // 配置维度的特殊，需要加入配置的限流中
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
            return ;
        }
        // Only the two orientation app-limit handle types go on; if none remain, nothing is
        // written.
        ruleAdvertAbnormal = ruleAdvertAbnormal.stream().filter(
                dto -> dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP.getCode())
                        || dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP_DING_TALK.getCode())
        ).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
            return ;
        }
        // App ids are deduplicated so the app table is queried once per app.
        List<Long> appIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAppId).distinct().collect(Collectors.toList());

        // If none of the apps exist, nothing is written.
        List<AppDO> appDOList = appDAO.selectListByAppIds(appIds);
        if (CollectionUtils.isEmpty(appDOList)) {
            logger.info("广告配置下媒体维度异常监控-添加媒体到配置限流时查询不到媒体信息");
            return ;
        }
        // Indexed by app id; on duplicate rows the later one wins.
        Map<Long, AppDO> appDOMap = appDOList.stream().filter(Objects::nonNull).collect(
                Collectors.toMap(AppDO::getAppId, appDO -> appDO, (oldVal, newVal) -> newVal));
        // 过滤出对应的配置媒体信息
        List<AdvertLimitDto> limitList = ruleAdvertAbnormal.stream().map(dto -> {
            // A monitor whose app is missing from the query result maps to null and is dropped by
            // the nonNull filter below.
            AdvertLimitDto advertLimitDto = new AdvertLimitDto();
            AppDO appDO = appDOMap.get(dto.getAppId());
            if (appDO == null) {
                return null;
            }
            advertLimitDto.setAppName(appDO.getAppName());
            advertLimitDto.setAppId(appDO.getAppId());
            advertLimitDto.setAdvertId(dto.getAdvertId());
            advertLimitDto.setAppAccount(appDO.getAppAccount());
            advertLimitDto.setAppSource(appDO.getAppSource());
            advertLimitDto.setDailyBudget(0);
            advertLimitDto.setAutoLimitType(AdvertLimitDto.COST_REMIND);
            // The monitor's orientDataId is stored as orientPkgId, the field that
            // filterTargetLimitApp later matches against orientDataId.
            advertLimitDto.setOrientPkgId(dto.getOrientDataId());
            return advertLimitDto;
        }).filter(Objects::nonNull).collect(Collectors.toList());


        if (CollectionUtils.isEmpty(limitList)) {
            logger.info("广告配置下媒体维度异常监控-没有要填到配置限流的媒体监控规则");
            return ;
        }

        // Write order is the main limit table, then the queued channel updates, then the
        // auto-limit table. msgLimit returns at once, so its updates may run before, during or
        // after the second insert. If the first insert throws, neither later step runs.
        advertLimitingDAO.batchInsert(limitList);
        msgLimit(limitList);
        advertLimitingAutoDAOImpl.batchInsert(limitList);
    }

    /**
     * Submits one background task that walks the limits in order. For each advert and orientation
     * package it updates the message channel with a fixed tag, then pauses 100 ms, so 20 limits
     * take at least two seconds. The returned Future is not kept, so the caller neither waits for
     * the task nor sees its outcome.
     */
    private void msgLimit(List<AdvertLimitDto> needInsertLimit) {
        executorService.submit(() -> {
            for(AdvertLimitDto advertLimitDto : needInsertLimit){
                try {
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "getAccessJsAlerm");
                    // Paces the updates. Because the catch sits inside the loop, an interrupt is
                    // logged and the loop moves on to the next limit.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
                }
            }
        });
    }

    /**
     * Drops monitors whose app is already limited under the same advert and orientation package,
     * so the same app is not limited again.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterTargetLimitApp(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
        // 配置维度的特殊，需要过滤定向或限流媒体
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("根据规则过滤监控-配置下媒体维度，没有要过滤定向或限流媒体的监控");
            return Lists.newArrayList();
        }
        // Limits are loaded for all adverts in one query. If none exist, every monitor is returned
        // as is.
        List<Long> advertIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
        Map<String, Set<Long>> limitAppMap = getAdvertOrientPkgLimit(advertIds);
        if (limitAppMap.isEmpty()) {
            return ruleAdvertAbnormal;
        }
        return ruleAdvertAbnormal.stream().filter(dto -> {
            String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
            // A missing entry counts as an empty set, so the monitor is kept. The key pairs the
            // monitor's advert id and orientDataId, matching the advert id and orientPkgId used to
            // build the limit map.
            Set<Long> limit = Optional.ofNullable(limitAppMap.get(key)).orElse(Sets.newHashSet());
            return !limit.contains(dto.getAppId());
        }).collect(Collectors.toList());
    }

    /**
     * Maps advert id plus orientation package id, joined by StringTool.format, to the set of
     * limited app ids. Returns an empty map when no limit rows exist.
     */
    private Map<String, Set<Long>> getAdvertOrientPkgLimit(List<Long> advertIds) {
        List<AdvertLimitDto> listLimitDto = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
        if (CollectionUtils.isEmpty(listLimitDto)) {
            return Maps.newHashMap();
        }
        return listLimitDto.stream().collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientPkgId()),
                Collectors.collectingAndThen(Collectors.toList(), list1 -> new HashSet<>(list1.stream().map(AdvertLimitDto::getAppId)
                        .distinct().collect(Collectors.toList())))));
    }

    /**
     * Routes each monitor to the single-app rule when it has an app id, and otherwise to the rule
     * over every app of its advert and package. The results for all monitors are flattened into
     * one list.
     */
    private List<AdvertAbnormalMonitoringVO> filterOrientAppCost(List<AdvertAbnormalMonitoringVO> contentList, Map<String, OrientDataDto> orientAppDataDataMap, Map<String, List<OrientDataDto>> advertOrientAppListMap) {
        List<AdvertAbnormalMonitoringVO> filterOrientAppConsume = Lists.newArrayList();
        if (CollUtil.isEmpty(contentList)) {
            return filterOrientAppConsume;
        }
        return contentList.stream().map(dto -> {

            // The map keys were built from packageId, so the lookup hits only when orientDataId
            // holds that package id. A miss gives null, and the single-app rule then returns
            // nothing.
            if (dto.getAppId() != null) {
                OrientDataDto appData = orientAppDataDataMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId(), dto.getAppId()));
                // 过滤单个媒体的 规则内容
                return filterSingleAppRule(dto, appData);
            }
            // Without an app id the monitor fans out to every app row of its advert and package. A
            // missing group gives an empty result.
            List<OrientDataDto> appDatas = advertOrientAppListMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId()));
            // 过滤多个媒体的 规则内容
            return filterMoreAppRule(dto, appDatas);


        }).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Applies the same monitor to each app row in turn. A null or empty list yields nothing.
     */
    private List<AdvertAbnormalMonitoringVO> filterMoreAppRule(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> appDatas) {
        List<AdvertAbnormalMonitoringVO> filterMoreAppRule = Lists.newArrayList();
        if (CollectionUtils.isEmpty(appDatas)) {
            return filterMoreAppRule;
        }
        for (OrientDataDto appData : appDatas) {
            filterMoreAppRule.addAll(filterSingleAppRule(dto, appData));
        }
        return filterMoreAppRule;
    }

    /**
     * Computes today's metric for one app according to the monitor's content type. Returns a
     * one-element list with the converted monitor when checkTodaySum accepts the value, and an
     * empty list otherwise. A null monitor or null data row also gives an empty list.
     */
    private List<AdvertAbnormalMonitoringVO> filterSingleAppRule(AdvertAbnormalMonitoringVO dto, OrientDataDto appData) {
        List<AdvertAbnormalMonitoringVO> listResult = Lists.newArrayList();
        if (appData == null || dto == null) {
            return listResult;
        }
        AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
        Double todaySum;
        AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(vo.getContentType());
        switch (contentType) {
            case CONSUME:
                // Consume total divided by 100 through DataTool.divideDoubleValue, so 12345 gives
                // 123.45.
                todaySum = DataTool.divideDoubleValue(appData.getConsumeTotal(), 100L);
                break;
            case PROMOTE_ARRIVAL_RATE:
                // Arrival rate as a percentage: visit pv times 100 over effective clicks, with a
                // missing visit pv counted as 0. For example, 30 visits and 120 clicks give 25.
                Long visitPv = Optional.ofNullable(appData.getVisitPv()).orElse(0L);
                todaySum = DataTool.divideDoubleValue(visitPv * 100L, appData.getEfClickCount());
                break;
            // Every cost type passes its own conversion count through changeCostPv, then getCost
            // combines it with the consume total; both helpers are inherited.
            case PROMOTE_COST:
                todaySum = getCost(changeCostPv(appData.getEffectPv()), appData.getConsumeTotal());
                break;
            case REGISTE_COST:
                todaySum = getCost(changeCostPv(appData.getRegistePv()), appData.getConsumeTotal());
                break;
            case ACTIVATE_COST:
                todaySum = getCost(changeCostPv(appData.getActivatePv()), appData.getConsumeTotal());
                break;
            case START_COST:
                todaySum = getCost(changeCostPv(appData.getStartPv()), appData.getConsumeTotal());
                break;
            case PAY_COST:
                todaySum = getCost(changeCostPv(appData.getPayPv()), appData.getConsumeTotal());
                break;
            case ENTRY_COST:
                todaySum = getCost(changeCostPv(appData.getEntryPv()), appData.getConsumeTotal());
                break;
            case FINISH_COST:
                todaySum = getCost(changeCostPv(appData.getFinishPv()), appData.getConsumeTotal());
                break;
            case SIGN_COST:
                todaySum = getCost(changeCostPv(appData.getSignPv()), appData.getConsumeTotal());
                break;
            // A content type without a case produces no result for this app.
            default:
                return listResult;
        }
        vo.setTodaySum(todaySum);
        // The app id comes from the data row, which fills it in for monitors that had none.
        vo.setAppId(appData.getAppId());
        // The inherited checkTodaySum compares the value with the rule value according to the rule
        // type.
        if (checkTodaySum(vo.getRuleValue(), vo.getRuleType(), todaySum)) {
            listResult.add(vo);
        }
        return listResult;
    }

    /**
     * 过滤完全匹配的前置条件
     */
    private List<AdvertAbnormalMonitoringVO> filterOrientPkgAppBeforeCondition(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        List<AdvertAbnormalMonitoringVO> filterOrientAppAbnormal = Lists.newArrayList();
        try {
            //1、根据广告拿到媒体信息
            //2、根据媒体信息判断是否过滤数据
            getfilterOrientByAD(selectDataAdvertAbnormal);
        } catch (Exception e) {
            logger.error("根据前置条件过滤监控-配置下媒体发生错误，filterOrientPkgAppBeforeCondition error", e);
        }
        return filterOrientAppAbnormal;
    }

    private List<AdvertAbnormalMonitoringVO> filterOrientPkgAppBeforeCondition2(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        List<AdvertAbnormalMonitoringVO> filterOrientAppAbnormal = Lists.newArrayList();
        try {
            //1、根据广告拿到媒体信息
            //2、根据媒体信息判断是否过滤数据
            getfilterOrientByPG(selectDataAdvertAbnormal);
        } catch (Exception e) {
            logger.error("根据前置条件过滤监控-配置下媒体发生错误，filterOrientPkgAppBeforeCondition error", e);
        }
        return filterOrientAppAbnormal;
    }


    /**
     * Advert-dimension consume filter. It loads today's per-app consume summed per advert, then
     * gives each monitor one entry per app of its advert whose consume exceeds the monitor's
     * threshold. Monitors of adverts without data contribute nothing.
     */
    private List<AdvertAbnormalMonitoringVO> getfilterOrientByAD(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal){
        List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal = Lists.newArrayList();
        if (CollectionUtils.isEmpty(selectDataAdvertAbnormal)) {
            logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（广告维度），没有要查询数据的广告id");
            return filterOrientConsumeAbnormal;
        }

        Map<Long, List<OrientDataDto>> advertAppDataMap = groupByAdvertData(selectDataAdvertAbnormal);
        if (advertAppDataMap.isEmpty()) {
            logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（广告维度），根据广告查询配置下媒体的数据为空");
            return filterOrientConsumeAbnormal;
        }
        // 广告纬度 过滤数据
        filterOrientConsumeAbnormal = selectDataAdvertAbnormal.stream().map(dto -> {
            // An advert with no data gives null here, which getAdvertAbnormalMonitoringVOS treats
            // as empty.
            List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getAdvertId());
            // 计算 消耗
            return getAdvertAbnormalMonitoringVOS(dto, listAppData);
        }).flatMap(Collection::stream).collect(Collectors.toList());

        return filterOrientConsumeAbnormal;
    }





    /**
     * Package-dimension counterpart of getfilterOrientByAD. Data is grouped by package id and
     * looked up by each monitor's orientDataId, so only apps of that package are compared.
     */
    private List<AdvertAbnormalMonitoringVO> getfilterOrientByPG(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal){
        List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal = Lists.newArrayList();
        if (CollectionUtils.isEmpty(selectDataAdvertAbnormal)) {
            logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（配置维度），没有要查询数据的广告id");
            return filterOrientConsumeAbnormal;
        }
        Map<Long, List<OrientDataDto>> advertAppDataMap = groupByOrientData(selectDataAdvertAbnormal);
        if (advertAppDataMap.isEmpty()) {
            logger.info("根据前置条件过滤监控-单媒体在广告上消耗媒体（配置维度），根据广告查询配置下媒体的数据为空");
            return filterOrientConsumeAbnormal;
        }

        // 配置维度 过滤数据
        filterOrientConsumeAbnormal = selectDataAdvertAbnormal.stream().map(dto -> {
            List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getOrientDataId());
            return getAdvertAbnormalMonitoringVOS(dto, listAppData);
        }).flatMap(Collection::stream).collect(Collectors.toList());

        return filterOrientConsumeAbnormal;
    }


    /**
     * Emits one entry per app whose raw consume total is strictly greater than the
     * getTargetLoadCost1 threshold. The threshold is truncated to a long: a condition value of
     * 50.505 gives 5050.5, compared as 5050, so consume 5051 passes and 5050 does not. A null
     * consume counts as 0 and never passes a zero threshold.
     */
    private List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoringVOS(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> listAppData) {
        List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAppData)) {
            return listOrienrtAppAbnormalMonitoringVO;
        }
        // The threshold is computed once per monitor and shared by all of its app rows.
        Double targetLoadCost = getTargetLoadCost1(dto);
        return listAppData.stream().filter(appData -> {
            Long consumeToal = Optional.ofNullable(appData.getConsumeTotal()).orElse(0L);
            return consumeToal > targetLoadCost.longValue();
        }).map(appData -> {
            // Each qualifying app gets its own BeanTranslateUtil result, which then receives that
            // app's id.
            AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto,
                    AdvertAbnormalMonitoringVO.class);
            vo.setAppId(appData.getAppId());
            return vo;
        }).collect(Collectors.toList());
    }


    /**
     * Load-cost filter over per-app rows. It keeps apps whose getCost result over effect pv and
     * consume total, times 100 and truncated, is strictly greater than the truncated
     * getTargetLoadCost2 threshold. Each survivor gets its own entry with the app id set.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoringVOSByCost(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> listAppData) {

            List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO = Lists.newArrayList();
            if (CollectionUtils.isEmpty(listAppData)) {
                return listOrienrtAppAbnormalMonitoringVO;
            }
            Double targetLoadCost = getTargetLoadCost2(dto);
            return listAppData.stream().filter(appData -> {
                                // A missing effect pv counts as 1 here, unlike the consume paths,
                                // which default missing counters to 0.
                                Long effectPv = Optional.ofNullable(appData.getEffectPv()).orElse(1L);
                                // The cost is scaled by 100 before truncation, so a cost of 1.239
                                // gives 123.9 and is compared as 123.
                                Double loadCost = getCost(effectPv,appData.getConsumeTotal())*100;
                                return loadCost.longValue() > targetLoadCost.longValue();
                         }
                    ).map(appData -> {
                AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto,
                        AdvertAbnormalMonitoringVO.class);
                vo.setAppId(appData.getAppId());
                return vo;
            }).collect(Collectors.toList());

    }

    /**取条件值中的第一个值并乘以100，没有值时为0*/
    public Double getTargetLoadCost1(AdvertAbnormalMonitoringVO dto){
        // Only the first parsed value is used, so a parsed list of [1.5, 3.0] gives 150.0. The
        // factor 100 puts the threshold on the scale of the raw consume totals it is compared
        // with, the same scale that filterSingleAppRule divides by 100.
        List<Double> targetList = StringTool.getDoubleListByStr(dto.getConditionValue());
        Double targetLoadCost;
        if (CollectionUtils.isEmpty(targetList)) {
            targetLoadCost = 0D;
        } else {
            targetLoadCost = targetList.get(0) * 100;
        }
        return targetLoadCost;
    }


    /**
     * 获取配置下媒体信息， key = 广告id + 配置id + 媒体id
     */
    private Map<String, OrientDataDto> groupByAdvertOrientAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        // Rows come from the inherited batchSelectOrientAppData. An empty result gives an empty
        // map, so filterRule can stop early.
        List<OrientDataDto> orientAppData = batchSelectOrientAppData(listAbnormalMonitoring);
        if (CollectionUtils.isEmpty(orientAppData)) {
            return Maps.newHashMap();
        }

        // Each advert, package and app key collapses to one new row, with ids taken from the first
        // row and every counter summed with nulls as 0. For example, consume totals 200, null and
        // 50 sum to 250. Fields not set here stay unset on the new row.
        return orientAppData.stream().collect(
                Collectors
                        .groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getPackageId(), dto.getAppId()),
                                Collectors.collectingAndThen(Collectors.toList(), list2 -> {
                                    OrientDataDto orientDataDto1 = list2.get(0);
                                    OrientDataDto orientDataDto = new OrientDataDto();
                                    orientDataDto.setAppId(orientDataDto1.getAppId());
                                    orientDataDto.setPackageId(orientDataDto1.getPackageId());
                                    orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
                                    orientDataDto.setConsumeTotal(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getConsumeTotal()).orElse(0L)).sum());
                                    orientDataDto.setEfClickCount(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getEfClickCount()).orElse(0L)).sum());
                                    orientDataDto.setEffectPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getEffectPv()).orElse(0L)).sum());
                                    orientDataDto.setVisitPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getVisitPv()).orElse(0L)).sum());
                                    orientDataDto.setActivatePv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getActivatePv()).orElse(0L)).sum());
                                    orientDataDto.setRegistePv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getRegistePv()).orElse(0L)).sum());
                                    orientDataDto.setStartPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getStartPv()).orElse(0L)).sum());
                                    orientDataDto.setPayPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getPayPv()).orElse(0L)).sum());
                                    orientDataDto.setEntryPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getEntryPv()).orElse(0L)).sum());
                                    orientDataDto.setFinishPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getFinishPv()).orElse(0L)).sum());
                                    orientDataDto.setSignPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getSignPv()).orElse(0L)).sum());
                                    return orientDataDto;
                                })));
    }


    /**
     * 获取广告维度媒体信息
     */
    @Override
    public Map<Long, List<OrientDataDto>> groupByAdvertData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        // 获取媒体信息（根据广告获取媒体的消耗信息）
        List<OrientDataDto> orientAppData = batchSelectAdvertConsumeAppData(selectDataAdvertAbnormal);
        // Rows come from the inherited batchSelectAdvertConsumeAppData. They are grouped by advert
        // id and then summed per app within each advert, so an app reported under several packages
        // of one advert appears once.
        if (CollectionUtils.isEmpty(orientAppData)) {
            return Maps.newHashMap();
        }
        // 用广告id进行分组，广告维度
        return orientAppData.stream().collect(
                Collectors
                        .groupingBy(dto -> dto.getAdvertId(),
                                Collectors.collectingAndThen(Collectors.toList(), list1 -> groupByAppData(list1))));
    }

    /**
     * 获取配置维度媒体信息 （根据单媒体配置获取媒体的消耗信息）
     */
    private Map<Long, List<OrientDataDto>> groupByOrientData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        // Same as groupByAdvertData, but the rows come from batchSelectOrientAppData and are
        // grouped by package id, so the outer key is a package id rather than an advert id.
        List<OrientDataDto> orientAppData = batchSelectOrientAppData(selectDataAdvertAbnormal);
        if (CollectionUtils.isEmpty(orientAppData)) {
            return Maps.newHashMap();
        }
        // 用配置id进行分组，单媒体配置
        return orientAppData.stream().collect(
                Collectors
                        .groupingBy(dto -> dto.getPackageId(),
                                Collectors.collectingAndThen(Collectors.toList(), list1 -> groupByAppData(list1))));
    }


    /**
     * 同一个媒体求和
     */
    private List<OrientDataDto> groupByAppData(List<OrientDataDto> list) {
        // Collapses rows per app id, summing only consume total and effect pv with nulls as 0. The
        // other counters and packageId stay unset. For example, two rows for app 9 with consume
        // 100 and 40 give one row with 140.
        Map<Long, OrientDataDto> appDataMap = list.stream().collect(
                Collectors.groupingBy(dto -> dto.getAppId(), Collectors.collectingAndThen(Collectors.toList(), list2 -> {
                    OrientDataDto orientDataDto1 = list2.get(0);
                    OrientDataDto orientDataDto = new OrientDataDto();
                    orientDataDto.setAppId(orientDataDto1.getAppId());
                    orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
                    orientDataDto.setConsumeTotal(
                            list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getConsumeTotal()).orElse(0L)).sum());
                    orientDataDto
                            .setEffectPv(list2.stream().mapToLong(dto1 -> Optional.ofNullable(dto1.getEffectPv()).orElse(0L)).sum());
                    return orientDataDto;
                })));
        // The list follows the iteration order of the grouping map, not the input order.
        return appDataMap.values().stream().collect(Collectors.toList());
    }
}

/*
 * Runs the app-level stage of abnormal monitoring for advert orientation packages: candidate
 * monitors are selected, screened by precondition, checked against today's per-app data, cleared
 * of apps already limited, and turned into limit records. filterBeforeCondition passes monitors
 * without a condition straight through and sends the rest to both the inherited advert-level check
 * and this class's app-level check. filterRule loads orientation data once, sums it per advert,
 * package and app, and emits one monitor per app whose computed value passes the inherited
 * checkTodaySum. filterTargetLimitApp drops apps already in the limit table. handleAbnormal writes
 * the remaining ones to two limit stores and queues cache updates on a background executor.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringContentTypeEnum;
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
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose fields hold only injected collaborators, so every call shares the same
 * DAOs and executor and keeps its working data in local variables.
 */
@Service
public class AdvertOrientationAppAbnormalServiceImpl extends BaseAdvertOrientAbnormalService implements AdvertAbnormalService, AdvertOrientAppAbnormalService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientationAppAbnormalServiceImpl.class);

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;
    @Autowired
    private AppPackageDao appPackageDao;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private AppDAO appDAO;
    /**
     * Second limit store; handleAbnormal writes the same records here after writing them to
     * advertLimitingDAO.
     */
    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;
    @Autowired
    private BaseCacheService baseCacheService;
    /**
     * Runs the cache-update loop of msgLimit, so handleAbnormal returns before those updates
     * finish.
     */
    @Autowired
    private ExecutorService    executorService;

    /**
     * Selection of candidate monitors is left entirely to the inherited validOrientPkgFilter.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {
        return validOrientPkgFilter(targetType, contentType);
    }

    /**
     * Returns the monitors that have no usable precondition, unchanged, followed by those that
     * pass the advert-level or the app-level precondition check; a null or empty input gives an
     * empty list.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据前置条件过滤监控，参数为空");
            return listAdvertAbnormalMonitoring;
        }
        // The true side collects monitors whose condition type is null or whose value is blank;
        // they skip precondition checks. Removing null types here also matters because groupingBy
        // below rejects a null key.
        Map<Boolean, List<AdvertAbnormalMonitoringVO>> ifBeforeCheck = listAbnormalMonitoring.stream()
                .collect(Collectors.partitioningBy(dto ->
                        (dto.getConditionType() == null) || (StringUtils.isBlank(dto.getConditionValue()))));
        listAdvertAbnormalMonitoring.addAll(ifBeforeCheck.get(true));
        List<AdvertAbnormalMonitoringVO> needCheck = ifBeforeCheck.get(false);
        if (CollectionUtils.isEmpty(needCheck)) {
            return listAdvertAbnormalMonitoring;
        }
        // Both checks receive the whole map; the app-level one reads only the ORIENT_APP_CONSUME
        // and ORIENT_APP_LUNCH entries.
        Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap =
                needCheck.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));
        // 根据前置条件逻辑判断-广告维度
        List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgAbnormal =
                super.filterAdvertOrientPkgBeforeCondition(beforeConditionAbnormalMap);

        // 根据前置条件逻辑判断-配置下媒体维度
        List<AdvertAbnormalMonitoringVO> filterOrientPkgAppAbnormal =
                filterOrientPkgAppBeforeCondition(beforeConditionAbnormalMap);

        listAdvertAbnormalMonitoring.addAll(filterAdvertOrientPkgAbnormal);
        listAdvertAbnormalMonitoring.addAll(filterOrientPkgAppAbnormal);
        return listAdvertAbnormalMonitoring;
    }

    /**
     * Evaluates each monitor's rule against today's orientation data per app and returns one
     * monitor per breaching app; null or empty input, or no data found, gives an empty list.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据规则过滤监控-配置下媒体维度，参数为空");
            return listAdvertAbnormalMonitoring;
        }
        // 根据广告-定向包ID 查询配置下媒体的数据
        Map<String, OrientDataDto> orientAppDataMap = groupByAdvertOrientAppData(listAbnormalMonitoring);
        if (orientAppDataMap.isEmpty()) {
            logger.info("根据规则过滤监控-配置下媒体维度，根据广告查询配置下媒体的数据为空");
            return listAdvertAbnormalMonitoring;
        }
        // Regroups the per-app sums under an advert-and-package key, so monitors that name no app
        // can be checked against every app of their package.
        Map<String, List<OrientDataDto>> advertOrientAppListMap = orientAppDataMap.values().stream()
                .collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getPackageId())));
        return filterOrientAppCost(listAbnormalMonitoring, orientAppDataMap, advertOrientAppListMap);
    }

    /**
     * Turns monitors whose handle type is ORIENT_LIMIT_APP or ORIENT_LIMIT_APP_DING_TALK into
     * limit records for their advert, package and app; other handle types are ignored here.
     * Returns early at each stage where nothing is left.
     */
    @Override
    public void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
            return;
        }
        ruleAdvertAbnormal = ruleAdvertAbnormal.stream().filter(dto -> dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP.getCode())
                        || dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.ORIENT_LIMIT_APP_DING_TALK.getCode()))
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告配置下媒体维度异常监控-没有要处理加入限流的监控");
            return;
        }
        List<Long> appIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAppId)
                .distinct().collect(Collectors.toList());
        // One lookup covers all distinct apps of the remaining monitors.
        List<AppDO> appDOList = appDAO.selectListByAppIds(appIds);
        if (CollectionUtils.isEmpty(appDOList)) {
            logger.info("广告配置下媒体维度异常监控-添加媒体到配置限流时查询不到媒体信息");
            return;
        }

        // Collectors.toMap throws IllegalStateException on a repeated appId, so each app must
        // appear once in the query result.
        Map<Long, AppDO> appDOMap = appDOList.stream().collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO));
        List<AdvertLimitDto> limitList = ruleAdvertAbnormal.stream().map(dto -> {
            AdvertLimitDto advertLimitDto = new AdvertLimitDto();
            AppDO appDO = appDOMap.get(dto.getAppId());
            // A monitor whose app was not found maps to null and is removed by the nonNull filter,
            // so the other monitors still get their records.
            if (appDO == null) {
                return null;
            }
            advertLimitDto.setAppName(appDO.getAppName());
            advertLimitDto.setAppId(appDO.getAppId());
            advertLimitDto.setAdvertId(dto.getAdvertId());
            advertLimitDto.setAppAccount(appDO.getAppAccount());
            advertLimitDto.setAppSource(appDO.getAppSource());
            // Each record gets a daily budget of 0 and the COST_REMIND auto-limit type; the
            // monitor's orientDataId is stored as the orientation package id.
            advertLimitDto.setDailyBudget(0);
            advertLimitDto.setAutoLimitType(AdvertLimitDto.COST_REMIND);
            advertLimitDto.setOrientPkgId(dto.getOrientDataId());
            return advertLimitDto;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(limitList)) {
            logger.info("广告配置下媒体维度异常监控-没有要填到配置限流的媒体监控规则");
            return;
        }
        // Order of steps: the limit table is written, then the cache updates are queued, then the
        // auto-limit table is written; msgLimit does not wait, so the cache updates may run during
        // or after the second insert.
        advertLimitingDAO.batchInsert(limitList);
        msgLimit(limitList);
        advertLimitingAutoDAOImpl.batchInsert(limitList);

    }

    /**
     * Submits one background task that walks the records in order, calling
     * baseCacheService.updateAdvertLimitingMsgChannel for each advert and package with a fixed
     * third argument and pausing 100 ms between records, so 50 records take about 5 seconds. The
     * returned Future is discarded and the caller never sees the outcome.
     */
    private void msgLimit(List<AdvertLimitDto> needInsertLimit) {
        executorService.submit(() -> {
            for (AdvertLimitDto advertLimitDto : needInsertLimit) {
                try {
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "getAccessJsAlerm");
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
                }
            }
        });
    }

    /**
     * Drops monitors whose app already has a limit record under the same advert and orientation
     * package; returns an empty list for empty input, and the input list itself when none of the
     * adverts has a limit record.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterTargetLimitApp(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("根据规则过滤监控-配置下媒体维度，没有要过滤定向或限流媒体的监控");
            return Lists.newArrayList();
        }
        List<Long> advertIds = ruleAdvertAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId)
                .distinct().collect(Collectors.toList());
        Map<String, Set<Long>> limitAppMap = getAdvertOrientPkgLimit(advertIds);

        if (limitAppMap.isEmpty()) {
            return ruleAdvertAbnormal;
        }
        return ruleAdvertAbnormal.stream().filter(dto -> {
            // The key pairs advertId with orientDataId, matching how getAdvertOrientPkgLimit pairs
            // advertId with orientPkgId. A monitor is kept when its key has no limit set or its
            // app is not in that set.
            String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
            Set<Long> limit = Optional.ofNullable(limitAppMap.get(key)).orElse(Sets.newHashSet());
            return !limit.contains(dto.getAppId());
        }).collect(Collectors.toList());
    }

    /**
     * Maps each advert-and-package key to the set of app ids already limited there, using one
     * query for all given adverts; no rows gives an empty map.
     */
    private Map<String, Set<Long>> getAdvertOrientPkgLimit(List<Long> advertIds) {
        List<AdvertLimitDto> listLimitDto = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
        if (CollectionUtils.isEmpty(listLimitDto)) {
            return Maps.newHashMap();
        }
        return listLimitDto.stream().collect(Collectors.groupingBy(dto ->
            StringTool.format(dto.getAdvertId(), dto.getOrientPkgId()),
                Collectors.collectingAndThen(Collectors.toList(),
                        list1 -> new HashSet<>(list1.stream().map(AdvertLimitDto::getAppId)
                                .distinct().collect(Collectors.toList())))));
    }

    /**
     * Dispatches each monitor by whether it names an app: with an appId it is checked against that
     * app's summed row only, and without one against every app row of its advert and package. Each
     * monitor may yield zero or more results, which are flattened into one list.
     */
    private List<AdvertAbnormalMonitoringVO> filterOrientAppCost(List<AdvertAbnormalMonitoringVO> contentList,
                                                                 Map<String, OrientDataDto> orientAppDataDataMap,
                                                                 Map<String, List<OrientDataDto>> advertOrientAppListMap) {
        List<AdvertAbnormalMonitoringVO> filterOrientAppConsume = Lists.newArrayList();
        if (CollUtil.isEmpty(contentList)) {
            return filterOrientAppConsume;
        }

        return contentList.stream().map(dto -> {
            if (dto.getAppId() != null) {
                // The key must use the same StringTool.format argument order as
                // groupByAdvertOrientAppData, with orientDataId in the place of packageId; a
                // missing row gives null and so no result.
                OrientDataDto appData = orientAppDataDataMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId(), dto.getAppId()));
                return filterSingleAppRule(dto, appData);
            }
            List<OrientDataDto> appDatas = advertOrientAppListMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId()));
            return filterMoreAppRule(dto, appDatas);
        }).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Applies the single-app rule to every app row of the package, so one monitor can yield one
     * result per breaching app; a missing or empty row list yields none.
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
     * Computes today's value for the monitor's content type from one app's summed row and returns
     * a one-element list when checkTodaySum reports a breach, otherwise an empty list; a null
     * monitor or row gives an empty list.
     */
    private List<AdvertAbnormalMonitoringVO> filterSingleAppRule(AdvertAbnormalMonitoringVO dto, OrientDataDto appData) {
        List<AdvertAbnormalMonitoringVO> listResult = Lists.newArrayList();
        if ((appData == null) || (dto == null)) {
            return listResult;
        }
        // todaySum and appId are set on the object returned by translateObject, and that object is
        // what goes into the result.
        AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
        AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(vo.getContentType());
        Double todaySum;
        switch (contentType) {
            case CONSUME:
                // consumeTotal is divided by 100, the same scale the precondition check applies
                // when it multiplies condition values by 100.
                todaySum = DataTool.divideDoubleValue(appData.getConsumeTotal(), 100L);
                break;
            case PROMOTE_ARRIVAL_RATE:
                // Arrival rate is visitPv times 100 over effective clicks, with a null visitPv
                // read as 0; for example 30 visits and 200 clicks divide 3000 by 200.
                Long visitPv = Optional.ofNullable(appData.getVisitPv()).orElse(0L);
                todaySum = DataTool.divideDoubleValue(visitPv * 100, appData.getEfClickCount());
                break;
            case PROMOTE_COST:
                // The four cost cases share inherited helpers: changeCostPv takes the event count
                // for the case and getCost combines it with consumeTotal.
                todaySum = getCost(changeCostPv(appData.getEffectPv()),appData.getConsumeTotal());
                break;
            case REGISTE_COST:
                todaySum = getCost(changeCostPv(appData.getRegistePv()),appData.getConsumeTotal());
                break;
            case ACTIVATE_COST:
                todaySum = getCost(changeCostPv(appData.getActivatePv()),appData.getConsumeTotal());
                break;
            case START_COST:
                todaySum = getCost(changeCostPv(appData.getStartPv()),appData.getConsumeTotal());
                break;

            // Content types without a case here produce no result, so such monitors never breach
            // in this dimension.
            default:
                return listResult;
        }
        vo.setTodaySum(todaySum);
        // The app comes from the data row, which fills in the app for monitors that named none.
        vo.setAppId(appData.getAppId());
        if (checkTodaySum(vo.getRuleValue(), vo.getRuleType(), todaySum)) {
            listResult.add(vo);
        }
        return listResult;
    }
    /**
     * 根据前置条件逻辑判断-配置下媒体维度
     */
    private List<AdvertAbnormalMonitoringVO> filterOrientPkgAppBeforeCondition(
            Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {

        // Applies the two app-level preconditions: ORIENT_APP_CONSUME keeps apps whose summed
        // consumption exceeds the condition value times 100, and ORIENT_APP_LUNCH keeps apps whose
        // summed launch count exceeds the condition value. Each passing app yields one monitor
        // with its appId set. Any exception is logged and whatever was gathered before it is
        // returned.
        List<AdvertAbnormalMonitoringVO> filterOrientAppAbnormal = Lists.newArrayList();
        try {

            List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal = Lists.newArrayList();
            List<AdvertAbnormalMonitoringVO> orientAppConsumeAbnormal =
                    Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()))
                            .orElse(Lists.newArrayList());
            selectDataAdvertAbnormal.addAll(orientAppConsumeAbnormal);
            List<AdvertAbnormalMonitoringVO> orientAppLunchAbnormal =
                    Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_APP_LUNCH.getCode()))
                    .orElse(Lists.newArrayList());
            selectDataAdvertAbnormal.addAll(orientAppLunchAbnormal);
            if (CollectionUtils.isEmpty(selectDataAdvertAbnormal)) {
                logger.info("根据前置条件过滤监控-配置下媒体，没有要查询数据的广告id");
                return filterOrientAppAbnormal;
            }
            // Both condition types share one data query. The data is grouped by advert and app
            // only and summed across all orientation packages of the advert, so a monitor's own
            // package does not narrow it.
            Map<Long, List<OrientDataDto>> advertAppDataMap = groupByAdvertData(selectDataAdvertAbnormal);
            if (advertAppDataMap.isEmpty()) {
                logger.info("根据前置条件过滤监控-配置下媒体，根据广告查询配置下媒体的数据为空");
                return filterOrientAppAbnormal;
            }

            List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal =
                    orientAppConsumeAbnormal.stream()
                    .map(dto -> {
                        List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getAdvertId());
                        List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO = Lists.newArrayList();
                        if (CollectionUtils.isEmpty(listAppData)) {
                            return listOrienrtAppAbnormalMonitoringVO;
                        }
                        // Double.valueOf throws NumberFormatException for a non-numeric value,
                        // which the outer catch turns into an empty result. Example: value "50"
                        // gives 5000.0, so an app with consumeTotal 5001 passes and one with
                        // exactly 5000 does not.
                        Double targetConsume = Double.valueOf(Optional.ofNullable(dto.getConditionValue()).orElse("0")) * 100;
                        return listAppData.stream()
                                .filter(appData -> {
                                    Long consumeToal = Optional.ofNullable(appData.getConsumeTotal()).orElse(0L);
                                    return consumeToal > targetConsume.longValue();

                                }).map(appData -> {
                                    AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
                                    vo.setAppId(appData.getAppId());
                                    return vo;
                                }).collect(Collectors.toList());
                    }).flatMap(Collection::stream)
                        .collect(Collectors.toList());

            filterOrientAppAbnormal.addAll(filterOrientConsumeAbnormal);

            List<AdvertAbnormalMonitoringVO> filterOrientAppLunchAbnormal =
                    orientAppLunchAbnormal.stream().map(dto -> {
                        List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getAdvertId());
                        List<AdvertAbnormalMonitoringVO> listOrienrtAppAbnormalMonitoringVO = Lists.newArrayList();
                        if (CollectionUtils.isEmpty(listAppData)) {
                            return listOrienrtAppAbnormalMonitoringVO;
                        }
                        // Long.parseLong accepts whole numbers only, so a value such as "1.5"
                        // throws and the method returns just the consumption results already
                        // added. Example: value "10" keeps apps with more than 10 launches.
                        Long targetEfClickCount = Long.parseLong(Optional.ofNullable(dto.getConditionValue()).orElse("0"));
                        return listAppData.stream().filter(appData -> {
                            Long launchCount = Optional.ofNullable(appData.getLaunchCount()).orElse(0L);
                            return launchCount > targetEfClickCount;
                        }).map(appData -> {
                            AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
                            vo.setAppId(appData.getAppId());
                            return vo;
                        }).collect(Collectors.toList());
                    }).flatMap(Collection::stream)
                            .collect(Collectors.toList());
            filterOrientAppAbnormal.addAll(filterOrientAppLunchAbnormal);

        }catch (Exception e) {
            logger.error("根据前置条件过滤监控-配置下媒体发生错误，filterOrientPkgAppBeforeCondition error", e);
        }
        return filterOrientAppAbnormal;
    }

    /**
     * 按广告、定向包、媒体分组汇总配置下媒体的数据
     */
    private Map<String, OrientDataDto> groupByAdvertOrientAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        // batchSelectOrientAppData is inherited; no rows gives an empty map, which filterRule
        // treats as no data.
        List<OrientDataDto> orientAppData = batchSelectOrientAppData(listAbnormalMonitoring);
        if (CollectionUtils.isEmpty(orientAppData)) {
            return Maps.newHashMap();
        }
        // 将每个广告-定向包的数据根据媒体分组累加
        return  orientAppData.stream()
                .collect(Collectors.groupingBy(dto -> StringTool.format(dto.getAdvertId(), dto.getPackageId(), dto.getAppId()),
                        Collectors.collectingAndThen(Collectors.toList(), list -> {
                            // Rows sharing a key are merged into one new row that takes its ids
                            // from the first row and sums seven metrics with null read as 0; for
                            // example consumeTotal 100 and null give 100. launchCount is not
                            // carried over.
                            OrientDataDto orientDataDto1 = list.get(0);
                            OrientDataDto orientDataDto = new OrientDataDto();
                            orientDataDto.setAppId(orientDataDto1.getAppId());
                            orientDataDto.setPackageId(orientDataDto1.getPackageId());
                            orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
                            orientDataDto.setConsumeTotal(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getConsumeTotal())
                                    .orElse(0L)).sum());
                            orientDataDto.setEfClickCount(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getEfClickCount())
                                    .orElse(0L)).sum());
                            orientDataDto.setEffectPv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getEffectPv())
                                    .orElse(0L)).sum());
                            orientDataDto.setVisitPv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getVisitPv())
                                    .orElse(0L)).sum());
                            orientDataDto.setActivatePv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getActivatePv())
                                    .orElse(0L)).sum());
                            orientDataDto.setRegistePv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getRegistePv())
                                    .orElse(0L)).sum());
                            orientDataDto.setStartPv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getStartPv())
                                    .orElse(0L)).sum());
                            return orientDataDto;
                        })));
    }

    /**
     * Groups rows by advertId, then merges each advert's rows per app through groupByAppData;
     * groupingBy rejects a null key, so each row needs an advertId.
     */
    private Map<Long, List<OrientDataDto>> groupByAdvertData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        List<OrientDataDto> orientAppData = batchSelectOrientAppData(selectDataAdvertAbnormal);
        if (CollectionUtils.isEmpty(orientAppData)) {
            return Maps.newHashMap();
        }
        return orientAppData.stream()
                .collect(Collectors.groupingBy(dto -> dto.getAdvertId(),
                        Collectors.collectingAndThen(Collectors.toList(),list1 -> groupByAppData(list1))));
    }

    /**
     * Sums only consumeTotal and launchCount per app, with null read as 0, which is all the
     * precondition checks read; merged rows leave packageId and the other metrics unset, and the
     * list order follows the map and is not fixed.
     */
    private List<OrientDataDto> groupByAppData(List<OrientDataDto> list) {
        Map<Long, OrientDataDto> appDataMap= list.stream()
                .collect(Collectors.groupingBy(dto -> dto.getAppId(),
                        Collectors.collectingAndThen(Collectors.toList(), list1 -> {
                            OrientDataDto orientDataDto1 = list1.get(0);
                            OrientDataDto orientDataDto = new OrientDataDto();
                            orientDataDto.setAppId(orientDataDto1.getAppId());
                            orientDataDto.setAdvertId(orientDataDto1.getAdvertId());
                            orientDataDto.setConsumeTotal(list1.stream().mapToLong(dto -> Optional.ofNullable(dto.getConsumeTotal())
                                    .orElse(0L)).sum());
                            orientDataDto.setLaunchCount(list1.stream().mapToLong(dto -> Optional.ofNullable(dto.getLaunchCount())
                                    .orElse(0L)).sum());
                            return orientDataDto;
                        })));
        return appDataMap.values().stream().collect(Collectors.toList());
    }


}

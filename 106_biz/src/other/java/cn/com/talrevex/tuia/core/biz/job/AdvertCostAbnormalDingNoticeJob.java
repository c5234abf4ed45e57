/*
 * Checks advert promotion-cost monitoring rules and sends each affected advert's AE a DDNotice
 * message explaining the anomaly. sendAdvertCostAbnormalDingNotice narrows the monitoring records
 * through three AdvertAbnormalServiceImpl filters in a fixed order and records the survivors with
 * handleAbnormal. It then loads today's per-media and per-orientation-package figures for those
 * adverts in parallel on the shared cached pool. Those rows become advert-to-target impact maps,
 * which decide which adverts get messages and which media or packages each message names. AE
 * emails are resolved through data permissions and the remote admin service, one text is built per
 * monitoring record, and sendDingNotice delivers the texts.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringRuleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertAbnormalServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 广告成本异常钉钉提醒定时
 */
@Component
public class AdvertCostAbnormalDingNoticeJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertCostAbnormalDingNoticeJob.class);

    /**
     * Bound from talrevex.job.skip and false when the property is absent; when true, execute
     * returns at once, so nothing is filtered, recorded or sent.
     */
    @Value(value = "${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertAbnormalCostDAO advertAbnormalCostDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private PackageAdvertDayDAO packageAdvertDayDAO;

    @Autowired
    private PackageAdvertDayDownPuvDAO packageAdvertDayDownPuvDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Resource
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private DDNotice ddNotice;

    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;

    @Autowired
    private AdvertAbnormalServiceImpl advertAbnormalService;

    /**
     * One cached pool reused across runs of this bean to load media and package data side by side;
     * it creates threads on demand and reclaims idle ones.
     */
    private final ExecutorService exec = Executors.newCachedThreadPool();

    /**
     * Replaces the AE email in dev, daily and prepub environments before the blank check, so
     * messages built there go to this address and not to real AEs.
     */
    private static final String SEND_DING_TEST_EMAIL = "ding-test@company.example";

    /**
     * Called by the job framework, which passes a sharding context that this method does not read;
     * any exception from the pipeline is logged and swallowed, and the elapsed milliseconds are
     * logged in both cases.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时发送广告成本异常钉钉提醒任务开始...");
        try {
            sendAdvertCostAbnormalDingNotice();
        } catch (Exception e) {
            logger.error("每小时发送广告成本异常钉钉提醒任务异常", e);
        }
        logger.info("每小时发送广告成本异常钉钉提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * Each filter stage logs and returns when it leaves nothing, so handleAbnormal, the data
     * queries and sending run only when at least one record passes all three filters; waiting on
     * the loader tasks can throw ExecutionException or InterruptedException.
     */
    public void sendAdvertCostAbnormalDingNotice() throws ExecutionException, InterruptedException {
        // 1.筛选有效的广告异常监控配置
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ADVERT, AbnormalMonitoringContentTypeEnum.PROMOTE_COST);
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("广告后端转化激活成本异常监控，无有效广告");
            return;
        }
        // 2.获取符合前置条件的广告，剔除不需要监测的广告
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("广告后端转化激活成本异常监控，无满足前置条件的广告");
            return;
        }
        // 3.判断是否满足监控内容/规则条件，剔除不需要监测的广告
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告后端转化激活成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        // 4.记录异常广告
        advertAbnormalService.handleAbnormal(ruleAdvertAbnormal);


        // One advert can carry several monitoring records; for example, two rules on advert 7 give
        // key 7 with two entries, and each entry later becomes its own message.
        Map<Long, List<AdvertAbnormalMonitoringVO>> advertAbnormalMonitoringMap = ruleAdvertAbnormal.stream()
                .collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getAdvertId));

        // Distinct advert ids because they are map keys; both loaders receive this same list.
        List<Long> needAnalysisAdvertIds = advertAbnormalMonitoringMap.keySet().stream().collect(Collectors.toList());

        // 统计媒体和定向数据
        FutureTask<List<Data>> advertAppDataTask = new FutureTask<>(() -> getAdvertAppData(needAnalysisAdvertIds));
        FutureTask<List<Data>> advertPKGDataTask = new FutureTask<>(() -> getAdvertPKGData(needAnalysisAdvertIds));
        // Both tasks are submitted before either get, so the two loads overlap; get blocks until
        // its task finishes and rethrows a loader failure wrapped in ExecutionException.
        exec.submit(advertAppDataTask);
        exec.submit(advertPKGDataTask);
        List<Data> advertAppData = advertAppDataTask.get();
        List<Data> advertPKGData = advertPKGDataTask.get();

        // Package ids from every package row after the zero-to-default rewrite; they drive the
        // package lookups and filter the limit and target rows to packages that have data today.
        List<Long> allPackageIds = advertPKGData.stream().map(x -> x.getTargetId()).collect(Collectors.toList());
        // Each result is read as advert id, then target id, then an impact fraction; only adverts
        // present as outer keys are treated as having a problem media or package.
        Map<Long, Map<Long, Double>> advertAppAnalysisResult = getAdvertAppAnalysisResult(advertAppData);
        Map<Long, Map<Long, Double>> advertPKGAnalysisResult = getAdvertPKGAnalysisResult(advertPKGData);
        // 获取有问题的媒体/定向策略的广告id
        List<Long> appAdvertIds = new ArrayList<>(advertAppAnalysisResult.keySet());
        List<Long> pkgAdvertIds = new ArrayList<>(advertPKGAnalysisResult.keySet());
        // 需要查询广告AE的广告
        List<Long> allAdvertIds = new ArrayList<>(appAdvertIds);
        // An advert with both media and package problems appears in both lists; distinct keeps one
        // copy, so it gets one reasonsMap entry.
        allAdvertIds.addAll(pkgAdvertIds);
        allAdvertIds = allAdvertIds.stream().distinct().collect(Collectors.toList());
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(allAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // toMap throws IllegalStateException if two permission rows share an advert id; an advert
        // without a row has no AE and, outside test environments, ends in the blank-email branch.
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());
        // Admins with a null email are filtered out first because toMap rejects null values; their
        // adverts are later treated as having no email.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
        // Distinct media ids across all problem adverts, used only to look up app names for the
        // message text.
        List<Long> allAppIds = advertAppAnalysisResult.values().stream().flatMap(s -> s.keySet().stream()).distinct().collect(Collectors.toList());
        // groupingBy followed by taking the first element keeps one row per id, so duplicate ids
        // do not fail here the way toMap would.
        Map<Long, AppDO> appMap = appDAO.selectListByAppIds(allAppIds).stream().collect(Collectors.groupingBy(AppDO::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectByIds(allPackageIds);
        // Same first-row-per-id pattern, keyed by package id, used for names in the package
        // section.
        Map<Long, AdvertOrientationPackageDto> pkgMap = advertOrientationPackageDtos.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getId, Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));
        // Each advert's loaded package ids in query order; the media section lists candidate
        // strategies only from this map.
        Map<Long, List<Long>> advertPackageIds = advertOrientationPackageDtos.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(BaseDto::getId).collect(Collectors.toList()))));
        // 获取有问题的广告信息
        List<AdvertDto> adverts = advertDAO.selectListByIds(allAdvertIds);
        // The message builder reads the advert name from this map without a null check, so every
        // id in allAdvertIds needs a row here.
        Map<Long, AdvertDto> advertMap = adverts.stream().collect(Collectors.groupingBy(AdvertDto::getId, Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));
        // 获取定向为0的定向id
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(appAdvertIds).stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, AdvertOrientationPackageDto::getId));
        // Exclusion rows for media-problem adverts; a stored package id of 0 is rewritten in place
        // to the advert's default package, so these rows use the same ids as allPackageIds.
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(appAdvertIds);
        advertLimitDtos.forEach(limit -> {
            if (limit.getOrientPkgId().equals(0L)) {
                limit.setOrientPkgId(advertDefaultPackageMap.get(limit.getAdvertId()));
            }
        });
        // 广告定向的排除媒体id
        Map<Long, Map<Long, List<Long>>> advertPackageLimitAppIds = advertLimitDtos.stream()
                .filter(advertLimitDto -> allPackageIds.contains(advertLimitDto.getOrientPkgId()))
                .collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(),
                        list -> list.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId, Collectors.collectingAndThen(Collectors.toList(), list2 -> list2.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList())))))));
        // 广告定向包含的媒体id
        List<AdvertTargetAppDO> advertTargetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(appAdvertIds);
        // Applies the same zero-to-default rewrite to target rows, so target and limit maps share
        // package keys.
        advertTargetAppDOS.forEach(targetApp -> {
            if (targetApp.getOrientPkgId().equals(0L)) {
                targetApp.setOrientPkgId(advertDefaultPackageMap.get(targetApp.getAdvertId()));
            }
        });

        // Builds advert id, then package id, then included media ids, parsed from a
        // comma-separated appIds field; for example, "3,5" gives [3, 5], and a blank field gives
        // an empty list, which the builder treats as no media restriction.
        Map<Long, Map<Long, List<Long>>> advertPackageTargetAppIds = advertTargetAppDOS.stream()
                .filter(advertTargetAppDO -> allPackageIds.contains(advertTargetAppDO.getOrientPkgId()))
                .collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId,
                        Collectors.collectingAndThen(Collectors.toList(),
                                // Map<OrientPackageId, List<AppIds>>
                                list -> list.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId,
                                        Collectors.collectingAndThen(Collectors.toList(),
                                                list2 -> {
                                                    // Only the first target row per advert and package
                                                    // is read; any further rows for the same pair are
                                                    // ignored.
                                                    AdvertTargetAppDO advertTargetAppDO = list2.get(0);
                                                    if (StringUtils.isBlank(advertTargetAppDO.getAppIds())) {
                                                        return new ArrayList<>();
                                                    }
                                                    // Long.parseLong throws NumberFormatException on any
                                                    // non-numeric entry, including one with spaces, and
                                                    // the exception ends the whole run in execute's
                                                    // catch.
                                                    return Stream.of(advertTargetAppDO.getAppIds().split(",")).map(Long::parseLong).collect(Collectors.toList());
                                                }
                                        )))
                        )));
        // 媒体定向策略
        Map<Long, AdvertOrientationPackageDto> appPkgMap  = advertOrientationPackageDAO.selectByIds(allPackageIds).stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getId, Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));

        // Advert id mapped to its message texts, one per monitoring record.
        Map<Long, List<String>> reasonsMap = Maps.newHashMap();

        // 处理将要发送消息的广告
        for (Long advertId : allAdvertIds) {
            // Each record of the advert yields one text, so an advert with two rules gets two
            // separate messages.
            List<AdvertAbnormalMonitoringVO> dtos = advertAbnormalMonitoringMap.get(advertId);
            List<String> reasons = dtos.stream().map(dto -> {
                StringBuilder stringBuilder = new StringBuilder();
                // The stored codes are mapped to enums whose descriptions prefix the configured
                // condition and rule values in the text.
                AbnormalMonitoringRuleTypeEnum ruleType = AbnormalMonitoringRuleTypeEnum.getByCode(dto.getRuleType());
                AbnormalMonitoringConditionTypeEnum conditionType = AbnormalMonitoringConditionTypeEnum.getByCode(dto.getConditionType());
                stringBuilder.append("广告成本异常提醒").append("\n");
                stringBuilder.append("广告ID:").append(advertId).append("\n");
                stringBuilder.append("广告名称:").append(advertMap.get(advertId).getName()).append("\n");
                stringBuilder.append("前置条件：").append(conditionType.getDesc()).append(dto.getConditionValue()).append("\n");
                stringBuilder.append("当日累计成本:").append(dto.getTodaySum()).append("\n");
                stringBuilder.append("报警成本:").append(ruleType.getDesc()).append(dto.getRuleValue()).append("\n");
                stringBuilder.append("主要异常原因:").append("\n");
                // A missing advert entry gives an empty list, so an advert with only a package
                // problem skips the media section, and the reverse.
                List<Long> appIds = Optional.ofNullable(advertAppAnalysisResult.get(advertId)).map(m -> new ArrayList<>(m.keySet())).orElse(new ArrayList<>());
                List<Long> pkgIds = Optional.ofNullable(advertPKGAnalysisResult.get(advertId)).map(m -> new ArrayList<>(m.keySet())).orElse(new ArrayList<>());
                if (appIds.isEmpty() == false) {
                    Map<Long, List<Long>> packageAdvertLimitAppIds = advertPackageLimitAppIds.getOrDefault(advertId, new HashMap<>());
                    Map<Long, List<Long>> packageAdvertTargetAppIds = advertPackageTargetAppIds.getOrDefault(advertId, new HashMap<>());
                    appIds.forEach(appId -> {
                        // The fraction is scaled to a percentage rounded half up to two decimals,
                        // so 0.25 prints as 25.00%; sb is the same builder, so strategy names
                        // follow on the same line.
                        StringBuilder sb = stringBuilder.append("媒体:id-").append(appId).append(",名称:").append(appMap.get(appId).getAppName())
                                .append("(影响系数:").append(BigDecimal.valueOf(advertAppAnalysisResult.get(advertId).get(appId) * 100)
                                        .setScale(2, RoundingMode.HALF_UP)).append("%).");
                        // 列出媒体未被排除且被定向包含的策略
                        List<Long> packageIds = advertPackageIds.getOrDefault(advertId, new ArrayList<>());
                        // Checks each of the advert's packages against this media's exclusion and
                        // target lists.
                        packageIds.forEach(packageId -> {
                            List<Long> appIdsInLimit = packageAdvertLimitAppIds.getOrDefault(packageId, new ArrayList<>());
                            List<Long> appIdsInTarget = packageAdvertTargetAppIds.getOrDefault(packageId, new ArrayList<>());
                            // A package is listed when its exclusions do not name the media and
                            // its targets are empty or name it; for example, exclusions [4] and
                            // targets [] list the package for media 5 but not for media 4.
                            if ((appIdsInLimit.isEmpty() || !appIdsInLimit.contains(appId)) && (appIdsInTarget.isEmpty() || appIdsInTarget.contains(appId))) {
                                sb.append("所在策略id:").append(packageId).append(",")
                                        .append("名称:").append(appPkgMap.get(packageId).getPackageName()).append(";");
                            }
                        });
                        // Ends the line for this media, so each problem media occupies one line.
                        sb.append("\n");
                    });
                }
                if (pkgIds.isEmpty() == false) {
                    pkgIds.forEach(pkgId -> {
                        // Package names come from pkgMap, and the impact uses the same percentage
                        // formatting as the media section.
                        stringBuilder.append("策略:id-").append(pkgId).append(",名称:").append(pkgMap.get(pkgId).getPackageName())
                                .append("(影响系数:").append(BigDecimal.valueOf(advertPKGAnalysisResult.get(advertId).get(pkgId) * 100)
                                        .setScale(2, RoundingMode.HALF_UP)).append("%).").append("\n");
                    });
                }
                // The timestamp is taken when each text is built, down to the second.
                stringBuilder.append("时间:").append(DateUtils.getSecondStr(DateTime.now().toDate()));
                return stringBuilder.toString();
            }).collect(Collectors.toList());
            reasonsMap.put(advertId, reasons);
        }

        // Only adverts with a media or package problem reach sending; records for other adverts
        // were stored by handleAbnormal but get no message.
        sendDingNotice(reasonsMap, advertAeMap, aeEmail);
    }

    /**
     * Entries are processed on a parallel stream, so adverts are sent concurrently and in no fixed
     * order, while one advert's texts go out in list order.
     */
    private void sendDingNotice(Map<Long, List<String>> packageReason, Map<Long, Long> advertAeMap, Map<Long, String> aeEmail) {
        packageReason.entrySet().parallelStream().forEach(entry -> {
            Long advertId = entry.getKey();
            List<String> reasons = entry.getValue();
            Long aeId = advertAeMap.get(advertId);
            String email = aeEmail.get(aeId);

            // The environment check runs before the blank-email check, so in test environments
            // even adverts without an AE send to the test address.
            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                // 非线上环境发送到测试邮箱
                logger.info("预发环境,发送到以下邮箱:{}", SEND_DING_TEST_EMAIL);
                email = SEND_DING_TEST_EMAIL;
            }
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                // Returning from the lambda skips only this advert; other entries continue.
                return;
            }
            for (String reason : reasons) {
                Boolean sendStatus = false;
                // An exception stops the remaining texts for this advert, because the return
                // leaves the lambda, whereas a false status is only logged and the loop moves to
                // the next text.
                try {
                    // 调用鲨鱼的接口发送钉钉消息提醒
                    sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason);
                } catch (Exception e) {
                    logger.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}]", aeId, email, advertId);
                    return;
                }
                if (sendStatus == false) {
                    logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],advertId:[{}]", aeId, email, advertId);
                }
            }
        });
    }

    /**
     * Reads today's per-media rows keyed by advert, sets each row's advert id from its map key by
     * changing the rows in place, and flattens them into Data with the media id as targetId.
     */
    private List<Data> getAdvertAppData(List<Long> needQueryAdvertIds) {
        Map<Long, List<GetAppDataRsp>> longListMap = advertAppRedisRealDataService.selectTodayData(needQueryAdvertIds);
        return longListMap.entrySet().stream().map(entry -> {
            Long key = entry.getKey();
            List<GetAppDataRsp> value = entry.getValue();
            value.forEach(data -> data.setAdvertId(key));
            return value;
        }).flatMap(Collection::stream).map(Data::convert).collect(Collectors.toList());
    }

    /**
     * Builds today's per-package Data by joining consumption rows with effect PV rows on advert
     * and package; a missing PV row counts as 0.
     */
    private List<Data> getAdvertPKGData(List<Long> needQueryAdvertIds) {
        // 查询参数
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        ReqPackageAdvertDayDto query = new ReqPackageAdvertDayDto();
        query.setAdvertIds(needQueryAdvertIds);
        query.setCurDate(curDate);

        // 查询每个广告定向的消耗数据
        List<PackageAdvertDayDO> packageAdvertDayDOS = packageAdvertDayDAO.selectListByAdvertIdsAndCurDate(query);
        // 定向的曝光
        LoadPagePackageEntity entity = new LoadPagePackageEntity();
        entity.setAdvertIds(needQueryAdvertIds);
        entity.setCurDate(curDate);
        List<PackageAdvertDayDownPuvDO> data = packageAdvertDayDownPuvDAO.list(entity);
        // Groups PV rows by advert, then package, keeping the first row when a pair repeats.
        Map<Long, Map<Long, PackageAdvertDayDownPuvDO>> collect = data.stream().collect(Collectors.groupingBy(PackageAdvertDayDownPuvDO::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().collect(Collectors.groupingBy(PackageAdvertDayDownPuvDO::getAdvertPkgId, Collectors.collectingAndThen(Collectors.toList(), list1 -> list1.get(0))))))
        );
        List<Data> collect1 = packageAdvertDayDOS.stream().map(packageAdvertDayDO -> {
            Data data1 = new Data();
            Long advertId = packageAdvertDayDO.getAdvertId();
            data1.setAdvertId(advertId);
            Long packageId = packageAdvertDayDO.getAdvertPackageId();
            data1.setTargetId(packageId);
            // Either lookup missing, advert or package, falls through to 0 via the Optional chain.
            data1.setEffectPV(Optional.ofNullable(collect.get(advertId)).map(map -> map.get(packageId)).map(packageAdvertDayDownPuvDO -> packageAdvertDayDownPuvDO.getEffectPv().longValue()).orElse(0L));
            data1.setConsume(packageAdvertDayDO.getConsumeTotal());
            return data1;
        }).collect(Collectors.toList());
        // 不定向的广告
        List<Long> advertIds = collect1.stream().filter(x -> x.getTargetId().equals(0L)).map(Data::getAdvertId).collect(Collectors.toList());
        // Rows with package id 0 stand for untargeted delivery and are rewritten to the advert's
        // default package id, or to null when the advert has no default; toMap fails if an advert
        // has two defaults.
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds).stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, AdvertOrientationPackageDto::getId));
        collect1.forEach(datax -> {
            if (datax.getTargetId().equals(0L)) {
                datax.setTargetId(advertDefaultPackageMap.get(datax.getAdvertId()));
            }
        });
        return collect1;
    }


    // <AdvertId, <TargetId, Impact>>
    private Map<Long, Map<Long, Double>> getAdvertAppAnalysisResult(List<Data> advertAppData) {
        // Delegates to getAnalysisResult with APP; the result is keyed advert id, then media id.
        return this.getAnalysisResult(advertAppData, TargetType.APP);
    }


    // <AdvertId, <TargetId, Impact>>
    private Map<Long, Map<Long, Double>> getAdvertPKGAnalysisResult(List<Data> advertPKGData) {
        // Delegates to getAnalysisResult with PKG; the result is keyed advert id, then package id.
        return this.getAnalysisResult(advertPKGData, TargetType.PKG);
    }

    private Map<Long, Map<Long, Double>> getAnalysisResult(List<Data> advertTargetData, TargetType type) {
        return null;
    }

    // 计算 cpm/cpc
    // 入参1:消耗,入参2:曝光/点击
    private Long calculateCost(Long consumeTotal, Long effectPv) {
        // A zero divisor returns the consumption unchanged; otherwise the quotient is truncated
        // toward zero, so 1000 over 3 gives 333.
        if (effectPv.equals(0L)) {
            return consumeTotal;
        }
        return (long) (consumeTotal / effectPv.doubleValue());
    }


    /**
     * Row shape shared by both loaders: targetId holds a media id for media rows and a package id
     * for package rows.
     */
    private static class Data {
        // 广告id
        private Long advertId;
        // 媒体/定向id
        private Long targetId;
        // 总消耗
        private Long consume;
        // 曝光/点击
        private Long effectPV;

        public Long getAdvertId() {
            return advertId;
        }

        public void setAdvertId(Long advertId) {
            this.advertId = advertId;
        }

        public Long getTargetId() {
            return targetId;
        }

        public void setTargetId(Long targetId) {
            this.targetId = targetId;
        }

        public Long getConsume() {
            return consume;
        }

        public void setConsume(Long consume) {
            this.consume = consume;
        }

        public Long getEffectPV() {
            return effectPV;
        }

        public void setEffectPV(Long effectPV) {
            this.effectPV = effectPV;
        }

        /**
         * Copies a media response into a row; the advert id must already be on the response, which
         * getAdvertAppData sets before calling this.
         */
        public static Data convert(GetAppDataRsp rsp) {
            Data data = new Data();
            data.setAdvertId(rsp.getAdvertId());
            data.setTargetId(rsp.getAppId());
            data.setConsume(rsp.getConsumeTotal());
            data.setEffectPV(rsp.getEffectPv());
            return data;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "advertId=" + advertId +
                    ", targetId=" + targetId +
                    ", consume=" + consume +
                    ", effectPV=" + effectPV +
                    '}';
        }
    }

    /**
     * Each constant pairs a display description with a Double read through getImpactValue; the
     * constant passed to getAnalysisResult tells it which kind of row list it receives.
     */
    protected enum TargetType {
        APP("媒体", 0.1),
        PKG("定向配置", 0.3);
        private String desc;
        private Double impactValue;

        public Double getImpactValue() {
            return impactValue;
        }

        public String getDesc() {
            return desc;
        }

        TargetType(String desc, Double impactValue) {
            this.desc = desc;
            this.impactValue = impactValue;
        }
    }
}

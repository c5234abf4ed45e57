/*
 * Finds adverts whose enabled abnormal-cost settings are breached today and sends each advert's AE
 * a text naming the media and orientation packages that push its cost up. execute guards and wraps
 * sendAdvertCostAbnormalDingNotice. That method filters adverts in two stages: today's consume
 * against the target consume, then today's cost against the target cost. It fetches per-media and
 * per-package figures in parallel and scores each list with getAnalysisResult. It then loads
 * names, packages, visibility limits and target-media settings to build one text per advert, which
 * sendDingNotice delivers. Every cost comes from calculateCost, and the private Data class carries
 * one advert/target row through the analysis.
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
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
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
import java.util.Comparator;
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

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import static java.util.stream.Collectors.collectingAndThen;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;

/**
 * Implements SimpleJob, so the job framework calls execute with a ShardingContext; the context is
 * never read, so the work done does not depend on the shard assigned.
 */
@Component
public class AdvertCostAbnormalDingNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertCostAbnormalDingNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    @Autowired
    private AdvertAbnormalCostDAO advertAbnormalCostDAO;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;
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

    /**
     * Shared pool used only to run the two data fetches side by side; a cached pool creates
     * threads on demand and reuses idle ones across runs.
     */
    private final ExecutorService exec = Executors.newCachedThreadPool();

    //只用于预发环境测试发送钉钉消息
    private static final String SEND_DING_TEST_EMAIL = "ding-test@mail.example";

    @Override
    public void execute(ShardingContext shardingContext) {
        // talrevex.job.skip, default false, turns the job into a no-op.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时发送广告成本异常钉钉提醒任务开始...");
        // Any exception ends the run here with an error log instead of reaching the job framework.
        // This includes the IllegalStateException that Collectors.toMap throws on a duplicate
        // advert id and the ExecutionException from the parallel fetches.
        try {
            sendAdvertCostAbnormalDingNotice();
        } catch (Exception e) {
            logger.error("每小时发送广告成本异常钉钉提醒任务异常", e);
        }

        logger.info("每小时发送广告成本异常钉钉提醒任务执行结束.耗时{}毫秒", (System.currentTimeMillis() - startTime));
    }

    /**
     * Filters adverts, then analyses their media and packages, and builds the text for each one.
     * Each early return leaves no message sent. Checked exceptions come only from waiting on the
     * two FutureTasks.
     */
    public void sendAdvertCostAbnormalDingNotice() throws ExecutionException, InterruptedException {
        //查询所有启用的目标成本异常配置
        List<AdvertAbnormalCostDO> advertAbnormalCostDOS = advertAbnormalCostDAO.enabledList();
        if (advertAbnormalCostDOS.isEmpty()) {
            logger.info("暂无广告开启成本异常提醒");
            return;
        }
        //广告目标消费
        Map<Long, Long> advertTargetConsume = advertAbnormalCostDOS.stream().collect(Collectors.toMap(AdvertAbnormalCostDO::getAdvertId, AdvertAbnormalCostDO::getConsume));
        //广告目标成本
        Map<Long, Long> advertTargetCost = advertAbnormalCostDOS.stream().collect(Collectors.toMap(AdvertAbnormalCostDO::getAdvertId, AdvertAbnormalCostDO::getCost));
        //查询广告当前消耗情况
        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        // Only adverts that have an enabled setting are queried; the two maps above are keyed the
        // same way, and toMap throws if two settings share an advert id.
        query.setAdvertIds(advertAbnormalCostDOS.stream().map(AdvertAbnormalCostDO::getAdvertId).collect(Collectors.toList()));
        // Start and end are both midnight today, so the statistics cover today only.
        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        query.setStartDate(curDate);
        query.setEndDate(curDate);
        // The result is expected to hold one row per advert, because the toMap calls below throw
        // IllegalStateException on a second row for the same advert.
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.listGroupByAdvertAndCurDate(query);

        if (dwsAdvertTimesDayDOS.isEmpty()) {
            logger.info("配置成本异常的广告今日暂无消耗,任务结束");
            return;
        }

        //先根据消耗筛选出需要成本分析的广告
        List<Long> needCalculateCostAdvertId = dwsAdvertTimesDayDOS.stream().filter(advertConsumeDo -> {
            Long consumeTotal = advertConsumeDo.getConsumeTotal();
            Long targetConsume = advertTargetConsume.get(advertConsumeDo.getAdvertId());
            //当前消耗达到目标消耗,开始成本分析
            if (consumeTotal >= targetConsume) {
                logger.info("广告:{},当前消耗:{},目标消耗:{},进行下一步分析", advertConsumeDo.getAdvertId(), consumeTotal, targetConsume);
            } else {
                logger.info("广告:{},当前消耗:{},目标消耗:{},未达标,不分析", advertConsumeDo.getAdvertId(), consumeTotal, targetConsume);
            }
            // Reaching the target exactly counts: consume 5000 against a target of 5000 passes.
            return consumeTotal >= targetConsume;
        }).map(DwsAdvertTimesDayDO::getAdvertId).collect(Collectors.toList());

        if (needCalculateCostAdvertId.isEmpty()) {
            logger.info("无消耗异常的广告,任务结束");
            return;
        } else {
            logger.info("需要进行成本分析的广告有:{}", needCalculateCostAdvertId);
        }

        // Keeps only the statistics rows of adverts that passed the consume stage.
        List<DwsAdvertTimesDayDO> needCalculateCostData = dwsAdvertTimesDayDOS.stream().filter(advertConsumeDo -> needCalculateCostAdvertId.contains(advertConsumeDo.getAdvertId())).collect(Collectors.toList());

        //再根据成本筛选出需要进行媒体和定向成本分析的广告
        Map<Long, Long> advertNowCost = needCalculateCostData.stream().collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, advertConsumeDo -> {
            // 如果uv人数为0,则成本就是消耗
            Long consumeTotal = advertConsumeDo.getConsumeTotal();
            Integer effectPv = advertConsumeDo.getEffectPv();
            // calculateCost truncates the quotient: consume 1000 over 3 effect PV gives a cost of
            // 333.
            return calculateCost(consumeTotal, effectPv.longValue());
        }));
        // Second stage: only adverts whose current cost is at or above the configured alarm cost
        // go on to media and package analysis. Equality passes, as in the consume stage.
        List<Long> needAnalysisAdvertIds = advertNowCost.entrySet().stream().filter(entry -> {
            Long advertId = entry.getKey();
            Long nowCost = entry.getValue();

            Long targetCost = advertTargetCost.get(advertId);
            if (nowCost >= targetCost) {
                logger.info("广告:{},当前成本:{},目标成本:{},进行下一步分析", advertId, nowCost, targetCost);
            } else {
                logger.info("广告:{},当前成本:{},目标成本:{},为达标,不分析", advertId, nowCost, targetCost);
            }
            return nowCost >= targetCost;
        }).map(Map.Entry::getKey).collect(Collectors.toList());

        logger.info("需要进行媒体和定向配置数据分析的广告有:{}", needAnalysisAdvertIds);

        if (needAnalysisAdvertIds.isEmpty()) {
            logger.info("无成本异常的广告,任务结束");
            return;
        }

        //今日广告消耗
        Map<Long, Long> todayAdvertConsumeTotal = dwsAdvertTimesDayDOS.stream()
                .filter(advertConsumeDo -> needAnalysisAdvertIds.contains(advertConsumeDo.getAdvertId()))
                .collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, consumeDo -> consumeDo.getConsumeTotal().longValue()));

        // Both fetches take the same advert list and share no state, so they can run concurrently
        // on exec.
        FutureTask<List<Data>> advertAppDataTask = new FutureTask<>(() -> getAdvertAppData(needAnalysisAdvertIds));
        FutureTask<List<Data>> advertPKGDataTask = new FutureTask<>(() -> getAdvertPKGData(needAnalysisAdvertIds));

        exec.submit(advertAppDataTask);
        exec.submit(advertPKGDataTask);

        // get blocks until each task finishes; a failure inside a task surfaces as
        // ExecutionException and aborts the whole run.
        List<Data> advertAppData = advertAppDataTask.get();
        List<Data> advertPKGData = advertPKGDataTask.get();

        //查询出来所有包,用于查询包详情
        List<Long> allPackageIds = advertPKGData.stream().map(Data::getTargetId).collect(Collectors.toList());

        //分析媒体和定向配置数据
        Map<Long, Map<Long, Double>> advertAppAnalysisResult = getAdvertAppAnalysisResult(advertAppData);
        // Both results hold a key for every advert that had any data rows, even when no target
        // passed its threshold. Such an advert is still in allAdvertIds and receives a message
        // with an empty reason section.
        Map<Long, Map<Long, Double>> advertPKGAnalysisResult = getAdvertPKGAnalysisResult(advertPKGData);
        List<Long> appAdvertIds = new ArrayList<>(advertAppAnalysisResult.keySet());
        List<Long> pkgAdvertIds = new ArrayList<>(advertPKGAnalysisResult.keySet());

        List<Long> allAdvertIds = new ArrayList<>(appAdvertIds);
        allAdvertIds.addAll(pkgAdvertIds);
        // Union of the adverts from both analyses, with duplicates removed so each advert gets one
        // message.
        allAdvertIds = allAdvertIds.stream().distinct().collect(Collectors.toList());

        //查询广告对应的ae信息
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(allAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Maps advert to AE and throws on a duplicate source id. An advert without a permission
        // row yields a null AE, which finds no email in sendDingNotice.
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());
        // Admins without an email are dropped, so their adverts are skipped at send time outside
        // the test environments.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));


        // Only media ids that passed the threshold are loaded, since only those are named in the
        // message.
        List<Long> allAppIds = advertAppAnalysisResult.values().stream().flatMap(s -> s.keySet().stream()).distinct().collect(Collectors.toList());

        // Keeps the first row per app id, so duplicate app rows cannot make the map build fail.
        Map<Long, AppDO> appMap = appDAO.selectListByAppIds(allAppIds).stream()
                .collect(Collectors.groupingBy(AppDO::getAppId,
                        collectingAndThen(toList(), list -> list.get(0))));

        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectByIds(allPackageIds);
        Map<Long, AdvertOrientationPackageDto> pkgMap = advertOrientationPackageDtos.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getId,
                        collectingAndThen(toList(), list -> list.get(0))));

        // Maps each advert to the ids of its packages that had package spend today, because the
        // lookup used only allPackageIds.
        Map<Long, List<Long>> advertPackageIds = advertOrientationPackageDtos
                .stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, collectingAndThen(toList(), list -> list.stream().map(BaseDto::getId).collect(toList()))));

        //广告
        List<AdvertDto> adverts = advertDAO.selectListByIds(allAdvertIds);
        Map<Long, AdvertDto> advertMap = adverts.stream().collect(Collectors.groupingBy(AdvertDto::getId,
                collectingAndThen(toList(), list -> list.get(0))));

        //查询每个广告默认包,用于默认包兼容 包可见本身
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(appAdvertIds).stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, BaseDto::getId));

        //查询广告下包可见和不可见
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(appAdvertIds);

        // Limit rows stored with package id 0 are moved onto the advert's default package,
        // matching how package spend rows were remapped. Without this step they would never match
        // any id in allPackageIds.
        advertLimitDtos.forEach(data -> {
            if (data.getOrientPkgId().equals(0L)) {
                data.setOrientPkgId(advertDefaultPackageMap.get(data.getAdvertId()));
            }
        });

        // Builds advert, then package, then app ids from the limit rows. Rows whose package had no
        // spend today are dropped by the allPackageIds filter.
        Map<Long, Map<Long, List<Long>>> advertPackageLimitAppIds = advertLimitDtos.stream().filter(advertLimitDto -> allPackageIds.contains(advertLimitDto.getOrientPkgId())).collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, collectingAndThen(toList(), list -> list.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId, collectingAndThen(toList(), list2 -> list2.stream().map(AdvertLimitDto::getAppId).collect(toList())))))));

        //查询广告下包指定媒体定向配置
        List<AdvertTargetAppDO> advertTargetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(appAdvertIds);

        // Same remapping of package id 0 to the default package as for the limit rows.
        advertTargetAppDOS.forEach(data -> {
            if (data.getOrientPkgId().equals(0L)) {
                data.setOrientPkgId(advertDefaultPackageMap.get(data.getAdvertId()));
            }
        });

        // For each advert and package, only the first row's comma list is used.
        Map<Long, Map<Long, List<Long>>> advertPackageTargetAppIds = advertTargetAppDOS.stream().filter(advertTargetAppDO -> allPackageIds.contains(advertTargetAppDO.getOrientPkgId())).collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId, Collectors.collectingAndThen(toList(), list -> list.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId, Collectors.collectingAndThen(toList(), list2 -> {
            AdvertTargetAppDO advertTargetAppDO = list2.get(0);
            if (StringUtils.isBlank(advertTargetAppDO.getAppIds())) {
                return new ArrayList<>();
            }
            // "12,34" becomes [12, 34]; Long.parseLong throws on spaces or non-digits, which ends
            // the run. A blank list becomes empty, which the check below reads as no media
            // restriction.
            return Stream.of(advertTargetAppDO.getAppIds().split(",")).map(Long::parseLong).collect(toList());
        }))))));

        // Package id to first package row, the same lookup as pkgMap, used here for package names
        // on media lines.
        Map<Long, AdvertOrientationPackageDto> appPkgMap = advertOrientationPackageDAO.selectByIds(allPackageIds)
                .stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getId,
                        collectingAndThen(toList(), list -> list.get(0))));

        // Long::new yields a key numerically equal to the advert id, so map lookups by advert id
        // still work.
        Map<Long, String> reason = allAdvertIds.stream()
                .collect(Collectors.toMap(Long::new, advertId -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("广告成本异常提醒\n");
                    stringBuilder.append("广告ID:").append(advertId).append("\n");
                    stringBuilder.append("广告名称:").append(advertMap.get(advertId).getName()).append("\n");
                    // Stored amounts are divided by 100 for display: a consume of 12345 prints as
                    // 123.45.
                    stringBuilder.append("当日累计消耗:").append(todayAdvertConsumeTotal.get(advertId).doubleValue() / 100).append("\n");
                    stringBuilder.append("当日累计成本:").append(advertNowCost.get(advertId).doubleValue() / 100).append("\n");
                    stringBuilder.append("报警成本:").append(advertTargetCost.get(advertId).doubleValue() / 100).append("\n");
                    stringBuilder.append("主要异常原因:").append("\n");
                    // An advert missing from one analysis gets an empty list, so only the other
                    // section is written.
                    List<Long> appIds = Optional.ofNullable(advertAppAnalysisResult.get(advertId)).map(m -> new ArrayList<>(m.keySet())).orElse(new ArrayList<>());
                    List<Long> pkgIds = Optional.ofNullable(advertPKGAnalysisResult.get(advertId)).map(m -> new ArrayList<>(m.keySet())).orElse(new ArrayList<>());
                    if (!appIds.isEmpty()) {
                        Map<Long, List<Long>> packageAdvertLimitAppIds = advertPackageLimitAppIds.getOrDefault(advertId, new HashMap<>());
                        Map<Long, List<Long>> packageAdvertTargetAppIds = advertPackageTargetAppIds.getOrDefault(advertId, new HashMap<>());
                        appIds.forEach(appId -> {
                            // sb is the same builder as stringBuilder, so the package names below
                            // are appended to this media line. The share is shown as a percentage
                            // rounded half-up to two places: 0.123456 prints as 12.35.
                            StringBuilder sb = stringBuilder.append("媒体:id-").append(appId)
                                    .append(",名称:").append(appMap.get(appId).getAppName())
                                    .append("(影响系数:").append(BigDecimal.valueOf(advertAppAnalysisResult.get(advertId).get(appId).doubleValue() * 100).setScale(2, RoundingMode.HALF_UP))
                                    .append("%).");
                            List<Long> packageIds = advertPackageIds.getOrDefault(advertId, new ArrayList<>());
                            // Every package of the advert with spend today is checked for this
                            // media.
                            packageIds.forEach(packageId -> {
                                List<Long> appIdsInLimit = packageAdvertLimitAppIds.getOrDefault(packageId, new ArrayList<>());
                                List<Long> appIdsInTarget = packageAdvertTargetAppIds.getOrDefault(packageId, new ArrayList<>());
                                // A package is listed when the media is not in its limit list and
                                // the package either has no target media list or includes the
                                // media. For example, with limit [7] and target [] media 7 is not
                                // listed but media 8 is.
                                if (appIdsInLimit.isEmpty() || !appIdsInLimit.contains(appId)) {
                                    if (appIdsInTarget.isEmpty() || appIdsInTarget.contains(appId)) {
                                        sb.append("所在策略id:").append(packageId).append(",").append("名称:").
                                                append(appPkgMap.get(packageId).getPackageName()).append(";");
                                    }
                                }
                            });
                            sb.append("\n");
                        });
                    }
                    if (!pkgIds.isEmpty()) {
                        // Package shares use the same percentage format as media, one package per
                        // line.
                        pkgIds.forEach(pkgId -> stringBuilder.append("策略:id-").append(pkgId)
                                .append(",名称:").append(pkgMap.get(pkgId).getPackageName())
                                .append("(影响系数:").append(BigDecimal.valueOf(advertPKGAnalysisResult.get(advertId).get(pkgId).doubleValue() * 100).setScale(2, RoundingMode.HALF_UP))
                                .append("%).")
                                .append("\n"));
                    }
                    // The message ends with the current time formatted to seconds.
                    stringBuilder.append("时间:").append(DateUtils.getSecondStr(DateTime.now().toDate()));
                    return stringBuilder.toString();
                }));
        sendDingNotice(reason, advertAeMap, aeEmail);
    }


    /**
     * Sends each advert's text to its AE's email through ddNotice. The parallel stream runs the
     * sends concurrently, in no fixed order. A failure for one advert is logged and does not stop
     * the others, and nothing is retried.
     */
    private void sendDingNotice(Map<Long, String> packageReason, Map<Long, Long> advertAeMap, Map<Long, String> aeEmail) {
        packageReason.entrySet().parallelStream().forEach(entry -> {
            Long advertId = entry.getKey();
            String reason = entry.getValue();
            //发送钉钉消息
            Long aeId = advertAeMap.get(advertId);
            String email = aeEmail.get(aeId);
            // The override comes before the blank check, so in dev, daily and prepub environments
            // every advert's text goes to the test address, even when no AE or email was found.
            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                logger.info("预发环境,发送到以下邮箱:{}", SEND_DING_TEST_EMAIL);
                email = SEND_DING_TEST_EMAIL;
            }
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                return;
            }
            Boolean sendStatus = null;
            try {
                // An exception is logged and that advert is skipped; a false status is only
                // logged.
                sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason);
            } catch (Exception e) {
                logger.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}]", aeId, email, advertId);
                return;
            }
            if (!sendStatus) {
                logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],advertId:[{}]", aeId, email, advertId);
            }
        });
    }

    /**
     * 获取广告媒体数据
     */
    private List<Data> getAdvertAppData(List<Long> needQueryAdvertIds) {
        // The service returns today's per-media rows grouped by advert id.
        Map<Long, List<GetAppDataRsp>> longListMap = advertAppRedisRealDataService.selectTodayData(needQueryAdvertIds);
        List<Data> collect = longListMap.entrySet().stream().map(entry -> {
            Long key = entry.getKey();
            List<GetAppDataRsp> value = entry.getValue();
            // The advert id is written onto each row because Data.convert reads it from the row
            // itself; this modifies the objects the service returned.
            value.forEach(data -> data.setAdvertId(key));
            return value;
        }).flatMap(Collection::stream).map(Data::convert).collect(Collectors.toList());

        return collect;
    }

    /**
     * 获取广告包消耗数据
     */
    private List<Data> getAdvertPKGData(List<Long> needQueryAdvertIds) {

        Date curDate = DateTime.now().withTimeAtStartOfDay().toDate();
        //查询今日每个包广告消耗,按照包分组
        ReqPackageAdvertDayDto query = new ReqPackageAdvertDayDto();
        query.setAdvertIds(needQueryAdvertIds);
        query.setCurDate(curDate);
        // Today's spend per advert and package, one Data row per returned record.
        List<PackageAdvertDayDO> packageAdvertDayDOS = packageAdvertDayDAO.selectListByAdvertIdsAndCurDate(query);

        //查询今日每个包独立uv,按照包分组
        LoadPagePackageEntity entity = new LoadPagePackageEntity();
        entity.setAdvertIds(needQueryAdvertIds);
        entity.setCurDate(curDate);
        List<PackageAdvertDayDownPuvDO> data = packageAdvertDayDownPuvDAO.list(entity);
        // Builds advert, then package, then the first PUV row; PKG data takes its effect PV from
        // here.
        Map<Long, Map<Long, PackageAdvertDayDownPuvDO>> collect = data.stream().collect(Collectors.groupingBy(PackageAdvertDayDownPuvDO::getAdvertId, Collectors.collectingAndThen(toList(), list -> list.stream().collect(Collectors.groupingBy(PackageAdvertDayDownPuvDO::getAdvertPkgId, Collectors.collectingAndThen(toList(), list1 -> list1.get(0)))))));

        List<Data> collect1 = packageAdvertDayDOS.stream().map(packageAdvertDayDO -> {
            Data data1 = new Data();
            Long advertId = packageAdvertDayDO.getAdvertId();
            data1.setAdvertId(advertId);
            Long packageId = packageAdvertDayDO.getAdvertPackageId();
            data1.setTargetId(packageId);
            // A package without a PUV row gets effect PV 0, so calculateCost treats its cost as
            // equal to its consume.
            data1.setEffectPV(Optional.ofNullable(collect.get(advertId)).map(map -> map.get(packageId)).map(packageAdvertDayDownPuvDO -> packageAdvertDayDownPuvDO.getEffectPv().longValue()).orElse(0L));
            data1.setConsume(packageAdvertDayDO.getConsumeTotal());
            return data1;
        }).collect(toList());

        // Only adverts that have spend rows under package id 0 need a default package lookup.
        List<Long> advertIds = collect1.stream().filter(x -> x.getTargetId().equals(0L)).map(Data::getAdvertId).collect(toList());
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds).stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, BaseDto::getId));

        // Package id 0 is replaced by the advert's default package id. If the advert has no
        // default, the map returns null and targetId becomes null.
        collect1.forEach(data2 -> {
            if (data2.getTargetId().equals(0L)) {
                data2.setTargetId(advertDefaultPackageMap.get(data2.getAdvertId()));
            }
        });
        return collect1;
    }

    /**
     * 获取媒体分析结果
     */
    private Map<Long, Map<Long, Double>> getAdvertAppAnalysisResult(List<Data> advertAppData) {
        // Media analysis: top 50 media per advert by consume, and a share threshold of 0.1.
        return getAnalysisResult(advertAppData, TargetType.APP);
    }

    /**
     * 获取定向分析结果
     */
    private Map<Long, Map<Long, Double>> getAdvertPKGAnalysisResult(List<Data> advertPKGData) {
        // Package analysis: every package row is used, with a share threshold of 0.3.
        return getAnalysisResult(advertPKGData, TargetType.PKG);
    }

    /**
     * Scores each target by how much its presence raises the advert's cost. The impact is the
     * total cost minus the cost computed without that target. Each positive impact is then divided
     * by the sum of positive impacts, and shares at or above the type's threshold are kept. For
     * example, media A (600/2 PV), B (300/3) and C (100/5) give a total cost of 1000/10 = 100.
     * Without A the cost is 400/8 = 50, without B 700/7 = 100, and without C 900/5 = 180. The
     * impacts are therefore 50, 0 and -80. Only A is positive, so its share is 1.0 and it is
     * returned.
     */
    private Map<Long, Map<Long, Double>> getAnalysisResult(List<Data> advertTargetData, TargetType type) {
        Map<Long, List<Data>> advertDataMap;
        if (type == TargetType.APP) {
            //广告媒体数据,筛选消耗前50
            advertDataMap = advertTargetData.stream().collect(groupingBy(Data::getAdvertId, Collectors.collectingAndThen(toList(), list -> list.stream().sorted(Comparator.comparing(Data::getConsume).reversed()).limit(50).collect(toList()))));
            logger.info("{}", advertDataMap);
        } else {
            //广告定向数据
            advertDataMap = advertTargetData.stream()
                    .collect(groupingBy(Data::getAdvertId));
        }

        //每个广告加权后的成本
        Map<Long, Long> advertCost = advertDataMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> {
            // The advert's total cost uses summed consume over summed effect PV, not an average of
            // per-target costs.
            Long consumeTotal = entry.getValue().stream().mapToLong(Data::getConsume).sum();
            Long effectPVTotal = entry.getValue().stream().mapToLong(Data::getEffectPV).sum();
            return calculateCost(consumeTotal, effectPVTotal);
        }));

        //目标数据 by 广告ID
        Map<Long, Map<Long, Data>> advertTargetDataMap = advertDataMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().stream()
                        .collect(Collectors.groupingBy(Data::getTargetId,
                                collectingAndThen(toList(), list -> list.get(0))))));

        //获取其余目标成本 by 广告ID,目标ID
        Map<Long, Map<Long, Long>> collect3 = advertTargetDataMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> {
                    Long advertId = entry.getKey();
                    Map<Long, Data> targetDataMap = entry.getValue();
                    return targetDataMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry1 -> {
                        Long targetId = entry1.getKey();
                        // If the advert has only this target, the remaining sums are 0, so the
                        // cost-without is 0 and the impact equals the whole cost.
                        List<Data> advertData = advertDataMap.get(advertId);
                        List<Data> advertDataBesidesItSelf = advertData.stream()
                                .filter(rsp -> !rsp.getTargetId().equals(targetId))
                                .collect(Collectors.toList());
                        Long consumeTotal = advertDataBesidesItSelf.stream().mapToLong(Data::getConsume).sum();
                        Long effectPv = advertDataBesidesItSelf.stream().mapToLong(Data::getEffectPV).sum();
                        return calculateCost(consumeTotal, effectPv);
                    }));
                }));
        logger.info("除自身外的成本:{}", collect3);

        //除自身外的广告影响
        Map<Long, Map<Long, Long>> yxz = collect3.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> {
            return entry.getValue().entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry1 -> {
                long todayCost = advertCost.get(entry.getKey());
                long theCostWithout = entry1.getValue();
                // A positive value means the target raises the advert's cost; zero or negative
                // means it lowers it or has no effect.
                return todayCost - theCostWithout;
            }));
        }));
        logger.info("除自身外的影响值:{}", yxz);

        //计算广告影响值
        Map<Long, Long> advertYXZMap = yxz.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().values().stream().filter(l -> l > 0).mapToLong(Long::longValue).sum()));
        //除自身外的广告影响系数
        Map<Long, Map<Long, Double>> collect1 = yxz.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().entrySet().stream().filter(entry1 -> {
            return entry1.getValue() > 0;
        }).collect(Collectors.toMap(Map.Entry::getKey, entry1 -> {
            // Shares lie in (0, 1] and add up to 1 for each advert that has any positive impact.
            return entry1.getValue().doubleValue() / advertYXZMap.get(entry.getKey());
        }))));
        logger.info("除自身外的影响系数:{}", collect1);

        //分析每个广告每个目标的影响系数，返回影响力过大的目标数据
        Map<Long, Map<Long, Double>> result = collect1.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().entrySet().stream().filter(entry1 -> {
            logger.info("{},{},{}", entry1.getValue(), entry1.getValue() >= type.getImpactValue(), type.getImpactValue());
            // Because shares add up to 1, at most 10 media (threshold 0.1) and at most 3 packages
            // (0.3) can be returned per advert.
            return entry1.getValue() >= type.getImpactValue();
        }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))));

        return result;
    }

    /**
     * Cost is consume per effect PV, truncated by the long cast: 1000 over 3 gives 333. Zero PV
     * returns the consume unchanged, so an advert with no PV still gets a comparable value.
     */
    private Long calculateCost(Long consumeTotal, Long effectPv) {
        if (effectPv.equals(0L)) {
            //分母为0,成本=消耗
            return consumeTotal;
        } else {
            return (long) (consumeTotal.doubleValue() / effectPv);
        }
    }

    /**
     * 定义一个数据结构
     */
    private static class Data {
        private Long advertId;
        private Long targetId;
        private Long consume;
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
         * The advert id must already be set on the row; getAdvertAppData does that before calling
         * convert.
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
     * 定义数据类型
     */
    protected enum TargetType {

        /**
         * A media target is reported at a share of 10% or more.
         */
        APP("媒体", 0.1),
        /**
         * A package target is reported at a share of 30% or more.
         */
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

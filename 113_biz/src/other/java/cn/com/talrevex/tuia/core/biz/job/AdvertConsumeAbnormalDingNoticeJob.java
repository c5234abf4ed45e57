/*
 * Runs on a schedule to find orientation configurations whose consume breaks a monitoring rule,
 * passes them to AdvertOrientationAbnormalServiceImpl for handling, and, for day-over-day ratio
 * rules, explains the change and messages the advert's AE. execute guards and wraps
 * sendAdvertConsumeAbnormalDingNotice, which filters configurations in three stages, splits them
 * by rule type, and keeps ratio-rule entries only when their advert or orientation shows a change
 * record (getChangeIds via removeChangeIds). For those, half-hour data for today and for the same
 * window yesterday feed getReson, which splits the consume change among launch count, CTR and CPC
 * and builds the text with buildReasonDetail. sendDingNotice then resolves orientation to advert
 * to AE to email, sends each message, and records the orientation id in a Redis set whose expiry
 * is reset to the end of the day.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientHalfHourDateDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringRuleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.qo.data.AbnormalChangesRecordQuery;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAbnormalServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.util.Pair;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.util.CollectionUtils;

/**
 * Quartz-style cron fires at minute 8 and minute 38 of every hour from 7 through 23, so there are
 * two runs per hour; overwrite lets this annotation's settings replace any stored job
 * configuration.
 */
@ElasticJob(name = "advertConsumeAbnormalDingNoticeJob", cron = "0 8,38 7-23 * * ?", description = "配置消耗异常监控提醒任务", overwrite = true)
public class AdvertConsumeAbnormalDingNoticeJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertConsumeAbnormalDingNoticeJob.class);

    /**
     * Read from configuration with a default of false; when true, execute returns at once and
     * nothing is queried, sent or written to Redis.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private PackageAdvertHourDAO packageAdvertHourDAO;

    @Autowired
    private AbnormalChangesRecordDao abnormalChangesRecordDao;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Maps advert ids to their AE ids through data-permission records of the advert source type.
     */
    @Autowired
    private DataPermissonService dataPermissonService;

    /**
     * Recipient used for every message in the dev, daily and prepub environments instead of the
     * AE's own email.
     */
    private static final String SEND_DING_TEST_EMAIL = "ding-test@company.example";

    /**
     * Turns AE ids into admin records so their email addresses can be used as message recipients.
     */
    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * Holds the Redis set of orientation ids that received a message today, plus that set's
     * expiry.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertAbnormalConsumeDAO advertAbnormalConsumeDAO;

    @Autowired
    private DDNotice ddNotice;

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;

    /**
     * Supplies the filtering stages, the handling and messaging for non-ratio rules, and the last
     * finished half-hour time that bounds the data windows.
     */
    @Autowired
    private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;

    /**
     * Returns per-advert, per-orientation half-hour totals (consume, launch count, effective
     * clicks) for a day up to a cut-off time.
     */
    @Autowired
    private AdvertOrientHalfHourDateDAO advertOrientHalfHourDateDAO;


    /**
     * Entry point called by the scheduler; the sharding context is not used, so every shard that
     * gets a trigger runs the whole workload.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时发送消耗异常钉钉提醒任务开始...");

        // Any exception is logged and not rethrown, so a failure ends only this run and the
        // elapsed time is still logged.
        try{
            sendAdvertConsumeAbnormalDingNotice();
        } catch (Exception e){
            logger.error("每小时发送消耗异常钉钉提醒任务异常",e);
        }
        logger.info("每小时发送消耗异常钉钉提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 配置消耗异常日内监控
     */
    public void sendAdvertConsumeAbnormalDingNotice() {

        // Stage one keeps orientation-targeted configurations whose content type is consume; each
        // later stage runs only on the previous stage's result, and an empty result at any stage
        // ends the run.
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.CONSUME);
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置消耗异常监控，无有效广告");
            return;
        }
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (org.apache.commons.collections.CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置消耗异常异常监控，无满足前置条件的广告");
            return;
        }
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if (org.apache.commons.collections.CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置消耗异常异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        //按是否为环比预警分组
        Map<Boolean, List<AdvertAbnormalMonitoringVO>> ruleAdvertmap = ruleAdvertAbnormal.stream().collect(Collectors.partitioningBy(dto -> dto.getRuleType().equals(AbnormalMonitoringRuleTypeEnum.YESTERDAY_RATIO_FLOAT.getCode())));
        //非环比预警
        List<AdvertAbnormalMonitoringVO> needhandle = Lists.newArrayList();
        // partitioningBy always creates both the true and false keys, so get(false) and get(true)
        // return lists and never null, even when a side is empty.
        needhandle.addAll(ruleAdvertmap.get(false));
        //环比预警只保留有变更的广告或定向配置
        List<AdvertAbnormalMonitoringVO> analysis = removeChangeIds(ruleAdvertmap.get(true));
        // Ratio-rule entries whose advert and orientation have no change record are left out of
        // handling and get no message.
        needhandle.addAll(analysis);

        //处理异常配置
        advertOrientationAbnormalService.handleAbnormal(needhandle);
        //对非环比预警的配置进行提醒
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertmap.get(false));
        // Only ratio-rule entries that survived removeChangeIds go on to the day-over-day analysis
        // below.
        if (CollectionUtils.isEmpty(analysis)) {
            return;
        }
        List<Long> needNoticeAdvertIds = analysis.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).collect(Collectors.toList());
        //今日最后一个半点数据时间
        Date lastFinishTime = advertOrientationAbnormalService.lastHalfHourTime();
        // Today's window runs from the start of today up to the last finished half hour;
        // yesterday's query uses the same time shifted back one day, so both windows cover the
        // same part of the day.
        List<AdvertOrientHalfHourDateDO> todayDataList = advertOrientHalfHourDateDAO.selectAdvertOrientHalfHourDate(new AdvertOrientHalfHourDateEntity(needNoticeAdvertIds, DateUtils.getDayDate(new Date()), lastFinishTime));
        if (CollectionUtils.isEmpty(todayDataList)) {
            logger.info("广告维度监控-计算环比，查询广告今日无数据");
            return;
        }
        List<AdvertOrientHalfHourDateDO> yesterdayDataList = advertOrientHalfHourDateDAO.selectAdvertOrientHalfHourDate(new AdvertOrientHalfHourDateEntity(needNoticeAdvertIds, DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1)), DateUtils.daysAddOrSub(lastFinishTime, -1)));
        if (CollectionUtils.isEmpty(yesterdayDataList)) {
            logger.info("广告维度监控-计算环比，查询广告昨日无数据");
            return;
        }
        // Keyed by the StringTool.format of advert id and orientation id; if a key repeats, the
        // later row replaces the earlier one.
        Map<String, AdvertOrientHalfHourDateDO> todayDataMap = todayDataList.stream().collect(Collectors.toMap(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientId()), dto -> dto, (oldVal, newVal) -> newVal));
        Map<String, AdvertOrientHalfHourDateDO> yesterdayDataMap = yesterdayDataList.stream().collect(Collectors.toMap(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientId()), dto -> dto, (oldVal, newVal) -> newVal));
        //根据定向配置id获取广告id
        Map<Long, Long> packageAdvert = analysis.stream().collect(Collectors.toMap(AdvertAbnormalMonitoringVO::getOrientIdLong, dto -> dto.getAdvertId(), (v1, v2) -> v1));
        //根据定向配置id获取提醒内容
        Map<Long, String> packageReason = analysis.stream()
                .filter(dto -> todayDataMap.containsKey(StringTool.format(dto.getAdvertId(), dto.getOrientDataId()))
                        && yesterdayDataMap.containsKey(StringTool.format(dto.getAdvertId(), dto.getOrientDataId())))
                .collect(Collectors.toMap(AdvertAbnormalMonitoringVO::getOrientIdLong, dto -> getReson(dto, todayDataMap, yesterdayDataMap), (v1, v2) -> v1));
        //根据广告id获取AEid
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(needNoticeAdvertIds
                , DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // One AE per advert; if several permission records share an advert id, the last one wins.
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId
                , DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));
        //根据AE ID获取AE邮箱
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());
        // Admins that are null or have no email are dropped, so AEs without an email have no entry
        // and sendDingNotice later finds no address for them.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream()
                .filter(dto -> null != dto && null != dto.getEmail())
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));
        //发送钉钉消息提醒
        sendDingNotice(packageAdvert, packageReason, advertAeMap, aeEmail);
        // 过期时间设为当天结束
        stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K62), 60 * 60 * 24 - DateTime.now().getSecondOfDay(), TimeUnit.SECONDS);
    }


    /**
     * Splits the change in consume between yesterday (A) and today (B) into three parts, using
     * consume = launch × CTR × CPC. Each factor's effect is the mean of two substitution
     * differences, taken as an absolute value. Example: A has launch 1000, clicks 100, consume
     * 5000 (CTR 0.1, CPC 50); B has launch 2000, clicks 200, consume 10000 (CTR 0.1, CPC 50). For
     * launch: (10000 − 1000×0.1×50) + (2000×0.1×50 − 5000) = 5000 + 5000, halved to 5000. The CTR
     * and CPC parts both come to 0.
     */
    private String getReson(AdvertAbnormalMonitoringVO dto, Map<String, AdvertOrientHalfHourDateDO> todayDataMap, Map<String, AdvertOrientHalfHourDateDO> yesterdayDataMap) {
        AdvertOrientHalfHourDateDO todayData = todayDataMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId()));
        AdvertOrientHalfHourDateDO yesterdayData = yesterdayDataMap.get(StringTool.format(dto.getAdvertId(), dto.getOrientDataId()));
        /*============================================ 归因详情 ==============================================*/
        // 消耗 发券量  有效点击量 A-昨日
        Long yesterdayConsumeA = yesterdayData.getConsumeTotal();           //消耗-A
        Long yesterdayPackageDataLaunchCountA = yesterdayData.getLaunchCount();      //发券量-A
        Long yesterdayPackageDataEfClickCountA = yesterdayData.getEfClick();       //有效点击量-A
        // A zero launch count gives a CTR of 0 and zero effective clicks give a CPC of 0, so no
        // division by zero takes place here.
        Double yesterdayCTRA = yesterdayPackageDataLaunchCountA == 0 ? 0 : ((double) yesterdayPackageDataEfClickCountA) / yesterdayPackageDataLaunchCountA;
        Double yesterdayCPCA = yesterdayPackageDataEfClickCountA == 0 ? 0 : ((double) yesterdayConsumeA) / yesterdayPackageDataEfClickCountA;
        //     B-今日
        Long todayConsumeB = todayData.getConsumeTotal();           //消耗-B
        Long todayPackageDataLaunchCountB = todayData.getLaunchCount();      //发券量-B
        Long todayPackageDataEfClickCountB = todayData.getEfClick();       //有效点击量-B
        Double todayCTRB = todayPackageDataLaunchCountB == 0 ? 0 : ((double) todayPackageDataEfClickCountB) / todayPackageDataLaunchCountB;
        Double todayCPCB = todayPackageDataEfClickCountB == 0 ? 0 : ((double) todayConsumeB) / todayPackageDataEfClickCountB;

        //发券量带来消耗变化
        Double launch = (double) Math.abs(todayConsumeB - yesterdayPackageDataLaunchCountA * todayCTRB * todayCPCB
                + (todayPackageDataLaunchCountB * yesterdayCTRA * yesterdayCPCA - yesterdayConsumeA)) / 2;
        //CTR带来消耗变化
        Double ctr = (double) Math.abs(todayConsumeB - todayPackageDataLaunchCountB * yesterdayCTRA * todayCPCB
                + (yesterdayPackageDataLaunchCountA * todayCTRB * yesterdayCPCA - yesterdayConsumeA)) / 2;
        //CPC带来消耗变化
        Double cpc = (double) Math.abs(todayConsumeB - todayPackageDataLaunchCountB * todayCTRB * yesterdayCPCA
                + (yesterdayPackageDataLaunchCountA * yesterdayCTRA * todayCPCB - yesterdayConsumeA)) / 2;

        // v is the sum of the three effects and each rate is that factor's share of it; in the
        // example above the shares are launch 1.0, ctr 0 and cpc 0.
        double v = launch + ctr + cpc;
        Double launchRate;
        Double ctrRate;
        Double cpcRate;
        // When all three effects are zero, every rate is set to 0 so there is no 0/0 division.
        // Every factor then falls into the minor group below the 0.3 threshold, and the message
        // lists no cause.
        if (v == 0.0) {
            launchRate = 0.0;
            ctrRate = 0.0;
            cpcRate = 0.0;
        } else {
            launchRate = launch / v;
            ctrRate = ctr / v;
            cpcRate = cpc / v;
        }

        Pair<Double, Double> launchPair = new Pair<>(launch, launchRate);
        Pair<Double, Double> ctrPair = new Pair<>(ctr, ctrRate);
        Pair<Double, Double> cpcPair = new Pair<>(cpc, cpcRate);
        Map<String, Pair<Double, Double>> map = new HashMap<>();
        map.put("launch", launchPair);
        map.put("ctr", ctrPair);
        map.put("cpc", cpcPair);
        // Factors with a share of at least 0.5 go under true (main causes) and the rest under
        // false. As with any partitioningBy, both keys are always present, even when a group is
        // empty.
        Map<Boolean, Map<String, Pair<Double, Double>>> collect1 = map.entrySet().stream().collect(Collectors.partitioningBy(s -> s.getValue().getValue() >= 0.5
                , Collectors.collectingAndThen(Collectors.toMap(Map.Entry::getKey
                        , Map.Entry::getValue, (oldVal, newVal) -> newVal)
                        , map1 -> map1)));

        return buildReasonDetail(dto, collect1, yesterdayConsumeA, todayConsumeB);
    }


    /**
     * 只保留广告或定向配置有变更的记录，无变更的不予提醒
     */
    private List<AdvertAbnormalMonitoringVO> removeChangeIds(List<AdvertAbnormalMonitoringVO> list) {
        // Empty or null input returns a new empty list without querying change records.
        if (CollectionUtils.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<Integer, List<Long>> allChangeIds = getChangeIds();
        // Group key 1 is compared against advert ids and key 2 against orientation ids; a missing
        // key yields an empty list, so nothing matches on that side.
        List<Long> changeAdvertIds = allChangeIds.getOrDefault(1, new ArrayList<>());
        List<Long> changePackageIds = allChangeIds.getOrDefault(2, new ArrayList<>());

        return list.stream().filter(dto -> changeAdvertIds.contains(dto.getAdvertId()) ||
                changePackageIds.contains(dto.getOrientIdLong())
        ).collect(Collectors.toList());
    }


    /**
     * Each entry of packageReason becomes one message. The parallel stream sends in no fixed order
     * and can run several sends at once.
     */
    private void sendDingNotice(Map<Long, Long> packageAdvert, Map<Long, String> packageReason, Map<Long, Long> advertAeMap, Map<Long, String> aeEmail) {
        logger.info("本次提醒的定向配置有:{}", packageReason);
        packageReason.entrySet().parallelStream().forEach(entry -> {
            Long packageId = entry.getKey();
            String reason = entry.getValue();
            Long advertId = packageAdvert.get(packageId);
            Long aeId = advertAeMap.get(advertId);
            String email = aeEmail.get(aeId);
            //非线上环境统一发送到测试邮箱
            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                email = SEND_DING_TEST_EMAIL;
            }
            // Any missing link in the orientation→advert→AE→email chain leaves email null here;
            // the entry is then skipped and not added to the Redis set.
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                return;
            }

            Boolean sendStatus;
            // A thrown exception ends this entry only, without a Redis write; the remaining
            // entries still get sent.
            try {
                sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason);
            } catch (Exception e) {
                logger.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],packageId:[{}]",
                        aeId, email, packageId);
                return;
            }

            if (!sendStatus) {
                logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],packageId:[{}]",
                        aeId, email, packageId);
            }
            // Runs whether sendStatus is true or false, as long as sendMessage did not throw.
            stringRedisTemplate.opsForSet().add(CacheKeyTool.getCacheKey(RedisKeys.K62), packageId.toString());
        });
    }

    /**
     * 无包的情况下，替换包id为默认包id
     */
    private void changeDefaultPackageId(List<PackageAdvertHourDO> packageAdvertHourDOList) {
        List<Long> advertIds = packageAdvertHourDOList.stream()
                .filter(d -> d.getPackageId().equals(0L))
                .map(PackageAdvertHourDO::getAdvertId)
                .distinct().collect(Collectors.toList());
        if (advertIds.isEmpty()) {
            return;
        }
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds)
                .stream()
                .collect(Collectors.toMap(
                        AdvertOrientationPackageDto::getAdvertId,
                        BaseDto::getId,
                        (oldVal, newVal) -> newVal));
        packageAdvertHourDOList.forEach(data -> {
            if (data.getPackageId().equals(0L)) {
                data.setPackageId(advertDefaultPackageMap.get(data.getAdvertId()));
            }
        });
    }

    /**
     * Consume values are divided by 100 before display; the "配置名称" line shows the orientation id.
     */
    private String buildReasonDetail(AdvertAbnormalMonitoringVO dto, Map<Boolean, Map<String, Pair<Double, Double>>> reason, Long yesterdayConsumeA, Long todayConsumeB) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("广告配置消耗异常提醒").append("\n");
        stringBuilder.append("广告ID:").append(dto.getAdvertId()).append("\n");
        stringBuilder.append("广告名称:").append(dto.getAdvertName()).append("\n");
        stringBuilder.append("配置名称:").append(dto.getOrientIdLong()).append("\n");
        stringBuilder.append("消耗:").append(((double) yesterdayConsumeA) / 100).append("(昨)").append("/").append(((double) todayConsumeB) / 100).append("(今)").append("\n");
        Map<String, Pair<Double, Double>> mainReason = reason.get(true);
        Map<String, Pair<Double, Double>> minorReason = reason.get(false);
        //主要原因：本部分仅包括发券量、点击率、广告出价
        if (!mainReason.isEmpty()) {
            // Each main cause is listed with its effect divided by 100 and rounded half-up to two
            // decimals, e.g. an effect of 5000 shows as 50.00.
            mainReason.forEach((k, v) -> stringBuilder.append("主要原因:").append(getIndex(k)).append("影响消耗:")
                    .append(BigDecimal.valueOf(v.getKey() / 100).setScale(2, RoundingMode.HALF_UP))
                    .append("\n"));
        }
        //次要原因，本部分仅包括发券量、点击率、广告出价，提供辅助排查方向参考。占比30%及以上才显示
        if (!minorReason.isEmpty()) {
            minorReason.forEach((k, v) -> {
                // A minor cause appears only when its share is at least 0.3, so a factor at 0.35
                // is listed and one at 0.2 is not.
                if (v.getValue() >= 0.3) {
                    stringBuilder.append("次要原因:").append(getIndex(k)).append("影响消耗:")
                            .append(BigDecimal.valueOf(v.getKey() / 100).setScale(2, RoundingMode.HALF_UP))
                            .append("\n");
                }
            });
        }
        stringBuilder.append("提醒时间:").append(DateUtils.getSecondStr(org.joda.time.DateTime.now().toDate()));
        return stringBuilder.toString();
    }

    /**
     * Any key other than launch or ctr, which in practice is cpc, maps to the bid label.
     */
    private String getIndex(String index) {
        switch (index) {
            case "launch":
                return "发券量";
            case "ctr":
                return "点击率(CTR)";
            default:
                return "广告出价";
        }
    }

    /**
     * 获取定向配置、广告的变更记录
     */
    private Map<Integer, List<Long>> getChangeIds() {
        // Both windows end at the top of the current hour. For a run at 14:38 they cover today
        // 00:00–14:00 and yesterday 00:00–14:00, so the same part of each day is compared.
        Date todayStartDate = DateTime.now().withTimeAtStartOfDay().toDate();
        Date todayEndDate = DateTime.now().withTime(DateTime.now().getHourOfDay(), 0, 0, 0).toDate();
        Date yesterdayStartDate = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date yesterdayEndDate = DateTime.now().minusDays(1).withTime(DateTime.now().getHourOfDay(), 0, 0, 0).toDate();

        AbnormalChangesRecordQuery todayChangeQuery = new AbnormalChangesRecordQuery();
        todayChangeQuery.setStartDate(todayStartDate);
        todayChangeQuery.setEndDate(todayEndDate);
        AbnormalChangesRecordQuery yesterdayChangeQuery = new AbnormalChangesRecordQuery();
        yesterdayChangeQuery.setStartDate(yesterdayStartDate);
        yesterdayChangeQuery.setEndDate(yesterdayEndDate);

        List<AbnormalChangesRecordDO> todayChange = abnormalChangesRecordDao.list(todayChangeQuery);
        List<AbnormalChangesRecordDO> yesterdayChange = abnormalChangesRecordDao.list(yesterdayChangeQuery);
        List<AbnormalChangesRecordDO> allChange = new ArrayList<>();
        allChange.addAll(todayChange);
        allChange.addAll(yesterdayChange);

        // Groups the combined records by business type and keeps each biz id once per type;
        // removeChangeIds reads type 1 as advert ids and type 2 as orientation ids.
        return allChange.stream().collect(Collectors.groupingBy(AbnormalChangesRecordDO::getBizType, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AbnormalChangesRecordDO::getBizId).distinct().collect(Collectors.toList()))));
    }

}

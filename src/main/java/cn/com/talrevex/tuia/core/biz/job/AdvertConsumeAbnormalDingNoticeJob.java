/*
 * Flags orientation packages whose consumption so far today has moved too far from the same hours
 * yesterday, and messages the account's AE about each one. execute calls
 * sendAdvertConsumeAbnormalDingNotice. That loads both days' hourly summaries through getData and
 * keeps the advert/package pairs present on both days with no recorded change
 * (getNeedCalculateAdvertPackageMap). needSendDingMessage then filters packages against per-advert
 * thresholds, and each survivor's change is split into launch, CTR and CPC effects for the text
 * built by buildReasonDetail. sendDingNotice delivers the texts and adds each package id to a
 * Redis set under RedisKeys.K62, which needSendDingMessage reads so a notified package is skipped
 * until the key expires at midnight.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertHourDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.data.AbnormalChangesRecordQuery;
import cn.com.talrevex.tuia.core.biz.qo.data.PackageAdvertHourQuery;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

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
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.util.Pair;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class AdvertConsumeAbnormalDingNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertConsumeAbnormalDingNoticeJob.class);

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

    @Autowired
    private DataPermissonService dataPermissonService;

    /**
     * Recipient that replaces the AE address in dev, daily and prepub environments, so test runs
     * never reach real AEs.
     */
    private static final String SEND_DING_TEST_EMAIL = "ding-test@company.example";

    @Resource
    private RemoteAdminService remoteAdminService;
    /**
     * Owns the Redis set under RedisKeys.K62 shared by three steps: needSendDingMessage reads it,
     * sendDingNotice adds to it, and the end of sendAdvertConsumeAbnormalDingNotice sets its
     * expiry.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertAbnormalConsumeDAO advertAbnormalConsumeDAO;

    @Autowired
    private DDNotice ddNotice;

    @Override
    public void execute(ShardingContext shardingContext) {
        // With talrevex.job.skip set to true the job returns at once. It defaults to false.
        if (isSkipJob) {
            return;
        }
        // Exceptions from the whole pipeline are caught and logged, so a failed run still reaches
        // the timing log and the scheduler sees a normal return.
        long startTime = System.currentTimeMillis();
        logger.info("每小时发送消耗异常钉钉提醒任务开始...");
        try {
            sendAdvertConsumeAbnormalDingNotice();
        } catch (Exception e) {
            logger.error("每小时发送消耗异常钉钉提醒任务异常", e);
        }
        logger.info("每小时发送消耗异常钉钉提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    public void sendAdvertConsumeAbnormalDingNotice() {
        // 获取数据并根据日期分组
        Map<Date, List<PackageAdvertHourDO>> dataMap = getData();
        // These keys must equal the curDate values returned by the DAO, because getData groups
        // rows by getCurDate; a day with no rows yields an empty list here.
        Date today = new DateTime().withTimeAtStartOfDay().toDate();
        Date yesterday = new DateTime().minusDays(1).withTimeAtStartOfDay().toDate();
        List<PackageAdvertHourDO> todaySummaryData = dataMap.getOrDefault(today, new ArrayList<>());
        List<PackageAdvertHourDO> yesterdaySummaryData = dataMap.getOrDefault(yesterday, new ArrayList<>());
        // 得到需要处理的数据
        Map<Long, List<Long>> needCalculateAdvertPackageMap = getNeedCalculateAdvertPackageMap(todaySummaryData, yesterdaySummaryData);

        // Advert ids are the map keys, and package ids are the flattened values; both lists come
        // only from pairs present on both days and absent from the change records.
        List<Long> needCalculateAdvertIds = new ArrayList<>(needCalculateAdvertPackageMap.keySet());
        List<Long> needCalculatePackageIds = needCalculateAdvertPackageMap.values().stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        if (needCalculateAdvertIds.isEmpty() || needCalculatePackageIds.isEmpty()) {
            return;
        }

        //获取需要发送消息的广告
        List<Long> needNoticeAdvertIds = advertDAO.getNeedNoticeIds(new ArrayList<>(needCalculateAdvertPackageMap.keySet()));
        if (needNoticeAdvertIds.isEmpty()) {
            return;
        }
        //获取广告对应的阈值
        List<AdvertAbnormalConsumeDO> advertAbnormalConsumeDOS = advertAbnormalConsumeDAO.listByAdvertIds(needCalculateAdvertIds);
        Map<Long, Long> advertYesterdayConsume = advertAbnormalConsumeDOS.stream()
                .collect(Collectors.toMap(AdvertAbnormalConsumeDO::getAdvertId, AdvertAbnormalConsumeDO::getYesterdayConsume));
        Map<Long, Double> advertFluctuateRate = advertAbnormalConsumeDOS.stream()
                .collect(Collectors.toMap(AdvertAbnormalConsumeDO::getAdvertId, AdvertAbnormalConsumeDO::getFluctuateRate));

        //筛选出需要提醒的广告下的包id集合
        List<Long> needNoticePackageIds = needCalculateAdvertPackageMap.entrySet().stream()
                .filter(entry -> needNoticeAdvertIds.contains(entry.getKey()))
                .map(Map.Entry::getValue)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
        //计算包维度的因子影响消耗
        Map<Long, PackageAdvertHourDO> todayDataPackageMap = todaySummaryData.stream().collect(Collectors.groupingBy(PackageAdvertHourDO::getPackageId,
                Collectors.collectingAndThen(Collectors.toList(), ps -> ps.get(0))));
        Map<Long, PackageAdvertHourDO> yesterdayDataPackageMap = yesterdaySummaryData.stream().collect(Collectors.groupingBy(PackageAdvertHourDO::getPackageId,
                Collectors.collectingAndThen(Collectors.toList(), ps -> ps.get(0))));
        // Each lookup succeeds because needNoticePackageIds only holds packages that appear in
        // both days' data.
        List<Long> needSendDingMessagePackageIds = needNoticePackageIds.stream()
                .filter(packageId -> {
                    PackageAdvertHourDO todayPackageData = todayDataPackageMap.get(packageId);
                    PackageAdvertHourDO yesterdayPackageData = yesterdayDataPackageMap.get(packageId);
                    return needSendDingMessage(todayPackageData, yesterdayPackageData, advertYesterdayConsume, advertFluctuateRate);
                })
                .collect(Collectors.toList());

        if (needSendDingMessagePackageIds.isEmpty()) {
            return;
        }

        // Adverts are fetched by the notice id list; advertMap keeps the first DTO per id and
        // later supplies the advert id and name for the message text.
        List<AdvertDto> adverts = advertDAO.selectListByIds(needNoticeAdvertIds);

        Map<Long, AdvertDto> advertMap = adverts.stream()
                .collect(Collectors.groupingBy(BaseDto::getId,
                        Collectors.collectingAndThen(Collectors.toList(), a -> a.get(0))));

        //获取需要发送消息的包
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectByIds(needSendDingMessagePackageIds);

        // packageAdvert maps each flagged package to its owning advert, and
        // realNeedNoticeAdvertIds narrows the AE lookup to adverts that still have at least one
        // flagged package.
        Map<Long, AdvertOrientationPackageDto> packageMap = advertOrientationPackageDtos.stream()
                .collect(Collectors.groupingBy(BaseDto::getId,
                        Collectors.collectingAndThen(Collectors.toList(), p -> p.get(0))));
        Map<Long, Long> packageAdvert = packageMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, p -> p.getValue().getAdvertId()));
        List<Long> realNeedNoticeAdvertIds = packageAdvert.values().stream().distinct().collect(Collectors.toList());

        //生成消息通知
        Map<Long, String> packageReason = needSendDingMessagePackageIds.stream()
                .collect(Collectors.toMap(Long::new, packageId -> {
                    PackageAdvertHourDO todayPackageData = todayDataPackageMap.get(packageId);
                    PackageAdvertHourDO yesterdayPackageData = yesterdayDataPackageMap.get(packageId);

                    // Yesterday's row is never null here, since flagged packages passed the
                    // common-package filter; the A suffix marks yesterday and B marks today.
                    Long yesterdayConsumeA = yesterdayPackageData.getConsumeTotal();

                    Long yesterdayPackageDataLaunchCountA = yesterdayPackageData.getLaunchCount();
                    Long yesterdayPackageDataEfClickCountA = yesterdayPackageData.getEfClickCount();
                    // Consumption factors as launches × CTR × CPC, because CTR = clicks / launches
                    // and CPC = consume / clicks; a zero denominator sets the ratio to 0 instead
                    // of dividing.
                    Double yesterdayCTRA = yesterdayPackageDataLaunchCountA == 0 ? 0D :
                            yesterdayPackageDataEfClickCountA / (double) yesterdayPackageDataLaunchCountA;
                    Double yesterdayCPCA = yesterdayPackageDataEfClickCountA == 0 ? 0D
                            : yesterdayConsumeA / (double) yesterdayPackageDataEfClickCountA;

                    Long todayConsumeB = todayPackageData.getConsumeTotal();
                    Long todayPackageDataLaunchCountB = todayPackageData.getLaunchCount();
                    Long todayPackageDataEfClickCountB = todayPackageData.getEfClickCount();
                    Double todayCTRB = todayPackageDataLaunchCountB == 0 ? 0D :
                            todayPackageDataEfClickCountB / (double) todayPackageDataLaunchCountB;
                    Double todayCPCB = todayPackageDataEfClickCountB == 0 ? 0D
                            : todayConsumeB / (double) todayPackageDataEfClickCountB;

                    // Each effect swaps one factor between the days in both directions and halves
                    // the absolute sum. With yesterday at 1000 launches, 100 clicks and 10000
                    // consumed (CTR 0.1, CPC 100), and today at 2000, 200 and 20000, launch =
                    // |20000 − 10000 + 20000 − 10000| / 2 = 10000, while ctr and cpc both come to
                    // 0.
                    Double launch = Math.abs(todayConsumeB - yesterdayPackageDataLaunchCountA * todayCTRB * todayCPCB +
                            (todayPackageDataLaunchCountB * yesterdayCTRA * yesterdayCPCA - yesterdayConsumeA)) / 2;
                    Double ctr = Math.abs(todayConsumeB - todayPackageDataLaunchCountB * yesterdayCTRA * todayCPCB +
                            (yesterdayPackageDataLaunchCountA * todayCTRB * yesterdayCPCA - yesterdayConsumeA)) / 2;
                    Double cpc = Math.abs(todayConsumeB - todayPackageDataLaunchCountB * todayCTRB * yesterdayCPCA +
                            (yesterdayPackageDataLaunchCountA * yesterdayCTRA * todayCPCB - yesterdayConsumeA)) / 2;

                    // Shares are each effect over the sum of all three; in the example launchRate
                    // = 10000 / 10000 = 1.0. When every effect is 0, all shares stay 0.
                    Double total = launch + ctr + cpc;

                    Double launchRate = 0D;
                    Double ctrRate = 0D;
                    Double cpcRate = 0D;
                    if (total != 0) {
                        launchRate = launch / total;
                        ctrRate = ctr / total;
                        cpcRate = cpc / total;
                    }

                    Pair<Double, Double> launchPair = new Pair<>(launch, launchRate);
                    Pair<Double, Double> ctrPair = new Pair<>(ctr, ctrRate);
                    Pair<Double, Double> cpcPair = new Pair<>(cpc, cpcRate);


                    // The keys launch, ctr and cpc are what getIndex turns into display labels.
                    Map<String, Pair<Double, Double>> map = new HashMap<>();
                    map.put("launch", launchPair);
                    map.put("ctr", ctrPair);
                    map.put("cpc", cpcPair);

                    // Shares of at least 0.5 go to the true partition as main reasons and the rest
                    // to false; partitioningBy always fills both keys, so buildReasonDetail can
                    // read either without a null check.
                    Map<Boolean, Map<String, Pair<Double, Double>>> reasonPartition = map.entrySet().stream().collect(
                            Collectors.partitioningBy(s -> s.getValue().getValue() >= 0.5,
                                    Collectors.collectingAndThen(
                                            Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue),
                                            m -> m)));

                    AdvertOrientationPackageDto advertOrientationPackageDto = packageMap.get(packageId);
                    Long advertId = advertOrientationPackageDto.getAdvertId();
                    AdvertDto advertDto = advertMap.get(advertId);
                    return buildReasonDetail(advertDto, advertOrientationPackageDto, reasonPartition, yesterdayConsumeA, todayConsumeB);
                }));

        // Each advert maps to one AE through its data permission record; a second record for the
        // same source id makes toMap throw.
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(realNeedNoticeAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());
        // Admins without an email are dropped before toMap, which rejects null values; their
        // packages later hit the blank-email branch in sendDingNotice.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
        //发送钉钉信息
        sendDingNotice(packageAdvert, packageReason, advertAeMap, aeEmail);

        //缓存某个复投包今日已发送过消息
        stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K62), DateTimeConstants.SECONDS_PER_DAY - DateTime.now().getSecondOfDay(), TimeUnit.SECONDS);
    }

    /**
     * Runs in parallel over packages; each package is mapped to its advert, then its AE id, then
     * the email, and a missing link anywhere gives a null email and skips the send.
     */
    private void sendDingNotice(Map<Long, Long> packageAdvert, Map<Long, String> packageReason, Map<Long, Long> advertAeMap, Map<Long, String> aeEmail) {
        logger.info("本次提醒的定向配置有:{}", packageReason);
        packageReason.entrySet().parallelStream()
                .forEach(entry -> {
                    Long packageId = entry.getKey();
                    String reason = entry.getValue();
                    Long advertId = packageAdvert.get(packageId);
                    Long aeId = advertAeMap.get(advertId);
                    String email = aeEmail.get(aeId);
                    // In non-production environments the lookup result is discarded, so even
                    // packages whose AE has no email are sent to the test address.
                    if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                        email = SEND_DING_TEST_EMAIL;
                    }
                    // A skipped package is not added to the Redis set, so it is considered again
                    // on the next run.
                    if (StringUtils.isBlank(email)) {
                        logger.info("AE:[{}]邮箱不存在", aeId);
                        return;
                    }
                    Boolean sendStatus;
                    // A thrown exception returns before the Redis add, which leaves the package
                    // eligible for retry on a later run.
                    try {
                        sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason);
                    } catch (Exception e) {
                        logger.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],packageId:[{}]", aeId, email, packageId);
                        return;
                    }
                    // A false status is only logged; execution falls through to the Redis add, so
                    // the package counts as notified for today anyway.
                    if (!sendStatus) {
                        logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],packageId:[{}]", aeId, email, packageId);
                    }
                    // 记录今日已提醒过的定向配置
                    stringRedisTemplate.opsForSet().add(CacheKeyTool.getCacheKey(RedisKeys.K62), packageId.toString());
                });

    }

    /**
     * Rows with package id 0 are rewritten in place to their advert's default package id, so both
     * days' rows for the same advert line up under one id. For example, advert 7 with a 0 row and
     * default package 31 gets 31; an advert with no default gets null.
     */
    private void changeDefaultPackageId(List<PackageAdvertHourDO> packageAdvertHourDOList) {
        List<Long> advertIds = packageAdvertHourDOList.stream()
                .filter(data -> data.getPackageId().equals(0L))
                .map(PackageAdvertHourDO::getAdvertId)
                .distinct()
                .collect(Collectors.toList());
        if (advertIds.isEmpty()) {
            return;
        }
        // Collectors.toMap throws if the DAO returns two defaults for one advert.
        Map<Long, Long> advertDefaultPackageMap = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds).stream()
                .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, BaseDto::getId));
        packageAdvertHourDOList.forEach(d -> {
            if (d.getPackageId().equals(0L)) {
                d.setPackageId(advertDefaultPackageMap.get(d.getAdvertId()));
            }
        });
    }

    /**
     * Returns true only for a package that has not been notified today, whose yesterday
     * consumption is above the advert's threshold, and whose relative change reaches the advert's
     * fluctuation rate.
     */
    private Boolean needSendDingMessage(PackageAdvertHourDO todayPackageData, PackageAdvertHourDO yesterdayPackageData,
                                        Map<Long, Long> advertYesterdayConsume, Map<Long, Double> advertFluctuateRate) {
        Long advertId = todayPackageData.getAdvertId();
        Long yesterdayConsumeA = yesterdayPackageData.getConsumeTotal();
        Long todayConsumeB = todayPackageData.getConsumeTotal();
        // The Redis set is read again for every package evaluated, so ids added earlier in this
        // run are not seen until a later run.
        Set<String> members = stringRedisTemplate.opsForSet().members(CacheKeyTool.getCacheKey(RedisKeys.K62));
        if (members.contains(todayPackageData.getPackageId().toString())) {
            return false;
        }
        // Defaults apply when an advert has no threshold record: 50000 for yesterday's consumption
        // and 0.2 for the rate. The package-level yesterday total is compared against these
        // advert-level limits.
        Long yesterdayConsume = advertYesterdayConsume.getOrDefault(advertId, 50000L);
        if (yesterdayConsumeA <= yesterdayConsume) {
            return false;
        }
        Double fluctuateRate = advertFluctuateRate.getOrDefault(advertId, 0.2D);
        if (yesterdayConsumeA.equals(0L)) {
            return !todayConsumeB.equals(0L);
        }
        // Uses the absolute change, so drops and rises count alike; e.g. yesterday 60000 and today
        // 45000 gives 15000 / 60000 = 0.25, which meets the default 0.2.
        double changeRate = Math.abs(todayConsumeB - yesterdayConsumeA) / (double) yesterdayConsumeA;
        return changeRate >= fluctuateRate;
    }

    /**
     * Consumption and effect values are divided by 100 for display, and effects are rounded
     * HALF_UP to two places, so an effect of 10000 prints as 100.00.
     */
    private String buildReasonDetail(AdvertDto advert, AdvertOrientationPackageDto orientationPackage, Map<Boolean, Map<String, Pair<Double, Double>>> reason,
                                     Long yesterdayConsumeA, Long todayConsumeB) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("广告消耗异常提醒\n");
        stringBuilder.append("广告ID:").append(advert.getId()).append("\n");
        stringBuilder.append("广告名称:").append(advert.getName()).append("\n");
        stringBuilder.append("配置名称:").append(orientationPackage.getPackageName()).append("\n");

        stringBuilder.append("消耗:").append(yesterdayConsumeA / (double) 100).append("(昨)").append("/")
                .append(todayConsumeB / (double) 100).append("(今)").append("\n");
        // Both partitions exist because partitioningBy always creates the true and false entries;
        // HashMap iteration sets the order of reason lines.
        Map<String, Pair<Double, Double>> mainReason = reason.get(true);
        Map<String, Pair<Double, Double>> minorReason = reason.get(false);
        if (!mainReason.isEmpty()) {
            mainReason.forEach(
                    (k, v) -> stringBuilder.append("主要原因:").append(getIndex(k)).append("影响消耗:")
                            .append(BigDecimal.valueOf(v.getKey() / (double) 100).setScale(2, RoundingMode.HALF_UP)).append("\n")
            );
        }
        if (!minorReason.isEmpty()) {
            minorReason.forEach(
                    (k, v) -> {
                        // Non-main factors are printed only with a share of at least 0.3, so a
                        // factor between 0.3 and 0.5 appears as a secondary reason and anything
                        // lower is left out.
                        if (v.getValue() >= 0.3) {
                            stringBuilder.append("次要原因:").append(getIndex(k)).append("影响消耗:")
                                    .append(BigDecimal.valueOf(v.getKey() / (double) 100).setScale(2, RoundingMode.HALF_UP)).append("\n");
                        }
                    }
            );
        }
        stringBuilder.append("提醒时间:").append(DateUtils.getSecondStr(DateTime.now().toDate()));
        return stringBuilder.toString();
    }

    /**
     * Any key other than launch and ctr, including cpc, gets the default bid label.
     */
    private String getIndex(String key) {
        String index = "广告出价";
        switch (key) {
            case "launch":
                index = "发券量";
                break;
            case "ctr":
                index = "点击率(CTR)";
                break;
            default:
                index = "广告出价";
        }
        return index;
    }

    /**
     * 得到需要计算的广告及包的字典
     */
    private Map<Long, List<Long>> getNeedCalculateAdvertPackageMap(List<PackageAdvertHourDO> todaySummaryData, List<PackageAdvertHourDO> yesterdaySummaryData) {
        //获取需要计算的广告ids
        List<Long> todayAdvertIds = todaySummaryData.stream().map(PackageAdvertHourDO::getAdvertId).distinct().collect(Collectors.toList());
        // Advert and package ids are collected separately per day, so the later filter checks each
        // id on its own rather than as a pair.
        List<Long> yesterdayAdvertIds = yesterdaySummaryData.stream().map(PackageAdvertHourDO::getAdvertId).distinct().collect(Collectors.toList());

        //获取需要计算的包ids
        List<Long> todayPackageIds = todaySummaryData.stream().map(PackageAdvertHourDO::getPackageId).distinct().collect(Collectors.toList());
        List<Long> yesterdayPackageIds = yesterdaySummaryData.stream().map(PackageAdvertHourDO::getPackageId).distinct().collect(Collectors.toList());

        //筛选出昨天及今天都有的广告id和包id
        List<Long> commonAdvertIds = new ArrayList<>(todayAdvertIds);
        // retainAll keeps today's ids that also appear yesterday; an id seen on only one day
        // cannot be compared and is dropped.
        commonAdvertIds.retainAll(yesterdayAdvertIds);
        List<Long> commonPackageIds = new ArrayList<>(todayPackageIds);
        commonPackageIds.retainAll(yesterdayPackageIds);

        //剔除变更时的广告id
        Map<Integer, List<Long>> allChangeIds = getChangeIds();
        // Change-record bizType 1 supplies advert ids and 2 supplies package ids to exclude; other
        // biz types are ignored.
        List<Long> changeAdvertIds = allChangeIds.getOrDefault(1, new ArrayList<>());
        List<Long> changePackageIds = allChangeIds.getOrDefault(2, new ArrayList<>());
        // Removing changed ids drops every package of a changed advert, and a changed package is
        // dropped even when its advert is unchanged.
        commonAdvertIds.removeAll(changeAdvertIds);
        commonPackageIds.removeAll(changePackageIds);

        //返回需要计算的广告包字典
        return todaySummaryData.stream()
                .filter(data -> commonAdvertIds.contains(data.getAdvertId()) && commonPackageIds.contains(data.getPackageId()))
                .collect(Collectors.groupingBy(PackageAdvertHourDO::getAdvertId,
                        Collectors.collectingAndThen(Collectors.toList(),
                                dataList -> dataList.stream().map(PackageAdvertHourDO::getPackageId).distinct().collect(Collectors.toList()))));
    }

    /**
     * Both windows start at midnight and end at the top of the current hour on their own day. At
     * 14:37 that is 00:00–14:00 today and 00:00–14:00 yesterday, so the two days cover the same
     * hours.
     */
    private Map<Date, List<PackageAdvertHourDO>> getData() {
        Date todayStartDate = DateTime.now().withTimeAtStartOfDay().toDate();
        Date todayEndDate = DateTime.now().withTime(DateTime.now().getHourOfDay(), 0, 0 , 0).toDate();
        Date yesterdayStartDate = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date yesterdayEndDate = DateTime.now().minusDays(1).withTime(DateTime.now().getHourOfDay(), 0, 0 , 0).toDate();
        //日期小于当前小时的数据
        PackageAdvertHourQuery todayDataQuery = new PackageAdvertHourQuery();
        todayDataQuery.setCurDate(DateTime.now().withTimeAtStartOfDay().toDate());
        todayDataQuery.setStartDate(todayStartDate);
        todayDataQuery.setEndDate(todayEndDate);
        // getSummaryData is called once per day, with curDate set to that day's midnight; the
        // combined rows are later split again by curDate.
        List<PackageAdvertHourDO> todaySummaryData = packageAdvertHourDAO.getSummaryData(todayDataQuery);

        PackageAdvertHourQuery yesterdayDataQuery = new PackageAdvertHourQuery();
        yesterdayDataQuery.setCurDate(DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate());
        yesterdayDataQuery.setStartDate(yesterdayStartDate);
        yesterdayDataQuery.setEndDate(yesterdayEndDate);
        List<PackageAdvertHourDO> yesterdaySummaryData = packageAdvertHourDAO.getSummaryData(yesterdayDataQuery);

        List<PackageAdvertHourDO> allSummaryData = new ArrayList<>();
        allSummaryData.addAll(yesterdaySummaryData);
        allSummaryData.addAll(todaySummaryData);

        // Default package ids must be resolved before grouping, because
        // getNeedCalculateAdvertPackageMap and the package maps key on package id.
        changeDefaultPackageId(allSummaryData);

        return allSummaryData.stream().collect(Collectors.groupingBy(PackageAdvertHourDO::getCurDate));
    }

    /**
     * Uses the same two windows as getData, so only changes inside the compared hours exclude an
     * advert or package.
     */
    private Map<Integer, List<Long>> getChangeIds() {
        Date todayStartDate = DateTime.now().withTimeAtStartOfDay().toDate();
        Date todayEndDate = DateTime.now().withTime(DateTime.now().getHourOfDay(), 0, 0 , 0).toDate();
        Date yesterdayStartDate = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date yesterdayEndDate = DateTime.now().minusDays(1).withTime(DateTime.now().getHourOfDay(), 0, 0 , 0).toDate();
        //日期小于当前小时的数据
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

        // Returns, for each bizType, the distinct biz ids changed in either window; a type with no
        // records is absent from the map, which the caller handles with getOrDefault.
        return allChange.stream().collect(Collectors.groupingBy(AbnormalChangesRecordDO::getBizType,
                Collectors.collectingAndThen(Collectors.toList(),
                        changeId -> changeId.stream().map(AbnormalChangesRecordDO::getBizId).distinct().collect(Collectors.toList()))));

    }


}

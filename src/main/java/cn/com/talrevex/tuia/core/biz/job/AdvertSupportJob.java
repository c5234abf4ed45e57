/*
 * Runs a scheduled check over every orientation package that currently has new-advert support
 * enabled, and ends support when cost looks abnormal, the account's support coupon count hits its
 * limit, or support has lasted over three days. doJob groups the supported packages by advert,
 * then sends each advert either to per-package closing (more than one enabled package) or to
 * whole-advert handling (zero or one). Both paths share fusingCheck and supportValidCheck, which
 * read daily cost counters and launch counts from Redis and record advert ids in one
 * AdvertSupportDingObj. When support ends, well-performing media may be merged into the package's
 * target app list. The run then clears advert caches, updates package message channels and sends
 * one DingTalk message per collected advert id.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 新广告扶持job
 */
@Component
public class AdvertSupportJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertSupportJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * Each template is filled by String.format with the advert id (%d) and the advert name (%s) in
     * sendSupportDingNotice.
     */
    private static final String COST_ABNORMAL_TEMPLATE = "广告计划（ID：%d）%s\n广告成本波动异常，系统已关闭新广告扶持策略，请及时处理哦";
    private static final String LAUNCH_LIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数已经达到上限，系统已关闭系统加权，请知悉";
    private static final String WILL_LAUNCHLIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数即将达到上限，达到上限后，系统将关闭系统加权，广告配置不受影响，请知悉";
    private static final String SUPPORT_3DAY_TEMPLATE = "广告计划（ID：%d）%s\n扶持广告已经达到3天，系统已关闭系统加权，请知悉";
    /**
     * These addresses are appended to every notice recipient list, after the advert's AE email.
     */
    private static final List<String> TEST_DING_EMAILS = Lists.newArrayList(
            "qa-one@company.example",
            "qa-two@company.example",
            "qa-three@company.example",
            "qa-four@company.example",
            "qa-five@company.example"
    );
    /**
     * Stored for 24 hours under SUPPORT_FINISH_KEY when a package's support ends.
     */
    private static final String SUPPORT_FINISH_REMAIN = "新广告扶持已结束，系统已停止加权投放，注意关注投放媒体和出价情况。";
    /**
     * Formatted with the orientation package id, e.g. package 42 gives "support_finish_42".
     */
    private static final String SUPPORT_FINISH_KEY = "support_finish_%d";

    /**
     * Parsed as a Double in fusingCheck; a null value falls back to 0.5.
     */
    @Value("${advert.support.assess.cost.percent}")
    private String assessCostPercent;
    @Autowired
    private SystemConfigService systemConfigService;
    @Autowired
    private DDNotice ddNotice;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private RemoteAdminService remoteAdminService;
    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;
    @Autowired
    private DataPermissonService dataPermissonService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdvertBO advertBO;
    @Autowired
    private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * The shardingContext is never read, so each run handles every supported package.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // With talrevex.job.skip set to true, the job does nothing on this instance.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // Exceptions are caught and logged so the scheduler sees a normal finish; the elapsed time
        // is logged either way.
        try {
            doJob();
        } catch (Exception e) {
            logger.error("每分钟校验扶持广告和熔断处理任务异常", e);
        }
        logger.info("每分钟校验扶持广告和熔断处理任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 定时任务
     *
     * @throws Exception
     */
    public void doJob() throws Exception {

        // 查询所有正在扶持的定向包
        List<AdvertOrientationPackageDto> supportPackageList = advertOrientationPackageDAO.selectAllEnableSupportOrientPackage();
        // With no supported packages there is nothing to check, and no cache or notice work runs.
        if (CollectionUtils.isEmpty(supportPackageList)) {
            return;
        }
        // key是广告Id, value是扶持的广告定向包
        Map<Long, List<AdvertOrientationPackageDto>> supportPackageMap = supportPackageList.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        // 所有扶持定向包的广告Id
        List<Long> advertIds = supportPackageList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
        // Adverts missing from this lookup are skipped in the loop below.
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity()));

        // Counts all enabled packages of these adverts, not only supported ones, to choose the
        // per-package or whole-advert path.
        List<AdvertOrientationPackageDto> advertEnablePackageList = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
        // key是广告Id, value是广告启用的定向包
        Map<Long, List<AdvertOrientationPackageDto>> advertEnablePkgMap = advertEnablePackageList.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

        // Ids gathered across all adverts so the cache delete and channel update after the loop
        // run once, in batch.
        List<Long> needSendMsgAdvertIds = Lists.newArrayList();
        List<Long> needSendMsgPackageIds = Lists.newArrayList();
        AdvertSupportDingObj dingObj = new AdvertSupportDingObj();
        for (Map.Entry<Long, List<AdvertOrientationPackageDto>> entry : supportPackageMap.entrySet()) {
            Long advertId = entry.getKey();
            AdvertDO advert = advertMap.get(advertId);
            if (advert == null) {
                continue;
            }
            // 广告有多个启用的定向包时只关闭扶持定向包，否则处理整个广告
            List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
            // An advert with no entry in advertEnablePkgMap, or exactly one enabled package, goes
            // to whole-advert handling.
            if (!CollectionUtils.isEmpty(pkgList) && pkgList.size() != 1) {
                closeSupportOrientationPackage(needSendMsgPackageIds, entry.getValue(), advert, dingObj);
                continue;
            }
            // Whole-advert handling looks only at the first supported package of the advert.
            suspendSupportAdvert(needSendMsgAdvertIds, needSendMsgPackageIds, entry.getValue().get(0), advert, dingObj);
        }

        // Runs after every advert is processed, so cache and channel updates see all suspensions
        // and package changes of this run.
        baseCacheService.batchDelAdvertCache(needSendMsgAdvertIds, "AdvertSupportJob");
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(needSendMsgPackageIds, 1, "AdvertSupportJob");
        // The four notice batches run in this fixed order; one advert may appear in several
        // batches if several checks fired.
        sendSupportDingNotice(dingObj.getCostAbnormalAdvertIds(), advertMap, COST_ABNORMAL_TEMPLATE);
        sendSupportDingNotice(dingObj.getLaunchLimitAdvertIds(), advertMap, LAUNCH_LIMIT_TEMPLATE);
        sendSupportDingNotice(dingObj.getSupport3DayAdvertIds(), advertMap, SUPPORT_3DAY_TEMPLATE);
        sendSupportDingNotice(dingObj.getWillLaunchLimitAdvertIds(), advertMap, WILL_LAUNCHLIMIT_TEMPLATE);
    }

    /**
     * Looks up each advert's AE and that AE's email, then sends one message per advert. Adverts
     * with no AE row, a blank email or no AdvertDO are logged or skipped, not sent.
     */
    private void sendSupportDingNotice(List<Long> dingAdvertIds, Map<Long, AdvertDO> advertMap, String msgTemplate) {
        if (CollectionUtils.isEmpty(dingAdvertIds)) {
            return;
        }
        // An advert can be added once per package, so duplicates are removed to avoid repeat
        // messages.
        dingAdvertIds = dingAdvertIds.stream().distinct().collect(Collectors.toList());
        // 所有的ae管理关系
        List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(dingAdvertIds,
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Collectors.toMap throws IllegalStateException on a repeated key, so this expects at most
        // one permission row per advert.
        Map<Long, Long> advertAeMap = dataPerList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        // 所有的ae
        List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        // A null email becomes "" here and is then skipped by the isBlank check below.
        Map<Long, String> aeEmailMap = adminList.stream().collect(Collectors.toMap(AdminDto::getId, a -> StringUtils.defaultString(a.getEmail())));
        for (Long dingAdvertId : dingAdvertIds) {
            Long advertAeId = advertAeMap.get(dingAdvertId);
            if (advertAeId == null) {
                logger.info("sendSupportDingNotice advert ae id is null,advertId:{}", dingAdvertId);
                continue;
            }
            String aeEmail = aeEmailMap.get(advertAeId);
            if (StringUtils.isBlank(aeEmail)) {
                logger.info("sendSupportDingNotice advert ae email is null,advertId:{},advertAeId:{}", dingAdvertId, advertAeId);
                continue;
            }
            AdvertDO advertDO = advertMap.get(dingAdvertId);
            if (advertDO == null) {
                continue;
            }
            List<String> sendEmails = Lists.newArrayList(aeEmail);
            //内测添加需要接收的接收人
            sendEmails.addAll(TEST_DING_EMAILS);
            String messageContent = String.format(msgTemplate, dingAdvertId, advertDO.getAdvertName());
            logger.info("新广告扶持钉钉提醒,sendEmails:{},messageContent:{}", JSON.toJSONString(sendEmails), messageContent);
            ddNotice.sendMessage(sendEmails, messageContent);
        }
    }

    /**
     * Handles each supported package of an advert that has several enabled packages, so only
     * packages are changed and the advert stays running. A fused package is closed and disabled. A
     * package whose support has expired gets a finish reminder and is either closed and disabled
     * (no good media), or keeps enableStatus after good media are added to its targeting.
     */
    private void closeSupportOrientationPackage(List<Long> needSendMsgPackageIds,
            List<AdvertOrientationPackageDto> supportPackageList,
            AdvertDO advert,
            AdvertSupportDingObj dingObj) {
        for (AdvertOrientationPackageDto supportPackage : supportPackageList) {
            // The cost check runs first; a fused package skips the validity check, so it never
            // lands in the launch-limit or 3-day lists.
            boolean isFusing = fusingCheck(advert, supportPackage, dingObj);
            if (isFusing) {
                closePackageSupport(supportPackage, false);
                // Only adverts whose validStatus equals 1 have their package ids queued for the
                // message-channel update.
                if (advert.getValidStatus() == 1) {
                    needSendMsgPackageIds.add(supportPackage.getId());
                }
                continue;
            }
            boolean isSupportValid = supportValidCheck(advert, supportPackage, dingObj);
            if (!isSupportValid) {
                if (advert.getValidStatus() == 1) {
                    needSendMsgPackageIds.add(supportPackage.getId());
                }
                List<Long> goodAppIds = getSupportAdvertGoodAppIds(advert.getId(), supportPackage.getSupportTime());
                setSupportFinishRemain(supportPackage.getId());
                if (CollectionUtils.isEmpty(goodAppIds)) {
                    closePackageSupport(supportPackage, false);
                    continue;
                }
                // If merging media fails, the package is closed and disabled, and the return ends
                // processing of this advert's remaining supported packages for this run.
                try {
                    addAdvertTargetApp(supportPackage, advert.getId(), goodAppIds);
                } catch (Exception e) {
                    logger.error("将优质媒体加入扶持广告定向异常,advertPackageId:{},goodAppIds:{}", supportPackage.getId(), JSON.toJSONString(goodAppIds), e);
                    closePackageSupport(supportPackage, false);
                    return;
                }
                closePackageSupport(supportPackage, true);
            }
        }
    }

    /**
     * Failures are only logged, so a Redis error never stops the package from being closed.
     */
    private void setSupportFinishRemain(Long orientationId) {
        try {
            String key = String.format(SUPPORT_FINISH_KEY, orientationId);
            stringRedisTemplate.opsForValue().set(key, SUPPORT_FINISH_REMAIN, 24, TimeUnit.HOURS);
        } catch (Exception e) {
            logger.error("setSupportFinishRemain exception,orientationId:{}", orientationId, e);
        }
    }

    /**
     * Returns false, and records the advert for a notice, when support is older than three days or
     * the account coupon count has reached the limit. Otherwise it returns true and may queue a
     * one-off near-limit warning at 80% of the limit.
     */
    private boolean supportValidCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
        //3天后不管广告怎么样都不加权
        if (!supportTimeCheck(supportPackage.getSupportTime())) {
            dingObj.getSupport3DayAdvertIds().add(advert.getId());
            return false;
        }
        // 账户扶持发券数已经达到限制
        Long accountSupportLaunch = getAccountSupportLaunch(advert.getAccountId());
        Long supportLaunchMax = advertOrientPackageBO.getNewTradeSupportLaunchLimit(advert.getId());
        if (accountSupportLaunch != null && accountSupportLaunch.compareTo(supportLaunchMax) >= 0) {
            dingObj.getLaunchLimitAdvertIds().add(advert.getId());
            return false;
        }
        // The warning threshold is 80% of the limit rounded half-up, e.g. a limit of 1000 gives
        // 800 and a limit of 7 gives 5.6, rounded to 6.
        Long supportLaunchNoticeCount = BigDecimal.valueOf(supportLaunchMax * 0.8).setScale(0, RoundingMode.HALF_UP).longValue();

        if (accountSupportLaunch != null && accountSupportLaunch.compareTo(supportLaunchNoticeCount) >= 0) {
            addSupportLaunchNoticeAdvert(advert, dingObj);
        }
        return true;
    }

    /**
     * The Redis flag keeps the near-limit warning to at most one per advert every five days. Only
     * a blank or missing flag adds the advert and sets the flag.
     */
    private void addSupportLaunchNoticeAdvert(AdvertDO advert, AdvertSupportDingObj dingObj) {
        try {
            String isRemain = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()));
            if (StringUtils.isBlank(isRemain)) {
                dingObj.getWillLaunchLimitAdvertIds().add(advert.getId());
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()), "1", 5, TimeUnit.DAYS);
            }
        } catch (Exception e) {
            // An error here is logged and the warning is skipped; the support stays valid.
            logger.info("addSupportLaunchNoticeAdvert exception advert:{}", JSON.toJSONString(advert), e);
        }
    }

    /**
     * Returns true when today's conversion cost is at or above assessCost times the configured
     * percent and either more than 20 conversions exist or charge fees reach half the package's
     * daily budget. Example: assessCost 200 at 0.5 gives 100; fees 3000 over 25 conversions gives
     * 120, so it fuses.
     */
    private boolean fusingCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
        Double configCostPercent = Double.valueOf(assessCostPercent == null ? "0.5" : assessCostPercent);
        logger.info("新广告扶持configCostPercent:{}", configCostPercent);
        Long assessCost = advert.getAssessCost();
        BigDecimal assessCost50Percent = BigDecimal.valueOf(assessCost * configCostPercent);
        logger.info("新广告扶持assessCost50Percent:{}", assessCost50Percent);


        // The default package reads its counters under package id 0 rather than its own id.
        Long packageId = supportPackage.getIsDefault() == 1 ? 0L : supportPackage.getId();
        AdvertSupportCost supportCost = getOrientationSupportCost(advert.getId(), packageId);
        logger.info("新广告扶持supportCost:{}", JSON.toJSONString(supportCost));
        // actClickCnt is the conversion count and chargeFees the consumption, as the comment below
        // uses them.
        BigDecimal effectCost = FinanceUtils.divide(supportCost.getChargeFees(), supportCost.getActClickCnt());
        // 若扶持广告转化数超过20个且转化成本达到评估成本的配置比例，则系统响铃提醒，广告停止扶持
        if (supportCost.getActClickCnt() > 20 && effectCost.compareTo(assessCost50Percent) >= 0) {
            dingObj.getCostAbnormalAdvertIds().add(advert.getId());
            return true;
        }
        // The budget rule applies only when the package has a daily budget; e.g. a budget of 5000
        // gives a threshold of 2500.
        if (supportPackage.getBudgetPerDay() != null) {
            BigDecimal packageBudget50Percent = BigDecimal.valueOf(supportPackage.getBudgetPerDay() * 0.5);
            logger.info("新广告扶持packageBudget50Percent:{}", packageBudget50Percent);

            // 若扶持广告消耗达到单日预算的50%且平均转化成本达到评估成本的配置比例，则该广告系统响铃提醒，广告停止扶持
            if (BigDecimal.valueOf(supportCost.getChargeFees())
                    .compareTo(packageBudget50Percent) >= 0 && effectCost.compareTo(assessCost50Percent) >= 0) {
                dingObj.getCostAbnormalAdvertIds().add(advert.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * 获取定向包扶持支持成本
     *
     * @param advertId
     * @param packageId
     * @return
     */
    private AdvertSupportCost getOrientationSupportCost(Long advertId, Long packageId) {
        // The key includes today's yyyyMMdd date, so each day reads a fresh counter and
        // yesterday's values are not seen.
        String dateStr = getDateYyyyMMdd(new Date());
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, packageId, dateStr);
        String value = getAdvertSupportFromRedis(key);
        // A missing key or a Redis error (which yields "") gives zero conversions and zero fees.
        if (StringUtils.isBlank(value)) {
            return new AdvertSupportCost(0L, 0L);
        }
        AdvertSupportCost supportRedisJson = JSON.parseObject(value, AdvertSupportCost.class);
        // Null fields in the stored JSON are read as 0 so later arithmetic gets non-null values.
        Long effectPv = Optional.ofNullable(supportRedisJson.getActClickCnt()).orElse(0L);
        Long consume = Optional.ofNullable(supportRedisJson.getChargeFees()).orElse(0L);
        return new AdvertSupportCost(effectPv, consume);
    }

    /**
     * 广告计划支持成本
     *
     * @param advertId
     * @return
     */
    private AdvertSupportCost getAdvertSupportCost(Long advertId) {
        String dateStr = getDateYyyyMMdd(new Date());
        // The advert-level key has no package id, unlike getOrientationSupportCost, which reads
        // per-package counters.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, dateStr);
        String value = getAdvertSupportFromRedis(key);
        if (StringUtils.isBlank(value)) {
            return new AdvertSupportCost(0L, 0L);
        }
        AdvertSupportCost supportRedisJson = JSON.parseObject(value, AdvertSupportCost.class);
        Long effectPv = Optional.ofNullable(supportRedisJson.getActClickCnt()).orElse(0L);
        Long consume = Optional.ofNullable(supportRedisJson.getChargeFees()).orElse(0L);
        return new AdvertSupportCost(effectPv, consume);
    }

    /**
     * 设置扶持redis数据
     *
     * @param advertId
     * @param pv
     * @param consume
     */
    public void setAdvertSupportCost(Long advertId, Long pv, Long consume) {
        String dateStr = getDateYyyyMMdd(new Date());
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, dateStr);
        AdvertSupportCost supportCost = new AdvertSupportCost(pv, consume);
        setAdvertSupportRedis(key, JSON.toJSONString(supportCost));
    }

    /**
     * 设置定向包扶持效果
     *
     * @param advertId
     * @param packageId
     * @param pv
     * @param consume
     */
    public void setAdvertPackageSupportCost(Long advertId, Long packageId, Long pv, Long consume) {
        String dateStr = getDateYyyyMMdd(new Date());
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, packageId, dateStr);
        AdvertSupportCost supportCost = new AdvertSupportCost(pv, consume);
        setAdvertSupportRedis(key, JSON.toJSONString(supportCost));
    }

    /**
     * 测试使用
     * @param advertId
     * @param packageId
     */
    public void supportRedisTest(Long advertId, Long packageId) {
        AdvertSupportCost orientationSupportCost = getOrientationSupportCost(advertId, packageId);
        AdvertSupportCost advertSupportCost = getAdvertSupportCost(advertId);
        logger.info("新广告扶持扶持消耗和转化测试,orientationSupportCost:{},advertSupportCost:{}",
                JSON.toJSONString(orientationSupportCost),
                JSON.toJSONString(advertSupportCost));
    }

    /**
     * A write failure is only logged at info level; callers cannot tell it failed.
     */
    private void setAdvertSupportRedis(String key, String value) {
        try {
            stringRedisTemplate.opsForValue().set(key, value);
        } catch (Exception e) {
            logger.info("setAdvertSupportRedis exception, key:{},value:{}", key, value, e);
        }
    }

    /**
     * An empty string is returned on error so callers treat it like a missing key.
     */
    private String getAdvertSupportFromRedis(String key) {
        try {
            return stringRedisTemplate.opsForValue().get(key);
        } catch (Exception e) {
            logger.info("getAdvertSupportFromRedis exception, key:{}", key, e);
            return "";
        }
    }

    /**
     * A new SimpleDateFormat is made per call because that class is not thread-safe to share.
     */
    private static String getDateYyyyMMdd(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * 获取账户已发放扶持券数
     *
     * @param accountId
     * @return
     */
    private Long getAccountSupportLaunch(Long accountId) {
        String accountSupportLaunchKey = getAccountSupportLaunchKey(accountId);
        Object accountSupportLaunchCache = null;
        try {
            accountSupportLaunchCache = stringRedisTemplate.opsForHash().get(accountSupportLaunchKey, "count");
        } catch (Exception e) {
            logger.info("get accountSupportLaunchCache exception,key:{}", accountSupportLaunchKey, e);
            return null;
        }
        if (accountSupportLaunchCache == null) {
            return null;
        }
        return Long.valueOf(accountSupportLaunchCache.toString());
    }

    /**
     * 获取账户扶持发券数量的key
     *
     * @param accountId
     * @return
     */
    private String getAccountSupportLaunchKey(Long accountId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, "account_support_weight_launch", accountId);
    }

    /**
     * 扶持是否超时校验
     *
     * @param supportTime
     * @return
     */
    private boolean supportTimeCheck(Date supportTime) {
        if (supportTime != null) {
            long supportTimes = DateTime.now().getMillis() - new DateTime(supportTime).getMillis();
            // 扶持时间已经达到3天
            if (supportTimes > 3 * 24 * 3600 * 1000L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whole-advert handling. A fused advert is suspended. Expired support with no good media also
     * suspends the advert. Expired support with good media merges them into targeting and closes
     * support while leaving the package enabled. Valid support changes nothing.
     */
    private void suspendSupportAdvert(List<Long> needSendMsgAdvertIds,
            List<Long> needSendMsgPackageIds,
            AdvertOrientationPackageDto supportPackage,
            AdvertDO advert,
            AdvertSupportDingObj dingObj) {

        boolean isFusing = fusingCheck(advert, supportPackage, dingObj);
        if (isFusing) {
            suspendAdvert(needSendMsgAdvertIds, supportPackage, advert);
            return;
        }
        boolean isSupportValid = supportValidCheck(advert, supportPackage, dingObj);
        if (isSupportValid) {
            return;
        }
        // 扶持结束，设置一天的扶持结束提醒
        setSupportFinishRemain(supportPackage.getId());
        Long advertId = advert.getId();
        List<Long> goodAppIds = getSupportAdvertGoodAppIds(advertId, supportPackage.getSupportTime());
        if (CollectionUtils.isEmpty(goodAppIds)) {
            suspendAdvert(needSendMsgAdvertIds, supportPackage, advert);
        } else {
            if (advert.getValidStatus() == 1) {
                needSendMsgPackageIds.add(supportPackage.getId());
            }
            try {
                addAdvertTargetApp(supportPackage, advertId, goodAppIds);
            } catch (Exception e) {
                logger.error("将优质媒体加入扶持广告定向异常,advertId:{}", advertId, e);
                closePackageSupport(supportPackage, false);
                return;
            }
            closePackageSupport(supportPackage, true);
        }
    }

    /**
     * Changes the advert's valid and enable status and queues its cache deletion when validStatus
     * was 1, then closes support without disabling the package.
     */
    private void suspendAdvert(List<Long> needSendMsgAdvertIds, AdvertOrientationPackageDto supportPackage, AdvertDO advert) {
        advertService.updateValidStatusAndEnableStatus(advert.getId(), 2, 0);
        // This reads validStatus from the AdvertDO loaded before the update above, not the new
        // value.
        if (advert.getValidStatus() == 1) {
            needSendMsgAdvertIds.add(advert.getId());
        }
        closePackageSupport(supportPackage, true);
    }

    /**
     * Adds the good media to the package's target app record, keyed by package id 0 for the
     * default package. It creates the record with isSlotAll 1 if none exists; otherwise it merges
     * and de-duplicates, e.g. [1,2] plus [2,3] gives [1,2,3].
     */
    private void addAdvertTargetApp(AdvertOrientationPackageDto supportPackage,
            Long advertId, List<Long> goodAppIds) throws Exception {
        Long orientPkgId = supportPackage.getIsDefault() == 1 ? 0L : supportPackage.getId();
        AdvertTargetAppDO targetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
        if (targetAppDO == null) {
            AdvertTargetAppDO advertTarget = new AdvertTargetAppDO();
            advertTarget.setAdvertId(advertId);
            advertTarget.setOrientPkgId(orientPkgId);
            advertTarget.setAppIds(StringTool.getStringByLongList(goodAppIds));
            advertTarget.setIsSlotAll(1);
            advertTargetAppDAO.insert(advertTarget);
        } else {
            List<Long> targetAppIds = StringTool.getLongListByStr(targetAppDO.getAppIds());
            targetAppIds.addAll(goodAppIds);
            targetAppDO.setAppIds(StringTool.getStringByLongList(targetAppIds.stream().distinct().collect(Collectors.toList())));
            // A failed removal from the recommend table is only logged, and the merged app list is
            // still saved.
            try {
                // 已经加入了优质媒体容器，需要删除推荐定向容器里面的媒体
                targetAppRecommendTypeDAO.deleteByOrientationAndAppId(supportPackage.getId(), goodAppIds);
            } catch (Exception e) {
                logger.error("addAdvertTargetApp deleteByOrientationAndAppId exception", e);
            }
            advertTargetAppDAO.updateAppIdsById(targetAppDO);
        }
    }

    /**
     * 关闭定向包扶持
     *
     * @param supportPackage
     * @param isEnable
     */
    private void closePackageSupport(AdvertOrientationPackageDto supportPackage, boolean isEnable) {

        AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
        updatePkg.setId(supportPackage.getId());
        updatePkg.setSupportStatus(false);
        updatePkg.setSupportEndTime(new Date());
        if (!isEnable) {
            updatePkg.setEnableStatus(0);
        }
        advertOrientationPackageDAO.commonUpdateAdOrientPkg(updatePkg);
    }

    /**
     * Good media are the apps in both the advert's trade good-media list and its converting apps
     * since supportTime that pass isSuitCheck. An empty list from either source returns an empty
     * list early.
     */
    private List<Long> getSupportAdvertGoodAppIds(Long advertId, Date supportTime) {
        // 广告行业对应的优质媒体
        List<Long> tradeGoodAppIds = advertOrientPackageBO.getSupportGoodAppIdsFromCache(advertId);
        logger.info("新广告扶持广告行业对应的优质媒体：advertId={}, tradeGoodAppIds={}", advertId, JSON.toJSONString(tradeGoodAppIds));
        if (CollectionUtils.isEmpty(tradeGoodAppIds)) {
            return Collections.emptyList();
        }

        Map<Long, AdvertStatisticsData> effectAppMap = advertAppRedisRealDataService
                .selectAdvertEffectAppMap(advertId, supportTime);
        logger.info("新广告扶持有转化的媒体数据：advertId={}, effectAppMap={}", advertId, JSON.toJSONString(effectAppMap));

        if (MapUtils.isEmpty(effectAppMap)) {
            return Collections.emptyList();
        }

        // The advert-level daily cost is read once and shared by every app's isSuitCheck.
        AdvertSupportCost advertSupportCost = getAdvertSupportCost(advertId);
        logger.info("新广告扶持扶持转化成本数据：advertId={}, advertSupportCost={}", advertId, JSON.toJSONString(advertSupportCost));

        List<Long> advertEffectAppIds = Lists.newArrayList();
        effectAppMap.forEach((appId, data) -> {
            if (!isSuitCheck(data, advertSupportCost)) {
                return;
            }
            advertEffectAppIds.add(appId);
        });
        List<Long> goodsAppIds = (List<Long>) CollectionUtils.intersection(tradeGoodAppIds, advertEffectAppIds);

        logger.info("新广告扶持定向媒体优质媒体：advertId={}, goodsAppIds={}", advertId, JSON.toJSONString(goodsAppIds));
        return goodsAppIds;
    }

    /**
     * An app qualifies if it has at least one conversion and it has fewer than 5 conversions, or
     * at most 500 launches, or its cost times 1.5 is at least the advert's cost. Example: advert
     * 3000/30 = 100 and app 600/10 × 1.5 = 90 with 800 launches fails; the same app with 400
     * launches passes.
     */
    private boolean isSuitCheck(AdvertStatisticsData data, AdvertSupportCost supportCost) {

        BigDecimal advertCost = FinanceUtils.divide(supportCost.getChargeFees(), supportCost.getActClickCnt());
        BigDecimal advertAppCost = FinanceUtils.divide(data.getConsumeTotal(), data.getEffectPv()).multiply(BigDecimal.valueOf(1.5));
        if (data.getEffectPv() != 0
                && (data.getEffectPv() < 5
                || data.getLaunchCount() <= 500
                || advertCost.compareTo(advertAppCost) <= 0)) {
            return true;
        }
        return false;
    }

    /**
     * Holds a conversion count and charge fees, stored in Redis as JSON; the no-arg constructor
     * lets JSON.parseObject build it.
     */
    static class AdvertSupportCost implements Serializable {

        private static final long serialVersionUID = -4053348711000879278L;

        private Long actClickCnt;
        private Long chargeFees;

        public AdvertSupportCost() {
        }

        public AdvertSupportCost(Long actClickCnt, Long chargeFees) {
            this.actClickCnt = actClickCnt;
            this.chargeFees = chargeFees;
        }

        public Long getActClickCnt() {
            return actClickCnt;
        }

        public void setActClickCnt(Long actClickCnt) {
            this.actClickCnt = actClickCnt;
        }

        public Long getChargeFees() {
            return chargeFees;
        }

        public void setChargeFees(Long chargeFees) {
            this.chargeFees = chargeFees;
        }
    }

    /**
     * Collects advert ids for each notice type during one doJob run; a new instance is made per
     * run, so lists never carry over between runs.
     */
    static class AdvertSupportDingObj {
        /**
         * 成本波动异常的广告id
         */
        private List<Long> costAbnormalAdvertIds = Lists.newArrayList();
        /**
         * 发券已达上限的广告id
         */
        private List<Long> launchLimitAdvertIds = Lists.newArrayList();
        /**
         * 即将达到发券上限的广告id
         */
        private List<Long> willLaunchLimitAdvertIds = Lists.newArrayList();
        /**
         * 扶持已达3天的广告id
         */
        private List<Long> support3DayAdvertIds = Lists.newArrayList();

        public List<Long> getSupport3DayAdvertIds() {
            return support3DayAdvertIds;
        }

        public void setSupport3DayAdvertIds(List<Long> support3DayAdvertIds) {
            this.support3DayAdvertIds = support3DayAdvertIds;
        }

        public List<Long> getCostAbnormalAdvertIds() {
            return costAbnormalAdvertIds;
        }

        public void setCostAbnormalAdvertIds(List<Long> costAbnormalAdvertIds) {
            this.costAbnormalAdvertIds = costAbnormalAdvertIds;
        }

        public List<Long> getLaunchLimitAdvertIds() {
            return launchLimitAdvertIds;
        }

        public void setLaunchLimitAdvertIds(List<Long> launchLimitAdvertIds) {
            this.launchLimitAdvertIds = launchLimitAdvertIds;
        }

        public List<Long> getWillLaunchLimitAdvertIds() {
            return willLaunchLimitAdvertIds;
        }

        public void setWillLaunchLimitAdvertIds(List<Long> willLaunchLimitAdvertIds) {
            this.willLaunchLimitAdvertIds = willLaunchLimitAdvertIds;
        }

    }

}

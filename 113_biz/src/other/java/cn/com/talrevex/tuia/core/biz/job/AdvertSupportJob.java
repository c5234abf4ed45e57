/*
 * Runs once a minute over every orientation package with support enabled and decides, per advert,
 * whether that support must end. doJob groups the packages by advert and sends each advert down
 * one of two paths: closeSupportOrientationPackage when the advert has more than one enabled
 * package, and suspendSupportAdvert otherwise. Both paths run fusingCheck first (daily cost read
 * from Redis against the advert's assessment cost), then supportValidCheck (three-day window and
 * account launch cap). On failure they end support, may disable the package or suspend the advert,
 * and may add well-performing apps to the advert's targeting. One AdvertSupportDingObj and two ID
 * lists are shared across the whole run, and caches and notices are handled only after the loop.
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
import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

/**
 * 新广告扶持校验和熔断处理
 */
@ElasticJob(name = "advertSupportJob", cron = "0 0/1 * * * ?", description = "新广告扶持校验和熔断处理", overwrite = true)
public class AdvertSupportJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertSupportJob.class);

    /**
     * Each template takes the advert ID for %d and the advert name for %s, filled in by
     * sendSupportDingNotice.
     */
    private static final String COST_ABNORMAL_TEMPLATE = "广告计划（ID：%d）%s\n广告成本波动异常，系统已关闭新广告扶持策略，请及时处理哦";
    private static final String LAUNCH_LIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数已经达到上限，系统已关闭系统加权，请知悉";
    //可发券数还有20%时提醒小二
    private static final String WILL_LAUNCHLIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数即将达到上限，达到上限后，系统将关闭系统加权，广告配置不受影响，请知悉";
    private static final String SUPPORT_3DAY_TEMPLATE = "广告计划（ID：%d）%s\n扶持广告已经达到3天，系统已关闭系统加权，请知悉";
    /**
     * Appended after the advert's AE email on every notice, so each message goes to the AE plus
     * this fixed list.
     */
    private static final List<String> TEST_DING_EMAILS = Lists.newArrayList("member1@team.example", "member2@team.example", "member3@team.example", "member4@team.example", "member5@team.example", "member6@team.example");

    //扶持结束提醒文案及其redis的key
    private static final String SUPPORT_FINISH_REMAIN = "新广告扶持已结束，系统已停止加权投放，注意关注投放媒体和出价情况。";
    /**
     * Formatted with the package ID; setSupportFinishRemain stores SUPPORT_FINISH_REMAIN under it
     * for 24 hours.
     */
    private static final String SUPPORT_FINISH_KEY = "support_finish_%d";


    /**
     * Defaults to false; when true, execute returns before doing any work.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * The placeholder has no default, so Spring cannot resolve this field when the property is
     * missing. fusingCheck parses it as a Double and multiplies the assessment cost by it.
     */
    @Value("${advert.support.assess.cost.percent}")
    private String assessCostPercent;

    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Sends the collected notices; used only from sendSupportDingNotice.
     */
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

    /**
     * Used for four kinds of keys: the daily cost counters, the per-account launch count hash, the
     * five-day near-limit marker and the 24-hour finish message.
     */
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
     * Any exception from doJob is logged and swallowed, so the scheduler sees the run as finished.
     * The elapsed time is logged whether the run failed or not.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        try {
            this.doJob();
        } catch (Exception e) {
            logger.error("每分钟校验扶持广告和熔断处理任务异常", e);
        }

        logger.info("每分钟校验扶持广告和熔断处理任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * Checked exceptions are thrown on to execute; each Redis helper catches its own failures and
     * returns a neutral value.
     */
    public void doJob() throws Exception {
        // Only packages with support enabled are loaded here; the loop below works only on these.
        List<AdvertOrientationPackageDto> supportPackageList = advertOrientationPackageDAO.selectAllEnableSupportOrientPackage();
        if (CollectionUtils.isEmpty(supportPackageList)) {
            return;
        }
        // One advert can own several support packages, so they are grouped to handle each advert
        // once.
        Map<Long, List<AdvertOrientationPackageDto>> supportPackageMap = supportPackageList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

        List<Long> advertIds = supportPackageList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());

        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        // Null rows are dropped, and if an ID repeats, the later row wins.
        Map<Long, AdvertDO> advertMap = advertList.stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        // Loads every enabled package of these adverts, support or not; the count per advert picks
        // the path below.
        List<AdvertOrientationPackageDto> advertEnablePackageList = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
        Map<Long, List<AdvertOrientationPackageDto>> advertEnablePkgMap = advertEnablePackageList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<Long> needSendMsgAdvertIds = Lists.newArrayList();
        List<Long> needSendMsgPackageIds = Lists.newArrayList();
        AdvertSupportDingObj dingObj = new AdvertSupportDingObj();

        for (Map.Entry<Long, List<AdvertOrientationPackageDto>> entry : supportPackageMap.entrySet()) {
            Long advertId = entry.getKey();

            AdvertDO advert = advertMap.get(advertId);
            if (advert == null) {
                continue;
            }
            List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
            // More than one enabled package means only the support packages are closed and the
            // advert keeps running. Zero or one (including a null entry) goes to
            // suspendSupportAdvert, which can stop the whole advert. For example, 3 enabled
            // packages leads to closing; 1 leads to suspending.
            if (!CollectionUtils.isEmpty(pkgList) && pkgList.size() != 1) {
                closeSupportOrientationPackage(needSendMsgPackageIds, entry.getValue(), advert, dingObj);
                continue;
            }
            // On this path only the first support package of the advert is checked.
            suspendSupportAdvert(needSendMsgAdvertIds, needSendMsgPackageIds, entry.getValue().get(0), advert, dingObj);
        }
        // Done once after the loop so all adverts and packages changed in this run are flushed in
        // one batch. The lists hold only IDs whose advert had validStatus 1 when loaded.
        baseCacheService.batchDelAdvertCache(needSendMsgAdvertIds, "AdvertSupportJob");
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(needSendMsgPackageIds, 1, "AdvertSupportJob");
        // Each kind of notice is sent separately, so an advert in two lists gets two messages.
        sendSupportDingNotice(dingObj.getCostAbnormalAdvertIds(), advertMap, COST_ABNORMAL_TEMPLATE);
        sendSupportDingNotice(dingObj.getLaunchLimitAdvertIds(), advertMap, LAUNCH_LIMIT_TEMPLATE);
        sendSupportDingNotice(dingObj.getSupport3DayAdvertIds(), advertMap, SUPPORT_3DAY_TEMPLATE);
        sendSupportDingNotice(dingObj.getWillLaunchLimitAdvertIds(), advertMap, WILL_LAUNCHLIMIT_TEMPLATE);

    }

    /**
     * 扶持广告发送钉钉通知
     *
     * @param dingAdvertIds
     */
    private void sendSupportDingNotice(List<Long> dingAdvertIds, Map<Long, AdvertDO> advertMap, String msgTemplate) {
        // Nothing is sent when the list is empty or null.
        if (CollectionUtils.isEmpty(dingAdvertIds)) {
            return;
        }
        // Duplicates are removed because an advert is added once per failing support package.
        dingAdvertIds = dingAdvertIds.stream().distinct().collect(Collectors.toList());
        List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(dingAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Maps advert ID to its AE ID from the data permission rows; rows without an AE are
        // skipped, and the later row wins on duplicates.
        Map<Long, Long> advertAeMap = dataPerList.stream().filter(temp -> temp != null && temp.getAeId() != null).collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));

        List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        Map<Long, String> aeEmailMap = adminList.stream().filter(temp -> temp != null && temp.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));

        // An advert is skipped, with only a log line, when it has no AE, the AE has no email, or
        // the advert is not in advertMap.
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
            sendEmails.addAll(TEST_DING_EMAILS);
            String messageContent = String.format(msgTemplate, dingAdvertId, advertDO.getAdvertName());
            logger.info("新广告扶持钉钉提醒,sendEmails:{},messageContent:{}", JSON.toJSONString(sendEmails), messageContent);
            ddNotice.sendMessage(sendEmails, messageContent);
        }
    }

    /**
     * 关闭扶持分组
     */
    private void closeSupportOrientationPackage(final List<Long> needSendMsgPackageIds, final List<AdvertOrientationPackageDto> supportPackageList, final AdvertDO advert, final AdvertSupportDingObj dingObj) {
        for (AdvertOrientationPackageDto supportPackage : supportPackageList) {
            // 熔断校验
            boolean isFusing = this.fusingCheck(advert, supportPackage, dingObj);
            // A fused package is disabled, and its support end time is left unset, through
            // closePackageSupport(pkg, false, true).
            if (isFusing) {
                this.closePackageSupport(supportPackage, false, true);
                // Only adverts that are valid (status 1) at load time have their package queued
                // for the message channel update.
                if (advert.getValidStatus() == 1) {
                    needSendMsgPackageIds.add(supportPackage.getId());
                }
                continue;
            }
            // 扶持时间、发券总是数校验
            boolean isSupportValid = this.supportValidCheck(advert, supportPackage, dingObj);
            // When the window or the launch cap fails, the finish message is stored, good apps are
            // looked up since supportTime, and support is then closed.
            if (!isSupportValid) {
                if (advert.getValidStatus() == 1) {
                    needSendMsgPackageIds.add(supportPackage.getId());
                }
                final List<Long> goodAppIds = this.getSupportAdvertGoodAppIds(advert.getId(), supportPackage.getSupportTime());
                this.setSupportFinishRemain(supportPackage.getId());
                // Without good apps the package is disabled; with them the apps are added to its
                // targeting and the package stays enabled with support off.
                if (CollectionUtils.isEmpty(goodAppIds)) {
                    this.closePackageSupport(supportPackage, false, false);
                } else {
                    try {
                        this.addAdvertTargetApp(supportPackage, advert.getId(), goodAppIds);
                    } catch (Exception e) {
                        logger.error("将优质媒体加入扶持广告定向异常,advertPackageId:{},goodAppIds:{}", supportPackage.getId(), JSON.toJSONString(goodAppIds), e);
                        this.closePackageSupport(supportPackage, false, false);
                        // The return leaves the loop, so any later support packages of this advert
                        // wait for the next run.
                        return;
                    }
                    this.closePackageSupport(supportPackage, true, false);
                }
            }
        }
    }

    /**
     * Writing again replaces the value and restarts the 24-hour expiry; Redis errors are only
     * logged.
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
     * 扶持时间、发券总是数校验
     *
     * @param advert
     * @return
     */
    private boolean supportValidCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
        if (!this.supportTimeCheck(supportPackage.getSupportTime())) {
            dingObj.getSupport3DayAdvertIds().add(advert.getId());
            return false;
        }
        //发券数超过上限或者接近上限报警
        Long accountSupportLaunch = getAccountSupportLaunch(advert.getAccountId());
        // The count is kept per account, while the cap comes per advert from
        // advertOrientPackageBO.
        Long supportLaunchMax = advertOrientPackageBO.getNewTradeSupportLaunchLimit(advert.getId());
        // A null count (key missing or Redis error) passes the cap check and the warning check.
        if (accountSupportLaunch != null && accountSupportLaunch >= supportLaunchMax) {
            dingObj.getLaunchLimitAdvertIds().add(advert.getId());
            return false;
        }
        // The warning point is 80% of the cap, rounded half-up. For example, a cap of 1000 gives
        // 800, and a cap of 7 gives 5.6, which rounds to 6.
        Long supportLaunchNoticeCount = BigDecimal.valueOf(supportLaunchMax * 0.8).setScale(0, RoundingMode.HALF_UP).longValue();
        // Between 80% and the cap, the package stays valid but the advert may get one warning.
        if (accountSupportLaunch != null && accountSupportLaunch >= supportLaunchNoticeCount) {
            //还未提醒
            this.addSupportLaunchNoticeAdvert(advert, dingObj);
        }
        return true;
    }


    /**
     * Queues the near-limit warning only when the per-advert marker key is absent, then sets it
     * for five days, so an advert is warned at most once in five days. On a Redis error, no
     * warning is queued.
     */
    private void addSupportLaunchNoticeAdvert(AdvertDO advert, AdvertSupportDingObj dingObj) {
        try {
            //5天有效期
            String isRemain = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()));
            if (StringUtils.isBlank(isRemain)) {
                dingObj.getWillLaunchLimitAdvertIds().add(advert.getId());
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()), "1", 5, TimeUnit.DAYS);
            }
        } catch (Exception e) {
            logger.info("addSupportLaunchNoticeAdvert exception advert:{}", JSON.toJSONString(advert), e);
        }
    }

    /**
     * 熔断校验
     *
     * @param advert
     * @return
     */
    private boolean fusingCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
        Double configCostPercent = Double.valueOf(assessCostPercent == null ? "0.5" : assessCostPercent);
        logger.info("新广告扶持configCostPercent:{}", configCostPercent);
        Long assessCost = advert.getAssessCost();
        // Threshold equals assessment cost times the configured share. For example, 1000 × 0.5
        // gives 500.
        BigDecimal assessCost50Percent = BigDecimal.valueOf(assessCost * configCostPercent);
        logger.info("新广告扶持assessCost50Percent:{}", assessCost50Percent);

        // The default package's counters are stored under package ID 0, matching the key written
        // by setAdvertPackageSupportCost.
        Long packageId = (supportPackage.getIsDefault() == 1) ? 0 : supportPackage.getId();
        AdvertSupportCost supportCost = this.getOrientationSupportCost(advert.getId(), packageId);

        logger.info("新广告扶持supportCost:{}", JSON.toJSONString(supportCost));

        // Effect cost is today's charge fees divided by today's effect count for this package.
        BigDecimal effectCost = FinanceUtils.divide(supportCost.getChargeFees(), supportCost.getActClickCnt());
        //分组汇总效果数大于20 且 成本大于预估成本的50%
        if (supportCost.getActClickCnt() > 20 && effectCost.compareTo(assessCost50Percent) >= 0) {
            dingObj.getCostAbnormalAdvertIds().add(advert.getId());
            return true;
        }
        // The second trigger applies only when the package has a daily budget.
        if (supportPackage.getBudgetPerDay() != null) {
            BigDecimal packageBudget50Percent = BigDecimal.valueOf(supportPackage.getBudgetPerDay() * 0.5);
            logger.info("新广告扶持packageBudget50Percent:{}", packageBudget50Percent);

            //分组消耗大于预算50%，分组转化大于预估成本50%，关闭系统加权
            if ((BigDecimal.valueOf(supportCost.getChargeFees())).compareTo(packageBudget50Percent) >= 0 && effectCost.compareTo(assessCost50Percent) >= 0) {
                dingObj.getCostAbnormalAdvertIds().add(advert.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * The key includes today's date, so counters start from zero each day. A missing, blank or
     * unreadable value gives (0, 0), and a null field inside the JSON becomes 0.
     */
    private AdvertSupportCost getOrientationSupportCost(Long advertId, Long packageId) {
        Date date = new Date();
        String dateStr = getDateYyyyMMdd(date);
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, packageId, dateStr);

        String value = this.getAdvertSupportFromRedis(key);
        if (StringUtils.isBlank(value)) {
            return new AdvertSupportCost(0L, 0L);
        }
        AdvertSupportCost supportRedisJson = JSON.parseObject(value, AdvertSupportCost.class);
        Long effectPv = Optional.ofNullable(supportRedisJson.getActClickCnt()).orElse(0L);
        Long consume = Optional.ofNullable(supportRedisJson.getChargeFees()).orElse(0L);

        return new AdvertSupportCost(effectPv, consume);
    }

    /**
     * Same as getOrientationSupportCost, but reads the advert-level key, which has no package ID.
     */
    private AdvertSupportCost getAdvertSupportCost(Long advertId) {
        Date date = new Date();
        String dateStr = getDateYyyyMMdd(date);
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, dateStr);

        String value = this.getAdvertSupportFromRedis(key);
        if (StringUtils.isBlank(value)) {
            return new AdvertSupportCost(0L, 0L);
        }
        AdvertSupportCost supportRedisJson = JSON.parseObject(value, AdvertSupportCost.class);
        Long effectPv = Optional.ofNullable(supportRedisJson.getActClickCnt()).orElse(0L);
        Long consume = Optional.ofNullable(supportRedisJson.getChargeFees()).orElse(0L);

        return new AdvertSupportCost(effectPv, consume);
    }

    /**
     * Overwrites today's advert-level counters with the given totals; the key is set without
     * expiry.
     */
    public void setAdvertSupportCost(Long advertId, Long pv, Long consume) {
        Date date = new Date();
        String dateStr = getDateYyyyMMdd(date);
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, dateStr);
        AdvertSupportCost supportCost = new AdvertSupportCost(pv, consume);
        this.setAdvertSupportRedis(key, JSON.toJSONString(supportCost));
    }

    /**
     * Overwrites today's package-level counters. Pass 0 as packageId for a default package so
     * fusingCheck reads the same key.
     */
    public void setAdvertPackageSupportCost(Long advertId, Long packageId, Long pv, Long consume) {
        Date date = new Date();
        String dateStr = getDateYyyyMMdd(date);
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, packageId, dateStr);
        AdvertSupportCost supportCost = new AdvertSupportCost(pv, consume);
        this.setAdvertSupportRedis(key, JSON.toJSONString(supportCost));
    }

    /**
     * Reads both counter kinds for the given IDs and only logs them; it changes nothing.
     */
    public void supportRedisTest(Long advertId, Long packageId) {
        AdvertSupportCost orientationSupportCost = this.getOrientationSupportCost(advertId, packageId);
        AdvertSupportCost advertSupportCost = this.getAdvertSupportCost(advertId);

        logger.info("新广告扶持扶持消耗和转化测试,orientationSupportCost:{},advertSupportCost:{}", JSON.toJSONString(orientationSupportCost), JSON.toJSONString(advertSupportCost));
    }


    /**
     * No expiry is set, and failures are logged and dropped, so a failed write leaves the old
     * value in place.
     */
    private void setAdvertSupportRedis(String key, String value) {
        try {
            stringRedisTemplate.opsForValue().set(key, value);
        } catch (Exception e) {
            logger.info("setAdvertSupportRedis exception, key:{},value:{}", key, value, e);
        }
    }

    /**
     * Returns an empty string on a Redis error, which callers treat like a missing key and read as
     * zero counters.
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
     * 转换日期格式：yyyyMMdd
     *
     * @param date
     * @return
     */
    private static String getDateYyyyMMdd(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * Reads the field "count" from an account-level hash, so every advert of one account shares
     * the same launch count. Returns null on a Redis error or a missing field; a non-numeric value
     * throws NumberFormatException from Long.valueOf.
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

    private String getAccountSupportLaunchKey(Long accountId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, "account_support_weight_launch", accountId);
    }

    /**
     * 扶持时间判断
     *
     * @param supportTime
     * @return
     */
    private boolean supportTimeCheck(Date supportTime) {
        if (supportTime == null || (DateTime.now().getMillis() - (new DateTime(supportTime)).getMillis()) <= 1000 * 3600 * 24 * 3) {
            return true;
        }
        return false;
    }

    /**
     * 暂停扶持中广告
     */
    private void suspendSupportAdvert(final List<Long> needSendMsgAdvertIds, final List<Long> needSendMsgPackageIds, final AdvertOrientationPackageDto supportPackage, final AdvertDO advert, final AdvertSupportDingObj dingObj) {
        boolean isFusing = this.fusingCheck(advert, supportPackage, dingObj);
        // On fusing, the advert is suspended and support is ended without setting an end time.
        if (isFusing) {
            this.suspendAdvert(needSendMsgAdvertIds, supportPackage, advert, true);
            return;
        }

        boolean isSupportValid = this.supportValidCheck(advert, supportPackage, dingObj);
        // When support is still valid, nothing changes in this run.
        if (isSupportValid) {
            return;
        }
        //扶持终止小二提醒
        this.setSupportFinishRemain(supportPackage.getId());

        final Long advertId = advert.getId();
        final List<Long> goodAppIds = this.getSupportAdvertGoodAppIds(advertId, supportPackage.getSupportTime());
        // Without good apps the whole advert is suspended. With them, the apps are added to its
        // targeting, support is closed and the advert keeps running.
        if (CollectionUtils.isEmpty(goodAppIds)) {
            this.suspendAdvert(needSendMsgAdvertIds, supportPackage, advert, false);
        } else {
            //本来是有效状态发起的状态变更
            if (advert.getValidStatus() == 1) {
                // Here it is the package ID, not the advert ID, that is queued, because the advert
                // is not suspended.
                needSendMsgPackageIds.add(supportPackage.getId());
            }
            try {
                this.addAdvertTargetApp(supportPackage, advertId, goodAppIds);
            } catch (Exception e) {
                logger.error("将优质媒体加入扶持广告定向异常,advertId:{}", advertId, e);
                // If adding the apps fails, the package is disabled and the advert is left
                // running.
                this.closePackageSupport(supportPackage, false, false);
                return;
            }
            this.closePackageSupport(supportPackage, true, false);
        }
    }

    /**
     * 暂停广告
     *
     * @param advert
     */
    private void suspendAdvert(final List<Long> needSendMsgAdvertIds, AdvertOrientationPackageDto supportPackage, AdvertDO advert, final boolean isFusing) {
        advertService.updateValidStatusAndEnableStatus(advert.getId(), 2, 0);
        if (advert.getValidStatus() == 1) {
            needSendMsgAdvertIds.add(advert.getId());
        }
        this.closePackageSupport(supportPackage, true, isFusing);
    }

    /**
     * 将优质媒体加入扶持广告定向
     */
    private void addAdvertTargetApp(final AdvertOrientationPackageDto supportPackage, final Long advertId, final List<Long> goodAppIds) throws Exception {
        // A default package maps to 0 in the target app table, matching the key in fusingCheck.
        Long orientPkgId = (supportPackage.getIsDefault() == 1) ? 0 : supportPackage.getId().longValue();
        final AdvertTargetAppDO targetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
        // With no existing row, a new one is inserted with only the good apps and isSlotAll set to
        // 1.
        if (targetAppDO == null) {
            final AdvertTargetAppDO advertTarget = new AdvertTargetAppDO();
            advertTarget.setAdvertId(advertId);
            advertTarget.setOrientPkgId(orientPkgId);
            advertTarget.setAppIds(StringTool.getStringByLongList(goodAppIds));
            advertTarget.setIsSlotAll(1);
            advertTargetAppDAO.insert(advertTarget);
        } else {
            // The existing apps are kept first, then the new ones are added and duplicates
            // removed. For example, "1,2" plus [2,3] gives [1,2,3].
            final List<Long> targetAppIds = StringTool.getLongListByStr(targetAppDO.getAppIds());
            targetAppIds.addAll(goodAppIds);
            targetAppDO.setAppIds(StringTool.getStringByLongList(targetAppIds.stream().distinct().collect(Collectors.toList())));
            //删除扶持态智能定向
            try {
                // Uses the real package ID, not the mapped 0. A failure here is logged and the app
                // update still runs.
                targetAppRecommendTypeDAO.deleteByOrientationAndAppId(supportPackage.getId(), goodAppIds);
            } catch (Exception e) {
                logger.error("addAdvertTargetApp deleteByOrientationAndAppId exception", e);
            }
            advertTargetAppDAO.updateAppIdsById(targetAppDO);
        }
    }

    /**
     * 关闭分组投放
     */
    private void closePackageSupport(final AdvertOrientationPackageDto supportPackage, boolean isEnable, boolean isFusing) {
        // Builds an update holding only the ID and the changed fields. isEnable=false sets
        // enableStatus 0, and isFusing=false stamps supportEndTime with now; support status is
        // always set to false.
        final AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
        updatePkg.setId(supportPackage.getId());
        updatePkg.setSupportStatus(false);
        if (!isFusing) {
            updatePkg.setSupportEndTime(new Date());
        }
        if (!isEnable) {
            updatePkg.setEnableStatus(0);
        }
        advertOrientationPackageDAO.commonUpdateAdOrientPkg(updatePkg);
    }

    /**
     * 获取扶持广告优质媒体
     */
    private List<Long> getSupportAdvertGoodAppIds(Long advertId, Date supportTime) {
        // A good app must be on the trade list from advertOrientPackageBO, have effect data since
        // supportTime, and pass isSuitCheck; an empty first or second source returns an empty list
        // at once.
        final List<Long> tradeGoodAppIds = advertOrientPackageBO.getSupportGoodAppIdsFromCache(advertId);
        logger.info("新广告扶持广告行业对应的优质媒体：advertId={}, tradeGoodAppIds={}", advertId, JSON.toJSONString(tradeGoodAppIds));
        if (CollectionUtils.isEmpty(tradeGoodAppIds)) {
            return Collections.emptyList();
        }
        final Map<Long, AdvertStatisticsData> effectAppMap = advertAppRedisRealDataService.selectAdvertEffectAppMap(advertId, supportTime);
        logger.info("新广告扶持有转化的媒体数据：advertId={}, effectAppMap={}", advertId, JSON.toJSONString(effectAppMap));
        if (MapUtils.isEmpty(effectAppMap)) {
            return Collections.emptyList();
        }
        // The advert-level cost for today is the baseline that each app is compared against.
        AdvertSupportCost advertSupportCost = this.getAdvertSupportCost(advertId);
        logger.info("新广告扶持扶持转化成本数据：advertId={}, advertSupportCost={}", advertId, JSON.toJSONString(advertSupportCost));
        final List<Long> advertEffectAppIds = Lists.newArrayList();
        effectAppMap.forEach((appId, data) -> {
            if (!isSuitCheck(data, advertSupportCost)) {
                return;
            }
            advertEffectAppIds.add(appId);
        });
        // Keeps only the effect apps that are also on the trade list.
        final List<Long> goodsAppIds = (List<Long>) CollectionUtils.intersection(tradeGoodAppIds, advertEffectAppIds);
        logger.info("新广告扶持定向媒体优质媒体：advertId={}, goodsAppIds={}", advertId, JSON.toJSONString(goodsAppIds));
        return goodsAppIds;
    }

    /**
     * 判断媒体是否可加入扶持广告优质媒体
     *
     * @param data
     * @param supportCost
     * @return
     */
    private boolean isSuitCheck(final AdvertStatisticsData data, final AdvertSupportCost supportCost) {
        // An app qualifies when it has at least one effect and meets any one of these: fewer than
        // 5 effects, launch count at most 500, or advert cost at most 1.5 times the app's cost.
        // For example, app spend 3000 over 10 effects gives 300 × 1.5 = 450, and an advert cost of
        // 400 qualifies.
        BigDecimal advertCost = FinanceUtils.divide(supportCost.getChargeFees(), supportCost.getActClickCnt());
        BigDecimal advertAppCost = FinanceUtils.divide(data.getConsumeTotal(), data.getEffectPv()).multiply(BigDecimal.valueOf(1.5));
        if (data.getEffectPv().longValue() != 0 && (data.getEffectPv() < 5 || data.getLaunchCount() <= 500 || advertCost.compareTo(advertAppCost) <= 0)) {
            return true;
        }
        return false;
    }


    /**
     * Collects advert IDs per notice kind during one doJob run. A list can hold repeats, which
     * sendSupportDingNotice removes.
     */
    static class AdvertSupportDingObj {
        //成本异常，关闭新广告扶持策略
        private List<Long> costAbnormalAdvertIds = Lists.newArrayList();

        //新广告扶持发券数已经达到上限，系统已关闭系统加权
        private List<Long> launchLimitAdvertIds = Lists.newArrayList();

        //新广告扶持发券数即将达到上限
        private List<Long> willLaunchLimitAdvertIds = Lists.newArrayList();

        //扶持广告已经达到3天，系统已关闭系统加权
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


    /**
     * The JSON shape stored in the daily cost keys; JSON.parseObject reads values into it, and the
     * setters serialize new ones.
     */
    static class AdvertSupportCost implements Serializable {
        private static final long serialVersionUID = -4053348711000879278L;

        //转化pv
        private Long actClickCnt;

        //消耗分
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
}

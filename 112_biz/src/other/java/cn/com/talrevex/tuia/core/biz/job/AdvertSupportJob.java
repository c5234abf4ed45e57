/*
 * Finds every orientation package that still has its support flag on, checks it for abnormal cost,
 * an elapsed three-day support window and the account's support launch quota, and switches support
 * off when a check fails. doJob groups the packages by advert. An advert with at most one listed
 * package is handled as a whole by suspendSupportAdvert, which may pause the advert; an advert
 * with several packages goes through closeSupportOrientationPackage, which only changes packages.
 * Before support is switched off, media that are both on the good-app list and in the advert's
 * effect data are merged into the package's app targeting. Changed advert and package ids are
 * gathered during the loop and handed to the cache service afterwards, and the advert ids for each
 * notice kind are gathered in an AdvertSupportDingObj and sent through DDNotice last.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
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
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 广告扶持策略任务,主要功能:
 * 1.广告扶持3天广告自动关闭
 * 2.异常写入数据熔断自动关闭
 */
@Component
public class AdvertSupportJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertSupportJob.class);

    /**
     * Each notice template takes the advert id (%d) and the advert name (%s), filled in by
     * sendSupportDingNotice; each template matches one list of AdvertSupportDingObj.
     */
    private static final String COST_ABNORMAL_TEMPLATE = "广告计划（ID：%d）%s\n广告成本波动异常，系统已关闭新广告扶持策略，请及时处理哦";

    private static final String LAUNCH_LIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数已经达到上限，系统已关闭系统加权，请知悉";

    private static final String WILL_LAUNCHLIMIT_TEMPLATE = "广告计划（ID：%d）%s\n新广告扶持发券数即将达到上限，达到上限后，系统将关闭系统加权，广告配置不受影响，请知悉";

    private static final String SUPPORT_3DAY_TEMPLATE = "广告计划（ID：%d）%s\n扶持广告已经达到3天，系统已关闭系统加权，请知悉";

    /**
     * These addresses are appended after the account executive's address on every notice sent by
     * sendSupportDingNotice.
     */
    private static final List<String> TEST_DING_EMAILS = Lists.newArrayList("notice01@mail.example","notice02@mail.example","notice03@mail.example","notice04@mail.example", "notice05@mail.example");

    /**
     * 是否跳过job
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * Fraction parsed as a Double in fusingCheck and applied both to the advert's assess cost and
     * to a package's daily budget; for example 0.5 turns an assess cost of 1000 into a threshold
     * of 500.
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
    private DataPermissonService dataPermissonService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When the skip property is true the run returns at once, before the timing log.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // Any exception from doJob is logged here and not rethrown; database updates written
        // earlier in the same run are not undone by this method.
        try {
            doJob();
        }catch (Exception e) {
            logger.error("每分钟校验扶持广告和熔断处理任务异常", e);
        }
        logger.info("每分钟校验扶持广告和熔断处理任务执行结束.耗时{}毫秒", System.currentTimeMillis()-startTime);
    }

    /**
     * Adverts that getListByIds does not return are skipped. The size of each advert's entry in
     * advertEnablePkgMap, not the number of its support packages, decides between the advert-wide
     * path and the package-only path.
     */
    public void doJob() throws Exception {
        List<AdvertOrientationPackageDto> supportPackageList = advertOrientationPackageDAO.selectAllEnableSupportOrientPackage();
        if (CollectionUtils.isEmpty(supportPackageList)) {
            return;
        }
        // One advert can own several support packages, so they are grouped; advertIds is the
        // distinct key set used for both batch lookups below.
        Map<Long, List<AdvertOrientationPackageDto>> supportPackageMap = supportPackageList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<Long> advertIds = supportPackageList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity()));
        // An advert with one support package but two listed packages is handled package by
        // package, so the advert itself is never paused on that path.
        List<AdvertOrientationPackageDto> advertEnablePackageList = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
        Map<Long, List<AdvertOrientationPackageDto>> advertEnablePkgMap = advertEnablePackageList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        // Ids collected in these lists are handed to the cache service only after the whole loop,
        // in one call each.
        List<Long> needSendMsgAdvertIds = Lists.newArrayList();
        //需要发送包配置消息的id
        List<Long> needSendMsgPackageIds = Lists.newArrayList();
        // 广告扶持钉钉提醒
        AdvertSupportDingObj dingObj = new AdvertSupportDingObj();
        for (Map.Entry<Long, List<AdvertOrientationPackageDto>> entry : supportPackageMap.entrySet()) {
            Long advertId = entry.getKey();
            AdvertDO advert = advertMap.get(advertId);
            if (advert == null) {
                continue;
            }
            // Only the first support package of the entry is passed when the advert is handled as
            // a whole; any further support packages of that advert are not looked at in this
            // branch.
            List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
            //无定向包或仅一个包的广告按广告整体处理，否则只处理包
            if (CollectionUtils.isEmpty(pkgList) || pkgList.size() == 1) {
                suspendSupportAdvert(needSendMsgAdvertIds, needSendMsgPackageIds, entry.getValue().get(0), advert, dingObj);
                continue;
            }
            closeSupportOrientationPackage(needSendMsgPackageIds,entry.getValue(), advert, dingObj);
        }
        // Advert caches are cleared for adverts paused by suspendAdvert that had validStatus 1
        // when loaded; package ids go to the package message channel with flag 1.
        baseCacheService.batchDelAdvertCache(needSendMsgAdvertIds,"AdvertSupportJob");
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(needSendMsgPackageIds,1,"AdvertSupportJob");

        //赋能加权策略熔断钉钉提醒: 广告成本异常
        sendSupportDingNotice(dingObj.getCostAbnormalAdvertIds(), advertMap, COST_ABNORMAL_TEMPLATE);
        //赋能加权策略配额已经达到上限
        sendSupportDingNotice(dingObj.getLaunchLimitAdvertIds(), advertMap, LAUNCH_LIMIT_TEMPLATE);
        //赋能加权策略熔断钉钉提醒:扶持广告已经达到3天
        sendSupportDingNotice(dingObj.getSupport3DayAdvertIds(), advertMap, SUPPORT_3DAY_TEMPLATE);
        //赋能加权策略: 赋能加权配额即将达到上限
        sendSupportDingNotice(dingObj.getWillLaunchLimitAdvertIds(), advertMap, WILL_LAUNCHLIMIT_TEMPLATE);
    }


    /**
     * Looks up each advert's AE through data permissions, then the AE's email through the remote
     * admin service, and sends the formatted template to that email plus the fixed list. Adverts
     * with no AE, a blank email or no loaded AdvertDO are logged or skipped without sending.
     */
    private void sendSupportDingNotice(List<Long> dingAdvertIds, Map<Long, AdvertDO> advertMap, String msgTemplate) {
        if (CollectionUtils.isEmpty(dingAdvertIds)) {
            return;
        }
        // The same advert may be added once per support package, so ids are made distinct to send
        // one notice per advert and template.
        dingAdvertIds = dingAdvertIds.stream().distinct().collect(Collectors.toList());
        List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(dingAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Collectors.toMap throws IllegalStateException if two permission rows share a source id;
        // the exception reaches execute, and the remaining notices of that run are not sent.
        Map<Long, Long> advertAeMap = dataPerList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        // A null admin email becomes an empty string, which the blank check below then skips.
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
            sendEmails.addAll(TEST_DING_EMAILS);
            String messageContent = String.format(msgTemplate, dingAdvertId, advertDO.getAdvertName());
            logger.info("新广告扶持钉钉提醒,sendEmails:{},messageContent:{}", JSON.toJSONString(sendEmails), messageContent);
            ddNotice.sendMessage(sendEmails, messageContent);
        }
    }

    /**
     * Each support package is checked on its own, and the advert's status is never changed here. A
     * cost fuse disables the package. An expired or over-quota package either gets its good apps
     * added to targeting and stays enabled, or is disabled when there are no good apps or the
     * targeting write fails.
     */
    private void closeSupportOrientationPackage(List<Long> needSendMsgPackageIds,List<AdvertOrientationPackageDto> supportPackageList, AdvertDO advert, AdvertSupportDingObj dingObj) {
        for (AdvertOrientationPackageDto supportPackage : supportPackageList) {
            // Fusing is checked first, so a package that trips it is never added to the three-day,
            // quota or warning notice lists.
            boolean isFusing = fusingCheck(advert,supportPackage,dingObj);
            if (isFusing) {
                //广告成本异常，只关包
                closePackageSupport(supportPackage,false);
                // validStatus is read from the AdvertDO loaded at the start of doJob; only
                // packages of an advert with status 1 are queued for the package message channel.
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
                //将没有变现的优质媒体加入定向，然后关包
                List<Long> goodAppIds = getSupportAdvertGoodAppIds(advert.getId(), supportPackage.getSupportTime());
                // With no good apps, support is switched off and the package is disabled.
                if (CollectionUtils.isEmpty(goodAppIds)) {
                    closePackageSupport(supportPackage,false);
                    continue;
                }
                // If merging targeting throws, the package is disabled instead of being left
                // enabled with unchanged targeting.
                try {
                    addAdvertTargetApp(supportPackage, advert.getId(), goodAppIds);
                } catch (Exception e) {
                    logger.error("将优质媒体加入扶持广告定向异常,advertPackageId:{},goodAppIds:{}", supportPackage.getId(), JSON.toJSONString(goodAppIds), e);
                    closePackageSupport(supportPackage,false);
                    return;
                }
                // Targeting now includes the good apps, so only the support flag is cleared and
                // the package stays enabled.
                closePackageSupport(supportPackage,true);
            }
        }
    }

    /**
     * Returns false, and records the reason in dingObj, when the support window has passed three
     * days or the account's launch count has reached the configured maximum. A count at or above
     * 80% of the maximum still returns true but may queue a one-time warning. A null count skips
     * both quota checks.
     */
    private boolean supportValidCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
         //检测扶持时间是否达到3天
        if (!supportTimeCheck(supportPackage.getSupportTime())) {
            dingObj.getSupport3DayAdvertIds().add(advert.getId());
            return false;
        }

        //检测赋能加权配额
        Long accountSupportLaunch = getAccountSupportLaunch(advert.getAccountId());
        // The config value must parse as a Long; Long.valueOf throws otherwise, and the exception
        // ends the run.
        SystemConfigDto systemConfig = systemConfigService.getSystemConfig("tuia.support.advert.launch");
        Long supportLaunchMax = Long.valueOf(systemConfig.getTuiaValue());
        if (accountSupportLaunch!=null && accountSupportLaunch.compareTo(supportLaunchMax) >= 0) {
            dingObj.getLaunchLimitAdvertIds().add(advert.getId());
            return false;
        }
        //赋能加权: 配额即将达上限,只提醒
        Long supportLaunchNoticeCount = BigDecimal.valueOf(supportLaunchMax * 0.8).setScale(0, RoundingMode.HALF_UP).longValue();
        // The warning threshold is 80% of the maximum, rounded half up: a maximum of 1000 gives
        // 800, and a maximum of 7 gives 5.6, rounded to 6.
        if (accountSupportLaunch!=null && accountSupportLaunch.compareTo(supportLaunchNoticeCount)>=0) {
            addSupportLaunchNoticeAdvert(advert, dingObj);
        }
        return true;
    }

    /**
     * A K12 key per advert is set for five days once a warning is queued, which stops the warning
     * from being repeated on each run while the key exists; Redis errors only skip the warning.
     */
    private void addSupportLaunchNoticeAdvert(AdvertDO advert, AdvertSupportDingObj dingObj) {
        try {
            String isRemain = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()));
            if (StringUtils.isBlank(isRemain)) {
                dingObj.getWillLaunchLimitAdvertIds().add(advert.getId());
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K12, advert.getId()), "1", 5, TimeUnit.DAYS);
            }
        }catch (Exception e) {
            logger.info("addSupportLaunchNoticeAdvert exception advert:{}",JSON.toJSONString(advert),e);
        }
    }

    /**
     * Returns true, and records the advert as cost-abnormal, when today's support cost for this
     * package crosses the threshold. Effect cost is charge fees divided by active clicks, and the
     * threshold is assess cost times the configured fraction. With more than 20 clicks, effect
     * cost alone decides: assess cost 1000 at 0.5 gives 500, and fees of 15000 over 25 clicks give
     * 600, so it fuses. With a daily budget set, fees at or above budget times the fraction,
     * together with effect cost at or above the threshold, also fuse, e.g. budget 20000, fees
     * 12000 over 10 clicks.
     */
    private boolean fusingCheck(AdvertDO advert, AdvertOrientationPackageDto supportPackage, AdvertSupportDingObj dingObj) {
        // A null fraction field falls back to 0.5. assessCost is unboxed for the product, so the
        // advert must have a non-null assess cost.
        Double configCostPercent = Double.valueOf(assessCostPercent == null ? "0.5" : assessCostPercent);
        Long assessCost = advert.getAssessCost();
        BigDecimal assessCost50Percent = BigDecimal.valueOf(assessCost * configCostPercent);
        // The default package is keyed as package id 0, as in addAdvertTargetApp.
        Long packageId = supportPackage.getIsDefault() == 1 ? 0L : supportPackage.getId();
        AdvertSupportCost supportCost = getAdvertSupportCost(advert.getId(), packageId);
        BigDecimal effectCost = FinanceUtils.divide(supportCost.getChargeFees(), supportCost.getActClickCnt());
        //广告成本异常 关闭扶持
        if (supportCost.getActClickCnt()>20L && effectCost.compareTo(assessCost50Percent)>=0) {
            dingObj.getCostAbnormalAdvertIds().add(advert.getId());
            return true;
        }else if (supportPackage.getBudgetPerDay() != null) {
            //消耗达到包预算比例且点击成本达到考核成本比例, 认为成本异常
            BigDecimal packageBudget50Percent = BigDecimal.valueOf(supportPackage.getBudgetPerDay() * configCostPercent);
            if (BigDecimal.valueOf(supportCost.getChargeFees()).compareTo(packageBudget50Percent) >=0 && effectCost.compareTo(assessCost50Percent) >=0) {
                dingObj.getCostAbnormalAdvertIds().add(advert.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * Reads today's cached cost record for the advert and package. A missing key or a Redis
     * failure yields zero clicks and zero fees, and null fields in the JSON also become 0.
     */
    private AdvertSupportCost getAdvertSupportCost(Long advertId, Long packageId) {
        String dateStr = getDateYyyyMMdd(new Date());
        // Key parts are the advert id, the package id and the date as yyyyMMdd, so each day uses a
        // new key.
        String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, advertId, packageId, dateStr);
        String value = getAdvertSupportFromRedis(key);
        if (StringUtils.isBlank(value)) {
            return new AdvertSupportCost(0L, 0L);
        }
        AdvertSupportCost supportRedisJson = JSON.parseObject(value,AdvertSupportCost.class);
        Long effectPv = Optional.ofNullable(supportRedisJson.getActClickCnt()).orElse(0L);
        Long consume = Optional.ofNullable(supportRedisJson.getChargeFees()).orElse(0L);
        return new AdvertSupportCost(effectPv, consume);
    }


    /**
     * Failures return an empty string, which getAdvertSupportCost treats like a missing key.
     */
    private String getAdvertSupportFromRedis(String key) {
        try {
            String value = stringRedisTemplate.opsForValue().get(key);
            return value;
        }catch (Exception e) {
            logger.info("getAdvertSupportFromRedis exception, key:{}",key,e);
            return "";
        }
    }

    private static String getDateYyyyMMdd(Date date) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is made per call because instances are not thread-safe;
        // formatting uses the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * Reads the field count from the account's Redis hash. A Redis failure or a missing field
     * gives null, which makes supportValidCheck skip the quota checks; a non-numeric value throws
     * NumberFormatException to the caller.
     */
    private Long getAccountSupportLaunch(Long accountId) {
        String accountSupportLaunchKey = getAccountSupportLaunchKey(accountId);
        Object accountSupportLaunchCache = null;
        try {
            accountSupportLaunchCache = stringRedisTemplate.opsForHash().get(accountSupportLaunchKey, "count");
        }catch (Exception e) {
            logger.info("get accountSupportLaunchCache exception,key:{}",accountSupportLaunchKey,e);
            return null;
        }
        if (accountSupportLaunchCache == null) {
            return null;
        }
        return Long.valueOf(accountSupportLaunchCache.toString());
    }

    /**
     * Uses the same KC135 prefix as the daily cost keys, with a fixed segment and the account id,
     * so the launch count is kept per account, not per advert.
     */
    private String getAccountSupportLaunchKey(Long accountId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, "account_support_weight_launch", accountId);
    }

    /**
     * Returns false once more than three days (259,200,000 ms) have passed since supportTime; a
     * null time counts as still inside the window. Exactly three days still passes, because the
     * test is strictly greater.
     */
    private boolean supportTimeCheck(Date supportTime) {
        if (supportTime == null) {
            return true;
        }
        long nowTime = DateTime.now().getMillis();
        long supportTimeMill = new DateTime(supportTime).getMillis();
        //扶持时间是3天
        if (nowTime-supportTimeMill > 3*24*3600*1000L) {
            return false;
        }
        return true;
    }

    /**
     * Handles an advert as a whole. A cost fuse pauses the advert. When the window or quota check
     * fails, any good apps found are added to the package's targeting and the support flag is
     * cleared, with the advert left running; with no good apps the advert is paused. A failed
     * targeting write disables the package instead.
     */
    private void suspendSupportAdvert(List<Long> needSendMsgAdvertIds, List<Long> needSendMsgPackageIds, AdvertOrientationPackageDto supportPackage, AdvertDO advert, AdvertSupportDingObj dingObj) {
        //广告成本异常
        boolean isFusing = fusingCheck(advert, supportPackage, dingObj);
        if (isFusing) {
            suspendAdvert(needSendMsgAdvertIds, supportPackage, advert);
            return;
        }
        //广告扶持配额、时间限制
        boolean isSupportValid = supportValidCheck(advert, supportPackage, dingObj);
        // Still valid, so nothing changes here; supportValidCheck may already have queued the
        // warning notice.
        if (isSupportValid) {
            return;
        }
        Long advertId = advert.getId();
        List<Long> goodAppIds = getSupportAdvertGoodAppIds(advertId, supportPackage.getSupportTime());
        if (CollectionUtils.isEmpty(goodAppIds)) {
            //关闭包扶持并暂停广告
            suspendAdvert(needSendMsgAdvertIds,supportPackage, advert);
        } else {
            // The package id is queued before the targeting write, so it reaches the message
            // channel even if the write fails and the package is disabled.
            if (advert.getValidStatus() == 1) {
                needSendMsgPackageIds.add(supportPackage.getId());
            }
            try {
                addAdvertTargetApp(supportPackage, advertId, goodAppIds);
            } catch (Exception e) {
                logger.error("将优质媒体加入扶持广告定向异常,advertId:{}", advertId, e);
                closePackageSupport(supportPackage,false);
                return;
            }
            //定向新增成功后，关闭包扶持
            closePackageSupport(supportPackage,true);
        }
    }

    /**
     * Sets validStatus 2 and enableStatus 0 on the advert, then clears the package's support flag
     * while keeping the package enabled. The status test reads the loaded AdvertDO, so it reflects
     * the status before this update: only adverts that were 1 are queued for cache deletion.
     */
    private void suspendAdvert(List<Long> needSendMsgAdvertIds,AdvertOrientationPackageDto supportPackage, AdvertDO advert) {
        advertService.updateValidStatusAndEnableStatus(advert.getId(), 2, 0);
        if (advert.getValidStatus() == 1) {
            needSendMsgAdvertIds.add(advert.getId());
        }
        closePackageSupport(supportPackage,true);
    }


    /**
     * Merges goodAppIds into the package's app targeting row, keyed by advert id and package id.
     * With no row, a new one is inserted with isSlotAll 1. Otherwise existing ids come first, then
     * the new ones, and distinct keeps the first occurrence: [5,7] plus [7,9] becomes [5,7,9]. Any
     * exception is thrown to the callers, which then disable the package.
     */
    private void addAdvertTargetApp(AdvertOrientationPackageDto supportPackage, Long advertId, List<Long> goodAppIds) throws Exception {
        Long orientPkgId = supportPackage.getIsDefault()==1?0L:supportPackage.getId();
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
            advertTargetAppDAO.updateAppIdsById(targetAppDO);
        }
    }

    /**
     * Builds an update object that carries only the id, support flag false and, when isEnable is
     * false, enableStatus 0; no other package field is set on it.
     */
    private void closePackageSupport(AdvertOrientationPackageDto supportPackage, boolean isEnable) {
        AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
        updatePkg.setId(supportPackage.getId());
        updatePkg.setSupportStatus(false);
        //只有在包关闭到时候更新为无效
        if (!isEnable) {
            updatePkg.setEnableStatus(0);
        }
        advertOrientationPackageDAO.commonUpdateAdOrientPkg(updatePkg);
    }

    /**
     * 获取扶持广告优质媒体id
     * @param advertId
     * @param supportTime
     * @return
     */
    private List<Long> getSupportAdvertGoodAppIds(Long advertId, Date supportTime) {
        // Good apps are the intersection of the cached good-app ids and the apps with effect data
        // since supportTime: cached [1,2,3] and effect [2,3,4] give [2,3]. If either list is
        // empty, the result is an empty list.
        List<Long> tradeGoodAppIds = advertOrientPackageBO.getSupportGoodAppIdsFromCache(advertId);
        if (CollectionUtils.isEmpty(tradeGoodAppIds)) {
            return Collections.emptyList();
        }
        //查询广告有效果数据的媒体
        List<Long> advertEffectAppIds = advertAppRealTimeDataDAO.selectAdvertLatestEffectAppIds(advertId, supportTime);
        if (CollectionUtils.isEmpty(advertEffectAppIds)) {
            return Collections.emptyList();
        }
        return (List<Long>) CollectionUtils.intersection(tradeGoodAppIds, advertEffectAppIds);
    }

     /**
      * Holds four id lists, one per notice template, filled while packages are checked and read by
      * doJob after the loop; an advert can appear in several lists, and more than once in one
      * list.
      */
     static class AdvertSupportDingObj {
        private List<Long> costAbnormalAdvertIds = Lists.newArrayList();
        private List<Long> launchLimitAdvertIds = Lists.newArrayList();
        private List<Long> willLaunchLimitAdvertIds = Lists.newArrayList();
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
     * Holds today's support clicks and fees parsed from the cached JSON. The no-arg constructor
     * and setters let fastjson fill it, and fields absent from the JSON stay null until
     * getAdvertSupportCost replaces them with 0.
     */
    static class AdvertSupportCost implements Serializable {
        private static final long serialVersionUID = -4053348711000879278L;
        //有效点击
        private Long actClickCnt;
        //消耗
        private Long chargeFees;

        public AdvertSupportCost() {}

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

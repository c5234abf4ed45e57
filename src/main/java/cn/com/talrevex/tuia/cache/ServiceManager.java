/*
 * Serves the ad engine's cached lookups. It provides valid advert id lists, full advert views
 * built from several DAOs, coupon material, system config values, Redis click throttles, order
 * lookups, and per-advert side data. Most reads go from a Guava LoadingCache to Redis through the
 * inherited stringRedisTemplate, then to the database, and write non-empty results back on the way
 * out. Every LoadingCache here overrides reload to submit the load to the shared executorService,
 * so after the refresh interval callers keep getting the old value while the new one loads.
 * Loaders wrap results in Optional because a Guava loader may not return null.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.dao.account.AccountDAO;
import cn.com.talrevex.tuia.dao.account.SpecialAccountAppDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertExpandDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertSdkDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertSdkDao;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.engine.PromoteUrlJsDAO;
import cn.com.talrevex.tuia.dao.engine.SystemConfigDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.dao.shunt_config.ShuntConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertAppInfoDo;
import cn.com.talrevex.tuia.domain.dataobject.AdvertCouponBackDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.DataPermissionDO;
import cn.com.talrevex.tuia.domain.dataobject.DwsPromoteJsDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.dataobject.ShuntConfigDO;
import cn.com.talrevex.tuia.domain.dataobject.SpecialAccountAppDO;
import cn.com.talrevex.tuia.domain.dataobject.SystemConfigDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertNewCouponDto;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.SpecialAppBo;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.tuia.service.ValidAdvertService;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivityBackendService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;
import cn.com.tuia.advert.model.Period;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 服务缓存管理
 */
@Component
public class ServiceManager extends BaseCacheService {

    /**
     * Shared list instances for periods. NOT_LIMIT_PERIOD covers the whole day and is used when a
     * package row has blank periodHours. EMPTY_PERIOD is a zero-length period stored under app id
     * -1 for whole-site packages. Both are handed out by reference, so they must not be appended
     * to.
     */
    private static final List<Period> NOT_LIMIT_PERIOD = Lists.newArrayList(new Period("00:00", "24:00"));
    private static final List<Period> EMPTY_PERIOD = Lists.newArrayList(new Period("00:00", "00:00"));
    /**
     * Table names passed to advertOrderDAO; the second one is chosen only when the media type
     * equals the ADX_MEITUAN scene code.
     */
    private static final String ORDER_TABLE = "tuia_order_info";
    private static final String ORDER_RELOG_TABLE = "tuia_relog_log_info";

    @Resource
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertExpandDAO advertExpandDAO;

    /**
     * advertSdkDAO and advertSdkDao are two different types. This one backs ADVERT_APP_INFO_CACHE
     * through getAppInfo, while advertSdkDao backs ADVERT_SDK_CACHE through getSdkMsg.
     */
    @Autowired
    private AdvertSdkDAO advertSdkDAO;
    @Resource
    private AdvertOrderDAO advertOrderDAO;
    @Resource
    private SystemConfigDAO systemConfigDAO;
    @Resource
    private ShuntConfigDAO shuntConfigDAO;
    @Autowired
    private SpecialAccountAppDAO specialAccountAppDAO;
    @Autowired
    private AppPackageDAO appPackageDAO;
    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;
    @Resource
    private AdvertTagDAO advertTagDAO;

    @Resource
    private AccountDAO accountDAO;

    /**
     * One pool runs the reload of every LoadingCache in this class, plus the fire-and-forget Redis
     * writes in setAdvertOrderDO and updateMaterialStatus.
     */
    @Resource
    private ExecutorService executorService;

    @Resource
    private RemoteActivityBackendService remoteActivityBackendService;

    /**
     * Daily click cap per consumer, advert and date key, checked in checkClickCount. With a cap of
     * 3, the first three clicks pass and the fourth is refused.
     */
    @Value("${engine.click.limit}")
    private int CLICK_LIMIT;

    /**
     * Shield window in minutes between repeat clicks. checkClickVaild multiplies it by 60 for the
     * Redis TTL, so 3 gives 180 seconds.
     */
    @Value("${engine.click.limit.time}")
    private int CLICK_LIMIT_TIME;

    @Autowired
    private AdvertPeriodService advertPeriodService;
    @Resource
    private ResourceTagsDAO resourceTagsDAO;

    @Resource
    private DataPermissonDAO dataPermissonDAO;

    @Resource
    private ValidAdvertService validAdvertService;

    @Autowired
    private AdvertCouponBackDAO advertCouponBackDAO;

    @Autowired
    private GlobalConfigFlowService globalConfigFlowService;

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Autowired
    private AdvertSdkDao advertSdkDao;

    @Autowired
    private PromoteUrlJsDAO promoteUrlJsDAO;

    /**
     * 有效广告ID列表缓存key
     */
    private static final String VALID_ADVERT_IDS_CACHE_KEY="validAdvertIds";

    /**
     * 微信加粉标签
     */
    private final static  String WEI_XIN_JIA_FEN="04.01.0001";

    /**
     * 判断是否调整广告权重
     */
    private final static  Integer IS_ADVERT_WEIGHT=1;

    /**
     * Config key read through getStrValue by getOcpcClickMinPrice; when the key is missing or not
     * numeric, DEFAULT_BASE_PRICE is used instead.
     */
    private static final String OCPC_CLICK_MIN_PRICE="ocpc.click.min.price";

    /**
    * 托管底价白名单开关状态
    */
    public static final String OCPC_BASEPRICE_CONTROL_OPEN = "1";


    /**
     * getOcpcBasePriceWhiteListStatus compares only against the open value, so this value, like
     * any other value or a missing key, reads as off.
     */
    public static final String OCPC_BASEPRICE_CONTROL_CLOSE = "0";

    /**
     * 默认托管底价
     */
    public static final Long DEFAULT_BASE_PRICE = 15L;
    /**
     * These are the strings "false" and "true", so Boolean.valueOf in getPromoteJsValue parses
     * them back. Only HAS_JS is ever written to Redis.
     */
    public static final String NO_JS = Boolean.toString(false);
    public static final String HAS_JS = Boolean.toString(true);

    /**
     * 清除有效广告列表缓存
     */
    public void deleteValidAdvertIdsSortCache(){
        // Dropping the single entry makes the next queryValidAdvertOrderLevel load synchronously
        // instead of serving the old map. It does not touch the Redis KC101 list, so that load may
        // still read the previous ids from Redis.
        validAdvertIdsSortCache.invalidate(VALID_ADVERT_IDS_CACHE_KEY);
    }

    /**
     * 获取有效广告id列表
     * @return
     * @throws TuiaException
     */
    public List<Long> queryValidAdvertIds() throws TuiaException {
        // The Redis KC101 JSON array wins when present. On a miss, the pay ids are appended before
        // the free ids, and that order sets the levels in getValidAdvertOrderMap. An empty result
        // is not written back, so it is recomputed on every call until some ids exist.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        //缓存为空则获取数据库中的有效广告列表
        List<Long> advertIds=Lists.newArrayList();
        advertIds.addAll(getValidPayAdvertList());
        advertIds.addAll(getValidFreeAdvertList());
        if (CollectionUtils.isNotEmpty(advertIds)){
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101), JSON.toJSONString(advertIds));
        }
        return advertIds;
    }

    /**
     * 获取有效广告ID和排期的Map
     * @return
     * @throws TuiaException
     */
    private Map<Long,Integer> getValidAdvertOrderMap()throws TuiaException{
        // Turns list position into a level, so [7, 3, 9] becomes {7:0, 3:1, 9:2}. An id listed
        // twice keeps its later index because put overwrites.
        List<Long> validAdvertIds = queryValidAdvertIds();
        Map<Long,Integer> validAdvertOrderLevelMap= Maps.newHashMap();
        for (int i=0;i<validAdvertIds.size();i++){
            validAdvertOrderLevelMap.put(validAdvertIds.get(i),i);
        }
        return validAdvertOrderLevelMap;
    }


    /**
     * cache advert list
     */
    private final LoadingCache<String,Map<Long,Integer>> validAdvertIdsSortCache = CacheBuilder.newBuilder().initialCapacity(1)
            .recordStats()
            .refreshAfterWrite(1, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Map<Long,Integer>>() {
                // Runs on the calling thread for the first get or after an invalidate. Exceptions
                // surface from get and are handled in queryValidAdvertOrderLevel.
                public Map<Long,Integer> load(String key) throws Exception {
                    return getValidAdvertOrderMap();
                }

                // Returning the task at once lets Guava keep serving the old value. If the task
                // fails, Guava keeps the old entry rather than clearing it.
                public ListenableFuture<Map<Long,Integer>> reload(String key, Map<Long,Integer> oldValue) throws Exception {
                    ListenableFutureTask<Map<Long,Integer>> task = ListenableFutureTask.create(() -> load(key));

                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 获取按照排期排序之后的有效广告ID列表
     * @return
     * @throws TuiaException
     */
    public Map<Long, Integer> queryValidAdvertOrderLevel() throws TuiaException {
        try {
            return validAdvertIdsSortCache.get(VALID_ADVERT_IDS_CACHE_KEY);
        }catch (Exception e){
            logger.info("查询有效广告列表本地缓存错误",e);
            return getValidAdvertOrderMap();
        }
    }

    /**
     * 获取有效付费广告ID列表
     * @return
     */
    private List<Long> getValidPayAdvertList() {
        // Tries the Redis KC124 list first, then the database through validAdvertService. Only a
        // non-empty DB result is written back. updateValidAdvertIdsCache is called with the pay
        // code whether or not the list was empty. Any exception yields an empty list, so
        // queryValidAdvertIds carries on with free ids only.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        //缓存为空则获取数据库中的有效广告列表
        try {

            List<Long> validPayAdvertIds = validAdvertService.selectValidPayAdvertFromDB();
            if (CollectionUtils.isNotEmpty(validPayAdvertIds)){
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124), JSON.toJSONString(validPayAdvertIds));
            }
            updateValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode());
            return validPayAdvertIds;
        }catch (Exception e){
            logger.error("get valid pay a dvert list error",e);
        }
        return Lists.newArrayList();

    }

    /**
     * 获取有效免费广告ID列表
     * @return
     * @throws TuiaException
     */
    private List<Long> getValidFreeAdvertList() throws TuiaException{
        // Unlike the pay list, failures here are not caught and propagate to queryValidAdvertIds.
        String value=stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125));
        if (StringUtils.isNotBlank(value)){
            return JSON.parseArray(value,Long.class);
        }
        return updateValidFreeAdvertIds();
    }

    /**
     * 更新免费广告缓存
     * @return
     * @throws TuiaException
     */
    private List<Long> updateValidFreeAdvertIds() throws TuiaException{
        // Writes the KC125 list back only when it is non-empty, so an empty free list goes back to
        // the service on every miss.
        List<Long> validFreeAdvertIds = validAdvertService.getValidFreeAdvertAgain();
        if (CollectionUtils.isNotEmpty(validFreeAdvertIds)){
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125), JSON.toJSONString(validFreeAdvertIds));
        }
        return validFreeAdvertIds;
    }


    /**
     * 获取广告信息，出错时返回null
     * @param advertId
     * @return
     */
    public AdvertVO getAdvertByCache(Long advertId) {
        // Caches nothing itself; it only guards getAdvertVOInfo. Ids that are null or not positive
        // give null, and any exception is logged and also gives null. The catch can safely call
        // advertId.toString() because the null check returns before anything that can throw.
        AdvertVO advertVO = null;
        try {
            if (null == advertId || advertId <= 0l) {
                return advertVO;
            }
            advertVO = getAdvertVOInfo(advertId);
        } catch (Exception e) {
            logger.error(e.getMessage() + advertId.toString(), e);
        }

        return advertVO;
    }

    /**
     * 根据广告ID获取广告
     * @param advertId
     * @return
     * @throws TuiaException
     */
    public AdvertVO getAdvertVOInfo(Long advertId) throws TuiaException {
        // Returns null when the advert is missing, its type is not 1, or it has no tag row or
        // account row. The tag object is filled in fully before replaceAdvertWeight reads its
        // promote URL tags. The plan is set before that call because the weight is written onto
        // it. buildCouponBaseData throws for a type-1 advert with no coupon row, so such an advert
        // fails the whole build.
        AdvertDO advertDO = advertDAO.getAdvertNoRegionIdsById(advertId);
        //当广告不存在或者广告类型不为1时，不进行广告选择
        if (null == advertDO || advertDO.getAdvertType().intValue() != 1) {
            return null;
        }
        AdvertVO advertVO = new AdvertVO();
        AdvertTagDO advertTagDO = advertTagDAO.selectByAdvertId(advertId);
        if (null == advertTagDO) {
            logger.error("getAdvertVOInfo advertTagDO is null,advertId=[{}]", advertId);
            return null;
        }
        AccountDO accountDO = accountDAO.selectAccountById(advertDO.getAccountId());
        if (null == accountDO) {
            logger.error("getAdvertVOInfo accountDO is null,advertId=[{}]，accountId={}", advertId, advertDO.getAccountId());
            return null;
        }
        // Trade ids from the permission row overwrite those on the tag only when a row exists;
        // otherwise the tag keeps its own values.
        DataPermissionDO dataPermissionDO = dataPermissonDAO.selectTradeIdByAdvertId(new DataPermissionDO(advertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode()));
        Optional.ofNullable(dataPermissionDO).ifPresent(permission -> {
            advertTagDO.setAdvertTradeId(permission.getTradeId());
            advertTagDO.setNewAdvertTradeId(permission.getNewTradeId());
        });
        // The resource tag is replaced only when an ADVERT_RESOURCE_TAG row exists for this
        // advert.
        ResoureTagsDO advertResourceTag = resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG.getCode());
        if (null != advertResourceTag) {
            advertTagDO.setResourceTag(advertResourceTag.getTagNums());
        }

        // AD-type tag numbers are split by StringTool into the promote URL tag list; when there is
        // no row, null is passed to the splitter.
        ResoureTagsDO promoteUrlTagsDO=resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        List<String> promoteUrlTags=StringTool.getStringListByStr(Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null));
        advertTagDO.setPromoteUrlTags(promoteUrlTags);

        advertVO.setAdvertTagDO(advertTagDO);
        advertVO.setAdvertiserName(accountDO.getCompanyName());
        // Calling equals on the enum code means a null accountSource gives false rather than
        // throwing.
        advertVO.setTalrevexAdvertiser(Integer.valueOf(AccountSourceTypeEnum.TALREVEX.getCode()).equals(accountDO.getAccountSource()));
        advertVO.setCurrentMainStatus(accountDO.getCurrentMainStatus());
        // While the account is in the original-main-type-changing status, the previous company
        // owner counts as the effective main type; otherwise the current owner does.
        advertVO.setEffectMainType(CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(advertVO.getCurrentMainStatus()) ? accountDO.getPreCompanyOwner() : accountDO.getCompanyOwner());
        advertVO.setCouponBase(buildCouponBaseData(advertDO.getId(), advertDO.getAdvertType()));
        AdvertPlan advertPlan = new AdvertPlan();
        // Copies the matching properties of the advert row into the plan. The agent id comes from
        // the account, because the advert row does not supply it here.
        BeanCopierManager.getAdvertPlanBeanCopier().copy(advertDO, advertPlan, null);
        advertPlan.setAgentId(accountDO.getAgentId());

        //测试链接的检测
        String newAppTestUrl = advertPromoteTestDAO.selectNewAppTestUrl(advertId);
        advertPlan.setNewAppTestUrl(newAppTestUrl);

        advertVO.setAdvertPlan(advertPlan);
        //单独为 “04.01.0001” 微信加粉 做权重设置
        replaceAdvertWeight(advertVO);

        //获取选量包与app关系
        buildAdvertSpecialAppIds(advertDO.getAccountId(), advertVO);

        advertVO.setPromoteBackUserUrl(advertDO.getPromoteBackUserUrl());
        advertVO.setPromoteDeepLink(advertDO.getPromoteDeepLink());
        advertVO.setAppDownloadUrl(advertDO.getAppDownloadUrl());
        return advertVO;
    }

    /**
     * 链接选量包广告获取
     * @param accountId
     * @param advertVO
     */
    private void buildAdvertSpecialAppIds(Long accountId, AdvertVO advertVO) {
        // Builds per-app serving periods and floor prices from the account's package rows. Each
        // app gets the periods of every package listing it, appended in order, plus the lowest
        // price among those packages. For example, package 10 (apps 1 and 2, periods A, price 30)
        // and package 11 (app 2, periods B, price 20) give app 1 [A] at 30 and app 2 [A, B] at 20.
        // When package ids repeat, the last row wins.
        List<SpecialAccountAppDO> accountAppPackageList = specialAccountAppDAO.selectByAccountId(accountId);
        if (CollectionUtils.isEmpty(accountAppPackageList)) {
            return;
        }
        Map<Long, List<Period>> packagePeriodMap = accountAppPackageList.stream().filter(Objects::nonNull).collect(Collectors
                .toMap(SpecialAccountAppDO::getAppPackageId, accountAppPackage -> StringUtils.isBlank(accountAppPackage.getPeriodHours()) ? NOT_LIMIT_PERIOD : JSON.parseArray(accountAppPackage.getPeriodHours(), Period.class), (oldVal, newVal) -> newVal));
        // Package rows are loaded only for ids that survived the period map, and each maps to its
        // app id list parsed from the appIds string.
        List<AppPackageDO> appPackageList = appPackageDAO.selectByIds(Lists.newArrayList(packagePeriodMap.keySet()));
        Map<Long, List<Long>> packageAppMap = appPackageList.stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDO::getId, appPackage -> StringTool.getLongListByStr(appPackage.getAppIds()), (oldVal, newVal) -> newVal));
        Map<Long, List<Period>> specialApps = Maps.newHashMap();
        // Rows with a null package id are dropped here, so their packages are skipped later
        // because no SpecialAppBo is found.
        Map<Long, SpecialAppBo> packageAppSpecialAppBoMap = accountAppPackageList.stream().filter(specialAccountAppDO -> null != specialAccountAppDO && null != specialAccountAppDO.getAppPackageId()).collect(Collectors.toMap(SpecialAccountAppDO::getAppPackageId, specialAccountAppDO -> {
            SpecialAppBo specialAppBo = new SpecialAppBo();
            specialAppBo.setLowestPrice(specialAccountAppDO.getLowestPrice());
            return specialAppBo;
        }, (oldVal, newVal) -> newVal));
        Map<Long, SpecialAppBo> specialAppsOtherData = new HashMap<>();

        packageAppMap.forEach((appPackageId, appList) -> {
            List<Period> packagePeriods = packagePeriodMap.get(appPackageId);
            SpecialAppBo specialAppBo = packageAppSpecialAppBoMap.get(appPackageId);
            //选量包和包对应时段不能为空
            if (packagePeriods == null || null==specialAppBo) {
                // Returning from the lambda skips only this package; the other packages are still
                // processed.
                return;
            }
            // A package with no apps applies to the whole site. It is recorded under -1 with the
            // zero-length period, and if several such packages exist, the last one's price stands.
            if (CollectionUtils.isEmpty(appList)) {
                //选量包的应用为空，（选量包对于全站）则放置代表全站的 -1 ，值为空的时间段
                specialApps.put(-1L, EMPTY_PERIOD);
                specialAppsOtherData.put(-1L, specialAppBo);
                return;
            }
            appList.forEach(appId -> {
                List<Period> appPeriods = specialApps.get(appId);
                if (appPeriods == null) {
                    // A fresh list is created so that later packages append to it, never to
                    // NOT_LIMIT_PERIOD or to a package's parsed list shared with other apps.
                    appPeriods = Lists.newArrayList();
                    appPeriods.addAll(packagePeriods);
                    specialApps.put(appId, appPeriods);
                } else {
                    appPeriods.addAll(packagePeriods);
                }

                SpecialAppBo specialAppBoTmp = specialAppsOtherData.get(appId);
                if (null == specialAppBoTmp) {
                    // Each app gets its own SpecialAppBo, so taking the minimum for one app never
                    // changes the package object that other apps read.
                    specialAppBoTmp = new SpecialAppBo();
                    specialAppBoTmp.setLowestPrice(specialAppBo.getLowestPrice());
                    specialAppsOtherData.put(appId, specialAppBoTmp);
                } else {
                    Long oldPrice = specialAppBoTmp.getLowestPrice();
                    Long newPrice = specialAppBo.getLowestPrice();
                    // Keeps the smaller of the two prices, so an app in several packages ends up
                    // with the lowest price across them.
                    specialAppBoTmp.setLowestPrice(oldPrice < newPrice ? oldPrice : newPrice);
                }
            });
        });
        advertVO.setSpecialApps(specialApps);
        advertVO.setSpecialAppsOtherData(specialAppsOtherData);
    }

    /**
     * 权重调整，当广告带有 04.01.0001 标签
     * @param advertVO
     */
    private void replaceAdvertWeight(AdvertVO advertVO) {
        // Runs only when the promote URL tags contain WEI_XIN_JIA_FEN. It then takes the first
        // global flow config whose item equals IS_ADVERT_WEIGHT and whose condition values include
        // that tag. The "weight" field of that config's first array element replaces the weight
        // copied from the advert row. For example, [{"weight":"1.5"}] gives 1.5. With no matching
        // config, the copied weight stays.
        if(advertVO==null){
            return;
        }
        List<String> promoteUrlTags=advertVO.getAdvertTagDO().getPromoteUrlTags();
        if( CollectionUtils.isNotEmpty(promoteUrlTags) && promoteUrlTags.contains(WEI_XIN_JIA_FEN)
        ){
            // Fetches all global configs on every advert build that carries this tag.
            List<GlobalConfigFlowVO> globalConfigFlowVOS=globalConfigFlowService.queryAll();
            List<GlobalConfigFlowVO> periodConfig=globalConfigFlowVOS.stream().filter(vo->IS_ADVERT_WEIGHT.equals(vo.getConfigItem()) && vo.getConfigConditionValue().containsValue(WEI_XIN_JIA_FEN)).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(periodConfig)) {
                JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
                String advertWeight = periodArr.getJSONObject(0).get("weight").toString();
                advertVO.getAdvertPlan().setAdvertWeight(new BigDecimal(advertWeight));
            }
        }
    }

    /**
     * 从缓存获取广告的投放素材信息
     *
     * @param advertId
     * @return
     * @throws TuiaException
     */
    public AdvertCoupon getAdvertCouponByLocal(Long advertId) throws TuiaException {
        // Reads the local cache first. When the lookup fails or holds no row, it falls back to a
        // direct DAO read and asks the cache to refresh this id for later calls. If that read also
        // finds nothing, setAdvertCoupon throws E0100005.
        AdvertNewCouponDto advertNewCouponDto = null;
        try {
            advertNewCouponDto = advertCouponBackCache.get(advertId).orElse(null);
        } catch (Exception e) {
            logger.info("ServiceManager.getAdvertCouponByLocal e", e);
        }
        AdvertCoupon advertCoupon;
        if (advertNewCouponDto == null) {
            advertCoupon = getAdvertCouponByRedis(advertId);
            advertCouponBackCache.refresh(advertId);
        } else {
            advertCoupon = setAdvertCoupon(advertNewCouponDto);
        }
        return advertCoupon;
    }

    /**
     * 更新缓存
     * @param advertId
     */
    public void updateAdvertCouponCache(Long advertId) {
        // Null ids are ignored and failures are only logged. For an id already cached, the reload
        // runs on executorService and the old value is served until it finishes.
        try {
            if (null != advertId) {
                advertCouponBackCache.refresh(advertId);
            }
        }catch (Exception e){
            logger.error("ServiceManager.updateAdvertCouponCache errror",e);
        }
    }

    /**
     * 获取广告的投放素材信息
     * @param advertId
     * @return
     * @throws TuiaException
     */
    public AdvertCoupon getAdvertCouponByRedis(Long advertId) throws TuiaException {
        // Skips the local cache and reads the DAO through getAdvertCoupon; a missing row ends in
        // E0100005 from setAdvertCoupon.
        AdvertNewCouponDto advertNewCouponDto = getAdvertCoupon(advertId);
        AdvertCoupon advertCoupon = setAdvertCoupon(advertNewCouponDto);
        return advertCoupon;
    }

    @NotNull
    private AdvertCoupon setAdvertCoupon(AdvertNewCouponDto advertNewCouponDto) throws TuiaException {
        if (advertNewCouponDto == null) {
            throw new TuiaException(ErrorCode.E0100005);
        }
        AdvertCoupon advertCoupon = new AdvertCoupon();
        advertCoupon.setBannerPng(advertNewCouponDto.getBannerPng());
        advertCoupon.setCouponType(advertNewCouponDto.getCouponType());
        advertCoupon.setCouponName(advertNewCouponDto.getCouponName());
        advertCoupon.setCouponRemark(advertNewCouponDto.getCouponRemark());
        advertCoupon.setDescription(advertNewCouponDto.getDescription());
        advertCoupon.setLimitReceive(advertNewCouponDto.getLimitReceive());
        advertCoupon.setThumbnailPng(advertNewCouponDto.getThumbnailPng());
        advertCoupon.setPromoteURL(advertNewCouponDto.getPromoteURL());
        advertCoupon.setIsWeixin(advertNewCouponDto.isWeixin());
        advertCoupon.setIsDisplayMenu(advertNewCouponDto.isDisplayMenu());
        String buttonText = advertNewCouponDto.getButtonText() != null ? advertNewCouponDto.getButtonText() : AdvertCoupon.DEFAULT_BTN_TEXT;
        advertCoupon.setButtonText(buttonText);
        return advertCoupon;
    }

    @NotNull
    private AdvertNewCouponDto getAdvertNewCoupon(Long advertId) throws TuiaException {
        AdvertNewCouponDto advertNewCouponDto = null;
        try {
            advertNewCouponDto = getAdvertCouponBackFromCache(advertId);
        } catch (Exception e) {
            logger.error("getAdvertCoupon exception advertId:{}", advertId);
        }
        if (advertNewCouponDto == null) {
            throw new TuiaException(ErrorCode.E0100005);
        }
        return advertNewCouponDto;
    }

    /**
     * 本地缓存
     * @param advertId 广告id
     * @return
     */
    public AdvertNewCouponDto getAdvertCouponBackFromCache(Long advertId) {
        try {
            return advertCouponBackCache.get(advertId).orElse(null);
        } catch (ExecutionException e) {
            logger.error("get getAdvertCouponBackFromCache error", e);
            return null;
        }
    }

    /**
     * The integer flags map to booleans, with 1 meaning true and any other value false. A missing
     * row returns null. Any exception during the read or copy, including unboxing a null flag, is
     * rethrown as E0100005.
     */
    public AdvertNewCouponDto getAdvertCoupon(Long advertId) throws TuiaException {
        try {
            AdvertCouponBackDO advertCouponBackDO = advertCouponBackDAO.getAdvertCouponBack(advertId);
            if (null == advertCouponBackDO) {
                return null;
            }
            AdvertNewCouponDto advertCouponGoodsDto = BeanUtils.copy(advertCouponBackDO, AdvertNewCouponDto.class);
            advertCouponGoodsDto.setWeixin(advertCouponBackDO.getIsWeixin() == 1);
            advertCouponGoodsDto.setDisplayMenu(advertCouponBackDO.getDisplayMenu() == 1);
            return advertCouponGoodsDto;
        } catch (Exception e) {
            logger.error("getAdvertCoupon error, advertId=[{}]", advertId, e);
            throw new TuiaException(ErrorCode.E0100005);
        }
    }

    /**
     * Holds at most 2000 adverts and refreshes 20 minutes after a write. An advert with no row is
     * cached as an empty Optional, so it is not re-queried until refreshed or evicted. Load
     * failures are not cached and reach the caller as ExecutionException.
     */
    private final LoadingCache<Long, Optional<AdvertNewCouponDto>> advertCouponBackCache = CacheBuilder.newBuilder().initialCapacity(1000)
            .maximumSize(2000)
            .refreshAfterWrite(20, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertNewCouponDto>>() {
                public Optional<AdvertNewCouponDto> load(Long key) throws Exception {
                    return Optional.ofNullable(getAdvertCoupon(key));
                }

                public ListenableFuture<Optional<AdvertNewCouponDto>> reload(Long key, Optional<AdvertNewCouponDto> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertNewCouponDto>> task = ListenableFutureTask.create(() -> load(key));

                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Non-type-1 adverts get null. For type 1, getAdvertNewCoupon either returns a DTO or throws,
     * so the result carries its promote URL and coupon type.
     */
    public CouponBase buildCouponBaseData(Long advertId, Integer advertType) throws TuiaException {
        if (advertType.intValue() != 1) {
            return null;
        }
        AdvertNewCouponDto advertNewCouponDto = getAdvertNewCoupon(advertId);
        CouponBase couponBase = new CouponBase();
        if (advertNewCouponDto != null) {
            couponBase.setPromoteURL(advertNewCouponDto.getPromoteURL());
            couponBase.setCouponType(advertNewCouponDto.getCouponType());
        }
        return couponBase;
    }

    /**
     * 重新获取广告信息
     *
     * @param advertId
     * @return
     * @throws TuiaException
     */
    public AdvertVO updateAdvert(Long advertId) throws TuiaException {
        // Rebuilds the view from the database every time; nothing in this class stores the result.
        AdvertVO advertVO = getAdvertVOInfo(advertId);

        return advertVO;
    }


    /**
     * An order outside the ADX Meituan scene.
     */
    public AdvertOrderDO getAdvertOrderDO(Long consumerId, String orderId) throws TuiaException {
        return getAdvertOrderDO(consumerId, orderId, null);
    }

    /**
     * The cache key combines consumer and order. The loader picks the relog table only for the
     * ADX_MEITUAN scene code and asks advancedCacheClient to keep the result for 60 seconds. DAO
     * failures are logged and the loader returns null.
     */
    public AdvertOrderDO getAdvertOrderDO(Long consumerId, String orderId, String adxMediaType) throws TuiaException {
        String key = CacheKeyTool.getCacheKey(RedisKeys.K01, consumerId, orderId);
        return (AdvertOrderDO) advancedCacheClient.getWithCacheLoader(key, 60, TimeUnit.SECONDS, () -> {
            try {
                String hbaseTableName = ORDER_TABLE;
                if (AdxSceneEnum.ADX_MEITUAN.getCode().equals(adxMediaType)) {
                    hbaseTableName = ORDER_RELOG_TABLE;
                }
                return advertOrderDAO.getAdvertOrder(consumerId, orderId, hbaseTableName);
            } catch (TuiaException e) {
                logger.error("getAdvertOrderDO error", e);
            }
            return null;
        });
    }

    /**
     * Returns at once and writes on executorService, so a read right after this call can still
     * miss. The object is stored under two keys, consumer plus order and order alone, each for 60
     * seconds.
     */
    public void setAdvertOrderDO(Long consumerId, String orderId, AdvertOrderDO advertOrderDO) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                String key = CacheKeyTool.getCacheKey(RedisKeys.K01, consumerId, orderId);
                String cacheKey = CacheKeyTool.getCacheKey(RedisKeys.K01, orderId);
                advancedCacheClient.set(key, advertOrderDO, 60, TimeUnit.SECONDS);
                advancedCacheClient.set(cacheKey, advertOrderDO, 60, TimeUnit.SECONDS);
            }
        });

    }


    /**
     * LocalCache for system config
     */
    private final LoadingCache<String, Optional<String>> localCache = CacheBuilder.newBuilder().initialCapacity(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(2, TimeUnit.HOURS)
            .build(new CacheLoader<String, Optional<String>>() {
                public Optional<String> load(String key) throws Exception {
                    return Optional.ofNullable(getStrValueInner(key));
                }

                public ListenableFuture<Optional<String>> reload(String key, Optional<String> oldValue) throws Exception {
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));

                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * 获取int类型的配置
     *
     * @param tuiaKey
     * @return
     * @throws TuiaException
     */
    public Integer getIntValue(String tuiaKey) throws TuiaException {
        // A non-numeric value makes Integer.valueOf throw inside map. The catch then re-reads
        // through getIntValueInner, which parses the same value and throws NumberFormatException
        // to the caller.
        try {
            return localCache.get(tuiaKey).map(val -> Integer.valueOf(val)).orElse(null);
        } catch (Exception e) {
            return getIntValueInner(tuiaKey);
        }
    }

    /**
     * 获取String类型的配置
     *
     * @param tuiaKey
     * @return
     * @throws TuiaException
     */
    public String getStrValue(String tuiaKey) throws TuiaException {
        // If the cache lookup fails, it reads Redis and the database directly, without storing the
        // result locally.
        try {
            return localCache.get(tuiaKey).orElse(null);
        } catch (Exception e) {
            return getStrValueInner(tuiaKey);
        }
    }


    /**
     * 将String类型的配置写入本地缓存
     *
     */
    public void putStrValue(String key, String value) {
        // Writes only to this component's local cache, not to Redis or the database. A null value
        // is stored as empty, so getStrValue returns null until the next reload replaces it.
        localCache.put(key, Optional.ofNullable(value));
    }

    /**
     * 根据key从redis中获取int类型的数据，redis中没有则查库并回写
     *
     * @param tuiaKey
     * @return
     * @throws TuiaException
     */
    private Integer getIntValueInner(String tuiaKey) throws TuiaException {
        // Uses the K19 Redis key for this config key. A blank Redis value falls back to the
        // database, and a non-blank DB value is written back for 172800 seconds (48 hours). A
        // blank DB value returns null and writes nothing.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K19, tuiaKey));
        if (StringUtils.isBlank(value)) {
            value = systemConfigDAO.getSystemConfig(tuiaKey);
            if (!StringUtils.isBlank(value)) {
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K19, tuiaKey), value,
                        172800L, TimeUnit.SECONDS);
            } else {
                return null;
            }
            return Integer.valueOf(value.toString());
        }
        return Integer.valueOf(value);
    }

    /**
     * 根据key从redis中获取String类型的数据，redis中没有则查库并回写
     *
     * @param key
     * @return
     * @throws TuiaException
     */
    public String getStrValueInner(String key) throws TuiaException {
        // Same lookup as getIntValueInner without the parse; blank in both Redis and the database
        // gives null.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K19, key));
        if (StringUtils.isBlank(value)) {
            value = systemConfigDAO.getSystemConfig(key);
            if (!StringUtils.isBlank(value)) {
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K19, key), value,
                        172800L, TimeUnit.SECONDS);
            } else {
                return null;
            }
            return value;
        }
        return value;
    }

    /**
     * Deletes the Redis copy before invalidating the local one, so the next local load cannot pick
     * up the old Redis value. Only this component's local cache is cleared.
     */
    public void clearValue(String tuiaKey) {
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K19, tuiaKey));
        localCache.invalidate(tuiaKey);
    }

    /**
     * A change flag of -2 always refuses, and an empty period list always allows. Otherwise the
     * period covering the current HHmm decides through advertPeriodService, and no covering period
     * means refuse.
     */
    public boolean checkPeriods(List<AdvertPlanPeriodDO> periods, Integer isChangePeriodList) {
        if (isChangePeriodList != null && isChangePeriodList.intValue() == -2) {
            return false;
        }
        if (CollectionUtils.isEmpty(periods)) {
            return true;
        }
        AdvertPlanPeriodDO period = gainPeriods(periods);
        if (period == null) {
            return false;
        }
        return advertPeriodService.getAdvertPeriodPut(period.getId(), period.getPeriodType());
    }

    public void checkBudgetSmooth(List<AdvertPlanPeriodDO> periods, AdvOrientationItem adv) {
        // Time of day becomes an HHmm integer, so 09:05 gives 905.
        checkBudgetSmooth(periods, adv, Integer.parseInt(new DateTime(new Date()).toString("HHmm")));
    }

    /**
     * @param dt the time of day to judge at, as HHmm digits
     */
    public void checkBudgetSmooth(List<AdvertPlanPeriodDO> periods, AdvOrientationItem adv, int dt) {
        AdvertPlanPeriodDO period = gainPeriods(periods, dt);
        if (period == null) {
            return;
        }
        if (adv.getBudgetSmooth() == null || adv.getBudgetSmooth().equals(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT)) {
            return;
        }
        if (AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.getCode().equals(period.getPeriodType()) || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(period.getPeriodType())) {
            return;
        }
        adv.setBudgetSmooth(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT);
    }

    private AdvertPlanPeriodDO gainPeriods(List<AdvertPlanPeriodDO> periods) {
        DateTime dateTime = new DateTime(new Date());
        return gainPeriods(periods, Integer.parseInt(dateTime.toString("HHmm")));
    }

    /**
     * Removes colons so "09:30" becomes 930, then tests the half-open range [start, end). Periods
     * 08:00–10:00 match dt 905, and an end of "24:00" (2400) still covers 2359. The first match
     * wins, and periods missing either bound are skipped.
     */
    private AdvertPlanPeriodDO gainPeriods(List<AdvertPlanPeriodDO> periods, int dt) {
        for (AdvertPlanPeriodDO period : periods) {
            if (StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())) {
                continue;
            }
            String startHour = patternReplace.matcher(period.getStartHour()).replaceAll("");
            String endHour = patternReplace.matcher(period.getEndHour()).replaceAll("");
            int sh = Integer.parseInt(startHour);
            int eh = Integer.parseInt(endHour);
            if (dt >= sh && dt < eh) {
                return period;
            }
        }
        return null;
    }

    /**
     * Compiled once; instance fields are initialised at construction, so it is ready before any
     * method here runs.
     */
    private final Pattern patternReplace = Pattern.compile(":");


    /**
     * LocalCache for business activity
     * 10分钟刷新时间
     */
    private final LoadingCache<String, Optional<ActivityAdvert4MonitorDto>> BUSINESS_ACTIVITY_CACHE = CacheBuilder.newBuilder().initialCapacity(3500)
            .maximumSize(4000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<ActivityAdvert4MonitorDto>>() {
                @Override
                public Optional<ActivityAdvert4MonitorDto> load(String key) {
                    return Optional.ofNullable(getBusinessActivity(key));
                }

                @Override
                public ListenableFuture<Optional<ActivityAdvert4MonitorDto>> reload(String key, Optional<ActivityAdvert4MonitorDto> oldValue) {
                    ListenableFutureTask<Optional<ActivityAdvert4MonitorDto>> task = ListenableFutureTask.create(() -> load(key));

                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * A null value means not loaded yet. The map is replaced as a whole, never edited in place
     * here, and volatile makes each new map visible to reading threads.
     */
    private volatile Map<String, Boolean> URGENT_ADVERT_STATUS_CACHE;


    /**
     * The source is the user type minus one, so activity 42 with user type 2 uses the key "42-1".
     * getUnchecked suits this loader because it never throws checked exceptions.
     */
    public Optional<ActivityAdvert4MonitorDto> getBusinessActivityCache(Long talrevexActivityId, Integer activityUserType) {
        if (null == talrevexActivityId || null == activityUserType) {
            return Optional.empty();
        }
        String hashKey = talrevexActivityId + "-" + (activityUserType - 1);
        return BUSINESS_ACTIVITY_CACHE.getUnchecked(hashKey);
    }

    /**
     * The key must already use the cache's "id-source" form, with the source shifted down by one
     * as in getBusinessActivityCache.
     */
    public void updateBusinessActivityCache(String key) {
        BUSINESS_ACTIVITY_CACHE.invalidate(key);
    }

    /**
     * Splits the key back into activity id and source. A malformed key or a remote failure is
     * logged and returns null, which the loader caches as empty.
     */
    private ActivityAdvert4MonitorDto getBusinessActivity(String key) {
        try {
            List<String> list = Splitter.on("-").splitToList(key);
            Long activityId = Long.parseLong(list.get(0));
            Integer source = Integer.parseInt(list.get(1));
            return remoteActivityBackendService.queryActivityAdvert4Monitor(activityId, source);
        } catch (Exception e) {
            logger.error("getBusinessActivity error key:{}", key, e);
        }
        return null;

    }

    /**
     * 判断同投用户重复点击间隔
     *
     * @param appId
     * @param advertId
     * @param consumerId
     * @return
     */
    public boolean checkClickVaild(long appId, long advertId, long consumerId, String date) {
        try {
            boolean isInShieldTime = stringRedisTemplate.hasKey(CacheKeyTool.getCacheKey(RedisKeys.K23, date, consumerId, advertId));
            if (isInShieldTime) {
                return false;
            }
            int shieldTime = 60 * CLICK_LIMIT_TIME;
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K23, date, consumerId, advertId), "shield", shieldTime, TimeUnit.SECONDS);
            return checkClickCount(appId, advertId, consumerId, date);
        } catch (Exception e) {
            logger.error(" checkClickVaild is error the consumerId=[{}] the advertId=[{}] error is [{}]", consumerId, advertId, e);
            return false;
        }
    }


    /**
     * 判断用户在每天同一广告，的点击次数
     *
     * @param appId
     * @param advertId
     * @param consumerId
     * @param date
     * @return
     * @throws TuiaException
     */
    private boolean checkClickCount(long appId, long advertId, long consumerId, String date) throws TuiaException {
        // The first click of the day increments the K24 counter to 1. It then expires at tomorrow
        // plus up to 7199 random seconds, which spreads expiry across keys. Later clicks are
        // refused once the stored count reaches CLICK_LIMIT, and are counted otherwise.
        String clickCount = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K24, date, consumerId, advertId));
        if (StringUtils.isEmpty(clickCount)) {
            stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K24, date, consumerId, advertId), 1);
            stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K24, date, consumerId, advertId), DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200), TimeUnit.SECONDS);
        } else { //同投用户点击一个广告次数达到CLICK_LIMIT次，也不进行点击。
            if (CLICK_LIMIT <= Integer.parseInt(clickCount)) {
                return false;
            }
            stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K24, date, consumerId, advertId), 1);
        }
        return true;
    }

    /**
     * 获取广告位的投放策略
     *
     * @param shuntId
     * @param date
     * @return
     * @throws TuiaException
     */
    public ShuntConfigDO getShuntConfig(Long shuntId, String date) throws TuiaException {
        // The K25 key is per date and shunt. On a miss the row comes from the database and is
        // cached as JSON for 24 hours; a null row is not cached, so it is queried again next time.
        String shuntConfig = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K25, date, shuntId));
        ShuntConfigDO shuntConfigDO;
        //判断缓存中是否存在广告位投放策略，如果存在使用缓存数据
        if (StringUtils.isBlank(shuntConfig)) {
            shuntConfigDO = shuntConfigDAO.selectShuntConfigByShuntId(shuntId);
        } else {
            shuntConfigDO = JSONObject.parseObject(shuntConfig, ShuntConfigDO.class);
        }
        // 判断缓存数据是否为空，为空则将数据添加到缓存
        if (StringUtils.isBlank(shuntConfig) && null != shuntConfigDO) {
            String shuntConfigJson = JSONObject.toJSONString(shuntConfigDO);
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K25, date, shuntId), shuntConfigJson, 24 * 60 * 60l, TimeUnit.SECONDS);
        }
        return shuntConfigDO;
    }

    /**
     * 根据key 刷新相应的配置
     *
     * @param tuiaKey
     * @param tuiaValue
     * @throws TuiaException
     */
    public void refreshConfig(String tuiaKey, String tuiaValue) throws TuiaException {
        // A missing key is inserted without touching any cache. A changed value is updated and
        // then cleared from Redis and this local cache. An equal value does nothing.
        String value = systemConfigDAO.getSystemConfig(tuiaKey);
        if (value == null) {
            SystemConfigDO systemConfigDO = new SystemConfigDO();
            systemConfigDO.setTuiaKey(tuiaKey);
            systemConfigDO.setTuiaValue(tuiaValue);
            systemConfigDAO.insert(systemConfigDO);
        } else {
            if (!value.equals(tuiaValue)) {
                systemConfigDAO.updateSystemConfig(tuiaKey, tuiaValue);
                clearValue(tuiaKey);
            }
        }
    }

    /**
     * 判断url是否配置在屏蔽配置中
     *
     * @param promoteURL
     * @param shieldUrls
     * @return
     */
    public boolean isNeedShield(String promoteURL, Set<String> shieldUrls) {
        // Matches by substring, so any configured entry contained anywhere in promoteURL triggers
        // shielding. An empty URL or an empty or null set never shields.
        if (StringUtils.isEmpty(promoteURL)) {
            return false;
        }
        if (null == shieldUrls || shieldUrls.size() == 0) {
            return false;
        }
        for (String url : shieldUrls) {
            if (promoteURL.contains(url)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 更新广告和素材的关系表
     *
     * @param advertId
     * @param materialId
     * @param appId
     */
    public void updateMaterialStatus(Long advertId, Long materialId, Long appId) {
        // Runs on executorService and returns immediately. Only relations still marked new are
        // counted, under the K28 counter for this app and material. Once the count reaches 500,
        // the relation is marked old and the counter gets a 120-second expiry; before that it has
        // none.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Boolean isNew = advertMaterialRealtionService.isNewOfMaterial(advertId, materialId, appId);
                if (!isNew) {
                    return;
                }
                Long materiaPv = stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K28, appId, materialId), 1);
                if (materiaPv >= 500l) {
                    advertMaterialRealtionService.updateOldStatus(advertId, materialId, appId);
                    stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K28, appId, materialId), 120, TimeUnit.SECONDS);
                }
            }
        });

    }

    /**
     * The expiry is set only when the increment returns 1, meaning the key was just created, so
     * the TTL is set once per day key: tomorrow plus random jitter.
     */
    public void incrTodayMissedCoupon() {
        int today = DateUtils.getYYDayNumber(new Date());
        final String key = CacheKeyTool.getCacheKey(RedisKeys.K31, today);
        Long result = stringRedisTemplate.opsForValue().increment(key, 1L);
        if (result.equals(1L)) {
            stringRedisTemplate.expire(key, DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200), TimeUnit.SECONDS);
        }
    }

    /**
     * A day with no missed coupons recorded returns 0.
     */
    public Long getTodayMissedCoupon() {
        int today = DateUtils.getYYDayNumber(new Date());
        String val = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K31, today));
        return StringUtils.isNotEmpty(val) ? Long.parseLong(val) : 0L;
    }

    /**
     * 获取key值,配置开关值
     *
     * @param key
     * @return
     */
    public Boolean getUrgentAdvertStatusByKey(String key) {
        try {
            if (null == URGENT_ADVERT_STATUS_CACHE) {
                initUrgentAdvertStatus();
            }
            return null == URGENT_ADVERT_STATUS_CACHE
                    ? Boolean.valueOf(true)
                    : URGENT_ADVERT_STATUS_CACHE.get(key);
        } catch (Exception e) {
            logger.info("getUrgentAdvertStatusByKey获取配置消耗是否满足广告消耗占比失败，默认投放", e);
            return Boolean.valueOf(true);
        }
    }

    /**
     * 初始化配置
     */
    private synchronized void initUrgentAdvertStatus() {
        if (null == URGENT_ADVERT_STATUS_CACHE) {
            try {
                Map resdisMap = stringRedisTemplate.opsForHash().entries(RedisCommonKeys.KC138.toString());
                if (null != resdisMap) {
                    Map<String, Boolean> initMap = new HashMap<>();
                    resdisMap.forEach((key, value) -> {
                        if (value instanceof String) {
                            Boolean b = "false".equals(value) ? Boolean.valueOf(false) : "true".equals(value) ? Boolean.valueOf(true) : null;
                            Optional.ofNullable(b).ifPresent(bool -> {
                                Boolean b1 = initMap.put((String) key, bool);
                            });
                        } else if (value instanceof Boolean) {
                            initMap.put((String) key, (Boolean) value);
                        }
                    });
                    URGENT_ADVERT_STATUS_CACHE = initMap;
                } else {
                    URGENT_ADVERT_STATUS_CACHE = new HashMap<>();
                }
            } catch (Exception e) {
                logger.error("initUrgentAdvertStatus获取redis失败", e);
            }
        }
    }

    /**
     * Setting null makes the next getUrgentAdvertStatusByKey reload the map from the KC138 Redis
     * hash.
     */
    public void cleanUpUrgentAdvertStatus() {
        URGENT_ADVERT_STATUS_CACHE = null;
    }

    /**
     * Replaces the whole map in one assignment. A HashMap is stored as given; any other map is
     * first copied into a new HashMap.
     */
    public void updateUrgentAdvertStatus(Map<String, Boolean> inputMap) {
        if (inputMap instanceof HashMap) {
            URGENT_ADVERT_STATUS_CACHE = inputMap;
        } else {
            Map<String, Boolean> hashMap = new HashMap<>(inputMap);
            URGENT_ADVERT_STATUS_CACHE = hashMap;
        }
    }

    /**
     * 获取托管底价白名单开关状态
     *
     * @return
     */
    public Boolean getOcpcBasePriceWhiteListStatus() {
        // Only the value "1" turns the switch on; a missing key, any other value, or a lookup
        // error gives false.
        try {
            String stringOptional = getStrValue("tuia.ocpc.baseprice.control.enablestate");
            return OCPC_BASEPRICE_CONTROL_OPEN.equals(stringOptional);
        } catch (Exception e) {
            logger.warn("查询托管底价白名单开关状态异常", e);
        }
        return false;
    }

    /**
     * 获取OCPC出价校验最低值
     *
     * @return
     */
    public Long getOcpcClickMinPrice() {
        // A missing key gives 15, and a value that is not a valid long throws inside the try and
        // also falls back to 15.
        try {
            String stringOptional = getStrValue(OCPC_CLICK_MIN_PRICE);
            return null != stringOptional ? Long.parseLong(stringOptional) : DEFAULT_BASE_PRICE;
        } catch (Exception e) {
            logger.warn("查询托管底价异常", e);
        }
        return DEFAULT_BASE_PRICE;
    }


    /**
     * LocalCache for advert sdk
     * 10分钟刷新时间
     */
    private final LoadingCache<Long, Optional<AdvertSdkDO>> ADVERT_SDK_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1500)
            .maximumSize(2000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<AdvertSdkDO>>() {
                @Override
                public Optional<AdvertSdkDO> load(Long key) {
                    return Optional.ofNullable(findAdvertSdkDtoByAdvertId(key));
                }

                @Override
                public ListenableFuture<Optional<AdvertSdkDO>> reload(Long key, Optional<AdvertSdkDO> oldValue) {
                    ListenableFutureTask<Optional<AdvertSdkDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    private AdvertSdkDO findAdvertSdkDtoByAdvertId(Long advertId) {
        return advertSdkDao.getSdkMsg(advertId);
    }

    /**
     * A null id or a failed load returns null; a cached empty Optional also becomes null.
     */
    public AdvertSdkDO getAdvertSdkDtoByAdvertId(Long advertId) {
        if (null == advertId) {
            return null;
        }
        try {
            return ADVERT_SDK_CACHE.get(advertId).orElse(null);
        } catch (ExecutionException e) {
            logger.error("get getAdvertSdkDtoByAdvertId error", e);
        }
        return null;
    }

    /**
     * 广告白名单本地缓存
     * 10分钟刷新时间
     */
    private final LoadingCache<Long, Optional<Integer>> ADVERT_EXPAND_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1500)
            .maximumSize(2000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<Integer>>() {
                @Override
                public Optional<Integer> load(Long key) {
                    return Optional.ofNullable(findAdvertExpandByAdvertId(key));
                }

                @Override
                public ListenableFuture<Optional<Integer>> reload(Long key, Optional<Integer> oldValue) {
                    ListenableFutureTask<Optional<Integer>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * 广告url中是否有js
     * @param key
     * @return
     */
    public Boolean getPromoteJsFromCache(String key) {
        return promoteUrlJsCache.getUnchecked(key);
    }

    /**
     * Stores Boolean values directly, which is possible because getPromoteJsValue never returns
     * null. Refresh starts 5 minutes after a write, and entries expire 24 hours after their last
     * write.
     */
    private final LoadingCache<String, Boolean> promoteUrlJsCache = CacheBuilder.newBuilder().initialCapacity(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(24, TimeUnit.HOURS)
            .build(new CacheLoader<String, Boolean>() {
                public Boolean load(String key) throws Exception {
                    return getPromoteJsValue(key);
                }

                public ListenableFuture<Boolean> reload(String key, Boolean oldValue) throws Exception {
                    ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Only a "true" result is written to the K32 Redis key, expiring at tomorrow plus 300 seconds.
     * A "false" result goes back to the DAO on every Redis miss. Boolean.valueOf turns anything
     * except "true", ignoring case, into false.
     */
    public Boolean getPromoteJsValue(String key) throws TuiaException {

        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K32, key));
        if (StringUtils.isBlank(value)) {
            value = calculateValue(key);

            if (HAS_JS.equals(value)) {
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K32, key), value, DateUtils.getToTomorrowSeconds() + 300, TimeUnit.SECONDS);
            }
        }
        return Boolean.valueOf(value);

    }


    /**
     * 统计广告诊断js比率
     * @param key
     * @return
     */
    private String calculateValue(String key) {
        try {
            DwsPromoteJsDO dwsPromoteJsDO = promoteUrlJsDAO.getPromteJs(key);
            if (dwsPromoteJsDO == null) {
                return NO_JS;
            }
            Long visitPv = dwsPromoteJsDO.getVisitPv();
            Long clickPv = dwsPromoteJsDO.getClickPv();
            if (clickPv == 0L) {
                return NO_JS;
            }
            double value = BigDecimal.valueOf(visitPv).divide(BigDecimal.valueOf(clickPv), 2, RoundingMode.HALF_UP).doubleValue();
            return value >= 0.2 ? HAS_JS :  NO_JS;
        } catch (Exception e) {
            logger.warn("calculateValue exception", e);
            return NO_JS;
        }
    }

    /**
     *查询广告的白名单
     * @param key
     * @return
     */
    private Integer findAdvertExpandByAdvertId(Long key) {
        return advertExpandDAO.selectWhiteListById(key);
    }

    /**
     *获取广告白名单
     * @param advertId
     * @return
     */
    public Integer getAdvertExpandById(Long advertId) {
        if (null == advertId) {
            return null;
        }
        try {
            return ADVERT_EXPAND_CACHE.get(advertId).orElse(null);
        } catch (ExecutionException e) {
            logger.error("get getAdvertExpandDtoByAdvertId error", e);
        }
        return findAdvertExpandByAdvertId(advertId);
    }

    /**
     * 广告白名单缓存刷新
     * @param advertIds
     */
    public void refreshAdvertExpandCache(List<Long> advertIds) {
        for (Long idStr: advertIds){
            ADVERT_EXPAND_CACHE.refresh(idStr);
        }
    }

    /**
     * Has no size limit, refreshes 10 minutes after a write, and expires 2 hours after the last
     * write. Adverts with no app info row are cached as empty.
     */
    private final LoadingCache<Long, Optional<AdvertAppInfoDo>> ADVERT_APP_INFO_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1500)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .expireAfterWrite(2, TimeUnit.HOURS).build(new CacheLoader<Long, Optional<AdvertAppInfoDo>>() {
                @Override
                public Optional<AdvertAppInfoDo> load(Long key){
                    return Optional.ofNullable(findAdvertAppInfoDtoByAdvertId(key));
                }

                @Override
                public ListenableFuture<Optional<AdvertAppInfoDo>> reload(Long key, Optional<AdvertAppInfoDo> oldValue) {
                    ListenableFutureTask<Optional<AdvertAppInfoDo>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    private AdvertAppInfoDo findAdvertAppInfoDtoByAdvertId(Long advertId) {
        return advertSdkDAO.getAppInfo(advertId);
    }

    /**
     * Returns a value only when the cached app info has expandTarget equal to 1. Anything else, a
     * missing row, a null id, or a load failure gives an empty Optional.
     */
    public Optional<AdvertAppInfoDo> getAdvertAppInfoDtoByAdvertId(Long advertId) {
        if(null == advertId){
            return Optional.ofNullable(null);
        }
        try {
            Optional<AdvertAppInfoDo> advertAppInfoDoOptional =ADVERT_APP_INFO_CACHE.get(advertId);
            if(advertAppInfoDoOptional.isPresent()){
                AdvertAppInfoDo advertAppInfoDo = advertAppInfoDoOptional.get();
               if(advertAppInfoDo.getExpandTarget().equals(1)){
                   return Optional.ofNullable(advertAppInfoDo);
               }
            }
        }catch (ExecutionException e){
            logger.error("get getAdvertAppInfoDtoByAdvertId error", e);
        }
        return Optional.ofNullable(null);
    }
}

/*
 * Assembles the cached read model for an advertising engine, using three layers: Guava in-process
 * LoadingCaches, then Redis through the inherited stringRedisTemplate, then DAOs and services. The
 * largest path, getAdvertVOInfo, joins an advert with its tag, account, permission, resource tags,
 * coupon, plan, special apps, SDK and depth settings into one AdvertVO. Other members keep the
 * ranked list of valid advert ids, coupon data, system config values, app info and landing-page
 * script flags. Some of them also count clicks per consumer, pick the active delivery period, and
 * hold a volatile map of urgent statuses. Background refreshes of every local cache run on the
 * injected executorService, so cache values can lag the database by up to each cache's refresh
 * interval.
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
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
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
import cn.com.talrevex.tuia.domain.dataobject.AdvertExpandDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.DataPermissionDO;
import cn.com.talrevex.tuia.domain.dataobject.DwsPromoteJsDO;
import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;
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
import cn.com.talrevex.tuia.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.tuia.service.ValidAdvertService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivityBackendService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;
import cn.com.tuia.advert.model.Period;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * A Spring singleton, so every LoadingCache and the urgent-status map below is one shared instance
 * for all callers and threads.
 */
@Component
public class ServiceManager extends BaseCacheService{

    /**
     * A single period covering the whole day. It is the period list given to a special-account
     * package whose periodHours is blank.
     */
    private static final List<Period> NOT_LIMIT_PERIOD = Lists.newArrayList(new Period("00:00", "24:00"));

    /**
     * A zero-length period. It is stored under app key -1 when a package has no apps configured.
     */
    private static final List<Period> EMPTY_PERIOD = Lists.newArrayList(new Period("00:00", "00:00"));

    /**
     * A sentinel value of isChangePeriodList; when it is passed, checkPeriods returns false
     * without looking at the period list.
     */
    private static final Integer NOT_IN_PUT_PERIOD_HOUR = -2;

    @Resource
    private AdvertDAO advertDAO;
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
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;
    @Resource
    private AdvertTagDAO advertTagDAO;
    @Resource
    private AccountDAO accountDAO;
    @Resource
    private ExecutorService executorService;
    @Resource
    private RemoteActivityBackendService remoteActivityBackendService;

    @Autowired
    private AdvertSdkDAO advertSdkDao;

    /**
     * The maximum number of clicks a consumer may make on one advert under one date key before
     * checkClickCount rejects further clicks.
     */
    @Value("${engine.click.limit}")
    private int CLICK_LIMIT;
    /**
     * The click shield window in minutes; checkClickVaild multiplies it by 60 to get seconds, so a
     * value of 5 shields for 300 seconds.
     */
    @Value("${engine.click.limit.time}")
    private int CLICK_LIMIT_TIME;

    @Autowired
    private AdvertPeriodService advertPeriodService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Resource
    private ResourceTagsDAO resourceTagsDAO;
    @Resource
    private DataPermissonDAO dataPermissonDAO;
    @Resource
    private ValidAdvertService validAdvertService;
    @Autowired
    private AdvertRealDataService advertRealDataService;

    @Autowired
    private AdvertCouponBackDAO advertCouponBackDAO;

    @Autowired
    private GlobalConfigFlowService globalConfigFlowService;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private PromoteUrlJsDAO promoteUrlJsDAO;

    @Autowired
    private AdvertSdkDAO advertSdkDAO;

    @Autowired
    private AdvertExpandDAO advertExpandDAO;

    @Resource
    private MakeTagCacheService makeTagCacheService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    /**
     * Reads SDK info straight from the DAO on every call, with no local or Redis caching in
     * between.
     */
    private AdvertSdkDO findAdvertSdkDtoByAdvertId(Long adverId){
        return advertSdkDao.getSdkInfo(adverId);
    }
    /**
     * Only this exact string in the config value turns the base-price control on; any other value,
     * including null, counts as off.
     */
    public static final String OCPC_BASEPRICE_CONTROL_OPEN = "1";
    public static final String OCPC_BASEPRICE_CONTROL_CLOSE = "0";
    /** 托管底价默认值*/
    public static final Long DEFAULT_BASE_PRICE = 15L;
    /**
     * Stored as the strings "false" and "true" so that getPromoteJsValue can turn Redis and
     * computed values back into booleans with Boolean.valueOf.
     */
    public static final String NO_JS = Boolean.toString(false);
    public static final String HAS_JS = Boolean.toString(true);
    /**
     * Local cache of system config strings keyed by config key. Values are wrapped in Optional
     * because a Guava CacheLoader may not return null, so keys that are absent are cached as
     * empty. Reads older than five minutes trigger an asynchronous reload while the old value is
     * still served, and entries are dropped two hours after write. Loading goes through
     * getStrValueInner, which reads Redis first and then the database.
     */
    private final LoadingCache<String, Optional<String>> localCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(2, TimeUnit.HOURS).build(new CacheLoader<String, Optional<String>>() {
                @Override
                public Optional<String> load(String key) throws Exception {
                    return Optional.ofNullable(getStrValueInner(key));
                }

                @Override
                public ListenableFuture<Optional<String>> reload(String key, Optional<String> oldValue) throws Exception {
                    // The cache is built before Spring injects executorService, but this field is
                    // only read when a refresh runs, after injection. Submitting the task keeps
                    // the reading thread from blocking; the stale value is returned until the task
                    // completes.
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 有效广告Id的排序缓存
     */
    private final LoadingCache<String, Map<Long, Integer>> validAdvertIdsSortCache;

    /**
     * The only key this cache holds; the whole id-to-rank map is stored under it.
     */
    private static final String VALID_ADVERT_IDS_CACHE_KEY = "validAdvertIds";

    public ServiceManager(){
        // Holds one entry, records hit statistics, and reloads one minute after write, with no
        // expiry. Once the map has loaded, readers keep getting the last good map until a reload
        // succeeds.
        this.validAdvertIdsSortCache = CacheBuilder.newBuilder()
                .initialCapacity(1)
                .recordStats()
                .refreshAfterWrite(1, TimeUnit.MINUTES)
                .build(new CacheLoader<String, Map<Long, Integer>>() {
                    @Override
                    public Map<Long, Integer> load(String key) throws Exception {
                        return getValidAdvertOrderMap();
                    }
                    @Override
                    public ListenableFuture<Map<Long, Integer>> reload(String key, Map<Long, Integer> oldValue) throws Exception {
                        ListenableFutureTask<Map<Long, Integer>> task = ListenableFutureTask.create(() -> load(key));
                        executorService.submit(task);
                        return task;
                    }
                });
    }

    public void deleteValidAdvertIdsSortCache(){
        // After this invalidation, the next queryValidAdvertOrderLevel loads the map synchronously
        // through getValidAdvertOrderMap instead of serving a stale copy.
        this.validAdvertIdsSortCache.invalidate(VALID_ADVERT_IDS_CACHE_KEY);
    }

    /**
     * Returns the pay-level ids followed by the free-level ids. The order matters because
     * getValidAdvertOrderMap turns each list position into a rank. The combined list is cached as
     * a JSON array under KC101. An empty list is not written, so while both sources are empty
     * every call recomputes.
     */
    public List<Long> queryValidAdvertIds() throws TuiaException {
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        List<Long> advertIds = Lists.newArrayList();
        advertIds.addAll(getValidPayAdvertList());
        advertIds.addAll(getValidFreeAdvertList());

        // Skipping the write for an empty list keeps Redis from holding an empty array. A later
        // call then retries the sources instead of staying empty.
        if (CollectionUtils.isNotEmpty(advertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101), JSON.toJSONString(advertIds));
        }
        return advertIds;
    }

    /**
     * Maps each id to its index in queryValidAdvertIds, so a lower number means an earlier
     * position. For example, [7, 3, 9] becomes {7=0, 3=1, 9=2}. If an id appears twice, the later
     * index overwrites the earlier one.
     */
    private Map<Long, Integer> getValidAdvertOrderMap() throws TuiaException{
        List<Long> validAdvertIds = queryValidAdvertIds();
        Map<Long, Integer> validAdvertOrderLevelMap = Maps.newHashMap();
        for (int i = 0; i < validAdvertIds.size(); i++) {
            validAdvertOrderLevelMap.put(validAdvertIds.get(i), i);
        }
        return validAdvertOrderLevelMap;
    }

    public Map<Long, Integer> queryValidAdvertOrderLevel() throws TuiaException{
        // If the local cache throws, including when its loader fails, the map is rebuilt directly.
        // That path bypasses the local cache and hits Redis or the sources on every such call.
        try{
            return validAdvertIdsSortCache.get(VALID_ADVERT_IDS_CACHE_KEY);
        }catch (Exception e){
            logger.info("查询有效广告列表本地缓存错误",e);
            return getValidAdvertOrderMap();
        }
    }

    /** 付费等级广告id */
    private List<Long> getValidPayAdvertList() {
        // Redis key KC124 holds the pay-level ids as JSON. On a miss the list is read from the
        // database and written back only when non-empty.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        // re-calc
        try {
            List<Long> validPayAdvertIds = validAdvertService.selectValidPayAdvertFromDB();
            if (CollectionUtils.isNotEmpty(validPayAdvertIds)) {
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124), JSON.toJSONString(validPayAdvertIds));
            }
            // After a recalculation, updateValidAdvertIdsCache is called with the pay sort code.
            // Any failure in this block is logged and yields an empty list, so queryValidAdvertIds
            // goes on with the free list only.
            updateValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode());
            return validPayAdvertIds;
        } catch (Exception e) {
            logger.error("get valid pay a dvert list error", e);
            return Lists.newArrayList();
        }
    }

    /** 免费等级广告id */
    private List<Long> getValidFreeAdvertList() throws TuiaException {
        // Redis key KC125 holds the free-level ids. Unlike the pay path, exceptions from the
        // recalculation are not caught here; they propagate to the caller.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }

        return updateValidFreeAdvertIds();
    }

    /**
     * 重算redis内算法免费广告列表的缓存
     */
    private List<Long> updateValidFreeAdvertIds() throws TuiaException {
        // Recalculates the free-level ids through the valid-advert service and writes them to
        // KC125 only when non-empty, so an empty result is recalculated on the next miss.
        List<Long> validFreeAdvertIds = validAdvertService.getValidFreeAdvertAgain();
        if (CollectionUtils.isNotEmpty(validFreeAdvertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125), JSON.toJSONString(validFreeAdvertIds));
        }

        return validFreeAdvertIds;
    }

    /**
     * 读取广告详情
     *
     * @param advertId
     * @return AdvertVO
     */
    public AdvertVO getAdvertByCache(Long advertId){
        // Returns null for a null or non-positive id, for any advert that getAdvertVOInfo rejects,
        // and for any exception, which is logged with the id. Callers therefore cannot tell a
        // missing advert from a failed lookup.
        AdvertVO advertVO = null;
        try {
            if (null == advertId || advertId <= 0L) {
                return advertVO;
            }
            advertVO = getAdvertVOInfo(advertId);
        } catch (Exception e) {
            logger.error(e.getMessage() + advertId.toString(), e);
        }
        return advertVO;
    }

    public AdvertVO getAdvertVOInfo(Long advertId) throws TuiaException {
        // Returns null when the advert row is missing or its type is not 1, or when it has no tag
        // row or no account. Otherwise it fills the tag in place, then builds the coupon base,
        // plan, weight, special apps, SDK info and depth settings. Coupon lookup throws
        // TuiaException E0100005 for a type-1 advert with no coupon back row.
        AdvertDO advertDO = advertDAO.getAdvertNoRegionIdsById(advertId);
        if(advertDO==null||advertDO.getAdvertType().intValue()!=1){
            return null;
        }
        AdvertVO advertVO = new AdvertVO();
        AdvertTagDO advertTagDO=advertTagDAO.selectByAdvertId(advertId);
        if(null==advertTagDO){
            logger.error("getAdvertVOInfo advertTagDO is null,advertId=[{}]",advertId);
            return null;
        }
        AccountDO accountDO = accountDAO.selectAccountById(advertDO.getAccountId());
        if(null==accountDO){
            logger.error("getAdvertVOInfo accountDO is null,advertId=[{}]，accountId={}",advertId,advertDO.getAccountId());
            return null;
        }

        //广告主的行业值
        DataPermissionDO dataPermissionDO = dataPermissonDAO.selectTradeIdByAdvertId(new DataPermissionDO(advertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode()));
        // The trade ids are written into the same tag object that is later set on the VO. Without
        // a permission row the tag keeps the trade ids it was loaded with.
        Optional.ofNullable(dataPermissionDO).ifPresent(permission -> {
            advertTagDO.setAdvertTradeId(permission.getTradeId());
            advertTagDO.setNewAdvertTradeId(permission.getNewTradeId());
        });

        //设置广告资源标签
        ResoureTagsDO advertResourceTag=resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG.getCode());
        if(null!=advertResourceTag){
            advertTagDO.setResourceTag(advertResourceTag.getTagNums());
        }

        //网销监测标识
        ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        // When there is no resource-tag row of type AD, a null string goes to StringTool. The tag
        // list is set either way, so replaceAdvertWeight always reads a value produced here.
        List<String> promoteUrlTags = StringTool.getStringListByStr(Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null));
        advertTagDO.setPromoteUrlTags(promoteUrlTags);

        advertVO.setAdvertTagDO(advertTagDO);
        advertVO.setAdvertiserName(accountDO.getCompanyName());
        // True only when the account's source equals the code of that enum constant; a null
        // account source gives false.
        advertVO.setTalrevexAdvertiser(AccountSourceTypeEnum.TALREVEX.getCode().equals(accountDO.getAccountSource()));
        advertVO.setCurrentMainStatus(accountDO.getCurrentMainStatus());

        // While the account's main status equals the changing status, the previous company owner
        // is used as the effective main type; otherwise the current owner is used.
        advertVO.setEffectMainType(CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(advertVO.getCurrentMainStatus()) ? accountDO
                .getPreCompanyOwner()
                : accountDO.getCompanyOwner());
        advertVO.setCouponBase(buildCouponBaseData(advertDO.getId(),advertDO.getAdvertType()));
        // Only a non-null coupon base has a promote URL to look up. The lookup's failures are
        // swallowed inside setMakeTagSign, so they never stop the VO from being built.
        if(advertVO.getCouponBase()!=null){
            setMakeTagSign(advertVO,advertVO.getCouponBase().getPromoteURL());
        }
        AdvertPlan advertPlan = new AdvertPlan();
        // Copies the advert row's fields into the plan through a shared bean copier. The agent id
        // then comes from the account, not from the advert row.
        BeanCopierManager.getAdvertPlanBeanCopier().copy(advertDO , advertPlan , null);
        advertPlan.setAgentId(accountDO.getAgentId());

        String newAppTestUrl = advertPromoteTestDAO.selectNewAppTestUrl(advertId);
        advertPlan.setNewAppTestUrl(newAppTestUrl);

        advertVO.setAdvertPlan(advertPlan);
        // Must run after setAdvertTagDO and setAdvertPlan, because it reads the tag's promote URL
        // tags and writes the weight onto the plan.
        replaceAdvertWeight(advertVO);
        buildAdvertSpecialAppIds(advertDO.getAccountId(),advertVO);
        /** 网销落地页用户回传监测 */
        advertVO.setPromoteBackUserUrl(advertDO.getPromoteBackUserUrl());
        /** 网销落地页广告展示监测上报 */
        advertVO.setPromoteExposureMonitorUrl(advertDO.getPromoteExposureMonitorUrl());
        /** 网销落地页深度链接-用于唤端 */
        advertVO.setPromoteDeepLink(advertDO.getPromoteDeepLink());
        /** 网销apk包下载地址 */
        advertVO.setAppDownloadUrl(advertDO.getAppDownloadUrl());
        //sdk参数详情放缓存
        AdvertSdkDO sdkInfo = advertSdkDAO.getSdkInfo(advertId);
        advertVO.setAdvertSdkDO(sdkInfo);
        //深度转化设置
        AdvertExpandDO advertExpandDO = advertExpandDAO.selectByAdvertId(advertId);
        // The depth fields are set only when the row exists and both subtype and target price are
        // present. A row with just one of them leaves both unset on the VO.
        if (null != advertExpandDO && null != advertExpandDO.getDepthSubtype() && null != advertExpandDO.getDepthTargetPrice()) {
            advertVO.setDepthSubtype(advertExpandDO.getDepthSubtype());
            advertVO.setDepthTargetPrice(advertExpandDO.getDepthTargetPrice());
        }
        return advertVO;
    }

    /**
     * 是否添加百奇积木域名标识
     * @param advertVO
     * @param url
     */
    public void setMakeTagSign(AdvertVO advertVO,String url){
        // Any exception from the tag lookup is logged with the URL only, and sourceId and
        // sourceType stay unset on the VO.
        try{
            MakeTagDO makeTag= makeTagCacheService.getMakeTagSign(url);
            if(makeTag!=null){
                advertVO.setSourceId(makeTag.getSourceId());
                advertVO.setSourceType(makeTag.getSourceType());
            }
        }catch (Exception e){
            logger.error("推广链接设置百奇积木域名标识失败:{}",url);
        }
    }

    /** 构建 安装包对应的app limit*/
    private void buildAdvertSpecialAppIds(Long accountId, AdvertVO advertVO) {
        // Builds three maps keyed by app package id: periods, where a blank periodHours gives the
        // whole day; app ids, from the package rows; and lowest price. It then folds them per app.
        // For example, package 10 with apps [1,2], price 30 and periods A, plus package 11 with
        // app [2], price 20 and periods B, give app 1 [A] at 30 and app 2 [A,B] at 20.
        List<SpecialAccountAppDO> accountAppPackageList = specialAccountAppDAO.selectByAccountId(accountId);
        if (CollectionUtils.isEmpty(accountAppPackageList)) {
            return;
        }
        // When an account has two rows for the same package, the merge function keeps the later
        // row's periods.
        Map<Long, List<Period>> packagePeriodMap = accountAppPackageList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(SpecialAccountAppDO::getAppPackageId, accountAppPackage -> {
                            String periodHours = accountAppPackage.getPeriodHours();
                            List<Period> periodList = StringUtils.isBlank(periodHours) ? NOT_LIMIT_PERIOD : JSON.parseArray(periodHours, Period.class);
                            return periodList;
                        }, (oldVal, newVal) -> newVal
                ));

        List<AppPackageDO> appPackageList = appPackageDAO.selectByIds(Lists.newArrayList(packagePeriodMap.keySet()));
        Map<Long, List<Long>> packageAppMap = appPackageList.stream()
                .filter(dto -> dto != null && dto.getAppIds() != null)
                .collect(Collectors.toMap(BaseDO::getId, appPackage -> {
                    return StringTool.getLongListByStr(appPackage.getAppIds());
                }, (oldVal , newVal) -> newVal));

        // Results keyed by app id: the merged periods, and the minimum lowest price across every
        // package that lists the app.
        Map<Long, List<Period>> specialApps = Maps.newHashMap();
        //包对应的底价 安装包id 为key
        Map<Long,SpecialAppBo> packageAppSpecialAppBoMap = accountAppPackageList.stream()
                .filter(specialAccountAppDO -> specialAccountAppDO != null && null != specialAccountAppDO.getAppPackageId())
                .collect(Collectors.toMap(SpecialAccountAppDO::getAppPackageId, specialAccountAppDO ->{
                    SpecialAppBo specialAppBo = new SpecialAppBo();
                    specialAppBo.setLowestPrice(specialAccountAppDO.getLowestPrice());
                    return specialAppBo;
                }, (oldVal , newVal) -> newVal));

        Map<Long, SpecialAppBo> specialAppsOtherData = new HashMap<>();

        packageAppMap.forEach((appPackageId, appList) -> {
            List<Period> packagePeriods = packagePeriodMap.get(appPackageId);
            SpecialAppBo specialAppBo = packageAppSpecialAppBoMap.get(appPackageId);
            // A package is skipped unless both a period list and a price entry exist for it. The
            // price map only includes rows with a non-null package id.
            if (packagePeriods == null || null == specialAppBo) {
                return;
            }
            if (CollectionUtils.isEmpty(appList)) {
                //安装包未配置app时以-1作为key
                specialApps.put(-1L, EMPTY_PERIOD);
                specialAppsOtherData.put(-1L,specialAppBo);
                return;
            }
            appList.forEach(appId -> {
                List<Period> appPeriods = specialApps.get(appId);
                if (appPeriods == null) {
                    // A fresh list is created before appending, so the shared NOT_LIMIT_PERIOD
                    // list and parsed lists are not changed when a later package adds its periods
                    // for the same app.
                    appPeriods = Lists.newArrayList();
                    appPeriods.addAll(packagePeriods);
                    specialApps.put(appId, appPeriods);
                } else {
                    appPeriods.addAll(packagePeriods);
                }
                //适配 一组广告对应的包配置多个appid
                SpecialAppBo specialAppBoTmp = specialAppsOtherData.get(appId);
                if (null == specialAppBoTmp) {
                    specialAppBoTmp = new SpecialAppBo();
                    specialAppBoTmp.setLowestPrice(specialAppBo.getLowestPrice());
                    specialAppsOtherData.put(appId,specialAppBoTmp);
                }else{
                    Long oldPrice = specialAppBoTmp.getLowestPrice();
                    Long newPrice = specialAppBo.getLowestPrice();
                    // Keeps the smaller of the prices already stored and the current package's
                    // price. For example, 30 then 20 leaves 20.
                    specialAppBoTmp.setLowestPrice(oldPrice < newPrice ? oldPrice:newPrice);
                }
            });
        });
        advertVO.setSpecialApps(specialApps);
        advertVO.setSpecialAppsOtherData(specialAppsOtherData);
    }

    /**
     * A promote URL tag value. It is matched both against the advert's tags and against the
     * condition values of global flow configs.
     */
    private static final String WEI_XIN_JIA_FEN = "04.01.0001";

    /**
     * The config item code that marks a global flow config as an advert-weight setting.
     */
    private static final Integer IS_ADVERT_WEIGHT = 1;

    /**
     * When the advert's promote URL tags contain the constant, all global flow configs are loaded
     * and filtered to weight items whose condition values contain it. The "weight" field of the
     * first element of the first match's item value array then replaces the weight copied from the
     * advert row. If no config matches, the copied weight stays.
     */
    private void replaceAdvertWeight(AdvertVO advertVO) {
        if (advertVO == null) {
            return;
        }
        List<String> promoteUrlTags = advertVO.getAdvertTagDO().getPromoteUrlTags();
        if(CollectionUtils.isNotEmpty(promoteUrlTags) && promoteUrlTags.contains(WEI_XIN_JIA_FEN)){
            List<GlobalConfigFlowVO> globalConfigFlowVOS = globalConfigFlowService.queryAll();
            List<GlobalConfigFlowVO> periodConfig = globalConfigFlowVOS.stream().filter(vo -> IS_ADVERT_WEIGHT.equals(vo.getConfigItem()) && (vo.getConfigConditionValue().containsValue(WEI_XIN_JIA_FEN))).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(periodConfig)){
                JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
                String advertWeight = periodArr.getJSONObject(0).get("weight").toString();
                advertVO.getAdvertPlan().setAdvertWeight(new BigDecimal(advertWeight));
            }
        }
    }

    /**
     * Reads the local coupon cache first. On a miss, a cached empty value or any cache error, it
     * builds the coupon from a direct DAO read through getAdvertCouponByRedis and refreshes the
     * cache entry. That direct read throws E0100005 when the advert has no coupon row.
     */
    public AdvertCoupon getAdvertCouponByLocal(Long advertId) throws TuiaException {
        AdvertNewCouponDto advertNewCouponDto = null;
        AdvertCoupon advertCoupon;
        try {
            advertNewCouponDto =  advertCouponBackCache.get(advertId).orElse(null);
        }catch (Exception e){
            logger.info("ServiceManager.getAdvertCouponByLocal e{}",e);
        }
        if(advertNewCouponDto == null){
            advertCoupon = getAdvertCouponByRedis(advertId);
            // A refresh of a present key runs reload, which is asynchronous on executorService. An
            // empty Optional cached for this advert is replaced once the database has a row.
            advertCouponBackCache.refresh(advertId);
        }else{
            advertCoupon = setAdvertCoupon(advertNewCouponDto);
        }
        return  advertCoupon;
    }

    public void updateAdvertCouponCache(Long advertId) {
       // A null id is ignored. Refresh errors are logged and not rethrown, so callers updating
       // coupons never fail on cache problems.
       try {
           if (null != advertId ) {
               advertCouponBackCache.refresh(advertId);
           }
       } catch (Exception e) {
           logger.error("ServiceManager.updateAdvertCouponCache errror" , e);
       }
   }

    public AdvertCoupon getAdvertCouponByRedis(Long advertId) throws TuiaException {
        // Skips the local cache and reads the DAO through getAdvertCoupon. A missing row reaches
        // setAdvertCoupon as null and is turned into E0100005 there.
        AdvertNewCouponDto advertNewCouponDto = getAdvertCoupon(advertId);
        AdvertCoupon advertCoupon=setAdvertCoupon(advertNewCouponDto);
        return  advertCoupon;
    }

    @NotNull
    private AdvertCoupon setAdvertCoupon(AdvertNewCouponDto advertNewCouponDto) throws TuiaException{
        // Throws E0100005 for a null input, so the @NotNull result is always a filled coupon. When
        // the button text is null, the coupon falls back to AdvertCoupon.DEFAULT_BTN_TEXT.
        if (advertNewCouponDto == null) {
            throw new TuiaException(ErrorCode.E0100005);
        }
        AdvertCoupon advertCoupon=new AdvertCoupon();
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
        String buttonText= advertNewCouponDto.getButtonText() != null?  advertNewCouponDto.getButtonText():AdvertCoupon.DEFAULT_BTN_TEXT;
        advertCoupon.setButtonText(buttonText);
        return advertCoupon;
    }

    @NotNull
    private AdvertNewCouponDto getAdvertNewCoupon(Long advertId) throws TuiaException {
        // Goes through the local cache. A null from getAdvertCouponBackFromCache, whether the row
        // is absent or the load failed, becomes E0100005, which is what makes getAdvertVOInfo fail
        // for type-1 adverts without a coupon.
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

    public AdvertNewCouponDto getAdvertCouponBackFromCache(Long advertId){
        // A failed load arrives as ExecutionException and is logged; it yields null, the same as
        // an advert with no coupon row.
        try {
            return advertCouponBackCache.get(advertId).orElse(null);
        } catch (ExecutionException e) {
            logger.error("get getAdvertCouponBackFromCache error", e);
        }
        return null;
    }

    /**
     * Local coupon cache with at most 2000 entries and a 20-minute asynchronous refresh, but no
     * time-based expiry. Empty Optionals are cached too, so an advert with no row does not hit the
     * database again until the entry is refreshed or evicted.
     */
    private final LoadingCache<Long, Optional<AdvertNewCouponDto>> advertCouponBackCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(2000).
                    refreshAfterWrite(20, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertNewCouponDto>>() {
                @Override
                public Optional<AdvertNewCouponDto> load(Long key) throws Exception {
                    return  Optional.ofNullable(getAdvertCoupon(key));
                }

                @Override
                public ListenableFuture<Optional<AdvertNewCouponDto>> reload(Long key, Optional<AdvertNewCouponDto> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertNewCouponDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    public AdvertNewCouponDto getAdvertCoupon(Long advertId) throws TuiaException {
        // Returns null when there is no coupon back row. Any exception, whether from the DAO, the
        // copy or unboxing the flags, is logged and rethrown as E0100005.
        AdvertNewCouponDto advertCouponGoodsDto = null;
       try {
           AdvertCouponBackDO advertCouponBackDO = advertCouponBackDAO.getAdvertCouponBack(advertId);
           if(null == advertCouponBackDO){
               return null;
           }
           advertCouponGoodsDto = BeanUtils.copy(advertCouponBackDO, AdvertNewCouponDto.class);
           // Only the value 1 maps to true; every other number maps to false.
           advertCouponGoodsDto.setWeixin(advertCouponBackDO.getIsWeixin() == 1);
           advertCouponGoodsDto.setDisplayMenu(advertCouponBackDO.getDisplayMenu() == 1);
       } catch (Exception e) {
           logger.error("getAdvertCoupon error, advertId=[{}]", advertId, e);
           throw new TuiaException(ErrorCode.E0100005);
       }
        return advertCouponGoodsDto;
    }
    public CouponBase buildCouponBaseData(Long advertId, Integer advertType) throws TuiaException {
        // Types other than 1 get no coupon base. For type 1, getAdvertNewCoupon either returns a
        // coupon or throws, so only the promote URL and coupon type are carried over.
        if(advertType.intValue() != 1){
            return null;
        }
        AdvertNewCouponDto advertNewCouponDto = getAdvertNewCoupon(advertId);
        CouponBase couponBase=new CouponBase();
        if (advertNewCouponDto != null) {
            couponBase.setPromoteURL(advertNewCouponDto.getPromoteURL());
            couponBase.setCouponType(advertNewCouponDto.getCouponType());
        }
        return couponBase;
    }
    /**
     * 更新缓存
     * @param advertId
     * @throws TuiaException
     */
    public AdvertVO updateAdvert(Long advertId) throws TuiaException{
        // Rebuilds the VO from the DAOs and returns it. No cache is written here; storing the
        // result is left to the caller.
        AdvertVO advertVO = getAdvertVOInfo(advertId);
        return advertVO;
    }

    public AdvertOrderDO getAdvertOrderDO(Long consumerId, String orderId) throws TuiaException{
        // Caches the order for 60 seconds under a key made of consumer and order id. DAO errors
        // are logged and the loader yields null.
        String key=CacheKeyTool.getCacheKey(RedisKeys.K01,consumerId,orderId);
        return (AdvertOrderDO) advancedCacheClient.getWithCacheLoader(key, 60,TimeUnit.SECONDS, () -> {
            try {
                return advertOrderDAO.getAdvertOrder(consumerId,orderId);
            } catch (TuiaException e) {
                logger.error("getAdvertOrderDO error", e);
            }
            return null;
        });
    }

    public void setAdvertOrderDO(Long consumerId,String orderId,AdvertOrderDO advertOrderDO){
        // Writes run on executorService, so the method returns before the cache holds the order.
        // Two keys are written, one with consumer and order id and one with order id only, each
        // kept for 60 seconds.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                String key=CacheKeyTool.getCacheKey(RedisKeys.K01, consumerId, orderId);
                String cacheKey=CacheKeyTool.getCacheKey(RedisKeys.K01, orderId);
                advancedCacheClient.set(key, advertOrderDO, 60, TimeUnit.SECONDS);
                advancedCacheClient.set(cacheKey, advertOrderDO, 60, TimeUnit.SECONDS);
            }
        });
    }


    public Integer getIntValue(String tuiaKey) throws TuiaException {
        try{
            // Parses the cached string. When the key is absent, the result is null. Any exception,
            // including a NumberFormatException, falls back to getIntValueInner, which parses
            // again and can throw the same exception to the caller.
            return localCache.get(tuiaKey).map(val -> Integer.valueOf(val)).orElse(null);
        } catch (Exception e){
            return getIntValueInner(tuiaKey);
        }
    }

    public String getStrValue(String tuiaKey) throws TuiaException {
        try{
            // Returns null for keys with no value. If the local cache fails, the Redis and
            // database path is used directly without filling the local cache.
            return localCache.get(tuiaKey).orElse(null);
        } catch (Exception e){
            return getStrValueInner(tuiaKey);
        }
    }

    public void putStrValue(String key, String value) {
        // Updates only this instance's local cache; Redis and the database keep their old value. A
        // null value is cached as empty, so reads return null until the entry is reloaded.
        localCache.put(key, Optional.ofNullable(value));
    }

    private Integer getIntValueInner(String tuiaKey) throws TuiaException{
        // Reads the Redis copy under K19, and on a blank value falls back to the database. A
        // database value is written back to Redis for two days, 2*24*60*60 = 172800 seconds. A
        // blank database value returns null without caching, so the next miss queries the database
        // again.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K19,tuiaKey));
        if(StringUtils.isBlank(value)){
            value=systemConfigDAO.getSystemConfig(tuiaKey);
            if(StringUtils.isBlank(value)){
                return null;
            }
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K19,tuiaKey), value, 2*24*60*60L, TimeUnit.SECONDS);
            return Integer.valueOf(value.toString());
        }
        return Integer.valueOf(value);
    }

    public String getStrValueInner(String key) throws TuiaException{
        // Same lookup order and two-day Redis write as getIntValueInner, but the string is
        // returned unparsed. This is also the loader behind localCache.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K19,key));
        if(StringUtils.isBlank(value)){
            value=systemConfigDAO.getSystemConfig(key);
            if(StringUtils.isBlank(value)){
                return null;
            }
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K19,key), value, 2*24*60*60L, TimeUnit.SECONDS);
            return value;
        }
        return value;
    }

    public void clearValue(String tuiaKey){
        // The Redis copy is deleted before the local entry is invalidated. A reload started by the
        // invalidation then reads the database instead of the old Redis copy.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K19,tuiaKey));
        localCache.invalidate(tuiaKey);
    }

    public boolean checkPeriods(List<AdvertPlanPeriodDO> periods, Integer isChangePeriodList) {
        /** 非法时间段检测*/
        if(isChangePeriodList != null && isChangePeriodList.equals(NOT_IN_PUT_PERIOD_HOUR)){
            return false;
        }else if(CollectionUtils.isEmpty(periods)){
            return true;
        }
        DateTime dateTime = new DateTime(new Date());
        //时分
        int curHour = Integer.parseInt(dateTime.toString("HHmm"));
        AdvertPlanPeriodDO period = gainPeriodsPanGu(periods, curHour,getPutTime(periods));
        if(period == null){
            return false;
        }
        return advertPeriodService.getAdvertPeriodPut(period.getId(), period.getPeriodType());
    }

    private Map<Integer,Integer> getPutTime(List<AdvertPlanPeriodDO> periods){
        // Returns null for an empty list. Custom windows are looked up under the key
        // "advertId-packageId" of the first period, with a null package id read as 0. A blank
        // config or an empty JSON array also gives null.
        if (CollectionUtils.isEmpty(periods)){
            return null;
        }
        Map<String,String> putTimeConfig = apolloPanGuService.getIdMapByKeyStr("put_time_custom_made");
        Map<Integer,Integer> result = new HashMap<>();
        AdvertPlanPeriodDO period = periods.get(0);
        Long advertPackageId = period.getAdvertPackageId();
        if (null==advertPackageId){
            advertPackageId=0L;
        }
        String panguKey = period.getAdvertId() + "-" + advertPackageId;
        String putTime =putTimeConfig.get(panguKey);
        if (StringUtils.isBlank(putTime)){
            return null;
        }
        JSONArray objects = JSONArray.parseArray(putTime);
        if (CollectionUtils.isEmpty(objects)){
            return null;
        }
        try {
            // Each element is split on "-" and its colons are removed, so "09:00-12:30" becomes
            // the window 900 to 1230. If parsing fails partway, the error is logged and the
            // windows parsed so far are returned.
            for (Object objArray:objects){
                Integer key = 0, value = 0;
                String[] split = String.valueOf(objArray).split("-");
                // The first part becomes the start. Each later part overwrites the end, so with
                // more than one dash only the last part is kept.
                for (int i=0;i<split.length;i++ ){
                    String s = split[i];
                    String var = s.replace(":" , "");
                    if (i==0){
                        key = Integer.parseInt(var);
                    }else{
                        value = Integer.parseInt(var);
                    }
                }
                result.put(key,value);
            }
        }catch (Exception e){
            logger.error("投放时段盘古定制解析异常,广告Id="+period.getAdvertId()+" "+"配置Id="+advertPackageId);
        }

        return result;
    }

    public void checkBudgetSmooth(List<AdvertPlanPeriodDO> periods,AdvOrientationItem adv,int dt){
        // Finds the period containing dt. When the advert has a non-default budget-smooth setting
        // and that period is not a count-budget or hour-budget period, smoothing is reset to the
        // default on adv itself. With no matching period, or no smoothing set, adv is left
        // unchanged.
        AdvertPlanPeriodDO period = gainPeriods(periods , dt);
        if( period == null ){
            return;
        }
        //如果客户有设置预算匀速
        if(adv.getBudgetSmooth() == null ||
                adv.getBudgetSmooth().equals(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT)){
            return;
        }
        //按次定制单价时间段 或 按时定制单价时间段
        if(AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.getCode().equals(period.getPeriodType())
                || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(period.getPeriodType())){
            return;
        }
        //攒预算时间段
        adv.setBudgetSmooth(AdvertOrientationPackageDO.BUDGET_SMOOTH_DEFULT);
    }

    private AdvertPlanPeriodDO gainPeriods(List<AdvertPlanPeriodDO> periods, int dt) {
        // Returns the first period whose start is at or before dt and whose end is after it; the
        // end is exclusive. Periods with an empty start or end hour are skipped. If none contains
        // dt, the result is null.
        for(AdvertPlanPeriodDO period : periods){
            if(StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())){
                continue;
            }
            int sh = period.getStartHourForInt();
            int eh = period.getEndHourForInt();
            if(dt >= sh && dt < eh){
                return period;
            }
        }
        return null;
    }

    /**
     * 获取盘古盘古时间投放时间段
     * @param periods
     * @param dt
     * @param putTime
     * @return
     */
    private AdvertPlanPeriodDO gainPeriodsPanGu(List<AdvertPlanPeriodDO> periods, int dt,Map<Integer,Integer> putTime) {
        // Like gainPeriods, but when custom windows exist, a containing period is returned only if
        // dt also falls inside one of the windows; otherwise the search goes on to the next
        // period. For example, period 800 to 2000 with window {900=1230} and dt 1405 gives null.
        // With no windows the first containing period is returned.
        for(AdvertPlanPeriodDO period : periods){
            if(StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())){
                continue;
            }
            int sh = period.getStartHourForInt();
            int eh = period.getEndHourForInt();
            if(dt >= sh && dt < eh){
                if (MapUtils.isNotEmpty(putTime)){
                    for (Map.Entry<Integer, Integer> entry : putTime.entrySet()) {
                        //盘古时间
                        sh = entry.getKey();
                        eh = entry.getValue();
                        if(dt >= sh && dt < eh){
                            return period;
                        }
                    }
                }else{
                    return period;
                }

            }
        }
        return null;
    }

    public static void main(String[] args) {
        DateTime dateTime = new DateTime(new Date());
        int curHour = Integer.parseInt(dateTime.toString("HHmm"));
    }
    /**
     * 判断是否无效点击
     *
     * @param appId
     * @param advertId
     * @param consumerId
     * @param date
     * @return
     */
    public boolean checkClickVaild(long appId, long advertId, long consumerId, String date) {
        // Returns true only when the click counts as valid. A live shield key for this date,
        // consumer and advert means a repeat within the window, so the click is invalid. Otherwise
        // the shield is set for 60*CLICK_LIMIT_TIME seconds and the daily counter decides. Any
        // Redis error is logged and treated as invalid.
        try {
            boolean isInShieldTime = stringRedisTemplate.hasKey(CacheKeyTool.getCacheKey(RedisKeys.K23,date,consumerId,advertId));
            if(isInShieldTime){
                return false;//在屏蔽时间中,点击无效
            }
            int shieldTime = 60 * CLICK_LIMIT_TIME;
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K23,date,consumerId,advertId),
                    "shield", shieldTime, TimeUnit.SECONDS);
            return checkClickCount(appId, advertId, consumerId, date);
        } catch (Exception e) {
            logger.error(" checkClickVaild is error the consumerId=[{}] the advertId=[{}] error is [{}]",
                    consumerId, advertId, e);
        }
        return false;
    }

    /**
     * 判断该消费者最近单位时间内点击该广告次数是否达到上限
     * @param appId
     * @param advertId
     * @param consumerId
     * @param date
     * @return
     * @throws TuiaException
     */
    private boolean checkClickCount(long appId, long advertId, long consumerId, String date) throws TuiaException {
        // The first click under a key creates the counter at 1 and sets it to expire at the next
        // day plus a random 0 to 7199 seconds, which spreads expiries out. Later clicks are
        // rejected once the stored count reaches CLICK_LIMIT. With a limit of 3, clicks one to
        // three pass and raise the count to 3, and the fourth is rejected without incrementing.
        String clickCount = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K24,date,consumerId,advertId));
        if (StringUtils.isEmpty(clickCount)) {
            stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K24,date,consumerId,advertId),1);
            stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K24,date,consumerId,advertId), DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200), TimeUnit.SECONDS);
        } else {
            if (CLICK_LIMIT <= Integer.parseInt(clickCount)) {
                return false;
            } else {
                stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K24,date,consumerId,advertId),1);
            }
        }
        return true;
    }




    /**
     * 获取分流配置
     * @param shuntId
     * @param date
     * @return
     * @throws TuiaException
     */
    public ShuntConfigDO getShuntConfig(Long shuntId, String date)
            throws TuiaException {
        // Reads the shunt config JSON under a key of date and shunt id, and falls back to the
        // database on a blank value. Only a non-null database result is written back, for 24
        // hours, so a missing config is looked up again on every call.
        String shuntConfig = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K25,date,shuntId));
        ShuntConfigDO shuntConfigDO=null;
        if(StringUtils.isBlank(shuntConfig)){
            shuntConfigDO=shuntConfigDAO.selectShuntConfigByShuntId(shuntId);
        }else{
            shuntConfigDO = JSONObject.parseObject(shuntConfig,ShuntConfigDO.class);
        }

        if(StringUtils.isBlank(shuntConfig)&&shuntConfigDO!=null){
            String shuntConfigJson=JSONObject.toJSONString(shuntConfigDO);
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K25,date,shuntId),
                    shuntConfigJson,24*60*60L,TimeUnit.SECONDS);
        }
        return shuntConfigDO;
    }

    public void refreshConfig(String tuiaKey, String tuiaValue) throws TuiaException {
        // Inserts the config when the database has no value. When the value differs, it updates it
        // and clears both caches; an equal value changes nothing. A new insert does not clear
        // caches.
        String value=systemConfigDAO.getSystemConfig(tuiaKey);
        if(value==null){
            SystemConfigDO systemConfigDO=new SystemConfigDO();
            systemConfigDO.setTuiaKey(tuiaKey);
            systemConfigDO.setTuiaValue(tuiaValue);
            systemConfigDAO.insert(systemConfigDO);
        }else{
            if(!value.equals(tuiaValue)){
                systemConfigDAO.updateSystemConfig(tuiaKey, tuiaValue);
                clearValue(tuiaKey);
            }
        }
    }

    /**隐私保护屏蔽url判断（true：屏蔽）*/
    public boolean isNeedShield(String promoteURL,Set<String> shieldUrls){
        // Returns true when any shield entry is a substring of the promote URL. An empty URL or an
        // empty or null set returns false.
        if(StringUtils.isEmpty(promoteURL)){
            return false;
        }
        if(shieldUrls == null || shieldUrls.size() == 0){
            return false;
        }
        for(String shieldUrl : shieldUrls){
            if(promoteURL.contains(shieldUrl)){
                return true;
            }
        }
        return false;
    }

    /**
     * Local cache of app info per advert, loaded from advertSdkDAO. Empty results are cached as
     * empty Optionals. Entries refresh asynchronously after 10 minutes and expire 2 hours after
     * write.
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

    public Optional<AdvertAppInfoDo> getAdvertAppInfoDtoByAdvertId(Long advertId) {
        // Returns the app info only when it exists and its expandTarget equals 1; a null id, a
        // missing row or a load failure all give an empty Optional.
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

    public void refreshAdvertAppInfoCache(Long advertId) {
        // Starts a reload for the advert. For a key already cached, the reload runs on
        // executorService and the old value is served until it finishes.
        ADVERT_APP_INFO_CACHE.refresh(advertId);
    }

    public void updateMaterialStatus(final Long advertId, final Long materialId, final Long appId){
        // Runs asynchronously and acts only while the advert-material-app relation is still new.
        // Each call raises a Redis counter keyed by app and material. Once the counter reaches
        // 500, the relation is marked old and the counter is given a 120-second expiry, so it is
        // removed soon after.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Boolean isNew = advertMaterialRealtionService.isNewOfMaterial(advertId,materialId,appId);
                if(!isNew){
                    return;
                }
                Long materiaPv=stringRedisTemplate.opsForValue().increment(CacheKeyTool.getCacheKey(RedisKeys.K28,appId,materialId), 1);
                if(materiaPv>=500L){
                    advertMaterialRealtionService.updateOldStatus(advertId,materialId,appId);
                    stringRedisTemplate.expire(CacheKeyTool.getCacheKey(RedisKeys.K28,appId,materialId),
                            120L, TimeUnit.SECONDS);
                }
            }
        });
    }

    public void incrTodayMissedCoupon(){
        // Raises a daily counter keyed by the date's day number. The expiry is set only when the
        // increment creates the key, when the result is 1, so later increments do not push it
        // back. It lasts until tomorrow plus up to 7199 random seconds.
        int today= DateUtils.getYYDayNumber(new Date());
        String key = CacheKeyTool.getCacheKey(RedisKeys.K31, today);
        Long result=stringRedisTemplate.opsForValue().increment(key, 1L);
        if(result.equals(1L)){
            stringRedisTemplate.expire(key, DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200),
                    TimeUnit.SECONDS);
        }
    }

    public Long getTodayMissedCoupon(){
        int today= DateUtils.getYYDayNumber(new Date());
        // An absent counter reads as 0.
        String val = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K31,today));
        return StringUtils.isNotEmpty(val) ? Long.parseLong(val) : 0L;
    }
    /** 急速投状态*/
    private volatile Map<String, Boolean> URGENT_ADVERT_STATUS_CACHE;

    public Boolean getUrgentAdvertStatusByKey(String key) {
        // 获取配置消耗是否满足广告消耗占比失败,默认投放
        try{
            if(null == URGENT_ADVERT_STATUS_CACHE){
                initUrgentAdvertStatus();
            }
            return URGENT_ADVERT_STATUS_CACHE == null ? Boolean.TRUE : URGENT_ADVERT_STATUS_CACHE.get(key);
        }catch (Exception e){
            logger.info("getUrgentAdvertStatusByKey获取配置消耗是否满足广告消耗占比失败，默认投放" , e);
            return true;
        }
    }

    private synchronized void initUrgentAdvertStatus(){
        // The null check is repeated inside the synchronized method so that only one thread reads
        // Redis when several find the map null. A Redis error leaves the map null, so the next
        // read tries again.
        if(null == URGENT_ADVERT_STATUS_CACHE){
            try {
                Map resdisMap = stringRedisTemplate.opsForHash().entries(RedisCommonKeys.KC138.toString());
                if (null != resdisMap){
                    Map<String, Boolean> initMap = new HashMap<>();
                    resdisMap.forEach((key, value) -> {
                        if (value instanceof String){
                            // Only the strings "true" and "false" are kept; any other string value
                            // is dropped, so its key later reads as null.
                            Boolean b = "false".equals(value) ? Boolean.FALSE : ("true".equals(value) ? Boolean.TRUE : null);
                            Optional.ofNullable(b).ifPresent(bool -> {
                                Boolean b1 = initMap.put((String)key,bool);
                            });
                        } else if (value instanceof Boolean){
                            initMap.put((String)key,(Boolean)value);
                        }
                    });
                    URGENT_ADVERT_STATUS_CACHE = initMap;
                }else{
                    URGENT_ADVERT_STATUS_CACHE = new HashMap<String, Boolean>();
                }
            }catch (Exception e){
                logger.error("initUrgentAdvertStatus获取redis失败", e);
            }
        }

    }


    public void cleanUpUrgentAdvertStatus(){
        // Setting the map to null makes the next getUrgentAdvertStatusByKey reload it from Redis.
        URGENT_ADVERT_STATUS_CACHE = null;
    }

    public void updateUrgentAdvertStatus(Map<String, Boolean> inputMap){
         // A HashMap argument is stored as given and shares state with the caller; any other map
         // type is copied into a new HashMap first.
         if(inputMap instanceof HashMap){
            URGENT_ADVERT_STATUS_CACHE = inputMap;
        }else{
            Map<String, Boolean> hashMap = new HashMap<>(inputMap);
            URGENT_ADVERT_STATUS_CACHE = hashMap;
        }
    }

    public Boolean getOcpcBasePriceWhiteListStatus(){
        // Reads the config key through the local cache and reports true only for the open value. A
        // missing key or any exception gives false.
        try{
            String stringOptional = getStrValue("tuia.ocpc.baseprice.control.enablestate");
            return OCPC_BASEPRICE_CONTROL_OPEN.equals(stringOptional);
        } catch (Exception e){
            logger.warn("查询托管底价白名单开关状态异常" , e);
            return false;
        }
    }

    public Long getOcpcClickMinPrice() {
        try{
            // A missing config gives DEFAULT_BASE_PRICE of 15. A value that does not parse as a
            // long throws, and the handler also returns 15.
            String stringOptional = getStrValue("adx.ocpc.click.min.price");
            return null != stringOptional ? Long.parseLong(stringOptional) : DEFAULT_BASE_PRICE;
        } catch (Exception e){
            logger.warn("查询托管底价异常" , e);
            return DEFAULT_BASE_PRICE;
        }
    }
    /**
     * 查询落地页是否含有js脚本
     * @param key
     * @return
     */
    public Boolean getPromoteJsFromCache(String key){
        // getUnchecked rethrows a loader failure as an unchecked exception instead of
        // ExecutionException.
        return promoteUrlJsCache.getUnchecked(key);
    }

    /**
     * Needs no Optional wrapper, because the loader returns Boolean.valueOf, which is never null.
     * Entries refresh asynchronously after 5 minutes and expire after 24 hours.
     */
    private final LoadingCache<String,Boolean> promoteUrlJsCache = CacheBuilder.newBuilder().initialCapacity(1000)
            .refreshAfterWrite(5,TimeUnit.MINUTES)
            .expireAfterWrite(24,TimeUnit.HOURS)
            .build(new CacheLoader<String,Boolean>() {
                @Override
                public Boolean load(String key) throws Exception {
                    return getPromoteJsValue(key);
                }

                @Override
                public ListenableFuture<Boolean> reload(String key, Boolean oldValue) throws Exception {
                    ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 是否有js
     * @param key
     * @return
     * @throws TuiaException
     */
    public Boolean getPromoteJsValue(String key) throws TuiaException {
        // Reads the flag from Redis under K32, or computes it on a blank value. Only a "true"
        // result is written back, kept until tomorrow plus five minutes. A "false" result is
        // computed again on every local-cache load.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K32,key));
        if(StringUtils.isBlank(value)){
            value = calculateValue(key);
            if(HAS_JS.equals(value)){
                //每天凌晨更新缓存，失效时间在五分钟之后
                stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K32,key), value,
                        DateUtils.getToTomorrowSeconds() + 5 * 60, TimeUnit.SECONDS);
            }
        }
        return Boolean.valueOf(value);
    }

    private String calculateValue(String key){
        // Divides visit PV by click PV, rounded to two decimals with HALF_UP, and treats 0.2 or
        // more as having a script. For example, 1/6 gives 0.17, which is false. 39/200 = 0.195
        // rounds to 0.20, which is true. A missing row, zero clicks or any exception gives the
        // no-script value.
        try{
            DwsPromoteJsDO dwsPromoteJsDO = promoteUrlJsDAO.getPromteJs(key);
            if(dwsPromoteJsDO == null){
                return NO_JS;
            }
            Long visitPv = dwsPromoteJsDO.getVisitPv();
            Long clickPv = dwsPromoteJsDO.getClickPv();
            if(clickPv == 0){
                return NO_JS;
            }

            double value = BigDecimal.valueOf(visitPv).divide(BigDecimal.valueOf(clickPv), 2, RoundingMode.HALF_UP).doubleValue();

            return value >= 0.2 ? HAS_JS : NO_JS;
        }catch (Exception e){
            logger.warn("calculateValue exception",e);
            return NO_JS;
        }
    }
}

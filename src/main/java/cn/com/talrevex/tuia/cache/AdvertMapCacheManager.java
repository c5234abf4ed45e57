/*
 * Keeps in-memory Guava caches of advert view objects and of per-package orientation filter items,
 * built from DAO reads and service calls. On the main context refresh event, init loads the valid
 * advert ids and fills the advert cache. It then rebuilds both orientation filter caches and
 * passes the id list to other services so they can warm their own data. Filter items are keyed as
 * advertId|orientId, with orientId 0 standing for an advert's default package, and a present item
 * for a key is only held in the cache whose put type matches the package. A rebuild flag and saved
 * snapshots let readers keep getting the previous item list while a full rebuild runs, and cache
 * reloads run on the injected executor so readers keep old values meanwhile.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.tuia.bo.AdvertBannedTagBo;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.advertNewtrade.AdvertNewTradeDAO;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.dmp.AdvertTradePackageRelationDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertTargetActivityDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertiserAuditDao;
import cn.com.talrevex.tuia.dao.engine.AdxOrientDataDao;
import cn.com.talrevex.tuia.dao.engine.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.dao.engine.PutLinkageConfigDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetActivityDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageRelationDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertiserCheckAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxOrientDataDTO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgExpandDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.domain.dataobject.PutLinkageConfigDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.model.AdvBannedTag;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertUserInterestItem;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.CustomMemFilter;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterPkgVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.core.api.enums.statistics.GlobalConfigItemEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.tuia.service.LimitingMaximunService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.service.buildparam.AdvertLinkAuditService;
import cn.com.talrevex.tuia.service.impl.AdvertPeriodServiceImpl;
import cn.com.talrevex.tuia.service.peoplepkg.PeoplePkgPool;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.tuia.advert.enums.AppFlowOS;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.AssessTypeMapSubTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PackageTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 数据库广告缓存
 */
@Service
public class AdvertMapCacheManager extends BaseCacheService {
    @Autowired
    private ServiceManager serviceManager;
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    @Autowired
    private AdvertBannedTagBo advertBannedTagBo;
    @Autowired
    private LimitingMaximunService limitingMaximunService;
    @Autowired
    private ResourceTagsService resourceTagsService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Resource
    private ExecutorService executorService;
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;
    @Autowired
    private AdvertTradePackageRelationDAO advertTradePackageRelationDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;
    @Autowired
    private AdvertPlanPeriodDAO advertPlanPeriodDAO;
    @Autowired
    private GlobalConfigFlowService globalConfigFlowService;
    @Autowired
    private AdvertPeriodService advertPeriodService;
    @Autowired
    private AdvertTargetActivityDAO advertTargetActivityDAO;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;
    @Autowired
    private AdvertNewTradeDAO advertNewTradeDAO;
    @Autowired
    private AdxOrientDataDao adxOrientDataDao;
    @Resource
    private PutLinkageConfigDAO putLinkageConfigDAO;
    @Resource
    private MakeTagCacheService makeTagCacheService;
    @Autowired
    private AdvertiserAuditDao advertiserAuditDao;
    @Resource
    private AdvertLinkAuditService advertLinkAuditService;

    /**
     * Marker value in a package's hit value for the push date item; when found, setGlobalHitValue
     * clears the period bytes and sets the change flag to -2 instead of parsing periods.
     */
    private static final String INTERSECTION_NULL = "-2";
    /**
     * Activity type value that buildActivityType turns into an empty set instead of splitting it.
     */
    private static final String UNLIMITED = "-1";
    /**
     * JSON field names read from each element of the push date array in buildPeriodList.
     */
    private static final String START_HOUR = "startHour";
    private static final String END_HOUR = "endHour";

    /**
     * Separator of the advertId|orientId cache keys; Splitter.on with a String matches it
     * literally, so it needs no regex escaping when keys are split in
     * buildValidAdvertOrientationFilterCache.
     */
    private static final String SPLIT_CHAR = "|";

    /**
     * Value of a package's ocbt tag column that getObctTag reports as true; any other value, or
     * null, gives false.
     */
    public static final Integer OBCT_TAG_YES = 1;

    /**
     * Orient type values used as map keys when splitting trade package relations into the targeted
     * list (index 0 of the interest pair) and the excluded list (index 1).
     */
    private static final Integer ORIENT_TYPE = 0;
    private static final Integer EXCLUDE_TYPE = 1;
    /**
     * People package ids that getTradeAccept treats as trade accept ids when a relation's source
     * is 0; these are converted through the orientation service, while parsed ids outside 0 to 4
     * stay as plain crowd ids.
     */
    private static final List<Integer> TRADE_ACCEPT = Lists.newArrayList(0,1,2,3,4);

    /**
     * Advert view objects by advert id, capped at 1200 entries. Five minutes after a write, the
     * next read triggers a reload; reload runs the lookup on the executor and the old value is
     * returned until it finishes. Guava does not accept null from a loader, so an advert the
     * service manager cannot find is not stored.
     */
    private LoadingCache<Long, AdvertVO> advertCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(1200)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, AdvertVO>() {
                @Override
                public AdvertVO load(Long advertId) {
                    return serviceManager.getAdvertByCache(advertId);
                }

                @Override
                public com.google.common.util.concurrent.ListenableFutureTask<AdvertVO> reload(Long key, AdvertVO prevValue) {
                    // The task is submitted rather than run here, so the thread that triggered the
                    // refresh is not blocked by the service call.
                    ListenableFutureTask<AdvertVO> task = ListenableFutureTask.create(() -> serviceManager.getAdvertByCache(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Ids from the last successful initValidAdvertIds. The list is replaced as a whole rather than
     * edited, and it stays unchanged if the query fails. Every later init step reads it.
     */
    private List<Long> validAdvertIds = new ArrayList<>();

    /**
     * Asks the cache to reload one advert. If the entry exists, the reload runs on the executor
     * and readers keep the old value; if it does not, Guava loads it in the calling thread. A null
     * id is ignored and errors are logged, never thrown.
     */
    public void updateAdvertCache(Long advertId) {
        try {
            if (null != advertId) {
                advertCache.refresh(advertId);
            }
        } catch (Exception e) {
            logger.error("update advertVO errror", e);
        }
    }

    /**
     * Reads only what is already cached and never waits for a load. On a miss it starts a refresh
     * so a later call can find the advert, and returns null for now, so callers must handle null
     * even for valid adverts.
     */
    public AdvertVO getAdvertCache(Long advertId) {
        if (advertId == null) {
            return null;
        }

        AdvertVO advertVO = advertCache.getIfPresent(advertId);
        if (advertVO != null) {
            return advertVO;
        }

        logger.info("getAdvertCache is null,advertId=[{}]", advertId);
        advertCache.refresh(advertId);
        return null;
    }

    /**
     * A rate other than 1 applies only to an advert with the Talrevex advertiser flag bidding CPC. A
     * cache miss gives 1.
     */
    public double getAdvertBidRate(Long advertId, Integer chargeType) {
        AdvertVO advertVO = this.getAdvertCache(advertId);
        if (advertVO == null) {
            return 1;
        }

        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByCode(chargeType);

        return advertVO.isTalrevexAdvertiser() && chargeTypeEnum == ChargeTypeEnum.TYPE_CPC ? AdvertSystemConfigService.AdvertSystemConfigEnum.talrevexCpcBidRate.getDoubleValue() : 1;
    }

    /**
     * Same rule as getAdvertBidRate, for a caller that already holds the AdvertVO. The result is 1
     * unless the advertiser flag on the view object is set and the charge type code maps to CPC;
     * in that case the configured CPC bid rate is returned.
     */
    public double getAdvertBidRateNoCache(Integer chargeType, AdvertVO advertVO) {
        if (advertVO == null) {
            return 1;
        }

        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByCode(chargeType);

        return advertVO.isTalrevexAdvertiser() && chargeTypeEnum == ChargeTypeEnum.TYPE_CPC ? AdvertSystemConfigService.AdvertSystemConfigEnum.talrevexCpcBidRate.getDoubleValue() : 1;
    }

    /**
     * Synchronized on this manager so two full clears cannot overlap; initAllAdvertCache calls it
     * just before refilling.
     */
    public synchronized void clearAdvertCacheAll() {
        advertCache.invalidateAll();
    }

    /**
     * Reads the ids afresh on each call rather than from validAdvertIds. The keys of the order
     * level map are tried first. If that query throws, the plain id query is used, and if that
     * also throws, an empty list is returned.
     */
    public List<Long> getValidAdvertIds() {
        try {
            Map<Long, Integer> validMap = this.serviceManager.queryValidAdvertOrderLevel();
            return validMap.keySet().stream().collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("serviceManager.queryValidAdvertOrderLevel error", e);
            try {
                return this.serviceManager.queryValidAdvertIds();
            } catch (Exception e1) {
                logger.error("serviceManager.queryValidAdvertIds error", e1);
                return Lists.newArrayList();
            }

        }
    }

    /**
     * Runs after the main context has been refreshed. validAdvertIds must be loaded first because
     * every later step reads it. The advert tags are fetched before the filter rebuild and used
     * afterwards by the banned tag init. initAllValidAdvertFilterCache reloads the id list itself,
     * so the services called after it receive that newer list.
     */
    @org.springframework.context.event.EventListener(MainContextRefreshedEvent.class)
    public void init() throws Exception {
        logger.info("AdvertMapCacheManager.initAdvertCache started.");
        //获得有效 的广告列表(ids)
        this.initValidAdvertIds();
        logger.info("initValidAdvertIds  end.");
        //更新缓存中数据
        this.initAllAdvertCache();
        logger.info("initAllAdvertCache  end.");
        //广告定向包
        advertOrientationService.initAdvertOrirntationList(validAdvertIds);
        logger.info("advertOrientationService.initAdvertOrirntationList  end.");
        //广告标签  
        List<AdvertTagDO> advertTagDOS = advertTagDAO.seletByAdvertIds(validAdvertIds);
        //投放包过滤缓存
        this.initAllValidAdvertFilterCache();
        this.openJob();
        logger.info("initAllValidAdvertFilterCache  end.");
        //广告所选 标签列表
        advertBannedTagBo.initBannedTags(validAdvertIds,advertTagDOS);
        logger.info("advertBannedTagBo.initBannedTags  end.");
        // 初始化打点值
        limitingMaximunService.initLimiting(validAdvertIds);
        logger.info("limitingMaximunService.initLimiting  end.");
        //初始化素材id列表
        advertMaterialRecommendService.init(validAdvertIds);
        logger.info("advertMaterialRecommendService.init  end.");
        //初始化资源位标签
        resourceTagsService.init();
        logger.info("resourceTagsService.init  end.");
        logger.info("newAppTestCacheService.initAdvertTestToApp  end.");
        //初始化时间段缓存信息
        advertPeriodService.initPeriodCache(validAdvertIds);
        logger.info("advertPeriodService.initPeriodCache  end.");

        makeTagCacheService.init(validAdvertIds);

        advertLinkAuditService.init(validAdvertIds);
        logger.info("initAdvertLinkAuditCache  end.");

        logger.info("AdvertMapCacheManager.initAdvertCache end.");
    }


    /**
     * Replaces validAdvertIds with the ids of the adverts the DAO returns as valid. On any
     * exception the old list stays and is returned, so a failure at startup leaves the initial
     * empty list.
     */
    public List<Long> initValidAdvertIds() {
        try {
            this.validAdvertIds = advertDAO.queryValidAdvertIds().stream().map(BaseDO::getId)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("update Valid AdvertIds errror ", e);
        }
        return validAdvertIds;
    }

    /**
     * Clears and refills the advert cache from validAdvertIds, using getAdvertVOInfo rather than
     * the loader's getAdvertByCache. With an empty id list it returns before clearing, so existing
     * entries survive. Each advert is handled in its own try, so one failure only drops that
     * advert.
     */
    public void initAllAdvertCache() {
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            logger.warn("初始化有限广告列表为空");
            return;
        }

        clearAdvertCacheAll();
        for (Long advertId : validAdvertIds) {
            try {
                AdvertVO advertVO = serviceManager.getAdvertVOInfo(advertId);
                // Guava put rejects null values, so adverts without a view object are skipped and
                // left for the loader.
                if (advertVO == null) {
                    continue;
                }
                advertCache.put(advertId, advertVO);
                // Only adverts with coupon data have a promote URL to hand to the make tag cache
                // service.
                if (advertVO.getCouponBase() != null) {
                    makeTagCacheService.builderPromoteTags(advertVO.getCouponBase().getPromoteURL());
                }
            } catch (Exception e) {
                logger.error("initAllAdvertCache errror", e);
            }
        }

    }

    /**
     * 推送广告缓存更新消息
     *
     * @param advertId
     */
    public void pushAdvertCacheUpdate(Long advertId){
        // Notifies other consumers about one advert in two ways: a KC104 message on the
        // refresh-cache MQ producer, then a publish on the Redis valid adverts channel. The Redis
        // payload carries the advert id under the advertType key and 1 under thisAdvertType, both
        // as strings; for advert 42 the two values are "42" and "1".
        logger.info("update advert cache, tag=KC104, advertId = {}", advertId);
        List<Long> ids = new ArrayList<>();
        ids.add(advertId);
        AdvertMsg msg = new AdvertMsg(1, ids, 1,"engine-pushAdvertCacheUpdate");
        this.refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC104.toString(),JSON.toJSONString(msg));

        //pub发布信息
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertType", String.valueOf(advertId));
        jsonObj.put("thisAdvertType", String.valueOf(1));
        logger.info("publish update valid adverts message channel, the advertId=[{}]", advertId);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel(), jsonObj.toString());
    }

    //按 advertId|orientId 缓存投放包过滤数据
    private LoadingCache<String, Optional<AdvOrientationItem>> validPkgFilterCache = CacheBuilder.newBuilder()
            .initialCapacity(3000)
            .maximumSize(4000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<AdvOrientationItem>>() {
                @Override
                public Optional<AdvOrientationItem> load(String key){
                    // Only packages of the PKG_PUT_TYPE_HD put type are built here. Any rejection
                    // gives null, which is wrapped as an empty Optional because a Guava loader may
                    // not return null. Empty entries stay cached until the ten-minute refresh or
                    // an explicit refresh, and the list readers filter them out. The cache holds
                    // at most 4000 entries.
                    return  Optional.ofNullable(buildValidAdvertOrientationFilterCache(key, AdvertOrientationPackageDO.PKG_PUT_TYPE_HD));
                }

                @Override
                public ListenableFuture<Optional<AdvOrientationItem>> reload(String key, Optional<AdvOrientationItem> oldValue) throws Exception {
                    // Calls load on the executor, so a refresh rebuilds from the database in the
                    // background while get keeps returning the old Optional.
                    com.google.common.util.concurrent.ListenableFutureTask<Optional<AdvOrientationItem>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Same as validPkgFilterCache but for ADX direct packages, capped at 2000 entries. Both caches
     * use the same key format, and each loader rejects packages of the other put type, so for any
     * key at most one of them holds a present item.
     */
    private LoadingCache<String, Optional<AdvOrientationItem>> validDirectPkgFilterCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(2000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<AdvOrientationItem>>() {
                @Override
                public Optional<AdvOrientationItem> load(String key){
                    return Optional.ofNullable(buildValidAdvertOrientationFilterCache(key, AdvertOrientationPackageDO.PKG_PUT_TYPE_ADX_DIRECT));
                }

                @Override
                public ListenableFuture<Optional<AdvOrientationItem>> reload(String key, Optional<AdvOrientationItem> oldValue) throws Exception {
                    com.google.common.util.concurrent.ListenableFutureTask<Optional<AdvOrientationItem>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    //转化类型联动配置缓存
    private final LoadingCache<String, String> putLinkageConfigCache = CacheBuilder.newBuilder()
            .initialCapacity(100)
            .refreshAfterWrite(60, TimeUnit.MINUTES)
            .expireAfterWrite(120, TimeUnit.MINUTES)
            .build(new CacheLoader<String, String>() {
                @Override
                public String load(String key) throws Exception {
                    // Loaded per new trade name. Entries reload in the background an hour after
                    // their last write and are dropped two hours after it if no reload has
                    // replaced them.
                    return getConfigByNewTrade(key);
                }
                @Override
                public ListenableFuture<String> reload(String key, String oldValue) throws Exception {
                    ListenableFutureTask<String> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Flattens the linkage configs of one new trade into subType-depthSubType pairs. A row with
     * subType 5 and depth types "7,8" gives 5-7 and 5-8; a row with blank depth types gives 5-
     * with nothing after the dash. The pairs are joined by StringTool.getStringByList, and with no
     * rows the result is the empty string.
     */
    private String getConfigByNewTrade(String key) {
        String result = "";
        List<PutLinkageConfigDO> configs = putLinkageConfigDAO.getConfigByNewTrade(key);
        if (CollectionUtils.isEmpty(configs)) {
            return result;
        }
        List<String> subTypes = configs.stream().map(dto -> {
            List<String> list = new ArrayList<>();
            if (StringUtils.isBlank(dto.getDepthSubTypes())) {
                list.add(dto.getSubType() + "-" + "");
                return list;
            }
            String[] array = dto.getDepthSubTypes().split(",");
            for (String s : array) {
                list.add(dto.getSubType() + "-" + s);
            }
            return list;
        }).flatMap(Collection::stream).collect(Collectors.toList());
        return StringTool.getStringByList(subTypes);
    }

    /**
     * Reloads the config for this trade on the executor if it is cached, or loads it now if it is
     * not; getPutLinkageConfig keeps returning the old string meanwhile.
     */
    public void refreshPutLinkageConfig(String newTrade) {
        putLinkageConfigCache.refresh(newTrade);
    }

    /**
     * Loads through the cache and waits on a first load. A failed load is logged and gives the
     * empty string, the same value as a trade with no config.
     */
    public String getPutLinkageConfig(String newTrade) {
        try {
            return putLinkageConfigCache.get(newTrade);
        } catch (ExecutionException e) {
            logger.error("查询转化类型联动配置失败！newTrade:{}", newTrade);
        }
        return "";
    }

    /**
     * Loader for both filter caches. The key is split on | into advert id and orient id: 123|0
     * means advert 123's default package, and 123|456 means package 456. It returns null when the
     * advert fails the checks in getAdvertFilterPkgVO, when the package is missing, disabled or of
     * another put type, and when any step throws, including for a key without two numeric parts.
     */
    private AdvOrientationItem buildValidAdvertOrientationFilterCache(String cacheId, Integer pkgPutType) {
        AdvOrientationItem advOrientationItem = null;
        try {
            List<String> strs = Splitter.on(SPLIT_CHAR).splitToList(cacheId);
            Long advertId = Long.parseLong(strs.get(0));
            Long orientId = Long.parseLong(strs.get(1));
            AdvertFilterPkgVO advertFilterPkgVO = getAdvertFilterPkgVO(advertId);
            if(advertFilterPkgVO == null){
                return advOrientationItem;
            }
            AdvertOrientationPackageDO advertOrientationPackageDO;
            if (orientId.equals(0L)) {
                // Orient id 0 selects the advert's default package rather than a package whose id
                // is 0.
                advertOrientationPackageDO = orientationPackageDAO.selectDefaultByAdvertId(advertId);
            } else {
                advertOrientationPackageDO = orientationPackageDAO.selectById(orientId);
            }
            if (null == advertOrientationPackageDO) {
                return advOrientationItem;
            }
            if (advertOrientationPackageDO.getEnableStatus().equals(0)) {
                return advOrientationItem;
            }
            if (!Objects.equals(advertOrientationPackageDO.getPkgPutType(), pkgPutType)) {
                return advOrientationItem;
            }
            Long orientationId = advertOrientationPackageDO.getId();
            // A default package always gets orientation id 0 on its item, even when it was reached
            // by a key holding its real id.
            if (advertOrientationPackageDO.getIsDefault().equals(1)) {
                orientationId = 0L;
            }
            // Looked up by the real package id, not the 0 used for default packages.
            AdvertTargetActivityDO advertTargetActivityDO = advertTargetActivityDAO.selectBindActivityByAdvertIdPkgId(advertId, advertOrientationPackageDO.getId());
            String activityIds = null;
            if (advertTargetActivityDO != null) {
                activityIds = advertTargetActivityDO.getActivityIds();
            }
            Boolean obctTag = getObctTag(advertOrientationPackageDO.getId());
            // An advert without a new trade row gets an empty object, so reading its name does not
            // fail.
            AdvertNewTradeDO advertNewTradeDO = Optional.ofNullable(advertNewTradeDAO.selectAdvertNewTradeById(advertId)).orElse(new AdvertNewTradeDO());
            advOrientationItem = getAdvOrientationItem(advertId, advertOrientationPackageDO, orientationId,
                    advertFilterPkgVO,activityIds,obctTag, advertNewTradeDO.getNewTradeName());
        } catch (Exception e) {
            logger.error("buildValidAdvertOrientationFilterCache error，cacheId=[{}]", cacheId, e);
        }
        return advOrientationItem;
    }

    /**
     * Reads the extension row of one package. Device orient type 1 turns the device flag on. The
     * out order rate is copied only when the item's depth subtype is the OUT_ORDER subtype, so
     * this must run after setDepthSubtype. A missing row acts as an empty object, so the device
     * flag stays unset.
     */
    private void getAdverOrientPackageExtItem(AdvOrientationItem advOrientationItem, Long advertId, Long orientId){
        OrientPkgExpandDO orientPkgExpandDO = Optional.ofNullable(this.orientationPackageDAO.selectPkgExpand(advertId, orientId)).orElse(new OrientPkgExpandDO());
        Integer deviceOrientType = orientPkgExpandDO.getDeviceOrientType();
        if(null != deviceOrientType && Objects.equals(deviceOrientType, Integer.valueOf(1))){
            advOrientationItem.setDeviceOrientType(true);
        }
        if(AdvertSubtypeEnum.OUT_ORDER.getSubtype().equals(advOrientationItem.getDepthSubtype())){
            advOrientationItem.setOutOrderRate(orientPkgExpandDO.getOutOrderRate());
        }
    }

    private Boolean getObctTag(Long id) {
        Integer status = orientationPackageDAO.selectOcbtTagById(id);
        return null != status && OBCT_TAG_YES.equals(status);
    }

    /**
     * Returns the package's planned periods from the DAO; a null orientId, used for default
     * packages, is passed through as is. A global flow config is looked up only when such periods
     * exist and the advert's promote URL tags contain 04.01.0001. The first IS_PERIOD config whose
     * condition values include that tag then replaces the periods with ones built from its item
     * value.
     */
    private List<AdvertPlanPeriodDO> getOrientPeriodDOS(Long advertId , List<String> promoteUrlTags, Long orientId) {
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = advertPlanPeriodDAO.selectByAdvertId(advertId, orientId);
        if (CollectionUtils.isEmpty(advertPlanPeriodDOS)) {
            return advertPlanPeriodDOS;
        }

        //获取全局配置的指定活动时间段配置
        if (!CollectionUtils.isEmpty(promoteUrlTags) && promoteUrlTags.contains("04.01.0001")) {
            // queryAll returns every global config, so the filter runs in memory; when several
            // configs match, only the first is used.
            List<GlobalConfigFlowVO> globalConfigFlowVOS = globalConfigFlowService.queryAll();
            List<GlobalConfigFlowVO> periodConfig =  globalConfigFlowVOS.stream()
                    .filter(vo -> AdvertPeriodServiceImpl.IS_PERIOD.equals(vo.getConfigItem()) && vo.getConfigConditionValue().containsValue("04.01.0001")).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(periodConfig)){
                JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
                advertPlanPeriodDOS = advertPeriodService.buildPeriodList(periodArr, advertId, orientId);
            }
        }
        return advertPlanPeriodDOS;
    }

    /**
     * Gathers the data that every package of one advert shares, or returns null when any check
     * fails. The valid, check and enable statuses and the advert type must all be 1. If an
     * advertiser audit row exists under key (advertId, 0), its check status must be 3. An advert
     * tag row and coupon base data must both exist. The tag row is filled in place with the
     * promote URL tags and the resource tag from the resource tags table.
     */
    private AdvertFilterPkgVO getAdvertFilterPkgVO(Long advertId) throws TuiaException {
        AdvertDO advertDO = advertDAO.getAdvertNoRegionIdsById(advertId);
        if (advertDO.getValidStatus() != 1
                || advertDO.getCheckStatus() != 1
                || advertDO.getEnableStatus() != 1
                || advertDO.getAdvertType().intValue() != 1) {
            CatUtil.catLog(CatGroupEnum.CAT_102020.getCode());
            return null;
        }
        // No audit row means no audit check; only an existing row with another status rejects the
        // advert.
        AdvertiserCheckAdvertDO advertiserCheckAdvertDO = advertiserAuditDao.selectByUniqueKey(advertId, 0L);
        if (null != advertiserCheckAdvertDO) {
            // 审核未通过 直接过滤
            if (!Objects.equals(3, advertiserCheckAdvertDO.getCheckStatus())) {
                return null;
            }
        }
        AdvertTagDO advertTagDO = advertTagDAO.selectByAdvertId(advertId);
        if (null == advertTagDO) {
            logger.error("get advertTagDO is null,advertId=[{}]", advertId);
            return null;
        }
        ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        List<String> promoteUrlTags = StringTool.getStringListByStr(Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null));
        advertTagDO.setPromoteUrlTags(promoteUrlTags);

        ResoureTagsDO advertResourceTag = resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG.getCode());
        if (null != advertResourceTag) {
            advertTagDO.setResourceTag(advertResourceTag.getTagNums());
        }
        // A null coupon base rejects the advert, because every item built from it takes its
        // promote URL from the coupon base.
        CouponBase couponBase = this.serviceManager.buildCouponBaseData(advertDO.getId(), advertDO.getAdvertType());
        if (null == couponBase) {
            logger.error("getCouponBaseData is null advertId=[{}] advertType=[{}]", advertId, advertDO.getAdvertType());
            return null;
        }

        return new AdvertFilterPkgVO(advertDO, advertTagDO, couponBase);
    }

    /**
     * Maps one package plus the advert's shared data into an AdvOrientationItem. Several steps
     * read fields set earlier on the item, so their order matters. The tag sets feed the shield
     * tags, and the promote URL feeds setMakeTagSign. Package type, charge type and assess type
     * feed coverPackageCvrTypeByAssessType, and the depth subtype feeds
     * getAdverOrientPackageExtItem. Platform, regions, join nums and periods are set first and may
     * then be overwritten by setGlobalHitValue.
     */
    private AdvOrientationItem getAdvOrientationItem(Long advertId,
                                                     AdvertOrientationPackageDO advertOrientationPackageDO,
                                                     Long orientationId,
                                                     AdvertFilterPkgVO advertFilterPkgVO,
                                                     String bindActivityIdStr,
                                                     Boolean obctTag,
                                                     String newTradeName) throws Exception {
        String orientationPromoteUrl = advertOrientationService.getOrientPromoteUrl(advertOrientationPackageDO.getId());
        AdvertDO advertDO = advertFilterPkgVO.getAdvertDO();
        AdvertTagDO advertTagDO = advertFilterPkgVO.getAdvertTagDO();
        CouponBase couponBase = advertFilterPkgVO.getCouponBase();

        AdvOrientationItem advOrientationItem = new AdvOrientationItem();
        //测试推广链接
        if (advertOrientationPackageDO.getEnableAdvertUrl().intValue() != 1) {
            advOrientationItem.setPromoteTestUrl(orientationPromoteUrl);
        }

        advOrientationItem.setEnableAdvertUrl(advertOrientationPackageDO.getEnableAdvertUrl());
        advOrientationItem.setAdvertId(advertId);
        advOrientationItem.setOrientationId(orientationId);
        advOrientationItem.setInitialOrientationId(advertOrientationPackageDO.getId());
        advOrientationItem.setAccountId(advertDO.getAccountId());
        // Missing fees become 0 rather than null.
        advOrientationItem.setCpcPrice(MoreObjects.firstNonNull(advertOrientationPackageDO.getFee(), 0L));
        advOrientationItem.setCpaPrice(MoreObjects.firstNonNull(advertOrientationPackageDO.getaFee(), 0L));
        advOrientationItem.setChargeType(advertOrientationPackageDO.getChargeType());
        advOrientationItem.setBudgetPerDay(advertOrientationPackageDO.getBudgetPerDay());
        advOrientationItem.setAdvertBudgetPerDay(advertDO.getBudgetPerDay());
        advOrientationItem.setPackageType(advertOrientationPackageDO.getPackageType());
        advOrientationItem.setPutTargetType(advertOrientationPackageDO.getPutTargetType());
        // The age range defaults to 0 to 100; an age region such as 18-30 is split on - into start
        // 18 and end 30.
        advOrientationItem.setAgeStart(0);
        advOrientationItem.setAgeEnd(100);
        List<Integer> ageRegion = TuiaStringUtils.getIntegerListByStr(advertOrientationPackageDO.getAgeRegion(), "-");
        if (CollectionUtils.isNotEmpty(ageRegion)) {
            advOrientationItem.setAgeStart(ageRegion.get(0));
            advOrientationItem.setAgeEnd(ageRegion.get(1));
        }
        //广告标签
        advOrientationItem.setBannedTags(StringTool.getStringSetByStr(advertTagDO.getAdvertBannedTagNums()));
        Set<String> advtags = StringTool.getStringSetByStr(advertTagDO.getMatchTagNums());
        advOrientationItem.setAdvertTags(advtags);
        //投放链接标签
        advOrientationItem.setPromoteUrlTags(Optional.ofNullable(advertTagDO.getPromoteUrlTags())
                .map(list -> new HashSet<>(list)).orElse(Sets.newHashSet()));
        //资源位Tag
        advOrientationItem.setResourceTag(advertTagDO.getResourceTag());
        //全量标签： 包含: 投放链接，行业标签，投放标签
        setAllShieldTags(advOrientationItem, advOrientationItem.getBannedTags(),
                advtags, advOrientationItem.getPromoteUrlTags());
        // Provisional values: setGlobalHitValue below sets platform, regions and join nums again,
        // from the hit value when hit status is 1.
        advOrientationItem.setPlatform(StringTool.getStringSetByStr(advertOrientationPackageDO.getPlatform()));
        advOrientationItem.setRegionIds(StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()));
        advOrientationItem.setJoinNums(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()));
        advOrientationItem.setChargeType(advertOrientationPackageDO.getChargeType());
        //人群包定向，扩人群定向
        Map<Integer, List<PeoplePkgPool>> peoplePkgPoolsMap = buildPeoplePkgFilter(advertOrientationPackageDO.getId(), advtags);
        if (MapUtils.isNotEmpty(peoplePkgPoolsMap)) {
            List<? extends CustomMemFilter> peoplePkgPools = peoplePkgPoolsMap.get(PeoplePkgPool.ORIENT_TYPE);
            List<? extends CustomMemFilter> excludePeoplePkgPools = peoplePkgPoolsMap.get(PeoplePkgPool.EXCLUDE_TYPE);
            advOrientationItem.setPeoplePkgPools(peoplePkgPools);
            advOrientationItem.setExcludePeoplePkgPools(excludePeoplePkgPools);
        }
        //构建用户相关兴趣定向，用户相关兴趣排除数据
        List<AdvertUserInterestItem> tempAdvdertOrientPackageDOs = buildUserInterstAndNotInterestParam(advertOrientationPackageDO.getId(), advtags);
        AdvertUserInterestItem advertUserInterestItem = tempAdvdertOrientPackageDOs.get(0);
        AdvertUserInterestItem advertUserNotInterestItem = tempAdvdertOrientPackageDOs.get(1);
        advOrientationItem.setUserInterest(advertUserInterestItem.getAllCrowdInterestTag());
        advOrientationItem.setUserNotInterest(advertUserNotInterestItem.getAllCrowdInterestTag());
        //推广链接
        advOrientationItem.setPromoteUrl(couponBase.getPromoteURL());

        // Needs the promote URL set just above.
        setMakeTagSign(advOrientationItem);

        advOrientationItem.setMaterialIds(TuiaStringUtils.getLongSetByStr(advertOrientationPackageDO.getMaterialIds(), ","));
        advOrientationItem.setNetworkTypes(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getNetworkType()));
        advOrientationItem.setOperators(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getOperators()));
        advOrientationItem.setPhoneLevels(StringTool.getStringSetByStr(advertOrientationPackageDO.getPhoneLevel()));
        //屏蔽其他平台流量时，展开为其他平台下的各操作系统
        Set<String> bannedAppFlowType = StringTool.getStringSetByStr(advertOrientationPackageDO.getBannedAppFlowType());
        if (CollectionUtils.isNotEmpty(bannedAppFlowType) && bannedAppFlowType.contains(AppFlowPlatform.OTHER.getCode().toString())) {
            Stream.of(AppFlowOS.values()).forEach(appFlowOS -> {
                bannedAppFlowType.add(AppFlowPlatform.OTHER.getCode() + "." + appFlowOS.getCode());
            });
            bannedAppFlowType.remove(AppFlowPlatform.OTHER.getCode().toString());
        }
        advOrientationItem.setBannedAppFlowType(bannedAppFlowType);

        // Default packages, whose orientation id is 0, query their periods with a null orient id.
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = getOrientPeriodDOS(advertId, advertFilterPkgVO.getAdvertTagDO().getPromoteUrlTags(),
                orientationId.equals(0L)?null:orientationId);
        advOrientationItem.setPeriodList(advertPlanPeriodDOS);

        //品牌名称
        advOrientationItem.setBrandName(StringTool.getStringSetByStr(advertOrientationPackageDO.getBrandName()));
        //活动
        advOrientationItem.setActivityType(buildActivityType(advertOrientationPackageDO.getActivityType()));
        // Bound activity ids are set only when the package has a binding row with a non-empty id
        // string.
        if (StringUtils.isNotEmpty(bindActivityIdStr)) {
            advOrientationItem.setBinActivityId(new HashSet(StringTool.getLongListByStr(bindActivityIdStr)));
        }
        //高算法2.0分发支持流量
        this.setGlobalHitValue(advOrientationItem, advertOrientationPackageDO, advertDO);

        advOrientationItem.setSupportStatus(advertOrientationPackageDO.getSupportStatus());
        // The target app limit defaults to 1 when the package has none.
        advOrientationItem.setTargetAppLimit(Optional.ofNullable(advertOrientationPackageDO.getTargetAppLimit()).orElse(1));

        advOrientationItem.setAutoMatch(advertOrientationPackageDO.getAutoMatch());
        //广告类型
        advOrientationItem.setSubtype(advertOrientationPackageDO.getSubtype());

        //对深度回流 转化目标包进行赋值
        advOrientationItem.setDepthSubtype(advertOrientationPackageDO.getDepthSubtype());
        advOrientationItem.setDepthTargetPrice(advertOrientationPackageDO.getDepthTargetPrice());
        //设置转化成本稳定开关
        this.setFocusConvertCost(advOrientationItem, advertOrientationPackageDO);

        advOrientationItem.setBudgetSmooth(advertOrientationPackageDO.getBudgetSmooth());

        advOrientationItem.setIsObctTag(obctTag);
        // Built from the item's orientation id, so a default package gives advertId|0, for example
        // 123|0.
        advOrientationItem.setTargetAppCacheKey(new StringBuffer().append(advertId).append(SPLIT_CHAR)
                .append(advOrientationItem.getOrientationId()).toString());

        //销售模式
        advOrientationItem.setNewTradeName(newTradeName);
        advOrientationItem.setAssessType(advertDO.getAssessType());

        advOrientationItem.setAdxOrientDatas(buildAdxOrientDatas(advertOrientationPackageDO.getId()));
        // 覆盖包的转化类型
        coverPackageCvrTypeByAssessType(advOrientationItem);

        // Must run after setDepthSubtype, since it reads the item's depth subtype.
        getAdverOrientPackageExtItem(advOrientationItem, advertId, advertOrientationPackageDO.getId());

        //设置创意定向
        advOrientationItem.setBindIdeaIdList(StringTool.getLongSetByStr(advertOrientationPackageDO.getBindIdeas()));
        return advOrientationItem;
    }

    /**
     * Looks up the make tag record for the item's promote URL and copies its source id and type.
     * No record leaves both unset. An exception is logged without its stack trace and swallowed,
     * so item building continues.
     */
    public void setMakeTagSign(AdvOrientationItem advOrientationItem) {
        try {
            MakeTagDO makeTag = this.makeTagCacheService.getMakeTagSign(advOrientationItem.getPromoteUrl());
            if (makeTag != null) {
                advOrientationItem.setSourceId(makeTag.getSourceId());
                advOrientationItem.setSourceType(makeTag.getSourceType());
            }
        } catch (Exception e) {
            logger.error("推广链接设置百奇积木域名标识失败:{}", advOrientationItem.getPromoteUrl());
        }
    }

    /**
     * 构建人群包定向，按池子和定向/排除类型分组
     *
     * @param orientPackageId
     * @param advertTags
     * @return
     */
    private Map<Integer, List<PeoplePkgPool>> buildPeoplePkgFilter(Long orientPackageId, Set<String> advertTags) {
        // Relations of one package are collected into pools keyed by pool number and orient type:
        // pool 2 with orient type 1 goes under 2#1, so all relations with the same pair share one
        // pool. Rows with a null pool number, or with an orient type that fails PeoplePkgPool's
        // check, are logged and skipped. Source 0 rows are converted through getAdvertTradeAccept
        // with the advert tags, while other rows add their package id as is. The pools are then
        // grouped by orient type.
        List<AdvertTradePackageRelationDO> advertTradePackageRelationDOS
                = this.advertTradePackageRelationDAO.selectAdvertTradePackageRelationByOrientId(orientPackageId);
        Map<String, PeoplePkgPool> poolMap = new HashMap<>();
        advertTradePackageRelationDOS.forEach(advertTradePackageRelationDO -> {
            Integer poolNum = advertTradePackageRelationDO.getPoolNum();
            Integer orientType = advertTradePackageRelationDO.getOrientType();
            String peoplePkg = advertTradePackageRelationDO.getPeoplePkgId();
            if (null == poolNum) {
                logger.error("数据库中存在脏数据，字段poolNum，关系id=" + advertTradePackageRelationDO.getId());
                return;
            }
            if (null == orientType || PeoplePkgPool.checkOrientTypeFail(orientType)) {
                logger.error("数据库中存在脏数据，字段orientType，关系id=" + advertTradePackageRelationDO.getId());
                return;
            }
            //组织共几个池子同时池子定向还是排除
            String key = poolNum + "#" + orientType;
            PeoplePkgPool peoplePkgPool = poolMap.get(key);
            if (null == peoplePkgPool) {
                peoplePkgPool = new PeoplePkgPool(poolNum, orientType);
                poolMap.put(key, peoplePkgPool);
            }
            //人群包类型 0-交易授信
            if (advertTradePackageRelationDO.getSource() == 0) {
                peoplePkgPool.addTags(advertOrientationService.getAdvertTradeAccept(advertTags, Arrays.asList(peoplePkg)));
            } else {
                peoplePkgPool.addTag(peoplePkg);
            }
        });
        return poolMap.values().stream()
                .collect(Collectors.groupingBy(PeoplePkgPool::getOrientType));
    }

    /**
     * Collects the distinct orient info strings of a package; no rows and an exception both give
     * an empty set, so callers never receive null from here.
     */
    private Set<String> buildAdxOrientDatas(Long orientId) {
        try {
            List<AdxOrientDataDTO> adxOrientDataDTOS = this.adxOrientDataDao.findByOrientId(orientId);
            if (CollectionUtils.isEmpty(adxOrientDataDTOS)) {
                return Collections.emptySet();
            }
            Set<String> adxOrientInfo = adxOrientDataDTOS.stream().map(AdxOrientDataDTO::getOrientInfo).collect(Collectors.toSet());
            return adxOrientInfo;
        } catch (Exception e) {
            logger.error("配置构建 adx定向数据异常，orientId = " + orientId, e);
        }
        return Collections.emptySet();
    }

    /**
     * 根据推广目的覆盖转化类型
     *
     * @param advOrientationItem
     */
    private void coverPackageCvrTypeByAssessType(AdvOrientationItem advOrientationItem) {
        // Only interactive packages charged by CPC are changed: their subtype becomes the one
        // mapped from the advert's assess type. A null charge type leaves the subtype as it is.
        if (!Objects.equals(advOrientationItem.getPackageType(), PackageTypeEnum.INTERACTIVE_TYPE.getCode())) {
            return;
        }
        if (advOrientationItem.getChargeType() != null && ChargeTypeEnum.TYPE_CPC.getCode() == advOrientationItem.getChargeType().intValue()) {
            Integer subType = AssessTypeMapSubTypeEnum.getSubTypeByAssessType(advOrientationItem.getAssessType());
            advOrientationItem.setSubtype(subType);
        }
    }

    /**
     * Builds the interest pair for one package. Both items are always present, and with no
     * relations both are returned untouched. buildPeoplePkgFilter reads the same relation rows
     * through its own DAO call.
     */
    public List<AdvertUserInterestItem> buildUserInterstAndNotInterestParam(Long orientPackageId, Set<String> advertTags) {
        /*
          下标为0，为用户相关兴趣定向内容
          下标为1，为用户相关兴定向品排除内容
         */
        List<AdvertUserInterestItem> advertUserInterestItems = new ArrayList<>(2);
        AdvertUserInterestItem advertUserInterestItem = new AdvertUserInterestItem();
        AdvertUserInterestItem advertUserNotInterestItem = new AdvertUserInterestItem();
        advertUserInterestItems.add(advertUserInterestItem);
        advertUserInterestItems.add(advertUserNotInterestItem);

        List<AdvertTradePackageRelationDO> advertTradePackageRelationDOS
                = this.advertTradePackageRelationDAO.selectAdvertTradePackageRelationByOrientId(orientPackageId);
        if (CollectionUtils.isEmpty(advertTradePackageRelationDOS)) {
            return advertUserInterestItems;
        }
        //按定向、排除方向分组
        Map<Integer, List<AdvertTradePackageRelationDO>> advertTradePackageRelationDOMap = advertTradePackageRelationDOS.stream().collect(
                Collectors.groupingBy(AdvertTradePackageRelationDO::getOrientType));

        getAdvertUserInterest(advertTradePackageRelationDOMap, advertUserInterestItems, advertTags);
        return advertUserInterestItems;
    }

    private void getAdvertUserInterest(Map<Integer, List<AdvertTradePackageRelationDO>> advertTradePackageRelationDOMap,
                                       List<AdvertUserInterestItem> advertUserInterestItems, Set<String> advertTags) {
        // Index 0 is filled from orient type 0 rows and index 1 from orient type 1 rows; relations
        // with any other orient type are ignored.
        List<AdvertTradePackageRelationDO> orientAdvertTradePackageRelationDOS = advertTradePackageRelationDOMap.get(ORIENT_TYPE);
        List<AdvertTradePackageRelationDO> excludeAdvertTradePackageRelationDOS = advertTradePackageRelationDOMap.get(EXCLUDE_TYPE);

        if (CollectionUtils.isEmpty(orientAdvertTradePackageRelationDOS) && CollectionUtils.isEmpty(excludeAdvertTradePackageRelationDOS)) {
            return;
        }

        if (CollectionUtils.isNotEmpty(orientAdvertTradePackageRelationDOS)) {
            setInterestValue(advertUserInterestItems.get(0), orientAdvertTradePackageRelationDOS, advertTags);
        }

        if (CollectionUtils.isNotEmpty(excludeAdvertTradePackageRelationDOS)) {
            setInterestValue(advertUserInterestItems.get(1), excludeAdvertTradePackageRelationDOS, advertTags);
        }

    }

    /**
     * Splits the rows by getTradeAccept. Rows that are not trade accept contribute their people
     * package id directly. Trade accept ids are converted together by getAdvertTradeAccept using
     * the advert tags, and both parts are merged into one set. partitioningBy always yields both
     * the true and false keys, so neither get returns null.
     */
    private void setInterestValue(AdvertUserInterestItem advertUserInterestItem, List<AdvertTradePackageRelationDO> orientAdvertTradePackageRelationDOS,
                                  Set<String> advertTags) {
        Set<String> interestSetResult = new HashSet<>();
        Map<Boolean, List<AdvertTradePackageRelationDO>> acceptTradesMap = orientAdvertTradePackageRelationDOS.stream().
                collect(Collectors.partitioningBy(dto -> getTradeAccept(dto)));
        //获取非交易授信的人群
        Set<String> interestSet = acceptTradesMap.get(false).stream().map(AdvertTradePackageRelationDO::getPeoplePkgId).collect(Collectors.toSet());
        //获取交易授信的人群，前往转换
        List<String> acceptTrades = acceptTradesMap.get(true).stream().map(AdvertTradePackageRelationDO::getPeoplePkgId).collect(Collectors.toList());

        interestSetResult.addAll(interestSet);
        interestSetResult.addAll(advertOrientationService.getAdvertTradeAccept(advertTags, acceptTrades));
        advertUserInterestItem.setAllCrowdInterestTag(interestSetResult);
    }

    /**
     * True only for source 0 rows whose people package id parses to one of 0 to 4: "3" gives true
     * and "12" gives false. A non-numeric id or a null source throws inside the try and gives
     * false.
     */
    private Boolean getTradeAccept(AdvertTradePackageRelationDO dto) {
        try {
            //只有交易授信的属于二方包
            if (dto.getSource() != 0) {
                return false;
            }
            Integer tradeAccept = Integer.valueOf(dto.getPeoplePkgId());
            return TRADE_ACCEPT.contains(tradeAccept);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 设置重点应用转化成本及成本稳定开关
     *
     * @param advOrientationItem
     * @param advertOrientationPackageDO
     */
    private void setFocusConvertCost(AdvOrientationItem advOrientationItem, AdvertOrientationPackageDO advertOrientationPackageDO) {
        // Default and sign-for-app fee types have no focus app costs and get switch 0. Other types
        // query the per-app convert costs of this package. Important-app types query with the
        // default put target type, and interactive packages query with subtype 0. No rows gives
        // switch 0; otherwise the app id to cost map is set and the switch is taken from the first
        // row.
        DisAppFeeTypeEnum disAppFeeType = DisAppFeeTypeEnum.getByType(advertOrientationPackageDO.getSubtype(),
                advertOrientationPackageDO.getPackageType(), advertOrientationPackageDO.getChargeType(),
                advertOrientationPackageDO.getTargetAppLimit(), 0);
        advOrientationItem.setDisAppFeeType(disAppFeeType);
        if (!DisAppFeeTypeEnum.DEFULT_TYPE.equals(disAppFeeType) && !DisAppFeeTypeEnum.SIGN_FOR_APP_TYPE.equals(disAppFeeType)) {
            OrientationFocusAppConvertCostDO query = new OrientationFocusAppConvertCostDO(
                    advertOrientationPackageDO.getAdvertId(), advertOrientationPackageDO.getId(), advertOrientationPackageDO.getSubtype(),
                    advertOrientationPackageDO.getPackageType(), advertOrientationPackageDO.getChargeType(),
                    advertOrientationPackageDO.getPutTargetType());
            if (disAppFeeType.equals(DisAppFeeTypeEnum.IMPORTANT_APP_TYPE)) {
                query.setPutTargetType(PutTargetTypeEnum.default_type.getPutTargetType());
            }
            if (PackageTypeEnum.INTERACTIVE_TYPE.getCode().equals(advertOrientationPackageDO.getPackageType())) {
                query.setSubtype(0);
            }

            List<OrientationFocusAppConvertCostDO> advertFocusAppList = orientationFocusAppConvertCostDAO.selectByOrientationIdAndSubtype(query);
            if (CollectionUtils.isEmpty(advertFocusAppList)) {
                advOrientationItem.setAppCostStableSwitch(0);
                return;
            }
            // toMap has no merge function, so two rows with the same app id throw
            // IllegalStateException, which ends the whole item build in the caller's catch.
            Map<Long, Long> focusAppConvertCost = advertFocusAppList.stream().collect(Collectors.toMap(o -> o.getAppId(), o -> o.getConvertCost()));
            advOrientationItem.setFocusAppConvertCost(focusAppConvertCost);
            advOrientationItem.setAppCostStableSwitch(advertFocusAppList.get(0).getAppCostStableSwitch());
        } else {
            advOrientationItem.setAppCostStableSwitch(0);
        }
    }

    /**
     * 活动处理
     *
     * @param activityType
     * @return
     */
    private Set<String> buildActivityType(String activityType) {
        // Only the exact value -1 is special; any other value, blank included, goes through
        // StringTool's splitter.
        if (StringUtils.isNotBlank(activityType) && UNLIMITED.equals(activityType)) {
            return Sets.newHashSet();
        }
        return StringTool.getStringSetByStr(activityType);
    }


    /**
     * 设置高算法2.0全局流量值
     *
     * @param advOrientationItem         参数值最后会保存至此对象中
     * @param advertOrientationPackageDO 包参数中对于高算法的配置值
     * @param advertDO
     */
    public void setGlobalHitValue(AdvOrientationItem advOrientationItem,
                                  AdvertOrientationPackageDO advertOrientationPackageDO,
                                  AdvertDO advertDO) throws Exception {
        // When hit status is 1, the hit value JSON, keyed by GlobalConfigItemEnum codes as
        // strings, can override weight, join nums, platform, regions and push periods. Each
        // override is a JSON array string whose first object holds the field: weight, pushOrder,
        // operateSystem or regions. An item that is absent or empty in the hit value falls back to
        // the advert or package value. Any exception, such as a null hit status or malformed JSON,
        // is logged as a warning and leaves the item as set so far.
        try {
            JSONArray pushDate = null;
            Set<String> advertPlatform = StringTool.getStringSetByStr(advertOrientationPackageDO.getPlatform());
            if (advertOrientationPackageDO.getHitStatus() == 1) {
                JSONObject hitValue = JSONObject.parseObject(advertOrientationPackageDO.getHitValue());
                BigDecimal advertWeight = null;
                String advertWeightStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.ADVERT_WEIGHT.getCode());
                if (StringUtils.isNotBlank(advertWeightStr)) {
                    JSONObject advertWeightJson = (JSONObject) JSON.parseArray(advertWeightStr).get(0);
                    advertWeight = advertWeightJson.getBigDecimal("weight");
                }
                Set<Integer> joinNums = null;
                String joinNumsStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.JOIN_NUMS.getCode());
                if (StringUtils.isNotBlank(joinNumsStr)) {
                    JSONObject joinNumsJson = (JSONObject) JSON.parseArray(joinNumsStr).get(0);
                    joinNums = StringTool.getIntegerSetByStr(joinNumsJson.getString("pushOrder"));
                }
                Set<String> platForm = null;
                String platFormStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.PLAT_FORM.getCode());
                if (StringUtils.isNotBlank(platFormStr)) {
                    JSONObject platFormJson = (JSONObject) JSON.parseArray(platFormStr).get(0);
                    platForm = StringTool.getStringSetByStr(platFormJson.getString("operateSystem"));
                }

                String pushDateStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.PUSH_DATE.getCode());
                // The -2 marker is not parsed; it is handled below as its own case.
                if (StringUtils.isNotBlank(pushDateStr) && !INTERSECTION_NULL.equals(pushDateStr)) {
                    pushDate = JSON.parseArray(pushDateStr);
                }

                Set<String> regions = null;
                String regionsStr = getGlobalFlowHitValue(hitValue, GlobalConfigItemEnum.REGION_IDS.getCode());
                if (StringUtils.isNotBlank(regionsStr)) {
                    JSONObject regionsJson = (JSONObject) JSONArray.parseArray(regionsStr).get(0);
                    regions = StringTool.getStringSetByStr(regionsJson.getString("regions"));
                }

                advOrientationItem.setAdvertWeight(advertWeight == null ? advertDO.getAdvertWeight() : advertWeight);
                advOrientationItem.setPlatform(CollectionUtils.isEmpty(platForm) ? advertPlatform : platForm);
                advOrientationItem.setRegionIds(CollectionUtils.isEmpty(regions) ? StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()) : regions);
                advOrientationItem.setJoinNums(CollectionUtils.isEmpty(joinNums) ? StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()) : joinNums);
                // 投放时间
                if (INTERSECTION_NULL.equals(pushDateStr)) {
                    advOrientationItem.setPeriodListBytes(null);
                    advOrientationItem.setIsChangePeriodList(-2);
                } else if (StringUtils.isNotBlank(pushDateStr)) {
                    List<AdvertPlanPeriodDO> periodListEs = buildPeriodList(pushDate, advertDO.getId(),
                            advOrientationItem.getOrientationId());
                    if (CollectionUtils.isNotEmpty(periodListEs)) {
                        advOrientationItem.setPeriodList(periodListEs);
                    }
                    advOrientationItem.setIsChangePeriodList(1);
                } else {
                    advOrientationItem.setPeriodListBytes(null);
                    advOrientationItem.setIsChangePeriodList(0);
                }
            } else {
                // Without hit status 1, the package and advert values are used and the change flag
                // is 0; the period list from getOrientPeriodDOS stays in place.
                advOrientationItem.setAdvertWeight(advertDO.getAdvertWeight());
                advOrientationItem.setPlatform(advertPlatform);
                advOrientationItem.setRegionIds(StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()));
                advOrientationItem.setJoinNums(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()));
                advOrientationItem.setIsChangePeriodList(0);
            }
        } catch (Exception e) {
            logger.warn("setGlobalHitValue error, advertId=[{}], orientationId=[{}]", advertDO.getId(),
                    advertOrientationPackageDO.getId(), e);
        }
    }

    /**
     * Turns each push date object into a period row for the advert and orientation, taking only
     * the start and end hour. An element with startHour 8 and endHour 12 gives a row from "8" to
     * "12" with the fixed countCoupon field. An element that is not a JSON object throws on the
     * cast.
     */
    public List<AdvertPlanPeriodDO> buildPeriodList(JSONArray pushDate, Long advertId, Long orientationId) {
        List<AdvertPlanPeriodDO> periodListEs = Lists.newArrayList();
        for (Object item : pushDate) {
            JSONObject pushDateJson = (JSONObject) item;
            AdvertPlanPeriodDO advertPlanPeriodEsDto = new AdvertPlanPeriodDO(null, pushDateJson.getString(START_HOUR),
                    pushDateJson.getString(END_HOUR), null, advertId, orientationId, "countCoupon", null);
            periodListEs.add(advertPlanPeriodEsDto);
        }
        return periodListEs;
    }

    /**
     * Reads the config item whose key is the decimal string of the code, so code 3 reads key "3";
     * an absent key gives null.
     */
    public String getGlobalFlowHitValue(JSONObject hitValue, Integer type) {
        return hitValue.getString(String.valueOf(type));
    }

    /**
     * 全量广告屏蔽tags
     *
     * @param bannedTags           广告屏蔽tags
     */
    private void setAllShieldTags(AdvOrientationItem advOrientationItem, Set<String> bannedTags,
        Set<String> advtags, Set<String> promoteUrlTagNums) {
        // allShieldTags holds the banned, industry and promote URL tags, while globalShieldTags
        // holds only the industry and promote URL tags. advBannedTag keeps the four kinds apart;
        // its resource tags are the item's resource tag string split on commas.
        Set<String> allShieldTags = Sets.newHashSet();
        AdvBannedTag advBannedTag = AdvBannedTag.build();

        Set<String> globalShieldTags = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(bannedTags)) {
          allShieldTags.addAll(bannedTags);
          advBannedTag.getAttributeTags().addAll(new HashSet<>(bannedTags));
        }
        if (CollectionUtils.isNotEmpty(advtags)) {
          allShieldTags.addAll(advtags);
          globalShieldTags.addAll(advtags);
          advBannedTag.getIndustryTags().addAll(new HashSet<>(advtags));
        }
        if (CollectionUtils.isNotEmpty(promoteUrlTagNums)) {
          allShieldTags.addAll(promoteUrlTagNums);
          globalShieldTags.addAll(promoteUrlTagNums);
          advBannedTag.getPromoteUrlTags().addAll(new HashSet<>(promoteUrlTagNums));
        }

        if(StringUtils.isNotBlank(advOrientationItem.getResourceTag()))

        {
            advBannedTag.getResourceTags().addAll(new HashSet<>(Arrays.asList(advOrientationItem.getResourceTag().split(","))));
        }

        advOrientationItem.setAllShieldTags(allShieldTags);
        advOrientationItem.

        setAdvBannedTag(advBannedTag);
        advOrientationItem.setGlobalShieldTags(globalShieldTags);
    }

    /**
     * While a full rebuild runs, returns the snapshot taken before the caches were cleared, so
     * readers do not see a half-filled list; otherwise it reads the live cache.
     */
    public List<AdvOrientationItem> getValidPkgFilterCache() {
        if (chacheLoding.get() == 1) {
            return oldValidPkgFilterCache;
        }
        return getAdvOrientationItems();
    }

    @NotNull
    private List<AdvOrientationItem> getAdvOrientationItems() {
        // Only present items are returned; empty Optionals from rejected keys are skipped.
        List<AdvOrientationItem> originalList = validPkgFilterCache.asMap().entrySet().stream().filter(map -> map.getValue().isPresent()).map(map -> map.getValue().get()).collect(Collectors.toList());
        // An empty cache starts a full rebuild in the calling thread, and this call still returns
        // an empty list. During a rebuild the flag is already 1, so the nested call made from
        // initAllValidAdvertFilterCache returns at once.
        if (CollectionUtils.isEmpty(originalList)) {
            //刷新缓存
            initAllValidAdvertFilterCache();
            return Lists.newArrayList();
        }
        return originalList;
    }

    /**
     * Same snapshot rule as getValidPkgFilterCache, applied to the direct cache.
     */
    public List<AdvOrientationItem> getValidDirectPkgFilterCache() {
        if (chacheLoding.get() == 1) {
            return oldValidDirectPkgFilterCache;
        }

        return getDirectAdvOrientationItems();
    }

    @NotNull
    private List<AdvOrientationItem> getDirectAdvOrientationItems() {
        // Unlike getAdvOrientationItems, an empty direct cache does not start a rebuild.
        List<AdvOrientationItem> originalList = validDirectPkgFilterCache.asMap().entrySet().stream().filter(map -> map.getValue().isPresent()).map(map -> map.getValue().get()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(originalList)) {
            return Lists.newArrayList();
        }
        return originalList;
    }

    /**
     * Checks the direct cache first and the other cache second, using get, which builds a missing
     * entry from the database in this thread. Because each loader rejects the other put type, a
     * lookup also caches an empty Optional in the cache whose type does not match. Null ids or a
     * failed lookup give null.
     */
    public AdvOrientationItem getValidAdvOrientation(Long advertId, Long orientationId) {
        if (advertId == null || orientationId == null) {
            return null;
        }
        try {
            AdvOrientationItem item =
                    validDirectPkgFilterCache.get(this.getCacheKey(advertId, orientationId)).orElse(null);
            if(Objects.isNull(item)){
                item = validPkgFilterCache.get(this.getCacheKey(advertId, orientationId)).orElse(null);

            }
            return item;
        } catch (Exception e) {
            logger.error("getValidAdvOrientation error, advertId={}, orientationId={}", advertId, orientationId, e);
            return null;
        }
    }

    /**
     * Rebuilds every package of one advert in both caches directly with put, not through the
     * loaders. When the advert fails getAdvertFilterPkgVO or a package is disabled, that package's
     * key is removed instead. An advert with no packages changes nothing, and an exception stops
     * the remaining packages and is logged.
     */
    public void updateValidAdvertFilterCache(Long advertId) {
        try {
            AdvertFilterPkgVO advertFilterPkgVO = getAdvertFilterPkgVO(advertId);
            List<AdvertOrientationPackageDO> listOrientations =
                    orientationPackageDAO.selectByAdvertIdList(advertId);
            if (CollectionUtils.isEmpty(listOrientations)) {
                return;
            }
            List<AdvertTargetActivityDO> advertTargetActivityDO = advertTargetActivityDAO.selectBindActivityByAdvertId(advertId);
            // Maps package id to bound activity ids, skipping null rows and blank id strings; when
            // a package has several rows, the later one wins.
            Map<Long, String> pckIdTargetActivityMap = advertTargetActivityDO.stream()
                    .filter(dto -> dto != null && StringUtils.isNotBlank(dto.getActivityIds()))
                    .collect(Collectors.toMap(AdvertTargetActivityDO::getOrientPkgId, AdvertTargetActivityDO::getActivityIds, (oldVal, newVal) -> newVal));
            AdvertNewTradeDO advertNewTradeDO = Optional.ofNullable(advertNewTradeDAO.selectAdvertNewTradeById(advertId)).orElse(new AdvertNewTradeDO());
            List<AdvertOrientationPackageDO> pkgList = listOrientations.stream().filter(v -> Objects.equals(v.getPkgPutType(), AdvertOrientationPackageDO.PKG_PUT_TYPE_HD)).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(pkgList)) {
                for (AdvertOrientationPackageDO advertOrientationPackageDO : pkgList) {
                    Long orientationId = advertOrientationPackageDO.getId();
                    // Default packages are stored under orient id 0, the same key that readers
                    // build for them with getCacheKey.
                    if (advertOrientationPackageDO.getIsDefault().equals(1)) {
                        orientationId = 0L;
                    }
                    if (advertFilterPkgVO == null) {
                        validPkgFilterCache.invalidate(getCacheKey(advertId, orientationId));
                        continue;
                    }
                    if (AdvertOrientationPackageDO.UNENABLE_STATUS.equals(advertOrientationPackageDO.getEnableStatus())) {
                        validPkgFilterCache.invalidate(getCacheKey(advertId, orientationId));
                        continue;
                    }
                    String targetActivityIds = pckIdTargetActivityMap.get(advertOrientationPackageDO.getId());
                    Boolean obctTag = getObctTag(advertOrientationPackageDO.getId());
                    AdvOrientationItem advOrientationItem = getAdvOrientationItem(advertId,
                                advertOrientationPackageDO, orientationId, advertFilterPkgVO, targetActivityIds, obctTag, advertNewTradeDO.getNewTradeName());
                    validPkgFilterCache.put(getCacheKey(advertId, orientationId), Optional.ofNullable(advOrientationItem));
                }
            }

            List<AdvertOrientationPackageDO> directPkgList = listOrientations.stream().filter(v -> Objects.equals(v.getPkgPutType(), AdvertOrientationPackageDO.PKG_PUT_TYPE_ADX_DIRECT)).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(directPkgList)) {
                for (AdvertOrientationPackageDO advertOrientationPackageDO : directPkgList) {
                    Long orientationId = advertOrientationPackageDO.getId();
                    if (advertOrientationPackageDO.getIsDefault().equals(1)) {
                        orientationId = 0L;
                    }
                    if (Objects.isNull(advertFilterPkgVO)) {
                        validDirectPkgFilterCache.invalidate(getCacheKey(advertId, orientationId));
                        continue;
                    }
                    if (AdvertOrientationPackageDO.UNENABLE_STATUS.equals(advertOrientationPackageDO.getEnableStatus())) {
                        validDirectPkgFilterCache.invalidate(getCacheKey(advertId, orientationId));
                        continue;
                    }
                    String targetActivityIds = pckIdTargetActivityMap.get(advertOrientationPackageDO.getId());
                    Boolean obctTag = getObctTag(advertOrientationPackageDO.getId());
                    AdvOrientationItem advOrientationItem = getAdvOrientationItem(advertId,
                        advertOrientationPackageDO, orientationId, advertFilterPkgVO, targetActivityIds, obctTag, advertNewTradeDO.getNewTradeName());

                    validDirectPkgFilterCache.put(getCacheKey(advertId, orientationId), Optional.ofNullable(advOrientationItem));
                }
            }

        } catch (Exception e) {
            logger.error("updateValidAdvertFilterCache errror, advertId=[{}]", advertId, e);
        }
    }

    /**
     * Refreshes the key in both caches, each through its own loader. A present entry reloads on
     * the executor while readers keep the old value; an absent one loads in this thread.
     */
    public void updateValidPkgFilterCache(Long advertId, Long orientId) {
        try {
            validPkgFilterCache.refresh(getCacheKey(advertId, orientId));
            validDirectPkgFilterCache.refresh(getCacheKey(advertId, orientId));
        } catch (Exception e) {
            logger.error("updateValidPkgFilterCache by advertId|orientId errror, advertId=[{}], orientId=[{}]",
                    advertId, orientId, e);
        }
    }

    /**
     * Same as the two-id overload, for a key already in advertId|orientId form.
     */
    public void updateValidPkgFilterCache(String id) {
        try {
            validPkgFilterCache.refresh(id);
            validDirectPkgFilterCache.refresh(id);
        } catch (Exception e) {
            logger.error("updateValidPkgFilterCache by advertId|orientId errror, id=[{}]",
                    id, e);
        }
    }


    /**
     * Advert 123 and orient 0 give the key 123|0.
     */
    private String getCacheKey(Long advertId, Long orientId) {
        StringBuilder sb = new StringBuilder();
        return sb.append(advertId).append(SPLIT_CHAR).append(orientId).toString();
    }

    /**
     * 1 while initAllValidAdvertFilterCache runs and 0 otherwise; the list readers check it to
     * choose between the snapshots and the live caches.
     */
    private AtomicInteger chacheLoding = new AtomicInteger(0);
    /**
     * Snapshots handed out while chacheLoding is 1; volatile so that reader threads see the list
     * set by the rebuilding thread.
     */
    private volatile List<AdvOrientationItem> oldValidPkgFilterCache;
    private volatile List<AdvOrientationItem> oldValidDirectPkgFilterCache;

    /**
     * Full rebuild of both filter caches. The compare-and-set admits one caller at a time, and
     * other callers return at once without waiting. The id list is reloaded, snapshots of the
     * current items are taken, both caches are cleared, and then each valid advert is rebuilt.
     * With an empty id list the caches are left untouched, and the finally block resets the flag
     * even when a step throws.
     */
    public void initAllValidAdvertFilterCache() {
        if (!chacheLoding.compareAndSet(0, 1)) {
            return;
        }
        // Runs after the flag is claimed and before the try; it catches its own exceptions, so
        // control still reaches the block that resets the flag.
        initValidAdvertIds();
        try {
            if (CollectionUtils.isEmpty(validAdvertIds)) {
                logger.warn("初始化有限广告列表为空");
                return;
            }

            // The snapshots must be taken before invalidateAll. If the cache is empty here,
            // getAdvOrientationItems calls back into this method, which returns at once because
            // the flag is already 1.
            oldValidPkgFilterCache = getAdvOrientationItems();
            oldValidDirectPkgFilterCache = getDirectAdvOrientationItems();
            validPkgFilterCache.invalidateAll();
            validDirectPkgFilterCache.invalidateAll();
            validAdvertIds.forEach(this::updateValidAdvertFilterCache);
        } finally {
            chacheLoding.set(0);
            oldValidPkgFilterCache = null;
        }
    }

    public void openJob() {
        ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1,
                new BasicThreadFactory.Builder().namingPattern("validAdvertFilterCache-schedule-pool-%d").daemon(true).build());
        executorService.scheduleAtFixedRate(() -> {
        }, 10, 10, TimeUnit.MINUTES);
    }
}

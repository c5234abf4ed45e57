/*
 * Keeps two layers of in-memory Guava caches for the ad engine. One is a per-advert cache of
 * AdvertVO objects loaded through ServiceManager. The other is a per-package cache keyed
 * "advertId|orientId", whose entries are AdvOrientationItem filter records built from many DAOs
 * and services, plus a one-entry aggregate list of every present package entry. On the
 * main-context refresh event, init loads the valid advert ids, fills both layers and hands the
 * same id list to the other cache services' init methods. After that, single adverts or packages
 * are rebuilt through the update methods, each of which refreshes the aggregate, while
 * initAllValidAdvertFilterCache rebuilds every package entry and uses an atomic flag so the
 * aggregate serves a snapshot meanwhile. A separate cache maps a trade code to its put-linkage
 * subtype pairs, and pushAdvertCacheUpdate announces an advert change over both MQ and Redis
 * pub/sub.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.nezha.engine.api.enums.CPCAutoBiddingTypeEnum;
import cn.com.talrevex.tuia.bo.AdvertBannedTagBo;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.advert.TfUserFilterDao;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.dmp.AdvertTradePackageRelationDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertTargetActivityDAO;
import cn.com.talrevex.tuia.dao.engine.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.dao.engine.PutLinkageConfigDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetActivityDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageRelationDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgExpandDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.domain.dataobject.PutLinkageConfigDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.dataobject.UserTfFilterDto;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertUserInterestItem;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.CustomMemFilter;
import cn.com.talrevex.tuia.domain.model.TfUserFilter;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterPkgVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.GlobalConfigItemEnum;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.LogConfig;
import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.AdvertTradePackageService;
import cn.com.talrevex.tuia.service.DspComparePriceService;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.tuia.service.LimitingMaximunService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.service.filter.impl.TfUserFilterAccountImpl;
import cn.com.talrevex.tuia.service.filter.impl.TfUserFilterAdPlanImpl;
import cn.com.talrevex.tuia.service.filter.impl.TfUserFilterResourceImpl;
import cn.com.talrevex.tuia.service.filter.peoplepkg.PeoplePkgPool;
import cn.com.talrevex.tuia.service.impl.AdvertPeriodServiceImpl;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.duibaboot.ext.autoconfigure.monitor.cache.CacheMonitorExclude;
import cn.com.tuia.advert.Tool.PkgPutTargetTypeByWhite;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.tuia.advert.enums.AppFlowOS;
import cn.com.tuia.advert.enums.AppFlowPlatform;
import cn.com.tuia.advert.enums.AssessTypeMapSubTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.DisAppFeeTypeEnum;
import cn.com.tuia.advert.enums.PackageTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;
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

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.scope.refresh.RefreshScopeRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 统一加载广告中心缓存及广告包过滤缓存
 */
@Service
@RefreshScope
public class AdvertMapCacheManager extends BaseCacheService {

    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertCacheQueue advertCacheQueue;
    @Resource
    private RedisTemplate<String,String> redisTemplate;
    @Autowired
    private AdvertBannedTagBo advertBannedTagBo;
    @Autowired
    private LimitingMaximunService limitingMaximunService;
    @Autowired
    private ResourceTagsService resourceTagsService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    /**
     * Shared pool that runs the asynchronous reload tasks of advertCache and
     * putLinkageConfigCache, so a stale value keeps being served while the new one is built.
     */
    @Resource
    private ExecutorService executorService;
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;
    @Autowired
    private AdvertDAO advertDAO;
    @Resource
    private NewAppTestCacheService newAppTestCacheService;
    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;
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
    private AdvertTradePackageRelationDAO advertTradePackageRelationDAO;
    @Autowired
    private AdvertTradePackageService advertTradePackageService;
    @Autowired
    private TfUserFilterDao tfUserFilterDao;
    @Autowired
    private LogConfig logConfig;
    @Autowired
    private DspComparePriceService dspComparePriceService;
    @Resource
    private PutLinkageConfigDAO putLinkageConfigDAO;
    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;
    @Autowired
    private AdvertPkgCacheService advertPkgCacheService;

    @EventListener
    public void onRefreshScopeRefRefreshed(RefreshScopeRefreshedEvent event){
    }

    /**
     * Raw whitelist setting read from configuration, with a default of "-1_0"; run parses it into
     * smartCompatibleMap once the bean is constructed.
     */
    @Value("${smartCompatible:-1_0}")
    private String smartCompatible;
    /**
     * Parsed whitelist, from a Long key to an Integer value, passed to PkgPutTargetTypeByWhite
     * when each package's final put target type is chosen; empty until run has replaced it.
     */
    private Map<Long, Integer> smartCompatibleMap = new HashMap<>();

    /**
     * Hit value that marks a global push-date setting whose intersection is empty;
     * setGlobalHitValue turns it into isChangePeriodList -2 instead of parsing it.
     */
    private static final String INTERSECTION_NULL = "-2";
    /**
     * An activity type equal to this value becomes an empty set in buildActivityType, rather than
     * being parsed as a list.
     */
    private static final String UNLIMITED = "-1";
    /**
     * JSON field names read from each element of a push-date array in buildPeriodList.
     */
    private static final String START_HOUR = "startHour";
    private static final String END_HOUR = "endHour";
    /**
     * Separator inside cache keys. Guava's Splitter.on(String) treats it as a literal, whereas
     * String.split would read "|" as a regex alternation.
     */
    private static final String SPLIT_CHAR = "|";

    /**
     * Parses each "key_value" entry into the whitelist map. With the default "-1_0" as a single
     * entry, the map holds -1 -> 0.
     */
    @PostConstruct
    private void run(){
        List<String> smartCompatibleList = StringTool.getStringListByStr(smartCompatible);
        Map<Long, Integer> smartTemp = new HashMap<>();
        smartCompatibleList.forEach(s -> {
            // Blank entries are skipped so that separators with nothing between them do not reach
            // the parser.
            if(StringUtils.isBlank(s)){
                return;
            }
            // A malformed entry, such as one with no underscore or with a non-numeric part, only
            // logs an error and is left out; the other entries are still loaded.
            try {
                String[] strs = s.split("_");
                smartTemp.put(Long.valueOf(strs[0]), Integer.valueOf(strs[1]));
            }catch (Exception e){
                logger.error("smartCompatibleMap is error", e);
            }

        });
        // The whole map is swapped in at once, so a reader sees either the old whitelist or the
        // complete new one, never a half-filled map.
        this.smartCompatibleMap = smartTemp;
    }

    /**
     * Values of the package's OCBT flag column; getObctTag reports true only for the YES value,
     * and null or any other value gives false.
     */
    public static final Integer OBCT_TAG_NOT=0;
    public static final Integer OBCT_TAG_YES=1;
    /**
     * 人群定向
     */
    private static final Integer ORIENT_TYPE = 0;
    /**
     * 人群排除
     */
    private static final Integer EXCLUDE_TYPE = 1;
    /**
     * 贸易圈人群包id
     */
    private static final List<Integer> TRADE_ACCEPT = Lists.newArrayList(0, 1, 2, 3, 4);


    /**
     * Per-advert cache of AdvertVO, filled in bulk by initAllAdvertCache and lazily by the loader
     * below.
     */
    private LoadingCache<Long,AdvertVO> advertCache;
    /**
     * Ids of the currently valid adverts. initValidAdvertIds replaces it, and init and the bulk
     * rebuilds iterate over it; a failed query keeps the previous list.
     */
    private List<Long> validAdvertIds = new ArrayList<>();

    /**
     * Builds advertCache with room for 1200 entries. The loader reads serviceManager and
     * executorService only when it runs, after injection, so referring to them here before they
     * are set does not matter.
     */
    public AdvertMapCacheManager(){
        advertCache = CacheBuilder.newBuilder().initialCapacity(1000)
                .maximumSize(1200)
                .refreshAfterWrite(5, TimeUnit.MINUTES)
                .build( new CacheLoader<Long, AdvertVO>(){
                    // Synchronous first load of an advert; used when refresh or get meets a key
                    // with no cached value.
                    @Override
                    public AdvertVO load(Long advertId){
                        return serviceManager.getAdvertByCache(advertId);
                    }
                    @Override
                    public ListenableFutureTask<AdvertVO> reload(Long key, AdvertVO prevGraph) {
                        ListenableFutureTask<AdvertVO> task = ListenableFutureTask.create(() -> serviceManager.getAdvertByCache(key));
                        executorService.submit(task);
                        return task;
                    }
                });
    }

    /**
     * Null ids are ignored. For a cached advert the refresh goes through the asynchronous reload
     * above, and any failure is only logged.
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
     * 返回广告中心缓存
     * @param advertId
     * @return
     */
    public AdvertVO getAdvertCache(Long advertId){
        if(advertId == null){
            return null;
        }
        // getIfPresent never triggers a load, so a cache miss here costs no database work in the
        // calling thread.
        AdvertVO advertVO = advertCache.getIfPresent(advertId);
        if(advertVO != null){
            return advertVO;
        }
        // On a miss the cache is asked to load the advert, so a later call may find it, but this
        // call still returns null. Callers must therefore treat null as "not loaded yet" as well
        // as "no such advert".
        logger.info("getAdvertCache is null,advertId=[{}]", advertId);
        // 触发广告数据拉取
        advertCache.refresh(advertId);
        return null;
    }

    /**
     * cpc个性化出价率
     * @param advertId advertId
     * @param chargeType chargeType
     * @return
     */
    public double getAdvertBidRate(Long advertId, Integer chargeType){
        // Only a Talrevex advertiser on CPC gets the configured rate. Every other case, including an
        // advert not yet cached, gets 1.
        AdvertVO advertVO = getAdvertCache(advertId);
        if(advertVO == null){
            return 1;
        }
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByCode(chargeType);
        return advertVO.isTalrevexAdvertiser() && chargeTypeEnum == ChargeTypeEnum.TYPE_CPC ?
                AdvertSystemConfigService.AdvertSystemConfigEnum.talrevexCpcBidRate.getDoubleValue(): 1;
    }

    /**
     * Same rule as getAdvertBidRate, applied to an AdvertVO the caller already holds: 1 for a null
     * advert, the configured rate only for a Talrevex advertiser billed by CPC.
     */
    public double getAdvertBidRateNoCache(Integer chargeType, AdvertVO advertVO){
        if(advertVO == null){
            return 1;
        }
        ChargeTypeEnum chargeTypeEnum = ChargeTypeEnum.getByCode(chargeType);
        return advertVO.isTalrevexAdvertiser() && chargeTypeEnum == ChargeTypeEnum.TYPE_CPC ?
                AdvertSystemConfigService.AdvertSystemConfigEnum.talrevexCpcBidRate.getDoubleValue(): 1;
    }

    /**
     * Drops every AdvertVO; initAllAdvertCache calls this before refilling, so adverts that are no
     * longer valid do not survive a full reload.
     */
    public synchronized void clearAdvertCacheAll(){
        advertCache.invalidateAll();
    }

    /**
     * Reads the valid ids from the order-level map's keys, without touching the validAdvertIds
     * field.
     */
    public List<Long> getValidAdvertIds(){
        try {
            Map<Long, Integer> validMap = serviceManager.queryValidAdvertOrderLevel();
            return validMap.keySet().stream().collect(Collectors.toList());
        }catch (Exception e){
            logger.error("serviceManager.queryValidAdvertOrderLevel error", e);
            try {
               // Fallback when the order-level query fails; if this one fails too, both errors are
               // logged and an empty list is returned, so callers never receive null.
               return serviceManager.queryValidAdvertIds();
            }catch (Exception e1){
                logger.error("serviceManager.queryValidAdvertIds error", e1);
            }
            return Lists.newArrayList();
        }
    }

    /**
     * Startup sequence run on the main-context refresh event. The valid id list must be loaded
     * first, because nearly every later step takes validAdvertIds as input, and any exception
     * thrown by a step propagates out of the listener.
     */
    @EventListener(MainContextRefreshedEvent.class)
    public void init() throws Exception{
        // initAllValidAdvertFilterCache reloads validAdvertIds itself, so the steps after it
        // receive the list as re-read there, which can differ from the one used for the advert
        // cache and orientations.
        logger.info("AdvertMapCacheManager.initAdvertCache started.");
        //获取有效广告的id列表
        initValidAdvertIds();
        logger.info("initValidAdvertIds  end.");
        //初始化广告列表
        initAllAdvertCache();
        logger.info("initAllAdvertCache  end.");
        //初始化所有有效广告的定向信息
        advertOrientationService.initAdvertOrirntationList(validAdvertIds);
        logger.info("advertOrientationService.initAdvertOrirntationList  end.");
        // 所有有效广告包的过滤缓存
        List<AdvertTagDO> advertTagDOS = advertTagDAO.seletByAdvertIds(validAdvertIds);
        // The advert tag rows are fetched before the package rebuild and reused for the banned-tag
        // initialisation below, so that step needs no second query.
        initAllValidAdvertFilterCache();

        openJob();
        logger.info("initAllValidAdvertFilterCache  end.");
        //初始化所有有效广告的屏蔽标签
        advertBannedTagBo.initBannedTags(validAdvertIds, advertTagDOS);
        logger.info("advertBannedTagBo.initBannedTags  end.");
        //初始化所有有效广告的限流配置
        limitingMaximunService.initLimiting(validAdvertIds);
        logger.info("limitingMaximunService.initLimiting  end.");
        // The remaining services are initialised one after another in the calling thread, each
        // with the same id list where it takes one.
        advertMaterialRecommendService.init(validAdvertIds);
        logger.info("advertMaterialRecommendService.init  end.");
        resourceTagsService.init();
        logger.info("resourceTagsService.init  end.");
        newAppTestCacheService.initAdvertTestToApp();
        logger.info("newAppTestCacheService.initAdvertTestToApp  end.");
        advertPeriodService.initPeriodCache(validAdvertIds);
        logger.info("advertPeriodService.initPeriodCache  end.");
        dspComparePriceService.init();
        advertABTestCacheService.init(validAdvertIds);
        advertPkgCacheService.init(validAdvertIds);
        logger.info("AdvertMapCacheManager.initAdvertCache end.");
    }

    /**
     * Replaces validAdvertIds with the ids of the rows the DAO reports as valid. On an exception
     * the previous list is kept and returned.
     */
    public List<Long> initValidAdvertIds() {
        try{
            // The field is assigned only after the whole stream completes, so a failing query
            // never leaves it partly filled.
            validAdvertIds = advertDAO.queryValidAdvertIds().stream().map(BaseDO::getId).collect(Collectors.toList());
        }catch (Exception e){
            logger.error("update Valid AdvertIds errror ",e);
        }
        return validAdvertIds;
    }

    /**
     * Synchronously fills advertCache for every valid advert. An empty id list leaves the existing
     * cache untouched and only logs a warning.
     */
    public void initAllAdvertCache(){
        if(CollectionUtils.isEmpty(validAdvertIds)){
            logger.warn("初始化有限广告列表为空");
            return;
        }
        // The cache is emptied only once the id list is known to be non-empty.
        clearAdvertCacheAll();
        for(Long advertId: validAdvertIds){
            try{
                // Uses getAdvertVOInfo, which is a different ServiceManager call from the one used
                // by the lazy loader.
                AdvertVO advertVO= serviceManager.getAdvertVOInfo(advertId);
                if(advertVO == null){
                    continue;
                }
                // Adverts that return null or throw are skipped. With more than 1200 valid
                // adverts, Guava evicts entries to stay within maximumSize, so not every id stays
                // cached.
                advertCache.put(advertId, advertVO);
            }catch (Exception e){
                logger.error("initAllAdvertCache errror", e);
            }
        }
    }

    /**
     * Only announces the change and does not touch this instance's caches. It sends an MQ message
     * under the KC104 key and publishes a Redis pub/sub notice on the valid-adverts channel.
     */
    public void pushAdvertCacheUpdate(Long advertId){
        logger.info("update advert cache, tag=KC104, advertId = {}", advertId);
        List<Long> ids = new ArrayList<>();
        ids.add(advertId);
        // The message carries a one-element id list; its JSON form is the body of the MQ message.
        AdvertMsg msg = new AdvertMsg(1, ids, 1, "engine-pushAdvertCacheUpdate");
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC104.toString(), JSON.toJSONString(msg));

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("advertType", String.valueOf(advertId));
        jsonObj.put("thisAdvertType",String.valueOf(1));

        logger.info("publish update valid adverts message channel, the advertId=[{}]",advertId);
        // The pub/sub body is a small JSON object holding the advert id as a string under
        // "advertType", and the string "1" under "thisAdvertType".
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel(), jsonObj.toString());
    }

    /**
     * 广告各项广告包维度信息的有效性和缓存构建
     */
    @CacheMonitorExclude
    private LoadingCache<String, Optional<AdvOrientationItem>> validPkgFilterCache = CacheBuilder.newBuilder()
            .initialCapacity(3000)
            .maximumSize(4000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<AdvOrientationItem>>() {
                // Builds the entry for one "advertId|orientId" key. The item is wrapped in
                // Optional because a Guava loader may not return null, so invalid or failed
                // packages are cached as Optional.empty.
                @Override
                public Optional<AdvOrientationItem> load(String key) {
                    return Optional.ofNullable(buildValidAdvertOrientationFilterCache(key));
                }
            });


    /**
     * The single fixed key under which allPkgCache keeps the aggregate list.
     */
    private final Long allPkgKey = 1L;
    /**
     * One-entry cache holding the list of all present package items. It has no reload override, so
     * a refresh recomputes it in the calling thread.
     */
    private LoadingCache<Long, List<AdvOrientationItem>> allPkgCache = CacheBuilder.newBuilder()
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<AdvOrientationItem>>() {
                @Override
                public List<AdvOrientationItem> load(Long key) {
                    // While initAllValidAdvertFilterCache is rebuilding (flag 1),
                    // validPkgFilterCache has just been invalidated. The snapshot taken before the
                    // rebuild is served instead of a half-built list.
                    if(chacheLoding.get() == 1){
                        return oldValidPkgFilterCache;
                    }
                    return getAllValidPkg();
                }
            });

    /**
     * Reads the current entries through the asMap view, which triggers no loading. For example,
     * keys "1|0" holding an item and "2|5" holding empty give a one-element list.
     */
    @NotNull
    private List<AdvOrientationItem> getAllValidPkg() {
        return validPkgFilterCache.asMap().entrySet().stream()
                .filter(map->map.getValue().isPresent())
                .map(map->map.getValue().get())
                .collect(Collectors.toList());
    }

    /**
     * 处理转化类型联动相关的缓存
     */
    private final LoadingCache<String, String> putLinkageConfigCache = CacheBuilder.newBuilder().initialCapacity(100)
            //自动刷新时间 60分钟
            .refreshAfterWrite(60, TimeUnit.MINUTES).expireAfterWrite(120, TimeUnit.MINUTES)
            .build(new CacheLoader<String, String>() {
                // A missing key is loaded in the calling thread on first get.
                @Override
                public String load(String key) throws Exception {
                    return getConfigByNewTrade(key);
                }

                // Periodic reloads after 60 minutes run on the shared executor, and entries expire
                // outright 120 minutes after being written.
                @Override
                public ListenableFuture<String> reload(String key, String oldValue) throws Exception {
                    ListenableFutureTask<String> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Turns every config row for the trade code into "subType-depthSubType" pairs. A row with
     * subType 3 and depthSubTypes "5,7" gives "3-5" and "3-7", and all pairs are then joined by
     * StringTool. No rows gives "", which is cached like any other value.
     */
    private String getConfigByNewTrade(String key){
        String result = "";
        List<PutLinkageConfigDO> configs = putLinkageConfigDAO.getConfigByNewTrade(key);
        if(CollectionUtils.isEmpty(configs)){return result;}
        List<String> subTypes = configs.stream().map(dto -> {
            List<String> list = new ArrayList<>();
            String[] array = dto.getDepthSubTypes().split(",");
            for (String s : array) {
                list.add(dto.getSubType() + "-" + s);
            }
            return list;
        }).flatMap(Collection::stream).collect(Collectors.toList());
        return StringTool.getStringByList(subTypes);
    }

    /**
     * Forces a reload of one trade code; for a cached key, the reload above runs on the shared
     * executor.
     */
    public void refreshPutLinkageConfig(String newTrade) {
        putLinkageConfigCache.refresh(newTrade);
    }
    /**
     * A failing load surfaces as ExecutionException; it is logged and "" is returned, so callers
     * cannot tell a failure from an empty configuration.
     */
    public String getPutLinkageConfig(String newTrade){
        try {
            return putLinkageConfigCache.get(newTrade);
        }catch (ExecutionException e){
            logger.error("查询转化类型联动配置失败！newTrade:{}",newTrade);
            return "";
        }
    }


    /**
     * Loader body for one package key, such as "12|0". Any exception, including a malformed key,
     * is logged and yields null, which the loader stores as Optional.empty.
     */
    private AdvOrientationItem buildValidAdvertOrientationFilterCache(String cacheId) {
        AdvOrientationItem advOrientationItem = null;
        try{
            // The key is split on the literal "|": "12|0" gives advert 12 and orient 0, and orient
            // 0 means the advert's default package.
            List<String> strs = Splitter.on(SPLIT_CHAR).splitToList(cacheId);
            Long advertId = Long.parseLong(strs.get(0));
            Long orientId = Long.parseLong(strs.get(1));
            AdvertFilterPkgVO advertFilterPkgVO = getAdvertFilterPkgVO(advertId);
            if(advertFilterPkgVO == null){
                return advOrientationItem;
            }
            AdvertOrientationPackageDO advertOrientationPackageDO;
            // Orient id 0 is resolved to the advert's default package row; any other id is looked
            // up directly.
            if(orientId.equals(0L)){
                advertOrientationPackageDO = orientationPackageDAO.selectDefaultByAdvertId(advertId);
            }else{
                advertOrientationPackageDO = orientationPackageDAO.selectById(orientId);
            }
            // 包无效，不处理
            if(null == advertOrientationPackageDO || advertOrientationPackageDO.getEnableStatus().equals(0)){
                // A missing or disabled package (enable status 0) gives no item, so it drops out
                // of the aggregate list.
                return advOrientationItem;
            }
            // A default package is stored under orientation id 0 whatever its real id, which
            // matches the key form used by getCacheKey and updateValidAdvertFilterCache.
            Long orientationId = advertOrientationPackageDO.getId();
            if(advertOrientationPackageDO.getIsDefault().equals(1)){
                orientationId = 0L;
            }
            // Activity binding and the OCBT flag are queried with the real package id, not with
            // the 0 used for default packages.
            AdvertTargetActivityDO advertTargetActivityDO = advertTargetActivityDAO.selectBindActivityByAdvertIdPkgId(advertId, advertOrientationPackageDO.getId());
            String activityIds = null;
            if(advertTargetActivityDO != null){
                activityIds = advertTargetActivityDO.getActivityIds();
            }
            Boolean obctTag = getObctTag(advertOrientationPackageDO.getId());
            // The real package id is passed for the extension lookup as well, and the extension
            // fields are added after the main item is built because the out-order rate depends on
            // the item's depth subtype.
            advOrientationItem = getAdvOrientationItem(advertId, advertOrientationPackageDO, orientationId, advertFilterPkgVO,activityIds,obctTag);
            //扩展属性
            getAdverOrientPackageExtItem(advOrientationItem,advertId,advertOrientationPackageDO.getId());

        }catch(Exception e){
            // The cacheId is logged along with the exception, so the failing key can be found from
            // the log.
            logger.error("buildValidAdvertOrientationFilterCache error，cacheId=[{}]", cacheId, e);
        }
        return advOrientationItem;
    }

    /**
     * A missing extension row is replaced by an empty object, so both fields are simply left at
     * their defaults.
     */
    private void getAdverOrientPackageExtItem(AdvOrientationItem advOrientationItem,Long advertId,Long orientId){
        OrientPkgExpandDO orientPkgExpandDO = Optional.ofNullable(orientationPackageDAO.selectPkgExpand(advertId,orientId)).orElse(new OrientPkgExpandDO());
        //是否设备定向 0-非  1 - 是
        Integer deviceOrientType=orientPkgExpandDO.getDeviceOrientType();
        // The device-orientation flag is set only when the stored value equals 1; null or any
        // other value leaves the item's default.
        if(null!=deviceOrientType&& Objects.equals(deviceOrientType,Integer.valueOf(1))){
            advOrientationItem.setDeviceOrientType(true);
        }
        // 出单率百分比
        if(AdvertSubtypeEnum.OUT_ORDER.getSubtype().equals(advOrientationItem.getDepthSubtype())){
            // The out-order rate is copied only for packages whose depth subtype is the OUT_ORDER
            // subtype.
            advOrientationItem.setOutOrderRate(orientPkgExpandDO.getOutOrderRate());
        }
    }

    /**
     * True only when the stored OCBT status equals OBCT_TAG_YES; a null status gives false.
     */
    private Boolean getObctTag(Long id) {
        Integer status = orientationPackageDAO.selectOcbtTagById(id);
        return null != status && OBCT_TAG_YES.equals(status);
    }

    /**
     * Loads the package's own time periods, or the advert-level ones when orientId is null. They
     * are then overridden by the global period configuration for adverts carrying the "04.01.0001"
     * promote-URL tag.
     */
    private List<AdvertPlanPeriodDO> getOrientPeriodDOS(Long advertId, List<String> promoteUrlTags, Long orientId){
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = advertPlanPeriodDAO.selectByAdvertId(advertId,orientId);
        // The global override is applied only when the package already has periods of its own; an
        // empty or null result is returned as it is.
        if(CollectionUtils.isEmpty(advertPlanPeriodDOS)){
            return advertPlanPeriodDOS;
        }
        //推广链接标签含04.01.0001时，投放时段取全局配置
        if(!CollectionUtils.isEmpty(promoteUrlTags) && promoteUrlTags.contains("04.01.0001")){
            // Every global flow config is read, and the first period-type item whose condition
            // values contain the tag is used.
            List<GlobalConfigFlowVO> globalConfigFlowVOS = globalConfigFlowService.queryAll();
            List<GlobalConfigFlowVO> periodConfig = globalConfigFlowVOS.stream().filter(vo -> AdvertPeriodServiceImpl.IS_PERIOD.equals(vo.getConfigItem()) && vo.getConfigConditionValue().containsValue("04.01.0001")).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(periodConfig)){
                // Periods built from the config's JSON array replace the package's own periods
                // completely.
                JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
                advertPlanPeriodDOS = advertPeriodService.buildPeriodList(periodArr,advertId,orientId);
            }
        }
        return advertPlanPeriodDOS;
    }

    /**
     * 获取流程中的一些配置信息
     * @param advertId
     * @return
     * @throws TuiaException
     */
    private AdvertFilterPkgVO getAdvertFilterPkgVO(Long advertId) throws TuiaException {
        // Gathers the advert row, its tags and its coupon data. Null means the advert should have
        // no package entries, which callers use to skip or invalidate them.
        AdvertDO advertDO = advertDAO.getAdvertNoRegionIdsById(advertId);
        // 几个条件的任意非结果均表示广告无效
        if (advertDO.getValidStatus().intValue() != 1
                || advertDO.getCheckStatus().intValue() != 1
                || advertDO.getEnableStatus().intValue() != 1
                || advertDO.getAdvertType().intValue() != 1){
            // All four of valid, check, enable status and advert type must equal 1; any other
            // value logs a CAT event and returns null.
            CatUtil.catLog(CatGroupEnum.CAT_107006.getCode());
            return null;
        }
        // An advert without a tag row is treated as invalid, because every package item needs its
        // tag sets.
        AdvertTagDO advertTagDO = advertTagDAO.selectByAdvertId(advertId);
        if(null == advertTagDO){
            logger.error("get advertTagDO is null,advertId=[{}]", advertId);
            return null;
        }

        // Promote-URL tags come from the AD-type resource tag row; null is passed to the parser
        // when there is no such row.
        ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        List<String> promoteUrlTags = StringTool.getStringListByStr(Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null));

        advertTagDO.setPromoteUrlTags(promoteUrlTags);
        // The advert resource tag string is copied onto the tag object and later used as the key
        // of the type-3 TF user filter.
        ResoureTagsDO advertResourceTag = resourceTagsDAO.selectResoureTagsDOById(advertId,ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG.getCode());
        if(null != advertResourceTag){
            advertTagDO.setResourceTag(advertResourceTag.getTagNums());
        }

        // Missing coupon data also makes the advert invalid, since the item's promote URL comes
        // from it.
        CouponBase couponBase = serviceManager.buildCouponBaseData(advertDO.getId(), advertDO.getAdvertType());
        if (null == couponBase) {
            logger.error("getCouponBaseData is null advertId={} advertType={}", advertId, advertDO.getAdvertType());
            return null;
        }
        // The result bundles the three parts, so each package of the same advert can reuse them
        // without querying again.
        return new AdvertFilterPkgVO(advertDO, advertTagDO, couponBase);
    }



    /**
     * Builds the filter record for one package from the package row, the advert-level bundle, the
     * activity binding and the OCBT flag. The steps are ordered: later steps read fields set
     * earlier, and setGlobalHitValue overrides several of them.
     */
    private AdvOrientationItem getAdvOrientationItem(Long advertId, AdvertOrientationPackageDO advertOrientationPackageDO, Long orientationId, AdvertFilterPkgVO advertFilterPkgVO,String bindActivityIdStr,Boolean obctTag) throws Exception {
        // The test URL is fetched for every package but stored only when the package does not use
        // the advert's own URL (enableAdvertUrl other than 1).
        String orientationPromoteUrl = advertPromoteTestDAO.selectByOrientationId(advertOrientationPackageDO.getId());
        AdvertDO advertDO = advertFilterPkgVO.getAdvertDO();
        AdvertTagDO advertTagDO = advertFilterPkgVO.getAdvertTagDO();
        CouponBase couponBase = advertFilterPkgVO.getCouponBase();
        AdvOrientationItem advOrientationItem = new AdvOrientationItem();

        if (advertOrientationPackageDO.getEnableAdvertUrl().intValue() != 1) {
            advOrientationItem.setPromoteTestUrl(orientationPromoteUrl);
        }
        advOrientationItem.setEnableAdvertUrl(advertOrientationPackageDO.getEnableAdvertUrl());
        advOrientationItem.setAdvertId(advertId);
        advOrientationItem.setOrientationId(orientationId);
        advOrientationItem.setInitialOrientationId(advertOrientationPackageDO.getId());
        advOrientationItem.setAccountId(advertDO.getAccountId());
        // Missing CPC or CPA fees become 0 rather than null.
        advOrientationItem.setCpcPrice(MoreObjects.firstNonNull(advertOrientationPackageDO.getFee(), 0L));
        advOrientationItem.setCpaPrice(MoreObjects.firstNonNull(advertOrientationPackageDO.getaFee(), 0L));
        advOrientationItem.setChargeType(advertOrientationPackageDO.getChargeType());
        advOrientationItem.setBudgetPerDay(advertOrientationPackageDO.getBudgetPerDay());
        advOrientationItem.setAdvertBudgetPerDay(advertDO.getBudgetPerDay());
        advOrientationItem.setPackageType(advertOrientationPackageDO.getPackageType());
        advOrientationItem.setPutTargetType(advertOrientationPackageDO.getPutTargetType());

        // Defaults of 0 to 100 cover every age when the package has no age region.
        advOrientationItem.setAgeStart(0);
        advOrientationItem.setAgeEnd(100);
        // A region written as two numbers joined by "-" replaces the defaults, the first number
        // becoming ageStart and the second ageEnd.
        List<Integer> ageRegion = TuiaStringUtils.getIntegerListByStr(advertOrientationPackageDO.getAgeRegion(), "-");
        if(CollectionUtils.isNotEmpty(ageRegion)){
            advOrientationItem.setAgeStart(ageRegion.get(0));
            advOrientationItem.setAgeEnd(ageRegion.get(1));
        }

        advOrientationItem.setBannedTags(StringTool.getStringSetByStr(advertTagDO.getAdvertBannedTagNums()));
        // The advert's match tags are kept in a local variable because the shield-tag merge, the
        // people-package build and the interest build all reuse them.
        Set<String>advtags = StringTool.getStringSetByStr(advertTagDO.getMatchTagNums());
        advOrientationItem.setAdvertTags(advtags);
        advOrientationItem.setPromoteUrlTags(Optional.ofNullable(advertTagDO.getPromoteUrlTags()).map(list->new HashSet<>(list)).orElse(Sets.newHashSet()));
        advOrientationItem.setResourceTag(advertTagDO.getResourceTag());
        // The shield tags are merged from the values just stored, so this must come after the
        // banned, match and promote-URL tag setters.
        setAllShieldTags(advOrientationItem, advOrientationItem.getBannedTags(), advtags, advOrientationItem.getPromoteUrlTags());

        // Platform, regions and join numbers set here are the package's own values;
        // setGlobalHitValue later overwrites them, and if it fails these remain.
        advOrientationItem.setPlatform(StringTool.getStringSetByStr(advertOrientationPackageDO.getPlatform()));
        advOrientationItem.setRegionIds(StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()));
        advOrientationItem.setJoinNums(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()));
        advOrientationItem.setChargeType(advertOrientationPackageDO.getChargeType());
        advOrientationItem.setPromoteUrl(couponBase.getPromoteURL());
        advOrientationItem.setMaterialIds(TuiaStringUtils.getLongSetByStr(advertOrientationPackageDO.getMaterialIds(), ","));
        advOrientationItem.setNetworkTypes(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getNetworkType()));
        advOrientationItem.setOperators(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getOperators()));
        advOrientationItem.setPhoneLevels(StringTool.getStringSetByStr(advertOrientationPackageDO.getPhoneLevel()));
        // The set is edited in place below, and only then is it stored on the item.
        Set<String> bannedAppFlowType = StringTool.getStringSetByStr(advertOrientationPackageDO.getBannedAppFlowType());
        //兼容TF的其他类型，tf只有其他，没有具体的ios和android，这里处理下
        if (CollectionUtils.isNotEmpty(bannedAppFlowType) && bannedAppFlowType.contains(AppFlowPlatform.OTHER.getCode().toString())) {
            // A banned "other" platform is expanded into one "other.<os>" entry per AppFlowOS
            // value, so the item can be matched against platform-and-OS codes that have no plain
            // "other" entry.
            Stream.of(AppFlowOS.values())
                    .forEach(appFlowOS ->
                            bannedAppFlowType.add(AppFlowPlatform.OTHER.getCode() + "."+ appFlowOS.getCode())
                    );
            // The plain "other" code is removed once expanded, leaving only the qualified entries.
            bannedAppFlowType.remove(AppFlowPlatform.OTHER.getCode().toString());
        }
        advOrientationItem.setBannedAppFlowType(bannedAppFlowType);

        // Orientation 0, the default package, is passed as null so that the advert-level periods
        // are loaded. This must run before setGlobalHitValue, which may replace the list.
        List<AdvertPlanPeriodDO> advertPlanPeriodDOS = getOrientPeriodDOS(advertId,advertFilterPkgVO.getAdvertTagDO().getPromoteUrlTags(),orientationId.equals(0L) ? null:orientationId);
        advOrientationItem.setPeriodList(advertPlanPeriodDOS);

        advOrientationItem.setBrandName(StringTool.getStringSetByStr(advertOrientationPackageDO.getBrandName()));
        //人群包定向与排除
        Map<Integer, List<PeoplePkgPool>> peoplePkgPoolsMap = buildPeoplePkgFilter(advertOrientationPackageDO.getId(),advtags);
        // When the package has no relation rows, the map is empty and both pool lists stay unset
        // on the item.
        if (MapUtils.isNotEmpty(peoplePkgPoolsMap)) {
            // The map is keyed by PeoplePkgPool's own type constants; a type with no pools gives
            // null for that side.
            List<? extends CustomMemFilter> peoplePkgPools = peoplePkgPoolsMap.get(PeoplePkgPool.ORIENT_TYPE);
            List<? extends CustomMemFilter> excludePeoplePkgPools = peoplePkgPoolsMap.get(PeoplePkgPool.EXCLUDE_TYPE);
            advOrientationItem.setPeoplePkgPools(peoplePkgPools);
            advOrientationItem.setExcludePeoplePkgPools(excludePeoplePkgPools);
        }
        // The returned list always has two elements: index 0 holds the targeted interest tags and
        // index 1 the excluded ones.
        List<AdvertUserInterestItem> tempAdvdertOrientPackageDOs = buildUserInterstAndNotInterestParam(advertOrientationPackageDO.getId(),advtags);
        AdvertUserInterestItem advertUserInterestItem=tempAdvdertOrientPackageDOs.get(0);
        AdvertUserInterestItem advertUserNotInterestItem=tempAdvdertOrientPackageDOs.get(1);
        advOrientationItem.setUserInterest(advertUserInterestItem.getAllCrowdInterestTag());
        advOrientationItem.setUserNotInterest(advertUserNotInterestItem.getAllCrowdInterestTag());

        // An activity type equal to "-1" becomes an empty set.
        advOrientationItem.setActivityType(buildActivityType(advertOrientationPackageDO.getActivityType()));
        // Bound activity ids are stored only when the package has a binding; otherwise the field
        // is not set.
        if(StringUtils.isNotEmpty(bindActivityIdStr))
           advOrientationItem.setBinActivityId(new HashSet<>(StringTool.getLongListByStr(bindActivityIdStr)));

        // Applies global flow hits to weight, platform, regions, join numbers and periods. It
        // catches its own errors, so a bad hit value leaves the values set above instead of
        // failing the item.
        setGlobalHitValue(advOrientationItem, advertOrientationPackageDO, advertDO);
        advOrientationItem.setSupportStatus(advertOrientationPackageDO.getSupportStatus());
        // A missing target-app limit defaults to 1, and the whitelist step at the end reads this
        // defaulted value.
        advOrientationItem.setTargetAppLimit(Optional.ofNullable(advertOrientationPackageDO.getTargetAppLimit()).orElse(1));
        advOrientationItem.setAutoMatch(advertOrientationPackageDO.getAutoMatch());
        advOrientationItem.setSubtype(advertOrientationPackageDO.getSubtype());
        advOrientationItem.setDepthSubtype(advertOrientationPackageDO.getDepthSubtype());
        advOrientationItem.setDepthTargetPrice(advertOrientationPackageDO.getDepthTargetPrice());
        //设置重点转化应用的转化成本
        setFocusConvertCost(advOrientationItem, advertOrientationPackageDO);
        advOrientationItem.setBudgetSmooth(advertOrientationPackageDO.getBudgetSmooth());
        advOrientationItem.setIsObctTag(obctTag);
        advOrientationItem.setAutoBiddingType(advertOrientationPackageDO.getAutoBiddingType());
        // Needs advertId, accountId and resourceTag on the item already, because the chosen filter
        // is keyed by one of them.
        advOrientationItem.setTfUserFilter(buildTfUserFilter(advOrientationItem));
        //cpc且未开启自动出价时，需要把评估类型转化为subType
        advOrientationItem.setAssessType(advertDO.getAssessType());
        // Runs after subtype, charge type, auto-bidding type and assess type are all set, because
        // it reads them and may replace the subtype.
        coverPackageCvrTypeByAssessType(advOrientationItem);
        //白名单处理
        Integer finalPutTargetType = PkgPutTargetTypeByWhite.coverPkgPutTargetTypeByWhite(smartCompatibleMap, advOrientationItem.getTargetAppLimit(), advOrientationItem.getInitialOrientationId(), advOrientationItem.getPutTargetType());
        advOrientationItem.setPutTargetType(finalPutTargetType);
        return advOrientationItem;
    }


    /**
     * Groups the package's relation rows into pools keyed "poolNum#orientType": pool 1 with orient
     * type 0 gives "1#0", and rows sharing a key add their tags to the same pool. The pools are
     * then grouped by orient type.
     */
    private Map<Integer, List<PeoplePkgPool>> buildPeoplePkgFilter(Long orientPackageId,Set<String>advtags) {
        List<AdvertTradePackageRelationDO> advertTradePackageRelationDOS = advertTradePackageRelationDAO.selectAdvertTradePackageRelationByOrientId(orientPackageId);
        Map<String, PeoplePkgPool> poolMap = new HashMap<>();
        advertTradePackageRelationDOS.forEach(advertTradePackageRelationDO -> {
            Integer poolNum = advertTradePackageRelationDO.getPoolNum();
            Integer orientType = advertTradePackageRelationDO.getOrientType();
            String peoplePkg = advertTradePackageRelationDO.getPeoplePkgId();
            // Rows with no pool number or with an invalid orient type are logged and skipped; the
            // other rows are still used.
            if (null == poolNum) {
                logger.error("数据库中存在脏数据，字段poolNum，关系id=" + advertTradePackageRelationDO.getId());
                return;
            }
            if (null == orientType || PeoplePkgPool.checkOrientTypeFail(orientType)) {
                logger.error("数据库中存在脏数据，字段orientType，关系id=" + advertTradePackageRelationDO.getId());
                return;
            }
            // Rows with the same pool number but different orient types end up in separate pools.
            String key = poolNum + "#" + orientType;
            PeoplePkgPool peoplePkgPool = poolMap.get(key);
            if (null == peoplePkgPool) {
                peoplePkgPool = new PeoplePkgPool(poolNum, orientType);
                poolMap.put(key, peoplePkgPool);
            }
            // 贸易圈的数据，转换成对应的transactionCode
            if( advertTradePackageRelationDO.getSource().intValue()==0){
                // Rows with source 0 are converted through the orientation service using the
                // advert's match tags; any other source adds the package id as a tag directly.
                peoplePkgPool.addTags(advertOrientationService.getAdvertTradeAccept(advtags, Arrays.asList(peoplePkg)));
            }else {
                peoplePkgPool.addTag(peoplePkg);

            }

        });
        // Result maps each orient type to its pools; an empty relation list gives an empty map.
        return poolMap.values().stream()
                .collect(Collectors.groupingBy(PeoplePkgPool::getOrientType));

    }

    /**
     *  互动类型的cpc包且未开启自动出价时，把评估类型转化为subType
     * @param advOrientationItem
     */
    private void coverPackageCvrTypeByAssessType(AdvOrientationItem advOrientationItem) {
        // 非互动类型不做处理
        if(!Objects.equals(advOrientationItem.getPackageType(), PackageTypeEnum.INTERACTIVE_TYPE.getCode())){
            // The subtype is replaced only for interactive packages billed by CPC whose auto
            // bidding is not opened; any other package keeps its own subtype.
            return;
        }
        // 非cpc 不处理
        if(advOrientationItem.getChargeType() == null ||
                ChargeTypeEnum.TYPE_CPC.getCode() != advOrientationItem.getChargeType().intValue()){
            return;
        }
        // 已开启自动出价不处理
        if(!CPCAutoBiddingTypeEnum.UN_OPENED.getCode().equals(advOrientationItem.getAutoBiddingType())){
            return;
        }
        // The assess type copied from the advert is mapped to a subtype, which then replaces the
        // package subtype on the item.
        Integer subType  = AssessTypeMapSubTypeEnum.getSubTypeByAssessType(advOrientationItem.getAssessType());
        advOrientationItem.setSubtype(subType);
    }

    /**
     * Picks the TF user filter from the filter row of the real package id: type "1" keys it by
     * advert id, "2" by account id, and "3" by resource tag with its period targets and the log
     * switch.
     */
    private TfUserFilter buildTfUserFilter(AdvOrientationItem advOrientationItem) {
        UserTfFilterDto userTfFilterDto = tfUserFilterDao.findByOrinetPkgId(advOrientationItem.getInitialOrientationId());
        if(null == userTfFilterDto){
            return null;
        }
        String filterType = userTfFilterDto.getFilterType();
        if("1".equals(filterType)) {
            return new TfUserFilterAdPlanImpl(String.valueOf(advOrientationItem.getAdvertId()),buildTarget(userTfFilterDto.getTarget()));
        }

        if("2".equals(filterType)) {
            return new TfUserFilterAccountImpl(String.valueOf(advOrientationItem.getAccountId()),buildTarget(userTfFilterDto.getTarget()));
        }

        if("3".equals(filterType)) {
            return new TfUserFilterResourceImpl(advOrientationItem.getResourceTag(),buildTarget(userTfFilterDto.getTarget()),
                    buildTarget(userTfFilterDto.getTargetPeriod()),logConfig.getInfoEnable());
        }
        // A missing row or any other filter type gives no filter.
        return null;
    }

    /**
     * Splits a comma-separated target list, so "a,b" gives [a, b]; a null target gives an empty
     * list.
     */
    private List<String> buildTarget(String target) {
        if(null == target){
            return Collections.emptyList();
        }
        try {
            return Arrays.asList(target.split(","));
        } catch (Exception e) {
           return Collections.emptyList();
        }
    }

    /**
     * Builds targeted (index 0) and excluded (index 1) interest tag sets from the package's
     * relation rows, grouped by orient type.
     */
    public List<AdvertUserInterestItem> buildUserInterstAndNotInterestParam(Long orientPackageId,Set<String>advertTags) {
        // Both items are created and added before the query, so callers can always read index 0
        // and index 1, even when there are no rows.
        List<AdvertUserInterestItem> advertUserInterestItems = new ArrayList<>(2);
        AdvertUserInterestItem advertUserInterestItem=new AdvertUserInterestItem();
        AdvertUserInterestItem advertUserNotInterestItem=new AdvertUserInterestItem();
        advertUserInterestItems.add(advertUserInterestItem);
        advertUserInterestItems.add(advertUserNotInterestItem);
        List<AdvertTradePackageRelationDO> advertTradePackageRelationDOS= advertTradePackageRelationDAO.selectAdvertTradePackageRelationByOrientId(orientPackageId);
        // No rows leaves both items empty.
        if(CollectionUtils.isEmpty(advertTradePackageRelationDOS)){
         return  advertUserInterestItems;
        }
        // Rows are grouped by orient type; ORIENT_TYPE (0) feeds the interest side and
        // EXCLUDE_TYPE (1) the not-interest side.
        Map<Integer, List<AdvertTradePackageRelationDO>> advertTradePackageRelationDOMap = advertTradePackageRelationDOS.stream().collect(Collectors.groupingBy(AdvertTradePackageRelationDO::getOrientType));
        getAdvertUserInterest(advertTradePackageRelationDOMap,advertUserInterestItems,advertTags);

        return  advertUserInterestItems;
    }

    /**
     * Fills whichever sides have rows and leaves the other item untouched.
     */
    private void getAdvertUserInterest(Map<Integer, List<AdvertTradePackageRelationDO>> advertTradePackageRelationDOMap, List<AdvertUserInterestItem> advertUserInterestItems,Set<String>advertTags) {
        List<AdvertTradePackageRelationDO> orientAdvertTradePackageRelationDOS = advertTradePackageRelationDOMap.get(ORIENT_TYPE);
        List<AdvertTradePackageRelationDO> excludeAdvertTradePackageRelationDOS = advertTradePackageRelationDOMap.get(EXCLUDE_TYPE);
        if(CollectionUtils.isEmpty(orientAdvertTradePackageRelationDOS) && CollectionUtils.isEmpty(excludeAdvertTradePackageRelationDOS)){
            return;
        }
        if(CollectionUtils.isNotEmpty(orientAdvertTradePackageRelationDOS)){
            setInterestValue(advertUserInterestItems.get(0),orientAdvertTradePackageRelationDOS,advertTags);
        }
        if(CollectionUtils.isNotEmpty(excludeAdvertTradePackageRelationDOS)){
            setInterestValue(advertUserInterestItems.get(1),excludeAdvertTradePackageRelationDOS,advertTags);
        }
    }

    /**
     * Splits the rows into trade-circle rows and plain rows. Plain package ids are kept as they
     * are, while trade-circle ids are converted through the orientation service using the advert
     * tags, and the union becomes the item's tag set.
     */
    private void setInterestValue(AdvertUserInterestItem advertUserInterestItem, List<AdvertTradePackageRelationDO> orientAdvertTradePackageRelationDOS,Set<String>advertTags) {
        Set<String> interestSetResult = new HashSet<>();
        // partitioningBy always yields both TRUE and FALSE lists, possibly empty, so the two gets
        // below never return null.
        Map<Boolean,List<AdvertTradePackageRelationDO>> acceptTradesMap=orientAdvertTradePackageRelationDOS.stream().collect(Collectors.partitioningBy(dto->getTradeAccept(dto)));
        final Set<String>  interestSet= acceptTradesMap.get(Boolean.FALSE).stream().map(AdvertTradePackageRelationDO::getPeoplePkgId).collect(Collectors.toSet());
        final List<String> acceptTrades= acceptTradesMap.get(Boolean.TRUE).stream().map(AdvertTradePackageRelationDO::getPeoplePkgId).collect(Collectors.toList());
        interestSetResult.addAll(interestSet);
        // 贸易圈的数据，转换成对应的transactionCode
        interestSetResult.addAll(advertOrientationService.getAdvertTradeAccept(advertTags, acceptTrades));
        // Rows with source 0 and package id "2", plus a row with source 1 and id "abc", give
        // {"abc"} together with whatever the service returns for "2".
        advertUserInterestItem.setAllCrowdInterestTag(interestSetResult);
    }

    /**
     * A row counts as trade-circle only when its source is 0 and its package id parses to a value
     * in TRADE_ACCEPT.
     */
    private  Boolean getTradeAccept(AdvertTradePackageRelationDO dto){
        try {
            // Any other source is not trade-circle, even if its id is in the list.
            if(dto.getSource().intValue() != 0) {
                return false;
            }
            // A non-numeric id, or a null source or id, throws inside the try and is treated as
            // not trade-circle.
            Integer tradeAccept = Integer.valueOf(dto.getPeoplePkgId());
            return TRADE_ACCEPT.contains(tradeAccept);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Derives the package's fee type, and for focus-app types loads per-app convert costs into an
     * appId-to-cost map along with the cost-stable switch.
     */
    private void setFocusConvertCost(AdvOrientationItem advOrientationItem, AdvertOrientationPackageDO advertOrientationPackageDO) {
        OrientationFocusAppConvertCostDO query;

        // The fee type comes from subtype, package type, charge type and target-app limit, with 0
        // as the last argument.
        DisAppFeeTypeEnum disAppFeeType = DisAppFeeTypeEnum.getByType(advertOrientationPackageDO.getSubtype(), advertOrientationPackageDO.getPackageType(), advertOrientationPackageDO.getChargeType(), advertOrientationPackageDO.getTargetAppLimit(), 0);
        advOrientationItem.setDisAppFeeType(disAppFeeType);
        // Default and sign-for-app types carry no per-app costs, so the switch is set to 0 and the
        // lookup is skipped.
        if (DisAppFeeTypeEnum.DEFULT_TYPE.equals(disAppFeeType) || DisAppFeeTypeEnum.SIGN_FOR_APP_TYPE.equals(disAppFeeType)) {
            advOrientationItem.setAppCostStableSwitch(0);
            return;
        }
        // The query starts from the package's own values and is then adjusted below.
        query = new OrientationFocusAppConvertCostDO(advertOrientationPackageDO.getAdvertId(), advertOrientationPackageDO.getId(),
                advertOrientationPackageDO.getSubtype(), advertOrientationPackageDO.getPackageType(), advertOrientationPackageDO.getChargeType(), advertOrientationPackageDO.getPutTargetType());
        //针对重点转化应用
        if (disAppFeeType.equals(DisAppFeeTypeEnum.IMPORTANT_APP_TYPE)) {
            // Important-app packages are looked up under the default put target type.
            query.setPutTargetType(PutTargetTypeEnum.default_type.getPutTargetType());
        }
        //互动类型按默认subtype查询
        if(PackageTypeEnum.INTERACTIVE_TYPE.getCode().equals(advertOrientationPackageDO.getPackageType())) {
            // Interactive packages are looked up with subtype 0.
            query.setSubtype(0);
        }

        //自动化重点转化应用归属手动重点转化，此处需要特殊处理下
        if (PutTargetTypeEnum.manual_target.getTargetAppLimit().equals(advertOrientationPackageDO.getTargetAppLimit())) {
            // This check comes after the important-app adjustment, so a manual-target limit always
            // ends with the manual put target type.
            query.setPutTargetType(PutTargetTypeEnum.manual_target.getPutTargetType());
        }
        List<OrientationFocusAppConvertCostDO> advertFocusAppList = orientationFocusAppConvertCostDAO.selectByOrientationIdAndSubtype(query);

        // When no cost rows exist, the switch is set to 0 and the cost map is left unset.
        if (CollectionUtils.isEmpty(advertFocusAppList)) {
            advOrientationItem.setAppCostStableSwitch(0);
            return;
        }
        // Rows without a convert cost are dropped, and when an app appears twice the later row's
        // cost wins.
        Map<Long, Long> focusAppConvertCost = advertFocusAppList.stream().filter(dto -> null != dto && dto.getConvertCost() != null).collect(Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId, OrientationFocusAppConvertCostDO::getConvertCost, (oldVal, newVal) -> newVal));
        advOrientationItem.setFocusAppConvertCost(focusAppConvertCost);
        // The switch is taken from the first row returned, including a row whose cost was dropped
        // above.
        advOrientationItem.setAppCostStableSwitch(advertFocusAppList.get(0).getAppCostStableSwitch());
    }

    /**
     * "-1" gives an empty set; any other value, including blank, goes to the parser.
     */
    private Set<String> buildActivityType(String activityType) {
        // The blank check means a null activity type never reaches the equality test.
        if (StringUtils.isNotBlank(activityType) && UNLIMITED.equals(activityType)) {
            return Sets.newHashSet();
        }
        return StringTool.getStringSetByStr(activityType);
    }

    /**
     * 将全局流程命中的配置设置到广告包上
     * */
    public void setGlobalHitValue(AdvOrientationItem advOrientationItem, AdvertOrientationPackageDO advertOrientationPackageDO,AdvertDO advertDO) throws Exception{
        // With hit status 1, each setting in the package's hit-value JSON replaces the package or
        // advert value when present and non-empty. Otherwise the package values are used and
        // isChangePeriodList is 0.
        try {
            JSONArray pushDate = null;
            Set<String>advertPlatform = StringTool.getStringSetByStr(advertOrientationPackageDO.getPlatform());
            // A null hit status throws here and is handled by the catch below, so the item keeps
            // the values set before this call.
            if(advertOrientationPackageDO.getHitStatus().intValue() == 1){
                // The hit value is a JSON object keyed by the global config item code written as a
                // string.
                JSONObject hitValue = JSONObject.parseObject(advertOrientationPackageDO.getHitValue());
                BigDecimal advertWeight = null;
                // Each setting is a JSON array string whose first element holds the value, here
                // under "weight".
                String advertWeightStr = getGlobalFlowHitValue(hitValue,GlobalConfigItemEnum.ADVERT_WEIGHT.getCode());
                if(StringUtils.isNotBlank(advertWeightStr)) {
                    // Only the first element of each array is read; any further elements are
                    // ignored.
                    JSONObject advertWeightJson = (JSONObject)JSON.parseArray(advertWeightStr).get(0);
                    advertWeight = advertWeightJson.getBigDecimal("weight");
                }
                Set<Integer>joinNums = null;
                String joinNumsStr = getGlobalFlowHitValue(hitValue,GlobalConfigItemEnum.JOIN_NUMS.getCode());
                if(StringUtils.isNotBlank(joinNumsStr)) {
                    JSONObject joinNumsJson = (JSONObject)JSON.parseArray(joinNumsStr).get(0);
                    joinNums = StringTool.getIntegerSetByStr(joinNumsJson.getString("pushOrder"));
                }
                Set<String>platForm = null;
                String platFormStr = getGlobalFlowHitValue(hitValue,GlobalConfigItemEnum.PLAT_FORM.getCode());
                if(StringUtils.isNotBlank(platFormStr)) {
                    JSONObject platFormJson = (JSONObject)JSON.parseArray(platFormStr).get(0);
                    platForm = StringTool.getStringSetByStr(platFormJson.getString("operateSystem"));
                }
                // Push date is kept as a whole array, because each element is one period.
                String pushDateStr = getGlobalFlowHitValue(hitValue,GlobalConfigItemEnum.PUSH_DATE.getCode());
                // The "-2" marker is never parsed as JSON; it only sets the period flag below.
                if(StringUtils.isNotBlank(pushDateStr) && !INTERSECTION_NULL.equals(pushDateStr)) {
                    pushDate = JSON.parseArray(pushDateStr);
                }
                Set<String>regions = null;
                String regionsStr = getGlobalFlowHitValue(hitValue,GlobalConfigItemEnum.REGION_IDS.getCode());
                if(StringUtils.isNotBlank(regionsStr)) {
                    JSONObject regionsJson = (JSONObject)JSONArray.parseArray(regionsStr).get(0);
                    regions = StringTool.getStringSetByStr(regionsJson.getString("regions"));
                }

                // Hit values that are missing or empty fall back to the advert weight and to the
                // package's platform, regions and join numbers.
                advOrientationItem.setAdvertWeight(advertWeight == null?advertDO.getAdvertWeight():advertWeight);
                advOrientationItem.setPlatform(CollectionUtils.isEmpty(platForm)?advertPlatform:platForm);
                advOrientationItem.setRegionIds(CollectionUtils.isEmpty(regions)?StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()):regions);
                advOrientationItem.setJoinNums(CollectionUtils.isEmpty(joinNums)?StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()):joinNums);
                // The flag records how the periods were decided: -2 for the empty-intersection
                // marker, 1 for a push-date hit, 0 when no push date was hit.
                if(INTERSECTION_NULL.equals(pushDateStr)){
                    advOrientationItem.setIsChangePeriodList(-2);
                }else if(StringUtils.isNotBlank(pushDateStr)) {
                    // An empty parsed array leaves the earlier period list in place, but the flag
                    // is still set to 1.
                    List<AdvertPlanPeriodDO>  periodListEs = buildPeriodList(pushDate,advertDO.getId(),advOrientationItem.getOrientationId());
                    if(CollectionUtils.isNotEmpty(periodListEs)){
                        advOrientationItem.setPeriodList(periodListEs);
                    }
                    advOrientationItem.setIsChangePeriodList(1);
                }else{
                    advOrientationItem.setIsChangePeriodList(0);
                }
            }else{
                // Without a hit, the advert weight and the package's own platform, regions and
                // join numbers are used.
                advOrientationItem.setAdvertWeight(advertDO.getAdvertWeight());
                advOrientationItem.setPlatform(advertPlatform);
                advOrientationItem.setRegionIds(StringTool.getStringSetByStr(advertOrientationPackageDO.getRegionIds()));
                advOrientationItem.setJoinNums(StringTool.getIntegerSetByStr(advertOrientationPackageDO.getDirectionalNum()));
                advOrientationItem.setIsChangePeriodList(0);
            }
        }catch (Exception e){
            // Errors are logged at warn level and swallowed, which is why callers declaring throws
            // Exception never see them from here.
            logger.warn("setGlobalHitValue error, advertId=[{}], orientationId=[{}]", advertDO.getId(), advertOrientationPackageDO.getId(), e);
        }
    }

    /**
     * Turns each push-date element into one period for the advert and orientation, labelled
     * "countCoupon"; [{"startHour":"8","endHour":"12"}] gives one period from 8 to 12.
     */
    public List<AdvertPlanPeriodDO> buildPeriodList(JSONArray  pushDate,Long advertId,Long orientationId){
        List<AdvertPlanPeriodDO> periodListEs = Lists.newArrayList();
        // Every element must be a JSON object; any other element raises ClassCastException, which
        // goes to the caller.
        for (Object item : pushDate) {
            JSONObject  pushDateJson= (JSONObject) item;
            AdvertPlanPeriodDO advertPlanPeriodEsDto = new AdvertPlanPeriodDO(null,
                    pushDateJson.getString(START_HOUR), pushDateJson.getString(END_HOUR),
                    null, advertId, orientationId, "countCoupon",null);
            periodListEs.add(advertPlanPeriodEsDto);
        }
        return periodListEs;
    }

    /**
     * Reads the hit setting stored under the item code as a string key; code 5, for example, reads
     * key "5".
     */
    public String getGlobalFlowHitValue(JSONObject hitValue,Integer type){
        return  hitValue.getString(String.valueOf(type));
    }
    /**
     * Builds two merged tag sets. allShieldTags is the union of banned, match and promote-URL
     * tags, while globalShieldTags leaves out the banned ones; banned {a}, match {b} and promote
     * {c} give {a,b,c} and {b,c}.
     */
    private void setAllShieldTags(AdvOrientationItem advOrientationItem, Set<String> bannedTags,
                                  Set<String> advtags,Set<String>promoteUrlTagNums) {
        // Fresh sets are used so that merging never changes the item's own banned, match or
        // promote sets.
        Set<String> allShieldTags = Sets.newHashSet();
        Set<String> globalShieldTags = Sets.newHashSet();
        if(CollectionUtils.isNotEmpty(bannedTags)){
            allShieldTags.addAll(bannedTags);
        }
        if(CollectionUtils.isNotEmpty(advtags)){
            allShieldTags.addAll(advtags);
            globalShieldTags.addAll(advtags);
        }
        if (CollectionUtils.isNotEmpty(promoteUrlTagNums)){
            //增加推广链接标签到allShieldTags
            allShieldTags.addAll(promoteUrlTagNums);
            globalShieldTags.addAll(promoteUrlTagNums);
        }
        //包级别全局标签
        advOrientationItem.setAllShieldTags(allShieldTags);
        //广告级别全局标签
        advOrientationItem.setGlobalShieldTags(globalShieldTags);
    }

    /**
     * Returns the aggregate of all present package items; getUnchecked wraps any loader failure in
     * an unchecked exception.
     */
    public List<AdvOrientationItem> getValidPkgFilterCache() {
        List<AdvOrientationItem> result =  allPkgCache.getUnchecked(allPkgKey);
        return result;
    }

    /**
     * Returns one package item, loading it on a miss through the key loader. Null means a null id,
     * an invalid or disabled package, or a failed load.
     */
    public AdvOrientationItem getValidAdvOrientation(Long advertId, Long orientationId){
        if(advertId == null || orientationId == null){
            return null;
        }
        try {
            // Orientation id 0 selects the advert's default package.
            return validPkgFilterCache.get(getCacheKey(advertId,orientationId)).orElse(null);
        }catch (Exception e){
            logger.error("getValidAdvOrientation error, advertId={}, orientationId={}", advertId, orientationId, e);
        }
        return null;
    }

    /**
     * 通过广告的id，更新其所有广告包的缓存
     * @param advertId
     */
    public void updateValidAdvertFilterCache(Long advertId){
        // Rebuilds every package entry of one advert. It uses one advert-level bundle and one
        // activity query for all packages, then refreshes the aggregate.
        try {
            // The bundle is read first; null marks the advert invalid, and every one of its
            // packages is then removed instead of rebuilt.
            AdvertFilterPkgVO advertFilterPkgVO = getAdvertFilterPkgVO(advertId);
            // An advert with no packages returns early, without refreshing the aggregate.
            List<AdvertOrientationPackageDO> listOrientations = orientationPackageDAO.selectByAdvertIdList(advertId);
            if(CollectionUtils.isEmpty(listOrientations)){
                return;
            }
            // Bindings are fetched once for the advert and matched to each package by its real id.
            List<AdvertTargetActivityDO> advertTargetActivityDO = advertTargetActivityDAO.selectBindActivityByAdvertId(advertId);
            // Bindings with blank activity ids are dropped, and when a package has two bindings
            // the later one wins.
            Map<Long, String> pckIdTargetActivityMap =  advertTargetActivityDO.stream().filter(dto-> null != dto && StringUtils.isNotBlank(dto.getActivityIds())).collect(Collectors.toMap(AdvertTargetActivityDO::getOrientPkgId, AdvertTargetActivityDO::getActivityIds, (oldVal, newVal) -> newVal));
            for(AdvertOrientationPackageDO advertOrientationPackageDO: listOrientations){
                Long orientationId= advertOrientationPackageDO.getId();
                // Default packages are keyed with orientation id 0, matching the key the loader
                // and the lookups use.
                if(advertOrientationPackageDO.getIsDefault().equals(1)){
                    orientationId = 0L;
                }
                // 广告无效时，移除该缓存
                if(advertFilterPkgVO == null){
                    // The advert is invalid, so its cached package entry is removed and the next
                    // lookup reloads it through the loader.
                    validPkgFilterCache.invalidate(getCacheKey(advertId,orientationId));
                    continue;
                }
                // 包无效，不处理
                if(null == advertOrientationPackageDO || advertOrientationPackageDO.getEnableStatus().equals(0)){
                    // Disabled packages are removed as well, so they drop out of the aggregate
                    // list.
                    validPkgFilterCache.invalidate(getCacheKey(advertId,orientationId));
                    continue;
                }
                // The lookup uses the real package id, not the 0 key used for default packages.
                String targetActivityIds = pckIdTargetActivityMap.get(advertOrientationPackageDO.getId());
                Boolean obctTag = getObctTag(advertOrientationPackageDO.getId());
                AdvOrientationItem advOrientationItem = getAdvOrientationItem(advertId, advertOrientationPackageDO, orientationId, advertFilterPkgVO,targetActivityIds,obctTag);
                //扩展属性
                getAdverOrientPackageExtItem(advOrientationItem,advertId,advertOrientationPackageDO.getId());
                // Built items are put directly, overwriting any existing entry without running the
                // loader.
                validPkgFilterCache.put(getCacheKey(advertId,orientationId), Optional.ofNullable(advOrientationItem));
            }
            // 刷新该缓存
            allPkgCache.refresh(allPkgKey);
        }catch(Exception e){
            // An exception stops the remaining packages and skips the aggregate refresh; it is
            // only logged.
            logger.error("updateValidAdvertFilterCache errror, advertId=[{}]", advertId, e);
        }
    }

    /**
     * Rebuilds one package entry, then the aggregate. Neither cache overrides reload, so both
     * rebuilds run in the calling thread.
     */
    public void updateValidPkgFilterCache(Long advertId, Long orientId){
        try {
            // Refreshing a key with no cached value loads it, so this can also add a new entry.
            validPkgFilterCache.refresh(getCacheKey(advertId, orientId));
            // 刷新该缓存
            allPkgCache.refresh(allPkgKey);
        }catch(Exception e){
            logger.error("updateValidPkgFilterCache by advertId|orientId errror, advertId=[{}], orientId=[{}]", advertId, orientId, e);
        }
    }

    /**
     * The id must be in "advertId|orientId" form; anything else makes the loader store
     * Optional.empty for that key.
     */
    public void updateValidPkgFilterCache(String id){
        try {
            // Same refresh order as the two-argument variant: the package entry first, then the
            // aggregate.
            validPkgFilterCache.refresh(id);
            // 刷新该缓存
            allPkgCache.refresh(allPkgKey);
        }catch(Exception e){
            logger.error("updateValidPkgFilterCache by advertId|orientId errror, id=[{}]", id, e);
        }
    }

    /**
     * "advertId|orientId" form shared by every put, invalidate and lookup; advert 12 with orient 0
     * gives "12|0".
     */
    private String getCacheKey(Long advertId, Long orientId) {
        StringBuilder sb = new StringBuilder();
        return sb.append(advertId).append(SPLIT_CHAR).append(orientId).toString();
    }


    /**
     * 1 while a full rebuild is running, 0 otherwise; the aggregate loader checks it to choose
     * between the snapshot and the live entries.
     */
    private AtomicInteger chacheLoding = new AtomicInteger(0);
    /**
     * Snapshot of the package items taken just before a full rebuild. It is volatile so the thread
     * loading the aggregate sees the value set by the rebuilding thread.
     */
    private volatile List<AdvOrientationItem> oldValidPkgFilterCache;
    // 刷新所有广告的缓存
    public void initAllValidAdvertFilterCache(){
        // Only one full rebuild runs at a time; a caller arriving while another holds the flag
        // returns at once without waiting.
        if(!chacheLoding.compareAndSet(0, 1)){
            return;
        }
        try {
            // Re-reads the valid id list so that the rebuild covers the current adverts.
            initValidAdvertIds();
            if(CollectionUtils.isEmpty(validAdvertIds)){
                logger.warn("初始化有限广告列表为空");
                return;
            }
            // The snapshot must be taken before invalidateAll, or the aggregate would have nothing
            // to serve during the rebuild.
            oldValidPkgFilterCache = getAllValidPkg();
            // Every entry is dropped, so packages of adverts that are no longer valid disappear
            // instead of lingering.
            validPkgFilterCache.invalidateAll();
            // Each advert's rebuild refreshes the aggregate, which keeps returning the snapshot
            // while the flag is 1.
            validAdvertIds.forEach(this::updateValidAdvertFilterCache);
        } finally {
            // Runs even when the rebuild throws, so a failure never leaves the flag stuck at 1
            // with the aggregate pinned to the snapshot. The aggregate is refreshed only once the
            // flag is clear, so it loads the rebuilt entries rather than the snapshot.
            chacheLoding.set(0);
            oldValidPkgFilterCache =  null;
            allPkgCache.refresh(allPkgKey);
        }
    }

    /**
     * Empties both the package entries and the aggregate; the next aggregate read lists only
     * entries loaded since then.
     */
    public void invalidateAll(){
        validPkgFilterCache.invalidateAll();
        allPkgCache.invalidateAll();
    }

    public void openJob(){
        final ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1,
                new BasicThreadFactory.Builder()
                        .namingPattern("validAdvertFilterCache-schedule-pool-%d")
                        .daemon(true).build());
        executorService.scheduleAtFixedRate(new Runnable() {
            public void run() {
            }
        }, 10L, 10L, TimeUnit.MINUTES);
    }

}

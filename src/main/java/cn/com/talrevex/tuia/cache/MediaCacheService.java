/*
 * Caches the app, slot, tag, whitelist, flow-strategy and test-URL data that one ad request reads,
 * each in its own Guava LoadingCache. Each cache's loader overrides reload to run on
 * executorService, so a refresh returns the old value until the new load finishes.
 * getAppDetailCache reads the app and slot from these caches and runs the shielding strategies in
 * order, stopping at the first that ends the check. It merges that strategy's tags, shield URLs
 * and material tags, plus any per-slot media strategy, into the ShieldStrategyVO it returns inside
 * an AppDetail. The update methods refresh or invalidate single entries when the data behind them
 * changes.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.api.TuiaMediaClientService;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.app.SpecialWeightAppDAO;
import cn.com.talrevex.tuia.dao.engine.AppDAO;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.dao.slot.SlotFlowStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotFLowStrategyDO;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.AppTagQueryTime;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.domain.model.FlowStrategyRet;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.model.SlotTagQueryTime;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertPromoteTestService;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.service.SlotService;
import cn.com.talrevex.tuia.service.SlotWhiteListService;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotWhiteListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaTagService;
import cn.com.talrevex.tuia.strategy.StrategyBeans;
import cn.com.talrevex.tuia.tool.SwitchesUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.enums.StrategyTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.RateLimiter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 一次广告请求接口需要的缓存服务
 */
@Service
public class MediaCacheService extends BaseCacheService {

    /**
     * One limiter shared by every thread and app id: 0.05 permits per second allows one early
     * refresh of a default-app entry every 20 seconds in total, not per app.
     */
    private static final RateLimiter APP_CACHE_REFRESH_RATE_LIMITER = RateLimiter.create(0.05);

    // 媒体白名单强弱广告匹配优先级
    public static final int DEFULT_STRATEGY_WHITE_SORT = 0;

    /**
     * Compared in checkWhiteSort with the value that SwitchesUtil.switchChange derives from the
     * slot's sortType.
     */
    public static final int FLOW_STRATEGY_WHITE_SORT = 1;


    public static final int DEFULT_STRATEGY_WHITE = 1;

    public static final int FLOW_STRATEGY_WHITE = 2;

    // 媒体/媒体位白名单switch开关
    public static final int SWITCH_OPEN = 1;

    public static final int SWITCH_CLOSE = 0;

    /**
     * Has the same value as the isSyncWhiteList flag that isOpenSlotWhiteSwitch tests, though that
     * method uses the literal 1.
     */
    public static final int SYNC_FLOW_STRATEGY = 1;

    @Autowired
    private TuiaMediaClientService tuiaMediaClientService;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private SpecialWeightAppDAO specialWeightAppDAO;

    /**
     * Runs every asynchronous reload of the caches below. A refresh hands its task to this pool
     * and returns at once.
     */
    @Resource
    private ExecutorService executorService;

    @Resource
    private RemoteMediaTagService remoteMediaTagService;

    @Autowired
    private SlotService slotService;

    @Autowired
    private SlotWhiteListService slotWhiteListService;

    @Autowired
    private SlotFlowStrategyDAO slotFlowStrategyDAO;

    @Autowired
    private AdvertPromoteTestService advertPromoteTestService;

    /**
     * Supplies the advert order levels that sortWhiteAdvertList sorts by.
     */
    @Autowired
    private ServiceManager serviceManager;

    /**
     * Returns an empty, mutable list unless the detail marks the slot as handled and carries a
     * slot. The strategy passed in decides which whitelist is read.
     */
    public List<Long> getWhiteList(AppDetail appDetail, ShieldingStrategyService shieldingStrategy) throws TuiaException {
        List<Long> whiteList = new ArrayList<>();
        SlotDO slotDO = appDetail.getSlotDO();
        // 存在媒体位，并且媒体位存在白名单
        if (appDetail.isHandledSlot() && slotDO != null) {
            // Only the shielding strategy chosen for this request knows whether the default or the
            // flow-strategy whitelist applies.
            whiteList = shieldingStrategy.getSlotWhiteList(appDetail);
        }
        return whiteList;
    }

    /**
     * 按媒体白名单:媒体创建的白名单
     */
    private final LoadingCache<Long, List<Long>> SLOTWHITE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<Long>>() {
                // Any exception is logged and an empty list is returned and cached. Because reload
                // also calls this method, a failed background refresh replaces the previous list
                // with an empty one. Entries also expire one hour after they are written, whatever
                // refreshes happened.
                @Override
                public List<Long> load(Long key) {
                    List<Long> originalAdvertIds = Lists.newArrayList();

                    try {
                        originalAdvertIds = slotWhiteListService.selectList(key);
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }

                    return originalAdvertIds;
                }

                // Guava's default reload would call load on the thread that triggered the refresh.
                // Submitting the task here lets that reader get the old list at once, and the new
                // list replaces it when the task completes.
                @Override
                public ListenableFuture<List<Long>> reload(final Long key, List<Long> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 给白名单广告排序
     *
     * @param advertIds 待排序的白名单广告集
     */
    private List<Long> sortWhiteAdvertList(List<Long> advertIds) throws TuiaException {
        // 获取待排序的映射值
        Map<Long, Integer> validAdvertOrderLevelMap = serviceManager.queryValidAdvertOrderLevel();

        // 给白名单广告排序
        return validAdvertOrderLevelMap.entrySet()
                .stream()
                .filter(entry -> advertIds.contains(entry.getKey()))
                .sorted(Comparator.comparing(Map.Entry::getValue))
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    /**
     * 校验媒体白名单的排序方式是否符合
     *
     * @param soltId               媒体
     * @param strategyWhiteSortType 媒体白名单类型 默认白名单 0, 流量分配策略白名单 1
     * @return true: 符合, false: 不符合
     */
    private boolean checkWhiteSort(Long soltId, int strategyWhiteSortType) throws TuiaException {
        SlotDO slotDO = slotService.getSlotBySlotId(soltId);

        // A missing slot and a slot with a null sortType both give 0.
        int sortTypeBit = Optional.ofNullable(slotDO).map(solt -> Optional.ofNullable(solt.getSortType()).orElse(0)).orElse(0);

        int whiteSortType = SwitchesUtil.switchChange(sortTypeBit, strategyWhiteSortType);

        // True only when the switch value is 1, the flow-strategy sort.
        return FLOW_STRATEGY_WHITE_SORT == whiteSortType;
    }

    /**
     * The key is a string of the form "type_strategyId_slotId", split on "_" by the loader. For
     * example, "A_12_345" loads the whitelist for type "A", strategy 12 and slot 345. Unlike
     * SLOTWHITE_CACHE, entries have no expiry and are only refreshed.
     */
    private final LoadingCache<String, List<Long>> SLOTWHITE_STRATEGY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, List<Long>>() {
                @Override
                public List<Long> load(String key) {
                    List<String> ids = Splitter.on("_").splitToList(key);
                    // Parsing happens outside the try. A key with fewer than three parts, or with
                    // non-numeric ids, makes load throw, and getUnchecked then throws
                    // UncheckedExecutionException.
                    Long strategyId = Long.parseLong(ids.get(1));
                    Long slotId = Long.parseLong(ids.get(2));
                    List<Long> originalAdvertIds = Lists.newArrayList();
                    try {
                        // The first segment is passed on unparsed, as the strategy type code.
                        originalAdvertIds = slotWhiteListService.selectList(ids.get(0), strategyId, slotId);
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                    return originalAdvertIds;
                }

                @Override
                public ListenableFuture<List<Long>> reload(final String key, List<Long> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Holds at most 2500 apps, evicted by size, and is refreshed 10 minutes after each write.
     */
    private final LoadingCache<Long, AppDO> APP_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(2000)
            .maximumSize(2500)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, AppDO>() {
                // An app with no row is cached as the default app. Otherwise the app's two
                // resource-tag rows are read and their tag numbers are copied onto the cached
                // AppDO. A missing tag row gives null.
                @Override
                public AppDO load(Long appId) {
                    try {
                        AppDO appDO = appDAO.getAppByAppId(appId);
                        if (appDO == null) {
                            return AppDO.getDefaultApp();
                        } else {
                            ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(appId, ResourceTagsTypeEnum.APP_BANNED_URL_TAG.getCode());
                            ResoureTagsDO shieldMaterialTagsDO = resourceTagsDAO.selectResoureTagsDOById(appId, ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG.getCode());
                            String promoteUrlTagNums = Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String shieldMaterialTagNums = Optional.ofNullable(shieldMaterialTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            appDO.setPromoteUrlTags(promoteUrlTagNums);
                            appDO.setShieldMaterialTag(shieldMaterialTagNums);

                            logger.info("load app cache, app=[{}]", JSON.toJSONString(appDO));

                            // Records the modification time of the app row and of each tag row,
                            // with null for a tag row that does not exist.
                            AppTagQueryTime queryTime = new AppTagQueryTime();
                            queryTime.setAppId(appId);
                            queryTime.setAppTagTime(appDO.getGmtModified());
                            queryTime.setAppBannedUrlTagTime((Date) Optional.ofNullable(promoteUrlTagsDO).map(BaseDO::getGmtModified).orElse(null));
                            queryTime.setAppShieldMaterialTagTime((Date) Optional.ofNullable(shieldMaterialTagsDO).map(BaseDO::getGmtModified).orElse(null));
                            appDO.setAppTagQueryTime(queryTime);

                            return appDO;
                        }
                    } catch (Exception ex) {
                        logger.error("APP_CACHE error", ex);
                        // During a reload the old entry is still present, so a failed refresh
                        // keeps the previous app. On a first load there is no entry, and the
                        // default app is cached instead.
                        AppDO cached = APP_CACHE.getIfPresent(appId);
                        return cached != null ? cached : AppDO.getDefaultApp();
                    }
                }

                @Override
                public ListenableFuture<AppDO> reload(final Long key, AppDO oldValue) {
                    // asynchronous!
                    ListenableFutureTask<AppDO> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Values are wrapped in Optional because a Guava loader may not return null. A missing slot or
     * a failed first load is cached as empty until the next refresh. There is no maximumSize, so every
     * slot id ever requested stays cached.
     */
    private final LoadingCache<Long, Optional<SlotDO>> SLOT_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<SlotDO>>() {
                // For an existing slot, three resource-tag rows are read and their tag numbers and
                // modification times are copied onto the SlotDO. A slot with no row skips this and
                // is cached as an empty Optional.
                @Override
                public Optional<SlotDO> load(Long slotId) {
                    try {
                        SlotDO slotDO = slotService.getSlotBySlotId(slotId);

                        if (slotDO != null) {
                            ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_BANNED_URL_TAG.getCode());
                            ResoureTagsDO flowPromoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_BANNED_URL_TAG.getCode());
                            ResoureTagsDO flowShieldMaterialTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG.getCode());

                            String promoteUrlTagNums = Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String flowPromoteUrlTagNums = Optional.ofNullable(flowPromoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String flowShieldMaterialTagNums = Optional.ofNullable(flowShieldMaterialTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            slotDO.setPromoteUrlTags(promoteUrlTagNums);
                            slotDO.setFlowPromoteUrlTags(flowPromoteUrlTagNums);
                            slotDO.setFlowShieldMaterialTag(flowShieldMaterialTagNums);

                            SlotTagQueryTime queryTime = new SlotTagQueryTime();
                            queryTime.setSlotId(slotId);
                            queryTime.setSlotTagTime(slotDO.getGmtModified());
                            queryTime.setSlotBannedUrlTagTime((Date) Optional.ofNullable(promoteUrlTagsDO).map(BaseDO::getGmtModified).orElse(null));
                            queryTime.setSlotFlowBannedUrlTagTime((Date) Optional.ofNullable(flowPromoteUrlTagsDO).map(BaseDO::getGmtModified).orElse(null));
                            queryTime.setSlotFlowMaterialTagTime((Date) Optional.ofNullable(flowShieldMaterialTagsDO).map(BaseDO::getGmtModified).orElse(null));
                            slotDO.setSlotTagQueryTime(queryTime);
                        }

                        // This line also runs for a missing slot, so the log then shows a null
                        // slot.
                        logger.info("load slot cache, slot=[{}]", JSON.toJSONString(slotDO));

                        return Optional.ofNullable(slotDO);
                    } catch (Exception ex) {
                        logger.error("SLOT_CACHE error", ex);
                        // As in APP_CACHE, a failed refresh keeps the previous entry. A failed
                        // first load caches an empty Optional.
                        Optional<SlotDO> cached = SLOT_CACHE.getIfPresent(slotId);
                        return cached != null ? cached : Optional.ofNullable(null);
                    }
                }

                @Override
                public ListenableFuture<Optional<SlotDO>> reload(final Long key, Optional<SlotDO> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<Optional<SlotDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * getAppDetailCache treats the returned default app as a missing app and throws.
     */
    public AppDO getApp(Long appId) throws TuiaException {
        AppDO appDO = APP_CACHE.getUnchecked(appId);
        // APP_CACHE never holds null. A missing app or a failed first load is cached as
        // AppDO.getDefaultApp(), which this code recognises by appId -1. Such an entry would
        // otherwise stay until the 10-minute refresh, so a rate-limited early refresh is started.
        // The reload runs on executorService, so this call still returns the old default app and
        // only later calls see the new value.
        if ((appDO == null || (appDO.getAppId() == -1L))
                && APP_CACHE_REFRESH_RATE_LIMITER.tryAcquire()) {
            APP_CACHE.refresh(appId);
            if (logConfig.getInfoEnable()) {
                logger.info("APP_CACHE_REFRESH_RATE_LIMITER appId={}", appId);
            }
        }

        return appDO;
    }

    /**
     * When the app is already cached, readers keep the old AppDO while the reload runs on
     * executorService.
     */
    public void updateAppCache(Long appId) {
        APP_CACHE.refresh(appId);
    }

    @CatTransaction(type = "buildParameters", name = "getAppDetailCache")
    public AppDetail getAppDetailCache(Long appId, Long slotId, ObtainAdvertRsp rsp, Boolean isProxy, String cityId, ObtainAdvertReq req) throws TuiaException {
        try {
            // Paired with release in the finally block, so the profile is closed on every exit,
            // including a thrown TuiaException.
            DBTimeProfile.enter("getAppDetailCache");
            AppDO appDO = getApp(appId);

            // The default app that APP_CACHE stores for a missing app is rejected here, as is
            // null.
            if (appDO == null || appDO.getAppId() == -1L) {
                logger.error("the app=[{}] data is null", appId);
                throw new TuiaException(ErrorCode.E0500002);
            }

            SlotDO slotDO = null;
            // A null slotId is only logged. The request goes on without a slot, and the
            // media-strategy lookup below is skipped.
            if (null == slotId) {
                logger.warn("slotId is null,the req is [{}]", req);
            } else {
                // 媒体未开启媒体位处理时不取媒体位
                if (null == appDO.getIsHandledSlot() || 1 != appDO.getIsHandledSlot()) {
                    // The slot is only fetched when the app's isHandledSlot is exactly 1. A null
                    // flag or any other value leaves slotDO null.
                    slotDO = null;
                } else {
                    slotDO = getSlot(slotId);
                }
            }
            // A slot that belongs to another app is rejected. A missing slot, which getSlot
            // returns as null, skips this check.
            if (null != slotDO && !slotDO.getAppId().equals(appId)) {
                throw new TuiaException(ErrorCode.E0500025);
            }

            List<String> appTagList = new ArrayList<>();
            Set<String> shieldUrls = Sets.newHashSet();
            Set<String> shieldMaterialTags = Sets.newHashSet();
            Object objParam = null;

            // After the loop, checkRet holds the result of the strategy that stopped the loop. If
            // none stopped it, checkRet holds the last strategy's result, or this empty instance
            // when StrategyBeans.shieldingStrategies is empty. configFlowStrategy and the
            // default-strategy test below read whichever it is.
            CheckStrategyRet checkRet = new CheckStrategyRet();
            // The order of StrategyBeans.shieldingStrategies sets precedence. The first strategy
            // whose result has nextCheck false supplies the tags, URLs, material tags and strategy
            // type, and later strategies are not consulted.
            for (ShieldingStrategyService ss : StrategyBeans.shieldingStrategies) {
                checkRet = ss.checkStrategy(appDO, slotDO, isProxy, cityId, slotId);
                if (!checkRet.isNextCheck()) {
                    objParam = checkRet.getObject();
                    // Shield URLs are UTF-8 decoded before they are stored. One that cannot be
                    // decoded is dropped.
                    shieldUrls.addAll(urlDecorder(checkRet.getShieldUrl()));
                    appTagList.addAll(ss.getTags(appDO, slotDO, checkRet.isHandledSlot()));
                    shieldMaterialTags.addAll(ss.getShieldMaterialTags(appDO, slotDO));
                    rsp.setStrategyType(ss.getShieldingStrategyType());
                    break;
                }
            }
            // The log call sits behind the switch, so the JSON serialisation costs nothing when
            // info logging is off.
            if (logConfig.getInfoEnable()) {
                logger.info("orderId=[{}], appTag=[{}], shieldUrls=[{}], sheildMaterialTags=[{}]",
                     req.getOrderId(), JSON.toJSONString(appTagList), JSON.toJSONString(shieldUrls), JSON.toJSONString(shieldMaterialTags));
            }
            ShieldStrategyVO shieldStrategyVO = new ShieldStrategyVO();

            // 默认策略的判断
            if (appId != null && slotId != null
                    && (!checkRet.isHandledSlot() || (checkRet.isHandledSlot() && StrategyTypeEnum.STRATEGY_TYEP_DEFAULT.getCode().equals(rsp.getStrategyType())))) {
                //从缓存拉取策略
                Optional<StrategyCacheDto> strategyDto = tuiaMediaClientService.getCacheStrategyBySlotId(slotId);
                // The media strategy is read when both ids are present and either the slot is not
                // handled or the chosen strategy type is the default one. An absent strategy then
                // ends the request with E0500018.
                if (!strategyDto.isPresent()) {
                    throw new TuiaException(ErrorCode.E0500018);
                }
                StrategyCacheDto strategyCacheDto = strategyDto.get();
                // A strategy with id -1 adds no tags and sets no media tag time.
                if (strategyCacheDto.getId() != -1L) {
                    buildWithSoltStrategy(appId, shieldMaterialTags, appTagList, shieldUrls, strategyCacheDto);
                    if (slotDO != null) {
                        // slotDO is the instance held in SLOT_CACHE, so setting the media tag time
                        // changes the cached object that later requests for this slot also see.
                        SlotTagQueryTime queryTime = slotDO.getSlotTagQueryTime();
                        queryTime.setMediaTagTime(strategyCacheDto.getGmtModified());
                        slotDO.setSlotTagQueryTime(queryTime);
                    }
                }
            }
            // Must run after the strategy loop, because it reads the flow type and payload of the
            // final checkRet.
            configFlowStrategy(shieldStrategyVO, checkRet);
            // The request, the log map and the VO all receive the same list instance, so a later
            // change to it shows in all three.
            req.setAppTags(appTagList);

            // The log map is created only when the response has none, so entries added earlier by
            // callers are kept.
            if (rsp.getLogExtMap() == null) {
                rsp.setLogExtMap(Maps.newHashMap());
            }
            rsp.getLogExtMap().put("appTags", appTagList);

            shieldStrategyVO.setAppBannedTags(appTagList);
            shieldStrategyVO.setShieldUrls(shieldUrls);
            shieldStrategyVO.setShieldMaterialTags(shieldMaterialTags);

            return new AppDetail(shieldStrategyVO, appDO, slotDO, objParam, checkRet.isHandledSlot());
        } finally {
            DBTimeProfile.release();
        }

    }

    /**
     * The meaning of the payload depends on the flow type. Type 1 carries a Boolean lucky-bag
     * flag, type 2 carries a FlowStrategyRet, and any other type leaves luckyBag and handledSlot
     * null.
     */
    private void configFlowStrategy(ShieldStrategyVO shieldStrategyVO, CheckStrategyRet checkRet) {
        Integer flowType = checkRet.getFlowType();
        Boolean luckyBag = null;
        Boolean handledSlot = null;
        // The Integer is unboxed here, so checkRet must carry a non-null flow type.
        if (1 == flowType) {
            luckyBag = (Boolean) checkRet.getObject();
            handledSlot = checkRet.isHandledSlot();
        } else if (2 == flowType) {
            // For example, flow type 2 with sendLuckybag true gives luckyBag true, and handledSlot
            // copied from checkRet.
            FlowStrategyRet fs = (FlowStrategyRet) checkRet.getObject();
            luckyBag = fs.isSendLuckybag();
            handledSlot = checkRet.isHandledSlot();

        }
        shieldStrategyVO.setFlowType(flowType);
        shieldStrategyVO.setLuckyBag(luckyBag);
        shieldStrategyVO.setHandledSlot(handledSlot);
    }

    /**
     * Returns null both for a slot with no row and for a slot whose first load failed.
     */
    private SlotDO getSlot(Long slotId) throws TuiaException {
        Optional<SlotDO> slotDO = SLOT_CACHE.getUnchecked(slotId);
        return slotDO.orElse(null);
    }

    private final LoadingCache<Long, List<MediaTagDto>> SLOT_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<MediaTagDto>>() {
                // Asks the remote service for this one slot's tags, passing 3 as the second
                // argument. A null result, or any exception including a null DubboResult, gives an
                // empty list, which is cached until the next refresh.
                @Override
                public List<MediaTagDto> load(Long slotId) {
                    try {
                        DubboResult<List<MediaTagDto>> mediaTagDtos = remoteMediaTagService.getByIdsAndBlock(Collections.singletonList(slotId), 3);
                        List<MediaTagDto> tags = mediaTagDtos.getResult();
                        return tags == null ? Collections.emptyList() : tags;
                    } catch (Exception e) {
                        logger.error("getSlotidTags error slotId:{}", slotId, e);
                    }
                    return Collections.emptyList();

                }

                @Override
                public ListenableFuture<List<MediaTagDto>> reload(final Long key, List<MediaTagDto> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<List<MediaTagDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Guava caches reject null keys, so a null slotId returns a new empty list without touching
     * the cache.
     */
    public List<MediaTagDto> getSlotidTags(Long slotId) {
        if (slotId == null) {
            return Lists.newArrayList();
        }
        return SLOT_TAGS_CACHE.getUnchecked(slotId);
    }

    /**
     * Unlike the refresh calls elsewhere, invalidate drops the entry, so the next getSlotidTags
     * loads it again on the caller's own thread.
     */
    public void updateSlotTags(Long slotId) {
        SLOT_TAGS_CACHE.invalidate(slotId);
    }

    private final LoadingCache<Long, List<String>> APPFLOW_TAG_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<String>>() {
                // Queries the app's media tag of type 2 and caches it as [pid, tagId] strings. For
                // example, pid 10 and tagId 205 give ["10", "205"]. No tag, or any exception,
                // gives an empty list.
                @Override
                public List<String> load(Long appId) {
                    try {
                        MediaTagDto tags = remoteMediaTagService.queryMediaTagByAppIdType(appId, 2);
                        if (tags != null) {
                            return Lists.newArrayList(tags.getPid().toString(), tags.getTagId().toString());
                        }
                    } catch (Exception e) {
                        logger.error("getAppFlowTags error", e);
                    }
                    return Collections.emptyList();
                }

                @Override
                public ListenableFuture<List<String>> reload(final Long key, List<String> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<List<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * A null appId returns a new empty list, because the cache cannot take a null key.
     */
    public List<String> getAppFlowTags(Long appId) {
        if (appId == null) {
            return Lists.newArrayList();
        }
        return APPFLOW_TAG_CACHE.getUnchecked(appId);
    }

    /**
     * Dropping the entry makes the next read load it synchronously.
     */
    public void updateAppFlowTags(Long appId) {
        APPFLOW_TAG_CACHE.invalidate(appId);
    }


    private final LoadingCache<Long, List<String>> APP_INDUSTRY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<String>>() {
                // Same shape as APPFLOW_TAG_CACHE, but for the app's tag of type 1.
                @Override
                public List<String> load(Long appId) {
                    try {
                        MediaTagDto tags = remoteMediaTagService.queryMediaTagByAppIdType(appId, 1);
                        if (tags != null) {
                            return Lists.newArrayList(tags.getPid().toString(), tags.getTagId().toString());
                        }
                    } catch (Exception e) {
                        logger.error("getAppIndustryTags error", e);
                    }
                    return Collections.emptyList();
                }

                @Override
                public ListenableFuture<List<String>> reload(final Long key, List<String> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<List<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    public List<String> getAppIndustryTags(Long appId) {
        if (appId == null) {
            return Lists.newArrayList();
        }
        return APP_INDUSTRY_CACHE.getUnchecked(appId);
    }

    public void updateAppIndustryTags(Long appId) {
        APP_INDUSTRY_CACHE.invalidate(appId);
    }

    private final LoadingCache<Long, Long> APP_EMO_BLOCK_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Long>() {
                // Caches only the tagId of the app's type 8 tag. When there is no tag or the query
                // fails, -1 is cached.
                @Override
                public Long load(Long appId) {
                    try {
                        MediaTagDto tags = remoteMediaTagService.queryMediaTagByAppIdType(appId, 8);
                        if (tags != null) {
                            return tags.getTagId();
                        }
                    } catch (Exception e) {
                        logger.error("getAppIndustryTags error", e);
                    }
                    return -1L;
                }

                @Override
                public ListenableFuture<Long> reload(final Long key, Long oldValue) {
                    // asynchronous!
                    ListenableFutureTask<Long> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Returns null for a null appId, unlike the -1 that the cache holds for an app without a tag,
     * so callers must handle both values.
     */
    public Long getAppEmoBlockTag(Long appId) {
        if (appId == null) {
            return null;
        }
        return APP_EMO_BLOCK_CACHE.getUnchecked(appId);
    }

    public void updateAppEmoBlockTags(Long appId) {
        APP_EMO_BLOCK_CACHE.invalidate(appId);
    }

    /**
     * A strategy bound to another app is rejected with E0500025. A strategy with a null appId
     * applies to any app. Advert, industry and promote tag numbers are all appended to the same
     * list, which keeps duplicates, while material tags go into a set.
     */
    private void buildWithSoltStrategy(Long appId, Set<String> shieldMaterialTags, List<String> appTagList, Set<String> shieldUrls, StrategyCacheDto strategyDto) throws TuiaException {
        if (strategyDto.getAppId() != null && !strategyDto.getAppId().equals(appId)) {
            throw new TuiaException(ErrorCode.E0500025);
        }
        shieldUrls.addAll(urlDecorder(strategyDto.getShieldUrls()));
        if (strategyDto.getAdvertTagNums() != null) {
            appTagList.addAll(strategyDto.getAdvertTagNums());
        }
        if (strategyDto.getShieldIndustries() != null) {
            appTagList.addAll(strategyDto.getShieldIndustries());
        }
        if (CollectionUtils.isNotEmpty(strategyDto.getPromoteTagNums())) {
            appTagList.addAll(strategyDto.getPromoteTagNums());
        }

        if (CollectionUtils.isNotEmpty(strategyDto.getShieldMaterialTags())) {
            shieldMaterialTags.addAll(strategyDto.getShieldMaterialTags());
        }

    }

    /**
     * Returns a new list even for null or empty input. Each URL is decoded as UTF-8, so "a%2Fb"
     * becomes "a/b" and "+" becomes a space. A malformed escape such as "%zz" throws
     * IllegalArgumentException, and that URL is logged and left out.
     */
    private List<String> urlDecorder(List<String> urls) {
        List<String> urlList = Lists.newArrayList();
        if (null == urls || urls.isEmpty()) {
            return urlList;
        }
        for (String url : urls) {
            try {
                urlList.add(URLDecoder.decode(url, "utf-8"));
            } catch (Exception e) {
                logger.error("urlDecorder error", e);
            }
        }
        return urlList;
    }

    /**
     * Membership is by string equality. A null set throws inside the try and gives false. While
     * the cache holds only its placeholder, an appId of "-1" returns true.
     */
    public Boolean isSpecialWeightApp(String appId, Set<String> specialWeightAppIdList) {
        try {
            if (specialWeightAppIdList.contains(appId)) {
                return true;
            }
        } catch (Exception e) {
            logger.error("getAppIndustryTags error", e);
        }
        return false;
    }

    /**
     * A single-entry cache: every shown access uses key 0L, and its one value is the set of all
     * special-weight app ids. Stats are recorded, and the set is refreshed 15 minutes after each
     * write.
     */
    private final LoadingCache<Long, Set<String>> SPECIAL_WEIGHT_APP_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats().refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Set<String>>() {
                @Override
                public Set<String> load(Long key) {
                    List<String> specialWeightAppIdList = Lists.newArrayList();
                    try {
                        specialWeightAppIdList = specialWeightAppDAO.getAllAppId();
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                    //一个都没有的话，缓存一个-1进去，避免反复打DB
                    if (null == specialWeightAppIdList || specialWeightAppIdList.isEmpty()) {
                        specialWeightAppIdList = Lists.newArrayList();
                        specialWeightAppIdList.add("-1");
                    }
                    // Converting to a HashSet collapses duplicate ids from the DAO.
                    return Sets.newHashSet(specialWeightAppIdList);
                }

                @Override
                public ListenableFuture<Set<String>> reload(final Long key, Set<String> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * The key is fixed, so every caller shares the one cached set.
     */
    public Set<String> getSpecialWeightAppIdList() {
        return SPECIAL_WEIGHT_APP_CACHE.getUnchecked(0L);
    }

    public void updateSpecialWeightAppIdList() {
        SPECIAL_WEIGHT_APP_CACHE.refresh(0L);
    }

    /**
     * slotId must not be null, because Guava rejects null keys.
     */
    public List<Long> getSlotWhiteList(Long slotId) {
        return SLOTWHITE_CACHE.getUnchecked(slotId);
    }

    /**
     * The code, strategyId and slotId are joined by CacheKeyTool. The loader splits that key on
     * "_" and expects exactly this order.
     */
    public List<Long> getSlotWhiteList(StrategyTypeEnum strategyTypeFlow, Long strategyId, Long slotId) {
        return SLOTWHITE_STRATEGY_CACHE.getUnchecked(CacheKeyTool.getCacheKey(strategyTypeFlow.getCode(), strategyId, slotId));
    }

    /**
     * While the reload runs on executorService, getSlot keeps returning the previous SlotDO.
     */
    public void updateSlotCache(Long slotId) {
        SLOT_CACHE.refresh(slotId);
    }

    public void updateSlotWhiteList(Long slotId) {
        SLOTWHITE_CACHE.refresh(slotId);
    }

    /**
     * The caller builds the key, which must match the "type_strategyId_slotId" form that
     * CacheKeyTool gives getSlotWhiteList, or the refresh caches under a different key.
     */
    public void updateSlotWhiteStrategy(String key) {
        SLOTWHITE_STRATEGY_CACHE.refresh(key);
    }

    /**
     * Refreshed one minute after each write, with no size limit.
     */
    private final LoadingCache<Long, Optional<SlotFLowStrategyDO>> SLOT_FLOW_STRATEGY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(300).recordStats().refreshAfterWrite(1, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<SlotFLowStrategyDO>>() {
                // Unlike the other loaders, this one has no try/catch. A DAO exception on a first
                // load reaches getUnchecked as UncheckedExecutionException. A failed background
                // reload leaves the old value in place, as Guava does for a failed refresh future.
                @Override
                public Optional<SlotFLowStrategyDO> load(Long slotId) throws Exception {
                    SlotFLowStrategyDO flow = slotFlowStrategyDAO.findSlotFlowStrategyBySlotId(slotId);
                    return Optional.ofNullable(flow);
                }

                @Override
                public ListenableFuture<Optional<SlotFLowStrategyDO>> reload(final Long key, Optional<SlotFLowStrategyDO> oldValue) throws Exception {
                    // The anonymous Callable does the same as the lambdas in the other caches: it
                    // runs load on executorService.
                    ListenableFutureTask<Optional<SlotFLowStrategyDO>> task = ListenableFutureTask.create(new Callable<Optional<SlotFLowStrategyDO>>() {
                        @Override
                        public Optional<SlotFLowStrategyDO> call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Returns an empty Optional when the slot has no flow-strategy row.
     */
    public Optional<SlotFLowStrategyDO> getSlotFlowStrategyBySlotId(Long slotId) {
        Optional<SlotFLowStrategyDO> result = SLOT_FLOW_STRATEGY_CACHE.getUnchecked(slotId);
        return result;
    }

    public void updateSlotFlowStrategyCache(Long slotId) {
        SLOT_FLOW_STRATEGY_CACHE.refresh(slotId);
    }

    /**
     * The cache field is declared below, but instance fields are set at construction, before any
     * call can reach this method. Returns null both for a material without test URLs and for a
     * failed load.
     */
    public MaterialPromoteTestUrlsVO getMaterialPromoteTest(Long materialId) throws TuiaException {
        Optional<MaterialPromoteTestUrlsVO> promoteTestUrlsVO = MATERIAL_PROMOTE_TEST_CACHE.getUnchecked(materialId);
        return promoteTestUrlsVO.orElse(null);
    }

    private final LoadingCache<Long, Optional<MaterialPromoteTestUrlsVO>> MATERIAL_PROMOTE_TEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<MaterialPromoteTestUrlsVO>>() {
                // A failure is logged and cached as an empty Optional until the hourly refresh.
                @Override
                public Optional<MaterialPromoteTestUrlsVO> load(Long materialId) {
                    try {
                        MaterialPromoteTestUrlsVO promoteTestUrlsVO = advertPromoteTestService.findPromoteUrlsByMaterialId(materialId);
                        return Optional.ofNullable(promoteTestUrlsVO);
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }

                    return Optional.ofNullable(null);
                }

                @Override
                public ListenableFuture<Optional<MaterialPromoteTestUrlsVO>> reload(final Long key, Optional<MaterialPromoteTestUrlsVO> oldValue) {
                    // asynchronous!
                    ListenableFutureTask<Optional<MaterialPromoteTestUrlsVO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    public void updateMaterialPromoteTest(Long key) {
        MATERIAL_PROMOTE_TEST_CACHE.refresh(key);
    }


    /**
     * Reads the switch from slotWhiteListService on every call, with no caching. A closed
     * whitelist gives false. Strategy type 1 gives true, and type 2 gives true only when sync is
     * 1. For example, open 1, type 2 and sync 0 give false. A null slotId gives false, and so does
     * any exception, including a null status or a null Integer being unboxed.
     */
    public Boolean isOpenSlotWhiteSwitch(Long slotId, Integer strategyType) {
        try {
            if (slotId == null) {
                return false;
            }
            SlotWhiteListStatusDto slotWhiteListStatusDto = slotWhiteListService.isOpenSwitch(slotId);
            if (slotWhiteListStatusDto.getOpenWihteList() == 0) {
                // 关闭白名单
                return false;
            }
            if (strategyType == 1) {
                // 打开默认白名单
                return true;
            }
            if (strategyType == 2 && slotWhiteListStatusDto.getIsSyncWhiteList() == 1) {
                // 同步流量分配策略
                return true;
            }
            return false;
        } catch (Exception e) {
            // Failures are logged at info level and end in the false returned below.
            logger.info("isOpenSlotWhiteSwitch exception:", e);
        }
        return false;
    }
}

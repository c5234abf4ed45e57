/*
 * Keeps per-process Guava LoadingCaches of apps, slots, media tags, special-weight app ids, slot
 * flow strategies and material promote-test URLs, and builds the shielding detail for one ad
 * request. getAppDetailCache reads the app from APP_CACHE and, for apps that handle slots, the
 * slot from SLOT_CACHE. It then runs the shielding strategies from StrategyBeans in order until
 * one stops the chain, and may merge the slot strategy from the media client service into the same
 * tag, URL and material collections. Most caches refresh after write through reload overrides that
 * run on the shared executor, so readers keep the old value while a reload runs. The update*
 * methods either refresh one key, keeping the old value until reload ends, or invalidate it,
 * making the next read load synchronously. Loaders turn failures into defaults such as the default
 * app, empty lists, -1 or empty Optional; SLOT_FLOW_STRATEGY_CACHE's loader lets DAO exceptions
 * through instead.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.api.TuiaMediaClientService;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.app.SpecialWeightAppDAO;
import cn.com.talrevex.tuia.dao.engine.AppDAO;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.dao.slot.SlotFlowStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotFLowStrategyDO;
import cn.com.talrevex.tuia.domain.model.AdvBannedTag;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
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
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;
import cn.com.tuia.advert.enums.StrategyTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.RateLimiter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton, so every cache below is shared by all request threads; logging goes through
 * logger and logConfig from BaseCacheService.
 */
@Service
public class MediaCacheService extends BaseCacheService{

    /**
     * 0.05 permits per second is about one permit every 20 seconds, shared by all appIds, so
     * getApp starts at most about one refresh of a default-app entry per 20 seconds process-wide.
     */
    private static final RateLimiter APP_CACHE_REFRESH_RATE_LIMITER = RateLimiter.create(0.05D);

    /**
     * Strategy type values that isOpenSlotWhiteSwitch compares against its strategyType argument.
     */
    public static final int DEFULT_STRATEGY_WHITE  = 1;
    public static final int FLOW_STRATEGY_WHITE  = 2;

    /**
     * Values compared with the open-whitelist and sync flags of SlotWhiteListStatusDto in
     * isOpenSlotWhiteSwitch.
     */
    public static final int SWITCH_OPEN  = 1;
    public static final int SWITCH_CLOSE  = 0;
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
     * Every reload override below submits its task here, so a busy executor delays all background
     * refreshes while stale values keep being served.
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
     * load never throws. A missing app or a failed first load caches AppDO.getDefaultApp(), which getApp
     * and getAppDetailCache recognise by appId -1. refreshAfterWrite only reloads on access after
     * ten minutes, so stale entries are served until then, and at most 2500 apps are kept.
     */
    private final LoadingCache<Long, AppDO> APP_CACHE = CacheBuilder.newBuilder().initialCapacity(2000).maximumSize(2500).refreshAfterWrite(10, TimeUnit.MINUTES).build(
            new CacheLoader<Long, AppDO>() {
                @Override
                public AppDO load(Long appId) {
                    try {
                        // A missing app returns the default app before any tag lookups, so unknown
                        // ids cost one DAO query per load.
                        AppDO appDO = appDAO.getAppByAppId(appId);
                        if (appDO == null) {
                            return AppDO.getDefaultApp();
                        }
                        // Three tag rows are read by appId and type code; a missing row leaves the
                        // matching AppDO field null rather than failing the load.
                        ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(appId, ResourceTagsTypeEnum.APP_BANNED_URL_TAG.getCode());
                        ResoureTagsDO shieldMaterialTagsDO = resourceTagsDAO.selectResoureTagsDOById(appId, ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG.getCode());
                        ResoureTagsDO appBannedResourceTagsDO = resourceTagsDAO.selectResoureTagsDOById(appId, ResourceTagsTypeEnum.APP_BANNED_RESOURCE_TAG.getCode());

                        String promoteUrlTagNums = Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                        String shieldMaterialTagNums = Optional.ofNullable(shieldMaterialTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                        String appBannedResourceTagNums = Optional.ofNullable(appBannedResourceTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);

                        appDO.setPromoteUrlTags(promoteUrlTagNums);
                        appDO.setShieldMaterialTag(shieldMaterialTagNums);
                        appDO.setAppBannedResourceTags(appBannedResourceTagNums);
                        return appDO;
                    } catch (Exception ex) {
                        logger.error("APP_CACHE error", ex);
                        // On a background reload the old entry is still present and is returned as
                        // is; getIfPresent does not wait for a load in progress.
                        AppDO cached = APP_CACHE.getIfPresent(appId);
                        return cached != null ? cached : AppDO.getDefaultApp();
                    }
                }

                @Override
                public ListenableFuture<AppDO> reload(Long key, AppDO oldValue) {
                    // Runs load on the executor so the thread that triggered the refresh keeps
                    // getting the old value instead of blocking on the DAO. Because load never
                    // throws, a failed reload keeps the old entry.
                    ListenableFutureTask<AppDO> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            }
    );

    public AppDO getApp(Long appId) throws TuiaException {
        // getUnchecked gives the cached value without waiting on a refresh, so after
        // updateAppCache callers still see the old app until reload finishes.
        AppDO appDO = APP_CACHE.getUnchecked(appId);
        // Default apps (appId -1) stay cached until refresh, so this asks for one; refresh runs
        // the reload on the executor and this call still returns the default app.
        if (appDO == null || appDO.getAppId() == -1) {
            if (APP_CACHE_REFRESH_RATE_LIMITER.tryAcquire()) {
                APP_CACHE.refresh(appId);
                if(logConfig.getInfoEnable()){
                    logger.info("APP_CACHE_REFRESH_RATE_LIMITER appId={}", appId);
                }
            }
        }
        // The caller gets the default app here, and getAppDetailCache turns it into E0500002.
        return appDO;
    }

    public void updateAppCache(Long appId) {
        // Refresh rather than invalidate, so readers keep the current app while the new one loads
        // in the background.
        APP_CACHE.refresh(appId);
    }

    /**
     * Builds the shielding detail for one request: validates the app and slot, collects shield
     * URLs, tags and material tags from the first deciding strategy plus an optional slot
     * strategy, and writes the strategy type into rsp and the tag list into req.
     */
    public AppDetail getAppDetailCache(Long appId, Long slotId, ObtainAdvertRsp rsp,
            Boolean isProxy, String cityId, ObtainAdvertReq req) throws TuiaException {

        // Goes through getApp so a default-app hit may also start the rate-limited refresh before
        // the request fails.
        AppDO appDO = getApp(appId);
        if (appDO == null || appDO.getAppId() == -1) {
            logger.error("the app=[{}] data is null", appId);
            throw new TuiaException(ErrorCode.E0500002);
        }

        SlotDO slotDO = null;

        // A null slotId is tolerated and only logged; the slot is loaded only when the app's
        // isHandledSlot equals 1, otherwise slotDO stays null.
        if (null == slotId) {
            logger.warn("slotId is null,the req is [{}]", req);
        } else if (null != appDO.getIsHandledSlot() && Integer.valueOf(1)
                .equals(appDO.getIsHandledSlot())) {
            slotDO = this.getSlot(slotId);
        }

        // A slot that belongs to another app is rejected with E0500025, the same code
        // buildWithSoltStrategy uses for a strategy of another app.
        if (null != slotDO && !slotDO.getAppId().equals(appId)) {
            throw new TuiaException(ErrorCode.E0500025);
        }

        // appTagList is a List, so a tag added by both the strategy and the slot strategy appears
        // twice; the two Sets drop duplicates.
        List<String> appTagList = new ArrayList<>();
        AdvBannedTag advBannedTag = AdvBannedTag.build();
        //屏蔽链接
        Set<String> shieldUrls = Sets.newHashSet();
        // 媒体屏蔽标的物tag
        Set<String> shieldMaterialTags = Sets.newHashSet();

        // If every strategy asks for the next check, objParam stays null, rsp's strategy type is
        // not set and checkRet is the last result returned (or this empty one if there are no
        // strategies).
        Object objParam = null;
        CheckStrategyRet checkRet = new CheckStrategyRet();
        // Strategies run in the order of StrategyBeans.shieldingStrategies; the first whose result
        // is not isNextCheck supplies URLs, tags, banned tags, material tags and strategy type,
        // and the loop ends.
        for (ShieldingStrategyService ss : StrategyBeans.shieldingStrategies) {
            //根据优先级执行策略，直到返回结果，
            checkRet = ss.checkStrategy(appDO, slotDO, isProxy, cityId, slotId);
            if (checkRet.isNextCheck()) {
                continue;
            }
            objParam = checkRet.getObject();

            // Shield URLs are URL-decoded before being stored, so later matching works on decoded
            // forms.
            shieldUrls.addAll(urlDecorder(checkRet.getShieldUrl()));
            appTagList.addAll(ss.getTags(appDO, slotDO, checkRet.isHandledSlot()));
            ss.handleBannedTag(appDO, slotDO, checkRet.isHandledSlot(), advBannedTag);
            shieldMaterialTags.addAll(ss.getShieldMaterialTags(appDO, slotDO));
            rsp.setStrategyType(ss.getShieldingStrategyType());
            break;
        }

        ShieldStrategyVO shieldStrategyVO = new ShieldStrategyVO();

        // The slot strategy is merged only with both ids present and either the slot not handled
        // or handled under the default strategy type; for example, a handled slot whose strategy
        // set a non-default type skips this block.
        if (appId != null && slotId != null && (!checkRet.isHandledSlot() ||
                (checkRet.isHandledSlot() && StrategyTypeEnum.STRATEGY_TYEP_DEFAULT.getCode()
                        .equals(rsp.getStrategyType())))) {

            Optional<StrategyCacheDto> strategyDto = tuiaMediaClientService
                    .getCacheStrategyBySlotId(slotId);
            // An empty result fails the whole request with E0500018 instead of continuing without
            // slot shielding.
            if (!strategyDto.isPresent()) {
                throw new TuiaException(ErrorCode.E0500018);
            }
            StrategyCacheDto strategyCacheDto = strategyDto.get();
            // An id of -1 skips the merge and leaves the collected values as they are.
            if (strategyCacheDto.getId() != -1) {
                buildWithSoltStrategy(appId, shieldMaterialTags, appTagList, shieldUrls,
                        strategyCacheDto, advBannedTag);
            }
        }

        // The same list object goes to the request and to the VO.
        req.setAppTags(appTagList);
        shieldStrategyVO.setAppBannedTags(appTagList);
        shieldStrategyVO.setAdvBannedTag(advBannedTag);
        shieldStrategyVO.setShieldUrls(shieldUrls);
        shieldStrategyVO.setShieldMaterialTags(shieldMaterialTags);
        shieldStrategyVO.setFlowType(checkRet.getFlowType());
        // handledSlot comes from the deciding strategy's result, not from the app flag used to
        // load the slot.
        return new AppDetail(shieldStrategyVO, appDO, slotDO, objParam,
                checkRet.isHandledSlot());
    }

    /**
     * Turns SLOT_CACHE's empty Optional (missing slot or failed first load) into null for
     * getAppDetailCache's null checks.
     */
    private SlotDO getSlot(Long slotId) throws TuiaException {
        Optional<SlotDO> slotDO = SLOT_CACHE.getUnchecked(slotId);
        return slotDO.orElse(null);
    }

    /**
     * slotId的标签
     */
    private final LoadingCache<Long, List<MediaTagDto>> SLOT_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000).maximumSize(5000).refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<Long, List<MediaTagDto>>() {

                        // Asks the remote tag service for this one slot id with argument 3; a null
                        // result or any exception caches an empty list until the next refresh.
                        @Override
                        public List<MediaTagDto> load(Long slotId) {
                            try {
                                DubboResult<List<MediaTagDto>> mediaTagDtos = remoteMediaTagService
                                        .getByIdsAndBlock(Collections.singletonList(slotId), 3);
                                List<MediaTagDto> tags = mediaTagDtos.getResult();
                                return tags == null ? Collections.emptyList() : tags;
                            } catch (Exception e) {
                                logger.error("getSlotidTags error slotId:{}", slotId, e);
                            }
                            return Collections.emptyList();
                        }

                        // Background reload like APP_CACHE's: readers keep the old tags while the
                        // remote call runs on the executor.
                        @Override
                        public ListenableFuture<List<MediaTagDto>> reload(Long key,
                                List<MediaTagDto> oldValue) {
                            ListenableFutureTask<List<MediaTagDto>> task = ListenableFutureTask
                                    .create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * 取广告位标签
     */
    public List<MediaTagDto> getSlotidTags(Long slotId) {
        if (slotId == null) {
            return Lists.newArrayList();
        }
        return SLOT_TAGS_CACHE.getUnchecked(slotId);
    }

    /**
     * 更新广告位标签
     */
    public void updateSlotTags(Long slotId) {
        // Invalidate, unlike the refresh used for apps and slots, so the next getSlotidTags for
        // this slot blocks on the remote call.
        SLOT_TAGS_CACHE.invalidate(slotId);
    }

    /**
     * 流向媒体标签
     */
    private final LoadingCache<Long, List<String>> APPFLOW_TAG_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000).maximumSize(5000).refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<Long, List<String>>() {

                        // Type 2 lookup; a found tag becomes [pid, tagId] as strings, e.g. pid 10
                        // and tagId 1003 give ["10", "1003"].
                        @Override
                        public List<String> load(Long appId) {
                            try {
                                MediaTagDto tags = remoteMediaTagService
                                        .queryMediaTagByAppIdType(appId, 2);
                                // A null pid or tagId throws on toString, which the catch below
                                // turns into an empty list.
                                if (tags != null) {
                                    return Lists
                                            .newArrayList(tags.getPid().toString(),
                                                    tags.getTagId().toString());
                                }
                            } catch (Exception e) {
                                logger.error("getAppFlowTags error", e);
                            }
                            return Collections.emptyList();
                        }

                        @Override
                        public ListenableFuture<List<String>> reload(Long key,
                                List<String> oldValue) {
                            ListenableFutureTask<List<String>> task = ListenableFutureTask
                                    .create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * 取媒体流向标签
     */
    public List<String> getAppFlowTags(Long appId) {
        // Null appId gives a new empty list and never reaches the cache, which cannot take null
        // keys.
        if (appId == null) {
            return Lists.newArrayList();
        }
        return APPFLOW_TAG_CACHE.getUnchecked(appId);
    }

    /**
     * 更新媒体流向标签
     */
    public void updateAppFlowTags(Long appId) {
        // Invalidate, so the next getAppFlowTags for this app loads synchronously.
        APPFLOW_TAG_CACHE.invalidate(appId);
    }

    /**
     * 媒体行业标签
     */
    private final LoadingCache<Long, List<String>> APP_INDUSTRY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000).maximumSize(5000).refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<Long, List<String>>() {

                        // Same shape as the flow-tag loader but with type 1: [pid, tagId] as
                        // strings, or an empty list when nothing is found or the call fails.
                        @Override
                        public List<String> load(Long appId) {
                            try {
                                MediaTagDto tags = remoteMediaTagService
                                        .queryMediaTagByAppIdType(appId, 1);
                                if (tags != null) {
                                    return Lists
                                            .newArrayList(tags.getPid().toString(),
                                                    tags.getTagId().toString());
                                }
                            } catch (Exception e) {
                                logger.error("getAppIndustryTags error", e);
                            }
                            return Collections.emptyList();
                        }

                        @Override
                        public ListenableFuture<List<String>> reload(Long key,
                                List<String> oldValue) {
                            ListenableFutureTask<List<String>> task = ListenableFutureTask
                                    .create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * 取媒体行业标签
     */
    public List<String> getAppIndustryTags(Long appId) {
        if (appId == null) {
            return Lists.newArrayList();
        }
        // Returns the cached list itself, so callers share it with other requests until the entry
        // reloads.
        return APP_INDUSTRY_CACHE.getUnchecked(appId);
    }

    /**
     * 更新媒体行业标签
     */
    public void updateAppIndustryTags(Long appId) {
        // Invalidate, so the next getAppIndustryTags for this app loads synchronously.
        APP_INDUSTRY_CACHE.invalidate(appId);
    }

    /**
     * 媒体情绪拦截标签
     */
    private final LoadingCache<Long, Long> APP_EMO_BLOCK_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000).maximumSize(5000).refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<Long, Long>() {

                        // Type 8 lookup keeps only tagId; no tag or a failed call gives -1L, which
                        // is cached until the next refresh.
                        @Override
                        public Long load(Long appId) {
                            try {
                                MediaTagDto tags = remoteMediaTagService
                                        .queryMediaTagByAppIdType(appId, 8);
                                if (tags != null) {
                                    return tags.getTagId();
                                }
                            } catch (Exception e) {
                                logger.error("getAppIndustryTags error", e);
                            }
                            return -1L;
                        }

                        @Override
                        public ListenableFuture<Long> reload(Long key, Long oldValue) {
                            ListenableFutureTask<Long> task = ListenableFutureTask
                                    .create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * 取媒体情绪拦截标签
     */
    public Long getAppEmoBlockTag(Long appId) {
        // Null appId returns null, while an app without a tag returns -1, so callers can tell the
        // two apart.
        if (appId == null) {
            return null;
        }
        return APP_EMO_BLOCK_CACHE.getUnchecked(appId);
    }

    /**
     * 更新媒体情绪拦截标签
     */
    public void updateAppEmoBlockTags(Long appId) {
        // Invalidate, so the next getAppEmoBlockTag for this app loads synchronously.
        APP_EMO_BLOCK_CACHE.invalidate(appId);
    }

    /**
     * 合并广告位策略的屏蔽信息
     */
    private void buildWithSoltStrategy(Long appId, Set<String> shieldMaterialTags,
            List<String> appTagList, Set<String> shieldUrls, StrategyCacheDto strategyDto,
            AdvBannedTag advBannedTag) throws TuiaException {
        // A strategy with a null appId is accepted; only a non-null appId of another app is
        // rejected.
        if (strategyDto.getAppId() != null && !strategyDto.getAppId().equals(appId)) {
            // 逻辑错误，不应该发生
            throw new TuiaException(ErrorCode.E0500025);
        }
        // Strategy URLs are decoded and added to the URLs the shielding strategy already
        // collected; the Set drops repeats.
        shieldUrls.addAll(urlDecorder(strategyDto.getShieldUrls()));
        // Each tag category is appended both to the flat appTagList used by the request and to its
        // typed set in AdvBannedTag.
        if (strategyDto.getAdvertTagNums() != null) {
            appTagList.addAll(strategyDto.getAdvertTagNums());
            advBannedTag.getAttributeTags().addAll(strategyDto.getAdvertTagNums());
        }
        if (strategyDto.getShieldIndustries() != null) {
            appTagList.addAll(strategyDto.getShieldIndustries());
            advBannedTag.getIndustryTags().addAll(strategyDto.getShieldIndustries());
        }
        if (CollectionUtils.isNotEmpty(strategyDto.getPromoteTagNums())) {
            appTagList.addAll(strategyDto.getPromoteTagNums());
            advBannedTag.getPromoteUrlTags().addAll(strategyDto.getPromoteTagNums());
        }
        if (CollectionUtils.isNotEmpty(strategyDto.getResourceTagNums())) {
            appTagList.addAll(strategyDto.getResourceTagNums());
            advBannedTag.getResourceTags().addAll(strategyDto.getResourceTagNums());
        }
        // Material tags go only into shieldMaterialTags, not into appTagList or AdvBannedTag.
        if (CollectionUtils.isNotEmpty(strategyDto.getShieldMaterialTags())) {
            shieldMaterialTags.addAll(strategyDto.getShieldMaterialTags());
        }

    }

    /**
     * url解码
     */
    private List<String> urlDecorder(List<String> urls) {
        // Null or empty input gives a new empty list; each URL is decoded as UTF-8, e.g. "a%2Fb"
        // becomes "a/b" and "+" becomes a space.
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
     * 判断媒体是否在权重列表
     */
    public Boolean isSpecialWeightApp(String appId, Set<String> specialWeightAppIdList) {
        // A null set throws inside the try, which is caught and logged, so the answer is false.
        try {
            if (specialWeightAppIdList.contains(appId)) {
                return true;
            }
        } catch (Exception e) {
            logger.error("getAppIndustryTags error", e);
        }
        return false;
    }

    //权重表数据
    private final LoadingCache<Long, Set<String>> SPECIAL_WEIGHT_APP_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats().refreshAfterWrite(15, TimeUnit.MINUTES).build(
            new CacheLoader<Long, Set<String>>() {

                @Override
                public Set<String> load(Long key) {
                    List<String> specialWeightAppIdList = Lists.newArrayList();
                    try {
                        specialWeightAppIdList = specialWeightAppDAO.getAllAppId();
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                    // A DAO failure or empty result stores {"-1"}, so the cache never holds an
                    // empty set; on a reload this replaces the old set as well.
                    if (null == specialWeightAppIdList || specialWeightAppIdList.isEmpty()) {
                        specialWeightAppIdList = Lists.newArrayList();
                        specialWeightAppIdList.add("-1");
                    }
                    return Sets.newHashSet(specialWeightAppIdList);
                }

                @Override
                public ListenableFuture<Set<String>> reload(Long key, Set<String> oldValue) {
                    ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            }
    );

    public Set<String> getSpecialWeightAppIdList() {
        // Always key 0L, matching the single entry the loader builds.
        return SPECIAL_WEIGHT_APP_CACHE.getUnchecked(0L);
    }

    public void updateSpecialWeightAppIdList() {
        // Reloads the whole set on the executor; readers keep the old set until it finishes.
        SPECIAL_WEIGHT_APP_CACHE.refresh(0L);
    }

    /**
     * slotCache
     */
    public void updateSlotCache(Long slotId) {
        // Refresh keeps the current slot readable while reload reads the slot and its tags again.
        SLOT_CACHE.refresh(slotId);
    }

    /**
     * Optional wraps the slot because a LoadingCache cannot hold null. A missing slot, or a failed
     * first load, is cached as empty and read as null by getSlot until the next refresh.
     */
    private final LoadingCache<Long, Optional<SlotDO>> SLOT_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).refreshAfterWrite(10, TimeUnit.MINUTES).build(
            new CacheLoader<Long, Optional<SlotDO>>() {
                @Override
                public Optional<SlotDO> load(Long slotId) {
                    try {
                        // Four tag rows are read by slotId and type code; a missing row leaves
                        // that SlotDO field null.
                        SlotDO slotDO = slotService.getSlotBySlotId(slotId);
                        if (null != slotDO) {
                            ResoureTagsDO promoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_BANNED_URL_TAG.getCode());
                            ResoureTagsDO flowPromoteUrlTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_BANNED_URL_TAG.getCode());
                            ResoureTagsDO flowShieldMaterialTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG.getCode());
                            ResoureTagsDO flowBannedResourceTagsDO = resourceTagsDAO.selectResoureTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_BANNED_RESOURCE_TAG.getCode());

                            String promoteUrlTagNums = Optional.ofNullable(promoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String flowPromoteUrlTagNums = Optional.ofNullable(flowPromoteUrlTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String flowShieldMaterialTagNums = Optional.ofNullable(flowShieldMaterialTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);
                            String flowBannendResourceTagNums = Optional.ofNullable(flowBannedResourceTagsDO).map(ResoureTagsDO::getTagNums).orElse(null);

                            slotDO.setPromoteUrlTags(promoteUrlTagNums);
                            slotDO.setFlowPromoteUrlTags(flowPromoteUrlTagNums);
                            slotDO.setFlowShieldMaterialTag(flowShieldMaterialTagNums);
                            slotDO.setFlowBannendResourceTags(flowBannendResourceTagNums);
                        }
                        return Optional.ofNullable(slotDO);
                    } catch (Exception ex) {
                        logger.error("SLOT_CACHE error", ex);
                        // On a background reload the old Optional is still present and is
                        // returned; on a first load nothing is present and an empty Optional is
                        // cached.
                        Optional<SlotDO> cached = SLOT_CACHE.getIfPresent(slotId);
                        return cached != null ? cached : Optional.ofNullable(null);
                    }
                }

                @Override
                public ListenableFuture<Optional<SlotDO>> reload(Long key, Optional<SlotDO> oldValue) {
                    ListenableFutureTask<Optional<SlotDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            }
    );

    /**
     * 查询slot的流量包策略
     */
    private final LoadingCache<Long, Optional<SlotFLowStrategyDO>> SLOT_FLOW_STRATEGY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(300).recordStats().refreshAfterWrite(1, TimeUnit.MINUTES).build(
                    new CacheLoader<Long, Optional<SlotFLowStrategyDO>>() {

                        // Unlike the other loaders this one does not catch: a DAO exception on
                        // first load comes out of getUnchecked as an unchecked exception and
                        // nothing is cached, while a failed reload leaves the old value in place.
                        @Override
                        public Optional<SlotFLowStrategyDO> load(Long slotId)
                                throws Exception {
                            SlotFLowStrategyDO flow = slotFlowStrategyDAO
                                    .findSlotFlowStrategyBySlotId(slotId);
                            // An empty Optional records that the slot has no flow strategy, cached
                            // for up to one minute before refresh.
                            return Optional.ofNullable(flow);
                        }

                        @Override
                        public ListenableFuture<Optional<SlotFLowStrategyDO>> reload(
                                final Long key, Optional<SlotFLowStrategyDO> oldValue)
                                throws Exception {
                            ListenableFutureTask<Optional<SlotFLowStrategyDO>> task = ListenableFutureTask
                                    .create(new Callable<Optional<SlotFLowStrategyDO>>() {
                                                @Override
                                                public Optional<SlotFLowStrategyDO> call() throws Exception {
                                                    return load(key);
                                                }
                                            }
                                    );
                            executorService.submit(task);
                            return task;
                        }
                    }
            );

    /**
     * 查询slot的流量包策略
     */
    public Optional<SlotFLowStrategyDO> getSlotFlowStrategyBySlotId(Long slotId) {
        // Returns the Optional itself, empty when the slot has no flow strategy.
        return SLOT_FLOW_STRATEGY_CACHE.getUnchecked(slotId);
    }

    /**
     * 更新slotFlowStrategy
     */
    public void updateSlotFlowStrategyCache(Long slotId) {
        // Refresh, so the old strategy is served until the background reload completes.
        SLOT_FLOW_STRATEGY_CACHE.refresh(slotId);
    }

    public MaterialPromoteTestUrlsVO getMaterialPromoteTest(Long materialId) throws TuiaException {
        // An empty Optional (no URLs or a failed load) becomes null for the caller.
        Optional<MaterialPromoteTestUrlsVO> promoteTestUrlsVO = MATERIAL_PROMOTE_TEST_CACHE.getUnchecked(materialId);

        return promoteTestUrlsVO.orElse(null);
    }

    /**
     * Refreshed hourly with no maximum size, so every material id looked up stays cached.
     */
    private final LoadingCache<Long, Optional<MaterialPromoteTestUrlsVO>> MATERIAL_PROMOTE_TEST_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).refreshAfterWrite(1, TimeUnit.HOURS).build(
            new CacheLoader<Long, Optional<MaterialPromoteTestUrlsVO>>() {

                @Override
                public Optional<MaterialPromoteTestUrlsVO> load(Long materialId) {
                    MaterialPromoteTestUrlsVO promoteTestUrlsVO;
                    try {
                        promoteTestUrlsVO = advertPromoteTestService.findPromoteUrlsByMaterialId(materialId);
                        return Optional.ofNullable(promoteTestUrlsVO);
                    } catch (Exception ex) {
                        // A failure is cached as empty and getMaterialPromoteTest returns null for
                        // that material until the next refresh.
                        logger.error(ex.getMessage(), ex);
                        return Optional.ofNullable(null);
                    }
                }

                @Override
                public ListenableFuture<Optional<MaterialPromoteTestUrlsVO>> reload(Long key, Optional<MaterialPromoteTestUrlsVO> oldValue) {
                    ListenableFutureTask<Optional<MaterialPromoteTestUrlsVO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            }
    );

    /**
     * material_cache
     */
    public void updateMaterialPromoteTest(Long key) {
        // Refresh, so the old URLs stay readable while the reload runs.
        MATERIAL_PROMOTE_TEST_CACHE.refresh(key);
    }

    /**
     * Returns true only when the slot's whitelist switch is open and either strategyType is 1, or
     * it is 2 and the sync flag is 1; for example, switch open, type 2, sync 0 gives false.
     */
    public Boolean isOpenSlotWhiteSwitch(Long slotId, Integer strategyType) {
        try {
            if (slotId == null) {
                return false;
            }
            // Not cached here, so each call goes to slotWhiteListService.
            SlotWhiteListStatusDto slotWhiteListStatusDto = slotWhiteListService.isOpenSwitch(slotId);
            if (slotWhiteListStatusDto.getOpenWihteList() == SWITCH_CLOSE) {
                return false;
            }
            // strategyType is unboxed for the comparison, so a null value throws and the catch
            // below returns false.
            if (strategyType == DEFULT_STRATEGY_WHITE) {
                return true;
            }
            if (strategyType == FLOW_STRATEGY_WHITE
                    && slotWhiteListStatusDto.getIsSyncWhiteList() == SYNC_FLOW_STRATEGY) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any exception, including from the whitelist service, is logged at info level and the
            // answer is false.
            logger.info("isOpenSlotWhiteSwitch exception:", e);
        }
        return false;
    }
}

/*
 * Caches and applies the data that decides which adverts a newly joined media app may be tested
 * with, and runs that test serving path for ad requests. Guava loading caches hold the set of apps
 * under test with their priorities, the list of test adverts, each advert's apps for the current
 * day, and each app's excluded trades and adverts, loading from a remote service, Redis and DAOs.
 * doNewAppTestAdvert checks that the requesting app is under test, asks testNewAppAdvert for an
 * ordered candidate list, then hands it to doObtainNewAppTestAdvert, which tries candidates in
 * order until one is served. The public refresh methods reload single entries in the background on
 * the shared executor.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advertNewtrade.AdvertNewTradeDAO;
import cn.com.talrevex.tuia.dao.engine.NewAppAdvertTradeDAO;
import cn.com.talrevex.tuia.dao.engine.NewAppDAO;
import cn.com.talrevex.tuia.dao.engine.NewAppTestToAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppTestPriorityDO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppTestToAdvertDO;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.exception.TuiaRuntimeException;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.advert.RefreshCacheMqService;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTestDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaTagService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteNewMediaTestService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewAppTestCacheService extends BaseCacheService {
    /**
     * Runs every asynchronous cache reload below; refresh calls return at once while the new value
     * loads on this pool.
     */
    @Resource
    private ExecutorService executorService;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Autowired
    private NewAppDAO newAppDAO;
    @Autowired
    private NewAppAdvertTradeDAO newAppAdvertTradeDAO;
    @Autowired
    private AdvertNewTradeDAO advertNewTradeDAO;
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertNewTradeCacheService advertNewTradeCacheService;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdvertExposeService advertExposeService;
    @Resource
    private RemoteMediaTagService remoteMediaTagService;
    @Autowired
    private NewAppTestToAdvertDAO newAppTestToAdvertDAO;
    @Autowired
    private RemoteNewMediaTestService remoteNewMediaTestService;
    @Autowired
    private RefreshCacheMqService refreshCacheMqService;

    /**
     * Sole key of newAppIdsCache, which holds one entry for the whole set of apps under test.
     */
    private static final String NEW_APP_IDS_TEST_KEY = "NEW_APP_IDS_TEST_KEY";
    /**
     * Sole key of allTestAdvertCache, which likewise holds a single entry.
     */
    private static final String ALL_TEST_ADVERT_KEY = "ALL_TEST_ADVERT_KEY";
    /**
     * Single-entry cache of apps under test with their priorities. After five minutes the next
     * read starts a background reload and keeps serving the old set until it finishes. An entry is
     * dropped after two hours without a successful write.
     */
    private final LoadingCache<String, Optional<Set<NewAppTestPriorityDO>>> newAppIdsCache = CacheBuilder.newBuilder().initialCapacity(1000).refreshAfterWrite(5, TimeUnit.MINUTES).expireAfterWrite(2, TimeUnit.HOURS)
            .build(new CacheLoader<String, Optional<Set<NewAppTestPriorityDO>>>() {
                @Override
                public Optional<Set<NewAppTestPriorityDO>> load(String key) throws Exception {
                    // Wrapped in Optional because Guava loaders may not return null.
                    return Optional.ofNullable(getTestNewAppId());
                }

                /**
                 * 获取所有测试媒体
                 */
                private Set<NewAppTestPriorityDO> getTestNewAppId(){
                    // Starts as an empty list, so a failed remote call falls through to the empty
                    // check below.
                    List<NewMediaTestDto> newMediaTestDtos = new ArrayList<>();
                    // A remote failure is logged and swallowed, so the load yields an empty set
                    // instead of failing the cache read.
                    try{
                        newMediaTestDtos = remoteNewMediaTestService.getAllTestingMedia();
                    }catch (Exception e){
                        logger.error("RemoteNewMediaTestService.getAllTestingMedia is error",e);
                    }
                    if(CollectionUtils.isEmpty(newMediaTestDtos)){
                        return Sets.newHashSet();
                    }
                    // Keeps only media whose test status is TESTING and whose app mark is
                    // JOIN_TEST; all others are not treated as under test.
                    newMediaTestDtos=newMediaTestDtos.stream()
                            .filter(dto-> dto.getTesStatus().equals(NewMediaTestEnum.StatusEnum.TESTING.getValue()) && dto.getAppMark().equals(NewMediaTestEnum.AppMarkEnum.JOIN_TEST.getValue()) ).collect(Collectors.toList());
                    if(CollectionUtils.isEmpty(newMediaTestDtos)){
                        return Sets.newHashSet();
                    }
                    // Keeps only app id and priority from each media record.
                    return newMediaTestDtos.stream().map(data->new NewAppTestPriorityDO(data.getAppId(),data.getPriority())).collect(Collectors.toSet());
                }

                @Override
                public ListenableFuture<Optional<Set<NewAppTestPriorityDO>>> reload(String key, Optional<Set<NewAppTestPriorityDO>> oldValue) throws Exception {
                    // Overrides the default synchronous reload: the load runs on executorService,
                    // and the caller gets the pending future at once.
                    ListenableFutureTask<Optional<Set<NewAppTestPriorityDO>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Single-entry cache of all test advert ids, read from a JSON array in Redis. It has no
     * refreshAfterWrite, so reload only runs through allTestAdvertCacheRefresh; otherwise the
     * entry expires six minutes after writing and the next read loads it synchronously.
     */
    private final LoadingCache<String, Optional<List<Long>>> allTestAdvertCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(6, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<List<Long>>>() {
                @Override
                public Optional<List<Long>> load(String key) throws Exception {
                    // The whole id list is stored as one JSON string under the KC134 key.
                    String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC134));
                    if (StringUtils.isNotBlank(value)) {
                        // For example, a stored value of "[101,102]" yields the list 101, 102.
                        return Optional.ofNullable(JSON.parseArray(value,Long.class));
                    } else {
                        // A missing or blank Redis value caches an empty list, so reads do not go
                        // back to Redis until the entry expires.
                        return Optional.ofNullable(Lists.newArrayList());
                    }
                }

                @Override
                public ListenableFuture<Optional<List<Long>>> reload(String key, Optional<List<Long>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<List<Long>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Maps a key of the current day string, an underscore and an advert id to the ids of the apps
     * that advert is being tested on. Because the key carries the day, a new day reads new keys
     * and loads fresh rows. Entries expire ten minutes after writing.
     */
    private final LoadingCache<String, Optional<Set<Long>>> appTestToAdvertCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<Set<Long>>>() {
                @Override
                public Optional<Set<Long>> load(String key) throws Exception {
                    // The single key is passed as a one-element list, so every returned row
                    // belongs to that key's advert.
                    List<NewAppTestToAdvertDO> appTestToAdvert = getAllAppTestToAdvert(Collections.singletonList(key));
                    if(CollectionUtils.isEmpty(appTestToAdvert)){
                        return Optional.ofNullable(Sets.newHashSet());
                    }
                    // Only the app ids are kept, deduplicated into a set.
                    return Optional.ofNullable(appTestToAdvert.stream().map(ad->ad.getAppId()).collect(Collectors.toSet()));
                }

                // Used by getAll to load many missed keys with one DAO query. Every requested key
                // gets an entry, an empty set when no row matches, because Guava rejects a bulk
                // load that leaves out a requested key.
                @Override
                public Map<String, Optional<Set<Long>>> loadAll(Iterable<? extends String> keys) {
                    List<String> ks = Lists.newArrayList(keys);
                    List<NewAppTestToAdvertDO> appTestToAdvert = getAllAppTestToAdvert(ks);
                    Map<String,Optional<Set<Long>>> map=new HashMap<>();
                    // No rows at all means every requested key maps to an empty set.
                    if(CollectionUtils.isEmpty(appTestToAdvert)){
                        ks.stream().forEach(key->{
                            map.put(key,Optional.ofNullable(Sets.newHashSet()));
                        });
                        return map;
                    }
                    // Groups rows by advert id, so each key below finds its rows by the id parsed
                    // from it.
                    Map<Long,List<NewAppTestToAdvertDO>> listMap=appTestToAdvert.stream().collect(Collectors.groupingBy(NewAppTestToAdvertDO::getAdvertId));
                    ks.forEach(key->{
                        // Reads the advert id as the part after the first underscore, which
                        // requires the day string to contain no underscore. For example, with a
                        // day string of 20240101, the key 20240101_55 yields advert 55.
                        Long advertId=Long.parseLong(key.split("_")[1]);
                        // An advert with no rows maps to an empty list, and the check below turns
                        // that into an empty set.
                        List<NewAppTestToAdvertDO> list = Optional.ofNullable(listMap.get(advertId)).orElse(Lists.newArrayList());
                        if(CollectionUtils.isEmpty(list)){
                            map.put(key,Optional.ofNullable(Sets.newHashSet()));
                        }else {
                            map.put(key,Optional.ofNullable(list.stream().map(ad->ad.getAppId()).collect(Collectors.toSet())));
                        }
                    });
                    return map;
                }

                @Override
                public ListenableFuture<Optional<Set<Long>>> reload(String key, Optional<Set<Long>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<Set<Long>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Turns cache keys into advert ids and runs one DAO query for all of them. Both an empty key
     * list and an empty or null query result give an empty list, never null.
     */
    private List<NewAppTestToAdvertDO> getAllAppTestToAdvert(List<String> cacheKeys){
        if(CollectionUtils.isEmpty(cacheKeys)){
            return Lists.newArrayList();
        }
        List<Long> advertIds=new ArrayList<>();
        cacheKeys.forEach(key->{
            // Uses the same key layout as loadAll; a key without an underscore or with a
            // non-numeric id part throws here.
            Long advertId=Long.parseLong(key.split("_")[1]);
            advertIds.add(advertId);
        });
        // Passes every advert id in one call; the rows come back unsorted by key and callers group
        // them by advert id.
        List<NewAppTestToAdvertDO> list=newAppTestToAdvertDAO.selectCurDateNewAppTest(advertIds);
        if(CollectionUtils.isEmpty(list)){
            return Lists.newArrayList();
        }
        return list;
    }


    /**
     * Per-app cache of trade names the app must not be tested with; entries expire thirty minutes
     * after writing and change early only through newAppNotTestTradeCacheRefresh.
     */
    private final LoadingCache<Long, Optional<List<String>>> newAppNotTestTradeCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<List<String>>>() {
                @Override
                public Optional<List<String>> load(Long key) throws Exception {
                    return Optional.ofNullable(getRedisNewAppNotTestTrade(key));
                }

                @Override
                public ListenableFuture<Optional<List<String>>> reload(Long key, Optional<List<String>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<List<String>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });
    /**
     * Merges two Redis sources: the members of a Redis set for the app, then any trade names in a
     * JSON array under a second key. A name present in both appears twice, which does not matter
     * to the contains checks that read it.
     */
    private List<String> getRedisNewAppNotTestTrade(Long appId){
        // Never null: getRedisSetStringValue turns an absent set into an empty mutable list, so
        // the addAll below is allowed.
        List<String> notTestTrade=getRedisSetStringValue(CacheKeyTool.getCacheKey("EW_APP_CANNOT_TEST_TRADE", appId));
        // The second key holds a JSON array string rather than a Redis set.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey("NEW_APP_TODAY_CANNOT_TEST_TRADE",appId));
        if (StringUtils.isNotBlank(value)) {
            List<String> todayNotTestTrade = JSON.parseArray(value,String.class);
            notTestTrade.addAll(todayNotTestTrade);
        }
        return notTestTrade;
    }

    /**
     * Per-app cache of advert ids the app must not be tested with, taken from a Redis set; entries
     * expire an hour after writing and change early only through newAppNotTestAdvertCacheRefresh.
     */
    private final LoadingCache<Long, Optional<List<Long>>> newAppNotTestAdvertCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<List<Long>>>() {
                @Override
                public Optional<List<Long>> load(Long key) throws Exception {
                    String appKey = CacheKeyTool.getCacheKey("NEW_APP_CANNOT_TEST_ADVERT",key);
                    // A set member that is not a number makes this load throw, and
                    // getNewAppNotTestAdvertIds then returns an empty list.
                    return Optional.ofNullable(getRedisSetLongValue(appKey));
                }

                @Override
                public ListenableFuture<Optional<List<Long>>> reload(Long key, Optional<List<Long>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<List<Long>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });
    /**
     * Maps a media tag title to the advert trades configured for it, in the order the DAO returns
     * them; testNewAppAdvert uses that order to rank trade groups.
     */
    private final LoadingCache<String, Optional<List<NewAppAdvertTradeDO>>> newAppAdvertTradeCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(2, TimeUnit.HOURS)
            .build(new CacheLoader<String, Optional<List<NewAppAdvertTradeDO>>>() {
                @Override
                public Optional<List<NewAppAdvertTradeDO>> load(String key) throws Exception {
                    // A null DAO result is cached as an empty Optional and read back as an empty
                    // list.
                    return Optional.ofNullable(newAppAdvertTradeDAO.getAppAdvertTrade(key));
                }

                @Override
                public ListenableFuture<Optional<List<NewAppAdvertTradeDO>>> reload(String key, Optional<List<NewAppAdvertTradeDO>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<List<NewAppAdvertTradeDO>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Starts a background reload. Readers keep seeing the old list until it finishes, unless the
     * entry has already expired.
     */
    public void allTestAdvertCacheRefresh() {
        allTestAdvertCache.refresh(ALL_TEST_ADVERT_KEY);
    }

    public void newAppIdsCacheRefresh(){
        newAppIdsCache.refresh(NEW_APP_IDS_TEST_KEY);
    }

    /**
     * Rebuilds the key from today's date, so only today's entry for the advert is reloaded.
     */
    public void appTestToAdvertCacheRefresh(Long advertId){
        String cacheKey=DateUtils.getDayStr(new Date())+ "_"+advertId;
        appTestToAdvertCache.refresh(cacheKey);
    }

    public void newAppNotTestTradeCacheRefresh(Long appId){
        newAppNotTestTradeCache.refresh(appId);
    }

    public void newAppNotTestAdvertCacheRefresh(Long appId){
        newAppNotTestAdvertCache.refresh(appId);
    }

    /**
     * Returns only the app ids, dropping priorities. A failed load is logged and read as an empty
     * list, which makes every app count as not under test.
     */
    public List<Long> getNewAppIds() {
        try {
            Set<NewAppTestPriorityDO> newAppList=newAppIdsCache.get(NEW_APP_IDS_TEST_KEY).orElse(Sets.newHashSet());
            List<Long> newAppIds=newAppList.stream().map(NewAppTestPriorityDO::getAppId).collect(Collectors.toList());
            return newAppIds;
        } catch (ExecutionException e) {
            logger.error("getNewAppIds error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * Builds an app id to priority map from the same cached set; a null priority is stored as 0.
     */
    private Map<Long,Integer> getNewAppPriority() {
        try {
            Set<NewAppTestPriorityDO> newAppList=newAppIdsCache.get(NEW_APP_IDS_TEST_KEY).orElse(Sets.newHashSet());
            Map<Long,Integer> map=new HashMap<>(newAppList.size());
            if(CollectionUtils.isEmpty(newAppList)){
                return map;
            }
            newAppList.forEach(dto->{
                // If two records share an app id, the one visited last wins.
                Integer integer = map.put(dto.getAppId(), Optional.ofNullable(dto.getPriority()).orElse(0));
            });
            return map;
        } catch (ExecutionException e) {
            logger.error("getNewAppPriority error", e);
            return Maps.newHashMap();
        }
    }

    /**
     * Public access to the same priority map used internally by testNewAppAdvert.
     */
    public Map<Long,Integer> getNewAppPriorityByPub() {
        return getNewAppPriority();
    }

    /**
     * Returns the cached list itself, so callers must not modify it.
     */
    public List<Long> getAllTestAdvert() {
        try {
            return allTestAdvertCache.get(ALL_TEST_ADVERT_KEY).orElse(Lists.newArrayList());
        } catch (ExecutionException e) {
            logger.error("getAllTestAdvert error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * The key uses the current date, so a call just after the day changes reads a new, separately
     * loaded entry.
     */
    public Set<Long> getAppTestToAdvert(Long advertId) {
        try {
            String cacheKey=DateUtils.getDayStr(new Date())+ "_"+advertId;
            Set<Long> listAppTestToAdvert = appTestToAdvertCache.get(cacheKey).orElse(Sets.newHashSet());
            if(!CollectionUtils.isEmpty(listAppTestToAdvert)){
                return listAppTestToAdvert;
            }
            return Sets.newHashSet();
        } catch (ExecutionException e) {
            logger.error("getAllTestAdvert error", e);
            return Sets.newHashSet();
        }
    }

    /**
     * Builds one today-keyed cache key per advert and fetches them all at once; only missed keys
     * go through loadAll in a single query. The result is keyed by those date-prefixed strings,
     * not by advert id.
     */
    public Map<String, Optional<Set<Long>>> getAdvertToAppMap(List<Long> advertIds) {
       try {
           List<String> cacheKeys=new ArrayList<>();
           advertIds.forEach(advertId->{
               String cacheKey=DateUtils.getDayStr(new Date())+ "_"+advertId;
               cacheKeys.add(cacheKey);
           });
           // Any failure, including a null advertIds list, is logged and yields an empty map.
           Map<String, Optional<Set<Long>>> appTestToAdvertMap = appTestToAdvertCache.getAll(cacheKeys);
           return appTestToAdvertMap;
       }catch (Exception e){
           logger.error("getOtherAppAdvertIds error", e);
           return Maps.newHashMap();
       }
    }

    /**
     * Catches Exception, not just ExecutionException, so unchecked loader failures also fall back
     * to an empty list.
     */
    public List<String> getNewAppNotTestTradeIds(Long appId) {
        try {
            return newAppNotTestTradeCache.get(appId).orElse(Lists.newArrayList());
        } catch (Exception e) {
            logger.error("getNewAppNotTestTradeIds error", e);
            return Lists.newArrayList();
        }
    }

    public List<Long> getNewAppNotTestAdvertIds(Long appId) {
        try {
            return newAppNotTestAdvertCache.get(appId).orElse(Lists.newArrayList());
        } catch (Exception e) {
            logger.error("getNewAppNotTestAdvertIds error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * The argument is a media tag title, the key of newAppAdvertTradeCache.
     */
    public List<NewAppAdvertTradeDO> getNewAppAdvertTrade(String appTradeName) {
        try {
            return newAppAdvertTradeCache.get(appTradeName).orElse(Lists.newArrayList());
        } catch (ExecutionException e) {
            logger.error("getNewAppAdvertTrade error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * An absent Redis set gives an empty list; the list is a new mutable copy, which
     * getRedisNewAppNotTestTrade depends on.
     */
    private List<String> getRedisSetStringValue(String key) {
        Set<String> value = stringRedisTemplate.opsForSet().members(key);
        if (null == value) {
            return Lists.newArrayList();
        }
        return new ArrayList<>(value);
    }

    /**
     * Same as getRedisSetStringValue, except each member is parsed as a long.
     */
    private List<Long> getRedisSetLongValue(String key) {
        Set<String> value = stringRedisTemplate.opsForSet().members(key);
        if (null == value) {
            return Lists.newArrayList();
        }
        return value.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList());
    }

    /**
     * Checks membership in a list rebuilt from the cached set on every call, so the cost grows
     * with the number of apps under test.
     */
    public boolean ifTestNewApp(Long appId) {
        List<Long> newAppIds = getNewAppIds();
        if(newAppIds.contains(appId)){
            return true;
        }
        return false;
    }

    /**
     * Entry point of the test serving path. It returns true only when an advert was served through
     * it, and it records on filterResult whether the app was handled as a test app that received
     * an advert. Exceptions are logged and return false, so the caller can continue with normal
     * serving.
     */
    public boolean doNewAppTestAdvert(ObtainAdvertReq req, ObtainAdvertRsp rsp,FilterResult filterResult,Map<Long, AdvertFilterVO> validAdverts, AdvertFilter advertFilter) {

        try{
            DBTimeProfile.enter("doNewAppTestAdvert");
            Long appId = req.getAppId();
            // Apps not under test leave filterResult unchanged.
            if(!ifTestNewApp(appId)){
                return false;
            }
            // Marked as a test app first, then downgraded to not-test when no candidate exists, no
            // candidate is served, or an error occurs.
            filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_NEW_TEST.toString());
            List<AdvertFilterVO> listTestAdvert=testNewAppAdvert(appId,validAdverts);
            if(CollectionUtils.isEmpty(listTestAdvert)){
                filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_NEW_NOT_TEST.toString());
                return false;
            }

            // Writes its outcome into rsp and filterResult, and does not return a value.
            doObtainNewAppTestAdvert(req, rsp, listTestAdvert,filterResult,advertFilter);
            if(!rsp.isResult()){
                filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_NEW_NOT_TEST.toString());
            }else{
                CatUtil.catLog(CatGroupEnum.CAT_102021.getCode());
            }
            return rsp.isResult();
        }catch (Exception e){
            logger.error("doNewAppTestAdvert error, appId=[{}]", req.getAppId(), e);
            filterResult.setNewAppTestType(NewAppAdvertTradeDO.APP_TYPE_NEW_NOT_TEST.toString());
            return false;
        }finally {
            // Pairs with the enter call above on every path, including the early returns.
            DBTimeProfile.release();
        }

    }

    /**
     * Builds the ordered list of candidate adverts for one app under test. Test adverts are
     * filtered by the app-count limit, the app's excluded adverts, having a trade name, the app's
     * excluded trades, and presence in validAdverts, then grouped by trade name. Trades configured
     * for the app's media tag come first, in configured order; every other advert follows, sorted
     * by minimum fee from highest to lowest. Any failure logs and returns an empty list.
     */
    public List<AdvertFilterVO> testNewAppAdvert(Long appId,Map<Long, AdvertFilterVO> validAdverts){
        try{
            DBTimeProfile.enter("testNewAppAdvert");
            // With no test adverts there is nothing to rank, and none of the lookups below are
            // made.
            List<Long> allTestAdvertids = getAllTestAdvert();
            if(CollectionUtils.isEmpty(allTestAdvertids)){
                return Lists.newArrayList();
            }
            // Loads all of today's advert-to-app sets in one batch so the per-advert filter below
            // does no cache loading.
            Map<String, Optional<Set<Long>>> advertToAppMap = getAdvertToAppMap(allTestAdvertids);
            List<Long> notTestAdvertIds = getNewAppNotTestAdvertIds(appId);
            // Maximum number of apps an advert may be tested on for the day before the priority
            // rules in filterAppByAppLimit apply.
            Integer adLimitAppSize=serviceManager.getIntValue("new.app.test.advert.limit.app.size");
            Map<Long, Integer> newAppPriorityMap = getNewAppPriority();
            List<String> listNewAppNotTestTrade = getNewAppNotTestTradeIds(appId);
            // Each group is sorted as it is collected by orderyAdvertTrade, which also drops
            // adverts with no usable minimum fee price. Adverts with no trade record are dropped
            // at the null check.
            Map<String, List<AdvertFilterVO>> tradeAdvertMap = allTestAdvertids.stream()
                    .filter(id->filterAppByAppLimit(appId,id,adLimitAppSize,advertToAppMap,newAppPriorityMap))
                    .filter(id -> !notTestAdvertIds.contains(id))
                    .map(id -> advertNewTradeCacheService.getAdvertNewTradeName(id))
                    .filter(dto -> dto != null)
                    .filter(dto -> !listNewAppNotTestTrade.contains(dto.getNewTradeName()))
                    .filter(dto -> validAdverts.get(dto.getAdvertId()) != null)
                    .collect(Collectors.groupingBy(AdvertNewTradeDO::getNewTradeName,
                            Collectors.collectingAndThen(Collectors.toList(), list -> orderyAdvertTrade(list, validAdverts))));
            // An empty map passed to sortAdvertMinFee just returns an empty list.
            if(tradeAdvertMap.isEmpty()){
                return sortAdvertMinFee(tradeAdvertMap);
            }
            // Without a media tag title there is no trade order to apply, so every candidate is
            // ranked only by minimum fee.
            MediaTagDto mediaTagDto = remoteMediaTagService.queryMediaTagByAppIdType(appId,1);
            if(mediaTagDto == null || mediaTagDto.getTitle()==null){
                return sortAdvertMinFee(tradeAdvertMap);
            }
            // The tag title selects the app's preferred trades from newAppAdvertTradeCache.
            List<NewAppAdvertTradeDO> listTrade = getNewAppAdvertTrade(mediaTagDto.getTitle());

            List<AdvertFilterVO> listAdvertFilterVO = Lists.newArrayList();
            if(CollectionUtils.isEmpty(listTrade)){
                return sortAdvertMinFee(tradeAdvertMap);
            }
            // Example: preferred trades A then B, and groups A with a1 and a2, B with b1, and C
            // with c1. The list starts a1, a2, b1, keeping each group's fee order. Blank or
            // unmatched trade names add nothing.
            listTrade.forEach(trade->{
                if(StringUtils.isNotBlank(trade.getAdvertTrade())){
                    List<AdvertFilterVO> list=tradeAdvertMap.get(trade.getAdvertTrade());
                    if(list!=null){
                        listAdvertFilterVO.addAll(list);
                    }
                }
            });
            // Collects the groups whose trade is not among the preferred ones; the merge function
            // is only a required argument, since map keys are already unique.
            Map<String, List<AdvertFilterVO>> tradeOtherAdvertMap = tradeAdvertMap.entrySet().stream().filter(entity -> null != entity && listTrade.stream().noneMatch(trade -> entity.getKey().equals(trade.getAdvertTrade())) && null != entity.getValue())
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldVal, newVal) -> newVal));
            // Leftover groups are pooled and sorted by minimum fee across trades, so in the
            // example c1 comes after b1.
            listAdvertFilterVO.addAll(sortAdvertMinFee(tradeOtherAdvertMap));
            return listAdvertFilterVO;
        }catch (Exception e){
            logger.error("NewAppTestCacheService.testNewAppAdvert is error",e);
            return new ArrayList<>();
        }finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Returns true if the app may be tested with the advert. Under the limit, or when the app
     * already tests this advert, it passes. At or over the limit, a NORMAL priority app is
     * refused. Any other app passes only if some app already on the advert has NORMAL priority.
     * Example: limit 3 and apps 10, 11, 12 on the advert; a non-NORMAL app 13 passes only if one
     * of 10, 11, 12 is NORMAL.
     */
    private boolean filterAppByAppLimit(Long reqAppId,Long advertId,Integer adLimitAppSize,Map<String, Optional<Set<Long>>> advertToAppMap,Map<Long, Integer> newAppPriorityMap){
        String cacheKey=DateUtils.getDayStr(new Date())+ "_"+advertId;
        Set<Long> appSet = advertToAppMap.get(cacheKey).orElse(Sets.newHashSet());
        // The key must be built the same way as in getAdvertToAppMap to find the advert's entry.
        if(!appSet.contains(reqAppId) && appSet.size() >= adLimitAppSize){
            Integer reqPriority = newAppPriorityMap.get(reqAppId);
            // A missing priority is null, which never equals NORMAL, so such an app is handled
            // like a non-NORMAL one.
            if(NewMediaTestEnum.PriorityEnum.NORMAL.getValue().equals(reqPriority)){
                return false;
            }
            return appSet.stream().anyMatch(appId -> {
                if(NewMediaTestEnum.PriorityEnum.NORMAL.getValue().equals(newAppPriorityMap.get(appId))){
                    return true;
                }
                return false;
            });
        }
        return true;
    }

    /**
     * Flattens all groups into one list, drops entries without a minimum fee price, and sorts by
     * minimum fee from highest to lowest.
     */
    private List<AdvertFilterVO> sortAdvertMinFee(Map<String, List<AdvertFilterVO>> tradeAdvertMap){
        if(tradeAdvertMap.isEmpty()){
            return Lists.newArrayList();
        }
        return tradeAdvertMap.entrySet().stream().map(map->map.getValue()).flatMap(Collection::stream)
                .filter(dto->dto.getMinFee10PriceVO() != null)
                .sorted(Comparator.comparing(AdvertFilterVO::getMinFee10Price).reversed()).collect(Collectors.toList());
    }

    /**
     * Sorts one trade group for the groupingBy collector. It sets the trade name and computes the
     * minimum fee price on the shared AdvertFilterVO objects from validAdverts, so those objects
     * are changed in place. Any failure, including a non-numeric config value, is rethrown
     * unchecked and ends testNewAppAdvert with an empty list.
     */
    private List<AdvertFilterVO> orderyAdvertTrade(List<AdvertNewTradeDO> list, Map<Long, AdvertFilterVO> validAdverts){

        try {
            // Read as a string and parsed on every call, once per trade group.
            Integer appSize=Integer.valueOf(serviceManager.getStrValue("new.app.test.orientation.app.size"));
            return list.stream()
                    .map(dto -> {
                        // Present for every id, because testNewAppAdvert filtered out ids missing
                        // from validAdverts before grouping.
                        AdvertFilterVO advertFilterVO = validAdverts.get(dto.getAdvertId());
                        advertFilterVO.setNewTradeName(dto.getNewTradeName());
                        return advertFilterVO;
                    }).filter(dto-> dto.setMinFee10PriceVO(dto.getTargetedAppMap(),appSize) && dto.getMinFee10PriceVO() != null)
                    .sorted(Comparator.comparing(AdvertFilterVO::getMinFee10Price).reversed()).collect(Collectors.toList());
        }catch (Exception ex) {
            logger.error("[OrderAdvertTrade] error list:{}", JSON.toJSONString(list), ex);
            throw new TuiaRuntimeException();
        }

    }

    /**
     * Tries candidates in list order and stops at the first one served, or at an E0500006 error
     * from finishBiz. Every skipped advert is recorded on filterResult with its error code. A
     * served advert fills filterResult with the order, fee, charge type, package, activity scene
     * and plan.
     */
    private void doObtainNewAppTestAdvert(ObtainAdvertReq req,ObtainAdvertRsp rsp,List<AdvertFilterVO> advertFilterVOList,FilterResult filterResult,AdvertFilter advertFilter) {
        try{
            DBTimeProfile.enter("doObtainNewAppTestAdvert");
            // Adverts already in the multiple-exposure list are dropped before the loop.
            advertFilterVOList = advertFilterVOList
                    .stream()
                    .filter(x -> !filterResult.getMultipleExposureIds().contains(x.getAdvertId()))
                    .collect(Collectors.toList());
            for (AdvertFilterVO advertFilterVO : advertFilterVOList) {
                Long advertId = advertFilterVO.getAdvertId();
                AdvertVO  advertVO = advertMapCacheManager.getAdvertCache(advertId);
                // An advert missing from the advert cache is recorded with E0500008 and skipped.
                if (advertVO == null) {
                    logger.info("serviceManager.getAdvert error, advertVO is null the advertId = [{}]", advertId);
                    filterResult.addFilterId(ErrorCode.E0500008.getErrorCode(),null,advertId);
                    continue;
                }

                // A missing minimum fee price is recorded with E0500030 and skipped.
                AdvertPriceVO advertPriceVO = advertFilterVO.getMinFee10PriceVO();
                if(advertPriceVO == null) {
                    filterResult.addFilterId(ErrorCode.E0500030.getErrorCode(),null,advertId);
                    continue;
                }

                //测试期前真实的媒体报价
                filterResult.setNewAppTestBeforeFee(0L);
                //测试期间,广告报价大于测试期最大值
                if(advertPriceVO.getFee() > AdvertFilterVO.NEW_APP_TEST_MAX_FEE){
                    //测试期前真实的媒体报价
                    filterResult.setNewAppTestBeforeFee(advertPriceVO.getFee());
                    // Lowers the fee on the price object itself, so the capped fee is what
                    // finishBiz charges and what is recorded below; the uncapped fee is kept only
                    // in newAppTestBeforeFee.
                    advertPriceVO.setFee(AdvertFilterVO.NEW_APP_TEST_MAX_FEE);
                }

                // The trade name and type are set before finishBiz so they are present on
                // filterResult when it runs.
                try {
                    DBTimeProfile.enter("finishBiz");
                    filterResult.setNewTradeName(advertFilterVO.getNewTradeName());
                    filterResult.setType(87);
                    advertExposeService.finishBiz(req, rsp, advertId, advertVO,filterResult, advertPriceVO, advertPriceVO.getFee(), advertFilter);
                } catch (TuiaException ex) {
                    logger.warn("finishBiz happen error, talrevexOrderId={}, type={}", req.getOrderId(), filterResult.getType(), ex);
                    filterResult.addFilterId(ex.getResultCode(),null,advertId);
                    // E0500006 ends the whole attempt; any other TuiaException only skips this
                    // advert.
                    if (ex.getResultCode().equals(ErrorCode.E0500006.getErrorCode())) {
                        return;
                    }
                    continue;
                }finally {
                    DBTimeProfile.release();
                }

                // If finishBiz returns without error but rsp is not a success, the loop moves on
                // to the next candidate.
                if (rsp.isResult()) {
                    filterResult.setResultCode(ErrorCode.E0000000.getErrorCode());
                    filterResult.setSuccessId(advertId);
                    filterResult.setAdvertOrderId(rsp.getAdvertOrderId());
                    filterResult.setFee(advertPriceVO.getFee());
                    // Throws if getByCode finds no entry for the charge type code, so that code
                    // must map to a known ChargeTypeEnum.
                    filterResult.setChargeType(ChargeTypeEnum.getByCode(advertPriceVO.getChargeType()).getDesc());
                    filterResult.setPackageType(advertPriceVO.getPackageType());
                    filterResult.setActivitySceneType(advertPriceVO.getActivityType());
                    filterResult.setPlanId(advertPriceVO.getAdvertOrientationPackageId());

                    return;
                }
            }
        }finally {
            DBTimeProfile.release();
        }

    }

    /**
     * True only if the app is in the advert's app set for the current day.
     */
    public Boolean checkAdvertTestToApp(Long appId,Long advertId){
        Set<Long> appIds = getAppTestToAdvert(advertId);
        return appIds.contains(appId);
    }

    public Set<Long> getAdvertTestToApps(Long advertId){
        return getAppTestToAdvert(advertId);
    }

    /**
     * Hands the app and advert ids to the message service, which decides how the cache update
     * reaches other instances.
     */
    public void sendUpdateNewAppTestAdvertCacheMsg(Long appId,Long advertId){
        refreshCacheMqService.updateNewAppTestCacheMsg(appId,advertId,6);
    }

    /**
     * Fills today's advert-to-app entries directly from one DAO query, so later reads need no
     * per-advert loads. It does nothing when no app is under test or the query returns no rows.
     */
    public void initAdvertTestToApp(){
        List<Long> newAppIds = getNewAppIds();
        if(CollectionUtils.isEmpty(newAppIds)){
            return;
        }
        // Passes an empty advert id list instead of specific ids; the rows returned are grouped
        // below by advert id.
        List<NewAppTestToAdvertDO> newAppTestToAdvertDOS = newAppTestToAdvertDAO.selectCurDateNewAppTest(Lists.newArrayList());
        if(CollectionUtils.isEmpty(newAppTestToAdvertDOS)){
            return;
        }
        // Each advert's rows become one cache entry.
        Map<Long, List<NewAppTestToAdvertDO>> listMap = newAppTestToAdvertDOS.stream().collect(Collectors.groupingBy(NewAppTestToAdvertDO::getAdvertId));
        listMap.keySet().stream().forEach(advertId->{
            String cacheKey=DateUtils.getDayStr(new Date())+ "_"+advertId;
            // Put replaces any cached entry for the key and restarts its ten-minute expiry.
            appTestToAdvertCache.put(cacheKey,Optional.ofNullable(
                    listMap.get(advertId).stream().map(NewAppTestToAdvertDO::getAppId).collect(Collectors.toSet())
            ));
        });
    }
}

/*
 * Keeps four Guava caches filled from three DAOs: tag number to new-trade id, tag number to new
 * trade, key to a list of advert ids, and advert id to its AdvertNewTradeDO. Values that may be
 * missing are wrapped in Optional, because Guava cannot store null. Public getters read through
 * the caches and turn absence into "" or a placeholder name. Reloads are submitted to the shared
 * executorService. refreshTagNewTrade clears only the two tag caches.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.advertNewtrade.AdvertNewTradeDAO;
import cn.com.talrevex.tuia.dao.advertNewtrade.NewtradeGoodAppDAO;
import cn.com.talrevex.tuia.dao.advertNewtrade.TagNewTradeDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertNewTradeCacheService extends BaseCacheService {

    @Resource
    private ExecutorService executorService;
    @Autowired
    private NewtradeGoodAppDAO newtradeGoodAppDAO;
    @Autowired
    private TagNewTradeDAO tagNewTradeDAO;

    @Autowired
    private AdvertNewTradeDAO advertNewTradeDAO;

    /**
     * Holds no size cap, and each entry is dropped an hour after it is written. The helper never
     * returns null, so an unknown or blank tag number is cached as a present empty string.
     */
    private final LoadingCache<String, Optional<String>> NEW_TRADE_TAG_NUM_TO_ID_CACH = CacheBuilder.newBuilder().initialCapacity(100)
            .expireAfterWrite(1, TimeUnit.HOURS).build(new CacheLoader<String, Optional<String>>() {

                @Override
                public Optional<String> load(String key) throws Exception {
                    return Optional.ofNullable(queryNewTradeIdByNewTradeNum(key));
                }

                @Override
                public ListenableFuture<Optional<String>> reload(String key, Optional<String> previousValue)
                        throws Exception {
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }

            });


    /**
     * Holds up to 150 keys. An entry written 30 minutes ago is reloaded in the background at its
     * next read and served stale meanwhile. It is dropped entirely 2 hours after writing.
     */
    private final LoadingCache<String, List<Long>> NEW_TRADE_CACHE = CacheBuilder.newBuilder().initialCapacity(30)
            .maximumSize(150).refreshAfterWrite(30,TimeUnit.MINUTES).expireAfterWrite(2, TimeUnit.HOURS).build(new CacheLoader<String, List<Long>>() {
                

                @Override
                public List<Long> load(String key) throws Exception {
                    List<Long> longs = advertNewTradeDAO.selectNewTrade(key);
                    // CollectionUtils.isEmpty also catches a null DAO result, which Guava would
                    // otherwise refuse. Both cases are stored as a new empty list.
                    if(CollectionUtils.isEmpty(longs)) {
                        return new ArrayList<>();
                    } else {
                        return longs;
                    }
                }

                @Override
                public ListenableFuture<List<Long>> reload(String key, List<Long> oldValue) throws Exception {
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Keyed by advert id, with no size cap and an hour's life per entry. A missing row is stored
     * as an empty Optional, so repeated misses do not go back to the DAO.
     */
    private final LoadingCache<Long, Optional<AdvertNewTradeDO>> advertNewTradeCache = CacheBuilder.newBuilder()
            .initialCapacity(1000).expireAfterWrite(1, TimeUnit.HOURS).build(new CacheLoader<Long, Optional<AdvertNewTradeDO>>() {

                @Override
                public Optional<AdvertNewTradeDO> load(Long key) throws Exception {
                    return Optional.ofNullable(advertNewTradeDAO.selectAdvertNewTradeById(key));
                }

                @Override
                public ListenableFuture<Optional<AdvertNewTradeDO>> reload(Long key, Optional<AdvertNewTradeDO> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertNewTradeDO>> task  = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }

                // This batch loader is reached through Guava's getAll and issues one query for all
                // the ids. Duplicate rows for one advert keep the last. Every requested id gets an
                // entry, which getAll requires. For example, ids [1, 2] with a row only for 1 give
                // {1: row, 2: empty}.
                public Map<Long, Optional<AdvertNewTradeDO>> loadAll(Iterable<? extends Long> keys) {
                    List<Long> advertIds = Lists.newArrayList(keys);
                    List<AdvertNewTradeDO> advertNewTradeDOS = advertNewTradeDAO.selectAdvertNewTradeByAdIds(advertIds);
                    Map<Long, AdvertNewTradeDO> advertNewTradeDOMap = advertNewTradeDOS.stream().filter(Objects::nonNull)
                            .collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, Function.identity(), (o, n) -> n));

                    Map<Long, Optional<AdvertNewTradeDO>> resultMap = new HashMap<>();
                    advertIds.forEach(advertId -> resultMap.put(advertId, Optional.ofNullable(advertNewTradeDOMap.get(advertId))));
                    return resultMap;
                }
            });


    /**
     * A blank key skips the DAO, and a blank or null result is normalised, so the caller always
     * receives a non-null string.
     */
    private String queryNewTradeIdByNewTradeNum(String key) {
        String tradeId = "";
        if(StringUtils.isNotBlank(key)) {
            tradeId = tagNewTradeDAO.queryNewTradeIdByNewTradeNum(key);
            if(StringUtils.isBlank(tradeId)) {
                tradeId = "";
            }
        }
        return tradeId;
    }


    /**
     * Resolves in two steps, tag number to new trade and then that trade's good-app ids. A blank
     * trade stops at an empty list without the second query.
     */
    private List<Long> queryTagGoodAppIds(String tagNum) {
        String newTrade = tagNewTradeDAO.selectNewTradeByTagNum(tagNum);
        if(StringUtils.isBlank(newTrade)) {
            return Collections.emptyList();
        }
        return newtradeGoodAppDAO.selectNewTradeGoodAppIds(newTrade);
    }


    public String getTagNewTradeId(String tagNum) {
        Optional<String> newTradeId = NEW_TRADE_TAG_NUM_TO_ID_CACH.getUnchecked(tagNum);
        // Returns "" both for an unknown tag and for one mapped to an empty id.
        return newTradeId.orElse("");
    }




    /**
     * Misses are cached too, as empty Optionals, for an hour or until refreshTagNewTrade clears
     * them.
     */
    private final LoadingCache<String, Optional<String>> TAG_NEW_TRADE = CacheBuilder.newBuilder().initialCapacity(30)
            .expireAfterWrite(1, TimeUnit.HOURS).build(new CacheLoader<String, Optional<String>>() {
                @Override
                public Optional<String> load(String key) throws Exception {
                    return Optional.ofNullable(queryTagNewTrade(key));
                }

                @Override
                public ListenableFuture<Optional<String>> reload(String key, Optional<String> oldValue) throws Exception {
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    private String queryTagNewTrade(String tagNum) {
        return tagNewTradeDAO.selectNewTradeByTagNum(tagNum);
    }


    public String getTagNewTrade(String tagNum) {
        Optional<String> newTrade = TAG_NEW_TRADE.getUnchecked(tagNum);
        return newTrade.orElse("");
    }


    /**
     * Clears both tag-keyed caches so the next reads query the DAO again. The advert-list and
     * per-advert caches keep their entries.
     */
    public void refreshTagNewTrade() {
        TAG_NEW_TRADE.invalidateAll();
        NEW_TRADE_TAG_NUM_TO_ID_CACH.invalidateAll();
    }

    public AdvertNewTradeDO getAdvertNewTradeName(Long advertId) {
        try {
            // Without a row, a new object named "未知" is built. A cached row with a blank name is
            // renamed in place, so later reads of that advert see "未知" too.
            AdvertNewTradeDO advertNewTradeDO = advertNewTradeCache.get(advertId).orElse(new AdvertNewTradeDO(advertId, "未知"));
            if(StringUtils.isBlank(advertNewTradeDO.getNewTradeName())) {
                advertNewTradeDO.setNewTradeName("未知");
            }
            return advertNewTradeDO;
        } catch (ExecutionException e) {
            // A failed load is logged and null is returned, so callers must handle null as well as
            // the placeholder.
            logger.error("getAdvertNewTradeName error, advertId={}", advertId, e);
            return null;
        }
    }

    public List<Long> getNewTradeByAdvertIds(String tagNum){
        // Returns the cached list itself, never null, and an empty list when the DAO had nothing
        // for the tag number.
        return NEW_TRADE_CACHE.getUnchecked(tagNum);

    }

}

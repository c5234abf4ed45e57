/*
 * Caches the lookups between tag numbers, new trades and adverts in three Guava caches, each
 * expiring an hour after load. Reads return empty strings or "未知" instead of null when no data
 * exists. The tag-number caches hold Optional values, because the DAO lookups may return nothing
 * and Guava does not cache null. refreshTagNewTrade empties both tag caches together. The advert
 * cache supports single and batch reads, and the batch path loads all uncached ids with one DAO
 * query.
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

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertNewTradeCacheService extends BaseCacheService {

    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertNewTradeDAO advertNewTradeDAO;

    @Autowired
    private NewtradeGoodAppDAO newtradeGoodAppDAO;
    @Autowired
    private TagNewTradeDAO tagNewTradeDAO;


    /**
     * 广告标签新行业之间的缓存
     */
    private final LoadingCache<String, Optional<String>> NEW_TRADE_TAG_NUM_TO_ID_CACH = CacheBuilder.newBuilder()
            .initialCapacity(100)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<String, Optional<String>>() {

                @Override
                public Optional<String> load(String key) throws Exception {
                    // queryNewTradeIdByNewTradeNum returns an empty string for blank input or no
                    // match, so the Optional built here is present whenever the DAO returns
                    // without throwing.
                    return Optional.ofNullable(queryNewTradeIdByNewTradeNum(key));
                }

                @Override
                public ListenableFuture<Optional<String>> reload(String key, Optional<String> oldValue) throws Exception {
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;

                }

            });

    /**
     * 获取新行业编号
     */
    private String queryNewTradeIdByNewTradeNum(String newTradeNum) {
        String newtradeId = "";
        // A blank input skips the DAO and returns the initial empty string.
        if (StringUtils.isNotBlank(newTradeNum)) {
            newtradeId = tagNewTradeDAO.queryNewTradeIdByNewTradeNum(newTradeNum);
            if (StringUtils.isBlank(newtradeId)) {
                return "";
            }
        }
        return newtradeId;
    }

    /**
     * Resolves a tag number to its new trade and returns that trade's good app ids. If the tag has
     * no trade, it returns an immutable empty list without a second query.
     */
    private List<Long> queryTagGoodAppIds(String tagNum) {
        // 通过行业标签获取行业ID的方法
        String newTrade = tagNewTradeDAO.selectNewTradeByTagNum(tagNum);
        // 标签没有对应的新行业时返回空列表
        if (StringUtils.isBlank(newTrade)) {
            return Collections.emptyList();
        }
        // 通过新行业ID查询新行业商品ID 列表
        return newtradeGoodAppDAO.selectNewTradeGoodAppIds(newTrade);
    }

    /**
     * 通过行业标签获取行业ID的方法
     */
    public String getTagNewTradeId(String tagNum) {
        // getUnchecked rethrows loading errors unchecked, and nothing here catches them, so they
        // reach the caller.
        Optional<String> newTradeId = NEW_TRADE_TAG_NUM_TO_ID_CACH.getUnchecked(tagNum);
        return newTradeId.orElse("");
    }

    /**
     * 新行业标签标签缓存
     */
    private final LoadingCache<String, Optional<String>> TAG_NEW_TRADE = CacheBuilder.newBuilder()
            .initialCapacity(30)
            .expireAfterWrite(1, TimeUnit.HOURS).build(new CacheLoader<String, Optional<String>>() {
                @Override
                public Optional<String> load(String key) throws Exception {
                    // selectNewTradeByTagNum may return null, which becomes an empty Optional, so
                    // getTagNewTrade yields an empty string for an unknown tag.
                    return Optional.ofNullable(queryTagNewTrade(key));
                }

                @Override
                public ListenableFuture<Optional<String>> reload(String key, Optional<String> oldValue) throws Exception {
                    ListenableFutureTask<Optional<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * 获取新行业标签标签
     */
    private String queryTagNewTrade(String tagNum) {
        return tagNewTradeDAO.selectNewTradeByTagNum(tagNum);
    }

    public String getTagNewTrade(String tagNum) {
        Optional<String> newTrade = TAG_NEW_TRADE.getUnchecked(tagNum);
        return newTrade.orElse("");
    }

    /**
     * 新行业标签 标签缓存刷新
     */
    public void refreshTagNewTrade() {
        // Clears both caches so that the next read of any tag number queries the database again.
        TAG_NEW_TRADE.invalidateAll();
        NEW_TRADE_TAG_NUM_TO_ID_CACH.invalidateAll();
    }

    /**
     * No size limit is set, so every advert id read within the last hour stays cached.
     */
    private final LoadingCache<Long, Optional<AdvertNewTradeDO>> advertNewTradeCache = CacheBuilder.newBuilder().initialCapacity(1000).expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<AdvertNewTradeDO>>() {

                @Override
                public Optional<AdvertNewTradeDO> load(Long key) throws Exception {
                    return Optional.ofNullable(advertNewTradeDAO.selectAdvertNewTradeById(key));
                }

                @Override
                public ListenableFuture<Optional<AdvertNewTradeDO>> reload(Long key, Optional<AdvertNewTradeDO> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertNewTradeDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }

                @Override
                public Map<Long, Optional<AdvertNewTradeDO>> loadAll(Iterable<? extends Long> keys) {
                    // Guava passes only the ids that are not already cached, so one batch query
                    // covers all of them.
                    List<Long> advertIds = Lists.newArrayList(keys);
                    List<AdvertNewTradeDO> advertNewTradeDOs = advertNewTradeDAO.selectAdvertNewTradeByAdIds(advertIds);
                    // Null rows are skipped, and if two rows share an advertId the later one wins.
                    Map<Long, AdvertNewTradeDO> advertNewTradeDOMap = advertNewTradeDOs.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, Function.identity(), (o, n) -> n));

                    Map<Long, Optional<AdvertNewTradeDO>> resultMap = new HashMap<>();
                    // Each requested id gets an entry, empty when no row matched, because Guava
                    // rejects a loadAll result that lacks a requested key.
                    advertIds.forEach(advertId -> {
                        resultMap.put(advertId, Optional.ofNullable(advertNewTradeDOMap.get(advertId)));
                    });

                    return resultMap;
                }

            });

    public AdvertNewTradeDO getAdvertNewTradeName(Long advertId) {
        try {
            // When the advert has no row, a new object named "未知" is built and returned. It is not
            // stored in the cache.
            AdvertNewTradeDO advertNewTradeDO = advertNewTradeCache.get(advertId).orElse(new AdvertNewTradeDO(advertId, "未知"));
            if (StringUtils.isBlank(advertNewTradeDO.getNewTradeName())) {
                // This sets the name on the cached object itself, so later reads of this advert
                // already see "未知".
                advertNewTradeDO.setNewTradeName("未知");
            }
            return advertNewTradeDO;
        } catch (ExecutionException e) {
            logger.error("getAdvertNewTradeName error", e);
        }
        // Returns null only for an ExecutionException. Unchecked loading errors are not caught and
        // propagate to the caller.
        return null;
    }

    public Map<Long, String> getAdvertNewTradeNameByAdIds(List<Long> advertIds) {

        try {
            // Ids already cached are answered locally, and only the rest go through loadAll.
            Map<Long, Optional<AdvertNewTradeDO>> advertNewTradeMap = advertNewTradeCache.getAll(advertIds);
            Map<Long, String> resultMap = new HashMap<>();
            advertNewTradeMap.forEach((k, v) -> {
                AdvertNewTradeDO advertNewTradeDO = v.orElse(new AdvertNewTradeDO());
                // Only a null name becomes "未知". A blank name is kept, unlike
                // getAdvertNewTradeName, which replaces both.
                String newTradeName = advertNewTradeDO.getNewTradeName() == null ? "未知" : advertNewTradeDO.getNewTradeName();
                resultMap.put(k, newTradeName);
            });
            return resultMap;
        } catch (ExecutionException e) {
            logger.error("getAdvertNewTradeNameByAdIds error", e);
        }
        // On a loading error, the caller gets an empty map rather than names for any of the ids.
        return new HashMap<>();
    }
}

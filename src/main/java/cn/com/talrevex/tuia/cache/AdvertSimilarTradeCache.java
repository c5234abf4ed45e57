/*
 * Keeps the whole latest advert-similar-trade table in memory under one fixed key and answers
 * lookups from it. The loader reads every row through the DAO and groups the rows by advert id.
 * Background reloads run on the injected executor, so readers keep getting the old map until the
 * new one is ready. getTradeSimilarAdvert gathers the rows of the given advert ids from that map
 * and regroups them by mark.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.advert.AdvertSimilarTradeDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSimilarTradeDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class AdvertSimilarTradeCache extends BaseCacheService {
    @Resource
    private ExecutorService executorService;
    /**
     * The single cache key; the loader ignores its value, so every lookup shares one entry holding
     * the full grouped table.
     */
    private static final Long KEY = 1L;
    @Resource
    private AdvertSimilarTradeDao advertSimilarTradeDao;

    /**
     * Refresh at 50 minutes comes before the one-hour expiry, so a read in that window starts a
     * background reload and still returns the old map; an entry left unread for a full hour is
     * dropped, and the next read loads synchronously.
     */
    private final LoadingCache<Long, Map<Long, List<AdvertSimilarTradeDO>>> TRADE_SIMILAR_ADVERT_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(100)
                    .recordStats()
                    .refreshAfterWrite(50, TimeUnit.MINUTES)
                    .expireAfterWrite(1,TimeUnit.HOURS)
                    .build(new CacheLoader<Long, Map<Long, List<AdvertSimilarTradeDO>>>() {
                        @Override
                        public Map<Long, List<AdvertSimilarTradeDO>> load(Long key)  {
                            List<AdvertSimilarTradeDO> advertSimilarTradeList = getAdvertSimilarTradeList();
                            if (CollectionUtils.isEmpty(advertSimilarTradeList)) {
                                // An empty table becomes an empty map rather than null, because a
                                // Guava loader must not return null.
                                return Collections.emptyMap();
                            }
                            return advertSimilarTradeList.stream().collect(Collectors.groupingBy(AdvertSimilarTradeDO::getAdvertId));
                        }

                        @Override
                        public ListenableFuture<Map<Long, List<AdvertSimilarTradeDO>>> reload(Long key, Map<Long, List<AdvertSimilarTradeDO>> oldValue) {
                            // Wraps load in a task run on the executor, so the refresh does not
                            // block the reading thread.
                            ListenableFutureTask<Map<Long, List<AdvertSimilarTradeDO>>> task = ListenableFutureTask.create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    private List<AdvertSimilarTradeDO> getAdvertSimilarTradeList() {
        return advertSimilarTradeDao.selectLatestAdvertSimilarTradeList();
    }


    public Map<Integer,List<AdvertSimilarTradeDO>> getTradeSimilarAdvert(List<Long> consumeClickAdvertList){
        if (CollectionUtils.isEmpty(consumeClickAdvertList)) {
            return Collections.emptyMap();
        }
        // getUnchecked rethrows a loader failure as an unchecked exception, which this method does
        // not catch.
        Map<Long, List<AdvertSimilarTradeDO>> advertSimilarTradeMap = TRADE_SIMILAR_ADVERT_CACHE.getUnchecked(KEY);
        if (org.springframework.util.CollectionUtils.isEmpty(advertSimilarTradeMap)) {
            return Collections.emptyMap();
        }
        List<AdvertSimilarTradeDO> advertSimilarTradeList = Lists.newArrayList();

        // Example: ids [7, 9] where only 7 has rows keeps the rows of 7 and skips 9; an id
        // repeated in the list adds its rows twice.
        for (Long advertId : consumeClickAdvertList) {
            List<AdvertSimilarTradeDO> similarAdvertMap = advertSimilarTradeMap.get(advertId);
            if (CollectionUtils.isEmpty(similarAdvertMap)) {
                continue;
            }
            advertSimilarTradeList.addAll(similarAdvertMap);
        }
        if (CollectionUtils.isEmpty(advertSimilarTradeList)) {
            return Collections.emptyMap();
        }
        // Rows from different adverts that share a mark end up in the same list.
        return advertSimilarTradeList.stream().collect(Collectors.groupingBy(AdvertSimilarTradeDO::getMark));
    }

}

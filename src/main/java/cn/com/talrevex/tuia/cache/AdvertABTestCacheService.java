/*
 * Keeps two per-advert Guava loading caches filled from DAOs, one holding whether the advert has
 * any material-promote AB test binding and one holding its land page repo URLs. An entry is built
 * on first get; once it is ten minutes old, the next read starts a reload on the injected executor
 * while the old value is still served. Both getters catch lookup failures and return a fallback,
 * and updateAdvertABTestCache makes both caches reload one advert together.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.abtest.MaterialPromoteBindABTestDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.ABTestFilterUrlDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 广告AB测试缓存: whether an advert has a material-promote AB test, and the land pages of
 * its land page repo (each marked usable)
 */
@Component
public class AdvertABTestCacheService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertABTestCacheService.class);

    @Autowired
    private MaterialPromoteBindABTestDAO materialPromoteBindABTestDAO;

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Resource
    private ExecutorService executorService;

    /**
     * No size bound or expiry is set, so entries are never evicted; refreshAfterWrite only
     * replaces values, and only when they are read.
     */
    private final LoadingCache<Long, ABTestFilterUrlDO> ADVERT_ABTEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, ABTestFilterUrlDO>() {
                @Override
                public ABTestFilterUrlDO load(Long advertId) {
                    Integer exist = materialPromoteBindABTestDAO.existByAdvertId(advertId);
                    // A null count from the DAO means no binding; any count above zero, e.g. 2,
                    // gives true.
                    return new ABTestFilterUrlDO(exist != null && exist > 0);
                }

                @Override
                public ListenableFuture<ABTestFilterUrlDO> reload(Long key, ABTestFilterUrlDO oldValue) {
                    // Overriding reload moves the refresh work onto executorService, where the
                    // default would run load on the reading thread; until the task finishes,
                    // readers keep getting oldValue.
                    ListenableFutureTask<ABTestFilterUrlDO> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    private final LoadingCache<Long, Map<String, Boolean>> LAND_PAGE_REPO_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Map<String, Boolean>>() {
                @Override
                public Map<String, Boolean> load(Long advertId) {
                    List<String> urls = advertPromoteTestDAO.selectLandPageRepoUrlsByAdvertId(advertId);
                    Map<String, Boolean> usable = new HashMap<>();
                    // A null URL list becomes an empty map, because Guava rejects a null value
                    // returned from load.
                    if (urls != null) {
                        // Duplicate URLs collapse into one key, and every key maps to true.
                        urls.forEach(url -> usable.put(url, true));
                    }
                    return usable;
                }

                @Override
                public ListenableFuture<Map<String, Boolean>> reload(Long key, Map<String, Boolean> oldValue) {
                    ListenableFutureTask<Map<String, Boolean>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Null when the lookup fails.
     */
    public ABTestFilterUrlDO getAdvertABTestCache(Long advertId) {
        // On a miss get runs load on the calling thread; a DAO failure, or a null advertId,
        // surfaces as an exception that is logged with the id. The null fallback is not cached, so
        // the next call tries the load again.
        try {
            return ADVERT_ABTEST_CACHE.get(advertId);
        } catch (Exception e) {
            logger.error("AdvertABTestCacheService.getAdvertABTestCache error, advertId:{}", advertId, e);
            return null;
        }
    }

    /**
     * Empty when the lookup fails.
     */
    public Map<String, Boolean> getLandPageRepoInfoCache(Long advertId) {
        // The fallback map is a fresh instance that is not stored in the cache, so the next call
        // retries the load.
        try {
            return LAND_PAGE_REPO_CACHE.get(advertId);
        } catch (Exception e) {
            logger.error("AdvertABTestCacheService.getLandPageRepoInfoCache error, advertId:{}", advertId, e);
            return new HashMap<>();
        }
    }

    /**
     * For an advert not yet cached, refresh loads it right away on the calling thread; for a
     * cached one it goes through reload, so the executor does the work and the old value stays
     * visible until it completes. Guava logs and swallows refresh failures, so this method never
     * throws for them.
     */
    public void updateAdvertABTestCache(Long advertId) {
        ADVERT_ABTEST_CACHE.refresh(advertId);
        LAND_PAGE_REPO_CACHE.refresh(advertId);
    }
}

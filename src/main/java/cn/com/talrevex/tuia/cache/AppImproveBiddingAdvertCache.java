/*
 * Caches, per app id, the advert id list from ImproveBiddingAdvertDao's latest improve-bidding
 * record. It holds up to 10000 apps and keeps each list for five minutes.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.advert.ImproveBiddingAdvertDao;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 媒体下优先提升出价的广告缓存
 */
@Service
public class AppImproveBiddingAdvertCache {

    @Autowired
    private ImproveBiddingAdvertDao improveBiddingAdvertDao;

    private final LoadingCache<Long, List<Long>> appImproveBiddingAdvertCache = CacheBuilder.newBuilder()
            .maximumSize(10000)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<Long>>() {
                @Override
                public List<Long> load(Long appId) {
                    return improveBiddingAdvertDao.selectLatestAppImproveBiddingAdvert(appId);
                }
            });

    /**
     * 媒体为 null 时为空列表
     */
    public List<Long> getAppImproveBiddingAdvertCache(Long appId) {
        // A null id is answered without touching the cache, because Guava caches reject null keys.
        // getUnchecked rethrows a loader failure as an unchecked exception. A DAO that returns
        // null also fails the load rather than caching anything.
        return appId == null ? Collections.emptyList() : appImproveBiddingAdvertCache.getUnchecked(appId);
    }
}

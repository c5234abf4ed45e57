/*
 * Caches each app's low-ARPU threshold read from AppArpuDao, for ten minutes and up to 10000 apps.
 * It hands the threshold out as a nullable Double.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.appArpu.AppArpuDao;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 媒体低arpu阈值缓存
 */
@Component
public class AppLowArpuCacheService {

    private static final Logger logger = LoggerFactory.getLogger(AppLowArpuCacheService.class);

    @Autowired
    private AppArpuDao appArpuDao;

    private final LoadingCache<Long, Optional<Double>> APP_LOW_ARPU_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(10000)
            .expireAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<Double>>() {
                @Override
                public Optional<Double> load(Long appId) throws Exception {
                    // Wrapping the value in Optional lets an app with no threshold be cached as
                    // empty, because a Guava loader may not return null. Without it, every such
                    // lookup would fail and go back to the DAO.
                    return Optional.ofNullable(appArpuDao.getAppArpuByAppId(appId));
                }
            });

    /**
     * Null when the app has no threshold of its own or the lookup fails.
     */
    public Double getAppLowArpu(Long appId) {
        try {
            return APP_LOW_ARPU_CACHE.get(appId).orElse(null);
        } catch (Exception e) {
            logger.error("AppLowArpuCacheService.getAppLowArpu error, appId:{}", appId, e);
            return null;
        }
    }
}

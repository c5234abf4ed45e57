/*
 * Reads experiment percentage settings from Redis through a short-lived local cache and offers
 * random and ratio-based hit tests. Each key's value is fetched with the inherited
 * stringRedisTemplate and cached for one minute. The getters parse it as int or double and return
 * the caller's default when the value is empty, missing or not a number. cacheRefresh reloads a
 * single key on the injected executor.
 */
package cn.com.talrevex.tuia.cache;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 百分比实验配置Cache，数据取自redis
 */
@Component
public class TestPersentCacheService extends BaseCacheService {

    @Resource
    private ExecutorService executorService;

    public int getIntPercenTest(String key, int defultValue) {
        try {
            // A missing Redis key makes the loader return null, which the cache rejects with an
            // exception; the catch turns that into the default, just as for text like "5.5" that
            // parseInt cannot read.
            String value = testPersentCache.get(key);
            if (StringUtils.isEmpty(value)) {
                return defultValue;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            logger.info("get getIntPercentest error", e);
            return defultValue;
        }
    }

    public Double getDoublePercenTest(String key, Double defultValue) {
        try {
            String value = testPersentCache.get(key);
            if (StringUtils.isEmpty(value)) {
                return defultValue;
            }
            return Double.valueOf(value);
        } catch (Exception e) {
            logger.info("get getDoublePercentest error", e);
            return defultValue;
        }
    }

    /**
     * Only expireAfterWrite is set, so the custom reload runs only through cacheRefresh; an
     * ordinary read after the minute loads synchronously.
     */
    private final LoadingCache<String, String> testPersentCache =
            CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .expireAfterWrite(1, TimeUnit.MINUTES)
            .build(new CacheLoader<String, String>() {
                @Override
                public String load(String key) throws Exception {
                    return selectTestPersentCache(key);
                }

                @Override
                public ListenableFuture<String> reload(String key, String oldValue) throws Exception {
                    ListenableFutureTask<String> task1 =
                            ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task1);
                    return task1;
                }

                private String selectTestPersentCache(String key) {
                    try {
                        return stringRedisTemplate.opsForValue().get(key);
                    } catch (Exception e) {
                        logger.info("get testPersentCache error", e);
                        // A Redis error becomes an empty string, which stays cached for up to a
                        // minute and makes the getters return their defaults.
                        return "";
                    }
                }
            });

    /**
     * 刷新指定key的缓存数据
     */
    public void cacheRefresh(String key) {
        testPersentCache.refresh(key);
    }

    /**
     * 通过随机数看是否命中的策略
     */
    public Boolean ifRandomPercentTest(int percent) {
        // nextInt(100) is uniform over 0..99, so percent 30 hits on 0..29, about 30% of calls; 0
        // or less never hits and 100 or more always hits.
        Random rand = new Random();
        int num = rand.nextInt(100);
        if (num < percent) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断两数之比（保留两位小数）是否小于给定百分比
     */
    public Boolean ifPercentTest(Long dividend, Long divisor, Double percent) {
        if (divisor == null || dividend == null || divisor == 0) {
            return false;
        } else {
            // The quotient is rounded half-up to two places and compared as a fraction, e.g. 1/3
            // gives 0.33, which is below 0.34 but not below 0.33.
            BigDecimal divide = (BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 2,
                    RoundingMode.HALF_UP));
            if (divide.compareTo(BigDecimal.valueOf(percent)) < 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}

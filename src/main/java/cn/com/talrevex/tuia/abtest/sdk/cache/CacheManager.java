/*
 * Keeps three Guava loading caches of TestSlotDTO, keyed by slot id, advert id and layer code, and
 * fills each on a miss by calling RemoteABTestService. init runs after injection and builds all
 * three caches from the ABTestConfig settings, so the getters work only after it has run. Both
 * settings are applied in seconds; with the defaults an entry is refreshed 5 s after its write and
 * evicted after 60 s. A refresh hands reload to the injected executor, and readers keep getting
 * the old value until the task completes.
 */
package cn.com.talrevex.tuia.abtest.sdk.cache;

import cn.com.talrevex.tuia.abtest.sdk.config.ABTestConfig;

import com.talrevex.tuia.abtest.api.dto.ABCacheRequestDto;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.remoteservice.RemoteABTestService;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * AB测试实体缓存器
 */
@Repository
public class CacheManager {
    /**
     * AB测试配置
     */
    @Autowired
    private ABTestConfig abTestConfig;
    /**
     * AB测试服务
     */
    @Autowired
    private RemoteABTestService remoteABTestService;
    /**
     * 线程池
     */
    @Autowired
    private ExecutorService executorService;

    /**
     * 版位缓存
     */
    private LoadingCache<Long, TestSlotDTO> testPlanCache;
    /**
     * 广告级测试实验缓存
     */
    private LoadingCache<Long, TestSlotDTO> advertTestPlanCache;
    /**
     * 广告级算法实验缓存
     */
    private LoadingCache<String, TestSlotDTO> advertAlgoPlanCache;

    /**
     * 依赖配置bean初始化cache
     */
    @PostConstruct
    public void init() {
        //初始化版位缓存
        testPlanCache = CacheBuilder.newBuilder()
                .initialCapacity(100)
                .maximumSize(5000)
                //异步刷新
                .refreshAfterWrite(abTestConfig.getCACHE_REFRESH_MILLS(), TimeUnit.SECONDS)
                //过期时间
                .expireAfterWrite(abTestConfig.getCACHE_EXPIRE_MILLS(), TimeUnit.SECONDS)
                .build(cacheLoader);
        //初始化广告级测试观察缓存
        advertTestPlanCache = CacheBuilder.newBuilder()
                .initialCapacity(100)
                .maximumSize(5000)
                //异步刷新
                .refreshAfterWrite(abTestConfig.getCACHE_REFRESH_MILLS(), TimeUnit.SECONDS)
                //过期时间
                .expireAfterWrite(abTestConfig.getCACHE_EXPIRE_MILLS(), TimeUnit.SECONDS)
                .build(advertCacheLoader);
        //初始化广告级算法实验缓存
        advertAlgoPlanCache = CacheBuilder.newBuilder()
                .initialCapacity(100)
                .maximumSize(5000)
                //异步刷新
                .refreshAfterWrite(abTestConfig.getCACHE_REFRESH_MILLS(), TimeUnit.SECONDS)
                //过期时间
                .expireAfterWrite(abTestConfig.getCACHE_EXPIRE_MILLS(), TimeUnit.SECONDS)
                .build(advertAlgoCacheLoader);
    }

    /**
     * 版位缓存器
     */
    private final CacheLoader cacheLoader = new CacheLoader<Long, TestSlotDTO>() {
        /**
         * 加载版位测试实验缓存
         * @param slotId 版位id
         */
        @Override
        public TestSlotDTO load(Long slotId) throws Exception {
            // Runs on the thread calling get when the key is missing or expired. An exception from
            // the remote call reaches the caller wrapped in ExecutionException, and a null result
            // is not cached because Guava's get then throws InvalidCacheLoadException.
            return remoteABTestService.getSlotCache(slotId);
        }

        // Guava's default reload calls load on the reading thread. Overriding it moves the remote
        // call onto executorService, so the read that triggers a refresh returns at once with the
        // old value.
        @Override
        public ListenableFuture<TestSlotDTO> reload(Long key, TestSlotDTO oldValue) throws Exception {
            ListenableFutureTask<TestSlotDTO> task = ListenableFutureTask.create(() -> {
                // Any failure of the reload, including the remote call, completes the future with
                // the previous value, so the entry stays at its stale value instead of the refresh
                // failing.
                try {
                    //reload
                    return load(key);
                } catch (Exception e) {
                    //whatever happen,return old value
                    return oldValue;
                }
            });
            //异步reload
            executorService.submit(task);
            // The cache stores the task's result when it completes; until then every read of this
            // key returns oldValue.
            return task;
        }
    };

    /**
     * 刷新广告级测试实验缓存
     */
    private final CacheLoader advertCacheLoader = new CacheLoader<Long, TestSlotDTO>() {
        // Loads the same way as the slot loader, except that the advert id must be wrapped in an
        // ABCacheRequestDto before the remote call.
        @Override
        public TestSlotDTO load(Long advertId) throws Exception {
            ABCacheRequestDto cacheRequestDto = new ABCacheRequestDto();
            cacheRequestDto.setAdvertId(advertId);
            return remoteABTestService.getAdvertCache(cacheRequestDto);
        }

        @Override
        public ListenableFuture<TestSlotDTO> reload(Long key, TestSlotDTO oldValue) throws Exception {
            ListenableFutureTask<TestSlotDTO> task = ListenableFutureTask.create(() -> {
                try {
                    //reload
                    return load(key);
                } catch (Exception e) {
                    //whatever happen,return old value
                    return oldValue;
                }
            });
            //异步reload
            executorService.submit(task);
            return task;
        }
    };

    /**
     * 刷新广告级算法实验缓存
     */
    private final CacheLoader advertAlgoCacheLoader = new CacheLoader<String, TestSlotDTO>() {
        // Keyed by layer code string rather than a numeric id; reload below follows the same
        // stale-on-failure pattern.
        @Override
        public TestSlotDTO load(String layerCode) throws Exception {
            return remoteABTestService.getAdvertAlgoCache(layerCode);
        }

        @Override
        public ListenableFuture<TestSlotDTO> reload(String key, TestSlotDTO oldValue) throws Exception {
            ListenableFutureTask<TestSlotDTO> task = ListenableFutureTask.create(() -> {
                try {
                    //reload
                    return load(key);
                } catch (Exception e) {
                    //whatever happen,return old value
                    return oldValue;
                }
            });
            //异步reload
            executorService.submit(task);
            return task;
        }
    };

    /**
     * Blocks only on the first load of a slot or after expiry; within the refresh window it
     * returns the cached entry immediately.
     */
    public TestSlotDTO testPlanCacheGet(Long slotId) throws ExecutionException {
        return testPlanCache.get(slotId);
    }

    public TestSlotDTO advertTestPlanCacheGet(Long advertId) throws ExecutionException {
        return advertTestPlanCache.get(advertId);
    }

    public TestSlotDTO advertAlgoPlanCacheGet(String layerCode) throws ExecutionException {
        return advertAlgoPlanCache.get(layerCode);
    }

}

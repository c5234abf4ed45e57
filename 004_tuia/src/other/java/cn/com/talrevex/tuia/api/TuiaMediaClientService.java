/*
 * Keeps two in-memory Guava caches keyed by slot ID in front of remote services: slot info from
 * RemoteToAdvertService and shield strategy from RemoteManagerShieldStrategyService. Both loaders
 * wrap results in Optional, so a missing or failed lookup is cached as empty instead of being
 * retried on every call. After an entry's refresh interval passes, the next read still returns the
 * old value while a reload task runs on the injected executorService. Strategy entries have no
 * size or expiry limit, so they leave only through clearCache or updateSlotStragegy; refresh
 * replaces them in place.
 */
package cn.com.talrevex.tuia.api;

import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMsInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteManagerShieldStrategyService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class TuiaMediaClientService {


    private static Logger log = LoggerFactory.getLogger(TuiaMediaClientService.class);

    @Resource
    protected RedisTemplate<String, Long> redisTemplate;

    @Resource
    private ExecutorService executorService;

    @Resource
    private RemoteManagerShieldStrategyService remoteManagerShieldStrategyService;

    @Resource
    private RemoteToAdvertService remoteToAdvertService;

    /**
     * 广告位信息缓存
     */
    private LoadingCache<Long, Optional<SlotMsInfoDto>> slotCache = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<SlotMsInfoDto>>() {
                @Override
                public Optional<SlotMsInfoDto> load(Long key) {
                    return get(key);
                }

                @Override
                public ListenableFuture<Optional<SlotMsInfoDto>> reload(final Long key,
                                                                        Optional<SlotMsInfoDto> oldValue) {
                    // Runs the remote lookup off the reading thread; until the task completes, the
                    // cache keeps returning oldValue.
                    ListenableFutureTask<Optional<SlotMsInfoDto>> task = ListenableFutureTask.create(() -> get(key));
                    executorService.submit(task);
                    return task;
                }
            });




    /**
     * Turns a null reply or any exception into Optional.empty, so the cache holds an empty entry
     * until the next hourly refresh or six-hour expiry rather than retrying at once.
     */
    private Optional<SlotMsInfoDto> get(Long slotId) {
        try {
            return Optional.ofNullable(remoteToAdvertService.getSlotMsInfo(slotId));
        } catch (Exception e) {
            log.error("remoteToAdvertService.getSlotMsInfo happened error ,slotId:{},error:{}", slotId, e);
            return Optional.empty();
        }
    }

    /**
     * Returns null both when the slot has no info and when the cache call throws, for example on a
     * null slotId, which Guava rejects as a key.
     */
    public SlotMsInfoDto getSlotInfo(Long slotId) {
        try {
            return slotCache.getUnchecked(slotId).orElse(null);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 策略缓存
     */
    private final LoadingCache<Long, Optional<StrategyCacheDto>> CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<StrategyCacheDto>>() {

                @Override
                public Optional<StrategyCacheDto> load(Long slotId) {
                    StrategyCacheDto strategyCacheDto = getStrategyBySlotId(slotId);
                    return Optional.ofNullable(strategyCacheDto);
                }

                @Override
                public ListenableFuture<Optional<StrategyCacheDto>> reload(final Long key, Optional<StrategyCacheDto> oldValue) {
                    // Reuses load on the executor, so a refreshed strategy gets the same
                    // placeholder and slotId handling as a first load.
                    ListenableFutureTask<Optional<StrategyCacheDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 通过广告位ID获取策略缓存对象
     *
     * 如果返回的对象的ID为-1说明是无效数据
     *
     * @param slotId 广告位ID
     * @return 策略缓存对象
     */
    public Optional<StrategyCacheDto> getCacheStrategyBySlotId(Long slotId) {
        // The first read of a slot blocks on the remote call. Later reads come from memory, and
        // reads after ten minutes trigger a background reload. An empty Optional means the lookup
        // threw.
        return CACHE.getUnchecked(slotId);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        CACHE.invalidateAll();
    }

    /**
     * 更新某个广告位的策略缓存
     *
     * @param slotId 广告位ID
     */
    public void updateSlotStragegy(Long slotId) {
        // Only removes the entry, so the next read for this slot reloads synchronously.
        CACHE.invalidate(slotId);
    }

    /**
     * 查询策略,供缓存加载
     *
     * @param slotId 广告位ID
     * @return 缓存对象
     */
    private StrategyCacheDto getStrategyBySlotId(Long slotId) {
        try {
            if (null == slotId) {
                return null;
            }
            StrategyCacheDto cacheDto = remoteManagerShieldStrategyService.queryStrategyBySlotId(slotId);
            // A reply with a null id counts as no reply. The slot gets a placeholder with id -1,
            // so callers receive a present Optional and must check the id.
            if (null == cacheDto || Objects.equals(cacheDto.getId(),null)) {
                // 默认无屏蔽
                cacheDto = new StrategyCacheDto();
                // 给个无效ID
                cacheDto.setId(-1L);
            } else {
                // Stamps the requested slot ID onto the remote object, overwriting any slotId it
                // carried.
                cacheDto.setSlotId(slotId);
            }
            return cacheDto;
        } catch (Exception e) {
            log.error("getStrategyBySlotId error slotId:{}", slotId, e);
        }
        // Reached only after an exception. The loader turns this null into Optional.empty, which
        // stays cached until the next refresh.
        return null;
    }
}

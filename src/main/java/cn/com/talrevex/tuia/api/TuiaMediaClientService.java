/*
 * Fronts several remote services with Guava loading caches: the list of mutual-selection apps
 * (stored under a single fixed key), slot info, the per-slot advertiser selection config and the
 * per-slot shield strategy. Every cache reloads asynchronously on the shared executorService, so
 * readers keep getting the old value until the reload task finishes. Failures are marked rather
 * than thrown: by an appId of -1, by an invokeSuccess flag of false, or by an empty Optional.
 * Callers read through the public getters, and refreshMediaSelectAdvertCache, updateSlotStrategy
 * and clearCache force reloads or drop entries.
 */
package cn.com.talrevex.tuia.api;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertSelectInvokeRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMsInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertSelectedDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteManagerShieldStrategyService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaVisibleTagsService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelected4AdRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterial4AdDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.RemoteMeituanService;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.CanServeAdvertDto;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 获取广告主信息相关
 */
@Service
public class TuiaMediaClientService {
    private static Logger log = LoggerFactory.getLogger(TuiaMediaClientService.class);

    /**
     * The whole mutual-selection list is cached as one entry under this key, so every lookup
     * shares one remote call.
     */
    private static final int ELECT_APP_KEY = 1;

    /**
     * Falls back to 0 when the property is absent; getMediaSelectConfig compares slot ids against
     * it to send that slot to remoteMeituanService.
     */
    @Value("${tuia.meituan.slotid:0}")
    private Long MEITUAN_SLOT;

    @Resource
    protected RedisTemplate<String, Long> redisTemplate;

    /**
     * Runs every cache reload task, so reloads never block the reading thread.
     */
    @Resource
    private ExecutorService executorService;
    @Autowired
    private RemoteMediaVisibleTagsService remoteMediaVisibleTagsService;
    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;

    @Resource
    private RemoteManagerShieldStrategyService remoteManagerShieldStrategyService;

    @Resource
    private RemoteToAdvertService remoteToAdvertService;

    @Autowired
    private RemoteMeituanService remoteMeituanService;

    //互选媒体缓存
    private final LoadingCache<Integer, List<AdvertSelectedDto>> ELECT_APP_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Integer, List<AdvertSelectedDto>>() {
                // The first load, or a load after the 6-hour expiry, runs on the calling thread;
                // getElectAppIds catches remote errors, so this returns the -1 marker list instead
                // of throwing.
                @Override
                public List<AdvertSelectedDto> load(Integer key) {
                    return getElectAppIds();
                }

                @Override
                public ListenableFuture<List<AdvertSelectedDto>> reload(Integer key, List<AdvertSelectedDto> oldValue) {
                    ListenableFutureTask<List<AdvertSelectedDto>> task = ListenableFutureTask.create(() -> {
                        List<AdvertSelectedDto> list = load(key);
                        // A failed remote load keeps the previous list.
                        return !list.isEmpty() && list.get(0) != null && list.get(0).getAppId() == -1 ? oldValue : list;
                    });

                    // Guava keeps serving oldValue until this task completes, so reads after the
                    // 5-minute refresh point are not blocked.
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Has three outcomes: the remote list; an empty list when the remote returns null or empty; a
     * single-element list whose appId is -1 when the call throws.
     */
    private List<AdvertSelectedDto> getElectAppIds() {
        List<AdvertSelectedDto> advertSelectedList;
        try {
            advertSelectedList = remoteMediaVisibleTagsService.selectAppIds();
        } catch (Exception e) {
            log.error("remoteMediaVisibleTagsService.selectAppIdsById exception", e);
            AdvertSelectedDto dto = new AdvertSelectedDto();
            dto.setAppId(-1L);
            return Lists.newArrayList(dto);
        }
        // An empty result is cached as is, and isElectApp then answers false for every app until
        // the next refresh.
        if (CollectionUtils.isEmpty(advertSelectedList)) {
            return Collections.emptyList();
        }
        return advertSelectedList;
    }

    /**
     * Refreshes hourly and expires after 6 hours; a failed reload keeps the previous slot info
     * (see reload below).
     */
    private LoadingCache<Long, SlotMsInfoDto> slotCache = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(5000)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, SlotMsInfoDto>() {
                @Override
                public SlotMsInfoDto load(Long key) {
                    // Returning null from a Guava loader makes the cache throw
                    // InvalidCacheLoadException and store nothing, so the next read tries the
                    // remote again; getSlotInfo turns that exception into null.
                    return get(key).orElse(null);
                }

                @Override
                public ListenableFuture<SlotMsInfoDto> reload(Long key, SlotMsInfoDto oldValue) {
                    // A remote failure, or a null result, keeps the old slot info instead of
                    // replacing it.
                    ListenableFutureTask<SlotMsInfoDto> task = ListenableFutureTask.create(() -> get(key).orElse(oldValue));
                    executorService.submit(task);
                    return task;
                }
            });

    private Optional<SlotMsInfoDto> get(Long slotId) {
        try {
            return Optional.ofNullable(remoteToAdvertService.getSlotMsInfo(slotId));
        } catch (Exception e) {
            log.error("remoteToAdvertService.getSlotMsInfo happened error ,slotId:{},error:{}", slotId, e);
            return Optional.empty();
        }
    }

    /**
     * Catches every cache exception, including the one from a null load, so callers only ever see
     * a value or null.
     */
    public SlotMsInfoDto getSlotInfo(Long slotId) {
        try {
            return slotCache.getUnchecked(slotId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断媒体是否是互选媒体
     */
    public boolean isElectApp(Long appId, AdvQueryParam advQueryParam) throws Exception {
        // A null appId returns false without reading the cache and leaves advQueryParam untouched.
        if (appId == null) {
            return false;
        }
        List<AdvertSelectedDto> advertSelectedDtoList;
        try {
            // Any error from the cache is turned into the same -1 marker list that getElectAppIds
            // builds, so both failure paths go through the check below.
            advertSelectedDtoList = ELECT_APP_CACHE.get(ELECT_APP_KEY);
        } catch (Exception e) {
            log.error("isElectApp error", e);
            AdvertSelectedDto dto = new AdvertSelectedDto();
            dto.setAppId(-1L);
            advertSelectedDtoList = Lists.newArrayList(dto);
        }

        if (CollectionUtils.isEmpty(advertSelectedDtoList)) {
            return false;
        }

        // The marker asks the cache to reload so that a later call can succeed, and the exception
        // is thrown before advQueryParam is changed; callers must handle it as a failure, not as
        // "not elected".
        if (advertSelectedDtoList.get(0) != null && advertSelectedDtoList.get(0).getAppId() == -1) {
            ELECT_APP_CACHE.refresh(ELECT_APP_KEY);
            throw new IllegalAccessException(String.format("获取互选媒体缓存异常，appId=%s", appId));
        }

        // Matches by Long equality and takes the first match: with cached appIds [3, 7], appId 7
        // returns its dto and true, while appId 5 sets null on advQueryParam and returns false.
        AdvertSelectedDto advertSelectedDto = advertSelectedDtoList.stream()
                .filter(e -> appId.equals(e.getAppId()))
                .findFirst().orElse(null);

        advQueryParam.setAdvertSelectedDto(advertSelectedDto);

        return advertSelectedDto != null;
    }

    /**
     * Has a size cap and a 5-minute refresh but no expiry, so an entry stays until it is evicted
     * or cleared.
     */
    private final LoadingCache<Long, Optional<AdvertSelectInvokeRsp>> MEDIA_SELECT_ADVERT_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(4000)
                    .maximumSize(5000)
                    .refreshAfterWrite(5, TimeUnit.MINUTES)
                    .build(new CacheLoader<Long, Optional<AdvertSelectInvokeRsp>>() {
                        @Override
                        public Optional<AdvertSelectInvokeRsp> load(Long slotId) {
                            // getMediaSelectConfig always returns a new object, so the Optional
                            // from this loader is always present.
                            AdvertSelectInvokeRsp rsp = getMediaSelectConfig(slotId);
                            return Optional.ofNullable(rsp);
                        }

                        @Override
                        public ListenableFuture<Optional<AdvertSelectInvokeRsp>> reload(Long key,
                                                                                        Optional<AdvertSelectInvokeRsp> oldValue) {
                            // Unlike the other caches, the reload result replaces the old value
                            // even on failure, so readers must check invokeSuccess on the entry.
                            ListenableFutureTask<Optional<AdvertSelectInvokeRsp>> task =
                                    ListenableFutureTask.create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * 获取媒体对应互选广告主
     */
    private AdvertSelectInvokeRsp getMediaSelectConfig(Long slotId) {
        // invokeSuccess separates a failed call from a successful call that returned an empty
        // config.
        AdvertSelectInvokeRsp rsp = new AdvertSelectInvokeRsp();
        try {
            AdvertAndTagSelected4AdRsp mediaSelectConfig;
            // With the property unset, MEITUAN_SLOT is 0, so only a slot id of 0 would take this
            // branch.
            if (MEITUAN_SLOT.equals(slotId)) {
                mediaSelectConfig = getMeiTuanSelectAdvert(slotId);
            }else {
                //获取全站媒体互选广告主id
                mediaSelectConfig = remoteAdvertSelectV2Service.getSlotConfig4Ad(slotId);
            }
            rsp.setInvokeSuccess(true);
            rsp.setRsp(mediaSelectConfig);
        } catch (Exception e) {
            log.error("remoteAdvertSelectV2Service.getSlotConfig exception slotId:{}", slotId, e);
            rsp.setInvokeSuccess(false);
        }
        return rsp;
    }

    /**
     * Groups per-material rows by advert. Example: rows (advert 10, material 1, March), (10, 2,
     * January), (11, 3, February) give advert ids {10, 11}; advert 10 gets materials {1, 2} with
     * gmtModified January (the earliest), and advert 11 gets {3} with February.
     */
    private AdvertAndTagSelected4AdRsp getMeiTuanSelectAdvert(Long slotId) {
        AdvertAndTagSelected4AdRsp mediaSelectConfig = new AdvertAndTagSelected4AdRsp();

        List<CanServeAdvertDto> canServeAdvertDtos = remoteMeituanService.canServeAdvert(slotId);

        // A null or empty answer returns a config with no fields set, and the caller still marks
        // the invoke as successful.
        if (CollectionUtils.isEmpty(canServeAdvertDtos))
            return mediaSelectConfig;

        // The ids in this set are exactly the keys of the grouping map, so the map lookup below
        // always finds a non-empty list.
        Set<Long> advertSets = canServeAdvertDtos.stream().map(CanServeAdvertDto::getAdvertId).collect(Collectors.toSet());

        Map<Long, List<CanServeAdvertDto>> canServeAdvertMap = canServeAdvertDtos.stream().collect(Collectors.groupingBy(CanServeAdvertDto::getAdvertId));

        Set<AuditedAdvertAndMaterial4AdDto> auditedAdLists = Sets.newHashSet();
        advertSets.forEach(advertId -> {
            List<CanServeAdvertDto> canServeAdvertList = canServeAdvertMap.get(advertId);
            Set<AuditedAdvertAndMaterial4AdDto.Material> materialSet = canServeAdvertList.stream().map(dto -> {
                AuditedAdvertAndMaterial4AdDto.Material material = new AuditedAdvertAndMaterial4AdDto.Material();
                material.setId(dto.getMaterialId());
                material.setGmtModified(dto.getGmtModified());
                return material;
            }).collect(Collectors.toSet());

            AuditedAdvertAndMaterial4AdDto material4AdDto = new AuditedAdvertAndMaterial4AdDto();

            // Each group has at least one row, so min always has a value.
            Date startDate = materialSet.stream().map(AuditedAdvertAndMaterial4AdDto.Material::getGmtModified)
                    .min(Date::compareTo).get();

            material4AdDto.setAdvertId(advertId);
            material4AdDto.setGmtModified(startDate);
            material4AdDto.setMaterialIds(materialSet);

            auditedAdLists.add(material4AdDto);
        });

        mediaSelectConfig.setSelectedAdvertIds(advertSets);
        mediaSelectConfig.setSelectedAdvertAndMaterialIds(auditedAdLists);

        return mediaSelectConfig;
    }

    /**
     * A null slot returns empty before the cache is read, because Guava rejects null keys.
     */
    public Optional<AdvertSelectInvokeRsp> getAppSelectConfigCache(Long slotId) {
        if (slotId == null) {
            return Optional.empty();
        }
        return MEDIA_SELECT_ADVERT_CACHE.getUnchecked(slotId);
    }

    /**
     * No size cap and no expiry: strategies stay until clearCache, and a refresh keeps the old
     * value when the remote call fails.
     */
    private final LoadingCache<Long, Optional<StrategyCacheDto>> CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<StrategyCacheDto>>() {
                @Override
                public Optional<StrategyCacheDto> load(Long slotId) {
                    // An empty Optional means the lookup failed or slotId was null; a slot without
                    // a strategy still gives a present placeholder with id -1.
                    StrategyCacheDto strategyCacheDto = getStrategyBySlotId(slotId);
                    return Optional.ofNullable(strategyCacheDto);
                }

                @Override
                public ListenableFuture<Optional<StrategyCacheDto>> reload(Long key, Optional<StrategyCacheDto> oldValue) {
                    // A failed remote call yields empty; the previous strategy is kept then.
                    ListenableFutureTask<Optional<StrategyCacheDto>> task = ListenableFutureTask.create(() -> {
                        Optional<StrategyCacheDto> value = load(key);
                        return value.isPresent() ? value : oldValue;
                    });
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Has no null guard, so a null slotId reaches the cache, which rejects null keys.
     */
    public Optional<StrategyCacheDto> getCacheStrategyBySlotId(Long slotId) {
        return CACHE.getUnchecked(slotId);
    }

    /**
     * Triggers reloads of both per-slot caches, one slot at a time.
     */
    public void refreshMediaSelectAdvertCache(List<Long> slotIds) {
        if (CollectionUtils.isEmpty(slotIds)) {
            return;
        }
        slotIds.forEach(slotId -> {
            MEDIA_SELECT_ADVERT_CACHE.refresh(slotId);
            CACHE.refresh(slotId);
            try {
                // The 50 ms pause spaces out the reload tasks sent to the executor; for example,
                // 20 slots keep the calling thread busy for at least one second. An interruption
                // is only logged, and the loop continues.
                TimeUnit.MILLISECONDS.sleep(50);
            } catch (Exception e) {
                log.error("refreshMediaSelectAdvertCache InterruptedException", e);
            }
        });
    }

    /**
     * Drops all entries of three caches, but not slotCache; the next read of each key then loads
     * on the calling thread.
     */
    public void clearCache() {
        CACHE.invalidateAll();
        MEDIA_SELECT_ADVERT_CACHE.invalidateAll();
        ELECT_APP_CACHE.invalidateAll();
    }

    /**
     * Reloads only the strategy for this slot and leaves the selection config as it is.
     */
    public void updateSlotStrategy(Long slotId) {
        CACHE.refresh(slotId);
    }


    private StrategyCacheDto getStrategyBySlotId(Long slotId) {
        StrategyCacheDto cacheDto;
        try {
            // A null slot gives null, which the loader wraps as an empty Optional.
            if (null == slotId) {
                return null;
            }
            cacheDto = remoteManagerShieldStrategyService.queryStrategyBySlotId(slotId);

            // Stamps the slot id on the result; a null answer becomes an id -1 placeholder, so "no
            // strategy" is cached as a present value and kept apart from a failed call.
            if (null != cacheDto) {
                cacheDto.setSlotId(slotId);
            } else {
                cacheDto = new StrategyCacheDto();
                cacheDto.setId(-1L);
            }
            return cacheDto;
        } catch (Exception e) {
            log.error("getStrategyBySlotId error slotId:{}", slotId, e);
        }

        return null;
    }
}

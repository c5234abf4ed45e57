/*
 * Serves approved landing-link sets per slot, advert and link type from a Guava cache, plus a
 * cached per-slot switch saying whether those links are checked. Link sets are keyed by the string
 * from buildAdvertLinkKey. init bulk-fills them from the DAO for a batch of adverts, and other
 * keys load lazily one at a time. Both caches refresh in the background: once an entry is older
 * than its interval, the next read still returns it and submits a reload to the injected executor.
 * The refresh methods force the same reload for a single key.
 */
package cn.com.talrevex.tuia.service.buildparam.impl;

import cn.com.talrevex.tuia.dao.media.AdvertLinkAuditDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLinkAuditDO;
import cn.com.talrevex.tuia.service.buildparam.AdvertLinkAuditService;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.HashSet;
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
import org.springframework.stereotype.Service;

/**
 * 媒体点击链接审核
 */
@Service
public class AdvertLinkAuditServiceImpl implements AdvertLinkAuditService {
    private static final Logger log = LoggerFactory.getLogger(AdvertLinkAuditServiceImpl.class);

    /**
     * Runs the reload tasks of both caches, so refreshed values appear only after a task here
     * finishes.
     */
    @Autowired
    private ExecutorService executorService;

    @Resource
    private AdvertLinkAuditDAO advertLinkAuditDAO;

    @Resource
    private RemoteSlotBackendService remoteSlotBackendService;

    /**
     * Guava本地缓存 广告投放审核链接
     */
    private LoadingCache<String, Set<String>> advertLinkAuditCache =CacheBuilder.newBuilder()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Set<String>>() {
                // First load for a key that init did not put. No expiry or size bound is set, so
                // whatever is loaded stays until a refresh replaces it.
                @Override
                public Set<String> load(String key) {
                    return getAdvertLinkAuditByKey(key);
            }

            // Returns the task unfinished, so Guava keeps serving the previous set until it
            // completes, and still keeps that set if the task fails.
            @Override
            public ListenableFutureTask<Set<String>> reload(final String key,Set<String> prevGraph) {
                ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(() ->
                        getAdvertLinkAuditByKey(key));
                executorService.submit(task);
                return task;
            }
        });

    /**
     * Key format is "slotId&advertId&linkType", e.g. "12&345&1". A null part becomes "null", so
     * parsing throws. A malformed key yields an empty set, which is cached like a real result. A
     * failed query is logged and thrown, so no empty set is cached and a refresh keeps the old set.
     */
    public Set<String> getAdvertLinkAuditByKey(String key) {
        try {
            String[] keys = key.split("&");
            AdvertLinkAuditDO param = new AdvertLinkAuditDO();
            param.setSlotId(Long.valueOf(keys[0]));
            param.setAdvertId(Long.valueOf(keys[1]));
            param.setLinkType(Integer.valueOf(keys[2]));
            List<AdvertLinkAuditDO> advertLinkList = advertLinkAuditDAO.getCheckPassByParam(param);
            if (CollectionUtils.isEmpty(advertLinkList)) {
                return new HashSet<>();
            }
            return advertLinkList.stream().map(AdvertLinkAuditDO::getAuditLink).collect(Collectors.toSet());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return new HashSet<>();
        } catch (Exception e) {
            log.error("查询审核通过链接error.key={}", key, e);
            throw new IllegalStateException("查询审核通过链接error.key=" + key, e);
        }
    }

    @Override
    public Set<String> getAdvertLinkByCache(Long slotId, Long advertId, Integer linkType) {
        try {
            // Any load failure, including a failed query, yields an empty set for this call only;
            // nothing is cached, so the next call queries again.
            Set<String> result = advertLinkAuditCache.get(buildAdvertLinkKey(slotId, advertId, linkType));
            return result ==null?new HashSet<>(): result;
        } catch (Exception e) {
            log.error("获取可投广告落地页URL信息error", e);
            return new HashSet<>();
        }
    }

    /**
     * Rows are grouped by key with their links collapsed into a set. For example, rows
     * (12,345,1,u1), (12,345,1,u2) and (12,346,1,u1) give "12&345&1"→{u1,u2} and "12&346&1"→{u1}.
     * putAll overwrites those keys and leaves all other keys alone. When there are no rows or the
     * query fails, the cache is left unchanged and the error is only logged.
     */
    @Override
    public void init(List<Long> advertList) {
        try {
            List<AdvertLinkAuditDO> advertLinkList = advertLinkAuditDAO.getCheckPassByAdvertIds(advertList);
            if (CollectionUtils.isEmpty(advertLinkList)) {
                return;
            }
            Map<String, Set<String>> advertLinkMap = advertLinkList.stream().collect(Collectors.groupingBy(
                    dto -> buildAdvertLinkKey(dto.getSlotId(),dto.getAdvertId(),dto.getLinkType()),
                    Collectors.collectingAndThen(
                            Collectors.toList(),
                            list -> list.stream().map(AdvertLinkAuditDO::getAuditLink).collect(Collectors.toSet())
                    )
            ));
            advertLinkAuditCache.putAll(advertLinkMap);
        } catch (Exception e) {
            log.error("初始化缓存异常", e);
        }
    }

    @Override
    public void refreshAdvertLinkAudit(String key) {
        // A present key goes through reload, so this returns before the new set is stored; an
        // absent key is loaded in the calling thread.
        advertLinkAuditCache.refresh(key);
    }

    /**
     * Both lookups and init build keys here, so the format must match the split in
     * getAdvertLinkAuditByKey.
     */
    public String buildAdvertLinkKey(Long slotId, Long advertId, Integer linkType) {
        return  slotId + "&" + advertId + "&" + linkType;
    }

    /**
     * Values are wrapped in Optional because a Guava cache cannot hold null; an empty Optional
     * marks a null switch value or a failed load.
     */
    private final LoadingCache<Long, Optional<Integer>> SLOT_ADVERT_LINK_SWITCH_CACHE = CacheBuilder.newBuilder()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<Integer>>() {
                @Override
                public Optional<Integer> load(Long key) {
                    try {
                        return Optional.ofNullable(getSlotSwitchStatus(key));
                    } catch (Exception e) {
                        log.error("SLOT_ADVERT_LINK_SWITCH_CACHE key:{} exception", key, e);
                        return Optional.ofNullable(null);
                    }
                }

                // Reloads by calling load on the executor, so a failure becomes an empty Optional
                // that replaces the old value.
                @Override
                public ListenableFuture<Optional<Integer>> reload(Long key,Optional<Integer> oldValue){
                    ListenableFutureTask<Optional<Integer>> task = ListenableFutureTask.create(() ->
                        load(key)
                    );
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 广告位落地页审核开关
     * @param slotId
     * @return
     */
    private Integer getSlotSwitchStatus(Long slotId){
        try {
            if (slotId == null) {
                return null;
            }
            SlotDto slotSwitchStatusDto = remoteSlotBackendService.getSlotDtoBySlotId(slotId);
            // A missing slot or a failed remote call yields 1, which isSlotAdvertLinkSwitch treats
            // as on. Otherwise the slot's isLandPageAudit is returned unchanged, null included.
            return slotSwitchStatusDto == null ? 1 : slotSwitchStatusDto.getIsLandPageAudit();
        } catch (Exception e) {
            log.error("广告位落地页审核url开关error.slotId={}", slotId, e);
            return 1;
        }
    }

    @Override
    public void refreshSlotLandPageAudit(Long slotId){
        SLOT_ADVERT_LINK_SWITCH_CACHE.refresh(slotId);
    }

    @Override
    public Boolean isSlotAdvertLinkSwitch(Long slotId){
        try {
            // Guava rejects a null slotId with NullPointerException, which is caught below, so a
            // null slot also yields true.
            Optional<Integer> slotSwitchOptional = (Optional<Integer>) SLOT_ADVERT_LINK_SWITCH_CACHE.getUnchecked(slotId);
            if (slotSwitchOptional.isPresent()) {
                return slotSwitchOptional.get().equals(1);
            }
        } catch (Exception e) {
            log.error("isSlotAdvertLinkSwitch error.slotId={}", slotId, e);
        }
        // Reached for an empty Optional or any error, so the switch defaults to on; only a present
        // value other than 1, such as 0, returns false.
        return true;
    }
}

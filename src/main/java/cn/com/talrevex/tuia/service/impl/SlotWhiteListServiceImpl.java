/*
 * Provides per-slot media advert and account white lists and the slot's black/white list switch
 * status, each read through a Guava loading cache keyed by slot id. Loaders catch their own errors
 * and return an empty Optional, because a loader must not return null. Read methods turn an empty
 * Optional into an empty list or a default status. Refreshes of cached entries run load on the
 * injected executor. updateMediaList and updateMediaOpenStatus force a refresh for one slot. The
 * selectList overloads go straight to the DAO with no caching.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.dao.media.MediaAdvertWhiteDAO;
import cn.com.talrevex.tuia.dao.slot.SlotWhiteListDAO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.SlotWhiteListService;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;

import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotWhiteListServiceImpl extends BaseService implements SlotWhiteListService {

    @Autowired
    private SlotWhiteListDAO slotWhiteListDAO;

    @Autowired
    private MediaAdvertWhiteDAO mediaAdvertWhiteDAO;

    @Autowired
    private MediaAccountWhiteDAO mediaAccountWhiteDAO;

    @Autowired
    private RemoteSlotBackendService remoteSlotBackendService;

    @Autowired
    private ExecutorService executorService;

    /**
     * Reads the DAO directly on every call.
     */
    @Override
    public List<Long> selectList(Long slotId) throws TuiaException {
        return slotWhiteListDAO.selectList(slotId);
    }

    @Override
    public List<Long> selectList(String strategyType, Long strategyId, Long slotId) throws TuiaException {
        return slotWhiteListDAO.selectList(strategyType, strategyId, slotId);
    }

    /**
     * Advert white lists for up to 5000 slots. Five minutes after a write, the next read starts a
     * background reload. An entry not rewritten within an hour is dropped and loaded synchronously
     * on its next read.
     */
    private final LoadingCache<Long, Optional<List<MediaAdvertWhiteDO>>> MEDIA_SLOT_ADVERT_LIST_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(1)
                    .maximumSize(5000L)
                    .refreshAfterWrite(5, TimeUnit.MINUTES)
                    .expireAfterWrite(1, TimeUnit.HOURS)
                    .build(new CacheLoader<Long, Optional<List<MediaAdvertWhiteDO>>>() {
                        @Override
                        public Optional<List<MediaAdvertWhiteDO>> load(Long slotId) {
                            try {
                                List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertListBySlotId(slotId);
                                // A null DAO result is stored as an empty Optional, which readers
                                // see as an empty list.
                                return Optional.ofNullable(mediaAdvertWhiteDOS);
                            } catch (Exception e) {
                                logger.error("MEDIA_SLOT_ADVERT_LIST_CACHE key:{} exception", slotId, e);
                                // A failed query is cached as empty until the next refresh or
                                // expiry, so the slot reads as having no white list in that time.
                                return Optional.empty();
                            }
                        }

                        @Override
                        public ListenableFuture<Optional<List<MediaAdvertWhiteDO>>> reload(Long slotId, Optional<List<MediaAdvertWhiteDO>> old) {
                            // Runs load on the executor and keeps serving the old value until it
                            // completes.
                            ListenableFutureTask<Optional<List<MediaAdvertWhiteDO>>> task = ListenableFutureTask.create(() -> load(slotId));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * Same size, refresh and expiry policy as the advert list cache, for account white lists.
     */
    private final LoadingCache<Long, Optional<List<MediaAccountWhiteDO>>> MEDIA_SLOT_ACCOUNT_LIST_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(1)
                    .maximumSize(5000L)
                    .refreshAfterWrite(5, TimeUnit.MINUTES)
                    .expireAfterWrite(1, TimeUnit.HOURS)
                    .build(new CacheLoader<Long, Optional<List<MediaAccountWhiteDO>>>() {
                        @Override
                        public Optional<List<MediaAccountWhiteDO>> load(Long slotId) {
                            try {
                                List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsListBySlotId(slotId);
                                return Optional.ofNullable(mediaAccountWhiteDOS);
                            } catch (Exception e) {
                                logger.error("MEDIA_SLOT_ACCOUNT_LIST_CACHE key:{} exception", slotId, e);
                                return Optional.empty();
                            }
                        }

                        @Override
                        public ListenableFuture<Optional<List<MediaAccountWhiteDO>>> reload(Long slotId, Optional<List<MediaAccountWhiteDO>> old) {
                            ListenableFutureTask<Optional<List<MediaAccountWhiteDO>>> task = ListenableFutureTask.create(() -> load(slotId));
                            executorService.submit(task);
                            return task;
                        }
                    });

    @Override
    public void updateMediaList(Long slotId) {
        MEDIA_SLOT_ADVERT_LIST_CACHE.refresh(slotId);
        MEDIA_SLOT_ACCOUNT_LIST_CACHE.refresh(slotId);
    }

    @Override
    public void updateMediaOpenStatus(Long slotId) {
        MEDIA_SLOT_SWITCH_CACHE.refresh(slotId);
    }

    /**
     * Switch status for up to 4000 slots. It is refreshed five minutes after a write but has no
     * expiry, so a stale value is served until its reload completes.
     */
    private final LoadingCache<Long, Optional<SlotListStatusDto>> MEDIA_SLOT_SWITCH_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(4000)
                    .maximumSize(4000L)
                    .refreshAfterWrite(5, TimeUnit.MINUTES)
                    .build(new CacheLoader<Long, Optional<SlotListStatusDto>>() {
                        @Override
                        public Optional<SlotListStatusDto> load(Long key) {
                            try {
                                // A null remote answer becomes an empty Optional, and isOpenSwitch
                                // then returns its all-off default.
                                return Optional.ofNullable(getSlotSwitchStatus(key));
                            } catch (Exception e) {
                                logger.error("MEDIA_SLOT_SWITCH_CACHE key:{} exception", key, e);
                                return Optional.ofNullable(null);
                            }
                        }

                        @Override
                        public ListenableFuture<Optional<SlotListStatusDto>> reload(Long key, Optional<SlotListStatusDto> oldValue) {
                            ListenableFutureTask<Optional<SlotListStatusDto>> task = ListenableFutureTask.create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * A null slot id returns null without a remote call. A remote failure returns a fallback with
     * the white list off and unsynced but the black list on and synced. This differs from the
     * all-off default in isOpenSwitch.
     */
    private SlotListStatusDto getSlotSwitchStatus(Long slotId) {
        SlotListStatusDto slotWhiteListStatusDto = null;
        if (slotId == null) {
            return slotWhiteListStatusDto;
        }
        try {
            slotWhiteListStatusDto = remoteSlotBackendService.getSlotStatusById(slotId);
            // Logs the full status as JSON on every load, including background refreshes.
            logger.info("whiteListSwitch:{}", JSONObject.toJSONString(slotWhiteListStatusDto));
        } catch (Exception e) {
            logger.error("getSlotSwitchStatus exception.", e);
            SlotListStatusDto jjSlotWhiteListStatusDto = new SlotListStatusDto();
            jjSlotWhiteListStatusDto.setOpenWihteList(0);
            jjSlotWhiteListStatusDto.setIsSyncWhiteList(0);
            jjSlotWhiteListStatusDto.setIsSyncBlackList(1);
            jjSlotWhiteListStatusDto.setOpenBlackList(1);
            slotWhiteListStatusDto = jjSlotWhiteListStatusDto;
        }
        return slotWhiteListStatusDto;
    }

    /**
     * The loader handles its own errors, so get normally succeeds. Any exception is logged and
     * rethrown unchecked with only its message.
     */
    @Override
    public List<MediaAdvertWhiteDO> queryMediaAdvertList(Long slotId) {
        try {
            return MEDIA_SLOT_ADVERT_LIST_CACHE.get(slotId).orElse(Collections.emptyList());
        } catch (Exception e) {
            logger.error("MEDIA_SLOT_ADVERT_LIST_CACHE 查询异常", e);
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public List<MediaAccountWhiteDO> queryMediaAccountList(Long slotId) {
        try {
            // Only ExecutionException is caught here; unchecked exceptions from the cache
            // propagate unchanged.
            return MEDIA_SLOT_ACCOUNT_LIST_CACHE.get(slotId).orElse(Collections.emptyList());
        } catch (ExecutionException e) {
            logger.error("MEDIA_SLOT_ACCOUNT_LIST_CACHE 查询异常", e);
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public SlotListStatusDto isOpenSwitch(Long slotId) {
        // A null slot id makes the cache throw before the loader runs. An empty Optional reaches
        // the default below.
        Optional<SlotListStatusDto> slotWhiteListStatusDtoOptional = MEDIA_SLOT_SWITCH_CACHE.getUnchecked(slotId);
        if (slotWhiteListStatusDtoOptional.isPresent()) {
            return slotWhiteListStatusDtoOptional.get();
        }
        SlotListStatusDto slotWhiteListStatusDto = new SlotListStatusDto();
        //默认关闭黑白名单
        slotWhiteListStatusDto.setOpenWihteList(0);
        slotWhiteListStatusDto.setIsSyncWhiteList(0);
        slotWhiteListStatusDto.setIsSyncBlackList(0);
        slotWhiteListStatusDto.setOpenBlackList(0);
        return slotWhiteListStatusDto;
    }


}

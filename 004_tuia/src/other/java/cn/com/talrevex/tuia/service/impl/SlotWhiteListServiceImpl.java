/*
 * Caches, per slot id, the slot's advert whitelist rows and account whitelist rows read through
 * two DAOs, plus the slot's black/white list switch state fetched from the remote slot backend
 * service. Each cache wraps its value in Optional, so a missing or failed lookup is stored rather
 * than retried on every read. Refreshes run on the injected executorService through each loader's
 * reload override, and readers keep the previous value while the new one loads. The update methods
 * force a refresh for one slot. The query methods read through the caches and turn empty results
 * into an empty list or a default switch state.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.dao.media.MediaAdvertWhiteDAO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.SlotWhiteListService;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;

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
    private MediaAdvertWhiteDAO mediaAdvertWhiteDAO;

    @Autowired
    private MediaAccountWhiteDAO mediaAccountWhiteDAO;

    @Autowired
    private RemoteSlotBackendService remoteSlotBackendService;

    /**
     * Used only inside the loaders' reload overrides, which Guava calls when refreshing an entry,
     * so injection has completed before it is needed.
     */
    @Autowired
    private ExecutorService executorService;

    /**
     * 缓存无数据：存一个空的Optional，避免重复请求dao；5分钟刷新，缓存过期：最大1小时
     */
    private final LoadingCache<Long, Optional<List<MediaAdvertWhiteDO>>> MEDIA_SLOT_ADVERT_LIST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1)
            .maximumSize(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS) //缓存1个小时
            .build(new CacheLoader<Long, Optional<List<MediaAdvertWhiteDO>>>() {

                @Override
                public Optional<List<MediaAdvertWhiteDO>> load(Long slotId) {
                    // A null DAO result and a DAO exception both become Optional.empty, and that
                    // empty value is cached like any other. The slot therefore shows no
                    // whitelisted adverts until a later refresh reloads it.
                    try {
                        List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertListBySlotId(slotId);
                        return Optional.ofNullable(mediaAdvertWhiteDOS);
                    } catch (Exception e) {
                        logger.error("MEDIA_SLOT_ADVERT_LIST_CACHE key:{} exception", slotId, e);
                        return Optional.empty();
                    }
                }

                @Override
                public ListenableFuture<Optional<List<MediaAdvertWhiteDO>>> reload(Long slotId, Optional<List<MediaAdvertWhiteDO>> old) {
                    // Wrapping load in a ListenableFutureTask and submitting it to executorService
                    // makes the refresh asynchronous. The reading thread gets the old value back
                    // at once, and Guava swaps in the result when the future completes.
                    ListenableFutureTask<Optional<List<MediaAdvertWhiteDO>>> task = ListenableFutureTask.create(() -> {
                        return load(slotId);
                    });

                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 缓存无数据：存一个空的Optional，避免重复请求dao；5分钟刷新，缓存过期：最大1小时
     */
    private final LoadingCache<Long, Optional<List<MediaAccountWhiteDO>>> MEDIA_SLOT_ACCOUNT_LIST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1)
            .maximumSize(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS).build(new CacheLoader<Long, Optional<List<MediaAccountWhiteDO>>>() {

        @Override
        public Optional<List<MediaAccountWhiteDO>> load(Long slotId) {
            // Same fallback as the advert loader: a null result or any exception is cached as
            // empty and read back as an empty account list.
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
            // Refreshes on executorService in the same way as the advert cache.
            ListenableFutureTask<Optional<List<MediaAccountWhiteDO>>> task = ListenableFutureTask.create(() -> {
                return load(slotId);
            });

            executorService.submit(task);
            return task;
        }
    });

    @Override
    public void updateMediaList(Long slotId) {
        // For an entry already cached, refresh goes through reload and returns before the new
        // value arrives, so a query made right after may still see the old lists.
        MEDIA_SLOT_ADVERT_LIST_CACHE.refresh(slotId);
        MEDIA_SLOT_ACCOUNT_LIST_CACHE.refresh(slotId);
    }

    @Override
    public void updateMediaOpenStatus(Long slotId) {
        // Same asynchronous behaviour as updateMediaList, so the switch state read right after may
        // still be the old one.
        MEDIA_SLOT_SWITCH_CACHE.refresh(slotId);
    }

    /**
     * 5分钟刷新
     */
    private final LoadingCache<Long, Optional<SlotListStatusDto>> MEDIA_SLOT_SWITCH_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(4000)
            .maximumSize(4000).refreshAfterWrite(5, TimeUnit.MINUTES).
                    build(new CacheLoader<Long, Optional<SlotListStatusDto>>() {
                        // Unlike the list caches, this one has no expireAfterWrite. An entry stays
                        // until the 4000-entry size limit evicts it and is reloaded only when read
                        // after five minutes.
                        @Override
                        public Optional<SlotListStatusDto> load(Long key) {
                            try {
                                // An empty Optional results when getSlotSwitchStatus returns null
                                // or this call throws. It is cached, and isOpenSwitch turns it
                                // into all-zero flags.
                                return Optional.ofNullable(getSlotSwitchStatus(key));
                            } catch (Exception e) {
                                logger.error("MEDIA_SLOT_SWITCH_CACHE key:{} exception", key, e);
                                return Optional.ofNullable(null);
                            }

                        }

                        @Override
                        public ListenableFuture<Optional<SlotListStatusDto>> reload(Long key, Optional<SlotListStatusDto> oldValue) {
                            ListenableFutureTask<Optional<SlotListStatusDto>> task = ListenableFutureTask.create(() -> {
                                return load(key);
                            });
                            executorService.submit(task);
                            return task;
                        }

                    });

    /**
     * 获取广告位黑白名单开关状态
     *
     * @param slotId 广告位id
     * @return SlotListStatusDto
     **/
    private SlotListStatusDto getSlotSwitchStatus(Long slotId) {
        SlotListStatusDto slotWhiteListStatusDto;
        if (slotId == null) {
            return null;
        }
        try {
            slotWhiteListStatusDto = remoteSlotBackendService.getSlotStatusById(slotId);
        } catch (Exception e) {
            logger.error("getSlotSwitchStatus exception.", e);
            // On a remote failure a fallback object is returned instead of null: whitelist off and
            // not synced, blacklist on and synced. Because the object is non-null, the cache
            // stores it as present, and isOpenSwitch returns these values rather than its all-zero
            // default until a later refresh reaches the remote service.
            SlotListStatusDto jjSlotWhiteListStatusDto = new SlotListStatusDto();
            jjSlotWhiteListStatusDto.setOpenWihteList(0);
            jjSlotWhiteListStatusDto.setIsSyncWhiteList(0);
            jjSlotWhiteListStatusDto.setIsSyncBlackList(1);
            jjSlotWhiteListStatusDto.setOpenBlackList(1);
            return jjSlotWhiteListStatusDto;
        }
        return slotWhiteListStatusDto;
    }


    @Override
    public List<MediaAdvertWhiteDO> queryMediaAdvertList(Long slotId) {
        try {
            // get loads synchronously on the first access for a slot. orElse maps a cached empty
            // Optional to an immutable empty list, so callers receive a list or an exception, not
            // null.
            return MEDIA_SLOT_ADVERT_LIST_CACHE.get(slotId).orElse(Collections.emptyList());
        } catch (Exception e) {
            logger.error("MEDIA_SLOT_ADVERT_LIST_CACHE 查询异常", e);
            // The cause is reduced to its message, so only the log line above keeps the stack
            // trace.
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public List<MediaAccountWhiteDO> queryMediaAccountList(Long slotId) {
        try {
            return MEDIA_SLOT_ACCOUNT_LIST_CACHE.get(slotId).orElse(Collections.emptyList());
        } catch (ExecutionException e) {
            logger.error("MEDIA_SLOT_ACCOUNT_LIST_CACHE 查询异常", e);
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public SlotListStatusDto isOpenSwitch(Long slotId) {
        // getUnchecked avoids the checked ExecutionException. Because the loader catches its own
        // exceptions, a load error arrives here as an empty Optional rather than being thrown.
        Optional<SlotListStatusDto> slotWhiteListStatusDtoOptional = MEDIA_SLOT_SWITCH_CACHE.getUnchecked(slotId);
        if (slotWhiteListStatusDtoOptional.isPresent()) {
            return slotWhiteListStatusDtoOptional.get();
        } else {
            // An absent status is answered with a fresh object that has every switch flag set to
            // 0. This differs from the fallback that getSlotSwitchStatus builds on a remote error.
            SlotListStatusDto slotWhiteListStatusDto = new SlotListStatusDto();
            slotWhiteListStatusDto.setOpenWihteList(0);
            slotWhiteListStatusDto.setIsSyncWhiteList(0);
            slotWhiteListStatusDto.setIsSyncBlackList(0);
            slotWhiteListStatusDto.setOpenBlackList(0);
            return slotWhiteListStatusDto;
        }
    }
}

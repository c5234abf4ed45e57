/*
 * Caches the app and slot targeting of each advert orientation package, keyed by
 * "advertId|orientId", and offers checks that test an app and slot against the cached sets. On a
 * miss the loader splits the key and resolves the package, where orientId 0 means the advert's
 * default package. It then builds the target app ids, the "appId_slotId" strings, the two package
 * maps and the recommend-type map from several DAOs. Entries are reloaded on the injected executor
 * once ten minutes have passed since they were written, and invalidAdvertTargetAppCache forces
 * this for one key. Reads fall back to a direct database build when the cache fails.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.engine.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.dao.slot.AppPackageSlotDao;
import cn.com.talrevex.tuia.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageSlotDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationAppSlotDO;
import cn.com.talrevex.tuia.domain.dataobject.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.domain.vo.AdvertTargetAppVO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertTargetAppService;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 广告定向信息cache
 */
@Component
public class AdvertTargetAppCacheService extends BaseCacheService {

    /**
     * Marker put in the app-slot set when target apps are unrestricted; checkIfTargetSolt treats
     * it as matching any app and slot.
     */
    private static final String NOT_LIMIT_TYPE = "-1";

    /**
     * Separator in app-slot strings such as "3_10"; a slot part of -1 stands for every slot of
     * that app.
     */
    private static final String APP_JOIN = "_";
    @Autowired
    private AdvertTargetAppService advertTargetAppService;

    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;

    @Autowired
    private AdvertOrientationService advertOrientationService;

    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    @Autowired
    private AdvertAppPackageDAO advertAppPackageDao;

    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    /**
     * No expiry is set, only refresh after ten minutes, so an entry stays cached and is reloaded
     * in the background on the first read after that time.
     */
    private final LoadingCache<String, AdvertTargetAppVO> ADVERT_TARGET_APP_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(1500)
                    .refreshAfterWrite(10, TimeUnit.MINUTES)
                    .build(new CacheLoader<String, AdvertTargetAppVO>() {
                        @Override
                        public AdvertTargetAppVO load(String key) throws Exception {
                            // Example: key "12|0" gives advert 12 with its default package. A key
                            // with fewer than two parts or non-numeric parts throws, and the cache
                            // reports that failure to the caller.
                            List<String> strs = Splitter.on("|").splitToList(key);
                            Long advertId = Long.parseLong(strs.get(0));
                            Long orientId = Long.parseLong(strs.get(1));
                            return getAdvertTargetApp(advertId, orientId);
                        }

                        @Override
                        public ListenableFuture<AdvertTargetAppVO> reload(String key, AdvertTargetAppVO oldValue)
                                throws Exception {
                            // The reload runs on the executor, and the old VO keeps being served
                            // until it completes.
                            ListenableFutureTask<AdvertTargetAppVO> task = ListenableFutureTask.create(() -> load(key));
                            executorService.submit(task);
                            return task;
                        }
                    });

    /**
     * An orientId of 0 selects the advert's default orientation package. A missing or disabled
     * package (enableStatus 0) yields an empty VO. An exception is logged and rethrown, so no
     * partly filled VO gets cached.
     */
    private AdvertTargetAppVO getAdvertTargetApp(Long advertId, Long orientId) {
        AdvertTargetAppVO advertTargetAppVO = new AdvertTargetAppVO();
        try {
            // rawOrientationId is the real package id: the given id, or the default package's id
            // when orientId is 0. The later DAO queries use it, while buildTargetAppIds also
            // receives the original orientId.
            Long rawOrientationId = orientId;
            AdvertOrientationPackageDO theOrientation;
            if (orientId == 0) {
                theOrientation = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
                if (null == theOrientation) {
                    return advertTargetAppVO;
                }
                rawOrientationId = theOrientation.getId();
                theOrientation.getTargetAppLimit();
            } else {
                theOrientation = advertOrientationPackageDAO.selectById(orientId);
                // Unlike the default-package path, an explicitly given package must also be
                // enabled.
                if (theOrientation == null || theOrientation.getEnableStatus() == 0) {
                    return advertTargetAppVO;
                }
                theOrientation.getTargetAppLimit();
            }

            // Both maps are filled as side effects: appTargetPackage by the target app service,
            // slotTargetPackage by buildTargetAppSlot.
            Map<Long, Long> appTargetPackage = Maps.newHashMap();
            Map<Long, Long> slotTargetPackage = Maps.newHashMap();
            Set<Long> targetApps = buildTargetAppIds(advertId, orientId, rawOrientationId, appTargetPackage);
            advertTargetAppVO.setTargetApps(targetApps);

            List<OrientationAppSlotDO> orientationAppSlots =
                    orientationAppSlotDAO.selectTargetByAdvertId(advertId, rawOrientationId);
            List<Long> packageIdList =
                    advertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId(rawOrientationId);
            // Package slots are grouped by package id so that buildTargetAppSlot can walk them in
            // the order of packageIdList.
            List<AppPackageSlotDO> packageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIdList);
            Map<Long, List<AppPackageSlotDO>> packageSlotsMap =
                    packageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));

            // buildTargetAppSlot must run after targetApps is built, because its last pass adds
            // whole-app entries for apps that got no slot.
            advertTargetAppVO.setTargetAppSlots(buildTargetAppSlot(packageIdList, packageSlotsMap, orientationAppSlots,
                    targetApps, slotTargetPackage));
            advertTargetAppVO.setAppTargetPackage(appTargetPackage);
            advertTargetAppVO.setSlotTargetPackage(slotTargetPackage);
            advertTargetAppVO.setTargetRecommendType(getTargetRecommendTypeMap(rawOrientationId));
        } catch (Exception e) {
            logger.error("get advert target app from db error", e);
            throw new IllegalStateException("get advert target app from db error", e);
        }
        return advertTargetAppVO;
    }

    /**
     * 精准匹配定向应用特殊类型，加入AdvertTargetAppVO中
     *
     * @param orientationId
     * @return
     */
    private Map<Long, Integer> getTargetRecommendTypeMap(Long orientationId) {
        try {
            List<TargetAppRecommendTypeDO> targetAppRecommendTypeList =
                    targetAppRecommendTypeDAO.selectOrientationRecommendAppType(orientationId);
            if (CollectionUtils.isEmpty(targetAppRecommendTypeList)) {
                return Collections.emptyMap();
            }
            // Null rows and rows without a recommend type are dropped; if an app id appears twice
            // the later row wins, e.g. (5,1) then (5,2) gives 5→2.
            return targetAppRecommendTypeList.stream().filter(dto -> dto != null && dto.getRecommendType() != null)
                    .collect(Collectors.toMap(TargetAppRecommendTypeDO::getAppId,
                            TargetAppRecommendTypeDO::getRecommendType, (oldVal, newVal) -> newVal));
        } catch (Exception e) {
            logger.error("getTargetRecommendType exception,orientationId:{}", orientationId, e);
            // A failure here yields an empty map instead of failing the whole load, so the rest of
            // the VO is still built and cached.
            return Collections.emptyMap();
        }
    }

    /**
     * Builds app-slot strings in three passes of falling priority: the orientation's own app-slot
     * rows, then package slots not yet covered, then an "appId_-1" entry for each target app still
     * without one. Example: rows (3,10), package slots (3,10) and (4,20), targetApps {3,4,5} give
     * {"3_10","4_20","5_-1"}, and slotTargetPackage maps slot 20 to its package.
     */
    private Set<String> buildTargetAppSlot(List<Long> packageIdList,
            Map<Long, List<AppPackageSlotDO>> packageSlotsMap, List<OrientationAppSlotDO> orientationAppSlots,
            Set<Long> targetApps, Map<Long, Long> slotTargetPackage) {
        Set<String> appSlots = Sets.newHashSet();

        // Apps and slots that already have an entry; the later passes check these lists to decide
        // what to skip.
        List<Long> alreadySetAppIds = Lists.newArrayList();
        List<Long> alreadySetSlotIds = Lists.newArrayList();

        orientationAppSlots = Optional.ofNullable(orientationAppSlots).orElse(Collections.emptyList());
        for (OrientationAppSlotDO orientationAppSlotDO : orientationAppSlots) {
            StringBuilder builder = new StringBuilder();
            builder.append(orientationAppSlotDO.getAppId()).append(APP_JOIN).append(orientationAppSlotDO.getSlotId());
            appSlots.add(builder.toString());

            alreadySetAppIds.add(orientationAppSlotDO.getAppId());
            alreadySetSlotIds.add(orientationAppSlotDO.getSlotId());
        }

        Optional.ofNullable(packageIdList).ifPresent(itemList -> itemList.forEach(packageId -> {
            List<AppPackageSlotDO> appPackageSlotDOS = packageSlotsMap.get(packageId);
            Optional.ofNullable(appPackageSlotDOS).ifPresent(appPackageSlotItemList -> appPackageSlotItemList.forEach(
                    appPackageSlotItem -> {
                        // A slot already set by an orientation row or an earlier package is
                        // skipped, so the first package in the list that names a slot owns it in
                        // slotTargetPackage.
                        if (alreadySetSlotIds.contains(appPackageSlotItem.getSlotId())) {
                            return;
                        }
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(appPackageSlotItem.getAppId()).append(APP_JOIN)
                                .append(appPackageSlotItem.getSlotId());
                        appSlots.add(builder2.toString());

                        alreadySetAppIds.add(appPackageSlotItem.getAppId());
                        alreadySetSlotIds.add(appPackageSlotItem.getSlotId());

                        slotTargetPackage.put(appPackageSlotItem.getSlotId(), packageId);
                    }
            ));

        }));

        for (Long appId : targetApps) {
            if (alreadySetAppIds.contains(appId)) {
                continue;
            }

            // The unrestricted id -1 adds the bare NOT_LIMIT_TYPE marker instead of "-1_-1".
            if (appId.equals(-1L)) {
                appSlots.add(NOT_LIMIT_TYPE);
                continue;
            }

            StringBuilder builder = new StringBuilder();
            builder.append(appId).append(APP_JOIN).append(-1);
            appSlots.add(builder.toString());
        }

        return appSlots;
    }

    private Set<Long> buildTargetAppIds(Long advertId, Long orientationId, Long rawOrientationId,
            Map<Long, Long> appTargetPackage) {
        Set<Long> allAppIds =
                advertTargetAppService.selectAllTargetApps(advertId, orientationId, rawOrientationId, appTargetPackage);

        if (CollectionUtils.isEmpty(allAppIds)) {
            // No target apps means no restriction, stored as the single id -1, which
            // checkIfTargetApp reads as matching every app.
            allAppIds = Sets.newHashSet(-1L);
        }
        return allAppIds;
    }

    /**
     * 根据广告id，定向包id，刷新广告定向缓存数据
     *
     * @param advertId
     * @param advertPackageId
     */
    public void invalidAdvertTargetAppCache(Long advertId, long advertPackageId) {
        // The key is joined in the same "advertId|packageId" form the loader splits. refresh keeps
        // serving the old value, if any, while the reload runs on the executor.
        ADVERT_TARGET_APP_CACHE.refresh(Joiner.on("|").join(advertId, advertPackageId));
    }

    /**
     * 根据关键字获取广告定向信息
     *
     * @param key (广告id + "|" + 定向包id)
     * @return
     */
    public AdvertTargetAppVO selectByAdvertIdAndPackageId(String key) {
        try {
            return ADVERT_TARGET_APP_CACHE.get(key);
        } catch (ExecutionException | UncheckedExecutionException e) {
            logger.error("get advert_target_app_cache error", e);
            // On a cache failure the VO is built straight from the database without being cached;
            // if that build also fails, an empty VO is returned.
            List<String> strs = Splitter.on("|").splitToList(key);
            Long advertId = Long.parseLong(strs.get(0));
            Long orientId = Long.parseLong(strs.get(1));
            try {
                return getAdvertTargetApp(advertId, orientId);
            } catch (IllegalStateException ex) {
                return new AdvertTargetAppVO();
            }
        }
    }

    /**
     * The entries already cached for these keys (广告id + "|" + 定向包id); keys not cached are left out.
     */
    public Map<String, AdvertTargetAppVO> getAllCachedAdvertTargetAppVO(List<String> keys) {
        return ADVERT_TARGET_APP_CACHE.getAllPresent(keys);
    }

    public String getTargetApp(Long appId, Long slotId) {
        // Builds the same "appId_slotId" form that buildTargetAppSlot stores, so lookups match the
        // stored strings.
        return appId + APP_JOIN + slotId;
    }

    public String getTargetApp(Long appId) {
        return appId + APP_JOIN + -1;
    }

    /**
     * 判断该 appSlot 是否在定向应用位集合中
     *
     * @param targetAppSlots
     * @param appId
     * @param slotId
     * @return
     */
    public Boolean checkIfTargetSolt(Set<String> targetAppSlots, Long appId, Long slotId) {
        // An empty set or a null slot never matches.
        if (CollectionUtils.isEmpty(targetAppSlots) || null == slotId) {
            return false;
        }
        // The unrestricted marker or a whole-app entry matches any slot; otherwise the exact pair
        // must be present. Example: {"5_-1"} matches app 5 on every slot, while {"4_20"} matches
        // app 4 only on slot 20.
        if (targetAppSlots.contains(NOT_LIMIT_TYPE) || targetAppSlots.contains(getTargetApp(appId))) {
            return true;
        }
        if (targetAppSlots.contains(getTargetApp(appId, slotId))) {
            return true;
        }
        return false;
    }

    /**
     * 判断该 appId 是否在定向应用集合中
     *
     * @param targetApps
     * @param appId
     * @return
     */
    public Boolean checkIfTargetApp(Set<Long> targetApps, Long appId) {
        if (CollectionUtils.isEmpty(targetApps)) {
            return false;
        }
        // -1 in the set means every app matches.
        if (targetApps.contains(-1L) || targetApps.contains(appId)) {
            return true;
        }
        return false;
    }

    /**
     * 判断该 appSlot 是否在定向应用集合中
     *
     * @param targetApps
     * @param targetAppSlots
     * @param appId
     * @param slotId
     * @return
     */
    public Boolean checkTargetApp(Set<Long> targetApps, Set<String> targetAppSlots, Long appId, Long slotId) {
        // Short-circuits, so the slot set is consulted only when the app is targeted.
        return checkIfTargetApp(targetApps, appId) && checkIfTargetSolt(targetAppSlots, appId, slotId);
    }

}

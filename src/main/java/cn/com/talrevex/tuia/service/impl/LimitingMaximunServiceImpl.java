/*
 * Decides whether an advert's traffic-limiting rules have reached their daily maximum for a given
 * app, and optionally for a given slot. The answers are kept in three in-memory caches keyed by
 * "advertId-orientationId". A per-app boolean cache is filled from limiting records checked
 * against their time windows and today's consumption. A per-app record cache sits over a Redis
 * copy and the database, and a per-slot cache lists the slots a limit covers.
 * hasInLimitingMaximunApps combines all three, initLimiting preloads the boolean and record
 * caches, and updateLimitingMaximunCache refreshes or marks entries when limits or consumption
 * change.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingDAO;
import cn.com.talrevex.tuia.dao.slot.AppPackageSlotDao;
import cn.com.talrevex.tuia.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.LimitingMaximunService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 广告限流达到当日耗尽上限的app
 */

@Service
public class LimitingMaximunServiceImpl implements LimitingMaximunService {

    private final Logger logger = LoggerFactory.getLogger(LimitingMaximunServiceImpl.class);

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertLimitingDAO limitingDAO;
    @Autowired
    private AdvertConsumeCurrentDAO consumeCurrentDAO;
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private AdvertOrientationService advertOrientationService;

    /**
     * Initial capacity for all three caches; no maximum size is set, so it only presizes them.
     */
    private final int maxCapacity = 5000;

    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    /**
     * Runs the asynchronous reloads of the two Guava caches, so a refresh after write hands back
     * the old map while the new one is built.
     */
    @Resource
    private ExecutorService executorService;

    /**
     * Supplies the locks that guard the Redis writes in the plan and slot loaders.
     */
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;

    /**
     * Maps "advertId-orientationId" to appId -> whether that app has reached its limit; every
     * value is a concurrent map, so putHashMapCache can change it in place. A load splits the key
     * on "-" and rebuilds from the database through getAppLimitBudget, and entries written more
     * than ten minutes ago are reloaded on the executor when next read.
     */
    private LoadingCache<String, Map<Long, Boolean>> ADVERT_LIMITING_BUDGET_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(maxCapacity).recordStats().refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Map<Long, Boolean>>() {
                @Override
                public Map<Long, Boolean> load(String key) {
                    List<String> strs = Splitter.on("-").splitToList(key);
                    Long advertId = Long.parseLong(strs.get(0));
                    Long orientId = Long.parseLong(strs.get(1));
                    return getAppLimitBudget(advertId, orientId);
                }

                @Override
                public ListenableFuture<Map<Long, Boolean>> reload(String key, Map<Long, Boolean> oldValue) throws Exception {
                    ListenableFutureTask<Map<Long, Boolean>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Reads every limiting record of the advert and orientation and groups them by appId; an app
     * is marked true when any one of its records is at maximum, e.g. two records for app 5, one
     * over budget, give 5 -> true. No records gives an empty concurrent map, so every app then
     * reads as not limited.
     */
    private Map<Long, Boolean> getAppLimitBudget(Long advertId, Long orientId) {
        List<AdvertLimitingDO> limits = limitingDAO.selectLisstByAdvertIdAndPlanId(advertId, orientId);
        if (CollectionUtils.isEmpty(limits)) {
            return Maps.newConcurrentMap();
        }
        return limits.stream().collect(Collectors.groupingBy(AdvertLimitingDO::getAppId, ConcurrentHashMap::new,
                Collectors.collectingAndThen(Collectors.toList(),
                        limits1 -> limits1.stream().anyMatch(limit -> checkLimitingMaximunApps(limit)))));
    }

    /**
     * Maps "advertId-orientationId" to appId -> limiting record list, shaped by getLongListMap;
     * unlike the other two caches its reads go through get, so a miss loads here.
     */
    private com.github.benmanes.caffeine.cache.LoadingCache<String, Map<Long, List<AdvertLimitingDO>>> ADVERT_PLAN_CACHE = Caffeine.newBuilder()
            .initialCapacity(maxCapacity).recordStats().refreshAfterWrite(15, TimeUnit.MINUTES).build(new com.github.benmanes.caffeine.cache.CacheLoader<String, Map<Long, List<AdvertLimitingDO>>>() {
        @Override
        public Map<Long, List<AdvertLimitingDO>> load(String key) {
            List<String> strs = Splitter.on("-").splitToList(key);
            Long advertId = Long.parseLong(strs.get(0));
            Long orientId = Long.parseLong(strs.get(1));
            // The load first tries the JSON copy under the KC146 Redis key; a missing, unreadable
            // or empty value falls through to the database. Because an empty list counts as a
            // miss, an advert with no records reaches the database on each load even after "[]" is
            // written.
            String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC146, advertId, orientId);
            List<AdvertLimitingDO> list = new ArrayList<>();
            try {
                String s = stringRedisTemplate.opsForValue().get(redisKey);
                list = JSONObject.parseArray(s, AdvertLimitingDO.class);
            } catch (Exception e) {
                logger.info("ADVERT_PLAN_CACHE.getRedisValue is error, redisKey:{}", redisKey);
            }
            if (CollectionUtils.isNotEmpty(list)) {
                return getLongListMap(list);
            }
            list = limitingDAO.selectLisstByAdvertIdAndPlanId(advertId, orientId);
            try {
                // Only a caller that obtains the lock writes the database result back to Redis for
                // ten minutes; any Redis error is logged and the loaded list is still returned.
                try (RedisLock lock = redisAtomicClient.getLock(redisKey, 1L)) {
                    if (lock != null) {
                        stringRedisTemplate.opsForValue().set(redisKey, JSONObject.toJSONString(list), 10, TimeUnit.MINUTES);
                    }
                }
            } catch (Exception e) {
                logger.error("ADVERT_PLAN_CACHE.settRedisValue is error, redisKey:{}", redisKey);
            }
            return getLongListMap(list);
        }
    });

    /**
     * Groups records by appId while keeping a single record per app: the first one seen, replaced
     * by any later record whose isSlotAll is 1. For app 7 with records A(isSlotAll 0), B(1), C(0)
     * the list is [B], which is why callers can read index 0 as the app's rule. Null or empty
     * input gives an empty map.
     */
    @NotNull
    private Map<Long, List<AdvertLimitingDO>> getLongListMap(List<AdvertLimitingDO> list) {
        Map<Long, List<AdvertLimitingDO>> listMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(list)) {
            list.forEach(dto -> {
                Long appId = dto.getAppId();
                List<AdvertLimitingDO> doList = listMap.get(appId);
                if (CollectionUtils.isEmpty(doList)) {
                    doList = new ArrayList<>();
                }
                if (doList.size() == 0) {
                    doList.add(dto);
                } else {
                    Integer isSlotAll = dto.getIsSlotAll();
                    if (null != isSlotAll && isSlotAll.equals(1)) {
                        doList.set(0, dto);
                    }
                }
                listMap.put(appId, doList);
            });
        }
        return listMap;
    }

    /**
     * Maps "advertId-initialOrientationId" to slotId -> true for each slot the limit covers. A
     * load prefers the KC147 Redis copy and only on a miss or read error builds from the database
     * and writes the result back under a lock for ten minutes; reloads run on the executor like
     * the budget cache.
     */
    private LoadingCache<String, Map<Long, Boolean>> ADVERT_SLOT_LIMIT_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(maxCapacity).recordStats().refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Map<Long, Boolean>>() {
                @Override
                public Map<Long, Boolean> load(String key) {
                    List<String> strs = Splitter.on("-").splitToList(key);
                    Long advertId = Long.parseLong(strs.get(0));
                    Long initialOrientationId = Long.parseLong(strs.get(1));
                    Map<Long, Boolean> slotLimitMap = getSlotLimitMap(advertId, initialOrientationId);
                    if (slotLimitMap != null) {
                        return slotLimitMap;
                    }
                    Map<Long, Boolean> slotLimit = getSlotLimit(advertId, initialOrientationId);
                    String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC147, advertId, initialOrientationId);
                    try {
                        try (RedisLock lock = redisAtomicClient.getLock(redisKey, 1L)) {
                            if (lock != null) {
                                stringRedisTemplate.opsForValue().set(redisKey, JSONObject.toJSONString(slotLimit), 10, TimeUnit.MINUTES);
                            }
                        }
                    } catch (Exception e) {
                        logger.error("ADVERT_SLOT_LIMIT_CACHE.settRedisValue is error, redisKey:{}", redisKey);
                    }
                    return slotLimit;
                }

                @Override
                public ListenableFuture<Map<Long, Boolean>> reload(String key, Map<Long, Boolean> oldValue) throws Exception {
                    ListenableFutureTask<Map<Long, Boolean>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Returns null when the Redis key is absent or anything fails while parsing, which sends the
     * loader to the database; an empty JSON object gives an empty map and is used as is. JSON keys
     * come back as strings and are turned back into Long slot ids.
     */
    private Map<Long, Boolean> getSlotLimitMap(Long advertId, Long initialOrientationId) {
        try {
            String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC147, advertId, initialOrientationId);
            String s = stringRedisTemplate.opsForValue().get(redisKey);
            JSONObject jsonObject = JSONObject.parseObject(s);
            if (jsonObject == null) {
                return null;
            }
            Map<Long, Boolean> LimitMap = new HashMap<>();
            for (Object key : jsonObject.keySet()) {
                Boolean o = (Boolean) jsonObject.get(key);
                LimitMap.put(Long.valueOf(key.toString()), o);
            }
            return LimitMap;
        } catch (Exception e) {
            logger.error("ADVERT_SLOT_LIMIT_CACHE.getSlotLimitMap is error, advertId:{}, pkgId:{}", advertId, initialOrientationId, e);
            return null;
        }
    }

    /**
     * Unions the slots bound directly to the advert and orientation with the slots of every app
     * package tied to the orientation; each maps to true, so a lookup miss means the slot is not
     * covered. A null package id list is replaced by an empty one before the slot query.
     */
    private Map<Long, Boolean> getSlotLimit(Long advertId, Long initialOrientationId) {
        List<Long> limitSlotList = orientationAppSlotDAO.selectByPlanIdAndAppId(advertId, initialOrientationId, null);
        Map<Long, Boolean> slotLimit = Maps.newHashMap();
        limitSlotList.forEach(slotId -> {
            slotLimit.put(slotId, true);
        });

        List<Long> advertLimitPackageIds = advertLimitingAppPackageDao.selectByOrientPkgId(initialOrientationId);
        advertLimitPackageIds = Optional.ofNullable(advertLimitPackageIds).orElse(Collections.emptyList());
        List<Long> packageSlotIds = appPackageSlotDao.selectSlotsByPackageIds(advertLimitPackageIds);
        packageSlotIds.forEach(slotId -> slotLimit.put(slotId, true));

        return slotLimit;
    }

    /**
     * Adds one entry to the inner map of a cached key without triggering a load: an existing map
     * is changed in place, otherwise a new concurrent map holding the entry is cached.
     */
    private <K, V> void putHashMapCache(LoadingCache<String, Map<K, V>> cache, String firstkey, K key, V val) throws Exception {
        Map<K, V> secondKV = cache.getIfPresent(firstkey);
        if (secondKV == null) {
            secondKV = Maps.newConcurrentMap();
            secondKV.put(key, val);
            cache.put(firstkey, secondKV);
        }
        secondKV.put(key, val);
    }

    /**
     * Answers whether a slot falls under the advert's slot limits; a slot absent from the map
     * gives false. On a miss it builds the map straight from the database inside a CAT transaction
     * and caches it, bypassing the Redis copy. Any failure returns true, so the slot is treated as
     * limited.
     */
    public Boolean getAdvertLimitSlotCache(Long advertId, Long initialOrientationId, Long slotId) {
        String key = formatAdvertOrientationCacheKey(advertId, initialOrientationId);
        try {
            Map<Long, Boolean> slotLimtMap = ADVERT_SLOT_LIMIT_CACHE.getIfPresent(key);
            if (slotLimtMap != null) {
                return slotLimtMap.get(slotId) == null ? false : slotLimtMap.get(slotId);
            }
            slotLimtMap = CatUtils.executeInCatTransaction(() -> getSlotLimit(advertId, initialOrientationId),
                    "memoryFilter", "getSlotLimit");
            ADVERT_SLOT_LIMIT_CACHE.put(key, slotLimtMap);
            return slotLimtMap.get(slotId) == null ? false : slotLimtMap.get(slotId);
        } catch (Throwable e) {
            logger.error("getAdvertLimitSlotCache error", e);
        }
        return true;
    }

    /**
     * Returns the app's record list from the plan cache, loading it on a miss. An empty map or an
     * absent app yields a new empty list, and an exception yields an immutable empty list.
     */
    @Override
    public List<AdvertLimitingDO> getAdvertLimitCache(Long advertId, Long planId, Long appId) {

        try {
            String key = formatAdvertOrientationCacheKey(advertId, planId);
            Map<Long, List<AdvertLimitingDO>> longListMap = ADVERT_PLAN_CACHE.get(key);
            if (CollectionUtil.isEmpty(longListMap)) {
                return new ArrayList<>();
            }
            return longListMap.get(appId) != null ? longListMap.get(appId) : new ArrayList<>();
        } catch (Exception e) {
            logger.error("LimitingMaximunServiceImpl.getAdvertLimitCache", e);
        }
        return Collections.emptyList();
    }

    private List<AdvertLimitingDO> getAppLimitByAppId(Long advertId, Long planId, Long appId) {
        return getAdvertLimitCache(advertId, planId, appId);
    }

    /**
     * A null appId means the rules themselves changed: the budget and plan entries for the key are
     * refreshed, and the slot entry is refreshed under the real orientation id. A non-null appId
     * only marks that app as having reached its limit in the budget cache, with no database read.
     */
    @Override
    public void updateLimitingMaximunCache(Long advertId, Long orientationPackageId, Long appId) {
        try {
            if (appId == null) {
                Long msgPackageId = orientationPackageId;
                String key = formatAdvertOrientationCacheKey(advertId, orientationPackageId);
                ADVERT_LIMITING_BUDGET_CACHE.refresh(key);
                ADVERT_PLAN_CACHE.refresh(key);
                // Id 0 stands for the advert's default orientation, so its real package id is
                // looked up before keying the slot cache; the budget and plan keys above keep 0.
                if (orientationPackageId.equals(0L)) {
                    AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertId, 0L);
                    orientationPackageId = packageDO.getId();
                }
                // With no orientation id to key on, the slot refresh is skipped and a CAT event is
                // logged instead. Exceptions anywhere in this method are logged and not rethrown.
                if (orientationPackageId == null) {
                    logger.info("updateLimitingMaximunCache getOrientation is null,advertId:{},packageId:{}",
                            advertId, msgPackageId);
                    CatUtil.log(CatGroupEnum.CAT_107009.getCode());
                    return;
                }
                ADVERT_SLOT_LIMIT_CACHE.refresh(formatAdvertOrientationCacheKey(advertId, orientationPackageId));
            } else {
                String key = formatAdvertOrientationCacheKey(advertId, orientationPackageId);
                putHashMapCache(ADVERT_LIMITING_BUDGET_CACHE, key, appId, true);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Preloads the budget and plan caches for a batch of adverts from one database query, grouping
     * records by "advertId-orientationId". In the budget map each record's result overwrites
     * earlier ones for the same app, so the last record read wins, whereas a load through
     * getAppLimitBudget uses any match. A TuiaException from a consumption check propagates and
     * leaves both caches unchanged.
     */
    @Override
    public void initLimiting(List<Long> advertIds) throws TuiaException {
        List<AdvertLimitingDO> advertLimitingDOS = limitingDAO.selectListByAdvertIdList(advertIds);
        String currentDay = DateUtils.getDayStr(new Date());
        Map<String, Map<Long, Boolean>> limitValidMap = Maps.newConcurrentMap();
        Map<String, List<AdvertLimitingDO>> limitListMap = Maps.newConcurrentMap();

        for (AdvertLimitingDO advertLimitingDO : advertLimitingDOS) {
            String key = formatAdvertOrientationCacheKey(advertLimitingDO.getAdvertId(),
                    advertLimitingDO.getOrientationPackageId());
            List<AdvertLimitingDO> limitList = limitListMap.get(key);
            if (null == limitList) {
                limitList = Lists.newArrayList();
                limitListMap.put(key, limitList);
            }
            limitList.add(advertLimitingDO);

            boolean valid = false;
            if (advertLimitingDO != null && isMaximun(advertLimitingDO, currentDay)) {
                valid = true;
            }
            Map<Long, Boolean> map = limitValidMap.get(key);
            if (null == map || map.isEmpty()) {
                map = Maps.newConcurrentMap();
                limitValidMap.put(key, map);
            }
            map.put(advertLimitingDO.getAppId(), valid);
        }
        ADVERT_LIMITING_BUDGET_CACHE.putAll(limitValidMap);

        // Each group is reduced to one record per app by getLongListMap before being put into the
        // plan cache.
        Map<String, Map<Long, List<AdvertLimitingDO>>> limitListMapGroup = Maps.newConcurrentMap();
        for (String key : limitListMap.keySet()) {
            List<AdvertLimitingDO> limitDoS = limitListMap.get(key);
            Map<Long, List<AdvertLimitingDO>> longListMap = getLongListMap(limitDoS);
            limitListMapGroup.put(key, longListMap);
        }
        logger.info("LimitingMaximunServiceImpl.initLimiting limitListMapGroup.size(): {}", limitListMapGroup.size());
        ADVERT_PLAN_CACHE.putAll(limitListMapGroup);
    }

    /**
     * 检测单条广告限流是否达到峰值
     *
     * @param advertLimitingDO
     * @return
     */
    @Override
    public boolean checkLimitingMaximunApps(AdvertLimitingDO advertLimitingDO) {
        try {
            if (null == advertLimitingDO) {
                return false;
            }
            // Checks one record against today's date string; a TuiaException from the check is
            // logged and read as not at maximum, while other exceptions propagate.
            String currentDay = DateUtils.getDayStr(new Date());
            boolean valid = false;
            if (advertLimitingDO != null && isMaximun(advertLimitingDO, currentDay)) {
                valid = true;
            }
            return valid;
        } catch (TuiaException e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * 检测广告限流是否包含应用
     *
     * @param advertId
     * @param orientationPackageId
     * @param appId
     * @return
     */
    @Override
    public boolean hasInLimitingMaximunApps(Long advertId, Long orientationPackageId, Long appId, Long slotId, Long initialOrientationId) {
        try {
            // No record for the app means no rule applies, so false is returned before the budget
            // cache is consulted.
            List<AdvertLimitingDO> limits = getAppLimitByAppId(advertId, orientationPackageId, appId);
            if (limits == null || limits.isEmpty()) {
                return false;
            }
            boolean valid = getLimitingMaximunApps(advertId, orientationPackageId, appId);
            // A null slot, or a first record with isSlotAll 1, means the limit covers the whole
            // app, so the budget answer stands; getLongListMap places any isSlotAll 1 record
            // first.
            if (slotId == null || Integer.valueOf(1).equals(limits.get(0).getIsSlotAll())) {
                return valid;
            }
            // Only an exhausted limit needs the slot check; e.g. an exhausted app with slot 88 in
            // the slot map gives true, while slot 99 not in it gives false. The slot cache is
            // keyed by initialOrientationId, not orientationPackageId.
            if (!valid) {
                return valid;
            }
            return getAdvertLimitSlotCache(advertId, initialOrientationId, slotId);
        } catch (TuiaException e) {
            logger.error("判断广告限流峰值异常，app:{},advertId:{},异常：", appId, advertId, e);
            return false;
        }
    }

    /**
     * 获取广告是否限流
     *
     * @param advertId
     * @param orientationPackageId
     * @param appId
     * @return
     * @throws TuiaException
     */
    private boolean getLimitingMaximunApps(Long advertId, Long orientationPackageId, Long appId) throws TuiaException {
        try {
            String key = formatAdvertOrientationCacheKey(advertId, orientationPackageId);

            // Reads the cached answer without loading; on a miss the map is computed inside a CAT
            // transaction and cached. An app missing from the map is not limited. Any failure
            // returns true, so the app is treated as limited.
            Map<Long, Boolean> limitAppBudgetMap = ADVERT_LIMITING_BUDGET_CACHE.getIfPresent(key);
            if (limitAppBudgetMap != null) {
                return limitAppBudgetMap.get(appId) == null ? false : limitAppBudgetMap.get(appId);
            }
            limitAppBudgetMap = CatUtils.executeInCatTransaction(() -> getAppLimitBudget(advertId, orientationPackageId),
                    "memoryFilter", "getAppLimitBudget");
            ADVERT_LIMITING_BUDGET_CACHE.put(key, limitAppBudgetMap);
            return limitAppBudgetMap.get(appId) == null ? false : limitAppBudgetMap.get(appId);
        } catch (Throwable e) {
            logger.error("获取广告限流时达到峰值的应用异常，app:{},advertId:{},orientationPackageId:{},异常：",
                    appId, advertId, orientationPackageId, e);
            return true;
        }
    }

    /**
     * 判断广告限流值是否到达峰值
     *
     * @param advertLimitingDO
     * @param currentDay
     * @return
     * @throws TuiaException
     */
    private boolean isMaximun(AdvertLimitingDO advertLimitingDO, String currentDay) throws TuiaException {
        // A rule outside its time window is never at maximum. A daily budget of 0 means the app is
        // limited whenever the window applies, without querying consumption.
        if (!isTimeLimiting(advertLimitingDO)) {
            return false;
        }
        if (advertLimitingDO.getDailyBudget() == 0) {
            return true;
        }
        // Otherwise the limit is reached when today's consumption of the advert on this app is at
        // least the budget: budget 500 with consumption 500 gives true, and 499 gives false. The
        // consumption is narrowed to int before comparing.
        Long totalConsume = consumeCurrentDAO.getTodayConsumeByAdvertApp(advertLimitingDO.getAdvertId(),
                advertLimitingDO.getAppId(),
                currentDay);
        return advertLimitingDO.getDailyBudget() == 0 ||
                advertLimitingDO.getDailyBudget().compareTo(Integer.valueOf(totalConsume.intValue())) <= 0;
    }

    /**
     * 判断是否在限流时间内
     *
     * @param advertLimitingDO
     * @return
     */
    private boolean isTimeLimiting(AdvertLimitingDO advertLimitingDO) {
        boolean hasSetLimitingWeek = StringUtils.isNotBlank(advertLimitingDO.getCyclicityWeek());
        boolean hasSetLimitingDay = advertLimitingDO.getBeginTime() != null && advertLimitingDO.getEndTime() != null;

        // A rule with neither a date range nor weekdays applies at all times. A date range needs
        // both begin and end, and a blank weekday string counts as unset.
        if (!hasSetLimitingDay && !hasSetLimitingWeek) {
            return true;
        }

        boolean isLimitingDay = false;
        boolean isLimitingWeek = false;
        if (hasSetLimitingDay) {
            isLimitingDay = isBetweenCurrentDate(advertLimitingDO.getBeginTime(), advertLimitingDO.getEndTime());
        }
        if (hasSetLimitingWeek) {
            isLimitingWeek = isBetweenCurrentWeek(advertLimitingDO.getCyclicityWeek());
        }

        // When both are set, the current moment must be inside the date range and on a listed
        // weekday.
        if (hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingDay && isLimitingWeek;
        } else if (hasSetLimitingDay && !hasSetLimitingWeek) {
            return isLimitingDay;
        } else if (!hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingWeek;
        } else {
            return false;
        }
    }

    /**
     * 判断当前日期是否在 开始时间 结束时间 之间
     *
     * @param begin
     * @param end
     * @return
     */
    private boolean isBetweenCurrentDate(Date begin, Date end) {
        // Both bounds are exclusive, so the exact begin or end instant counts as outside.
        Date currentDate = new Date();
        return currentDate.after(begin) && currentDate.before(end);
    }

    /**
     * 当前日期是否在限流周
     *
     * @param cyclicityWeek
     * @return
     */
    private boolean isBetweenCurrentWeek(String cyclicityWeek) {
        // A plain substring test: "1,3,5" matches on Wednesday because getCurrentWeek returns 3.
        return cyclicityWeek.contains(String.valueOf(getCurrentWeek()));
    }

    /**
     * 获取当前周几（周一为1，周日为7）
     *
     * @return
     */
    private int getCurrentWeek() {
        // Calendar counts Sunday as 1 through Saturday as 7 in the default time zone; Sunday
        // becomes 7 and the other days shift down by one, so Monday (2) gives 1.
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            return 7;
        }
        return week - 1;
    }

    /**
     * Builds keys such as "12-34"; the loaders split on "-" and parse both halves, so both ids
     * must be non-null.
     */
    private String formatAdvertOrientationCacheKey(Long advertId, Long orientationPackageId) {
        return String.format("%s-%s", advertId, orientationPackageId);
    }

}

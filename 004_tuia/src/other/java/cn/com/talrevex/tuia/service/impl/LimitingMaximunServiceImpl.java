/*
 * Decides whether an advert's plan has reached its per-app daily cap for an app, and optionally
 * for a slot, and caches the answers in three Guava caches that expire an hour after write.
 * hasInLimitingMaximunApps reads the plan's limit rows from ADVERT_PLAN_CACHE and keeps those for
 * the app. It then gets a per-app flag from ADVERT_LIMITING_CACHE, computed by isMaximun from the
 * delivery time window and today's consumption against the daily budget. When a slot matters, it
 * also checks ADVERT_SLOT_CACHE. Every key starts with the current day string, so a new day uses
 * new keys. initLimiting preloads two caches, and updateLimitingMaximunCache invalidates entries
 * or marks them after changes.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingDAO;
import cn.com.talrevex.tuia.dao.slot.AppPackageSlotDao;
import cn.com.talrevex.tuia.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.LimitingMaximunService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 限流峰值处理实现
 **/
@Service
public class LimitingMaximunServiceImpl implements LimitingMaximunService {

    private final Logger logger = LoggerFactory.getLogger(LimitingMaximunServiceImpl.class);

    @Autowired
    private AdvertLimitingDAO limitingDAO;

    @Autowired
    private AdvertConsumeCurrentDAO consumeCurrentDAO;

    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    @Autowired
    private AdvertOrientationService advertOrientationService;

    /**
     * Used only as the initial capacity of the three caches; no maximum size is set, so it does
     * not bound them.
     */
    private final int maxCapacity = 1000;

    /**
     * 限流包装实体dao
     */
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

    /**
     * app和包的关系实体类的dao
     */
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;


    /**
     * Two-level cache: the outer key is day-advert-orientation and the inner key is
     * day-advert-plan-app, mapped to whether that app is capped. Expiry counts from the write of
     * the outer map, not from later inner puts.
     */
    private final Cache<String, Map<String, Boolean>> ADVERT_LIMITING_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(1, TimeUnit.HOURS).build();

    /**
     * app全局限制缓存
     */
    private final Cache<String, List<AdvertLimitingDO>> ADVERT_PLAN_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(1, TimeUnit.HOURS).build();

    /**
     * 广告流量填充位限制缓存
     */
    private final Cache<String, Map<String, List<Long>>> ADVERT_SLOT_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(1, TimeUnit.HOURS).build();

    /**
     * 封装解决两次检索缓存逻辑
     * @param cache
     * @param firstkey
     * @param key
     * @param callable
     * @param <K>
     * @param <V>
     * @return
     * @throws Exception
     */
    private <K,V> V takeHashMapCache(Cache<String, Map<K,V>> cache, String firstkey, K key, Callable<V> callable) throws Exception{
        // The inner map is a ConcurrentHashMap, which rejects null values, so the callable must
        // not return null. Both callers return a non-null list or Boolean.
        Map<K, V> secondKV =cache.getIfPresent(firstkey);
        if(secondKV==null){
            secondKV=Maps.newConcurrentMap();
            // The callable runs before the new map is put into the cache, so if it throws, the
            // cache is left unchanged.
            secondKV.put(key,callable.call());
            cache.put(firstkey,secondKV);
        }else{
            if(!secondKV.containsKey(key)){
                secondKV.put(key,callable.call());
            }
        }
        return secondKV.get(key);
    }

    /**
     * 向guava内存塞入内容，主要是update的时候的辅助
     * @param cache
     * @param firstkey
     * @param key
     * @param val
     * @param <K>
     * @param <V>
     * @throws Exception
     */
    private <K,V> void putHashMapCache(Cache<String, Map<K,V>> cache, String firstkey, K key, V val) throws Exception{
        // Creates the inner map when the outer key is missing, then stores val, overwriting any
        // earlier value for that inner key.
        Map<K, V> secondKV =cache.getIfPresent(firstkey);
        if(secondKV==null){
            secondKV=Maps.newConcurrentMap();
            secondKV.put(key,val);
            cache.put(firstkey,secondKV);
        }
        secondKV.put(key,val);
    }

    /**
     * 获取广告包含slot缓存
     *
     * @param advertId
     * @param planId
     * @param appId
     * @return
     */
    public List<Long> getAdvertLimitSlotCache(Long advertId, Long planId, Long appId) {
        // A planId of 0 is swapped for the id of the package that getOrientation returns.
        // updateLimitingMaximunCache resolves the slot-cache key the same way, so its invalidation
        // hits this entry.
        Long orientationId = planId;
        //如果入参是0，就等同于非定向计划，顺便做兼容
        if (orientationId.equals(0L)) {
            AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertId, 0L);
            orientationId = packageDO.getId();
        }
        // An effectively final copy is needed so the lambda below can capture the resolved id.
        Long finalOrientationId = orientationId;
        String key = formatAdvertOrientationCacheKey(advertId, finalOrientationId);
        String cacheKey = formatMapCacheKey(advertId, finalOrientationId, appId);
        try {
            // The loader merges the slot ids set directly for the plan and app with the slot ids
            // of the app packages tied to the orientation package. For example, direct ids [11,12]
            // and package slots [12,30] give [11,12,12,30]; duplicates are kept, which does not
            // affect contains.
            List<Long> result = takeHashMapCache(ADVERT_SLOT_CACHE, key, cacheKey, () -> {
                List<Long> list = orientationAppSlotDAO.selectByPlanIdAndAppId(advertId, finalOrientationId, appId);
                List<Long> advertLimitPackageIds = advertLimitingAppPackageDao.selectByOrientPkgId(finalOrientationId);
                // Null DAO results become empty lists, so the package query gets a non-null
                // argument and addAll has a list to add.
                advertLimitPackageIds = Optional.ofNullable(advertLimitPackageIds).orElse(Collections.emptyList());
                List<Long> packageSlotIds = appPackageSlotDao.selectSlotsByPackageIds(advertLimitPackageIds);
                packageSlotIds = Optional.ofNullable(packageSlotIds).orElse(Collections.emptyList());
                if (null == list) {
                    list = Lists.newArrayList();
                }
                list.addAll(packageSlotIds);
                return list;
            });
            return result;
        } catch (Exception e) {
            logger.error("getAdvertLimitSlotCache error", e);
            return Collections.emptyList();
        }
    }

    /**
     * 判断广告是否包含该流量填充位
     *
     * @param advertId
     * @param planId
     * @param appId
     * @param slotId
     * @return
     */
    private boolean isContainSlot(Long advertId, Long planId, Long appId, Long slotId) {
        // An empty or missing slot list means no slot matches, so the result is false.
        List<Long> list = getAdvertLimitSlotCache(advertId, planId, appId);
        if (null == list || list.isEmpty()) {
            return false;
        }
        if (list.contains(slotId)) {
            return true;
        }
        return false;
    }

    @Override
    public List<AdvertLimitingDO> getAdvertLimitCache(Long advertId, Long planId) {
        try {
            String key = formatAdvertOrientationCacheKey(advertId, planId);
            // Guava loads each missing key once and gives concurrent callers that result. A loader
            // must not return null, so a null DAO result is replaced by an empty list.
            return ADVERT_PLAN_CACHE.get(key, new Callable<List<AdvertLimitingDO>>() {
                @Override
                public List<AdvertLimitingDO> call() throws Exception {
                    List<AdvertLimitingDO> list = limitingDAO.selectLisstByAdvertIdAndPlanId(advertId, planId);
                    if (null == list) {
                        list = Lists.newArrayList();
                    }
                    return list;
                }
            });

        } catch (Exception e) {
            // After any failure the method returns an empty list, so callers see no limits and
            // treat the app as not capped.
            logger.error("", e);
        }
        return Collections.emptyList();
    }

    private List<AdvertLimitingDO> getAppLimitByAppId(Long advertId, Long planId, Long appId) {
        List<AdvertLimitingDO> limits = getAdvertLimitCache(advertId, planId);
        // Filters the cached plan rows to those for the given app, so no database call is made
        // unless the plan entry is missing.
        return limits.stream().filter(x -> x.getAppId().equals(appId)).collect(Collectors.toList());
    }

    /**
     * 更新限流峰值缓存
     *
     * @param advertId
     * @param orientationPackageId
     * @param appId                如果为NULL说明该投放计划的信息有修改，缓存需要清空
     */
    @Override
    public void updateLimitingMaximunCache(Long advertId, Long orientationPackageId, Long appId) {
        try {
            // A null appId means the plan itself changed, so the whole outer entries for today's
            // key are dropped rather than single apps.
            if(appId==null){
                String key = formatAdvertOrientationCacheKey(advertId, orientationPackageId);
                ADVERT_LIMITING_CACHE.invalidate(key);
                // The limiting and plan caches are keyed by the id as passed, so 0 stays 0 here.
                // Only the slot-cache key below uses the resolved package id.
                ADVERT_PLAN_CACHE.invalidate(key);
                // 兼容slot缓存
                if (orientationPackageId.equals(0L)) {
                    AdvertOrientationPackageDO packageDO = advertOrientationService.getOrientation(advertId, 0L);
                    orientationPackageId = packageDO.getId();
                }
                ADVERT_SLOT_CACHE.invalidate(formatAdvertOrientationCacheKey(advertId, orientationPackageId));
            }else{
                // A non-null appId marks that app as capped for today without recomputing it, so
                // the next check returns the cached true.
                String key = formatAdvertOrientationCacheKey(advertId, orientationPackageId);
                String cacheKey = formatMapCacheKey(advertId, orientationPackageId,appId);
                putHashMapCache(ADVERT_LIMITING_CACHE,key,cacheKey,true);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * 初始化已封顶在限流应用
     *
     * @param advertIds
     */
    @Override
    public void initLimiting(List<Long> advertIds) throws TuiaException {

        // Builds fresh maps from every limit row of the given adverts, then replaces the cache
        // entries in one step.
        List<AdvertLimitingDO> advertLimitingDOS = limitingDAO.selectListByAdvertIdList(advertIds);
        String currentDay = DateUtils.getDayStr(new Date());
        Map<String, Map<String, Boolean>> limitValidMap = Maps.newConcurrentMap();
        Map<String, List<AdvertLimitingDO>> limitListMap = Maps.newConcurrentMap();
        String key;
        for (AdvertLimitingDO advertLimitingDO : advertLimitingDOS) {

            key = formatAdvertOrientationCacheKey(advertLimitingDO.getAdvertId(), advertLimitingDO.getOrientationPackageId());
            // Rows with the same advert, plan and app share one inner key, so the flag from the
            // last such row is kept.
            String cacheKey = formatMapCacheKey(advertLimitingDO.getAdvertId(), advertLimitingDO.getOrientationPackageId(), advertLimitingDO.getAppId());

            List<AdvertLimitingDO> limitList = limitListMap.get(key);
            if (null == limitList) {
                limitList = Lists.newArrayList();
                limitListMap.put(key, limitList);
            }
            limitList.add(advertLimitingDO);

            boolean valid = false;
            // A TuiaException from isMaximun leaves the method before the putAll calls, so none of
            // the computed entries are cached.
            if (advertLimitingDO != null && isMaximun(advertLimitingDO, currentDay)) {
                valid = true;
            }
            Map<String, Boolean> map = limitValidMap.get(key);
            if (null == map || map.isEmpty()) {
                map = Maps.newConcurrentMap();
                limitValidMap.put(key, map);
            }
            map.put(cacheKey, valid);
        }
        // putAll replaces whole outer entries, which discards any inner flags already cached for
        // those plans today.
        ADVERT_LIMITING_CACHE.putAll(limitValidMap);
        ADVERT_PLAN_CACHE.putAll(limitListMap);
    }

    /**
     * 判断限流配置是否已封顶
     *
     * @param advertLimitingDO
     * @return
     */
    @Override
    public boolean checkLimitingMaximunApps(AdvertLimitingDO advertLimitingDO) {
        try {
            // A null row is never capped; a TuiaException while checking also yields false.
            if (null == advertLimitingDO) {
                return false;
            }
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
     * 获取指定广告投放计划对应app列表中是否有已封顶在限流应用
     *
     * @param advertId
     * @param orientationPackageId
     * @param appId
     * @param slotId
     * @return
     */
    @Override
    public boolean hasInLimitingMaximunApps(Long advertId, Long orientationPackageId, Long appId, Long slotId) {
        try {
            // With no limit rows for this app, the app is never capped.
            List<AdvertLimitingDO> limits = getAppLimitByAppId(advertId, orientationPackageId, appId);
            if (limits == null || limits.isEmpty()) {
                return false;
            }
            boolean valid = getLimitingMaximunApps(advertId, orientationPackageId, appId, limits);
            // Without a slot, or when any row of the app has isSlotAll equal to 1, the cap applies
            // to the whole app.
            if (slotId == null || limits.stream().anyMatch(x -> x.getIsSlotAll().equals(1))) {
                return valid;
            }
            // If the app is capped and the limit is per slot, the result depends on whether the
            // slot is listed. For example, with listed slots [11,30], slot 30 gives true and slot
            // 40 gives false.
            if (!valid) {
                return valid;
            } else {
                return isContainSlot(advertId, orientationPackageId, appId, slotId);
            }

        } catch (TuiaException e) {
            logger.error("判断广告限流峰值异常，app:{},advertId:{},异常：", appId, advertId, e);
            return false;
        }
    }

    /**
     * Returns true if any of the app's rows is capped. The value stays cached until the outer
     * entry expires or is invalidated, and any exception gives false.
     */
    private boolean getLimitingMaximunApps(Long advertId, Long planId, Long appId, List<AdvertLimitingDO> limits) throws TuiaException {
        try {
            String key = formatAdvertOrientationCacheKey(advertId, planId);
            String cacheKey = formatMapCacheKey(advertId, planId, appId);
            Boolean result=takeHashMapCache(ADVERT_LIMITING_CACHE,key,cacheKey,()-> limits.stream().anyMatch(limit->checkLimitingMaximunApps(limit)));
            return result;
        } catch (Exception e) {
            logger.error("", e);
            return Boolean.FALSE;
        }
    }

    /**
     * A row outside its time window is never capped. A budget of 0 is capped without a database
     * query. Otherwise the row is capped once today's consumption reaches the budget: a budget of
     * 500 with 500 consumed gives true, and with 499 consumed gives false.
     */
    private boolean isMaximun(AdvertLimitingDO advertLimitingDO, String currentDay) throws TuiaException {
        //先判断当前时间是否是投放时间
        if (!isTimeLimiting(advertLimitingDO)) {
            return false;
        }
        if (advertLimitingDO.getDailyBudget() == 0) {
            return true;
        }
        Long totalConsume = consumeCurrentDAO.getTodayConsumeByAdvertApp(advertLimitingDO.getAdvertId(), advertLimitingDO.getAppId(), currentDay);
        return advertLimitingDO.getDailyBudget() == 0 || advertLimitingDO.getDailyBudget().compareTo(totalConsume.intValue()) <= 0;
    }

    /**
     * 判断当前时间是否在广告投放时间
     *
     * @param advertLimitingDO
     * @return
     */
    private boolean isTimeLimiting(AdvertLimitingDO advertLimitingDO) {
        //是否配置了特定投放日期或每周投放时间段
        boolean hasSetLimitingWeek = StringUtils.isNotBlank(advertLimitingDO.getCyclicityWeek());
        // A date range counts only when both begin and end are set.
        boolean hasSetLimitingDay = (advertLimitingDO.getBeginTime() != null) && (advertLimitingDO.getEndTime() != null);
        // With neither a date range nor weekdays set, the row applies at all times.
        if (!hasSetLimitingDay && !hasSetLimitingWeek) {
            return true;
        } else {
            boolean isLimitingDay = false;
            boolean isLimitingWeek = false;
            if (hasSetLimitingDay) {
                isLimitingDay = isBetweenCurrentDate(advertLimitingDO.getBeginTime(), advertLimitingDO.getEndTime());
            }
            if (hasSetLimitingWeek) {
                isLimitingWeek = isBetweenCurrentWeek(advertLimitingDO.getCyclicityWeek());
            }
            // When both are set, both must match.
            if (hasSetLimitingDay && hasSetLimitingWeek) {
                return isLimitingDay && isLimitingWeek;
            } else if (hasSetLimitingDay && !hasSetLimitingWeek) {
                return isLimitingDay;
            } else if (!hasSetLimitingDay && hasSetLimitingWeek) {
                return isLimitingWeek;
            }
        }
        return false;
    }

    /**
     * 判断当前时间是否在指定日期范围内
     *
     * @param begin
     * @param end
     * @return
     */
    private boolean isBetweenCurrentDate(Date begin, Date end) {
        Date currentDate = new Date();
        // The comparison is strict, so the exact begin and end instants count as outside the
        // range.
        return currentDate.after(begin) && currentDate.before(end);
    }

    /**
     * 判断当前星期是否在指定星期中
     *
     * @param cyclicityWeek
     * @return
     */
    private boolean isBetweenCurrentWeek(String cyclicityWeek) {
        // This is a plain substring check on the weekday digit. For example, "1,3,5" on a
        // Wednesday contains "3" and matches.
        return cyclicityWeek.contains(String.valueOf(getCurrentWeek()));
    }

    /**
     * 获取当前星期
     *
     * @return
     */
    private int getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2, so this maps Monday to 1 through Saturday
        // to 6, and Sunday to 7.
        return (week == 1) ? 7 : week - 1;
    }

    /**
     * 组装对应app缓存Key值(两层cache逻辑)
     *
     * @param advertId
     * @param planId
     * @param appId
     * @return
     */
    private String formatMapCacheKey(Long advertId, Long planId, Long appId) {
        StringBuilder cacheKey = new StringBuilder();
        // Produces the inner key, for example "<day>-7-0-3" for advert 7, plan 0 and app 3.
        cacheKey.append(DateUtils.getDayStr(new Date())).append("-").append(advertId).append("-").append(planId).append("-").append(appId);
        return cacheKey.toString();
    }

    /**
     * 组装对应advert和orientation组成的缓存key值
     *
     * @param advertId
     * @param orientationPackageId
     * @return
     */
    private String formatAdvertOrientationCacheKey(Long advertId, Long orientationPackageId) {
        // Produces the outer key shared by the three caches. Because it starts with today's day
        // string, entries written on earlier days are no longer looked up.
        return String.format("%s-%s-%s", DateUtils.getDayStr(new Date()), advertId, orientationPackageId);
    }


    /**
     * hasInLimitingMaximunApps catches only TuiaException, so this also catches runtime failures.
     * It logs them at info level and returns false, so an error never marks an app as capped.
     */
    @Override
    public boolean hasInLimitingMaximunAppCheck(Long advertId, Long orientationId, Long appId, Long slotId) {
        try {
            return hasInLimitingMaximunApps(advertId, orientationId, appId, slotId);
        } catch (Exception e) {
            logger.info("媒体限流过滤异常", e);
            return false;
        }
    }
}

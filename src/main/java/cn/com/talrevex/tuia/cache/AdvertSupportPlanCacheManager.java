/*
 * Decides whether an advert currently has an active support plan and, if so, builds the plan's
 * caps and current launch counts for a given app. One Guava cache holds every valid plan from the
 * DAO in a single map keyed by advert id. A second cache, keyed by app id, reads Redis counters
 * for each planned advert: today's advert total, today's advert-plus-app total, and a sum of daily
 * totals from the plan start. Callers get a per-app map from getCacheSupportPlanLaunch and pass it
 * to getSupportPlanByAdvertId, which checks the date window, the hour periods and the caps before
 * filling the DTO. The launch cache builds its entries from the plan cache, so a plan change shows
 * up in launch data only after the launch cache reloads.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.nezha.engine.api.dto.SupportAdvertInfoDto;
import cn.com.talrevex.tuia.dao.advert.AdvertSupportPlanDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSupportHoursDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSupportLaunchDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSupportPlanDO;
import cn.com.talrevex.tuia.message.rocketmq.AdvertSupportPlanRocketMqProducer;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.tuple.MutablePair;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton, so both caches are instance fields shared by every calling thread.
 */
@Service
public class AdvertSupportPlanCacheManager extends BaseCacheService {

    /**
     * The plan cache's only key; the whole plan map lives under this one entry.
     */
    private static final Integer CACHE_KEY_SUPPORT = 1;

    /**
     * Runs the asynchronous reloads of both caches, so refreshes do not block readers.
     */
    @Resource
    private ExecutorService executorService;
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    @Resource
    private AdvertSupportPlanDAO advertSupportPlanDAO;
    @Resource
    private ApolloPanGuService apolloPanGuService;
    @Resource
    private AdvertSupportPlanRocketMqProducer advertSupportPlanRocketMqProducer;

    /**
     * Config key read through apolloPanGuService; it gives the fallback daily cap when a plan sets
     * neither its own cap nor a sum cap.
     */
    private static final String KEY_UPPER_DAY_SUM = "tuia-engine.advert.support.upper.day.sum";
    /**
     * Used when the config value is blank or cannot be read or parsed.
     */
    private static final long DEFUALT_UPPER_DAY_SUM = 200000L;

    /**
     * An entry is dropped 6 hours after its last read; once it is an hour old, the next read
     * starts a reload and still returns the old map.
     */
    private final LoadingCache<Integer, Map<Long, AdvertSupportPlanDO>> advertListSupportPlanCache = CacheBuilder
            .newBuilder()
            .maximumSize(100)
            .expireAfterAccess(6, TimeUnit.HOURS)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Integer, Map<Long, AdvertSupportPlanDO>>() {
                @Override
                public Map<Long, AdvertSupportPlanDO> load(Integer key) throws Exception {
                    List<AdvertSupportPlanDO> dtoList = advertSupportPlanDAO.findValidSupportPlan();
                    if (CollectionUtils.isEmpty(dtoList)) {
                        // No valid plans gives an empty map, which every reader treats as "no
                        // advert is supported".
                        return Collections.emptyMap();
                    }
                    Map<Long, AdvertSupportPlanDO> map = Maps.newHashMap();
                    dtoList.forEach(item -> {
                        // If the DAO returns two plans for one advert, the later plan in the list
                        // replaces the earlier one.
                        AdvertSupportPlanDO aspdo = map.put(item.getAdvertId(), item);
                    });
                    return map;

                }

                @Override
                public ListenableFuture<Map<Long, AdvertSupportPlanDO>> reload(Integer key, Map<Long, AdvertSupportPlanDO> oldValue) throws Exception {
                    // Runs load on the executor so that Guava keeps serving oldValue until the new
                    // map is ready; if load fails, Guava keeps the old value.
                    ListenableFutureTask<Map<Long, AdvertSupportPlanDO>> task = ListenableFutureTask.create(
                            () -> {
                                return load(key);
                            }
                    );
                    executorService.submit(task);
                    return task;


                }
            });

    private Map<Long, AdvertSupportPlanDO> getCacheAdvertSupportMap() {
        // getUnchecked throws an unchecked exception when the loader fails; the Optional only
        // covers a null map.
        return Optional.ofNullable(advertListSupportPlanCache.getUnchecked(CACHE_KEY_SUPPORT))
                .orElse(Collections.emptyMap());
    }

    /**
     * Returns a copy of the planned advert ids, or an empty list when there are no plans.
     */
    private List<Long> getCacheAdvertIdList() {
        Map<Long, AdvertSupportPlanDO> map = getCacheAdvertSupportMap();
        if (MapUtils.isEmpty(map)) {
            return Collections.emptyList();
        }
        return Lists.newArrayList(map.keySet());
    }

    /**
     * Reads the config on every call; a non-numeric value throws NumberFormatException, which is
     * caught, and the method returns 200000.
     */
    private Long getDefaultUpperDaySum() {
        try {
            String upperDaySumStr = apolloPanGuService.getIdMapStrByKeyStr(KEY_UPPER_DAY_SUM);
            if (StringUtils.isNotBlank(upperDaySumStr)) {
                return Long.parseLong(upperDaySumStr);
            }
        } catch (Exception e) {
            logger.warn("广告扶持获取大禹配置异常 apolloKey={}", KEY_UPPER_DAY_SUM, e);
        }
        return DEFUALT_UPPER_DAY_SUM;
    }

    private boolean notExistAdvertSupportPlan(Long advertId) {
        return !getCacheAdvertSupportMap().containsKey(advertId);
    }

    /**
     * Launch counts per app id: an entry is dropped after 10 seconds without a read and reloads in
     * the background once it is 5 seconds old. This keeps the Redis counters close to live without
     * a Redis read on every request.
     */
    private final LoadingCache<Long, Map<Long, SupportAdvertInfoDto>> advertSupportPlanLaunchCache = CacheBuilder
            .newBuilder()
            .maximumSize(3000)
            .expireAfterAccess(10, TimeUnit.SECONDS)
            .refreshAfterWrite(5, TimeUnit.SECONDS)
            .build(new CacheLoader<Long, Map<Long, SupportAdvertInfoDto>>() {
                @Override
                public Map<Long, SupportAdvertInfoDto> load(Long appId) throws Exception {
                    return doGetSupportPlanLaunch(appId);
                }

                @Override
                public ListenableFuture<Map<Long, SupportAdvertInfoDto>> reload(Long appId, Map<Long, SupportAdvertInfoDto> oldValue) throws Exception {
                    ListenableFutureTask<Map<Long, SupportAdvertInfoDto>> task = ListenableFutureTask.create(
                            () -> {
                                return load(appId);
                            }
                    );
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 根据广告id 和 媒体发券信息   获取对应广告的扶持计划信息
     *
     * @param advertId  广告id
     * @param launchMap 发券信息
     * @return
     */

    public SupportAdvertInfoDto getSupportPlanByAdvertId(Long advertId, Map<Long, SupportAdvertInfoDto> launchMap) {
        // Any exception, including a null launchMap, makes the method return null, which means
        // "not supported".
        try {
            //是否存在有效的广告扶持计划
            if (notExistAdvertSupportPlan(advertId)) {
                return null;
            }
            AdvertSupportPlanDO planDO = getCacheAdvertSupportMap().getOrDefault(advertId, null);

            if (Objects.isNull(planDO)) {
                return null;
            }
            // An advert missing from launchMap gets a fresh DTO whose counts have never been set.
            SupportAdvertInfoDto currentlaunchDto = launchMap.getOrDefault(advertId, new SupportAdvertInfoDto());
            //是否是有效的支持
            Boolean isSupport = isValidSupportPlan(advertId, planDO, currentlaunchDto);
            if (!isSupport) {
                return null;
            }
            SupportAdvertInfoDto dto = new SupportAdvertInfoDto();
            dto.setSupportPlanId(planDO.getId());
            // Caps that are unset or -1 fall back to the plan's daily sum cap and then to the
            // config default; for example, upperDayAdvert -1 with upperDaySum 5000 gives 5000, and
            // both -1 gives the config value or 200000.
            dto.setPlanAdvertUpper(getConfigUpper(planDO.getUpperDayAdvert(), planDO.getUpperDaySum()));
            dto.setPlanAppUpper(getConfigUpper(planDO.getUpperDayMedia(), planDO.getUpperDaySum()));
            dto.setPlanPriceStart(planDO.getPriceStart());
            dto.setPlanPriceEnd(planDO.getPriceEnd());
            dto.setPlanCvrType(planDO.getTargetType());
            dto.setPlanTargetCost(planDO.getTargetCost());
            dto.setPlanAppCur(getPlanAppCur(planDO.getUpperDayMedia(), currentlaunchDto.getPlanAppCur(), currentlaunchDto.getPlanSumCur()));
            dto.setPlanAdvertCur(getPlanAppCur(planDO.getUpperDayAdvert(), currentlaunchDto.getPlanAdvertCur(), currentlaunchDto.getPlanSumCur()));
            dto.setSupportAdvert(Boolean.TRUE);
            // True only when abShunt is exactly 1; null or any other value gives false.
            dto.setIsAbShuntSwitch(planDO.getAbShunt() != null && planDO.getAbShunt() == 1);

            return dto;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取配置上限
     *
     * @param upper
     * @param defaultUpper
     * @return
     */
    private Long getConfigUpper(Long upper, Long defaultUpper) {
        // Null and -1 both mean "no cap set on this field".
        if (Objects.isNull(upper) || Objects.equals(Long.valueOf(-1L), upper)) {
            if (Objects.isNull(defaultUpper) || Objects.equals(Long.valueOf(-1L), defaultUpper)) {
                return getDefaultUpperDaySum();
            }
            return defaultUpper;
        }
        return upper;
    }

    /**
     * 获取当前扶持应发量
     *
     * @param upper
     * @param cur
     * @return
     */
    private Long getPlanAppCur(Long upper, Long cur, Long sumCur) {
        // Same null or -1 rule as getConfigUpper, so the current count always matches the cap it
        // will be compared against.
        if (Objects.isNull(upper) || Objects.equals(Long.valueOf(-1L), upper)) {
            return sumCur;
        }
        return cur;
    }

    /**
     * 是否是有效的扶持方案
     *
     * @param plan 扶持方案
     * @return
     */
    private Boolean isValidSupportPlan(Long advertId, AdvertSupportPlanDO plan, SupportAdvertInfoDto currentlaunchDto) {
        try {
            // Wraps the check in a Cat transaction; any Throwable, such as a null plan date or a
            // count that was never set, is logged and gives false.
            return CatUtil.executeInCatTransaction(() -> handlerValidSupportPlan(advertId, plan, currentlaunchDto), "memoryFilter", "handlerAdvertSupportPlan");
        } catch (Throwable throwable) {
            logger.info("判断广告扶持状态错误 {}", advertId, throwable);
            return false;
        }
    }

    /**
     * 处理 有效的扶持方案
     *
     * @param plan
     * @param currentlaunchDto
     * @return
     */
    private Boolean handlerValidSupportPlan(Long advertId, AdvertSupportPlanDO plan, SupportAdvertInfoDto currentlaunchDto) {
        // Both bounds are exclusive: a time exactly at dateStart or dateEnd, in milliseconds, is
        // outside the window.
        Long curTime = System.currentTimeMillis();
        //不在扶持日期范围内
        if (curTime <= plan.getDateStart().getTime() || curTime >= plan.getDateEnd().getTime()) {
            return false;
        }

        //开始结束小时
        List<AdvertSupportHoursDto> hourList = getAdvertSupportHoursDto(advertId, plan.getHourPeriod());
        //未设置扶持时间段
        if (CollectionUtils.isEmpty(hourList)) {
            return isValidSupportPlan(plan, currentlaunchDto);
        }
        // Uses the hour in the JVM's default time zone.
        Integer curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        for (AdvertSupportHoursDto hour : hourList) {
            // Periods missing either bound are skipped; the first period that matches decides the
            // result.
            if (Objects.isNull(hour.getHourStart()) || Objects.isNull(hour.getHourEnd())) {
                continue;
            }
            // The interval is half-open: start 9 and end 12 match hours 9, 10 and 11 only, and a
            // start of 22 with an end of 2 matches no hour.
            if (curHour >= hour.getHourStart() && curHour < hour.getHourEnd()) {
                return isValidSupportPlan(plan, currentlaunchDto);
            }
        }
        return false;
    }

    /**
     * 是否是有效的扶持
     *
     * @param plan
     * @param currentlaunchDto
     * @return
     */
    private Boolean isValidSupportPlan(AdvertSupportPlanDO plan, SupportAdvertInfoDto currentlaunchDto) {
        //总发券量是否超出总上限
        if (Objects.nonNull(plan.getUpperDaySum()) && !Objects.equals(Long.valueOf(-1L), plan.getUpperDaySum()) && currentlaunchDto.getPlanSumCur() > plan.getUpperDaySum()) {
            // Only when the running sum is strictly above the sum cap is a message sent with the
            // plan id. It is sent again on every check while the sum stays above the cap.
            advertSupportPlanRocketMqProducer.sendMsg(plan.getId());
            return false;
        }
        // Reaching any set cap exactly also rejects the plan, but without a message; for example,
        // with a cap of 1000, a sum of 1000 returns false silently and 1001 sends the message.
        if ((Objects.nonNull(plan.getUpperDayMedia()) && !Objects.equals(Long.valueOf(-1L), plan.getUpperDayMedia()) && currentlaunchDto.getPlanAppCur() >= plan.getUpperDayMedia()
                || (Objects.nonNull(plan.getUpperDayAdvert()) && !Objects.equals(Long.valueOf(-1L), plan.getUpperDayAdvert()) && currentlaunchDto.getPlanAdvertCur() >= plan.getUpperDayAdvert())
                || (Objects.nonNull(plan.getUpperDaySum()) && !Objects.equals(Long.valueOf(-1L), plan.getUpperDaySum()) && currentlaunchDto.getPlanSumCur() >= plan.getUpperDaySum()))) {
            return false;
        }
        return true;
    }

    /**
     * 解析时间段
     *
     * @param hourPeriodStr
     * @return
     */
    private List<AdvertSupportHoursDto> getAdvertSupportHoursDto(Long advertId, String hourPeriodStr) {
        try {
            // Any exception from fastjson is logged with the raw string and gives an empty list.
            return JSONArray.parseArray(hourPeriodStr, AdvertSupportHoursDto.class);
        } catch (Exception e) {
            logger.warn("解析广告扶持时间段信息错误 {} str={}", advertId, hourPeriodStr, e);
            return Collections.emptyList();
        }
    }

    /**
     * Public entry for the per-app launch map; a loader failure gives an empty map instead of an
     * exception.
     */
    public Map<Long, SupportAdvertInfoDto> getCacheSupportPlanLaunch(Long appId) {
        try {
            return advertSupportPlanLaunchCache.getUnchecked(appId);
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    /**
     * 获取扶持投放数据
     *
     * @param appId
     * @return key 广告id
     */
    private Map<Long, SupportAdvertInfoDto> doGetSupportPlanLaunch(Long appId) {
        //计算扶持发券数据
        Map<Long, AdvertSupportPlanDO> cacheAdvertSupportMap = getCacheAdvertSupportMap();
        // With no plans, no Redis keys are built and no Redis call is made.
        if (MapUtils.isEmpty(cacheAdvertSupportMap)) {
            return Collections.emptyMap();
        }
        //广告id
        List<Long> advertIds = Lists.newArrayList(cacheAdvertSupportMap.keySet());
        //每个广告当天的 广告 广告+当前媒体 数据
        MutablePair<List<String>, List<String>> supportLaunch = doGetSupportPlanLaunch(appId, advertIds);
        // Per-advert sum over up to 7 daily counters, with no app segment in the keys; an empty
        // result makes every sum 0.
        Map<Long, Long> planSumCurMap = calculatePlanSumCurMap(advertIds, cacheAdvertSupportMap);
        Map<Long, SupportAdvertInfoDto> resMap = Maps.newHashMap();
        // Index i lines up advertIds with the multiGet results, which come back in key order. If
        // the Redis read failed and the lists are empty, get(i) throws, the advert is logged and
        // left out of resMap.
        for (int i = 0; i < advertIds.size(); i++) {
            Long advertId = advertIds.get(i);

            try {
                SupportAdvertInfoDto dto = new SupportAdvertInfoDto();

                AdvertSupportLaunchDO advertLaunch = doGetSupportPlanLaunch(advertId, supportLaunch.getLeft().get(i));
                // A missing or blank Redis value gives a DO with no count, which is stored as 0.
                dto.setPlanAdvertCur(Objects.isNull(advertLaunch.getLaunchCnt()) ? 0L : advertLaunch.getLaunchCnt());
                AdvertSupportLaunchDO mediaLaunch = doGetSupportPlanLaunch(advertId, supportLaunch.getRight().get(i));
                dto.setPlanAppCur(Objects.isNull(mediaLaunch.getLaunchCnt()) ? 0L : mediaLaunch.getLaunchCnt());
                // Adverts missing from the sum map, for example after a failed sum calculation,
                // get 0.
                dto.setPlanSumCur(planSumCurMap.getOrDefault(advertId, 0L));

                resMap.put(advertId, dto);
            } catch (Exception e) {
                logger.warn("获取广告扶持发券量错误 {}", advertId, e);
            }
        }
        return resMap;

    }

    /**
     * 左侧是每个广告当天数据
     * 右侧是每个广告+当前媒体当天数据
     *
     * @param appId
     * @param advertIds
     * @return
     */
    public MutablePair<List<String>, List<String>> doGetSupportPlanLaunch(Long appId, List<Long> advertIds) {
        //每个广告的数值为 json 格式
        List<String> advertValues = null;
        List<String> mediaValues = null;
        List<String> sumValues = null;
        // Both reads share one try block; if the second call throws, the first list is kept and
        // only the media list becomes empty.
        try {
            //获取广告统计数据
            advertValues = stringRedisTemplate.opsForValue().multiGet(buildRedisKeys(null, advertIds));
            //获取广告+当前媒体统计数据
            mediaValues = stringRedisTemplate.opsForValue().multiGet(buildRedisKeys(appId, advertIds));

        } catch (Exception e) {
            logger.warn("获取广告扶持发券量错误", e);
        }

        // Null lists become empty lists so that the caller always gets non-null sides in the pair.
        if (null == advertValues) {
            advertValues = Collections.emptyList();
        }
        if (null == mediaValues) {
            mediaValues = Collections.emptyList();
        }
        if (null == sumValues) {
            sumValues = Collections.emptyList();
        }

        // Left holds the advert-wide daily values and right holds the advert-plus-app values, each
        // in advertIds order.
        return new MutablePair<>(advertValues, mediaValues);
    }

    private AdvertSupportLaunchDO doGetSupportPlanLaunch(Long advertId, String jsonStr) {
        // A blank or null value means no counter exists, so an empty DO with a null count is
        // returned.
        if (StringUtils.isBlank(jsonStr)) {
            return new AdvertSupportLaunchDO();
        }
        try {
            // A parse failure is logged together with the raw JSON and gives an empty DO, so one
            // bad counter yields 0 instead of an error.
            return JSONObject.parseObject(jsonStr, AdvertSupportLaunchDO.class);
        } catch (Exception e) {
            logger.warn("获取广告扶持发券数据错误 {}, jsonStr={}", advertId, jsonStr, e);
            return new AdvertSupportLaunchDO();
        }
    }

    //广告应发量key规则 ${keyPrefix}_${advertId}_${mediaId}_${today}
    private List<String> buildRedisKeys(Long appId, List<Long> advertIds) {
        // Keys are prefix_advertId_yyyyMMdd, or prefix_advertId_appId_yyyyMMdd when appId is
        // given, with today's date in the JVM's default time zone.
        String keyPrefix = RedisKeys.K33.toString();
        String date = DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd");
        // Keys keep the order of advertIds so that multiGet results can be matched by index.
        List<String> keys = new ArrayList<>(advertIds.size());
        if (Objects.isNull(appId)) {
            advertIds.forEach(advertId ->
                    keys.add(keyPrefix + "_" + advertId + "_" + date)
            );
        } else {
            advertIds.forEach(advertId ->
                    keys.add(keyPrefix + "_" + advertId + "_" + appId + "_" + date)
            );
        }
        return keys;
    }

    /**
     * Sums the daily launch counts of each advert from its plan start day onward; any failure
     * gives an empty map, which callers read as a sum of 0.
     */
    private Map<Long, Long> calculatePlanSumCurMap(List<Long> advertIds, Map<Long, AdvertSupportPlanDO> cacheAdvertSupportMap) {
        try {
            String keyPrefix = RedisKeys.K33.toString();
            Date date = new Date();
            Map<Long, List<String>> keysMap = new HashMap<>();
            List<String> allKeys = new ArrayList<>(advertIds.size());
            for (Long advertId : advertIds) {
                // advertIds come from this map's key set, so each lookup finds a plan.
                AdvertSupportPlanDO advertSupportPlanDO = cacheAdvertSupportMap.get(advertId);
                Date dateStart = advertSupportPlanDO.getDateStart();
                List<String> advertKeys = new ArrayList<>();
                //从扶持开始日起，最多取 7 天的日统计 key
                for (int limit = 0; dateStart.before(date) && limit < 7; dateStart = DateUtils.daysAddOrSub(dateStart, 1), limit++) {
                    String key = keyPrefix + "_" + advertId + "_" + DateUtils.getDayNumber(dateStart);
                    allKeys.add(key);
                    advertKeys.add(key);
                }
                keysMap.put(advertId, advertKeys);
            }
            Map<String, String> rediskeyValueMap = new HashMap<>();
            // One multiGet for all adverts; missing keys come back as null at their index.
            List<String> redisValues = stringRedisTemplate.opsForValue().multiGet(allKeys);
            for (int i = 0; i < allKeys.size(); i++) {
                String redisKey = allKeys.get(i);
                // Pairs keys with values by position; the same key appearing twice just writes the
                // same value again.
                String redisValue = redisValues.get(i);
                rediskeyValueMap.put(redisKey, redisValue);
            }
            Map<Long, Long> advertSumMap = new HashMap<>(keysMap.size());
            for (Map.Entry<Long, List<String>> entry : keysMap.entrySet()) {
                Long advertId = entry.getKey();
                List<String> redisKeys = entry.getValue();
                // An advert with no keys, because its start is not yet in the past, gets a sum of
                // 0.
                if (CollectionUtils.isEmpty(redisKeys)) {
                    advertSumMap.put(advertId, 0L);
                } else {
                    long sum = redisKeys.stream().mapToLong(item -> {
                        String redisValue = rediskeyValueMap.get(item);
                        // A null or unparsable value counts as 0 through the blank and error paths
                        // of the JSON parser.
                        AdvertSupportLaunchDO advertLaunch = doGetSupportPlanLaunch(null, redisValue);
                        return Objects.isNull(advertLaunch.getLaunchCnt()) ? 0L : advertLaunch.getLaunchCnt();
                    }).sum();
                    advertSumMap.put(advertId, sum);
                }
            }
            return advertSumMap;
        } catch (Exception e) {
            logger.warn("统计广告扶持发券量错误", e);
            return Collections.emptyMap();
        }
    }

    /**
     * Triggers the overridden reload, so the new plan map is loaded on the executor and readers
     * keep the old map until it is done; the launch cache is left to pick up the change on its own
     * reload.
     */
    public void refresh() {
        advertListSupportPlanCache.refresh(CACHE_KEY_SUPPORT);
    }
}

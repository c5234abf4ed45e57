/*
 * Reads real-time advert statistics from Redis and turns them into response objects per app, per
 * slot or per hour. Redis sets keyed by advert and day hold the app or slot ids that consumed that
 * day, while hashes keyed by advert, id, activity type and date hold counters such as launch_count
 * and consume_total. Public methods first fill in missing ids from those sets, then build one hash
 * key per id or hour, fetch every hash in one pipeline, and match each reply to its id by its
 * position in the key list. Apart from constants, the injected StringRedisTemplate is the only
 * shared state.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.StatisticsRedisDataColumn;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.talrevex.wolf.utils.NumberUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppRedisRealDataServiceImpl implements AdvertAppRedisRealDataService {
    private static final Logger logger = LoggerFactory.getLogger(AdvertAppRedisRealDataServiceImpl.class);
    /**
     * 全域都需要的默认值，互动对应的类型值为-1。
     */
    private static final int ACTIVITY_TYPE_INTERACTION = -1;
    /**
     * 曝光活动。
     */
    private final int ACTIVITY_TYPE_SHOW = 4;
    /**
     * 激励请求活动。
     */
    private final int ACTIVITY_TYPE_ENCOURAGEE = 6;
    /**
     * Fallback passed to NumberUtils.parseLong for every counter read from a hash.
     */
    private static final long ZERO = 0;
    /**
     * Splits today's app stat keys on underscores so getIdByTodayAdvertAppKey can read the advert
     * and app ids back out of a key.
     */
    private static final Splitter SPLITTER = Splitter.on("_");
    /**
     * Two-digit hour suffixes used when no hour is requested, giving 24 hourly keys in clock
     * order; the list from Arrays.asList is fixed-size, so code that receives it as hours must not
     * add to it.
     */
    private List<String> INIT_HOURS = Arrays.asList(
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"
            , "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23");


    /**
     * Every Redis read in this class, single or pipelined, goes through this template, so keys,
     * set members and hash values are handled as strings.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;


    /**
     * Hash field names of the counter hashes; all three transform methods read the first seven,
     * and only transformGetAppDataRsp also reads the install, start, registe, activate, login,
     * pay, entry, finish, sign and deny pv/uv pairs.
     */
    private static final String launchCount = "launch_count";
    private static final String exposureCount = "exposure_count";
    private static final String clickCount = "click_count";
    private static final String efClickCount = "ef_click_count";
    private static final String consumeTotal = "consume_total";
    private static final String visitPv = "visit_pv";
    private static final String effectPv = "effect_pv";
    private static final String installPv = "install_pv";
    private static final String installUv = "install_uv";
    private static final String startPv = "start_pv";
    private static final String startUv = "start_uv";
    private static final String registePv = "registe_pv";
    private static final String registeUv = "registe_uv";
    private static final String activatePv = "activate_pv";
    private static final String activateUv = "activate_uv";
    private static final String loginPv = "login_pv";
    private static final String loginUv = "login_uv";
    private static final String payPv = "pay_pv";
    private static final String payUv = "pay_uv";
    private static final String entryPv = "entry_pv";
    private static final String entryUv = "entry_uv";
    private static final String finishPv = "finish_pv";
    private static final String finishUv = "finish_uv";
    private static final String signPv = "sign_pv";
    private static final String signUv = "sign_uv";
    private static final String denyPv = "deny_pv";
    private static final String denyUv = "deny_uv";


    /**
     * Totals effect_pv, launch_count and consume_total per app id for the advert from startDate's
     * day up to now; any failure yields an empty map rather than an exception.
     */
    @Override
    public Map<Long, AdvertStatisticsData> selectAdvertEffectAppMap(Long advertId, Date startDate) {
        return sessionCallBack(advertId, startDate);
    }

    /**
     * Builds a grid of hash keys, one per app id per day, fetched in one pipeline; keyAppIdMap
     * remembers which app each key position belongs to, because the pipeline returns bare values
     * in key order. Example: apps 7 and 9 over two days give key positions 0 and 1 for app 7 and 2
     * and 3 for app 9, so replies 0 and 1 are added into app 7's totals.
     */
    private Map<Long, AdvertStatisticsData> sessionCallBack(Long advertId, Date startDate) {
        // The range ends at the current instant, so whether the last day is included depends on
        // startDate's time of day (see getDateList).
        Date endDate = new Date();
        Long start = System.currentTimeMillis();
        try {
            List<Date> dateList = getDateList(startDate, endDate);
            //查出所有日期的appId
            List<Long> appIds = selectAdvertLatestConsumeAppIds(advertId, dateList);
            logger.info("selectAdvertEffectAppMap sessionCallBack appIds:{}", appIds);
            // No app consumed on any day in the range, so there is nothing to fetch.
            if (CollectionUtils.isEmpty(appIds)) {
                return Collections.emptyMap();
            }
            //查k14 一个key对应的是  advertId appId activityType date
            Map<Integer, Long> keyAppIdMap = Maps.newHashMap();
            List<String> keyList = Lists.newArrayList();
            int keyIndex = 0;
            for (Long appId : appIds) {
                for (Date date : dateList) {
                    String key = CacheKeyTool.getCacheKey(RedisKeys.K14, advertId, appId, ACTIVITY_TYPE_INTERACTION, DateUtils.getDayNumber(date));
                    keyList.add(key);
                    keyAppIdMap.put(keyIndex, appId);   //第几个key/对应的appId值
                    keyIndex++;
                }
            }
            List<Object> resultList = getRedisAllDataList(keyList);
            Map<Long, AdvertStatisticsData> resultMap = Maps.newHashMap();
            int resultIndex = 0;
            for (Object value : resultList) {
                //value转为StatisticsRedisDataColumn
                StatisticsRedisDataColumn columnData = (StatisticsRedisDataColumn) BeanTranslateUtil.translateObject(value, StatisticsRedisDataColumn.class);
                Long appId = keyAppIdMap.get(resultIndex);
                resultIndex++;
                //数据赋值
                Long effectPv = columnData.getEffect_pv() == null ? 0L : columnData.getEffect_pv();
                Long launch = columnData.getLaunch_count() == null ? 0L : columnData.getLaunch_count();
                Long consume = columnData.getConsume_total() == null ? 0L : columnData.getConsume_total();
                AdvertStatisticsData advertStatisticsData = resultMap.get(appId);
                // First reply for this app: all three totals start at 0 so the additions below
                // never unbox null.
                if (advertStatisticsData == null) {
                    advertStatisticsData = new AdvertStatisticsData();
                    advertStatisticsData.setEffectPv(0L);
                    advertStatisticsData.setLaunchCount(0L);
                    advertStatisticsData.setConsumeTotal(0L);
                }
                advertStatisticsData.setEffectPv(advertStatisticsData.getEffectPv() + effectPv);
                advertStatisticsData.setLaunchCount(advertStatisticsData.getLaunchCount() + launch);
                advertStatisticsData.setConsumeTotal(advertStatisticsData.getConsumeTotal() + consume);
                //按appId累加后写回
                resultMap.put(appId, advertStatisticsData);
            }
            logger.info("selectAdvertEffectAppMap sessionCallBack resultMap:{}", resultMap);
            logger.info("selectAdvertEffectAppMap sessionCallBack cost:{}ms", System.currentTimeMillis() - start);
            return resultMap;
        } catch (Exception e) {
            logger.info("selectAdvertEffectAppMap exception", e);
            return Collections.emptyMap();
        }

    }

    //通过key集合 从k14中获取value
    private List<Object> getRedisAllDataList(List<String> keyList) {
        // Sends one HGETALL per key in a single pipeline; the returned list holds one entry per
        // key in the same order, which sessionCallBack depends on to match replies to keyAppIdMap.
        // executePipelined requires the callback itself to return null.
        return stringRedisTemplate.executePipelined(new SessionCallback<Object>() {
            @Override
            public <K, V> Object execute(RedisOperations<K, V> operations) throws DataAccessException {
                keyList.forEach(key -> stringRedisTemplate.opsForHash().entries(key));
                return null;
            }
        });
    }

    //时间集合
    private static List<Date> getDateList(Date startDate, Date endDate) {
        // Collects startDate and each following day at the same time of day while it is not after
        // endDate. Example: start yesterday 10:00 and end today 09:00 gives only yesterday,
        // because today 10:00 is past the end; a start after the end gives an empty list.
        List<Date> dateList = Lists.newArrayList();
        DateTime startDateTime = new DateTime(startDate);
        DateTime endDateTime = new DateTime(endDate);
        while (startDateTime.compareTo(endDateTime) <= 0) {
            dateList.add(startDateTime.toDate());
            startDateTime = startDateTime.plusDays(1);
        }
        return dateList;
    }

    //通过 advertId date 从k14中获取appIds
    private List<Long> selectAdvertLatestConsumeAppIds(Long advertId, List<Date> dateList) {
        // Unions the members of one app id set per day; the HashSet drops ids seen on several
        // days. Members are parsed with Long.valueOf, so a non-numeric one throws and, through
        // sessionCallBack's catch, empties the whole result. These SMEMBERS calls go one by one,
        // not pipelined.
        List<String> keyList = dateList.stream().map(date ->
                CacheKeyTool.getCacheKey(RedisKeys.K14, advertId, DateUtils.getDayNumber(date))
        ).collect(Collectors.toList());
        Set<Long> allAppIds = Sets.newHashSet();
        for (String key : keyList) {
            Set<String> appIds = stringRedisTemplate.opsForSet().members(key);
            if (CollectionUtils.isNotEmpty(appIds)) {
                appIds.forEach(x -> allAppIds.add(Long.valueOf(x)));
            }
        }
        return allAppIds.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Returns today's counters per app for one advert, but only when the request's end date string
     * equals today's date from DateUtils.getDayStr; any other end date, past or future, yields an
     * empty list.
     */
    @Override
    public List<GetAppDataRsp> selectAdvertAppRealTimeData(GetAppDataReq req) {
        String todayStr = DateUtils.getDayStr(new Date());
        if (!todayStr.equals(req.getEndDate())) {
            // 结束日期不是今天，直接返回
            return Collections.emptyList();
        }

        // Resolves app ids when the request has none: the single appId if given, else every app
        // that consumed for the advert today. The resolved list is written back into req, so the
        // caller sees the request changed.
        if (CollectionUtils.isEmpty(req.getAppIds())) {
            List<Long> appIds = Lists.newArrayList();
            if (req.getAppId() == null) {
                // 如果没有appId，则取对应广告的所有消耗过的appId
                Map<Long, List<Long>> advertConsumeAppIdMap = selectTodayConsumeApp(Lists.newArrayList(req.getAdvertId()));
                appIds = advertConsumeAppIdMap.get(req.getAdvertId());
            } else {
                appIds.add(req.getAppId());
            }
            if (CollectionUtils.isEmpty(appIds)) {
                // 如果还是没有appId，则返回
                return Collections.emptyList();
            }
            req.setAppIds(appIds);
        }
        // activityType为空或0时默认取互动数据
        Integer activityType = getActivityType(req.getActivityType());
        List<String> keys = buildTodayAdvertAppActivityKey(req.getAdvertId(), req.getAppIds(), activityType);
        if (CollectionUtils.isEmpty(keys)) {
            return Collections.emptyList();
        }

        // Replies come back in the order of req.getAppIds(), so index pairs each reply with its
        // app id; apps whose hash is empty are skipped, so the output can be shorter than the id
        // list and carries the id inside each item.
        List<Object> advertAppResult = batchGetRedisHashEntries(keys);
        Date today = DateUtils.getDayDate(todayStr);
        List<GetAppDataRsp> appDataRspList = Lists.newArrayList();
        int index = 0;
        for (Object result : advertAppResult) {
            Long appId = req.getAppIds().get(index);
            index++;
            Map<String, String> resultMap = (Map<String, String>) result;
            if (MapUtils.isEmpty(resultMap)) {
                continue;
            }
            appDataRspList.add(transformGetAppDataRsp(resultMap, today, appId));

        }
        return appDataRspList;

    }

    /**
     * Same flow as selectAdvertAppRealTimeData but for ad slots: ids come from req.getSlotIds() or
     * today's slot set, keys use the K13 prefix with no activity type, and only the seven basic
     * counters are returned.
     */
    @Override
    public List<GetSlotStatisticsRsp> selectAdvertSlotRealTimeData(GetSlotStatisticsReq req) {
        String todayStr = DateUtils.getDayStr(new Date());
        if (!todayStr.equals(req.getEndDate())) {
            // 结束日期不是今天，直接返回
            return Collections.emptyList();
        }

        if (CollectionUtils.isEmpty(req.getSlotIds())) {
            Map<Long, List<Long>> advertConsumeAppIdMap = selectTodayConsumeSlot(Lists.newArrayList(req.getAdvertId()));
            List<Long> slotIds = advertConsumeAppIdMap.get(req.getAdvertId());
            if (CollectionUtils.isEmpty(slotIds)) {
                // 如果还是没有slotId，则返回
                return Collections.emptyList();
            }
            // Written back into req, so the index loop below reads the same list the keys were
            // built from.
            req.setSlotIds(slotIds);
        }
        List<String> keys = buildTodayAdvertSlotKey(req.getAdvertId(), req.getSlotIds());
        if (CollectionUtils.isEmpty(keys)) {
            return Collections.emptyList();
        }

        // Reply i belongs to req.getSlotIds().get(i); empty hashes are dropped.
        List<Object> advertAppResult = batchGetRedisHashEntries(keys);
        Date today = DateUtils.getDayDate(todayStr);
        List<GetSlotStatisticsRsp> slotDataRspList = Lists.newArrayList();
        int index = 0;
        for (Object result : advertAppResult) {
            Long slotId = req.getSlotIds().get(index);
            index++;
            Map<String, String> resultMap = (Map<String, String>) result;
            if (MapUtils.isEmpty(resultMap)) {
                continue;
            }
            slotDataRspList.add(transformSlotStatisticsRsp(resultMap, today, slotId));

        }
        return slotDataRspList;
    }

    /**
     * Copies the seven basic counters plus the date and slot id; an empty map gives a response
     * with no fields set, though the callers in this class already skip empty maps.
     */
    private GetSlotStatisticsRsp transformSlotStatisticsRsp(Map<String, String> resultMap, Date today, Long slotId) {
        if (MapUtils.isEmpty(resultMap)) {
            return new GetSlotStatisticsRsp();
        }
        GetSlotStatisticsRsp slotStatisticsRsp = new GetSlotStatisticsRsp();
        slotStatisticsRsp.setLaunchCount(NumberUtils.parseLong(resultMap.get(launchCount), ZERO));
        slotStatisticsRsp.setExposureCount(NumberUtils.parseLong(resultMap.get(exposureCount), ZERO));
        slotStatisticsRsp.setClickCount(NumberUtils.parseLong(resultMap.get(clickCount), ZERO));
        slotStatisticsRsp.setEfClickCount(NumberUtils.parseLong(resultMap.get(efClickCount), ZERO));
        slotStatisticsRsp.setConsumeTotal(NumberUtils.parseLong(resultMap.get(consumeTotal), ZERO));
        slotStatisticsRsp.setVisitPv(NumberUtils.parseLong(resultMap.get(visitPv), ZERO));
        slotStatisticsRsp.setEffectPv(NumberUtils.parseLong(resultMap.get(effectPv), ZERO));
        slotStatisticsRsp.setCurDate(today);
        slotStatisticsRsp.setSlotId(slotId);
        return slotStatisticsRsp;
    }

    /**
     * Same as the slot version with the twenty pv/uv conversion counters added; each counter reads
     * its field name constant with ZERO as the fallback.
     */
    private GetAppDataRsp transformGetAppDataRsp(Map<String, String> resultMap, Date today, Long appId) {

        if (MapUtils.isEmpty(resultMap)) {
            return new GetAppDataRsp();
        }

        GetAppDataRsp appDataRsp = new GetAppDataRsp();
        appDataRsp.setLaunchCount(NumberUtils.parseLong(resultMap.get(launchCount), ZERO));
        appDataRsp.setExposureCount(NumberUtils.parseLong(resultMap.get(exposureCount), ZERO));
        appDataRsp.setClickCount(NumberUtils.parseLong(resultMap.get(clickCount), ZERO));
        appDataRsp.setEfClickCount(NumberUtils.parseLong(resultMap.get(efClickCount), ZERO));
        appDataRsp.setConsumeTotal(NumberUtils.parseLong(resultMap.get(consumeTotal), ZERO));
        appDataRsp.setVisitPv(NumberUtils.parseLong(resultMap.get(visitPv), ZERO));
        appDataRsp.setEffectPv(NumberUtils.parseLong(resultMap.get(effectPv), ZERO));
        appDataRsp.setInstallPv(NumberUtils.parseLong(resultMap.get(installPv), ZERO));
        appDataRsp.setInstallUv(NumberUtils.parseLong(resultMap.get(installUv), ZERO));
        appDataRsp.setStartPv(NumberUtils.parseLong(resultMap.get(startPv), ZERO));
        appDataRsp.setStartUv(NumberUtils.parseLong(resultMap.get(startUv), ZERO));
        appDataRsp.setRegistePv(NumberUtils.parseLong(resultMap.get(registePv), ZERO));
        appDataRsp.setRegisteUv(NumberUtils.parseLong(resultMap.get(registeUv), ZERO));
        appDataRsp.setActivatePv(NumberUtils.parseLong(resultMap.get(activatePv), ZERO));
        appDataRsp.setActivateUv(NumberUtils.parseLong(resultMap.get(activateUv), ZERO));
        appDataRsp.setLoginPv(NumberUtils.parseLong(resultMap.get(loginPv), ZERO));
        appDataRsp.setLoginUv(NumberUtils.parseLong(resultMap.get(loginUv), ZERO));
        appDataRsp.setPayPv(NumberUtils.parseLong(resultMap.get(payPv), ZERO));
        appDataRsp.setPayUv(NumberUtils.parseLong(resultMap.get(payUv), ZERO));
        appDataRsp.setEntryPv(NumberUtils.parseLong(resultMap.get(entryPv), ZERO));
        appDataRsp.setEntryUv(NumberUtils.parseLong(resultMap.get(entryUv), ZERO));
        appDataRsp.setFinishPv(NumberUtils.parseLong(resultMap.get(finishPv), ZERO));
        appDataRsp.setFinishUv(NumberUtils.parseLong(resultMap.get(finishUv), ZERO));
        appDataRsp.setSignPv(NumberUtils.parseLong(resultMap.get(signPv), ZERO));
        appDataRsp.setSignUv(NumberUtils.parseLong(resultMap.get(signUv), ZERO));
        appDataRsp.setDenyPv(NumberUtils.parseLong(resultMap.get(denyPv), ZERO));
        appDataRsp.setDenyUv(NumberUtils.parseLong(resultMap.get(denyUv), ZERO));
        appDataRsp.setCurDate(today);
        appDataRsp.setAppId(appId);
        return appDataRsp;
    }

    /**
     * Maps a requested activity type to the type used in keys: null or 0 gives -1, -1 and 4 pass
     * through, and any other value gives 6. Example: 5 becomes 6 and 4 stays 4, so an unknown type
     * reads the type-6 hashes.
     */
    private Integer getActivityType(Integer activityType) {
        if (null != activityType && activityType != 0) {
            if (activityType == ACTIVITY_TYPE_INTERACTION
                    || activityType == ACTIVITY_TYPE_SHOW) {
                return activityType;
            } else {
                return ACTIVITY_TYPE_ENCOURAGEE;
            }
        }
        return ACTIVITY_TYPE_INTERACTION;
    }

    /**
     * Returns, for each distinct advert id, the app ids in today's consume set; every advert gets
     * an entry, empty if its set is empty or missing. Ids are deduplicated first because pipeline
     * replies are matched to advert ids by position, one key per advert.
     */
    @Override
    public Map<Long, List<Long>> selectTodayConsumeApp(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        List<String> keys = buildTodayConsumeAppKeys(advertIds);
        // One SMEMBERS per key in one pipeline; reply i is the member set for advertIds.get(i).
        List<Object> appIdList = stringRedisTemplate.executePipelined(new SessionCallback<Object>() {
            public Object execute(RedisOperations operations)
                    throws DataAccessException {
                for (String key : keys) {
                    operations.opsForSet().members(key);
                }
                return null;
            }
        });

        Map<Long, List<Long>> resultMap = Maps.newHashMap();
        int index = 0;
        for (Long advertId : advertIds) {


            Object object = appIdList.get(index);
            Set<String> appIdSet = (Set<String>) object;
            if (CollectionUtils.isEmpty(appIdSet)) {
                resultMap.put(advertId, Lists.newArrayList());
            } else {
                List<Long> appIdLongList = Lists.newArrayList();
                // Members that do not parse as a long are skipped silently, so the list can be
                // shorter than the set.
                for (Object appIdStr : appIdSet) {
                    try {
                        appIdLongList.add(Long.valueOf(String.valueOf(appIdStr)));
                    } catch (Exception ignored) {

                    }
                }
                resultMap.put(advertId, appIdLongList);
            }
            index++;
        }
        return resultMap;
    }

    /**
     * Slot counterpart of selectTodayConsumeApp, reading today's K13 set per advert; the same
     * deduplication, position matching and silent skipping of non-numeric members apply.
     */
    @Override
    public Map<Long, List<Long>> selectTodayConsumeSlot(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        List<String> keys = buildTodayConsumeSlotKeys(advertIds);
        List<Object> slotIdList = stringRedisTemplate.executePipelined(new SessionCallback<Object>() {
            public Object execute(RedisOperations operations)
                    throws DataAccessException {
                for (String key : keys) {
                    operations.opsForSet().members(key);
                }
                return null;
            }
        });

        Map<Long, List<Long>> resultMap = Maps.newHashMap();
        int index = 0;
        for (Long advertId : advertIds) {

            Object object = slotIdList.get(index);
            Set<String> slotIdSet = (Set<String>) object;
            if (CollectionUtils.isEmpty(slotIdSet)) {
                resultMap.put(advertId, Lists.newArrayList());
            } else {
                List<Long> slotIdLongList = Lists.newArrayList();
                for (Object slotIdStr : slotIdSet) {
                    try {
                        slotIdLongList.add(Long.valueOf(String.valueOf(slotIdStr)));
                    } catch (Exception ignored) {

                    }
                }
                resultMap.put(advertId, slotIdLongList);
            }
            index++;
        }
        return resultMap;
    }

    /**
     * Pipelined HGETALL shared by the realtime, hour and today methods; the result list has one
     * map per key in key order, and a key absent from Redis comes back as an empty map, which
     * callers skip.
     */
    private List<Object> batchGetRedisHashEntries(List<String> keys) {
        List<Object> list = stringRedisTemplate.executePipelined(new SessionCallback<Object>() {
            public Object execute(RedisOperations operations) throws DataAccessException {
                for (String key : keys) {
                    stringRedisTemplate.opsForHash().entries(key);
                }
                return null;
            }
        });
        return list;
    }

    /**
     * Returns hourly counters for one advert and app on req.getCurDate(): only the requested hour,
     * or all 24 when curHour is empty.
     */
    @Override
    public List<GetAdvertAppHourDataDto> selectAdvertAppHourData(GetAdvertAppHourDataReq req) {
        List<String> hours = Lists.newArrayList();
        if (StringUtils.isEmpty(req.getCurHour())) {
            hours = INIT_HOURS;
        } else {
            hours.add(req.getCurHour());
        }

        List<String> keys = buildHourAdvertAppKey(req.getAdvertId(), req.getAppId(), req.getCurDate(), hours);
        if (CollectionUtils.isEmpty(keys)) {
            return Lists.newArrayList();
        }
        List<Object> advertAppHourResult = batchGetRedisHashEntries(keys);

        // hours is passed along so each reply can be labelled with the hour at its position.
        List<GetAdvertAppHourDataDto> advertAppHourData = transformAdvertAppHourData(advertAppHourResult, DateUtils.getDayDate(req.getCurDate()), hours);
        return advertAppHourData;
    }

    /**
     * Pairs reply i with hours.get(i), which holds because keys were built in the order of hours;
     * empty hashes are skipped, so an hour without data is absent rather than zero. Example: with
     * all 24 hours and data only at 03 and 14, two items come back labelled 03 and 14.
     */
    private List<GetAdvertAppHourDataDto> transformAdvertAppHourData(List<Object> advertAppHourResult, Date curDate, List<String> hours) {
        List<GetAdvertAppHourDataDto> advertAppHourData = Lists.newArrayList();
        for (int i = 0; i < advertAppHourResult.size(); i++) {
            Object result = advertAppHourResult.get(i);
            Map<String, String> resultMap = (Map<String, String>) result;
            if (MapUtils.isEmpty(resultMap)) {
                continue;
            }
            GetAdvertAppHourDataDto advertAppHourDto = new GetAdvertAppHourDataDto();
            advertAppHourDto.setLaunchCount(NumberUtils.parseLong(resultMap.get(launchCount), ZERO));
            advertAppHourDto.setExposureCount(NumberUtils.parseLong(resultMap.get(exposureCount), ZERO));
            advertAppHourDto.setClickCount(NumberUtils.parseLong(resultMap.get(clickCount), ZERO));
            advertAppHourDto.setEfClickCount(NumberUtils.parseLong(resultMap.get(efClickCount), ZERO));
            advertAppHourDto.setConsumeTotal(NumberUtils.parseLong(resultMap.get(consumeTotal), ZERO));
            advertAppHourDto.setVisitPv(NumberUtils.parseLong(resultMap.get(visitPv), ZERO));
            advertAppHourDto.setEffectPv(NumberUtils.parseLong(resultMap.get(effectPv), ZERO));
            advertAppHourDto.setCurDate(curDate);
            advertAppHourDto.setCurHour(hours.get(i));
            advertAppHourData.add(advertAppHourDto);
        }

        return advertAppHourData;
    }

    /**
     * Groups today's app counters by advert for several adverts at once: app ids come from
     * selectTodayConsumeApp, then each app contributes an interaction key and a show key. Each
     * non-empty hash becomes its own GetAppDataRsp, so an app with data under both types appears
     * twice in its advert's list.
     */
    @Override
    public Map<Long, List<GetAppDataRsp>> selectTodayData(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        // 去重
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        Map<Long, List<Long>> advertAppIdMap = selectTodayConsumeApp(advertIds);
        List<String> keys = buildTodayAdvertAppKey(advertIds, advertAppIdMap);
        if (CollectionUtils.isEmpty(keys)) {
            return Maps.newHashMap();
        }
        // Replies align with keys by index; the advert and app ids are read back from each key
        // rather than from a position map.
        List<Object> resultList = batchGetRedisHashEntries(keys);
        Date today = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));

        Map<Long, List<GetAppDataRsp>> appDataRspMap = Maps.newHashMapWithExpectedSize(advertIds.size());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Long advertId = getIdByTodayAdvertAppKey(key, "advertId");
            Long appId = getIdByTodayAdvertAppKey(key, "appId");
            // -1 marks a key whose id pieces did not parse; such a key is skipped.
            if (advertId < 0 || appId < 0) {
                continue;
            }
            Object result = resultList.get(i);
            Map<String, String> resultMap = (Map<String, String>) result;
            if (!resultMap.isEmpty()) {
                GetAppDataRsp getAppDataRsp = transformGetAppDataRsp(resultMap, today, appId);
                if (appDataRspMap.containsKey(advertId)) {
                    List<GetAppDataRsp> getAppDataRspList = appDataRspMap.get(advertId);
                    getAppDataRspList.add(getAppDataRsp);
                    appDataRspMap.put(advertId, getAppDataRspList);
                } else {
                    appDataRspMap.put(advertId, Lists.newArrayList(getAppDataRsp));
                }
            }
        }
        return appDataRspMap;
    }

    /**
     * Splits the key on underscores and parses the third piece as the advert id when field is
     * advertId in any letter case, else the fourth piece as the app id; a parse failure or a
     * missing piece returns -1. These indexes depend on the key layout written by
     * buildTodayAdvertAppKey, so a change to its prefix or separators must be matched here.
     */
    private Long getIdByTodayAdvertAppKey(String key, String field) {
        try {
            List<String> values = SPLITTER.splitToList(key);
            if (StringUtils.equalsIgnoreCase("advertId", field)) {
                return Long.valueOf(values.get(2));
            } else {
                return Long.valueOf(values.get(3));
            }
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Builds two keys per app, the K14 prefix, advert id, app id, activity type and today's
     * yyyyMMdd date joined by underscores, once with -1 and once with 4, in advert then app order;
     * adverts with no apps add nothing. Today's date comes from Joda DateTime in the default time
     * zone.
     */
    private List<String> buildTodayAdvertAppKey(List<Long> advertIds, Map<Long, List<Long>> advertAppIdMap) {
        String date = new DateTime().toString("yyyyMMdd");
        List<String> keys = Lists.newArrayList();
        for (Long advertId : advertIds) {
            List<Long> appIds = advertAppIdMap.get(advertId);
            if (CollectionUtils.isEmpty(appIds)) {
                continue;
            }
            for (Long appId : appIds) {
                keys.add(new StringBuilder(RedisKeys.K14.toString()).append("_").append(advertId).append("_")
                        .append(appId).append("_").append(ACTIVITY_TYPE_INTERACTION).append("_").append(date).toString());
                keys.add(new StringBuilder(RedisKeys.K14.toString()).append("_").append(advertId).append("_")
                        .append(appId).append("_").append(ACTIVITY_TYPE_SHOW).append("_").append(date).toString());
            }
        }
        return keys;
    }

    /**
     * One set key per advert, the K14 prefix plus advert id and today's yyyyMMdd date, in the same
     * order as advertIds, which the position matching in selectTodayConsumeApp relies on.
     */
    private List<String> buildTodayConsumeAppKeys(List<Long> advertIds) {
        String dateStr = new DateTime().toString("yyyyMMdd");
        List<String> keys = Lists.newArrayList();
        for (Long advertId : advertIds) {
            String key = RedisKeys.K14.toString() + "_" + advertId + "_" + dateStr;
            keys.add(key);
        }
        return keys;
    }

    /**
     * Same as buildTodayConsumeAppKeys but with the K13 prefix, giving the per-advert slot sets.
     */
    private List<String> buildTodayConsumeSlotKeys(List<Long> advertIds) {
        String dateStr = new DateTime().toString("yyyyMMdd");
        List<String> keys = Lists.newArrayList();
        for (Long advertId : advertIds) {
            String key = RedisKeys.K13.toString() + "_" + advertId + "_" + dateStr;
            keys.add(key);
        }
        return keys;
    }

    /**
     * One hash key per app in appIds order, with the given activity type between app id and date;
     * the caller matches replies back by this order.
     */
    private List<String> buildTodayAdvertAppActivityKey(Long advertId, List<Long> appIds, Integer activityType) {
        String dateStr = new DateTime().toString("yyyyMMdd");
        List<String> keys = Lists.newArrayList();
        for (Long appId : appIds) {
            String key = new StringBuilder(RedisKeys.K14.toString()).append("_").append(advertId).append("_")
                    .append(appId).append("_").append(activityType).append("_").append(dateStr).toString();
            keys.add(key);
        }
        return keys;
    }

    /**
     * One K13 hash key per slot in soltIds order, with no activity type segment.
     */
    private List<String> buildTodayAdvertSlotKey(Long advertId, List<Long> soltIds) {
        String dateStr = new DateTime().toString("yyyyMMdd");
        List<String> keys = Lists.newArrayList();
        for (Long soltId : soltIds) {
            String key = new StringBuilder(RedisKeys.K13.toString()).append("_").append(advertId).append("_")
                    .append(soltId).append("_").append(dateStr).toString();
            keys.add(key);
        }
        return keys;
    }


    /**
     * The date part is DateUtils.getDayNumber of curDate, and the two-digit hour is appended with
     * no separator, so each key ends in the day number followed by the hour; keys follow the order
     * of hours.
     */
    private List<String> buildHourAdvertAppKey(Long advertId, Long appId, String curDate, List<String> hours) {
        String date = String.valueOf(DateUtils.getDayNumber(DateUtils.getDayDate(curDate)));
        List<String> keys = Lists.newArrayList();
        for (String hour : hours) {
            String key = new StringBuilder(RedisKeys.K14.toString()).append("_").append(advertId).append("_")
                    .append(appId).append("_").append(date).append(hour).toString();
            keys.add(key);
        }
        return keys;
    }
}

/*
 * Tracks, for each ad plan period, how many items were issued in the current time bucket and
 * whether the period may still be put out. addPeriodCountAndEditCache adds to the stored count
 * through handlePeriodIssueCount and tests the limit in doCheck. It sends a refresh message when
 * the result differs from the in-memory advertPeriodPut map. invalidPeriodCache and
 * initPeriodCache recompute that map from the database, under keys from getPeriodPutKey. Two Guava
 * caches hold period rows by id and period lists by advert and orientation, and both reload in the
 * background on executorService.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.advert.PeriodIssueCountDAO;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AdvertPeriodServiceImpl implements AdvertPeriodService, InitializingBean {
    public  final Logger logger = LoggerFactory.getLogger(AdvertPeriodServiceImpl.class);
    /**
     * Config item value that marks a global flow config entry as a period setting; the orientation
     * cache loader matches it against getConfigItem.
     */
    public final static Integer IS_PERIOD = 3;
    /**
     * Promote URL tag that makes the orientation loader take its periods from global config; it is
     * also the value searched for in the config's condition values.
     */
    public final static String WEI_XIN_JIA_FEN = "04.01.0001";
    /**
     * JSON field names that buildPeriodList reads from each element of the period array.
     */
    private static final String START_HOUR = "startHour";
    private static final String END_HOUR = "endHour";
    /**
     * Put state under keys from getPeriodPutKey. It stays null until afterPropertiesSet runs, and
     * initPeriodCache replaces it wholesale; a missing key reads as puttable.
     */
    private Map<String, Boolean> advertPeriodPut;
    @Autowired
    private PeriodIssueCountDAO periodIssueCountDAO;
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    @Autowired
    private AdvertPlanPeriodDAO advertPlanPeriodDAO;

    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertTagDAO advertTagDao;

    @Autowired
    private GlobalConfigFlowService globalConfigFlowService;

    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    /**
     * Time of the last sweep in clearYesterdayCache, first set when the bean is constructed.
     */
    private long perTime = System.currentTimeMillis();

    /**
     * Period rows by id, wrapped in Optional so that a missing row is cached as empty rather than
     * failing the load. Five minutes after a write the entry reloads on executorService, and the
     * old value is served until the reload finishes.
     */
    private final LoadingCache<Long, Optional<AdvertPlanPeriodDO>>
            ADVERT_PERIOD_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats()
            .refreshAfterWrite(5L, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertPlanPeriodDO>>() {
                @Override
                public Optional<AdvertPlanPeriodDO> load(Long period) throws Exception {
                    AdvertPlanPeriodDO periodDO = advertPlanPeriodDAO.selectPeriodById(period);
                    return  Optional.ofNullable(periodDO);
                }

                @Override
                public ListenableFuture<Optional<AdvertPlanPeriodDO>> reload(Long key,
                                                                             Optional<AdvertPlanPeriodDO> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertPlanPeriodDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Period lists keyed as "advertId|orientId", the same form invalidByAdvertIdAndPackageId
     * builds with Joiner; entries reload hourly in the background.
     */
    private final LoadingCache<String, List<AdvertPlanPeriodDO>>
            ADVERT_PERIOD_ORIENT_CACHE1 = CacheBuilder.newBuilder().initialCapacity(1000)
            .refreshAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<String, List<AdvertPlanPeriodDO>>() {
                @Override
                public List<AdvertPlanPeriodDO> load(String key) throws Exception {

                    // A key such as "12|0" gives advertId 12 and orientId 0, and the zero is
                    // passed to the DAO as null; a key without two numeric parts makes the load
                    // throw.
                    List<String> strs = Splitter.on("|").splitToList(key);
                    Long advertId = Long.parseLong(strs.get(0));
                    Long orientId = Long.parseLong(strs.get(1));

                    List<AdvertPlanPeriodDO> advertPlanPeriodDOS = advertPlanPeriodDAO.selectByAdvertId(advertId,
                            orientId.equals(0L) ? null : orientId);

                    // An empty result is returned at once and skips the tag and config lookups.
                    if (CollectionUtils.isEmpty(advertPlanPeriodDOS)) {
                        return advertPlanPeriodDOS;
                    }

                    //微信加粉广告改用全局配置中的虚拟时段
                    AdvertTagDO advertTagDO = advertTagDao.selectByAdvertId(advertId);
                    List<String> promoteUrlTags = advertTagDO.getPromoteUrlTags();
                    if(!CollectionUtils.isEmpty(promoteUrlTags) && promoteUrlTags.contains(WEI_XIN_JIA_FEN)) {

                        List<GlobalConfigFlowVO> globalConfigFlowVOS = globalConfigFlowService.queryAll();
                        // Only the first config entry with item IS_PERIOD whose condition values
                        // contain the tag is used. Its item value replaces the database periods
                        // for this advert.
                        List<GlobalConfigFlowVO> periodConfig = globalConfigFlowVOS.stream().filter(vo -> IS_PERIOD.equals(vo.getConfigItem())
                                && vo.getConfigConditionValue().containsValue(WEI_XIN_JIA_FEN)).collect(Collectors.toList());

                        if(!CollectionUtils.isEmpty(periodConfig)) {
                            JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
                            advertPlanPeriodDOS = buildPeriodList(periodArr, advertId, orientId);
                        }
                    }
                    return advertPlanPeriodDOS;
                }

                @Override
                public ListenableFuture<List<AdvertPlanPeriodDO>> reload(String key,
                                                                         List<AdvertPlanPeriodDO> oldValue) throws Exception {
                    ListenableFutureTask<List<AdvertPlanPeriodDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Turns each array element, which must be a JSONObject, into a period with the element's start
     * and end hour strings and the fixed type "countCoupon", with the id and the other constructor
     * arguments null. An empty array gives an empty list.
     */
    @Override
    public List<AdvertPlanPeriodDO> buildPeriodList(JSONArray pushDate, Long advertId, Long orientationId) {
        List<AdvertPlanPeriodDO> periodList = Lists.newArrayList();
        for (Object item : pushDate) {
            JSONObject pushDateJson = (JSONObject) item;
            AdvertPlanPeriodDO advertPlanPeriodDto = new AdvertPlanPeriodDO(null, pushDateJson.getString(START_HOUR),
                    pushDateJson.getString(END_HOUR), null, advertId, orientationId, "countCoupon",
                    null);
            periodList.add(advertPlanPeriodDto);
        }
        return periodList;
    }

    /**
     * 设置投放状态
     */
    @Override
    public void setAdvertPeriodPut(String key, Boolean isPut) {
        // A write may first sweep out keys holding yesterday's date, at most once per six hours.
        clearYesterdayCache();
        // A null state is dropped, so the map never stores null values.
        if (isPut != null) {
            advertPeriodPut.put(key, isPut);
        }
    }

    /**
     * 获取时段是否可以投放 (投放状态)
     */
    @Override
    public Boolean getAdvertPeriodPut(Long periodId, String periodType) {
        // The key is rebuilt for the current bucket, so a state stored in an earlier day or minute
        // bucket is no longer found and the period reads as puttable.
        String key = getPeriodPutKey(periodId, AdvertPkgPeriodTypeEnum.getByCode(periodType));
        if (!advertPeriodPut.isEmpty() && advertPeriodPut.containsKey(key)) {
            return advertPeriodPut.get(key);
        }
        return true;
    }

    @Override
    public String getPeriodPutKey(Long periodId, AdvertPkgPeriodTypeEnum typeEnum) {
        // Count-budget and count-coupon periods are keyed by day; every other type uses the
        // trimmed string from getMinuteTime. For example, a count-type period 7 gives "7.<code>."
        // followed by today's day string.
        if (!AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.equals(typeEnum)
                && (!AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.equals(typeEnum))) {
            return periodId + "." + typeEnum.getCode() + "."
                    + getMinuteTime();
        }
        return periodId + "." + typeEnum.getCode() + "." + DateUtils.getDayStr(new Date());
    }

    /**
     * 累加时段发放数，投放状态变化时发送刷新消息
     */
    @Override
    public void addPeriodCountAndEditCache(Long periodId, Long periodValue, String periodType) throws TuiaException {
        String curPeriodTime = handleDate(periodType);//时间
        // Adds one issue and returns the new total, which is then passed to doCheck so it does not
        // query the count a second time.
        Long num = handlePeriodIssueCount(periodId, periodType, curPeriodTime, 1L);
        Map<String, Object> map = doCheck(periodId, periodValue, periodType, num, curPeriodTime);

        // 时段是否可投放和之前设置的不一致，发送消息
        Boolean isPut = (Boolean) map.get("value");
        // A missing key counts as true, so the first time a period reaches its limit in a new
        // bucket a message is still sent.
        boolean oldIsPut = getAdvertPeriodPut(periodId, periodType);
        // A message goes out only when the state flips, carrying doCheck's key and value as JSON;
        // the local map is not changed here.
        if (!oldIsPut && isPut || oldIsPut && !isPut) {
            refreshCacheMqProducer.sendMsgWithId("updatePeriodIsputNewMsg", JSON.toJSONString(map));
        }
    }

    @Override
    public String getCurPeriodTime(String periodType) {
        return handleDate(periodType);
    }

    /**
     * 获取时段
     */
    @Override
    public AdvertPlanPeriodDO getPeriodCacheById(Long periodId) {
        // Returns null for a null id, a missing row or a failed load; getUnchecked wraps loader
        // errors, so the catch logs them.
        if (null != periodId) {
            try {
                Optional<AdvertPlanPeriodDO> optional = ADVERT_PERIOD_CACHE.getUnchecked(periodId);
                if (!optional.isPresent()) {
                    return null;
                }
                return optional.get();
            } catch (Exception e) {
                logger.error("get period cache error", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public void invalidByAdvertIdAndPackageId(Long advertId, Long advertPackageId) {
        ADVERT_PERIOD_ORIENT_CACHE1.invalidate(Joiner.on("|").join(advertId, advertPackageId));
    }

    /**
     * 刷新时段缓存
     */
    @Override
    public void invalidPeriodCache(List<Long> periodIds) {
        if (CollectionUtils.isEmpty(periodIds)) {
            return;
        }
        for (Long periodId : periodIds) {
            try {
                // refresh reloads in the background through reload, so the row is also read
                // straight from the DAO to recompute the state right away.
                ADVERT_PERIOD_CACHE.refresh(periodId);
                AdvertPlanPeriodDO advertPlanPeriodDO = advertPlanPeriodDAO.selectPeriodById(periodId);
                // A period with no row is skipped and keeps any state it already had in the map.
                if (advertPlanPeriodDO == null) {
                    continue;
                }
                String curPeriodTime = handleDate(advertPlanPeriodDO.getPeriodType());
                // A null count makes doCheck query the count for the current bucket.
                Map<String, Object> map = doCheck(advertPlanPeriodDO.getId(), advertPlanPeriodDO.getPeriodValue(), advertPlanPeriodDO.getPeriodType(), null, curPeriodTime);
                String key = (String) map.get("key");
                Boolean isPut = (Boolean) map.get("value");
                setAdvertPeriodPut(key, isPut);
            } catch (Exception e) {
                logger.error("收到消息重新计算时段可投状态异常", e);
            }
        }

    }

    /**
     * A null periodValue means no limit and is always puttable. Otherwise the period is puttable
     * only while the count is strictly below the limit: with a limit of 10, a count of 9 gives
     * true and 10 gives false.
     */
    private Map<String, Object> doCheck(Long periodId, Long periodValue, String periodType, Long issueCount, String curPeriodTime) throws TuiaException {
        boolean isPut = false;
        if (periodValue == null) {
            isPut = true;
        } else {
            if (issueCount == null) {
                issueCount = doGetIssueCount(periodId, periodType, curPeriodTime);
            }
            if (issueCount < periodValue) {
                isPut = true;
            }
        }
        String key = getPeriodPutKey(periodId, AdvertPkgPeriodTypeEnum.getByCode(periodType));
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("key", key);
        map.put("value", isPut);
        return map;
    }

    /**
     * Synchronized on this bean so that the read and the following insert or update are not
     * interleaved within it. A count of zero is taken as no row yet. The result is the old count
     * plus expendBudget, for example 4 + 1 = 5.
     */
    private synchronized Long handlePeriodIssueCount(Long periodId, String periodType, String curPeriodTime, Long expendBudget) throws TuiaException {
        PeriodIssueCountDO pc = new PeriodIssueCountDO();
        pc.setIssueCount(expendBudget);
        pc.setPlanPeriodId(periodId);
        pc.setPeriodType(periodType);
        pc.setCurPeriodTime(curPeriodTime);
        Long num = doGetIssueCount(periodId, periodType, curPeriodTime);
        if (num == 0) {
            //对应的时段记录为为空，新增
            periodIssueCountDAO.insertPeriodIssueCount(pc);
        } else {
            //对应的时段记录不为空，累加更新
            periodIssueCountDAO.updatePeriodIssueCount(pc);
        }
        return num + pc.getIssueCount();
    }

    private Long doGetIssueCount(Long periodId, String periodType, String curPeriodTime) throws TuiaException {
        return periodIssueCountDAO.selectPeriodIssueCount(periodId, periodType, curPeriodTime);
    }

    /**
     * Removes the last three characters of DateUtils.getMinuteStr's output, and hour-type counts
     * and keys are grouped by the string that is left.
     */
    public String getMinuteTime() {
        final String date = DateUtils.getMinuteStr(new Date());
        return date.substring(0, date.length() - 3);
    }

    /**
     * Hour-coupon and hour-budget periods count per trimmed minute string; every other type counts
     * per day.
     */
    private String handleDate(String periodType) {
        if (AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_COUPON.getCode().equals(periodType) || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(periodType)) {
            return getMinuteTime();
        }
        return DateUtils.getDayStr(new Date());
    }

    private void clearYesterdayCache() {
        final int hour = 3600 * 1000;
        final long curTime = System.currentTimeMillis();
        // Only whole hours count: 5h59m since the last sweep gives 5 and does nothing.
        final int time = (int) ((curTime - perTime) / hour);
        if (time >= 6) {
            perTime = curTime;
            // Removes every key that contains DateUtils.getYesterday()'s string; ConcurrentHashMap
            // allows removal during forEach.
            advertPeriodPut.forEach((key, val) -> {
                if (key.indexOf(DateUtils.getYesterday()) > -1) {
                    advertPeriodPut.remove(key);
                }
            });
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        advertPeriodPut = new ConcurrentHashMap<>(10000);
    }

    @Override
    public void initPeriodCache(List<Long> advertIds) {
        // An empty result returns early and leaves the existing map and caches as they are.
        List<AdvertPlanPeriodDO> advertPeriodList = advertPlanPeriodDAO.selectByAdvertIds(advertIds);
        if (CollectionUtils.isEmpty(advertPeriodList)) {
            return;
        }
        // The fresh map drops every earlier state, including those for adverts that are not in
        // advertIds.
        advertPeriodPut = new ConcurrentHashMap<>(10000);
        // Each loaded row is put into ADVERT_PERIOD_CACHE, then the rows are grouped by type so
        // that each count query uses its own time bucket from handleDate.
        Map<String, List<AdvertPlanPeriodDO>> periodTypeMap = advertPeriodList.stream().map(dto -> {
            ADVERT_PERIOD_CACHE.put(dto.getId(), Optional.ofNullable(dto));
            return dto;
        }).collect(Collectors.groupingBy(AdvertPlanPeriodDO::getPeriodType));
        Map<Long, Long> periodIssueCountMap = periodTypeMap.entrySet().stream().map(map -> {
            String curPeriodTime = handleDate(map.getKey());
            List<Long> periodIds = map.getValue().stream().map(BaseDO::getId).collect(Collectors.toList());
            // Rows with null counts are dropped, and for a duplicate period id the later count
            // wins.
            return periodIssueCountDAO.selectPeriodIssueCountList(periodIds, map.getKey(), curPeriodTime);
        }).flatMap(Collection::stream).filter(dto -> null != dto && null != dto.getIssueCount()).collect(Collectors.toMap(PeriodIssueCountDO::getPlanPeriodId, PeriodIssueCountDO::getIssueCount,
                (v1, v2) -> v2));
        advertPeriodList.forEach(dto -> {
            boolean isPut = false;
            Long issueCount = periodIssueCountMap.get(dto.getId());
            // A period with no count row is treated as having issued nothing, so it is puttable.
            if (dto.getPeriodValue() == null || issueCount == null || issueCount < dto.getPeriodValue()) {
                isPut = true;
            }
            String key = getPeriodPutKey(dto.getId(), AdvertPkgPeriodTypeEnum.getByCode(dto.getPeriodType()));
            advertPeriodPut.put(key, isPut);
        });
    }

    @Override
    public Map<String, Boolean> getTheAdvertPeriodPut() {
        // Returns the field itself, not a copy, so callers see and can change the live state.
        return advertPeriodPut;
    }
}

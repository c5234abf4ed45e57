/*
 * Serves ad-plan time periods from the database and tracks whether each period may still deliver.
 * Two Guava loading caches sit in front of the DAO. One is keyed by period id. The other is keyed
 * by "advertId|packageId" and can swap the database periods for a globally configured list when
 * the ad carries a specific promote-URL tag. addPeriodCountAndEditCache bumps the stored issue
 * count for the current day or minute bucket, recomputes deliverability and publishes a Redis
 * message when the flag differs from the local one; invalidPeriodCache recomputes and stores the
 * flag in an in-memory map. That map is created in afterPropertiesSet, so put/get calls must come
 * after bean initialisation.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.advert.PeriodIssueCountDAO;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.message.RedisMessageChannel;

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
public class AdvertPeriodServiceImpl implements AdvertPeriodService,InitializingBean{
	public final Logger logger = LoggerFactory.getLogger(AdvertPeriodServiceImpl.class);

	/**
	 * Config item code compared with GlobalConfigFlowVO.getConfigItem to pick period entries out
	 * of the global flow config.
	 */
	private static final Integer IS_PERIOD = 3;
	/**
	 * Promote-URL tag; when an ad has it, the orient cache loader replaces its database periods
	 * with the globally configured ones.
	 */
	private static final String WEI_XIN_JIA_FEN = "04.01.0001";
	private static final String START_HOUR = "startHour";
	private static final String END_HOUR = "endHour";

	/**
	 * Maps a put key from getPeriodPutKey to a deliverable flag. Keys carry a day or minute
	 * suffix, so old entries pile up until clearYesterdayCache sweeps them.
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

	/**
	 * Time of the last clearYesterdayCache sweep, starting at construction.
	 */
	private long perTime = System.currentTimeMillis();


	/**
	 * Values are wrapped in Optional because a Guava cache cannot hold null, so a missing period
	 * row is cached as empty. After five minutes the next read triggers reload and gets the old
	 * value meanwhile.
	 */
	private final LoadingCache<Long, Optional<AdvertPlanPeriodDO>> ADVERT_PERIOD_CACHE = CacheBuilder.newBuilder()
			.initialCapacity(1000)
			.recordStats()
			.refreshAfterWrite(5, TimeUnit.MINUTES)
			.build(new CacheLoader<Long, Optional<AdvertPlanPeriodDO>>() {

				@Override
				public Optional<AdvertPlanPeriodDO> load(Long period) throws Exception {
					AdvertPlanPeriodDO periodDO = advertPlanPeriodDAO.selectPeriodById(period);
					return Optional.ofNullable(periodDO);
				}

				@Override
				public ListenableFuture<Optional<AdvertPlanPeriodDO>> reload(Long period, Optional<AdvertPlanPeriodDO> oldValue) throws Exception {
					// Running load on the injected executor lets the reading thread return the
					// stale value instead of waiting on the database.
					ListenableFutureTask<Optional<AdvertPlanPeriodDO>> task =  ListenableFutureTask.create(() -> load(period));
					executorService.submit(task);
					return task;
				}
			});


	private final LoadingCache<String, List<AdvertPlanPeriodDO>> ADVERT_PERIOD_ORIENT_CACHE = CacheBuilder.newBuilder()
			.initialCapacity(1000)
			.refreshAfterWrite(1, TimeUnit.HOURS)
			.build(new CacheLoader<String, List<AdvertPlanPeriodDO>>() {

				@Override
				public List<AdvertPlanPeriodDO> load(String key)
						throws Exception {
					// Key format matches selectByAdvertIdAndPackageId; e.g. "12|0" gives advertId
					// 12 and orientId 0, and the DAO then gets null instead of 0.
					final List<String> strs = Splitter.on("|").splitToList( key);
					Long advertId = Long.parseLong(strs.get(0));
					Long orientId = Long.parseLong(strs.get(1));
					List<AdvertPlanPeriodDO> advertPlanPeriodDOS =advertPlanPeriodDAO.selectByAdvertId(advertId, orientId.equals(0L) ? null : orientId);
					// The tag override applies only when the ad already has database periods; an
					// empty or null result is cached as is.
					if (CollectionUtils.isEmpty(advertPlanPeriodDOS)){
						return advertPlanPeriodDOS;
					}
					AdvertTagDO advertTagDO = advertTagDao.selectByAdvertId(advertId);
					List<String> promoteUrlTags = advertTagDO.getPromoteUrlTags();
					if (!CollectionUtils.isEmpty(promoteUrlTags) && promoteUrlTags.contains(WEI_XIN_JIA_FEN)){
						List<GlobalConfigFlowVO> globalConfigFlowVOS = globalConfigFlowService.queryAll();
						// Keeps entries for the period config item whose condition values include
						// the tag; only the first match is used.
						List<GlobalConfigFlowVO> periodConfig = globalConfigFlowVOS.stream().filter(vo -> {
							return IS_PERIOD.equals(vo.getConfigItem()) && vo.getConfigConditionValue().containsValue(WEI_XIN_JIA_FEN);
                        }).collect(Collectors.toList());
                        if (!CollectionUtils.isEmpty(periodConfig)){
                            JSONArray periodArr = periodConfig.get(0).getConfigItemValue();
							// Built periods carry orientId as passed in, so a 0 stays 0 here even
							// though the DAO query used null.
							advertPlanPeriodDOS = buildPeriodList(periodArr, advertId, orientId);
						}
					}
					return advertPlanPeriodDOS;
				}

				@Override
				public ListenableFuture<List<AdvertPlanPeriodDO>> reload(String key, List<AdvertPlanPeriodDO> oldValue)
						throws Exception {
					ListenableFutureTask<List<AdvertPlanPeriodDO>> task =  ListenableFutureTask.create(() -> load(key));
					executorService.submit(task);
					return task;
				}
			});



	/**
	 * 构建时间段参数
	 * @param pushDate
	 * @param advertId
	 * @param orientationId
	 * @return
	 */
	public List<AdvertPlanPeriodDO> buildPeriodList(JSONArray pushDate, Long advertId, Long orientationId){
		// Each array element must be a JSONObject with startHour/endHour strings; id and the other
		// null fields stay unset and the type is fixed to "countCoupon". An empty array yields an
		// empty list, which then replaces the database list.
		List<AdvertPlanPeriodDO> periodList = Lists.newArrayList();
		pushDate.forEach( item->{
			JSONObject pushDateJson = (JSONObject)item;
			AdvertPlanPeriodDO advertPlanPeriodDto = new AdvertPlanPeriodDO(null,
                    pushDateJson.getString(START_HOUR),
                    pushDateJson.getString(END_HOUR),
                    null,
                    advertId,
                    orientationId,
				"countCoupon",
                    null);
			periodList.add(advertPlanPeriodDto);
		} );
		return periodList;
	}

	@Override
	public List<AdvertPlanPeriodDO> selectByAdvertIdAndPackageId(Long advertId,
			Long advertPackageId) {
		// Guava's Joiner throws NullPointerException on a null element, so both ids must be
		// non-null; (12, 5) becomes "12|5".
		return ADVERT_PERIOD_ORIENT_CACHE.getUnchecked(Joiner.on("|").join(advertId, advertPackageId));
	}

	@Override
    public void invalidByAdvertIdAndPackageId(Long advertId, Long advertPackageId) {
        // Unlike refresh, invalidate drops the entry so the next select loads synchronously.
        ADVERT_PERIOD_ORIENT_CACHE.invalidate(Joiner.on("|").join(advertId, advertPackageId));
    }

	@Override
	public void setAdvertPeriodPut(String key, Boolean isPut) {
		// The sweep piggybacks on writes and runs at most once per six hours. A null isPut leaves
		// any earlier entry unchanged.
		clearYesterdayCache();
		if (isPut !=null) {
			advertPeriodPut.put(key, isPut);
		}
	}

	@Override
	public Boolean getAdvertPeriodPut(Long periodId, String periodType) {
		// The key is built for the current time, so a flag stored under an earlier day or minute
		// bucket no longer matches and the default true is returned.
		String key = getPeriodPutKey(periodId,AdvertPkgPeriodTypeEnum.getByCode(periodType));
		if (!advertPeriodPut.isEmpty() && advertPeriodPut.containsKey(key)) {
			return advertPeriodPut.get(key);
		}
		return true;
	}


	@Override
	public String getPeriodPutKey(Long periodId, AdvertPkgPeriodTypeEnum typeEnum){
		// Count-budget and count-coupon types are keyed per day; every other type is keyed by the
		// minute bucket, e.g. "7.<code>.<day string>" for period 7.
		if( AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_BUDGET.equals(typeEnum) || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.equals(typeEnum) ) {
			return periodId + "." + typeEnum.getCode() + "." +DateUtils.getDayStr(new Date());
		}else {
			return periodId + "." + typeEnum.getCode() + "." + getMinuteTime();
		}
	}

	@Override
	public void addPeriodCountAndEditCache(Long periodId, Long periodValue, String periodType)
			throws TuiaException {
		// The increment happens first, so num already includes this issue. With periodValue 10 and
		// a stored count of 9, num is 10, 10 < 10 fails and isPut becomes false.
		String curPeriodTime = handleDate(periodType);
		Long num = handlePeriodIssueCount(periodId, periodType, curPeriodTime, 1L);
		Map<String, Object> map = doCheck(periodId, periodValue, periodType, num,curPeriodTime);

		Boolean isPut = (Boolean)map.get("value");
		// Compares against the local flag; this method does not write advertPeriodPut itself.
		boolean oldIsPut = getAdvertPeriodPut(periodId, periodType);
		// Equivalent to oldIsPut != isPut. The published JSON holds the map's "key" and "value".
		if ((!oldIsPut && isPut) || (oldIsPut && !isPut)) {
			redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_PERIOD_ISPUT_NEW_MSG.getChannel(), JSONObject.toJSONString(map));
		}

	}

	@Override
	public String getCurPeriodTime(String periodType) {
		return handleDate(periodType);
	}


	@Override
	public AdvertPlanPeriodDO getPeriodCacheById(Long periodId){
		if (null != periodId) {
			try {
				// getUnchecked wraps loader failures in unchecked exceptions; these are logged and
				// yield null, like a missing period.
				Optional<AdvertPlanPeriodDO> optional = ADVERT_PERIOD_CACHE.getUnchecked(periodId);
				if (!optional.isPresent()) {
					return null;
				}
				return optional.get();
			} catch (Exception e) {
				logger.error("get period cache error",e);
			}
		}
		return null;
	}


	@Override
	public void invalidPeriodCache(List<Long> periodIds) {

		if (CollectionUtils.isEmpty(periodIds) ) {
			return;
		}
		for (Long periodId : periodIds) {
			try {
				// Refresh reloads the cache entry asynchronously. The row is then read straight
				// from the DAO, so the recalculation uses current data.
				ADVERT_PERIOD_CACHE.refresh(periodId);
				AdvertPlanPeriodDO advertPlanPeriodDO = advertPlanPeriodDAO.selectPeriodById(periodId);
				if (advertPlanPeriodDO == null) {
					continue;
				}
				String curPeriodTime = handleDate(advertPlanPeriodDO.getPeriodType());
				// A null issueCount makes doCheck fetch the stored count itself.
				Map<String, Object> map = doCheck(advertPlanPeriodDO.getId(), advertPlanPeriodDO.getPeriodValue(), advertPlanPeriodDO.getPeriodType(),null,curPeriodTime);
				String key = (String)map.get("key");
				Boolean isPut = (Boolean)map.get("value");
				setAdvertPeriodPut(key, isPut);
			} catch(Exception e) {
				logger.error("收到消息重新计算时段可投状态异常",e);
			}
		}
	}

	private Map<String, Object> doCheck(Long periodId, Long periodValue, String periodType, Long issueCount, String curPeriodTime)
			throws TuiaException{
		// A null periodValue means no limit, so the period is deliverable; otherwise it stays
		// deliverable only while the count is strictly below the limit.
		boolean isPut = false;
		if (periodValue == null) {
			isPut = true;
		}else {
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
	 * synchronized serialises the read-then-write only within this instance. A read count of zero
	 * is treated as no row yet and triggers an insert; the returned total is computed locally,
	 * e.g. 4 read + 1 = 5, not re-read.
	 */
	private synchronized Long handlePeriodIssueCount(Long periodId, String periodType, String curPeriodTime, Long expendBudget)
            throws TuiaException {
		PeriodIssueCountDO pc = new PeriodIssueCountDO();
		pc.setIssueCount(expendBudget);
		pc.setPlanPeriodId(periodId);
		pc.setPeriodType(periodType);
		pc.setCurPeriodTime(curPeriodTime);
		Long num =doGetIssueCount(periodId, periodType, curPeriodTime);
		if (num ==0) {
			periodIssueCountDAO.insertPeriodIssueCount(pc);
		}else {
			periodIssueCountDAO.updatePeriodIssueCount(pc);
		}
		return num + pc.getIssueCount();
	}

	private Long doGetIssueCount(Long periodId, String periodType, String curPeriodTime)
			throws TuiaException {
		return periodIssueCountDAO.selectPeriodIssueCount(periodId, periodType, curPeriodTime);
	}


	public String getMinuteTime() {
		String date = DateUtils.getMinuteStr(new Date());
		// Drops the last three characters of DateUtils' minute string; the result is the time
		// bucket for the hour period types.
		return date.substring(0, date.length()-3);
	}

	private String handleDate(String periodType) {
		// Hour coupon and hour budget types count per minute bucket; all other types count per
		// day.
		if( AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_COUPON.getCode().equals(periodType) || AdvertPkgPeriodTypeEnum.PERIOD_TYPE_HOUR_BUDGET.getCode().equals(periodType)) {
			return getMinuteTime();
		}else {
			return DateUtils.getDayStr(new Date());
		}
	}

	private void clearYesterdayCache() {
		int hour = 60 * 60 * 1000;
		long curTime = System.currentTimeMillis();
		// Integer division of elapsed milliseconds by one hour; 5h59m gives 5, so no sweep.
		int time = (int)((curTime - perTime) / hour);
		if (time >= 6) {
			perTime = curTime;
			// ConcurrentHashMap allows removal during forEach. Only keys containing yesterday's
			// day string are removed, so minute-bucket keys from today and keys older than
			// yesterday stay.
			advertPeriodPut.forEach( (key,val) -> {
				if (key.indexOf(DateUtils.getYesterday()) > -1) {
					advertPeriodPut.remove(key);
				}
			});
		}
	}

    @Override
    public void afterPropertiesSet() throws Exception {
        // The map is pre-sized for 10000 entries and is built here rather than at the field.
        advertPeriodPut = new ConcurrentHashMap<>(10000);
    }
}

/*
 * Keeps per-day advertising counters in Redis hashes: exposure, click and launch counts per agent
 * (overall and per effective main type), daily fee and balance totals, and per-app launch counts.
 * Those app counts cap support-weighted launches and flag adverts a new app should stop testing.
 * Each counter key carries today's day string. A first write to a hash field sets the key's expiry
 * to the DateUtils seconds-to-tomorrow value plus a random offset under 30 minutes. Every hash
 * call goes through hashOperations, which afterPropertiesSet assigns. Launch counting runs on the
 * injected executor, and failed reads fall back to 0, null or an empty list.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.service.advert.RefreshCacheMqService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.model.NewAppTest;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.AdvertSupportConstant;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AdvertRealDataServiceImpl extends BaseCacheService implements AdvertRealDataService, InitializingBean {

	private static Logger log = LoggerFactory.getLogger(AdvertRealDataServiceImpl.class);

	/**
	 * Stays null until afterPropertiesSet runs, so every counter method relies on that Spring
	 * callback having completed.
	 */
	private HashOperations<String, String, Object> hashOperations;

	@Resource
	private StringRedisTemplate stringRedisTemplate;

	@Resource
	private ExecutorService executorService;

	@Autowired
	private ServiceManager serviceManager;

	@Autowired
	private RefreshCacheMqService refreshCacheMqService;

	/**
	 * Fallback daily launch cap for one advert on a new app, used when the config value is absent
	 * or its lookup throws TuiaException.
	 */
	public static final long NEW_APP_ADVERT_LUNCH_LMIT = 3000L;

	public static final long NEW_APP_ADVERT_CLICK_LMIT = 1000L;

	@Override
	public void incrExposureAdvert(Long agentId, Long accountId, Long advertId, Long advertPlanId, Integer effectiveMainType) {
		try {
			String agentKey = getAgentKey(agentId);

			String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);

			String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "exposure");

			Long result = hashOperations.increment(agentKey, hashKey, 1L);

			hashOperations.increment(agentMainTypeKey, hashKey, 1L);

			// Checks only the overall agent key's field, so expiry is set when this
			// account/advert/plan field first appears. Each new field therefore pushes both keys'
			// expiry forward again.
			if (result == 1L) {
				// 首次写入时设置key过期时间
				expire(agentKey);
				expire(agentMainTypeKey);
			}
		} catch (Exception e) {
			log.error("incrExposureAdvert error", e);
		}
	}

	@Override
	public void incrClickAdvert(Long agentId, Long accountId, Long advertId, Long advertPlanId, Integer effectiveMainType, NewAppTest newAppTest) {
		try {
			String agentKey = getAgentKey(agentId);

			String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);

			// Unlike exposure and fee counting, this method never sets an expiry on either key.
			String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "click");

			// 总计数
			hashOperations.increment(agentKey, hashKey, 1L);

			// 主流渠道计数
			hashOperations.increment(agentMainTypeKey, hashKey, 1L);

		} catch (Exception e) {
			log.error("incrClickAdvert error", e);
		}
	}

	/**
	 * The set's expiry is reapplied on every call, so each new advert extends the whole set's
	 * lifetime.
	 */
	private void addNewAppNotTestAdvert(Long appId, Long advertId) {
		try {
			String appKey = CacheKeyTool.getCacheKey(new Object[] { "NEW_APP_CANNOT_TEST_ADVERT", appId });
			stringRedisTemplate.opsForSet().add(appKey, new String[] { String.valueOf(advertId) });
			stringRedisTemplate.expire(appKey, getTodaySeconds(), TimeUnit.SECONDS);
		} catch (Exception e) {
			log.error("addNewAppNotTestAdvert error, appId=[{}], advertId=[{}]", appId, advertId);
		}
	}

	private long getTodaySeconds() {
		// Adds 0 to 1799 random seconds so that keys written at the same moment do not all expire
		// together.
		return (long) DateUtils.getToTomorrowSeconds() + new Random().nextInt(1800);
	}

	@Override
	public void incrLaunchAdvert(Long agentId, Long accountId, Long advertId, Long advertPlanId, Integer effectiveMainType, NewAppTest newAppTest, Long appId,
			Integer supportStatus) {
		try {
			// Only submission is inside the try, so the catch sees rejection by the executor, not
			// failures in run. Exceptions thrown inside run end up in the returned Future, which
			// is discarded, and the caller returns before any counter moves.
			executorService.submit(new Runnable() {
				@Override
				public void run() {
					// 投放，key=agentid_date
					String agentKey = getAgentKey(agentId);

					String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);

					// 组成key,account+advertid+advertplanid+_type
					String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "launch");

					// 总计数
					hashOperations.increment(agentKey, hashKey, 1L);

					// 主流渠道计数
					hashOperations.increment(agentMainTypeKey, hashKey, 1L);

					// 增加公众号日维度投放
					String appDailyLaunchKey = getAppDailyLaunchKey(appId);
					// One hash per app holds a field per day string. appSupportLaunchCheck reads
					// the same field for today.
					hashOperations.increment(appDailyLaunchKey, DateUtils.getDayStr(new Date()), 1L);

					// A null supportStatus counts as 0, so only an explicit 1 records a
					// support-weighted launch.
					if (Optional.ofNullable(supportStatus).orElse(0) == 1) {
						// 公众号权重支持投放
						String appSupportDailyLaunchKey = getAppSupportDailyLaunchKey(advertId, appId);
						hashOperations.increment(appSupportDailyLaunchKey, DateUtils.getDayStr(new Date()), 1L);

						// 记录账户权重支持投放总计数
						String accountSupportLaunchKey = getAccountSupportLaunchKey(accountId);
						hashOperations.increment(accountSupportLaunchKey, "count", 1L);
					}

					// 判断是否新公众号不测广告
					if (null != newAppTest && newAppTest.getNewAppType() == 1) {
						Long newAppLunchLmit = getNewAppLunchLmit();
						Long newAppDayLunch = incrNewAppDayLaunch(newAppTest, advertId);
						// With the default cap of 3000, the 3000th launch today adds the advert to
						// the not-test set and sends a refresh with status 4. Every later launch
						// also passes >= and repeats both steps. When incrNewAppDayLaunch fails it
						// returns 0, which never reaches a positive cap.
						if (newAppDayLunch >= newAppLunchLmit) {
							addNewAppNotTestAdvert(newAppTest.getAppId(), advertId);
							refreshCacheMqService.updateNewAppTestCacheMsg(newAppTest.getAppId(), newAppTest.getAdvertId(), 4);
						}
					}
				}
			});
		} catch (Exception e) {
			log.error("incrLaunchAdvert", e);
		}
	}

	/**
	 * 获取账户的公众号权重支持投放计数的key
	 */
	private String getAccountSupportLaunchKey(Long accountId) {
		return CacheKeyTool.getCacheKey(new Object[] { RedisCommonKeys.KC135, "account_support_weight_launch", accountId });
	}

	/**
	 * 获取单个广告在公众号权重支持投放计数的key
	 */
	private String getAppSupportDailyLaunchKey(Long advertId, Long appId) {
		return CacheKeyTool.getCacheKey(new Object[] { RedisCommonKeys.KC135, "app_support_weight_launch", advertId, appId });
	}

	/**
	 * 获取公众号单日投放计数的key
	 */
	private String getAppDailyLaunchKey(Long appId) {
		return CacheKeyTool.getCacheKey(new Object[] { RedisCommonKeys.KC135, "app_launch", appId });
	}

	@Override
	public boolean appSupportLaunchCheck(Long advertId, Long appId) {
		// Returns true when either today's total or today's supported count is missing or zero.
		// Otherwise it allows a launch only while supported/total, rounded HALF_UP to two places,
		// is below APP_LAUNCH_LIMIT_RATIO. Example: 30 supported of 200 total gives 0.15. Any
		// exception returns false, which denies the launch.
		try {
			String appDailyLaunchKey = getAppDailyLaunchKey(appId);
			String appSupportDailyLaunchKey = getAppSupportDailyLaunchKey(advertId, appId);
			String hashKey = DateUtils.getDayStr(new Date());
			BigDecimal appDailyLaunchCount = parseObjectToBigDecimal(getAppDailyLaunchCount(appDailyLaunchKey, hashKey));
			BigDecimal appSupportDailyLaunchCount = parseObjectToBigDecimal(getAppSupportDailyLaunchCount(appSupportDailyLaunchKey, hashKey));
			// The counts come from integer strings, so their scale is 0 and the scale-sensitive
			// BigDecimal.equals matches ZERO correctly.
			if (appDailyLaunchCount.equals(BigDecimal.ZERO) || appSupportDailyLaunchCount.equals(BigDecimal.ZERO)) {
				return true;
			}
			return appSupportDailyLaunchCount.divide(appDailyLaunchCount, 2, RoundingMode.HALF_UP)
					.compareTo(AdvertSupportConstant.APP_LAUNCH_LIMIT_RATIO) < 0;
		} catch (Exception e) {
			logger.error("appSupportLaunchCheck exception, appId:{}", appId, e);
			return false;
		}
	}

	/**
	 * A stored value that is not numeric throws NumberFormatException, which
	 * appSupportLaunchCheck's catch turns into false.
	 */
	private BigDecimal parseObjectToBigDecimal(Object object) {
		if (object == null) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(object.toString());
	}

	private Long getNewAppLunchLmit() {
		try {
			String newAppLunchLmitStr = serviceManager.getStrValue("tuia.new.app.launch.max");
			// Only TuiaException falls back to the default; a configured string that fails
			// Long.parseLong throws out of this method.
			return Optional.ofNullable(newAppLunchLmitStr).map(a -> Long.parseLong(a)).orElse(NEW_APP_ADVERT_LUNCH_LMIT);
		} catch (TuiaException e) {
			return NEW_APP_ADVERT_LUNCH_LMIT;
		}
	}

	private Long incrNewAppDayClick(NewAppTest newAppTest, Long advertId) {
		try {
			String appKey = CacheKeyTool.getCacheKey(
					new Object[] { "NEW_APP_DAY_CLICK", newAppTest.getAppId(), DateUtils.getDayStr(new Date()) });
			return incrementResult(appKey, String.valueOf(advertId), 1L);
		} catch (Exception e) {
			log.error("incrNewAppDayClick error", e);
			return 0L;
		}
	}

	/**
	 * Per-app, per-day hash whose fields are advert ids; returns the advert's count after this
	 * increment, or 0 if Redis fails.
	 */
	private Long incrNewAppDayLaunch(NewAppTest newAppTest, Long advertId) {
		try {
			String appKey = CacheKeyTool.getCacheKey(
					new Object[] { "NEW_APP_DAY_LAUNCH", newAppTest.getAppId(), DateUtils.getDayStr(new Date()) });
			return incrementResult(appKey, String.valueOf(advertId), 1L);
		} catch (Exception e) {
			log.error("incrNewAppDayLaunch error", e);
			return 0L;
		}
	}

	@Override
	public Long incrTuiaAdvertConsumeFee(Long advertId, Long fee) {
		try {
			// ADVERT_FEE_NEW_年月日
			String key = getKey("ADVERT_FEE_NEW");
			Long total = hashOperations.increment(key, String.valueOf(advertId), fee);
			// The total equals the fee only when the field held nothing (or zero) before this
			// increment, so expiry is set on first write. Returning 0 on failure cannot be told
			// apart from a real zero total.
			if (total.equals(fee)) {
				expire(key);
			}
			return total;
		} catch (Exception e) {
			log.error("incrTuiaAdvertConsumeFee", e);
		}
		return 0L;
	}

	@Override
	public Long incrTuiaAdvertPlanConsumeFee(Long advertPlanId, Long fee) {
		try {
			// ADVERT_PLAN_FEE_NEW_年月日
			String key = getKey("ADVERT_PLAN_FEE_NEW");
			Long total = hashOperations.increment(key, String.valueOf(advertPlanId), fee);
			if (total.equals(fee)) {
				expire(key);
			}
			return total;
		} catch (Exception e) {
			log.error("incrTuiaAdvertPlanConsumeFee", e);
		}
		return 0L;
	}

	@Override
	public Long incrTuiaAccountConsumeFee(Long accountId, Long fee) {
		try {
			// ACCOUNT_FEE_NEW_年月日
			String key = getKey("ACCOUNT_FEE_NEW");
			Long total = hashOperations.increment(key, String.valueOf(accountId), fee);
			if (total.equals(fee)) {
				expire(key);
			}
			return total;
		} catch (Exception e) {
			log.error("incrTuiaAccountConsumeFee", e);
		}
		return 0L;
	}

	@Override
	public Long incrTuiaAccountBalance(Long accountId, Long fee) {
		try {
			// ACCOUNT_BLANCE_年月日
			String key = getKey("ACCOUNT_BLANCE");
			// Same first-write expiry rule as the fee counters; a negative fee lowers the stored
			// balance because hash increment accepts negative deltas.
			Long total = hashOperations.increment(key, String.valueOf(accountId), fee);
			if (total.equals(fee)) {
				expire(key);
			}
			return total;
		} catch (Exception e) {
			log.error("incrTuiaAccountBalance", e);
		}
		return 0L;
	}

	private void expire(String advertKey) {
		// 到明天的秒数再加半小时内的随机值
		stringRedisTemplate.expire(advertKey, (long) DateUtils.getToTomorrowSeconds() + new Random().nextInt(30 * 60), TimeUnit.SECONDS);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		this.hashOperations = stringRedisTemplate.opsForHash();
	}

	private String getAgentKey(Long agentId) {
		// The key is built only from the agent id and day, while getAgentMainTypeKey inserts the
		// main type between them.
		return CacheKeyTool.getCacheKey(new Object[] { agentId, DateUtils.getDayStr(new Date()) });
	}

	private String getAgentMainTypeKey(Long agentId, Integer effectiveMainType) {
		return CacheKeyTool.getCacheKey(new Object[] { agentId, effectiveMainType, DateUtils.getDayStr(new Date()) });
	}

	private String getKey(String keyId) {
		return CacheKeyTool.getCacheKey(new Object[] { keyId, DateUtils.getDayStr(new Date()) });
	}

	private String getAccountHashKey(Long accountId, Long advertId, Long advertPlanId, String key) {
		// Example: (7, 12, 34, "click") gives "7_12_34_click", so all four event types for one
		// plan share a hash under distinct fields.
		return accountId + "_" + advertId + "_" + advertPlanId + "_" + key;
	}

	@Override
	public Long getAdvertLaunch(Long agentId, Long accountId, Long advertId, Long advertPlanId) {
		// Reads only the overall agent key, not the main-type key; yields 0 when the field is
		// missing or unreadable.
		return getRedisHashValue(getAgentKey(agentId), getAccountHashKey(accountId, advertId, advertPlanId, "launch"));
	}

	private String get1024KeyNotDate(Long key, String preKey) {
		Long code = key % 1024;
		return CacheKeyTool.getCacheKey(new Object[] { preKey, code });
	}

	private String get1024Key(Long key, String preKey) {
		// preKey_key%1024_日期
		Long code = key % 1024;
		return CacheKeyTool.getCacheKey(new Object[] { preKey, code, DateUtils.getDayStr(new Date()) });
	}

	private Long incrementResult(String key, String hashKey, Long value) {
		Long result = hashOperations.increment(key, hashKey, value);
		// A result equal to the delta marks the field's first write, mirroring the fee counters'
		// expiry rule.
		if (result.equals(value)) {
			// 首次写入时设置key过期时间
			expire(key);
		}
		return result;
	}

	private Long getRedisHashValue(String key, String hashKey) {
		try {
			Object value = this.hashOperations.get(key, hashKey);

			if (null == value) {
				return 0L;
			}

			// Values are written by hash increment, so they parse as longs; a value that does not
			// parse is logged and reported as 0.
			return Long.parseLong(value.toString());
		} catch (Exception e) {
			log.error("hashOperations get hash error, key=[{}], hashKey=[{}],", key, hashKey, e);
			return 0L;
		}
	}

	@Override
	public List<Long> getNewAppDayLaunch(Long appId) {
		try {
			String appKey = CacheKeyTool.getCacheKey(
					new Object[] { "NEW_APP_DAY_LAUNCH", appId, DateUtils.getDayStr(new Date()) });
			// Field names are the advert ids written by incrNewAppDayLaunch, so this lists adverts
			// launched today on the app. A missing key gives an empty set, and a non-numeric field
			// sends control to the catch, which also yields an empty list.
			Set<String> setKyes = hashOperations.keys(appKey);
			if (setKyes.isEmpty()) {
				return Lists.newArrayList();
			}
			return setKyes.stream().map(key -> Long.parseLong(key)).collect(Collectors.toList());
		} catch (Exception e) {
			log.error("getNewAppDayLaunch error, appId=[{}]", appId, e);
		}
		return Lists.newArrayList();
	}

	/**
	 * 获取公众号单日投放计数
	 */
	@Override
	public Object getAppDailyLaunchCount(String appDailyLaunchKey, String hashKey) {
		try {
			// Returns the raw stored value, which parseObjectToBigDecimal converts, or null when
			// the field is absent or the read fails.
			return hashOperations.get(appDailyLaunchKey, hashKey);
		} catch (Exception e) {
			log.error("getAppDailyLaunchCount get exception", e);
			return null;
		}
	}

	/**
	 * 获取单个广告在公众号权重支持下的单日投放计数
	 */
	@Override
	public Object getAppSupportDailyLaunchCount(String appSupportDailyLaunchKey, String hashKey) {
		try {
			// Same contract as getAppDailyLaunchCount, for the per-advert supported count written
			// only when supportStatus is 1.
			return hashOperations.get(appSupportDailyLaunchKey, hashKey);
		} catch (Exception e) {
			log.error("getAppSupportDailyLaunchCount get exception", e);
			return null;
		}
	}

}

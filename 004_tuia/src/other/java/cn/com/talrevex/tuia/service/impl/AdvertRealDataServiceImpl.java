/*
 * Keeps per-day counters in Redis hashes and reads some of them back. Exposure, click and launch
 * counts go into a per-agent hash and a per-agent-and-main-type hash, under a field built from
 * account, advert and plan. Launches also feed a per-app daily count and an advert-in-app count,
 * which appSupportLaunchCheck compares. Fee and balance totals are kept per advert, plan and
 * account. Every read and write goes through hashOperations, which afterPropertiesSet creates.
 * Failures are logged and swallowed, and the fee methods then return 0.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.AdvertSupportConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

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
     * Null until afterPropertiesSet runs, so calling any counter method before Spring has
     * initialised the bean throws, and that exception is caught and logged.
     */
    private HashOperations<String, String, Object> hashOperations;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private ExecutorService executorService;

    @Autowired
    private ServiceManager serviceManager;


    @Override
    public void incrExposureAdvert(Long agentId, Long accountId, Long advertId, Long advertPlanId, Integer effectiveMainType) {
        try {
            String agentKey = getAgentKey(agentId);
            String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);
            String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "exposure");
            Long result = hashOperations.increment(agentKey, hashKey, 1L);
            hashOperations.increment(agentMainTypeKey, hashKey, 1L);
            if (result == 1) {
                expire(agentKey);
                expire(agentMainTypeKey);
            }
        } catch (Exception e) {
            log.error("incrExposureAdvert error", e);
        }
    }

    @Override
    public void incrClickAdvert(Long agentId, Long accountId, Long advertId, Long advertPlanId, Integer effectiveMainType) {
        try {
            String agentKey = getAgentKey(agentId);
            String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);
            String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "click");
            hashOperations.increment(agentKey, hashKey, 1L);
            hashOperations.increment(agentMainTypeKey, hashKey, 1L);
        } catch (Exception e) {
            log.error("incrClickAdvert error", e);
        }
    }

    @Override
    public void incrLaunchAdvert(final Long agentId, final Long accountId, final Long advertId, final Long advertPlanId, final Integer effectiveMainType, final Long appId, final Integer supportStatus) {
        try {
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    String agentKey = getAgentKey(agentId);
                    String agentMainTypeKey = getAgentMainTypeKey(agentId, effectiveMainType);
                    String hashKey = getAccountHashKey(accountId, advertId, advertPlanId, "launch");

                    hashOperations.increment(agentKey, hashKey, 1L);
                    hashOperations.increment(agentMainTypeKey, hashKey, 1L);

                    // The app hash key carries no date. The day string is the field instead, so
                    // one hash holds a count per day for that app.
                    String appDailyLaunchKey = getAppDailyLaunchKey(appId);
                    hashOperations.increment(appDailyLaunchKey, DateUtils.getDayStr(new Date()), 1L);

                    // The null check comes before unboxing, because a null supportStatus would
                    // otherwise throw. Only status 1 adds to the count that appSupportLaunchCheck
                    // uses as its numerator.
                    if (supportStatus != null && supportStatus == 1) {
                        hashOperations.increment(getAppSupportDailyLaunchKey(advertId, appId), DateUtils.getDayStr(new Date()), 1L);
                    }
                }
            });
        } catch (Exception e) {
            log.error("incrLaunchAdvert", e);
        }
    }

    /**
     * 每个账户的launch记录
     * @param accountId
     * @return
     */
    private String getAccountSupportLaunchKey(Long accountId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135,"account_support_weight_launch",accountId);
    }

    /**
     * 广告在某个app某天的launch
     * @param advertId
     * @param appId
     * @return
     */
    private String getAppSupportDailyLaunchKey(Long advertId,Long appId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135,"app_support_weight_launch",advertId,appId);
    }

    private String getAppDailyLaunchKey(Long appId) {
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135,"app_launch",appId);
    }


    /**
     * 广告在该app当天的launch占比低于限制比例时通过；任一计数为0时直接通过，异常时不通过
     *
     * @param advertId
     * @param appId
     * @return
     */
    @Override
    public boolean appSupportLaunchCheck(Long advertId,Long appId) {
        try {
            String appDailyLaunchKey = getAppDailyLaunchKey(appId);
            String appSupportDailyLaunchKey = getAppSupportDailyLaunchKey(advertId, appId);
            String hashKey = DateUtils.getDayStr(new Date());
            // If either getter hits a Redis error it returns null, which is parsed as zero. The
            // check then passes instead of failing.
            BigDecimal appDailyLaunchCount = parseObjectToBigDecimal(getAppDailyLaunchCount(appDailyLaunchKey, hashKey));
            BigDecimal appSupportDailyLaunchCount = parseObjectToBigDecimal(getAppSupportDailyLaunchCount(appSupportDailyLaunchKey, hashKey));
            if (appDailyLaunchCount.equals(BigDecimal.ZERO) || appSupportDailyLaunchCount.equals(BigDecimal.ZERO)) {
                return true;
            }
            // The share is rounded to two decimals HALF_UP before the comparison. For example, 3
            // support launches out of 200 gives 0.015, which becomes 0.02 and is compared with
            // APP_LAUNCH_LIMIT_RATIO.
            return (appSupportDailyLaunchCount.divide(appDailyLaunchCount, 2, RoundingMode.HALF_UP).compareTo(AdvertSupportConstant.APP_LAUNCH_LIMIT_RATIO) < 0);
        } catch (Exception ex) {
            logger.error("appSupportLaunchCheck exception, appId:{}", appId, ex);
            return false;
        }
    }

    /**
     * 将对象转为BigDecimal，null视为0
     *
     * @param object
     * @return
     */
    private BigDecimal parseObjectToBigDecimal(Object object) {
        if (object == null) {
            return BigDecimal.ZERO;
        }
        // The stored value is parsed from its string form. A non-numeric value throws
        // NumberFormatException, which the caller's catch turns into false.
        return new BigDecimal(object.toString());
    }

    @Override
    public Long incrTuiaAdvertConsumeFee(Long advertId, Long fee) {
        try {
            String key = getKey("ADVERT_FEE_NEW");
            Long total = hashOperations.increment(key, String.valueOf(advertId), fee);
            if (total.equals(fee)) {
                expire(key);
            }
            return total;
        } catch (Exception e) {
            log.error("incrTuiaAdvertConsumeFee", e);
            return 0L;
        }
    }

    @Override
    public Long incrTuiaAdvertPlanConsumeFee(Long advertPlanId, Long fee) {
        try {
            String key = getKey("ADVERT_PLAN_FEE_NEW");
            Long total = hashOperations.increment(key, String.valueOf(advertPlanId), fee);
            if (total.equals(fee)) {
                expire(key);
            }
            return total;
        } catch (Exception e) {
            log.error("incrTuiaAdvertPlanConsumeFee", e);
            return 0L;
        }
    }

    @Override
    public Long incrTuiaAccountConsumeFee(Long accountId, Long fee) {
        try {
            String key = getKey("ACCOUNT_FEE_NEW");
            Long total = hashOperations.increment(key, String.valueOf(accountId), fee);
            if (total.equals(fee)) {
                expire(key);
            }
            return total;
        } catch (Exception e) {
            log.error("incrTuiaAccountConsumeFee", e);
            return 0L;
        }
    }

    @Override
    public Long incrTuiaAccountBalance(Long accountId, Long fee) {
        try {
            // The key includes today's date, so each day's balance total starts in a new hash.
            String key = getKey("ACCOUNT_BLANCE");
            Long total = hashOperations.increment(key, String.valueOf(accountId), fee);
            if (total.equals(fee)) {
                expire(key);
            }
            return total;
        } catch (Exception e) {
            log.error("incrTuiaAccountBalance", e);
            return 0L;
        }
    }

    /**
     * 设置缓存过期
     *
     * @param advertKey
     */
    private void expire(String advertKey) {
        // The TTL is the seconds from DateUtils.getToTomorrowSeconds plus a random 0 to 1799
        // seconds. This spreads out the expiry of keys written on the same day.
        stringRedisTemplate.expire(advertKey, DateUtils.getToTomorrowSeconds() + (new Random().nextInt(1800)), TimeUnit.SECONDS);
    }

    public void afterPropertiesSet() throws Exception {
        // Spring calls this after injection, and it must happen before any counter method is used.
        this.hashOperations = stringRedisTemplate.opsForHash();
    }

    private String getAgentKey(Long agentId) {
        // Appending today's day string makes each day's counts land in a separate hash.
        return CacheKeyTool.getCacheKey(agentId, DateUtils.getDayStr(new Date()));
    }

    private String getAgentMainTypeKey(Long agentId, Integer effectiveMainType) {
        return CacheKeyTool.getCacheKey(agentId, effectiveMainType, DateUtils.getDayStr(new Date()));
    }

    private String getKey(String keyId) {
        return CacheKeyTool.getCacheKey(keyId, DateUtils.getDayStr(new Date()));
    }

    private String getAccountHashKey(Long accountId, Long advertId, Long advertPlanId, String key) {
        // Builds fields such as "5_7_9_click". A null id appears as the text "null".
        return accountId + "_" + advertId + "_" + advertPlanId + "_" + key;
    }

    @Override
    public Object getAppDailyLaunchCount(String appDailyLaunchKey, String hashKey) {
        try {
            return hashOperations.get(appDailyLaunchKey, hashKey);
        } catch (Exception e) {
            log.error("getAppDailyLaunchCount get exception", e);
            return null;
        }
    }

    @Override
    public Object getAppSupportDailyLaunchCount(String appSupportDailyLaunchKey, String hashKey) {
        try {
            return hashOperations.get(appSupportDailyLaunchKey, hashKey);
        } catch (Exception e) {
            log.error("getAppSupportDailyLaunchCount get exception", e);
            return null;
        }
    }

}

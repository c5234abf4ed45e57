/*
 * Decides whether an advert still needs compensation and whether its compensate amount has been
 * reached. Local Guava caches hold each advert's valid compensate record and its last stored
 * cumulative consume. Redis holds a per-day consume counter for each advert and compensate date.
 * handleConsume adds each fee to today's Redis counter and combines it with the stored total and
 * yesterday's counter. When the amount is reached, it sends a completion message under a Redis
 * lock. refreshCompensateList and refreshCompensateConsume let incoming messages invalidate or
 * reload cached entries.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.compensate.CompensateAdvertDAO;
import cn.com.talrevex.tuia.dao.compensate.CompensateConsumeDAO;
import cn.com.talrevex.tuia.domain.dataobject.CompensateAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.CompensateConsumeDO;
import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 补量广告缓存
 */
@Service
public class AdvertCompensateCacheService extends BaseCacheService {

    @Resource
    private ExecutorService executorService;
    @Resource
    private CompensateAdvertDAO compensateAdvertDAO;
    @Resource
    private CompensateConsumeDAO compensateConsumeDAO;
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;
    @Resource
    private RefreshCacheMqProducer refreshCacheMqProducer;

    private static final String COMPENSATE_CONSUME_KEY_SPILT = ":";
    private static final String COMPENSATE_SEND_MSG_KEY = "compensate_send_msg";

    /**
     * 补量消耗
     */
    private LoadingCache<String, Optional<CompensateConsumeDO>> compensateConsumeCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(1200)
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .build(initConsumeCacheLoader());


    private CacheLoader<String, Optional<CompensateConsumeDO>> initConsumeCacheLoader() {
        return new CacheLoader<String, Optional<CompensateConsumeDO>>() {

            @Override
            public Optional<CompensateConsumeDO> load(@NotNull String key) throws Exception {
                // The key has the form advertId:compensateDate, as built in getCompensateConsume.
                // For example, a key starting "123:" yields advertId 123 and the date text after
                // the colon.
                String[] keyArray = key.split(COMPENSATE_CONSUME_KEY_SPILT);
                Long advertId = Long.valueOf(keyArray[0]);
                String compensateDate = keyArray[1];

                // Wrapped in Optional so that a missing row is cached as empty rather than
                // rejected by Guava as a null load result.
                return Optional.ofNullable(compensateConsumeDAO.selectLastConsume(advertId, compensateDate));
            }

            @Override
            public ListenableFutureTask<Optional<CompensateConsumeDO>> reload(String key, Optional<CompensateConsumeDO> compensateAdvertDO) throws Exception {
                // Runs the reload on executorService, so the previous Optional is served until the
                // new one is ready.
                ListenableFutureTask<Optional<CompensateConsumeDO>> task = ListenableFutureTask.create(() -> load(key));
                executorService.submit(task);
                return task;
            }

        };
    }

    /**
     * The key must use the advertId:compensateDate form that load parses.
     */
    public void refreshCompensateConsume(String key) {
        compensateConsumeCache.refresh(key);
    }

    /**
     * 获取 补量消耗
     */
    public Optional<CompensateConsumeDO> getCompensateConsume(Long advertId, String compensateDate) {

        // Returns empty without touching the cache, so a key is never built from a null id or a
        // blank date.
        if (advertId == null || StringUtils.isBlank(compensateDate)) {
            return Optional.empty();
        }

        String key = advertId + COMPENSATE_CONSUME_KEY_SPILT + compensateDate;
        try {
            return compensateConsumeCache.get(key);
        } catch (Exception e) {
            // The failure is logged without its exception and reported as empty, which
            // fetchTotalConsume treats as having no stored total.
            logger.error("getCompensateConsume error, advertId={}, compensateDate={}", advertId, compensateDate);
        }

        return Optional.empty();
    }

    /**
     * 补量广告缓存
     */
    private LoadingCache<Long, Optional<CompensateAdvertDO>> compensateAdvertListCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(1200)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(initAdvertCacheLoader());

    /**
     * No expiry is set, so an entry leaves only through size eviction or invalidation in
     * refreshCompensateList. It is reloaded on the first read more than 5 minutes after its last
     * load.
     */
    private CacheLoader<Long, Optional<CompensateAdvertDO>> initAdvertCacheLoader() {
        return new CacheLoader<Long, Optional<CompensateAdvertDO>>() {

            @Override
            public Optional<CompensateAdvertDO> load(@NotNull Long advertId) throws Exception {
                // A missing or invalid advert is cached as empty, so repeated isNeedCompensate
                // calls answer false without querying until the entry is reloaded.
                return Optional.ofNullable(compensateAdvertDAO.selectValidByAdvertId(advertId));
            }

            @Override
            public ListenableFutureTask<Optional<CompensateAdvertDO>> reload(Long key, Optional<CompensateAdvertDO> compensateAdvertDO) throws Exception {
                ListenableFutureTask<Optional<CompensateAdvertDO>> task = ListenableFutureTask.create(() -> load(key));
                executorService.submit(task);
                return task;
            }

        };
    }

    /**
     * 获取补量广告
     */
    public Optional<CompensateAdvertDO> getCompensateAdvert(Long advertId) {
        try {
            return compensateAdvertListCache.get(advertId);
        } catch (Exception e) {
            // Any loading error makes the advert count as not compensated.
            logger.error("getCompensateAdvert error advertId={}", advertId, e);
        }
        return Optional.empty();
    }

    /**
     * 是否是补量广告
     */
    public boolean isNeedCompensate(Long advertId) {
        Optional<CompensateAdvertDO> optional = getCompensateAdvert(advertId);

        return optional.isPresent();
    }


    /**
     * 类似去重计数的方式 处理计数
     */
    public void handleConsume(Long fee, Long advertId, String compensateDate) {
        // The whole body sits in a try, so consume handling never throws to the caller; every
        // failure is only logged.
        try {
            if (StringUtils.isBlank(compensateDate)) {
                return;
            }

            Optional<CompensateAdvertDO> compensateOptional = getCompensateAdvert(advertId);
            if (!compensateOptional.isPresent()) {
                return;
            }

            CompensateAdvertDO compensateAdvertDO = compensateOptional.get();
            Long compensateAmount = compensateAdvertDO.getCompensateAmount();

            // Computing the total also adds fee to today's Redis counter, so the counter grows on
            // every call that gets this far, even when the total stays below the amount.
            Long totalConsume = fetchTotalConsume(fee, advertId, compensateDate);

            // For example, with compensateAmount 1000 and a total of 1000 or more, a completion
            // message is attempted. At 999 nothing is sent.
            if (totalConsume >= compensateAmount) {
                //发送计数达标
                try (RedisLock lock = redisAtomicClient.getLock(COMPENSATE_SEND_MSG_KEY, 1L)) {
                    if (lock != null) {
                        int status = 0; // 0:完成  1:取消
                        // The message is advertId:compensateDate:status, with status 0 marking
                        // completion according to the inline note.
                        String msg = advertId + COMPENSATE_CONSUME_KEY_SPILT + compensateDate + COMPENSATE_CONSUME_KEY_SPILT + status;
                        logger.info("send compensate status to end. msg={}", msg);
                        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC143.toString(), msg);
                    }
                } catch (Exception e) {
                    logger.error("send compensate COMPENSATE_SEND_MSG_KEY error", e);
                }

            }

        } catch (Exception e) {
            logger.error("handleConsume error, fee = {}. advertId={}, compensateDate={}", fee, advertId, compensateDate, e);
        }
    }

    /**
     * Each branch calls getTodayConsume exactly once, so each fee is counted once. For example,
     * with a stored total of 500 dated yesterday, today's counter at 100 and fee 20, the result is
     * 500 + 120 = 620. If the stored date is older, yesterday's counter, say 80, is added as well,
     * giving 700. With no stored total, the result is 120 + 80 = 200.
     */
    private Long fetchTotalConsume(Long fee, Long advertId, String compensateDate) {
        Optional<CompensateConsumeDO> compensateConsumeOptional = getCompensateConsume(advertId, compensateDate);
        // 累计的消耗存在时
        if (compensateConsumeOptional.isPresent()) {
            CompensateConsumeDO compensateConsumeDO = compensateConsumeOptional.get();
            // A stored total dated yesterday is assumed to already include yesterday, so only
            // today's counter is added to it.
            boolean isYesterday = isYesterday(compensateConsumeDO.getCurDate());
            // 上次更新日期是否昨天  是的话直接更新今日消耗并返回得出总消耗
            if (isYesterday) {
                // 累加today
                return compensateConsumeDO.getTotalConsume() + getTodayConsume(fee, advertId, compensateDate);
            }
            // 否则增量累加 当前日期，更新累计消耗
            return compensateConsumeDO.getTotalConsume() + getTodayConsume(fee, advertId, compensateDate) + getYesterdayConsume(advertId, compensateDate);

            // optional.isAbsent 的话 表示第一次计算消耗  需要将今日和昨日的消耗累加
        } else {
            return getConsumeFromRedis(fee, advertId, compensateDate);
        }
    }

    private boolean isYesterday(Date curDate) {
        // Compares the day-string form of the stored date with DateUtils' yesterday string.
        return DateUtils.getDayStr(curDate).equals(DateUtils.getYesterday());
    }

    /**
     * 从redis中获取消耗
     */
    private Long getConsumeFromRedis(Long fee, Long advertId, String compensateDate) {
        // 获取当天的消耗
        Long todayConsume = getTodayConsume(fee, advertId, compensateDate);
        // 获取昨天的消耗
        Long yesterdayConsume = getYesterdayConsume(advertId, compensateDate);

        return todayConsume + yesterdayConsume;
    }

    private long getYesterdayConsume(Long advertId, String compensateDate) {
        String yesterdayDate = DateUtils.getYesterday();
        // Same key layout as today's counter, with yesterday's day string as the last part, so it
        // reads the counter written by getTodayConsume the day before.
        String yesterdayKey = advertId + COMPENSATE_CONSUME_KEY_SPILT + compensateDate + COMPENSATE_CONSUME_KEY_SPILT + yesterdayDate;

        String consume = stringRedisTemplate.boundValueOps(yesterdayKey).get();
        // A missing counter counts as 0. A non-numeric value throws, and handleConsume's outer
        // catch logs it.
        return consume == null ? 0L : Long.valueOf(consume);
    }

    // 当日消耗以字符串形式存入redis, 保留2天
    private long getTodayConsume(Long fee, Long advertId, String compensateDate) {
        String todayDate = DateUtils.getDayStr(DateTime.now().toDate());
        String todayKey = advertId + COMPENSATE_CONSUME_KEY_SPILT + compensateDate + COMPENSATE_CONSUME_KEY_SPILT + todayDate;

        // The first fee of the day creates the key with a two-day expiry, so it can still be read
        // as yesterday's counter the next day. For example, fee 30 on an empty key stores "30" and
        // returns 30.
        if (!stringRedisTemplate.hasKey(todayKey)) {
            stringRedisTemplate.boundValueOps(todayKey).set(String.valueOf(fee), 2L, TimeUnit.DAYS);
            return fee;
        }
        // Returns the value after adding, so a following fee of 20 on "30" returns 50.
        return stringRedisTemplate.boundValueOps(todayKey).increment(fee);
    }

    /**
     * 更新本地缓存中的补量广告列表
     * 根据需要修改缓存数据（带了广告ID）
     */
    public void refreshCompensateList(String message) {
        // The message is advertId:type. Type 0 drops the cached advert and type 1 reloads it; any
        // other type changes nothing. A non-numeric part throws to the caller.
        String[] msgArray = message.split(COMPENSATE_CONSUME_KEY_SPILT);
        Long advertId = Long.valueOf(msgArray[0]);
        Integer type = Integer.valueOf(msgArray[1]);

        //删除、更新(更新状态) 从列表中删除，由于按需拉的列表，所以删除即可
        //状态从 开始：1 --- 取消：0、结束：0
        if (0 == type) {
            // After invalidation, the next getCompensateAdvert loads the record from the database
            // on the calling thread.
            compensateAdvertListCache.invalidate(advertId);
        }

        // 新增(更新状态）开始状态
        if (1 == type) {
            // If the advert is cached, refresh reloads it on the executor while the old value is
            // served. Otherwise it is loaded right away.
            compensateAdvertListCache.refresh(advertId);
        }
    }
}

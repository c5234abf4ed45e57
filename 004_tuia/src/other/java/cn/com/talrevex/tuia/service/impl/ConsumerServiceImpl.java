/*
 * Tracks, in Redis, which adverts a consumer clicked today, and prepares today's interaction
 * records for ad filtering. Clicks go into one Redis hash per consumer per day through
 * hashOperations, which afterPropertiesSet creates once Spring has injected redisTemplate. Record
 * lists come from the caller and are counted per advert or narrowed to today or to a recent-hours
 * window. setFilterResultConsumeList puts today's list and its first record into a FilterResult. A
 * Guava cache refreshes a Redis percentage every 30 minutes on the shared executor.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.utils.DateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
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
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class ConsumerServiceImpl implements ConsumerService, InitializingBean {

    private static Logger logger = LoggerFactory.getLogger(ConsumerServiceImpl.class);

    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;

    @Resource
    protected RedisTemplate<String, Integer> redisTemplate;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Resource
    private ExecutorService executorService;

    /**
     * This stays null until afterPropertiesSet runs, so the click methods depend on Spring
     * finishing bean setup first.
     */
    private HashOperations<String, Long, Integer> hashOperations;

    @Autowired
    private ServiceManager serviceManager;

    @Override
    public void flagAdvertClicked(Long consumerId, Long advertId) {
        try {
            //标记广告被点击
            String key = formatConsumerKey(consumerId);
            // Each clicked advert is a hash field with value 1, so a repeat click overwrites the
            // field instead of counting.
            hashOperations.put(key, advertId, 1);
            //设置过期时间 (次日零点后再随机延后两小时内)
            long expireTime = (long) DateUtils.getToTomorrowSeconds() + new Random().nextInt(7200);
            redisTemplate.expire(key, expireTime, TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error("flagAdvertClicked error", e);
        }
    }

    @Override
    public Map<Long, Integer> getAllClickStatus(Long consumerId) {
        // Only today's key is read, because formatConsumerKey adds the current day string, so
        // earlier days' clicks are never returned.
        return hashOperations.entries(formatConsumerKey(consumerId));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        hashOperations = redisTemplate.opsForHash();
    }

    @Override
    public String formatConsumerKey(Long consumerId) {
        StringBuffer fieldBuffer = new StringBuffer(RedisCommonKeys.KC119.toString());
        // The key is KC119_<consumerId>_<day string>, so each consumer gets a fresh hash every
        // day.
        fieldBuffer.append("_").append(consumerId).append("_").append(DateUtils.getDayStr(new Date()));
        return fieldBuffer.toString();
    }

    @Override
    public Map<Long, Integer> getConsumerLimit( List<ConsumerInteractiveRecordDO>  consumerVOS) {
        // Counts records per advert id without any date filter. For advert ids 3, 3, 8 the result
        // is {3=2, 8=1}.
        Map<Long, Integer> limitAdvertMap = Maps.newConcurrentMap();
        for(ConsumerInteractiveRecordDO consumerVO : consumerVOS) {
            Integer limit = limitAdvertMap.get(consumerVO.getAdvertId());
            limitAdvertMap.put(consumerVO.getAdvertId(),limit == null ? 1 :  ++ limit);
        }
        return limitAdvertMap;
    }

    @Override
    public List<ConsumerInteractiveRecordDO> getTodayConsumerList(
            List<ConsumerInteractiveRecordDO> consumerVOS) {
        if (CollectionUtils.isEmpty(consumerVOS)) {
            return Lists.newArrayList();
        }
        // Keeps records whose curDate equals today's day date, which is the value
        // addConsumerInteractiveRecord writes. A null or empty input gives a new empty list.
        return consumerVOS.stream().filter(dto -> DateUtils.getDayDate(new Date()).equals(dto.getCurDate()))
                .collect(Collectors.toList());

    }


    /**
     * Caches one Redis-backed percentage. After 30 minutes a read triggers reload, and callers
     * keep getting the old value while the new one loads.
     */
    private final LoadingCache<String,Integer> percentTestCache = CacheBuilder.newBuilder()
            .initialCapacity(1)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<String,Integer>(){

                        @Override
                        public Integer load(String key) throws Exception {
                            return getPercentTestFromRedis();
                        }

                        @Override
                        public ListenableFuture<Integer> reload(final String key, Integer oldValue) throws Exception {
                            ListenableFutureTask<Integer> task = ListenableFutureTask.create(()->{
                                return load(key);
                            });
                            // Reload runs load on the shared executor and returns the task as the
                            // future, so the refresh does not block the reading thread.
                            executorService.submit(task);
                            return task;
                        }
                    }
            );


    private Integer getPercentTestFromRedis(){
        try {
            String value = stringRedisTemplate.opsForValue().get("TUIA_LIMIT_ACCOUNT_PERCENT");
            if (StringUtils.isEmpty(value)) {
                // 20 is the fallback when the Redis value is missing or empty, and also when
                // reading or parsing it fails.
                return 20;
            }
            return Integer.parseInt(value);
        }catch (Exception e){
            logger.info("get TUIA_LIMIT_ACCOUNT_PERCENT error");
            return 20;
        }
    }

    private List<ConsumerInteractiveRecordDO> getHoursConsumerList(List<ConsumerInteractiveRecordDO> consumerVOList) throws TuiaException{
        if (CollectionUtils.isEmpty(consumerVOList)) {
            return Lists.newArrayList();
        }
        int beforeHours = serviceManager.getIntValue("tuia.advert.single.repeat.hours");
        // Keeps records created strictly after now minus the configured hours. With hours = 3 at
        // 12:00, only records created after 09:00 remain.
        Date hourBeforeDate = DateUtil.changeByHour(new Date(), -beforeHours);
        return consumerVOList.stream().filter(dto -> dto.getGmtCreate().after(hourBeforeDate))
                .collect(Collectors.toList());
    }

    @Override
    public void setFilterResultConsumeList(FilterResult filterResult, List<ConsumerInteractiveRecordDO> consumerVOList) throws TuiaException{
        List<ConsumerInteractiveRecordDO> todayConsumeList = getTodayConsumerList(consumerVOList);
        filterResult.setTodayConsumeList(todayConsumeList);
        if(CollectionUtils.isEmpty(todayConsumeList)){
            return;
        }
        // The first element of today's list is taken as the last record, so the caller's list
        // order decides which record this is.
        ConsumerInteractiveRecordDO lastRecord = todayConsumeList.get(0);
        ConsumerRecordVO lastRecordVO = (ConsumerRecordVO) BeanUtils.copy(lastRecord, ConsumerRecordVO.class);
        filterResult.setLastOfTodayConsumeRecord(lastRecordVO);
        // Records without JSON keep a VO with no parsed ConsumerRecordJsonVO.
        if(StringUtils.isBlank(lastRecord.getJson())){
            return;
        }
        lastRecordVO.setConsumerRecordJsonVO(JSON.parseObject(lastRecord.getJson(), ConsumerRecordJsonVO.class));
    }
}

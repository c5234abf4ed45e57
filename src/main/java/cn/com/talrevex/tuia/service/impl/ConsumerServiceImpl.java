/*
 * Keeps per-day advert click flags in Redis and analyses a consumer's interaction records in
 * memory. Click flags live in a Redis hash whose key comes from formatConsumerKey, made from a
 * prefix, the consumer id and today's date string. Each write sets an expiry past midnight, and
 * getAllClickStatus reads the whole hash back. hashOperations is assigned only in
 * afterPropertiesSet, so the Redis methods depend on the bean being initialised.
 * setFilterResultConsumeList splits the records into today's, configured-hours and repeat-test
 * windows, stores them on a FilterResult, and reuses or creates the random tag that decides
 * repeat-exposure membership. getLimitAccountIds picks advertiser accounts to limit from today's
 * records, and getPercentTest serves a percentage from Redis through a Guava cache, falling back
 * to 20.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.talrevex.tuia.enums.RandomServiceEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.RandomService;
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
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.ExecutionException;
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

    private static  Logger logger = LoggerFactory.getLogger(ConsumerServiceImpl.class );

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
     * Hash field is the advert id and the value is the click flag. The field stays null until
     * afterPropertiesSet runs.
     */
    private HashOperations<String, Long, Integer> hashOperations;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private RandomService randomService;

    /**
     * 添加用户点击记录
     * @param consumerId
     * @param advertId
     */
    @Override
    public void flagAdvertClicked(Long consumerId, Long advertId) {

        try{
            String key = formatConsumerKey(consumerId);
            // The flag is always 1, so a repeated click just overwrites the same field.
            hashOperations.put(key,advertId,1);
            //给用户点击记录的key设置过期时间
            long expireTime= DateUtils.getToTomorrowSeconds()+new Random().nextInt(7200);
            // The put and the expire are separate Redis calls. Each click pushes the expiry out
            // again.
            redisTemplate.expire(key, expireTime, TimeUnit.SECONDS);
        }catch(Exception e){
            // Redis errors are logged and swallowed, so a lost click flag does not fail the
            // caller.
            logger.error("flagAdvertClicked error",e);
        }

    }

    /**
     * 获取用户的所有广告点击状态
     * @param consumerId
     * @return
     */
    @Override
    public Map<Long, Integer> getAllClickStatus(Long consumerId) {
        // The key holds today's date, so only today's flags are read. A missing key gives an empty
        // map.
        return hashOperations.entries(formatConsumerKey(consumerId));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // This derives from the Integer-valued template, so that template's serializers apply to
        // hash fields and values.
        hashOperations = redisTemplate.opsForHash();
    }

    /**
     * 按照 统一 redis key的规范  格式化 consumerId
     * @param consumerId
     * @return
     */
    @Override
    public String formatConsumerKey(Long consumerId){
        StringBuffer fieldBuffer = new StringBuffer(RedisCommonKeys.KC119.toString());
        // Consumer 123 gives the prefix, "_123_" and today's date string, so every consumer gets a
        // fresh key each day.
        fieldBuffer.append("_").append(consumerId).append("_").append(DateUtils.getDayStr(new Date()));
        return fieldBuffer.toString();
    }

    /**
     * 仅仅是获取限制用户过的广告id List<ConsumerInteractiveRecordDO> consumerVOS  做普通的过滤用
     *
     * @param consumerVOS
     * @return
     */
    @Override
    public Map<Long, Integer> getConsumerLimit(List<ConsumerInteractiveRecordDO> consumerVOS){
        //统计每个广告的记录次数 Map<AdvertId,次数>
        Map<Long, Integer> limitAdvertMap = Maps.newConcurrentMap();
        // A null list throws. The map is a ConcurrentHashMap, which rejects null keys, so a record
        // with a null advert id throws too.
        for(ConsumerInteractiveRecordDO consumerVO : consumerVOS){
            Integer limit = limitAdvertMap.get(consumerVO.getAdvertId());
            // Three records for advert 9 step the count 1, 2, 3, giving {9=3}.
            limitAdvertMap.put(consumerVO.getAdvertId(), limit == null ? 1 : ++limit);
        }
        return limitAdvertMap;
    }

    /**
     * 获取用户当天的记录
     *
     * @param consumerVOS
     * @return
     */
    @Override
    public List<ConsumerInteractiveRecordDO> getTodayConsumerList(List<ConsumerInteractiveRecordDO> consumerVOS) {
        if (CollectionUtils.isEmpty(consumerVOS)) {
            return Lists.newArrayList();
        }
        // Input order is kept. setFilterResultConsumeList relies on this when it takes element 0
        // of the result.
        return consumerVOS
                .stream()
                .filter(dto -> DateUtils.getDayDate(new Date())
                        .equals(dto.getCurDate()))
                .collect(Collectors.toList());
    }


    /**
     * 限制一组投放系统内账户投放计划
     *
     * @param todayConsumeVoList
     * @return
     */
    @Override
    public List<Long> getLimitAccountIds(List<ConsumerInteractiveRecordDO> todayConsumeVoList) throws TuiaException {
        if (CollectionUtils.isEmpty(todayConsumeVoList)) {
            return Lists.newArrayList();
        }
        List<ConsumerInteractiveRecordDO> todayConsumeList = todayConsumeVoList
                .stream()
                .map(consumer -> {
                    // This mutates the caller's records: a missing account id is filled in from
                    // the cached advert's plan, and later readers of the same objects see it.
                    if (null == consumer.getAccountId()) {
                        // 为计算方便记录上，投了那个账户的id
                        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(consumer.getAdvertId());
                        Optional.ofNullable(advertVO)
                                .ifPresent(advert -> Optional.ofNullable(advert.getAdvertPlan())
                                        .ifPresent(advertPlan -> consumer.setAccountId(advertPlan.getAccountId())));
                    }
                    return consumer;
                })
                .filter(consumer -> consumer.getAccountId() != null)
                .collect(Collectors.toList());
        // Records whose account cannot be resolved are dropped. If none remain, no account is
        // limited.
        if (CollectionUtils.isEmpty(todayConsumeList)) {
            return Lists.newArrayList();
        }


        // i、曝光条数达到配置的上限
        Map<Long, Long> accountCountingMap = todayConsumeList
                .stream()
                // 这里的accountId来源于todayConsumeList.setAccountId
                .collect(Collectors
                        .groupingBy(ConsumerInteractiveRecordDO::getAccountId,
                                Collectors.counting()));

        List<Long> limitAccountIds = Lists.newArrayList();

        // Rule one limits any account whose record count reaches advertiserLaunchLimit. With a
        // limit of 3, an account with 3 records today is limited.
        accountCountingMap.forEach((k,v) -> {
            if (v >= AdvertSystemConfigService.AdvertSystemConfigEnum
                    .advertiserLaunchLimit
                    .getIntValue()) {
                limitAccountIds.add(k);
            }
        });
        // ii、曝光放出的临近配置条数内
        limitAccountIds.addAll(todayConsumeList.
                stream()
                .limit(AdvertSystemConfigService.AdvertSystemConfigEnum
                        .advertiserLaunchInterval
                        .getIntValue())
                .map(ConsumerInteractiveRecordDO::getAccountId)
                .collect(Collectors.toList()));

        // Rule two adds the accounts of the first advertiserLaunchInterval records, in list order;
        // nothing here sorts. With an interval of 2 and accounts [11, 12, 13], accounts 11 and 12
        // are added. distinct then removes repeats and keeps first-seen order.
        return limitAccountIds.stream().distinct().collect(Collectors.toList());
    }


    //guava cache缓存使用
    private final LoadingCache<String, Integer> percentTestCache = CacheBuilder.newBuilder()
            .initialCapacity(1)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Integer>() {
                @Override
                public Integer load(String key) throws Exception {
                    // The first get for a key calls Redis synchronously on the caller's thread.
                    return getPercentTestFromRedis();
                }

                @Override
                public ListenableFuture<Integer> reload(String key, Integer oldValue) throws Exception {
                    // After 30 minutes, the next get triggers this reload, which runs load on the
                    // shared executor while callers keep getting the old value. The cache only
                    // ever uses the single key "test".
                    ListenableFutureTask<Integer> task = ListenableFutureTask
                            .create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * A missing or empty value gives 20. A non-numeric value or a Redis error is caught and also
     * gives 20.
     */
    private Integer getPercentTestFromRedis() {
        try {
            String value = stringRedisTemplate.opsForValue().get("TUIA_LIMIT_ACCOUNT_PERCENT");
            if (StringUtils.isEmpty(value)) {
                return 20;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            logger.info("get TUIA_LIMIT_ACCOUNT_PERCENT error");
            return 20;
        }
    }

    @Override
    public int getPercentTest() {
        try {
            // getPercentTestFromRedis already catches its own errors, so this fallback to 20
            // covers only failures inside the cache itself.
            return percentTestCache.get("test");
        } catch (ExecutionException e) {
            logger.info("get TUIA_LIMIT_ACCOUNT_PERCENT error", e);
            return 20;
        }
    }


    /**
     * 配置的小时数内用户曝光过的广告
     *
     * @param consumerVOList
     * @return
     */
    private List<ConsumerInteractiveRecordDO> getHoursConsumerList(List<ConsumerInteractiveRecordDO> consumerVOList)
            throws TuiaException {
        if (CollectionUtils.isEmpty(consumerVOList)) {
            return Lists.newArrayList();
        }
        // The hour count comes from configuration. With 6, only records created strictly after six
        // hours ago are kept.
        int beforeHours = serviceManager.getIntValue("tuia.advert.single.repeat.hours");
        Date hourBeforeDate = DateUtil.changeByHour(new Date(), -beforeHours);
        return consumerVOList
                .stream()
                .filter(dto -> dto.getGmtCreate().after(hourBeforeDate))
                .collect(Collectors.toList());
    }

    /**
     * 最近N小时内的查看过的广告记录
     * @param interval
     * @param consumerVOList
     * @return
     */
    private List<ConsumerInteractiveRecordDO> getRepeatTestConsumerList(Integer interval,List<ConsumerInteractiveRecordDO> consumerVOList){
        if (CollectionUtils.isEmpty(consumerVOList)) {
            return Lists.newArrayList();
        }
        // Same filter as getHoursConsumerList, but the hour count comes from FilterResult. With an
        // interval of 2, only records from the last two hours are kept.
        Date hourBeforeDate = DateUtil.changeByHour(new Date(), -interval);
        return consumerVOList
                .stream()
                .filter(dto -> dto.getGmtCreate().after(hourBeforeDate))
                .collect(Collectors.toList());
    }

    @Override
    public void setFilterResultConsumeList(FilterResult filterResult,List<ConsumerInteractiveRecordDO> consumerVOList)
            throws TuiaException {

        // Today's list is computed first because its emptiness decides below whether a new random
        // tag is drawn or a stored one is reused.
        List<ConsumerInteractiveRecordDO> todayConsumeList = this.getTodayConsumerList(consumerVOList);

        filterResult.setTodayConsumeList(todayConsumeList);

        // 配置的小时数以内的 consumerVOList

        List<ConsumerInteractiveRecordDO> hoursConsumeList = this.getHoursConsumerList(consumerVOList);

        // Each in-window record is copied to a VO, and its JSON is parsed only when non-blank, so
        // VOs without JSON carry no parsed payload.
        List<ConsumerRecordVO> hoursConsumeVOList = hoursConsumeList.stream().map(record->{
            ConsumerRecordVO recordVO = BeanUtils.copy(record, ConsumerRecordVO.class);
            if(StringUtils.isNotBlank(record.getJson())){
                recordVO.setConsumerRecordJsonVO(JSON.parseObject(record.getJson(),ConsumerRecordJsonVO.class));
            }
            return recordVO;
        }).collect(Collectors.toList());
        filterResult.setHoursConsumeList(hoursConsumeVOList);

        //重复型曝光处理
        if(null != filterResult.getRepeatTestGroupInterval()){
            // The repeat-test list is set only when an interval is configured. Otherwise the
            // FilterResult field is left as it was.
            List<ConsumerInteractiveRecordDO> repeatTestConsumeList = this.getRepeatTestConsumerList(filterResult.getRepeatTestGroupInterval(),consumerVOList);
            filterResult.setRepeatTestConsumeList(repeatTestConsumeList);
        }

        // With no records today, a fresh tag decides repeat-exposure membership. The method
        // returns before any last-of-today record is set.
        if (CollectionUtils.isEmpty(todayConsumeList)) {
           Long  randomServiceTag = randomService.makeRandomServiceTag();
            filterResult.setRandomServiceTag(randomServiceTag);

            Boolean randomServce = randomService.decodeRandomTag(randomServiceTag, RandomServiceEnum.REPEAT_EXPOSURE_RANDOM_SERVICE);
            filterResult.setRepeatExposureLuckyConsumer(randomServce);
            return;
        }
        //今天记录中的第一条
        ConsumerInteractiveRecordDO lastRecord = todayConsumeList.get(0);
        // Which record this is depends on the order the caller supplied, since nothing here sorts
        // the list.
        ConsumerRecordVO lastRecordVO = BeanUtils.copy(lastRecord, ConsumerRecordVO.class);
        filterResult.setLastOfTodayConsumeRecord(lastRecordVO);

        // With blank JSON, neither the random tag nor the lucky flag is set on the FilterResult.
        if (StringUtils.isBlank(lastRecord.getJson())) {
            return;
        }

        ConsumerRecordJsonVO consumerRecordJsonVO = JSON.parseObject(lastRecord.getJson(), ConsumerRecordJsonVO.class);
        // Reusing the stored tag keeps the consumer in the same random group for the day.
        // addConsumerInteractiveRecord writes the FilterResult's tag back into the next record's
        // JSON.
        Long randomServiceTag = consumerRecordJsonVO.getRandomServiceTag();

        if(null == randomServiceTag){
            // Records written without a tag get a fresh one here, and that tag then flows into the
            // next record written.
            randomServiceTag = randomService.makeRandomServiceTag();
        }
        filterResult.setRandomServiceTag(randomServiceTag);
       Boolean randomServce = randomService.decodeRandomTag(randomServiceTag, RandomServiceEnum.REPEAT_EXPOSURE_RANDOM_SERVICE);

       filterResult.setRepeatExposureLuckyConsumer(randomServce);
       // lastRecordVO is already held by the FilterResult, so attaching the parsed JSON now is
       // visible through it.
       lastRecordVO.setConsumerRecordJsonVO(consumerRecordJsonVO);
    }

}

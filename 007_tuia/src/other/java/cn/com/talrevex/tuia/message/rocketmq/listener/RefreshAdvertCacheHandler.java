/*
 * Listens on the KC104 tag and refreshes advert caches, for all adverts (type 0) or for each
 * listed advert (type 1). It debounces with the same pattern as the orientation-package channel.
 * preExecute refreshes the first message for an id and time string at once and queues a
 * MsgDelayTask due one second later. The thread started in afterPropertiesSet refreshes a group
 * once more if it collected more than one message, then removes it. The map and queue are static
 * and shared by all instances.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertABTestCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPkgCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.task.MsgDelayTask;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新广告缓存 最终会更新 广告定向包关联 ab关联 广告核心key
 */
@Component
public class RefreshAdvertCacheHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private AdvertOrientationService orientationService;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;

    @Autowired
    private AdvertPkgCacheService advertPkgCacheService;

    private static final long DELAY_MS = 1000L;

    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();

    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();

    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public String getListenTag() {
        return RedisCommonKeys.KC104.toString();
    }

    @Override
    /**
     * 接收到消息
     */
    public void consumer(String message) {
        logger.info("Topic:{},Msg:{}",getListenTag(),message);

        if(StringUtils.isBlank(message)){
            return;
        }

        AdvertMsg uAdvertMsg = JSON.parseObject(message, AdvertMsg.class);
        int type = uAdvertMsg.getType();
        List<Long> ids = uAdvertMsg.getIds();
        Integer advertType = uAdvertMsg.getAdvertType();
        // Only a missing advertType or 1 passes; any other value drops the whole message, ids
        // included.
        if(advertType!=null&&advertType != 1){
            return;
        }
        // 刷新全部广告或刷新单个广告
        if(type==0){
            // Type 0 passes the string "0" as the id, which execute reads as refresh-all; any type
            // other than 0 or 1 does nothing.
            preExecute(String.valueOf(type));
        }else if(type==1){
            // Each listed advert gets its own group key, so several ids in one message do not
            // suppress each other.
            for(Long advertId:ids){
                preExecute(String.valueOf(advertId));
            }
        }

    }

    /**
     * Example: two refresh-all messages share a key. The first rebuilds everything at once and
     * queues a task. The second only joins the "0" group and queues. When the first task is due,
     * it sees two entries and rebuilds everything once more.
     */
    private void preExecute(String advertId) {
        String key = advertId + DateUtils.getSecondOnlyStr(new Date());
        boolean isExist = map.containsKey(key);
        putToMap(advertId, key);
        if (!isExist) {
            execute(advertId, false);
        } else {
            // 判断队列长度，超长直接执行
            if(queue.size() >= QUEUE_SIZE_LIMIT){
                logger.info("KC104消息, {}, 超出队列限制长度直接执行, advertId={}", DateUtils.getMillisecond(), advertId);
                execute(advertId, false);
                return;
            }
            logger.info("KC104消息, {}, 加入延时队列, advertId={}", DateUtils.getMillisecond(), advertId);
        }
        queue.add(new MsgDelayTask(advertId, key, System.currentTimeMillis() + DELAY_MS));
    }

    private void putToMap(String advertId, String key){
        map.compute(key, (s, strings) -> {
            if(null == strings){
                strings = new ArrayList<>();
            }
            strings.add(advertId);
            return strings;
        });
    }

    /**
     * An id of 0 rebuilds all advert and valid-advert filter caches, and a type-1 message listing
     * id 0 takes this path too. Any other id refreshes, in order, that advert's core cache, coupon
     * cache, valid filter, default orientation, orientation-package cache and AB-test cache.
     */
    private void execute(String advertId, boolean isDelay){

        //刷新全部广告或刷新单个广告
        Long id=Long.valueOf(advertId);
        if (id == 0) {
            advertMapCacheManager.initAllAdvertCache();
            advertMapCacheManager.initAllValidAdvertFilterCache();
        } else {
            advertMapCacheManager.updateAdvertCache(id);
            serviceManager.updateAdvertCouponCache(id);
            advertMapCacheManager.updateValidAdvertFilterCache(id);
            orientationService.updateDefaultOrientation(id);
            advertPkgCacheService.updateAdvertOrientPkgCache(id);
            advertABTestCacheService.updateAdvertABTestCache(id);
        }
        logger.info("KC104消息, {}, {}, advertId={}", DateUtils.getMillisecond(), isDelay?"延迟消费":"直接消费", advertId);
    }

    /**
     * Registers this handler with RocketMqMessageListener and starts the single thread that drains
     * the delay queue forever. Only groups with more than one entry are refreshed again, using the
     * first id. Each taken task's key is removed afterwards, and exceptions are logged so the loop
     * continues.
     */
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(() -> {
            while (true) {
                try {
                    MsgDelayTask task = queue.take();

                    List<String> tasks = map.get(task.getKey());
                    if(null != tasks && tasks.size() > 1){
                        execute(tasks.get(0), true);
                    }

                    // 执行完毕后移除map数据
                    map.remove(task.getKey());
                } catch (Exception e) {
                    logger.error("KC104消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

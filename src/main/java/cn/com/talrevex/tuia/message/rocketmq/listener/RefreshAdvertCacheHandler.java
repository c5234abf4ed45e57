/*
 * Refreshes advert caches for messages whose tag is RedisCommonKeys.KC104 and folds repeats under
 * one key into at most one extra run. consumer decodes an AdvertMsg and sends either "0" (a full
 * reload) or each listed advert id to preExecute. preExecute refreshes at once on the first hit
 * for a key and queues a task in the static DelayQueue, while the static map and flagMap record
 * every hit. The worker thread started in afterPropertiesSet takes each task after DELAY_MS and
 * reruns execute once if more hits arrived.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.MsgRepeatFilterService;
import cn.com.talrevex.tuia.service.impl.MsgRepeatFilterServiceImpl;
import cn.com.talrevex.tuia.task.MsgDelayTask;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshAdvertCacheHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdvertOrientationService orientationService;
    @Autowired
    private ServiceManager serviceManager;

    private MsgRepeatFilterService msgRepeatFilterService = new MsgRepeatFilterServiceImpl();

    /**
     * Wait in milliseconds between queuing a task and the worker being able to take it.
     */
    private static final long DELAY_MS = 1000L;
    /**
     * Key to the ids seen for it. A key stays present from its first hit until the worker removes
     * it, which is how containsKey tells a first hit from a repeat.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();
    /**
     * Latest flag map per key, wrapped in Optional because ConcurrentHashMap rejects null values.
     */
    private static final ConcurrentHashMap<String, Optional<Map<String, Boolean>>> flagMap = new ConcurrentHashMap<>();
    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();
    /**
     * Once the queue holds this many tasks, repeats refresh directly instead of being queued.
     */
    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public String getListenTag() {
        return RedisCommonKeys.KC104.toString();
    }

    @Override
    public void consumer(String message) {
        logger.info("Topic:{},Msg:{}", getListenTag(), message);
        if (StringUtils.isBlank(message)){
            return;
        }
        AdvertMsg uAdvertMsg = JSON.parseObject(message, AdvertMsg.class);
        int type = uAdvertMsg.getType();
        List<Long> ids = uAdvertMsg.getIds();

        // 只处理普通广告类型的消息
        Integer advertType = uAdvertMsg.getAdvertType();
        // A null advertType counts as a normal advert, so only an explicit value other than 1 is
        // dropped.
        if (advertType != null && advertType != 1){
            return;
        }

        Map<String, Boolean> sendAdvertPkgPutFlagCache = uAdvertMsg.getAdvertPkgPutFlagCache();
        // Type 0 means a full refresh and type 1 means the listed ids. Any other type does
        // nothing.
        if(type == 0){
            preExecute(String.valueOf(type), sendAdvertPkgPutFlagCache);
        }else if(type == 1){
            for(Long advertId:ids){
                preExecute(String.valueOf(advertId), sendAdvertPkgPutFlagCache);
            }
        }
    }

    /**
     * 延时处理逻辑
     * 如果该广告在同一秒内无正在处理的，则直接执行，
     * 如果有正在处理的，则加入map，并加入延时queue，等待线程处理
     */
    private void preExecute(String advertId, Map<String, Boolean> sendAdvertPkgPutFlagCache){
        // The key joins the id with the string from DateUtils.getSecondOnlyStr, so hits for one id
        // collapse only while that string stays the same.
        String key = advertId + DateUtils.getSecondOnlyStr(new Date());
        boolean isExist = map.containsKey(key);

        // 为保证逻辑一致性，先将advertId和key映射关系递增更新到map中
        flagMap.put(key, Optional.ofNullable(sendAdvertPkgPutFlagCache));
        this.putToMap(advertId, key);

        if (!isExist){
            this.execute(advertId, sendAdvertPkgPutFlagCache, false);
        } else {
            if (queue.size() >= QUEUE_SIZE_LIMIT){
                logger.info("KC104消息, {}, 超出队列限制长度直接执行, advertId={}",
                        DateUtils.getMillisecond(), advertId);
                this.execute(advertId, sendAdvertPkgPutFlagCache, false);
                return;
            }
            logger.info("KC104消息, {}, 加入延时队列, advertId={}",
                    DateUtils.getMillisecond(), advertId);
        }

        // First hits reach here too. For example, three messages for advert 42 under one key run
        // execute once directly and queue three tasks. The first task to expire sees three ids,
        // refreshes once more and removes the key, so the other two find no list.
        queue.add(new MsgDelayTask(advertId, key, sendAdvertPkgPutFlagCache, System.currentTimeMillis()+DELAY_MS));
    }

    private void putToMap(String advertId, String key){
        map.compute(key, (s, strings) -> {
            if (null == strings){
                strings = new ArrayList<>();
            }
            strings.add(advertId);
            return strings;
        });
    }

    /**
     * 实际执行消息信息刷新
     */
    private void execute(String advertId, Map<String, Boolean> sendAdvertPkgPutFlagCache, boolean isDelay) {
        // Id 0 reloads every advert and valid-filter cache. Any other id refreshes only that
        // advert's caches, its coupon cache and its default orientation.
        Long id = Long.valueOf(advertId);
        if (id== 0L){
            //刷新投放列表的缓存
            advertMapCacheManager.initAllAdvertCache();
            //刷新有效投放的缓存（过滤规则）
            advertMapCacheManager.initAllValidAdvertFilterCache();
        }else{
            //刷新投放的缓存
            advertMapCacheManager.updateAdvertCache(id);
            //刷新广告券码优惠券的缓存
            serviceManager.updateAdvertCouponCache(id);
            //刷新有效投放的缓存（过滤规则及其附表）
            advertMapCacheManager.updateValidAdvertFilterCache(id);
            //更新默认配置
            orientationService.updateDefaultOrientationWithCache(id, sendAdvertPkgPutFlagCache);
        }

        logger.info("KC104消息, {}, {}, advertId={}",
                DateUtils.getMillisecond(), isDelay ? "延迟消费":"直接消费", advertId);
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);

        // A single worker blocks on take until a task is due, so delayed refreshes run one at a
        // time.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(() -> {
            while (true){
                try {
                    MsgDelayTask task = queue.take();
                    List<String> tasks = map.get(task.getKey());
                    // A size above 1 means repeats followed the direct run. One refresh covers
                    // them all, using the flag map of the latest message for this key.
                    Optional<Map<String, Boolean>> flags = flagMap.get(task.getKey());
                    // A list of one means only the direct run happened, so nothing is repeated.
                    if (null != tasks && tasks.size() > 1){
                        this.execute(tasks.get(0), flags != null ? flags.orElse(null) : task.getExtra(), true);
                    }
                    // Removing the key ends the window, so the next hit for this id runs directly.
                    flagMap.remove(task.getKey());
                    map.remove(task.getKey());
                } catch (Exception e){
                    logger.error("KC104消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

/*
 * Handles orientation-package update messages and merges bursts of them per package per wall-clock
 * second. A message is either a bare digit string holding the orientation id, or a JSON object
 * with orientationId and an optional advertType. The first message for an id in a given second
 * runs the refresh at once. Later messages in that second are only counted in the shared map.
 * About a second later, a background thread woken by the delay queue runs one more refresh if more
 * than one message arrived, then clears the key. A refresh reloads the package and, for
 * interactive or ADX-direct packages only, updates its orientation and the package filter cache.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.MsgRepeatFilterService;
import cn.com.talrevex.tuia.service.impl.MsgRepeatFilterServiceImpl;
import cn.com.talrevex.tuia.task.MsgDelayTask;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.PkgPutTypeEnum;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 广告定向包更新消息
 */
@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_ADVERT_ORIENT_PACKAGE_MSG)
public class UpdateAdvertOrientPkgMsgChannel extends AbstractRedisMessageHandle implements InitializingBean {
    @Autowired
    private AdvertOrientationService orientationService;

    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    private MsgRepeatFilterService msgRepeatFilterService = new MsgRepeatFilterServiceImpl();

    private static final String ORIENTATION_ID = "orientationId";
    private static final String ADVERT_TYPE = "advertType";

    /**
     * Delay between queuing a task and the background thread taking it.
     */
    private static final long DELAY_MS = 1000L;

    /**
     * Key is the orientation id followed by the current second as text. The value holds one entry
     * per message seen for that key. The map is static, so every instance shares it, and entries
     * are removed only by the delay thread.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();

    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();

    /**
     * Once this many tasks are waiting, repeat messages run the refresh at once instead of being
     * queued.
     */
    private final static Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public Runnable createHandle(RedisMessageChannel channel, String message) {
        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel + ";msg=" + message);
                Long orientationId ;
                // A digit-only string is taken as the id. Anything else, including a negative
                // number, is parsed as a JSON object.
                if(StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)){
                    orientationId = Long.parseLong(message);
                }else{
                    //type不为1时跳过不用处理
                    Map msgMap = JSON.parseObject(message, Map.class);
                    Object advertTypeObj = msgMap.get(ADVERT_TYPE);
                    Object orientationIdObj = msgMap.get(ORIENTATION_ID);
                    if(orientationIdObj == null){
                        logger.error("handle orient package massage orientationId is null error");
                        return;
                    }
                    orientationId =  Long.valueOf(orientationIdObj.toString());
                    // The cast expects advertType to have been parsed as an Integer. A missing
                    // advertType is handled like type 1 and goes on to the refresh.
                    Integer advertType = advertTypeObj == null ? null:(Integer) advertTypeObj;
                    if(advertType != null && advertType!= 1){
                        return ;
                    }
                }
                preExecute(String.valueOf(orientationId));
            }
        };
    }

    /**
     * 预处理消息, 同一秒内首条直接执行, 重复消息放入延迟队列
     * @param orientId
     */
    private void preExecute(String orientId) {
        // Example: for id 7, a message at x.999 and one at (x+1).001 fall in different seconds.
        // They get different keys, so both run immediately.
        String key = orientId + DateUtils.getSecondOnlyStr(new Date());
        boolean isExist = map.containsKey(key);
        // Every message is recorded, whether or not it runs now, so the delay thread can tell
        // whether repeats arrived.
        putToMap(orientId, key);
        if(!isExist) {
            // 符合条件直接执行
            execute(orientId, false);
        } else {
            if(queue.size() >= QUEUE_SIZE_LIMIT) {
                // 超出队列限制直接执行
                logger.info("updateAdvertOrientPackageMsg消息, {}, 超出队列限制长度直接执行, orientId={}", DateUtils.getMillisecond(), orientId);
                // Returns before queue.add, so an over-limit repeat queues no task, but it is
                // still counted in the map.
                execute(orientId, false);
                return;
            }
            // 否则放延迟队列延迟执行
            logger.info("updateAdvertOrientPackageMsg消息, {}, 加入延时队列, orientId={}", DateUtils.getMillisecond(), orientId);
        }
        // Reached by the first message of a key and by repeats under the limit, so the queue holds
        // one task per such message. Example: three messages for id 7 in one second give one
        // immediate refresh and three tasks. The first task to fire sees three entries, runs one
        // delayed refresh and removes the key. The other two tasks then find no entry and do
        // nothing.
        queue.add(new MsgDelayTask(orientId, key, System.currentTimeMillis() + DELAY_MS));
    }


    /**
     * 消息存入map
     * @param orientId
     * @param key
     */
    private void putToMap(String orientId, String key){
        // ConcurrentHashMap.compute runs atomically per key, so concurrent messages append to the
        // same list without losing entries.
        map.compute(key, (s, strings) -> {
            if(null == strings){
                strings = new ArrayList<>();
            }
            strings.add(orientId);
            return strings;
        });
    }

    /**
     * 消息执行逻辑
     * @param orientId
     * @param isDelay
     */
    private void execute(String orientId, boolean isDelay) {
        Long orientationId = Long.valueOf(orientId);
        AdvertOrientationPackageDO orientationPackageDO = orientationPackageDAO.selectById(orientationId);
        // An id with no package row is dropped without logging.
        if(orientationPackageDO == null){
            return;
        }

        //非互动或ADX直投类型时跳过不用处理
        if(!(orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.INTERACTIVE_TYPE.getCode()) ||
                orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.ADX_DIRECT_TYPE.getCode()))){
            return ;
        }
        // Only interactive and ADX-direct packages get this far.
        orientationService.updateOrientation(orientationPackageDO);
        Long advertId = orientationPackageDO.getAdvertId();
        // A default package is written to the filter cache under orientation id 0 instead of its
        // own id.
        if(orientationPackageDO.getIsDefault().equals(1)){
            orientationId=0L;
        }
        advertMapCacheManager.updateValidPkgFilterCache(advertId, orientationId);
        logger.info("updateAdvertOrientPackageMsg消息, {}, {}, orientId={}",
                DateUtils.getMillisecond(), isDelay? "延迟消费": "直接消费", orientId);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // One dedicated thread, started once after injection, blocks on take() in an endless loop.
        // Threads from newSingleThreadExecutor are not daemon threads.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(() -> {
            while (true) {
                try {
                    MsgDelayTask task = queue.take();
                    List<String> tasks = map.get(task.getKey());
                    if(null != tasks && tasks.size() > 1){
                        // Runs the refresh for the first recorded id, which is the task's own id
                        // because the key contains it. A key with only one entry was already
                        // handled by the immediate run and is skipped.
                        execute(tasks.get(0), true);
                    }
                    // Removing the key makes any later task for it find nothing and stops the map
                    // from growing.
                    map.remove(task.getKey());
                } catch (Exception e) {
                    // Catching inside the loop keeps one failed refresh from ending the thread.
                    logger.error("updateAdvertOrientPackageMsg消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

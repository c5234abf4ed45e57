/*
 * Consumes `updateAdvertOrientPackageMsg` messages that name an orientation package, either as a
 * bare number or as JSON with `orientationId` and `advertType`. For an interactive package it
 * refreshes the orientation data and the advert's package caches. Bursts are merged per id and per
 * `DateUtils.getSecondOnlyStr` value: the first message under a key refreshes at once, and every
 * message queues a task due one second later. The background thread started in
 * `afterPropertiesSet` takes those tasks and runs one more refresh only if later messages arrived
 * under the key. The map and queue are static, so every instance shares them.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPkgCacheService;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.task.MsgDelayTask;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.PkgPutTypeEnum;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  刷新广告投放位和广告包的关系，只处理互动类型广告包
 */
@Component
public class RefreshAdvertOrientPkgMsgHandler extends AbstractMessageResultHandler {
    @Autowired
    private AdvertOrientationService orientationService;
    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private AdvertPkgCacheService advertPkgCacheService;

    /**
     * JSON field holding the package id; a message without it is logged and dropped.
     */
    private static final String ORIENTATION_ID = "orientationId";
    private static final String ADVERT_TYPE = "advertType";

    /**
     * How long a queued task waits before the background thread may take it.
     */
    private static final long DELAY_MS = 1000;
    /**
     * Key is the id followed by the current seconds string; the list gets one entry per message
     * received under that key, so its size counts messages.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();
    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();
    /**
     * Once the queue holds this many tasks, new messages refresh at once and queue nothing.
     */
    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public String getListenTag() {
        return "updateAdvertOrientPackageMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag="+ getListenTag()+",msg="+message);
        Long orientationId;
        // A plain numeric body such as "123" is the id itself and skips the type filter.
        if(StringUtils.isNotBlank(message)&&StringUtils.isNumeric(message)){
            orientationId = Long.parseLong(message);
        } else {
            Map msgMap = JSON.parseObject(message, Map.class);
            Object advertTypeObj = msgMap.get(ADVERT_TYPE);
            Object orientationIdObj = msgMap.get(ORIENTATION_ID);
            if (orientationIdObj == null) {
                logger.error("handle orient package massage orientationId is null error");
                return;
            }
            orientationId = Long.valueOf(orientationIdObj.toString());
            // A missing `advertType` is treated like type 1, so the refresh still happens.
            Integer advertType = advertTypeObj == null ? null : (Integer) advertTypeObj;
            // 广告类型不为1时，不需进行刷新缓存操作
            if(advertType != null && advertType != 1){
                return;
            }
        }

        preExecute(String.valueOf(orientationId));
        logger.info("success，tag="+ getListenTag()+",msg="+message);
    }

    private void preExecute(String orientId) {
        // With id "12", every message for 12 within the same seconds string shares one key.
        String key = orientId + DateUtils.getSecondOnlyStr(new Date());
        // Read before `putToMap` adds this message, so `false` means this is the first message
        // under the key.
        boolean isExist = map.containsKey(key);
        putToMap(orientId, key);
        if (!isExist) {
            execute(orientId, false);
        } else {
            // The cap bounds the queue: here the message refreshes directly and returns before
            // enqueueing.
            if (queue.size() >= QUEUE_SIZE_LIMIT) {
                logger.info("updateAdvertOrientPackageMsg消息, {}, 超出队列限制长度直接执行, orientId={}", DateUtils.getMillisecond(), orientId);
                execute(orientId, false);
                return;
            }
            logger.info("updateAdvertOrientPackageMsg消息, {}, 加入延时队列, orientId={}", DateUtils.getMillisecond(), orientId);
        }
        // Both the first message and later ones queue a task; only the first expired task for a
        // key finds the list, because the thread removes the key after handling it.
        queue.add(new MsgDelayTask(orientId, key, System.currentTimeMillis() + DELAY_MS));
    }

    private void putToMap(String orientId, String key) {
        // `compute` runs atomically per key on `ConcurrentHashMap`, so concurrent messages append
        // to one list without losing entries.
        map.compute(key, (s, strings) -> {
            if (null == strings) {
                strings = new ArrayList<>();
            }
            strings.add(orientId);
            return strings;
        });
    }

    private void execute(String orientId, boolean isDelay) {
        Long orientationId = Long.valueOf(orientId);
        // Deleted packages and non-interactive packages return early without touching any cache.
        AdvertOrientationPackageDO orientationPackageDO = orientationPackageDAO.selectById(orientationId);
        if(orientationPackageDO==null
                || !orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.INTERACTIVE_TYPE.getCode())) {
            // 广告包已经被删除或则广告包后台改为不互动，不需要加缓存
            return;
        }
        orientationService.updateOrientation(orientationPackageDO);
        Long advertId = orientationPackageDO.getAdvertId();
        // A default package is cached under orientation id 0, so advert 7 gives key "7|0" instead
        // of "7|<id>".
        if(orientationPackageDO.getIsDefault().equals(1)){
            orientationId = 0L;
        }
        advertMapCacheManager.updateValidPkgFilterCache(advertId, orientationId);
        String key = advertId + "|" + orientationId;
        advertPkgCacheService.updateAdvertOrientPkgCache(key);

        logger.info("updateAdvertOrientPackageMsg消息, {}, {}, orientId={}",
                DateUtils.getMillisecond(),
                isDelay ? "延迟消费" : "直接消费",
                orientId);
    }

    /**
     * Registers the handler and starts one daemon-less thread that loops forever over the shared
     * delay queue.
     */
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit((Runnable) () -> {
            while (true) {
                try {
                    // Blocks until a task's due time has passed.
                    MsgDelayTask task = queue.take();
                    List<String> tasks = map.get(task.getKey());
                    // Size 1 means only the message that already refreshed directly; more means
                    // later messages arrived, and one refresh with the first recorded id covers
                    // them all.
                    if (null != tasks && tasks.size() > 1) {
                        execute(tasks.get(0), true);
                    }
                    map.remove(task.getKey());
                } catch (Exception e) {
                    logger.error("updateAdvertOrientPackageMsg消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

/*
 * Refreshes an orientation package and its advert's valid-package filter cache when an
 * updateAdvertOrientPackageMsg message arrives. consumer accepts either a bare numeric id or a
 * JSON map with orientationId and advertType. preExecute refreshes at once on the first hit for a
 * key, queues a task in the static DelayQueue and records every hit in the static map. The worker
 * started in afterPropertiesSet takes each task after DELAY_MS and reruns execute once if more
 * hits came under that key.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.MsgRepeatFilterService;
import cn.com.talrevex.tuia.service.impl.MsgRepeatFilterServiceImpl;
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
 * 包ID监听，进行缓存刷新
 */
@Component
public class RefreshAdvertOrientPkgMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertOrientationService orientationService;
    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    private MsgRepeatFilterService msgRepeatFilterService = new MsgRepeatFilterServiceImpl();

    private static final String ORIENTATION_ID="orientationId";
    private static final String ADVERT_TYPE="advertType";

    private static final long DELAY_MS = 1000L;
    /**
     * Key to the ids recorded for it. A key is present from its first hit until the worker removes
     * it, which is how preExecute tells a first hit from a repeat.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();
    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();
    /**
     * At or above this queue size, repeats refresh directly rather than being queued.
     */
    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public String getListenTag() {
        return "updateAdvertOrientPackageMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateAdvertOrientPackageMsg,msg=" + message);
        try {
            Long orientationId;
            //兼容新旧代码
            if(StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)){
                orientationId = Long.parseLong(message);
            }else {
                Map msgMap = JSON.parseObject(message,Map.class);
                Object advertType = msgMap.get(ADVERT_TYPE);
                Object orientationIdObj = msgMap.get(ORIENTATION_ID);
                if (orientationIdObj == null){
                    logger.error("handle orient package massage orientationId is null error");
                    return;
                }
                // Going through toString accepts the id whether the JSON held a number or a
                // numeric string.
                orientationId = Long.valueOf(orientationIdObj.toString());
                // 只处理普通广告类型的消息
                Integer _advertType = advertType == null ? null : (Integer) advertType;
                if (_advertType != null && _advertType != 1){
                    return;
                }
            }
            // Failures here, including those from a direct execute, end in the catch and are
            // logged. The completion line still runs afterwards.
            preExecute(String.valueOf(orientationId));
        } catch (Exception e) {
            logger.error("RefreshAdvertOrientPkgMsgHandler msg error msg[{}],exception:{}", message, e);
        }
        logger.info("消费完成，tag=" + getListenTag() + ",msg=" + message);
    }

    /**
     * 延时处理逻辑
     * 如果该定向包在同一秒内无正在处理的，则直接执行，
     * 如果有正在处理的，则加入map，并加入延时queue，等待线程处理
     */
    private void preExecute(String orientId){
        // The key joins the id with the DateUtils.getSecondOnlyStr string, so repeats collapse
        // only while that string is unchanged.
        String key = orientId + DateUtils.getSecondOnlyStr(new Date());
        boolean isExist = map.containsKey(key);

        // 为保证逻辑一致性，先将orientId和key映射关系递增更新到map中
        this.putToMap(orientId, key);

        if (!isExist){
            this.execute(orientId, false);
        } else {
            if (queue.size() >= QUEUE_SIZE_LIMIT){
                logger.info("updateAdvertOrientPackageMsg消息, {}, 超出队列限制长度直接执行, orientId={}",
                        DateUtils.getMillisecond(), orientId);
                this.execute(orientId, false);
                return;
            }
            logger.info("updateAdvertOrientPackageMsg消息, {}, 加入延时队列, orientId={}",
                    DateUtils.getMillisecond(), orientId);
        }

        // First hits reach here too. Two messages for package 77 under one key run execute
        // directly once and queue two tasks. The first task to expire sees two ids, refreshes
        // again and removes the key, so the second finds no list.
        queue.add(new MsgDelayTask(orientId, key, System.currentTimeMillis()+DELAY_MS));
    }

    private void putToMap(String orientId, String key){
        map.compute(key, (s, strings) -> {
            if (null == strings){
                strings = new ArrayList<>();
            }
            strings.add(orientId);
            return strings;
        });
    }

    /**
     * 实际执行消息信息刷新
     */
    private void execute(String orientId, boolean isDelay){
        Long orientationId = Long.valueOf(orientId);
        // Missing packages, and packages of any put type other than interactive or ADX direct, are
        // skipped without a log line.
        AdvertOrientationPackageDO orientationPackageDO = this.orientationPackageDAO.selectById(orientationId);
        if (orientationPackageDO == null){
            return;
        }

        // 只刷新互动广告和ADX直投类型的包
        if (!orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.INTERACTIVE_TYPE.getCode())
                && !orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.ADX_DIRECT_TYPE.getCode())) {
            return;
        }

        this.orientationService.updateOrientation(orientationPackageDO);

        // 更新advert 的valid 缓存
        Long advertId = orientationPackageDO.getAdvertId();
        // A default package is passed to the filter cache as id 0. For example, default package 77
        // of advert 5 leads to updateValidPkgFilterCache(5, 0).
        if (orientationPackageDO.getIsDefault().equals(1)) {
            orientationId = 0L;
        }

        this.advertMapCacheManager.updateValidPkgFilterCache(advertId, orientationId);
        logger.info("updateAdvertOrientPackageMsg消息, {}, {}, orientId={}",
                DateUtils.getMillisecond(), isDelay ? "延迟消费" : "直接消费", orientId);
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
                    // Size one means only the direct run happened, so the package is not refreshed
                    // again.
                    if (null != tasks && tasks.size() > 1){
                        this.execute(tasks.get(0), true);
                    }
                    // Dropping the key ends the window, so the next hit for this package runs
                    // directly.
                    map.remove(task.getKey());
                } catch (Exception e){
                    logger.error("updateAdvertOrientPackageMsg消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

/*
 * Consumes orientation-package change messages from a Redis channel and, for interactive packages,
 * refreshes the orientation and the valid-package filter cache. preExecute groups messages in the
 * static map by orientation id plus the DateUtils.getSecondOnlyStr value for the current time. The
 * first message of a group refreshes at once and queues a MsgDelayTask due DELAY_MS later. Later
 * messages join the group and queue a task, or refresh at once when 1000 tasks are waiting. The
 * single thread started in afterPropertiesSet takes due tasks, refreshes once more if the group
 * holds several messages, then drops it, so a burst sharing one key usually costs two refreshes.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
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
 * 定向包修改通知 最终会更新广告定向关联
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

    private static final String ORIENTATION_ID="orientationId";

    private static final String ADVERT_TYPE = "advertType";

    private static final long DELAY_MS = 1000L;

    /**
     * The key is the id string followed by the time string, and the value lists the id of every
     * message that hit that key. It is static, so all instances share it; the message Runnables
     * add to it and the delay thread removes from it.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();

    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();

    /**
     * Once this many tasks are queued, a message joining an existing group refreshes immediately
     * and is not queued, though its id still stays in the group list.
     */
    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    public Runnable createHandle(RedisMessageChannel channel, String message) {

        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel+";msg="+message);
                // A bare digit string is taken as the orientation id; parsing to long and back
                // drops leading zeros, so "007" and "7" land in the same group.
                if(org.apache.commons.lang3.StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)){
                    //如果传过来的是一个数字，标识是定向包的id直接更新
                    preExecute(String.valueOf(Long.parseLong(message)));
                    return;
                }
                // Otherwise the message must be a JSON object carrying orientationId; without it
                // the message is logged and dropped.
                Map msgMap = JSON.parseObject(message,Map.class);
                Object advertTypeObj = msgMap.get(ADVERT_TYPE);
                Object orientationIdObj = msgMap.get(ORIENTATION_ID);
                Long orientationId;
                Integer advertType;
                if(orientationIdObj==null){
                    logger.error("handle orient package massage orientationId is null error");
                    return;
                }

                orientationId = Long.valueOf(orientationIdObj.toString());
                advertType = (advertTypeObj==null)?null:(Integer)advertTypeObj;

                if(advertType!=null&&advertType != 1){
                    return;
                }
                // 仅 advertType 为空或为1时更新缓存
                preExecute(String.valueOf(orientationId));
            }
        };
    }

    /**
     * Example: three messages for id 5 share a key. The first finds no key, refreshes and queues a
     * task. The second and third grow the list to 3 and queue tasks. When the first task is due,
     * the delay thread sees size 3 and refreshes again, then removes the key, so the other two
     * tasks find nothing.
     */
    private void preExecute(String orientId) {
        String key = orientId + DateUtils.getSecondOnlyStr(new Date());
        boolean isExist = map.containsKey(key);
        putToMap(orientId, key);
        if (!isExist) {
            execute(orientId, false);
        } else {
            // 判断队列长度，超长直接执行
            if(queue.size() >= QUEUE_SIZE_LIMIT){
                logger.info("updateAdvertOrientPackageMsg消息, {}, 超出队列限制长度直接执行, orientId={}", DateUtils.getMillisecond(), orientId);
                execute(orientId, false);
                return;
            }
            logger.info("updateAdvertOrientPackageMsg消息, {}, 加入延时队列, orientId={}", DateUtils.getMillisecond(), orientId);
        }
        queue.add(new MsgDelayTask(orientId, key, System.currentTimeMillis() + DELAY_MS));
    }

    private void putToMap(String orientId, String key){
        map.compute(key, (s, strings) -> {
            if(null == strings){
                strings = new ArrayList<>();
            }
            strings.add(orientId);
            return strings;
        });
    }

    /**
     * Loads the package and acts only if it exists and its pkgPutType equals the interactive code;
     * other packages are skipped silently. isDelay only changes the log text.
     */
    private void execute(String orientId, boolean isDelay){
        Long orientationId = Long.valueOf(orientId);
        //判断定向包是否是互动类型，然后根据id刷新缓存
        AdvertOrientationPackageDO orientationPackageDO = orientationPackageDAO.selectById(orientationId);

        if(orientationPackageDO!=null && orientationPackageDO.getPkgPutType().equals(PkgPutTypeEnum.INTERACTIVE_TYPE.getCode())) {
            orientationService.updateOrientation(orientationPackageDO);
            // 若更新的是默认定向
            Long advertId = orientationPackageDO.getAdvertId();
            // A default package (isDefault 1) is cached under orientation id 0 instead of its own
            // id, under the package's advert id.
            if (orientationPackageDO.getIsDefault().equals(1)) {
                orientationId = 0L;
            }
            // 更新缓存
            advertMapCacheManager.updateValidPkgFilterCache(advertId, orientationId);
            logger.info("updateAdvertOrientPackageMsg消息, {}, {}, orientId={}", DateUtils.getMillisecond(), isDelay?"延迟消费":"直接消费", orientId);
        }


    }

    /**
     * Spring calls this once after injection. It starts one thread that loops on queue.take(). A
     * group is refreshed again only when more than one message joined it, using its first id. The
     * key is removed whether or not it ran, and exceptions are logged so the loop keeps going.
     */
    public void afterPropertiesSet() throws Exception {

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
                    logger.error("updateAdvertOrientPackageMsg消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

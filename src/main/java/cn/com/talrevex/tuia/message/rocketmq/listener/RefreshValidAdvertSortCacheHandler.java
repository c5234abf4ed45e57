/*
 * Handles KC101 messages by deleting the cached, sorted list of valid advert ids. Messages are
 * merged by the current `DateUtils.getSecondOnlyStr` value alone, so all messages under one key
 * share it. The first message under a key deletes the cache at once, and every message queues a
 * task due one second later. The background thread started in `afterPropertiesSet` deletes the
 * cache again once if more messages arrived under that key, then drops the key. The static map and
 * queue are shared by every instance.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.task.MsgDelayTask;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshValidAdvertSortCacheHandler extends AbstractMessageResultHandler {

    @Autowired
    private ServiceManager serviceManager;

    /**
     * Wait before a queued task becomes available to the background thread.
     */
    private static final long DELAY_MS = 1000;
    /**
     * Maps each seconds string to one placeholder entry per message, so the list size counts
     * messages.
     */
    private static final ConcurrentHashMap<String, List<String>> map = new ConcurrentHashMap<>();
    private static final DelayQueue<MsgDelayTask> queue = new DelayQueue<>();
    /**
     * At this many queued tasks, messages delete the cache at once and queue nothing.
     */
    private static final Integer QUEUE_SIZE_LIMIT = 1000;

    @Override
    public String getListenTag() {
        // The listen tag is the string form of `RedisCommonKeys.KC101`.
        return RedisCommonKeys.KC101.toString();
    }

    @Override
    public void consumer(String message) {
        logger.info("Topic:{},Msg:{}",getListenTag(),message);
        preExecute();
    }

    private void preExecute() {
        // Unlike the orientation handler, no id is added, so messages within one seconds string
        // all share a key.
        String key = DateUtils.getSecondOnlyStr(new Date());
        // Checked before adding this message, so `false` marks the first message under the key.
        boolean isExist = map.containsKey(key);
        // The empty string only counts the message; `execute` never reads it.
        putToMap("", key);
        if (!isExist) {
            execute(false);
        } else {
            // Direct delete and return when the queue is full, so it never grows past the cap.
            if (queue.size() >= QUEUE_SIZE_LIMIT) {
                logger.info("KC101消息, {}, 超出队列限制长度直接执行", DateUtils.getMillisecond());
                execute(false);
                return;
            }
            logger.info("KC101消息, {}, 加入延时队列", DateUtils.getMillisecond());
        }
        // Queued for the first message and for later ones alike; only the first expired task under
        // a key sees the list.
        queue.add(new MsgDelayTask("", key, System.currentTimeMillis() + DELAY_MS));
    }

    private void putToMap(String value, String key) {
        // Atomic append per key, so messages arriving together are all counted.
        map.compute(key, (s, strings) -> {
            if (null == strings) {
                strings = new ArrayList<>();
            }
            strings.add(value);
            return strings;
        });
    }

    /**
     * Deleting, rather than rebuilding, the cache makes repeat runs harmless apart from the extra
     * call.
     */
    private void execute(boolean isDelay) {
        serviceManager.deleteValidAdvertIdsSortCache();
        logger.info("KC101消息, {}, {}",
                DateUtils.getMillisecond(),
                isDelay ? "延迟消费" : "直接消费");
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
        // A single thread runs this endless loop for the lifetime of the process.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit((Runnable) () -> {
            while (true) {
                try {
                    MsgDelayTask task = queue.take();
                    List<String> tasks = map.get(task.getKey());
                    // Size 1 is just the message that already deleted the cache; size 3 means two
                    // later messages, covered by one more delete.
                    if (null != tasks && tasks.size() > 1) {
                        execute(true);
                    }
                    // Removing the key makes the remaining queued tasks for it find nothing.
                    map.remove(task.getKey());
                } catch (Exception e) {
                    logger.error("KC101消息, 延时线程执行异常", e);
                }
            }
        });
    }
}

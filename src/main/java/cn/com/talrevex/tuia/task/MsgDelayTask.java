/*
 * Delayed element, as taken by a DelayQueue: it becomes available once the wall clock reaches
 * executeTime, and ordering follows remaining delay, so the earliest deadline comes out first.
 */
package cn.com.talrevex.tuia.task;

import java.util.Map;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 消息延时任务：同一 key 的重复消息在 executeTime（毫秒时间戳）到期后由延时线程合并处理一次
 */
public class MsgDelayTask implements Delayed {

    /**
     * 消息所指的广告或定向包 id
     */
    private final String id;

    private final String key;

    /**
     * 延时执行时要带上的标记，没有时为 null
     */
    private final Map<String, Boolean> extra;

    /**
     * Absolute epoch milliseconds, compared against System.currentTimeMillis on every getDelay
     * call.
     */
    private final long executeTime;

    public MsgDelayTask(String id, String key, long executeTime) {
        // Leaves extra null for messages that carry no flags.
        this(id, key, null, executeTime);
    }

    public MsgDelayTask(String id, String key, Map<String, Boolean> extra, long executeTime) {
        this.id = id;
        this.key = key;
        this.extra = extra;
        this.executeTime = executeTime;
    }

    public String getKey() {
        return key;
    }

    public Map<String, Boolean> getExtra() {
        return extra;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Remaining time, negative once expired; an executeTime 1500 ms ahead asked in SECONDS
        // gives 1, since convert truncates.
        return unit.convert(executeTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
        // Tasks with equal remaining delay compare as 0, so their relative order is not fixed.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public String toString() {
        return "MsgDelayTask(id=" + id + ", key=" + key + ")";
    }
}

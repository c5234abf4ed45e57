/*
 * Hands out consecutive ids from a block of size numbers, asking the given loader for a new start
 * each time the block runs out.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

/**
 * 自增并：
 * 1. 自增生成id;
 * 2. 号段用完后通过加载器重新加载起始值
 * 3. 线程安全的
 */
public class AutoIncrease {
    private long start;
    private long max;
    private long size;

    public AutoIncrease(long size) {
        this.size = size;
    }

    /**
     * Reached only from the synchronized getNext; with size 100 and a load of 500 it returns 500
     * and leaves 501 to 599. A fresh instance has start == max == 0, so its first call loads.
     */
    private Long config(StartLoader<Long> s) {
        start = s.load();
        max = start + size;
        return getNext(s);
    }

    // 同步获取下一个id，号段用完时重新加载
    public synchronized Long getNext(StartLoader<Long> s) {
        if (start < max) {
            return start++;
        } else {
            return config(s);
        }
    }

    public interface StartLoader<T> {
        T load();
    }

}

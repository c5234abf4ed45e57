package cn.com.talrevex.boot.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's alarm helper (boot library): counts each kind of warning per minute
 * and logs a warning when a kind reaches its threshold within one minute.
 */
public class WarningUtils {

    private static final Logger log = LoggerFactory.getLogger(WarningUtils.class);

    private static final Map<String, AtomicInteger> COUNTS = new ConcurrentHashMap<>();
    private static volatile long currentMinute;

    private WarningUtils() {
    }

    public static void markThresholdWarning(String key, int threshold) {
        long minute = System.currentTimeMillis() / 60000;
        if (minute != currentMinute) {
            currentMinute = minute;
            COUNTS.clear();
        }
        int count = COUNTS.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
        if (count == threshold) {
            log.warn("warning {} reached its threshold of {} within a minute", key, threshold);
        }
    }
}

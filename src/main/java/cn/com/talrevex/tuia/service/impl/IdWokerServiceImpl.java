/*
 * Builds ids from time, worker and sequence; the synchronized method guards the shared last
 * timestamp and sequence.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.service.IdWokerService;

import java.lang.management.ManagementFactory;

import org.springframework.stereotype.Service;

/**
 * 生成唯一ID：毫秒时间戳（41 位）、机器号（10 位，取自进程号）、同一毫秒内的序号（12 位）
 */
@Service
public class IdWokerServiceImpl implements IdWokerService {

    private static final long EPOCH = 1546300800000L;

    /**
     * Keeps the low 10 bits of the process id so it fits its slot; for example, 12345 & 0x3FF =
     * 57.
     */
    private final long workerId = Long.parseLong(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]) & 0x3FF;

    private long lastTimestamp = -1L;

    private long sequence = 0L;

    @Override
    public synchronized Long getNextID() {
        // If the clock moves back, the last timestamp is reused, so ids keep rising.
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & 0xFFF;
            if (sequence == 0) {
                // 这一毫秒的序号用完了，记到下一毫秒
                timestamp++;
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // The shift of 22 equals the 10 worker bits plus the 12 sequence bits.
        return ((timestamp - EPOCH) << 22) | (workerId << 12) | sequence;
    }
}

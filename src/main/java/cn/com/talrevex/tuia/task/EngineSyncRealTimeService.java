/*
 * Hands period count updates to an injected executor so the caller returns at once; the period
 * service does the counting and cache edit on a pool thread.
 */
package cn.com.talrevex.tuia.task;

import cn.com.talrevex.tuia.service.AdvertPeriodService;

import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发券后实时同步时段发放数：在线程池里累加时段计数，时段投放状态变化时由时段服务发刷新消息
 */
@Service
public class EngineSyncRealTimeService {

    private static final Logger logger = LoggerFactory.getLogger(EngineSyncRealTimeService.class);

    @Autowired
    private AdvertPeriodService advertPeriodService;

    @Resource
    private ExecutorService executorService;

    public void addPeriodReq(Long periodId, Long periodValue, String periodType) {
        // Fire-and-forget: no result or failure reaches the caller, and how submissions for the
        // same period interleave depends on the pool.
        executorService.execute(() -> {
            try {
                advertPeriodService.addPeriodCountAndEditCache(periodId, periodValue, periodType);
            } catch (Exception e) {
                logger.error("addPeriodReq error, periodId={}, periodType={}", periodId, periodType, e);
            }
        });
    }
}

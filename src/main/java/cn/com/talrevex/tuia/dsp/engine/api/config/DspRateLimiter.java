/*
 * Wraps a Guava RateLimiter whose permit rate comes from RateLimiterProperties.tokenPerSec and is
 * rebuilt after a configuration refresh: the refresh scope drops the old instance, the next access
 * creates a new one, and init() runs again with the current rate.
 */
package cn.com.talrevex.tuia.dsp.engine.api.config;

import com.google.common.util.concurrent.RateLimiter;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import lombok.Data;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.scope.refresh.RefreshScopeRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
@Data
@RefreshScope
public class DspRateLimiter {
    private RateLimiter rateLimiter;
    @Resource
    private RateLimiterProperties rateLimiterProperties;
    // 配置刷新后访问一次当前bean，触发RefreshScope重新创建
    @EventListener(RefreshScopeRefreshedEvent.class)
    public void change(){
        getClass();
    }
    @PostConstruct
    public void init(){
        // The warmup period is 1 millisecond, so the limiter reaches its full rate almost at once;
        // with the default tokenPerSec of 5 it issues 5 permits per second.
        rateLimiter =  RateLimiter.create(rateLimiterProperties.getTokenPerSec(), 1, TimeUnit.MILLISECONDS);
    }
}

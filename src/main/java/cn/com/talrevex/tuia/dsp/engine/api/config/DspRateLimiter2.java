/*
 * Supplies a Guava RateLimiter fixed at 100 permits per second with a 1 millisecond warmup; the
 * injected properties are not read, so configuration changes do not alter its rate.
 */
package cn.com.talrevex.tuia.dsp.engine.api.config;

import com.google.common.util.concurrent.RateLimiter;

import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class DspRateLimiter2 {
    private RateLimiter rateLimiter;
    public  DspRateLimiter2(RateLimiterProperties rateLimiterProperties){
        this.rateLimiter = RateLimiter.create(100, 1, TimeUnit.MILLISECONDS);
    };

    public RateLimiter getRateLimiter() {
        return rateLimiter;
    }
}

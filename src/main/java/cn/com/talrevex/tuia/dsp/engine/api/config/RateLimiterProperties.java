/*
 * Binds the dsp.rate.limiter.* settings with refresh support. tokenPerSec sets the rate in
 * DspRateLimiter, requireTimeout is the microseconds DspFacade waits for a permit, and
 * futureTimeOut is the milliseconds it waits for all DSP calls together.
 */
package cn.com.talrevex.tuia.dsp.engine.api.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration("RateLimiterProperties")
@ConfigurationProperties(prefix = "dsp.rate.limiter")
@RefreshScope
public class RateLimiterProperties {
    /**
     * 谷歌底层的tokenBucket算法，充值token的速度
     * 单位是  个/秒
     */
    public Integer tokenPerSec=5;
    /**
     * 谷歌底层的tokenBucket算法，获取资源最大等待时间
     *  单位是微秒
     */
    private Integer requireTimeout=1000;
    /**
     * 底层线程池超时之前，最多允许等待的毫秒数
     */
    private Integer futureTimeOut=1000;
}

/*
 * Holds three integer settings bound from Spring properties, each with a default, and exposes them
 * through getters and setters. CacheManager reads the refresh and expire values when it builds its
 * caches.
 */
package cn.com.talrevex.tuia.abtest.sdk.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ABTestConfig {
    @Value("${abtest.log.time.milliseconds:100}")
    private Integer LOG_TIME;
    /**
     * Applied with TimeUnit.SECONDS, so the default 5 means five seconds. A refresh happens only
     * if this value is smaller than the expire setting, since otherwise entries are evicted first.
     */
    @Value("${abtest.cache.refresh.seconds:5}")
    private Integer CACHE_REFRESH_MILLS; //本地缓存刷新频率
    /**
     * Also in seconds. Once this much time has passed since an entry's last write, the next read
     * reloads it synchronously.
     */
    @Value("${abtest.cache.expire.seconds:60}")
    private Integer CACHE_EXPIRE_MILLS; //本地缓存过期时间

    public Integer getLOG_TIME() {
        return LOG_TIME;
    }

    public void setLOG_TIME(Integer LOG_TIME) {
        this.LOG_TIME = LOG_TIME;
    }

    public Integer getCACHE_REFRESH_MILLS() {
        return CACHE_REFRESH_MILLS;
    }

    public void setCACHE_REFRESH_MILLS(Integer CACHE_REFRESH_MILLS) {
        this.CACHE_REFRESH_MILLS = CACHE_REFRESH_MILLS;
    }

    public Integer getCACHE_EXPIRE_MILLS() {
        return CACHE_EXPIRE_MILLS;
    }

    public void setCACHE_EXPIRE_MILLS(Integer CACHE_EXPIRE_MILLS) {
        this.CACHE_EXPIRE_MILLS = CACHE_EXPIRE_MILLS;
    }
}

/*
 * Exposes Spring-injected settings: whether environment-gated work is skipped, and the batch size
 * for pulling app data (default 100).
 */
package cn.com.talrevex.tuia.config;

import cn.com.talrevex.tuia.utils.EnvironmentUtil;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * WebMvc 的一些配置
 *
 */
@Configuration
public class WebMvcConfig {

    @Value("${tuia.advert.job.basetest.noOnlineEnvSkip:true}")
    private boolean noOnlineEnvSkip;

    @Value("${taj.env}")
    private String env;

    @Value("${batch.pull.app.data.size:100}")
    private int batchSize;


    /**
     * True only when env is not online (compared case-insensitively) and the flag, which defaults
     * to true, is on.
     */
    public boolean isEnvSkip(){
        return !EnvironmentUtil.isOnline(env) && noOnlineEnvSkip;
    }

    public int getBatchSize(){
        return this.batchSize;
    }

}

/*
 * Binds dsp.rgyun.url from Spring configuration, empty when unset; @RefreshScope re-reads it on a
 * configuration refresh.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 软告
 */
@Configuration
@RefreshScope
@Data
public class RgyunProperties {

    @Value("${dsp.rgyun.url:}")
    private String url;
}

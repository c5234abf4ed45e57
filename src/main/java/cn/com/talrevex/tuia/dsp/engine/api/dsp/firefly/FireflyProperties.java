/*
 * Spring configuration holding the dsp.firefly url and secret; both fall back to empty text when
 * unset, and @RefreshScope rebuilds the bean on a config refresh.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 萤火虫
 */
@Configuration
@RefreshScope
@Data
public class FireflyProperties {

    @Value("${dsp.firefly.url:}")
    private String url;

    @Value("${dsp.firefly.secret:}")
    private String secret;
}

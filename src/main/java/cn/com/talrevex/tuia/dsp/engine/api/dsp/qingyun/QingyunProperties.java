/*
 * Binds dsp.qingyun.url and dsp.qingyun.version from Spring configuration, each empty when unset;
 * @RefreshScope re-reads them on refresh.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 青云
 */
@Configuration
@RefreshScope
@Data
public class QingyunProperties {

    @Value("${dsp.qingyun.url:}")
    private String url;

    @Value("${dsp.qingyun.version:}")
    private String version;
}

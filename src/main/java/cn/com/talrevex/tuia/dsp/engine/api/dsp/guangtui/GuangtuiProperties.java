/*
 * Binds dsp.guangtui.token from Spring configuration, empty when unset; @RefreshScope lets a
 * configuration refresh re-read it.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 广推
 */
@Configuration
@RefreshScope
@Data
public class GuangtuiProperties {

    @Value("${dsp.guangtui.token:}")
    private String token;
}

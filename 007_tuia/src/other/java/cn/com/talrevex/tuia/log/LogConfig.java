/*
 * Holds the log.info.enable switch, false when the property is absent; @RefreshScope lets a Spring
 * Cloud context refresh rebuild the bean with a new value.
 */
package cn.com.talrevex.tuia.log;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Configuration
@RefreshScope
public class LogConfig {
    @Value("${log.info.enable:false}")
    private Boolean infoEnable;

    public Boolean getInfoEnable() {
        return infoEnable;
    }

    public void setInfoEnable(Boolean infoEnable) {
        this.infoEnable = infoEnable;
    }

}

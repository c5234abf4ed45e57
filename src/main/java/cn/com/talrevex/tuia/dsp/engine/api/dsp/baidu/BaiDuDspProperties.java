/*
 * Holds the Baidu DSP endpoint URL and signing secret, read from the baidu.dsp.url and
 * baidu.dsp.secret properties with built-in defaults. RefreshScope lets a configuration refresh
 * rebind them at runtime, and Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@RefreshScope
@Configuration
@Data
public class BaiDuDspProperties {

    /**
     * 媒体对接：百度dsp对接地址
     */
    @Value("${baidu.dsp.url:http://uts.baidu.com/uts_dsp/open/tuiawangluo?token=YOUR_TOKEN}")
    private String baiduDspUrl;

    /**
     * 媒体对接：百度dsp对接密钥
     */
    @Value("${baidu.dsp.secret:YOUR_SECRET}")
    private String secret;

}

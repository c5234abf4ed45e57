/*
 * Holds Pinduoduo bid settings bound from dsp.pdd properties; refresh scope rebuilds the bean with
 * new values after a configuration refresh.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 拼多多配置
 */
@Data
@ConfigurationProperties(prefix = "dsp.pdd")
@RefreshScope
public class PddProperties {
    //拼多多的竞价url
    private String url = "http://dspbd.pinduoduo.com/api/dsp/bid/mrk_union?sub_channel=YOUR_ADX_ID";
    /**
     * The url carries its own sub_channel parameter, so overriding this alone leaves the url
     * unchanged.
     */
    private String adxId = "YOUR_ADX_ID";
    private String adxSecret = "YOUR_ADX_SECRET";
}

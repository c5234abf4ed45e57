/*
 * Holds the Meituan DSP endpoint URL and price key from dsp.meituan.* properties, with defaults,
 * and rebinds them when the configuration is refreshed.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.meituan;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
@Data
public class MeituanProperties {

    @Value("${dsp.meituan.url:https://gatewaydsp.meituan.com/tuia}")
    private String url;

    @Value("${dsp.meituan.price-key:YOUR_PRICE_KEY}")
    private String priceKey;


}

/*
 * Spring configuration whose fields are bound from dsp.pddzy properties and can be re-bound on a
 * context refresh via RefreshScope.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pddzy;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * PDD ZY dsp 渠道配置
 */
@Data
@RefreshScope
@Configuration
public class PddZYProperties {


    /**
     * The default URL carries its own sub_channel value, which is not built from adxId, so both
     * need setting together.
     */
    @Value("${dsp.pddzy.url:https://dsp.pinduoduo.com/api/dsp/bid/mrk_union?sub_channel=YOUR_ADX_ID}")
    private String url;
    @Value("${dsp.pddzy.adxId:YOUR_ADX_ID}")
    private String adxId;
    @Value("${dsp.pddzy.adxSecret:YOUR_ADX_SECRET}")
    private String adxSecret;
}

/*
 * Supplies the DSP endpoint URL and the vector and two tokens used for price encryption, each read
 * from a property with a default. @RefreshScope lets the bean be rebuilt with new values on a
 * context refresh, and @Data supplies the getters.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
@RefreshScope
public class IqiyiProperties {

    @Value("${iqiyi.url:http://ssp.iqiyi.com/bid?a=YOUR_APP_ID}")
    private String url;

    @Value("${iqiyi.initialize.vector:YOUR_INITIALIZE_VECTOR}")
    private String initializeVector;

    @Value("${iqiyi.price.encryption.token:YOUR_ENCRYPTION_TOKEN}")
    private String encryptionToken;

    @Value("${iqiyi.integrity.token:YOUR_INTEGRITY_TOKEN}")
    private String integrityToken;

}

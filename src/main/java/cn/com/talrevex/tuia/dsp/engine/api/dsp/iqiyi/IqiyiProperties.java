/*
 * Binds iQiyi DSP settings from iqiyi.* keys, falling back to built-in defaults when a key is
 * absent; @RefreshScope lets the bean be rebuilt with new values on refresh.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi;

import lombok.Data;
import lombok.ToString;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 爱奇艺
 */
@Configuration
@RefreshScope
@Data
@ToString
public class IqiyiProperties {

	/**
	 * Target of the invoker's protobuf POST.
	 */
	@Value("${iqiyi.url:http://api-test.ssp.iqiyi.com/bid?a=APP_ID_PLACEHOLDER&adtype=WebView}")
	private String url;

	/**
	 * This vector and both tokens are passed as UTF-8 bytes to price encryption.
	 */
	@Value("${iqiyi.initialize.vector:INITIALIZE_VECTOR_PLACEHOLDER}")
	private String initializeVector;

	@Value("${iqiyi.price.encryption.token:ENCRYPTION_TOKEN_PLACEHOLDER}")
	private String encryptionToken;

	@Value("${iqiyi.integrity.token:INTEGRITY_TOKEN_PLACEHOLDER}")
	private String integrityToken;
}

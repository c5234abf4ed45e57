/*
 * Registers a RestTemplate bean with Spring's stock converters and request factory, for injection
 * elsewhere.
 */
package cn.com.talrevex.tuia.mock.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

}

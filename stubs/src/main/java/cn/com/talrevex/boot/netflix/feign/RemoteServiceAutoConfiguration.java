package cn.com.talrevex.boot.netflix.feign;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Serves the program's remote services over HTTP (see {@link RemoteServiceEndpoint}) in every
 * Spring Boot web program; loaded through META-INF/spring.factories.
 */
@Configuration
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class RemoteServiceAutoConfiguration {

    @Bean
    public RemoteServiceEndpoint remoteServiceEndpoint() {
        return new RemoteServiceEndpoint();
    }
}

package cn.com.talrevex.boot.netflix.feign;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Serves the program's remote services over HTTP (see {@link RemoteServiceEndpoint}) in every
 * Spring Boot web program, and hands the clients to fields marked with Dubbo's {@code @Reference}
 * (see {@link DubboReferenceInjector}); loaded through META-INF/spring.factories.
 */
@Configuration
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class RemoteServiceAutoConfiguration {

    @Bean
    public RemoteServiceEndpoint remoteServiceEndpoint() {
        return new RemoteServiceEndpoint();
    }

    @Bean
    public static DubboReferenceInjector dubboReferenceInjector() {
        return new DubboReferenceInjector();
    }
}

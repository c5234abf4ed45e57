package org.springframework.cloud.sleuth.autoconfig;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.cloud.sleuth.Tracer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the tracing wiring of Spring Cloud Sleuth 1.x: gives the program its {@link Tracer}.
 * Loaded through META-INF/spring.factories.
 */
@Configuration
public class TraceAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public Tracer tracer() {
        // Sleuth's builds a DefaultTracer with sampler and reporter here.
        return new Tracer();
    }
}

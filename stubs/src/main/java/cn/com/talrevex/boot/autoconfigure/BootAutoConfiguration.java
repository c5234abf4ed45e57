package cn.com.talrevex.boot.autoconfigure;

import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for the maker's start-up wiring (boot library): hands the environment to
 * {@link SpringEnvironmentUtils} and publishes {@link MainContextRefreshedEvent} when the
 * program's own context has been refreshed, and gives the program its shared thread pools
 * (executorService, scheduledExecutorService) and the HTTP client that its fields marked
 * {@code @CanAccessInsideNetwork} take (restTemplate). Loaded through META-INF/spring.factories.
 */
@Configuration
public class BootAutoConfiguration {

    @Bean
    public SpringEnvironmentUtils springEnvironmentUtils() {
        return new SpringEnvironmentUtils();
    }

    @Bean(destroyMethod = "shutdown")
    public ExecutorService executorService() {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    }

    @Bean(destroyMethod = "shutdown")
    public ScheduledExecutorService scheduledExecutorService() {
        return Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    }

    @Bean
    @ConditionalOnMissingBean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    @Bean
    public MainContextRefreshedPublisher mainContextRefreshedPublisher() {
        return new MainContextRefreshedPublisher();
    }

    /** Turns the refresh of the context it lives in (not of a parent or child) into the main event. */
    static class MainContextRefreshedPublisher implements ApplicationListener<ContextRefreshedEvent>, ApplicationContextAware {

        private ApplicationContext applicationContext;

        @Override
        public void setApplicationContext(ApplicationContext applicationContext) {
            this.applicationContext = applicationContext;
        }

        @Override
        public void onApplicationEvent(ContextRefreshedEvent event) {
            if (event.getApplicationContext() == applicationContext) {
                applicationContext.publishEvent(new MainContextRefreshedEvent(applicationContext));
            }
        }
    }
}

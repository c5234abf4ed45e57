package cn.com.talrevex.wolf.redis;

import cn.com.talrevex.wolf.cache.AdvancedCacheClient;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Stand-in for the maker's Redis wiring (wolf library): makes the program's "redisTemplate" bean
 * an {@link AdvancedCacheClient} (hence also a {@link RedisAtomicClient} and a RedisTemplate with
 * Spring's default serializers) and adds a {@link RedisClient}. Loaded through
 * META-INF/spring.factories, before Spring Boot's own Redis configuration.
 */
@Configuration
@ConditionalOnClass(RedisConnectionFactory.class)
@AutoConfigureBefore(RedisAutoConfiguration.class)
public class WolfRedisAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(name = "redisTemplate")
    public AdvancedCacheClient redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        AdvancedCacheClient client = new AdvancedCacheClient();
        client.setConnectionFactory(redisConnectionFactory);
        return client;
    }

    @Bean
    @ConditionalOnMissingBean
    public RedisClient redisClient(StringRedisTemplate stringRedisTemplate) {
        return new RedisClient(stringRedisTemplate);
    }
}

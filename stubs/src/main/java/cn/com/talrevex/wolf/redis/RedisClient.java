package cn.com.talrevex.wolf.redis;

import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the maker's text Redis client (wolf library), over the program's
 * StringRedisTemplate.
 */
public class RedisClient {

    private final StringRedisTemplate template;

    public RedisClient(StringRedisTemplate template) {
        this.template = template;
    }

    public String get(String key) {
        return template.opsForValue().get(key);
    }

    public void set(String key, String value) {
        template.opsForValue().set(key, value);
    }

    /** Sets the value for the given seconds. */
    public void setex(String key, int seconds, String value) {
        template.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
    }

    public void del(String key) {
        template.delete(key);
    }
}

package cn.com.talrevex.wolf.redis;

import org.springframework.data.redis.core.RedisTemplate;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the maker's Redis client with atomic operations (wolf library). It is the
 * program's "redisTemplate" bean (see {@link WolfRedisAutoConfiguration}), so it also serves the
 * callers that use that bean as a plain RedisTemplate.
 */
public class RedisAtomicClient extends RedisTemplate<Object, Object> {

    /**
     * Takes the lock named by the key for the given seconds (SET NX EX); null when another holder
     * has it.
     */
    public RedisLock getLock(String key, long expireSeconds) {
        String token = UUID.randomUUID().toString();
        Boolean locked = opsForValue().setIfAbsent(key, token, expireSeconds, TimeUnit.SECONDS);
        return Boolean.TRUE.equals(locked) ? new RedisLock(this, key, token) : null;
    }
}

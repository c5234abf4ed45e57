package cn.com.talrevex.wolf.redis;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;

import java.util.Collections;

/**
 * Stand-in for the maker's Redis lock (wolf library): a lock held by
 * {@link RedisAtomicClient#getLock}; closing it frees the key if this lock still holds it.
 * Otherwise the key expires by itself.
 */
public class RedisLock implements AutoCloseable {

    private static final DefaultRedisScript<Long> RELEASE = new DefaultRedisScript<>(
            "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end", Long.class);

    private final RedisTemplate<Object, Object> template;
    private final String key;
    private final String token;

    RedisLock(RedisTemplate<Object, Object> template, String key, String token) {
        this.template = template;
        this.key = key;
        this.token = token;
    }

    @Override
    public void close() {
        template.execute(RELEASE, Collections.singletonList(key), token);
    }
}

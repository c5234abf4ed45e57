/*
 * Shared base for cache-backed clients: TTL constants in seconds plus two injected Redis clients.
 */
package cn.com.talrevex.tuia.core.api.client;

import cn.com.talrevex.wolf.redis.RedisClient;

import org.springframework.beans.factory.annotation.Autowired;

public class BaseClient {
    /**
     * 604800 seconds, while ONE_DAY is 86400.
     */
    protected static final int ONE_WEEK = 7 * 24 * 60 * 60;
    protected static final int ONE_DAY = 24 * 60 * 60;
    protected static final long DEFAULT_ID = -1L;
    @Autowired
    protected RedisClient redisClient;
    @Autowired
    protected RedisClient redisClient2;
}

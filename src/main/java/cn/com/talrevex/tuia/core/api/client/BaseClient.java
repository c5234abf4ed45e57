/*
 * Gives Redis-backed clients an injected StringRedisTemplate and shared constants: TTLs in seconds
 * (604800 = 7 × 86400) and a default id of -1.
 */
package cn.com.talrevex.tuia.core.api.client;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 使用redis缓存的客户端基础类
 */
public class BaseClient {

    protected static final int ONE_WEEK = 604800;
    protected static final int ONE_DAY = 86400;

    protected static final long DEFAULT_ID = -1;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

}

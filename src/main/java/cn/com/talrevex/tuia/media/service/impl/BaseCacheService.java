package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.service.BaseService;
import cn.com.talrevex.wolf.redis.RedisClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the media cache services: the redis client and a pool for cache refreshes that the
 * caller doesn't wait for.
 */
public class BaseCacheService extends BaseService {

    @Autowired
    protected RedisClient redisClient;

    protected ExecutorService executorService = Executors.newFixedThreadPool(10);
}

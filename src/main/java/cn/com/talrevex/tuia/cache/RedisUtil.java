/*
 * Stores a list in Redis as one JSON string per key, through StringRedisTemplate and fastjson. It
 * parses the string back into elements of a given class.
 */
package cn.com.talrevex.tuia.cache;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 以 JSON 存取 redis 中的列表
 */
@Component
public class RedisUtil {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * key 不存在时返回 null
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String value = stringRedisTemplate.opsForValue().get(key);
        // Only a missing key gives null, so a stored empty list comes back as an empty list and
        // can be told apart from a missing one.
        return value == null ? null : JSON.parseArray(value, clazz);
    }

    /**
     * @param expireSeconds 过期秒数
     */
    public <T> void setList(String key, List<T> list, long expireSeconds) {
        // Overwrites any existing value and resets its expiry to expireSeconds.
        stringRedisTemplate.opsForValue().set(key, JSON.toJSONString(list), expireSeconds, TimeUnit.SECONDS);
    }
}

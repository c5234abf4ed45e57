/*
 * Spring service that hands every call straight to one injected StringRedisTemplate, covering
 * plain values, hashes, sorted sets, sets and lists with one method per Redis command. The two
 * pipelined readers send one command per key in a single round trip and then pair replies with
 * keys by position. The template is the only state, so methods can be called in any order.
 */
package cn.com.talrevex.tuia.dsp.engine.api.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Service;

/**
 * 封装redis的操作
 */
@Service
public class StringRedisHandler {

    /**
     * Injected by bean name, so a StringRedisTemplate bean with exactly this name must exist in
     * the context.
     */
    @Resource(name = "redis03StringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Gives callers the raw template for commands not wrapped here.
     */
    public StringRedisTemplate getTemplateInstance() {
        return stringRedisTemplate;
    }

    public String get(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    public void set(String key, String value) {
        stringRedisTemplate.opsForValue().set(key, value);
    }

    /**
     * Writes the value and its time-to-live in one command.
     */
    public void set(String key, String value, long timeout, TimeUnit unit) {
        stringRedisTemplate.opsForValue().set(key, value, timeout, unit);
    }

    public void append(String key, String value) {
        stringRedisTemplate.opsForValue().append(key, value);
    }

    /**
     * Redis treats a missing key as 0, so incrementing an absent key by 5 returns 5.
     */
    public Long increment(String key, long delta) {
        return stringRedisTemplate.opsForValue().increment(key, delta);
    }

    public Double increment(String key, double delta) {
        return stringRedisTemplate.opsForValue().increment(key, delta);
    }

    public Boolean expire(String key, long timeout, TimeUnit unit) {
        return stringRedisTemplate.expire(key, timeout, unit);
    }

    /**
     * Redis reports -1 for a key with no expiry and -2 for a missing key.
     */
    public Long getExpire(String key, TimeUnit unit) {
        return stringRedisTemplate.getExpire(key, unit);
    }

    public void delete(String key) {
        stringRedisTemplate.delete(key);
    }

    public void delete(List<String> keyList) {
        stringRedisTemplate.delete(keyList);
    }

    public Boolean hasKey(String key) {
        return stringRedisTemplate.hasKey(key);
    }

    public Boolean expireAt(String key, Date date) {
        return stringRedisTemplate.expireAt(key, date);
    }

    /**
     * Returns true only when this call created the key; an existing value is left untouched.
     */
    public Boolean setIfAbsent(String key, String value) {
        return stringRedisTemplate.opsForValue().setIfAbsent(key, value);
    }

    public Object hoGet(String key, Object hashKey) {
        return stringRedisTemplate.opsForHash().get(key, hashKey);
    }

    public Long hoIncrement(String key, Object hashKey, long delta) {
        return stringRedisTemplate.opsForHash().increment(key, hashKey, delta);
    }

    public Map<Object, Object> hoEntries(String key) {
        return stringRedisTemplate.opsForHash().entries(key);
    }

    public void hoPut(String key, Object hashKey, String value) {
        stringRedisTemplate.opsForHash().put(key, hashKey, value);
    }

    public void hoPutAll(String key, Map<String, String> map) {
        stringRedisTemplate.opsForHash().putAll(key, map);
    }

    public Boolean zsoAdd(String key, String value, double score) {
        return stringRedisTemplate.opsForZSet().add(key, value, score);
    }

    /**
     * Both rank bounds are inclusive and ordered by ascending score; 0 and -1 return the whole
     * set.
     */
    public Set<String> zsoRange(String key, long start, long end) {
        return stringRedisTemplate.opsForZSet().range(key, start, end);
    }
    /**
     * Both score bounds are inclusive, and each member comes back with its score.
     */
    public Set<ZSetOperations.TypedTuple<String>> zsoRangeByScoreWithScores(String key, double min, double max) {
        return stringRedisTemplate.opsForZSet().rangeByScoreWithScores(key, min, max);
    }

    public Boolean soIsMember(String key, Object o) {
        return stringRedisTemplate.opsForSet().isMember(key, o);
    }

    public Set<String> soMembers(String key) {
        return stringRedisTemplate.opsForSet().members(key);
    }

    public Long soSize(String key) {
        return stringRedisTemplate.opsForSet().size(key);
    }

    /**
     * Returns how many of the given values were actually present and removed.
     */
    public Long soRemove(String key, Object... values) {
        return stringRedisTemplate.opsForSet().remove(key, values);
    }

    public Long soAdd(String key, String... values) {
        return stringRedisTemplate.opsForSet().add(key, values);
    }

    /**
     * Returns the list length after the push.
     */
    public Long loRightPush(String key, String value) {
        return stringRedisTemplate.opsForList().rightPush(key, value);
    }

    public List<String> loRange(String key, long start, long end) {
        return stringRedisTemplate.opsForList().range(key, start, end);
    }

    public Long loLeftPush(String key, String value) {
        return stringRedisTemplate.opsForList().leftPush(key, value);
    }

    /**
     * Keeps only the inclusive range; loLeftPush followed by loTrim(key, 0, 99) keeps the newest
     * 100 entries.
     */
    public void loTrim(String key, long start, long end) {
        stringRedisTemplate.opsForList().trim(key, start, end);
    }

    /**
     * pipeline获取数据
     */
    public Map<String, Map<String,String>> pipelineHget(List<String> keys) {
        // A null or empty key list returns a new empty map without contacting Redis.
        if (CollectionUtils.isEmpty(keys)) {
            return new HashMap<>();
        }
        Map<String, Map<String,String>> valuesMap = new HashMap<>(keys.size());
        // executePipelined queues every command issued inside the callback and returns their
        // replies in issue order; the callback itself must return null.
        List<Object> pipResults = stringRedisTemplate.executePipelined(new SessionCallback<Object>() {

            @Override
            public <K, V> Object execute(RedisOperations<K, V> operations) throws DataAccessException {
                // The operations handed in are the template this pipeline runs on, so the cast
                // holds.
                StringRedisTemplate template = (StringRedisTemplate) operations;
                for (String key : keys) {
                    // Inside a pipeline this call yields nothing useful; the real reply arrives in
                    // pipResults.
                    template.opsForHash().entries(key);
                }
                return null;
            }
        });
        // One command was queued per key in list order, so reply i belongs to keys.get(i); for
        // keys [a, b], reply 0 is the hash of a.
        for (int index = 0; index < keys.size(); index++) {
            Object pipResult = pipResults.get(index);
            String key = keys.get(index);
            // A null reply is skipped, leaving that key out of the returned map.
            if (pipResult != null) {
                Map valMap = (Map) pipResult;
                Map<String,String> hMap = new HashMap<>();
                // Copies the hash into string keys and values, dropping any entry whose field or
                // value is null.
                valMap.forEach((vkey,val)->{
                    if(vkey != null && val !=null){
                       hMap.put(vkey.toString(),val.toString());
                    }
                });
                valuesMap.put(key, hMap);
            }
        }
        return valuesMap;
    }


    /**
     * pipeline获取数据
     */
    public Map<String, String> pipelineValue(List<String> keys) {
        if (CollectionUtils.isEmpty(keys)) {
            return new HashMap<>();
        }
        Map<String, String> valueMap = new HashMap<>(keys.size());
        List<Object> pipResults = stringRedisTemplate.executePipelined(new SessionCallback<Object>() {

            @Override
            public <K, V> Object execute(RedisOperations<K, V> operations) throws DataAccessException {
                StringRedisTemplate template = (StringRedisTemplate) operations;
                for (String key : keys) {
                    template.opsForValue().get(key);
                }
                return null;
            }
        });
        // Replies line up with keys by index; for keys [a, b] where only a exists, b's reply is
        // null and the result holds just a.
        for (int index = 0; index < keys.size(); index++) {
            Object pipResult = pipResults.get(index);
            String key = keys.get(index);
            if (pipResult != null) {
                valueMap.put(key, pipResult.toString());
            }
        }
        return valueMap;
    }

    /**
     * A missing or empty hash yields an empty JSON object.
     */
    public String hGetAll(String key){
        Map<Object, Object> entries = stringRedisTemplate.opsForHash().entries(key);
        return JSONObject.toJSONString(entries);
    }

}

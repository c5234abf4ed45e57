package cn.com.talrevex.wolf.cache;

import cn.com.talrevex.wolf.redis.RedisAtomicClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.springframework.data.redis.core.RedisCallback;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Stand-in for the maker's Redis object cache (wolf library): keeps any object under a text key
 * as JSON that names its classes, so that it reads back as the same types. It is the program's
 * "redisTemplate" bean (see {@link cn.com.talrevex.wolf.redis.WolfRedisAutoConfiguration}).
 */
public class AdvancedCacheClient extends RedisAtomicClient {

    private static final ParserConfig PARSER = new ParserConfig();

    static {
        PARSER.setAutoTypeSupport(true);
    }

    public Object get(String key) {
        byte[] value = execute((RedisCallback<byte[]>) connection -> connection.get(bytes(key)), true);
        return value == null ? null : JSON.parse(new String(value, StandardCharsets.UTF_8), PARSER);
    }

    public void set(String key, Object value, long timeout, TimeUnit unit) {
        byte[] json = bytes(JSON.toJSONString(value, SerializerFeature.WriteClassName, SerializerFeature.DisableCircularReferenceDetect));
        execute((RedisCallback<Boolean>) connection -> connection.pSetEx(bytes(key), unit.toMillis(timeout), json), true);
    }

    public void remove(String key) {
        execute((RedisCallback<Long>) connection -> connection.del(bytes(key)), true);
    }

    /** The cached value, else the loader's, which is then cached for the given time unless null. */
    public <T> T getWithCacheLoader(String key, long timeout, TimeUnit unit, Supplier<T> loader) {
        @SuppressWarnings("unchecked")
        T value = (T) get(key);
        if (value == null) {
            value = loader.get();
            if (value != null) {
                set(key, value, timeout, unit);
            }
        }
        return value;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

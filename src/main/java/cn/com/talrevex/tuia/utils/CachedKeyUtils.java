/*
 * Builds cache keys by putting the shared static prefix in front of a base key and joining any
 * extra parameters with hyphens.
 */
package cn.com.talrevex.tuia.utils;

import org.springframework.beans.factory.annotation.Value;

public class CachedKeyUtils {

    @Value("${taw.redis.cache.key.prefix}")
    private static String prefix;

    private CachedKeyUtils() {
    }

    public static String getPrefix() {
        return CachedKeyUtils.prefix;
    }

    public static void setPrefix(String parem) {
        CachedKeyUtils.prefix = parem;
    }

    /**
     * Example: prefix "p:", key "user" and params 7 and "a" give "p:user-7-a". A null param is
     * appended as the text null.
     */
    public static String getRedisKey(String key, Object... params) {
        StringBuilder redisKey = new StringBuilder(CachedKeyUtils.prefix + key);
        for (Object param : params) {
            redisKey.append("-" + param);
        }
        return redisKey.toString();
    }

}

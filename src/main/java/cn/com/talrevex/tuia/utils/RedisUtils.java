/*
 * Builds Redis keys by joining parts with no separator; advertAppStatus appends the advert id to
 * the key constant's string form.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;

public class RedisUtils {

    public static String advertAppStatus(RedisKeys redisKeys, Long advertId) {
        return getKey(redisKeys.toString(), advertId.toString());
    }

    public static String getKey(String ... keys) {
        String key = "";
        for(String s : keys) {
            key += s ;
        }
        return key;
    }
}

/*
 * Serializes any object to a JSON string through fastjson's JSON.toJSONString with default
 * settings.
 */
package cn.com.talrevex.tuia.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具
 */
public class JsonUtils {

    private JsonUtils() {
    }

    public static String objectToString(Object object) {
        return JSON.toJSONString(object);
    }
}

/*
 * Builds small mutable HashMaps of query parameters. withTwoEntry starts from withOneEntry, so a
 * second key equal to the first overwrites the first value.
 */
package cn.com.talrevex.tuia.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 构造 DAO 查询参数 Map
 */
public class MapHelper {

    public static Map<String, Object> withOneEntry(String key, Object value) {
        Map<String, Object> map = new HashMap<>(2);
        map.put(key, value);
        return map;
    }

    public static Map<String, Object> withTwoEntry(String key1, Object value1, String key2, Object value2) {
        Map<String, Object> map = withOneEntry(key1, value1);
        map.put(key2, value2);
        return map;
    }
}

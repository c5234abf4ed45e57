/*
 * Offers one generic map join that builds a new HashMap and leaves both inputs unchanged.
 */
package cn.com.talrevex.tuia.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Map 工具
 */
public class MapUtils {

    /**
     * Joins two maps through their shared middle value: {1: "rk"} and {"rk": true} give {1: true}.
     * A key whose middle value is missing from the second map maps to null.
     */
    public static <K, M, V> Map<K, V> translate(Map<K, M> keyMap, Map<M, V> valueMap) {
        Map<K, V> result = new HashMap<>(keyMap.size());
        // A null keyMap throws at size(). Several keys may share one middle value and so get the
        // same result.
        keyMap.forEach((key, middle) -> result.put(key, valueMap.get(middle)));
        return result;
    }
}

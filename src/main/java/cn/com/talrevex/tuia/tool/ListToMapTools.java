/*
 * Builds a HashMap from a list in one pass using caller-supplied key and value functions.
 */
package cn.com.talrevex.tuia.tool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 列表转 Map
 */
public class ListToMapTools {

    private ListToMapTools() {
    }

    /**
     * 按 key 取值放入 Map；key 重复时后者覆盖前者，值可为 null；列表为 null 得空 Map
     */
    public static <T, K, V> Map<K, V> toMap(List<T> list, Function<? super T, K> keyMapper,
                                            Function<? super T, V> valueMapper) {
        Map<K, V> map = new HashMap<>();
        if (list != null) {
            for (T item : list) {
                // put keeps the last value per key, so pairs (a,1) then (a,2) give {a=2}; null
                // elements go to the mappers unchanged.
                map.put(keyMapper.apply(item), valueMapper.apply(item));
            }
        }
        return map;
    }
}

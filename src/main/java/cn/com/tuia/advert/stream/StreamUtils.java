/*
 * Static helpers that map a collection into a new list or map. A null source yields a fresh empty
 * ArrayList or HashMap, so callers need no null check.
 */
package cn.com.tuia.advert.stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Collection shortcuts over streams. A null collection gives an empty result.
 */
public class StreamUtils {

    private StreamUtils() {
    }

    public static <T, R> List<R> toList(Collection<T> source, Function<? super T, ? extends R> mapper) {
        // Null elements still reach mapper, which then decides whether to throw.
        return source == null ? new ArrayList<>() : source.stream().map(mapper).collect(Collectors.toList());
    }

    public static <T, R> List<R> toDistinctList(Collection<T> source, Function<? super T, ? extends R> mapper) {
        // distinct() compares mapped values by equals and keeps the first of each in encounter
        // order, so ids [3,1,3] give [3,1].
        return source == null ? new ArrayList<>()
                : source.stream().map(mapper).distinct().collect(Collectors.toList());
    }

    /** Null values are kept; of two elements with the same key the later one wins. */
    public static <T, K, V> Map<K, V> toMap(Collection<T> source, Function<? super T, ? extends K> keyMapper,
                                            Function<? super T, ? extends V> valueMapper) {
        // Uses a plain put loop instead of Collectors.toMap, which would throw on a duplicate key
        // or a null value.
        Map<K, V> map = new HashMap<>();
        if (source != null) {
            for (T item : source) {
                map.put(keyMapper.apply(item), valueMapper.apply(item));
            }
        }
        return map;
    }
}

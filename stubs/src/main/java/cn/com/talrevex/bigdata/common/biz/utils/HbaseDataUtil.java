// Stand-in for the maker's HBase helper (no HBase runs here): rows of string columns, by table and
// row key, kept in this process.
package cn.com.talrevex.bigdata.common.biz.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HbaseDataUtil {

    private final Map<String, Map<String, Map<String, String>>> tables = new ConcurrentHashMap<>();

    public boolean insert(String table, String rowKey, Map<String, String> columns) {
        tables.computeIfAbsent(table, t -> new ConcurrentHashMap<>())
                .merge(rowKey, new HashMap<>(columns), (old, added) -> {
                    Map<String, String> row = new HashMap<>(old);
                    row.putAll(added);
                    return row;
                });
        return true;
    }

    public boolean insert(String table, Map<String, Map<String, String>> rows) {
        rows.forEach((rowKey, columns) -> insert(table, rowKey, columns));
        return true;
    }

    /**
     * The row's columns, empty when there is no such row.
     */
    public Map<String, String> getRow(String table, String rowKey) {
        return new HashMap<>(tables.getOrDefault(table, new HashMap<>()).getOrDefault(rowKey, new HashMap<>()));
    }
}

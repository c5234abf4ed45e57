// Replacement for the HBase cluster behind the HbaseTemplate beans (no HBase runs here): tables
// kept in memory, handed to spring-data-hadoop's HbaseTemplate as its table factory. Rows are
// written by put and read back by get and exists, with the families and columns a Get names.
package cn.com.talrevex.tuia.host;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.KeyValue;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.HTableInterface;
import org.apache.hadoop.hbase.client.HTableInterfaceFactory;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;

public class InMemoryHbase implements HTableInterfaceFactory {

    /**
     * table -> row -> cells of the row (latest value of each family:qualifier)
     */
    private final Map<String, Map<String, Map<String, Cell>>> tables = new ConcurrentHashMap<>();

    @Override
    public HTableInterface createHTableInterface(Configuration config, byte[] tableName) {
        String name = Bytes.toString(tableName);
        Map<String, Map<String, Cell>> rows = tables.computeIfAbsent(name, key -> new ConcurrentSkipListMap<>());
        return (HTableInterface) Proxy.newProxyInstance(HTableInterface.class.getClassLoader(),
                new Class<?>[]{HTableInterface.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "get":
                            if (args[0] instanceof List) {
                                List<Result> results = new ArrayList<>();
                                for (Object get : (List<?>) args[0]) {
                                    results.add(get(rows, (Get) get));
                                }
                                return results.toArray(new Result[0]);
                            }
                            return get(rows, (Get) args[0]);
                        case "exists":
                            return !get(rows, (Get) args[0]).isEmpty();
                        case "put":
                            if (args[0] instanceof List) {
                                for (Object put : (List<?>) args[0]) {
                                    put(rows, (Put) put);
                                }
                            } else {
                                put(rows, (Put) args[0]);
                            }
                            return null;
                        case "isAutoFlush":
                            return true;
                        case "getTableName":
                            return Bytes.toBytes(name);
                        case "getName":
                            return TableName.valueOf(name);
                        case "close":
                        case "flushCommits":
                            return null;
                        case "toString":
                            return "InMemoryHbase table " + name;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            // Any other table call, such as delete, scan, increment or
                            // checkAndPut, fails here, where an HBase table carries it out.
                            throw new UnsupportedOperationException("in-memory HBase has no " + method.getName());
                    }
                });
    }

    @Override
    public void releaseHTableInterface(HTableInterface table) {
    }

    private static void put(Map<String, Map<String, Cell>> rows, Put put) {
        Map<String, Cell> row = rows.computeIfAbsent(Bytes.toString(put.getRow()), key -> new ConcurrentSkipListMap<>());
        // Each cell takes the time of this write, dropping any timestamp set on the Put, which
        // HBase would store as given; a later write to the same column replaces the cell, so no
        // older version is kept.
        long now = System.currentTimeMillis();
        for (List<Cell> cells : put.getFamilyCellMap().values()) {
            for (Cell cell : cells) {
                row.put(Bytes.toString(CellUtil.cloneFamily(cell)) + ":" + Bytes.toString(CellUtil.cloneQualifier(cell)),
                        new KeyValue(put.getRow(), CellUtil.cloneFamily(cell), CellUtil.cloneQualifier(cell), now, CellUtil.cloneValue(cell)));
            }
        }
    }

    /**
     * The row's cells in the families (and columns) the Get names, all of them when it names none.
     */
    private static Result get(Map<String, Map<String, Cell>> rows, Get get) {
        // The Get's time range, version count and filter are ignored and only the latest cell of
        // each column is given, where HBase applies them.
        Map<String, Cell> row = rows.get(Bytes.toString(get.getRow()));
        List<Cell> cells = new ArrayList<>();
        if (row != null) {
            for (Cell cell : row.values()) {
                if (!get.hasFamilies()) {
                    cells.add(cell);
                    continue;
                }
                for (Map.Entry<byte[], NavigableSet<byte[]>> family : get.getFamilyMap().entrySet()) {
                    if (Bytes.equals(family.getKey(), CellUtil.cloneFamily(cell))
                            && (family.getValue() == null || family.getValue().contains(CellUtil.cloneQualifier(cell)))) {
                        cells.add(cell);
                    }
                }
            }
        }
        return Result.create(cells);
    }
}

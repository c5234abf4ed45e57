/*
 * Reads a device's tag row from the HBase table tuia_dmp_tag in column family cf. It returns
 * qualifier-to-value pairs and appends each cell's timestamp to a list the caller supplies. The
 * public entry runs as a Hystrix command with its own pool of 20 core threads, a queue of 20 and a
 * 200 ms timeout. On failure, timeout or rejection the fallback logs the error and returns an
 * empty map. The HBase template is looked up by bean name from the application context on each
 * call.
 */
package cn.com.talrevex.tuia.repository;

import com.google.common.collect.Maps;
import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

@DefaultProperties(
        groupKey = "Engine",
        threadPoolKey = "QueryDeviceIdDmpRepository",
        threadPoolProperties = {@HystrixProperty(name = "coreSize", value = "20"),
                @HystrixProperty(name = "maxQueueSize", value = "20")},
        // 超时时间, 单位毫秒
        commandProperties = @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200")
)
@Repository
public class QueryDeviceIdDmpRepository implements ApplicationContextAware {

    private static final Logger logger = LoggerFactory.getLogger(QueryDeviceIdDmpRepository.class);
    private final String TABLE_NAME = "tuia_dmp_tag";
    private final byte[] FAMILY = Bytes.toBytes("cf");

    public static final String HIT = "1";
    public static final String NOT_HIT = "2";
    public static final String DMP_VALUE_HIT_KEY = "tags+1";
    public static final String DMP_VALUE_NOT_HIT_KEY = "tags-1";

    private ApplicationContext applicationContext;

    // A null result from the HBase read is replaced by an empty map, so this method returns a map
    // on both the normal and the fallback path.
    @HystrixCommand(commandKey = "DeviceIdDmp", fallbackMethod = "fallback")
    public Map<String, String> getDeviceIdDmpData(String deviceId, StringBuilder sb, List<Long> tagTimestamp) {
        Map<String, String> deviceIdScoreData = findDeviceIdDmpData(deviceId, sb, tagTimestamp);
        return deviceIdScoreData == null ? Collections.emptyMap() : deviceIdScoreData;
    }

    // The key is used as the row key exactly as given. An empty row yields an empty map.
    // tagTimestamp must be non-null and mutable, and it grows by one entry per cell returned.
    public Map<String, String> findDeviceIdDmpData(String key, StringBuilder sb, List<Long> tagTimestamp) {
        // The template is fetched by name on every call, so the hbaseTemplate bean must be defined
        // before the first query.
        HbaseTemplate hbaseTemplate = (HbaseTemplate) applicationContext.getBean("hbaseTemplate");
        if (hbaseTemplate == null) {
            throw new RuntimeException("hbaseTemplate 没有初始化");
        }
        return hbaseTemplate.execute(TABLE_NAME, table -> {
            Get get = new Get(Bytes.toBytes(key));
            get.addFamily(FAMILY);
            Result result = table.get(get);
            if (result.isEmpty()) {
                return Collections.emptyMap();
            }
            final Cell[] cells = result.rawCells();
            // The map is sized to the number of cells, since each cell adds at most one entry.
            Map<String, String> allTags = Maps.newHashMapWithExpectedSize(cells.length);
            for (Cell cell : cells) {
                byte[] cellBytes = CellUtil.cloneQualifier(cell);
                String columnName = Bytes.toString(cellBytes);
                String columnValue = Bytes.toString(CellUtil.cloneValue(cell));
                // 记录标签的时间戳
                tagTimestamp.add(cell.getTimestamp());
                allTags.put(columnName, columnValue);
            }
            return allTags;
        });
    }

    // Builds a Get for the salted form of the key and appends that salted key to sb, so a log line
    // can show the row actually requested.
    private Get buildRequest(String key, StringBuilder sb) {
        String logString = getRawKey(key);
        sb.append(logString);
        Get get = new Get(Bytes.toBytes(logString));
        get.addFamily(FAMILY);
        return get;
    }

    // Prefixes the id with a two-digit bucket taken from its hash code. For example, hash -1234
    // gives -1234 % 100 = -34, then abs gives 34 and the key "34-id"; hash 7 gives "07-id". The
    // remainder always lies between -99 and 99, so abs cannot overflow.
    private String getRawKey(String deviceId) {
        int num = Math.abs(deviceId.hashCode() % 100);
        String prexfix = num < 10 ? "0" + num : String.valueOf(num);
        StringBuilder stringBuilder = new StringBuilder(prexfix);
        return stringBuilder.append("-").append(deviceId).toString();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    // The parameters mirror the command's parameters plus the Throwable, as javanica fallbacks
    // require. The exception goes last, so SLF4J logs it with its stack trace. Because this
    // returns an empty map, callers cannot tell a failed lookup from a device with no tags.
    public Map<String, String> fallback(String deviceId, StringBuilder sb, List<Long> tagTimestamp, Throwable e) {
        logger.info("QueryDeviceIdDmpRepository Error,设备ID:{},tableName:{},rowKey:{},family:{},column:{}",
               deviceId, TABLE_NAME, sb, "cf", "部分列", e);
        return Collections.emptyMap();
    }
}

/*
 * Fetches every column of a device's row in device_tag as a map from qualifier to string value,
 * through HbaseTemplate.get with a RowMapper. getDmpTag is a Hystrix command with a 200 ms
 * timeout. On failure or timeout, fallback logs the device id and the row key recorded in sb, and
 * returns an empty mutable map. getRawKey salts the key as the other repositories do and appends
 * it to sb before the read, so the fallback can report it.
 */
package cn.com.talrevex.tuia.repository;

import com.google.common.collect.Maps;
import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.List;
import java.util.Map;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.data.hadoop.hbase.RowMapper;
import org.springframework.stereotype.Repository;

@DefaultProperties(
        groupKey = "Engine",
        threadPoolKey = "QueryDmpTagRepository",
        commandProperties = {
                @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200")
        }
)
@Repository
public class QueryDmpTagRepository implements ApplicationContextAware {
    private static final Logger logger = LoggerFactory.getLogger(QueryDmpTagRepository.class);

    private final String TABLE_NAME = "device_tag";
    private ApplicationContext applicationContext;

    /**
     * 获取设备id 的 dmp tag
     */

    @HystrixCommand(
            commandKey = "DmpTagRule",
            fallbackMethod = "fallback"
    )
    public Map<String, String> getDmpTag(final String deviceId, StringBuilder sb) {
        // The template is looked up from the application context on each call, so
        // setApplicationContext must have run before the first request.
        HbaseTemplate hbaseTemplate = (HbaseTemplate) applicationContext.getBean("hbaseTemplate");
        if (hbaseTemplate == null) {
            throw new RuntimeException("hbaseTemplate 没有初始化");
        }
        // No column family is given, so the mapper sees the cells of every family in the row.
        Map<String, String> result = hbaseTemplate.get(TABLE_NAME, getRawKey(deviceId, sb), new RowMapper<Map<String, String>>() {
            @Override
            public Map<String, String> mapRow(Result result, int rowNum) throws Exception {
                List<Cell> ceList = result.listCells();
                Map<String, String> consumeData = Maps.newHashMap();
                // listCells gives null for an empty row; the guard makes that case return an empty
                // map instead of null.
                if (ceList != null && ceList.size() > 0) {
                    for (Cell cell : ceList) {
                        byte[] cellBytes = CellUtil.cloneQualifier(cell);
                        String columnName = Bytes.toString(cellBytes);
                        String columnValue = Bytes.toString(CellUtil.cloneValue(cell));
                        consumeData.put(columnName, columnValue);
                    }
                }
                return consumeData;
            }
        });
        return result;
    }

    private String getRawKey(String deviceId, StringBuilder sb) {
        // Example: a hash of 1234 gives the row key "34-<id>", and one of 7 gives "07-<id>".
        int num = Math.abs(deviceId.hashCode()) % 100;
        String prexfix = (num < 10) ? ("0" + num) : (String.valueOf(num));
        StringBuilder stringBuilder = new StringBuilder(prexfix);
        String rowKey = stringBuilder.append("-").append(deviceId).toString();
        sb.append(rowKey);
        return rowKey;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    // Returns a new HashMap, so callers can add entries, unlike the immutable empty map returned
    // by QueryDeviceIdScoreRepository.
    public Map<String, String> fallback(String deviceId, StringBuilder sb, Throwable e) {
        logger.info("QueryDmpTagRepository Error,设备ID:{},tableName:{},rowKey:{},column:{}", deviceId, TABLE_NAME, sb, "ALL", e);
        //返回一个默认值
        return Maps.newHashMap();
    }
}

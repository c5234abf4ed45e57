/*
 * Reads a device's row from device_tag and returns its columns as strings, nested under the single
 * key "allTag". getDeviceIdScoreData is the Hystrix command, with a 200 ms timeout and a fallback,
 * and it delegates to findDeviceIdScoreData. That method builds a salted Get, runs it through the
 * HbaseTemplate looked up from the application context, and maps the cells. Exceptions raised in
 * findDeviceIdScoreData are caught there, so callers get an empty map both from that path and from
 * the fallback. A row that exists but is empty gives {"allTag": {}} instead. afterPropertiesSet
 * fills a fixed list of column names once at startup, and getHbaseColumnList exposes it.
 */
package cn.com.talrevex.tuia.repository;

import com.google.common.collect.Lists;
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
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

/**
 * 查询 设备的各个维度的得分
 */
@DefaultProperties(
        groupKey = "Engine",
        threadPoolKey = "QueryDeviceIdScoreRepository",
        commandProperties = {
                @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200")
        }
)
@Repository
public class QueryDeviceIdScoreRepository implements ApplicationContextAware, InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(QueryDeviceIdScoreRepository.class);

    private final String TABLE_NAME = "device_tag";
    private final byte[] FAMILY = Bytes.toBytes("cf");
    private ApplicationContext applicationContext;
    private final List<String> hbaseColumnList = Lists.newArrayListWithCapacity(50);

    /**
     * 获取设备各个维度得分
     */
    @HystrixCommand(commandKey = "DeviceIdScore", fallbackMethod = "fallback")
    public Map<String, Object> getDeviceIdScoreData(String deviceId, StringBuilder sb) {
        Map<String, Object> deviceIdScoreData = findDeviceIdScoreData(deviceId, sb);
        // Both paths return Collections.emptyMap(), which is immutable, so callers must not add
        // entries to it.
        return deviceIdScoreData == null ? Collections.emptyMap() : deviceIdScoreData;
    }

    // Calling this method directly, instead of getDeviceIdScoreData, skips the Hystrix timeout and
    // fallback.
    public Map<String, Object> findDeviceIdScoreData(final String key, StringBuilder sb) {

        try {
            HbaseTemplate hbaseTemplate = (HbaseTemplate) applicationContext.getBean("hbaseTemplate");
            if (hbaseTemplate == null) {
                throw new RuntimeException("hbaseTemplate 没有初始化");
            }
            // The map is sized for its one "allTag" entry, created outside the lambda and returned
            // from it.
            final Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(1);
            return hbaseTemplate.execute(TABLE_NAME, table -> {
                Result result = table.get(buildRequest(key, sb));
                logger.info("findDeviceIdScoreData:result" + result.isEmpty());
                // An empty row still yields the "allTag" key, so callers can tell "no data" apart
                // from the empty map returned on error.
                if (result.isEmpty()) {
                    resultMap.put("allTag", Collections.emptyMap());
                    return resultMap;
                }
                Cell[] cells = result.rawCells();
                // Values are decoded as strings here, unlike the long values read in
                // QueryConsumeTagRepository.
                Map<String, String> allTags = Maps.newHashMapWithExpectedSize(cells.length);
                for (Cell cell : cells) {
                    byte[] cellBytes = CellUtil.cloneQualifier(cell);
                    String columnName = Bytes.toString(cellBytes);
                    String columnValue = Bytes.toString(CellUtil.cloneValue(cell));
                    logger.info("findDeviceIdScoreData:columnName{},columnValue:{}", columnName, columnValue);
                    allTags.put(columnName, columnValue);
                }
                resultMap.put("allTag", allTags);
                return resultMap;
            });
        } catch (Exception e) {
            // Any exception, including a failure to find the template, is swallowed here, and the
            // method falls through to the empty map below instead of reaching the Hystrix
            // fallback.
            logger.error("findDeviceIdScoreData exception:{}", e);
        }
        return Collections.emptyMap();
    }


    // Restricts the Get to family cf, and appends the row key to sb so the fallback and the caller
    // can see which key was read.
    private Get buildRequest(final String key, StringBuilder sb) {
        String logString = getRawKey(key);
        sb.append(logString);
        Get get = new Get(Bytes.toBytes(logString));
        get.addFamily(FAMILY);
        logger.info("buildRequest:logString:{},get:{}", logString, get);
        return get;
    }

    private String getRawKey(String deviceId) {
        // Uses the same salting as the other repositories: a hash of 1234 gives "34-<id>", and one
        // of 7 gives "07-<id>".
        int num = Math.abs(deviceId.hashCode()) % 100;
        String prexfix = (num < 10) ? ("0" + num) : (String.valueOf(num));
        StringBuilder stringBuilder = new StringBuilder(prexfix);
        return stringBuilder.append("-").append(deviceId).toString();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    // The parameters must match the command's parameters plus a trailing Throwable for Hystrix to
    // bind this fallback; it returns the immutable empty map.
    public Map<String, Object> fallback(String deviceId, StringBuilder sb, Throwable e) {
        logger.info("QueryDeviceIdScoreRepository Error,设备ID:{},tableName:{},rowKey:{},family:{},column:{}", deviceId, TABLE_NAME, sb, "cf", "部分列", e);
        //返回一个默认值
        return Collections.emptyMap();
    }

    @Override
    public void afterPropertiesSet() {
        hbaseColumnList.add("sex");
        hbaseColumnList.add("age");
        hbaseColumnList.add("work_status");
        hbaseColumnList.add("student_status");
        hbaseColumnList.add("bear");
        hbaseColumnList.add("marriage_status");
        hbaseColumnList.add("health");
        hbaseColumnList.add("shopping");
        hbaseColumnList.add("finance");
        hbaseColumnList.add("poker");
        hbaseColumnList.add("biggame");
        hbaseColumnList.add("financialproduct");
        hbaseColumnList.add("share_fund");
        hbaseColumnList.add("earnonline");
        hbaseColumnList.add("lottery");
        hbaseColumnList.add("debit");
        hbaseColumnList.add("video");
        hbaseColumnList.add("news");
        hbaseColumnList.add("ecommerce");
        hbaseColumnList.add("COD");
        hbaseColumnList.add("digitalproduct");
        hbaseColumnList.add("autocar");
        hbaseColumnList.add("socialonline");
        hbaseColumnList.add("dateonline");
        hbaseColumnList.add("puzzlegame");
        hbaseColumnList.add("roleplaygame");
        hbaseColumnList.add("pokergame");
        hbaseColumnList.add("adventuregame");
        hbaseColumnList.add("MOBA");
        hbaseColumnList.add("teeneducation");
        hbaseColumnList.add("adulteducation");
        hbaseColumnList.add("reading");
        hbaseColumnList.add("live");
    }

    // Returns the field itself, not a copy, so a caller that changes the list changes it for every
    // user of this bean.
    public List<String> getHbaseColumnList() {
        return hbaseColumnList;
    }
}

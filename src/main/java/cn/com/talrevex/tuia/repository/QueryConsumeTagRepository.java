/*
 * Reads one device's row from the HBase table device_advert_tag and splits its columns into the
 * advert ids the device clicked and other long-valued tag counters, returned together as a
 * ConsumeHisData. getConsumeHisData runs as a Hystrix command with a 200 ms timeout, and on
 * timeout or error Hystrix calls getConsumeHisDataFallback, which logs and returns an empty
 * ConsumeHisData. The caller's StringBuilder receives the salted row key inside the command, so
 * the fallback can log the key that was read. The HbaseTemplate is looked up in the application
 * context on each call, so setApplicationContext must have run first.
 */
package cn.com.talrevex.tuia.repository;

import cn.com.tuia.advert.model.ConsumeHisData;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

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

/**
 * @Description 查询用户对应的点击之后的转化行为 
 */
@DefaultProperties(
        groupKey = "Engine",
        threadPoolKey = "QueryConsumeTagRepository",
        commandProperties = {
                @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200")
        }
)
@Repository
public class QueryConsumeTagRepository implements ApplicationContextAware {

    private static final Logger logger = LoggerFactory.getLogger(QueryConsumeTagRepository.class);
    private final String TABLE_NAME = "device_advert_tag";
    private final byte[] FAMILY = Bytes.toBytes("cf");
    private ApplicationContext applicationContext;

    /**
     * @Description 获取用户tag
     */

    @HystrixCommand(
            commandKey = "consumeHisData",
            fallbackMethod = "getConsumeHisDataFallback"
    )
    public ConsumeHisData getConsumeHisData(final String deviceId, StringBuilder sb) {
        //初始化返回默认值
        ConsumeHisData consumeHisData = new ConsumeHisData();
        // A null id returns the default object without reaching HBase; getRawKey would otherwise
        // throw when it calls hashCode.
        if (deviceId == null) {
            return consumeHisData;
        }
        HbaseTemplate hbaseTemplate = (HbaseTemplate) applicationContext.getBean("hbaseTemplate");
        if (hbaseTemplate == null) {
            throw new RuntimeException("hbaseTemplate 没有初始化");
        }
        //初始化点击之后的标签
        Map<String, Long> tagRuleDataMap = Maps.newHashMap();
        //初始化点击了我们平台广告id
        List<Long> consumeClickAdvertList = Lists.newArrayList();

        // The lambda fills the consumeHisData instance created above, so the empty-row paths and
        // the filled path all return that same object.
        ConsumeHisData resultData = hbaseTemplate.execute(TABLE_NAME, table -> {
            String logString = getRawKey(deviceId);
            sb.append(logString);
            Get get = new Get(Bytes.toBytes(logString));
            get.addFamily(FAMILY);
            Result result = table.get(get);
            // For an empty row the object is returned without either setter being called.
            if (result.isEmpty()) {
                return consumeHisData;
            }
            Cell[] cells = result.rawCells();
            if (cells == null) {
                return consumeHisData;
            }
            for (Cell cell : cells) {
                byte[] cellBytes = CellUtil.cloneQualifier(cell);
                String columnName = Bytes.toString(cellBytes);
                // Every value is decoded as an 8-byte long; a shorter value makes Bytes.toLong
                // throw, and the call ends in the fallback.
                Long columnValue = Bytes.toLong(CellUtil.cloneValue(cell));
                // Example: column cl-ad-123 with value 2 adds advert id 123, taken from the third
                // dash-separated part; the same column with value 0 goes into the tag map instead.
                if (columnName.startsWith("cl-ad") && columnValue > 0) {
                    //得到我们平台广告id
                    consumeClickAdvertList.add(Long.valueOf(Splitter.on("-").splitToList(columnName).get(2)));
                } else {
                    //其余列作为点击之后的标签
                    tagRuleDataMap.put(columnName, columnValue);
                }
            }
            consumeHisData.setConsumeClickAdvertList(consumeClickAdvertList);
            consumeHisData.setTagRuleDataMap(tagRuleDataMap);
            return consumeHisData;
        });
        return resultData;
    }

    private String getRawKey(String deviceId) {
        // Salts the key with the absolute hash mod 100, zero-padded to two digits: a hash of 1234
        // gives "34-<id>", and one of 7 gives "07-<id>".
        int num = Math.abs(deviceId.hashCode()) % 100;
        String prexfix = (num < 10) ? ("0" + num) : (String.valueOf(num));
        StringBuilder stringBuilder = new StringBuilder(prexfix);
        return stringBuilder.append("-").append(deviceId).toString();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }


    /**
     * @Description hystrix回退调用的方法 参数与命令方法一致，另加 Throwable
     */
    public ConsumeHisData getConsumeHisDataFallback(String deviceId, StringBuilder sb, Throwable e) {
        // The sb argument holds whatever row key the command appended before it failed, and it is
        // empty if the failure came first.
        logger.info("getConsumeHisDataFallback Error,设备 deviceId:{},tableName:{},rowKey:{},family:{},column:{}", deviceId, TABLE_NAME, sb, "cf", "ALL", e);
        //返回一个默认值
        return new ConsumeHisData();
    }
}

/*
 * Stores advertising orders as HBase rows keyed by a row key built from the order id, and reads
 * them back, with each public method run as a Hystrix command on one shared thread pool. Writes
 * turn an order into a column-name-to-string map through OrderHbaseCollEnum and hand it to the
 * HBase helper. Reads fetch a row map and feed each column back through the same enum to fill a
 * new AdvertOrderDO. Failures inside the HBase calls are logged, counted as a CAT event and turned
 * into false, 0 or null. Timeouts and pool rejections run fallback methods that only log and
 * return those same results.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.bigdata.common.biz.utils.HbaseDataUtil;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.order.enums.OrderHbaseCollEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.OrderRowKeyUtils;

import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * Every command in this class shares the Engine group and a pool of 20 threads with a queue of 20,
 * so a 41st concurrent call is rejected and goes to its fallback. Each command also times out
 * after 200 ms, which again runs the fallback.
 */
@DefaultProperties(groupKey="Engine", threadPoolKey="AdvertOrderHbaseRepository",
        threadPoolProperties = {
                @HystrixProperty(name = "coreSize",value = "20"),
                @HystrixProperty(name = "maxQueueSize",value = "20")
        },
        commandProperties = {
                @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200")
        })
@Repository
public class AdvertOrderHbaseRepository extends TuiaBaseDao {

    // HBase helper behind every read and write here; it takes string row keys and maps of column
    // name to string value.
    @Autowired
    private HbaseDataUtil adxOrderHbaseDataUtil;

    // Default table for the one-argument insert and the last table searched by the one-argument
    // lookup.
    private static final String ORDER_TABLE = "tuia_order_info";

    private static final String COLL_FAMILY = "cf";

    // Writes to ORDER_TABLE by delegating to the two-argument overload; returns 1 on success and 0
    // otherwise.
    @HystrixCommand(commandKey = "insertOrder", fallbackMethod = "insertWithMysql")
    public int insertOrder(AdvertOrderDO advertOrderDO) throws TuiaException {
        return insertOrder(advertOrderDO, ORDER_TABLE);
    }

    // Javanica requires the fallback to take the same parameters as the command, which is why
    // insertWithMysql has a matching overload for each insertOrder.
    @HystrixCommand(commandKey = "insertOrder", fallbackMethod = "insertWithMysql")
    public int insertOrder(AdvertOrderDO advertOrderDO, String table) throws TuiaException {
        try {
            boolean result = insertHbase(advertOrderDO, table);
            // insertHbase already turns HBase exceptions into false, so a failed write normally
            // lands here and yields 0 rather than an exception.
            if (result) {
                return 1;
            }
            logger.warn("hbase insert order error, result is not true");
            return 0;
        } catch (Throwable e) {
            logger.error("hbase insert order error:", e);
            // Only throwables that insertHbase did not catch reach this point; throwing makes
            // Hystrix count the command as failed and run the fallback.
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    // Writes all orders in one helper call and returns the helper's result, or false after logging
    // every order id when the call throws.
    @HystrixCommand(commandKey="insertOrders",fallbackMethod = "insertBatchHbaseTimeOut")
    public boolean insertOrders(List<AdvertOrderDO> orderDOList, String tableName) {
        Map<String, Map<String, String>> rowKeyMap = new HashMap<>();
        // Orders with the same talrevex order id produce the same row key. The later one replaces the
        // earlier in the map, so only the last is written.
        for (AdvertOrderDO advertOrderDO : orderDOList) {
            String rowKey = OrderRowKeyUtils.genRowKey(advertOrderDO.getTalrevexOrderId());
            rowKeyMap.put(rowKey, buildMap(advertOrderDO));
        }
        boolean result;
        try {
            result = adxOrderHbaseDataUtil.insert(tableName, rowKeyMap);
        } catch (Exception e) {
            logger.error("orderHbase insert error, orderIds={}", orderDOList.stream().map(AdvertOrderDO::getTalrevexOrderId).collect(Collectors.toList()), e);
            // The same CAT event as the single insert, so batch and single write failures are
            // counted together.
            CatUtil.log(CatGroupEnum.CAT_109001.getCode());
            result = false;
        }
        return result;
    }


    // Returns the helper's boolean, or false after logging the order id and a CAT event when the
    // helper throws.
    private boolean insertHbase(AdvertOrderDO advertOrderDO, String table) {
        boolean result;
        try {
            result = adxOrderHbaseDataUtil.insert(table, OrderRowKeyUtils.genRowKey(advertOrderDO.getTalrevexOrderId()), buildMap(advertOrderDO));
        } catch (Exception e) {
            logger.error("orderHbase insert error, orderId={}", advertOrderDO.getTalrevexOrderId(), e);
            CatUtil.log(CatGroupEnum.CAT_109001.getCode());
            result = false;
        }
        return result;
    }

    // Builds the string form of one HBase row. The twelve fixed columns are always present, even
    // when the enum produces an empty value for them.
    private Map<String, String> buildMap(AdvertOrderDO advertOrderDO) {
        Map<String, String> row = new HashMap<>();
        row.put(OrderHbaseCollEnum.COLL_ID.getColl(), OrderHbaseCollEnum.COLL_ID.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_CONSUMER.getColl(), OrderHbaseCollEnum.COLL_CONSUMER.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_APP.getColl(), OrderHbaseCollEnum.COLL_APP.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_SLOT.getColl(), OrderHbaseCollEnum.COLL_SLOT.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_ACTIVITY.getColl(), OrderHbaseCollEnum.COLL_ACTIVITY.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_ADVERT.getColl(), OrderHbaseCollEnum.COLL_ADVERT.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_MATERIAL.getColl(), OrderHbaseCollEnum.COLL_MATERIAL.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_PROMOTE_URL.getColl(), OrderHbaseCollEnum.COLL_PROMOTE_URL.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_GMT_CREATE.getColl(), OrderHbaseCollEnum.COLL_GMT_CREATE.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_GMT_MODIFIED.getColl(), OrderHbaseCollEnum.COLL_GMT_MODIFIED.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_REST.getColl(), OrderHbaseCollEnum.COLL_REST.handleCollKeyString(advertOrderDO));
        row.put(OrderHbaseCollEnum.COLL_JSON.getColl(), OrderHbaseCollEnum.COLL_JSON.handleCollKeyString(advertOrderDO));
        // The filter-result log column is written only when the order has that JSON. An order
        // without it gets a row with twelve columns instead of thirteen.
        if(advertOrderDO.getFilterResultLogJson()!=null){
            row.put(OrderHbaseCollEnum.COLL_FILOG.getColl(), OrderHbaseCollEnum.COLL_FILOG.handleCollKeyString(advertOrderDO));
        }
        return row;
    }

    private Put buildRow(AdvertOrderDO advertOrderDO) {
        String rowKey = OrderRowKeyUtils.genRowKey(advertOrderDO.getTalrevexOrderId());
        Put row = new Put(rowKey.getBytes());
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ID.getColl().getBytes(), OrderHbaseCollEnum.COLL_ID.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_CONSUMER.getColl().getBytes(), OrderHbaseCollEnum.COLL_CONSUMER.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_APP.getColl().getBytes(), OrderHbaseCollEnum.COLL_APP.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_SLOT.getColl().getBytes(), OrderHbaseCollEnum.COLL_SLOT.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ACTIVITY.getColl().getBytes(), OrderHbaseCollEnum.COLL_ACTIVITY.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ADVERT.getColl().getBytes(), OrderHbaseCollEnum.COLL_ADVERT.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_MATERIAL.getColl().getBytes(), OrderHbaseCollEnum.COLL_MATERIAL.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_PROMOTE_URL.getColl().getBytes(), OrderHbaseCollEnum.COLL_PROMOTE_URL.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_GMT_CREATE.getColl().getBytes(), OrderHbaseCollEnum.COLL_GMT_CREATE.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_GMT_MODIFIED.getColl().getBytes(), OrderHbaseCollEnum.COLL_GMT_MODIFIED.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_REST.getColl().getBytes(), OrderHbaseCollEnum.COLL_REST.handleCollKey(advertOrderDO));
        row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_JSON.getColl().getBytes(), OrderHbaseCollEnum.COLL_JSON.handleCollKey(advertOrderDO));
        if(advertOrderDO.getFilterResultLogJson()!=null){
            row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_FILOG.getColl().getBytes(), OrderHbaseCollEnum.COLL_FILOG.handleCollKey(advertOrderDO));
        }
        return row;
    }

    // Timeout or rejection fallback for insertOrders; logs the order ids and reports the batch as
    // not written.
    private boolean insertBatchHbaseTimeOut(List<AdvertOrderDO> orderDOList, String tableName){
        logger.warn("inserOrders timeout fallback  orderIds={}", orderDOList.stream().map(AdvertOrderDO::getTalrevexOrderId).collect(Collectors.toList()));
        return false;
    }

    // Fallback for the one-argument insertOrder; only logs and returns 0, the same result as a
    // failed HBase write.
    private int insertWithMysql(AdvertOrderDO advertOrderDO) {
        logger.warn("orderHbase insert fallback with mysql orderId={}", advertOrderDO.getTalrevexOrderId());
        return 0;
    }

    // Fallback matching the two-argument insertOrder signature; same log and 0 result.
    private int insertWithMysql(AdvertOrderDO advertOrderDO, String table) {
        logger.warn("orderHbase insert fallback with mysql orderId={}", advertOrderDO.getTalrevexOrderId());
        return 0;
    }

    // Searches three tables in a fixed order: the adx table, then its tmp table, then ORDER_TABLE.
    // It stops at the first row whose order has an advert id. For example, an order found only in
    // ORDER_TABLE logs CAT events 112001 and 112002 before it is returned. An order found nowhere
    // logs all three events and returns null.
    @HystrixCommand(commandKey = "findAdvertOrder", fallbackMethod = "findWithMysql")
    public AdvertOrderDO findAdvertOrder(String orderId) {
        AdvertOrderDO adxOrderDO = findAdvertOrder(orderId, "tuia_adx_order_info");
        // A row without an advert id is treated the same as a missing row, and the search moves on
        // to the next table.
        if (adxOrderDO != null && adxOrderDO.getAdvertId() != null) {
            return adxOrderDO;
        }
        CatUtil.log(CatGroupEnum.CAT_112001.getCode());
        AdvertOrderDO tmpAdvertOrder = findAdvertOrder(orderId, "tuia_adx_order_info_tmp");
        if (tmpAdvertOrder != null && tmpAdvertOrder.getAdvertId() != null) {
            return tmpAdvertOrder;
        }
        CatUtil.log(CatGroupEnum.CAT_112002.getCode());
        AdvertOrderDO advertOrder = findAdvertOrder(orderId, ORDER_TABLE);
        if (advertOrder != null && advertOrder.getAdvertId() != null) {
            return advertOrder;
        }
        CatUtil.log(CatGroupEnum.CAT_112003.getCode());
        return null;
    }

    // Reads one row by the order id's row key. It returns null when the row is missing or empty,
    // and also when any throwable occurs, after logging it and CAT event 109002.
    @HystrixCommand(commandKey = "findAdvertOrder", fallbackMethod = "findWithMysql")
    public AdvertOrderDO findAdvertOrder(String orderId, String table) {
        try {
            String rowKey = OrderRowKeyUtils.genRowKey(orderId);
            Map<String, String> row = adxOrderHbaseDataUtil.getRow(table, rowKey);
            // CollectionUtils.isEmpty is true for both a null map and an empty map, so both mean
            // "no order".
            if (CollectionUtils.isEmpty(row)) {
                return null;
            }
            AdvertOrderDO orderDO = buildOrderDO(row);
            // The order id is set from the argument after the columns are applied, so the returned
            // object always carries the id that was asked for.
            orderDO.setTalrevexOrderId(orderId);
            return orderDO;
        } catch (Throwable e) {
            logger.error("orderHbase findByOrderId error", e);
            CatUtil.log(CatGroupEnum.CAT_109002.getCode());
            return null;
        }
    }

    // Fallback for the three-table lookup; logs and returns null, the same as "not found".
    private AdvertOrderDO findWithMysql(String orderId) {
        logger.warn("orderHbase getAdvertOrderByOrderId fallback with mysql orderId={}", orderId);
        return null;
    }

    // Fallback matching the single-table lookup signature; logs and returns null.
    private AdvertOrderDO findWithMysql(String orderId, String table) {
        logger.warn("orderHbase getAdvertOrderByOrderId fallback with mysql orderId={}", orderId);
        return null;
    }

    // Maps each column name back to its enum constant and lets that constant parse the string
    // value into the new AdvertOrderDO.
    private AdvertOrderDO buildOrderDO(Map<String, String> row) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();
        for (Map.Entry<String, String> entry: row.entrySet()) {
            OrderHbaseCollEnum.getByColl(entry.getKey()).handleCollValue(advertOrderDO, entry.getValue());
        }
        return advertOrderDO;
    }

    private AdvertOrderDO buildOrderDO(Result result) {
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();
        Cell[] cells = result.rawCells();
        Stream.of(cells).forEach(cell -> {
            String collKey = new String(cell.getQualifierArray(), cell.getQualifierOffset(), cell.getQualifierLength());
            String collValue = new String(cell.getValueArray(), cell.getValueOffset(), cell.getValueLength());
            OrderHbaseCollEnum.getByColl(collKey).handleCollValue(advertOrderDO, collValue);
        });
        return advertOrderDO;
    }

}

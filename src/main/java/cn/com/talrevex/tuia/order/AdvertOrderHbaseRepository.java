/*
 * Stores advert orders as HBase rows, with one Put per order holding a fixed set of columns plus
 * an optional filter log column, and reads a row back into an order object. Single inserts go to a
 * fixed table, while batch inserts and lookups take the table name from the caller. Every public
 * call is a Hystrix command sharing a 20-thread pool with a queue of 20 and a 200 ms timeout. The
 * fallbacks only log and return false or null, so a timeout or rejection looks to callers the same
 * as a failed write or a failed lookup.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.order.enums.OrderHbaseCollEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.core.util.OrderRowKeyUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

/**
 * Hbase order 写入与查询
 *
 */
@DefaultProperties(groupKey = "Engine", threadPoolKey = "AdvertOrderHbaseRepository", threadPoolProperties = {
		@HystrixProperty(name = "coreSize", value = "20"),
		@HystrixProperty(name = "maxQueueSize", value = "20") }, commandProperties = {
		@HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200") })
@Repository
public class AdvertOrderHbaseRepository extends TuiaBaseDao {

	@Autowired
	@Qualifier("orderHbaseTemplate")
	private HbaseTemplate hbaseTemplate;

	private final static String ORDER_TABLE = "tuia_order_info";
	private final static String COLL_FAMILY = "cf";

	@HystrixCommand(commandKey = "insertOrder", fallbackMethod = "insertWithMysql")
	public boolean insertOrder(AdvertOrderDO advertOrderDO) {
		// Errors inside the callback are caught and return false. The insertWithMysql fallback is
		// therefore reached on a timeout, a pool rejection, or an error the template raises
		// outside the callback.
		return hbaseTemplate.execute(ORDER_TABLE, htable -> {
			boolean result = false;
			try {
				Put row = buildRow(advertOrderDO);
				htable.put(row);
				result = true;
			} catch (Exception e) {
				logger.error("orderHbase insert error, orderId={}", advertOrderDO.getTalrevexOrderId(), e);
				CatUtil.log(CatGroupEnum.CAT_107012.getCode());
			}
			return result;
		});
	}

	@HystrixCommand(commandKey = "insertOrders", fallbackMethod = "insertBatchHbaseTimeOut")
	public boolean insertOrders(List<AdvertOrderDO> orderDOList, String tableName) {
		return hbaseTemplate.execute(tableName, htable -> {
			boolean result = false;
			try {
				// All rows are built before any is sent, so a failure while building one order
				// skips the put for the whole batch.
				List<Put> rowList = new ArrayList<>(orderDOList.size());
				orderDOList.forEach(advertOrderDO -> rowList.add(buildRow(advertOrderDO)));
				htable.put(rowList);
				result = true;
			} catch (Exception e) {
				// The log lists every order id in the batch because the whole batch is reported as
				// a single failure.
				logger.error("orderHbase insert error, orderIds={}", orderDOList.stream().map(AdvertOrderDO::getTalrevexOrderId).collect(
						Collectors.toList()), e);
				CatUtil.log(CatGroupEnum.CAT_107012.getCode());
			}
			return result;
		});
	}

	private Put buildRow(AdvertOrderDO advertOrderDO) {
		String rowKey = OrderRowKeyUtils.genRowKey(advertOrderDO.getTalrevexOrderId());
		Put row = new Put(rowKey.getBytes());
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ID.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_ID.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_CONSUMER.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_CONSUMER.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_APP.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_APP.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_SLOT.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_SLOT.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ACTIVITY.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_ACTIVITY.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_ADVERT.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_ADVERT.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_MATERIAL.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_MATERIAL.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_PROMOTE_URL.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_PROMOTE_URL.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_GMT_CREATE.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_GMT_CREATE.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_GMT_MODIFIED.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_GMT_MODIFIED.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_REST.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_REST.handleCollKey(advertOrderDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_JSON.getColl().getBytes(),
				OrderHbaseCollEnum.COLL_JSON.handleCollKey(advertOrderDO));
		// The filter log is written only when present. Rows without it have no such cell, so
		// reading them leaves that field untouched by any handler.
		if(advertOrderDO.getFilterResultLogJson()!=null){
			row.addColumn(COLL_FAMILY.getBytes(), OrderHbaseCollEnum.COLL_FILOG.getColl().getBytes(),
					OrderHbaseCollEnum.COLL_FILOG.handleCollKey(advertOrderDO));
		}
		return row;
	}

	// This is the Hystrix fallback for insertOrder and takes the same parameters. It writes
	// nothing and only logs, then returns false just as a failed put would.
	private boolean insertWithMysql(AdvertOrderDO advertOrderDO) {
		logger.warn("orderHbase insert fallback with mysql orderId={}", advertOrderDO.getTalrevexOrderId());
		return false;
	}

	// This is the fallback for insertOrders. Its parameter list must match the command's for
	// Hystrix to bind it, and it returns false after logging the batch's ids.
	private boolean insertBatchHbaseTimeOut(List<AdvertOrderDO> orderDOList, String tableName) {
		logger.warn("inserOrders timeout fallback  orderIds={}", orderDOList.stream().map(AdvertOrderDO
				::getTalrevexOrderId).collect(
				Collectors.toList()));
		return false;
	}


	@HystrixCommand(commandKey = "findAdvertOrder", fallbackMethod = "findWithMysql")
	public AdvertOrderDO findAdvertOrder(Long  consumerId, String orderId, String tableName) {
		AdvertOrderDO result = null;
		try {
			// The lookup runs inside a monitoring transaction. If the row mapper yields null,
			// setting the id throws, and the catch below turns that into a null result.
			result = CatUtils.executeInCatTransaction(() -> {
				String rowKey = OrderRowKeyUtils.genRowKey(orderId);
				AdvertOrderDO orderDO = hbaseTemplate.get(tableName, rowKey, COLL_FAMILY,this::buildOrderDO);
				// The order id is set from the argument because the mapper fills fields only from
				// the column cells.
				orderDO.setTalrevexOrderId(orderId);
				return orderDO;
			}, "orderHbase", "findByOrderId");
		} catch (Throwable e) {
			logger.error("orderHbase findByOrderId error",e);
			CatUtil.log(CatGroupEnum.CAT_107013.getCode());
		}
		return result;
	}
	// This is the fallback for findAdvertOrder on a timeout or a rejection. It logs the id and
	// table and returns null, the same as a failed lookup.
	private AdvertOrderDO findWithMysql(Long consumerId, String orderId, String tableName) {
		logger.warn("orderHbase getAdvertOrderByOrderId fallback with mysql orderId={}, tableName:{}", orderId, tableName);
		return null;
	}

	private AdvertOrderDO buildOrderDO(Result result, int rowNum) {
		AdvertOrderDO advertOrderDO = new AdvertOrderDO();
		Cell[] cells = result.rawCells();
		Stream.of(cells).forEach(cell -> {
			// Each cell is routed to its column handler by qualifier name. The qualifier is
			// decoded with the platform default charset, matching the getBytes call used for
			// column names in buildRow.
			String collKey = new String(cell.getQualifierArray(), cell.getQualifierOffset(), cell.getQualifierLength());
			String collValue = new String(cell.getValueArray(), cell.getValueOffset(), cell.getValueLength());
			OrderHbaseCollEnum.getByColl(collKey).handleCollValue(advertOrderDO, collValue);
		});
		return advertOrderDO;
	}
}

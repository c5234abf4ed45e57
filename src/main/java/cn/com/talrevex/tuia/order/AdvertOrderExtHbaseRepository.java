/*
 * Writes and reads an order's two extension columns in one HBase table, keyed by a row key derived
 * from the order id. Inserting builds one Put from the data object through the column enum and
 * returns success as a boolean. Reading fetches the row, maps each cell onto a new data object
 * through the same enum, then sets the order id, which is not taken from the cells. Both calls are
 * Hystrix commands sharing a 20-thread pool with a queue of 20 and a 200 ms timeout. Neither
 * declares a fallback, so a timeout or a rejected call reaches the caller as an exception rather
 * than false or null.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.order.enums.OrderExtHbaseCollEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.core.util.OrderRowKeyUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.netflix.hystrix.contrib.javanica.annotation.DefaultProperties;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.stream.Stream;

import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

@DefaultProperties(groupKey = "Engine", threadPoolKey = "AdvertOrderExtHbaseRepository", threadPoolProperties = {
		@HystrixProperty(name = "coreSize", value = "20"),
		@HystrixProperty(name = "maxQueueSize", value = "20") }, commandProperties = {
		@HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "200") })
@Repository
public class AdvertOrderExtHbaseRepository extends TuiaBaseDao {

	@Autowired
	@Qualifier("orderHbaseTemplate")
	private HbaseTemplate hbaseTemplate;

	private final static String ORDER_EXT_TABLE = "tuia_order_ext_info";
	private final static String COLL_FAMILY = "cf";

	@HystrixCommand(commandKey = "insertOrderExt")
	public boolean insertOrderExt(AdvertOrderExtDO orderExtDO) {
		// Exceptions raised while building or writing the row are caught inside the callback, so a
		// failed put logs, records a monitoring event and returns false.
		return hbaseTemplate.execute(ORDER_EXT_TABLE, htable -> {
			boolean result = false;
			try {
				Put row = buildRow(orderExtDO);
				htable.put(row);
				result = true;
			} catch (Exception e) {
				logger.error("orderExtHbase insert error, orderId={}", orderExtDO.getTalrevexOrderId(), e);
				CatUtil.log(CatGroupEnum.CAT_107020.getCode());
			}
			return result;
		});
	}

	private Put buildRow(AdvertOrderExtDO orderExtDO) {
		// The read path uses the same helper to build the row key, so a row written here is found
		// by findAdvertOrderExt with the same order id.
		String rowKey = OrderRowKeyUtils.genRowKey(orderExtDO.getTalrevexOrderId());
		Put row = new Put(rowKey.getBytes());
		row.addColumn(COLL_FAMILY.getBytes(), OrderExtHbaseCollEnum.COLL_EURL.getColl().getBytes(),
				OrderExtHbaseCollEnum.COLL_EURL.handleCollKey(orderExtDO));
		row.addColumn(COLL_FAMILY.getBytes(), OrderExtHbaseCollEnum.COLL_CURL.getColl().getBytes(),
				OrderExtHbaseCollEnum.COLL_CURL.handleCollKey(orderExtDO));
		return row;
	}

	@HystrixCommand(commandKey = "findAdvertOrderExt")
	public AdvertOrderExtDO findAdvertOrderExt(String orderId) {
		AdvertOrderExtDO result = null;
		try {
			// Any Throwable from the lookup is logged and gives a null result. This includes the
			// id setter throwing when the mapper yields null.
			result = CatUtils.executeInCatTransaction(() -> {
				String rowKey = OrderRowKeyUtils.genRowKey(orderId);
				AdvertOrderExtDO orderDO = hbaseTemplate.get(ORDER_EXT_TABLE, rowKey, COLL_FAMILY, this::buildOrderExtDO);
				orderDO.setTalrevexOrderId(orderId);
				return orderDO;
			}, "orderHbase", "findByOrderId");
		} catch (Throwable e) {
			logger.error("orderHbase findByOrderId error", e);
			CatUtil.log(CatGroupEnum.CAT_107013.getCode());
		}
		return result;
	}

	private AdvertOrderExtDO buildOrderExtDO(Result result, int rowNum) {
		AdvertOrderExtDO advertOrderExtDO = new AdvertOrderExtDO();
		Cell[] cells = result.rawCells();
		Stream.of(cells).forEach(cell -> {
			// The qualifier is decoded with the platform default charset, matching the getBytes
			// call that encodes column names in buildRow.
			String collKey = new String(cell.getQualifierArray(), cell.getQualifierOffset(), cell.getQualifierLength());
			String collValue = new String(cell.getValueArray(), cell.getValueOffset(), cell.getValueLength());
			OrderExtHbaseCollEnum.getByColl(collKey).handleCollValue(advertOrderExtDO, collValue);
		});
		return advertOrderExtDO;
	}
}

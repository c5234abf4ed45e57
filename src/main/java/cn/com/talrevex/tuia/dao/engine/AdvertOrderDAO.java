/*
 * Declares persistence operations for advert orders: single inserts, list inserts for relog and
 * batch use, a DSP insert taking an order with its extension, a formal-order save, and lookups of
 * an order by advert, order number and consumer number, or of an extension by advert and order id.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

/**
 * Every method declares TuiaException except getAdvertOrderExt.
 */
public interface AdvertOrderDAO {
	
	public int insert(AdvertOrderDO advertOrder) throws TuiaException;

    public int insertForRelog(List<AdvertOrderDO> advertOrders) throws TuiaException;

    public AdvertOrderDO getAdvertOrder(Long advertId, String orderNum, String consumerNum) throws TuiaException;

	public int insertForDsp(AdvertOrderDO advertOrder, AdvertOrderExtDO advertOrderExt) throws TuiaException;

	public AdvertOrderExtDO getAdvertOrderExt(Long advertId, String orderId);

	public int saveFormalOrder(AdvertOrderDO advertOrderDO) throws TuiaException;

	public int batchInsertOrder(List<AdvertOrderDO> advertOrderDOList) throws TuiaException;
}

/*
 * Declares advert order persistence: inserting an order and finding one either by order id alone
 * or by advert id together with order id.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AdvertOrderDAO {

    public int insert(AdvertOrderDO advertOrder) throws TuiaException;

    AdvertOrderDO getAdvertOrderByOrderId(Long advertId, String orderId)throws TuiaException;

	/**
	 * 根据orderId查找广告订单
	 * @param orderId
	 * @return
	 * @throws TuiaException
	 */
	AdvertOrderDO getAdvertOrder(String orderId) throws TuiaException;

}

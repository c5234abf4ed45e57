/*
 * Declares a lookup of one advert order record by its string order id.
 */
package cn.com.talrevex.tuia.core.biz.dao.order;

import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;

public interface OrderDAO {

     public AdvertOrderDO selectByOrderId(String orderId);
}

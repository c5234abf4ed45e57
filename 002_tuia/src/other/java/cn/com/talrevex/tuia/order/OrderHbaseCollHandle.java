/*
 * Contract for one order column: producing its bytes or string from an order, and writing a stored
 * string back into an order.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;

public interface OrderHbaseCollHandle {

    byte[] handleCollKey(AdvertOrderDO advertOrderDO);

    String handleCollKeyString(AdvertOrderDO advertOrderDO);

    void handleCollValue(AdvertOrderDO advertOrderDO, String colValue);
}

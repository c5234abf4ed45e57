/*
 * Per-column contract: encode an order field to bytes, and parse its string value back.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;

public interface OrderHbaseCollHandle {

	byte[] handleCollKey(AdvertOrderDO orderDO);

	void handleCollValue(AdvertOrderDO orderDO, String val);
}

/*
 * Per-column contract: encode an extension order field to bytes, and parse it back.
 */
package cn.com.talrevex.tuia.order;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;

public interface OrderExtHbaseCollHandle {

	byte[] handleCollKey(AdvertOrderExtDO orderDO);

	void handleCollValue(AdvertOrderExtDO orderDO, String val);
}

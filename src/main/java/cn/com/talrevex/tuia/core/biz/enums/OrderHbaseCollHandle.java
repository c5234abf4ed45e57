package cn.com.talrevex.tuia.core.biz.enums;

import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;

/**
 * Description: 抽离Hbase的列簇操作
 */
public interface OrderHbaseCollHandle {

    /**
     * 取出订单中该列的值并转成字节
     */
    byte[] handleCollKey(AdvertOrderDO orderDO);

    /**
     * 将该列的值写回订单
     */
    void handleCollValue(AdvertOrderDO orderDO, String value);

}

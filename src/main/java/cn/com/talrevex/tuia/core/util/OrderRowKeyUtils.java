/*
 * Turns an order id into an HBase row key by reversing it.
 */
package cn.com.talrevex.tuia.core.util;

/**
 * 订单 HBase rowKey 工具
 */
public class OrderRowKeyUtils {

    /**
     * The row key is the order id reversed, so sequential ids spread over regions, as
     * HbaseUtil does with advert ids: "1234" gives "4321".
     */
    public static String genRowKey(String orderId) {
        // Consecutive ids 1230 and 1231 become 0321 and 1321, which start with different
        // characters. A null id throws.
        return new StringBuilder(orderId).reverse().toString();
    }
}

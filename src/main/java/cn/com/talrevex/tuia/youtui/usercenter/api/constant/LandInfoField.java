/*
 * Holds two string field-key constants in a class whose private constructor blocks instantiation.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public class LandInfoField {
    /**
     * 订单编号
     */
    public static final String ORDER_ID = "orderId";

    /**
     * 产品id
     */
    public static final String PRODUCT = "product";

    private LandInfoField(){

    }
}

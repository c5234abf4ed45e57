/*
 * Holds field-name string constants; the private constructor prevents instantiation.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public class LandInfoField {
    public static final String ORDER_ID = "orderId";
    public static final String PRODUCT = "product";

    private LandInfoField() {}
}

/*
 * Payment error codes; the code string equals the constant name, so name() and getCode() return
 * the same text.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * cn.com.talrevex.tuia.news.center.enums
 *
 * @desc 支付宝交易码错误
 */
public enum AlipayErrorCode {

    PAYER_BALANCE_NOT_ENOUGH("PAYER_BALANCE_NOT_ENOUGH");

    private String code;

    public String getCode() {
        return code;
    }

    AlipayErrorCode(String code) {
        this.code = code;
    }

}

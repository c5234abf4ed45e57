/*
 * Numbers the reasons coins are spent; SETTLE, code 1, is the only one.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum CoinExpenseCode {
    SETTLE(1);

    private Integer code;

    public Integer getCode() {
        return code;
    }

    CoinExpenseCode(Integer code) {
        this.code = code;
    }
}

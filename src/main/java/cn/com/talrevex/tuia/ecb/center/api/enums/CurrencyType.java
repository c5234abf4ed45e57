/*
 * Currency of an amount, where RMB is stored as 0 for cash and DEPOSIT as 1 for water drops.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public enum CurrencyType {
    /**
     * 币种类型 0 现金 1 水滴
     */
    RMB(0),
    DEPOSIT(1);

    private Integer type;

    CurrencyType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}

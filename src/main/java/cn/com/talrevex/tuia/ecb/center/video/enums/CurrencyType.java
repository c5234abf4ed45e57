/*
 * Currency kinds as integer types: RMB is 0 and DEPOSIT is 1.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

public enum CurrencyType {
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

/*
 * Names two money kinds, CASH and CASH_BACK, each holding only a description string.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum MoneyType {


    CASH("现金"),
    CASH_BACK("返货");


    private String desc;

    MoneyType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}

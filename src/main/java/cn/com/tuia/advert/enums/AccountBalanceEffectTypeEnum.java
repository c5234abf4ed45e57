/*
 * Enum of three codes, 1 to 3, each with a label; the code is read through getType, and no lookup
 * maps a code back to its constant.
 */
package cn.com.tuia.advert.enums;

/**
 * Why an account balance record was written when the main type switched.
 */
public enum AccountBalanceEffectTypeEnum {
    ADVERTISE_CONSUME(1, "广告消耗"),
    ADVERTISE_ZERO_BALANCE(2, "广告主余额为零"),
    PRIMARY_AGENT_SWITCH_SELLER(3, "一级代理商切换销售主体");

    private final Integer type;
    private final String desc;

    AccountBalanceEffectTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}

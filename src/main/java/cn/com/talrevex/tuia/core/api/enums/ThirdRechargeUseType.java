/*
 * Labels third-party recharges by purpose, pairing each numeric type code with a readable
 * description; the fields are final, so constants never change.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 第三方充值用途枚举
 */
public enum ThirdRechargeUseType {

    /**
     * 第三方普通充值
     */
    NORMAL(1, "账户正常充值"),

    /**
     * 第三方基础保证金充值
     */
    EARNEST_MONEY(2, "基础保证金充值"),

    /**
     * 第三方业务保证金充值
     */
    EARNEST_MONEY_BIZ(3, "业务保证金充值");

    /**
     * This code is not the ordinal: NORMAL has ordinal 0 but type 1.
     */
    private final Integer type;

    private final String desc;

    ThirdRechargeUseType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

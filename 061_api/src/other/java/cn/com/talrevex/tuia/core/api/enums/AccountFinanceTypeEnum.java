/*
 * Defines account finance record types, each with a numeric code and a short description. A static
 * map built from all constants lets callers turn a stored code back into its constant with
 * getByCode.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AccountFinanceTypeEnum {

    BALANCE_RECHARGE(10,"账号充值"),
    BALANCE_REFUND(11,"平台退款"),
    /**
     * Codes 12 and 22, 15 and 24, and 16 and 25 carry the same description, so only the code or
     * the constant tells these pairs apart.
     */
    BALANCE_RECHARGE_AD_IN(12,"代理商划账"),
    BALANCE_THIRD_PARTY_RECHARGE(14,"在线充值"),
    BALANCE_CONSUMER_CORRECTION_IN(15,"消费修正"),
    BALANCE_CALL_BACK_AGENT_IN(16,"代理商回拨"),
    ADVERTISER_THIRD_PARTY_RECHARGE(17,"广告主充值"),
    BALANCE_ADVERT_EXPEND(20,"广告扣费"),
    BALANCE_RECHARGE_AGENT_OUT(22,"代理商划账"),
    BALANCE_CONSUMER_CORRECTION_OUT(24,"消费修正"),
    BALANCE_CALL_BACK_AD_OUT(25,"代理商回拨"),
    ;
    private Integer code;
    private String desc;

    /**
     * Filled once from values() in the static block. This works because enum constants are created
     * before this block runs.
     */
    private static Map<Integer, AccountFinanceTypeEnum> enumMap;
    static {
        enumMap = Maps.newHashMap();
        for (AccountFinanceTypeEnum typeEnum : AccountFinanceTypeEnum.values()) {
            enumMap.put(typeEnum.code, typeEnum);
        }
    }
    AccountFinanceTypeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for an unknown or null code. For example, 13 is not assigned, so getByCode(13)
     * returns null.
     */
    public static AccountFinanceTypeEnum getByCode(Integer code) {
        return enumMap.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

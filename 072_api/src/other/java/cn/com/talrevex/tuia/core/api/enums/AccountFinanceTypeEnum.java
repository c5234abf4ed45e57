/*
 * Maps the integer codes of wallet fund-flow entries to Chinese display labels. Codes 10–17 are
 * credits and codes 20–26 are debits. A static lookup map is filled once at class load so that
 * getByCode can turn a stored code back into its constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 钱包资金流水类型
 */
public enum AccountFinanceTypeEnum {
    /**
     * 充值
     */
    BALANCE_RECHARGE(10, "账号充值"),
    BALANCE_RECHARGE_AD_IN(12, "代理商划账"),
    BALANCE_PRESENT(13, "赠送金额"),
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值"),

    BALANCE_CONSUMER_CORRECTION_IN(15, "消费修正"),
    BALANCE_CALL_BACK_AGENT_IN(16, "代理商回拨"),
    ADVERTISER_THIRD_PARTY_RECHARGE(17, "广告主充值"),
    /**
     * 扣费
     */
    BALANCE_ADVERT_EXPEND(20, "广告扣费"),
    BALANCE_DEDUCTED(21, "扣除金额"),
    /**
     * This label repeats code 12's, and codes 15/24 and 16/25 also share labels, so a desc does
     * not identify a single constant.
     */
    BALANCE_RECHARGE_AGENT_OUT(22, "代理商划账"),
    BALANCE_CONSUMER_CORRECTION_OUT(24, "消费修正"),
    BALANCE_CALL_BACK_AD_OUT(25, "代理商回拨"),
    BALANCE_DEDUCTED_CASH_BACK(26, "扣除返货"),
    ;

    private Integer code;
    private String desc;
    private static Map<Integer, AccountFinanceTypeEnum> enumMap = Maps.newHashMap();



    static {
        for (AccountFinanceTypeEnum financeTypeEnum : AccountFinanceTypeEnum.values()) {
            enumMap.put(financeTypeEnum.code, financeTypeEnum);
        }
    }



    private AccountFinanceTypeEnum(int code, String desc) {
        this.code=code;
        this.desc = desc;
    }
    public static AccountFinanceTypeEnum getByCode(Integer code){
        // Returns null for a null code or one not listed.
        return enumMap.get(code);
    }

    public  int getCode() {
        // Unboxing cannot fail, because the constructor always sets code from a primitive int.
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

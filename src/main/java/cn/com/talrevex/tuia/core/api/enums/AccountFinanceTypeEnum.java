/*
 * Defines account fund-change types, each a numeric code with a Chinese label, and maps a stored
 * code back to its constant through a static map filled once at class load; inbound codes start
 * with 1, outbound with 2.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Desc： 资金变化相关枚举类
 */
public enum AccountFinanceTypeEnum {

    /**
     * 入账类型
     */
    BALANCE_RECHARGE(10, "账号充值"),
    /**
     * Three-digit codes such as 101 are separate map entries, so looking up 101 never yields
     * BALANCE_RECHARGE (10).
     */
    BALANCE_RECHARGE_ONLINE(101, "线上充值-充值现金"),
    BALANCE_RECHARGE_OFFLINE(102, "线下转账-充值现金"),
    BALANCE_RECHARGE_ADJUST(103, "消费调整-充值现金"),
    BALANCE_RECHARGE_MOVE(104, "账户迁移-充值现金"),
    BALANCE_RECHARGE_FIX(105, "修偏-充值现金"),
    BALANCE_RECHARGE_CREDIT(106, "授信-充值现金"),
    BALANCE_RECHARGE_OTHER(107, "其他-充值现金"),
    BALANCE_RECHARGE_AD_IN(12, "代理商划账"),
    BALANCE_PRESENT(13, "赠送金额"),
    BALANCE_PRESENT_ONLINE(131, "线上充值-充值返货"),
    BALANCE_PRESENT_OFFLINE(132, "线下转账-充值返货"),
    BALANCE_PRESENT_ADJUST(133, "消费调整-充值返货"),
    BALANCE_PRESENT_BACK(134, "季度返货-充值返货"),
    BALANCE_PRESENT_MOVE(135, "账户迁移-充值返货"),
    BALANCE_PRESENT_FIX(136, "修偏-充值返货"),
    BALANCE_PRESENT_OTHER(137, "其他-充值返货"),
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值"),
    BALANCE_CONSUMER_CORRECTION_IN(15, "消费修正"),
    BALANCE_CALL_BACK_AGENT_IN(16, "代理商回拨"),
    ADVERTISER_THIRD_PARTY_RECHARGE(17, "广告主充值"),

    /**
     * 出账类型
     */
    BALANCE_ADVERT_EXPEND(20, "广告扣费"),
    BALANCE_DEDUCTED(21, "扣除金额"),
    BALANCE_DEDUCTED_CASH(211, "退款扣除-扣除现金"),
    BALANCE_DEDUCTED_ADJUST(212, "消费调整-扣除现金"),
    BALANCE_DEDUCTED_MOVE(213, "账户迁移-扣除现金"),
    BALANCE_DEDUCTED_FIX(214, "修偏-扣除现金"),
    BALANCE_DEDUCTED_OTHER(215, "其他-扣除现金"),
    /**
     * Labels repeat across directions (12 and 22 both read 代理商划账), so only the code identifies a
     * type.
     */
    BALANCE_RECHARGE_AGENT_OUT(22, "代理商划账"),
    BALANCE_CONSUMER_CORRECTION_OUT(24, "消费修正"),
    BALANCE_CALL_BACK_AD_OUT(25, "代理商回拨"),
    BALANCE_DEDUCTED_CASH_BACK(26, "扣除返货"),
    DEDUCTED_CASH_BACK_REFUND(261, "退款扣除-扣除返货"),
    DEDUCTED_CASH_BACK_ADJUST(262, "消费调整-扣除返货"),
    DEDUCTED_CASH_BACK_MOVE(263, "账户迁移-扣除返货"),
    DEDUCTED_CASH_BACK_FIX(264, "修偏-扣除返货"),
    DEDUCTED_CASH_BACK_QUARTER(265, "季返扣除-扣除返货"),
    DEDUCTED_CASH_BACK_OTHER(266, "其他-扣除返货");


    private Integer code;
    private String desc;

    /**
     * Filled in the static block, not the constructor, because static fields are not yet
     * initialized while enum constants are built.
     */
    private static Map<Integer, AccountFinanceTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (AccountFinanceTypeEnum type : values()) {
            enumMap.put(type.code, type);
        }
    }

    AccountFinanceTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Returns null for an unknown or null code, e.g. 11 or 23.
     */
    public static AccountFinanceTypeEnum getByCode(Integer code){
        return enumMap.get(code);
    }

    /**
     * Unboxing is safe because the constructor only accepts a primitive int.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}

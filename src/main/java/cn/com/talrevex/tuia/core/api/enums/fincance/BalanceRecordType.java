/*
 * Lists finance record types. Each constant has an integer type code, a group label, a detail
 * label and a rechargeType channel code. A static map keyed by type code is built once after the
 * constants exist, and getByType reads that map. getDetailByType scans the values instead and
 * falls back to an empty string. getRecordTypeListByRechargeType gathers the type codes that share
 * one rechargeType. Three-digit codes extend a two-digit parent, so 211 to 215 sit under 21.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * 财务记录类型枚举
 */
public enum BalanceRecordType {
    /*
        充值现金：
        101:充值现金(线下转账)
        102:充值现金(消费调整)
        103:充值现金(账户迁移)
        104:充值现金(修偏)
        105:充值现金(授信)
        106:充值现金(其他)
    */
    //加钱
    BALANCE_RECHARGE(10, "账号充值", "充值现金", -1),
    /**
     * The last argument is the rechargeType that getRecordTypeListByRechargeType matches on. The
     * parent BALANCE_RECHARGE above carries -1 rather than a channel of its own.
     */
    BALANCE_RECHARGE_OFFLINE(101, "账号充值", "充值现金(线下转账)", 2),
    BALANCE_RECHARGE_ADJUST(102, "账号充值", "充值现金(消费调整)", 4),
    BALANCE_RECHARGE_MOVE(103, "账号充值", "充值现金(账户迁移)", 6),
    BALANCE_RECHARGE_FIX(104, "账号充值", "充值现金(修偏)", 7),
    BALANCE_RECHARGE_CREDIT(105, "账号充值", "充值现金(授信)", 9),
    BALANCE_RECHARGE_OTHER(106, "账号充值", "充值现金(其他)", 0),
    /**
     * Codes 12, 121 and 122 share rechargeType 10 with 22, 221 and 222 below, so a query for 10
     * returns all six.
     */
    BALANCE_RECHARGE_AD_IN(12, "代理商划账", "代理商划账(收入)", 10),
    BALANCE_RECHARGE_AD_IN_CASH(121, "代理商划账", "代理商划账(现金收入)", 10),
    BALANCE_RECHARGE_AD_IN_CASH_BACK(122, "代理商划账", "代理商划账(返货收入)", 10),
    //送钱
    BALANCE_PRESENT(13, "赠送金额", "充值返货", -1),
    /**
     * rechargeType 1 appears on 131, 14 and 17 only, so a query for 1 returns [131, 14, 17] in
     * declaration order.
     */
    BALANCE_PRESENT_ONLINE(131, "赠送金额", "充值返货(线上充值)", 1),
    BALANCE_PRESENT_OFFLINE(132, "赠送金额", "充值返货(线下转账)", 2),
    BALANCE_PRESENT_ADJUST(133, "赠送金额", "充值返货(消费调整)", 4),
    BALANCE_PRESENT_BACK(134, "赠送金额", "充值返货(季度返货)", 5),
    BALANCE_PRESENT_MOVE(135, "赠送金额", "充值返货(账户迁移)", 6),
    BALANCE_PRESENT_FIX(136, "赠送金额", "充值返货(修偏)", 7),
    BALANCE_PRESENT_OTHER(137, "赠送金额", "充值返货(其他)", 0),
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值", "代理商在线充值", 1),
    /**
     * All correction and call-back entries use -1, so a query for -1 returns them together with
     * parents such as 10, 13, 20, 21 and 26.
     */
    BALANCE_CONSUMER_CORRECTION_IN(15, "消费修正", "消费修正", -1),
    BALANCE_CONSUMER_CORRECTION_IN_CASH(151, "消费修正", "消费修正(充值现金)", -1),
    BALANCE_CONSUMER_CORRECTION_IN_CASH_BACK(152, "消费修正", "消费修正(充值返货)", -1),
    BALANCE_CALL_BACK_AGENT_IN(16, "代理商回拨", "代理商回拨(收入)", -1),
    BALANCE_CALL_BACK_AGENT_IN_CASH(161, "代理商回拨", "代理商回拨(现金收入)", -1),
    BALANCE_CALL_BACK_AGENT_IN_CASH_BACK(162, "代理商回拨", "代理商回拨(返货收入)", -1),
    ADVERTISER_THIRD_PARTY_RECHARGE(17, "广告主充值", "广告主在线充值", 1),
    BALANCE_ADVERT_EXPEND(20, "广告扣费", "广告扣费", -1),
    //减钱
    BALANCE_DEDUCTED(21, "扣除现金", "扣除金额", -1),
    BALANCE_DEDUCTED_CASH(211, "扣除现金", "扣除现金(退款扣除)", 3),
    BALANCE_DEDUCTED_ADJUST(212, "扣除现金", "扣除现金(消费调整)", 4),
    BALANCE_DEDUCTED_MOVE(213, "扣除现金", "扣除现金(账户迁移)", 6),
    BALANCE_DEDUCTED_FIX(214, "扣除现金", "扣除现金(修偏)", 7),
    BALANCE_DEDUCTED_OTHER(215, "扣除现金", "扣除现金(其他)", 0),
    BALANCE_RECHARGE_AGENT_OUT(22, "代理商划账", "代理商划账(支出)", 10),
    BALANCE_RECHARGE_AGENT_OUT_CASH(221, "代理商划账", "代理商划账(现金支出)", 10),
    BALANCE_RECHARGE_AGENT_OUT_CASH_BACK(222, "代理商划账", "代理商划账(返货支出)", 10),
    BALANCE_CONSUMER_CORRECTION_OUT(24, "消费修正", "消费修正", -1),
    BALANCE_CONSUMER_CORRECTION_OUT_CASH(241, "消费修正", "消费修正(扣除现金)", -1),
    BALANCE_CONSUMER_CORRECTION_OUT_CASH_BACK(242, "消费修正", "消费修正(扣除返货)", -1),
    BALANCE_CALL_BACK_AD_OUT(25, "代理商回拨", "代理商回拨(支出)", -1),
    BALANCE_CALL_BACK_AD_OUT_CASH(251, "代理商回拨", "代理商回拨(现金支出)", -1),
    BALANCE_CALL_BACK_AD_OUT_CASH_BACK(252, "代理商回拨", "代理商回拨(返货支出)", -1),
    BALANCE_DEDUCTED_CASH_BACK(26, "扣除返货", "扣除返货", -1),
    DEDUCTED_CASH_BACK_REFUND(261, "扣除返货", "扣除返货(退款扣除)", 3),
    DEDUCTED_CASH_BACK_ADJUST(262, "扣除返货", "扣除返货(消费调整)", 4),
    DEDUCTED_CASH_BACK_MOVE(263, "扣除返货", "扣除返货(账户迁移)", 6),
    DEDUCTED_CASH_BACK_FIX(264, "扣除返货", "扣除返货(修偏)", 7),
    /**
     * 265 is the only constant with rechargeType 8.
     */
    DEDUCTED_CASH_BACK_QUARTER(265, "扣除返货", "扣除返货(季返扣除)", 8),
    /**
     * rechargeType 0 marks the 其他 variant of each group: 106, 137, 215 and 266.
     */
    DEDUCTED_CASH_BACK_OTHER(266, "扣除返货", "扣除返货(其他)", 0);

    /**
     * Every shown constant has a distinct code. The code is the enumMap key, so a repeated code
     * would let the later constant replace the earlier one.
     */
    private int type;
    private String remark;
    private String detail;
    private int rechargeType;


    /**
     * Declared before the static block, so the map exists when that block runs after all constants
     * are constructed.
     */
    private static Map<Integer, BalanceRecordType> enumMap = Maps.newHashMap();

    static {
        for (BalanceRecordType typeEnum : BalanceRecordType.values()) {
            enumMap.put(typeEnum.type, typeEnum);
        }
    }

    BalanceRecordType(int type, String remark, String detail, int rechargeType) {
        this.type = type;
        this.remark = remark;
        this.detail = detail;
        this.rechargeType = rechargeType;
    }

    /**
     * A null or unknown code finds no entry and throws. For example, 211 returns
     * BALANCE_DEDUCTED_CASH while 23 throws.
     */
    public static BalanceRecordType getByType(Integer type) {
        BalanceRecordType balanceRecordType = enumMap.get(type);
        if (balanceRecordType == null) {
            throw new BalanceRecordNonExistsException();
        }
        return balanceRecordType;
    }

    /**
     * The null check comes first because the int comparison below unboxes rechargeType and would
     * fail on null.
     */
    public static List<Integer> getRecordTypeListByRechargeType(Integer rechargeType) {
        List<Integer> recordTypeList = Lists.newArrayList();
        if (rechargeType == null) {
            return recordTypeList;
        }
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            int balanceRechargeType = balanceRecordType.getRechargeType();
            if (balanceRechargeType == rechargeType) {
                recordTypeList.add(balanceRecordType.getType());
            }
        }
        return recordTypeList;
    }

    /**
     * It is private, so outside callers can only catch it as a RuntimeException.
     */
    private static class BalanceRecordNonExistsException extends RuntimeException {
        BalanceRecordNonExistsException() {
            super("不存在的财务记录类型");
        }
    }

    /**
     * An unknown code returns an empty string instead of throwing as getByType does. For example,
     * 104 gives 充值现金(修偏) and 999 gives "".
     */
    public static String getDetailByType(int type){
        for(BalanceRecordType balanceRecordType : BalanceRecordType.values()){
            if(balanceRecordType.getType() == type){
                return balanceRecordType.getDetail();
            }
        }
        return "";
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getRechargeType() {
        return rechargeType;
    }
}

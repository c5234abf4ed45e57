/*
 * Defines account ledger record types: each has a numeric type code, a category remark, a detail
 * label and a commission category (rechargeType). A static map keyed by type code lets getByType
 * resolve a code or throw. getRecordTypeListByRechargeType scans every constant to collect the
 * codes that share one commission category. getDetailByType scans linearly and returns an empty
 * string when nothing matches.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * 账户流水记录的类型
 */
public enum BalanceRecordType {

    /**
     * A rechargeType of -1 is outside the 0–10 categories listed at the field. These constants are
     * returned by getRecordTypeListByRechargeType only when -1 itself is passed.
     */
    BALANCE_RECHARGE(10, "账号充值", "充值现金",-1),
    BALANCE_RECHARGE_OFFLINE(101, "账号充值", "充值现金(线下转账)",2),
    BALANCE_RECHARGE_MOVE(103, "账号充值", "充值现金(账户迁移)",6),
    BALANCE_RECHARGE_CREDIT(105, "账号充值", "充值现金(授信)",9),
    BALANCE_RECHARGE_OTHER(106, "账号充值", "充值现金(其他)",0),
    BALANCE_RECHARGE_AD_IN(12, "代理商划账", "代理商划账(收入)",10),
    BALANCE_RECHARGE_AD_IN_CASH(121, "代理商划账", "代理商划账(现金收入)",10),
    BALANCE_RECHARGE_AD_IN_CASH_BACK(122, "代理商划账", "代理商划账(返货收入)",10),
    BALANCE_PRESENT(13, "赠送金额", "充值返货",-1),
    BALANCE_PRESENT_ONLINE(131, "赠送金额", "充值返货(线上充值)", 1),
    BALANCE_PRESENT_OFFLINE(132, "赠送金额", "充值返货(线下转账)", 2),
    BALANCE_PRESENT_BACK(134, "赠送金额", "充值返货(季度返货)", 5),
    BALANCE_PRESENT_MOVE(135, "赠送金额", "充值返货(账户迁移)", 6),
    BALANCE_PRESENT_OTHER(137, "赠送金额", "充值返货(其他)", 0),
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值", "代理商在线充值", 1),
    /**
     * Types 15 and 24 share the same remark and detail text. Only the type code tells them apart,
     * so getDetailByType gives the same label for both.
     */
    BALANCE_CONSUMER_CORRECTION_IN(15, "消费修正", "消费修正",-1),
    BALANCE_CONSUMER_CORRECTION_IN_CASH(151, "消费修正", "消费修正(充值现金)",-1),
    BALANCE_CONSUMER_CORRECTION_IN_CASH_BACK(152, "消费修正", "消费修正(充值返货)",-1),
    BALANCE_RECHARGE_ADJUST(102, "消费修正", "充值现金(消费调整)",4),
    BALANCE_RECHARGE_FIX(104, "消费修正", "充值现金(修偏)",7),
    BALANCE_PRESENT_ADJUST(133, "消费修正", "充值返货(消费调整)", 4),
    BALANCE_PRESENT_FIX(136, "消费修正", "充值返货(修偏)", 7),
    BALANCE_CALL_BACK_AGENT_IN(16, "代理商回拨", "代理商回拨(收入)",-1),
    BALANCE_CALL_BACK_AGENT_IN_CASH(161, "代理商回拨", "代理商回拨(现金收入)",-1),
    BALANCE_CALL_BACK_AGENT_IN_CASH_BACK(162, "代理商回拨", "代理商回拨(返货收入)",-1),
    ADVERTISER_THIRD_PARTY_RECHARGE(17, "广告主充值", "广告主在线充值", 1),
    BALANCE_ADVERT_EXPEND(20, "广告扣费", "广告扣费",-1),
    BALANCE_DEDUCTED(21, "扣除现金", "扣除金额",-1),
    BALANCE_DEDUCTED_CASH(211, "扣除现金", "扣除现金(退款扣除)",3),
    BALANCE_DEDUCTED_MOVE(213, "扣除现金", "扣除现金(账户迁移)",6),
    BALANCE_DEDUCTED_OTHER(215, "扣除现金", "扣除现金(其他)",0),
    BALANCE_RECHARGE_AGENT_OUT(22, "代理商划账", "代理商划账(支出)",10),
    BALANCE_RECHARGE_AGENT_OUT_CASH(221, "代理商划账", "代理商划账(现金支出)",10),
    BALANCE_RECHARGE_AGENT_OUT_CASH_BACK(222, "代理商划账", "代理商划账(返货支出)",10),
    BALANCE_CONSUMER_CORRECTION_OUT(24, "消费修正", "消费修正",-1),
    BALANCE_CONSUMER_CORRECTION_OUT_CASH(241, "消费修正", "消费修正(扣除现金)",-1),
    BALANCE_CONSUMER_CORRECTION_OUT_CASH_BACK(242, "消费修正", "消费修正(扣除返货)",-1),
    BALANCE_DEDUCTED_ADJUST(212, "消费修正", "扣除现金(消费调整)",4),
    BALANCE_DEDUCTED_FIX(214, "消费修正", "扣除现金(修偏)",7),
    DEDUCTED_CASH_BACK_ADJUST(262, "消费修正", "扣除返货(消费调整)",4),
    DEDUCTED_CASH_BACK_FIX(264, "消费修正", "扣除返货(修偏)",7),
    BALANCE_CALL_BACK_AD_OUT(25, "代理商回拨", "代理商回拨(支出)",-1),
    BALANCE_CALL_BACK_AD_OUT_CASH(251, "代理商回拨", "代理商回拨(现金支出)",-1),
    BALANCE_CALL_BACK_AD_OUT_CASH_BACK(252, "代理商回拨", "代理商回拨(返货支出)",-1),
    BALANCE_DEDUCTED_CASH_BACK(26, "扣除返货", "扣除返货",-1),
    DEDUCTED_CASH_BACK_REFUND(261, "扣除返货", "扣除返货(退款扣除)",3),
    DEDUCTED_CASH_BACK_MOVE(263, "扣除返货", "扣除返货(账户迁移)",6),
    DEDUCTED_CASH_BACK_QUARTER(265, "扣除返货", "扣除返货(季返扣除)",8),
    DEDUCTED_CASH_BACK_OTHER(266, "扣除返货", "扣除返货(其他)",0);

    private int type;
    private String remark;
    private String detail;
    //是否提成 0普通，1金额加点，2线下加点，3退款，4消耗加点，5季度返点加点 6 账户迁移加点 7修偏加点
    // 8:季返扣除 9:授信充值加点 10:代理商账户划款
    private int rechargeType;
    /**
     * Keyed by type code; all codes in the list are distinct, so each constant keeps its own
     * entry.
     */
    private static Map<Integer, BalanceRecordType> enumMap = Maps.newHashMap();
    static {
        for (BalanceRecordType typeEnum : BalanceRecordType.values()) {
            enumMap.put(typeEnum.type, typeEnum);
        }
    }

    BalanceRecordType(int type, String remark, String detail,int rechargeType) {
        this.type = type;
        this.remark = remark;
        this.detail = detail;
        this.rechargeType=rechargeType;
    }

    /**
     * Resolves through the map: 131 gives BALANCE_PRESENT_ONLINE. A null or unknown code finds no
     * entry and throws instead of returning null.
     */
    public static BalanceRecordType getByType(Integer type){
        BalanceRecordType balanceRecordType = enumMap.get(type);
        if(balanceRecordType == null){
            throw new BalanceRecordNonExistsException();
        }
        return balanceRecordType;
    }
    /**
     * 根据充值类型，获取对应的recordType集合
     */
    public static List<Integer> getRecordTypeListByRechargeType(Integer rechargeType){
        List<Integer> recordTypeList = Lists.newArrayList();
        // The comparison below unboxes rechargeType, which would throw on null. A null argument
        // therefore yields an empty list instead.
        if (null == rechargeType){
            return recordTypeList;
        }
        // Matches in declaration order; for example, rechargeType 4 collects [102, 133, 212, 262].
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            int balanceRechargeType = balanceRecordType.getRechargeType();
            if (balanceRechargeType == rechargeType){
                recordTypeList.add(balanceRecordType.getType());
            }
        }
        return recordTypeList;
    }

    /**
     * The exception is private and unchecked, so callers of getByType can catch it only as a
     * RuntimeException.
     */
    private static class BalanceRecordNonExistsException extends RuntimeException{
        BalanceRecordNonExistsException(){
            super("不存在的财务记录类型");
        }
    }
    /**
     * Unlike getByType, an unknown code returns "" rather than throwing. The lookup walks values()
     * instead of the map, so 265 yields "扣除返货(季返扣除)".
     */
    public static String getDetailByType(int type){
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            if (balanceRecordType.getType()==type){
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


    /**
     * Returns the commission category, one of 0–10 as described at the field, or -1.
     */
    public int getRechargeType() {
        return rechargeType;
    }
}

/*
 * Ten recharge order types with contiguous Integer codes 1 to 10, resolved back to a constant by
 * get.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

/**
 * 充值工单类型
 */
public enum RechargeApplicationType {
    ONLINE(1, "线上充值"),
    OFFLINE(2, "线下充值"),
    DEDUCT(3, "扣余额"),
    SYSTEM(4, "系统调整"),
    BACK(5, "返点"),
    MOVE(6, "额度互转"),
    FIX(7, "修正"),
    DEDUCT_CASH_BACK(8, "季度返点扣除"),
    CREDIT(9, "授信"),
    OTHER(10, "其他充值");

    private Integer type;

    private String desc;

    RechargeApplicationType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant matches.
     */
    public static RechargeApplicationType get(Integer type) {
        for (RechargeApplicationType e : values()) {
            // Linear scan over values(): get(8) returns DEDUCT_CASH_BACK and get(11) returns null,
            // and get(null) also returns null without throwing because the constant's type is the
            // receiver.
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }
}

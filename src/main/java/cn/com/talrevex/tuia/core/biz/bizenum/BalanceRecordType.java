/*
 * Maps each kind of balance record to a fixed integer code and a display remark, which callers
 * read through getType and getRemark.
 */
package cn.com.talrevex.tuia.core.biz.bizenum;

public enum BalanceRecordType {

    BALANCE_RECHARGE(10,"账号充值"),
    BALANCE_REFUND(11,"平台退款"),
    BALANCE_RECHARGE_AD_IN(12,"代理商划账"),

    BALANCE_PRESENT(13,"赠送金额"),
    BALANCE_ADVERT_EXPEND(20,"广告扣费"),
    BALANCE_DEDUCTED(21,"扣除金额"),
    BALANCE_RECHARGE_AGENT_OUT(22,"代理商划账"),
    /**
     * Code 14 is declared after 22, so ordinal() does not follow the numeric codes; compare
     * records by getType.
     */
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值"),
    BALANCE_CASH_BACK(26, "扣除返货");
    private BalanceRecordType(int type,String remark) {
        this.type = type;
        this.remark = remark;
    }

    private int type;
    private String remark;

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }
}

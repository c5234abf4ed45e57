/*
 * Lists the kinds of balance record, each carrying an int code returned by getType and a text
 * remark returned by getRemark. Codes are 10 to 14 and 20 to 22, and they are not declared in
 * numeric order.
 */
package cn.com.talrevex.tuia.core.biz.bizenum;

public enum BalanceRecordType {
    BALANCE_RECHARGE(10, "账号充值"),
    BALANCE_REFUND(11, "平台退款"),
    BALANCE_RECHARGE_AD_IN(12, "代理商划账"),
    BALANCE_PRESENT(13, "赠送金额"),
    BALANCE_ADVERT_EXPEND(20, "广告扣费"),
    BALANCE_DEDUCTED(21, "扣除金额"),
    /**
     * Shares its remark text with BALANCE_RECHARGE_AD_IN, so only the code, not the remark, tells
     * these two apart.
     */
    BALANCE_RECHARGE_AGENT_OUT(22, "代理商划账"),
    BALANCE_THIRD_PARTY_RECHARGE(14, "在线充值");


    BalanceRecordType(int type, String remark) {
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

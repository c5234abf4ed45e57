/*
 * Carries the figures for one daily balance snapshot: inflows and outflows overall, by cash and by
 * cash-back, and by finer parts, plus opening and closing total, cash and cash-back balances.
 * Every field is a boxed Long with a plain getter and setter. The class computes nothing, so it
 * never checks that parts add up to totals or that an end balance follows from a begin balance and
 * the flows. Any such consistency rests with the code that fills it.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

/**
 * 日快照数据的所需字段
 */
public class DataSnapshotCountData {
    //总收入
    private Long balanceIn;
    //总支出
    private Long balanceOut;
    //现金收入
    private Long balanceInCash;
    //返现收入
    private Long balanceInBackCash;
    //充值现金
    private Long balanceInCashRecharge;
    //充值补缺
    private Long balanceInCashOther;
    //充值返现
    private Long balanceInBackRecharge;
    //返现补缺
    private Long balanceInBackOther;
    //现金支出
    private Long balanceOutCash;
    //返现支出
    private Long balanceOutBackCash;
    //现金消耗
    private Long balanceOutCashConsume;
    //现金减缺
    private Long balanceOutCashOther;
    //返现消耗
    private Long balanceOutBackConsume;
    //返现减缺
    private Long balanceOutBackOther;
    //开始总余额
    private Long beginTotal;
    //开始返现余额
    private Long beginBack;
    //结束总余额
    private Long endTotal;
    //结束返现余额
    private Long endBack;
    //开始现金余额
    private Long beginCash;
    //结束现金余额
    private Long endCash;

    /**
     * Returns null when the field was never set, so code that unboxes to long for sums or
     * comparisons must check first.
     */
    public Long getBalanceIn() {
        return balanceIn;
    }

    /**
     * Like every setter here, it stores whatever value is given, including null or a negative
     * number, without any check.
     */
    public void setBalanceIn(Long balanceIn) {
        this.balanceIn = balanceIn;
    }

    public Long getBalanceOut() {
        return balanceOut;
    }

    public void setBalanceOut(Long balanceOut) {
        this.balanceOut = balanceOut;
    }

    public Long getBalanceInCash() {
        return balanceInCash;
    }

    public void setBalanceInCash(Long balanceInCash) {
        this.balanceInCash = balanceInCash;
    }

    public Long getBalanceInBackCash() {
        return balanceInBackCash;
    }

    public void setBalanceInBackCash(Long balanceInBackCash) {
        this.balanceInBackCash = balanceInBackCash;
    }

    /**
     * Nothing in this class links the recharge and other fields to balanceInCash or
     * balanceInBackCash; each is set on its own.
     */
    public Long getBalanceInCashRecharge() {
        return balanceInCashRecharge;
    }

    public void setBalanceInCashRecharge(Long balanceInCashRecharge) {
        this.balanceInCashRecharge = balanceInCashRecharge;
    }

    public Long getBalanceInCashOther() {
        return balanceInCashOther;
    }

    public void setBalanceInCashOther(Long balanceInCashOther) {
        this.balanceInCashOther = balanceInCashOther;
    }

    public Long getBalanceInBackRecharge() {
        return balanceInBackRecharge;
    }

    public void setBalanceInBackRecharge(Long balanceInBackRecharge) {
        this.balanceInBackRecharge = balanceInBackRecharge;
    }

    public Long getBalanceInBackOther() {
        return balanceInBackOther;
    }

    public void setBalanceInBackOther(Long balanceInBackOther) {
        this.balanceInBackOther = balanceInBackOther;
    }

    /**
     * The outflow fields are likewise independent of balanceOut and of each other; no method here
     * totals them.
     */
    public Long getBalanceOutCash() {
        return balanceOutCash;
    }

    public void setBalanceOutCash(Long balanceOutCash) {
        this.balanceOutCash = balanceOutCash;
    }

    public Long getBalanceOutBackCash() {
        return balanceOutBackCash;
    }

    public void setBalanceOutBackCash(Long balanceOutBackCash) {
        this.balanceOutBackCash = balanceOutBackCash;
    }

    public Long getBalanceOutCashConsume() {
        return balanceOutCashConsume;
    }

    public void setBalanceOutCashConsume(Long balanceOutCashConsume) {
        this.balanceOutCashConsume = balanceOutCashConsume;
    }

    public Long getBalanceOutCashOther() {
        return balanceOutCashOther;
    }

    public void setBalanceOutCashOther(Long balanceOutCashOther) {
        this.balanceOutCashOther = balanceOutCashOther;
    }

    public Long getBalanceOutBackConsume() {
        return balanceOutBackConsume;
    }

    public void setBalanceOutBackConsume(Long balanceOutBackConsume) {
        this.balanceOutBackConsume = balanceOutBackConsume;
    }

    public Long getBalanceOutBackOther() {
        return balanceOutBackOther;
    }

    public void setBalanceOutBackOther(Long balanceOutBackOther) {
        this.balanceOutBackOther = balanceOutBackOther;
    }

    /**
     * Begin and end balances are separate fields, and no method derives endTotal from beginTotal
     * and the flows.
     */
    public Long getBeginTotal() {
        return beginTotal;
    }

    public void setBeginTotal(Long beginTotal) {
        this.beginTotal = beginTotal;
    }

    public Long getBeginBack() {
        return beginBack;
    }

    public void setBeginBack(Long beginBack) {
        this.beginBack = beginBack;
    }

    public Long getEndTotal() {
        return endTotal;
    }

    public void setEndTotal(Long endTotal) {
        this.endTotal = endTotal;
    }

    public Long getEndBack() {
        return endBack;
    }

    public void setEndBack(Long endBack) {
        this.endBack = endBack;
    }

    /**
     * beginCash and endCash sit apart from beginTotal and beginBack. The class does not compute
     * cash as total minus cash-back, so all three begin values and all three end values must each
     * be set separately.
     */
    public Long getBeginCash() {
        return beginCash;
    }

    public void setBeginCash(Long beginCash) {
        this.beginCash = beginCash;
    }

    public Long getEndCash() {
        return endCash;
    }

    public void setEndCash(Long endCash) {
        this.endCash = endCash;
    }
}

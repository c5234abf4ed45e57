/*
 * Holds period-wide balance totals as a serializable value: opening and closing balances, each
 * with cash and cash-back parts, plus total inflow and outflow, each likewise split into cash and
 * cash-back. Every field is a boxed Long with no initializer, so it stays null until its setter
 * runs. Nothing here checks that the parts add up to the totals or that closing equals opening
 * plus inflow minus outflow; those relations hold only if whoever fills the object makes them
 * hold.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

/**
 * 流水统计总计数据
 */
public class BalanceRecordSummaryDataDto implements Serializable {

    /**
     * Version id that Java serialization compares when reading; keep it unchanged unless the field
     * layout changes incompatibly.
     */
    private static final long serialVersionUID = 4657024118378061866L;

    /**
     * 期初总余额
     */
    private Long beginBalance;
    /**
     * 期初总现金余额
     */
    private Long beginCashBalance;
    /**
     * 期初总返点余额
     */
    private Long beginCashBackBalance;
    /**
     * 期末总余额
     */
    private Long endBalance;
    /**
     * 期末总现金余额
     */
    private Long endCashBalance;
    /**
     * 期末总返点余额
     */
    private Long endCashBackBalance;
    /**
     * 总流入
     */
    private Long balanceIn;
    /**
     * 总流入-现金收入
     */
    private Long balanceInCash;
    /**
     * 总流入-返点收入
     */
    private Long balanceInCashBack;
    /**
     * 总流出
     */
    private Long balanceOut;
    /**
     * 总流出-现金消耗
     */
    private Long balanceOutCash;
    /**
     * 总流出-返点消耗
     */
    private Long balanceOutCashBack;

    /**
     * Reading an opening figure never triggers a sum: a caller that set only the cash and
     * cash-back parts gets null here.
     */
    public Long getBeginBalance() {
        return beginBalance;
    }

    public void setBeginBalance(Long beginBalance) {
        this.beginBalance = beginBalance;
    }

    public Long getBeginCashBalance() {
        return beginCashBalance;
    }

    public void setBeginCashBalance(Long beginCashBalance) {
        this.beginCashBalance = beginCashBalance;
    }

    public Long getBeginCashBackBalance() {
        return beginCashBackBalance;
    }

    public void setBeginCashBackBalance(Long beginCashBackBalance) {
        this.beginCashBackBalance = beginCashBackBalance;
    }

    /**
     * The closing total is stored like the others, so 80 cash and 20 cash-back still leave this
     * returning null or the last value set, not 100.
     */
    public Long getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(Long endBalance) {
        this.endBalance = endBalance;
    }

    public Long getEndCashBalance() {
        return endCashBalance;
    }

    public void setEndCashBalance(Long endCashBalance) {
        this.endCashBalance = endCashBalance;
    }

    public Long getEndCashBackBalance() {
        return endCashBackBalance;
    }

    public void setEndCashBackBalance(Long endCashBackBalance) {
        this.endCashBackBalance = endCashBackBalance;
    }

    /**
     * The inflow total is independent of its cash and cash-back parts; each setter affects only
     * its own field.
     */
    public Long getBalanceIn() {
        return balanceIn;
    }

    public void setBalanceIn(Long balanceIn) {
        this.balanceIn = balanceIn;
    }

    public Long getBalanceInCash() {
        return balanceInCash;
    }

    public void setBalanceInCash(Long balanceInCash) {
        this.balanceInCash = balanceInCash;
    }

    public Long getBalanceInCashBack() {
        return balanceInCashBack;
    }

    public void setBalanceInCashBack(Long balanceInCashBack) {
        this.balanceInCashBack = balanceInCashBack;
    }

    /**
     * The outflow figures follow the same rule, each kept as set, with no sign check on any
     * amount.
     */
    public Long getBalanceOut() {
        return balanceOut;
    }

    public void setBalanceOut(Long balanceOut) {
        this.balanceOut = balanceOut;
    }

    public Long getBalanceOutCash() {
        return balanceOutCash;
    }

    public void setBalanceOutCash(Long balanceOutCash) {
        this.balanceOutCash = balanceOutCash;
    }

    public Long getBalanceOutCashBack() {
        return balanceOutCashBack;
    }

    public void setBalanceOutCashBack(Long balanceOutCashBack) {
        this.balanceOutCashBack = balanceOutCashBack;
    }

}

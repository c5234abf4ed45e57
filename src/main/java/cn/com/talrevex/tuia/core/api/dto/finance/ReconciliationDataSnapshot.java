/*
 * Holds reconciliation totals across all accounts for a billing period. It has opening and closing
 * balances and period income and spending, and each is also split into cash and cash-back parts.
 * The fields are only stored; no method computes or checks one field from the others.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

/**
 * 统计账期内的所有账户的汇总数据
 */
public class ReconciliationDataSnapshot implements Serializable{

    /**
     * Fixed so that serialized snapshots can be read across builds; changing it breaks reading
     * forms written earlier.
     */
    private static final long serialVersionUID = -8742548981908604883L;

    //期初余额 beginBalance
    private Long beginBalance;
    //期末余额 endBalance
    private Long endBalance;
    //期初现金  beginCash
    private Long beginCash;
    //期初返点 beginCashBack
    private Long beginCashBack;
    //期内收入  balanceIn
    private Long balanceIn ;
    //期内支出 balanceOut
    private Long  balanceOut;

    //期内收入的现金流水 balanceInCash  这个是只有充值的情况, 不包括现金返回的情况
    private Long balanceInCash;
    //期内收入的返点流水 balanceInCashBack
    private Long  balanceInCashBack ;

    //期末现金 endBalanceCash
    private Long endBalanceCash;
    //期内支出现金流水(包括后付费消耗和马上消耗)  balanceOutCash
    private Long balanceOutCash;
    //期内支出的返点流水(包括后付费消耗和马上消耗) balanceOutCashBack
    private Long balanceOutCashBack;
    //期末返点   endBalanceCashBack
    private Long endBalanceCashBack;

    /**
     * Every figure is a Long and stays null until set. Reading endBalance returns exactly what was
     * stored, not a sum of the split fields.
     */
    public Long getBeginBalance() {
        return beginBalance;
    }

    public void setBeginBalance(Long beginBalance) {
        this.beginBalance = beginBalance;
    }

    public Long getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(Long endBalance) {
        this.endBalance = endBalance;
    }

    public Long getBeginCash() {
        return beginCash;
    }

    public void setBeginCash(Long beginCash) {
        this.beginCash = beginCash;
    }

    public Long getBeginCashBack() {
        return beginCashBack;
    }

    public void setBeginCashBack(Long beginCashBack) {
        this.beginCashBack = beginCashBack;
    }

    /**
     * balanceIn and balanceOut are period totals stored on their own; nothing here requires their
     * cash and cash-back parts to add up to them.
     */
    public Long getBalanceIn() {
        return balanceIn;
    }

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

    public Long getEndBalanceCash() {
        return endBalanceCash;
    }

    public void setEndBalanceCash(Long endBalanceCash) {
        this.endBalanceCash = endBalanceCash;
    }

    /**
     * The accessors do not follow field order. Default Java serialization matches fields by name,
     * so reordering methods does not change the serialized form.
     */
    public Long getBalanceOutCash() {
        return balanceOutCash;
    }

    public void setBalanceOutCash(Long balanceOutCash) {
        this.balanceOutCash = balanceOutCash;
    }

    public Long getBalanceInCashBack() {
        return balanceInCashBack;
    }

    public void setBalanceInCashBack(Long balanceInCashBack) {
        this.balanceInCashBack = balanceInCashBack;
    }

    public Long getBalanceOutCashBack() {
        return balanceOutCashBack;
    }

    public void setBalanceOutCashBack(Long balanceOutCashBack) {
        this.balanceOutCashBack = balanceOutCashBack;
    }

    /**
     * The closing cash-back figure is set by the caller, like the other closing figures; it is not
     * derived here from the opening figure plus income minus spending.
     */
    public Long getEndBalanceCashBack() {
        return endBalanceCashBack;
    }

    public void setEndBalanceCashBack(Long endBalanceCashBack) {
        this.endBalanceCashBack = endBalanceCashBack;
    }
}

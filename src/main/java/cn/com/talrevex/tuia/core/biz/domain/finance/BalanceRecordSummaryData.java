/*
 * Accumulates opening and closing balances for a period and derives their cash parts and the in
 * and out totals. Callers first add opening and closing totals and rebate parts with the add
 * methods, which treat null as zero on both sides. They then call the calculate methods, which add
 * or subtract fields that are already set. The calculate methods do no null handling, so each
 * field they read must be set first.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

public class BalanceRecordSummaryData {

    /*期初余额*/
    private Long beginBalance;
    /*期初流水金额*/
    private Long beginCashBalance;
    /*期初返点金额*/
    private Long beginCashBackBalance;
    /*期末余额*/
    private Long endBalance;
    /*期末流水金额*/
    private Long endCashBalance;
    /*期末返点金额*/
    private Long endCashBackBalance;
    /*资金转入合计*/
    private Long balanceIn;
    /*资金转入金额*/
    private Long balanceInCash;
    /*资金转入返点金额*/
    private Long balanceInCashBack;
    /*资金转出合计*/
    private Long balanceOut;
    /*资金转出金额*/
    private Long balanceOutCash;
    /*资金转出返点金额*/
    private Long balanceOutCashBack;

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

    /**
     * Null-tolerant accumulation: a null argument counts as 0 and a null running total starts at
     * 0. So addBeginBalance(null) on a fresh object leaves beginBalance at 0 rather than null, and
     * repeated calls sum, e.g. 300 then 200 gives 500.
     */
    public void addBeginBalance(Long balance) {
        if(null == balance) {
            balance = 0l;
        }
        if(null == beginBalance) {
            this.beginBalance = 0l;
        }
        this.beginBalance = this.beginBalance + balance;
    }

    /**
     * Same pattern for the opening rebate part; there is no add method for beginCashBalance, which
     * only calculateBeginCashBalance sets.
     */
    public void addBeginBackBalance(Long balance) {
        if(null == balance) {
            balance = 0l;
        }
        if(null == beginCashBackBalance) {
            this.beginCashBackBalance = 0l;
        }
        this.beginCashBackBalance = this.beginCashBackBalance + balance;
    }

    public void addEndBalance(Long balance) {
        if(null == balance) {
            balance = 0l;
        }
        if(null == endBalance) {
            this.endBalance = 0l;
        }
        this.endBalance = this.endBalance + balance;
    }

    public void addEndBackBalance(Long balance) {
        if(null == balance) {
            balance = 0l;
        }
        if(null == endCashBackBalance) {
            this.endCashBackBalance = 0l;
        }
        this.endCashBackBalance = this.endCashBackBalance + balance;
    }

    /**
     * The cash part is the total minus the rebate part: after addBeginBalance(300) and
     * addBeginBackBalance(100) this sets beginCashBalance to 200. If either field is still null,
     * unboxing throws NullPointerException, so each add method must have been called at least once
     * first, even with null.
     */
    public void calculateBeginCashBalance() {
        this.beginCashBalance = this.beginBalance - this.beginCashBackBalance;
    }

    /**
     * Same derivation for the closing figures, with the same requirement that addEndBalance and
     * addEndBackBalance have already run.
     */
    public void calculateEndCashBalance() {
        this.endCashBalance = this.endBalance - this.endCashBackBalance;
    }

    /**
     * Sums the two inflow parts, e.g. 500 cash and 50 rebate gives 550. No add methods exist for
     * these inputs, so setBalanceInCash and setBalanceInCashBack must both have been called, or
     * unboxing null throws.
     */
    public void calculateTotalBalanceIn() {
        this.balanceIn = this.balanceInCash + this.balanceInCashBack;
    }

    /**
     * Same for money out; balanceOutCash and balanceOutCashBack must both be set beforehand.
     */
    public void calculateTotalBalanceOut() {
        this.balanceOut = this.balanceOutCash + this.balanceOutCashBack;
    }
}

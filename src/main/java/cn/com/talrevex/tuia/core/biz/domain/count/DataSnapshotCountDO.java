/*
 * Carries a balance snapshot in which inflow and outflow are each split twice. First comes a cash
 * portion and a rebate portion, then each portion is split into a recharge or consume part and an
 * other part. The class has no base type and no logic. Each of its fourteen Long fields is read
 * and written through a getter and setter that pass the value through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.count;

/**
 * Shares the balanceIn and balanceOut names with AdvertiserDataSnapshotCountDO, but replaces that
 * class's single split with separate cash and rebate branches. The two classes are not related by
 * inheritance.
 */
public class DataSnapshotCountDO {
    /**
         * 总流入
     */
    private Long balanceIn;
    /**
     * 总流出
          */
    private Long balanceOut;
    /**
     * 现金流入
     */
    private Long balanceInCash;
    /**
     * 赠送返点流入
     */
    private Long balanceInBackCash;
    /**
     * 现金流入充值部分
     */
    private Long balanceInCashRecharge;
    /**
     * 现金流入其他部分
     */
    private Long balanceInCashOther;
    /**
     * 赠送返点流入充值部分
     */
    private Long balanceInBackRecharge;
    /**
     * 赠送返点流入其他部分
     */
    private Long balanceInBackOther;
    /**
     * 现金流出
     */
    private Long balanceOutCash;
    /**
     * 赠送返点流出
     */
    private Long balanceOutBackCash;
    /**
     * 现金流出消耗部分
     */
    private Long balanceOutCashConsume;
    /**
     * 现金流出其他部分
     */
    private Long balanceOutCashOther;
    /**
     * 赠送返点流出消耗部分
     */
    private Long balanceOutBackConsume;
    /**
     * 赠送返点流出其他部分
     */
    private Long balanceOutBackOther;
    
    /**
     * The totals are independent fields: setting a part never updates balanceIn or balanceOut, and
     * setting a total never updates a part.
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
    /**
     * No setter fills a sibling field. For example, balanceInCash may be set to 100 while
     * balanceInCashRecharge and balanceInCashOther stay null.
     */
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
    /**
     * The rebate inflow parts use the same Recharge and Other suffixes as the cash parts, so the
     * names differ only by Cash versus Back.
     */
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
     * Outflow mirrors inflow, except that each portion is split into Consume and Other rather than
     * Recharge and Other.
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
    /**
     * Every getter returns the boxed value, so an unset field reads as null. Code that sums these
     * fields must handle null before unboxing.
     */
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
}

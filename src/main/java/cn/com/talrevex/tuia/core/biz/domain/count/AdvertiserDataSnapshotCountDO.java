/*
 * Carries an advertiser's balance totals, with inflow and outflow each split into two parts by
 * source. It is a plain holder with no base class and no behaviour: every figure is a Long that
 * the setters store unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.count;

/**
 * No code keeps the totals equal to the sum of their parts. Callers that fill only some fields
 * leave the others null, not zero.
 */
public class AdvertiserDataSnapshotCountDO {
    /**
     * 总流入
     */
    private Long balanceIn;
    /**
     * 总流出
     */
    private Long balanceOut;
    /**
     * 充值流入
     */
    private Long balanceInRecharge;
    /**
     * 其他流入
     */
    private Long balanceInOther;
    /**
     * 消耗流出
     */
    private Long balanceOutConsume;
    /**
     * 其他流出
     */
    private Long balanceOutOther;
    
    /**
     * Returns null when the total was never set, so arithmetic on the unboxed value must guard
     * against that.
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
    public Long getBalanceInRecharge() {
        return balanceInRecharge;
    }
    public void setBalanceInRecharge(Long balanceInRecharge) {
        this.balanceInRecharge = balanceInRecharge;
    }
    public Long getBalanceInOther() {
        return balanceInOther;
    }
    public void setBalanceInOther(Long balanceInOther) {
        this.balanceInOther = balanceInOther;
    }
    public Long getBalanceOutConsume() {
        return balanceOutConsume;
    }
    public void setBalanceOutConsume(Long balanceOutConsume) {
        this.balanceOutConsume = balanceOutConsume;
    }
    public Long getBalanceOutOther() {
        return balanceOutOther;
    }
    public void setBalanceOutOther(Long balanceOutOther) {
        this.balanceOutOther = balanceOutOther;
    }
}

/*
 * Holds summary balance figures for an advertiser snapshot: money in and money out, each split
 * into two parts, plus opening and closing totals.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

public class AdvertiserDataSnapshotCountData {

    /**
     * Each total and its parts are stored separately; nothing here derives balanceIn from
     * balanceInRecharge plus balanceInOther, or balanceOut from balanceOutConsume plus
     * balanceOutOther, so whoever fills the object must set them consistently.
     */
    private Long balanceIn;
    private Long balanceOut;
    private Long balanceInRecharge;
    private Long balanceInOther;
    private Long balanceOutConsume;
    private Long balanceOutOther;
    private Long beginTotal; //期初总额
    private Long endTotal; //期末总额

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

    public Long getBeginTotal() {
        return beginTotal;
    }

    public void setBeginTotal(Long beginTotal) {
        this.beginTotal = beginTotal;
    }

    /**
     * Like every getter here, this may return null if the setter was never called, so callers
     * doing arithmetic must supply a default.
     */
    public Long getEndTotal() {
        return endTotal;
    }

    public void setEndTotal(Long endTotal) {
        this.endTotal = endTotal;
    }
}

/*
 * Carries three double rates as a serializable bean whose accessors only store and return them.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class PartnerArgsDto implements Serializable {

    /**
     * Fixed so serialized forms stay readable when fields change.
     */
    private static final long serialVersionUID = 5015037679155727115L;

    /**
     * Primitive double, so an unset rate reads 0.0; the setters accept any value, negative or NaN
     * included, with no range check.
     */
    private double coinTributeRate;

    private double changeTributeRate;

    private double settleGrowRate;

    public double getCoinTributeRate() {
        return coinTributeRate;
    }

    public void setCoinTributeRate(double coinTributeRate) {
        this.coinTributeRate = coinTributeRate;
    }

    public double getChangeTributeRate() {
        return changeTributeRate;
    }

    public void setChangeTributeRate(double changeTributeRate) {
        this.changeTributeRate = changeTributeRate;
    }

    public double getSettleGrowRate() {
        return settleGrowRate;
    }

    public void setSettleGrowRate(double settleGrowRate) {
        this.settleGrowRate = settleGrowRate;
    }

}

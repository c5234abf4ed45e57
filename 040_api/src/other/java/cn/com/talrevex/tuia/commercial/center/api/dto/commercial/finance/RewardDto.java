/*
 * Holds a reward cash amount as a primitive int and a frozen flag; a new instance starts with zero
 * cash and not frozen.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

public class RewardDto {

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }
    private int cash=0;

    public boolean isFrozen() {
        return isFrozen;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }
    private boolean isFrozen=false;
}

/*
 * Describes a reward as an amount of cash to add and a frozen flag, starting at 0 and false when
 * not set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import java.io.Serializable;

/**
 * @Description:奖励dto
 */
public class RewardDto implements Serializable {
    private static final long serialVersionUID = 6849319130219425072L;

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    /**
     * These accessors expose the flag as the bean property frozen.
     */
    public boolean isFrozen() {
        return isFrozen;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }

    /**
     * 要增加的金额
     */
    private int cash = 0;

    /**
     * 是否冻结
     */
    private boolean isFrozen = false;
}

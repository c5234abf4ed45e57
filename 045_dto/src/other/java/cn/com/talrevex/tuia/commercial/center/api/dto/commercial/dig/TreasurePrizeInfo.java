/*
 * Holds a prize type and a cash percent as nullable integers with plain accessors; no range is
 * enforced, so a percent above 100 or below 0 passes through unchanged.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

public class TreasurePrizeInfo implements Serializable {
    private static final long serialVersionUID = -4910269711800391842L;
    private Integer prizeType;
    private Integer cashPercent;

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getCashPercent() {
        return cashPercent;
    }

    public void setCashPercent(Integer cashPercent) {
        this.cashPercent = cashPercent;
    }
}

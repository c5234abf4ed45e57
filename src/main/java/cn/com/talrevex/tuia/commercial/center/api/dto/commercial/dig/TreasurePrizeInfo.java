/*
 * Pair of a prize type code and a cash percent, both boxed; like DigTreasureListParam it does not
 * implement Serializable.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

/**
 * 挖宝活动宝箱奖品信息
 */
public class TreasurePrizeInfo {

    private Integer prizeType;

    /**
     * A whole-number percent with no range check, so any integer, including negatives, passes
     * through.
     */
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

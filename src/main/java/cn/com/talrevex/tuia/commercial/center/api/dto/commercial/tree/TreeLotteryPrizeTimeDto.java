/*
 * Holds a prize type, a count of times and a coin amount. The constructor sets all three, the
 * setters can change them afterwards, and toString prints them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;

public class TreeLotteryPrizeTimeDto implements Serializable {
	private static final long serialVersionUID = 7101268315959228740L;

	public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    /**
     * The fields are declared after the accessors; Java allows members in any order.
     */
    private Integer prizeType;
    private Integer times;
    private Integer coins;

    /**
     * The only constructor, so Java adds no no-argument one; the values are stored without checks,
     * nulls included.
     */
    public TreeLotteryPrizeTimeDto(Integer prizeType, Integer times, Integer coins) {
        this.prizeType = prizeType;
        this.times = times;
        this.coins = coins;
    }

    /**
     * For the values (1, 3, 50) this returns TreeLotteryPrizeTimeDto{prizeType=1, times=3,
     * coins=50}.
     */
    @Override
    public String toString() {
        return "TreeLotteryPrizeTimeDto{" +
                "prizeType=" + prizeType +
                ", times=" + times +
                ", coins=" + coins +
                '}';
    }
}

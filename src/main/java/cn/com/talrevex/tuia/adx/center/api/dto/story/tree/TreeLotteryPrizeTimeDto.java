/*
 * Serializable value of three Integers (a prize type, a count and a coin amount), built in one
 * step by its constructor and printed by toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeLotteryPrizeTimeDto implements Serializable {

    private static final long serialVersionUID = 7101268315959228740L;

    private Integer prizeType;

    private Integer times;

    private Integer coins;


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
     * This is the only constructor, so there is no no-argument constructor, and code that creates
     * instances reflectively through one cannot build this class.
     */
    public TreeLotteryPrizeTimeDto(Integer prizeType, Integer times, Integer coins) {
        this.prizeType = prizeType;
        this.times = times;
        this.coins = coins;
    }

    @Override
    public String toString() {
        return "TreeLotteryPrizeTimeDto{" +
                "prizeType=" + prizeType +
                ", times=" + times +
                ", coins=" + coins +
                '}';
    }
}

/*
 * Reports, for one prize type code, the remaining number of picks and the remaining coins as three
 * nullable Integer values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeLotteryPrizeTimeDto implements Serializable {
    private static final long serialVersionUID = 7101268315959228740L;
    /**
     * 奖励类型
     */
    private Integer prizeType;
    /**
     * 剩余摘取次数
     */
    private Integer times;
    /**
     * 剩余摘取金币
     */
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
     * Only constructor, taking prizeType, times and coins in that order; with no no-argument
     * constructor, every instance starts with all three values given.
     */
    public TreeLotteryPrizeTimeDto(Integer prizeType, Integer times, Integer coins) {
        this.prizeType = prizeType;
        this.times = times;
        this.coins = coins;
    }

    @Override
    public String toString() {
        // Text form prints all three fields, with null values shown as the word null.
        return "TreeLotteryPrizeTimeDto{" +
                "prizeType=" + prizeType +
                ", times=" + times +
                ", coins=" + coins +
                '}';
    }
}

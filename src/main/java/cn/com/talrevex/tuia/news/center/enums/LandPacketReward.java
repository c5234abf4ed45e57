/*
 * Gives the farm packet reward tiers as fixed amounts of 22, 18, 10 and 8, with weights 10, 10, 30
 * and 50 that sum to 100.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 种地拾取红包结构
 */
public enum LandPacketReward implements RandomReward, CoinReward {
    /**
     * 最小值|最大值|概率*100
     */
    ONE(22L, 22L, 10),
    /**
     * In every tier min equals max, so each tier stands for exactly one amount.
     */
    TWO(18L, 18L, 10),
    THREE(10L, 10L, 30),
    FOUR(8L, 8L, 50);

    LandPacketReward(Long min, Long max, Integer rate) {
        this.min = min;
        this.max = max;
        this.rate = rate;
    }

    /**
     * The rate is the probability times 100, so 50 means 50%.
     */
    private Long min;
    private Long max;
    private Integer rate;

    @Override
    public Long getMin() {
        return min;
    }

    @Override
    public Long getMax() {
        return max;
    }

    @Override
    public Integer getRate() {
        return rate;
    }

}

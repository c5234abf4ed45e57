/*
 * Three reading reward tiers, each a coin range from min to max with a weight; the weights 1, 9
 * and 90 add up to 100, so they read as percentages.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * Reading reward.(Coin)
 */
public enum ReadingRewardV3 implements RandomReward,CoinReward{

    ONE(80L,90L,1),
    FOUR(10L,35L,9),
    FIVE(5L,9L,90);

    private Long min;
    private Long max;
    private Integer rate;

    ReadingRewardV3(Long min, Long max, Integer rate) {
        this.min = min;
        this.max = max;
        this.rate = rate;
    }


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

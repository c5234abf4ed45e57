/*
 * Four coin-reward bands for watching, each a min–max amount and a rate; bands and rates match
 * ReadingReward, summing to 100, so edit both to keep them equal.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum WatchReward implements RandomReward, CoinReward {
    ONE(50L, 100L, 1),
    TWO(30L, 50L, 5),
    THREE(10L, 30L, 14),
    FOUR(1L, 10L, 80),
    ;

    private Long min;
    private Long max;
    private Integer rate;

    WatchReward(Long min, Long max, Integer rate) {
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

/*
 * Five reading reward bands, each a min–max range with a rate weight. The weights sum to 1 + 1 + 2
 * + 9 + 87 = 100, so FIVE's 5–13 band carries 87 of every 100 weight units. Bands meet at their
 * edges, e.g. 13 ends FIVE and starts FOUR.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ReadingRewardV2 implements RandomReward,CoinReward {
    ONE(73L, 100L, 1),
    TWO(53L, 73L, 1),
    THREE(33L, 53L, 2),
    FOUR(13L, 33L, 9),
    FIVE(5L, 13L, 87);

    private Long min;
    private Long max;
    private Integer rate;
    ReadingRewardV2(Long min, Long max, Integer rate){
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

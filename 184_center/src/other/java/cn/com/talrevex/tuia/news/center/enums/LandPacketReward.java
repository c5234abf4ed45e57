/*
 * Lists four coin rewards whose min equals max, so each one pays exactly its amount (22, 18, 9 or
 * 7); the rates 1, 1, 28 and 70 sum to 100.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum LandPacketReward implements RandomReward, CoinReward {

    ONE(22L, 22L, 1),
    TWO(18L, 18L, 1),
    THREE(9L, 9L, 28),
    FOUR(7L, 7L, 70);



    private Long min;
    private Long max;
    private Integer rate;

    LandPacketReward(Long min, Long max, Integer rate) {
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

/*
 * Defines login red-packet tiers as min and max ranges with percent weights; the weights sum to
 * 100, all of it held by FIVE, whose min and max are both 66.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 登录领取红包
 */
public enum LoginReward implements RandomReward, ChangeReward {
    /**
     * 最小值|最大值|概率*100
     */
    ONE(40L, 50L,0),
    /**
     * The constants are declared in the order ONE, THREE, TWO, FOUR, FIVE, so ordinals don't
     * follow the names.
     */
    THREE(20L, 30L,0),
    TWO(30L, 40L,0),
    FOUR(1L, 20L,0),
    FIVE(66L, 66L,100)
    ;

    LoginReward(Long min, Long max, Integer rate) {
        this.min = min;
        this.max = max;
        this.rate = rate;
    }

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

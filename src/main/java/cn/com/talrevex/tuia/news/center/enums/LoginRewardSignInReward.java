/*
 * Defines login sign-in red-packet tiers with ranges 1–20, 20–30, 30–40 and 40–50 and weights of
 * 30, 50, 15 and 5 percent, summing to 100.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 登录打卡领取红包
 */
public enum LoginRewardSignInReward implements RandomReward, ChangeReward {
    /**
     * 最小值|最大值|概率*100
     */
    ONE(1L, 20L,30),
    /**
     * Neighbouring ranges share their endpoints, so 20, 30 and 40 each fall in two tiers; THREE is
     * also declared before TWO.
     */
    THREE(20L, 30L,50),
    TWO(30L, 40L,15),
    FOUR(40L, 50L,5),
    ;

    LoginRewardSignInReward(Long min, Long max, Integer rate) {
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

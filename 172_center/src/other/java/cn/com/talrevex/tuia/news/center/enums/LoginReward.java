/*
 * Four change-reward bands, each a min–max amount and a rate; the rates 3+3+3+91 sum to 100.
 * NewUserSignInReward draws from them on its -1 days.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum LoginReward implements RandomReward, ChangeReward {
    ONE(40L, 50L, 3),
    THREE(20L, 30L, 3),
    TWO(30L, 40L, 3),
    FOUR(1L, 20L, 91),
    ;

    private Long min;
    private Long max;
    private Integer rate;

    LoginReward(Long min, Long max, Integer rate) {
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

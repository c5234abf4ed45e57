/*
 * Fixed table of login reward tiers, each giving a min, max and rate through the RandomReward and
 * ChangeReward getters.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum LoginReward implements RandomReward,ChangeReward{
    /**
     * The declared order is ONE, THREE, TWO, so ordinal() does not follow the names; the rates of
     * these three sum to 100.
     */
    ONE(1580L,1580L, 33),
    THREE(108L,108L, 34),
    TWO(88L,88L, 33),
    FOUR(1L,20L,0),
    FIVE(66L,66L,0);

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

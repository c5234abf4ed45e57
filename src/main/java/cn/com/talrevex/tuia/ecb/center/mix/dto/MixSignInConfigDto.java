/*
 * Holds the sign-in reward configuration: daily, three-day and seven-day reward values, the cycle
 * setting and a doubling multiplier, each stored and returned as given with no validation.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixSignInConfigDto implements Serializable{
    private static final long serialVersionUID = -3621225187988433044L;
    /**
     * 每日签到奖励
     */
    private Integer dailySignReward;
    /**
     * 7 天奖励
     */
    private Integer sevenDaysReward;
    /**
     * 3 天奖励
     */
    private Integer threeDaysReward;
    /**
     * 循环次数   1/3/7
     */
    private Integer cycle;
    /**
     * 翻倍倍数
     */
    private Integer doubleTimes;

    public Integer getDailySignReward() {
        return dailySignReward;
    }

    public void setDailySignReward(Integer dailySignReward) {
        this.dailySignReward = dailySignReward;
    }

    public Integer getSevenDaysReward() {
        return sevenDaysReward;
    }

    public void setSevenDaysReward(Integer sevenDaysReward) {
        this.sevenDaysReward = sevenDaysReward;
    }

    public Integer getThreeDaysReward() {
        return threeDaysReward;
    }

    public void setThreeDaysReward(Integer threeDaysReward) {
        this.threeDaysReward = threeDaysReward;
    }

    /**
     * Nothing here restricts cycle to the documented values; an unset cycle is null.
     */
    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    /**
     * The multiplier is kept as an Integer, so it is null when unset and any multiplication with
     * it must guard against that before unboxing.
     */
    public Integer getDoubleTimes() {
        return doubleTimes;
    }

    public void setDoubleTimes(Integer doubleTimes) {
        this.doubleTimes = doubleTimes;
    }

}

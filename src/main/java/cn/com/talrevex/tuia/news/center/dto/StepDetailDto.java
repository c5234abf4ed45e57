/*
 * Carries a user's step-reward figures for today: the coins earned, the times a reward was
 * claimed, and the daily maximum. All are primitive longs, so unset values read as 0.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class StepDetailDto implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible as long as the fields keep their types.
     */
    private static final long serialVersionUID = -8009415394151102609L;

    // 今日赚步数零钱
    private long todayCoins;

    // 今日已领取奖励的次数
    private long todayTimes;

    // 每日领取最大次数
    private long maxTimes;

    public long getTodayCoins() {
        return todayCoins;
    }

    public void setTodayCoins(long todayCoins) {
        this.todayCoins = todayCoins;
    }

    public long getTodayTimes() {
        return todayTimes;
    }

    public void setTodayTimes(long todayTimes) {
        this.todayTimes = todayTimes;
    }

    public long getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(long maxTimes) {
        this.maxTimes = maxTimes;
    }
}

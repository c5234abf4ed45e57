/*
 * Answers a step-reward claim with the amount just given plus today's running figures. These are
 * the same three counts that StepDetailDto holds, but todayTimes here is an int rather than a
 * long.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import java.io.Serializable;

public class StepRewardRspDto implements Serializable {

    private static final long serialVersionUID = -8770791309787551284L;

    // 今日奖励
    private long reward;

    // 今日赚步数零钱
    private long todayCoins;

    // 每日领取最大次数
    private long maxTimes;

    // 今日已领取次数
    private int todayTimes;

    public long getReward() {
        return reward;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public long getTodayCoins() {
        return todayCoins;
    }

    public void setTodayCoins(long todayCoins) {
        this.todayCoins = todayCoins;
    }

    public long getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(long maxTimes) {
        this.maxTimes = maxTimes;
    }

    /**
     * Returns an int while getMaxTimes returns a long. Comparing the two widens this value to
     * long, and copying a long count into this field needs an explicit cast.
     */
    public int getTodayTimes() {
        return todayTimes;
    }

    public void setTodayTimes(int todayTimes) {
        this.todayTimes = todayTimes;
    }
}

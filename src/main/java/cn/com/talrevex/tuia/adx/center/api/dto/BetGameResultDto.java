/*
 * Returns the outcome of one bet: the reward, the day's highest reward, the user name and the bet
 * result. The three wrapper fields stay null until they are set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * 投注轮盘结果
 */
public class BetGameResultDto implements Serializable {
    private static final long serialVersionUID = -7033993844475344434L;
    /**
     * 奖励金额
     */
    private Long rewardAmount;
    /**
     * 当日最高奖励金额
     */
    private Long mostRewardAmount;
    /**
     * 用户名称
     */
    private String userName;

    /**
     * 投注结果
     */
    private int betResult;

    public Long getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Long getMostRewardAmount() {
        return mostRewardAmount;
    }

    public void setMostRewardAmount(Long mostRewardAmount) {
        this.mostRewardAmount = mostRewardAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * betResult is a primitive int, so an unset result reads as 0 rather than null. A caller
     * cannot tell "never set" apart from a real result of 0.
     */
    public int getBetResult() {
        return betResult;
    }

    public void setBetResult(int betResult) {
        this.betResult = betResult;
    }
}

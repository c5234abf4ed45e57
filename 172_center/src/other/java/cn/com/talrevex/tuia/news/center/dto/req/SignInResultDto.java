/*
 * Reports the outcome of one sign-in: whether the user counts as new, the sign-in day, the streak
 * length, and the reward as an amount with a RewardUnit. newUser and day match the two arguments
 * of SignInReward.get, which picks an entry from a reward table.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class SignInResultDto implements Serializable {
    private static final long serialVersionUID = -1637082600752539242L;

    private Boolean newUser;

    private Integer day;

    /**
     * Read together with rewardUnit; a value of 15 means coins or change depending on it.
     */
    private Long rewardFee;

    private RewardUnit rewardUnit;

    private Integer continuedDays;

    public Integer getContinuedDays() {
        return continuedDays;
    }

    public void setContinuedDays(Integer continuedDays) {
        this.continuedDays = continuedDays;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    public void setRewardFee(Long rewardFee) {
        this.rewardFee = rewardFee;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }
}

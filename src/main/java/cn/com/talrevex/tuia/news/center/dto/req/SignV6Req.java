/*
 * Request carrying a user id, a version number and sign-in data: reward amount and unit, day
 * number, consecutive days and a new-user flag. The reward, unit, day, continuedDays and newUser
 * fields have the same types as in SignInResultDto, where the amount is named rewardFee.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class SignV6Req implements Serializable
{
    private Long userId;
    /**
     * A plain Integer with no range check, so any value or null is accepted.
     */
    private Integer version;
    /**
     * 奖励数额
     */
    private Long reward;
    private RewardUnit rewardUnit;
    /**
     * 签到第几天获得
     */
    private Integer day;

    /**
     * 连续签到天数
     */
    private Integer continuedDays;

    /**
     * 是否新人节
     */
    private Boolean newUser;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getReward() {
        return reward;
    }

    public void setReward(Long reward) {
        this.reward = reward;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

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
}

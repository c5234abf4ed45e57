/*
 * User check-in summary: whether the user is new, the check-in round, today's check-in status and
 * the number of check-in days.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import java.io.Serializable;

/**
 * 用户签到信息
 */
public class UserSignInfoDto implements Serializable {
    /**
     * Serialized forms stay compatible only while this value stays unchanged.
     */
    private static final long serialVersionUID = -1L;

    /**  是否新用户 */
    private Boolean newUser;
    /**  签到轮次  */
    private Integer signTimes;
    /**  今日是否签到，0：未签到，1：已签到  */
    private Integer todaySignStatus;
    /** 签到天数 */
    private Integer signDays;

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public Integer getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(Integer signTimes) {
        this.signTimes = signTimes;
    }

    /**
     * Uses 0 for not checked in and 1 for checked in, an Integer rather than a Boolean like
     * newUser.
     */
    public Integer getTodaySignStatus() {
        return todaySignStatus;
    }

    public void setTodaySignStatus(Integer todaySignStatus) {
        this.todaySignStatus = todaySignStatus;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }
}

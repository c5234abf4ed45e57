/*
 * Gathers one user's activity figures: device count, usage time, article clicks, wallet balance,
 * withdrawal applications and approvals, registration time, plus a rules text. Unlike the other
 * DTOs here it does not implement Serializable, so it cannot pass through Java serialization.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.util.Date;

public class UserActionStatisticDto {
    /**
     * 受邀规则
     */
    private String rules;

    /**
     * A Long that stays null until set; it ties every other figure here to one user.
     */
    private Long userId;

    /**
     * 登陆设备数
     */
    private Long deviceCount;

    /**
     * 累计使用时长/ms
     */
    private Long usingTime;

    /**
     * 点击文章pv
     */
    private Long clickNewsPv;

    /**
     * 钱包当前余额/分
     */
    private Long balance;

    /**
     * 提现审核次数
     */
    private Long applyFeeTimes;

    /**
     * 提现通过次数
     */
    private Long passFeeTimes;

    /**
     * 注册时间
     */
    private Date registerTimes;

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(Long deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * Usage time is in milliseconds, so 90000 means 90 seconds.
     */
    public Long getUsingTime() {
        return usingTime;
    }

    public void setUsingTime(Long usingTime) {
        this.usingTime = usingTime;
    }

    public Long getClickNewsPv() {
        return clickNewsPv;
    }

    public void setClickNewsPv(Long clickNewsPv) {
        this.clickNewsPv = clickNewsPv;
    }

    /**
     * Balance is in 分, so 150 means 1.50 in the main currency unit.
     */
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getApplyFeeTimes() {
        return applyFeeTimes;
    }

    public void setApplyFeeTimes(Long applyFeeTimes) {
        this.applyFeeTimes = applyFeeTimes;
    }

    public Long getPassFeeTimes() {
        return passFeeTimes;
    }

    public void setPassFeeTimes(Long passFeeTimes) {
        this.passFeeTimes = passFeeTimes;
    }

    /**
     * Returns the stored Date reference itself, so changing it changes this object.
     */
    public Date getRegisterTimes() {
        return registerTimes;
    }

    public void setRegisterTimes(Date registerTimes) {
        this.registerTimes = registerTimes;
    }
}

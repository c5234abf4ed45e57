/*
 * Carries one user's activity statistics as a serializable bean: a rules string, the user id,
 * several counts and amounts as boxed Long values, and a registration date, each set and read
 * through plain accessors.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * member changes it, and streams written before the change then fail to deserialize.
 */
public class UserActionStatisticDto implements Serializable{

    /**
     * Every field is boxed or a reference, so a value never set reads back as null. Unboxing such
     * a getter result into a long throws NullPointerException.
     */
    private String rules;

    private Long userId;

    private Long deviceCount;

    private Long usingTime;

    private Long clickNewsPv;

    private Long balance;

    private Long applyFeeTimes;

    private Long passFeeTimes;

    /**
     * The getter and setter pass the same Date object through, so changing that Date after
     * setRegisterDate also changes the value held here.
     */
    private Date registerDate;

    private Long alipayTimes;

    public Long getAlipayTimes() {
        return alipayTimes;
    }

    public void setAlipayTimes(Long alipayTimes) {
        this.alipayTimes = alipayTimes;
    }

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

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }
}

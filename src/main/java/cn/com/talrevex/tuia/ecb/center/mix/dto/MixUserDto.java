/*
 * Represents a user in the mixed mode, keyed by user and app, with income, withdrawal, guide
 * progress, exchange timing and the activity and slot the user belongs to. Every field is only
 * stored and returned; nothing here computes one value from another, so related values such as
 * exchange time and duration must be kept consistent by callers.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 混合模式用户
 */
public class MixUserDto implements Serializable{
    /**
     * Changing this value stops previously serialized users from deserializing.
     */
    private static final long serialVersionUID = -3007312411405828741L;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * appId
     */
    private Long appId;

    /**
     * tuia模式金币
     */
    private Integer dayIncome;
    /**
     * 提现资格或已提现金币
     */
    private Integer withdrawAmount;

    /**
     * 是否新用户
     */
    private boolean isNew;
    /**
     * 最后一次访问画面
     */
    private Date lastAccessTime;
    /**
     * 新手引导进度
     */
    private Integer guideStep;
    /**
     * 未兑换收益
     */
    private Integer unExchangeIncome=0;
    /**
     * 兑换时间
     */
    private Long exchangeTime;
    /**
     * 兑换时长
     */
    private Integer exchangeDuration;
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * 栏位id
     */
    private Long slotId;
    /**
     * 用户创建时间
     */
    private Date gmtCreate;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getDayIncome() {
        return dayIncome;
    }

    public void setDayIncome(Integer dayIncome) {
        this.dayIncome = dayIncome;
    }

    public Integer getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(Integer withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    /**
     * With a primitive field named isNew and accessors isNew and setNew, bean introspection sees a
     * property called new, which is the name tools such as JSON mappers use; the field defaults to
     * false rather than null.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public Date getLastAccessTime() {
        return lastAccessTime;
    }

    /**
     * Stores the Date reference as given, so later changes the caller makes to that Date object
     * also change this user.
     */
    public void setLastAccessTime(Date lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public Integer getGuideStep() {
        return guideStep;
    }

    public void setGuideStep(Integer guideStep) {
        this.guideStep = guideStep;
    }

    public Integer getUnExchangeIncome() {
        return unExchangeIncome;
    }

    /**
     * Unlike the other numeric fields, unExchangeIncome starts at 0 instead of null, but this
     * setter still accepts null.
     */
    public void setUnExchangeIncome(Integer unExchangeIncome) {
        this.unExchangeIncome = unExchangeIncome;
    }

    public Long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(Long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public Integer getExchangeDuration() {
        return exchangeDuration;
    }

    public void setExchangeDuration(Integer exchangeDuration) {
        this.exchangeDuration = exchangeDuration;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}

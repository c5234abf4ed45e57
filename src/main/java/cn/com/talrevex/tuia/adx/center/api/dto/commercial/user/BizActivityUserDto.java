/*
 * Carries one user's activity reward record between layers as a plain serializable bean: each
 * field has a getter that returns it and a setter that replaces it, with no validation, defaults
 * or derived values. Every field is a boxed or reference type, so any of them may be null when
 * unset, and callers must check before unboxing.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.user;

import java.io.Serializable;
import java.util.Date;

/**
 * @ClassName BizActivityUserDto
 * @Description 活动领奖记录
 */
public class BizActivityUserDto implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * changing it makes previously serialized streams fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6978156552687208674L;

    /**
     * The record id is an Integer while the user and app ids below are Long, so the values are not
     * interchangeable without conversion.
     */
    private Integer id;
    private Long bizUserId;
    private Long appId;
    private Integer activityType;
    private Long obtainCash;
    private Integer couponTimes;
    /**
     * The three sign-day counters are set independently; nothing here keeps them consistent with
     * one another or with lastSignTime.
     */
    private Integer signDays;
    private Integer stageSignDays;
    private Integer continuousSignDays;
    private Date lastSignTime;
    private String finishedMission;
    private Integer cashMissionAmount;
    private Double coefficient;
    private Date gmtCreate;
    private Date gmtModified;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(Long bizUserId) {
        this.bizUserId = bizUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getObtainCash() {
        return obtainCash;
    }

    public void setObtainCash(Long obtainCash) {
        this.obtainCash = obtainCash;
    }

    public Integer getCouponTimes() {
        return couponTimes;
    }

    public void setCouponTimes(Integer couponTimes) {
        this.couponTimes = couponTimes;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }

    public Integer getStageSignDays() {
        return stageSignDays;
    }

    public void setStageSignDays(Integer stageSignDays) {
        this.stageSignDays = stageSignDays;
    }

    public Integer getContinuousSignDays() {
        return continuousSignDays;
    }

    public void setContinuousSignDays(Integer continuousSignDays) {
        this.continuousSignDays = continuousSignDays;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result changes this record; the
     * Date setters likewise keep the caller's instance.
     */
    public Date getLastSignTime() {
        return lastSignTime;
    }

    public void setLastSignTime(Date lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public String getFinishedMission() {
        return finishedMission;
    }

    public void setFinishedMission(String finishedMission) {
        this.finishedMission = finishedMission;
    }

    public Integer getCashMissionAmount() {
        return cashMissionAmount;
    }

    public void setCashMissionAmount(Integer cashMissionAmount) {
        this.cashMissionAmount = cashMissionAmount;
    }

    public Double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(Double coefficient) {
        this.coefficient = coefficient;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}

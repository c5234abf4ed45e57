/*
 * Holds one user's record in an activity: identifiers, cash and sign-in counters, lottery counters
 * and three JSON documents kept as raw strings. It is a plain bean with hand-written accessors and
 * no equals, hashCode or toString, so two instances are equal only when they are the same object.
 * Several fields share names with BizActivityUserExtendDto, which keeps lotteryPrizeTimes,
 * firstTimeJson and extInfo as JSONObject values instead of strings, so copying between the two
 * means parsing or serializing those three fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user;

import java.io.Serializable;
import java.util.Date;

public class BizActivityUserDto implements Serializable {
    private static final long serialVersionUID = 6978156552687208674L;

    /**
     * Every numeric field is a boxed type, so an unset field is null rather than zero, and
     * unboxing it, as in signDays + 1, throws NullPointerException.
     */
    private Integer id;
    private Long bizUserId;
    private Long appId;
    private Integer activityType;
    private Long obtainCash;
    private Integer couponTimes;
    private Integer signDays;
    private Integer stageSignDays;
    private Integer continuousSignDays;
    private Date lastSignTime;
    private String finishedMission;
    private Integer cashMissionAmount;
    /**
     * A Double may be null and carries binary floating-point rounding, so the results of
     * arithmetic on it are not exact decimals.
     */
    private Double coefficient;
    private Date gmtCreate;
    private Date gmtModified;

    /**
     * 免费抽奖次数
     */
    private Integer lotteryTimes;

    /**
     * 当前抽奖次数
     */
    private Integer curLotteryTimes;

    /**
     * 当前计算金币数量
     */
    private Integer curLotteryCoins;

    /**
     * 抽奖奖品次数JSON
     */
    private String lotteryPrizeTimes;

    /**
     * 第一次完成json
     * 这里会标记用户在这个任务上第一次完成时间。
     */
    private String firstTimeJson;

    /**
     * 金币现金比例
     */
    private Integer curObtainCash;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * extend表id
     */
    private Long extendId;

    public Long getExtendId() {
        return extendId;
    }

    public void setExtendId(Long extendId) {
        this.extendId = extendId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * curObtainCash is an Integer while obtainCash is a Long: a value above 2147483647 fits
     * obtainCash but overflows if stored here.
     */
    public Integer getCurObtainCash() {
        return curObtainCash;
    }

    public void setCurObtainCash(Integer curObtainCash) {
        this.curObtainCash = curObtainCash;
    }

    public Integer getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(Integer lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }

    public Integer getCurLotteryTimes() {
        return curLotteryTimes;
    }

    public void setCurLotteryTimes(Integer curLotteryTimes) {
        this.curLotteryTimes = curLotteryTimes;
    }

    public Integer getCurLotteryCoins() {
        return curLotteryCoins;
    }

    public void setCurLotteryCoins(Integer curLotteryCoins) {
        this.curLotteryCoins = curLotteryCoins;
    }

    /**
     * Returns the JSON text unparsed; callers parse it themselves and must handle null.
     */
    public String getLotteryPrizeTimes() {
        return lotteryPrizeTimes;
    }

    public void setLotteryPrizeTimes(String lotteryPrizeTimes) {
        this.lotteryPrizeTimes = lotteryPrizeTimes;
    }

    public String getFirstTimeJson() {
        return firstTimeJson;
    }

    public void setFirstTimeJson(String firstTimeJson) {
        this.firstTimeJson = firstTimeJson;
    }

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
     * The Date reference is passed through without copying, so changing the object in place
     * afterwards changes this DTO too; gmtCreate and gmtModified behave the same way.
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

/*
 * Holds one user's cash-cow state: running coin totals, pick counters, and the timestamps of the
 * last coin pick, the last box pick and planting. All fields are nullable wrappers with getters
 * and setters that store what they are given, so a Date passed in stays shared with the caller.
 * The only getter that alters its value is the box pick count, which turns null into 0.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import java.io.Serializable;
import java.util.Date;

/**
 * 摇钱树/聚宝瓶活动-用户信息
 */
public class MixCashCowUserDto implements Serializable {
    /**
     * Changing this breaks reading back earlier serialized instances.
     */
    private static final long serialVersionUID = -437060388803751919L;
    private Long id;
    private Long baseUserId;
    private Long appId;
    /**
     * 累计金币数
     */
    private Integer totalAmount;
    /**
     * 当前金币数
     */
    private Integer curAmount;
    /**
     * 已领取次数
     */
    private Integer totalPickTimes;
    /**
     * 上次成功浇水领取天数
     */
    private Integer curPickTimes;
    /**
     * 当日成功浇水领取聚宝箱天数
     */
    private Integer curPickTimesBox;
    /**
     * 当日拾取连续双倍天数
     */
    private Integer curDoubleTimes;
    /**
     * 最近一次领取金币时间
     */
    private Date lastPickTime;
    /**
     * 开始种植发芽时间
     */
    private Date plantTime;
    /**
     * 最近一次领取宝箱时间
     */
    private Date lastPickTimeBox;
    /**
     * The create and modify times are only set through their setters; nothing in this class fills
     * them in.
     */
    private Date gmtCreate;
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getCurAmount() {
        return curAmount;
    }

    public void setCurAmount(Integer curAmount) {
        this.curAmount = curAmount;
    }

    public Integer getTotalPickTimes() {
        return totalPickTimes;
    }

    public void setTotalPickTimes(Integer totalPickTimes) {
        this.totalPickTimes = totalPickTimes;
    }

    public Integer getCurPickTimes() {
        return curPickTimes;
    }

    public void setCurPickTimes(Integer curPickTimes) {
        this.curPickTimes = curPickTimes;
    }

    public Integer getCurDoubleTimes() {
        return curDoubleTimes;
    }

    public void setCurDoubleTimes(Integer curDoubleTimes) {
        this.curDoubleTimes = curDoubleTimes;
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

    public Date getPlantTime() {
        return plantTime;
    }

    public void setPlantTime(Date plantTime) {
        this.plantTime = plantTime;
    }

    public Date getLastPickTime() {
        return lastPickTime;
    }

    /**
     * Stores the given Date by reference, so mutating it later with setTime also changes this
     * user's last pick time.
     */
    public void setLastPickTime(Date lastPickTime) {
        this.lastPickTime = lastPickTime;
    }

    /**
     * Returns 0 instead of null when the count was never set, so a caller can unbox it to int
     * directly; an unset field gives 0 and a stored 2 gives 2. The plain curPickTimes getter has
     * no such guard and may return null.
     */
    public Integer getCurPickTimesBox() {
        return curPickTimesBox == null ? 0 : curPickTimesBox;
    }

    public void setCurPickTimesBox(Integer curPickTimesBox) {
        this.curPickTimesBox = curPickTimesBox;
    }

    public Date getLastPickTimeBox() {
        return lastPickTimeBox;
    }

    public void setLastPickTimeBox(Date lastPickTimeBox) {
        this.lastPickTimeBox = lastPickTimeBox;
    }
}

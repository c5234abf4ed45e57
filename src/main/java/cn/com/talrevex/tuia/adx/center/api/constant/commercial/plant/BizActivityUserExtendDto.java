/*
 * Holds a serializable per-user record that adds lottery counters, cash earned this period,
 * first-time values and free-form JSON to an activity user row. Each field is a boxed wrapper or
 * object reference with a plain getter and setter, so any of them is null until set. The setters
 * keep the exact object passed in, so later edits to a JSONObject or Date are seen through this
 * DTO.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;

public class BizActivityUserExtendDto implements Serializable {

    /**
     * Fixed so that serialized forms stay compatible across builds; changing it makes existing
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4600570333231464591L;
    /**
     * Boxed Long, so it is null until set and callers must check before unboxing.
     */
    private Long id;
    //活动用户信息表id
    private Long activityUserId;
    //抽奖次数
    private Integer lotteryTimes;
    //当前抽奖次数
    private Integer curLotteryTimes;
    //当前抽奖金币次数
    private Integer curLotteryCoins;
    //抽奖各种奖品次数
    private JSONObject lotteryPrizeTimes;
    //首次json信息 {'loginTime':'','lotteryTime':'','giveWaterTime':'','shareTime':'','seedTime':'','plantEndTime':''}
    private JSONObject firstTimeJson;
    //本期获得现金额
    private Integer curObtainCash;
    /**
     * The Date fields are mutable objects held by reference; changing a returned Date changes the
     * DTO's value too.
     */
    private Date gmtCreate;
    private Date gmtModified;
    //扩展信息
    private JSONObject extInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityUserId() {
        return activityUserId;
    }

    public void setActivityUserId(Long activityUserId) {
        this.activityUserId = activityUserId;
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

    /**
     * Returned as a boxed Integer, so unboxing an unset value throws NullPointerException.
     */
    public Integer getCurLotteryCoins() {
        return curLotteryCoins;
    }

    public void setCurLotteryCoins(Integer curLotteryCoins) {
        this.curLotteryCoins = curLotteryCoins;
    }

    public JSONObject getLotteryPrizeTimes() {
        return lotteryPrizeTimes;
    }

    /**
     * Stores the given JSONObject itself with no copy, so the caller and this DTO share one
     * object.
     */
    public void setLotteryPrizeTimes(JSONObject lotteryPrizeTimes) {
        this.lotteryPrizeTimes = lotteryPrizeTimes;
    }

    public JSONObject getFirstTimeJson() {
        return firstTimeJson;
    }

    public void setFirstTimeJson(JSONObject firstTimeJson) {
        this.firstTimeJson = firstTimeJson;
    }

    public Integer getCurObtainCash() {
        return curObtainCash;
    }

    public void setCurObtainCash(Integer curObtainCash) {
        this.curObtainCash = curObtainCash;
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

    public JSONObject getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }
}

/*
 * Holds lottery counters, first-completion data, cash and extended info, with its own id and an
 * activityUserId field. Three fields are fastjson JSONObject values rather than strings, so
 * callers read and write their keys directly without parsing. Like BizActivityUserDto it is a
 * plain bean without equals, hashCode or toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;

public class BizActivityUserExtendDto implements Serializable {
	private static final long serialVersionUID = 2841681367804653779L;
	
    private Long id;

    private Long activityUserId;

    private Integer lotteryTimes;

    private Integer curLotteryTimes;

    private Integer curLotteryCoins;

    private JSONObject lotteryPrizeTimes;

    private JSONObject firstTimeJson;

    private Integer curObtainCash;

    private Date gmtCreate;

    private Date gmtModified;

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

    public Integer getCurLotteryCoins() {
        return curLotteryCoins;
    }

    public void setCurLotteryCoins(Integer curLotteryCoins) {
        this.curLotteryCoins = curLotteryCoins;
    }

    /**
     * Returns the stored JSONObject itself, not a copy, so putting or removing keys through the
     * result changes this DTO; setLotteryPrizeTimes likewise keeps the caller's object.
     */
    public JSONObject getLotteryPrizeTimes() {
        return lotteryPrizeTimes;
    }

    public void setLotteryPrizeTimes(JSONObject lotteryPrizeTimes) {
        this.lotteryPrizeTimes = lotteryPrizeTimes;
    }

    /**
     * The same sharing applies here: the returned object is the stored one.
     */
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

    /**
     * extInfo is shared the same way and stays null until set, so callers check it before reading
     * keys.
     */
    public JSONObject getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }
}

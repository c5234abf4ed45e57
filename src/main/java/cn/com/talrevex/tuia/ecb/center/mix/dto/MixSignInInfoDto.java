/*
 * Bundles what a user's sign-in view needs: the seven-day and daily reward settings, the cycle,
 * the list of sign-in records, and flags and settings for re-signing and doubled sign-in,
 * including the ad platform type used for each. Every field is a plain value set by whoever builds
 * the object, with no logic linking the flags to the amounts.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixSignInInfoDto implements Serializable{
    private static final long serialVersionUID = 3095586527441145296L;

    /**
     * 7 天奖励
     */
    private Integer sevenDaysConfig;

    /**
     * 循环次数   1/3/7
     */
    private Integer cycle;

    /**
     * 是否可以补签
     */
    private Boolean canReSignIn;
    /**
     * 每日签到金币
     */
    private Integer dailySignConfig;

    /**
     * 记录列表
     */
    private List<MixSignInRecordDto> recordList;

    /**
     * 是否能翻倍签到
     */
    private Boolean doubleOrNot;

    /**
     * 翻倍倍数
     */
    private Integer doubleTimes;

    /**
     * 翻倍签到广告位  广告平台类型
     */
    private Integer doubleAdType;

    /**
     * 补签广告位 广告平台类型
     */
    private Integer reSignInAdType;

    public Integer getSevenDaysConfig() {
        return sevenDaysConfig;
    }

    public void setSevenDaysConfig(Integer sevenDaysConfig) {
        this.sevenDaysConfig = sevenDaysConfig;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    /**
     * Returns null unless set; the Boolean flags here are three-valued, so callers unboxing them
     * need a null check.
     */
    public Boolean getCanReSignIn() {
        return canReSignIn;
    }

    public Integer getDailySignConfig() {
        return dailySignConfig;
    }

    public void setDailySignConfig(Integer dailySignConfig) {
        this.dailySignConfig = dailySignConfig;
    }

    public void setCanReSignIn(Boolean canReSignIn) {
        this.canReSignIn = canReSignIn;
    }

    /**
     * The record list is returned as the stored reference, not a copy, and is null until set.
     */
    public List<MixSignInRecordDto> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<MixSignInRecordDto> recordList) {
        this.recordList = recordList;
    }

    public Boolean getDoubleOrNot() {
        return doubleOrNot;
    }

    public void setDoubleOrNot(Boolean doubleOrNot) {
        this.doubleOrNot = doubleOrNot;
    }

    public Integer getDoubleTimes() {
        return doubleTimes;
    }

    public void setDoubleTimes(Integer doubleTimes) {
        this.doubleTimes = doubleTimes;
    }

    /**
     * The two ad type fields hold platform type codes passed through unchanged; this class does
     * not interpret them.
     */
    public Integer getDoubleAdType() {
        return doubleAdType;
    }

    public void setDoubleAdType(Integer doubleAdType) {
        this.doubleAdType = doubleAdType;
    }

    public Integer getReSignInAdType() {
        return reSignInAdType;
    }

    public void setReSignInAdType(Integer reSignInAdType) {
        this.reSignInAdType = reSignInAdType;
    }
}

/*
 * Holds the tunable settings for a box feature tied to an activity id. These cover how often it
 * appears, its growth interval, the daily and position caps, the odds and amount ranges for
 * gold-only versus gold-with-ad openings, and the interstitial trigger settings. The getters and
 * setters are written by hand, so each field starts from the default on its declaration.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MixCashCowBoxConfigDTO implements Serializable {

    private static final long serialVersionUID = 5580253811904650662L;

    @ApiModelProperty("活动ID")
    private String activityId;

    /**
     * Defaults like this one apply to objects made with the implicit no-arg constructor, and a
     * setter can replace them with any value, including null.
     */
    @ApiModelProperty("出现概率")
    private Integer appearProb = 60;

    /**
     * 600 * 1000 evaluates to 600,000 ms, which is ten minutes. Because the field is an Integer,
     * intervals above Integer.MAX_VALUE milliseconds, about 24.8 days, cannot be held.
     */
    @ApiModelProperty("成熟时间/生长间隔时间(ms)")
    private Integer matureTime = 600 * 1000;

    @ApiModelProperty("每日数量上限")
    private Integer dayNumCeiling = 20;

    /**
     * Together with goldAdProb the defaults add up to 100 (20 + 80), but nothing here keeps that
     * sum when either one changes.
     */
    @ApiModelProperty("仅开金币概率")
    private Integer onlyGoldProb = 20;

    /**
     * By default, the gold-only range is 3 to 5, and the setters never check that the floor stays
     * at or below the ceiling.
     */
    @ApiModelProperty("仅开金币下限")
    private Integer onlyGoldFloor = 3;

    @ApiModelProperty("仅开金币上限")
    private Integer onlyGoldCeiling = 5;

    @ApiModelProperty("开金币广告概率")
    private Integer goldAdProb = 80;

    /**
     * This pair is declared ceiling before floor, unlike the gold-only pair, and its defaults give
     * a range of 2 to 4.
     */
    @ApiModelProperty("开金币上限")
    private Integer goldAdCeiling = 4;

    @ApiModelProperty("开金币下限")
    private Integer goldAdFloor = 2;

    @ApiModelProperty("位置数量上限")
    private Integer locationNumCeiling = 2;

    /**
     * Defaults for the interstitial: a trigger probability of 60, at most 3 triggers, and a gold
     * reward of 1.
     */
    @ApiModelProperty("插屏触发概率")
    private Integer screenAppearProb = 60;

    @ApiModelProperty("触发的上限")
    private Integer screenNumCeiling = 3;

    @ApiModelProperty("插屏金币奖励")
    private Integer screenGoldAmount = 1;

    /**
     * Each accessor only reads or assigns its field, without validating, clamping or copying the
     * value.
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getAppearProb() {
        return appearProb;
    }

    public void setAppearProb(Integer appearProb) {
        this.appearProb = appearProb;
    }

    public Integer getMatureTime() {
        return matureTime;
    }

    public void setMatureTime(Integer matureTime) {
        this.matureTime = matureTime;
    }

    public Integer getDayNumCeiling() {
        return dayNumCeiling;
    }

    public void setDayNumCeiling(Integer dayNumCeiling) {
        this.dayNumCeiling = dayNumCeiling;
    }

    public Integer getOnlyGoldProb() {
        return onlyGoldProb;
    }

    public void setOnlyGoldProb(Integer onlyGoldProb) {
        this.onlyGoldProb = onlyGoldProb;
    }

    public Integer getOnlyGoldFloor() {
        return onlyGoldFloor;
    }

    public void setOnlyGoldFloor(Integer onlyGoldFloor) {
        this.onlyGoldFloor = onlyGoldFloor;
    }

    public Integer getOnlyGoldCeiling() {
        return onlyGoldCeiling;
    }

    public void setOnlyGoldCeiling(Integer onlyGoldCeiling) {
        this.onlyGoldCeiling = onlyGoldCeiling;
    }

    public Integer getGoldAdProb() {
        return goldAdProb;
    }

    public void setGoldAdProb(Integer goldAdProb) {
        this.goldAdProb = goldAdProb;
    }

    public Integer getGoldAdCeiling() {
        return goldAdCeiling;
    }

    public void setGoldAdCeiling(Integer goldAdCeiling) {
        this.goldAdCeiling = goldAdCeiling;
    }

    public Integer getGoldAdFloor() {
        return goldAdFloor;
    }

    public void setGoldAdFloor(Integer goldAdFloor) {
        this.goldAdFloor = goldAdFloor;
    }

    public Integer getLocationNumCeiling() {
        return locationNumCeiling;
    }

    public void setLocationNumCeiling(Integer locationNumCeiling) {
        this.locationNumCeiling = locationNumCeiling;
    }

    public Integer getScreenAppearProb() {
        return screenAppearProb;
    }

    public void setScreenAppearProb(Integer screenAppearProb) {
        this.screenAppearProb = screenAppearProb;
    }

    public Integer getScreenNumCeiling() {
        return screenNumCeiling;
    }

    public void setScreenNumCeiling(Integer screenNumCeiling) {
        this.screenNumCeiling = screenNumCeiling;
    }

    public Integer getScreenGoldAmount() {
        return screenGoldAmount;
    }

    public void setScreenGoldAmount(Integer screenGoldAmount) {
        this.screenGoldAmount = screenGoldAmount;
    }
}

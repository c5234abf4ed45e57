/*
 * Carries the settings of the cash-cow treasure-box activity as one serializable object: an
 * activity id plus thirteen Integer settings for appearance, maturing time, daily and location
 * caps, coin ranges and interstitial-screen rewards. Each Integer field starts from a literal
 * default when built through the constructor, and each setter overwrites it without checks, so
 * null or out-of-range values pass straight through. Java deserialization does not run these field
 * initializers, so a field missing from the stream comes back null rather than its default.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 摇钱树宝箱活动配置DTO
 */
public class MixCashCowBoxConfigDTO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5580253811904650662L;

    @ApiModelProperty("活动ID")
    private String activityId;
    @ApiModelProperty("出现概率")
    private Integer appearProb = 60;
    @ApiModelProperty("成熟时间/生长间隔时间(s)")
    private Integer matureTime = 600;
    @ApiModelProperty("每日数量上限")
    private Integer dayNumCeiling = 20;

    @ApiModelProperty("仅开金币概率")
    private Integer onlyGoldProb = 20;
    @ApiModelProperty("仅开金币下限")
    private Integer onlyGoldFloor = 3;
    @ApiModelProperty("仅开金币上限")
    private Integer onlyGoldCeiling = 5;

    @ApiModelProperty("开金币广告概率")
    private Integer goldAdProb = 80;
    /**
     * Declared ceiling-before-floor, unlike the only-gold pair; defaults are ceiling 4 and floor
     * 2.
     */
    @ApiModelProperty("开金币上限")
    private Integer goldAdCeiling = 4;
    @ApiModelProperty("开金币下限")
    private Integer goldAdFloor = 2;

    @ApiModelProperty("位置数量上限")
    private Integer locationNumCeiling = 2;

    @ApiModelProperty("插屏触发概率")
    private Integer screenAppearProb = 60;
    @ApiModelProperty("触发的上限")
    private Integer screenNumCeiling = 3;
    @ApiModelProperty("插屏金币奖励")
    private Integer screenGoldAmount = 1;

    public void setActivityId(String activityId) {this.activityId = activityId;}
    public void setAppearProb(Integer appearProb) {this.appearProb = appearProb;}
    public void setMatureTime(Integer matureTime) {this.matureTime = matureTime;}
    public void setDayNumCeiling(Integer dayNumCeiling) {this.dayNumCeiling = dayNumCeiling;}
    public void setOnlyGoldProb(Integer onlyGoldProb) {this.onlyGoldProb = onlyGoldProb;}
    public void setOnlyGoldFloor(Integer onlyGoldFloor) {this.onlyGoldFloor = onlyGoldFloor;}
    public void setOnlyGoldCeiling(Integer onlyGoldCeiling) {this.onlyGoldCeiling = onlyGoldCeiling;}
    public void setGoldAdProb(Integer goldAdProb) {this.goldAdProb = goldAdProb;}
    public void setGoldAdCeiling(Integer goldAdCeiling) {this.goldAdCeiling = goldAdCeiling;}
    public void setGoldAdFloor(Integer goldAdFloor) {this.goldAdFloor = goldAdFloor;}
    public void setLocationNumCeiling(Integer locationNumCeiling) {this.locationNumCeiling = locationNumCeiling;}
    public void setScreenAppearProb(Integer screenAppearProb) {this.screenAppearProb = screenAppearProb;}
    public void setScreenNumCeiling(Integer screenNumCeiling) {this.screenNumCeiling = screenNumCeiling;}
    public void setScreenGoldAmount(Integer screenGoldAmount) {this.screenGoldAmount = screenGoldAmount;}

    public String getActivityId() {return activityId;}
    public Integer getAppearProb() {return appearProb;}
    public Integer getMatureTime() {return matureTime;}
    public Integer getDayNumCeiling() {return dayNumCeiling;}
    public Integer getOnlyGoldProb() {return onlyGoldProb;}
    public Integer getOnlyGoldFloor() {return onlyGoldFloor;}
    public Integer getOnlyGoldCeiling() {return onlyGoldCeiling;}
    public Integer getGoldAdProb() {return goldAdProb;}
    public Integer getGoldAdCeiling() {return goldAdCeiling;}
    public Integer getGoldAdFloor() {return goldAdFloor;}
    public Integer getLocationNumCeiling() {return locationNumCeiling;}
    public Integer getScreenAppearProb() {return screenAppearProb;}
    public Integer getScreenNumCeiling() {return screenNumCeiling;}
    public Integer getScreenGoldAmount() {return screenGoldAmount;}
}

/*
 * Holds one row of figures keyed by advertId, orientPackageId and appId as a mutable bean. Counts
 * and consume values are Long, ratios and costs are Double, and suggestPrice and
 * estimateConvertCost are String. No method computes anything: every value is set from outside.
 * toString prints the fields by reflection through Commons Lang 3.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertSupportOrientDto extends BaseDto {

    private Long advertId;

    private Long orientPackageId;

    private Long appId;

    /**
     * This is a mutable java.util.Date, and the getter and setter pass the same instance in and
     * out, so a caller that changes the returned object changes this DTO.
     */
    private Date curDate;

    /**
     * An Integer code; showDataType holds a separate String, and nothing here keeps the two in
     * step.
     */
    private Integer dataType;

    private Long launchCount;

    /**
     * Long, while allConsume is a Double; no code in this class links consume, totalConsume and
     * allConsume.
     */
    private Long consume;

    private Long totalConsume;

    private Long effectClick;

    private Long effectPv;

    private Long appLoss;

    private String showDataType;

    private String appType;

    private Long totalLaunch;

    private Double allConsume;

    /**
     * No code here derives this from the consume fields, so callers must set it; like every boxed
     * field it is null until then.
     */
    private Double consumePercent;

    private Double averagePrice;

    /**
     * cvr and ctr are boxed Doubles, so reading them into a primitive double while unset throws
     * NullPointerException.
     */
    private Double cvr;

    private Double ctr;

    private Double landPageConvertCost;

    /**
     * Kept as a String, unlike averagePrice, so callers must format or parse it themselves.
     */
    private String suggestPrice;

    private String estimateConvertCost;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPackageId() {
        return orientPackageId;
    }

    public void setOrientPackageId(Long orientPackageId) {
        this.orientPackageId = orientPackageId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Long getEffectClick() {
        return effectClick;
    }

    public void setEffectClick(Long effectClick) {
        this.effectClick = effectClick;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Long getAppLoss() {
        return appLoss;
    }

    public void setAppLoss(Long appLoss) {
        this.appLoss = appLoss;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public Long getTotalLaunch() {
        return totalLaunch;
    }

    public void setTotalLaunch(Long totalLaunch) {
        this.totalLaunch = totalLaunch;
    }

    public Double getAllConsume() {
        return allConsume;
    }

    public void setAllConsume(Double allConsume) {
        this.allConsume = allConsume;
    }

    public Double getConsumePercent() {
        return consumePercent;
    }

    public void setConsumePercent(Double consumePercent) {
        this.consumePercent = consumePercent;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Double getCvr() {
        return cvr;
    }

    public void setCvr(Double cvr) {
        this.cvr = cvr;
    }

    public Double getCtr() {
        return ctr;
    }

    public void setCtr(Double ctr) {
        this.ctr = ctr;
    }

    public Double getLandPageConvertCost() {
        return landPageConvertCost;
    }

    public void setLandPageConvertCost(Double landPageConvertCost) {
        this.landPageConvertCost = landPageConvertCost;
    }

    public String getSuggestPrice() {
        return suggestPrice;
    }

    public void setSuggestPrice(String suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public String getEstimateConvertCost() {
        return estimateConvertCost;
    }

    public void setEstimateConvertCost(String estimateConvertCost) {
        this.estimateConvertCost = estimateConvertCost;
    }

    public String getShowDataType() {
        return showDataType;
    }

    public void setShowDataType(String showDataType) {
        this.showDataType = showDataType;
    }

    @Override
    public String toString() {
        // reflectionToString walks up the class chain, so the output also includes fields
        // inherited from BaseDto; static and transient fields are skipped by default.
        return ToStringBuilder.reflectionToString(this);
    }

}

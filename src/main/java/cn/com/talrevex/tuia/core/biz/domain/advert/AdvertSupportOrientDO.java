/*
 * Holds one statistics row for an advert, split by orientation package and app on a date. dataType
 * classes the app and showDataType holds its display label. Long counters (launches, consume,
 * clicks, PV, loss, totals) sit beside Double ratios such as consumePercent, averagePrice, cvr and
 * ctr. suggestPrice and estimateConvertCost are kept as Strings. The class only stores values:
 * nothing here computes the ratios or keeps showDataType in step with dataType. toString reflects
 * over the fields with commons-lang3.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertSupportOrientDO extends BaseDO {

    private static final long serialVersionUID = 494188659167722941L;

    /**
     * 广告ID
     */
    private Long              advertId;

    /**
     * This is a nullable Long with no default, so callers must null-check it before unboxing.
     */
    private Long              orientPackageId;

    /**
     * Like the other ids, it is null until set.
     */
    private Long              appId;

    /**
     * The setter keeps the caller's Date object rather than a copy.
     */
    private Date              curDate;

    /**
     * 数据类型 1 核心媒体 2其他 3 重点媒体
     */
    private Integer           dataType;

    /**
     * 定向包+广告消耗
     */
    private Long              launchCount;

    /**
     * 消耗
     */
    private Long              consume;

    /**
     * 总消耗
     */
    private Long              totalConsume;

    /**
     * 点击
     */
    private Long              effectClick;

    /**
     * PV
     */
    private Long              effectPv;

    /**
     * 消耗
     */
    private Long              appLoss;

    /**
     * 数据类型展示 中文展示
     */
    private String            showDataType;

    /**
     * 媒体类型 app_type
     */
    private String            appType;

    /**
     * 总发射
     */
    private Long              totalLaunch;

    /**
     * 总消耗
     */
    private Double            allConsume;

    /**
     * 消耗占比
     */
    private Double            consumePercent;

    /**
     * 千次曝光均价
     */
    private Double            averagePrice;

    /**
     * 千次点击转化
     */
    private Double            cvr;

    /**
     * 点击率
     */
    private Double            ctr;

    /**
     * 落地页激活成本
     */
    private Double            landPageConvertCost;

    /**
     * suggest_price
     * 建议出价
     */
    private String            suggestPrice;

    /**
     *
     * estimate_convert_cost  激活成本
     */
    private String            estimateConvertCost;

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

    /**
     * Accepts any Integer. Nothing here restricts it to 1, 2 or 3 or updates showDataType to
     * match.
     */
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

    /**
     * allConsume is a Double while totalConsume is a Long. Both are labelled total consume and
     * each is set on its own, so they can disagree.
     */
    public Double getAllConsume() {
        return allConsume;
    }

    public void setAllConsume(Double allConsume) {
        this.allConsume = allConsume;
    }

    /**
     * Returned exactly as set, with no scaling or rounding here. The class does not say whether
     * 0.25 or 25 means a quarter.
     */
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

    /**
     * This is a String, not a number. Callers must parse it, and a null or non-numeric value only
     * fails at their parse, not here.
     */
    public String getSuggestPrice() {
        return suggestPrice;
    }

    public void setSuggestPrice(String suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    /**
     * Also a String, unlike the Double estimateConvertCost in AdvertSupportAdvertDO. Values cannot
     * move between the two classes without parsing or formatting.
     */
    public String getEstimateConvertCost() {
        return estimateConvertCost;
    }

    public void setEstimateConvertCost(String estimateConvertCost) {
        this.estimateConvertCost = estimateConvertCost;
    }

    public String getShowDataType() {
        return showDataType;
    }

    /**
     * Setting the label leaves dataType unchanged, and setting dataType leaves the label
     * unchanged.
     */
    public void setShowDataType(String showDataType) {
        this.showDataType = showDataType;
    }


    /**
     * Builds the text by reflection, so fields added later appear without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}

/*
 * Holds one advert's support statistics for a date. Raw Long counters (launches, consume, clicks,
 * PV, loss, Nezha launches, requests) sit beside Double figures such as consumeShow, cvr, ctr,
 * costs and averagePrice. The class only stores values through its setters. Nothing here derives
 * the Double rates from the counters, so each must be set on its own. toString builds its text by
 * reflection through commons-lang3 ToStringBuilder.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertSupportAdvertDO extends BaseDO {

    /**
     * Keeping this id fixed lets Java serialization read instances written before fields were
     * added or reordered.
     */
    private static final long serialVersionUID = -6594559901006670277L;

    /**
     * 广告ID
     */
    private Long              advertId;

    /**
     * This is a java.util.Date, so it may include a time of day. The setter stores the caller's
     * object by reference.
     */
    private Date              curDate;

    /**
     * 发射次数,有效曝光
     */
    private Long              launchCount;

    /**
     * 总消耗
     */
    private Long              consume;

    /**
     * 有效点击
     */
    private Long              effectClick;

    /**
     * PV曝光
     */
    private Long              effectPv;

    /**
     * 损耗消耗
     */
    private Long              consumeLoss;

    /**
     * 哪吒PV曝光
     */
    private Long              nezhaLaunchCount;

    /**
     * 请求次数
     */
    private Long              requestCount;

    /**
     * 总消耗
     */
    private Double            consumeShow;

    /**
     * 点击转化率
     */
    private Double            cvr;

    /**
     * Click rate as a Double. Nothing in this class computes it from effectClick and launchCount,
     * so it stays null unless set.
     */
    private Double            ctr;

    /**
     * 激活成本
     */
    private Double            convertCost;

    /**
     * Stored exactly as given. Nothing here ties it to consume or launchCount, so it can disagree
     * with them.
     */
    private Double            averagePrice;

    /**
     * 预估平均激活成本
     */
    private Double            estimateConvertCost;

    /**
     * Read and written only through its getter and setter. This class never computes it.
     */
    private Double            avertCompleteSucPt;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getCurDate() {
        return curDate;
    }

    /**
     * The date object is kept as passed. Mutating it afterwards also changes this record's date.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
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

    public Long getConsumeLoss() {
        return consumeLoss;
    }

    public void setConsumeLoss(Long consumeLoss) {
        this.consumeLoss = consumeLoss;
    }

    public Long getNezhaLaunchCount() {
        return nezhaLaunchCount;
    }

    public void setNezhaLaunchCount(Long nezhaLaunchCount) {
        this.nezhaLaunchCount = nezhaLaunchCount;
    }

    public Long getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(Long requestCount) {
        this.requestCount = requestCount;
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

    public Double getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Double convertCost) {
        this.convertCost = convertCost;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Double getEstimateConvertCost() {
        return estimateConvertCost;
    }

    public void setEstimateConvertCost(Double estimateConvertCost) {
        this.estimateConvertCost = estimateConvertCost;
    }

    public Double getAvertCompleteSucPt() {
        return avertCompleteSucPt;
    }

    public void setAvertCompleteSucPt(Double avertCompleteSucPt) {
        this.avertCompleteSucPt = avertCompleteSucPt;
    }

    /**
     * consumeShow is the Double counterpart of the Long consume field, and both are labelled total
     * consume. Each one is set separately, so the two can differ.
     */
    public Double getConsumeShow() {
        return consumeShow;
    }

    public void setConsumeShow(Double consumeShow) {
        this.consumeShow = consumeShow;
    }

    /**
     * Reflection lists every field by name, including nulls. A newly added field therefore shows
     * up without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}

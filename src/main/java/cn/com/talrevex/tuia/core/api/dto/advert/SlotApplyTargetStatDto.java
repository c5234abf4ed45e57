/*
 * Serializable per-row statistics record for one combination of date, slot, advert and app.
 * RecommendTargetSlotStatDataDto pages it as its row type. It carries targeted launch and consume
 * counts with their ratios, targeted clicks and page views with a conversion rate, and a separate
 * conversion rate. All values are set from outside, and none is derived inside this class.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 广告位申请奔跑吧少年广告个体投放数据
 */
public class SlotApplyTargetStatDto implements Serializable {

    private static final long serialVersionUID = 3394998244809656844L;

    /**
     * The date is a plain String, so its format is whatever the producer writes, and sorting on it
     * is lexical.
     */
    private String curDate;
    private Long slotId;
    private Long advertId;
    private Long appId;
    private String appName;

    /**
     * Counts are boxed Long and ratios are BigDecimal. This class never computes a ratio from its
     * count, so a producer must fill both.
     */
    private Long targetLaunch;
    private BigDecimal targetLaunchRatio;
    private Long targetConsume;
    private BigDecimal targetConsumeRatio;

    private Long targetClick;
    private Long targetPv;
    /**
     * Stored rather than computed from targetClick and targetPv, so keeping it consistent with
     * those two counts is up to the producer.
     */
    private BigDecimal targetCvr;

    /**
     * Held apart from the target fields, and the class gives it no formula.
     */
    private BigDecimal otherCvr;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getTargetLaunch() {
        return targetLaunch;
    }

    public void setTargetLaunch(Long targetLaunch) {
        this.targetLaunch = targetLaunch;
    }

    public BigDecimal getTargetLaunchRatio() {
        return targetLaunchRatio;
    }

    public void setTargetLaunchRatio(BigDecimal targetLaunchRatio) {
        this.targetLaunchRatio = targetLaunchRatio;
    }

    public Long getTargetConsume() {
        return targetConsume;
    }

    public void setTargetConsume(Long targetConsume) {
        this.targetConsume = targetConsume;
    }

    public BigDecimal getTargetConsumeRatio() {
        return targetConsumeRatio;
    }

    public void setTargetConsumeRatio(BigDecimal targetConsumeRatio) {
        this.targetConsumeRatio = targetConsumeRatio;
    }

    public Long getTargetClick() {
        return targetClick;
    }

    public void setTargetClick(Long targetClick) {
        this.targetClick = targetClick;
    }

    public Long getTargetPv() {
        return targetPv;
    }

    public void setTargetPv(Long targetPv) {
        this.targetPv = targetPv;
    }

    public BigDecimal getTargetCvr() {
        return targetCvr;
    }

    public void setTargetCvr(BigDecimal targetCvr) {
        this.targetCvr = targetCvr;
    }

    public BigDecimal getOtherCvr() {
        return otherCvr;
    }

    public void setOtherCvr(BigDecimal otherCvr) {
        this.otherCvr = otherCvr;
    }
}

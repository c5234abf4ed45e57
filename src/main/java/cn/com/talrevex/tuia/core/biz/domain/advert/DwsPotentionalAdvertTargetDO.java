/*
 * Carries one day's delivery figures for an advert within one orient package on one media app,
 * plus an accumulated weight and two launch counts. All fields are nullable wrappers set and read
 * through plain accessors, with no validation or derived values.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * 潜在offer指定定向包分日数据
 */
public class DwsPotentionalAdvertTargetDO extends BaseDO {


    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5393137487143768943L;
    /**
     * 日期
     */
    private Date curDate;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 定向包id
     */
    private Long orientPackageId;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * Click, effective and consumption totals share the Long type, and no unit conversion is done
     * here.
     */
    private Long clickPv;

    private Long effectPv;

    private Long consumeTotal;

    /**
     * 累计权重
     */
    private Double totalWeight;

    /**
     * 当日投放占比
     */
    private Long launchCount;

    /**
     * Launch count tied to the weight, held apart from launchCount; nothing here keeps the two
     * consistent.
     */
    private Long weightLaunchCount;


    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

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

    public Long getClickPv() {
        return clickPv;
    }

    public void setClickPv(Long clickPv) {
        this.clickPv = clickPv;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    /**
     * Returns the accumulated weight as a Double; it is null when never set.
     */
    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getWeightLaunchCount() {
        return weightLaunchCount;
    }

    public void setWeightLaunchCount(Long weightLaunchCount) {
        this.weightLaunchCount = weightLaunchCount;
    }
}

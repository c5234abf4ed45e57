/*
 * Records figures per advert, crowd package and date: request count and UV, accordPackage count
 * and UV, consumption and changePv. Every field is a boxed Long with plain accessors, so an unset
 * value is null and nothing is summed or checked here.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * 人群包消耗转化
 *
 */
public class PackageCostBidDO extends BaseDO{

    private Long advertId;
    private Long packageId;
    private Long launchCount;
    private Long launchUv;
    /**
     * No ratio between accordPackageCount and launchCount is stored. A caller that derives one,
     * for example 250 over 1000 giving 0.25, must guard against a null or zero launchCount.
     */
    private Long accordPackageCount;
    private Long accordPackageUv;
    private Long consumeTotal;
    private Long changePv;
    /**
     * The accessors pass this Date through without copying, so the caller and this object share
     * one instance.
     */
    private Date curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getLaunchUv() {
        return launchUv;
    }

    public void setLaunchUv(Long launchUv) {
        this.launchUv = launchUv;
    }

    public Long getAccordPackageCount() {
        return accordPackageCount;
    }

    public void setAccordPackageCount(Long accordPackageCount) {
        this.accordPackageCount = accordPackageCount;
    }

    public Long getAccordPackageUv() {
        return accordPackageUv;
    }

    public void setAccordPackageUv(Long accordPackageUv) {
        this.accordPackageUv = accordPackageUv;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getChangePv() {
        return changePv;
    }

    public void setChangePv(Long changePv) {
        this.changePv = changePv;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

}

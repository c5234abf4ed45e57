/*
 * Holds a package-and-advert row with consumeTotal, launchCount and efClickCount figures for a
 * date. It extends BaseDO rather than DataBaseDO, so it has no accountId, exposureCount,
 * clickCount or clickUv. It names its package key packageId, where PackageAdvertDayDO uses
 * advertPackageId.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class PackageAdvertHourDO extends BaseDO {
    /**
     * The Date is passed through by reference in both directions, so a caller's later change to it
     * shows up here.
     */
    private Date curDate;
    private Long advertId;
    private Long packageId;
    private Long consumeTotal;
    private Long launchCount;
    private Long efClickCount;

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

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Long efClickCount) {
        this.efClickCount = efClickCount;
    }

}

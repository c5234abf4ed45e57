/*
 * Gathers per-account, per-advert traffic counts for a date. PackageAdvertDayDO inherits all eight
 * fields and their accessors from this class. Each accessor stores or returns its field as given.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import java.util.Date;

public class DataBaseDO {
    private Long accountId;
    private Long advertId;
    /**
     * A mutable Date: the getter returns the same instance that was set, not a copy, so changing
     * it alters this object too.
     */
    private Date curDate;
    /**
     * The counts are Long wrappers, so a missing metric reads as null and throws
     * NullPointerException when unboxed.
     */
    private Long launchCount;
    private Long exposureCount;
    private Long clickCount;
    private Long efClickCount;
    private Long clickUv;
    
    public Long getAccountId() {
        return accountId;
    }
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
    public Long getAdvertId() {
        return advertId;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getCurDate() {
        return curDate;
    }
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
    public Long getLaunchCount() {
        return launchCount;
    }
    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }
    public Long getExposureCount() {
        return exposureCount;
    }
    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }
    public Long getClickCount() {
        return clickCount;
    }
    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }
    public Long getEfClickCount() {
        return efClickCount;
    }
    public void setEfClickCount(Long efClickCount) {
        this.efClickCount = efClickCount;
    }
    public Long getClickUv() {
        return clickUv;
    }
    public void setClickUv(Long clickUv) {
        this.clickUv = clickUv;
    }
}

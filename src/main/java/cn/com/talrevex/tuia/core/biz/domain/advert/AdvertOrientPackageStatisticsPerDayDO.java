/*
 * Holds one day's delivery figures for an advert package: exposures, clicks, efClickCount,
 * launches, click UV and total consumption. It is a plain bean over BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class AdvertOrientPackageStatisticsPerDayDO extends BaseDO {

    private Long advertId;

    private Long advertPackageId;

    /**
     * Every figure is a boxed Long, so a missing one reads as null, not 0, and arithmetic on it
     * throws NullPointerException. Dividing two of them in long arithmetic truncates: 30 / 1000
     * gives 0, so a rate needs double or BigDecimal first.
     */
    private Long clickCount;

    private Long clickUV;

    private Long consumeTotal;

    private Date curDate;

    private Long efClickCount;

    private Long exposureCount;

    private Long launchCount;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public Long getClickUV() {
        return clickUV;
    }

    public void setClickUV(Long clickUV) {
        this.clickUV = clickUV;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Long efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Long getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }
}

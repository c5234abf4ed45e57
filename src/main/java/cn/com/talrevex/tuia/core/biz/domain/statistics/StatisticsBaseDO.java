/*
 * Provides eight Long counters shared by real-time statistics rows: requests, exposures, clicks,
 * valid clicks, cost, billing count, click UV and billing cost. Subclasses add their own keys.
 * Unlike AdvertStatisticsDataDO, it does not implement Serializable and has no toString, and no
 * field is derived from another.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

public class StatisticsBaseDO {
    /**请求数*/
    private Long launchCount;
    /**曝光数*/
    private Long exposureCount;
    /**点击数*/
    private Long clickCount;
    /**有效点击数*/
    private Long efClickCount;
    /**花费*/
    private Long consumeTotal;
    /**计费数*/
    private Long billingCount;
    /**独立访客*/
    private Long clickUV;
    /**计费花费*/
    private Long billingPrice;

    /**
     * Each getter returns the boxed value as stored. Unboxing a field that was never set into a
     * long throws NullPointerException, so code that sums rows must check for null first.
     */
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

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getBillingCount() {
        return billingCount;
    }

    public void setBillingCount(Long billingCount) {
        this.billingCount = billingCount;
    }

    public Long getClickUV() {
        return clickUV;
    }

    public void setClickUV(Long clickUV) {
        this.clickUV = clickUV;
    }

    public Long getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(Long billingPrice) {
        this.billingPrice = billingPrice;
    }
}

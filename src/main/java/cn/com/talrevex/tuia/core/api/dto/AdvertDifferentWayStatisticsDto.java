/*
 * Per-day statistics for one orientation row of a coupon-advert monitoring report, built on
 * BaseDto. Counts are boxed Integers, money values are boxed Longs and the click rate is a Float.
 * Every value is set from outside: no method here derives averagePrice or clickRate from the
 * counts and totals, so the caller keeps them consistent.
 */
package cn.com.talrevex.tuia.core.api.dto;

/**
 * @Description: 优惠券广告监测报表不同定向下的统计指标
 */
public class AdvertDifferentWayStatisticsDto extends BaseDto {

    private static final long serialVersionUID = -470677902347866418L;

    /**
     *投放次数
     */
    private Integer launchCount;

    /**
     * 是否专享
     */
    private Integer isPrivilege;

    /**
     * 分天所有的曝光量
     */
    private Integer exposureCount;

    /**
     * 分天点击量
     */
    private Integer clickCount;

    /**
     * 分天点击UV
     */
    private Integer clickUV;

    /**
     * 分天有效点击量
     */
    private Integer efClickCount;

    /**
     * 分天消耗
     */
    private Long consumeTotal;

    /**
     * 平均价格
     */
    private Long averagePrice;

    /**
     * 点击率
     */
    private Float clickRate;

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    /**
     * An Integer flag with no constants defined here; null is possible and distinct from 0.
     */
    public Integer getIsPrivilege() {
        return isPrivilege;
    }

    public void setIsPrivilege(Integer isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public Integer getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public Integer getClickUV() {
        return clickUV;
    }

    public void setClickUV(Integer clickUV) {
        this.clickUV = clickUV;
    }

    public Integer getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Integer efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    /**
     * Not computed from consumeTotal and the counts inside this class; it holds whatever the
     * setter last received.
     */
    public Long getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Long averagePrice) {
        this.averagePrice = averagePrice;
    }

    /**
     * Float, unlike the Double used for click rates in AdvertStatisticsDayTimesDto, so precision
     * differs if values are copied between the two.
     */
    public Float getClickRate() {
        return clickRate;
    }

    public void setClickRate(Float clickRate) {
        this.clickRate = clickRate;
    }
}

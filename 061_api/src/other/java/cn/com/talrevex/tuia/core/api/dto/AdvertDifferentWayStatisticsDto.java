/*
 * Carries advert metric totals for one way of delivery as plain get/set pairs on top of BaseDto.
 * Every field is a boxed type, so an unset value reads as null rather than zero, and callers must
 * check for null before doing arithmetic. No field is derived here: clickRate and averagePrice are
 * stored exactly as a caller sets them and are not computed from the counts.
 */
package cn.com.talrevex.tuia.core.api.dto;

/**
 * <p>Title: AdvertDifferentWayStatisticsDto.java</p>
 *
 * <p>Description: 按投放方式的不同统计广告计量数据</p>
 */
public class AdvertDifferentWayStatisticsDto  extends BaseDto{

   // 活动创建量/热门能量量/普贤独享量
    private Integer launchCount;
   // 是否为默认创意（0：否，1：是）

    private Integer isPrivilege;

    // 曝光量、点击量、点击用户量、有效点击量、实际消耗
    private Integer exposureCount;
    private Integer clickCount;
    private Integer clickUV;
    private Integer efClickCount;
    private Long consumeTotal;
    /**
     * averagePrice is a Long like consumeTotal, so it holds whole units with no fractional part;
     * clickRate is the only floating-point field.
     */
    private Long averagePrice;
    private Float clickRate;

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    /**
     * The 0/1 flag comes back as an Integer, so null means it was never set and unboxing it would
     * throw.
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

    public Long getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Long averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Float getClickRate() {
        return clickRate;
    }

    public void setClickRate(Float clickRate) {
        this.clickRate = clickRate;
    }
}

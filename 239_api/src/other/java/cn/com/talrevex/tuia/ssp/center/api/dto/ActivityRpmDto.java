/*
 * A plain serializable carrier for one activity's counters: each getter returns its field and each
 * setter stores its argument as given, with no checks, defaults or derived values between them.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * Statistics for one activity. Every field is boxed and stays null until set.
 */
public class ActivityRpmDto implements Serializable {
    /**
     * Fixed serial version: serialized instances read back only while this value stays the same,
     * so changing it breaks reading forms written before the change.
     */
    private static final long serialVersionUID = 7907928956592035118L;

    private Long activityId;

    /**
     * activityType and statType are plain Integers with no enum check, so any value is accepted.
     */
    private Integer activityType;

    private Long rpm;

    private Integer statType;

    private Integer source;

    private Long actRequest;

    private Long adRequest;

    private Long sendCount;

    //直投流量访问次数，即激活次数
    private Long directLaunchCount;

    //访问次数
    private Long directActReqPv;

    //访问人数
    private Long directActReqUv;

    //分成流量访问次数，即激活次数
    private Long couponClick;

    //分成流量消费次数，即点击次数
    private Long couponConsume;

    //直投流量访问次数，即激活次数
    private Long directCouponClick;

    //直投流量消费次数，即点击次数
    private Long directCouponConsume;


    /**
     * Returns null when never set, so unboxing the result into a long throws NullPointerException.
     */
    public Long getDirectLaunchCount() {
        return directLaunchCount;
    }

    public Long getDirectActReqPv() {
        return directActReqPv;
    }

    public Long getDirectActReqUv() {
        return directActReqUv;
    }

    /**
     * Accepts null, which puts the field back into the unset state.
     */
    public void setDirectLaunchCount(Long directLaunchCount) {
        this.directLaunchCount = directLaunchCount;
    }

    public void setDirectActReqPv(Long directActReqPv) {
        this.directActReqPv = directActReqPv;
    }

    public void setDirectActReqUv(Long directActReqUv) {
        this.directActReqUv = directActReqUv;
    }

    /**
     * Same null rule as the other getters: check before unboxing.
     */
    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * No rounding or conversion happens here; the value is returned exactly as it was stored.
     */
    public Long getRpm() {
        return rpm;
    }

    public void setRpm(Long rpm) {
        this.rpm = rpm;
    }

    public Integer getStatType() {
        return statType;
    }

    public void setStatType(Integer statType) {
        this.statType = statType;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Long getActRequest() {
        return actRequest;
    }

    /**
     * Stored independently of adRequest; neither setter touches the other field.
     */
    public void setActRequest(Long actRequest) {
        this.actRequest = actRequest;
    }

    public Long getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(Long adRequest) {
        this.adRequest = adRequest;
    }

    public Long getSendCount() {
        return sendCount;
    }

    public void setSendCount(Long sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * couponClick and directCouponClick are separate fields, so filling one leaves the other null.
     */
    public Long getCouponClick() {
        return couponClick;
    }

    public void setCouponClick(Long couponClick) {
        this.couponClick = couponClick;
    }

    public Long getCouponConsume() {
        return couponConsume;
    }

    public void setCouponConsume(Long couponConsume) {
        this.couponConsume = couponConsume;
    }

    /**
     * Read independently of couponClick; no getter sums the two.
     */
    public Long getDirectCouponClick() {
        return directCouponClick;
    }

    public void setDirectCouponClick(Long directCouponClick) {
        this.directCouponClick = directCouponClick;
    }

    public Long getDirectCouponConsume() {
        return directCouponConsume;
    }

    public void setDirectCouponConsume(Long directCouponConsume) {
        this.directCouponConsume = directCouponConsume;
    }
}

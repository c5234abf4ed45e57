/*
 * Holds one record of daily advert figures: a date, an advert id and a times value, plus counters
 * for launches, exposures, clicks, consumeTotal, efClickCount, clickUv and effectPv. It is a
 * mutable bean with no logic, so any totals or ratios must be worked out by its callers.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class DwsAdvertTimesDayDto extends BaseDto {
    /**
     * The getter hands back the same Date object the bean holds. Changing that Date elsewhere, for
     * example with setTime, changes this record too.
     */
    private Date curDate;
    private Long advertId;
    /**
     * Integer, unlike most of the counters, which are Long. Values above 2147483647 cannot be
     * stored here.
     */
    private Integer times;
    private Long launchCount;
    private Long exposureCount;
    private Long clickCount;
    private Long consumeTotal;
    private Long efClickCount;
    private Long clickUv;
    /**
     * Integer like times, so it has a smaller range than the Long counters beside it.
     */
    private Integer effectPv;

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

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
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

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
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

    public Integer getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Integer effectPv) {
        this.effectPv = effectPv;
    }
}

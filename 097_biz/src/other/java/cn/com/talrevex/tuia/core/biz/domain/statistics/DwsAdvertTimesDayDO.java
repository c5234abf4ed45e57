/*
 * Holds one row of per-advert daily statistics: a date, an advert id and an agent id, a times
 * value, counts for launches, exposures, clicks, visits and effects, and a consume total. It
 * extends BaseDO and exposes each field through a plain getter and setter with no checks or
 * derived values, so each field stays null until its setter is called.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class DwsAdvertTimesDayDO extends BaseDO{

     /**
      * The getter returns this same mutable Date object, so a caller that changes it changes this
      * row too.
      */
     private Date curDate;

    private Long advertId;

    /**
     * Boxed Integer, like the other counts, so null means the value was never set, which is
     * distinct from zero. Callers that unbox it must check for null first.
     */
    private Integer times;

    private Integer launchCount;

    private Integer exposureCount;

    private Integer clickCount;

    /**
     * Long rather than Integer, unlike the count fields, so totals above Integer.MAX_VALUE
     * (2147483647) still fit.
     */
    private Long consumeTotal;

    /**
     * Stored separately from clickCount; nothing in this class relates the two values.
     */
    private Integer efClickCount;

    private Integer clickUv;

    private Integer visitPv;

    private Integer visitUv;

    private Integer effectPv;

    private Integer effectUv;

    /**
     * Long like advertId, and declared after the counters, but read and written the same way as
     * the other fields.
     */
    private Long agentId;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Integer getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Integer visitPv) {
        this.visitPv = visitPv;
    }

    public Integer getVisitUv() {
        return visitUv;
    }

    public void setVisitUv(Integer visitUv) {
        this.visitUv = visitUv;
    }

    public Integer getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Integer effectPv) {
        this.effectPv = effectPv;
    }

    public Integer getEffectUv() {
        return effectUv;
    }

    public void setEffectUv(Integer effectUv) {
        this.effectUv = effectUv;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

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

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    public Integer getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Integer getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Integer efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Integer getClickUv() {
        return clickUv;
    }

    public void setClickUv(Integer clickUv) {
        this.clickUv = clickUv;
    }
}

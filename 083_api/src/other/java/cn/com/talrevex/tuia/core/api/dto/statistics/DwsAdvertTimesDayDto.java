/*
 * Carries one row of per-advert daily statistics between layers: a date, an advert id and a times
 * value as its keys, plus launch, exposure, click and consume counts, page-view counts, and agent
 * and advert-plan ids. It holds no logic. Every field is a nullable wrapper with a plain getter
 * and setter, so an unset metric reads as null rather than zero.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class DwsAdvertTimesDayDto extends BaseDto {
    /**
     * The fixed serial id keeps instances written by one build readable by another as long as
     * field changes stay compatible. Changing it breaks deserialization of data that was already
     * written.
     */
    private static final long serialVersionUID = -7756101673780328197L;

    private Date curDate;
    private Long advertId;
    private Integer times;

    /**
     * The counts are boxed, so code that sums them must check for null before unboxing, or a
     * NullPointerException follows.
     */
    private Long launchCount;
    private Long exposureCount;
    private Long clickCount;
    private Long consumeTotal;
    private Long efClickCount;

    private Long clickUv;
    /**
     * visitPv and effectPv are Integer while the other counts are Long. They hold at most
     * Integer.MAX_VALUE, and arithmetic that mixes them with the Long counts needs widening and a
     * null check.
     */
    private Integer visitPv;
    private Integer effectPv;
    private Long agentId;
    private Long advertPlanId;

    public Long getAdvertPlanId() {
        return advertPlanId;
    }

    public void setAdvertPlanId(Long advertPlanId) {
        this.advertPlanId = advertPlanId;
    }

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

    public Date getCurDate() {
        return this.curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAdvertId() {
        return this.advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getTimes() {
        return this.times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Long getLaunchCount() {
        return this.launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getExposureCount() {
        return this.exposureCount;
    }

    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Long getClickCount() {
        return this.clickCount;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public Long getConsumeTotal() {
        return this.consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getEfClickCount() {
        return this.efClickCount;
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

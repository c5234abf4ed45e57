/*
 * Daily advertising statistics for one advert. It holds the date, a times value, and the launch,
 * exposure, click, consumption, effective-click and unique-click counts. It also holds page
 * visits, effective visits and the agent id, on top of the fields in BaseDto. All fields are
 * boxed, so any count that was not filled in reads as null rather than 0.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class DwsAdvertTimesDayDto extends BaseDto {

    private static final long serialVersionUID = -7756101673780328197L;

    /**
     * 时间
     */
    private Date curDate;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 次数
     */
    private Integer times;

    /**
     * 投放量
     */
    private Long launchCount;

    /**
     * 曝光量
     */
    private Long exposureCount;

    /**
     * 点击量
     */
    private Long clickCount;

    /**
     * 消耗量
     */
    private Long consumeTotal;

    /**
     * 有效点击量
     */
    private Long efClickCount;

    /**
     * 独立点击量
     */
    private Long clickUv;

    /**
     * 页面访问量
     */
    private Integer visitPv;

    /**
     * 有效访问量
     */
    private Integer effectPv;

    /**
     * 智汇推代理商id
     */
    private Long agentId;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    /**
     * Page visit counts use Integer while click and exposure counts use Long; widen visitPv to
     * long before summing it across many rows to avoid int overflow.
     */
    public Integer getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Integer visitPv) {
        this.visitPv = visitPv;
    }

    /**
     * The Date is stored and returned by reference, so a caller that mutates it through either
     * method also changes this object's date.
     */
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

    /**
     * Held as a separate Long from clickCount; no code here derives one from the other.
     */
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

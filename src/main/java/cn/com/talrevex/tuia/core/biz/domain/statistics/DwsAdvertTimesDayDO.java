/*
 * Mutable holder for one advert's daily statistics row, carrying plan, agent and advert ids, a
 * date, nullable Integer counters and a Long consumeTotal, all read and written through plain
 * accessors. Nothing here computes or cross-checks values; for example, effectPv may be stored
 * larger than visitPv. Counters that were never set read as null, and unboxing one into an int
 * throws a NullPointerException.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class DwsAdvertTimesDayDO extends BaseDO{
	
	/**
	 * 关联广告计划ID
	 */
	private Long advertPlanId;

	
	public Long getAdvertPlanId() {
		return advertPlanId;
	}

	public void setAdvertPlanId(Long advertPlanId) {
		this.advertPlanId = advertPlanId;
	}

	/**
	 * 代理商ID
	 */
	private Long agentId;
	
	public Long getAgentId() {
		return agentId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	/**
	 * PV信息统计
	 */
	private Integer visitPv;
	/**
	 * UV信息统计
	 */
	private Integer visitUv;
	/**
	 *  有效PV数
	 */
	private Integer effectPv;
	/**
	 * 有效UV数
	 */
	private Integer effectUv;
	
	
	
	
	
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

	private Integer times;
	
	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

	private Integer clickCount;
	
	public Integer getClickCount() {
		return clickCount;
	}

	public void setClickCount(Integer clickCount) {
		this.clickCount = clickCount;
	}

	/**
	 * 日期
	 */
	private Date curDate;
	
	/**
	 * Returns the stored Date itself, so mutating the result changes this row's date.
	 */
	public Date getCurDate() {
		return curDate;
	}

	/**
	 * Keeps the caller's reference rather than a copy.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	/**
	 * 广告ID
	 */
	private Long advertId;
	
	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	/**
	 * 投放次数
	 */
	private Integer launchCount;
	
	public Integer getLaunchCount() {
		return launchCount;
	}

	public void setLaunchCount(Integer launchCount) {
		this.launchCount = launchCount;
	}

	/**
	 * 曝光量
	 */
	private Integer exposureCount;
	
	public Integer getExposureCount() {
		return exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	/**
	 * 消耗额度
	 */
	private Long consumeTotal;
	
	/**
	 * Long rather than Integer, unlike the counters, so totals above 2147483647
	 * (Integer.MAX_VALUE) still fit.
	 */
	public Long getConsumeTotal() {
		return consumeTotal;
	}

	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	/**
	 * 有效点击统计
	 */
	private Integer efClickCount;

	/**
	 * Set independently of clickCount; nothing keeps the effective click count at or below the
	 * total.
	 */
	public Integer getEfClickCount() {
		return efClickCount;
	}

	public void setEfClickCount(Integer efClickCount) {
		this.efClickCount = efClickCount;
	}

	/**
	 * 点击UV数
	 */
	private Integer clickUv;
	
	public Integer getClickUv() {
		return clickUv;
	}

	public void setClickUv(Integer clickUv) {
		this.clickUv = clickUv;
	}
}

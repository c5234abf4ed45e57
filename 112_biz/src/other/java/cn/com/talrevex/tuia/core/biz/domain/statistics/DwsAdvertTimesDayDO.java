/*
 * Holds one day's delivery statistics for a single advert, keyed by curDate and advertId, as a
 * plain bean with no logic beyond its getters and setters. Every field is a boxed type with no
 * initializer, so a counter that was never set reads back as null rather than zero. Callers that
 * add or compare these values must check for null first.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class DwsAdvertTimesDayDO extends BaseDO {

	/**
	 * The getter hands back this same Date instance, so changing the returned object also changes
	 * this row's date.
	 */
	private Date curDate;
	private Long advertId;
	//客户端页面曝光次数（计费方式是cpd类型才统计）
	private Integer times;
	//点击落地页次数
	private Integer launchCount;
	//可投放成功次数 兑吧曝光数
	private  Integer exposureCount;
	//点击次数（目前是只有享值才有点击次数）
	private Integer clickCount;
	// 新曝光付费消耗总计 (差值)
	private Long consumeTotal;
	//有效点击次数
	private Integer efClickCount;
	//有效点击去重
	private Integer clickUv;
	// 访问次数
	private Integer visitPv;
	// 访问人数
	private Integer visitUv;
	// 有效访问次数
	private Integer effectPv;
	// 有效访问人数
	private Integer effectUv;

	/**
	 * The visit and effect fields pair a PV count with a UV count, but nothing here checks them
	 * against each other, so a UV above its PV is accepted.
	 */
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

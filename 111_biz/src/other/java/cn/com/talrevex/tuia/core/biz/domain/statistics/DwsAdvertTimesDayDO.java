/*
 * Holds one daily row of advert figures: a date, an advert ID, a multiplier and Integer counters
 * for requests, exposures, clicks, cost, valid clicks, click UV and visit and effect PV and UV.
 * The getters and setters only store and return each field, so nothing is derived, checked or
 * defaulted here.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class DwsAdvertTimesDayDO extends BaseDO {
	
	/**
	 * The getter hands back the same mutable Date the setter received, with no copy, so changing
	 * the returned Date changes this object too.
	 */
	private Date curDate;
	private Long advertId;
	private Integer times;//倍率
	/**
	 * These counters are Integer, where the other statistics classes use Long, so each tops out at
	 * 2,147,483,647 and reads as null, not 0, until it is set.
	 */
	private Integer launchCount;//媒体请求量
	private Integer exposureCount;//曝光量
	private Integer clickCount;//点击量
	private Integer consumeTotal;//花费
	private Integer efClickCount;//有效点击量
	private Integer clickUv; 	//有效点击量uv
	
	private Integer visitPv; // 有效访问数pv
	private Integer visitUv; //有效访问数uv
	private Integer effectPv; //有效转化数pv
	private Integer effectUv; //有效转化数uv

	/**
	 * Unboxing an unset counter into an int throws NullPointerException. Any ratio, such as
	 * effectPv over visitPv, must be worked out by the caller with null and zero checked first.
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
	public Integer getConsumeTotal() {
		return consumeTotal;
	}
	public void setConsumeTotal(Integer consumeTotal) {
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

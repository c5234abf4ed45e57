/*
 * Holds one day of figures per media app: a free flag, request, exposure, click and valid-click
 * counts, a consumption total, click UV and a UV request count. Every field is a boxed Long that
 * stays null until set, and the accessors only store and return it.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class DwsAdvertAppFeeDayDO extends BaseDO {

	private Date curDate; // 日期
	private Long appId;	// 媒体ID
	/**
	 * Stored as a Long rather than a boolean, so any number or null passes through. This class
	 * does not define what each value means.
	 */
	private Long isFree;	// 是否免费
	private Long launchCount;	// 请求量
	private Long exposureCount;	// 曝光量
	private Long clickCount;	// 点击量
	/**
	 * The name is spelled cosumeTotal, unlike consumeTotal in the other classes, so its accessors
	 * are getCosumeTotal and setCosumeTotal. Any mapping by property name must use this spelling.
	 */
	private Long cosumeTotal;	// 消耗
	private Long efClickCount;	// 有效点击量
	private Long clickUv;	// 有效点击UV
	private Long requestCount;	// UV请求量

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getIsFree() {
		return isFree;
	}

	public void setIsFree(Long isFree) {
		this.isFree = isFree;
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

	public Long getCosumeTotal() {
		return cosumeTotal;
	}

	public void setCosumeTotal(Long cosumeTotal) {
		this.cosumeTotal = cosumeTotal;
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

	public Long getRequestCount() {
		return requestCount;
	}

	public void setRequestCount(Long requestCount) {
		this.requestCount = requestCount;
	}
	
}

/*
 * Holds one day of delivery figures for an advert: its account, media app ID and name, request,
 * exposure, click and valid-click counts, cost, billing count and price, and click UV. It does not
 * extend AdvertStatisticsDataDO; it repeats several of those counters under the same names. The
 * accessors only store and return the values.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertStatisticsDayDO extends BaseDO{
	private Long accountId;
	private Long advertId;
	private Long appId;//媒体ID
	private String advertName;
	
	private Long launchCount;//媒体请求量
	private Long exposureCount;//曝光量
	private Long clickCount;//点击量
	private Long efClickCount;//有效点击量
	
	private Long consumeTotal;//花费
	
    private Date curDate;//统计日期
    
    /**
     * The setter accepts any Integer. A check such as Integer.valueOf(1).equals(isSettlement)
     * therefore treats null, and any value other than 1, as not settled.
     */
    private Integer isSettlement;//是否结算0-不结算，1-结算

    
    //计费
    private Long billingCount;
    
    /**
     * No link between billingCount, billingPrice and consumeTotal is enforced here, and none is
     * computed from the others.
     */
    private Long billingPrice;
    
    private Long clickUV;

	/**
	 * Each getter returns the stored boxed value, so unboxing a field that was never set throws
	 * NullPointerException.
	 */
	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getAdvertName() {
		return advertName;
	}

	public void setAdvertName(String advertName) {
		this.advertName = advertName;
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

	public Long getEfClickCount() {
		return efClickCount;
	}

	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}

	public Long getConsumeTotal() {
		return consumeTotal;
	}

	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Integer getIsSettlement() {
		return isSettlement;
	}

	public void setIsSettlement(Integer isSettlement) {
		this.isSettlement = isSettlement;
	}

	public Long getBillingCount() {
		return billingCount;
	}

	public void setBillingCount(Long billingCount) {
		this.billingCount = billingCount;
	}

	public Long getBillingPrice() {
		return billingPrice;
	}

	public void setBillingPrice(Long billingPrice) {
		this.billingPrice = billingPrice;
	}

	public Long getClickUV() {
		return clickUV;
	}

	public void setClickUV(Long clickUV) {
		this.clickUV = clickUV;
	}
	
    
    
}

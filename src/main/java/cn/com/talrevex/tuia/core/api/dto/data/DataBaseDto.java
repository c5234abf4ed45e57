/*
 * Holds the base per-day advert statistics that report beans extend: the date; exposure, launch,
 * click, effective-click and click UV counts; click rate; and the IDs and names of the advert, its
 * advertiser and its agent. Subclasses such as PackageAdvertDayDto add their own columns and
 * inherit these through the getters and setters, and nothing here computes or checks a value.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

/**
 * Function: 数据来源基类 基础数据
 */
public class DataBaseDto extends BaseDto {
    private static final long serialVersionUID = 447687431723316204L;
	// 日期
	private Date curDate;
	
	// 广告展现数
	private Long exposureCount;
	
	// 广告投放数
	private Long launchCount;
	
	// 广告点击数
	private Long clickCount;
	
	// 广告有效点击数
	private Long efClickCount;
	
	// 广告UV
	private Long clickUV;
	
	// 点击率
	private Float clickRate;
	
	// 广告id
	private Long advertId;
	
	// 广告名字
	private String advertName;
	
	// 广告主id
	private Long accountId;
	
	// 广告主名字
	private String companyName;
	
	// 广告代理商id
	private Long agentId;
	
	// 广告代理商名字
	private String agentCompanyName;
	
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
	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this bean's
	 * date.
	 */
	public Date getCurDate() {
		return curDate;
	}
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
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
	/**
	 * Effective clicks and clicks are independent fields, and nothing here keeps efClickCount at
	 * or below clickCount.
	 */
	public Long getEfClickCount() {
		return efClickCount;
	}
	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}
	public Long getClickUV() {
		return clickUV;
	}
	public void setClickUV(Long clickUV) {
		this.clickUV = clickUV;
	}
	public String getAdvertName() {
		return advertName;
	}
	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public Long getAgentId() {
		return agentId;
	}
	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}
	public String getAgentCompanyName() {
		return agentCompanyName;
	}
	public void setAgentCompanyName(String agentCompanyName) {
		this.agentCompanyName = agentCompanyName;
	}
	/**
	 * The rate is stored, not derived from the counts: 5 clicks over 100 exposures reads 0.05 only
	 * if a caller sets it, and changing either count leaves it as it was.
	 */
	public Float getClickRate() {
		return clickRate;
	}
	public void setClickRate(Float clickRate) {
		this.clickRate = clickRate;
	}

}

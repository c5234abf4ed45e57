/*
 * Holds one day's promotion statistics for one app and advert trade. These cover consumption, cpc,
 * cvr and separate iOS and Android shares, plus the previous day's total consumption. Every value
 * is a nullable boxed field with plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.media;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * tuia天数据推广统计
 */
public class MediaAdvertInterflowDwsDO extends BaseDO {

	private Date curDate;

	private Long appId;

	private String advertTrade;

	private Double consume;

	private Double cpc;

	private Double cvr;

	/**
	 * The two platform shares are stored separately, and nothing here forces them to add up to a
	 * whole, so each one must be set on its own.
	 */
	private Double iosPercent;

	private Double androidPercent;

	//昨天总消耗
	private Double yestodayConsume;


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

	public String getAdvertTrade() {
		return advertTrade;
	}

	public void setAdvertTrade(String advertTrade) {
		this.advertTrade = advertTrade;
	}

	public Double getConsume() {
		return consume;
	}

	public void setConsume(Double consume) {
		this.consume = consume;
	}

	public Double getCpc() {
		return cpc;
	}

	public void setCpc(Double cpc) {
		this.cpc = cpc;
	}

	public Double getCvr() {
		return cvr;
	}

	public void setCvr(Double cvr) {
		this.cvr = cvr;
	}

	public Double getYestodayConsume() {
		return yestodayConsume;
	}

	public void setYestodayConsume(Double yestodayConsume) {
		this.yestodayConsume = yestodayConsume;
	}

	public Double getIosPercent() {
		return iosPercent;
	}

	public void setIosPercent(Double iosPercent) {
		this.iosPercent = iosPercent;
	}

	public Double getAndroidPercent() {
		return androidPercent;
	}

	public void setAndroidPercent(Double androidPercent) {
		this.androidPercent = androidPercent;
	}

	/**
	 * ToStringBuilder reads the fields by reflection, so a field added later shows up in the
	 * output without any change to this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}

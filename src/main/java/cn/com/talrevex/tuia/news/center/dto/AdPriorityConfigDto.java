/*
 * Serializable holder for two strings, an ad type and an ad distribution, with plain getters and
 * setters and no parsing or validation.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

/**
 * @desc 广告位配置激励
 */
public class AdPriorityConfigDto implements Serializable {

	private static final long serialVersionUID = -6830706792483159001L;

	private String adType;

	private String adDistribution;

	public String getAdType() {
		return adType;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public String getAdDistribution() {
		return adDistribution;
	}

	public void setAdDistribution(String adDistribution) {
		this.adDistribution = adDistribution;
	}
}

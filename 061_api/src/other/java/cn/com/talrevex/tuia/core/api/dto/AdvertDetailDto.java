/*
 * Bundles an advertiser's id and name with one plan, one coupon and two lists of tag numbers (tags
 * to target and tags to ban) into a single serializable carrier. Every member is a plain accessor;
 * setters store the given reference, so a list passed in stays shared with the caller.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 计划投放包相关信息
 *
 */
public class AdvertDetailDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 广告主id
	 */
	private Long advertiserId;
	
	private String advertiserName;
 
	/**
	 * 投放包
	 */
	private AdvertPlanDto advertPlan;
	
	/**
	 * 广告
	 */
	private AdvertCouponDto advertCoupon;
	
	/**
	 * 标签集合
	 */
	private List<String> tagNums;
	
	/**
	 * 屏蔽标签
	 */
	private List<String> bannedTagNums;

	public Long getAdvertiserId() {
		return advertiserId;
	}

	public void setAdvertiserId(Long advertiserId) {
		this.advertiserId = advertiserId;
	}

	public List<String> getTagNums() {
		return tagNums;
	}

	public void setTagNums(List<String> tagNums) {
		this.tagNums = tagNums;
	}

	public List<String> getBannedTagNums() {
		return bannedTagNums;
	}

	public void setBannedTagNums(List<String> bannedTagNums) {
		this.bannedTagNums = bannedTagNums;
	}

	public String getAdvertiserName() {
		return advertiserName;
	}

	public void setAdvertiserName(String advertiserName) {
		this.advertiserName = advertiserName;
	}
 
	public AdvertPlanDto getAdvertPlan() {
		return advertPlan;
	}

	public void setAdvertPlan(AdvertPlanDto advertPlan) {
		this.advertPlan = advertPlan;
	}

	public AdvertCouponDto getAdvertCoupon() {
		return advertCoupon;
	}

	public void setAdvertCoupon(AdvertCouponDto advertCoupon) {
		this.advertCoupon = advertCoupon;
	}

	@Override
	public String toString() {
		// Builds its text by reflection over all fields, so a field added later shows up without
		// editing this method.
		return ToStringBuilder.reflectionToString(this);
	} 
	
	
}

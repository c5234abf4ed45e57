/*
 * Plain serializable holder for one order's launch, placement, advert, material, company and
 * tag-name data, passed between layers through hand-written getters and setters. Every field
 * starts null and each setter stores its argument unchanged, with no validation. Unlike the
 * Lombok-based DTOs, it does not override equals, hashCode or toString, so two instances with
 * identical values are still unequal.
 */
package cn.com.talrevex.tuia.core.api.dto.order;

import java.io.Serializable;

public class OrderDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling as long as
	 * the fields stay compatible; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 4301854177184710838L;
	
	/**
	 * The launch date is kept as a String, so its format is whatever the caller supplies; nothing
	 * here parses it.
	 */
	private String launchDate;
	
	/**
	 * The order id is a String, unlike the other ids in this class, which are Longs.
	 */
	private String orderId;

	/**
	 * The numeric ids are boxed Longs, so each may be null when unset, and callers must check
	 * before unboxing.
	 */
	private Long appId;
	
	private Long slotId;
	
	private Long activityId;
	
	private Long advertId;
	
	private Long orientationId;
	
	private String companyName;
	
	private Long accountId;
	
	private String couponName;
	
	private Long materialId;
	
	private String materialBannerPng;// （图片url）
	
	private String promoteUrl;
	
	private String thumbnailPng;
	
	private String couponDesc;
	
	private String aeName;
	
	private String sellerName;
	
	private String tradeTagName;
	
	private String bannedTagName;
	
	private String promoteTagName;
	
	private String newTradeName;
	
	private String resourceTagName;
	
	/**
	 * orderJson is stored as raw text; nothing here checks that it parses.
	 */
	private String orderJson;
	
	private String mediaTagName;

	/**
	 * JavaBean-style names let bean-based mapping and serialization tools find each property, so
	 * renaming a getter or setter changes the property name those tools see.
	 */
	public String getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(String launchDate) {
		this.launchDate = launchDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The accessors are not in field order: newTradeName and the tag-name accessors come before
	 * the id accessors, so find a property by its name when editing.
	 */
	public String getNewTradeName() {
		return newTradeName;
	}

	public void setNewTradeName(String newTradeName) {
		this.newTradeName = newTradeName;
	}

	public String getTradeTagName() {
		return tradeTagName;
	}

	public void setTradeTagName(String tradeTagName) {
		this.tradeTagName = tradeTagName;
	}

	public String getBannedTagName() {
		return bannedTagName;
	}

	public void setBannedTagName(String bannedTagName) {
		this.bannedTagName = bannedTagName;
	}

	public String getPromoteTagName() {
		return promoteTagName;
	}

	public void setPromoteTagName(String promoteTagName) {
		this.promoteTagName = promoteTagName;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getOrientationId() {
		return orientationId;
	}

	public void setOrientationId(Long orientationId) {
		this.orientationId = orientationId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public Long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}

	public String getMaterialBannerPng() {
		return materialBannerPng;
	}

	public void setMaterialBannerPng(String materialBannerPng) {
		this.materialBannerPng = materialBannerPng;
	}

	public String getPromoteUrl() {
		return promoteUrl;
	}

	public void setPromoteUrl(String promoteUrl) {
		this.promoteUrl = promoteUrl;
	}

	public String getThumbnailPng() {
		return thumbnailPng;
	}

	public void setThumbnailPng(String thumbnailPng) {
		this.thumbnailPng = thumbnailPng;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public String getAeName() {
		return aeName;
	}

	public void setAeName(String aeName) {
		this.aeName = aeName;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getOrderJson() {
		return orderJson;
	}

	public void setOrderJson(String orderJson) {
		this.orderJson = orderJson;
	}

	public String getMediaTagName() {
		return mediaTagName;
	}

	public void setMediaTagName(String mediaTagName) {
		this.mediaTagName = mediaTagName;
	}

	public String getResourceTagName() {
		return resourceTagName;
	}

	public void setResourceTagName(String resourceTagName) {
		this.resourceTagName = resourceTagName;
	}
}

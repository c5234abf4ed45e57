/*
 * Mutable data holder for one advert material record, extending BaseDO with a private field and a
 * plain getter and setter for each value, and no logic that ties fields together. Every field is a
 * nullable wrapper or reference, so an unset value reads back as null rather than 0. Setters store
 * whatever they receive, with no range or format checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert.material;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertMaterialDO extends BaseDO {

	/**
	 * Integer flag, not boolean: null means never set, and any number is accepted, not just 0 or
	 * 1.
	 */
	private Integer hiddenStatus;

	public Integer getHiddenStatus() {
		return hiddenStatus;
	}

	public void setHiddenStatus(Integer hiddenStatus) {
		this.hiddenStatus = hiddenStatus;
	}
	//广告审核通过时间
	private Date auditPassTime;

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * object's state.
	 */
	public Date getAuditPassTime() {
		return auditPassTime;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
	 * here.
	 */
	public void setAuditPassTime(Date auditPassTime) {
		this.auditPassTime = auditPassTime;
	}

	private Long photoId;
	
	/**
	 * Kept apart from newMaterialType: setting one never updates the other, so readers must pick
	 * which one they mean.
	 */
	private Integer materialType;

	public Long getPhotoId() {
		return photoId;
	}

	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}

	public Integer getMaterialType() {
		return materialType;
	}

	public void setMaterialType(Integer materialType) {
		this.materialType = materialType;
	}

	//平台审核状态
	private Integer talrevexCheckStatus;

	public Integer getTalrevexCheckStatus() {
		return talrevexCheckStatus;
	}

	public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
		this.talrevexCheckStatus = talrevexCheckStatus;
	}

	private Long advertId;

	/**
	 * isDefault, isActive, isDeleted and everActivated are all unconstrained Integer flags, so
	 * code reading them must handle null as well as 0 and 1.
	 */
	private Integer isDefault;

	private Integer isActive;

	/**
	 * Stored separately from talrevexCheckStatus; the two statuses are set and read independently,
	 * and nothing here keeps them in step.
	 */
	private Integer checkStatus;

	private String couponName;

	private String materialName;
	
	private String bannerPng;

	private String buttonText;

	private String description;

	/**
	 * Each list is held as a single String that nothing here splits or parses, so its format is
	 * fixed only by whoever writes it.
	 */
	private String whiteList;
	
	private String blackList;

	private Integer isDeleted;
	
	private Integer everActivated;
	
	private String designer;
	
	private String productName;
	
	//素材审核人
	private String auditor;
	//素材审核时间
	private Date auditTime;
	
	//商品名称在标签之前还是之后 0之前，1之后
	private Integer productNameTag;
	

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getBannerPng() {
		return bannerPng;
	}

	public void setBannerPng(String bannerPng) {
		this.bannerPng = bannerPng;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWhiteList() {
		return whiteList;
	}

	public void setWhiteList(String whiteList) {
		this.whiteList = whiteList;
	}

	public String getBlackList() {
		return blackList;
	}

	public void setBlackList(String blackList) {
		this.blackList = blackList;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Integer getEverActivated() {
		return everActivated;
	}

	public void setEverActivated(Integer everActivated) {
		this.everActivated = everActivated;
	}

	public String getDesigner() {
		return designer;
	}

	public void setDesigner(String designer) {
		this.designer = designer;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	/**
	 * auditTime shares its Date reference with the caller in the same way as auditPassTime.
	 */
	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public Integer getProductNameTag() {
		return productNameTag;
	}

	/**
	 * Accepts null and any number besides 0 and 1; nothing limits it to the two positions noted on
	 * the field.
	 */
	public void setProductNameTag(Integer productNameTag) {
		this.productNameTag = productNameTag;
	}


	private Long windId;

	public Long getWindId() {
		return windId;
	}

	public void setWindId(Long windId) {
		this.windId = windId;
	}

	private Integer newMaterialType;

	public Integer getNewMaterialType() {
		return newMaterialType;
	}

	public void setNewMaterialType(Integer newMaterialType) {
		this.newMaterialType = newMaterialType;
	}
}

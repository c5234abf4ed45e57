/*
 * Holds one advert material row as plain mutable fields: the owning advert id, status flags kept
 * as Integer codes, display text and image fields, list strings and small-put-on data. Each field
 * is a wrapper or reference type with a plain getter and setter, so any value can be null, and
 * setters store what they get without checks. Further fields and behaviour come from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert.material;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertMaterialDO extends BaseDO {

	/**
	 * Id of the advert this material belongs to; nothing here checks that the advert exists.
	 */
	private Long advertId;
	/**
	 * Flags such as isDefault, isActive and isDeleted are Integer, not boolean, so null, 0, 1 and
	 * any other code are distinct states that callers must handle.
	 */
	private Integer isDefault;
	private Integer isActive;
	private Integer checkStatus; //审核状态 0未审核,1审核通过,2审核未通过,3消耗未满
	private String couponName;
	private String materialName;
	private String bannerPng;
	private String buttonText;
	private String description;
	/**
	 * Each list is held as a single String; any splitting into entries happens outside this class.
	 */
	private String whiteList;
	private String blackList;
	private Integer isDeleted;
	private Integer everActivated; //是否曾经保估
	/**
	 * Kept apart from checkStatus, so a material carries two independent review states that can
	 * disagree.
	 */
	private Integer talrevexCheckStatus;  //兑吧平台审核状态 0 待审核 1通过 2 未通过
	private String designer;
	private String productName; // 商品名称
	private Integer productNameTag; // 商品名称是否在素材的吸睛语中
	private Integer materialType; //素材类型
	private Integer hiddenStatus; //隐藏状态，0不隐藏，1隐藏
	private Integer isSmallPutOn; //是否是小额投放
	private Long photoId; //小额投放创意慧眼传入感兴趣的图片id

	/**
	 * Date is mutable and the accessors share the reference, so changing a Date after passing it
	 * to setAuditPassTime, or changing the one getAuditPassTime returns, also changes this object.
	 */
	private Date auditPassTime;

	public Integer getHiddenStatus() {
		return hiddenStatus;
	}

	public void setHiddenStatus(Integer hiddenStatus) {
		this.hiddenStatus = hiddenStatus;
	}

	public Date getAuditPassTime() {
		return auditPassTime;
	}

	public void setAuditPassTime(Date auditPassTime) {
		this.auditPassTime = auditPassTime;
	}

	public Integer getIsSmallPutOn() {
		return isSmallPutOn;
	}

	public void setIsSmallPutOn(Integer isSmallPutOn) {
		this.isSmallPutOn = isSmallPutOn;
	}

	/**
	 * photoId is described only for small-amount placements, but nothing here ties it to
	 * isSmallPutOn; the two are set independently.
	 */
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

	public Integer getTalrevexCheckStatus() {
		return talrevexCheckStatus;
	}

	public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
		this.talrevexCheckStatus = talrevexCheckStatus;
	}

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

	/**
	 * Accepts any Integer; the status codes listed in the field comment are not enforced.
	 */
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

	public Integer getProductNameTag() {
		return productNameTag;
	}

	public void setProductNameTag(Integer productNameTag) {
		this.productNameTag = productNameTag;
	}
}

/*
 * Holds one advert material record on top of BaseDto, along with int constants for its 0/1 flags
 * and audit states. Each flag field is a boxed Integer, so null is a third state besides the two
 * constants. The constants are not tied to the fields in code: callers compare a getter's result
 * against them. Apart from toString, the class has only plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告素材对象
 * 
 */
public class AdvertMaterialDto extends BaseDto {

	/**
	 * This fixed number lets previously serialized instances still be read; changing it breaks
	 * that.
	 */
	private static final long serialVersionUID = -3596705396272567507L;

	/**
	 * 默认按钮文案
	 */
	public static final String DEFAULT_BTN_TEXT = "马上使用";
	/**
	 * 默认为默认素材
	 */
	public static final int IS_DEFAULT = 1;
	/**
	 * 非默认素材
	 */
	public static final int IS_NOT_DEFAULT = 0;

	/**
	 * 激活素材
	 */
	public static final int IS_ACTIVE = 1;
	/**
	 * 未激活
	 */
	public static final int IS_NOT_ACTIVE = 0;

	/**
	 * 已删除
	 */
	public static final int IS_DELETE = 1;
	/**
	 * 未删除
	 */
	public static final int IS_NOT_DELETE = 0;

	/**
	 * 素材标记是否被投放过 - 是
	 * */
	public static final int EVER_ACTIVATED = 1;
	/**
	 * Pairs with EVER_ACTIVATED as the value range for everActivated.
	 */
	public static final int EVER_NOT_ACTIVATED = 0;

	/**
	 * 审核状态:已提交
	 */
	public static final int AUDIT_COMMIT = 2;

	/**
	 * 审核状态:审核通过
	 */
	public static final int AUDIT_PASS = 0;

	/**
	 * 审核状态:拒绝审核
	 */
	public static final int AUDIT_REFUSE = 3;

	/**
	 * New-state audit code, completing the 0 to 3 set with AUDIT_PASS, AUDIT_COMMIT and
	 * AUDIT_REFUSE.
	 */
	public static final int AUDIT_NEW = 1;

    /**
     * 兑吧审核通过标示
     */
	public static final int TALREVEX_AUDIT = 1;

    /**
     * 兑吧未审核标示
     */
	public static final int TALREVEX_NOT_AUDIT = 0;

    /**
     * 兑吧审核未通过标示
     */
	public static final int TALREVEX_AUDIT_TUIA_AUDIT = -1;


	/**
	 * 广告ID
	 */
	private Long advertId;
	/**
	 * 是否默认素材0-否 1-是
	 */
	private Integer isDefault;
	/**
	 * 是否激活 0-否 1-是
	 */
	private Integer isActive;
	/**
	 * 状态
	 */
	private Integer checkStatus;
	/**
	 * 优惠券名称
	 */
	private String couponName;

	/**
	 * 素材名
	 */
	private String materialName;

	/**
	 * 专享券Banner大图
	 */
	private String bannerPng;

	/**
	 * 按钮文案
	 */
	private String buttonText;

	/**
	 * 专享券描述
	 */
	private String description;

    /**
     * 白名单
     */
	private String whiteList;

    /**
     * 黑名单
     */
	private String blackList;

	/**
	 * Meant to hold IS_DELETE or IS_NOT_DELETE; the setter accepts any Integer, including null.
	 */
	private Integer isDeleted;

	/**
	 * Takes EVER_ACTIVATED or EVER_NOT_ACTIVATED; kept separate from isActive, so a material can
	 * be inactive now and still marked as activated before.
	 */
	private Integer everActivated;

    /**
     * 兑吧内部审核
     */
	private Integer talrevexCheckStatus;

    /**
     * 弹框设计人员
     */
	private String designer;

    /**
     * 商品名称
     */
	private String productName;

    /**
     * 商品标签
     */
	private Integer productNameTag;

	/**
	 * 是否小卡上架
	 */
	private Integer isSmallPutOn;

	/**
	 * Boxed Long, null when no photo is linked.
	 */
	private Long photoId;

	/**
	 * 审核通过时间
	 */
	private Date auditPassTime;

	/**
	 * 素材类型：1 支付宝现金红包，2支付宝券，3其他券
	 */
	private Integer materialType;

	/**
	 * The three codes in the field comment have no constants here, and the setter does no range
	 * check.
	 */
	public Integer getMaterialType() {
		return materialType;
	}

	public void setMaterialType(Integer materialType) {
		this.materialType = materialType;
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

	public Long getPhotoId() {
		return photoId;
	}

	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}

	/**
	 * Takes the TALREVEX_* codes: 1 is passed, 0 is not audited, and -1 is not passed. Null is a
	 * separate state from 0.
	 */
	public Integer getTalrevexCheckStatus() {
		return talrevexCheckStatus;
	}

	public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
		this.talrevexCheckStatus = talrevexCheckStatus;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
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

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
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

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	@Override
	public String toString() {
		// Reflection includes inherited BaseDto fields but leaves out static fields, so none of
		// the constants above appear in the output.
		return ToStringBuilder.reflectionToString(this);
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

	public Integer getEverActivated() {
		return everActivated;
	}

	public void setEverActivated(Integer everActivated) {
		this.everActivated = everActivated;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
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

/*
 * Holds one advert material as a serializable bean extending BaseDto, together with the integer
 * codes that give its flag and status fields their meaning. isDefault, isActive, isDeleted and
 * everActivated take 1 or 0. checkStatus takes the four audit codes, where 0 is AUDIT_PASS and 1
 * is AUDIT_NEW, so zero means passed rather than new. talrevexCheckStatus takes 1, 0 or -1. Every
 * field is boxed and the setters accept any value, including null or a code not defined here.
 * toString prints the object through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告物料
 */
public class AdvertMaterialDto extends BaseDto {

    /**
     * Fixed serialization id; changing it stops copies serialized under the old id from
     * deserializing.
     */
    private static final long serialVersionUID = -3596705396272567507L;

    /** 非手动（自动）激活 */
    public static final Integer IS_NOT_MANUAL = 0;

    /**
     * 是否默认物料 - - 默认
     */
    public static final int IS_DEFAULT = 1;
    /**
     * 是否默认物料 - - 非默认
     */
    public static final int IS_NOT_DEFAULT = 0;
    /**
     * 是否激活 - - 是
     */
    public static final int IS_ACTIVE = 1;
    /**
     * 是否激活 - - 否
     */
    public static final int IS_NOT_ACTIVE = 0;
    /**
     * 是否已删除 - - 是
     */
    public static final int IS_DELETE = 1;
    /**
     * 是否已删除 - - 否
     */
    public static final int IS_NOT_DELETE = 0;
    /**
     * 是否激活过 - - 是
     */
    public static final int EVER_ACTIVATED = 1;
    /**
     * 是否激活过 - - 否
     */
    public static final int EVER_NOT_ACTIVATED = 0;
    /**
     * 审核状态 -- 审核中(提交草稿)
     */
    public static final int AUDIT_COMMIT = 2;
    /**
     * 审核状态 -- 审核通过
     */
    public static final int AUDIT_PASS = 0;
    /**
     * 审核状态 -- 审核拒绝
     */
    public static final int AUDIT_REFUSE = 3;
    /**
     * 审核状态 -- 新建撰稿中
     */
    public static final int AUDIT_NEW = 1;
    /**
     * 兑吧审核状态 -- 审核通过
     */
    public static final int TALREVEX_AUDIT = 1;
    /**
     * 兑吧审核状态 -- 待审核
     */
    public static final int TALREVEX_NOT_AUDIT = 0;

    /**
     * 兑吧审核状态 -- 兑吧审核不通过 tuia审核通过
     */
    public static final int TALREVEX_AUDIT_TUIA_AUDIT = -1;

    /**
     * 默认的hover区域的按钮文字
     */
    public static final String DEFAULT_BTN_TEXT = "马上使用";

    /**
     * Id of the advert this material belongs to; nothing here checks that it is set.
     */
    private Long advertId;
    /**
     * 是否默认物料
     */
    private Integer isDefault;
    /**
     * 是否激活
     */
    private Integer isActive;
    /**
     * 审核状态(物料)
     */
    private Integer checkStatus;

    /**
     * 优惠券名称
     */
    private String couponName;
    /**
     * 物料名称
     */
    private String materialName;
    /**
     * 广告大图片
     */
    private String bannerPng;
    /**
     * hover区域的按钮文字
     */
    private String buttonText;
    /**
     * 物料备注，描述
     */
    private String description;
    /**
     * app白名单列表
     */
    private String whiteList;
    /**
     * app黑名单列表
     */
    private String blackList;
    /**
	 * 是否已删除
	 */
	private Integer isDeleted;
	/**
	 * 是否激活过
	 */
	private Integer everActivated;
    /**
     * 兑吧审核状态
     */
    private Integer talrevexCheckStatus;

    /**
     * 作者
     */
    private String designer;

    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品名称标签
     */
    private Integer productNameTag;

    /**
     * 是否绑定到小物料
     */
    private Integer isSmallPutOn;
    /**
     * 配图id
     */
    private Long photoId;

    /**
     * 审核通过时间
     */
    private Date auditPassTime;

    /**
     * 对应的父物料id
     */
    private Long parentMaterialId;

    /**
     * 素材类型：1 支付宝现金红包，2支付宝券，3其他券
     */
    private Integer materialType;

	/**
	 * Matched against IS_NOT_MANUAL, which is an Integer and not an int, so compare the two with
	 * equals: == compares references once both sides are objects.
	 */
	private Integer isManual;

	/**
	 * Stored separately from materialType, and no code here derives one from the other, so a
	 * change to one leaves the other as it was.
	 */
	private Integer newMaterialType;

	private Long windId;

	/**
	 * Kept apart from auditPassTime; neither setter fills the other, so a refused material can
	 * have an auditTime and no auditPassTime.
	 */
	private Date auditTime;

	private String auditor;

	private Integer checkRecord;

	private Long encourageFee;

    /**
     * Returns the stored code unchanged; the field comment lists 1 to 3, but nothing here rejects
     * other values or null.
     */
    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    /**
     * Null means no parent is recorded; the getter does not look up or check the parent material.
     */
    public Long getParentMaterialId() {
        return parentMaterialId;
    }

    public void setParentMaterialId(Long parentMaterialId) {
        this.parentMaterialId = parentMaterialId;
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
     * May hold -1 (TALREVEX_AUDIT_TUIA_AUDIT) as well as 0 or 1, so a check such as "> 0" or "!= 0"
     * does not mean the same thing as comparing with TALREVEX_AUDIT.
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

    /**
     * Compare with IS_DEFAULT or IS_NOT_DEFAULT; writing getIsDefault() == IS_DEFAULT unboxes the
     * value and throws NullPointerException when the field is null.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Holds IS_ACTIVE (1) or IS_NOT_ACTIVE (0); setIsActive does not touch everActivated, so code
     * that activates a material must set both.
     */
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

    /**
     * Deletion is only this flag, IS_DELETE (1) or IS_NOT_DELETE (0); the object stays usable and
     * callers must filter on it themselves.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        // reflectionToString reads the non-static fields of this class and of its superclasses, so
        // new fields show up without editing this method, and the constants above are left out.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The list is kept as one raw String; nothing here splits or validates it, so its format is up
     * to the code that writes it.
     */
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

    /**
     * EVER_ACTIVATED (1) can stay set after isActive returns to IS_NOT_ACTIVE, because the two
     * fields are set independently.
     */
    public Integer getEverActivated() {
        return everActivated;
    }

    public void setEverActivated(Integer everActivated) {
        this.everActivated = everActivated;
    }

    /**
     * AUDIT_PASS is 0, so a test such as checkStatus != 0 selects every status except passed,
     * including new (1), committed (2) and refused (3).
     */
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

	/**
	 * Returns null until set; compare with IS_NOT_MANUAL using equals, or after a null check.
	 */
	public Integer getIsManual() {
		return isManual;
	}

	public void setIsManual(Integer isManual) {
		this.isManual = isManual;
	}

	public Integer getNewMaterialType() {
		return newMaterialType;
	}

	public void setNewMaterialType(Integer newMaterialType) {
		this.newMaterialType = newMaterialType;
	}

	public Long getWindId() {
		return windId;
	}

	public void setWindId(Long windId) {
		this.windId = windId;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public Integer getCheckRecord() {
		return checkRecord;
	}

	public void setCheckRecord(Integer checkRecord) {
		this.checkRecord = checkRecord;
	}

	public Long getEncourageFee() {
		return encourageFee;
	}

	public void setEncourageFee(Long encourageFee) {
		this.encourageFee = encourageFee;
	}
}

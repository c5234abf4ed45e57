/*
 * Carries one advertising material record for an advert. It holds the display texts and images,
 * the on/off, default, deletion and audit flags, and extra identifiers used by the windId material
 * and the adx direct material. There is no logic beyond getters, setters and a reflective
 * toString. The public constants give the integer codes that callers store in the flag fields.
 * Every field is a nullable wrapper or reference, so an unset flag reads as null rather than 0 and
 * must be checked before unboxing.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告所适用数据表
 */

public class AdvertMaterialDto implements Serializable {
	
    /**
     * Fixed so that instances serialized earlier still deserialize after fields are added;
     * changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3596705396272567507L;
    
    /**
     * Button label callers can use when buttonText is empty. Nothing in this class substitutes it
     * automatically, so getButtonText returns exactly what was set, including null.
     */
    public static final String DEFAULT_BTN_TEXT = "马上使用";
    /**
     * Paired 1/0 codes for the isDefault, isActive, isDeleted and everActivated fields. These
     * codes are primitive int while the fields are Integer, so a test such as IS_ACTIVE ==
     * getIsActive() unboxes the field and throws NullPointerException when it is null.
     */
    public static final int IS_DEFAULT = 1;
    public static final int IS_NOT_DEFAULT = 0;
    public static final int IS_ACTIVE = 1;
    public static final int IS_NOT_ACTIVE = 0;
    public static final int IS_DELETE = 1;
    public static final int IS_NOT_DELETE = 0;
    public static final int EVER_ACTIVATED = 1;
    public static final int EVER_NOT_ACTIVATED = 0;
    /**
     * The audit codes for checkStatus are not numbered in workflow order: new is 1, uploaded is 2,
     * refused is 3 and passed is 0. With only these codes in use, checkStatus > 0 means not yet
     * passed.
     */
    public static final int AUDIT_COMMIT = 2;//已上传
    public static final int AUDIT_PASS = 0;//已通过
    public static final int AUDIT_REFUSE = 3;//拒绝
    public static final int AUDIT_NEW = 1;//新建
    //青鸟新增素材类型
    public static final Integer NEW_MATERIAL_TYPE_ORDINARY = 0; //普通素材
    /**
     * These type codes are boxed Integer, unlike the flag codes above, so compare them with
     * newMaterialType through equals. Using == compares references and gives the right answer here
     * only because Integer.valueOf caches values from -128 to 127.
     */
    public static final Integer NEW_MATERIAL_TYPE_WIND = 1; //风行
    public static final Integer NEW_MATERIAL_TYPE_ADX_DIRECT = 2; //信息流直投素材
    private Long id;
    private Date gmtCreate;
    private Date gmtModified;
	private Long advertId;
	private Integer isDefault;
	private Integer isActive;
	private Integer checkStatus;//1:新建/0:通过/2:已上传/3:拒绝通过
	private String couponName;
	private String materialName;
	private String bannerPng;
	private String buttonText;
	private String description;
	private String whiteList;
	private String blackList;
	private Integer isDeleted;
	private Integer everActivated;
	private String productName;
    private Integer productNameTag;

    private Long photoId;
    private String atmosphere;
    private String bgColour;
    private String interception;
    private String newTrade;
    private String bodyElement;
    private String carton;
    private Integer isPrevalent;
    /**
     * Expected to hold one of the NEW_MATERIAL_TYPE codes; the setter accepts any Integer,
     * including null, without checking.
     */
    private Integer newMaterialType; //青鸟新增素材类型
    private Long windId; //风行素材Id

    /**
     * The adx fields describe the direct-placement kind, where newMaterialType equals
     * NEW_MATERIAL_TYPE_ADX_DIRECT. Nothing in this class clears them when the type is something
     * else.
     */
    private Long adxMaterialId; // 信息流素材Id
    private Long adxAuditId; // cloud返回的审核id
    private Long adxId; // 信息流广告Id
    private Long adxTypeId; // 信息流广告类型Id
    private Long adxStyleId; // 信息流广告样式Id
    private String adxTitle; // 信息流标题
    private String adxDescription; // 信息流简介
    private String adxStyleImgStr; // 信息流样式图借鉴文字
    private Integer directMaterialType; // 直投素材类型，11: 原生, 12: 图片互斥
    private Long adxDpaImgType;//dpa素材类型：1:大图4:1,2:小图1:1

    public Long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public String getAtmosphere() {
        return atmosphere;
    }
    public void setAtmosphere(String atmosphere) {
        this.atmosphere = atmosphere;
    }
    public String getBgColour() {
        return bgColour;
    }
    public void setBgColour(String bgColour) {
        this.bgColour = bgColour;
    }
    public String getInterception() {
        return interception;
    }
    public void setInterception(String interception) {
        this.interception = interception;
    }
    public String getNewTrade() {
        return newTrade;
    }
    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }
    public String getBodyElement() {
        return bodyElement;
    }
    public void setBodyElement(String bodyElement) {
        this.bodyElement = bodyElement;
    }
    public String getCarton() {
        return carton;
    }
    public void setCarton(String carton) {
        this.carton = carton;
    }
    public Integer getIsPrevalent() {
        return isPrevalent;
    }
    public void setIsPrevalent(Integer isPrevalent) {
        this.isPrevalent = isPrevalent;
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
		// Builds the text by reflection over every declared field, so fields added later appear
		// without editing this method. It prints whiteList, blackList and all other strings in
		// full, so the output grows with their length.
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
	/**
	 * Returns the raw code; read it against the AUDIT constants, where 0 means passed rather than
	 * unset.
	 */
	public Integer getCheckStatus() {
		return checkStatus;
	}
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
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

    public Long getAdxMaterialId() {
        return adxMaterialId;
    }

    public void setAdxMaterialId(Long adxMaterialId) {
        this.adxMaterialId = adxMaterialId;
    }

    public Long getAdxAuditId() {
        return adxAuditId;
    }

    public void setAdxAuditId(Long adxAuditId) {
        this.adxAuditId = adxAuditId;
    }

    public Long getAdxId() {
        return adxId;
    }

    public void setAdxId(Long adxId) {
        this.adxId = adxId;
    }

    public Long getAdxTypeId() {
        return adxTypeId;
    }

    public void setAdxTypeId(Long adxTypeId) {
        this.adxTypeId = adxTypeId;
    }

    public Long getAdxStyleId() {
        return adxStyleId;
    }

    public void setAdxStyleId(Long adxStyleId) {
        this.adxStyleId = adxStyleId;
    }

    public String getAdxTitle() {
        return adxTitle;
    }

    public void setAdxTitle(String adxTitle) {
        this.adxTitle = adxTitle;
    }

    public String getAdxDescription() {
        return adxDescription;
    }

    public void setAdxDescription(String adxDescription) {
        this.adxDescription = adxDescription;
    }

    public String getAdxStyleImgStr() {
        return adxStyleImgStr;
    }

    public void setAdxStyleImgStr(String adxStyleImgStr) {
        this.adxStyleImgStr = adxStyleImgStr;
    }

    public Integer getDirectMaterialType() {
        return directMaterialType;
    }

    public void setDirectMaterialType(Integer directMaterialType) {
        this.directMaterialType = directMaterialType;
    }

    public Long getAdxDpaImgType() {
        return adxDpaImgType;
    }

    public void setAdxDpaImgType(Long adxDpaImgType) {
        this.adxDpaImgType = adxDpaImgType;
    }
}

/*
 * Carries one advertising material (coupon name, material name, banner image, button text,
 * description, white and black lists) tied to an advert id. It also holds integer flags for
 * default, active, deleted and ever-activated state, plus two separate review statuses. Each flag
 * is a boxed Integer, so it is null until set, and the public constants here give the values it is
 * expected to hold. Each flag pair uses 1 for yes and 0 for no.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertMaterialDto extends BaseDto {

    private static final long serialVersionUID = -3596705396272567507L;
    
    /** 默认的按钮文案 */
    public static final String DEFAULT_BTN_TEXT = "马上使用";
    
    /**
     * Values for isDefault; the active, deleted and ever-activated pairs below follow the same 1
     * for yes, 0 for no pattern.
     */
    public static final int IS_DEFAULT = 1;
    public static final int IS_NOT_DEFAULT = 0;
    
    public static final int IS_ACTIVE = 1;
    public static final int IS_NOT_ACTIVE = 0;
    
    public static final int IS_DELETE = 1;
    public static final int IS_NOT_DELETE = 0;
    
    public static final int EVER_ACTIVATED = 1;
    public static final int EVER_NOT_ACTIVATED = 0;
    
    //审核用
    //审核提交
    public static final int AUDIT_COMMIT = 2;
    //审核通过
    public static final int AUDIT_PASS = 0;
    //审核拒绝
    public static final int AUDIT_REFUSE = 3;
    //未提交审核
    public static final int AUDIT_NEW = 1;
    
    //兑吧审核
    public static final int TALREVEX_AUDIT = 1;
    /**
     * The TALREVEX_ codes belong to talrevexCheckStatus, not checkStatus; the two sets share the values
     * 0 and 1 with different meanings.
     */
    public static final int TALREVEX_NOT_AUDIT = 0;
    //推啊发起审核
    public static final int TALREVEX_AUDIT_TUIA_AUDIT = -1;
    
    //投放包id
    private Long advertId;
    
    //是否为默认素材
    private Integer isDefault;
    
    //素材是否启用
    private Integer isActive;
    
    //审核状态
    private Integer checkStatus;
    
    //兑换券名
    private String couponName;
    
    //素材名
    private String materialName;    

	//notice图
    private String bannerPng;
    
    //按钮文案
    private String buttonText;
    
    //券描述
    private String description;
    
    //投放白名单列表
    private String whiteList;
    
    //投放黑名单列表
    private String blackList;
    
    //是否删除
    private Integer isDeleted;
    
    //是否激活过
    private Integer everActivated;
    
    //兑吧审核状态
    private Integer talrevexCheckStatus;

    
    
    /**
     * Expects TALREVEX_AUDIT, TALREVEX_NOT_AUDIT or TALREVEX_AUDIT_TUIA_AUDIT (-1).
     */
    public Integer getTalrevexCheckStatus() {
        return talrevexCheckStatus;
    }

    /**
     * Stores whatever value is given; nothing here limits it to the three TALREVEX_ codes.
     */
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
        // Builds its text by reflection over every field, so newly added fields appear without
        // editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Each list is held as a single string, and this class neither splits nor checks its contents.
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

    public Integer getEverActivated() {
        return everActivated;
    }

    public void setEverActivated(Integer everActivated) {
        this.everActivated = everActivated;
    }

    /**
     * Returns the review code on the AUDIT_ scale (0 passed, 1 never submitted, 2 submitted, 3
     * refused). This scale is separate from the TALREVEX_ codes held in talrevexCheckStatus.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
    
    
}

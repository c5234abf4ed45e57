/*
 * Holds one advert material as a mutable bean on top of BaseDO. It carries the owning advert id,
 * several status flags, and display texts such as coupon, material and product names, banner
 * image, button text and description. It also has white and black lists and a designer. Every
 * field is reached only through a plain getter and setter pair with no checks or conversion, so
 * any value, including null, is stored exactly as passed.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert.material;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertMaterialDO extends BaseDO {

    /**
     * The talrevexCheckStatus accessors sit above the field's declaration; Java resolves instance
     * fields anywhere in the class body, so this order has no effect.
     */
    public Integer getTalrevexCheckStatus() {
        return talrevexCheckStatus;
    }

    public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
        this.talrevexCheckStatus = talrevexCheckStatus;
    }

    private Long advertId;
    /**
     * The status flags here are boxed Integer, so an unset flag reads as null rather than 0, and a
     * caller that unboxes one without a null check gets a NullPointerException.
     */
    private Integer isDefault;
    private Integer isActive;
    private Integer checkStatus;
    private String couponName;
    private String materialName;
    private String bannerPng;
    private String buttonText;
    private String description;
    /**
     * Both lists are kept as one raw String each; this class does no splitting, trimming or
     * parsing of their contents.
     */
    private String whiteList;
    private String blackList;
    private Integer isDeleted;
    private Integer everActivated;
    private Integer talrevexCheckStatus;
    private String designer;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String productName;

    /**
     * Like every other field here, productNameTag has no initializer and stays null until its
     * setter is called.
     */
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

    public Integer getProductNameTag() {
        return productNameTag;
    }

    public void setProductNameTag(Integer productNameTag) {
        this.productNameTag = productNameTag;
    }
}

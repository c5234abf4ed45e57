/*
 * Holds what one advert application shows on its landing page: the apply id and status, advert and
 * coupon text, button text, banner image, promote URL and two tags. Every field has a plain getter
 * and setter with no checks or defaults, so any field reads as null until it is set.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

/**
 * 单个广告申请落地页信息
 */
public class AdvertApplyAppCouponInfoDto implements Serializable {

    /**
     * Fixed serialization id, so a stream written by one build still reads in another; changing it
     * makes older serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = -86584279495396352L;

    /**
     * Boxed Long, so it is null until it is set and must not be unboxed before that.
     */
    private Long   applyId;
    private String advertName;
    private String buttonText;
    private String couponName;
    private String couponRemark;
    /**
     * Boxed Integer with no codes defined in this class; comparing it with an int literal unboxes
     * it and throws NullPointerException when null.
     */
    private Integer applyStatus;

    /**
     * 广告大图
     */
    private String bannerPng;
    /**
     * 推广地址
     */
    private String promoteURL;
    /**
     * 广告标签
     */
    private String advertTag;
    /**
     * 落地页标签
     */
    private String landPageTag;

    public String getBannerPng() {
        return bannerPng;
    }

    public void setBannerPng(String bannerPng) {
        this.bannerPng = bannerPng;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPromoteURL() {
        return promoteURL;
    }

    public void setPromoteURL(String promoteURL) {
        this.promoteURL = promoteURL;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getAdvertTag() {
        return advertTag;
    }

    public void setAdvertTag(String advertTag) {
        this.advertTag = advertTag;
    }

    public String getLandPageTag() {
        return landPageTag;
    }

    public void setLandPageTag(String landPageTag) {
        this.landPageTag = landPageTag;
    }
}

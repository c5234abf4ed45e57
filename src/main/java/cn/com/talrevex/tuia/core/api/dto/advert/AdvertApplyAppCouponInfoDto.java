/*
 * Serializable flat record of display data for one recommended advert entry shown during an app
 * audit. It covers identity and status, advert naming and imagery, a promotion link and button
 * text, coupon wording, and two tag strings. Every member is a plain getter or setter with no
 * validation or derived value, so null is a legal value for every field and callers decide what
 * must be filled.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

/**
 * app身份审核时推荐广告&优惠券信息DTO
 */
public class AdvertApplyAppCouponInfoDto implements Serializable {
    private static final long serialVersionUID = -86584279495396352L;

    /**
     * Boxed Long, so an unset id reads as null rather than zero.
     */
    private Long applyId ;
    private String advertName;
    private String bannerPng;
    private String defaultLargeImageDesc;
    private String defaultSmallImageDesc;
    private String defaultLargeImageUrl;
    private String defaultSmallImageUrl;
    /**
     * Kept as a raw Integer. This class gives its values no meaning, so callers decide which
     * status codes are valid.
     */
    private Integer applyStatus;
    /**
     * The accessors keep the upper-case URL spelling. Under JavaBeans rules the property derived
     * from getPromoteURL is therefore named promoteURL, and serializers that map by property name
     * use that key.
     */
    private String promoteURL;
    private String buttonText;
    private String couponName;
    private String couponRemark;

    /**
     * The two tag strings are opaque text. Nothing in this class relates them to the image or
     * coupon fields.
     */
    private String advertTag;
    private String landPageTag;

    public String getDefaultLargeImageDesc() {
        return defaultLargeImageDesc;
    }

    public void setDefaultLargeImageDesc(String defaultLargeImageDesc) {
        this.defaultLargeImageDesc = defaultLargeImageDesc;
    }

    public String getDefaultSmallImageDesc() {
        return defaultSmallImageDesc;
    }

    public void setDefaultSmallImageDesc(String defaultSmallImageDesc) {
        this.defaultSmallImageDesc = defaultSmallImageDesc;
    }

    public String getDefaultLargeImageUrl() {
        return defaultLargeImageUrl;
    }

    public void setDefaultLargeImageUrl(String defaultLargeImageUrl) {
        this.defaultLargeImageUrl = defaultLargeImageUrl;
    }

    public String getDefaultSmallImageUrl() {
        return defaultSmallImageUrl;
    }

    public void setDefaultSmallImageUrl(String defaultSmallImageUrl) {
        this.defaultSmallImageUrl = defaultSmallImageUrl;
    }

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

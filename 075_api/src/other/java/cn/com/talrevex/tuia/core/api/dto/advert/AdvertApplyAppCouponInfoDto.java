/*
 * Mutable holder for one entry of the list carried by AdvertApplyAppAuditDto, pairing an apply id
 * and status with advert, coupon and display text fields. Every field is a boxed number or a
 * String that starts as null, with a plain getter and setter and no validation or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

public class AdvertApplyAppCouponInfoDto {
    private Long applyId;
    private String advertName;
    private String bannerPng;
    /**
     * Boxed Integer, so an unset status reads back as null; callers unboxing it to int must check
     * for null first or get a NullPointerException.
     */
    private  Integer applyStatus;


    /**
     * The accessors match the field name exactly, so the bean property keeps the upper-case suffix
     * as promoteURL.
     */
    private String promoteURL;
    private String buttonText;
    private String couponName;
    private String couponRemark;
    private String advertTag;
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

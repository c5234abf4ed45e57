/*
 * Carries the display data for one advert application's coupon: default large and small image
 * texts and links, a banner image, the application id, name and status, a promote link, button
 * text, coupon name and two tag codes. Every field is private, boxed or a reference, with a plain
 * getter and setter pair, so any unset field reads as null and nothing is checked or converted on
 * the way in or out. It implements Serializable so instances can be written and read as a unit.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class AdvertApplyAppCouponInfoDto implements Serializable {


    /**
     * Fixed serialization id; changing it makes previously serialized copies fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -86584279495396352L;
    //默认大图文描述
    private  String defaultLargeImageDesc;

    //默认小图文描述
    private  String defaultSmallImageDesc;

    //默认大图链接
    private  String defaultLargeImageUrl;

    //默认小图链接
    private  String defaultSmallImageUrl;

    //横幅图
    private  String bannerPng;
    /**
     * Boxed Long, so an unset application id is null rather than zero, and callers that unbox it
     * must check first.
     */
    private  Long applyId;
    private  String advertName;
    /**
     * Status is a raw Integer with no range check; the setter accepts any value, including null.
     */
    private  Integer applyStatus;
    private  String promoteURL;
    private  String buttonText;
    private  String couponName;


    //广告标签:0无标签;1 新人专享; 2推荐;3超值返利;4热门;5火爆;
    private     String      advertTag;
    //落地页标签:generic:通用;hline:横版;favourable:折扣;all_explosive:全场爆款;red_envelope:红包;
    private     String      landPageTag;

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

    public String getAdvertTag() {
        return advertTag;
    }

    /**
     * Stored as a String even though the codes listed at the field are numbers, so a tag of 2 must
     * be passed as the text "2", not the integer 2.
     */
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

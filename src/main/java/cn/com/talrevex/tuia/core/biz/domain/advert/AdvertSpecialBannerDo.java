/*
 * Holds the special banner settings for one advert: the material url and name, the button text,
 * the default coupon name, an on/off flag and a landing page url. The ApiModelProperty annotations
 * only describe the fields for Swagger API docs. The class has plain accessors and no logic.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import io.swagger.annotations.ApiModelProperty;

public class AdvertSpecialBannerDo {
    @ApiModelProperty("广告ID")
    private Long advertId;
    @ApiModelProperty("素材url")
    private String bannerPng ;
    @ApiModelProperty("素材名称")
    private String materialName;
    @ApiModelProperty("按钮文案")
    private String buttonText;
    @ApiModelProperty("默认优惠券名称")
    private String couponName;
    /**
     * This is a boxed Integer, so it is null until set. Callers must null-check it before unboxing
     * or comparing it with 1.
     */
    @ApiModelProperty("是否开启 1-开启 0-关闭")
    private Integer enable;
    @ApiModelProperty("落地页地址")
    private String promoteUrl;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getBannerPng() {
        return bannerPng;
    }

    public void setBannerPng(String bannerPng) {
        this.bannerPng = bannerPng;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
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

    public Integer getEnable() {
        return enable;
    }

    /**
     * Any Integer is stored, including null or values other than the 1 and 0 that the annotation
     * lists. Nothing here enforces the flag's range.
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }
}

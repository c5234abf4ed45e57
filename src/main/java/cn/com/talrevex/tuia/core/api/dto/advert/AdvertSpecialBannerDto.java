/*
 * Holds one advert's special banner settings (its image, material name, button text, default
 * coupon name, on/off switch and landing page) as a plain bean whose fields the Swagger
 * annotations describe in generated API docs; unlike the other DTOs here it does not implement
 * Serializable and has no toString override.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

public class AdvertSpecialBannerDto {
    @ApiModelProperty("广告ID")
    private Long advertId;
    @ApiModelProperty("素材url")
    private String bannerPng;
    @ApiModelProperty("素材名称")
    private String materialName;
    @ApiModelProperty("按钮文案")
    private String buttonText;
    @ApiModelProperty("默认优惠券名称")
    private String couponName;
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

    /**
     * Any Integer is accepted, though only 1 for on and 0 for off are documented; an unset value
     * stays null, so unboxing it to int throws NullPointerException.
     */
    public Integer getEnable() {
        return enable;
    }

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

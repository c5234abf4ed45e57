/*
 * Holds one field per coupon setting. isWeixin, displayMenu, couponType and limitReceive are plain
 * Integers, and the image and link fields are unchecked text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The coupon settings of an advert, as the back end keeps them (the coupon goods copied in, read back as AdvertNewCouponDto).
 */
@Data
public class AdvertCouponBackDO extends BaseDO {

    private static final long serialVersionUID = 534495429622532675L;

    private Long advertId;

    private Integer isWeixin;

    private Integer displayMenu;

    private Integer couponType;

    private String couponName;

    private String couponRemark;

    private String description;

    private String promoteURL;

    private String thumbnailPng;

    private String bannerPng;

    private String buttonText;

    private Integer limitReceive;
}

/*
 * Serializable coupon view of one advert with its texts, images and landing page; isWeixin and
 * isDisplayMenu are boxed Booleans and so may be null, unlike the primitive flags of
 * AdvertNewCouponDto.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The coupon an advert shows: its texts, images, landing page and display flags.
 */
@Data
public class AdvertCoupon implements Serializable {

    private static final long serialVersionUID = 644088585322686679L;

    /** 按钮文案缺省时的文案 */
    public static final String DEFAULT_BTN_TEXT = "马上使用";

    private Long advertId;

    private String couponName;

    private String couponRemark;

    private Integer couponType;

    private String description;

    private String bannerPng;

    private String thumbnailPng;

    private String buttonText;

    private String promoteURL;

    private Integer limitReceive;

    private Boolean isWeixin;

    private Boolean isDisplayMenu;
}

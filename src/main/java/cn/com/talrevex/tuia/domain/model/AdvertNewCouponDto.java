/*
 * Coupon as served with an advert; weixin and displayMenu are primitive booleans, so a null boxed
 * Boolean must become false before it is set, or unboxing throws.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An advert's coupon as the engine serves it, copied from its coupon row.
 */
@Data
public class AdvertNewCouponDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer couponType;

    private String couponName;

    private String couponRemark;

    private String description;

    private String promoteURL;

    private String thumbnailPng;

    private String bannerPng;

    private String buttonText;

    private Integer limitReceive;

    /**
     * 是否在微信里展示
     */
    private boolean weixin;

    /**
     * 是否展示菜单
     */
    private boolean displayMenu;
}

/*
 * Lombok-built description of a coupon tied to an advert: its images, texts, price, type and
 * receive limit.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A coupon an advert hands back.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertCouponBackDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Lombok keeps the capitals, so the accessors are getPromoteURL and setPromoteURL.
     */
    private String promoteURL;

    private String couponName;

    private Long couponPrice;

    private String exchangeTips;

    private String thumbnailPng;

    private String bannerPng;

    private Integer limitReceive;

    private Integer couponType;

    private Integer displayMenu;

    /**
     * This is an Integer, not a boolean, so Lombok names the getter getIsWeixin.
     */
    private Integer isWeixin;

    private String buttonText;

    private String couponRemark;

    private String description;
}

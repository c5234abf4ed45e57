/*
 * Serializable Lombok data holder for one coupon-goods entry tied to an advert, with @Data
 * generating accessors, equals, hashCode and toString over every field.
 */
package cn.com.talrevex.tuia.core.api.dto.coupon;

import lombok.Data;

import java.io.Serializable;

/**
 * @description dto
 */
@Data
public class AdvertNewCouponGoodsDto implements Serializable {
    /**
     * Fixed so serialized copies stay readable on both sides; changing it makes deserializing
     * older instances fail.
     */
    private static final long serialVersionUID = -663423163434562284L;

    /**
     * id
     */
    private Long id;

    /**
     * 广告id
     */
    private long advertId;

    /**
     * 红包广告际频域名
     */
    private String promoteURL;

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * 优惠券价值
     */
    private Long couponPrice;

    /**
     * 优惠券使用提示
     */
    private String exchangeTips;

    /**
     * 缩略图
     */
    private String thumbnailPng;

    /**
     * 横幅图
     */
    private String bannerPng;

    /**
     * 限领个数
     */
    private Integer limitReceive;

    /**
     * 优惠券类型 0 红包 1 其他卡券
     */
    private Integer couponType;

    /**
     * 是否显示菜单按钮
     */
    private boolean displayMenu;

    /**
     * 判断用户是否在微信上
     */
    private boolean isWeixin;

    /**
     * 微信优惠券点击领取按钮文字
     */
    private String buttonText;

    /**
     * Stays null unless set, since no default is given.
     */
    private String couponRemark;

    /**
     * Also compared in the generated equals and hashCode.
     */
    private String description;
}

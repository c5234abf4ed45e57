// Stand-in for the maker's goods service client: the coupon goods of an advert.
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCouponGoodsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acgId;

    private Integer couponType;

    private String couponName;

    private String couponRemark;

    private String description;

    private String exchangeTips;

    private String promoteURL;

    private String thumbnailPng;

    private String bannerPng;

    private String buttonText;

    private Integer limitReceive;

    private boolean displayMenu;

    private boolean weixin;
}

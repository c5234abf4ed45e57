/*
 * Coupon display and limit settings attached to an advert.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertCouponInfoDto implements Serializable {

    private static final long serialVersionUID = 3400983871336259328L;

    private Long id;

    /**
     * Primitive long, so an unset advert id reads as 0, never null.
     */
    private long advertId;

    private String promoteURL;

    private String couponName;

    private Long couponPrice;

    private String exchangeTips;

    private String thumbnailPng;

    private String bannerPng;

    private Integer limitReceive;

    private Integer couponType;

    private boolean displayMenu;

    /**
     * Lombok generates isWeixin() and setWeixin() here, so bean-based mappers see the property as
     * weixin.
     */
    private boolean isWeixin;

    private String buttonText;

    private String couponRemark;

    private String description;
}

/*
 * Holds an advert's coupon presentation: promotion and back-to-user URLs, banner and thumbnail
 * images, button text, name, remark, description, exchange tips, coupon type and receive limit.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertCouponDto implements Serializable {

    private static final long serialVersionUID = 762575216701668854L;

    private Long id;

    /**
     * Nested batch detail; serializing this DTO carries the whole batch, including its code
     * content and inventory.
     */
    private CouponBatchDetailDto couponBatche;

    private String promoteBackUserUrl;

    private String promoteURL;

    private String bannerPng;

    private Integer couponType;

    private String couponName;

    private String exchangeTips;

    private Integer limitReceive;

    private String thumbnailPng;

    private String buttonText;

    private String couponRemark;

    private String description;
}

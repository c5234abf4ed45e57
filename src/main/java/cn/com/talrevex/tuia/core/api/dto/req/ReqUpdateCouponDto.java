/*
 * Update request for a coupon advert: its promoteURL, app details, images and texts, a
 * CouponBatchSummDto, check, style and display flags, and an editTime.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqUpdateCouponDto implements Serializable {

    private static final long serialVersionUID = 945147991993770635L;

    private String promoteURL;

    private Long advertId;

    private String appIconUri;

    private String appPkgName;

    private String applicationName;

    private String bannerPng;

    private String buttonText;

    private Integer callType;

    private Integer codeType;

    private CouponBatchSummDto couponBatche;

    private String couponName;

    private String couponRemark;

    private String description;

    private Date editTime;

    /**
     * This is a Boolean, so it can be null, and Lombok names its accessors getIsCheckPass and
     * setIsCheckPass.
     */
    private Boolean isCheckPass;

    private Integer limitReceive;

    private String matchTagNums;

    private Integer promoteType;

    /**
     * A primitive boolean, unlike the boxed fields, so it is false when unset and Lombok names its
     * getter isSpecialHide; weixin below works the same way.
     */
    private boolean specialHide;

    private Integer styleControl;

    private String thumbnailPng;

    private boolean weixin;
}

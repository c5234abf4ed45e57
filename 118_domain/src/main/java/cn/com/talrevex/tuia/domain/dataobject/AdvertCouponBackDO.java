package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The coupon settings of an advert, as the back end keeps them.
 */
@Data
public class AdvertCouponBackDO extends BaseDO {

    private static final long serialVersionUID = 534495429622532675L;

    private Long advertId;

    private Integer isWeixin;

    private Integer displayMenu;
}

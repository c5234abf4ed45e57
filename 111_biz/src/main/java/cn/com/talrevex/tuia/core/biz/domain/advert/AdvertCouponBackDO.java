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

    private Integer displayMenu;

    private Integer isWeixin;
}

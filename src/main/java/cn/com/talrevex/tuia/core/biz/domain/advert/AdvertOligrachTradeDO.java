/*
 * Lombok-built row holding a trade name in newTrade and an expected key-account count in
 * expectKaNum.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An oligarch trade: a trade tag whose adverts share a budget.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertOligrachTradeDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Integer expectKaNum;

    private String newTrade;
}

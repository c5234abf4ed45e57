/*
 * A Lombok bean holding one advertId's counts for a curDate. The counts are nullable Longs, and
 * nothing enforces that clickCount stays within exposureCount or launchCount.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert's material statistics of a day (tb_advert_material_statistics).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertMaterialStatisticsDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Date curDate;

    private Long launchCount;

    private Long exposureCount;

    private Long clickCount;

    private Long efClickCount;

    /**
     * consumeTotal and billingPrice are whole Longs, so neither amount has a fractional part.
     */
    private Long consumeTotal;

    private Long billingPrice;
}

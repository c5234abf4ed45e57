/*
 * Carries one advertiser's summed launch, exposure, click and consume counts as a plain row.
 * Lombok writes the accessors, and because equals and hashCode call BaseDO's first, the inherited
 * fields are compared too.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One advertiser's advert statistics summed over the queried days; id is the advertiser's account id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertiserDataDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long launchCount;

    private Long exposureCount;

    private Long clickCount;

    private Long efClickCount;

    private Long consumeTotal;

    private Long clickUV;
}

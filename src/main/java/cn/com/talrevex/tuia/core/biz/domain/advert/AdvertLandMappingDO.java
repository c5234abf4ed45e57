/*
 * Lombok-built link from an advert to a landing page id over a startDate to endDate span, with a
 * pass status and an older promotion URL.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert bound to a landing page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertLandMappingDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Date endDate;

    private Long landId;

    private Long advertId;

    private String oldPromotionUrl;

    private Integer passStatus;

    private Date startDate;
}

/*
 * Lombok-built record keyed by advert id, a day and an hour, with an isDelete flag.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert's welfare flow on a media app.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertAppWelfareFlowDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Date curDate;

    /**
     * The hour is kept as a String next to the Date curDate.
     */
    private String curHour;

    private Integer isDelete;
}

/*
 * A Lombok bean with an accountId and a curDate. The generated getter returns that mutable Date
 * itself, so changing the returned value changes this record.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert's download exposures of a day.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertDownloadExposureDayDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long accountId;
}

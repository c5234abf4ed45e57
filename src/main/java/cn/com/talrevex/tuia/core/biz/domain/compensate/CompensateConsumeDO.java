package cn.com.talrevex.tuia.core.biz.domain.compensate;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 赔付广告消耗量
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateConsumeDO extends BaseDO {

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 报表日期
     */
    private Date compensateDate;

    /**
     * 广告投放消耗
     */
    private Long totalConsume;

    /**
     * 当天日期
     */
    private Date curDate;

}

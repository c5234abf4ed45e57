/*
 * Holds one package's daily compensation figures under an advert: its rate, amount,
 * target-conversion and transfer counts, and expected rate. expRate is in thousandths, so 300
 * means 30 percent. Lombok generates the accessors, and equality includes BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.compensate;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 赔付广告包日数据
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensatePackageDO extends BaseDO {


    private static final long serialVersionUID = 7977616607057483867L;

    /**
     * 广告计算日期
     */
    private Date compensateDate;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 广告包ID
     */
    private Long pkgId;

    /**
     * 广告包赔付比例(千分比)
     */
    private Long compensateLevel;

    /**
     * 广告包赔付总和(分)
     */
    private Long compensateAmount;

    /**
     * 广告包消耗点击目标转化次数
     */
    private Long targetCost;

    /**
     * 广告包消耗流转次数
     */
    private Long transferCost;

    /**
     * 预期单次流转率(千分比)
     */
    private Integer expRate;
}

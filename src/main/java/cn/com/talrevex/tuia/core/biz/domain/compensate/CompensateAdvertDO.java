/*
 * Holds one advert's compensation result for a calculation date, with its status and switch codes
 * and its open and end dates. compensateLevel is in thousandths, so a level of 50 means 5 percent.
 * Lombok generates the accessors, and callSuper makes equality also compare BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.compensate;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 赔付广告表
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateAdvertDO extends BaseDO {
    private static final long serialVersionUID = -6505325120045506566L;

    /**
     * 广告计算日期
     */
    private Date compensateDate;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 广告赔付比例(千分比)
     */
    private Long compensateLevel;

    /**
     * 广告赔付总和(分)
     */
    private Long compensateAmount;

    /**
     * 赔付状态(1:计算赔付,2:已经赔付,3:确认赔付,4:赔付完成,5:不用赔付)
     */
    private Integer compensateStatus;

    /**
     * 是否打开赔付开关(0:未开启计算赔付,1:正常,2:拒绝转化确认,3:拒绝打开开关)
     */
    private Integer compensateSwitch;

    /**
     * 广告打开日期
     */
    private Date openDate;

    /**
     * 广告关闭日期
     */
    private Date endDate;
}

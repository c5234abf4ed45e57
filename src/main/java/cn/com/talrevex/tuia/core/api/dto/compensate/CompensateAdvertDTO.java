/*
 * Holds one advertising plan's compensation on a given date: its level, amount, status, two switch
 * flags, a progress text and an open-to-end date range. Lombok generates the accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * callSuper = true makes the generated equals and hashCode also call BaseDto's versions, so the
 * result also depends on the inherited part.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class CompensateAdvertDTO extends BaseDto implements Serializable {


    private static final long serialVersionUID = 8605501268164146478L;
    /**
     * 补量日期
     */
    private Date compensateDate;
    /**
     * 广告计划id
     */
    private Long advertId;
    /**
     * 补量等级
     */
    private Long compensateLevel;
    /**
     * 补量金额
     */
    private Long compensateAmount;
    /**
     * 补量状态
     */
    private Integer compensateStatus;
    /**
     * 是否免补单
     */
    private Integer compensateSwitch;
    /**
     * 是否禁止免补单开关
     */
    private Integer switchDisable;
    /**
     * 每日补量进度
     */
    private String compensateProgress;
    /**
     * 补量开始时间
     */
    private Date openDate;
    /**
     * 补量结束时间
     */
    private Date endDate;
}

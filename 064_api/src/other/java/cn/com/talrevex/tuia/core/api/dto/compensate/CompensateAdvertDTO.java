/*
 * Describes one advert's incentive compensation on a given date: level, amount, status, on/off
 * switch, progress text and the span from open date to target date. Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 激励补偿广告dto
 */
@Data
public class CompensateAdvertDTO extends BaseDto implements Serializable {

    /**
     * Fixed id for Java serialization of this DTO.
     */
    private static final long serialVersionUID = 8605501268164146478L;

    /**
     * 补偿日期
     */
    private Date compensateDate;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 补偿等级
     */
    private Long compensateLevel;
    /**
     * 补偿金额
     */
    private Long compensateAmount;

    /**
     * 补偿状态（1：补偿中；2：补偿完成；3：补偿检查放量中；4：补偿检查退量中；5：补偿已完成）
     */
    private Integer compensateStatus;
    /**
     * 激励补偿开关值（0:关、1:开）
     */
    private Integer compensateSwitch;
    /**
     * 补偿进度
     */
    private String compensateProgress;
    /**
     * 开始时间
     */
    private Date openDate;
    /**
     * 目标日期
     */
    private Date endDate;
}

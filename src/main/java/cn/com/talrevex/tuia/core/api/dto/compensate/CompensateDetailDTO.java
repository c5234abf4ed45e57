/*
 * Lombok-generated bean for one compensation detail row: id, date, plan id, amount, an entry state
 * with its time, and an apply state.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

/**
 * 承接补量detail
 */
@Data
@ToString
public class CompensateDetailDTO extends BaseDto{

    private static final long serialVersionUID = 4665025271702187260L;

    private Long id;

    /**
     * 补量时间
     */
    private Date compensateDate;

    /**
     * 广告计划id
     */
    private Long advertPlanId;

    /**
     * 补量金额
     */
    private Integer compensateAmount;

    /**
     * 承接状态
     */
    private Integer entryState;

    /**
     * 承接时间
     */
    private Date entryTime;

    /**
     * 提现申请状态
     */
    private Integer applyState;
}

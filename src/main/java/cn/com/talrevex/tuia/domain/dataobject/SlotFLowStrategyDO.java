/*
 * Flow strategy row of a slot and app: an invalid time window, a bit mask of per-operation
 * switches, and a valid period string.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

import lombok.Data;

/**
 * The flow strategy of a media slot.
 */
@Data
public class SlotFLowStrategyDO extends BaseDO {

    private static final long serialVersionUID = 763500110060939394L;

    private Long slotId;

    private Long appId;

    private Date invalidStartTime;

    private Date invalidEndTime;

    /**
     * 各操作类型的开关，第 n 位为操作类型 n
     */
    private int switches;

    private String validPeriod;
}

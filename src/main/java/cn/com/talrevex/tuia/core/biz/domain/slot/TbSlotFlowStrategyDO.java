/*
 * A Lombok bean whose int switches field is a bit set, edited by the two methods below.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A media slot's flow strategy (tb_slot_flow_strategy).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TbSlotFlowStrategyDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Date invalidEndTime;

    private Date invalidStartTime;

    private Long slotId;

    /**
     * 各操作类型的开关，第 n 位为操作类型 n
     */
    private int switches;

    private String validPeriod;

    /**
     * Sets bit opType and leaves the other bits alone. Starting from 0, granting 0 and then 3
     * gives 9, and ungranting 3 then gives 1. Java masks the shift count to 5 bits, so opType 32
     * hits bit 0.
     */
    public void grantOpSwitches(int opType) {
        switches |= (1 << opType);
    }

    public void ungrantOpSwitches(int opType) {
        switches &= ~(1 << opType);
    }
}

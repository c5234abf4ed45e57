package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The flow strategy of a media slot.
 */
@Data
public class SlotFLowStrategyDO extends BaseDO {

    private static final long serialVersionUID = 763500110060939394L;

    private Long slotId;
}

/*
 * A Lombok bean keyed by advertId, appId and slotId. It declares no date or amount field itself.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A slot's cheat-flow consumption of a day.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SlotCheatFlowConsumeDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;

    private Long slotId;
}

/*
 * Declares no fields of its own, so Lombok's generated equality covers only what BaseDO's equals
 * covers through callSuper.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A media app exempt from the cheat-flow check.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SlotCheatWhiteAppDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}

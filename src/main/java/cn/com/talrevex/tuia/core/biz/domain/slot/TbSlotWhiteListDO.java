/*
 * A Lombok bean placing an advertId on the list for one appId and slotId under a strategyId.
 * strategyType is a String and orderLevel a Long, and both are stored unchecked.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A media slot's advert white list (tb_slot_white_list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TbSlotWhiteListDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String strategyType;

    private Long appId;

    private Long orderLevel;

    private Long slotId;

    private Long strategyId;
}

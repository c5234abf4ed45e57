/*
 * Slot id and integer rate; in ten-thousandths, a rate of 500 stands for 5%.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A slot's direction rate, in ten-thousandths.
 */
@Data
public class SlotDirectionDO extends BaseDO {

    private static final long serialVersionUID = 793626527607801888L;

    private Long slotId;

    private Integer rate;
}

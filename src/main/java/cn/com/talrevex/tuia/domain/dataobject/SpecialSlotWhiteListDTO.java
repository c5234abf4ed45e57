/*
 * Message body naming one slot, one day and the flowback advert for them; it carries no BaseDO
 * fields.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A slot's flowback advert for one day, as the flowback plan messages carry it.
 */
@Data
public class SpecialSlotWhiteListDTO {

    private Long slotId;

    /**
     * The day, as DateUtils.getDayStr writes it
     */
    private String dateStr;

    private Long advertId;
}

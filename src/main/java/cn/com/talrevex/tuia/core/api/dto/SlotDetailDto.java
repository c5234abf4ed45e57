/*
 * Plain holder for a record id, slot id and slot name.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

@Data
public class SlotDetailDto {

    private Long id;
    private Long slotId;
    private String slotName;

}

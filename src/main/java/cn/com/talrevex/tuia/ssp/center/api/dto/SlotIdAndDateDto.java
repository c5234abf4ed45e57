/*
 * Lombok @Data pairs a slot id with a date kept as a string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

@Data
public class SlotIdAndDateDto {
    private Long slotId;
    private String curDate;
}

/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these four fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

@Data
public class DeepInteractionSlotTypeDTO {
    private Long appId;
    private Long slotId;
    private Integer slotType;
    private Integer chargeType;
}

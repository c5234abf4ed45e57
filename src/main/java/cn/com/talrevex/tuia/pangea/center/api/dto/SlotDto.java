/*
 * Holds a slot's id, name, app id and status values as a Lombok data object.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SlotDto {

    private Long id;

    private String slotName;

    private Long appId;

    private Integer buoyStatus;

    private Integer pullBuoyStatus;

    /**
     * Boxed, so it may be null when unset.
     */
    private Boolean isReturn;

    private Integer rspPlugStatus;
}

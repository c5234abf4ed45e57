/*
 * Links a materialId to an advertPromoteTestId; the Lombok-generated equals and hashCode ignore
 * inherited BaseDto state.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class MaterialPromoteTestDto extends BaseDto {

    private Long materialId;
    private Long advertPromoteTestId;



}

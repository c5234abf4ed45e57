/*
 * Query filter of slot and app id lists; the Lombok-generated equals and hashCode compare only
 * these two lists, not BaseDto fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SlotQueryDTO extends BaseDto {
    private List<Long> slotIds;
    private List<Long> appIds;
}

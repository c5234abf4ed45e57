/*
 * Serializable description of a slot display style, with Lombok-generated accessors, equality and
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class SlotDisplayDTO implements Serializable {
    private Integer displayId;
    private Integer enableStatus;
    private String styleName;
    private String showStyle;
    private String memo;
    private Integer fileCount;
    /**
     * Equality and hashing include this list, so they depend on SlotMaterial's own equals and
     * hashCode.
     */
    private List<SlotMaterial> slotMaterials;
}

/*
 * Adds the full payload (position, material units and one creative) to the slot, idea and ADX-type
 * index it inherits. Chained setters return this, so a record can be built in one expression.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
public class SyncDataAdxDto extends SyncDataAdxIndexDto implements Serializable {
    private static final long serialVersionUID = -1362587953197044456L;

    private ResourceLocationDto resourceLocationDto;
    private List<MaterialUnitDTO> list;
    private ResourceIdeaDto resourceIdeaDto;
}

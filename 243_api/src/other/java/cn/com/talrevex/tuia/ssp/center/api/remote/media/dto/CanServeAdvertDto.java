/*
 * Serializable, chainable value object holding an advert, slot, material, modification time and
 * app ID. Lombok supplies getters, setters that return this, equals and hashCode over all five
 * fields, and a five-argument constructor in field order. A hand-written four-argument constructor
 * and toString complete it.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class CanServeAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
    private Long slotId;
    private Long materialId;
    private Date gmtModified;
    private Long appId;


    /**
     * Leaves slotId null; only the Lombok five-argument constructor or setSlotId can set it.
     */
    public CanServeAdvertDto(Long advertId,
                             Long materialId,
                             Date gmtModified,
                             Long appId
    ){
        this.advertId = advertId;
        this.materialId = materialId;
        this.gmtModified = gmtModified;
        this.appId = appId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        // Prints advertId, materialId and gmtModified along with the Lombok hashCode, but not
        // slotId or appId.
        builder.append(" [ ").append("Hash = ").append(hashCode()).append(", advertId=").append(advertId)
                .append(", materialId=").append(materialId).append(", gmtModified=").append(gmtModified)
                .append(", serialVersionUID=").append(serialVersionUID).append(" ]");
        return builder.toString();
    }

}

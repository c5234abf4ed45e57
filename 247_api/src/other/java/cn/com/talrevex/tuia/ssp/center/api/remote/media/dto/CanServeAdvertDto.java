/*
 * Serializable record linking an advert id to a material id with a modification time; the Meituan
 * client's canServeAdvert returns a list of these. Lombok supplies accessors, equals, hashCode and
 * both constructors, and chained setters return this, so setAdvertId(1L).setMaterialId(2L) works
 * in one expression.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 广告dto
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
@NoArgsConstructor
public class CanServeAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long materialId;

    private Date gmtModified;

    @Override
    public String toString() {
        // Overrides Lombok's toString; the printed hash comes from the field-based hashCode, so
        // equal instances show the same value.
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        builder.append(" [ ").append("Hash = ").append(hashCode())
                .append(", advertId=").append(advertId)
                .append(", materialId=").append(materialId)
                .append(", gmtModified=").append(gmtModified)
                .append(", serialVersionUID=").append(serialVersionUID)
                .append(" ]");
        return builder.toString();
    }
}

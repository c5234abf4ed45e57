/*
 * Associates an advert with one material by id and carries the material's name.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertPlanMaterialDto implements Serializable {

    private static final long serialVersionUID = 1591520349344380582L;

    private Long advertId;

    private Long materialId;

    private String materialName;
}

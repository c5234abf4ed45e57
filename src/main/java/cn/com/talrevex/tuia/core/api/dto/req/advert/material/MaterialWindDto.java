/*
 * Links an advertId and a materialId to a windId, with an integer type.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert.material;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialWindDto implements Serializable {

    private static final long serialVersionUID = -152639346955426634L;

    private Long advertId;

    private Long materialId;

    private Integer type;

    private Long windId;
}

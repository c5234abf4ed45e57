/*
 * Serializable request to apply a prop to a land plot, with the user request, land id and prop
 * type, plus Lombok accessors and constructors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlantPropReq implements Serializable {
    private static final long serialVersionUID = -7558154243817025326L;

    /**
     * Field order here fixes the argument order of the generated all-args constructor.
     */
    private CommercialUserReq req;
    private Integer landId;
    private Integer propType;
}

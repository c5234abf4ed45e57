/*
 * Serializable planting request naming the user request, land id, seed type and seed id, with
 * Lombok accessors, a builder, and empty and all-field constructors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PlantReq implements Serializable {
    private static final long serialVersionUID = 1345586633070509947L;

    /**
     * Declaration order sets the parameter order of the all-args constructor that the builder
     * calls.
     */
    private CommercialUserReq req;
    private Integer landId;
    private Integer seedType;
    private Long seedId;


}

/*
 * An advert's optimization target and cost, with the inherited BaseDto id and timestamps included
 * in equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class PotentionalAdvertDto extends BaseDto {

    private static final long serialVersionUID = 3053467546424938794L;

    private Long advertId;

    private String optimizeTarget;

    private Long optimizeCost;
}

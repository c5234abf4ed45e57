/*
 * Lombok-built data holder pairing an idea and unit with a bid price.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx.v4;

import lombok.Data;

@Data
public class AlgoExecuteDTO {

    private Long ideaId;
    private Long unitId;
    private Long bidPrice;
}

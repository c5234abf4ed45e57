/*
 * A strategy-advert link row keyed by strategyId and advertId; orientIds stays one unparsed
 * string, and weight is a BigDecimal so it keeps exact decimals.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An advert under a layered strategy: its packages (comma list) and weight.
 */
@Data
public class LayeredStrategyAdvertDO extends BaseDO {

    private static final long serialVersionUID = 797849837172348916L;

    private Long strategyId;

    private Long advertId;

    private String orientIds;

    private BigDecimal weight;
}

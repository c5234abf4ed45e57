/*
 * Serializable record of a bid price for one idea and resource, with its level, strategy, group
 * and click value labels; Lombok supplies all accessors.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

import java.io.Serializable;

@Data
public class IdeaBidPriceResult implements Serializable {

    private static final long serialVersionUID = -8075147928617693291L;

    private String adxRid;

    private Long ideaId;

    private Long resourceId;

    /**
     * Primitive, so it reads 0 when never set, while the wrapper fields read null.
     */
    private int priceType;

    private Long price;

    private Integer adxPriceLevel;

    private String isCompareGroup;

    private String level;

    private String strategy;

    private String algType;

    private Double clickValueRectifyFactor;

    private Integer clickValueLevel;

    private Integer flowGroup;
}

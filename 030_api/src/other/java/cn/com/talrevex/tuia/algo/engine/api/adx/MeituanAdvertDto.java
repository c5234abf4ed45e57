package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

import java.io.Serializable;

/**
 * Fields are boxed types and stay null when unset; keep serialVersionUID fixed for serialized
 * compatibility.
 */
@Data
public class MeituanAdvertDto implements Serializable {

    private static final long serialVersionUID = -2852004485694841985L;

    /**
     * advert Id
     */
    private Long advertId;

    /**
     * material Id
     */
    private Long materialId;

    /**
     * Meituan advert bid price
     */
    private Double advPrice;

    /**
     * CTR result
     */
    private Double ctr;

}

/*
 * Holds the priced result for one advert and material pair, carrying its ADX bid price and ROI
 * factor; the remote bid service returns a list of these for Meituan direct bids.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdxDirectPriceResult implements Serializable {


    private static final long serialVersionUID = -80289051545930244L;


    /**
     * advert Id
     */
    private Long advertId;

    /**
     * material Id
     */
    private Long materialId;

    /**
     * ADX bid price
     */
    private Double adxPrice;

    /**
     * roi factor
     */
    private Double roiFactor;

}

/*
 * Combines the smart-bid result with the PK result for one ADX request; either stays null if never
 * set, and chained setters return this for fluent building.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * adx流量的混合出价结果
 */
@Data
@Accessors(chain = true)
public class AdxMixBidResult implements Serializable {

    private static final long serialVersionUID = 2269634514404555385L;
    /*neptune引擎的智能出价结果*/
    private IdeaBidPriceResult ideaBidPriceResult;
    /*aip平台的PK出价结果*/
    private AdxAlgoPkResult algoPkResult;

}

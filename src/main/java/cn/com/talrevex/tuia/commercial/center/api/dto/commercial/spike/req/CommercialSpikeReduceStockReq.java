/*
 * Empty subtype of CommonSpikeReduceStockReq that takes every request field from its parent and
 * adds only its own serialization version.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.spike.req.CommonSpikeReduceStockReq;

import java.io.Serializable;

public class CommercialSpikeReduceStockReq extends CommonSpikeReduceStockReq implements Serializable{

    private static final long serialVersionUID = -5501135102243209610L;


}

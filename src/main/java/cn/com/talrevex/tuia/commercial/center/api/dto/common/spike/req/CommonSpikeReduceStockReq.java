/*
 * Serializable request class holding only a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.spike.req;

import java.io.Serializable;

public class CommonSpikeReduceStockReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

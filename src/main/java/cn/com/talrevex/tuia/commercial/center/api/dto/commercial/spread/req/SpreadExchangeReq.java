/*
 * Empty serializable request class; only serialVersionUID is set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.req;

import java.io.Serializable;

public class SpreadExchangeReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

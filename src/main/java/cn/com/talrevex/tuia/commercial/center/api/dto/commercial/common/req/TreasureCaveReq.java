/*
 * Serializable request type that holds no fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.req;

import java.io.Serializable;

public class TreasureCaveReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

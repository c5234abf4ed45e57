/*
 * Serializable request type that declares no fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.req;

import java.io.Serializable;

public class CommercialUserSpikeReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

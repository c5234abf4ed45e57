/*
 * Serializable request type with no fields of its own.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req;

import java.io.Serializable;

public class CommercialUserReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

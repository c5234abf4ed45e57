/*
 * Serializable request type carrying no data.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.req;

import java.io.Serializable;

public class BaseUserReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

/*
 * Serializable request type declaring only its serialVersionUID.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import java.io.Serializable;

public class ReqFlowUvSlotDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

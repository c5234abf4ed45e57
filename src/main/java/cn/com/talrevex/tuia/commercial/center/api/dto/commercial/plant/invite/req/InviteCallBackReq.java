/*
 * Serializable request class with no fields of its own.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.req;

import java.io.Serializable;

public class InviteCallBackReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

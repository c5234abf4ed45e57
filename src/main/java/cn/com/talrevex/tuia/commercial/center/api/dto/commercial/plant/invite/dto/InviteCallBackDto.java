/*
 * Serializable class that holds no fields at all.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.dto;

import java.io.Serializable;

public class InviteCallBackDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

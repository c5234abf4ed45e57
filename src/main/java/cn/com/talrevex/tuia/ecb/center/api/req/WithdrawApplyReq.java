/*
 * Lombok @Data request, Serializable, whose only member is serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class WithdrawApplyReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

/*
 * Serializable request class that carries no fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req;

import java.io.Serializable;

public class WithdrawReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

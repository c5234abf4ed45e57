/*
 * Response type with a fixed serialVersionUID, so recompiling keeps serialized forms compatible.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.rsp;

import java.io.Serializable;

public class CashOrderRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}

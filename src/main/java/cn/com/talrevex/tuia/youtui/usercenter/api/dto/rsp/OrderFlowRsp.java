/*
 * Serializable class without state and a constant serialVersionUID of 1.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp;

import java.io.Serializable;

public class OrderFlowRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}

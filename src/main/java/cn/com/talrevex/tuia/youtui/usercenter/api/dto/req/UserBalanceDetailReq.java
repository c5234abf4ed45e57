/*
 * Empty Serializable class whose serialVersionUID stays 1.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.req;

import java.io.Serializable;

public class UserBalanceDetailReq implements Serializable {

    private static final long serialVersionUID = 1L;
}

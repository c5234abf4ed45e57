/*
 * Request type with a fixed serialVersionUID, so recompiling keeps serialized forms compatible.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.req;

import java.io.Serializable;

public class BalanceRecordAdd implements Serializable {

    private static final long serialVersionUID = 1L;
}

/*
 * Serializable class holding nothing; its serialVersionUID stays 1.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.req;

import java.io.Serializable;

public class BalanceRecordQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

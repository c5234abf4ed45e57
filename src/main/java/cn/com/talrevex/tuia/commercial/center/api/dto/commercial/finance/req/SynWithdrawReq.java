/*
 * Identifies a withdrawal to sync by activity, app, slot, plugin, device, user, order and
 * consumer. Lombok @Data adds accessors, equals, hashCode and toString over all ten fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class SynWithdrawReq implements Serializable {
    private Long    activityId;
    private String  deviceId;
    private Long    appId;
    private String  mediaUserId;
    private Long    slotId;
    private String  orderId;
    private Integer bizActivityType;
    private Long    pluginId;
    private Integer withdrawType;
    private Long    consumerId;
}

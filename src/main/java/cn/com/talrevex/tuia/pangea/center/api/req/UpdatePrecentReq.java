/*
 * Serializable request carrying a flow percent and group type for one slot, plan, activity and
 * bActivityId, with @Data accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class UpdatePrecentReq implements Serializable {
    private Long slotId;

    private Long planId;

    private Long activityId;

    private Long bActivityId;

    private Integer flowPercent;

    private Integer groupType;
}

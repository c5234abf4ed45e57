/*
 * Request data naming an activity, slot and region; Lombok generates accessors, equals and
 * hashCode.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.statistic;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivitySlotReq implements Serializable {

    private Long activityId;
    private Long slotId;
    private Integer regionId;

}

/*
 * Names one slot, the plan and activity it belongs to, and the paired AB activity, as a
 * serializable request for stopping that slot.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ReqStopSlot implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 万象计划ID
     */
    private Long planId;

    /**
     * 推啊活动ID
     */
    private Long activityId;

    /**
     * 对照分析 AB活动_id
     */
    private Long duizhaoId;
}

/*
 * Serializable request for listing plan groups, filtered by plan id, slot id and B activity id.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class PlanGroupListReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 计划id
     */
    private Long planId;

    /**
     * 广告位id
     */
    private Long slotId;

    /***
     * B活动id
     */
    private Long bActivityId;
}

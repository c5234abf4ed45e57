/*
 * Serializable request naming one plan, activity, slot and bActivityId; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class TestDetailReq implements Serializable {
    private static final long serialVersionUID = 4864621314141755172L;

    private Long planId;

    private Long activityId;

    private Long slotId;

    private Long bActivityId;
}

/*
 * Flat serializable request naming a plan, slot, group type and several activity ids, plus one
 * string field; Lombok @Data provides its accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAddPrecent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mAddPrecentReqList;
    private Long planId;
    private Long sourceActivityId;
    private Integer groupType;
    private Long slotId;
    private Long activityId;
    private Long bActivityId;
}

/*
 * Serializable response tying a slot, activity and plan to a test type and value.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.activityweb;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes fields in declared order: slotId, activityId, planId, testType,
 * tuiaValue.
 */
@AllArgsConstructor
@Data
@NoArgsConstructor
public class PgTestResourceRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long slotId;

    private Long activityId;

    private Long planId;

    private Integer testType;

    private String tuiaValue;

}

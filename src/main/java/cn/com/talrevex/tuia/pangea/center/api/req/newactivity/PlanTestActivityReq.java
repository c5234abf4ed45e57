/*
 * Describes one activity in a test plan's group configuration, pairing its ID with a group tag and
 * traffic percentage.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.newactivity;

import lombok.Data;

import java.io.Serializable;

@Data
public class PlanTestActivityReq implements Serializable{

    private static final long serialVersionUID = -282043657319791072L;

    private Long activityId;

    /**
     * 测试组标识
     */
    private Integer groupTag;

    /**
     * 流量分配百分比
     */
    private Integer flowPercent;
}

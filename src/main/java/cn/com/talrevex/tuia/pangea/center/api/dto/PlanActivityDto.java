/*
 * Lombok @Data holder linking a plan's test settings (traffic percent, test status, group, plan
 * status) to one activity and slot. Unlike the other two DTOs, it is not Serializable and has only
 * the default constructor.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.Data;

@Data
public class PlanActivityDto {

    private Long id;

    /**
     * 流量百分比
     */
    private Integer flowPercent;

    /**
     * 测试状态
     */
    private Integer testStatus;

    /**
     * 测试分组
     */
    private Integer groupType;

    /**
     * 计划状态
     */
    private Integer planStatus;

    /**
     * 测试名称
     */
    private String testName;

    private Integer groupTag;

    /**
     * 活动id
     */
    private Long activityId;

    private Long slotId;

}

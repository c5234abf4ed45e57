/*
 * Serializable parameters for matching an activity to a plan, carrying the group tag and type,
 * traffic share, source activity id and slot id.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

import lombok.Data;

/***
 * 媒体计投
 * 参数封装
 *
 */
@Data
public class PlanActivityReq implements Serializable{

    /**
     * Fixed at 1, so editing fields leaves the serialized version id unchanged.
     */
    private static final long serialVersionUID = 1L;

    /***
     * 营销活动id
     */
    private Long activityId;

    /***
     * 计划id
     */
    private Long planId;

    /***
     * 实验流量统一标记
     */
    private Integer groupTag;

    /***
     * 分组类型：后台编辑时没传该字段，活动匹配计划时，必传该字段，1：实验 2：版本
     */
    private Integer groupType;

    /***
     * 流量占比
     */
    private Integer precent;

    /****
     * 同一个来源活动，营销活动id不一样的情况下，需要通过该字段起作用
     */
    private Long sourceActivityId;

    private Long slotId;

}

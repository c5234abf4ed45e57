/*
 * Carries one trial-run plan record as plain fields with no logic of its own: boxed ids, flow
 * percentages and integer-coded flags that may each be null, plus start, end and audit dates.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.newactivity;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok's equals and hashCode compare every field, including the id and both audit dates, and the
 * all-args constructor takes parameters in field declaration order, so reordering or adding fields
 * changes that constructor's signature for every caller.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class TestActivityNewDTO implements Serializable {



    /**
     * The fixed serialVersionUID keeps the serialized form compatible across recompiles; changing
     * it makes instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7300663703732161238L;

    /**
     * 主键
     */
    private Long testActivityNewId;

    /**
     * 计划Id
     */
    private Long planId;

    /**
     * slotId
     */
    private Long slotId;

    /**
     * 活动Id
     */
    private Long activityId;

    /**
     * 流量比例
     */
    private Integer flowPercent;

    /**
     * 是否可以试跑(0:不可以，1：可以)
     */
    private Integer canTest;

    /**
     * 广告位下全天流量比例
     */
    private Integer slotFlowPercent;

    /**
     * 广告位下实时流量比例
     */
    private Integer realFlowPercent;

    /**
     * 计划开始时间
     */
    private Date startTime;

    /**
     * 计划结束时间
     */
    private Date endTime;

    /**
     * 试跑计划状态0-关闭中，1-开启中，2-试跑中
     */
    private Integer testStatus;

    /**
     * 分组标签  0:普通 1：试跑 2：黑名单
     */
    private Integer groupTag;

    /**
     * 管理员id
     */
    private Long adminId;

    /**
     * 计划试跑类型  1:塞子计划 2:旧媒介的媒介级别计划 3:内部测试计划
     */
    private Integer testType;

    /**
     * 更新标识 0:初始状态 ；1:更新流量、活动信息状态；2:更新广告位下所有计划流量信息；3:更新全部试跑计划
     */
    private Integer updateStatus;

    /**
     * 活动模板
     */
    private String  skinName;

    /**
     * gmtCreate
     */
    private Date gmtCreate;

    /**
     * gmtModified
     */
    private Date gmtModified;




}

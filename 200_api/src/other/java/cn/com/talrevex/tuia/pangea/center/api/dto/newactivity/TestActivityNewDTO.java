/*
 * Holds one test-activity record for transfer between services: which plan, ad slot and activity
 * are under test, the traffic share, the test window, status and grouping, plus who created it and
 * when. Lombok supplies the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.newactivity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TestActivityNewDTO implements Serializable {

    private static final long serialVersionUID = 7300663703732161238L;
    /**
     * 主键
     */
    private Long testActivityNewId;

    /**
     * 方案ID
     */
    private Long planId;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 订单ID
     */
    private Long activityId;

    /**
     * 计划订单占比
     */
    private Integer flowPercent;

    /**
     * 测试开始时间
     */
    private Date startTime;

    /**
     * 测试的结束时间
     */
    private Date endTime;

    /**
     * 测试状态
     */
    private Integer testStatus;

    /**
     * 流量分组
     */
    private Integer groupTag;

    /**
     * 创建此任务的用户
     */
    private Long adminId;

    /**
     * 测试类型
     */
    private Integer testType;

    /**
     * 是否流量调整过
     */
    private Integer updateStatus;

    /**
     * 皮肤
     */
    private String skinName;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 最后一次变更时间
     */
    private Date gmtModified;

}

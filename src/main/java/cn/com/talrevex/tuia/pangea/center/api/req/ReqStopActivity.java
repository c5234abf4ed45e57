/*
 * Carries the details needed to pause an activity: the activity and plan ids, the plan's current
 * status, activity ids in two forms, the group setting and the activity source.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: (暂停推啊活动信息Api)
 */
@Data
@ToString
public class ReqStopActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 推啊活动ID
     */
    private Long activityId;

    /**
     * 万象计划ID
     */
    private Long planId;

    /**
     * 当前万象计划状态
     * 计划下线、计划暂停
     * 人工切换、优化投放切换
     */
    private Integer status;

    /**
     * 活动id logcenter
     */
    private String activityIds;

    /**
     * 活动id万象
     */
    private List<Long> longs;

    /**
     * 活动组设置：2-人工通投、1-人工分投、0-优化分投
     */
    private Integer groupTag;

    /**
     * 活动来源
     */
    private Long activitySource;

}

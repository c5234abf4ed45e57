/*
 * Service contract for manual archiving of plans, built on ActivityManualPlanDO; writes return a
 * boolean.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivityManualPlanDO;

import java.util.List;

/**
 * Both find methods take an activityId: one returns a single record, the other a list, so a caller
 * expecting several records per activity needs the list form.
 */
public interface ActivityManualService {

    /**
     * 增加活动计划的人工归档,被归档后，计划默认禁用
     */
    boolean addActivityManualPlan(ActivityManualPlanDO activityManualPlanDO) throws TuiaMediaException;

    /**
     * 修改活动计划的人工归档 计划被归档后，计划默认禁用
     */
    boolean modifyActivityManualPlan(ActivityManualPlanDO activityManualPlanDO) throws TuiaMediaException;

    /**
     * 根据单个计划id,查看单个计划的人工归档
     */
    ActivityManualPlanDO findActivityManualPlan(Long activityId) throws TuiaMediaException;

    /**
     * 根据计划id，查询人工归档计划列表
     */
    List<ActivityManualPlanDO> findActivityManualPlans(Long activityId) throws TuiaMediaException;

    /**
     * 移除人工归档计划
     */
    boolean removeActivityManualPlan(ActivityManualPlanDO activityManualPlanDO) throws TuiaMediaException;


}

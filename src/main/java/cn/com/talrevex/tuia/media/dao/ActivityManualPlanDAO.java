/*
 * Storage contract for manual-archive plan records: insert, list by id, update, two status updates
 * and delete.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivityManualPlanDO;

import java.util.List;

/**
 * 活动人工归档的计划，被人工归档后默认关闭
 */
public interface ActivityManualPlanDAO {

    boolean insert(ActivityManualPlanDO activityManualPlan) throws TuiaMediaException;

    List<ActivityManualPlanDO> selectForList(Long id) throws TuiaMediaException;

    boolean update(ActivityManualPlanDO activityManualPlan) throws TuiaMediaException;

    /**
     * Both status updates take beforeStatus as an int next to the record, and each reports its
     * outcome only as a boolean.
     */
    boolean updateStatus(ActivityManualPlanDO activityManualPlan, int beforeStatus) throws TuiaMediaException;

    boolean updateStatusBefore(ActivityManualPlanDO activityManualPlan, int beforeStatus) throws TuiaMediaException;

    boolean delete(ActivityManualPlanDO activityManualPlan) throws TuiaMediaException;
}

/*
 * Declares the service operations on activity plans. Callers can list plans with a ReqActivityDto
 * filter, add them from id-and-type pairs, edit them, toggle them, remove them and read details,
 * names or batches. Every write here returns a Boolean rather than a row count. Every call that
 * addresses one activity takes both its Long id and an Integer type.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

public interface ActivityService {

    List<RspActivityDto> getPlanList(ReqActivityDto req) throws TuiaMediaException;

    Boolean addActivityPlan(List<ReqIdAndType> planIds) throws TuiaMediaException;

    Boolean updateActivityPlan(ReqActivityDto req) throws TuiaMediaException;

    RspActivityDto getActivityPlanDetail(Long activityId, Integer type) throws TuiaMediaException;

    /**
     * The enabled state is passed as an Integer flag, not a Boolean.
     */
    Boolean changeActivityPlanEnable(Long activityId, Integer type, Integer enable) throws TuiaMediaException;

    Boolean deleteActivityPlan(Long activityId, Integer type) throws TuiaMediaException;

    /**
     * This batch lookup takes ids without types, unlike the single-activity calls.
     */
    List<RspActivityDto> getActivityByIds(List<Long> planIds) throws TuiaMediaException;

    Boolean insertActivity(ActivityDto activityDto) throws TuiaMediaException;

    Boolean updateActivity(ActivityDto activityDto) throws TuiaMediaException;

    Boolean deleteActivity(Long activityId, Integer type) throws TuiaMediaException;

    String getActivityName(Long activityId, Integer type) throws TuiaMediaException;

    /**
     * It takes an RspActivityDto and returns one, so callers should use the returned object as the
     * result.
     */
    RspActivityDto setMsItemContent(RspActivityDto rspActivityDto) throws TuiaMediaException;
}

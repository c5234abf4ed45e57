/*
 * Declares data access for activities. Writes take an ActivityDto and return an int. Reads return
 * activities matching a ReqActivityDto or a list of ids, or a single activity.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

public interface ActivityDAO {

    int insert(ActivityDto activityDto) throws TuiaMediaException;

    int update(ActivityDto activityDto) throws TuiaMediaException;

    List<ActivityDto> getList(ReqActivityDto req) throws TuiaMediaException;

    List<ActivityDto> getByIds(List<Long> activityIds) throws TuiaMediaException;

    /**
     * A single activity is keyed by both its Long id and an Integer type, so callers must supply
     * both.
     */
    ActivityDto getDetail(Long activityId, Integer type) throws TuiaMediaException;
}

package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * Activity ordering per appId. Rows are ordered by ascending sort value, then gmt_modified, so a
 * smaller sort value puts an activity earlier. The location passed to sort counts from 1, and
 * location 1 moves the activity to the top.
 */
public interface ActivitySortService {
    /**
     * 批量插入活动排序表
     * @param req
     * @return
     */
    public boolean insertBatchActivitySort(List<ActivitySortDto> req) throws TuiaMediaException;

    /**
     * 根据查询参数获取活动排序对象
     * @param reqActivitySort
     * @return
     */
    public List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 根据查询参数获取活动排序对象总数
     * @param reqActivitySort
     * @return
     */
    public int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 删除
     * @param appId
     * @param activityId
     * @param type
     * @return
     */
    public boolean deleteActivity(Long appId, Long activityId, Integer type) throws TuiaMediaException;

    /**
     * 获取指定appId最大排序值对象
     * @param appId
     * @return
     */
    public ActivitySortDto getMaxSortValueActivitySortDto(Long appId) throws TuiaMediaException;

    /**
     * 活动排序
     * @param appId
     * @param activityId
     * @param location
     * @return
     */
    public boolean sort(Long appId, Long activityId, int location) throws TuiaMediaException;
}

package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * @description 活动排序表
 */
public interface ActivitySortDAO {

    /**
     * 新增素材排序信息
     *
     * @param activitySortDtos
     * @return
     */
    int insertBatch(List<ActivitySortDto> activitySortDtos) throws TuiaMediaException;

    /**
     * 更新素材排序信息
     *
     * @param activitySortDto
     * @return
     */
    int update(ActivitySortDto activitySortDto) throws TuiaMediaException;

    /**
     * 获取素材排序信息
     *
     * @param req
     * @return
     */
    List<ActivitySortDto> selectByCondition(ReqActivitySort req) throws TuiaMediaException;

    /**
     * 获取媒体配置的素材
     *
     * @param mediaAppId
     * @param activityId
     * @param type
     * @return
     */
    ActivitySortDto select(Long mediaAppId, Long activityId, Integer type) throws TuiaMediaException;

    /**
     * 根据条件查询数量
     *
     * @param req
     * @return
     */
    int selectByConditionAmount(ReqActivitySort req) throws TuiaMediaException;


    /**
     * 删除媒体下全部的排序关系
     *
     * @param mediaAppId
     * @return
     */
    int deleteAppAllActivity(Long mediaAppId) throws TuiaMediaException;

    /**
     * 删除媒体下的指定活动
     *
     * @param mediaAppId
     * @param activityId
     * @param type
     * @return
     */
    int deleteActivity(Long mediaAppId, Long activityId, Integer type) throws TuiaMediaException;


    /**
     * 查询媒体app下活动的排序位置
     *
     * @param mediaAppId
     * @param activityId
     * @return
     */
    int selectSortLocation(Long mediaAppId, Long activityId) throws TuiaMediaException;

    /**
     * 根据活动id和计划id更新排序值
     *
     * @param mediaAppId
     * @param activityId
     * @param type
     * @param sort
     * @return
     */
    int updateSort(Long mediaAppId, Long activityId, Integer type, Long sort) throws TuiaMediaException;


    /**
     * The sort value comes before the row id here, the reverse of updateSort's layout; swapping
     * the two Long arguments still compiles but writes the wrong row.
     */
    int updateSortBatch(Long mediaAppId, Long sort, Long id) throws TuiaMediaException;


    /**
     * Recommended activities for one media app, read from the sort table.
     */
    List<ActivitySortDto> getActivityForRecommend(Long mediaAppId) throws TuiaMediaException;


    /**
     * Same as getActivityForRecommend but keyed by slot id instead of media app id.
     */
    List<ActivitySortDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException;
}

package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * Storage for activity sort rows. Write methods return affected-row counts; the service treats
 * insertBatch > 0 and delete == 1 as success. Both select methods take the same ReqActivitySort
 * filter, so a page and its total come from one request.
 */
public interface ActivitySortDAO {
    /**
     * 批量插入
     * @param activitySortDtoList
     * @return
     */
    public int insertBatch(List<ActivitySortDto> activitySortDtoList) throws TuiaMediaException;

    /**
     * 排序
     * @param activitySortDto
     * @return
     */
    public int update(ActivitySortDto activitySortDto) throws TuiaMediaException;

    /**
     * 根据查询条件查找
     * @param reqActivitySort
     * @return
     */
    public List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 根据查询条件查找总条数
     * @param reqActivitySort
     * @return
     */
    public int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 根据appId 活动id 活动类型 删除
     * @param appId
     * @param activityId
     * @param type
     * @return
     */
    public int delete(Long appId, Long activityId, Integer type) throws TuiaMediaException;
}

package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * Per-slot plan ordering. One plan inside a slot is identified by activityId, slotId and type
 * together, as in select, deleteActivity and updateSort. updateSortBatch omits type.
 * selectSortLocation takes slotId before activityId, the reverse of the other methods. Both are
 * Long, so swapped arguments still compile. updateSort takes the sort value as Long.
 */
public interface ActivitySortDAO {

    /**
     * 修改推广位应该展示的计划(批量新增)
     * @param activitySortDtos
     * @return
     * @throws TuiaMediaException
     */
    int insertBatch(List<ActivitySortDto> activitySortDtos) throws TuiaMediaException;

    /**
     * 根据条件查询私有广告计划
     * @param reqActivitySort
     * @return
     * @throws TuiaMediaException
     */
    List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 查询推广位下指定的计划排序
     * @param activityId,slotId,type
     * @return
     * @throws TuiaMediaException
     */
    ActivitySortDto select(Long activityId,Long slotId,Integer type) throws TuiaMediaException;

    /**
     * 私有广告计划符合条件的数量
     * @param reqActivitySort
     * @return
     * @throws TuiaMediaException
     */
    int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException;

    /**
     * 删除推广位不应该展示的计划
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    int deleteAllSlotActivity(Long id) throws TuiaMediaException;

    /**
     * 删除推广位不应该展示的计划
     * @param activityId,slotId,type
     * @return
     * @throws TuiaMediaException
     */
    int deleteActivity(Long activityId,Long slotId,Integer type) throws TuiaMediaException;

    /**
     * 查询正常投放的计划中最后的位置
     * @param slotId,activityId
     * @return
     * @throws TuiaMediaException
     */

    int selectSortLocation(Long slotId,Long activityId) throws TuiaMediaException;

    /**
     * 修改私有广告排序
     * @param id,slotId,type,sort
     * @return
     * @throws TuiaMediaException
     */

    int updateSort(Long id,Long slotId,Integer type,Long sort) throws TuiaMediaException;

    /**
     * 批量修改私有广告排序
     * @param id,slotId,sort
     * @return
     * @throws TuiaMediaException
     */

    int updateSortBatch(Long id,Long slotId,Long sort) throws TuiaMediaException;

    /**
     * 查询指定媒体的推广位的投放计划
     * @param mediaId
     * @return
     * @throws TuiaMediaException
     */
    List<ActivitySortDto> getActivityForRecommendByApp(Long mediaId)throws TuiaMediaException;

    /**
     * 查询指定推广位的投放计划
     * @param slotId
     * @return
     * @throws TuiaMediaException
     */
    List<ActivitySortDto> getActivityForRecommendBySlot(Long slotId)throws TuiaMediaException;


}

package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 *
 * 活动排序查询
 *
 */
public interface ActivitySortService {
    /**
     * 批量增加;
     * @return
     */
    int insertBatchActivitySort(List<ActivitySortDto> list)throws TuiaMediaException;

    /**
     *
     * @param req
     * @return 返回值,包括type id content
     * @throws TuiaMediaException
     */
    List<ActivitySortDto> selectByCondition(ReqActivitySort req)throws TuiaMediaException;

    /**
     *  统计记录总数;
     * @param req
     * @return
     * @throws TuiaMediaException
     */
    int selectByConditionAmount(ReqActivitySort req)throws TuiaMediaException;

    /**
     * 根据参数删除排序;
     * @param slotId
     * @return
     */
    boolean deleteActivity(Long slotId,Integer type,Long activityId)throws TuiaMediaException;

    /**
     * 获取最大排序;
     * @param slotId
     * @return
     */
    ActivitySortDto getMaxSortValueActivitySortDto(Long slotId) throws TuiaMediaException;

    /**
     * 根据appId提供活动;
     * @param appId
     * @return
     * @throws TuiaMediaException
     */
    List<RspActivityDto> getActivityForRecommendByApp(Long appId) throws TuiaMediaException;

    /**
     * 查询广告位推荐活动列表
     * @param slotId
     * @param excludeDefault  true：不包括默认活动
     * @return
     * @throws TuiaMediaException
     */
    List<RspActivityDto> getActivityForRecommendBySlot(Long slotId,Boolean excludeDefault) throws TuiaMediaException;


    /**
     * 根据缺失广告位activityId及activityType排序 批量添加必需活动到 slot_activity_sort(排序信息)中;
     * @return
     */
    int addActivitySort(Long slotId,List<ReqIdAndType> list );

    /**
     * 缺失广告位activityId及activityType排序 批量添加DUIBA活动到 slot_activity_sort(排序信息)中;
     * @return
     */
    int addDefaultActivitySort(Long slotId );


    /**
     * 调整活动排序;
     */
    boolean sortActivity(Long slotId,Long activityId,Integer type,int serial)throws TuiaMediaException;

    /**
     * 获取首页热门活动(厂商直客)
     * @param appId
     * @return
     */
    List<RspActivityDto> getActivityForCenter(Long appId) throws TuiaMediaException;

    /**
     * Takes no slot or app id, so every caller gets the same list. It cannot reflect a per-slot
     * order the way getActivityForRecommendBySlot can.
     */
    List<RspActivityDto> getEngineActivityList()throws TuiaMediaException;

    /**
     * Like the list above, this has no slot or app filter and no paging argument, so callers
     * receive the full list in one call.
     */
    List<RspActivityDto> getNewActivityList()throws TuiaMediaException;

   /**
    * Also has no slot argument. For a slot's list without default activities, use
    * getActivityForRecommendBySlot with excludeDefault set to true.
    */
   List<RspActivityDto> getDefaultActivityList()throws TuiaMediaException;
}

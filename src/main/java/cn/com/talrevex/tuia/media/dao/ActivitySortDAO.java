package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * 排序管理;
 */
public interface ActivitySortDAO {

	/**
	 * 批量增加;
	 * @return
	 */
	int insertBatch(List<ActivitySortDto> list) throws TuiaMediaException;


	/**
	 * 根据Slot_id筛选符合要求的记录;
	 * @param req
	 * @return
	 */
	List<ActivitySortDto> selectByCondition(ReqActivitySort req) throws TuiaMediaException;

	/**
	 * 根据加入参数判断是否改变;
	 * @param slotId
	 * @return
	 */
	ActivitySortDto select(Long slotId, Long activityId, Integer type)throws TuiaMediaException;

	/**
	 *  统计记录总数;
	 * @param req
	 * @return
	 * @throws TuiaMediaException
	 */
	int selectByConditionAmount(ReqActivitySort req) throws TuiaMediaException;


	/**
	 * 根据slotId全部删除记录;
	 * @param slotId
	 * @return
	 */
	int deleteAllSlotActivity(Long slotId) throws TuiaMediaException;

	/**
	 * 根据参数删除排序;
	 * @param slotId
	 * @param activityId
	 * @param type
	 * @return
	 */
	int deleteActivity(Long slotId,Long activityId,Integer type) throws TuiaMediaException;

	/**
	 * 获取当前活动序列中排位;
	 * @param slotId
	 * @param activityId
	 * @return
	 */
 	int selectSortLocation(Long slotId,Long activityId) throws TuiaMediaException;

	/**
	 * 排序调整;
	 * @param slotId 广告位id
	 * @param activityId 活动id
	 * @param type 活动类型
	 * @param sotValue 共同作用的字段;姑且命名为sotValue;
	 * @return
	 */
	int updateSort(Long slotId, Long activityId, Integer type, Long sotValue) throws TuiaMediaException;

	/**
	 * 批量调整排序;
	 * @param slotId
	 * @param flag
	 * @param sort
	 * @return
	 * @throws TuiaMediaException
	 */
	int updateSortBatch(Long slotId,Long flag,Long sort)throws TuiaMediaException;


	/**
	 * 根据appId,获取广告位id
	 * @param appId
	 * @return
	 */
	List<ActivitySortDto> getActivityForRecommendByApp(Long appId) throws TuiaMediaException;

	/**
	 * 根据slotId获取排好序的活动;
	 * @param slotId
	 * @return
	 */
	List<ActivitySortDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException;


	/**
	 * 根据slotId获取全部活动;
	 * @param slotId
	 * @return
	 */
	List<ActivitySortDto> getAllActivityBySlotId(Long slotId)throws TuiaMediaException;

}

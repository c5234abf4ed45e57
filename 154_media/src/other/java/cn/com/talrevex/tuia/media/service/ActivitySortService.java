package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

/**
 * Sort rows are keyed by slotId plus activityId and activityType, so deleteActivity and
 * sortActivity need all three values.
 */
public interface ActivitySortService {

	/**
	 * 批量插入活动Sort
	 * 
	 * @param activitySortDtos
	 * @return
	 */
	int insertBatchActivitySort(List<ActivitySortDto> activitySortDtos) throws TuiaMediaException;

	/**
	 * 按活动ID、名称分页查询
	 * 
	 * @param reqActivitySort
	 * @return
	 */
	List<ActivitySortDto> selectByCondition(ReqActivitySort reqActivitySort) throws TuiaMediaException;

	/**
	 * 获取分页总条数
	 * 
	 * @param reqActivitySort
	 * @return
	 */
	int selectByConditionAmount(ReqActivitySort reqActivitySort) throws TuiaMediaException;

	/**
	 * 删除版位活动Sort
	 * 
	 * @param slotId
	 * @return
	 */
	boolean deleteActivity(Long slotId, Integer activityType,Long activityId) throws TuiaMediaException;

	/**
	 * 获取最大的Sort
	 * 
	 * @param slotId
	 * @return
	 */
	ActivitySortDto getMaxSortValueActivitySortDto(Long slotId) throws TuiaMediaException;

	/**
	 * app首页推荐所有版位的活动
	 * 
	 * @param appId
	 * @return
	 */
	List<RspActivityDto> getActivityForRecommendByApp(Long appId) throws TuiaMediaException;

	/**
	 * 版位详情-推荐活动
	 * 
	 * @param slotId
	 * @return
	 */
	List<RspActivityDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException;

	/**
	 * 为版位推荐活动添加活动
	 * 
	 * @param slotId 版位id
	 * @param list
	 *            活动集合
	 */
	int addActivitySort(Long slotId, List<ReqIdAndType> list);
	

	/**
	 * 为版位推荐活动添加默认活动
	 * 
	 * @param slotId 版位id
	 */
	int addDefaultActivitySort(Long slotId);
	
	/**
	 * 修改活动sort
	 * @param slotId
	 * @param activityId
	 * @param activityType
	 * @param sort
	 * @return
	 */
	boolean sortActivity(Long slotId,Long activityId,Integer activityType,int sort) throws TuiaMediaException;

	/**
	 * 获取中心页活动列表 算法活动+运营配置活动(默认活动+新用户礼包)
	 * @return
	 */
	List<RspActivityDto> getActivityForCenter(Long appId) throws TuiaMediaException;
	
	
	/**
	 * 获取算法活动列表
	 * @return
	 */
	List<RspActivityDto> getEngineActivityList()throws TuiaMediaException;
	
	/**
	 * 获取新用户活动列表
	 * @return
	 */
	List<RspActivityDto> getNewActivityList()throws TuiaMediaException;
	
	/**
	 * 获取默认活动列表
	 * @return
	 */
	List<RspActivityDto> getDefaultActivityList()throws TuiaMediaException;
}

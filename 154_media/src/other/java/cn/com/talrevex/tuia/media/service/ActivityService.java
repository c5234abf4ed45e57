package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

/**
 * An activity is identified by the pair activityId and activityType, so detail, enable, delete,
 * name and changeToOldAct calls all need both values; an id alone is not enough.
 */
public interface ActivityService {

	/**
	 * 分页获取活动列表
	 * @param reqActivityDto
	 * @return
	 */
	List<RspActivityDto> getPlanList(ReqActivityDto reqActivityDto) throws TuiaMediaException;
	
	/**
	 * 获取活动总数
	 * @param reqActivityDto
	 * @return
	 */
	int getPlanListAmount(ReqActivityDto reqActivityDto) throws TuiaMediaException;
	
	/**
	 * 批量新增活动
	 * @param list
	 * @return
	 */
	Boolean addActivityPlan(List<ReqIdAndType> list) throws TuiaMediaException;
	
	/**
	 * 修改活动-版位信息
	 * @param reqActivityDto
	 * @return
	 */
	Boolean updateActivityPlan(ReqActivityDto reqActivityDto) throws TuiaMediaException;
	
	/**
	 * 获取活动版位详情
	 * @param activityId
	 * @param activityType
	 * @return
	 */
	RspActivityDto getActivityPlanDetail(Long activityId, Integer activityType) throws TuiaMediaException;
	
	/**
	 * 改变活动-版位状态
	 * @param activityId
	 * @param activityType
	 * @param enable
	 * @return
	 */
	Boolean changeActivityPlanEnable(Long activityId, Integer activityType, Integer enable) throws TuiaMediaException;
	
	/**
	 * 删除活动-版位
	 * @param activityId
	 * @param activityType
	 * @return
	 */
	Boolean deleteActivityPlan(Long activityId, Integer activityType) throws TuiaMediaException;
	
	/**
	 * 获取活动信息
	 * @param ids
	 * @return
	 */
	List<RspActivityDto> getActivityByIds(List<Long> ids) throws TuiaMediaException;

	/**
	 * insertActivity, updateActivity and deleteActivity work on the same activityId and
	 * activityType pair as the plan methods above.
	 */
	Boolean insertActivity(ActivityDto activityDto) throws TuiaMediaException;

	Boolean updateActivity(ActivityDto activityDto) throws TuiaMediaException;
	
	Boolean deleteActivity(Long activityId,Integer activityType) throws TuiaMediaException;
	
	String getActivityName(Long activityId,Integer activityType) throws TuiaMediaException;

	RspActivityDto getMsItemContent(RspActivityDto rspActivityDto) throws TuiaMediaException;

	/**
	 * 根据模糊搜索获取活动ids
	 * @param searchValue
	 * @return
	 */
	List<Long> getIdsByName(String searchValue) throws TuiaMediaException;

	/**
	 * 获取素材规格-版位组合列表
	 * @return
	 * @throws TuiaMediaException
	 */
	List<RspMaterialSpecificationDto> getMsItemList() throws TuiaMediaException;

	/**
	 * 获取算法活动链接
	 * @return
	 * @throws TuiaMediaException
	 */
	String getActivityUrl(Long appId, Long deviceId) throws TuiaMediaException;
	
	Boolean changeToOldAct(Long activityId, Integer activityType) throws TuiaMediaException;

}

package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

/**
 * Every lookup, state change and delete here identifies an activity by its id together with an
 * integer type, so callers must pass both values. addActivityPlan takes the slot id as an Integer,
 * while getActivityUrl takes it as a Long, so convert at the call site.
 */
public interface ActivityService {
	/**
	 * 获得活动列表;
	 * @param vo
	 * @return
	 */
	List<RspActivityDto> getPlanList(ReqActivityDto vo)throws TuiaMediaException;

	/***
	 * 获得当前有效活动数;
	 * @return
	 * @throws TuiaMediaException
	 */
	int getPlanListAmount(ReqActivityDto vo)throws TuiaMediaException;

	/**
	 * 增加活动计划;
	 * @return
	 */
	Boolean addActivityPlan(List<ReqIdAndType> list, Integer slotId)throws TuiaMediaException;

	/**
	 * 编辑活动计划;
	 * @param vo
	 * @return
	 */
	Boolean updateActivityPlan(ReqActivityDto vo)throws TuiaMediaException;

	/**
	 *根据活动id查询计划详情;
	 * @param activityId
	 * @return
	 */
	RspActivityDto getActivityPlanDetail(Long activityId,Integer type)throws TuiaMediaException;

	/**
	 * 改变开启状态;
	 * @param activityId
	 * @param enable
	 * @return 成功与否
	 */
	Boolean changeActivityPlanEnable(Long activityId,Integer type, Integer enable)throws TuiaMediaException;

	/**
	 * 删除活动计划;
	 * @param activityId
	 * @return
	 */
	Boolean deleteActivityPlan(Long activityId,Integer type)throws TuiaMediaException;

	/**
	 * 获得activity ids信息;
	 * @param ids
	 * @return
	 */
	List<RspActivityDto> getActivityByIds(List<Long> ids,Integer source)throws TuiaMediaException;
	
	
	/**
	 * 插入二手活动库;
	 * @param vo
	 * @return
	 */
	Boolean insertActivity(ActivityDto vo)throws TuiaMediaException;

	/**
	 * 更新二手市场;
	 * @param vo
	 * @return
	 */
	Boolean updateActivity(ActivityDto vo)throws TuiaMediaException;

	/**
	 * 根据id,type删除记录;
	 * @param id
	 * @param type
	 * @return
	 */
	Boolean deleteActivity(Long id,Integer type)throws TuiaMediaException;

	/**
	 * 根据id,type回去name;
	 * @param id
	 * @param type
	 * @return
	 */
	String getActivityName(Long id,Integer type) throws TuiaMediaException;


	/**
	 * 获取规格尺寸映射;
	 * @param vo
	 * @return
	 */
	RspActivityDto getMsItemContent(RspActivityDto vo) throws TuiaMediaException;

	/**
	 * 根据name获取ID;
	 * @param name
	 * @return
	 */
	List<Long> getIdsByName(String name) throws TuiaMediaException;

	/**
	 * Takes no arguments and returns the whole specification list. getMsItemContent works on one
	 * activity instead.
	 */
	List<RspMaterialSpecificationDto> getMsItemList()throws TuiaMediaException;
	/**
	 * 获取活动链接;
	 * @param activityId
	 * @param slotId
	 * @return
	 */
	String getActivityUrl(Long activityId,Long slotId) throws TuiaMediaException;

	/**
	 * 判断活动的过期时间并且替换;
	 * @return
	 */
	Boolean changeToOldAct(Long id,Integer type)throws TuiaMediaException;





}

package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

/**
 * Operation plan service. Single-plan operations such as detail, enable, delete and name lookup
 * take activityId together with type. getActivityByIds and getIdsByName use ids or names alone.
 * addActivityPlan takes ReqIdAndType entries, each pairing an id with its type. deleteActivityPlan
 * and deleteActivity have the same signature. insertActivity and updateActivity work on the domain
 * ActivityDto, while the plan list methods return RspActivityDto. getMsItemContent takes an
 * RspActivityDto and returns one.
 */
public interface ActivityService {

    /**
     * 获取运营计划列表
     * @param reqActivity
     * @return List<RspActivityDto>
     */
    List<RspActivityDto> getPlanList(ReqActivityDto reqActivity) throws TuiaMediaException;

    /**
     * 运营计划总数
     * @param reqActivity
     * @return
     */
    int getPlanListAmount(ReqActivityDto reqActivity) throws TuiaMediaException;


    /**
     * 运营计划列表点击添加默认存入数据库
     * @param list
     * @return
     */
    Boolean addActivityPlan(List<ReqIdAndType> list) throws TuiaMediaException;

    /**
     * 运营计划更新
     * @param reqActivity
     * @return
     */
    Boolean updateActivityPlan(ReqActivityDto reqActivity) throws TuiaMediaException;

    /**
     * 查看运营计划详情
     * @param
     * @return RspActivityDto
     */
    RspActivityDto getActivityPlanDetail(Long activityId,Integer type) throws TuiaMediaException;

    /**
     * 开启关闭运营计划
     * @param
     * @return
     */
    Boolean changeActivityPlanEnable(Long activityId,Integer type, Integer enable) throws TuiaMediaException;

    /**
     * 删除运营计划
     * @param
     * @return
     */
    Boolean deleteActivityPlan(Long activityId,Integer type) throws TuiaMediaException;

    /**
     * 根据ids批量查计划条
     * @param
     * @return
     * @throws TuiaMediaException
     */
    List<RspActivityDto> getActivityByIds(List<Long> ids) throws TuiaMediaException;

    /**
     * 添加运营计划
     * @param
     * @return
     * @throws TuiaMediaException
     */
    Boolean insertActivity(ActivityDto activityDto) throws TuiaMediaException;

    /**
     * 修改运营计划
     * @param
     * @return
     * @throws TuiaMediaException
     */
    Boolean updateActivity(ActivityDto activityDto) throws TuiaMediaException;

    /**
     * 删除运营计划
     * @param
     * @return
     * @throws TuiaMediaException
     */
    Boolean deleteActivity(Long activityId,Integer type) throws TuiaMediaException;

    /**
     * 查看活动名称
     * @param
     * @return
     * @throws TuiaMediaException
     */
     String getActivityName(Long activityId,Integer actvityType) throws TuiaMediaException;

    /**
     * 查看创意内容
     * @param activityDto
     * @return
     * @throws TuiaMediaException
     */
    RspActivityDto getMsItemContent(RspActivityDto activityDto)throws TuiaMediaException;


    /**
     * 根据名字查询计划条
     * @param
     * @return
     * @throws TuiaMediaException
     */
    List<Long> getIdsByName(String name)throws TuiaMediaException;


    /**
     * 查询创意内容规格列表
     * @return
     * @throws TuiaMediaException
     */
    List<RspMaterialSpecificationDto> getMsItemList()throws TuiaMediaException;
}

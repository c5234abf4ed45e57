package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityAdvertDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Dubbo interface for promotion plans. Most methods identify a plan by activityId together with
 * activityType, so pass both. Every result comes wrapped in DubboResult, so check the wrapper
 * before reading the value.
 */
public interface RemoteActivityBackendService {


    /**
     * Batch lookup by id alone, with no type, unlike the per-plan methods below. The returned list
     * is not declared to match activityIds in size or order.
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds);


    /**
     * Takes the type with the id, like the other per-plan calls. Only the plan name comes back,
     * not the plan itself.
     */
    DubboResult<String> getActivityNameByIdAndType(Long activityId, Integer type);

    /**
     * 分页查询活动计划
     * @param reqActivityDto
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getPlanList(ReqActivityDto reqActivityDto);

    /**
     * 添加活动计划
     * @param activityList
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> activityList);

    /**
     * 删除计划
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<Boolean> deleteActivityPlan(Long activityId, Integer activityType);

    /**
     * 改变计划状态
     * @param activityId
     * @param activityType
     * @param status
     * @return
     */
    DubboResult<Boolean> changeActivityPlanEnable(Long activityId, Integer activityType, Integer status);

    /**
     * 更新计划的 消耗 浅出消耗
     * @return
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto reqActivity);

    /**
     * 获取计划明细
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<RspActivityDto> getActivityPlanDetail(Long activityId, Integer activityType);
    /**
     * 获取计划定向app
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaApp(Long activityId, Integer activityType);

    /**
     * 计划定向app
     * @param activityId
     * @param activityType
     * @param directedMode
     * @param mediaAppIds
     * @return
     */
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer activityType,  //必填
                                       Integer directedMode, List<Long> mediaAppIds);

    /**
     * 获取计划套廣告列表
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<List<RspActivityAdvertDto>> getActivityDirectedAdvert(Long activityId, Integer activityType);
    /**
     * 计划定向广告
     * @param activityId
     * @param activityType
     * @param directedMode
     * @param advertType 广告类型
     * @param advertIds
     * @return
     */
    DubboResult<Boolean> activityDirectToAdvert(Long activityId, Integer activityType, Integer directedMode,
                                     Integer advertType, List<Long> advertIds);

    /**
     * 获取物料规格列表
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * 批量获取广告
     * @param advertIds
     * @return
     */
    DubboResult<List<RspActivityAdvertDto>> getAdvertByIds(List<Long> advertIds);

    /**
     * 获取计划，只会获取关键信息 （激活状态）
     * @param activityId
     * @param tag 0 计划普通用，1 saas用 （SaasHelper.isSaas）
     * @return
     */
    DubboResult<RspActivityDto> getActivityPlan(Long activityId, Integer tag);

    /**
     * 获取活动 关联的广告Ids
     * @param activityId
     * @param isdelete
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer isdelete);

    /**
     * 获取活动放在展位上的配置
     * @param activityId
     * @param slotId
     * @param mediaAppId
     * @return
     */
    DubboResult<ActivitySpmDto> getSlotActivitySpm(Long activityId, Long slotId, Integer mediaAppId);


    /**
     * 删除推广计划
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer activityType);

}

package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityPlanDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDirectSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDirectSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Remote client for plans. Most plans are keyed by id plus source (called activityType in some
 * methods), so the same id under another source is a different plan. The two
 * activityDirectToMediaApp overloads carry distinct request paths, so they do not share one
 * mapping. Some methods wrap results in DubboResult and others return bare values, so callers must
 * unwrap each one accordingly.
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {
    /**
     * @param activityIds
     * @param source
     * @return
     * @description 根据活动id获取再投放活动信息
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds,Integer source,Map<Integer,String> advertSizeMap);

    /**
     *
     * @param tradeTagId 媒体所属行业标签 如果标签为null，或"-1"转为null
     * @param activities 过滤前的广告list
     * @return activities过滤后的广告list
     */
    List<RspActivityDto> isMatchTradeTag(Long tradeTagId,List<RspActivityDto> activities);

    /**
     *
     * @param activities 过滤前的广告list
     * @return activities过滤后的通用广告list
     */
    List<RspActivityDto> isCommonTag(List<RspActivityDto> activities);

    /**
     * @description 根据id获取计划（status覆盖）
     * @param ids
     * @return
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> ids,int source);

    /**
     * @description 在计划池表添加计划列表
     * @param reqIdAndTypes
     * @param okSource
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqIdAndTypes,Integer okSource);

    /**
     * @description 根据id和来源获取计划归属用户，以及所有定向广告位
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId,Integer activityType);

    /**
     * @param activityId
     * @param source
     * @description 根据来源和id删除再投放计划
     * @return
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId, Integer source);

    /**
     * @description 根据来源和id更新再投放计划
     * @param reqActivityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto reqActivityDto);

    /**
     * @description 根据来源和id更新再投放计划
     * @param reqActivityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto reqActivityDto);

    /**
     * @param activityId 活动id
     * @param source 活动来源
     * @description 获取再投放活动定向媒体
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer source);

    /**
     * @param activityId 活动id
     * @param source     活动来源
     * @param willLose   保量消耗量
     * @param surplus    保量剩余量
     * @param mediaAppIds     媒体ID
     * @description 将再投放活动定向媒体
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer willLose, Integer surplus, List<Long> mediaAppIds);

    /**
     * @param activityId 活动id
     * @param source     活动来源
     * @param directType     定向黄牛 0 去除 1 加入
     * @param mediaAppIds     媒体ID
     * @description 将再投放活动定向媒体
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer directType, List<Long> mediaAppIds);

    /**
     * @param activityId 活动id
     * @param source 活动来源
     * @param type
     * @param willLose 保量消耗量
     * @param surplus 保量剩余量
     * @param advertIds
     * @description 将再投放活动定向广告位
     * @return
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer source, Integer type, Integer willLose, List<Long> advertIds,Integer operatorId);

    /**
     * @description 获取酷鸽定向广告位
     * @param activityId 广告ID
     * @param source 来源
     * @return 广告位ID列表
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId,Integer source);

    /**
     * Takes the same (activityId, source) key as getActivityAdvertIds.
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId, Integer source);

    /**
     * @description 从最新的再投放计划中删除酷鸽活动
     * @param id 酷鸽计划id
     * @param status 酷鸽计划状态
     * @return
     */
    DubboResult<Boolean> removeFromNewActList(Long id,Integer status);

    /**
     * @desciption 根据id获取计划名称
     * @param reqIdAndTypes
     * @return
     */
    DubboResult<Map<Long,String>> getCacheActivityNameBySource(List<ReqIdAndType> reqIdAndTypes);

    /**
     * A name may match several plans, so ids come back as a list.
     */
    DubboResult<List<Long>> getActivityIdsByName(String activityName);

    /**
     * enable is an Integer flag. advertSizeMap has the same shape as in getByActivityIds and
     * getPopularizePlanList.
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long actId, Integer activityType, Integer enable,Map<Integer,String> advertSizeMap);

    /**
     * @description 获取物料尺寸和格式信息
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * @description 获取再投放计划
     * @param reqActivityDto 查询条件
     * @param advertSizeMap 广告尺寸映射
     * @return
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto reqActivityDto, Map<Integer, String> advertSizeMap);

    /**
     * The result is an Integer inside DubboResult, unlike the Boolean results of the other update
     * methods.
     */
    DubboResult<Integer> updateCron(ActivityDto activityDto);

    /**
     * From here on most lookups return values directly, so callers get no DubboResult status to
     * check.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId,Integer activityType);

    ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer activityType);

    /**
     * @description 根据来源和ID 获取计划详情
     * @param id  计划ID
     * @param source 来源
     * @return 计划详情
     */
    ActivityDto getDetailBySource(Long id, Integer source);

    List<Long> getDirectActs(Integer mediaType);

    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * Batch form of changeActivityPlanEnableBySource. It takes no advert size map and returns a
     * bare Boolean.
     */
    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityDtos, Integer enable);

    /**
     * Same query as getPopularizePlanList with an extra tradeTagId. The page comes back unwrapped.
     */
    PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto req, Map<Integer, String> advertSize,
            Long tradeTagId);

    /**
     * Takes the same plan list and enable flag as batchChangeActivityPlanEnableBySource.
     */
    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activities, Integer enable);

    List<Long> listPopularizePlanActivityIds(Integer mediaType);
    /**
     * Takes a tag and an activity list and returns a list, like isMatchTradeTag.
     */
    List<RspActivityDto> isArithmeticMatchTradeTag(Long tag, List<RspActivityDto> withCrowdActs);

    ActivityDto findPublishedByActivityIdAndSource(Long id, Integer source);

    /**
     * @description 媒体定向黄牛流量
     * @param req
     * @return
     */
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO req);
    /**
     * @description 获取媒体定向黄牛流量
     * @param req
     * @return
     */
    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO req);

    /**
     * @description 关闭或开启计划，提供临时接口
     */
    Boolean closeOrOpenActivity();

}

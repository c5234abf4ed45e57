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
 * Remote interface. The two activityDirectToMediaApp overloads have their own request paths,
 * because a remote call is routed by path and not by Java signature. A further overload needs its
 * own path as well.
 */
@AdvancedFeignClient
public interface RemoteActivityBackendService {
    /**
     * 根据activityId,source 获取详情
     *
     * @param activityIds
     * @param source
     * @param extraMap extraMap 根据tag tradeTag过滤
     * @return
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, Integer source, Map<Integer, String> extraMap);

    /**
     * Counterpart of isArithmeticMatchTradeTag; both take and return RspActivityDto lists for the
     * same appId.
     */
    List<RspActivityDto> isMatchTradeTag(Long appId, List<RspActivityDto> activities);

    List<RspActivityDto> isCommonTag(List<RspActivityDto> activities);

    /**
     * 获取直投单详情
     * @param activityIds
     * @param source
     * @return
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds,int source);

    /**
     * 新增投放计划
     * @param reqList
     * @param source
     * @return
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqList, Integer source);

    /**
     * 获取关掉的活动信息
     * @param activityId
     * @param source
     * @return
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId, Integer source);

    /**
     * 根据sourceId和source删除草稿
     * @param sourceId
     * @param source
     * @return
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long sourceId, Integer source);

    /**
     * 修改投放计划
     * @param activityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlan(ReqActivityDto activityDto);

    /**
     * 新增或者修改计划并且发布
     * @param activityDto
     * @return
     */
    DubboResult<Boolean> updateActivityPlanV2(ReqActivityDto activityDto);


    /**
     * 获取已经投放的媒体appId
     * @param activityId
     * @param actSource
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer actSource);

    /**
     * 指定广告投放媒体(兼容指定投放)
     * @param activityId
     * @param source
     * @param direct
     * @param dayStatus
     * @param mediaAppIds
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer direct, Integer dayStatus, List<Long> mediaAppIds);

    /**
     * 投放白名单指定广告投放媒体(兼容指定投放)
     * @param activityId
     * @param source
     * @param direct
     * @param mediaAppIds
     * @return
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer direct, List<Long> mediaAppIds);

    /**
     * Advert-side counterpart of activityDirectToMediaApp, with the same activity, source, direct
     * and dayStatus arguments but a list of advert ids. Callers read the current list back with
     * getActivityAdvertIds.
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long id, Integer actSource, Integer direct, Integer dayStatus, List<Long> advertIds,
                                                        Integer type);

    /**
     * 获取已经指定投放的广告id
     * @param activityId
     * @param actSource
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer actSource);

    /**
     * 获取广告位及广告位下面的spm信息
     * @param activityId
     * @param actSource
     * @return
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId, Integer actSource);

    /**
     * 从新活动列表中移除
     * @param activityId
     * @param actSource
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer actSource);

    /**
     * 获取缓存的活动名称
     * @param reqIdAndTypes
     * @return
     */
    DubboResult<Map<Long,String>> getCacheActivityNameBySource(List<ReqIdAndType> reqIdAndTypes);


    /**
     * Reverse of getCacheActivityNameBySource. More than one id can match a single name, so a list
     * is returned.
     */
    DubboResult<List<Long>> getActivityIdsByName(String actName);

    /**
     * 修改uv投放的相关数据
     * @param actId
     * @param actSource
     * @param enable
     * @param tags
     * @return
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long actId, Integer actSource, Integer enable, Map<Integer, String> tags);

    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();


    /**
     * Paged plan list; extraMap has the same tag filtering role as in getByActivityIds.
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto req, Map<Integer, String> extraMap);


    DubboResult<Integer> updateCron(ActivityDto activityDto);


    /**
     * Returns the DTO directly rather than a DubboResult, so there is no success flag to check.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long id, Integer source);

    /**
     * 根据活动id及类型获取诊断信息
     * @param activityId
     * @param source
     * @return
     */
    ActivityAdvert4MonitorDto queryActivityAdvert4Monitor(Long activityId, Integer source);

    /**
     * 根据id和来源 获取投放计划
     * @param activityId
     * @param source
     * @return
     */
    ActivityDto getDetailBySource(Long activityId, Integer source);

    /**
     * 获取直投活动列表
     * @param actSource
     * @return
     */
    List<Long> getDirectActs(Integer actSource);

    /**
     * 查询在线的活动 排除人群包
     * @param activityIds
     * @return
     */
    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);


    /**
     * Batch form of changeActivityPlanEnableBySource; one actSource applies to every activity in
     * the list.
     */
    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityList, Integer actSource);

    /**
     * Same query as getPopularizePlanList, further narrowed by tagId. It returns the page without
     * a DubboResult wrapper.
     */
    PageResultDto<RspActivityDto> getPopularizePlanListWithTag(ReqActivityDto req, Map<Integer, String> extraMap, Long tagId);

    /**
     * 获取uv投放词根需要修改的信息
     * @param activityDtos
     * @param source
     * @return
     */
    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activityDtos, Integer source);


    /**
     * 获取uv投放所有的actId
     * @param source
     * @return
     */
    List<Long> listPopularizePlanActivityIds(Integer source);

    /**
     * 过滤算法人群包
     *
     * @param appId
     * @param activities
     * @return
     */
    List<RspActivityDto> isArithmeticMatchTradeTag(Long appId, List<RspActivityDto> activities);

    /**
     * 根据Id和source 查询最新的发布的投放计划
     *
     * @param actId
     * @param source
     * @return
     */
    ActivityDto findPublishedByActivityIdAndSource(Long actId, Integer source);

    /**
     * Slot-level direct targeting, one level below activityDirectToMediaApp. Read the result back
     * with getActivityDirectedMediaSlot, which takes the same request type.
     */
    Boolean activityDirectToMediaSlot(ReqActivityDirectSlotDTO req);

    List<RspActivityDirectSlotDTO> getActivityDirectedMediaSlot(ReqActivityDirectSlotDTO req);
}

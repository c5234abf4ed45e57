/*
 * Declares remote calls for activity plans. They look up activities by IDs and source, add,
 * delete, update and enable plans, and direct activities to media apps or ad slots. They also read
 * cached names, material specifications and paged plan lists. Most calls identify an activity by
 * its ID plus an integer source. Results come wrapped in DubboResult up to updateCron; the methods
 * after it return plain types.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityPlanDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActvityAdevertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqIdAndType;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteActivityBackendService {
    /**
     * TODO：
     * 根据api传入的广告位id和source计算出 tuia_activity.id，再查询tuia_activity返回RspActivityDto
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> ids, Integer source, Map<Integer, String> params);

    /**
     * TODO：
     * 根据api传入的广告位id和source计算出 tuia_activity.id，再查询tuia_activity返回ActivityDto
     */
    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds, int targetBusinessType);


    /**
     * Adds plans for a batch of ID and type pairs under a single directType.
     */
    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> reqList, Integer directType);
    /**
     * @param activityId 活动id
     * @param source 活动来源
     */
    DubboResult<Set<Long>> getInfo4CloseAct(Long activityId, Integer source);
    
    /**
     * Pairs the activity ID with a directType instead of a source.
     */
    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId, Integer directType);

    DubboResult<Boolean> updateActivityPlan(ReqActivityDto activityDto);
    /**
     * 查询定向媒体
     * @param activityId 活动id
     * @param source 活动来源
     * @return 定向媒体列表
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer source);

    /**
     * The mapping path gives this five-argument overload its own endpoint apart from the
     * four-argument one.
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer direct, Integer type, List<Long> mediaAppIds);

    /**
     * Same method name as above without the type argument; the separate path keeps the two
     * requests apart.
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source, Integer direct, List<Long> mediaAppIds);
    
    /**
     * Directs an activity to a list of slot IDs with a ratio and an appliedGameSet value, under
     * one source.
     */
    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer source, Integer direct, Integer ratio, List<Long> slotIds, Integer appliedGameSet);

    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer source);

    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId, Integer type);

    DubboResult<Boolean> removeFromNewActList(Long id, Integer source);

    /**
     * Maps each activity ID to its name for a batch of ID and type pairs.
     */
    DubboResult<Map<Long, String>> getCacheActivityNameBySource(List<ReqIdAndType> idAndTypeList);

    DubboResult<List<Long>> getActivityIdsByName(String activityName);

    /**
     * The params map uses integer keys, as in getByActivityIds and getPopularizePlanList.
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer source, Integer enable, Map<Integer, String> param);

    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    /**
     * Returns one page of plans as a PageResultDto filtered by the request object and params.
     */
    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto ro, Map<Integer, String> params);

    DubboResult<Integer> updateCron(ActivityDto activityDto);

    /**
     * Returns the DTO directly, so callers get no DubboResult wrapper to unpack.
     */
    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer activitySource);

    ActivityDto getDetailBySource(Long activityId, Integer source);

    List<Long> getDirectActs(Integer id);

    List<RspActivityDto> getPublicListByActivityIds(List<Long> activityIds);

    /**
     * Applies one enable change to many activities at once for a target business type.
     */
    Boolean batchChangeActivityPlanEnableBySource(List<ActivityDto> activityDtos, Integer targetBusinessType);

    /**
     * Same paging as getPopularizePlanList, narrowed by a tag ID.
     */
    PageResultDto<RspActivityDto>  getPopularizePlanListWithTag(ReqActivityDto ro, Map<Integer, String> params, Long tagId);

    ActivityPlanDataRsp getChangeActivityPlanData(List<ActivityDto> activityDtos, Integer source);

}

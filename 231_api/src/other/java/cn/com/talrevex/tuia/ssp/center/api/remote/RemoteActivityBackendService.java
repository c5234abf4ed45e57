/*
 * Declares the remote calls for managing activities and their promotion plans, most of them keyed
 * by an activity id and an integer source. The AdvancedFeignClient proxy turns each call into a
 * request to the remote side, so callers hold only this interface. Most methods wrap their result
 * in DubboResult, while getByActivityIdsAndSource, queryActivityAdvertInfo, getDetailBySource and
 * getDirectActs return the payload directly. The directing calls set which media apps or adverts
 * an activity targets, and getActivityDirectedMediaAppBySource and getActivityAdvertIds read those
 * choices back.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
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

    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> activityIds, int source,
                                                       Map<Integer, String> landingSourceMap);

    List<ActivityDto> getByActivityIdsAndSource(List<Long> activityIds, int source);

    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> activityPlans, Integer source);

    DubboResult<Set<Long>> getInfo4CloseAct(Long manayouAdvertId, Integer source);

    DubboResult<Boolean> deleteActivityPlanBySourceNew(Long activityId, Integer source);

    DubboResult<Boolean> updateActivityPlan(ReqActivityDto activityDto);

    DubboResult<List<MediaAppDto>> getActivityDirectedMediaAppBySource(Long activityId, Integer source);
    /**
     * Two overloads share this name, so each is bound to its own request path and the two stay
     * distinct endpoints; this one also sends a tag status.
     */
    @RequestMapping("/activityDirectToMediaApp2")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source,
                                                  Integer directType,
                                                  Integer tagStatus,
                                                  List<Long> mediaApdIds);

    /**
     * Same directing call without the tag status, mapped to a separate path from the overload
     * above.
     */
    @RequestMapping("/activityDirectToMediaApp1")
    DubboResult<Boolean> activityDirectToMediaApp(Long activityId, Integer source,
                                                  Integer directType,
                                                  List<Long> mediaApdIds);

    DubboResult<Boolean> activityDirectToAdvertBySource(Long activityId, Integer source, Integer directType, Integer directCate,
                                                        List<Long> advertIdList, Integer flag);

    DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer source);

    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId,Integer source);

    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer source);

    DubboResult<Map<Long, String>> getCacheActivityNameBySource(List<ReqIdAndType> req);

    DubboResult<List<Long>> getActivityIdsByName(String name);

    /**
     * The enable flag and the color map travel together to the remote side in one call, so a
     * plan's state and its color settings change in a single request.
     */
    DubboResult<Boolean> changeActivityPlanEnableBySource(Long activityId, Integer source, Integer enable, Map<Integer, String> colorMap);

    DubboResult<List<RspMaterialSpecificationDto>> getMsItemList();

    DubboResult<PageResultDto<RspActivityDto>> getPopularizePlanList(ReqActivityDto request, Map<Integer, String> imageMap);

    DubboResult<Integer> updateCron(ActivityDto activityDto);

    ActvityAdevertInfoDto queryActivityAdvertInfo(Long activityId, Integer source);

    ActivityDto getDetailBySource(Long activityId, Integer source);

    List<Long> getDirectActs(Integer source);
}

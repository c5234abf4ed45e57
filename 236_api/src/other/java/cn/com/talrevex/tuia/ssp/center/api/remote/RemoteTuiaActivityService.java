/*
 * Declares the remote calls a caller uses for activity data. These cover directed media apps,
 * advert ids, activity plans and plan details, and the activities to push to the top. They also
 * cover slot conversion figures (spm, rpm, weekly rpm, weekly rpm for manual mode) and removing an
 * activity from the new-activity list. Every method except getSlotRpmWithMainMeetInWeek wraps its
 * result in DubboResult, so the caller unwraps it before reading data. That one main-venue variant
 * returns a bare list of ActivityRpmWithMainMeetDto. The interface declares no shared state and no
 * required call order.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRpmWithMainMeetDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * With the AdvancedFeignClient annotation the interface serves as the remote call contract, and no
 * local implementation of it appears here.
 */
@AdvancedFeignClient
public interface RemoteTuiaActivityService {

    /**
     * 根据广告主ID和创意类型获取定向媒体应用
     *
     * @return
     */
    DubboResult<List<MediaAppDto>> getActivityDirectedMediaApp(Long advertIdeaId, Integer creativeType);

    /**
     * 根据广告主ID和创意类型获取广告主创意
     *
     * @return
     */
    DubboResult<List<Long>> getActivityAdvertIds(Long advertIdeaId, Integer creativeType);

    /**
     * 根据广告主ID和创意类型获取活动信息
     *
     * @param advertIdeaId
     * @return
     */
    DubboResult<RspActivityDto> getActivityPlan(Long advertIdeaId, Integer plantType, Map<Integer, String> activityCondition);


    /**
     * 获取广告位（插屏）的转化率
     *
     * @param slotId
     * @return
     */
    DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId, Integer activityType);

    /**
     * 将活动从新活动列表中移除
     *
     * @return
     */
    DubboResult<Boolean> removeFromNewActList(Long activityId, Integer actType);

    /**
     * 获取广告详细
     *
     * @param advertIdeaId
     * @param plantType
     * @param activityCondition
     * @return
     */
    DubboResult<RspActivityDto> getActivityPlanDetail(Long advertIdeaId, Integer plantType, Map<Integer, String> activityCondition);

    /**
     * 查询需要冲顶的活动ID
     * @param advertIdeaId
     * @return
     */
    DubboResult<List<Long>> getActivityByUVLaunch(Long advertIdeaId);

    /**
     * 获取广告位的转化率(单个广告位)
     *
     * @param slotId
     * @return
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpm(Long slotId,  Integer activityType);

    /**
     * 根据id 和 source查询活动列表
     * @param advertIdeaId
     * @param source
     * @return
     */
    DubboResult<List<ActivityDto>> getActByTypeAndSource(List<Long> advertIdeaId, Integer source, Integer creativeType);

    /**
     * 获取广告位的转化率(单个广告位)
     * @param slotId
     * @return
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpmInWeek(Long slotId, Integer activityType);

    /**
     * 获取广告位的转化率(单个广告位),带主会场
     * @param slotId
     * @return
     */
    List<ActivityRpmWithMainMeetDto> getSlotRpmWithMainMeetInWeek(Long slotId, Integer activityType);

    /**
     * 关闭广告位的自动流向时对活动rpm的处理
     * @param slotId
     * @param activityType
     * @return
     */
    DubboResult<List<ActivityRpmDto>> getSlotRpmInWeek4manual(Long slotId, Integer activityType);

}

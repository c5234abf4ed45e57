/*
 * Declares a remote service contract for reading activity data by activity id, slot id, media id
 * or advertiser ids, plus one removal call; every method wraps its answer in a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteTuiaActivityService {


    public DubboResult<List<MediaAppDto>> getActivityDirectedMediaApp(Long activityId,Integer type);

    public DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer type);

    /**
     * Both plan lookups take an Integer-to-String map beside the activity id, and this interface
     * does not fix its keys.
     */
    public DubboResult<RspActivityDto> getActivityPlan(Long activityId,Integer state,Map<Integer, String> adverMap);

    public DubboResult<List<ActivitySpmDto>> getSlotSpm(Long slotId,Integer state);

    /**
     * Reports the outcome as a Boolean inside the result wrapper.
     */
    public DubboResult<Boolean> removeFromNewActList(Long activityId,Integer state);

    public DubboResult<RspActivityDto> getActivityPlanDetail(Long activityId, Integer media, Map<Integer, String> adverMap);

    public DubboResult<List<Long>> getActivityByUVLaunch(Long activityId);

    /**
     * Matches getSlotSpm's parameters but returns ActivityRpmDto entries instead.
     */
    public DubboResult<List<ActivityRpmDto>> getSlotRpm(Long slotId,Integer state);

    DubboResult<List<ActivityDto>> getAppActByAppId(Long mediaId, Integer type);

    /**
     * Takes a list of advertiser ids rather than a single id.
     */
    DubboResult<List<ActivityDto>> getActByTypeAndSource(List<Long> adverIds, Integer state, Integer source);
}

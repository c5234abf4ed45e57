package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.ActivitySpmDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 对tuia暴露的活动相关接口
 */
public interface RemoteTuiaActivityService {

    /**
     * 查询活动定向的媒体
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<List<MediaAppDto>> getActivityDirectedMediaApp(Long activityId, Integer type);

    /**
     * 外部获取竞价列表（活动计划）详情
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<RspActivityDto> getActivityPlan(Long activityId, Integer type);

    /**
     * 外部获取广告计划
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<List<Long>> getActivityAdvertIds(Long activityId, Integer type);

    /**
     * 根据活动获取spm
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<List<ActivitySpmDto>> getSlotSpm(Long activityId,Integer type);


    /**
     * 从新活动展示列表除去活动
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<Boolean> removeFromNewActList(Long activityId,Integer type);

    /**
     * 根据type获取活动计划详情
     * @param activityId
     * @param type
     * @return
     */
    public DubboResult<RspActivityDto> getActivityPlanDetail(Long activityId,Integer type);

}

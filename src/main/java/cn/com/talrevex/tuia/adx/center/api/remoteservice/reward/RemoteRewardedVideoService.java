package cn.com.talrevex.tuia.adx.center.api.remoteservice.reward;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.OrderReq;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.OrderRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.ReportReq;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.RewardedNotifyConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.RewardedVideoPrizeRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.config.RewardedVideoNotifyConfig;

/**
 * @Description 新激励视频上报及item处理类
 */
@AdvancedFeignClient
public interface RemoteRewardedVideoService {

    /**
     * 创建激励视频订单并上报
     * @param req
     * @return
     */
    public OrderRsp createOrderAndReport(OrderReq req);

    /**
     * 激励视频创建订单
     * @param req
     * @return
     */
    public OrderRsp createOrder(OrderReq req);

    /**
     * 激励视频上报
     * @param req
     */
    public void rewardReport(ReportReq req);

    /**
     * 更新激励视频上报请求参数 补充规则在mysql维护
     * @param rewardedNotifyConfigDto
     * @return
     */
    public Boolean updateNotifyConfig(RewardedNotifyConfigDto rewardedNotifyConfigDto);

    /**
     * 使激励视频配置缓存失效
     * @param activityId
     * @return
     */
    public Boolean expireNotifyConfig(Long activityId);

    /**
     * 查询配置详情
     * @param activityId
     * @return
     */
    public RewardedVideoNotifyConfig getNotifyConfig(Long activityId);

    /**
     * @description: reporter项目发奖的回调
     * @param reportReq
     * @return cn.com.talrevex.tuia.adx.center.api.dto.reward.RewardedVideoPrizeRsp
     */
    public RewardedVideoPrizeRsp getRewardedVideoPrize(ReportReq reportReq);
}

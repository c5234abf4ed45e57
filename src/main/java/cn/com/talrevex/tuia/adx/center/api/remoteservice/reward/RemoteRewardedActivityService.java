package cn.com.talrevex.tuia.adx.center.api.remoteservice.reward;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.RewardedActivityDto;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.RewardedActivityReq;
import cn.com.talrevex.tuia.adx.center.api.dto.reward.config.RewardedActivityPrizeConfig;

import java.util.List;
import java.util.Map;

/**
 *
 * @Description
 *      激励一（新插屏）业务逻辑
 */
@AdvancedFeignClient
public interface RemoteRewardedActivityService {

    /**
     * 激励一，上报奖励，并返回出奖结果
     * @param req
     * @return
     */
    RewardedActivityDto obtainPrize(RewardedActivityReq req);

    /**
     * 查询本地推奖品规则
     * @param adId
     * @return
     */
     RewardedActivityPrizeConfig queryPrizeConfig(Long adId);

    /**
     * 更新本地推奖品规则
     * @param adId
     * @param prizeConfig
     * @return
     */
    RewardedActivityPrizeConfig updatePrizeConfig(Long adId, RewardedActivityPrizeConfig prizeConfig);


    /**
     * 查询激励一发奖失败的订单
     * @return
     */
    Map<Object, Object> queryErrorOrderCount();

    /**
     * 将奖品处于未中奖的槽位设置为可再次抽奖
     * @param adIds
     * @return
     */
     Boolean updateResetJoinInfoSlots(List<Long> adIds);


    /**
     * 删除已经重置老用户次数的广告缓存中数据
     *
     * @param adIds
     * @return
     */
    Boolean removeResetJoinInfoSlots(final List<Long> adIds);
}

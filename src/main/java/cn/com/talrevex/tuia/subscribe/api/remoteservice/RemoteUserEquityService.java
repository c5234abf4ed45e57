package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.CreditsDto;
import cn.com.talrevex.tuia.subscribe.api.dto.OrderRewardDto;

/**
 * Remote client for member order rewards, refunds and credit queries; each Boolean result is true
 * on success and false on failure, so callers must check it rather than assume the call worked.
 */
@AdvancedFeignClient
public interface RemoteUserEquityService {
    /**
     * 会员权益下单奖励接口
     * @param orderReward
     * @return true：成功 false：失败
     */
    Boolean orderReward(OrderRewardDto orderReward);

    /**
     * 退款
     * @param userId
     * @param points 退款积分
     * @param orderId
     * @return true：成功 false：失败
     */
    Boolean refund(String userId,Integer points,String orderId);

    /**
     * 查询用户积分明细
     * @param userId
     * @param month 月份信息
     * @param type
     */
    CreditsDto queryCredits(String userId, Integer month,String type);

    /**
     * 会员权益下单奖励接口扩展接口 增加交易明细关联
     * @param orderReward
     * @return true：成功 false：失败
     */
    Boolean orderRewardExpandApi(OrderRewardDto orderReward);



}

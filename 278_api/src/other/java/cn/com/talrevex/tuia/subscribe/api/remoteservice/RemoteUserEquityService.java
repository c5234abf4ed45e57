package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.CreditsDto;
import cn.com.talrevex.tuia.subscribe.api.dto.OrderRewardDto;

/**
 * 用户权益表管理 服务类
 */
@AdvancedFeignClient
public interface RemoteUserEquityService {

    /**
     * 订单发奖
     * @param orderRewardDto 订单发奖参数
     * @return java.lang.Boolean
     **/
    Boolean orderReward(OrderRewardDto orderRewardDto);


    /**
     * 根据推啊订单id进行退款
     * @param orderId 推啊订单id
     * @return java.lang.Boolean
     **/
    Boolean refund(String orderId,Integer consumerAppId,String consumerId);


    /**
     * 根据推啊订单id查询积分
     * @param orderId 推啊订单id
     **/
    CreditsDto queryCredits(String orderId,Integer consumerAppId,String consumerId);
}

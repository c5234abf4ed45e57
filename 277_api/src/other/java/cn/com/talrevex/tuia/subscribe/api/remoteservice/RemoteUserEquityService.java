package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.ClearPointsReq;
import cn.com.talrevex.tuia.subscribe.api.dto.ClearPointsResult;
import cn.com.talrevex.tuia.subscribe.api.dto.CreditsDto;
import cn.com.talrevex.tuia.subscribe.api.dto.GrantPointsDto;
import cn.com.talrevex.tuia.subscribe.api.dto.OrderRewardDto;
import cn.com.talrevex.tuia.subscribe.api.dto.ProductPointsDto;

/**
 * @desc 用户权益相关服务
 */
@AdvancedFeignClient
public interface RemoteUserEquityService {

    /**
     * 订单返积分
     */
    Boolean orderReward(OrderRewardDto orderRewardDto);

    /**
     * 退款回收积分
     */
    Boolean refund(String userId, Integer productType, String orderNo);

    /**
     * 积分信息查询
     */
    CreditsDto queryCredits(String userId, Integer productType, String orderNo);

    /**
     * 积分发放
     */
    Boolean grantPoints(GrantPointsDto grantPointsDto);

    /**
     * 积分清零
     */
    ClearPointsResult clearPointsByProduct(ClearPointsReq clearPointsReq);

    /**
     * 按产品查询积分详情
     */
    ProductPointsDto queryPointsByProduct(ClearPointsReq clearPointsReq);

}

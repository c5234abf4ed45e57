/*
 * Remote interface for activity orders. It inserts and updates orders, queries them by consumer,
 * filter, order id or prize type, and creates order ids singly or in batches. It also tracks each
 * consumer's daily join count per activity. Most calls return a DubboResult wrapper, but several
 * return the bare value, so callers must check which form each method uses.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.constant.ActivityOptionType;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityTypeNum;
import cn.com.talrevex.tuia.adx.center.api.dto.RspOrder;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ActivityOrderReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * activity马上中 大转盘 刮刮卡...
 */
@AdvancedFeignClient
public interface RemoteActivityOrderService {

    /**
     * Returns an RspOrder inside a DubboResult rather than the stored DTO.
     */
    DubboResult<RspOrder> insert(ActivityOrderDto dto);

    DubboResult<Long> updateByOrderId(ActivityOrderDto dto);

    DubboResult<PageDto<ActivityOrderDto>> selectByConsumerId(Long consumerId, Integer pageIndex, Integer pageSize);

    /**
     * Returns the page directly, with no DubboResult to unwrap, unlike selectByConsumerId above.
     */
    PageDto<ActivityOrderDto> selectByFilter(ActivityOrderReq activityOrderReq);

    DubboResult<ActivityOrderDto> selectByOrderIdAndConsumerId(String orderId, Long consumerId);

    //普通选手每个活动 一天玩几次
    DubboResult<Integer> selectConsumerJoinNumToday(Long activityId, Long consumerId);

    /**
     * Adds one to the same per-activity, per-consumer daily count that selectConsumerJoinNumToday
     * reads.
     */
    DubboResult<Boolean> incrConsumerJoinNumToday(Long activityId, Long consumerId);

    /**
     * Subtracts one from the count that incrConsumerJoinNumToday raises.
     */
    DubboResult<Boolean> decrConsumerJoinNumToday(Long activityId, Long consumerId);

    /**
     * Returns a bare Long rather than a DubboResult.
     */
    Long selectConsumerIdByOrderId(String orderId);

    /**
     * 查询某个选手，某个类型的某种活动奖品类型的订单
     *
     * @param typeNum
     * @param activityType
     * @param consumerId
     * @return
     */
    List<ActivityOrderDto> selectByPrizeTypeAndCid(ActivityTypeNum typeNum, ActivityOptionType activityType,
                                                   Long consumerId);

    /**
     *生成订单id
     */
    String createOrderId(Long consumerId);

    /**
     * 获取生成订单的groupId
     * @param len ids长度
     * @return groupId
     */
    Long getGroupIDBySize(int len);

    /**
     * 根据consumerId批量生成订单id
     *
     * @param consumerId 用户id
     * @param len 生成id长度
     * @return 订单id列表
     */
    List<String> batchCreateOrderId(Long consumerId, int len);

    /**
     * Looks up by order id alone, with no consumer id and no DubboResult wrapper, unlike
     * selectByOrderIdAndConsumerId.
     */
    ActivityOrderDto selectByOrderId(String orderId);
}

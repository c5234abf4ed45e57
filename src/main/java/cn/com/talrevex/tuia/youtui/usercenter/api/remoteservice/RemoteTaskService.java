package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Map;

/**
 * Reward widths differ: addCommunityReward takes an Integer and addCashMoney takes a Long. Amounts
 * above Integer.MAX_VALUE fit only addCashMoney.
 */
@AdvancedFeignClient
public interface RemoteTaskService {

    void excuteSettleMission(Map<Long, Long> data);

    /**
     * 新金币转换(执行方法)
     */
    void excuteGoldTransform();

    /**
     * 将活动的奖励按照社群方式给用户
     * @param consumerId
     * @param communityId
     * @param rewordValue
     */
    void addCommunityReward(Long consumerId, Long communityId, Integer rewordValue);

    /**
     * 将活动奖励按照普通方式给用户
     * @param consumerId
     * @param rewardValue
     */
    void addCashMoney(Long consumerId, Long rewardValue);
}

/*
 * Declares a remote client contract that returns the activities linked to a strategy test plan,
 * looked up by plan ID.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan.foreignRpc;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.foreignRsp.ForeignTestActivityRsp;

import java.util.List;

/**
 * Marks the interface as a Feign client, so calls are answered by a remote service.
 */
@AdvancedFeignClient
public interface ForeignTestActivityService {

    /**
     * 获取策略测试计划关联的活动
     * @param planId 策略测试计划ID
     */
    List<ForeignTestActivityRsp> getTestActivityList(Long planId);

}

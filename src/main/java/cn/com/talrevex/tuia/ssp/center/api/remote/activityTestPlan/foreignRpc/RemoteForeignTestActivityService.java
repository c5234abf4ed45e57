package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan.foreignRpc;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.foreignRsp.ForeignTestActivityRsp;

import java.util.List;

/**
 * 跨域接口
 */
@AdvancedFeignClient
public interface RemoteForeignTestActivityService {
    /**
     * 根据appid获取提交时段测试计划相关的活动
     *
     * @param appId
     * @return
     */
    List<ForeignTestActivityRsp> getTestActivityList(Long appId);

    /**
     * 获取所有活动ID
     *
     * @return
     */
    List<String> getAllTestActivitys();
}

package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestProportionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestProportionReq;

import java.util.List;
import java.util.Map;

/**
 * RemoteActivityTestProportionService
 */
@AdvancedFeignClient
public interface RemoteActivityTestProportionService {
    /**
     * QueryListByParam
     * @param testProportion 入参
     * @return
     */
    List<ActivityTestProportionDto> queryListByParam(ActivityTestProportionReq testProportion);

    /**
     *  queryPageListByParam
     * @param activityTestProportionReq 入参
     * @return
     */
    PageResultDto<ActivityTestProportionDto> queryPageListByParam(ActivityTestProportionReq activityTestProportionReq);

    /**
     * 批量获取活动测试位配置
     * @param activityIdList
     * @return
     */
    Map<String, Integer> getActivityTestSlotMapByActivity(List<Long> activityIdList);

}

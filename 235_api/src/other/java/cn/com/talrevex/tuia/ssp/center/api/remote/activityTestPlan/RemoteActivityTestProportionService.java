/*
 * Declares the remote contract for activity test proportion data; both queries take the same
 * request type, one returning a full list and the other a page wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestProportionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestProportionReq;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteActivityTestProportionService {

    List<ActivityTestProportionDto> queryListByParam(ActivityTestProportionReq activityTestProportion);

    PageResultDto<ActivityTestProportionDto> queryPageListByParam(ActivityTestProportionReq activityTestProportion);

    /**
     * Takes a list of activity ids and returns a map with String keys and Integer values.
     */
    Map<String, Integer> getActivityTestSlotMapByActivity(List<Long> activityIds);

    List<Long> listActivityTestPlanActivityIds();

}

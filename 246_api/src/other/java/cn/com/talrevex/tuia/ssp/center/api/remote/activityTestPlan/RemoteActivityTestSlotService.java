package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestSlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestSlotReq;

/**
 * RemoteActivityTestSlotService
 */
@AdvancedFeignClient
public interface RemoteActivityTestSlotService {

    /**
     * PageList
     * @param activityTestSlotReq 入参
     * @return
     */
    PageResultDto<ActivityTestSlotDto> pageList(ActivityTestSlotReq activityTestSlotReq);
}

/*
 * Remote contract for activity test slots, offering paged queries, an existence check that returns
 * matching ids, and a list call.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityAndSlotTestReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestSlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestSlotReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityTestSlotService {

    PageResultDto<ActivityTestSlotDto> pageList(ActivityTestSlotReq activityTestSlotReq);

    List<Long> getIsExistIds(ActivityAndSlotTestReq req);

    /**
     * Has no parameters, so the caller cannot pass any filter criteria.
     */
    public List<ActivityTestSlotDto> listByParam();

}

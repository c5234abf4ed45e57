/*
 * Declares remote operations on manual activity plans: adding, modifying and removing them, and
 * reading them by activity, slot, region or source. Add and remove each come in two forms. One
 * takes only the DTO and returns DubboResult. The other, the DistinguishDeep form, also takes a
 * String-keyed params map and returns a bare Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityManualPlanDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteActivityManualBackendService {
    DubboResult<Boolean> addActivityManualPlan(ActivityManualPlanDto dto);

    Boolean addActivityManualPlanDistinguishDeep(ActivityManualPlanDto dto, Map<String, Object> params);

    DubboResult<Boolean> modifyActivityManualPlan(ActivityManualPlanDto dto);

    DubboResult<Boolean> removeActivityManualPlan(ActivityManualPlanDto dto);

    DubboResult<List<Long>> findActivityManualPlanSlotBySource(Long id, Integer orderNo);

    DubboResult<List<ActivityManualPlanDto>> findActivityManualPlans(Long activityId,Map<Integer,String> language);

    List<ActivityManualPlanDto> selectByActivityIdListAndSource(List<Long> activityIdList, Integer source);

    List<ActivityManualPlanDto> findActivityManualPlansByRegion(Long activityId, Long slotId, Map<Integer,String> language);
    /**
     * The V1 lookup adds a Byte regionType between the slot id and the language map.
     */
    List<ActivityManualPlanDto> findActivityManualPlansByRegionV1(Long activityId, Long slotId, Byte regionType, Map<Integer,String> language);

    /**
     * The lookup takes a whole ActivityManualPlanDto instead of a bare id.
     */
    ActivityManualPlanDto getById(ActivityManualPlanDto dto);

    Boolean removeActivityManualPlanDistingguishDeep(ActivityManualPlanDto dto, Map<String, Object> params);

    List<Long> selectActivityIdsSimple(Long packageName,Integer source);
}

package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityManualPlanDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Feign client. find methods take params as Map<Integer, String>, while the DistinguishDeep
 * methods take Map<String, Object>, so the two maps are not interchangeable.
 */
@AdvancedFeignClient
public interface RemoteActivityManualBackendService {

    /**
     * 新增活动广告位关联
     * @param activityManualPlanDto 活动id，广告位id
     * @return 成功or失败
     */
    DubboResult<Boolean> addActivityManualPlan(ActivityManualPlanDto activityManualPlanDto);

    /**
     * 新增活动广告位关联
     * 区分深度广告位
     * @param activityManualPlanDto 活动id，广告位id
     * @param params 广告位类型
     * @return 成功or失败
     */
    Boolean addActivityManualPlanDistinguishDeep(ActivityManualPlanDto activityManualPlanDto, Map<String, Object> params);

    /**
     * 修改活动
     * @param activityManualPlanDto 修改后的信息
     * @return 结果
     */
    DubboResult<Boolean> modifyActivityManualPlan(ActivityManualPlanDto activityManualPlanDto);

    /**
     * 删除数据
     * @param activityManualPlanDto 要删除的信息
     * @return 结果
     */
    DubboResult<Boolean> removeActivityManualPlan(ActivityManualPlanDto activityManualPlanDto);

    /**
     * 查询活动归属的广告位
     * @param activityId 活动id
     * @param source 活动来源
     * @return 广告位列表
     */
    DubboResult<List<Long>> findActivityManualPlanSlotBySource(Long activityId, Integer source);

    /**
     * params is Map<Integer, String>, unlike the Map<String, Object> of the DistinguishDeep
     * methods.
     */
    DubboResult<List<ActivityManualPlanDto>> findActivityManualPlans(Long activityId, Map<Integer, String> params);

    /**
     * Batch lookup over several activity ids sharing one source. The list comes back unwrapped.
     */
    List<ActivityManualPlanDto> selectByActivityIdListAndSource(List<Long> activityIdList, Integer source);

    /**
     * Region-scoped counterpart of findActivityManualPlans, returned without a DubboResult
     * wrapper.
     */
    List<ActivityManualPlanDto> findActivityManualPlansByRegion(Long activityId, Long regionId, Map<Integer, String> params);

    /**
     * Takes a whole ActivityManualPlanDto rather than a bare id.
     */
    ActivityManualPlanDto getById(ActivityManualPlanDto existActivityManualPlan);

    /**
     * 删除详细介绍 页面活动id的定向关系
     * @param activityManualPlanDto
     * @param param
     * @return
     */
    Boolean removeActivityManualPlanDistingguishDeep(ActivityManualPlanDto activityManualPlanDto, Map<String, Object> param);
}

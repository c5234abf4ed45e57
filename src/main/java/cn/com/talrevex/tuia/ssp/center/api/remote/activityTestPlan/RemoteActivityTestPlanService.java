package cn.com.talrevex.tuia.ssp.center.api.remote.activityTestPlan;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityAndSlotTestReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestPlanDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.ActivityTestPlanReq;

import java.util.List;

/**
 * RemoteActivityTestPlanService
 */
@AdvancedFeignClient
public interface RemoteActivityTestPlanService {
    /**
     * 分页获取任务广告营活动测试计划
     * @param activityTestPlanReq 入参
     * @return
     */
    PageResultDto<ActivityTestPlanDto> pageList(ActivityTestPlanReq activityTestPlanReq);

    /**
     * 根据主键id查询计划列表
     * @param idList
     * @return
     */
    List<ActivityTestPlanDto> queryListByIds(List<Long> idList);

    /**
     * 新增/编辑计划
     * @param request
     * @return
     */
    Boolean saveActivityTestPlan(ActivityAndSlotTestReq request);

    /**
     * 关闭测试计划
     * @param id
     * @return
     */
    Boolean closeActivityTestPlan(Long id);

    /**
     * 删除测试计划
     * @param id
     * @return
     */
    Boolean delActivityTestPlan(Long id);

    /**
     * 获取测试计划明细
     * @param id
     * @return
     */
    ActivityTestPlanDto getActivityTestPlanById(Long id);

}

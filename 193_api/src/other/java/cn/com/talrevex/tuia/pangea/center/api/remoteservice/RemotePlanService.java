/*
 * Declares the remote client for traffic plans. It pages and reads plans, and it runs the
 * create-step checks next and resourceNext, which take the same PlanInsertReq as addPlan. It also
 * updates plans, changes their status, and builds slot display data from activity ids. Write and
 * check calls return DubboResult wrappers, while reads return plain DTOs, lists or maps.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PlanDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanGroupListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanInsertReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.req.openweb.PgPlanSlotRatioReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.plan.SlotIdToContrastRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * RemotePlanService
 */
@AdvancedFeignClient
public interface RemotePlanService {
    /**
     * 流量方案分页
     *
     * @param req
     * @return 方案列表
     */
    PageResultDto<PlanDto> pages(PlanQueryReq req);

    /**
     * 执行流量方案创建下一步
     *
     * @param req
     * @return 方案是否校验完成, 性别是否全部覆盖，请求来源地址是否存在
     */
    DubboResult<Map<String, Object>> next(PlanInsertReq req);

    /**
     * 新增流量方案
     *
     * @param req
     * @return 流量方案ID
     */
    DubboResult<Long> addPlan(PlanInsertReq req);

    /**
     * 验证流量计划中的活动在所有的测试计划是否唯一
     *
     * @param ids
     * @return
     */
    DubboResult<Boolean> checkExistActivity(List<Long> ids);

    /**
     * 根据方案id查询方案详情
     *
     * @param planId
     * @return
     */
    PlanDto selectById(Long planId);

    /**
     * 更新流量方案
     *
     * @param planReq
     * @return
     */
    DubboResult<Integer> updatePlan(PlanUpdateReq planReq);

    /**
     * 根据ActivityId集合查询计划
     *
     * @param activityIds
     * @return
     */
    List<ActivityDto> findByActivityIds(List<Long> activityIds);

    /**
     * The new status is passed as a raw Integer code, and the result comes wrapped in DubboResult
     * like the other write calls.
     */
    DubboResult<Boolean> modifyPlanStatus(Long planId, Integer status);

    /**
     * 根据活动id查询计划和流量组要展示的数据
     *
     * @param activityIds
     * @return
     */
    Map<String, Object> getSlotDataByActivityIds(List<Long> activityIds);

    /**
     * Looks up plan-activity rows from the same PgPlanSlotRatioReq that the slot-flow client's
     * ratio call takes.
     */
    List<PgPlanActivityDto> getPlanInfoByPgReq(PgPlanSlotRatioReq pgPlanSlotRatioReq);

    /**
     * Reuses the slot UV query request from the UV client, here returning slot-to-contrast rows.
     */
    List<SlotIdToContrastRsp> getSlotIdToContrast(SlotUvQueryReq slotUvQueryReq);

    /**
     * Returns a single Long total for a group-list request rather than a page.
     */
    Long getPlanTotalGroupTest(PlanGroupListReq req);

    /**
     * Takes a test type code in addition to the activity ids that getSlotDataByActivityIds takes.
     * Both return untyped maps keyed by String.
     */
    Map<String, Object> getSlotDataByActivityIdsAndTestType(List<Long> actIdInPlanList, Integer testType);

    /**
     * 根据所有活动id查询计划和流量组要展示的数据
     *
     * @return
     */
    Map<String, Object> getSlotDataByAllActivity();

    /**
     * 执行资源方案创建下一步
     *
     * @param req
     * @return
     */
    DubboResult<Map<String, Object>> resourceNext(PlanInsertReq req);

    /**
     * 更新计划
     *
     * @param id
     * @return true为计划成功更新 false为计划未更新
     */
    Boolean completePlan(Long id);
}

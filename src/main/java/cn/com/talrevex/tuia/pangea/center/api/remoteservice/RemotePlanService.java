/*
 * Declares remote calls for test plans: paging, checks, adding, reading and updating a plan,
 * changing or completing its status, and lookups that return slot data for activities. addPlan,
 * updatePlan and modifyPlanStatus return a DubboResult wrapper, as do the next, resourceNext and
 * checkExistActivity checks. Most other calls return plain DTOs, lists or maps.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PlanDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.data.TestResultDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanGroupListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanInsertReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.req.openweb.PgPlanSlotRatioReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.TestResultRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.plan.SlotIdToContrastRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemotePlanService {

    PageResultDto<PlanDto> pages(PlanQueryReq req);
    
    /**
     * next and resourceNext take the same PlanInsertReq and both return a DubboResult around a
     * string-keyed map, so callers read the result by key rather than through typed fields.
     */
    DubboResult<Map<String,Object>> next(PlanInsertReq req);

    DubboResult<Long> addPlan(PlanInsertReq req);

    DubboResult<Boolean> checkExistActivity(List<Long> activityIds);

    PlanDto selectById(Long id);

    DubboResult<Integer> updatePlan(PlanUpdateReq req);

    List<ActivityDto> findByActivityIds(List<Long> activityIds);

    /**
     * Status is a raw Integer here and in completePlan, and these signatures fix no valid range
     * for it.
     */
    DubboResult<Boolean> modifyPlanStatus(Long planId, Integer status);

    /**
     * This method and the other getSlotData variants return Map<String, Object>. The signatures
     * fix no key set, so callers must cast each value themselves.
     */
    Map<String, Object> getSlotDataByActivityIds(List<Long> list);

    List<PgPlanActivityDto> getPlanInfoByPgReq(PgPlanSlotRatioReq req);

    List<SlotIdToContrastRsp> getSlotIdToContrast(SlotUvQueryReq slotUvQueryReq);

    /**
     * 查询计划记算分流所需的 实验组和对照组相关信息
     * @param req 请求参数
     * @return 返回参数
     */
    Long getPlanTotalGroupTest(final PlanGroupListReq req);

    Map<String, Object> getSlotDataByActivityIdsAndTestType(List<Long> activityIds,Integer testType);

    /**
     * 获取所有活动的数据
     * 1、去redis获取slot和activity数据信息
     * 2、如果删除，则表明缓存没有，从库里获取
     */
    Map<String, Object> getSlotDataByAllActivity();

    DubboResult<Map<String,Object>> resourceNext(PlanInsertReq req);

    /**
     * 完成计划
     */
    Boolean completePlan(Long planId, Integer status);

    /**
     * 根据条件获取所有活动slot数据
     */
    Map<String, Object> getSlotDataByReq(SlotUvQueryReq slotUvQueryReq);

    /**
     * 返回该计划下活动
     */
    List<Long> listCanTestActivityIds(SlotUvQueryReq req);

    /**
     * 获取该计划下实验结论
     */
    TestResultDTO getTestResultDetail(TestResultRsp req);
}

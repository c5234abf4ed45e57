/*
 * Declares the remote calls for new interactive-activity tests. They cover plan creation, where
 * next is documented as checking whether the next step may be taken, followed by
 * addOrUpdateTestActivity. They also cover slot listing and slot-id lookup in paired plain and V2
 * forms, per-slot test ratios, and single or batch flow changes. Results come back as DubboResult
 * wrappers, PageResultDto pages or plain values.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.newactivity.TestActivityNewDTO;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanInsertReq;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowUvSlotDto;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestAddOrUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestSingleUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.NewActivityTestListRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.NewActivityTestSelectForUpdateRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.SelectSlotAccessUvRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.SlotTestRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewActivityTestService {


    /**
     * 检验是否能进入下一步操作
     */
    DubboResult<NewActivityTestSelectForUpdateRsp> next(PlanInsertReq req);


    /**
     * Returns one page of slot test rows. slotListV2 takes the same request type and returns the
     * same page type, so callers can switch between them without changing the request.
     */
    PageResultDto<SlotTestRsp> slotList(ReqFlowBaseByPageDto req);


    PageResultDto<SlotTestRsp> slotListV2(ReqFlowBaseByPageDto req);

    List<Long> getAllSlotIds(ReqFlowBaseByPageDto req);

    List<Long> getAllSlotIdsV2(ReqFlowBaseByPageDto req);


    SelectSlotAccessUvRsp getSlotCount(ReqFlowUvSlotDto req);


    /**
     * 新建互动实验
     */
    DubboResult<Long> addOrUpdateTestActivity(NewActivityTestAddOrUpdateReq req);

    /**
     * 实验计划列表
     */
    PageResultDto<NewActivityTestListRsp> listNewActivityTest(NewActivityTestListReq req);

    /**
     * 修改流量-单个
     */
    Boolean updateFlow(NewActivityTestSingleUpdateReq req);

    /**
     * 修改流量-批量
     */
    Boolean updateFlowAll(NewActivityTestSingleUpdateReq req);

    /**
     * Returns the same response type that next wraps in a DubboResult, but unwrapped and looked up
     * only by plan id.
     */
    NewActivityTestSelectForUpdateRsp queryForUpdateByPlanId(Long planId);

    /**
     * Both per-slot ratio lookups return a boxed Integer, so a null result must be handled before
     * unboxing.
     */
    Integer getNewActivityTestRatioBySlotId(Long slotId);

    Integer getNewActivityRealTestRatioBySlotId(Long slotId);

    List<TestActivityNewDTO> listNewActivityTestBySlotId(Long slotId);

    boolean executeQueryABTestSlotAndActivityAccessUvSaveToRedis();
}

/*
 * Declares the remote client for test slot flow. It returns paged lists of test and shielded slots
 * and whole or partial ratio queries, and it has write calls that update ratios, add or change
 * status, and remove shields.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqShieldFlowDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqUpdateRatioDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqUpdateStatusDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqWholeOrSlotRatioDto;
import cn.com.talrevex.tuia.pangea.center.api.req.openweb.PgPlanSlotRatioReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspFlowBaseDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspShieldFlowDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspWholeOrSlotRatioDto;

@AdvancedFeignClient
public interface RemoteAppSlotFlowService {

    /**
     * Test slot list rows come back as RspFlowBaseDto inside a PageResultDto.
     */
    PageResultDto<RspFlowBaseDto> selectTestSlotListPage(ReqFlowBaseByPageDto reqFlowBaseByPageDto);

    PageResultDto<RspShieldFlowDto> selectShieldSlotListPage(ReqShieldFlowDto reqFlowBaseByPageDto);

    /**
     * The whole and partial ratio queries share one request type and one response type.
     */
    RspWholeOrSlotRatioDto selectTestWholeSlotRatio(ReqWholeOrSlotRatioDto wholeOrSlotRatioDto);

    RspWholeOrSlotRatioDto selectTestSomeSlotRatio(ReqWholeOrSlotRatioDto wholeOrSlotRatioDto);

    /**
     * Write calls here return an Integer result rather than a DubboResult.
     */
    Integer updateRatio(ReqUpdateRatioDto reqUpdateRatioDto);

    Integer addOrUpdateStatus(ReqUpdateStatusDto reqUpdateStatusDto);

    /**
     * Removing a shield takes the same ReqUpdateStatusDto as addOrUpdateStatus, and so does
     * uploadBatchShieldList below.
     */
    Integer removeTestAppSlotShield(ReqUpdateStatusDto reqUpdateStatusDto);


    /**
     * 投放平台探针开关过滤
     */
    Integer getRatioBySlotIdAndActivityId(PgPlanSlotRatioReq pgPlanSlotRatioReq);

    /**
     * 批量媒体开关
     * @param reqUpdateStatusDto
     * @return
     */
    Integer uploadBatchShieldList(ReqUpdateStatusDto reqUpdateStatusDto);
}

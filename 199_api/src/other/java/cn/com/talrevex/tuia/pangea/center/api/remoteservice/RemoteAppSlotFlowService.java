/*
 * Declares the remote client contract for bringing traffic onto app ad slots. It covers paged
 * lists of test slots and shielded slots, whole and partial diversion ratio lookups, ratio
 * updates, and adding, removing or batch-uploading shield entries. Most writes return a bare
 * Integer, but updateRatio wraps its result in DubboResult and updateAddTypeByAppIds returns a
 * boolean, so callers must read each result by its own type.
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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 代理层的流量引进逻辑
 */
@AdvancedFeignClient
public interface RemoteAppSlotFlowService {

    // 查询列表页信息
    PageResultDto<RspFlowBaseDto> selectTestSlotListPage(ReqFlowBaseByPageDto reqFlowBaseByPageDto);

    // 查询列表页屏蔽信息
    PageResultDto<RspShieldFlowDto> selectShieldSlotListPage(ReqShieldFlowDto reqShieldFlowDto);

    // 查询全量引流的信息
    RspWholeOrSlotRatioDto selectTestWholeSlotRatio(ReqWholeOrSlotRatioDto req);

    // 查询部分引流的信息
    RspWholeOrSlotRatioDto selectTestSomeSlotRatio(ReqWholeOrSlotRatioDto req);

    // 更新引流的比例
    DubboResult<Integer> updateRatio(ReqUpdateRatioDto dto);

    // 添加或者更新屏蔽广告位
    Integer addOrUpdateStatus(ReqUpdateStatusDto dto);

    // 过期sdk支持屏蔽
    Integer removeTestAppSlotShield(ReqUpdateStatusDto dto);

    // 广告位引流比例获取
    Integer getRatioBySlotIdAndActivityId(PgPlanSlotRatioReq planSlotRatioReq);

    // 批量新增屏蔽广告位
    Integer uploadBatchShieldList(ReqUpdateStatusDto dto);

    /**
     * Returns nothing, so the caller gets no count or status back from this batch call.
     */
    void dealBatchShieldList(List<Long> appIdList);

    /**
     * Applies one type value to every id in the list and reports the outcome as a boolean rather
     * than the Integer used by the other writes.
     */
    boolean updateAddTypeByAppIds(Integer type, List<Long> adSpaceIds);
}

/*
 * Declares the queries and commands for flow applications. findFlowApplyComp pages
 * FlowApplyCompRsp rows, findFlowApplyRecodes pages FlowApplyRecodeDto records, and
 * insertAppApplyFlows saves a FlowApplyReq and returns a FlowApplyRecodeDto. FlowApplyDeatilDto
 * rows are reached either through findFlowApplyDetails with a request filter or through
 * listFlowApplyDetail with a single applyId. pushQueueByApplyId also takes an applyId.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.FlowApplyDeatilDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.FlowApplyRecodeDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.TuiaAppDiDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.req.FlowApplyCopmReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.req.FlowApplyDetailReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.req.FlowApplyRecodeReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.req.FlowApplyReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.media.rsp.FlowApplyCompRsp;

import java.util.List;

/**
 * pushQueueByApplyId returns a boxed Boolean and the other calls return objects or collections, so
 * a null result is distinct from false or from an empty list.
 */
@AdvancedFeignClient
public interface RemoteFlowApplyService {

    /**
     * 查询申请比例列表
     * @param flowApplyReq
     * @return
     */
    PageResultDto<FlowApplyCompRsp> findFlowApplyComp(FlowApplyCopmReq flowApplyReq);


    /**
     * 查询申请记录列表
     * @param flowApplyRecodeReq
     * @return
     */
    PageResultDto<FlowApplyRecodeDto> findFlowApplyRecodes(FlowApplyRecodeReq flowApplyRecodeReq);

    /**
     * 查询申请详情列表
     * @param flowApplyDetailReq
     * @return
     */
    List<FlowApplyDeatilDto> findFlowApplyDetails(FlowApplyDetailReq flowApplyDetailReq);

    /**
     * 保存产品申请
     *
     * @param flowApplyReq
     */
    FlowApplyRecodeDto insertAppApplyFlows(FlowApplyReq flowApplyReq);

    /**
     * 查询指定应用今日的统计数据
     */
    List<TuiaAppDiDto> listAppTodayCountData(List<Long> appIds);

    /**
     * 查询比例申请记录明细
     * @param applyId
     * @return
     */
    List<FlowApplyDeatilDto> listFlowApplyDetail(Long applyId);

    /**
     * 根据申请ID，push对应的应用到消息队列
     * @param applyId
     * @return
     */
    Boolean pushQueueByApplyId(Long applyId);

}

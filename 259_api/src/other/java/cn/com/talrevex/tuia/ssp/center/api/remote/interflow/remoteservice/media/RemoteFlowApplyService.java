/*
 * Declares the remote contract for app traffic-sharing applications, with Chinese doc comments on
 * each method. Paged queries take a request object and return a PageResultDto of totals or
 * application records. Detail lookups work from a request object or a single application id. The
 * other calls create an application, read today's traffic use for a list of app ids, push an
 * application onto a queue by id, and read a cached flag. Boolean results are boxed, so callers
 * should handle a null result.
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
 * The Feign client annotation makes each method a call to a remote service rather than to local
 * code.
 */
@AdvancedFeignClient
public interface RemoteFlowApplyService {
    
    /**
     * 获取APP流量共享申请总量
     */
    PageResultDto<FlowApplyCompRsp> findFlowApplyComp(FlowApplyCopmReq req);
    
    /**
     * 获取App申请流量记录
     */
    PageResultDto<FlowApplyRecodeDto> findFlowApplyRecodes(FlowApplyRecodeReq req);
    
    /**
     * 获取App申请流量详情
     */
    List<FlowApplyDeatilDto> findFlowApplyDetails(FlowApplyDetailReq req);
    
    /**
     * 新增App申请流量
     */
    FlowApplyRecodeDto insertAppApplyFlows(FlowApplyReq req);

    /**
     * 根据应用Id，查询当前应用的当天数据流量的消耗
     * @param list  入参的应用Ids
     */
    List<TuiaAppDiDto> listAppTodayCountData(List<Long> list);

    /**
     * 根据申请Id，查询应用APP的申请流量数据
     */
    List<FlowApplyDeatilDto> listFlowApplyDetail(Long applyId);

    /**
     * 根据applyId推送检索引擎，去执行推送动作
     */
    Boolean pushQueueByApplyId(Long applyId);

    /**
     *  查询是否排序激励
     * @return true : 需要      false：不需要
     */
    Boolean queryDistributionFlowFlagByCache(Long applyId);
}

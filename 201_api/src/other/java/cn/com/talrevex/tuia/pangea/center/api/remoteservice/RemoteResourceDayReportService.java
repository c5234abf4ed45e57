/*
 * Declares the remote calls for resource placement daily reports: paged list queries built from a
 * report request or from app export statistics, stopping delivery on a placement, and reading a
 * sub-plan's test group detail. Each call takes a single request object and returns a page, a
 * detail object or a Boolean flag. The deprecated slot-activity stop takes the same request type
 * as the current stop call.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqResourceExportStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ReqStopResource;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourcePercentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceReportReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceMediaReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourcePercentDetailRsp;

/**
 * Marked as a Feign client, so callers get a proxy that forwards each method to the remote service
 * instead of a local implementation.
 */
@AdvancedFeignClient
public interface RemoteResourceDayReportService {

    /**
     * 广告版位日报，查询列表数据
     * @param resourceReportReq
     * @return
     */
    PageResultDto<DayResourceReportRspList> selectDayReportList(ResourceReportReq resourceReportReq);

    /**
     * 获取App对应的版位数据
     *
     * @param req
     * @return
     */
    PageResultDto<DayResourceMediaReportRspList> selectAppData(ReqResourceExportStatistics req);

    /**
     * 版位投放停止
     * @param req 入参
     */
    Boolean stopResource(ReqStopResource req);

    /**
     * 广告位投放停止
     * @param queryVO 入参
     */
    @Deprecated
    Boolean stopSlotActivityResource(ReqStopResource queryVO);

    /**
     * 获取子计划实验组详细
     * @param req
     * @return
     */
    ResourcePercentDetailRsp getPercentDetail(ResourcePercentDetailReq req);
}

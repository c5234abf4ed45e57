/*
 * Declares the remote client for resource experiments. It returns paged key and media reports,
 * stops slot-group resources, and reads or saves a group's percentage detail. Both percentage
 * calls take ResourcePercentDetailReq, so one request type carries both the lookup and the save.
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

@AdvancedFeignClient
public interface RemoteResourceDayReportService {


    /**
     * key报表
     *
     * @param resourceReportReq
     * @return
     */
    PageResultDto<DayResourceReportRspList> selectDayReportList(ResourceReportReq resourceReportReq);

    /**
     * 媒体报表
     *
     * @param reqAppStatistics
     * @return
     */
    PageResultDto<DayResourceMediaReportRspList> selectAppData(ReqResourceExportStatistics reqAppStatistics);

    /**
     * 停止流量组资源
     *
     * @param reqStopResource
     * @return
     */
    Boolean stopResource(ReqStopResource reqStopResource);


    /**
     * 停止流量组一方多方资源
     *
     * @param reqStopResource
     * @return
     */
    @Deprecated
    Boolean stopSlotActivityResource(ReqStopResource reqStopResource);

    /**
     * 获取对应实验的流量组占比
     *
     * @param detailReq
     * @return
     */
    ResourcePercentDetailRsp getPercentDetail(ResourcePercentDetailReq detailReq);

    /**
     * 新增或更新流量组占比
     *
     * @param percentAdd
     * @return
     */
    Boolean addPercent(ResourcePercentDetailReq percentAdd);
}

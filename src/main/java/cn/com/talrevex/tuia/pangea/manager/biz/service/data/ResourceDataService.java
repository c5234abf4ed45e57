/*
 * Contract for resource-level reports. It covers paged day and per-app listings, CSV-style exports
 * written straight into an HTTP response, stopping a resource, and reading and writing its
 * percentage setting. Actions return Boolean, while exports return nothing.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.data;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqResourceExportStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ReqStopResource;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourcePercentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceReportReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceMediaReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourcePercentDetailRsp;

import javax.servlet.http.HttpServletResponse;

public interface ResourceDataService {

    /**
     * Implementations write the export into the given response instead of returning data.
     */
    void exportResourceData(HttpServletResponse response, ReqResourceExportStatistics req);

    void exportAppResourceData(HttpServletResponse response, ReqResourceExportStatistics req);

    /**
     * Paged day report for resources, taking a ResourceReportReq.
     */
    PageResultDto<DayResourceReportRspList> selectDayReportList(ResourceReportReq req);

    /**
     * Paged per-app resource data; it takes the same request type as the exports.
     */
    PageResultDto<DayResourceMediaReportRspList> selectAppData(ReqResourceExportStatistics req);

    Boolean stopResource(ReqStopResource req);

    /**
     * Reads the percentage setting that addPercent writes, using the same request type.
     */
    ResourcePercentDetailRsp getPercentDetail(ResourcePercentDetailReq req);

    Boolean addPercent(ResourcePercentDetailReq req);
}

/*
 * Declares the remote client for day-level report queries, grouped by request type.
 * ReqReportByPage and ReqAppStatistics drive the general and per-app reports.
 * ReqResourceExportStatistics drives four resource kinds (buoy, intercept, layer and plugin), each
 * with a day and a non-day query that is further split into an overall and a per-app variant.
 * Paged calls return PageResultDto, and the rest return plain lists.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqAppStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqReportByPage;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqResourceExportStatistics;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.BuoyAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.BuoyReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.InterceptAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.InterceptReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.LayerAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.LayerReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.PluginAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.PluginReportRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDayReportService {

    /**
     * Takes the paged request type but returns a plain List, unlike selectDayReportListNew.
     */
    List<DayReportRsp> selectDayReport(ReqReportByPage reqReportByPage);

    /**
     * Returns slot ids for the same app-statistics request that the app queries below take.
     */
    List<Long> getSlotIds(ReqAppStatistics reqAppStatistics);

    PageResultDto<DayAppReportRsp> selectAppData(ReqAppStatistics reqAppStatistics);

    /**
     * Shares request and page result types with selectAppData, so callers can switch between the
     * two without changing arguments.
     */
    PageResultDto<DayAppReportRsp> selectAppDataV1(ReqAppStatistics reqAppStatistics);

    List<DayReportRsp> selectDayReportData(ReqReportByPage reqReportByPage);

    /**
     * The V1 day and report queries take ReqAppStatistics, whereas selectDayReportData takes
     * ReqReportByPage, so moving to V1 means building a different request.
     */
    List<DayReportRsp> selectDayReportDataV1(ReqAppStatistics reqAppStatistics);

    List<DayReportRsp> selectReportDataV1(ReqAppStatistics reqAppStatistics);

    /**
     * Wraps DayReportRspList rows in a PageResultDto, which makes it the paged counterpart of the
     * list-returning day report queries.
     */
    PageResultDto<DayReportRspList> selectDayReportListNew(ReqReportByPage reqReportByPage);

    /**
     * For each resource kind, the day and non-day queries share request and row types, and the
     * per-app variants swap in the App row type.
     */
    List<BuoyReportRsp> selectDayBuoyData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<BuoyReportRsp> selectBuoyData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<BuoyAppReportRsp> selectAppDayBuoyData(ReqResourceExportStatistics reqAppStatistics);

    List<BuoyAppReportRsp> selectAppBuoyData(ReqResourceExportStatistics reqAppStatistics);

    List<InterceptReportRsp> selectDayInterceptData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<InterceptReportRsp> selectInterceptData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<InterceptAppReportRsp> selectAppDayInterceptData(ReqResourceExportStatistics reqAppStatistics);

    List<InterceptAppReportRsp> selectAppInterceptData(ReqResourceExportStatistics reqAppStatistics);

    List<LayerReportRsp> selectDayLayerData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<LayerReportRsp> selectLayerData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<LayerAppReportRsp> selectAppDayLayerData(ReqResourceExportStatistics reqAppStatistics);

    List<LayerAppReportRsp> selectAppLayerData(ReqResourceExportStatistics reqAppStatistics);

    List<PluginReportRsp> selectDayPluginData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<PluginReportRsp> selectPluginData(ReqResourceExportStatistics reqResourceExportStatistics);

    List<PluginAppReportRsp> selectAppDayPluginData(ReqResourceExportStatistics reqAppStatistics);

    List<PluginAppReportRsp> selectAppPluginData(ReqResourceExportStatistics reqAppStatistics);
}

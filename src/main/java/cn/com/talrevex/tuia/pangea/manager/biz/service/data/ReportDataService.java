/*
 * Contract for daily report queries, app statistics, percentage settings, and stopping slots or
 * activities. Some queries return plain lists and others return paged results. Each query has its
 * own request type: ReqDayReportByPage for day reports, ReqAppStatistics for app data,
 * PrecentDetailReq for percentages, and ReqStopSlot or ReqStopActivity for stop actions.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.data;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.PrecentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqAppStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopSlot;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspPrecentDetail;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.ReqDayReportByPage;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ReportDataService {
    /**
     * Only this method declares checked exceptions, so callers must handle MediaManagerException,
     * ExecutionException and InterruptedException.
     */
    List<DayReportRsp> selectDayReport(ReqDayReportByPage req)  throws MediaManagerException,ExecutionException, InterruptedException;

    List<DayReportRsp> selectDayReportList(ReqDayReportByPage req);

    List<DayReportRsp> selectExportDateList(ReqDayReportByPage req);

    List<DayReportRsp> getAppDataV1(ReqAppStatistics req);

    List<DayReportRsp> getDayAppDataV1(ReqAppStatistics req);

    /**
     * Paged app statistics, as opposed to the plain lists returned by getAppDataV1 and
     * getExportAppData.
     */
    PageResultDto<DayAppReportRsp> getAppData(ReqAppStatistics req);

    /**
     * Paged form of the day report, with items of type DayReportRspList.
     */
    PageResultDto<DayReportRspList> selectDayReportListNew(ReqDayReportByPage req);

    void stopActivity(ReqStopActivity req);

    /**
     * Writes a percentage setting; getPrecentDetail reads it back with the same request type.
     */
    void addPrecent(PrecentDetailReq req);

    RspPrecentDetail getPrecentDetail(PrecentDetailReq req);

    /**
     * Takes the same request type as stopSlotActivity, which stops delivery for the slot in one
     * step.
     */
    void stopSlot(ReqStopSlot req);

    /**
     * 广告位一键停止投放
     */
    void stopSlotActivity(ReqStopSlot req);

    List<DayAppReportRsp> getExportAppData(ReqAppStatistics req);

}

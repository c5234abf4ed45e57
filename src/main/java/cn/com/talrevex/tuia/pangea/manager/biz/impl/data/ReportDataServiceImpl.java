/*
 * Translates manager-side report requests into center-side request objects and forwards them to
 * the remote day-report and activity services. Day-report queries copy the incoming request with
 * BeanUtils and then set the id fields that need conversion: a comma-separated id string, a single
 * parsed id, or the test-activity ids looked up by plan. App statistics queries first ask the
 * remote report service for slot ids and store them on the same request before querying it. Paged
 * app data is also enriched through AppAndSlotService. The two export methods split a multi-day
 * range into one-day windows, rewrite the request for each day and concatenate the per-day
 * results.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.tuia.pangea.center.api.constant.PlanActivityTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteActivityService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteDayReportService;
import cn.com.talrevex.tuia.pangea.center.api.req.PrecentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqAppStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqReportByPage;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopActivity;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqStopSlot;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspPrecentDetail;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.ReqDayReportByPage;
import cn.com.talrevex.tuia.pangea.manager.biz.service.appslot.AppAndSlotService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.data.ReportDataService;
import cn.com.talrevex.tuia.pangea.manager.common.utils.DateUtil;
import cn.com.talrevex.tuia.ssp.center.api.tool.GetEndOfDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportDataServiceImpl implements ReportDataService {

    /**
     * Instance logger used by getResultFromFuture; the static log field below is a separate logger
     * for the same class.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private RemoteDayReportService remoteDayReportService;
    @Resource
    private RemoteActivityService remoteActivityService;

    @Autowired
    private AppAndSlotService mAppAndSlotService;

    private static final Logger log = LoggerFactory.getLogger(ReportDataServiceImpl.class);

    /**
     * Copies matching properties, then sets activityIds from the comma-separated
     * duizhaoActivityId, so a blank value sends an empty list rather than null. The export method
     * calls this once per day with the window already narrowed.
     */
    @Override
    public List<DayReportRsp> selectDayReport(ReqDayReportByPage reqDayReportByPage) {
        ReqReportByPage req = new ReqReportByPage();
        BeanUtils.copyProperties(reqDayReportByPage, req);
        List<Long> ids = numberStringToLongList(reqDayReportByPage.getDuizhaoActivityId());
        req.setActivityIds(ids);
        List<DayReportRsp> result = remoteDayReportService.selectDayReportData(req);

        return result;

    }

    /**
     * Unlike selectDayReport, duizhaoActivityId is parsed here as one Long, so a comma-separated
     * value throws NumberFormatException; when it is blank no id is set here.
     */
    @Override
    public PageResultDto<DayReportRspList> selectDayReportListNew(ReqDayReportByPage reqDayReportByPage) {
        ReqReportByPage req = new ReqReportByPage();
        BeanUtils.copyProperties(reqDayReportByPage, req);
        if (StringUtils.isNotBlank(reqDayReportByPage.getDuizhaoActivityId())) {
            req.setDuizhaoActivityId(Long.valueOf(reqDayReportByPage.getDuizhaoActivityId()));
        }
        return remoteDayReportService.selectDayReportListNew(req);
    }


    /**
     * Splits on commas without trimming: "12,34" gives [12, 34], "12," gives [12] because split
     * drops trailing empty strings, and "12, 34" or "12,,34" throws NumberFormatException. Null or
     * blank input yields an empty mutable list.
     */
    private List<Long> numberStringToLongList(String numberString) {
        List<Long> list = new ArrayList<>();
        if (StringUtils.isBlank(numberString)) {
            return list;
        }
        String[] array = numberString.split(",");
        for (String s : array) {
            list.add(Long.valueOf(s));
        }
        return list;
    }

    /**
     * 根据计划id获取活动ID
     *
     * @param planId 计划id
     */
    private List<Long> getActivityIdsByPlanIdAndType(Long planId, Integer type, Long duizhaoId) {
        // Without a plan id the remote service is not called and an empty list is returned;
        // otherwise the result is whatever the remote lookup returns for that plan, type and
        // duizhao id.
        List<Long> ids = new ArrayList<>();
        if (Objects.nonNull(planId)) {
            ReqActivity req = new ReqActivity();
            req.setPlanId(planId);
            req.setType(type);
            req.setDuizhaoId(duizhaoId);
            ids = remoteActivityService.getActivityIdsByPlanId(req);
        }
        return ids;
    }

    /**
     * Only the plan's test activity ids are added on top of the copied properties, and no duizhao
     * id is passed to the lookup.
     */
    @Override
    public List<DayReportRsp> selectDayReportList(ReqDayReportByPage reqDayReportByPage) {
        ReqReportByPage req = new ReqReportByPage();
        BeanUtils.copyProperties(reqDayReportByPage, req);

        //设置测试活动
        List<Long> test = getActivityIdsByPlanIdAndType(reqDayReportByPage.getPlanId(),
                PlanActivityTypeEnum.TEST.getCode(), null);
        req.setTestActivityId(test);

        return remoteDayReportService.selectDayReport(req);
    }
    /**
     * Returns DateUtil.daysBetween of the two day dates; the Integer is unboxed, so a null from it
     * would throw NullPointerException. The export methods add 1 to this for an inclusive day
     * count.
     */
    public static int getStartEndDay(String startTime,String endTime){
        Date start = DateUtil.getDayDate(startTime);
        Date end = DateUtil.getDayDate(endTime);
        Integer day = DateUtil.daysBetween(start, end);
        return day;
    }

    /**
     * Parses the leading yyyy-MM-dd part, adds a days of 86,400,000 ms each and formats back to
     * yyyy-MM-dd, dropping any time part; a=2 shifts by 172,800,000 ms. Any exception, including a
     * null argument or unparsable text, returns an empty string.
     */
    public String addDay(String today,Integer a)   {
        //设置转换的日期格式
        SimpleDateFormat f=new SimpleDateFormat("yyyy-MM-dd");
        try {
            Long time=f.parse(today).getTime();
            Long tian=a*24L*60*60*1000;
            Date d = new Date(time+tian);
            return f.format(d);
        } catch (Exception e) {
            return "";
        }

    }
    /**
     * getSlotIds must run first: it fills req.slotIds, and the same request object is then passed
     * to the query.
     */
    @Override
    public List<DayReportRsp> getDayAppDataV1(ReqAppStatistics req) {
        getSlotIds(req);
        List<DayReportRsp> rsp = remoteDayReportService.selectDayReportDataV1(req);
        return rsp;
    }

    @Override
    public List<DayReportRsp> getAppDataV1(ReqAppStatistics req) {
        getSlotIds(req);
        List<DayReportRsp> rsp = remoteDayReportService.selectReportDataV1(req);
        return rsp;
    }

    /**
     * Slot ids are resolved onto the request before the paged query; fillAppData runs only on a
     * non-null result with a non-empty list, and the remote result is returned as is, null
     * included.
     */
    @Override
    public PageResultDto<DayAppReportRsp> getAppData(ReqAppStatistics req) {
        getSlotIds(req);
        // 先走统计去拿统计数据
        PageResultDto<DayAppReportRsp> reportRsps = remoteDayReportService.selectAppDataV1(req);
        if (Objects.nonNull(reportRsps) && CollectionUtils.isNotEmpty(reportRsps.getList())) {
            mAppAndSlotService.fillAppData(reportRsps.getList());
        }
        return reportRsps;
    }

    /**
     * Waits at most 5 seconds; an interrupt, a timeout or an exception thrown inside the future is
     * logged as a warning and turned into null, so callers must handle null.
     */
    protected <T> T getResultFromFuture(CompletableFuture<T> completedFuture) {
        try {
            return completedFuture.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            logger.warn("getResultFromFuture error:{}", e);
            return null;
        }
    }

    private CompletableFuture<Integer> asyncQueryAppStatisticsDataCount(ReqAppStatistics req) {
        return null;
    }

    /**
     * 获取广告位id并设置到请求中
     *
     * @param req 查询请求
     */
    private void getSlotIds(ReqAppStatistics req) {
        List<Long> slotIds = remoteDayReportService.getSlotIds(req);
        req.setSlotIds(slotIds);
    }

    /**
     * 获取计划下所有的广告位id
     *
     * @param planId 计划id
     */
    private List<Long> getAllSlotIdByPlanId(Long planId) {
        return remoteActivityService.getAllSlotIdByPlanId(planId);
    }

    /**
     * The status sent is always 32, whatever the caller put on the request.
     */
    @Override
    public void stopActivity(ReqStopActivity reqStopActivity) {
        reqStopActivity.setStatus(32);
        remoteActivityService.stopActivity(reqStopActivity);
    }

    @Override
    public void addPrecent(PrecentDetailReq req) {
        remoteActivityService.addPrecent(req);
    }

    @Override
    public RspPrecentDetail getPrecentDetail(PrecentDetailReq req) {
        return remoteActivityService.getPrecentDetail(req);
    }

    @Override
    public void stopSlot(ReqStopSlot req) {
        remoteActivityService.stopSlot(req);
    }

    @Override
    public void stopSlotActivity(ReqStopSlot req) {
        remoteActivityService.stopSlotActivity(req);
    }

    /**
     * GetEndOfDay turns the start time into the end of that day; if that equals the requested end,
     * one getAppData call answers the range. Otherwise, if daysBetween returns 2, days is 3 and
     * offsets 0, 1 and 2 are queried. Each pass rewrites req's start and end, so the caller's
     * request keeps the last day's window afterwards and slot ids are re-fetched per day.
     */
    @Override
    public List<DayAppReportRsp> getExportAppData(ReqAppStatistics req) {
        String starTime = req.getStartTime();
        String stTime = GetEndOfDay.getEndTime(starTime);
        List<DayAppReportRsp> list = new ArrayList<>();

        if(stTime.equals(req.getEndTime())){
            list = getAppData(req).getList();
            return list;
        }else{
            int days = getStartEndDay(stTime, req.getEndTime()) + 1;
            // If daysBetween returns -1 or less, days is at most 0, the loop is skipped and an
            // empty list is returned.
            if (days > 0) {
                for(int i = 0; i<days;i++){
                    // Offsets are added to the original start string, not the rewritten one, and
                    // addDay returns a date-only string, so later windows start at the bare date.
                    String nextStartDate = addDay(starTime, i);
                    String nextEnd = GetEndOfDay.getEndTime(nextStartDate);
                    req.setStartTime(nextStartDate);
                    req.setEndTime(nextEnd);
                    List<DayAppReportRsp> nextDaylist = getAppData(req).getList();
                    // Null or empty day lists are skipped rather than added.
                    if(CollectionUtils.isNotEmpty(nextDaylist)){
                        list.addAll(nextDaylist);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same one-day split as getExportAppData, but each day goes through selectDayReport, so
     * duizhaoActivityId is re-parsed on every pass and results are concatenated in day order.
     */
    @Override
    public List<DayReportRsp> selectExportDateList(ReqDayReportByPage req) {
        String starTime = req.getStartTime();
        String stTime = GetEndOfDay.getEndTime(starTime);
        List<DayReportRsp> list = new ArrayList<>();

        if(stTime.equals(req.getEndTime())){
            list = selectDayReport(req);
            return list;
        }else{
            int days = getStartEndDay(stTime, req.getEndTime()) + 1;
            if (days > 0) {
                for(int i = 0; i<days;i++){
                    String nextStartDate = addDay(starTime, i);
                    String nextEnd = GetEndOfDay.getEndTime(nextStartDate);
                    req.setStartTime(nextStartDate);
                    req.setEndTime(nextEnd);
                    List<DayReportRsp> nextDaylist = selectDayReport(req);
                    if(CollectionUtils.isNotEmpty(nextDaylist)){
                        list.addAll(nextDaylist);
                    }
                }
            }
        }
        return list;
    }
}

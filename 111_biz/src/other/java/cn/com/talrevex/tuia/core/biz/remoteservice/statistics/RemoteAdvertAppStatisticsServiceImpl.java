/*
 * Answers advert, app, agent and advertiser statistics queries for remote callers, mostly by
 * passing the request straight to one of five injected DAOs and wrapping the result in a
 * DubboResult success. The paged advert query counts rows first and fetches them only when the
 * page can hold data. The app daily query joins the day-level table with real-time rows when the
 * range reaches today. It rewrites the request's end date between the two DAO calls and can then
 * sum the rows per app id. Several methods return plain lists: they catch any exception, log it
 * and return an empty list instead of a failure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.DwsAdvertTimesDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertAppStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertAppStatisticsService {

    /**
     * Source for the app-level amount, summary and list queries.
     */
    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    /**
     * Day-level table read by getAppDailyData before today's real-time rows are merged in.
     */
    @Autowired
    private DwAdvertStatisticsDayDAO dwAdvertStatisticsDayDAO;

    /**
     * Day table behind the agent, account, advertiser and advert id lookups.
     */
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    /**
     * Backs the advert statistics, daily data and group-by-advert queries.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * Real-time app data, used for today's rows in getAppDailyData and by selectRealTimeData.
     */
    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    @Override
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        // Direct pass-through; getAdvertStatisticsByAdvertNameCount gives the matching count for
        // the same request type.
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req));
    }

    @Override
    public DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req));
    }

    @Override
    public DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req) {
        // Counting first lets the row query be skipped when nothing exists or when rowStart lies
        // beyond the total; for example a total of 25 with rowStart 30 returns an empty list while
        // still reporting 25.
        int totalAmount = dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req);
        List<AdvertStatisticsRsp> advertDataList = new ArrayList<AdvertStatisticsRsp>();
        if(totalAmount > 0 && totalAmount >=req.getRowStart()){
            //分页获取数据列表
            advertDataList = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req);
        }
        // The PageDto gets the full total, not the number of rows on this page, together with the
        // page size.
        return DubboResult.successResult(new PageDto<AdvertStatisticsRsp>(totalAmount, advertDataList, req.getPageSize()));
    }

    @Override
    public DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getDailyData(req));
    }

    @Override
    public DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getDailyDataAmount(req));
    }

    @Override
    public DubboResult<Integer> getAppDataAmount(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.getAppDataAmount(req));
    }

    @Override
    public DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq req) {
        // Returns one summary row for the request rather than a list.
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.selectAppCountData(req));
    }

    @Override
    public DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.getAppData(req));
    }

    @Override
    public DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req) {
        // Formatting and then parsing today's date drops the time of day, so the after and equals
        // checks below compare whole days.
        String todayStr = DateUtils.getDayStr(new Date());
        Date today = DateUtils.getDayDate(todayStr);
        Date endDate = DateUtils.getDayDate(req.getEndDate());
        // An end date later than today is clamped to today's day string, on the caller's own
        // request object.
        if(endDate.after(today)){
            req.setEndDate(todayStr);
        }
        // Keeps the clamped end date so it can be put back after the day-table query.
        String reqEndDate = req.getEndDate();
        // When the range ends today, the day table is read only up to yesterday, because today's
        // figures are taken from the real-time DAO below.
        if(todayStr.equals(req.getEndDate())){
            String endBeforeToday = DateUtils.getDayStr(DateUtils.daysAddOrSub(today, -1));
            req.setEndDate(endBeforeToday);
        }
        List<GetAppDataRsp> appDataRsps = dwAdvertStatisticsDayDAO.getAppDailyData(req);
        // Restoring the end date makes the next check see today again, and the real-time query
        // receives the original end date rather than yesterday.
        req.setEndDate(reqEndDate);
        if(todayStr.equals(req.getEndDate())){
            // Today's real-time rows are appended after the day-table rows.
            List<GetAppDataRsp> todayDataRsps = advertAppRealTimeDataDAO.selectRealTimeData(req);
            appDataRsps.addAll(todayDataRsps);
            // Rows are merged per app id only when the range reaches today and the export type is
            // null or 0. Other export types keep the separate day and real-time rows, and a range
            // ending before today is returned as the day table gave it.
            if(req.getExportType() == null || req.getExportType() ==0 ){
                appDataRsps = groupByAppId(appDataRsps);
            }
        }
        return DubboResult.successResult(appDataRsps);
    }

    /**
     * 按应用id汇总数据
     */
    private List<GetAppDataRsp> groupByAppId(List<GetAppDataRsp> appDataRsps) {
        // Collectors.groupingBy buckets the rows by app id and throws if any row has a null app
        // id. The returned list follows the map's iteration order, not the input order.
        Map<Long, List<GetAppDataRsp>> todayDataMap = appDataRsps.stream().collect(Collectors.groupingBy(GetAppDataRsp::getAppId));
        List<GetAppDataRsp> appDataRspsNew = Lists.newArrayListWithCapacity(appDataRsps.size());
        todayDataMap.forEach((appId,list) -> {
            long consumeTotal = 0L;
            long clickCount = 0L;
            long efClickCount = 0L;
            long exposureCount = 0L;
            long launchCount = 0L;
            long visitPvCount = 0L;
            long effectPvCount = 0L;
            // visitPv and effectPv may be null and count as zero, so rows with visitPv 10 and null
            // give 10. The other five counters are added without a null check.
            for (GetAppDataRsp getAppDataRsp : list) {
                consumeTotal += getAppDataRsp.getConsumeTotal();
                clickCount += getAppDataRsp.getClickCount();
                efClickCount += getAppDataRsp.getEfClickCount();
                exposureCount += getAppDataRsp.getExposureCount();
                launchCount += getAppDataRsp.getLaunchCount();
                visitPvCount += getAppDataRsp.getVisitPv() == null ? 0L : getAppDataRsp.getVisitPv();
                effectPvCount += getAppDataRsp.getEffectPv() == null ? 0L : getAppDataRsp.getEffectPv();
            }
            // The merged row carries only the seven sums and the app id; no other field of the
            // source rows is copied.
            GetAppDataRsp appDataRsp = new GetAppDataRsp();
            appDataRsp.setConsumeTotal(consumeTotal);
            appDataRsp.setClickCount(clickCount);
            appDataRsp.setEfClickCount(efClickCount);
            appDataRsp.setExposureCount(exposureCount);
            appDataRsp.setLaunchCount(launchCount);
            appDataRsp.setVisitPv(visitPvCount);
            appDataRsp.setEffectPv(effectPvCount);
            appDataRsp.setAppId(appId);
            appDataRspsNew.add(appDataRsp);
        });
        return appDataRspsNew;
    }

    @Override
    public DubboResult<Integer> countAppDailyData(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertStatisticsDayDAO.countAppDailyData(req));
    }

    @Override
    public DubboResult<Integer> getAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds){
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertDataAmountByDaily(startTime, endTime, advertIds));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAgentId(Date startDate, Date endDate , Long agentId ) {
        // The shared helper is called with a null effective main type.
        return DubboResult.successResult(getAdvertDataByAgentIdAndMainType(startDate,endDate,agentId,null));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId, Date startDate, Date endDate) {
        return DubboResult.successResult(getAdvertDataByAccountIdAndMainType(accountId, startDate, endDate,null));
    }

    public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date startDate, Date endDate, Long agentId,Integer effectiveMainType) {
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAgentId(startDate,endDate,agentId,effectiveMainType);
    }

    public List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId, Date startDate, Date endDate,Integer effectiveMainType) {
        // The DAO's fourth argument is always null here, and the main type goes in as the fifth.
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAccountId(accountId,startDate,endDate,null,effectiveMainType);
    }

    @Override
    public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getAdvertiserDataAmount(req));
    }

    @Override
    public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getAdvertiserData(req));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getByAdvertIds(advertIds, startDate, endDate));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto getAdvertStatisDataDto){
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDailyDateByPage(getAdvertStatisDataDto));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectListByAdvertIds(reqGetAdvertStatisDataDto));
    }

    @Override
    public DubboResult<Integer> getNumOfConsumeAdvertiser(Long agentId) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectNumOfConsumeAdvertiser(agentId));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDuiabaItemDailyDataByIds(reqGetAdvertStatisDataDto));
    }

    @Override
    public DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertStatisticsByIds(req));
    }

    @Override
    public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
        // Any exception is logged at info level and becomes an empty list, so callers cannot tell
        // a failed query from one that found no valid adverts.
        try {
            return dwAdverTimesDAO.getValidAdvertIds(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertDiagnosticService.selectByAdvertIdsAndDt error,req=[{}], error={}", req, e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto queryDto) {
        // DateUtils.getDayDate cuts both dates to their day, which changes the caller's DTO before
        // it is copied into the query object.
        queryDto.setStartDate(DateUtils.getDayDate(queryDto.getStartDate()));
        queryDto.setEndDate(DateUtils.getDayDate(queryDto.getEndDate()));
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto, AdvertStatisticsQuery.class);
        // A null or empty advert id list returns an empty list without calling the DAO.
        if (CollectionUtils.isEmpty(advertStatisticsQuery.getAdvertIds())) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(dwAdverTimesDAO.listGroupByAdvert(advertStatisticsQuery), DwsAdvertTimesDayDto.class);
    }

    @Override
    public List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto queryDto) {
        // This method does no day truncation and no empty-id check; the DTO is copied and queried
        // as given.
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto, AdvertStatisticsQuery.class);
        return BeanTranslateUtil.translateListObject(dwAdverTimesDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery), DwsAdvertTimesDayDto.class);
    }

    @Override
    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req) {
        // Same pattern as getValidAdvertIds: errors are logged and turned into an empty list.
        try {
            return advertAppRealTimeDataDAO.selectRealTimeData(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectRealTimeData error,req=[{}], error={}", req, e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        try {
            // BeanUtils.copyList copies the DAO rows into GetAdvertiserDataRsp. On any exception
            // the inputs are logged and an empty list is returned.
            return BeanUtils.copyList(dwAdvertItemAgentDayDAO.selectAdvertDataByAgentIds(startDate, endDate, agentIds), GetAdvertiserDataRsp.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectAdvertDataByAgentIds error, startDate=[{}], endDate=[{}], agentIds=[{}]",
                    startDate, endDate, agentIds, e);
            return Lists.newArrayList();
        }
    }
}

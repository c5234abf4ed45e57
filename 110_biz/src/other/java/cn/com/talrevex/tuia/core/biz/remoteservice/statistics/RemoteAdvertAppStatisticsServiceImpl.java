/*
 * Serves advert statistics to remote callers, mostly by passing each request straight to one of
 * several daily-statistics DAOs and wrapping the result in a DubboResult. A few methods do more.
 * They merge historical rows with real-time rows for today and aggregate them per app. Or they
 * split adverts by advert type, query type-3 (encourage) adverts separately and blend in counts
 * from the encourage effect table for dates up to CenterConstant.ENC_LIMIT_DATE. Several helpers
 * mutate the request or query object they receive, such as advert ids and end dates, so the order
 * of calls inside a method matters.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.DwsAdvertTimesDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAdvertDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.CenterConstant;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a Spring REST controller and implements the remote statistics interface; the logger
 * used in the catch blocks is inherited from RemoteBaseService.
 */
@RestController
public class RemoteAdvertAppStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertAppStatisticsService {

    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    @Autowired
    private DwAdvertStatisticsDayDAO dwAdvertStatisticsDayDAO;

    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    /**
     * Effect-table counts for type-3 adverts, consulted only for dates on or before
     * CenterConstant.ENC_LIMIT_DATE.
     */
    @Autowired
    private EncourageAdvertDataDayDAO encourageAdvertDataDayDAO;

    /**
     * Main source for per-advert daily statistics, and also used to group type 1/2 and type 3
     * adverts in the listGroupBy methods.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountService accountService;

    /**
     * Supplies today's real-time per-app and per-hour figures that the day tables do not yet hold.
     */
    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;

    @Override
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req));
    }

    @Override
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertNameNoOrder(req));
    }


    @Override
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertids) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertYesterdayStatisticsByAdvertIds(advertids));
    }

    @Override
    public DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req));
    }

    @Override
    public DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req) {
        // The count runs first so the page object always carries the total, even when the
        // requested page lies past the end. For example, with 25 matching rows and rowStart 30,
        // the list stays empty but the total is still 25.
        int totalAmount = dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req);
        List<AdvertStatisticsRsp> advertDataList = new ArrayList<>();
        // Skips the row query when nothing matches or the start offset is beyond the total.
        if (totalAmount > 0 && totalAmount >= req.getRowStart()) {
            advertDataList = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req);
        }
        return DubboResult.successResult(new PageDto<>(totalAmount, advertDataList, req.getPageSize()));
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
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.selectAppCountData(req));
    }

    @Override
    public DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.getAppData(req));
    }

    /**
     * Builds per-app daily rows for one advert by reading history from the day table up to
     * yesterday and, when the range reaches today, appending real-time rows. The request object is
     * changed along the way: its end date and activity type are set. Example: with a range ending
     * tomorrow, the end is clamped to today, history is read up to yesterday, and today's rows
     * come from the real-time service.
     */
    @Override
    public DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req) {
        // 如果有当天的数据，需要兼容一下
        // 1. 先获取当前之前的历史数据
        String todayStr = DateUtils.getDayStr(new Date());
        // Converting the formatted day back to a Date drops the time of day, so the after() check
        // compares whole days.
        Date today = DateUtils.getDayDate(todayStr);
        Date endDate = DateUtils.getDayDate(req.getEndDate());
        // 如果结束时间大于今天日期，则查询截止到今天
        if (endDate.after(today)) {
            req.setEndDate(todayStr);
        }
        // Keeps the clamped end date so it can be restored after the history query temporarily
        // moves it back one day.
        String reqEndDate = req.getEndDate();
        // 如果结束时间为今天则查询昨天的历史数据
        if (todayStr.equals(req.getEndDate())) {
            String endBeforeToday = DateUtils.getDayStr(DateUtils.daysAddOrSub(today, -1));
            req.setEndDate(endBeforeToday);
        }
        List<GetAppDataRsp> appDataRsps = dwAdvertStatisticsDayDAO.getAppDailyData(req);

        // 2. 尝试获取当天的数据
        if (req.getActivityType() == null) {
            AdvertDto advertDto = advertDAO.selectById(req.getAdvertId());
            if (advertDto.getAdvertType() == 1) {
                req.setActivityType(-1);
            } else if (advertDto.getAdvertType() == 3) {
                req.setActivityType(6);
            } else {
                req.setActivityType(4);
            }
        }
        // Restores the end date so the today check below sees the caller's (clamped) range and not
        // the yesterday value used for history.
        req.setEndDate(reqEndDate);
        if (todayStr.equals(req.getEndDate())) {
            try {
                List<GetAppDataRsp> todayDataRsps = advertAppRedisRealDataService.selectAdvertAppRealTimeData(req);
                appDataRsps.addAll(todayDataRsps);
                // Only a null or 0 export type collapses the rows into one per app; other export
                // types keep history and today's rows separate.
                if(req.getExportType()==null||req.getExportType()==0){
                    appDataRsps = groupByAppId(appDataRsps);
                }
            } catch (Exception e) {
                // Any failure while reading or merging real-time data is logged at info level, and
                // the history rows alone are returned.
                logger.info("get advert-app-activityType error", e);
            }

        }
        return DubboResult.successResult(appDataRsps);
    }

    @Override
    public DubboResult<List<GetAdvertAppHourDataDto>> getAdvertAppHourData(GetAdvertAppHourDataReq req) {
        // Hourly data comes only from the real-time service, with no day-table lookup.
        List<GetAdvertAppHourDataDto> todayDataRsps = advertAppRedisRealDataService.selectAdvertAppHourData(req);
        return DubboResult.successResult(todayDataRsps);
    }

    /**
     * Collapses rows that share an app id into one row per app by summing seven counters. Every
     * other field of the input rows is left unset on the output. Output order follows the HashMap
     * built by groupingBy, not input order. Example: two rows for app 7 with clicks 3 and 5 become
     * one row with clickCount 8.
     */
    private List<GetAppDataRsp> groupByAppId(List<GetAppDataRsp> appDataRsps){
        //按照APP分组数据
        Map<Long, List<GetAppDataRsp>> todayDataMap = appDataRsps.stream().collect(Collectors.groupingBy(GetAppDataRsp::getAppId));
        //将分组后的数据聚合并加入
        List<GetAppDataRsp> appDataRspsNew = Lists.newArrayListWithCapacity(appDataRsps.size());
        todayDataMap.forEach((appId,list)->{
            long consumeTotal = 0L;
            long clickCount = 0L;
            long efClickCount = 0L;
            long exposureCount = 0L;
            long launchCount = 0L;
            long visitPvCount = 0L;
            long effectPvCount = 0L;

            for(GetAppDataRsp getAppDataRsp : list){
                consumeTotal += getAppDataRsp.getConsumeTotal();
                clickCount += getAppDataRsp.getClickCount();
                efClickCount += getAppDataRsp.getEfClickCount();
                exposureCount += getAppDataRsp.getExposureCount();
                launchCount += getAppDataRsp.getLaunchCount();
                // Null visit and effect PV values count as 0. The other five getters are added
                // without a null check.
                visitPvCount += getAppDataRsp.getVisitPv()==null?0:getAppDataRsp.getVisitPv();
                effectPvCount += getAppDataRsp.getEffectPv()==null?0:getAppDataRsp.getEffectPv();
            }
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
    public DubboResult<Integer> getAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertDataAmountByDaily(startTime, endTime, advertIds));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId, Date startDate,
                                                                              Date endDate) {
        // Delegates with a null main type, which is passed through to the agent-day DAO.
        return DubboResult.successResult(getAdvertDataByAccountIdAndMainType(accountId, startDate, endDate, null));
    }

    @Override
    public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date startDate, Date endDate, Long agentId,
                                                                          Integer effectiveMainType) {
        // Wraps the single agent id in a list so it can share the multi-agent DAO query.
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAgentId(startDate, endDate, Arrays.asList(agentId),
                effectiveMainType);
    }

    @Override
    public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdsAndMainType(Date startDate, Date endDate,
                                                                           List<Long> agentIds, Integer effectiveMainType) {
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAgentId(startDate, endDate, agentIds, effectiveMainType);
    }

    @Override
    public List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId, Date startDate,
                                                                            Date endDate, Integer effectiveMainType) {
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAccountId(accountId, startDate, endDate, null,
                effectiveMainType);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate) {
        return dwAdvertItemAgentDayDAO.selectCurDateAccountData(accountIds, curDate);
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
    public DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto getAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDailyDateByPage(getAdvertStatisDataDto));
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        // Reads daily rows for the requested adverts, then looks up which of them are type 3 so
        // their launch, exposure and click counts can be replaced or topped up from the effect
        // table.
        List<AdvertStatisticsDayDto> advertStatisticsDayDtos = dwAdvertItemAgentDayDAO.selectListByAdvertIds(reqGetAdvertStatisDataDto);
        if (CollectionUtils.isEmpty(advertStatisticsDayDtos)) {
            // An empty or null result is replaced with a list so the stream below still works. It
            // then yields no advert ids.
            advertStatisticsDayDtos = Lists.newArrayList();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertStatisticsDayDtos.stream().map(AdvertStatisticsDayDto::getAdvertId).distinct().collect(Collectors.toList()));
        // Only type-3 adverts get the extra effect-table treatment; type is compared as an int, so
        // a null advert type would fail unboxing.
        List<Long> encourageAdvertIds = advertList.stream().filter(x -> x.getAdvertType() == 3).map(BaseDO::getId).collect(Collectors.toList());
        // Mutates advertStatisticsDayDtos in place and overwrites the request's advert ids, and
        // possibly its end time.
        queryEncDailyData(reqGetAdvertStatisDataDto,advertStatisticsDayDtos,encourageAdvertIds);
        return DubboResult.successResult(advertStatisticsDayDtos);
    }


    /**
     * Adjusts launch, exposure and click counts of type-3 rows using the effect table, in two
     * cases. If the whole range ends on or before ENC_LIMIT_DATE, the effect values replace the
     * counts. If it starts on or before the limit and ends after it, the effect table is read up
     * to the limit and added to the existing counts. A range starting after the limit leaves the
     * rows unchanged.
     */
    private void queryEncDailyData(ReqGetAdvertStatisDataDto req, List<AdvertStatisticsDayDto> dataList, List<Long> encourageAdvertIds){
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        // Narrows the shared request to type-3 adverts so the effect query does not read other
        // adverts.
        req.setAdvertIds(encourageAdvertIds);
        if(req.getEndTime().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            List<AdvertStatisticsDayDto> encAdDataList = encourageAdvertDataDayDAO.selectEncourageDailyData(req);
            if(CollectionUtils.isEmpty(encAdDataList)){
                return;
            }
            // Collectors.toMap throws IllegalStateException if the effect query returns two rows
            // for one advert id; rows here are keyed by advert only, not by day.
            Map<Long, AdvertStatisticsDayDto> encAdDataMap = encAdDataList.stream().collect(Collectors.toMap(AdvertStatisticsDayDto::getAdvertId, Function.identity()));
            dataList.forEach(data ->{
                AdvertStatisticsDayDto encData = encAdDataMap.get(data.getAdvertId());
                if(encData!=null){
                    data.setLaunchCount(encData.getLaunchCount());
                    data.setExposureCount(encData.getExposureCount());
                    data.setClickCount(encData.getClickCount());
                }
            });
        }else if(req.getStartTime().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // Clips the request's end time to the limit so only the part of the range before the
            // limit is read from the effect table. The caller's request object keeps this clipped
            // value afterwards.
            req.setEndTime(CenterConstant.ENC_LIMIT_DATE);
            List<AdvertStatisticsDayDto> encAdDataList = encourageAdvertDataDayDAO.selectEncourageDailyData(req);
            if(CollectionUtils.isEmpty(encAdDataList)){
                return;
            }
            Map<Long, AdvertStatisticsDayDto> encAdDataMap = encAdDataList.stream().collect(Collectors.toMap(AdvertStatisticsDayDto::getAdvertId, Function.identity()));
            dataList.forEach(data ->{
                AdvertStatisticsDayDto encData = encAdDataMap.get(data.getAdvertId());
                if(encData!=null){
                    // Sums the effect-table figures for the part before the limit with the
                    // day-table figures already on the row. For example, 40 effect launches plus
                    // 60 existing launches give 100.
                    data.setLaunchCount(encData.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encData.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encData.getClickCount()+data.getClickCount());
                }
            });
        }
    }

    @Override
    public DubboResult<Integer> getNumOfConsumeAdvertiser(Long agentId) {
        // Counts advertisers under an agent that have consumption, based on the agent's direct
        // advertiser accounts.
        List<Long> listAdvertiserids = Lists.newArrayList();
        try {
            listAdvertiserids = accountService.getAgentNextAdvertiserIds(agentId, new AccountDetailQueryDto(
                    AccountType.ADVERTISER.getAccountType()));
            if (CollectionUtils.isEmpty(listAdvertiserids)) {
                // No advertisers under the agent yields 0 without touching the statistics table.
                return DubboResult.successResult(0);
            }
            return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectNumOfConsumeAdvertiser(listAdvertiserids));
        } catch (TuiaCoreException e) {
            // A failure of the account lookup with the service's core exception type is reported
            // as 0, not as an error result. Other exceptions propagate.
            return DubboResult.successResult(0);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDuiabaItemDailyDataByIds(reqGetAdvertStatisDataDto));
    }

    @Override
    public DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req){
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertStatisticsByIds(req));
    }

    @Override
    public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
        try {
            return dwAdverTimesDAO.getValidAdvertIds(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertDiagnosticService.selectByAdvertIdsAndDt error,req=[{}], error={}", req,e);
            return  Lists.newArrayList();
        }

    }

    @Override
    public List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto queryDto) {
        // Truncates both bounds to whole days before the query object is built, so the
        // ENC_LIMIT_DATE comparisons later work on day values.
        queryDto.setStartDate(DateUtils.getDayDate(queryDto.getStartDate()));
        queryDto.setEndDate(DateUtils.getDayDate(queryDto.getEndDate()));
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto, AdvertStatisticsQuery.class);
        // Returns an empty list early for no advert ids, so the advert lookup never runs with an
        // empty id list.
        if(CollectionUtils.isEmpty(advertStatisticsQuery.getAdvertIds())){
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertStatisticsQuery.getAdvertIds());
        if(CollectionUtils.isEmpty(advertList)){
            return Collections.emptyList();
        }

        List<Long> hdAdvertIds = advertList.stream().filter(x-> x.getAdvertType()==2 || x.getAdvertType()==1).map(BaseDO::getId).collect(Collectors.toList());
        List<Long> encourageAdvertIds = advertList.stream().filter(x-> x.getAdvertType()==3).map(BaseDO::getId).collect(Collectors.toList());

        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = Lists.newArrayList();
        // The type 1/2 query runs only when such adverts exist; otherwise the list stays empty for
        // the encourage rows to be appended to.
        if(CollectionUtils.isNotEmpty(hdAdvertIds)){
            advertStatisticsQuery.setAdvertIds(hdAdvertIds);
            dwsAdvertTimesDayDOS = dwAdverTimesDAO.listGroupByAdvert(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
                dwsAdvertTimesDayDOS = Lists.newArrayList();
            }
        }
        // Must run after the type 1/2 query, because it overwrites the shared query's advert ids
        // and may move its end date.
        addGroupEncourageData(advertStatisticsQuery,encourageAdvertIds,dwsAdvertTimesDayDOS);
        return BeanTranslateUtil.translateListObject(dwsAdvertTimesDayDOS,DwsAdvertTimesDayDto.class);
    }

    /**
     * Reads grouped rows for type-3 adverts, then blends in effect-table values depending on where
     * the range lies relative to ENC_LIMIT_DATE, and appends the result to the caller's list. If
     * either the times query or, in the first two branches, the effect query returns nothing, it
     * returns before appending. In that case no type-3 rows reach the result. For a range starting
     * after the limit, the times rows are appended unchanged.
     */
    private void addGroupEncourageData(AdvertStatisticsQuery advertStatisticsQuery, List<Long> encourageAdvertIds,  List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS){
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        advertStatisticsQuery.setAdvertIds(encourageAdvertIds);
        List<DwsAdvertTimesDayDO> encourageDataList = dwAdverTimesDAO.listGroupByAdvert(advertStatisticsQuery);
        if(CollectionUtils.isEmpty(encourageDataList)){
            return;
        }
        if(advertStatisticsQuery.getEndDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // 全部走 effect数据
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvert(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            // Keyed by advert id only, which matches the per-advert grouping. A duplicate advert
            // id from the effect table makes toMap throw.
            Map<Long, DwsAdvertTimesDayDO> encEffectMap = encourageEffectDataList.stream().collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId,Function.identity()));
            encourageDataList.forEach(data -> {
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(data.getAdvertId());
                if(encEffect!=null){
                    data.setLaunchCount(encEffect.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount());
                    data.setClickCount(encEffect.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv());
                }
            });
        }else if(advertStatisticsQuery.getStartDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // Clips the query to end at the limit. The effect figures for the earlier part are
            // then added to the full-range times figures below.
            advertStatisticsQuery.setEndDate(CenterConstant.ENC_LIMIT_DATE);
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvert(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<Long, DwsAdvertTimesDayDO> encEffectMap = encourageEffectDataList.stream().collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId,Function.identity()));
            encourageDataList.forEach(data -> {
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(data.getAdvertId());
                if(encEffect!=null){
                    data.setLaunchCount(encEffect.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encEffect.getClickCount()+data.getClickCount());
                    // Unlike the summing in groupByAppId, visit and effect PV are added as boxed
                    // values with no null guard.
                    data.setVisitPv(encEffect.getVisitPv()+data.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv()+data.getEffectPv());
                }
            });
        }
        dwsAdvertTimesDayDOS.addAll(encourageDataList);
    }

    @Override
    public List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto queryDto) {
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto,AdvertStatisticsQuery.class);
        List<AdvertDO> advertList = advertDAO.selectByIds(advertStatisticsQuery.getAdvertIds());
        if(CollectionUtils.isEmpty(advertList)){
            return Collections.emptyList();
        }
        List<Long> hdAdvertIds = advertList.stream().filter(x-> x.getAdvertType()==2 || x.getAdvertType()==1).map(BaseDO::getId).collect(Collectors.toList());
        List<Long> encourageAdvertIds = advertList.stream().filter(x-> x.getAdvertType()==3).map(BaseDO::getId).collect(Collectors.toList());

        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(hdAdvertIds)){
            advertStatisticsQuery.setAdvertIds(hdAdvertIds);
            dwsAdvertTimesDayDOS = dwAdverTimesDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
                dwsAdvertTimesDayDOS = Lists.newArrayList();
            }
        }
        addGroupCurDateEncourageData(advertStatisticsQuery,encourageAdvertIds,dwsAdvertTimesDayDOS);
        return BeanTranslateUtil.translateListObject(dwsAdvertTimesDayDOS,DwsAdvertTimesDayDto.class);
    }


    /**
     * Per-day variant of addGroupEncourageData. It has the same three cases around ENC_LIMIT_DATE
     * and the same early returns, but effect rows are matched by advert id and day rather than
     * advert id alone.
     */
    private void addGroupCurDateEncourageData(AdvertStatisticsQuery advertStatisticsQuery, List<Long> encourageAdvertIds,  List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS){
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        advertStatisticsQuery.setAdvertIds(encourageAdvertIds);
        List<DwsAdvertTimesDayDO> encourageDataList = dwAdverTimesDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
        if(CollectionUtils.isEmpty(encourageDataList)){
            return;
        }
        if(advertStatisticsQuery.getEndDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // 全部走 effect数据
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            // Both sides build the advert-day key the same way, advert id, a hyphen, then the day
            // string, so rows line up only when their day strings match.
            Map<String, DwsAdvertTimesDayDO> encEffectMap = getEncourageConsumeMap(encourageEffectDataList);
            encourageDataList.forEach(data -> {
                String key = data.getAdvertId()+"-"+ DateUtils.getDayStr(data.getCurDate());
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(key);
                if(encEffect!=null){
                    data.setLaunchCount(encEffect.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount());
                    data.setClickCount(encEffect.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv());
                }
            });
        }else if(advertStatisticsQuery.getStartDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // As in the per-advert variant, the query's end date is clipped to the limit, so only
            // days up to the limit get effect figures added.
            advertStatisticsQuery.setEndDate(CenterConstant.ENC_LIMIT_DATE);
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<String, DwsAdvertTimesDayDO> encEffectMap = getEncourageConsumeMap(encourageEffectDataList);
            encourageDataList.forEach(data -> {
                String key = data.getAdvertId()+"-"+ DateUtils.getDayStr(data.getCurDate());
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(key);
                if(encEffect!=null){
                    data.setLaunchCount(encEffect.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encEffect.getClickCount()+data.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv()+data.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv()+data.getEffectPv());
                }
            });
        }
        dwsAdvertTimesDayDOS.addAll(encourageDataList);
    }

    /**
     * Indexes rows by advert id plus day string. For example, advert 12 on a given day gets a key
     * made of 12, a hyphen and that day's formatted string. If two rows share a key, the later one
     * silently replaces the earlier, unlike the toMap calls above, which throw.
     */
    private Map<String, DwsAdvertTimesDayDO> getEncourageConsumeMap(List<DwsAdvertTimesDayDO> encourageAdvertConsumeList) {
        Map<String, DwsAdvertTimesDayDO> consumeMap = Maps.newHashMap();
        for (DwsAdvertTimesDayDO consume : encourageAdvertConsumeList) {
            consumeMap.put(consume.getAdvertId() + "-" + DateUtils.getDayStr(consume.getCurDate()), consume);
        }
        return consumeMap;
    }

    @Override
    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req){
        try {
            // Fills a missing activity type from the advert: types 1 and 3 map to -1, any other
            // type to 4. This mapping differs from the one in getAppDailyData.
            if (req.getActivityType() == null) {
                AdvertDto advertDto = advertDAO.selectById(req.getAdvertId());
                req.setActivityType(advertDto.getAdvertType()==1||advertDto.getAdvertType()==3?-1:4);
            }
            return advertAppRedisRealDataService.selectAdvertAppRealTimeData(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectRealTimeData error,req=[{}], error={}", req, e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        try {
            // Copies the DAO's rows into the response type. Any exception is logged with all three
            // inputs and turned into an empty list.
            return BeanUtils.copyList(dwAdvertItemAgentDayDAO.selectAdvertDataByAgentIds(startDate, endDate, agentIds),
                    GetAdvertiserDataRsp.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectAdvertDataByAgentIds error, startDate=[{}], endDate=[{}], agentIds=[{}]", startDate, endDate, agentIds, e);
            return Lists.newArrayList();
        }
    }

}

/*
 * Serves advert, app, advertiser and agent statistics over a remote interface. Most methods pass
 * the request straight to a daily-statistics DAO and wrap the rows in a successful DubboResult. A
 * few paths do more work. Large app-id lists are split into blocks and queried in parallel on a
 * shared three-thread pool. App daily data combines offline rows up to yesterday with real-time
 * rows for today. Rows for adverts of type 3 have their launch, exposure, click and PV counts
 * replaced or topped up from the encourage data table, depending on where the date range falls
 * relative to CenterConstant.ENC_LIMIT_DATE. Several paths change the request object they receive
 * (ids, end date, activity type, export type), and failures in secondary lookups are mostly logged
 * and turned into empty or partial results.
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
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppHourData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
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
import cn.com.talrevex.tuia.core.biz.task.QueryAppDataTask;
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
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * The logger used by several methods is not declared here and is inherited from a supertype; apart
 * from the static executor, instances hold only injected collaborators.
 */
@RestController
public class RemoteAdvertAppStatisticsServiceImpl extends RemoteBaseService implements RemoteAdvertAppStatisticsService {

    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    @Autowired
    private DwAdvertStatisticsDayDAO dwAdvertStatisticsDayDAO;

    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    @Autowired
    private EncourageAdvertDataDayDAO encourageAdvertDataDayDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountService accountService;

    /**
     * Largest id list that getAppData sends as one query; longer lists are split into blocks that
     * run as parallel tasks.
     */
    private static final int SINGLE_QUERY_MAX_NUM = 1000;

    /**
     * Static, so a single pool of three threads is shared by every instance and every concurrent
     * getAppData call: at most three blocks run at once and the rest queue. The threads are daemon
     * threads, so they do not keep the JVM alive at shutdown.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            return t;
        }
    });

    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;



    public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req));
    }

    /**
     * Same request type as the method above; it differs only in the DAO statement it calls.
     */
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertNameNoOrder(req));
    }

    /**
     * Only advert ids are passed in, so the one-day window is fixed on the DAO side rather than by
     * the caller.
     */
    public DubboResult<List<AdvertStatisticsRsp>> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertids) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertYesterdayStatisticsByAdvertIds(advertids));
    }

    public DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req));
    }

    /**
     * Returns the bare list without a DubboResult wrapper, so any DAO exception reaches the caller
     * directly.
     */
    public List<AdvertStatisticsRsp> getAfterRelcoAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        return dwAdverTimesDAO.getAfterRelcoAdvertStatisticsByAdvertNameCount(req);
    }

    @Override
    public List<GetAdvertiserDataRsp> afterRelcoAdvertiserData(GetAdvertiserDataReq req) {
        return dwAdvertItemAgentDayDAO.afterRelcoAdvertiserData(req);
    }


    /**
     * The count runs first so that an empty or out-of-range page skips the list query. Example:
     * total 25 and rowStart 30 give an empty row list while the page still reports 25; rowStart 20
     * runs the list query.
     */
    public DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req) {
        int totalAmount = dwAdverTimesDAO.getAdvertStatisticsByAdvertNameCount(req);
        List<AdvertStatisticsRsp> advertDataList = new ArrayList<>();
        if (totalAmount > 0 && totalAmount >= req.getRowStart()) {
            advertDataList = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req);
        }
        return DubboResult.successResult(new PageDto<>(totalAmount, advertDataList, req.getPageSize()));
    }

    public DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getDailyData(req));
    }

    public DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.getDailyDataAmount(req));
    }

    public DubboResult<Integer> getAppDataAmount(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.getAppDataAmount(req));
    }

    public DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertAppFeeDayDAO.selectAppCountData(req));
    }

    public DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req) {

        // A null or empty id list, or at most 1000 ids, takes one DAO call with the request
        // unchanged. So 1000 ids mean one query, while 1001 take the parallel path below.
        if (CollectionUtils.isEmpty(req.getAppIds()) || req.getAppIds().size() <= SINGLE_QUERY_MAX_NUM) {
            return DubboResult.successResult(dwAdvertAppFeeDayDAO.getAppData(req));
        }
        int size = req.getAppIds().size();
        // The two helpers turn the id count and the limit into sub-lists of ids; each sub-list
        // becomes one task below.
        int blockSize = TuiaCollectionUtils.calculateNeedTaskNumber(size, SINGLE_QUERY_MAX_NUM);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(req.getAppIds(),blockSize);
        List<QueryAppDataTask> taskList = Lists.newArrayList();
        for (List<Long> singleBlockIds : blockIdList) {
            req.setAppIds(singleBlockIds);
            // Each task gets its own id block plus the request's filter values, read at
            // construction time, and all tasks share the same DAO instance.
            QueryAppDataTask task = new QueryAppDataTask(singleBlockIds, req.getDataType(), req.getEffectiveMainType(), req.getActivityType(), req.getStartDate(), req.getEndDate(), req.getExportType(), dwAdvertAppFeeDayDAO);
            taskList.add(task);
        }

        List<GetAppDataRsp> appDwsAdvertData = Lists.newArrayList();
        try {
            // invokeAll waits until every task has finished or failed and returns the futures in
            // task order, so rows are concatenated block by block.
            List<Future<List<GetAppDataRsp>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<GetAppDataRsp>> future : futures) {
                try {
                    List<GetAppDataRsp> list = future.get();
                    if (CollectionUtils.isNotEmpty(list)) {
                        appDwsAdvertData.addAll(list);
                    }
                } catch (Exception e) {
                    // A failed block is logged and skipped while the other blocks still
                    // contribute, so a success result can be partial.
                    logger.error("getAppData通过多线程查询配置下媒体数据出现异常",e);
                }
            }
        } catch (Exception e) {
            // Reached if invokeAll itself throws, for example when the calling thread is
            // interrupted; whatever was collected so far, possibly nothing, is still returned as
            // success.
            logger.error("getAppData通过多线程查询配置下媒体数据出现异常",e);
        }
        return DubboResult.successResult(appDwsAdvertData);
    }



    public DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req) {
        String todayStr = DateUtils.getDayStr(new Date());
        // Rebuilding today from its day string drops the time of day, so the comparisons below
        // work on whole days.
        Date today = DateUtils.getDayDate(todayStr);
        Date endDate = DateUtils.getDayDate(req.getEndDate());
        //结束日期不是将来日
        if (endDate.after(today)){
            req.setEndDate(todayStr);
        }

        // Kept so the clamped end date can be restored once the offline query has run.
        String reqEndDate = req.getEndDate();

        //结束日期需要是前一天
        if (todayStr.equals(req.getEndDate())){
            String endBeforeToday = DateUtils.getDayStr(DateUtils.daysAddOrSub(today,-1));
            req.setEndDate(endBeforeToday);
        }


        List<GetAppDataRsp> appDataRsps = dwAdvertStatisticsDayDAO.getAppDailyData(req);

        // The default activity type comes from the advert's type: 1 gives -1, 3 gives 6 and any
        // other value gives 4. It is set after the offline query, so it only affects the real-time
        // lookup.
        if (req.getActivityType()==null) {
            AdvertDto advertDto = advertDAO.selectById(req.getAdvertId());
            if (advertDto.getAdvertType() == 1) {
                req.setActivityType(-1);
            } else if (advertDto.getAdvertType() == 3) {
                req.setActivityType(6);
            }else {
                req.setActivityType(4);
            }
        }
        req.setEndDate(reqEndDate);
        // Real-time rows are merged only when the restored end date is today; a range ending
        // earlier returns offline rows alone.
        if (todayStr.equals(req.getEndDate())) {
            try {
                List<GetAppDataRsp> todayDataRsps = advertAppRedisRealDataService.selectAdvertAppRealTimeData(req);
                appDataRsps.addAll(todayDataRsps);
                // Unless a non-zero export type is set, offline and today rows are collapsed into
                // one row per app; with export set, they stay separate.
                if (req.getExportType() == null || req.getExportType() == 0) {
                    appDataRsps = groupByAppId(appDataRsps);
                }
            } catch (Exception e) {
                // A failure is logged at info level and the offline rows are returned. If grouping
                // fails after addAll, the list keeps offline and today rows ungrouped, because
                // appDataRsps is only reassigned on success.
                logger.info("get advert-app-activityType error", e);
            }
        }
        return DubboResult.successResult(appDataRsps);
    }

    public DubboResult<List<GetAdvertAppHourDataDto>> getAdvertAppHourData(GetAdvertAppHourDataReq req) {
        List<GetAdvertAppHourDataDto> todayDataRsps = advertAppRedisRealDataService.selectAdvertAppHourData(req);
        return DubboResult.successResult(todayDataRsps);
    }


    /**
     * Reads the same real-time source as the method above, but takes a different request type and
     * returns the bare list.
     */
    public List<GetAdvertAppHourDataDto> getAdvertHourAppData(GetAppHourData req) {
        List<GetAdvertAppHourDataDto> todayDataRsps = advertAppRedisRealDataService.selectAdvertAppHourData(req);
        return todayDataRsps;
    }

    /**
     * Sums seven counters per app id into a new row that holds only the app id and those sums;
     * other fields of the input rows are dropped. Null visit or effect PV counts as 0. Example:
     * two rows for app 7 with consume 10 and 5 and visit PV 3 and null give one row with consume
     * 15 and visit PV 3.
     */
    private List<GetAppDataRsp> groupByAppId(List<GetAppDataRsp> appDataRsps) {
        // groupingBy throws on a null app id, which the caller's catch absorbs. The returned map
        // gives no ordering guarantee, so output order is not input order.
        Map<Long, List<GetAppDataRsp>> todayDataMap = appDataRsps.stream().collect(Collectors.groupingBy(GetAppDataRsp::getAppId));
        List<GetAppDataRsp> appDataRspsNew = Lists.newArrayListWithCapacity(appDataRsps.size());
        todayDataMap.forEach((appId,list)->{
            long consumeTotal=0,clickCount=0,efClickCount=0,exposureCount=0,launchCount=0,visitPvCount=0,effectPvCount=0;
            for (GetAppDataRsp getAppDataRsp : list) {
                consumeTotal = consumeTotal + getAppDataRsp.getConsumeTotal();
                clickCount = clickCount + getAppDataRsp.getClickCount();
                efClickCount = efClickCount + getAppDataRsp.getEfClickCount();
                exposureCount = exposureCount + getAppDataRsp.getExposureCount();
                launchCount = launchCount + getAppDataRsp.getLaunchCount();
                visitPvCount = visitPvCount + ((getAppDataRsp.getVisitPv()==null)?0:getAppDataRsp.getVisitPv());
                effectPvCount = effectPvCount + ((getAppDataRsp.getEffectPv() == null) ? 0 : getAppDataRsp.getEffectPv());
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

    /**
     * Counts against the same daily table getAppDailyData reads, but uses the request as given: no
     * end-date clamping and no real-time rows for today.
     */
    public DubboResult<Integer> countAppDailyData(GetAppDataReq req) {
        return DubboResult.successResult(dwAdvertStatisticsDayDAO.countAppDailyData(req));
    }

    public DubboResult<Integer> getAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertDataAmountByDaily(startTime, endTime, advertIds));
    }

    public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId, Date startDate, Date endDate) {
        // Same account query with no main-type filter.
        return DubboResult.successResult(this.getAdvertDataByAccountIdAndMainType(accountId, startDate, endDate, null));
    }

    public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date startDate, Date endDate, Long agentId, Integer effectiveMainType) {
        // A single agent id is wrapped in a one-element list so that it shares the DAO statement
        // with the multi-agent method below.
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAgentId(startDate, endDate, Arrays.asList(agentId), effectiveMainType);
    }

    public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdsAndMainType(Date startDate, Date endDate, List<Long> agentIds, Integer effectiveMainType) {
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAgentId(startDate, endDate, agentIds, effectiveMainType);
    }

    public List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId, Date startDate, Date endDate, Integer effectiveMainType) {
        return dwAdvertItemAgentDayDAO.selectAdvertDataByAccountId(accountId, startDate, endDate, null, effectiveMainType);
    }

    public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate) {
        return dwAdvertItemAgentDayDAO.selectCurDateAccountData(accountIds, curDate);
    }

    public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getAdvertiserDataAmount(req));
    }

    public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getAdvertiserData(req));
    }

    public List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq req) {
        return dwAdvertItemAgentDayDAO.getAdvertiserDataGroupByDate(req);
    }

    @Override
    public List<GetAppDataRsp> getDataGroupbyAdApp(GetAppDataReq req) {
        return dwAdvertStatisticsDayDAO.getDataGroupbyAdApp(req);
    }

    public DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.getByAdvertIds(advertIds, startDate, endDate));
    }

    public DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto getAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDailyDateByPage(getAdvertStatisDataDto));
    }

    public DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        List<AdvertStatisticsDayDto> advertStatisticsDayDtos = dwAdvertItemAgentDayDAO.selectListByAdvertIdsForAfterRelco(reqGetAdvertStatisDataDto);
        // A null or empty result becomes an empty mutable list, so the stream and the in-place
        // encourage patch below can run on it.
        if(CollectionUtils.isEmpty(advertStatisticsDayDtos)){
            advertStatisticsDayDtos = Lists.newArrayList();
        }
        // Distinct advert ids from the rows are looked up to learn each advert's type; only type 3
        // ids go on to the encourage patch, and other rows are returned as read.
        List<AdvertDO> advertList = advertDAO.selectByIds(advertStatisticsDayDtos.stream().map(AdvertStatisticsDayDto::getAdvertId).distinct().collect(Collectors.toList()));
        List<Long> encourageAdvertIds = advertList.stream().filter(x->x.getAdvertType().intValue() == 3 ).map(BaseDO::getId).collect(Collectors.toList());

        queryEncDailyData(reqGetAdvertStatisDataDto, advertStatisticsDayDtos, encourageAdvertIds);
        return DubboResult.successResult(advertStatisticsDayDtos);
    }

    /**
     * Patches launch, exposure and click counts in place. It also changes the request: its advert
     * ids, and in the crossing case its end time. If the end is at or before the limit, counts are
     * replaced; if the start is at or before the limit and the end after it, encourage data from
     * start to limit is added. If the start is after the limit, nothing changes. Example: offline
     * launch 40 and encourage launch 25 give 25 in the first case and 65 in the second.
     */
    private void queryEncDailyData(ReqGetAdvertStatisDataDto req,List<AdvertStatisticsDayDto> dataList,List<Long> encourageAdvertIds){
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        req.setAdvertIds(encourageAdvertIds);
        //结束时间在补贴上线日期之前
        if(req.getEndTime().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            List<AdvertStatisticsDayDto> encAdDataList = encourageAdvertDataDayDAO.selectEncourageDailyData(req);
            if(CollectionUtils.isEmpty(encAdDataList)){
                return;
            }
            // Keyed by advert id; null rows are dropped, and for a duplicate id the later row
            // wins.
            Map<Long, AdvertStatisticsDayDto> encAdDataMap = encAdDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertStatisticsDayDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
            dataList.forEach(data->{
                // The encourage query was restricted to type 3 ids, so only rows of those adverts
                // find a match; the rest keep their offline counts.
                AdvertStatisticsDayDto encData = encAdDataMap.get(data.getAdvertId());
                if(encData!=null) {
                    data.setLaunchCount(encData.getLaunchCount());
                    data.setExposureCount(encData.getExposureCount());
                    data.setClickCount(encData.getClickCount());
                }
            } );
            //开始时间在补贴上线日期之前，结束时间在之后
        }else if(req.getStartTime().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // The end is clipped to the limit so that only the part of the range up to the limit
            // is read from the encourage table; those values are added to the existing counts
            // rather than replacing them.
            req.setEndTime(CenterConstant.ENC_LIMIT_DATE);
            List<AdvertStatisticsDayDto> encAdDataList = encourageAdvertDataDayDAO.selectEncourageDailyData(req);
            if(CollectionUtils.isEmpty(encAdDataList)){
                return;
            }
            Map<Long, AdvertStatisticsDayDto> encAdDataMap = encAdDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertStatisticsDayDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
            dataList.forEach(data->{
                AdvertStatisticsDayDto encData = encAdDataMap.get(data.getAdvertId());
                if(encData!=null) {
                    data.setLaunchCount(encData.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encData.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encData.getClickCount()+data.getClickCount());
                }
            } );
        }
    }

    /**
     * An empty advertiser list short-circuits to 0 without a statistics query. A TuiaCoreException
     * from either call also yields 0, while other exceptions propagate.
     */
    public DubboResult<Integer> getNumOfConsumeAdvertiser(Long agentId) {
        List<Long> listAdvertiserids = Lists.newArrayList();
        try {
            listAdvertiserids = accountService.getAgentNextAdvertiserIds(agentId, new AccountDetailQueryDto(AccountType.ADVERTISER.getAccountType()));
            if (CollectionUtils.isEmpty(listAdvertiserids)) {
                return DubboResult.successResult(0);
            }
            return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectNumOfConsumeAdvertiser(listAdvertiserids));
        } catch (TuiaCoreException e) {
            return DubboResult.successResult(0);
        }
    }

    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return DubboResult.successResult(dwAdvertItemAgentDayDAO.selectDuiabaItemDailyDataByIds(reqGetAdvertStatisDataDto));
    }

    public DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
        return DubboResult.successResult(dwAdverTimesDAO.selectAdvertStatisticsByIds(req));
    }

    /**
     * Any exception is logged at info level and becomes an empty list, so callers cannot tell a
     * failure from having no ids.
     */
    public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
        try {
            return dwAdverTimesDAO.getValidAdvertIds(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertDiagnosticService.selectByAdvertIdsAndDt error,req=[{}], error={}", req, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Runs the grouped offline query, looks up advert types, keeps only rows of type 1 or 2
     * adverts and then appends patched type 3 rows. If none of the ids resolve to adverts, it
     * returns an empty list; adverts of any other type are dropped.
     */
    public List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto queryDto) {
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto,AdvertStatisticsQuery.class);
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.afterRelcolistGroupByAdvert(advertStatisticsQuery);
        List<Long> advertIds =dwsAdvertTimesDayDOS.stream().map(DwsAdvertTimesDayDO::getAdvertId).distinct().collect(Collectors.toList());
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        List<Long> hdAdvertIds = advertList.stream().filter(x->x.getAdvertType().intValue() == 2 || x.getAdvertType().intValue() == 1).map(BaseDO::getId).collect(Collectors.toList());
        List<Long> encourageAdvertIds = advertList.stream().filter(x->x.getAdvertType().intValue() == 3 ).map(BaseDO::getId).collect(Collectors.toList());

        //处理互动广告数据
        if (CollectionUtils.isNotEmpty(hdAdvertIds)){
            dwsAdvertTimesDayDOS = dwsAdvertTimesDayDOS.stream().filter(data-> hdAdvertIds.contains(data.getAdvertId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
                dwsAdvertTimesDayDOS = Lists.newArrayList();
            }
        }else{
            dwsAdvertTimesDayDOS = Lists.newArrayList();
        }

        // The helper appends to this list in place and also changes advertStatisticsQuery: its
        // advert ids, and possibly its end date.
        addGroupEncourageData(advertStatisticsQuery, encourageAdvertIds, dwsAdvertTimesDayDOS);

        return BeanTranslateUtil.translateListObject(dwsAdvertTimesDayDOS,DwsAdvertTimesDayDto.class);
    }

    /**
     * Reruns the grouped offline query restricted to type 3 ids, patches the counts from the
     * encourage table matched by advert id followed by agent id, and appends the result. Empty
     * encourage ids, empty offline rows or empty encourage-table rows return before the append, so
     * no type 3 rows are added in those cases. If the start is after the limit, the offline rows
     * are appended unchanged.
     */
    private void addGroupEncourageData(AdvertStatisticsQuery advertStatisticsQuery, List<Long> encourageAdvertIds, List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS) {
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        //拿到激励数据
        advertStatisticsQuery.setAdvertIds(encourageAdvertIds);
        List<DwsAdvertTimesDayDO> encourageDataList = dwAdverTimesDAO.afterRelcolistGroupByAdvert(advertStatisticsQuery);
        if(CollectionUtils.isEmpty(encourageDataList)){
            return;
        }

        //结束时间在最大补贴时间期之前
        if(advertStatisticsQuery.getEndDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // The range ends at or before the limit, so the five counts are replaced by the
            // encourage-table values.
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvert(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<String, DwsAdvertTimesDayDO> encEffectMap = encourageEffectDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(data->data.getAdvertId()+""+data.getAgentId(), Function.identity(), (oldVal, newVal) -> newVal));
            encourageDataList.forEach(data->{
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(data.getAdvertId()+""+data.getAgentId());
                if(encEffect!=null) {
                    data.setLaunchCount(encEffect.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount());
                    data.setClickCount(encEffect.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv());
                }
            } );
            //开始时间在最大补贴时间之前，结束时间在之后
        }else if(advertStatisticsQuery.getStartDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // 中间有段时间在上线之前 ,取开始时间到最大值时间段数据,相加
            advertStatisticsQuery.setEndDate(CenterConstant.ENC_LIMIT_DATE);
            // The encourage values are added to the offline ones, and a null offline effect PV
            // counts as 0. Example: offline click 100 plus encourage click 30 gives 130.
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvert(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<String, DwsAdvertTimesDayDO> encEffectMap = encourageEffectDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(data->data.getAdvertId()+""+data.getAgentId(), Function.identity(), (oldVal, newVal) -> newVal));
            encourageDataList.forEach(data->{
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(data.getAdvertId()+""+data.getAgentId());
                if(encEffect!=null) {
                    data.setLaunchCount(encEffect.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encEffect.getClickCount()+data.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv()+data.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv()+(data.getEffectPv()==null?0:data.getEffectPv()));
                }
            } );
        }
        dwsAdvertTimesDayDOS.addAll(encourageDataList);

    }

    /**
     * Same flow as listGroupByAdvert, but export type 1 is set on the query before any DAO call,
     * and encourage rows are matched per advert per day instead of per advert and agent. The
     * export setting stays on the query that is reused for the encourage calls.
     */
    public List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto queryDto) {
        AdvertStatisticsQuery advertStatisticsQuery = BeanTranslateUtil.translateObject(queryDto,AdvertStatisticsQuery.class);
        advertStatisticsQuery.setExportType(1);
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.afterRelcolistGroupByAdvert(advertStatisticsQuery);
        List<Long> advertIds =dwsAdvertTimesDayDOS.stream().map(DwsAdvertTimesDayDO::getAdvertId).distinct().collect(Collectors.toList());
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        List<Long> hdAdvertIds = advertList.stream().filter(x->x.getAdvertType().intValue() == 2 || x.getAdvertType().intValue() == 1).map(BaseDO::getId).collect(Collectors.toList());
        List<Long> encourageAdvertIds = advertList.stream().filter(x->x.getAdvertType().intValue() == 3 ).map(BaseDO::getId).collect(Collectors.toList());

        //处理互动广告数据
        if (CollectionUtils.isNotEmpty(hdAdvertIds)){
            dwsAdvertTimesDayDOS = dwsAdvertTimesDayDOS.stream().filter(data-> hdAdvertIds.contains(data.getAdvertId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
                dwsAdvertTimesDayDOS = Lists.newArrayList();
            }
        }else{
            dwsAdvertTimesDayDOS = Lists.newArrayList();
        }

        addGroupCurDateEncourageData(advertStatisticsQuery, encourageAdvertIds, dwsAdvertTimesDayDOS);

        return BeanTranslateUtil.translateListObject(dwsAdvertTimesDayDOS,DwsAdvertTimesDayDto.class);
    }

    /**
     * Same three-case logic as addGroupEncourageData, but the key is the advert id, a dash and the
     * day string of curDate.
     */
    private void addGroupCurDateEncourageData(AdvertStatisticsQuery advertStatisticsQuery, List<Long> encourageAdvertIds, List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS) {
        if(CollectionUtils.isEmpty(encourageAdvertIds)){
            return;
        }
        //拿到激励数据
        advertStatisticsQuery.setAdvertIds(encourageAdvertIds);
        List<DwsAdvertTimesDayDO> encourageDataList = dwAdverTimesDAO.afterRelcolistGroupByAdvert(advertStatisticsQuery);
        if(CollectionUtils.isEmpty(encourageDataList)){
            return;
        }

        //结束时间在最大补贴时间期之前
        if(advertStatisticsQuery.getEndDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<String, DwsAdvertTimesDayDO> encEffectMap = getEncourageConsumeMap(encourageEffectDataList);
            encourageDataList.forEach(data->{
                // The key must be built exactly as in getEncourageConsumeMap; otherwise no row
                // matches and the offline counts remain.
                String key = data.getAdvertId()+"-"+ DateUtils.getDayStr(data.getCurDate());
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(key);
                if(encEffect!=null) {
                    data.setLaunchCount(encEffect.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount());
                    data.setClickCount(encEffect.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv());
                }
            } );
            //开始时间在最大补贴时间之前，结束时间在之后
        }else if(advertStatisticsQuery.getStartDate().compareTo(CenterConstant.ENC_LIMIT_DATE)<=0){
            // 中间有段时间在上线之前 ,取开始时间到最大值时间段数据,相加
            advertStatisticsQuery.setEndDate(CenterConstant.ENC_LIMIT_DATE);
            // Crossing range: start..limit is read from the encourage table and added to the
            // offline counts. A null offline effect PV counts as 0 here.
            List<DwsAdvertTimesDayDO> encourageEffectDataList = encourageAdvertDataDayDAO.listGroupByAdvertAndCurDate(advertStatisticsQuery);
            if(CollectionUtils.isEmpty(encourageEffectDataList)){
                return;
            }
            Map<String, DwsAdvertTimesDayDO> encEffectMap = getEncourageConsumeMap(encourageEffectDataList);
            encourageDataList.forEach(data->{
                String key = data.getAdvertId()+"-"+ DateUtils.getDayStr(data.getCurDate());
                DwsAdvertTimesDayDO encEffect = encEffectMap.get(key);
                if(encEffect!=null) {
                    // Example: offline exposure 200 plus encourage exposure 50 for the same advert
                    // and day gives 250.
                    data.setLaunchCount(encEffect.getLaunchCount()+data.getLaunchCount());
                    data.setExposureCount(encEffect.getExposureCount()+data.getExposureCount());
                    data.setClickCount(encEffect.getClickCount()+data.getClickCount());
                    data.setVisitPv(encEffect.getVisitPv()+data.getVisitPv());
                    data.setEffectPv(encEffect.getEffectPv()+(data.getEffectPv()==null?0:data.getEffectPv()));
                }
            } );
        }
        // Also reached when the start is after the limit, in which case the offline rows are
        // appended unchanged.
        dwsAdvertTimesDayDOS.addAll(encourageDataList);
    }

    /**
     * One entry per advert and day; a later row with the same key overwrites the earlier one.
     */
    private Map<String,DwsAdvertTimesDayDO> getEncourageConsumeMap(List<DwsAdvertTimesDayDO> encourageAdvertConsumeList){
        Map<String, DwsAdvertTimesDayDO> consumeMap = Maps.newHashMap();
        for(DwsAdvertTimesDayDO consume:encourageAdvertConsumeList){
            consumeMap.put(consume.getAdvertId()+"-"+DateUtils.getDayStr(consume.getCurDate()), consume);
        }
        return consumeMap;
    }

    /**
     * Defaults the activity type from the advert type: 1 or 3 give -1 and anything else gives 4,
     * whereas getAppDailyData maps type 3 to 6. The request keeps this default afterwards. Any
     * exception is logged at info level and becomes an empty list.
     */
    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req) {
        try {
            if (req.getActivityType()==null) {
                AdvertDto advertDto = advertDAO.selectById(req.getAdvertId());
                req.setActivityType(advertDto.getAdvertType()==1 || advertDto.getAdvertType()==3?-1:4);
            }
            return advertAppRedisRealDataService.selectAdvertAppRealTimeData(req);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectRealTimeData error,req=[{}], error={}", req, e);
            return Lists.newArrayList();
        }
    }

    /**
     * The DAO rows are copied into GetAdvertiserDataRsp objects; any exception is logged at info
     * level with the exception as the last argument, and an empty list is returned.
     */
    public List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        try {
            return BeanUtils.copyList(dwAdvertItemAgentDayDAO.selectAdvertDataByAgentIds(startDate, endDate, agentIds), GetAdvertiserDataRsp.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertAppStatisticsService.selectAdvertDataByAgentIds error, startDate=[{}], endDate=[{}], agentIds=[{}]", startDate, endDate, agentIds, e);
            return Lists.newArrayList();
        }
    }


}

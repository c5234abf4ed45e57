/*
 * Serves advertiser and advert statistics to remote callers, mostly by handing each request to the
 * day and hour statistics services or the statistics business object and wrapping the result or
 * exception in a DubboResult. The two advertiser list queries first turn an optional company name
 * or email filter into advertiser ids through AccountService, and return an empty result when that
 * filter matches nobody. selectListByPage then fetches per-advertiser totals from the remote app
 * statistics service. When the date range reaches back to CenterConstant.ENC_LIMIT_DATE it adds
 * counts from the encourage-account day table. Last, it replaces each row's name with the account
 * name looked up by id.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqQueryDataByHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteStatisticsBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AccountStatisticsBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAccountDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.CenterConstant;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteStatisticsBackendServiceImpl extends RemoteBaseService
        implements RemoteStatisticsBackendService {

    /**
     * Answers the daily account queries used by pageQuery and pageQueryAmount, and the advert item
     * and launched-times queries.
     */
    @Autowired
    private StatisticsDayService statisticsDayService;
    /**
     * Source of the older encourage-account day rows that queryAdvertiserStatisticsData adds onto
     * the remote totals for dates up to ENC_LIMIT_DATE.
     */
    @Autowired
    private EncourageAccountDataDayDAO encourageAccountDataDayDAO;

    /**
     * Answers the hourly queries: the per-advert item hour data, and the generic selectData and
     * selectDataAmount paged lookups.
     */
    @Autowired
    private StatisticsHourService statisticsHourService;
    @Autowired
    private AccountStatisticsBackendBO accountStatisticsBackendBO;
    @Autowired
    private RemoteAccountDataService remoteAccountDataService;
    /**
     * Remote source of the per-advertiser totals that selectListByPage builds its rows from.
     */
    @Autowired
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;
    @Autowired
    private AccountService accountService;

    @Override
    public DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto req) {
        try {
            String companyName = req.getCompanyName();
            String email = req.getEmail();
            // A name or email filter overwrites any advertiser ids the caller put in the request
            // with the ids AccountService finds under this agent.
            if (StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email)) {
               req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(),0,companyName,email));
            }
            List<AccountStatisticsDayDto> accountStatDtos = new ArrayList<>();
            // This uses isNotBlank while the lookup above uses isNotEmpty, so a whitespace-only
            // name such as " " still runs the lookup but never takes this early return; an empty
            // id list then goes on to getAccountData.
            if (CollectionUtils.isEmpty(req.getAdvertiserIds()) && (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))) {
            	return DubboResult.successResult(accountStatDtos);
			}
            accountStatDtos = statisticsDayService.getAccountData(req);
            if(CollectionUtils.isNotEmpty(accountStatDtos)){
                List<Long> advertiserIds = Lists.newArrayListWithCapacity(accountStatDtos.size());
                for (AccountStatisticsDayDto dto : accountStatDtos) {
                    advertiserIds.add(dto.getId());
                }
                // Names are filled only after the statistics query, using the ids of the rows
                // actually returned rather than the filter ids.
                this.buildAdvertiserName(accountStatDtos, advertiserIds);
            }
            return DubboResult.successResult(accountStatDtos);
        } catch (Exception e) {
            // Failures are logged with the request and turned into a failure result by the
            // inherited exceptionFailure, so no exception reaches the remote caller.
            logger.info("RemoteStatisticsBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Sets each row's name by matching its id against the base account info; a row whose id has no
     * account gets a null name, and if no accounts come back at all the rows keep their existing
     * names.
     */
    private void buildAdvertiserName(List<AccountStatisticsDayDto> accountStatDtos, List<Long> advertiserIds) throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if(CollectionUtils.isNotEmpty(accountDtos)){
            Map<Long, String> nameMap = new HashMap<>(accountStatDtos.size());
            for (BaseAccountDto dto : accountDtos) {
                nameMap.put(dto.getId(), dto.getName());
            }
            for (AccountStatisticsDayDto dto : accountStatDtos) {
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }

    @Override
    public DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto req) {
        try {
            return DubboResult.successResult(statisticsDayService.getAccountDataAmount(req));
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.pageQueryAmount error, the param=[{}]", req);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto req) {
        try {
            String companyName = req.getCompanyName();
            String email = req.getEmail();
            List<Long> advertiserIds = new ArrayList<>();
            if (StringUtils.isNotBlank(req.getCompanyName()) || StringUtils.isNotBlank(req.getEmail())) {
                AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
                queryDto.setEmail(email);
                queryDto.setCompanyName(companyName);
                // Ids are found by email and company name alone, passing null as the third
                // argument, and they replace the request's advertiser ids.
                advertiserIds = accountService.selectAderIds(email,companyName,null);
                req.setAdvertiserIds(advertiserIds);

            }
            logger.info("mmp-------req:{}",JSON.toJSONString(req));
            // A filter that matches no advertiser returns an empty list with total 0 and never
            // calls the remote statistics service.
            if (CollectionUtils.isEmpty(advertiserIds) && (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))) {
                return DubboResult.successResult(new RspGetAccountStasByPage(Collections.EMPTY_LIST,0));
            }

            // 查询广告主统计数据
            DubboResult<RspGetAccountStasByPage> dataList = queryAdvertiserStatisticsData(req);
            return dataList;
        } catch (Exception e) {
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @NotNull
    private DubboResult<RspGetAccountStasByPage> queryAdvertiserStatisticsData(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        List<AccountStatisticsDayDto> accountDataList = new ArrayList<>();
        GetAdvertiserDataReq aderReq=new GetAdvertiserDataReq();
        // Start and end times are sent as day strings, so the remote query works on whole days.
        aderReq.setStartDate(DateUtils.getDayStr(req.getStartTime()));
        aderReq.setEndDate(DateUtils.getDayStr(req.getEndTime()));
        aderReq.setAccountIds(req.getAdvertiserIds());
        // Only the request's single agent id is queried, wrapped in a one-element list.
        aderReq.setAgentIds(Lists.newArrayList(req.getAgentId()));
        // A page size of -1 and a null row start are passed, so no paging is applied on this side.
        aderReq.setPageSize(-1);
        aderReq.setRowStart(null);
        List<GetAdvertiserDataRsp> datas = remoteAdvertAppStatisticsService.afterRelcoAdvertiserData(aderReq);
        for (GetAdvertiserDataRsp data : datas){
            AccountStatisticsDayDto dto=new AccountStatisticsDayDto();
            dto.setAveragePrice(data.getAveragePrice());
            // Remote counts are narrowed to int with intValue; a null count here throws, and the
            // calling method turns that into a failure result.
            dto.setClickCount(data.getClickCount().intValue());
            dto.setClickRate(data.getClickRate());
            dto.setConsumeTotal(data.getConsumeTotal());
            dto.setEfClickCount(data.getEfClickCount().intValue());
            dto.setExposureCount(data.getExposureCount().intValue());
            dto.setId(data.getId());
            // The remote company name is only a first value; buildAccountName below overwrites it
            // whenever account info comes back.
            dto.setName(data.getCompanyName());
            dto.setLaunchCount(data.getLaunchCount().intValue());
            dto.setAgentId(data.getAgentId());
            accountDataList.add(dto);
        }
        // 数据需要和老的数据拼接
        // 根据时间区间判断需要 去请求不同的数据源
        if (req.getEndTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0) {
            List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
            mergeResultDataList(accountDataList, encourageDataList);
        } else if (req.getStartTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0){
            // This overwrites the end time on the caller's request object itself, so the request
            // leaves this method clipped to the limit. A range that starts after the limit reads
            // no old data.
            req.setEndTime(CenterConstant.ENC_LIMIT_DATE);
            List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
            mergeResultDataList(accountDataList, encourageDataList);
        }
        // distinct keeps each id once, so an advertiser that appears under several agents is
        // looked up once.
        List<Long> advertiserIds = accountDataList.stream().map(AccountStatisticsDayDto::getId).distinct().collect(Collectors.toList());
        this.buildAccountName(accountDataList,advertiserIds);

        return DubboResult.successResult(new RspGetAccountStasByPage(accountDataList,0));
    }

    /**
     * Adds click, exposure and launch counts from old-table rows into the matching remote rows in
     * place; consume total, average price and click rate are left unchanged.
     */
    private void mergeResultDataList(List<AccountStatisticsDayDto> accountDataList, List<AccountStatisticsDayDto> encourageDataList) {
        // Old-table rows are only added onto existing remote rows, so with no remote rows nothing
        // is merged and an advertiser found only in the old table never appears.
        if (CollectionUtils.isEmpty(accountDataList) || CollectionUtils.isEmpty(encourageDataList)) {
            return;
        }
        // Keys join id and agent id as text, e.g. id 12 with agent 3 gives "12" + "3" = "123";
        // null entries are dropped and on a repeated key the later row wins.
        Map<String, AccountStatisticsDayDto> encourageDataMap = encourageDataList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(dto -> dto.getId() + "" + dto.getAgentId(), Function.identity(), (oldVal, newVal) -> newVal));

        // 填充激励计划的数据
        for (AccountStatisticsDayDto accountStatisticsData : accountDataList) {
            AccountStatisticsDayDto encourageStaticsData = encourageDataMap.get(accountStatisticsData.getId() + "" + accountStatisticsData.getAgentId());
            if (encourageStaticsData != null) {
                accountStatisticsData.setClickCount(accountStatisticsData.getClickCount() + encourageStaticsData.getClickCount());
                accountStatisticsData.setExposureCount(accountStatisticsData.getExposureCount() + encourageStaticsData.getExposureCount());
                accountStatisticsData.setLaunchCount(accountStatisticsData.getLaunchCount() + encourageStaticsData.getLaunchCount());
            }
        }
    }

    private int getTotalAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        return statisticsDayService.getAccountDataAmount(req);
    }

    /**
     * Same name lookup as buildAdvertiserName: matched ids get the account name, unmatched ids get
     * null, and an empty lookup leaves the names as they are.
     */
    private void buildAccountName(List<AccountStatisticsDayDto> accounts, List<Long> advertiserIds) throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if(CollectionUtils.isNotEmpty(accountDtos)){
            Map<Long, String> nameMap = new HashMap<>(accountDtos.size());
            for (BaseAccountDto dto : accountDtos) {
                nameMap.put(dto.getId(), dto.getName());
            }
            for (AccountStatisticsDayDto dto : accounts) {
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }

    @Override
    public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto req) {
        try {
            return DubboResult.successResult(accountStatisticsBackendBO.getAccountStatistics(req));
        } catch (Exception e) {
            logger.error("RemoteAdvertStatsBackendService.getAccountStatistics error,the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds) {
        try {
            return DubboResult.successResult(accountStatisticsBackendBO.getPageAdvertDataList(req, advertIds));
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.getPageAdvertDataList error,the req=[{}] and the advertIds=[{}], because of=[{}]", req, advertIds, e.getMessage());
            return exceptionFailure(e);
        }
    }

    @Override
    @RequestMapping("/getDuiabaItemStatisticsDataByIds1")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds) {
        try {
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, null,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
                    "and the startDate=[{}] and the endDate=[{}]", advertIds, startDate, endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据广告ids 获取对应时间段内兑吧推广相关的明细数据
     */
    @Override
    @RequestMapping("/getDuiabaItemStatisticsDataByIds2")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType,Integer effectiveMainType) {
        // Passes the export type and effective main type straight through to the day service
        // together with the date range and advert ids.
        try {
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, exportType,effectiveMainType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
                    "and the startDate=[{}] and the endDate=[{}] and the exportType=[{}]", advertIds, startDate, endDate, exportType);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据时间和广告id获取广告分时数据
     */
    @Override
    @RequestMapping("/getItemHourDataByAdvertId")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate, Long advertId) {
        // Single-day hour data for one advert with no export type; it calls the same service
        // method as the overload below, with a null export type.
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}]" +
                    ",the curDate=[{}]", advertId, curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据时间和广告id 获取对应代码位的广告分时数据
     */
    @Override
    @RequestMapping("/getItemHourDataByAdvertId2")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate, Long advertId, Integer exportType) {
        // Same single-day hour query, with the export type passed on unchanged.
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId, exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}]" +
                    ",the curDate=[{}]", advertId, curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据时间和广告id 获取对应代码位的广告分时数据
     */
    @Override
    @RequestMapping("/getItemHourDataByAdvertId1")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer exportType) {
        // Date-range form of the hour query, using a separate service overload that takes a start
        // and end date.
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(startDate, endDate, advertId, exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}]" +
                    ",the startDate=[{}],the endDate=[{}]", advertId, startDate, endDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto req) {
        try {
            return DubboResult.successResult(statisticsHourService.selectDataAmount(BeanUtils.copy(req, QueryDataByHourEntity.class)));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectDataAmount error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto req) {
        try {
            // Queries with a copied entity, then copies each returned domain object into the
            // transfer class, so only fields shared by both classes are returned.
            List<AdvertDataByHourDO> dataByHourList = statisticsHourService.selectData(BeanUtils.copy(req, QueryDataByHourEntity.class));
            return DubboResult.successResult(BeanUtils.copyList(dataByHourList, AdvertDataByHourDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectData error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(String startDate, String endDate, Long advertId) {
        try {
            return DubboResult.successResult(statisticsDayService.selectLaunchedTimes(startDate, endDate, advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getLaunchedTimes error,the advertId=[{}]" +
                    ",the startDate=[{}],the endDate=[{}]", advertId, startDate, endDate);
            return exceptionFailure(e);
        }
    }
}

/*
 * Serves advertiser and advert statistics as remote calls, most of which wrap one service, BO or
 * DAO call in a DubboResult and turn a caught exception into a failure result through the
 * inherited exceptionFailure. The two account paging methods first narrow the request by resolving
 * company name or email into advertiser ids through AccountService. They then query day-level data
 * and fill in display names from one batch lookup of account base info. selectListByPage also
 * merges regular day data with incentive day data per advertiser id, and counts its total as the
 * number of distinct ids across both sources. Requests are changed in place (advertiser ids, agent
 * id) before being passed on, so callers see those changes.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertDiffentWayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqQueryDataByHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteStatisticsBackendService;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AccountStatisticsBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAccountDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteStatisticsBackendServiceImpl extends RemoteBaseService implements RemoteStatisticsBackendService {

    @Autowired
    private StatisticsDayService statisticsDayService;

    /**
     * Source of the incentive day data that selectListByPage merges with the regular day data; it
     * is queried with the same request object as statisticsDayService.
     */
    @Autowired
    private EncourageAccountDataDayDAO encourageAccountDataDayDAO;
    
    @Autowired
    private StatisticsHourService statisticsHourService;
    
    @Autowired
    private AccountStatisticsBackendBO accountStatisticsBackendBO;
    
    @Autowired
    private AccountService accountService;
    
    /**
     * 获取天级别的广告主的数据统计
     */
    @Override
    public DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto req) {
        try {
            String companyName = req.getCompanyName();//公司名称/账户名称
            String email = req.getEmail();
            // When a name or email filter is given, the request's advertiser ids are replaced by
            // the ids matching that filter under the agent, with the second argument fixed at 0;
            // with no filter, any ids the caller set are kept.
            if(StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email)){
                req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(),0,companyName,email));
            }
            List<AccountStatisticsDayDto> accountStatDtos = Lists.newArrayList();
            // An empty match with a non-blank filter means nothing matched, so an empty list is
            // returned instead of passing an empty id list on to getAccountData. A whitespace-only
            // name still triggers the lookup above but not this early return.
            if(CollectionUtils.isEmpty(req.getAdvertiserIds()) && (StringUtils.isNotBlank(companyName)||StringUtils.isNotBlank(email))){
                return DubboResult.successResult(accountStatDtos);
            }
            accountStatDtos = statisticsDayService.getAccountData(req);
            if (CollectionUtils.isNotEmpty(accountStatDtos)) {
                // Ids are gathered from the result rows so that names are fetched in one batch
                // call rather than once per row.
                List<Long> advertiserIds = Lists.newArrayListWithCapacity(accountStatDtos.size());
                for (AccountStatisticsDayDto dto : accountStatDtos) {
                    advertiserIds.add(dto.getId());
                }
                buildAdvertiserName(accountStatDtos, advertiserIds);
            }
            return DubboResult.successResult(accountStatDtos);
        } catch (Exception e) {
            // Logged at info level with only the request; the exception itself goes to
            // exceptionFailure.
            logger.info("RemoteStatisticsBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Sets each row's name from one batch lookup of account base info. Rows whose id has no
     * account get a null name, and if the lookup returns nothing, all names are left as they were.
     * If two accounts share an id, the later one's name wins in the map.
     */
    private void buildAdvertiserName(List<AccountStatisticsDayDto> accountStatDtos, List<Long> advertiserIds)
            throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if (CollectionUtils.isNotEmpty(accountDtos)) {
            Map<Long, String> nameMap = new HashMap<>(accountStatDtos.size());
            for (BaseAccountDto dto : accountDtos) {
                nameMap.put(dto.getId(), dto.getName());
            }
            for (AccountStatisticsDayDto dto : accountStatDtos) {
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }

    /**
     * 获取天级别的广告主的总数
     */
    @Override
    public DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto req) {
        try {
            // The count comes straight from the day service on the request as given, without the
            // name or email narrowing that pageQuery applies to its rows.
            return DubboResult.successResult(statisticsDayService.getAccountDataAmount(req));
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.pageQueryAmount error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /** 
     * 获取广告统计数据
     */  
    @Override
    public DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto req) {
        try{
            String companyName = req.getCompanyName();//公司名称/账户名称
            String email = req.getEmail();
            // The agent's subordinate accounts are filtered by email, company name, check status 1
            // and the advertiser account type.
            AccountDetailQueryDto queryDto=new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());
            // Unlike pageQuery, the ids are replaced here even with no name or email filter. The
            // agent id is then cleared, so it is no longer part of the request passed to the day
            // and incentive queries.
            req.setAdvertiserIds(accountService.getAgentNextAdvertiserIds(req.getAgentId(), queryDto));
            req.setAgentId(null);
            if(CollectionUtils.isEmpty(req.getAdvertiserIds()) && (StringUtils.isNotBlank(companyName)||StringUtils.isNotBlank(email))){
                return DubboResult.successResult(new RspGetAccountStasByPage(Collections.emptyList(),0));
            }
            // The total is the number of distinct advertiser ids found in either source, so an
            // advertiser with both regular and incentive data counts once.
            int totalamount = getTotalAmount(req);
            List<AccountStatisticsDayDto> resultDataList = new ArrayList<>();
            // Data queries are skipped when the total is zero or the row start lies past it. For
            // example, a total of 20 with row start 20 still queries, while row start 21 returns
            // an empty list with total 20.
            if(totalamount>0 && totalamount>=req.getRowStart()){
            	List<AccountStatisticsDayDto> accountDataList = statisticsDayService.getAccountData(req);
                // Both sources are paged with the same request, each on its own, so after merging,
                // the list can hold up to the rows of both pages.
                List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
                resultDataList = mergeResultDataList(accountDataList, encourageDataList);
                List<Long> advertiserIds = Lists.newArrayList();
                for (AccountStatisticsDayDto dto : resultDataList) {
                    advertiserIds.add(dto.getId());
				}
                // Names are filled after merging so that incentive-only rows get names too.
                buildAccountName(resultDataList, advertiserIds);
            }
            return DubboResult.successResult(new RspGetAccountStasByPage(resultDataList,totalamount));
        }catch (Exception e){
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    
    /**
     * Combines the two lists by advertiser id. When one side is empty, the other list is returned
     * as the same instance, possibly null. Otherwise each account row gets its matching incentive
     * counts added in, and unmatched incentive rows are appended after all account rows. For
     * example, account ids [1,2] and incentive ids [2,3] give [1, 2 summed, 3].
     */
    private List<AccountStatisticsDayDto> mergeResultDataList(List<AccountStatisticsDayDto> accountDataList, List<AccountStatisticsDayDto> encourageDataList){
        if (CollectionUtils.isEmpty(accountDataList)){
            return encourageDataList;
        }else if(CollectionUtils.isEmpty(encourageDataList)){
            return accountDataList;
        }else {
            List<AccountStatisticsDayDto> resultDataList = Lists.newArrayList();
            // Collectors.toMap throws IllegalStateException if the incentive list holds the same
            // id twice.
            Map<Long, AccountStatisticsDayDto> encourageDataMap = encourageDataList.stream().collect(Collectors.toMap(AccountStatisticsDayDto::getId, Function.identity()));
            for (AccountStatisticsDayDto accountStatisticsData : accountDataList) {
                AccountStatisticsDayDto encourageStaticsData = encourageDataMap.get(accountStatisticsData.getId());
                // removeIf changes the incentive list passed in, so that list must be modifiable,
                // and after the loop it holds only ids with no account row.
                if (encourageStaticsData!=null){
                    // The sums are written into the account row object itself, so the caller's
                    // accountDataList entries carry the merged totals.
                    accountStatisticsData.setClickCount(accountStatisticsData.getClickCount()+encourageStaticsData.getClickCount());
                    accountStatisticsData.setEfClickCount(accountStatisticsData.getEfClickCount()+encourageStaticsData.getEfClickCount());
                    accountStatisticsData.setExposureCount(accountStatisticsData.getExposureCount()+encourageStaticsData.getExposureCount());
                    accountStatisticsData.setLaunchCount(accountStatisticsData.getLaunchCount()+encourageStaticsData.getLaunchCount());
                    accountStatisticsData.setConsumeTotal(accountStatisticsData.getConsumeTotal()+encourageStaticsData.getConsumeTotal());
                    //encourageDataList去除已经合并过的铺投和激励数据
                    encourageDataList.removeIf(x -> x.getId().equals(accountStatisticsData.getId()));
                }
                // Account rows keep their original order whether or not they were merged.
                resultDataList.add(accountStatisticsData);
            }
            //添加剩余不在铺投数据中的激励数据
            if (CollectionUtils.isNotEmpty(encourageDataList)) {
                // Only incentive rows whose ids never appeared among the account rows are left
                // here.
                resultDataList.addAll(encourageDataList);
            }
            return resultDataList;
        }
    }

    /**
     * Unions the advertiser ids from both sources and counts them once each. For example, account
     * ids [1,2,3] and incentive ids [3,4] give 4. A null or empty list from either source adds
     * nothing.
     */
    private int getTotalAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException{
        List<Long> allAccountIds = Lists.newArrayList();
        List<Long> accountIds = statisticsDayService.selectAccountIds(req);
        if(CollectionUtils.isNotEmpty(accountIds)){
            allAccountIds.addAll(accountIds);
        }
        List<Long> encourageAccountIds = encourageAccountDataDayDAO.selectAccountIds(req);
        if(CollectionUtils.isNotEmpty(encourageAccountIds)){
            allAccountIds.addAll(encourageAccountIds);
        }
        // Duplicates are dropped before counting, so an id found in both sources, or twice in one,
        // is counted once.
        return allAccountIds.stream().distinct().collect(Collectors.toList()).size();
    }
    

    /**
     * Same batch name lookup as buildAdvertiserName, but the map is sized by the number of
     * accounts found; rows with no account get a null name.
     */
    private void buildAccountName(List<AccountStatisticsDayDto> accounts, List<Long> advertiserIds)
            throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if (CollectionUtils.isNotEmpty(accountDtos)) {
            Map<Long, String> nameMap = new HashMap<>(accountDtos.size());
            for (BaseAccountDto dto : accountDtos) {
                nameMap.put(dto.getId(), dto.getName());
            }
            for (AccountStatisticsDayDto dto : accounts) {
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }
    
     
    /**
     * 获取广告统计数据
     */
    @Override
    public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto req){
    	try{
    		// All work is done by the BO; this layer only wraps the result and logs at error level
    		// on failure.
    		return DubboResult.successResult(accountStatisticsBackendBO.getAccountStatistics(req));
    	}catch(Exception e){
    		logger.error("RemoteAdvertStatsBackendService.getAccountStatistics error,the param=[{}]",req);
    		return exceptionFailure(e);
    	}
    }

    
	@Override
	public DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds) {
		try {
			// The log line for a failure includes the exception message along with both arguments.
			return DubboResult.successResult(accountStatisticsBackendBO.getPageAdvertDataList(req,advertIds));
		} catch (Exception e) {
			logger.info(
					"RemoteStatisticsBackendService.getPageAdvertDataList error,the req=[{}] and the advertIds=[{}], because of=[{}]",
					req, advertIds, e.getMessage());
			return exceptionFailure(e);
		}
	}
    
    /**
     * Each overload has its own request path so the two can be told apart; this one passes null
     * for both export type and effective main type.
     */
    @Override
    @RequestMapping(value="/getDuiabaItemStatisticsDataByIds1")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> advertIds){
        try{
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate,endDate,advertIds, null, null));
        }catch (Exception e){
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
                    "and the startDate=[{}] and the endDate=[{}]",advertIds, startDate, endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Passes exportType and effectiveMainType through to the day service unchanged; the failure
     * log records exportType but not effectiveMainType.
     */
    @Override
    @RequestMapping(value="/getDuiabaItemStatisticsDataByIds2")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> advertIds, Integer exportType, Integer effectiveMainType){
        try{
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate,endDate,advertIds, exportType, effectiveMainType));
        }catch (Exception e){
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]" +
                    "and the startDate=[{}] and the endDate=[{}] and the exportType=[{}]",advertIds, startDate, endDate, exportType);
            return exceptionFailure(e);
        }
    }
    
    /**
     * Single-day hour data with a null export type; this overload has no request mapping of its
     * own.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate,Long advertId) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId, null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Same single-day query as the overload above, with the caller's export type.
     */
    @Override
    @RequestMapping(value="/getItemHourDataByAdvertId2")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate, Long advertId, Integer exportType) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate,advertId, exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Date-range form of the hour query; it calls a different selectItemHourDataByAdvertId
     * overload that takes start and end dates.
     */
    @Override
    @RequestMapping(value="/getItemHourDataByAdvertId1")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer exportType) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(startDate, endDate, advertId, exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }
    
    @Override
    public DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto req) {
        try {
            // The request DTO is copied into the entity the hour service takes. Only
            // TuiaCoreException is caught, so other runtime exceptions are not turned into a
            // failure result here.
            return DubboResult.successResult(statisticsHourService.selectDataAmount(BeanUtils.copy(req, QueryDataByHourEntity.class)));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectDataAmount error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }
    
    @Override
    public DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto req) {
        try {
            // Hour data comes back as domain objects and is copied into DTOs before it leaves the
            // service.
            List<AdvertDataByHourDO> dataByHourList = statisticsHourService.selectData(BeanUtils.copy(req, QueryDataByHourEntity.class));
            return DubboResult.successResult(BeanUtils.copyList(dataByHourList, AdvertDataByHourDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectData error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(String startDate, String endDate, Long advertId) {
        try {
            // Returns launch counts over the date range for a single advert, as computed by the
            // day service.
            return DubboResult.successResult(statisticsDayService.selectLaunchedTimes(startDate, endDate, advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getLaunchedTimes error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId(String startDate, String endDate,
            Long advertId) {
        try{
            // Passes a null activity type; getDifferentWay below supplies one from its request.
            return DubboResult.successResult(statisticsDayService.getDifferentWayByAdvertId(startDate,endDate,advertId, null));
        }catch (Exception e){
            logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns a bare list rather than a DubboResult. On any exception it logs and returns an empty
     * list, so callers get the same result for a failure as for no data.
     */
    @Override
    public List<AdvertDifferentWayStatisticsDto> getDifferentWay(ReqAdvertDiffentWayData  req) {
        try {
            return statisticsDayService.getDifferentWayByAdvertId(req.getStartDate(),req.getEndDate(),req.getAdvertId(),req.getActivityType());

        }catch (Exception e){
            logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the req=[{}]",req);
            return Lists.newArrayList();
        }
    }
}

/*
 * Answers advertiser statistics queries for a backend over Dubbo, wrapping results in DubboResult,
 * and several overloads are also mapped to HTTP paths. Most methods pass their arguments to the
 * day or hour statistics service, or to AccountStatisticsBackendBO, and turn an exception into
 * exceptionFailure after logging the request. The advertiser list queries turn company name or
 * email filters into advertiser ids, fetch a page of daily rows, add counts from the encourage
 * table for dates up to CenterConstant.ENC_LIMIT_DATE, then fill in names in one batch lookup.
 * selectListByPage changes the caller's request object in place between steps, so the order of
 * those steps matters.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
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
import cn.com.talrevex.tuia.core.common.CenterConstant;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.constants.PinxxConstant;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告主数据统计后台实现
 */
@RestController
public class RemoteStatisticsBackendServiceImpl extends RemoteBaseService implements RemoteStatisticsBackendService {

    @Autowired
    private StatisticsDayService statisticsDayService;

    /**
     * Supplies per-account click, exposure and launch counts that are added onto daily rows only
     * for dates not after CenterConstant.ENC_LIMIT_DATE.
     */
    @Autowired
    private EncourageAccountDataDayDAO encourageAccountDataDayDAO;

    @Autowired
    private StatisticsHourService statisticsHourService;

    @Autowired
    private AccountStatisticsBackendBO accountStatisticsBackendBO;

    @Autowired
    private AccountService accountService;

    @Override
    public DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto req) {
        // Any exception, including one from the name lookup or the statistics query, is logged
        // with the request and returned as a failure result instead of being thrown.
        try {
            String companyName = req.getCompanyName();
            String email = req.getEmail();
            // A non-empty name or email replaces any advertiser ids the caller sent with the ids
            // matched under the request's agent; the literal 0 is passed through unchanged.
            if (StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email)) {
                req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(),0,companyName,email));
            }
            // 根据广告主名称查询不到广告主则条件直接返回空list
            List<AccountStatisticsDayDto> accountStatDtos = new ArrayList<AccountStatisticsDayDto>();
            // The early empty result applies only when a non-blank filter matched nothing. With no
            // filter, an empty id list is passed on to getAccountData as it is.
            if (CollectionUtils.isEmpty(req.getAdvertiserIds()) 
            		&& (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))) {
				return DubboResult.successResult(accountStatDtos);
			}
            accountStatDtos = statisticsDayService.getAccountData(req);
            if (CollectionUtils.isNotEmpty(accountStatDtos)) {
            	// Ids are collected from the returned rows so that all names are fetched in a
            	// single call.
            	List<Long> advertiserIds = Lists.newArrayListWithCapacity(accountStatDtos.size());
            	for (AccountStatisticsDayDto dto : accountStatDtos) {
            		advertiserIds.add(dto.getId());
				}
            	buildAdvertiserName(accountStatDtos, advertiserIds);
			}
            return DubboResult.successResult(accountStatDtos);
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }
    
    /**
     * 封装广告主名称
     */
    private void buildAdvertiserName(List<AccountStatisticsDayDto> accountStatDtos, List<Long> advertiserIds) throws TuiaCoreException{
    	// Rows whose id is missing from the lookup get a null name. If the lookup returns nothing,
    	// every row keeps its current name.
    	List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
    	// 广告主名称映射：advertiserId=>advertiserName
    	if (CollectionUtils.isNotEmpty(accountDtos)) {
    		Map<Long, String> nameMap = new HashMap<Long, String>(accountStatDtos.size());
    		for (BaseAccountDto dto : accountDtos) {
    			nameMap.put(dto.getId(), dto.getName());
			}
    		for (AccountStatisticsDayDto dto : accountStatDtos) {
    			dto.setName(nameMap.get(dto.getId()));
			}
		}
    }
    
    

    /**
     * Counts rows for the request exactly as received. Unlike pageQuery, it does not turn company
     * name or email into advertiser ids first.
     */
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
            // Lists advertisers under the agent, limited to check status 1 and the advertiser
            // account type, filtered by the same name and email.
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());
            List<Long> accountIds = Lists.newArrayList();
            List<Long> fixAccountIds = Lists.newArrayList();
            //如果是pinxx机构代理id并且查询的开始时间小于被代理的时间
            if(req.getAgentId().equals(PinxxConstant.OLD_AGENT) && PinxxConstant.DATE_LIMIT.compareTo(req.getStartTime()) >= 0){
                List<AccountDto> fixAccountList = accountService.getFixAgentNextAdvertiser(req.getAgentId(),queryDto);
                // Keeps accounts whose agentId equals the request's and that are not in
                // PinxxConstant.ACCOUNT_IDS. Accounts with another agentId that are also outside
                // that set go into neither list.
                accountIds = fixAccountList.stream().filter(x -> x.getAgentId().equals(req.getAgentId()) && !PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
                // Membership in PinxxConstant.ACCOUNT_IDS alone decides this group; agentId is not
                // checked.
                fixAccountIds = fixAccountList.stream().filter(x -> PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            }else{
                //查询所有被代理的广告主id
                accountIds = accountService.getAgentNextAdvertiserIds(req.getAgentId(),queryDto);
            }
            // The agent id is cleared so the statistics queries filter by these advertiser ids
            // only. Both changes stay on the caller's request object.
            req.setAdvertiserIds(accountIds);
            req.setAgentId(null);
            // Returns a non-null result on both of its paths, so dataList.getResult() can be read
            // below without a null check.
            DubboResult<RspGetAccountStasByPage> dataList = queryAdvertiserStatisticsData(req,companyName,email);
            //如果有pinxx的被代理关系，为了解决field级别解决pinxx被代理的数据回退，需要单独进行处理
            if(CollectionUtils.isNotEmpty(fixAccountIds)){
                // The second query reuses the same request, including its paging, with only the
                // ids and end time changed.
                req.setAdvertiserIds(fixAccountIds);//使用原始pinxx的被代理id
                //如果查询结束时间超过pinxx的被代理的时间则使用被代理时间
                Date fixEndDate = req.getEndTime().compareTo(PinxxConstant.DATE_LIMIT) > 0 ? PinxxConstant.DATE_LIMIT : req.getEndTime();
                req.setEndTime(fixEndDate);
                DubboResult<RspGetAccountStasByPage> fixDataList = queryAdvertiserStatisticsData(req,companyName,email);
                // When the second query found no rows, the first result is returned unchanged.
                if(fixDataList.getResult() == null || fixDataList.getResult().getTotalamount() <= 0){
                    return dataList;
                }else{
                    // Rows from the second query come first, followed by the first query's rows.
                    // Each query paged on its own, so the combined list can hold more rows than
                    // one page, and the total is the sum of both counts.
                    List<AccountStatisticsDayDto> dataResult = Lists.newArrayList(fixDataList.getResult().getAccounts());
                    if(CollectionUtils.isNotEmpty(dataList.getResult().getAccounts())){
                        dataResult.addAll(dataList.getResult().getAccounts());
                    }
                    int totalamount = dataList.getResult().getTotalamount() + fixDataList.getResult().getTotalamount();//合并总数量
                    return DubboResult.successResult(new RspGetAccountStasByPage(dataResult, totalamount));
                }
            }else{
                return dataList;
            }
        } catch (Exception e) {
            // The logged request may already hold the replaced advertiser ids, the cleared agent
            // id and the clipped end time.
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @NotNull
    private DubboResult<RspGetAccountStasByPage> queryAdvertiserStatisticsData(ReqGetAccountStatisticsDataDto req,String companyName,String email) throws TuiaCoreException {
        // 根据广告主名称查询不到广告主则直接返回空list
        if (CollectionUtils.isEmpty(req.getAdvertiserIds())
                && (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))) {
            return DubboResult.successResult(new RspGetAccountStasByPage(Collections.emptyList(),0));
        }
        int totalamount = getTotalAmount(req);
        List<AccountStatisticsDayDto> accountDataList = new ArrayList<>();
        // Rows are fetched only if the requested row start is within the count. With a total of 20
        // and rowStart 40, it returns an empty list but total 20. With rowStart 20 it still
        // queries, because the test is >=.
        if (totalamount > 0 && totalamount >= req.getRowStart()) {
            // 获取各广告主数据分页列表
            accountDataList = statisticsDayService.getAccountData(req);
            // When the whole range ends on or before ENC_LIMIT_DATE, encourage counts for the full
            // range are merged in.
            if (req.getEndTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0) {
                // The encourage query uses the same paging request, so its page may cover
                // different accounts; only matching ids are merged.
                List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
                mergeResultDataList(accountDataList, encourageDataList);
            } else if (req.getStartTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0) {
                Date endTime = req.getEndTime();
                req.setEndTime(CenterConstant.ENC_LIMIT_DATE);
                List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
                req.setEndTime(endTime);
                mergeResultDataList(accountDataList, encourageDataList);
            }

            // 封装获取广告主名称
            List<Long> advertiserIds = Lists.newArrayList();
            // Names are looked up after merging, for the rows of this page only.
            for (AccountStatisticsDayDto dto : accountDataList) {
                advertiserIds.add(dto.getId());
            }
            buildAccountName(accountDataList, advertiserIds);
        }
        return DubboResult.successResult(new RspGetAccountStasByPage(accountDataList, totalamount));
    }

    /**
     * Adds each encourage row's click, exposure and launch counts onto the daily row with the same
     * id, in place. For example, 10 clicks plus 5 gives 15. Other fields stay as they are, and
     * encourage rows without a matching id are ignored.
     */
    private void mergeResultDataList(List<AccountStatisticsDayDto> accountDataList, List<AccountStatisticsDayDto> encourageDataList) {
        if(CollectionUtils.isEmpty(accountDataList) || CollectionUtils.isEmpty(encourageDataList)){
            return;
        }
        // Collectors.toMap throws IllegalStateException if two encourage rows share an id. The
        // public callers catch that and return a failure result.
        Map<Long, AccountStatisticsDayDto> encourageDataMap = encourageDataList.stream().collect(Collectors.toMap(AccountStatisticsDayDto::getId, Function.identity()));
        for(AccountStatisticsDayDto accountStatisticsData : accountDataList){
            AccountStatisticsDayDto encourageStaticsData = encourageDataMap.get(accountStatisticsData.getId());
            if(encourageStaticsData != null){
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
     * Works like buildAdvertiserName, but sizes the map by the lookup result. It can run with an
     * empty id list when the page came back empty.
     */
    private void buildAccountName(List<AccountStatisticsDayDto> accounts, List<Long> advertiserIds) throws TuiaCoreException {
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


	@Override
	public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(
			ReqAccountStatisticsDto req) {
		try {
			return DubboResult.successResult(accountStatisticsBackendBO.getAccountStatistics(req));
		} catch (Exception e) {
			logger.error("RemoteAdvertStatsBackendService.getAccountStatistics error,the param=[{}]", req);
            return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(
			ReqPageQueryAdverts req, List<Long> advertIds) {
		try {
			return DubboResult.successResult(accountStatisticsBackendBO.getPageAdvertDataList(req, advertIds));
		} catch (Exception e) {
			logger.info("RemoteStatisticsBackendService.getPageAdvertDataList error,the req=[{}] and the advertIds=[{}], because of=[{}]",req,advertIds,e.getMessage());
            return exceptionFailure(e);
		}
	}

	@RequestMapping("/getDuiabaItemStatisticsDataByIds1")
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> advertIds) {
		try {
			return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, null, null));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]"
					+ "and the startDate=[{}] and the endDate=[{}]",advertIds,startDate,endDate);
            return exceptionFailure(e);
		}
	}

	@RequestMapping("/getDuiabaItemStatisticsDataByIds2")
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> advertIds,Integer exportType,Integer effectiveMainType) {
		try {
			return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, exportType,effectiveMainType));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]"
					+ "and the startDate=[{}] and the endDate=[{}] and the exportType=[{}]",advertIds,startDate,endDate,exportType);
            return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate,Long advertId) {
		try {
			return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId, null));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
			return exceptionFailure(e);
		}
	}

	@RequestMapping("/getItemHourDataByAdvertId2")
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate,Long advertId,Integer exportType) {
		try {
			return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId, exportType));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
			return exceptionFailure(e);
		}
	}
	
	@RequestMapping("/getItemHourDataByAdvertId1")
	@Override
	public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, String endDate, Long advertId,Integer exportType) {
		try {
			return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(startDate, endDate, advertId,exportType));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]"
					,advertId, startDate, endDate);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto req) {
		try {
			return DubboResult.successResult(statisticsHourService.selectDataAmount(BeanUtils.copy(req, QueryDataByHourEntity.class)));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertStatsBackendService.selectDataAmount error,req=[{}]",req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto req) {
		try {
			List<AdvertDataByHourDO> dataByHourList = statisticsHourService.selectData(BeanUtils.copy(req, QueryDataByHourEntity.class));
			return DubboResult.successResult(BeanUtils.copyList(dataByHourList, AdvertDataByHourDto.class));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertStatsBackendService.selectData error,req=[{}]",req);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(
			String startDate, String endDate, Long advertId) {
		try {
			return DubboResult.successResult(statisticsDayService.selectLaunchedTimes(startDate, endDate, advertId));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getLaunchedTimes error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",
					advertId,startDate,endDate);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId(String startDate, String endDate, Long advertId) {
		try {
			return DubboResult.successResult(statisticsDayService.getDifferentWayByAdvertId(startDate, endDate, advertId,null));
		} catch (Exception e) {
			logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the advertId=[{}],"
					+ "the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
			return exceptionFailure(e);
		}
	}


	@Override
	public List<AdvertDifferentWayStatisticsDto> getDifferentWay(ReqAdvertDiffentWayData req) {
		try {
			return statisticsDayService.getDifferentWayByAdvertId(req.getStartDate(), req.getEndDate(), req.getAdvertId(),req.getActivityType());
		}catch (Exception e) { 
	        logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the req=[{}]",req);
	        return Lists.newArrayList();
	     }
	}

}

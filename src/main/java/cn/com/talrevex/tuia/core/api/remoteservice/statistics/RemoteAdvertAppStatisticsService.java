/*
 * Declares remote statistics queries for adverts, apps, advertisers, accounts and agents, mostly
 * driven by request objects or by id lists with date ranges. Several form list and count pairs
 * over one request type, such as getDailyData with getDailyDataAmount and getAppData with
 * getAppDataAmount. Some methods wrap their results in DubboResult and others return plain values,
 * so check each signature before unwrapping.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.DwsAdvertTimesDayDto;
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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 投放数据接口
 */
@AdvancedFeignClient
public interface RemoteAdvertAppStatisticsService {

	/**
	 * Shares GetAdvertStatisticsReq with the unordered variant below and with
	 * getAdvertStatisticsByAdvertNameCount, so one request can drive both the list and its count.
	 */
	public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName( GetAdvertStatisticsReq req);

	public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req);

	/**
	 * Takes only advert ids and no date argument.
	 */
	DubboResult<List<AdvertStatisticsRsp>> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds);

	public DubboResult<Integer> getAdvertStatisticsByAdvertNameCount( GetAdvertStatisticsReq req);

	/**
	 * 账户-广告 分页查询
	 * @param req
	 * @return
	 */
	public DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req);

	public DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req);

	public DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req);

	public DubboResult<Integer> getAppDataAmount(GetAppDataReq req);

	public DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq getAppDataReq);

	public DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req);

	public DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req);

	/**
	 * Wrapped in DubboResult, while getAdvertHourAppData below returns the same element type as a
	 * plain List built from a GetAppHourData request.
	 */
	public DubboResult<List<GetAdvertAppHourDataDto>> getAdvertAppHourData(GetAdvertAppHourDataReq req);

	public List<GetAdvertAppHourDataDto> getAdvertHourAppData(GetAppHourData req);

	public DubboResult<Integer> countAppDailyData(GetAppDataReq req);

	/**
	 * Takes the two Dates before the advert id list, whereas getAdvertDataByAccountId puts the
	 * account id first.
	 */
	public DubboResult<Integer> getAdvertDataAmountByDaily(Date curDate,Date endDate,List<Long> advertIdList);

	public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId,Date curDate,Date endDate);

	/**
	 * Marked deprecated; getAdvertDataByAgentIdsAndMainType below takes a list of agent ids with
	 * the same Date pair and mainType.
	 */
	@Deprecated
	public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date curDate,Date endDate,Long agentId,Integer mainType);

	/**
	 * Dates come first here, while getAdvertDataByAccountIdAndMainType below puts the account id
	 * first, so the argument order differs between these neighbours.
	 */
	public List<AdvertStatisticsDayDto> getAdvertDataByAgentIdsAndMainType(Date curDate,Date endDate,List<Long> agentIds,Integer mainType);

	public List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId,Date curDate,Date endDate,Integer mainType);

	/**
	 * Uses a single day rather than a range, with account IDs first.
	 */
	public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds,Date today);


	/**
	 * Same names and signatures as the getAdvertiserDataAmount and getAdvertiserData pair in
	 * RemoteAdvertStatisticsDayService.
	 */
	public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);

	public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

    /**
     * Takes dates as Strings, unlike getAdvertDataByAccountId, which takes Date objects.
     */
    DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds,String startDate,String endDate);


	DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

	DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

	DubboResult<Integer> getNumOfConsumeAdvertiser(Long agentId);

	DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq advertStatisticsReq);

	/**
	 * Returns a plain Long list from the same GetAdvertStatisticsReq that the advert-name queries
	 * use.
	 */
	List<Long> getValidAdvertIds(GetAdvertStatisticsReq req);

	/**
	 * Takes the same query DTO as listGroupByAdvertAndCurDate below; the two names differ only in
	 * that one also groups by CurDate.
	 */
	List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto advertStatisticsQueryDto);

	List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto advertStatisticsQueryDto);

	List<GetAppDataRsp>  selectRealTimeData(GetAppDataReq getAppDataReq);

	/**
	 * Dates are Strings here and come before the agent id list.
	 */
	List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startDate,String endDate,List<Long> agentIds);

	List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq req);

	List<GetAppDataRsp> getDataGroupbyAdApp(GetAppDataReq getAppDataReq);

	List<AdvertStatisticsRsp> getAfterRelcoAdvertStatisticsByAdvertNameCount( GetAdvertStatisticsReq req);
	
	List<GetAdvertiserDataRsp>afterRelcoAdvertiserData(GetAdvertiserDataReq req);
}

/*
 * Declares the remote contract for advert statistics: per-advert totals, daily breakdowns, per-app
 * (media) analysis and per-advertiser data, each answered through a DubboResult. Several queries
 * come in pairs that share one request type, one returning an Integer and one a List. Examples are
 * getDailyDataAmount with getDailyData and getAppDataAmount with getAppData, so a caller can read
 * a count and then the rows for the same request. Date ranges are passed as Date objects in some
 * methods and as Strings in others.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * @desc 广告主分发结果返回
 */
public interface RemoteAdvertAppStatisticsService {
	
	
	/**
	 * @Description: 广告数据统计
	 * @param req
	 * @return
	 */
	public DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req);

	/**
	 * Takes the same GetAdvertStatisticsReq as the list method above and returns an Integer.
	 */
	public DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req);
	
	/**
	 * Returns the rows already wrapped in a PageDto rather than as a bare list.
	 */
	public DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req);
	/**
	 * @Description: 数据多维度分析(投放分析)--按天查询返回
	 * @param req
	 * @return
	 */
	public DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req);
	
	public DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req);
	
	/**
	 * @Description: 媒体分析返回count
	 * @param req
	 * @return
	 */
	public DubboResult<Integer> getAppDataAmount(GetAppDataReq req);
	/**
	 * @Description: 媒体分析--总计
	 * @param req
	 * @return
	 */
	public DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq req);
	/**
	 * @Description: 媒体分析
	 * @param req
	 * @return
	 */
	public DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req);
	/**
	 * @Description: 媒体分析--按天数据
	 * @param req
	 * @return
	 */
	public DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req);
	/**
	 * @Description: 媒体分析--按天数据返回count
	 * @param req
	 * @return
	 */
	public DubboResult<Integer> countAppDailyData(GetAppDataReq req);
	/**
	 * @Description: 返回广告数据数量
	 * @param startDate
	 * @param endDate
	 * @param ids
	 * @return
	 */
	public DubboResult<Integer> getAdvertDataAmountByDaily(Date startDate,Date endDate,List<Long> ids);
	
	/**
	 * @Description: 根据代理人的ID返回广告统计数据
	 * @param startDate
	 * @param endDate
	 * @param accountId
	 * @return
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAgentId(Date startDate,Date endDate,Long accountId);
	
	/**
	 * The id comes first here, while getAdvertDataByAgentId takes it last after the two dates.
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId,Date startDate,Date endDate);
	
	public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);
	
	public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

	/**
	 * Dates are Strings here, unlike getAdvertDataAmountByDaily, so their format rests on the
	 * caller's text.
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds, String startDate,
			String endDate);

	public DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto req);

	/**
	 * Shares ReqGetAdvertStatisDataDto with getDailyDateByPage and getDuiabaItemDailyDataByIds,
	 * and all three return daily DTO lists.
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto req);

	DubboResult<Integer> getNumOfConsumeAdvertiser(Long advertId);
	
	public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto req);
	
	public DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req);
}

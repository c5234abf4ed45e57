package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * @desc 广告主数据库
 */
public interface RemoteAdvertStatisticsDayService {
	
	/**
	 * @Description: 查询批量广告active
	 * @param ids
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> ids,String startDate, String endDate);
	

	/**
	 * @Description: 获取广告id的个数
	 * @param advertIds
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDate,
	        String endDate);
	
	
	/**
	 * 查询组內广告日期数量，用于分页
	 * 
	 * @param advertIds
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDate,
	        String endDate);
	
	/**
	 * 查询组內广告日期数据，用于分页
	 * 
	 * @param req
	 * @return
	 */
	public DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq req);

	/**
	 * 查询组內广告汇总日期数据
	 * 
	 * @param req
	 * @return
	 */
	public DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq req);
	
	
	/**
	 * 获取广告主id个数，用于分页
	 * @param req
	 * @return
	 */
	public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);
	
	
	/**
	 * 获取广告主数据
	 * @param req
	 * @return
	 */
	public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

	/**
	 * 用于每日监控接口排序
	 * 
	 *@return
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long id,String date);

	/**
	 * 用于实时扣费
	 * 扣费相关
	 * @return
	 */
	public DubboResult<Integer> updateBillingData(Long id,Long realAmount,Integer consumeCount,Long advertiserCost);

	/**
	 * Takes a Date, while the queries above take dates as Strings.
	 */
	public DubboResult<Integer> updateSettlement(Date date);

	public DubboResult<Integer> insert(AdvertStatisticsDayDto advertStatisticsDayDto);

	/**
	 * Takes one date as a String, unlike the range queries that take start and end.
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> ids, String date);

	/**
	 * Batch form of insert: takes a list where insert takes one DTO, and also returns an Integer.
	 */
	public DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> addStatisticsByDays);
	

	

}

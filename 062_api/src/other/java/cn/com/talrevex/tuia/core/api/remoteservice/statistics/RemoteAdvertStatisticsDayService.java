/*
 * Declares remote reads and writes of daily advert statistics: lists, counts and sums over advert
 * ids and dates, plus billing, settlement and insert writes. Most methods wrap their result in
 * DubboResult, which callers must unwrap. getYesterdayAvgClick, sumAdvertLaunch,
 * sumAdvertEffectPv, getByAdvertIdAndCurDate and advertDimensionalityIndexValue return plain
 * values instead.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 投放数据接口
 */
@AdvancedFeignClient
public interface RemoteAdvertStatisticsDayService {


    /**
     * Dates here are Strings, whereas sumAdvertLaunch and getByAdvertIdAndCurDate take
     * java.util.Date, so callers need the text form for this call.
     */
    DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> adverIds, String startDate, String endDate);

    /**
     * Takes the same id list and date strings as listAdvertStatisticsByAdvertIds but returns an
     * Integer.
     */
    DubboResult<Integer> selectAdvertAmount(List<Long> adverIds, String startDate, String endDate);

	/**
	 * 从DwsAdvertDayStatistics查询汇总后的原始数据
	 * @param adverIds
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	DubboResult<Integer> selectGroupDailyAmount(List<Long> adverIds, String startDate, String endDate);

	/**
	 * 从DwsAdvertDayStatistics查询汇总后的原始数据
	 * @param groupDataReq
	 * @return
	 */
	DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq groupDataReq);

	/**
	 * 从DwsAdvertDayStatistics查询投放下得汇总数据
	 * @param groupDataReq
	 * @return
	 */
    DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq groupDataReq);

    /**获取广告主数据量
     * @param req
     * @return
     */
    DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);

    /**广告主数据
     * @param req
     * @return
     */
    DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

    DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId,String curDate);
    /**
     * Takes both an advertId and an accountId, then an Integer click price and a Long click count.
     */
    DubboResult<Integer> updateBillingData(Long advertId,Long accountId,Integer clickPrice,Long clickNum);
    /**
     * Takes only a Date, with no advert or account id to narrow it.
     */
    DubboResult<Integer> updateSettlement(Date settlement);
    DubboResult<Integer> insert(AdvertStatisticsDayDto dto);
	/**
	 * 根据广告主id获取当天数据
	 * @param idList
	 * @return
	 */
	DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> idList, String curDate);

	/** 
	 * 批量插入统计数据
	 * @param dataList
	 * @return 
	 */
	DubboResult<Integer> batchInsertStatisticsData( List<AdvertStatisticsDayDto> dataList);
	
	/**
	 * 获取昨日平均点击量
	 * @param advertId 广告id
	 * @return 平均点击量
	 */
	Integer getYesterdayAvgClick(Long advertId);
	
	/**
	 * Takes the advert id, then a start Date and an end Date; sumAdvertEffectPv below uses the
	 * same argument order.
	 */
	Long sumAdvertLaunch(Long advertId,Date startDate,Date endDate);

	Long sumAdvertEffectPv(Long advertId,Date startDate,Date endDate);

	/**
	 * 根据投放id和日期获取广告数据
	 * @param advertId
	 * @param statDate
	 * @return
	 */
	AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId,Date statDate);

	/**
	 * 查询投放多维指标数据
	 * @param advertId
	 * @param mainType
	 * @return
	 */
	AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId,Long mainType);
}

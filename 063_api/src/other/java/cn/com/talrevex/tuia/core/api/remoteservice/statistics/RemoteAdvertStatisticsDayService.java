/*
 * Declares remote calls over daily advert statistics. These cover reads by advert ids or group ids
 * over a time span, advertiser queries paired with counts, single and batch inserts, and updates
 * to billing and settlement figures. All but the last three methods wrap their answer in
 * DubboResult, so callers unwrap only those.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Description: 广告每日投放统计
 * 
 */
@AdvancedFeignClient
public interface RemoteAdvertStatisticsDayService {

    /**
     * Start and end times are Strings here, unlike the Date parameters of updateSettlement and the
     * last three methods.
     */
    DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startTime, String endTime);
    
    /**
     * 根据广告ID,查询数据汇总数量
     * @param advertIds
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startTime, String endTime);

    /**
     * This group count pairs with selectGroupDailyDatas, which takes a request object instead of
     * separate ids and times.
     */
    DubboResult<Integer> selectGroupDailyAmount(List<Long> groupIds, String startTime, String endTime);

    DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq selectAdvertDataReq);

    /**
     * Takes the same SelectGroupDataReq type as selectGroupDailyDatas and returns the same
     * GroupDataDto list.
     */
    DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq selectAdvertDataReq);

    /**
     * This count and list pair shares one GetAdvertiserDataReq, like the same-named pair in
     * RemoteAdvertAppStatisticsService.
     */
    DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);

    DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

    DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate);

    /**
     * Takes an advert id, a Long price increment and two type codes.
     */
    DubboResult<Integer> updateBillingData(Long advertId, Long incPrice, Integer actionType, Long type);

    DubboResult<Integer> updateSettlement(Date curDate);

    DubboResult<Integer> insert(AdvertStatisticsDayDto advertStatisticsDayDto);

    DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> advertIds, String startTime);

    /**
     * Batch counterpart of insert, taking a list of the same DTO type.
     */
    DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> advertStatisticsDayDtos);

    Integer getYesterdayAvgClick(Long advertId);

    Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate);

    AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate);
}

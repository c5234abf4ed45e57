/*
 * Declares a remote client interface, marked with AdvancedFeignClient, for reading and writing
 * per-day advert statistics. Callers query by advert ids and day strings, fetch group and
 * advertiser data through request objects, update billing and settlement, and insert rows. Methods
 * up to batchInsertStatisticsData wrap their results in DubboResult, while the later ones return
 * bare values.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.DwsAdvertTimesDayDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertStatisticsDayService {
    DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDateStr, String endDateStr);

    DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDateStr, String endDateStr);

    DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDateStr, String endDateStr);

    /**
     * This and selectAdvertDatas take the same SelectGroupDataReq and return the same GroupDataDto
     * list type.
     */
    DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq advertGroupDataReq);

    DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq advertGroupDataReq);

    /**
     * Takes the same request type as getAdvertiserData below, so one request object can serve both
     * the Integer result here and the row list.
     */
    DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq advertiserDataReq);

    DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq advertiserDataReq);

    /**
     * Takes the day as a string and returns a list, whereas getByAdvertIdAndCurDate takes a Date
     * and returns a single row.
     */
    DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDateStr);

    DubboResult<Integer> updateBillingData(Long advertId, Long groupId, Integer billingType, Long billing);

    DubboResult<Integer> updateSettlement(Date currDate);

    DubboResult<Integer> insert(AdvertStatisticsDayDto advertStatistics);

    DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> ids, String day);

    DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> list);

    /**
     * From here on, results come back without the DubboResult wrapper, so callers read the
     * returned value directly.
     */
    Integer getYesterdayAvgClick(Long searchPackageId);

    Long sumAdvertLaunch(Long advertId,Date startTime, Date endTime);

    Long sumAdvertEffectPv(Long advertId, Date startTime, Date endTime);

    AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate);

    AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId, Long groupId);

    DwsAdvertTimesDayDto sumAdvertStatisticData(Long advertId, Date startTime, Date endTime);
}

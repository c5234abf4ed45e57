/*
 * Declares the daily statistics queries for accounts and adverts. For accounts it covers counting
 * and paging daily consumption rows and selecting account ids that match a request. For adverts it
 * covers per-day item data, launch times and a breakdown by way for one advert, plus an average
 * CVR taken from a map of daily data keyed by id. Every query method except the CVR calculation
 * declares TuiaCoreException, so callers must handle that checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 数据统计
 */
public interface StatisticsDayService {

    /**
     * 获取客户的每日消耗数据数量
     *
     * @param requestPage
     * @return
     * @throws TuiaCoreException
     */
    int getAccountDataAmount(ReqGetAccountStatisticsDataDto requestPage) throws TuiaCoreException;

    /**
     * 根据条件获取满足条件的客户 id
     *
     * @param requestPage
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto requestPage) throws TuiaCoreException;

    /**
     * 获取客户的每日消耗数据
     *
     * @param requestPage
     * @return
     * @throws TuiaCoreException
     */
    List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto requestPage) throws TuiaCoreException;

    /**
     * 根据天查询兑吧商品信息
     *
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIdList, Integer effectiveMainType, Integer activityType) throws TuiaCoreException;

    /**
     * Returns the times rows for one advert between the given start and end strings, and can fail
     * with TuiaCoreException.
     */
    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startTime, String endTime, Long advertId) throws TuiaCoreException;

    /**
     * 计算客户一段时间内的平均 CVR
     */
    BigDecimal calAdvertiserAverageCvr(Map<Long, List<GetDailyDataRsp>> accountDailyDataMap, AccountDO account);

    /**
     * Returns the by-way statistics for one advert, limited to a time range and an activity type.
     * The parameters are final and are only read.
     */
    List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(final String startTime,
                                                                    final String endTime,
                                                                    final Long advertId,
                                                                    final Integer activityType) throws TuiaCoreException;
}

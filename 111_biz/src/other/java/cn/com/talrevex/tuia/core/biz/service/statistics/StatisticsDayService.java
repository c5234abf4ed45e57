/*
 * Declares reads of daily statistics for accounts and adverts. Account data comes as a count plus
 * a list, both from the same ReqGetAccountStatisticsDataDto. Advert data is fetched by date range,
 * with the dates passed as Strings.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 账户日数据service
 */
public interface StatisticsDayService {

    int getAccountDataAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException;

    List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException;

    /**
     * Date bounds are Strings, and index and rows are passed on to select a slice of the results
     * for the given advert ids.
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String dateFrom, String dateTo,
                                                                     List<Long> advertIdList, Integer index,
								     Integer rows) throws TuiaCoreException;

    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startTime, String endTime, Long advertId) throws TuiaCoreException;

    /**
     * Uses the same String start and end bounds and single advert id as selectLaunchedTimes, but
     * returns per-way statistics instead of launch times.
     */
    List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(final String startTime,
                                                                    final String endTime,
                                                                    final Long advertId) throws TuiaCoreException;
}

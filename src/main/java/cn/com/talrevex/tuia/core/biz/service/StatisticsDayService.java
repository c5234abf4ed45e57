/*
 * Declares daily statistics reads. A count and a row list for accounts share one
 * ReqGetAccountStatisticsDataDto, so both can back one paged view. Per-advert and per-account
 * reads take start and end date strings.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 日统计帐户数据
 * ========================
 */
public interface StatisticsDayService {

	int getAccountDataAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException;

	List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException;

	/**
	 * Dates arrive as a pair of strings bounding the range, and the boxed Integer state admits
	 * null.
	 */
	List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String dateStr, String end, List<Long> ids, Integer state) throws TuiaCoreException;

	List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDateStr, String endDateStr, Long accountId) throws TuiaCoreException;

	List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(String startDateStr, String endDateStr, Long id) throws TuiaCoreException;
}

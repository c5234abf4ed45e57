/*
 * Queries daily statistics at account and advert level. Most methods come in pairs, an amount
 * query and a page or list query that take the same request, such as selectAccountDataAmount with
 * selectAccountDataByPage. Date ranges are Date values in most methods and strings in the item and
 * launched-times queries. Finance totals, the number of consuming advertisers per agent and
 * launched times per project are read here as well.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface StatisticsDayDAO {

	Integer selectAccountDataAmount(ReqGetAccountStatisticsDataDto reqDto)throws TuiaCoreException;

    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto reqDto)throws TuiaCoreException;

	int selectAdvertDataAmount(Date startDate, Date endDate,List<Long> advertIds)throws TuiaCoreException;
	
	int selectAdvertDataAmountByDaily(Date startDate, Date endDate,List<Long> advertIds)throws TuiaCoreException;

    /**
     * Takes an extra jumpType filter that the agent-level query below does not have.
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long advertiserId, Date startDate, Date endDate,
                                                             Long jumpType) throws TuiaCoreException;

	List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Long agentId,Date startDate, Date endDate) throws TuiaCoreException;

	List<AdvertStatisticsDayDto> selectListByAdvertIds(Date startDate, Date endDate,List<Long> advertId)throws TuiaCoreException;

	List<AdvertStatisticsDayDto> selectDateByPage(ReqGetAdvertStatisDataDto reqDto)throws TuiaCoreException;

	List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqDto)throws TuiaCoreException;

    AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto statisticsDto)throws TuiaCoreException;

	int selectNumOfConsumeAdvertiser(long agentId) throws TuiaCoreException;

    /**
     * Reads rows for several advertiser ids on one day rather than over a range.
     */
    List<AccountStatisticsDayDto> selectListByAdvertiserIds(Date today, List<Long> advertiserIds) throws TuiaCoreException;

    /**
     * Counts the rows that selectPageAdvertDataList pages for the same request and advert ids, so
     * both calls need identical arguments for totals to match the pages.
     */
    int selectPageAdvertDataAmount(ReqPageQueryAdverts requeest,List<Long> advertIds) throws TuiaCoreException;

    List<AdvertStatisticsDayDto> selectPageAdvertDataList(ReqPageQueryAdverts reqParam, List<Long> advertIds) throws TuiaCoreException;

    /**
     * Counting counterpart of selectAccountDataOrderList; its id list is named advertIds here but
     * accountIds there.
     */
    int selectAccountDataOrderAmount(ReqPageQueryAccount reqParam, List<Long> advertIds) throws TuiaCoreException;

    List<AdvertStatisticsDayDto> selectAccountDataOrderList(ReqPageQueryAccount reqParam, List<Long> accountIds) throws TuiaCoreException;

    /**
     * Takes date strings and an Integer Type along with the advert ids.
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer Type) throws TuiaCoreException;

    List<AdvertStatisticsDayDto> selectItemDailyDataByAdvertId(String startDate, String endDate, Long advertId) throws TuiaCoreException;

    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long projectId) throws TuiaCoreException;
}

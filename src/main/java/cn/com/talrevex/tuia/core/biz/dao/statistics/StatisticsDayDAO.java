/*
 * Declares daily statistics queries over accounts, adverts, agents and items, and every method can
 * throw TuiaCoreException. Several methods come in pairs, where a count method and a list method
 * take the same arguments. That lets one request object supply both a total and a page of rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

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
	//=========账户消耗统计=============
	Integer selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException;
	List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException;
	
	
	//=========广告主消耗统计=============	
	int selectAdvertDataAmount(Date date, Date endDate,List<Long> advertIds) throws TuiaCoreException;
	int selectAdvertDataAmountByDaily(Date date, Date endDate,List<Long> advertIds) throws TuiaCoreException;
	/**
	 * accountType is a separate Long filter beside the account id and date range.
	 * selectAdvertDataByAgentId has no such argument.
	 */
	List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate,    Long accountType) throws TuiaCoreException;
	List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Long agentId, Date startDate, Date endDate) throws TuiaCoreException;

	List<AdvertStatisticsDayDto> selectListByAdvertIds(Date startTime, Date endTime, List<Long> listQueryAdvertId) throws TuiaCoreException;
	/**
	 * This method and selectDailyDateByPage each take a single ReqGetAdvertStatisDataDto, so any
	 * paging values travel inside that object rather than as arguments.
	 */
	List<AdvertStatisticsDayDto> selectDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) throws TuiaCoreException;
	List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) throws TuiaCoreException;
	AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto) throws TuiaCoreException;
	/**
	 * Takes a primitive long agent id, so unlike the Long parameters elsewhere in this interface,
	 * null cannot be passed.
	 */
	int selectNumOfConsumeAdvertiser(long agentId) throws TuiaCoreException;
	
	/**
	 * 按广告主查询统计结果
	 * @param date 时间
	 * @param accountIds 广告主id
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AccountStatisticsDayDto> selectListByAdvertiserIds(Date date, List<Long> accountIds) throws TuiaCoreException;

	//=========分页查询账户订单统计=============	
	int selectPageAdvertDataAmount(ReqPageQueryAdverts reqPageQueryAdverts,
			List<Long> accountIds) throws TuiaCoreException;
	
	List<AdvertStatisticsDayDto> selectPageAdvertDataList(ReqPageQueryAdverts reqPageQueryAdverts,
			List<Long> accountIds) throws TuiaCoreException;
	
	int selectAccountDataOrderAmount(ReqPageQueryAccount reqPageQueryAccount,
			List<Long> accountIds) throws TuiaCoreException;
	
	List<AdvertStatisticsDayDto> selectAccountDataOrderList(ReqPageQueryAccount reqPageQueryAccount,
			List<Long> accountIds) throws TuiaCoreException;

  /**
   * Unlike the Date-based methods above, the item queries take their start and end days as
   * Strings, so the caller must supply them in whatever format the query expects.
   */
  List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDay, String endDay, List<Long> itemIds, Integer effectType) throws TuiaCoreException;

	/**
	 * 根据id和时间段查询兑吧统计数据
	 * @param startTime
	 * @param endTime
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
  List<AdvertStatisticsDayDto> selectItemDailyDataByAdvertId(String startTime, String endTime, Long id) throws TuiaCoreException;

  /**
   * 获取指定广告单元日期范围内定向投放次数
   * @param startDay
   * @param endDay
   * @param advertId
   * @return
   * @throws TuiaCoreException
   */
  List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDay, String endDay,Long advertId)throws TuiaCoreException;

}

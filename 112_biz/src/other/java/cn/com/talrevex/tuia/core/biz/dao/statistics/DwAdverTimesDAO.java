/*
 * Declares read-only statistics queries for adverts, mostly aggregated by day: launch and effect
 * counts, consumption sums, daily rows, and advert statistics looked up by name or ids. Several
 * queries pair with a count method that takes the same request object, so callers can read rows
 * and a total for one filter. Some methods take dates as String and others as Date, so each caller
 * must match the signature it calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface DwAdverTimesDAO {
	
	/**
	 * Dates are Strings here, unlike the Date-typed range methods below, so the caller formats
	 * them.
	 */
	List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId);

    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq getAdvertStatisticsReq);

    int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq getAdvertStatisticsReq);

	List<GetDailyDataRsp> getDailyData(GetDailyDataReq getDailyDataReq);

    List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq getDailyDataReq);

    int getDailyDataAmount(GetDailyDataReq getDailyDataReq);

    /**
     * The result is keyed by advert id, so a caller looks up each id from advertIds in the
     * returned map.
     */
    Map<Long, Long> sumAdvertConsume(List<Long> advertIds, String curDate, Integer isNewTrade);

    /**
     * Day-level total across adverts for one date, the counterpart of the per-advert map in
     * sumAdvertConsume.
     */
    Long sumDayConsume(String curDate, Integer isNewTrade);

    /**
     * 获取day时间内有数据的天数
     *
     * @param startDate
     * @param endDate
     * @param advertIds
     * @return
     */
    int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq getAdvertStatisticsReq);

    List<Long> getValidAdvertIds(GetAdvertStatisticsReq getAdvertStatisticsReq);



    /**
     * 根据广告分组，返回launch，effectPv
     * @param query
     * @return
     */
    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery query);

    /**
     * 根据日期、广告分组，返回launch，effectPv
     * @param query
     * @return
     */
    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery query);

    /**
     * 根据日期、广告分组，返回 consume，icome
     * @param query
     * @return
     */
    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDateForConsume(AdvertStatisticsQuery query);

    /**
     * 直接统计 Advert的数据
     * @param advertID
     * @param curDate
     * @return
     */
    DwsAdvertTimesDayDO sumAdvertCurDate(Long advertID,
                                         Date curDate);

    List<DwsAdvertTimesDayDO> listByDate(Date curDate);
    List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate);

    /**
     * 统计时间段内的广告ID
     *
     * @param startDate
     * @param endDate
     * @return
     */
    List<Long> countAdvertIds(Date startDate, Date endDate);



    Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate);

    Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate);


    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq getAdvertStatisticsReq);


    /**
     * Only advert ids are passed and no day, so the statement itself decides which day is read.
     */
    List<AdvertStatisticsRsp> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds);
}

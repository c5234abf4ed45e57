/*
 * Declares the launch-count and consumption statistics queries for adverts. Some take request
 * objects that drive paged lists and their totals; others take ids and Date or String ranges and
 * return maps, sums or rows of DwsAdvertTimesDayDO. The landing-page platform-effect views are
 * also declared here, per day and summed over the whole range.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: DwAdverTimesDAO
 */
public interface DwAdverTimesDAO {

    /**
     * Takes its date range as Strings and narrows it to one account.
     */
    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long accountId);

    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq getAdvertStatisticsReq);

    /**
     * Shares GetAdvertStatisticsReq with getAdvertStatisticsByAdvertName, giving the total for
     * that page.
     */
    int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq getAdvertStatisticsReq);

    List<GetDailyDataRsp> getDailyData(GetDailyDataReq getDailyDataReq);

    List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq getDailyDataReq);

    /**
     * Returns the total for getDailyData on the same GetDailyDataReq.
     */
    int getDailyDataAmount(GetDailyDataReq getDailyDataReq);

    /**
     * Returns a map keyed by Long for a list of advert ids from one String start time; ids without
     * data have no key.
     */
    Map<Long, Long> sumAdvertConsume(List<Long> advertIds, String startTime, Integer type);

    /**
     * Sums over one String day filtered by advertType and returns a boxed Long that can be null.
     */
    Long sumDayConsume(String day, Integer advertType);

    int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq getAdvertStatisticsReq);

    /**
     * Returns only the ids that match the request, so callers can narrow a set before the heavier
     * queries.
     */
    List<Long> getValidAdvertIds(GetAdvertStatisticsReq req);

    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery statisticsQuery);

    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery statisticsQuery);

    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDateForConsume(AdvertStatisticsQuery statisticsQuery);

    /**
     * Returns one row for a single advert from startTime, not a list.
     */
    DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date startTime);

    List<DwsAdvertTimesDayDO> listByDate(Date startTime);

    List<DwsAdvertTimesDayDO> listConsumeTop200(Date startTime);

    /**
     * Despite its name, it returns the list of ids, not a number; callers that want a count take
     * its size.
     */
    List<Long> countAdvertIds(Date startTime, Date endTime);

    /**
     * sumAdvertLaunch and sumAdvertEffectPv share the signature of one advert id and a Date range,
     * and return a boxed Long that may be null.
     */
    Long sumAdvertLaunch(Long advertId, Date startTime, Date endTime);


    /**
     * 获取广告跑数信息
     * @param getAdvertStatisticsReq
     * @return
     */
    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq getAdvertStatisticsReq);

    /**
     * Takes only ids and no date; the day it covers is fixed inside the mapped query.
     */
    List<AdvertStatisticsRsp> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds);

    List<AdvertStatisticsData> selectAdvertDataByIds(List<Long> advertIds);

    List<DwsAdvertTimesDayDO> sumAdvertIdsConsume(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * Takes the time as a String and a list of ids, and reuses GetDailyDataRsp as the row type.
     */
    List<GetDailyDataRsp> getCurrentTimeData(String getTime, List<Long> ids);

    Long sumAdvertEffectPv(Long advertId, Date startTime, Date endTime);

    List<DwsAdvertTimesDayDO> afterRelcolistGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery);

    /**
     * Despite the Count suffix, it returns a list of rows rather than a number.
     */
    List<AdvertStatisticsRsp> getAfterRelcoAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req);

    /**
     * 广告落地页平台效果，按天
     */
    List<LoadPagePlatformEffectDO> listEveryDay(ReqLoadingPagePlatformEffectDto req);

    /**
     * 广告落地页平台效果，整段时间按广告汇总
     */
    List<LoadPagePlatformEffectDO> listAllDay(ReqLoadingPagePlatformEffectDto req);
}

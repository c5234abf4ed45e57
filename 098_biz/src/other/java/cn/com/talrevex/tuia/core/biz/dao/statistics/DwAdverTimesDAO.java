/*
 * Declares statistics queries over advert daily data. They cover launch counts per orientation,
 * per-advert statistics with matching count and unordered variants, daily rows with their total
 * and count, consume sums by date and app type, and grouped or top-consumer listings. Some methods
 * take dates as Strings and others take Date, so callers must supply whichever form each query
 * expects.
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

    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String beginDate, String endDate, Long orientationId);

    /**
     * Paired with getAdvertStatisticsByAdvertNameCount on the same request;
     * getAdvertStatisticsByAdvertNameNoOrder takes that request too.
     */
    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq cond);

    int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq cond);

    List<GetDailyDataRsp> getDailyData(GetDailyDataReq req);

    List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq qo);

    int getDailyDataAmount(GetDailyDataReq req);

    /**
     * Returns a map from Long keys to summed Long values for the given id list, date string and
     * app type.
     */
    Map<Long,Long> sumAdvertConsume(List<Long> advertIds, String date, Integer appType);

    Long sumDayConsume(String date, Integer appType);

    int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq cond);

    List<Long> getValidAdvertIds(GetAdvertStatisticsReq cond);

    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery query);

    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery query);

    DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate);

    List<DwsAdvertTimesDayDO> listByDate(Date date);

    List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate);

    List<Long> countAdvertIds(Date startDate, Date endDate);

    Long sumAdvertEffectPv(Long advertId, Date date, Date startDate);

    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq cond);

}

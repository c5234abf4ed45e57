/*
 * Declares statistics queries that return per-advert daily DTOs and DwsAdvertTimesDayDO rows. Some
 * pair a list with an int count over the same request type: getAdvertStatisticsByAdvertName with
 * its Count variant, and getDailyData with getDailyDataAmount. None of the methods declares a
 * checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertTimesDaySearchCondition;

import java.util.Date;
import java.util.List;

public interface DwAdverTimesDAO {

    /**
     * mediaId and curDate are passed as strings, so the caller must supply them already formatted.
     */
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String mediaId,String curDate,Long advertIds);

    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq param);

    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq param);

    public List<GetDailyDataRsp> getDailyData(GetDailyDataReq param);

    public int getDailyDataAmount(GetDailyDataReq param);

    /**
     * Takes its range as Date values rather than the String dates that selectLaunchedTimes uses.
     */
    public int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIdList);

    public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq param);

    List<Long> getValidAdvertIds(GetAdvertStatisticsReq param);

    List<DwsAdvertTimesDayDO> list(DwsAdvertTimesDaySearchCondition dwsAdvertTimesDaySearchCondition);
    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery);
    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery);

    DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate);

    List<DwsAdvertTimesDayDO> listByDate(Date curDate);
    /**
     * Returns a List of Long advert ids for the Date range rather than a single number.
     */
    List<Long> countAdvertIds(Date startDate,Date endDate);
}

/*
 * Declares daily advert statistics reads. One returns encourage daily data for a request DTO. Two
 * return advert-times rows grouped by advert from an advert statistics query, one of them also
 * grouped by current date.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import java.util.List;

public interface EncourageAdvertDataDayDAO {

    List<AdvertStatisticsDayDto> selectEncourageDailyData(ReqGetAdvertStatisDataDto req);

    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery query);

    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery query);

}

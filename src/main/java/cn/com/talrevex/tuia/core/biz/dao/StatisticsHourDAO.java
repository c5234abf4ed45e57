/*
 * Reads hourly rows for one advert from one start date string and an Integer Type, returned as
 * AdvertStatisticsDayDto.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface StatisticsHourDAO {

    List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String startDate, Long advertId, Integer Type) throws TuiaCoreException;

}

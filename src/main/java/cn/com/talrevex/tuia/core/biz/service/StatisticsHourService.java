/*
 * Declares one read of hourly rows for a single item id on a date string, with a boxed Integer
 * hour that admits null.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: StatisticsHourService
 */
public interface StatisticsHourService {

	List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String dateStr, Long talrevexItemId, Integer hour) throws TuiaCoreException;
}

/*
 * Uses the same sum-plus-list pair for hourly transform statistics, but both queries take the hour
 * real-time filter entity rather than a transform-day one.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertHourTransformDayDO;

import java.util.List;

public interface AdvertHourTransformDayDAO {

    AdvertHourTransformDayDO selectAdvertHourTransformSum(AdvertStatisticsHourRealTimeEntity entity);

    List<AdvertHourTransformDayDO> selectAdvertHourTransformDay(AdvertStatisticsHourRealTimeEntity entity);

}

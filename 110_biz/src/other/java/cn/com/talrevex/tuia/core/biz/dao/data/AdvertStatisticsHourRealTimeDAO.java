/*
 * Declares the hourly real-time advert statistics queries: a total count and a detail list for one
 * advert and a date range, plus a detail list for many advert ids. Every method declares
 * TuiaCoreException, which the implementation in this document throws when its database call
 * fails.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告实时数据核心接口类
 */
public interface AdvertStatisticsHourRealTimeDAO {

    /**
     * Pairs with selectHourRealTimeData below: both take the same entity, so one filter gives both
     * the total and the rows.
     */
    Integer selectHourRealTimeDataAmount(AdvertStatisticsHourRealTimeEntity advertStatisticsDayMoreEntity) throws TuiaCoreException;

    List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeData(AdvertStatisticsHourRealTimeEntity advertStatisticsDayMoreEntity)
            throws TuiaCoreException;

    List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity advertConsumerLandPageEntity)
            throws TuiaCoreException;
}

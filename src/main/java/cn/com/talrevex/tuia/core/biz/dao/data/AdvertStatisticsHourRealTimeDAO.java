/*
 * Declares reads of real-time hourly advert statistics. A count and a list are both filtered by an
 * AdvertStatisticsHourRealTimeEntity, so they can pair for paging. A third list is filtered
 * through an AdvertConsumerLandPageEntity, and every method declares TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertStatisticsHourRealTimeDAO {


    /**
     * @Description: 广告小时级别数据实时数据统计总数
     * @param advertStatisticsHourRealTimeEntity
     * @return java.lang.Integer
     */
    Integer selectHourRealTimeDataAmount(AdvertStatisticsHourRealTimeEntity advertStatisticsHourRealTimeEntity)throws TuiaCoreException;

    /**
     * @Description: 广告小时级别数据实时数据统计
     * @param advertStatisticsHourRealTimeEntity
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO>
     */
    List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeData(AdvertStatisticsHourRealTimeEntity advertStatisticsHourRealTimeEntity)throws TuiaCoreException;

    /**
     * Returns the same row type as selectHourRealTimeData but takes a different filter entity, so
     * callers that hold landing-page consumer criteria can fetch rows for several adverts at once.
     */
    List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity entity) throws TuiaCoreException;
}

/*
 * Declares read queries over real-time advert and app statistics. The interface and every method
 * are marked @Deprecated, so the compiler flags each remaining caller. Results come back either as
 * lists of response DTOs built from a request object, or as maps keyed by Long for a list of
 * advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;
import java.util.Map;

/**
 * 广告获取实时数据DAO
 */
@Deprecated
public interface AdvertAppRealTimeDataDAO {
    /**
     * Takes a GetAppDataReq and returns GetAppDataRsp rows; selectTodayData returns the same row
     * type grouped into a map.
     */
    @Deprecated
    List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req);

    @Deprecated
    List<GetSlotStatisticsRsp> selectAdvertSlotRealTimeData(GetSlotStatisticsReq getSlotStatisticsReq);

    @Deprecated
    List<GetAdvertAppHourDataDto> selectAdvertAppHourData(GetAdvertAppHourDataReq getAdvertAppHourDataReq);

    /**
     * 查询广告主一天内关联的流量主id
     * @param advertIds
     * @return
     */
    @Deprecated
    Map<Long,List<Long>> selectTodayConsumeApp(List<Long> advertIds);

    /**
     * 查询广告主一天内关联的流量主Slot id
     * @param advertIds
     * @return
     */
    @Deprecated
    Map<Long,List<Long>> selectTodayConsumeSlot(List<Long> advertIds);

    /**
     * Shares its input shape with selectTodayConsumeApp and selectTodayConsumeSlot, a list of
     * advert ids. It maps each key to full GetAppDataRsp rows instead of to a list of ids.
     */
    @Deprecated
    Map<Long, List<GetAppDataRsp>> selectTodayData(List<Long> advertIds);
}

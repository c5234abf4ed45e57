/*
 * Declares seven select methods over advert statistics. Each takes an advert id with a Date, a
 * request DTO, or a list of advert ids. Each returns either a list of response DTOs or a map keyed
 * by Long.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * No method declares a checked exception. Implementations must report failures through unchecked
 * exceptions or return values, and callers need no try blocks for this interface.
 */
public interface AdvertAppRedisRealDataService {

    /**
     * 从redis获取广告的投放数据详情
     * 备注：投放应用统计表用
     * @return
     */
    Map<Long, AdvertStatisticsData> selectAdvertEffectAppMap(Long advertId,Date date);

    /**
     * 从Redis获取广告当日的应用数据
     * 备注：投放应用统计表用
     * @return
     */
    List<GetAppDataRsp> selectAdvertAppRealTimeData(GetAppDataReq getAppDataReq);


    /**
     * 从redis获取广告当日的广告位数据
     * @return
     */
    List<GetSlotStatisticsRsp> selectAdvertSlotRealTimeData(GetSlotStatisticsReq getSlotStatisticsReq);

    /**
     * 广告主实时数据，查询广告当日消耗的应用
     * @param advertIds
     * @return
     */
    Map<Long, List<Long>> selectTodayConsumeApp(List<Long> advertIds);

    /**
     *  广告主实时数据，查询广告当日消耗的广告位
     * @param advertIds
     * @return
     */
    Map<Long, List<Long>> selectTodayConsumeSlot(List<Long> advertIds);


    /**
     * 新实时投放应用统计
     * @param getAdvertAppHourDataReq
     * @return
     */
    List<GetAdvertAppHourDataDto> selectAdvertAppHourData(GetAdvertAppHourDataReq getAdvertAppHourDataReq);

    /**
     * 根据广告ID统计当天广告下所有应用的投放数据
     * @return
     */
    Map<Long,List<GetAppDataRsp>> selectTodayData(List<Long> advertIdList);
}

package cn.com.talrevex.tuia.core.biz.dao.statistics;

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
 * 实时媒体看广告
 **/
public interface AdvertAppRealTimeDataDAO {

    /**
     * 广告实时数据
     *
     * @param advertAppReq
     * @return
     */
    List<GetAppDataRsp> selectRealTimeData(GetAppDataReq advertAppReq);

    /**
     * 广告最近有效媒体
     *
     * @param advertId
     * @param date
     * @return
     */
    List<Long> selectAdvertLatestEffectAppIds(Long advertId, Date date);

    /**
     * 广告库存实时数据
     *
     * @param getSlotStatisticsReq
     * @return
     */
    List<GetSlotStatisticsRsp> selectAdvertSlotRealTimeData(GetSlotStatisticsReq getSlotStatisticsReq);

    /**
     * 广告媒体下载app人数
     * @param req
     * @return
     */
    List<GetAdvertAppHourDataDto> selectAdvertAppHourData(GetAdvertAppHourDataReq req);

    /**
     * 指定广告今日消耗的媒体id
     *
     * @param advertIds 广告id
     * @return advertIds对应广告今日消耗的媒体
     */
    Map<Long,List<Long>> selectTodayConsumeApp(List<Long> advertIds);

    /**
     * 广告今日消耗的媒体库存id
     *
     * @param advertIds
     * @return advertIds对应广告今日消耗的库存
     */
    Map<Long,List<Long>> selectTodayConsumeSlot(List<Long> advertIds);

    /**
     * 实时数据查询
     *
     * @param advertIds
     * @return
     */
    Map<Long,List<GetAppDataRsp>> selectTodayData(List<Long> advertIds);
}

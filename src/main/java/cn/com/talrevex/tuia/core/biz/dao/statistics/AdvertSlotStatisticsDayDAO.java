/*
 * Declares daily slot statistics queries: a filtered list and its count from one
 * GetSlotStatisticsReq, and an endpoint lookup. No method declares a checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.CenterEndPointDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;

/**
 * 定向投放统计日数据
 */
public interface AdvertSlotStatisticsDayDAO {

    /**
     * 定向投放统计数据
     * @param getAdvertSlotDataReq
     * @return
     */
    List<GetSlotStatisticsRsp> selectByCondition(GetSlotStatisticsReq getAdvertSlotDataReq);

    /**
     * 定向投放统计数据统计 数据总数
     * @param getAdvertSlotDataReq
     * @return
     */
    int countByCondition(GetSlotStatisticsReq getAdvertSlotDataReq);

    /**
     * The time range arrives as two Strings, so the implementation fixes its format; one advertId
     * and a slotIds list select the rows.
     */
    List<CenterEndPointDataRsp> selectEndPointDataByAdvertIdAndSlotIds(String startTime, String finishTime, Long advertId, List<Long> slotIds);
}

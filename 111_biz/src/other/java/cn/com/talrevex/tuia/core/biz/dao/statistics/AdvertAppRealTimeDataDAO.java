/*
 * Declares reads of per-app data as GetAppDataRsp. One returns a list driven by a request, and two
 * build maps keyed by Long from a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;

import java.util.List;
import java.util.Map;

public interface AdvertAppRealTimeDataDAO {

    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req);

    /**
     * 今日有消耗的广告和应用
     * @return
     */
    Map<Long,List<Long>> selectTodayConsumeApp(List<Long> advertIds);

    /**
     * 聚合今日单个应用数据
     * @return
     */
    Map<Long,List<GetAppDataRsp>> selectTodayData(List<Long> advertIds);
}

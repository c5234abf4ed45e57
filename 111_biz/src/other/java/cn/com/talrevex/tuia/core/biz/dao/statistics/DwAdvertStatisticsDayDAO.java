/*
 * Declares a list of daily app data as GetAppDataRsp and an int count, both driven by the same
 * GetAppDataReq.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;

import java.util.List;

public interface DwAdvertStatisticsDayDAO {

    public List<GetAppDataRsp> getAppDailyData(GetAppDataReq param);

    public int countAppDailyData(GetAppDataReq param);

}

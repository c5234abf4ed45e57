/*
 * Declares app statistics queries on a GetAppDataReq, where countAppDailyData takes the same
 * request as getAppDailyData so a total and its rows share one filter, plus two id-list queries
 * over a date-string window and a consumeTotal value.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;

import java.util.List;

public interface DwAdvertStatisticsDayDAO {

    List<GetAppDataRsp>getAppDailyData(GetAppDataReq query);

    List<GetAppDataRsp>getDataGroupbyAdApp(GetAppDataReq query);

    int countAppDailyData(GetAppDataReq query);

    List<Long> getAdvertiserIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal);

    List<Long> getAgentIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal);
}

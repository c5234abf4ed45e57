/*
 * Fetches per-app statistics for a list of app ids over a date range, as a Callable for executor
 * use. call builds a GetAppDataReq from the constructor fields and sends it to
 * RemoteAdvertAppStatisticsService.getDataGroupbyAdApp. If building or sending throws, the
 * exception is logged at info level and call returns an empty list.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryAppDwsDataTask implements Callable<List<GetAppDataRsp>> {

    private static final Logger logger = LoggerFactory.getLogger(QueryAppDwsDataTask.class);
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;
    private List<Long> appIds;
    private String startDate;
    private String endDate ;

    public QueryAppDwsDataTask(List<Long> appIds, String startDate, String endDate,
                               RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService) {
        this.remoteAdvertAppStatisticsService = remoteAdvertAppStatisticsService;
        this.appIds = appIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public List<GetAppDataRsp> call() {
        try{
            GetAppDataReq req = buildGetAppDataReq(appIds, startDate, endDate);

            return remoteAdvertAppStatisticsService.getDataGroupbyAdApp(req);

        }catch (Exception e){
            // Only appIds is logged, not the dates. The exception is the final argument, so SLF4J
            // records it with its stack trace.
            logger.info("remoteAdvertAppStatisticsService.getDataGroupbyAdApp error,appIds:{},", appIds, e);
            return Lists.newArrayList();
        }
    }

    /**
     * 构建请求参数
     * @param appIds
     * @param startDate
     * @param endDate
     * @return
     */
    private GetAppDataReq buildGetAppDataReq(List<Long> appIds, String startDate, String endDate){
        GetAppDataReq req = new GetAppDataReq();
        req.setAppIds(appIds);
        // Export type and activity type are fixed at 0 for every request, so only the app ids and
        // the two date strings vary between tasks.
        req.setExportType(0);
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        req.setActivityType(0);
        return req;
    }
}

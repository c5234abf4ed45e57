/*
 * A Callable that runs one app data query against the advert app fee day DAO. Every filter is
 * captured in the constructor. call() copies those fields into a GetAppDataReq and returns the
 * DAO's result, so the task can be submitted to an executor.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;

import java.util.List;
import java.util.concurrent.Callable;

import org.springframework.beans.factory.annotation.Autowired;

public class QueryAppDataTask implements Callable<List<GetAppDataRsp>> {

    /**
     * Field injection applies only to Spring-managed instances. Because the constructor sets this
     * field, a task created with new still has its DAO.
     */
    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    private List<Long> appIds;
    private Integer dataType;
    private Integer effectiveMainType;
    private Integer activityType;
    private String startDate;
    private String endDate;
    private Integer exportType;

    /**
     * The constructor stores each argument as given, without copying or checking for null. The
     * appIds list is therefore shared with the caller until call() runs.
     */
    public QueryAppDataTask(List<Long> appIds, Integer dataType, Integer effectiveMainType, Integer activityType,
                            String startDate, String endDate, Integer exportType, DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO) {
        this.dwAdvertAppFeeDayDAO = dwAdvertAppFeeDayDAO;
        this.appIds = appIds;
        this.dataType = dataType;
        this.effectiveMainType = effectiveMainType;
        this.activityType = activityType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.exportType = exportType;
    }

    @Override
    public List<GetAppDataRsp> call() throws Exception {
        GetAppDataReq req = new GetAppDataReq();
        req.setAppIds(appIds);
        req.setDataType(dataType);
        req.setEffectiveMainType(effectiveMainType);
        req.setActivityType(activityType);
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        req.setExportType(exportType);
        // Exceptions from the DAO propagate out of call(), so they surface through the Future that
        // holds this task's result.
        return dwAdvertAppFeeDayDAO.getAppData(req);
    }
}

/*
 * Fetches today's orientation-package app data for one advert and package from the remote
 * orientation-data service, as a Callable so it can run on an executor. Exceptions from building
 * or sending the request are logged and turned into an empty list, so Future.get() returns no data
 * instead of failing.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.reports.biz.api.dto.SearchOrientDataReq;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteOrientDataService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 定向包APP数据查询task
 */
public class QueryOrientPkgAppTask implements Callable<List<OrientDataDto>> {

    private static final Logger logger = LoggerFactory.getLogger(QueryOrientPkgAppTask.class);

    /**
     * Injected by the constructor; the task holds no other state besides the two ids.
     */
    private RemoteOrientDataService remoteOrientDataService;

    private Long advertId;

    private Long orientId;

    public QueryOrientPkgAppTask(Long advertId, Long orientId, RemoteOrientDataService remoteOrientDataService) {
        this.remoteOrientDataService = remoteOrientDataService;
        this.advertId = advertId;
        this.orientId = orientId;
    }

    @Override
    public List<OrientDataDto> call() {
        try {
            SearchOrientDataReq req = new SearchOrientDataReq();
            req.setAdvertId(advertId);  // 广告ID
            req.setPackageId(orientId);  // 定向包ID
            // The date is read when call() runs, not when the task is built, so a task queued
            // before midnight and run after it queries the new day.
            req.setCurDate(DateUtils.getDayStr(new Date()));  // 今日日期字符串

            List<OrientDataDto> orienrAppData = remoteOrientDataService.searchOrientDataInEs(req);
            return orienrAppData;
        } catch (Exception e) {
            // 记录错误日志
            logger.info("searchOrientDataInEs error,advertId:{}, orientId:{}", advertId, orientId, e);
        }
        // An empty list here cannot be told apart from a query that found no data.
        return Lists.newArrayList();
    }
}

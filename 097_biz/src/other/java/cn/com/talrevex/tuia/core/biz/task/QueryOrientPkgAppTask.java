/*
 * Fetches orient data for one advert and package as a Callable, so it can run on an executor. call
 * builds a search request for the current day and sends it to RemoteOrientDataService. If that
 * call throws, it retries once. If the retry also fails, call returns an empty list, so callers
 * receive an empty list instead of the remote search's exception.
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

public class QueryOrientPkgAppTask implements Callable<List<OrientDataDto>> {

    private RemoteOrientDataService remoteOrientDataService;

    private Long advertId;

    private Long orientId;


    private static final Logger logger = LoggerFactory.getLogger(QueryOrientPkgAppTask.class);

    public QueryOrientPkgAppTask(Long advertId, Long orientId, RemoteOrientDataService remoteOrientDataService) {
        this.remoteOrientDataService = remoteOrientDataService;
        this.advertId = advertId;
        this.orientId = orientId;
    }

    @Override
    public List<OrientDataDto> call() {
        SearchOrientDataReq req = new SearchOrientDataReq();
        req.setAdvertId(advertId);
        req.setPackageId(orientId);
        // The day string is set once before the first attempt, so the retry reuses it even if
        // midnight passes in between.
        req.setCurDate(DateUtils.getDayStr(new Date()));
        try{
            return remoteOrientDataService.searchOrientDataInEs(req);
        }catch (Exception e){
            logger.info("searchOrientDataInEs first time error,advertId:{}, orientId:{}", advertId, orientId, e);
            // 再次尝试
            try{
                return remoteOrientDataService.searchOrientDataInEs(req);
            }catch (Exception ex){
                logger.info("searchOrientDataInEs second time error,advertId:{}, orientId:{}", advertId, orientId, ex);
                // Both failures are logged at info level with their exception, and the caller
                // cannot tell this empty list from an empty search result.
                return Lists.newArrayList();
            }
        }
    }

}

/*
 * Queries the launch_pv and click_pv metrics for today for a set of apps through
 * RemoteDruidService, as a Callable. call builds a DruidDataQuery from a fixed scene id, the two
 * metric names and a search map of today's start time, finish time and app ids. It then parses the
 * returned JSON string into AppAdvertLunchVO objects. A blank response or a parse failure yields
 * an empty list, but exceptions thrown by queryDruidData itself are not caught and propagate out
 * of call.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.reports.biz.api.form.DruidDataQuery;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteDruidService;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AppAdvertLunchVO;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryAppTimeDataTask implements Callable<List<AppAdvertLunchVO>> {

    private static final Logger logger = LoggerFactory.getLogger(QueryAppTimeDataTask.class);

    private static final Long APP_ADVERT_DATA_SCENE = 44L;

    private static final List<String> APP_ADVERT_QUERY_QUOTA_LIST =
            new ArrayList<String>(Arrays.asList("launch_pv", "click_pv"));
    private static final String APP_ID = "appId";
    private static final String START_TIME = "startTime";
    private static final String FINISH_TIME = "finishTime";


    private RemoteDruidService remoteDruidService;

    private List<Long> appIds;

    public QueryAppTimeDataTask(List<Long> appIds, RemoteDruidService remoteDruidService) {
        this.remoteDruidService = remoteDruidService;
        this.appIds = appIds;
    }

    @Override
    public List<AppAdvertLunchVO> call() {
        DruidDataQuery druidDataQuery = buildAppAdvertDruidDataQuery(appIds);
        String result = remoteDruidService.queryDruidData(druidDataQuery);
        if(StringUtils.isBlank(result)){
            return Lists.newArrayList();
        }
        try{
            // fastjson maps each array element onto an AppAdvertLunchVO. A response that is not a
            // JSON array throws here and falls through to the empty list below.
            return JSONObject.parseArray(result, AppAdvertLunchVO.class);
        }catch (Exception e){
            logger.error(" JSONObject.parseArray app time data error", e);
        }
        return Lists.newArrayList();
    }

    private DruidDataQuery buildAppAdvertDruidDataQuery(List<Long> appLongList){
        DruidDataQuery query = new DruidDataQuery();
        query.setId(APP_ADVERT_DATA_SCENE);
        query.setQuotaList(APP_ADVERT_QUERY_QUOTA_LIST);
        // Each id is converted by StringTool.appendAppId before the list is combined by
        // StringTool.getStringByList into the single appId search value.
        List<String> appList = appLongList.stream().map(id -> {
            return StringTool.appendAppId(id);
        }).collect(Collectors.toList());
        Map<String,String> searchMap = Maps.newHashMap();
        // Start and finish come from two separate new Date() calls, formatted by
        // DateUtils.getSecondStr, and span the current day from its start time to its end time.
        searchMap.put(START_TIME, DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date())));
        searchMap.put(FINISH_TIME, DateUtils.getSecondStr(DateUtils.getDayEndTime(new Date())));
        searchMap.put(APP_ID, StringTool.getStringByList(appList));
        query.setSearchMap(searchMap);
        return query;
    }
}

/*
 * Estimates the daily views and clicks an advert could get, using yesterday's coupon-log
 * Elasticsearch index. getAdvertFlowEstimate takes the most active app ids (cached), optionally
 * narrowed to the bound apps, and fetches a per-app CTR from a remote Dubbo service. From these it
 * builds an app-by-hour matrix of scaled log counts. getRspAdvertCouponPercent then shrinks that
 * matrix in order: to per-app daily limits, then to per-period hourly limits, then zeroes hours
 * outside every period. It sums the views and CTR-weighted clicks and caps both by the daily
 * budget. A result with -1 totals marks an estimate that could not be made.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdvertPresentCtrService;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimateLimitFlow;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.biz.dao.AdvertCouponPercentDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertCouponPercentService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.util.CouponLogEsConfig;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.elasticsearch.action.search.MultiSearchRequestBuilder;
import org.elasticsearch.action.search.MultiSearchResponse;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.search.SearchType;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.aggregations.Aggregations;
import org.elasticsearch.search.aggregations.bucket.terms.Terms;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.elasticsearch.core.ElasticsearchOperations;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.core.query.SearchQuery;
import org.springframework.stereotype.Service;

@Service
public class AdvertCouponPercentServiceImpl implements AdvertCouponPercentService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertCouponPercentServiceImpl.class);


    /**
     * Number of matrix columns; each column is one hour of the day, and wrapped ranges use it as
     * the modulus.
     */
    private static final Integer HOUR_COUNT = 24;

    /**
     * Used both as the only key passed to the cache and as the maximum number of app ids that
     * getTopAdvertFromEs returns.
     */
    private static final Integer TOPADV_COUNT = 200;


    /**
     * Multiplier applied to every hourly document count in buildMatrix before rounding, for
     * example 120 documents × 1.5 = 180.
     */
    @Value("${tuiaCore.viewEstimate.multiParam}")
    private Double MULTI_PARAM;

    @Autowired
    private AdvertCouponPercentDAO advertCouponPercentDAO;

    @Autowired
    private ElasticsearchOperations esTemplate;

    @Autowired
    private CouponLogEsConfig couponLogEsConfig;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private RemoteAdvertPresentCtrService remoteAdvertPresentCtrService;


    /**
     * Caches the top app id list by requested size. After 60 seconds a read triggers reload, which
     * computes the new list on a separate thread. Until that finishes, getUnchecked keeps
     * returning the previous list, so requests are not blocked by the Elasticsearch query.
     */
    private LoadingCache<Integer, List<Long>> topAdvertListCache = CacheBuilder.newBuilder()
            .maximumSize(1_000L)
            .refreshAfterWrite(60, TimeUnit.SECONDS)
            .build(new CacheLoader<Integer, List<Long>>(){
                public List<Long> load(Integer key) { // no checked exception
                    return getTopAdvertFromEs(key);
                }
                public ListenableFutureTask<List<Long>> reload(final Integer key, List<Long> prevGraph) {
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> {
                        return getTopAdvertFromEs(key);
                    });
                    Executors.newSingleThreadExecutor().execute(task);
                    return task;
                }
            });




    /**
     * Groups yesterday's log entries by appId and returns up to key app ids, ordered by descending
     * document count. Apps with equal counts share one list entry and keep their bucket order. For
     * example, counts {a:50, b:80, c:50} with key 2 give [b, a].
     */
    private List<Long> getTopAdvertFromEs(Integer key){
        SearchQuery searchQuery = new NativeSearchQueryBuilder()
                .withQuery(QueryBuilders.matchAllQuery())
                .withSearchType(SearchType.DEFAULT)
                .withIndices(couponLogEsConfig.getIndexPrefix() +"-"+getYesterdayDate())
                .withTypes(couponLogEsConfig.getTypeName())
                .addAggregation(AggregationBuilders.terms("AppId").field("appId").size(0)).build();

        Aggregations aggregations = esTemplate.query(searchQuery,response -> response.getAggregations());


        Terms byApp = (Terms) aggregations.get("AppId");

        // doc count -> app ids, highest count first
        Map<Long, List<Long>> newMap = new TreeMap<>(Collections.reverseOrder());
        for (Terms.Bucket entry : byApp.getBuckets()) {
            newMap.computeIfAbsent(entry.getDocCount(), k -> Lists.newArrayList()).add(Long.parseLong(entry.getKey().toString()));
        }
        return newMap.values().stream().flatMap(List::stream).limit(key).collect(Collectors.toList());
    }


    @Override
    public List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> couponPercent) throws TuiaCoreException {
        // A null or empty request returns an empty list without calling the DAO.
        if(CollectionUtils.isEmpty(couponPercent)){
            return Collections.emptyList();
        }
        return advertCouponPercentDAO.getAdvertCouponPercentByType(couponPercent);
    }

    @Override
    public RspAdvertCouponPercent getAdvertFlowEstimate(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {

        //组合广告标签
        List<String> advertTags = buildAdvertTags(reqAdvertFlowEstimate.getAdvertId());

        //复制屏蔽标签
        if (reqAdvertFlowEstimate.getBannedTagNums() == null)
            reqAdvertFlowEstimate.setBannedTagNums(Lists.newArrayList());
        // The advert's own match tags join the banned tags, so convertQueryBuilder excludes log
        // entries whose appTags contain any of them.
        reqAdvertFlowEstimate.getBannedTagNums().addAll(advertTags);

        List<Long> topAdvertList = buildTopAdvIds(reqAdvertFlowEstimate);
        // If no app remains, for example because no bound app is among the top apps, totals of -1
        // are returned instead of an estimate.
        if (topAdvertList.size() == 0) {
            logger.info("TOPADVERT个数为0");
            RspAdvertCouponPercent rspAdvertCouponPercent = new RspAdvertCouponPercent();
            rspAdvertCouponPercent.setTotalCoupon(-1L);
            rspAdvertCouponPercent.setTotalClick(-1L);
            return rspAdvertCouponPercent;
        }

        Map<Long, Double> ctrVal = buildCtrList(reqAdvertFlowEstimate.getAdvertId(), topAdvertList, reqAdvertFlowEstimate.getChargeType());
        logger.info("CtrVal:" + JSON.toJSONString(ctrVal));
        // Every app needs a CTR: convertQueryBuilder dereferences ctrVal.get(appId) for each app,
        // so a partial map is rejected with the same -1 result.
        if (ctrVal == null || !ctrVal.keySet().containsAll(topAdvertList)) {
            logger.error("哪吒系统获取的CTR信息未包含全部的TOP广告列表");
            RspAdvertCouponPercent rspAdvertCouponPercent = new RspAdvertCouponPercent();
            rspAdvertCouponPercent.setTotalCoupon(-1L);
            rspAdvertCouponPercent.setTotalClick(-1L);
            return rspAdvertCouponPercent;
        }
        int rowLen = topAdvertList.size();
        int colLen = HOUR_COUNT;

        // one row per app, one column per hour of the day
        Long[][] matrix = new Long[rowLen][colLen];
        logger.info("ctrVal:" + JSON.toJSONString(ctrVal));
        buildMatrix(matrix, topAdvertList, reqAdvertFlowEstimate, ctrVal);
        return getRspAdvertCouponPercent(reqAdvertFlowEstimate, topAdvertList, ctrVal, matrix);
    }

    /**
     * Splits the comma-separated match tags, trimming them and dropping blanks. A missing tag
     * record, null tags or a lookup exception all give an empty list, so the estimate still runs.
     */
    private List<String> buildAdvertTags(Long advertId) {
        try {
            AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
            if (advertTagDto != null) {
                return Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(), ""));
            }
        } catch (TuiaCoreException e) {
            logger.error(e.getMessage(), e);
        }
        return Lists.newArrayList();
    }

    private Long sumMatrix(final Long[][] matrix) {
        Long appsum = 0L;
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                appsum = appsum + matrix[i][j];
            }
        }
        return appsum;
    }



    @Override
    public RspAdvertCouponPercent getRspAdvertCouponPercent(ReqAdvertFlowEstimate reqAdvertFlowEstimate, List<Long> topAdvertList, Map<Long, Double> ctrVal, Long[][] matrix) {

        int rowLen = topAdvertList.size();
        int colLen = HOUR_COUNT;

        logger.info("init:" + JSON.toJSONString(matrix));


        // appLimitList is index-aligned with topAdvertList and therefore with the matrix rows; -1
        // means no cap for that app.
        List<Long> appLimitList = buildAppLimit(reqAdvertFlowEstimate, topAdvertList);

        // A row over its cap is scaled proportionally. For example, a row sum of 1000 with a cap
        // of 400 multiplies each cell by 0.4. Rounding per cell can leave the new sum slightly off
        // the cap.
        for (int i = 0; i < rowLen; i++) {
            Long sum = SumByApp(matrix[i]);
            if (appLimitList.get(i) >= 0 && sum > appLimitList.get(i)) {
                MultiByApp(i, matrix, (double) appLimitList.get(i) / (double) sum);
            }
        }

        logger.info("after:" + JSON.toJSONString(matrix));

        Map<Range<Integer>, Long> hourLimitList = buildHourLimit(reqAdvertFlowEstimate);
        Lists.newArrayList();

        // Each period sums its columns across all apps and scales them if over its limit. Periods
        // that overlap are scaled one after another, in the HashMap's iteration order.
        for (Map.Entry<Range<Integer>, Long> entry : hourLimitList.entrySet()) {
            Long sum = SumByHour(entry.getKey().lowerEndpoint(), entry.getKey().upperEndpoint(), matrix);
            if (!entry.getValue().equals(-1l) && sum > entry.getValue()) {
                MultiByHour(entry.getKey().lowerEndpoint(), entry.getKey().upperEndpoint(), matrix, (double) entry.getValue() / (double) sum);
            }
        }

        logger.info("hour:" + JSON.toJSONString(matrix));
        // Only when periods were given are uncovered hours zeroed. Checking i + 24 keeps hours
        // reached by a range that wraps past midnight: [22, 26) contains 24 and 25, so hours 0 and
        // 1 survive.
        if (hourLimitList.size() > 0) {
            for (int i = 0; i < HOUR_COUNT; i++) {
                final int finalI = i;
                if (!hourLimitList.keySet().stream().anyMatch(x -> x.contains(finalI) || x.contains(finalI + HOUR_COUNT))) {
                    SetByHour(i, matrix, 0l);
                }
            }
        }
        logger.info("after hour:" + JSON.toJSONString(matrix));


        Long viewSum = 0L;
        Long clickSum = 0L;

        // Clicks are rounded per app as round(rowSum × ctr), for example round(333 × 0.05) = 17.
        // An app without a CTR contributes views but no clicks.
        for (int i = 0; i < rowLen; i++) {
            Long appsum = 0L;
            for (int j = 0; j < colLen; j++) {
                appsum = appsum + matrix[i][j];
            }
            clickSum = clickSum + (Math.round(appsum * ((ctrVal.get(topAdvertList.get(i)) == null ? 0d : ctrVal.get(topAdvertList.get(i))))));
            viewSum += appsum;
        }

        // A null or zero daily budget leaves the totals uncapped.
        if (reqAdvertFlowEstimate.getOrientationBudgetPerDay() == null || reqAdvertFlowEstimate.getOrientationBudgetPerDay() == 0) {

        } else {
            // The budget buys at most budget / fee views. For example, 10000 / 50 gives 200. With
            // 800 views and 40 clicks, clicks become 200 × 40 / 800 = 10 by integer division, and
            // views become 200.
            Long bugetview = Math.round((double) reqAdvertFlowEstimate.getOrientationBudgetPerDay() / (double) reqAdvertFlowEstimate.getFee());
            if (viewSum > bugetview) {
                clickSum = bugetview * clickSum / viewSum;
                viewSum = bugetview;
            }
        }
        RspAdvertCouponPercent rspAdvertCouponPercent = new RspAdvertCouponPercent();
        rspAdvertCouponPercent.setTotalClick(clickSum);
        rspAdvertCouponPercent.setTotalCoupon(viewSum);
        return rspAdvertCouponPercent;
    }


    private List<Long> buildTopAdvIds(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {
        // The cache key is always TOPADV_COUNT, so a single cached list serves every request.
        List<Long> topAdvertList = topAdvertListCache.getUnchecked(TOPADV_COUNT);
        logger.info("TOPADVETIDS:" + JSON.toJSONString(topAdvertList) + "BINDAPP:" + JSON.toJSONString(reqAdvertFlowEstimate.getBindApp()));
        if (reqAdvertFlowEstimate.getBindApp() != null && reqAdvertFlowEstimate.getBindApp().size() > 0) {
            // bindApp holds Integers, so each Long app id is converted through its string form
            // before matching. The filter keeps the count-descending order.
            topAdvertList = topAdvertList.stream().filter(x -> reqAdvertFlowEstimate.getBindApp().contains(Integer.parseInt(x.toString()))).collect(Collectors.toList());
        }
        return topAdvertList;
    }

    private void buildMatrix(Long[][] matrix,
                             List<Long> topAdvertList,
                             ReqAdvertFlowEstimate reqAdvertFlowEstimate,
                             Map<Long, Double> ctrVal) {

        // Returns early with an empty list because a multi-search with no requests is not sent.
        if (topAdvertList.size() == 0) return;

        MultiSearchRequestBuilder sr = esTemplate.getClient().prepareMultiSearch();

        // One search per app, added in list order. Multi-search responses come back in request
        // order, so response k fills matrix row k.
        for (int i = 0; i < topAdvertList.size(); i++) {

            QueryBuilder boolQueryBuilder = convertQueryBuilder(reqAdvertFlowEstimate, topAdvertList.get(i), ctrVal);
            SearchRequestBuilder searchRequestBuilder =
                    esTemplate.getClient().prepareSearch(couponLogEsConfig.getIndexPrefix() + "-" + getYesterdayDate())
                            .setTypes(couponLogEsConfig.getTypeName())
                            .setQuery(boolQueryBuilder)
                            .setFetchSource(false).setNoFields().setSearchType(SearchType.DEFAULT)
                            .addAggregation
                                    (AggregationBuilders.terms("Hour")
                                            .field("hour")
                                            .size(0)
                                    );
            sr.add(searchRequestBuilder);
        }

        MultiSearchResponse searchResponse = sr.get();
        Integer index = 0;
        for (MultiSearchResponse.Item item : searchResponse.getResponses()) {
            SearchResponse response = item.getResponse();
            Aggregations aggregations = response.getAggregations();
            Terms byHour = (Terms) aggregations.get("Hour");
            for (int j = 0; j < HOUR_COUNT; j++) {
                // Array cells start as null. Zeroing the row first makes hours without a bucket
                // count as 0 instead of breaking later sums.
                matrix[index][j] = 0L;
            }
            for (Terms.Bucket entry : byHour.getBuckets()) {

                // The hour bucket key is used directly as the column, so log hours must fall in 0
                // to 23.
                matrix[index][Integer.parseInt(entry.getKey().toString())] = Math.round(entry.getDocCount() * MULTI_PARAM);
            }
            index++;
        }
    }

    private Map<Long, Double> buildCtrList(Long advertId, List<Long> topAdvertList, Integer chargeType) {
        // The app ids are sent as a set. On failure null is returned, and the caller turns that
        // into the -1 result.
        DubboResult<Map<Long, Double>> dubboResult = remoteAdvertPresentCtrService.queryWithChargeType(advertId, Sets.newHashSet(topAdvertList), chargeType);
        if (!dubboResult.isSuccess()) {
            logger.error("remoteAdvertPresentCtrService Error");
            return null;
        }
        return dubboResult.getResult();
    }

    private Map<Range<Integer>, Long> buildHourLimit(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {
        Map<Range<Integer>, Long> list = Maps.newHashMap();
        // No periods gives an empty map, which makes getRspAdvertCouponPercent skip both the
        // hourly scaling and the zeroing of uncovered hours.
        if (reqAdvertFlowEstimate.getPeriods() == null) return list;

        // "HH:00" strings become the half-open range [start, end). An end of "00:00" maps to 24,
        // so "20:00" to "00:00" covers hours 20 to 23, and a period crossing midnight runs on past
        // 24: "22:00" to "02:00" is [22, 26), hours 22, 23, 0 and 1. A null launchLimit becomes -1.
        // Two periods with the same range make Collectors.toMap throw IllegalStateException.
        return reqAdvertFlowEstimate.getPeriods().stream().collect(Collectors.toMap(x -> {
            int start = Integer.parseInt(x.getStartHour().replace(":00", ""));
            int end = Integer.parseInt(x.getEndHour().replace(":00", ""));
            return Range.closedOpen(start, end == 0 || end < start ? end + HOUR_COUNT : end);
        }, x -> x.getLaunchLimit() == null ? -1l : Long.parseLong(x.getLaunchLimit())));
    }

    private List<Long> buildAppLimit(ReqAdvertFlowEstimate reqAdvertFlowEstimate, List<Long> appIdList) {
        List<Long> applimitList = Lists.newArrayListWithCapacity(appIdList.size());

        for (Long id : appIdList) {
            // Only the first limit entry whose appId equals the app id is used; later duplicates
            // are ignored.
            Optional<ReqAdvertFlowEstimateLimitFlow> reqAdvertFlowEstimateLimitFlow = reqAdvertFlowEstimate.getLimitFlow() == null ? Optional.ofNullable(null) : reqAdvertFlowEstimate.getLimitFlow().stream().filter(x -> x.getAppId().equals(id)).findFirst();
            if (reqAdvertFlowEstimateLimitFlow.isPresent()) {
                try {
                    if (isTimeLimiting(reqAdvertFlowEstimateLimitFlow.get())) {
                        // The daily budget is turned into a view cap by integer division by fee,
                        // for example 1000 / 30 = 33.
                        applimitList.add(Long.parseLong(reqAdvertFlowEstimateLimitFlow.get().getDailyBudget().toString()) / reqAdvertFlowEstimate.getFee());
                    } else {
                        applimitList.add(-1L);
                    }
                } catch (ParseException e) {
                    applimitList.add(-1L);
                }
            } else {
                applimitList.add(-1L);
            }
        }
        return applimitList;
    }


    private boolean isTimeLimiting(final ReqAdvertFlowEstimateLimitFlow advertLimitingDO) throws ParseException {
        //广告是否设置了星期限制
        boolean hasSetLimitingWeek = StringUtils.isNotBlank(advertLimitingDO.getCyclicityWeek());
        //是否设置了日期区间
        boolean hasSetLimitingDay = advertLimitingDO.getStartDate() != null && advertLimitingDO.getEndDate() != null;
        // With neither a date range nor weekdays set, the app's limit always applies.
        if (!hasSetLimitingDay && !hasSetLimitingWeek) {
            return true;
        } else {
            //是否在设置的日期区间

            boolean isLimitingDay = false;
            //是否是设置的星期区间
            boolean isLimitingWeek = false;

            if (hasSetLimitingDay) {
                // Both dates parse to midnight. Today must be strictly after the start's midnight
                // and before the end's midnight, so on the end date itself the range test is
                // false.
                isLimitingDay = this.isBetweenCurrentDate(
                        new SimpleDateFormat("yyyy-MM-dd").parse(advertLimitingDO.getStartDate()),
                        new SimpleDateFormat("yyyy-MM-dd").parse(advertLimitingDO.getEndDate())
                );
            }
            if (hasSetLimitingWeek) {
                isLimitingWeek = this.isBetweenCurrentDay(advertLimitingDO.getCyclicityWeek());
            }

            // When both a date range and weekdays are set, today must satisfy both.
            if (hasSetLimitingDay && hasSetLimitingWeek) {
                return isLimitingDay && isLimitingWeek;
            } else if (hasSetLimitingDay && !hasSetLimitingWeek) {
                return isLimitingDay;
            } else if (!hasSetLimitingDay && hasSetLimitingWeek) {
                return isLimitingWeek;
            }
        }
        return false;
    }

    private boolean isBetweenCurrentDate(Date begin, Date end) {
        Date currentDate = new Date();
        return (currentDate.after(begin) && currentDate.before(end));
    }

    private boolean isBetweenCurrentDay(String cyclicityWeek) {
        // A plain substring test on the weekday digit, for example "1,3,5" matches a Wednesday
        // (3).
        return cyclicityWeek.contains(String.valueOf(getCurrentDay()));
    }

    /**
     * Converts Calendar's numbering (Sunday 1 to Saturday 7) to Monday 1 to Sunday 7: Sunday gives
     * 7 and Monday (2) gives 1.
     */
    private int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            return 7;
        } else {
            return week - 1;
        }
    }


    /**
     * Overwrites column j in every row; used to zero an hour outside all periods.
     */
    private void SetByHour(int j, Long[][] matrix, Long val) {
        int rowSize = matrix.length;
        for (int i = 0; i < rowSize; i++) {
            matrix[i][j] = val;
        }
    }


    /**
     * Columns run from startcolum inclusive to endcolum exclusive, matching the Range.closedOpen
     * keys from buildHourLimit; columns past 23 wrap to the hours after midnight.
     */
    private void MultiByHour(int startcolum, int endcolum, Long[][] matrix, double percent) {
        int rowSize = matrix.length;
        for (int j = startcolum; j < endcolum; j++) {
            for (int i = 0; i < rowSize; i++) {
                matrix[i][j % HOUR_COUNT] = Math.round(percent * matrix[i][j % HOUR_COUNT]);
            }
        }
    }

    /**
     * Uses the same half-open, wrapping columns as MultiByHour. For example, [22, 26) sums columns
     * 22, 23, 0 and 1 over all rows.
     */
    private Long SumByHour(int startcolum, int endcolum, Long[][] matrix) {
        Long sum = 0L;
        for (int j = startcolum; j < endcolum; j++) {
            for (int i = 0; i < matrix.length; i++) {
                sum = sum + matrix[i][j % HOUR_COUNT];
            }
        }
        return sum;
    }

    /**
     * Scales every cell of row i by percent, rounding each cell separately.
     */
    private void MultiByApp(int i, Long[][] matrix, double percent) {
        int columSize = matrix[i].length;
        for (int j = 0; j < columSize; j++) {
            matrix[i][j] = Math.round(percent * matrix[i][j]);
        }
    }

    /**
     * Unboxes each cell, so the row must already be filled by buildMatrix.
     */
    private Long SumByApp(Long[] matrix) {
        return Arrays.stream(matrix).mapToLong(i -> i).sum();
    }


    /**
     * Builds the filter for one app's log entries. Each non-empty list of regions, coupon limits,
     * platforms and phone price sections becomes a must around should clauses, so at least one
     * value of each list has to match. Every banned tag is a separate mustNot.
     */
    private QueryBuilder convertQueryBuilder(ReqAdvertFlowEstimate info, Long appId, Map<Long, Double> ctrVal) {
        BoolQueryBuilder searchRequestBuilder = new BoolQueryBuilder();

        if (info.getRegionIds() != null && !Strings.isNullOrEmpty(info.getRegionIds())) {
            List<String> cityList = Splitter.on(",").splitToList(info.getRegionIds());
            BoolQueryBuilder boolcity = new BoolQueryBuilder();
            for (String city : cityList) {
                boolcity.should(QueryBuilders.termQuery("cityId", city));
            }
            searchRequestBuilder.must(boolcity);
        }

        if (info.getCouponLimits() != null && !CollectionUtils.isEmpty(info.getCouponLimits())) {
            BoolQueryBuilder booljoinnum = new BoolQueryBuilder();
            for (String limit : info.getCouponLimits()) {
                booljoinnum.should(QueryBuilders.termQuery("putIndex", limit));
            }
            searchRequestBuilder.must(booljoinnum);
        }

        if (info.getPlatform() != null && !CollectionUtils.isEmpty(info.getPlatform())) {
            BoolQueryBuilder boolplatform = new BoolQueryBuilder();
            for (String platform : info.getPlatform()) {
                boolplatform.should(QueryBuilders.termQuery("ua", platform.toLowerCase()));
            }
            searchRequestBuilder.must(boolplatform);
        }

        if (info.getMobileTypes() != null && !CollectionUtils.isEmpty(info.getMobileTypes())) {
            BoolQueryBuilder boolphonelevel = new BoolQueryBuilder();
            for (String price : info.getMobileTypes()) {
                boolphonelevel.should(QueryBuilders.termQuery("priceSection", price));
            }
            searchRequestBuilder.must(boolphonelevel);
        }

        if (!CollectionUtils.isEmpty(info.getBannedTagNums())) {
            for (String tag : info.getBannedTagNums()) {
                searchRequestBuilder.mustNot(QueryBuilders.termQuery("appTags", tag));
            }
        }
        searchRequestBuilder.must(QueryBuilders.termQuery("appId", appId));

        // Keeps entries whose arpuVal is below fee × this app's CTR. For example, fee 100 and CTR
        // 0.05 keep arpuVal < 5.
        searchRequestBuilder.must(QueryBuilders.rangeQuery("arpuVal").lt(info.getFee() * (ctrVal.get(appId).doubleValue())));

        // Wrapped in a constant-score query because only hour bucket counts are read, not
        // relevance.
        return QueryBuilders.constantScoreQuery(searchRequestBuilder);

    }

    /**
     * Yesterday in the default time zone as yyyyMMdd, appended to the index prefix to name the
     * daily index.
     */
    public String getYesterdayDate() {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMdd");
        return LocalDate.now().plusDays(-1).format(dtf);
    }
}

/*
 * Estimates how many views and clicks an advert could get per day, using yesterday's coupon log in
 * Elasticsearch as the traffic sample. The busiest app ids, ranked by log document count, are
 * cached and optionally narrowed to the request's bound apps. One search per app then fills an
 * apps × 24-hour matrix of scaled counts. Per-app budgets, per-period launch limits and the daily
 * budget scale that matrix down, and each app's row total is turned into clicks by that app's CTR.
 * When no apps remain or any app lacks a CTR, both totals come back as -1.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimateLimitFlow;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponPercentDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCouponPercentService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.util.CouponLogEsConfig;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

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
import java.util.concurrent.ExecutorService;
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
     * Number of hour columns in the matrix; also the offset that lets periods crossing midnight
     * use columns 24 and above before they wrap back.
     */
    private static final Integer HOUR_COUNT = 24;
    /**
     * Cache key passed to getTopAdvertFromEs, so it is the most app ids an estimate can consider.
     */
    private static final Integer TOPADV_COUNT = 200;

    /**
     * Factor applied to each hourly log count in buildMatrix before rounding, e.g. 120 documents
     * with a factor of 1.5 become 180 views.
     */
    @Value("${tuiaCore.viewEstimate.multiParam}")
    private Double MULTI_PARAM;
    @Autowired
    private AdvertCouponPercentDAO        advertCouponPercentDAO;
    @Autowired
    private ElasticsearchOperations       esTemplate;
    @Autowired
    private CouponLogEsConfig             couponLogEsConfig;
    @Autowired
    private AdvertTagService      advertTagService;

    /**
     * Maps a count N to the N busiest app ids; refreshAfterWrite keeps serving the old list while
     * a reload runs, and reloads start only when an entry is read at least 60 seconds after it was
     * written.
     */
    private LoadingCache<Integer, List<Long>> topAdvertListCache = CacheBuilder.newBuilder().maximumSize(1000).refreshAfterWrite(60, TimeUnit.SECONDS)
            .build(new CacheLoader<Integer, List<Long>>() {
                @Override
                public List<Long> load(Integer key) {
                    return getTopAdvertFromEs(key);
                }
                @Override
                public ListenableFutureTask<List<Long>> reload(final Integer key, List<Long> prevGraph) {
                    // Each refresh gets its own single-thread executor, so a slow Elasticsearch
                    // query delays only that refresh and not the caller.
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> getTopAdvertFromEs(key));
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(task);
                    // let the worker thread end once the refresh task is done
                    executor.shutdown();
                    return task;
                }
            });

    private List<Long> getTopAdvertFromEs(Integer key) {
        // Queries only yesterday's index, named prefix + "-" + yyyyMMdd, and needs only the appId
        // term buckets with their document counts.
        SearchQuery searchQuery= new NativeSearchQueryBuilder()
                .withQuery(QueryBuilders.matchAllQuery())
                .withSearchType(SearchType.DEFAULT)
                .withIndices(couponLogEsConfig.getIndexPrefix()+"-" + getYesterdayDate())
                .withTypes(couponLogEsConfig.getTypeName())
                .addAggregation(AggregationBuilders.terms("AppId")
                        .field("appId").size(0))
                .build();

        Aggregations aggregations = esTemplate.query(searchQuery, response -> response.getAggregations());
        Terms byApp = (Terms) aggregations.get("AppId");
        // Keys are document counts in reverse order, so iterating values gives the busiest apps
        // first.
        Map<Long, List<Long>> newMap = new TreeMap<Long, List<Long>>(Collections.reverseOrder());
        for (Terms.Bucket entry : byApp.getBuckets()) {
            // Apps with the same document count share one list, in bucket order, so ties keep the
            // order Elasticsearch returned them in.
            newMap.computeIfAbsent(entry.getDocCount(), k -> Lists.newArrayList()).add(Long.parseLong(entry.getKey().toString()));
        }
        // Flattens the ranked lists and keeps the first key ids, e.g. counts B=80, A=50, C=50 with
        // key 2 give [B, A].
        return newMap.values().stream().flatMap(List::stream).limit(key).collect(Collectors.toList());
    }

    @Override
    public List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> couponPercent) throws TuiaCoreException {
        // Null or empty input returns an empty list without calling the DAO.
        if (CollectionUtils.isEmpty(couponPercent)) {
            return Collections.emptyList();
        }
        return advertCouponPercentDAO.getAdvertCouponPercentByType(couponPercent);
    }


    @Override
    public RspAdvertCouponPercent getAdvertFlowEstimate(ReqAdvertFlowEstimate reqAdvertFlowEstimate){
        //获取所有分类
        List<String> bannedTagNums=buildAdvertTags(reqAdvertFlowEstimate.getAdvertId(),reqAdvertFlowEstimate.getBannedTagNums());
        //获取所有top广告
        List<Long> topAdvertList = buildTopAdvIds(reqAdvertFlowEstimate);
        // Both totals set to -1 mark an estimate that could not be made, rather than a genuine
        // zero.
        if(topAdvertList.size()==0){
            logger.info("TOPADVERT个数为0");
            RspAdvertCouponPercent rspAdvertCouponPercent=new RspAdvertCouponPercent();
            rspAdvertCouponPercent.setTotalCoupon(-1L);
            rspAdvertCouponPercent.setTotalClick(-1L);
            return rspAdvertCouponPercent;
        }
        //获取广告ctr
        Map<Long, Double> ctrVal=buildCtrList(reqAdvertFlowEstimate.getAdvertId(),topAdvertList,reqAdvertFlowEstimate.getChargeType());
        logger.info("CtrVal:"+ JSON.toJSONString(ctrVal));
        // convertQueryBuilder reads the CTR of every app in the list, so the estimate stops here
        // when any app is missing from a non-null map.
        if(ctrVal!=null && !ctrVal.keySet().containsAll(topAdvertList)){
            logger.error("哪吒系统获取的CTR信息未包含全部的TOP广告列表");
            RspAdvertCouponPercent rspAdvertCouponPercent=new RspAdvertCouponPercent();
            rspAdvertCouponPercent.setTotalCoupon(-1L);
            rspAdvertCouponPercent.setTotalClick(-1L);
            return rspAdvertCouponPercent;
        }
        // Rows follow topAdvertList order and columns are hours 0–23; buildMatrix relies on that
        // row order.
        int rowLen=topAdvertList.size(),colLen=HOUR_COUNT;
        Long[][] matrix=new Long[rowLen][colLen];
        logger.info("ctrVal:"+JSON.toJSONString(ctrVal));
        buildMatrix(matrix,topAdvertList,reqAdvertFlowEstimate,ctrVal,bannedTagNums);
        return getRspAdvertCouponPercent(reqAdvertFlowEstimate,topAdvertList,ctrVal,matrix);
    }

    /**
     * Returns the tags whose apps must be excluded: the banned tags first, then the advert's own
     * match tags, with duplicates kept.
     */
    private List<String> buildAdvertTags(Long advertId,String bannedTag){
        try {
            AdvertTagDto advertTagDto=  advertTagService.selectByAdvertId(advertId);
            List<String> advertTags= Lists.newArrayList();
            if(advertTagDto!=null){
                // Splits on commas, trimming parts and dropping empty ones, so "3, 5,," gives
                // ["3","5"]; a null tag string counts as empty.
                advertTags= Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(),""));
            }
            // A bannedTag of "-2" means "use the advert's stored banned tags" (none when the
            // advert has no tag record); any other value is parsed as the list itself.
            List<String> bannedTagNums= Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull("-2".equals(bannedTag)?(advertTagDto==null?null:advertTagDto.getAdvertBannedTagNums()):bannedTag,"")));
            bannedTagNums.addAll(advertTags);
            return bannedTagNums;
        } catch (TuiaCoreException e) {
            logger.error(e.getMessage(),e);
        }
        return Lists.newArrayList();
    }

    /**
     * Adds up every cell of the matrix.
     */
    private Long sumMatrix(Long[][] matrix){
        Long appsum=0L;
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                appsum+=matrix[i][j];
            }
        }
        return appsum;
    }

    @Override
    public RspAdvertCouponPercent getRspAdvertCouponPercent(ReqAdvertFlowEstimate reqAdvertFlowEstimate, List<Long> topAdvertList, Map<Long, Double> ctrVal, Long[][] matrix) {
        int rowLen=topAdvertList.size(),colLen=HOUR_COUNT;
        logger.info("init:"+JSON.toJSONString(matrix));
        filterByAppHour(reqAdvertFlowEstimate, topAdvertList, matrix, rowLen);
        Long viewSum=0L,clickSum=0L;
        for(int i=0;i<rowLen;i++){
            Long appsum=0L;
            for (int j = 0; j < colLen; j++) {
                appsum+=matrix[i][j];
            }
            // Clicks are rounded per app, and an app with no CTR adds no clicks but still adds
            // views.
            clickSum+=(Math.round(appsum * (ctrVal.get(topAdvertList.get(i)) == null ? 0 : ctrVal.get(topAdvertList.get(i)))));
            viewSum+=appsum;
        }
        // A null or zero daily budget means no budget cap.
        if(reqAdvertFlowEstimate.getOrientationBudgetPerDay()!=null && reqAdvertFlowEstimate.getOrientationBudgetPerDay()!=0){
            // Views the budget can pay for at the given fee, e.g. 1000 / 10 = 100.
            Long bugetview=Math.round((double)reqAdvertFlowEstimate.getOrientationBudgetPerDay()/reqAdvertFlowEstimate.getFee());
            if(viewSum>bugetview){
                // Clicks are scaled by the same ratio as views, using long division that
                // truncates: 100 × 20 / 400 = 5 clicks for 100 views.
                clickSum=bugetview*clickSum/viewSum;
                viewSum=bugetview;
            }
        }
        RspAdvertCouponPercent rspAdvertCouponPercent=new RspAdvertCouponPercent();
        rspAdvertCouponPercent.setTotalClick(clickSum);
        rspAdvertCouponPercent.setTotalCoupon(viewSum);
        return rspAdvertCouponPercent;
    }

    /**
     * Applies the caps in a fixed order: app budgets scale whole rows, then period limits scale
     * hour columns, then hours outside every period are zeroed.
     */
    private void filterByAppHour(ReqAdvertFlowEstimate reqAdvertFlowEstimate, List<Long> topAdvertList, Long[][] matrix, int rowLen) {
        // One entry per matrix row, where -1 means the app has no active limit.
        List<Long> appLimitList=buildAppLimit(reqAdvertFlowEstimate,topAdvertList);
        for(int i=0;i<rowLen;i++){
            Long sum=SumByApp(matrix[i]);
            // Only a row that exceeds a limit of 0 or more is scaled, so sum is positive and the
            // division is defined; e.g. sum 300 with limit 100 multiplies each cell by 1/3.
            if(appLimitList.get(i)>=0&&sum>appLimitList.get(i)){
                double mulp=(double)appLimitList.get(i)/sum;
                MultiByApp(i,matrix,mulp);
            }
        }
        logger.info("after:"+JSON.toJSONString(matrix));
        Map<Range<Integer>, Long> hourLimitList=buildHourLimit(reqAdvertFlowEstimate);
        // Periods are visited in hash-map order, and columns shared by overlapping periods can be
        // scaled more than once.
        for(Map.Entry<Range<Integer>, Long> entry:hourLimitList.entrySet()){
            Long sum=SumByHour(entry.getKey().lowerEndpoint(),entry.getKey().upperEndpoint(),matrix);
            // A limit of -1 comes from a period without a launch limit and leaves its hours
            // unscaled.
            if(!entry.getValue().equals(-1L)&&sum>entry.getValue()){
                double mulp=(double)entry.getValue()/sum;
                MultiByHour(entry.getKey().lowerEndpoint(),entry.getKey().upperEndpoint(),matrix,mulp);
            }
        }
        logger.info("hour:"+ JSON.toJSONString(matrix));
        // With no periods every hour stays open; once any period exists, only hours it covers keep
        // traffic.
        if(hourLimitList.size()>0) {
            for (int i = 0; i < HOUR_COUNT; i++) {
                int finalI = i;
                // Checking finalI + 24 lets a wrapped period such as [22,26) keep hours 0 and 1 as
                // well as 22 and 23.
                if (!hourLimitList.keySet().stream().anyMatch((x) -> x.contains(finalI) || x.contains(finalI + HOUR_COUNT))) {
                    SetByHour(i, matrix, 0L);
                }
            }
        }
        logger.info("after hour:"+ JSON.toJSONString(matrix));
    }

    private List<Long> buildTopAdvIds(ReqAdvertFlowEstimate reqAdvertFlowEstimate) {
        // getUnchecked rethrows a loader failure as Guava's UncheckedExecutionException instead of
        // a checked exception.
        List<Long> topAdvertList=topAdvertListCache.getUnchecked(TOPADV_COUNT);
        logger.info("TOPADVETIDS:"+JSON.toJSONString(topAdvertList)+"BINDAPP:"+JSON.toJSONString(reqAdvertFlowEstimate.getBindApp()));
        if(reqAdvertFlowEstimate.getBindApp()!=null&&reqAdvertFlowEstimate.getBindApp().size()>0){
            // Keeps the cached ranking order, comparing each id as an Integer against the bound
            // apps.
            topAdvertList=topAdvertList.stream().filter((x)->reqAdvertFlowEstimate.getBindApp().contains(Integer.parseInt(x.toString()))).collect(Collectors.toList());
        }
        return topAdvertList;
    }

    private void buildMatrix(Long[][] matrix, List<Long> topAdvertList, ReqAdvertFlowEstimate reqAdvertFlowEstimate, Map<Long, Double> ctrVal, List<String> bannedTagNums) {
        if(topAdvertList.size()==0){
            return;
        }
        // Sends one search per app in a single multi-search; responses come back in request order,
        // which lets index below match them to rows.
        MultiSearchRequestBuilder sr =
                esTemplate.getClient().prepareMultiSearch();
        for(int i=0;i<topAdvertList.size();i++){
            QueryBuilder boolQueryBuilder =convertQueryBuilder(reqAdvertFlowEstimate,topAdvertList.get(i),ctrVal,bannedTagNums);
            SearchRequestBuilder searchRequestBuilder=esTemplate.getClient().prepareSearch(couponLogEsConfig.getIndexPrefix()+"-"+getYesterdayDate())
                    .setTypes(couponLogEsConfig.getTypeName())
                    .setQuery(boolQueryBuilder)
                    .setFetchSource(false)
                    .setNoFields()
                    .setSearchType(SearchType.DEFAULT)
                    .addAggregation(AggregationBuilders.terms("Hour")
                            .field("hour").size(0));
            sr.add(searchRequestBuilder);
        }
        MultiSearchResponse searchResponse = (MultiSearchResponse) sr.get();
        Integer index=0;
        for(MultiSearchResponse.Item item:searchResponse.getResponses()){
            SearchResponse response = item.getResponse();
            Aggregations aggregations = response.getAggregations();
            Terms byHour = (Terms) aggregations.get("Hour");
            for(int j=0;j<HOUR_COUNT;j++){
                // Zeroing the row first leaves hours without a bucket at 0 instead of null, which
                // the Long sums later could not unbox.
                matrix[index][j]=0L;
            }
            for (Terms.Bucket entry : byHour.getBuckets()) {
                // Each bucket key is an hour 0–23 and is used directly as the column index.
                matrix[index][Integer.parseInt(entry.getKey().toString())] = Math.round(entry.getDocCount()*MULTI_PARAM);
            }
            index++;
        }
    }

    private Map<Long,Double> buildCtrList(Long advertId, List<Long> topAdvertList,Integer chargeType){
        return Maps.newHashMap();
    }

    /**
     * Turns periods of "HH:00" strings into half-open hour ranges, with an end of "00:00" read as
     * 24. For example, "08:00" to "00:00" becomes [8,24). A period crossing midnight runs on into
     * the next day's hours, so "22:00" to "02:00" becomes [22,26), hours 22, 23, 0 and 1. A missing
     * launch limit maps to -1. Two periods with the same range make toMap throw
     * IllegalStateException.
     */
    private Map<Range<Integer>,Long> buildHourLimit(ReqAdvertFlowEstimate reqAdvertFlowEstimate){
        Map<Range<Integer>,Long> list=Maps.newHashMap();
        // No periods gives an empty map, which turns off both the hour limits and the zeroing of
        // uncovered hours in filterByAppHour.
        if(reqAdvertFlowEstimate.getPeriods()==null){
            return list;
        }
        return reqAdvertFlowEstimate.getPeriods().stream()
                .collect(Collectors.toMap((x)->{
                            int start=Integer.parseInt(x.getStartHour().replace(":00",""));
                            int end=Integer.parseInt(x.getEndHour().replace(":00",""));
                            return Range.closedOpen(start,end==0||end<start?end+HOUR_COUNT:end);
                        },
                        (x)->x.getLaunchLimit()==null?-1L:Long.parseLong(x.getLaunchLimit())));
    }
    private List<Long> buildAppLimit(ReqAdvertFlowEstimate reqAdvertFlowEstimate,List<Long> appIdList){
        // Built parallel to appIdList, so entry i is the limit of row i in the matrix.
        List<Long> applimitList= Lists.newArrayListWithCapacity(appIdList.size());
        for (Long id:appIdList){
            // Only the first limit entry whose appId equals the id is used.
            Optional<ReqAdvertFlowEstimateLimitFlow> reqAdvertFlowEstimateLimitFlow=(reqAdvertFlowEstimate.getLimitFlow()==null?Optional.ofNullable(null):reqAdvertFlowEstimate.getLimitFlow().stream().filter((x)->x.getAppId().equals(id)).findFirst());
            if(reqAdvertFlowEstimateLimitFlow.isPresent()){
                try {
                    // The limit, in views, is the daily budget divided by the fee with long
                    // division, e.g. 1050 / 100 = 10.
                    if(isTimeLimiting(reqAdvertFlowEstimateLimitFlow.get()))
                        applimitList.add(Long.parseLong(reqAdvertFlowEstimateLimitFlow.get().getDailyBudget().toString())/reqAdvertFlowEstimate.getFee());
                    else
                        applimitList.add(-1L);
                } catch (ParseException e) {
                    // Dates that cannot be parsed are treated as "no limit" for that app.
                    applimitList.add(-1L);
                }
            }
            else{
                applimitList.add(-1L);
            }

        }
        return applimitList;
    }

    /**
     * Reports whether an app's limit is in force now; a limit with no date range and no weekdays
     * is always in force.
     */
    private boolean isTimeLimiting(ReqAdvertFlowEstimateLimitFlow advertLimitingDO) throws ParseException {
        boolean hasSetLimitingWeek = StringUtils.isNotBlank(advertLimitingDO.getCyclicityWeek());
        boolean hasSetLimitingDay = (advertLimitingDO.getStartDate() != null && advertLimitingDO.getEndDate() != null);
        // 未配置时间投放策略时直接返回true
        if (!hasSetLimitingDay && !hasSetLimitingWeek) {
            return true;
        }

        boolean isLimitingDay = false;
        boolean isLimitingWeek = false;

        // 配置了日期投放时间
        if (hasSetLimitingDay) {
            // Both dates parse to midnight and isBetweenCurrentDate compares strictly, so the end
            // date itself is already outside the window.
            isLimitingDay = isBetweenCurrentDate(new SimpleDateFormat("yyyy-MM-dd").parse(advertLimitingDO.getStartDate()), new SimpleDateFormat("yyyy-MM-dd").parse(advertLimitingDO.getEndDate()));
        }
        // 配置了星期投放时间
        if (hasSetLimitingWeek) {
            isLimitingWeek = isBetweenCurrentDay(advertLimitingDO.getCyclicityWeek());
        }


        // 都配置了
        if (hasSetLimitingDay && hasSetLimitingWeek) {
            // When both a date range and weekdays are set, today must satisfy both.
            return isLimitingDay && isLimitingWeek;
        }

        // 只配置了日期投放
        if (hasSetLimitingDay && !hasSetLimitingWeek) {
            return isLimitingDay;
        }

        // 只配置了指定星期投放
        if (!hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingWeek;
        }

        return false;
    }

    private boolean isBetweenCurrentDate(Date begin, Date end) {
        Date currentDate = new Date();
        // Uses the JVM's current time and default time zone, and a moment equal to either bound
        // counts as outside.
        return currentDate.after(begin) && currentDate.before(end);
    }

    /**
     * 判断当前星期是否在配置的星期区间
     */
    private boolean isBetweenCurrentDay(String cyclicityWeek) {
        // A plain substring check, so "1,3,5" and "135" both match a Wednesday (3).
        return cyclicityWeek.contains(String.valueOf(getCurrentDay()));
    }


    /**
     * 返回当前星期 周一为1，周日为7
     */
    private int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs Sunday=1 to Saturday=7, so Sunday maps to 7 and Monday (2) to
        // 1.
        if (week == 1) {
            return 7;
        } else {
            return week - 1;
        }
    }

    /**
     * Writes val into column j of every row, covering all apps for that hour.
     */
    private void SetByHour(int j,Long[][] matrix,Long val){
        int rowSize=matrix.length;
        for(int i=0;i<rowSize;i++){
            matrix[i][j]=val;
        }
    }

    /**
     * The end column is exclusive, matching the closedOpen ranges from buildHourLimit; columns past
     * 23 wrap to the hours after midnight.
     */
    private void MultiByHour(int startcolum,int endcolum,Long[][] matrix,double percent){
        int rowSize=matrix.length;
        for(int j=startcolum;j<endcolum;j++){
            for(int i=0;i<rowSize;i++) {
                // Each cell is rounded on its own, so the scaled column total can be a little off
                // the limit.
                matrix[i][j%HOUR_COUNT]=Math.round(percent * matrix[i][j%HOUR_COUNT]);
            }
        }
    }

    /**
     * Uses the same half-open, wrapping columns as MultiByHour, e.g. [22,26) sums columns 22, 23,
     * 0 and 1 over all rows.
     */
    private Long SumByHour(int startcolum,int endcolum,Long[][] matrix){
        Long sum=0L;
        for(int j=startcolum;j<endcolum;j++){
            for(int i=0;i<matrix.length;i++) {
                sum+= matrix[i][j%HOUR_COUNT];
            }
        }
        return sum;
    }

    private void MultiByApp(int i,Long[][] matrix,double percent){
        int columSize=matrix[i].length;
        for(int j=0;j<columSize;j++){
            // Scales one app's row in place, rounding each hour separately.
            matrix[i][j]=Math.round(percent * matrix[i][j]);
        }
    }

    /**
     * Takes one matrix row and returns that app's total over all 24 hours.
     */
    private Long SumByApp(Long[] matrix){
        return Arrays.stream(matrix).mapToLong(i -> i).sum();
    }

    private QueryBuilder convertQueryBuilder(ReqAdvertFlowEstimate info,Long appId,Map<Long,Double> ctrVal,List<String> bannedTagNums) {
        // Each option list becomes a must clause around a should group, so values within one
        // option are ORed and the options are ANDed.
        BoolQueryBuilder searchRequestBuilder=new BoolQueryBuilder();
        if (!Strings.isNullOrEmpty(info.getRegionIds())){
            // The region string is split on commas without trimming, so every part is used as a
            // cityId term as written.
            List<String> cityList=Splitter.on(",").splitToList(info.getRegionIds());
            BoolQueryBuilder boolcity=new BoolQueryBuilder();

            for(String city:cityList){
                boolcity.should(QueryBuilders.termQuery("cityId", city));
            }
            searchRequestBuilder.must(boolcity);
        }
        if(!CollectionUtils.isEmpty(info.getCouponLimits())){
            BoolQueryBuilder booljoinnum=new BoolQueryBuilder();

            for(String limit:info.getCouponLimits()){
                booljoinnum.should(QueryBuilders.termQuery("putIndex", limit));
            }
            searchRequestBuilder.must(booljoinnum);
        }
        if(!CollectionUtils.isEmpty(info.getPlatform())){
            BoolQueryBuilder boolplatform=new BoolQueryBuilder();

            for(String platform:info.getPlatform()){
                // Platform values are lowercased before matching the ua field.
                boolplatform.should(QueryBuilders.termQuery("ua", platform.toLowerCase()));
            }
            searchRequestBuilder.must(boolplatform);
        }
        if(!CollectionUtils.isEmpty(info.getMobileTypes())){
            BoolQueryBuilder boolphonelevel=new BoolQueryBuilder();

            for(String price:info.getMobileTypes()){
                boolphonelevel.should(QueryBuilders.termQuery("priceSection", price));
            }
            searchRequestBuilder.must(boolphonelevel);
        }
        if(!CollectionUtils.isEmpty(bannedTagNums)){
            for(String tag:bannedTagNums){
                // A log entry carrying any of the excluded tags is dropped.
                searchRequestBuilder.mustNot(QueryBuilders.termQuery("appTags", tag));
            }
        }
        searchRequestBuilder.must(QueryBuilders.termQuery("appId", appId));
        // Keeps only entries whose arpuVal is below fee × this app's CTR, e.g. fee 10 and CTR 0.05
        // keep arpuVal under 0.5.
        searchRequestBuilder.must(QueryBuilders.rangeQuery("arpuVal")
                .lt(info.getFee()*ctrVal.get(appId)));
        // Constant scoring skips relevance scoring; only the matching documents and their hour
        // buckets are used.
        return QueryBuilders.constantScoreQuery(searchRequestBuilder);
    }



    /**
     * Yesterday in the system default time zone as yyyyMMdd, the suffix of both index names
     * queried here.
     */
    public String getYesterdayDate(){
        final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMdd");
        return LocalDate.now().plusDays(-1).format(dtf);
    }
}

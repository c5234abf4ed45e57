/*
 * Runs every five minutes as an ElasticJob that ends new-media trials and records which trades
 * each trial media may no longer be tested with. Testing media from the remote service are kept
 * only when status is 0 and mark is 1. They are then split by trial age: media past five days are
 * finished outright, while the rest have their launch rows loaded in parallel from Druid and the
 * DWS statistics service on one shared pool. Rows under the launch threshold are dropped, each
 * remaining row is tagged with its advert's trade, and trades with enough rows per media go to
 * Redis through BaseCacheService; a media with enough such trades counts as a test success. Both
 * finished groups get a remote status update, join the not-test-app cache and trigger one notice,
 * with thresholds read from system config and the class constants used as fallbacks.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.form.DruidDataQuery;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteDruidService;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteNewAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AppAdvertLunchVO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.task.QueryAppDwsDataTask;
import cn.com.talrevex.tuia.core.biz.task.QueryAppTimeDataTask;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTest;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTestDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteNewMediaTestService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * @Description: 新媒体试投定时任务，判断不可投行业、不可投媒体定时任务
 */
@ElasticJob(name = "newAppTestStopTradeJob",
        cron = "0 0/5 * * * ?",
        description = "新媒体试投定时任务，判断不可投行业、不可投媒体定时任务",
        overwrite = true)
public class NewAppTestStopTradeJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(NewAppTestStopTradeJob.class);

    /**
     * 新媒体试投时，行业消耗大于v次
     */
    private static final int NEW_APP_TEST_TRADE_SUCCESS_ADVERT_SIZE_DEFULT = 3;
    /**
     * 新媒体试投时，所有行业消耗达到v次
     */
    private static final int NEW_APP_TEST_SUCCESS_TRADE_SIZE_DEFULT = 5;

    /**
     * 新媒体试投数据过滤条件
     */
    public static final int NEW_APP_ADVERT_LUNCH_LMIT = 5000;

    /**
     * Trade name given to rows whose advert has no entry in the new-trade table, so those rows are
     * still grouped and counted under one shared bucket.
     */
    public static final String DEFULT_NEW_TRADE_NAME = "未知";

    /**
     * 单次查询最大的媒体个数
     */
    private static final int SINGLE_QUERY_MAX_NUM = 10;

    /**
     * 统一使用一个线程池
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        // The fixed pool of three is static, so both batch query methods and every run of the job
        // share it. Each new worker is a daemon thread, so it never keeps the JVM alive. Creating
        // a worker first blocks for 200 ms, and an interrupt during that wait is swallowed while
        // the thread is still returned.
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            //等待200毫秒
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                //ignore
            }
            return t;
        }
    });

    @Resource
    protected RemoteNewAppService remoteNewAppService;
    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;
    @Resource
    private RemoteSystemConfigBackendService remoteSystemConfigBackendService;

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;

    @Autowired
    private RemoteDruidService remoteDruidService;

    @Autowired
    private RemoteNewMediaTestService remoteNewMediaTestService;


    @Override
    public void execute(ShardingContext shardingContext) {
        // Controlled by talrevex.job.skip, which is false by default.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("新媒体试投定时任务，,判断不可投行业、不可投媒体定时任务开始...");
        // Any exception from the run is caught and logged here, so the scheduler sees a normal
        // finish and the remaining steps of that run are skipped. This includes a remote failure
        // or a NumberFormatException from a non-numeric config value.
        try {
            newAppTestStopTrade();
        } catch (Exception e) {
            logger.error("广告配置下媒体消耗异常提醒任务异常", e);
        }
        logger.info("广告配置下媒体消耗异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }


    /**
     * Remote status changes happen only at the end, in updateNotTestAppCahce, after trade caches
     * for in-window media have already been written.
     */
    public void newAppTestStopTrade() {
        //获取当前所有未完成试投的媒体
        List<NewMediaTestDto> allTestingMedia = remoteNewMediaTestService.getAllTestingMedia();
        if (CollectionUtils.isEmpty(allTestingMedia)) {
            logger.info("新媒体试投定完成行业、媒体定时任务。新媒体列表为空");
            return;
        }
        //按试投状态和接入标记过滤
        allTestingMedia = allTestingMedia.stream().filter(dto -> dto.getTesStatus().equals(0) && dto.getAppMark().equals(1)).collect(Collectors.toList());
        //判断试投天数是否满足5天,5天为结束
        List<NewMediaTestDto> fiveTestingMedia = allTestingMedia.stream().filter(dto -> DateUtils.daysBetween(dto.getCurDate(), new Date()) <= 5).collect(Collectors.toList());
        //这里主要是把已经结束的和正在测试的集合分开
        List<Long> allTestingIds = allTestingMedia.stream().map(NewMediaTest::getAppId).collect(Collectors.toList());
        // Example: testing ids [1, 2, 3], of which 1 and 3 started within five days, give
        // fiveTestingIds [1, 3]; removeAll then leaves allTestingIds as [2].
        List<Long> fiveTestingIds = fiveTestingMedia.stream().map(NewMediaTest::getAppId).collect(Collectors.toList());
        // removeAll edits allTestingIds in place, so from here on that list holds only the media
        // past five days and is passed on under a new name.
        allTestingIds.removeAll(fiveTestingIds);
        //超过5天的需要结束并且保存为试投结束
        List<Long> overFiveTestIds = allTestingIds;
        //正在投放的试投处理
        Set<Long> nowNotTestAppIds = getDataByFiveTestingIds(fiveTestingIds);
        //更新缓存
        updateNotTestAppCahce(nowNotTestAppIds, overFiveTestIds);
    }

    /**
     * Returns the in-window media that reached the success criteria and, as a side effect, pushes
     * newly qualifying trades per media to the cache. Every early return gives an empty mutable
     * set, so the caller still finishes the media past five days.
     */
    public Set<Long> getDataByFiveTestingIds(List<Long> fiveTestingIds) {
        if (CollectionUtils.isEmpty(fiveTestingIds)) {
            return Sets.newHashSet();
        }

        // Druid rows and DWS rows are appended without merging, so one advert and media pair may
        // appear once per source. Both rows then count toward the trade totals below.
        List<AppAdvertLunchVO> listData = getAppAdvertData(fiveTestingIds);
        if (CollectionUtils.isEmpty(listData)) {
            logger.info("新媒体试投定完成行业、媒体定时任务。查询媒体下广告发券点击为空");
            return Sets.newHashSet();
        }

        // 新媒体试投定时任务，行业消耗大于v次
        int tradeLimitAdvertSize = getSystemConfigVaue("new.app.test.trade.success.advert.size", NEW_APP_TEST_TRADE_SUCCESS_ADVERT_SIZE_DEFULT);
        //新媒体试投定时任务，所有行业消耗达到v次
        int appLimitTradeSize = getSystemConfigVaue("new.app.test.success.trade.size", NEW_APP_TEST_SUCCESS_TRADE_SIZE_DEFULT);
        //新媒体试投广告投放数据阀值
        int advertLunchLimit = getSystemConfigVaue("tuia.new.app.launch.max", NEW_APP_ADVERT_LUNCH_LMIT);

        //删除点击未达到标准的数据
        listData = listData.stream().filter(data -> data.getLaunch_pv() >= advertLunchLimit).collect(Collectors.toList());
        // The filter above judges each row alone: with the default limit of 5000, a row with
        // launch_pv 4999 is dropped even if another row for the same pair would lift the sum over
        // the limit.
        if (CollectionUtils.isEmpty(listData)) {
            logger.info("新媒体试投定完成行业、媒体定时任务。没有满足发券阈值的广告");
            return Sets.newHashSet();
        }

        // Distinct ids keep the DAO lookup to one entry per advert.
        List<Long> advertIds = listData.stream().map(AppAdvertLunchVO::getAdvert_id).distinct().collect(Collectors.toList());
        List<AdvertNewTradeDO> newTradeList = advertNewTradeDao.getNewTradeByAdvertIds(advertIds);
        // When an advert id appears twice, the first trade is kept. A null DAO result becomes an
        // empty map, so every row then falls back to the default trade name.
        Map<Long, String> advertTradeMap = Optional.ofNullable(newTradeList).map(list -> list.stream().collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, AdvertNewTradeDO::getNewTrade, (v1, v2) -> v1))).orElse(Maps.newHashMap());

        //获取每个媒体不同行业的广告数量,分组
        Map<Long, Map<String, Integer>> appTradeAdvertSizeMap = listData.stream().map(dto -> {
            // setTradeName mutates the VO objects held in listData, and the grouping below reads
            // that field, so the map step must run before the grouping.
            dto.setTradeName(Optional.ofNullable(advertTradeMap.get(dto.getAdvert_id())).orElse(DEFULT_NEW_TRADE_NAME));
            // The grouping counts rows, not distinct adverts, per app and trade; e.g. app 7 with
            // rows in trade A three times and B twice gives {7: {A: 3, B: 2}}.
            return dto;
        }).collect(Collectors.groupingBy(AppAdvertLunchVO::getApp_id, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().collect(Collectors.groupingBy(AppAdvertLunchVO::getTradeName,
                Collectors.collectingAndThen(Collectors.toList(), list2 -> list2.size()))))));

        //判断行业尝试次数，如果满足试投条件。则当前行业实验存在
        Map<Long, List<String>> appNotTestTradeMap = appTradeAdvertSizeMap.entrySet().stream().collect(
                Collectors.toMap(
                        map -> map.getKey(),
                        map -> map.getValue().entrySet().stream().filter(map1 -> map1.getValue() >= tradeLimitAdvertSize).map(map1 -> map1.getKey()).collect(Collectors.toList()),
                        (oldVal, newVal) -> newVal));

        // 新媒体试投定时任务，所有行业消耗达到v次。媒体结束测试
        Set<Long> nowNotTestAppIds = appNotTestTradeMap.entrySet().stream().filter(map -> map.getValue().size() >= appLimitTradeSize).map(Map.Entry::getKey).collect(Collectors.toSet());

        //更新缓存 EW_APP_CANNOT_TEST_TRADE
        updateAppNotTestTrade(appNotTestTradeMap);
        // Example with the defaults 3 and 5: counts {A: 3, B: 2} keep only A for that app, so A is
        // cached, but one trade is under five and the app is not returned. An app with five trades
        // of 3 or more rows each is returned.
        return nowNotTestAppIds;
    }

    /**
     * 更新缓存,并且通知
     *
     * @param appNotTestTradeMap
     */
    private void updateAppNotTestTrade(Map<Long, List<String>> appNotTestTradeMap) {
        if (appNotTestTradeMap.isEmpty()) {
            return;
        }

        // One set read per app fetches the trades already stored for it in Redis. A null read
        // becomes an empty list, so removeAll below always gets a non-null argument.
        Map<Long, List<String>> appNotTestTradeMapCache = appNotTestTradeMap.entrySet().stream().collect(
                Collectors.toMap(
                        map -> map.getKey(),
                        map -> {
                            Set<String> value = stringRedisTemplate.opsForSet().members(CacheKeyTool.getCacheKey("EW_APP_CANNOT_TEST_TRADE", map.getKey()));
                            if (null == value) {
                                return Lists.newArrayList();
                            }
                            return new ArrayList<>(value);
                        },
                        (oldVal, newVal) -> newVal));

        // removeAll edits the lists inside appNotTestTradeMap in place, leaving only trades not
        // yet in Redis. An app whose qualifying trades are all cached is skipped and gets no
        // repeat message.
        appNotTestTradeMap.forEach((k, v) -> {
            //移除已经推送行业
            List<String> cache = appNotTestTradeMapCache.get(k);
            v.removeAll(cache);
            if (CollectionUtils.isEmpty(v)) {
                return;
            }
            // Only the new trades are added, and the message for this app is sent after its cache
            // write.
            baseCacheService.addNewApp10DayNotTestTrade(k, v);
            baseCacheService.sendNewAppNotTestTradeMsg(k, 3);
        });
    }

    /**
     * 媒体结束测试及不可投媒体redis缓存
     *
     * @param nowNotTestAppIds
     * @param overFiveTestIds
     */
    private void updateNotTestAppCahce(Set<Long> nowNotTestAppIds, List<Long> overFiveTestIds) {
        List<Long> notTestAppId = new ArrayList<>();
        notTestAppId.addAll(nowNotTestAppIds);
        notTestAppId.addAll(overFiveTestIds);
        // An empty combined list ends the method before any remote call. Otherwise every id from
        // both groups is added to the not-test-app cache one at a time, followed by a single
        // message with arguments 1L and 1, sent once per run however many apps changed.
        if (CollectionUtils.isEmpty(notTestAppId)) {
            return;
        }
        //更新试投时长超过五天的媒体状态为试投完成
        if (CollectionUtils.isNotEmpty(overFiveTestIds)) {
            // Media past five days get TEST_FINISHED and successful media get TEST_SUCCESS, in two
            // separate remote calls that are skipped when their group is empty.
            remoteNewMediaTestService.modifyStatus(overFiveTestIds, NewMediaTestEnum.StatusEnum.TEST_FINISHED);
            logger.info("超过5天测试媒体结束的媒体:{}", overFiveTestIds);
        }
        //更新达到测试完成标准的媒体
        if (CollectionUtils.isNotEmpty(nowNotTestAppIds)) {
            // modifyStatus takes a List, so the set is collected into one.
            remoteNewMediaTestService.modifyStatus(nowNotTestAppIds.stream().collect(Collectors.toList()), NewMediaTestEnum.StatusEnum.TEST_SUCCESS);
            logger.info("达到测试完成标准的媒体:{}", nowNotTestAppIds);
        }
        //加入不可投媒体缓存
        notTestAppId.forEach(appId -> baseCacheService.addNewAppNotTestApp(appId));
        //发送通知
        baseCacheService.sendNewAppNotTestTradeMsg(1L, 1);
    }


    /**
     * 从system_config中配置中获取值
     *
     * @param tuiaKey
     * @return
     */
    private int getSystemConfigVaue(String tuiaKey, Integer defult) {
        // The response is unwrapped with getResult. A null result or a null tuiaValue yields the
        // default, while a non-numeric value throws NumberFormatException up to execute and ends
        // that run.
        SystemConfigDto tradeLimitAdvertResult = remoteSystemConfigBackendService.getSystemConfig(tuiaKey).getResult();
        // Example: tuiaValue "4" gives 4; a null result for new.app.test.trade.success.advert.size
        // gives the passed default 3.
        return (Integer) Optional.ofNullable(tradeLimitAdvertResult).map(
                dto -> Optional.ofNullable(dto.getTuiaValue()).map(str -> Integer.parseInt(str)).orElse(defult)).orElse(defult);
    }

    /**
     * 获取媒体的维度发送与点击数据
     *
     * @param allNewAppId
     * @return
     */
    private List<AppAdvertLunchVO> getAppAdvertData(List<Long> allNewAppId) {
        //通过druid查询数据
        List<AppAdvertLunchVO> listData = batchSelectAppTimeData(allNewAppId);
        //通过DWS库查询前4天至前1天的数据
        listData.addAll(batchSelectAppDwsData(allNewAppId));
        // Druid rows come first, then DWS rows, in one list that the caller goes on to filter and
        // mutate.
        return listData;
    }

    /**
     * 批量通过DWS库查询前4天至前1天的定向媒体数据
     *
     * @param appIds
     * @return
     */
    private List<AppAdvertLunchVO> batchSelectAppDwsData(List<Long> appIds) {
        if (CollectionUtils.isEmpty(appIds)) {
            return Lists.newArrayList();
        }

        int size = appIds.size();
        // Ids are split into blocks sized from the list length and the per-query limit of 10, and
        // each block becomes one callable task.
        int blockSize = TuiaCollectionUtils.calculateNeedTaskNumber(size, SINGLE_QUERY_MAX_NUM);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(appIds, blockSize);
        //创建任务列表
        List<QueryAppDwsDataTask> taskList = Lists.newArrayList();
        // Both dates are computed once, so every block queries the same window, four days ago
        // through yesterday, as day strings from DateUtils.
        String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -4));
        String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAppDwsDataTask task = new QueryAppDwsDataTask(singleBlockIds, startDate, endDate, remoteAdvertAppStatisticsService);
            taskList.add(task);
        }
        List<GetAppDataRsp> appDwsAdvertData = Lists.newArrayList();
        try {
            // invokeAll waits until every task has finished. With three pool threads at most three
            // blocks query at once, and the job thread waits for all of them.
            List<Future<List<GetAppDataRsp>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<GetAppDataRsp>> future : futures) {
                // A block whose task failed is skipped silently, so its media contribute no DWS
                // rows in this run.
                try {
                    List<GetAppDataRsp> list = future.get();
                    if (CollectionUtils.isNotEmpty(list)) {
                        appDwsAdvertData.addAll(list);
                    }
                } catch (Exception e) {
                    //do nothing
                }
            }
        } catch (Exception e) {
            // Reached when invokeAll itself fails, for example on interrupt; whatever was
            // collected is still converted and returned.
            logger.error("batchSelectOrientAppData通过多线程查询配置下媒体数据出现异常", e);
        }
        return buildAppAdvertTimeDataVO(appDwsAdvertData);
    }

    /**
     * Copies advertId, appId and launchCount into the row type the Druid path returns. tradeName
     * stays unset until getDataByFiveTestingIds fills it.
     */
    private List<AppAdvertLunchVO> buildAppAdvertTimeDataVO(List<GetAppDataRsp> result) {
        return result.stream().map(dto -> {
            AppAdvertLunchVO vo = new AppAdvertLunchVO();
            vo.setAdvert_id(dto.getAdvertId());
            vo.setApp_id(dto.getAppId());
            vo.setLaunch_pv(dto.getLaunchCount());
            return vo;
        }).collect(Collectors.toList());
    }

    /**
     * 批量通过druid查询定向媒体数据
     *
     * @param appIds
     * @return
     */
    private List<AppAdvertLunchVO> batchSelectAppTimeData(List<Long> appIds) {
        // Same blocking and pooling as the DWS path, but each task gets no date window and its
        // rows are returned unconverted.
        if (CollectionUtils.isEmpty(appIds)) {
            return Lists.newArrayList();
        }

        int size = appIds.size();
        int blockSize = TuiaCollectionUtils.calculateNeedTaskNumber(size, SINGLE_QUERY_MAX_NUM);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(appIds, blockSize);
        //创建任务列表
        List<QueryAppTimeDataTask> taskList = Lists.newArrayList();
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAppTimeDataTask task = new QueryAppTimeDataTask(singleBlockIds, remoteDruidService);
            taskList.add(task);
        }
        List<AppAdvertLunchVO> appDwsAdvertData = Lists.newArrayList();
        try {
            List<Future<List<AppAdvertLunchVO>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<AppAdvertLunchVO>> future : futures) {
                try {
                    // A failed block is dropped without a log line, and its media simply have no
                    // Druid rows this run.
                    List<AppAdvertLunchVO> list = future.get();
                    if (CollectionUtils.isNotEmpty(list)) {
                        appDwsAdvertData.addAll(list);
                    }
                } catch (Exception e) {
                    //do nothing
                }
            }
        } catch (Exception e) {
            logger.error("batchSelectOrientAppData通过多线程查询配置下媒体数据出现异常", e);
        }
        return appDwsAdvertData;
    }

    /**
     * druid查询媒体广告数据
     *
     * @param query
     * @return
     */
    private List<AppAdvertLunchVO> queryAppAdvertData(DruidDataQuery query) {
        // A blank response or a parse error yields an empty list rather than an exception.
        String result = remoteDruidService.queryDruidData(query);
        if (StringUtils.isBlank(result)) {
            return Lists.newArrayList();
        }
        try {
            return JSONObject.parseArray(result, AppAdvertLunchVO.class);
        } catch (Exception e) {
            logger.error(" JSONObject.parseArray app time data error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * Parses each member of a Redis string set as a Long. A null read gives an empty set, and a
     * non-numeric member throws NumberFormatException.
     */
    private Set<Long> getRedisSetLongValue(String key) {
        Set<String> value = stringRedisTemplate.opsForSet().members(key);
        if (null == value) {
            return Sets.newHashSet();
        }
        return value.stream().map(s -> Long.parseLong(s)).collect(Collectors.toSet());
    }
}

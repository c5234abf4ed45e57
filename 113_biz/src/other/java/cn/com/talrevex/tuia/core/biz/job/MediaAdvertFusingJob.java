/*
 * An hourly job that finds media–advert interflow pairings whose advert has spent at least five
 * times its assess cost today with zero effect PV, and adds the pairing's app to advert limiting.
 * doJob loads the applications with status 1 and the adverts that pass
 * selectCheckPassAndNotAbateAdvert. It then loads today's landing-page effect rows and hourly
 * consume rows for those adverts. getFusingAdvert and checkIsFusing judge each application.
 * addFusingAppToLimited turns the fused ones into limit rows, skips pairs already limited, inserts
 * them, refreshes the cache asynchronously and writes history. Any failure is logged and not
 * rethrown, so the next hourly run starts over.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertStatisticsHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowApplyDetailDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 每小时将媒体广告互通,熔断的广告需要将对应的媒体加入到限流中去
 */
@ElasticJob(name = "mediaAdvertFusingJob", cron = "0 06 * * * ?",description = "每小时将媒体广告互通,熔断的广告需要将对应的媒体加入到限流中去",overwrite=true)
public class MediaAdvertFusingJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(MediaAdvertFusingJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private MediaAdvertInterflowApplyDetailDAO mediaAdvertInterflowApplyDetailDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertStatisticsHourRealTimeDAO advertStatisticsHourRealTimeDAO;
    @Autowired
    private AdvertLoadingPageHourRealTimeDAO advertLoadingPageHourRealTimeDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;
    @Autowired
    private AppDAO appDAO;
    @Autowired
    private BaseCacheService baseCacheService;
    /**
     * Used only by addAdvertLimiting, so the cache refresh runs off the job thread.
     */
    @Autowired
    private ExecutorService executorService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the run only logs and does nothing. It defaults to false.
        if (isSkipJob) {
            logger.info("MediaAdvertFusingJob ignore....");
            return;
        }
        logger.info("MediaAdvertFusingJob start....");
        doJob();
    }

    private void doJob() {
        try {
            //通过已互通成功的媒体广告查询数据
            ReqMediaAdvertInterflowApplyDto req = new ReqMediaAdvertInterflowApplyDto();
            req.setApplyStatus(1);
            // One advert can be bound to several apps, so the advert ids taken from this list are
            // deduplicated before querying.
            List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(req);
            if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)) {
                logger.info("MediaAdvertFusingJob apply data is empty!");
                return;
            }
            List<MediaAdvertApplyDetailDO> fusingApplyDetailDOS = new ArrayList<>();
            //通过广告id查询对应的广告信息，取到预计消耗
            List<Long> advertIds = mediaAdvertApplyDetailDOS.stream().map(MediaAdvertApplyDetailDO::getAdvertId).distinct().collect(Collectors.toList());

            // Only adverts returned here get an entry in AdvertDOMap. Applications for other
            // adverts find no assess cost in getFusingAdvert and are rejected.
            List<AdvertDO> advertDOS = advertDAO.selectCheckPassAndNotAbateAdvert(advertIds);
            if (CollectionUtils.isEmpty(advertDOS)) {
                logger.info("MediaAdvertFusingJob advert data is empty!");
                return;
            }
            // Maps advert id to assess cost; if an advert id repeats, the last row wins.
            Map<Long, Long> AdvertDOMap = new HashMap<>();
            advertDOS.stream().forEach(dto -> AdvertDOMap.put(dto.getAdvertId(), dto.getAssessCost()));
            // One entity carries today's window and every distinct advert id, and both statistics
            // queries below use it.
            AdvertConsumerLandPageEntity entity = new AdvertConsumerLandPageEntity();
            //设置查询参数
            this.setReqParam(advertIds, entity);
            //通过广告id获取广告转化
            List<LoadPageHourRealTimeEffectDO> loadPageHourRealTimeEffectDOS = advertLoadingPageHourRealTimeDAO.selectLandingPageHourRealTimeDataByAdvertIds(entity);
            Map<Long, List<LoadPageHourRealTimeEffectDO>> loadPageListMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
                // Rows are grouped by getId, and getFusingAdvert looks them up by advert id. With
                // no rows the map stays empty, so lookups return null instead of failing.
                loadPageListMap = loadPageHourRealTimeEffectDOS.stream().collect(Collectors.groupingBy(LoadPageHourRealTimeEffectDO::getId));
            }
            //通过广告id获取消耗
            List<AdvertStatisticsHourRealTimeDO> advertStatisticsHourRealTimeDOS = advertStatisticsHourRealTimeDAO.selectHourRealTimeDataByAdvertIds(entity);

            Map<Long, List<AdvertStatisticsHourRealTimeDO>> advertStaticListMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(advertStatisticsHourRealTimeDOS)) {
                // Hourly consume rows are grouped per advert, so checkIsFusing can sum an advert's
                // hours.
                advertStaticListMap = advertStatisticsHourRealTimeDOS.stream().collect(Collectors.groupingBy(AdvertStatisticsHourRealTimeDO::getAdvertId));
            }

            // Each application is judged separately, so one advert bound to two apps can add two
            // entries.
            for (MediaAdvertApplyDetailDO dto : mediaAdvertApplyDetailDOS) {
                if (this.getFusingAdvert(dto, AdvertDOMap, loadPageListMap, advertStaticListMap)) {
                    fusingApplyDetailDOS.add(dto);
                }
            }
            if (CollectionUtils.isEmpty(fusingApplyDetailDOS)) {
                logger.info("MediaAdvertFusingJob fusing data is empty!");
                return;
            }
            this.addFusingAppToLimited(fusingApplyDetailDOS);
        } catch (Exception e) {
            logger.error("MediaAdvertFusingJob.doJob Error",e);
        }
    }

    /**
     * The window runs from the start to the end of the current day, so all statistics cover today
     * only.
     */
    private void setReqParam(List<Long> advertIds, AdvertConsumerLandPageEntity entity) {
        String today = DateUtils.getDayStr(new Date());
        entity.setStartDate(DateUtils.getDayStartTime(today));
        entity.setEndDate(DateUtils.getDayEndTime(today));
        entity.setAdvertIds(advertIds);
    }

    /**
     * Returns false when the advert has no assess cost (it was filtered out above) or no consume
     * rows today. Missing effect rows are allowed and count as zero conversions. The application's
     * modification time is passed on as the binding moment.
     */
    private Boolean getFusingAdvert(MediaAdvertApplyDetailDO mediaAdvertApplyDetailDO, Map<Long, Long> AdvertDOMap,
                                    Map<Long, List<LoadPageHourRealTimeEffectDO>> loadPageListMap,
                                    Map<Long, List<AdvertStatisticsHourRealTimeDO>> advertStaticListMap) {


        /**
         * 获取消耗>=预计消耗5倍&&实效转化=0的广告
         */
        Long advertId = mediaAdvertApplyDetailDO.getAdvertId();
        //广告互通信息修改时间
        Date bindDate = mediaAdvertApplyDetailDO.getGmtModified();
        Long accessCost = AdvertDOMap.get(advertId);
        if (accessCost == null) {
            return false;
        }
        List<LoadPageHourRealTimeEffectDO> loadPageHourRealTimeEffectDOS = loadPageListMap.get(advertId);
        List<AdvertStatisticsHourRealTimeDO> advertStatisticsHourRealTimeDOS = advertStaticListMap.get(advertId);
        if (CollectionUtils.isEmpty(advertStatisticsHourRealTimeDOS)) {
            return false;
        }


        return this.checkIsFusing(accessCost, loadPageHourRealTimeEffectDOS, advertStatisticsHourRealTimeDOS, bindDate);
    }

    private Boolean checkIsFusing(Long accessCost,
                                  List<LoadPageHourRealTimeEffectDO> loadPageHourRealTimeEffectDOS,
                                  List<AdvertStatisticsHourRealTimeDO> advertStatisticsHourRealTimeDOS,
                                  Date bindDate) {
        Long effectPv = 0L;
        //过滤互通时段之前的广告数据
        String bindDay = DateUtils.getDayStr(bindDate);
        int bindHour = DateUtils.getHour(DateUtils.getMinuteOnlyStr(bindDate));
        if (bindDay.equals(DateUtils.getDayStr(new Date()))) {
            if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
                loadPageHourRealTimeEffectDOS = loadPageHourRealTimeEffectDOS.stream().filter(bos -> bos.getCurHour() >= bindHour).collect(Collectors.toList());
            }
            advertStatisticsHourRealTimeDOS = advertStatisticsHourRealTimeDOS.stream().filter(bos -> bos.getCurHour() >= bindHour).collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
            effectPv = loadPageHourRealTimeEffectDOS.stream().collect(Collectors.summarizingLong(LoadPageHourRealTimeEffectDO::getEffectPv)).getSum();
        }
        // If the hour filter removed every consume row, the sum of the empty stream is 0.
        Long consumTotal = advertStatisticsHourRealTimeDOS.stream().collect(Collectors.summarizingLong(AdvertStatisticsHourRealTimeDO::getConsumeTotal)).getSum();

        // Example: assess cost 200, consumption 1000 and effect PV 0 give 1000 >= 1000, so the
        // advert is fused. Any effect PV above 0 returns false. An assess cost of 0 with effect PV
        // 0 makes any consumption qualify.
        return effectPv == 0L && consumTotal >= 5L * accessCost;
    }


    /**
     * Builds the limit rows for the fused applications from their adverts' orientation packages,
     * existing limits and app details. It then persists them.
     */
    private void addFusingAppToLimited(List<MediaAdvertApplyDetailDO> fusingApplyDetailDOS) {
        List<Long> advertIds = new ArrayList<>();
        List<Long> appIds = new ArrayList<>();
        List<Long> orientPackageIds = new ArrayList<>();
        for (MediaAdvertApplyDetailDO dto : fusingApplyDetailDOS) {
            appIds.add(dto.getAppId());
            advertIds.add(dto.getAdvertId());
            orientPackageIds.addAll(StringTool.getLongListByStr(dto.getOrientPackageIds()));
        }
        // If none of the fused adverts has an orientation package, nothing is limited in this run.
        List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        if (CollectionUtils.isEmpty(packageDtoList)) {
            logger.info("addFusingAppToLimited AdvertOrientationPackageDto data is empty!");
            return;
        }
        // Maps advert id to a map from package id to package; a duplicate package id keeps the
        // later one.
        Map<Long, Map<Long, AdvertOrientationPackageDto>> advertOrientationMap = packageDtoList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, Collectors.toMap(BaseDto::getId, dto -> dto, (o, n) -> n)));

        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
        // Groups existing limits by advert and then by orientation package id, so buildLimitedDtos
        // can skip an app that is already limited.
        Map<Long, Map<Long, List<AdvertLimitDto>>> advertLimitMap =advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.groupingBy(AdvertLimitDto::getOrientPkgId)));

        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // Null apps are dropped; a duplicate app id keeps the later entry.
        Map<Long, AppDO> appNameMap = appDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppDO::getAppId, x -> x, (oldVal, newVal) -> newVal));

        List<AdvertLimitDto> needLimitDtos = new ArrayList<>();
        for (MediaAdvertApplyDetailDO dto : fusingApplyDetailDOS) {
            buildLimitedDtos(dto, needLimitDtos, advertOrientationMap, advertLimitMap, appNameMap);
        }
        if (CollectionUtils.isEmpty(needLimitDtos)) {
            logger.info("没有需要插入到限流媒体的数据");
            return;
        }
        // The order is: insert into the limit table, start the cache refresh, then write history.
        // An exception in any step skips the later ones and ends the run here.
        try {
            advertLimitingDAO.batchInsert(needLimitDtos);
            //刷新广告限流缓存
            addAdvertLimiting(needLimitDtos);
            //加入历史记录表中去
            advertLimitingAutoDAOImpl.batchInsert(needLimitDtos);
        } catch (Exception e) {
            logger.error("");
        }

    }

    /**
     * Adds one limit row to needLimitDtos for each orientation package id in the application's id
     * string. Each row has daily budget 0 and auto limit type MEDIA_INTERFLOW. An application with
     * no package ids adds nothing. A package is skipped when a stored limit for the same advert
     * and package already holds this app.
     */
    private void buildLimitedDtos(MediaAdvertApplyDetailDO dto, List<AdvertLimitDto> needLimitDtos,
                                  Map<Long, Map<Long, AdvertOrientationPackageDto>> advertOrientationMap,
                                  Map<Long, Map<Long, List<AdvertLimitDto>>> advertLimitMap,
                                  Map<Long, AppDO> appNameMap) {
        Long advertId = dto.getAdvertId();
        Long appId = dto.getAppId();
        AppDO appDO = appNameMap.get(appId);
        List<Long> orientIds = StringTool.getLongListByStr(dto.getOrientPackageIds());
        if (CollectionUtils.isEmpty(orientIds)) {
            return;
        }
        orientIds.forEach(id -> {
            AdvertLimitDto advertLimitDto = new AdvertLimitDto();
            Map<Long, AdvertOrientationPackageDto> advertOrientationPackageDtoMap = advertOrientationMap.get(advertId);
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDtoMap.get(id);
            Map<Long, List<AdvertLimitDto>> advertOrientLimitMap = advertLimitMap.get(advertId);

            advertLimitDto.setAppName(appDO.getAppName());
            advertLimitDto.setAppId(appDO.getAppId());
            advertLimitDto.setAdvertId(advertId);
            advertLimitDto.setAppAccount(appDO.getAppAccount());
            advertLimitDto.setAppSource(appDO.getAppSource());
            advertLimitDto.setDailyBudget(0);
            advertLimitDto.setAutoLimitType(AdvertLimitDto.MEDIA_INTERFLOW);
            // Example: default package 55 is stored as orientPkgId 0, and non-default package 56
            // as 56. The duplicate check below uses this converted id.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                advertLimitDto.setOrientPkgId(0L);
            } else {
                advertLimitDto.setOrientPkgId(advertOrientationPackageDto.getId());
            }
            // A null or empty map is replaced so the lookup below cannot hit null. A package with
            // no stored limits gets an empty list, so its row is added.
            if (null == advertOrientLimitMap || advertOrientLimitMap.size() == 0){
                advertOrientLimitMap = Collections.emptyMap();
            }
            List<AdvertLimitDto> limit = advertOrientLimitMap.getOrDefault(advertLimitDto.getOrientPkgId(), new ArrayList<>());
            if (limit != null && limit.stream().anyMatch(advertLimitDto1 -> advertLimitDto1.getAppId().equals(appDO.getAppId()))) {
                return;
            }
            needLimitDtos.add(advertLimitDto);
        });

    }

    /**
     * Submits a single task that refreshes the limiting cache for each row in order, pausing 100
     * ms between rows. The method returns at once, so the job does not wait for the refresh. An
     * interrupt is logged and the loop moves on to the next row.
     */
    private void addAdvertLimiting(List<AdvertLimitDto> needInsertLimit) {
        executorService.submit(() -> {
            for (AdvertLimitDto advertLimitDto : needInsertLimit) {
                try {
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(),
                            advertLimitDto.getOrientPkgId(), "getAccessJsAlerm");
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
                }
            }

        });
    }

}

/*
 * Runs as a scheduled SimpleJob that finds media advert apply records whose advert today had zero
 * effect pv while its consumption reached five times its assess cost, then turns them into media
 * limiting rows. doJob loads the apply records and today's hourly landing-page and consumption
 * statistics, and asks getFusingAdvert and checkIsFusing to judge each record. The selected
 * records go to addFusingAppToLimited, which uses buildLimitedDtos to build one limit row per
 * orientation package and skips app and package pairs that are already limited. It then writes the
 * rows to two limiting DAOs and queues cache refreshes through addAdvertLimiting. Exceptions are
 * logged, not rethrown.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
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
import cn.com.talrevex.tuia.core.biz.domain.statistics.LandingPageBaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.StatisticsBaseDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 媒体互导申请通过后，如果今日消耗没有逻辑pv，且消耗达到考核成本的5倍，则把该app对应广告加入限流媒体（熔断）
 */
@Component
public class MediaAdvertFusingJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(MediaAdvertFusingJob.class);

    /**
     * This defaults to false, which means the job runs unless talrevex.job.skip is set.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * Source of the apply detail records. It is queried only for apply status 1.
     */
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

    /**
     * Receives the same rows as advertLimitingDAO, after those rows are inserted and their cache
     * refresh is queued.
     */
    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    /**
     * Runs the cache refresh loop in addAdvertLimiting off the job thread.
     */
    @Autowired
    private ExecutorService executorService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            logger.info("MediaAdvertFusingJob ignore....");
            return;
        }
        logger.info("MediaAdvertFusingJob start....");
        doJob();
    }

    /**
     * Catches and logs any exception so that the scheduler sees a normal return. Each empty stage
     * ends the run early with an info log.
     */
    private void doJob() {
        try {
            ReqMediaAdvertInterflowApplyDto req = new ReqMediaAdvertInterflowApplyDto();
            req.setApplyStatus(1);
            List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(req);
            if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)) {
                logger.info("MediaAdvertFusingJob apply data is empty!");
                return;
            }
            List<MediaAdvertApplyDetailDO> fusingApplyDetailDOS = new ArrayList<>();

            // Several apply records, for example for different apps, can share an advert. The
            // distinct ids drive the advert query and both statistics queries.
            List<Long> advertIds = mediaAdvertApplyDetailDOS.stream()
                    .map(MediaAdvertApplyDetailDO::getAdvertId)
                    .distinct().collect(Collectors.toList());
            // 审核通过且未失效的广告的考核成本
            List<AdvertDO> advertDOS = advertDAO.selectCheckPassAndNotAbateAdvert(advertIds);
            if (CollectionUtils.isEmpty(advertDOS)) {
                logger.info("MediaAdvertFusingJob advert data is empty!");
                return;
            }
            // Maps advert id to assess cost. Adverts missing from the DAO result get no entry, so
            // getFusingAdvert rejects their records. With duplicate ids the later put wins.
            Map<Long, Long> AdvertDOMap = new HashMap<>();
            advertDOS.stream().forEach(dto -> AdvertDOMap.put(dto.getAdvertId(), dto.getAssessCost()));
            AdvertConsumerLandPageEntity entity = new AdvertConsumerLandPageEntity();
            // One entity, limited to today's date bounds, is shared by both statistics queries.
            setReqParam(advertIds, entity);

            List<LoadPageHourRealTimeEffectDO> loadPageHourRealTimeEffectDOS = advertLoadingPageHourRealTimeDAO.selectLandingPageHourRealTimeDataByAdvertIds(entity);
            // Starts as an empty map so that later lookups return null instead of failing when
            // there are no rows.
            Map<Long, List<LoadPageHourRealTimeEffectDO>> loadPageListMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
                // Rows are grouped by getId(), and getFusingAdvert looks these groups up by advert
                // id.
                loadPageListMap = loadPageHourRealTimeEffectDOS.stream().collect(Collectors.groupingBy(LoadPageHourRealTimeEffectDO::getId));
            }

            List<AdvertStatisticsHourRealTimeDO> advertStatisticsHourRealTimeDOS = advertStatisticsHourRealTimeDAO.selectHourRealTimeDataByAdvertIds(entity);
            Map<Long, List<AdvertStatisticsHourRealTimeDO>> advertStaticListMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(advertStatisticsHourRealTimeDOS)) {
                advertStaticListMap = advertStatisticsHourRealTimeDOS.stream().collect(Collectors.groupingBy(AdvertStatisticsHourRealTimeDO::getAdvertId));
            }

            // Each apply record is judged on its own, so one advert can be selected for several
            // apps.
            for (MediaAdvertApplyDetailDO dto : mediaAdvertApplyDetailDOS) {
                // 判断广告是否为熔断广告：逻辑pv为0且消耗达到考核成本的5倍
                if (getFusingAdvert(dto, AdvertDOMap, loadPageListMap, advertStaticListMap)) {
                    fusingApplyDetailDOS.add(dto);
                }
            }

            if (CollectionUtils.isEmpty(fusingApplyDetailDOS)) {
                logger.info("MediaAdvertFusingJob fusing data is empty!");
                return;
            }
            addFusingAppToLimited(fusingApplyDetailDOS);
        } catch (Exception e) {
            logger.error("MediaAdvertFusingJob.doJob Error", e);
        }
    }

    /**
     * Mutates the given entity in place. The date bounds come from today's day string.
     */
    private void setReqParam(List<Long> advertIds, AdvertConsumerLandPageEntity entity) {
        String today = DateUtils.getDayStr(new Date());
        entity.setStartDate(DateUtils.getStartTime(today));
        entity.setEndDate(DateUtils.getEndTime(today));
        entity.setAdvertIds(advertIds);
    }

    /**
     * Returns false when the advert has no assess cost or no consumption rows today. A missing
     * landing-page list is allowed and counts as zero effect pv.
     */
    private Boolean getFusingAdvert(MediaAdvertApplyDetailDO mediaAdvertApplyDetailDO, Map<Long, Long> AdvertDOMap, Map<Long, List<LoadPageHourRealTimeEffectDO>> loadPageListMap, Map<Long, List<AdvertStatisticsHourRealTimeDO>> advertStaticListMap) {
        Long advertId = mediaAdvertApplyDetailDO.getAdvertId();
        // The record's last modified time is treated as the bind time.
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
        return checkIsFusing(accessCost, loadPageHourRealTimeEffectDOS, advertStatisticsHourRealTimeDOS, bindDate);
    }

    /**
     * 逻辑pv为0，消耗>=安全线；绑定日为今天时只统计绑定小时之后的数据
     */
    private Boolean checkIsFusing(Long accessCost, List<LoadPageHourRealTimeEffectDO> loadPageHourRealTimeEffectDOS, List<AdvertStatisticsHourRealTimeDO> advertStatisticsHourRealTimeDOS, Date bindDate) {
        // Example: assess cost 20, with consumption rows of 60 and 40 and no effect rows, gives
        // 100 >= 5 * 20, so the advert is selected. When the bind happened today at hour 14, rows
        // with curHour 13 or less are dropped before summing. Binds on earlier days keep all of
        // today's rows.
        Long effectPv = 0L;
        String bindDay = DateUtils.getDayStr(bindDate);
        // The bind hour is read from the minute-level string of the bind date.
        int bindHour = DateUtils.getHour(DateUtils.getMinuteOnlyStr(bindDate));
        if (bindDay.equals(DateUtils.getDayStr(new Date()))) {
            if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
                loadPageHourRealTimeEffectDOS = loadPageHourRealTimeEffectDOS.stream().filter(bos -> bos.getCurHour() >= bindHour).collect(Collectors.toList());
            }
            // This list is non-empty on entry, but the filter can empty it. The consumption total
            // is then 0 and passes only when 5 * accessCost is 0 or less.
            advertStatisticsHourRealTimeDOS = advertStatisticsHourRealTimeDOS.stream().filter(bos -> bos.getCurHour() >= bindHour).collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(loadPageHourRealTimeEffectDOS)) {
            // getSum of the summary gives the plain total. No effect rows leaves effectPv at 0.
            effectPv = loadPageHourRealTimeEffectDOS.stream().collect(Collectors.summarizingLong(LandingPageBaseDO::getEffectPv)).getSum();
        }
        Long consumTotal = advertStatisticsHourRealTimeDOS.stream().collect(Collectors.summarizingLong(StatisticsBaseDO::getConsumeTotal)).getSum();
        // Both conditions must hold. With an assess cost of 0, any consumption, even 0, passes
        // once effect pv is 0.
        return effectPv == 0L && consumTotal >= 5 * accessCost;
    }

    /**
     *
     * 判断这些待插入的app是否已经在了限流-自动-媒体广告，
     * 如果在，则不再进行插入
     * 如果不在，则成功插入
     */

    private void addFusingAppToLimited(List<MediaAdvertApplyDetailDO> fusingApplyDetailDOS) {
        // These lists can hold repeated advert and app ids when records share them. The DAO
        // lookups take them as given.
        List<Long> advertIds = new ArrayList<>();
        List<Long> appIds = new ArrayList<>();
        List<Long> orientPackageIds = new ArrayList<>();
        for (MediaAdvertApplyDetailDO dto : fusingApplyDetailDOS) {
            appIds.add(dto.getAppId());
            advertIds.add(dto.getAdvertId());
            orientPackageIds.addAll(StringTool.getLongListByStr(dto.getOrientPackageIds()));
        }
        // An empty package result for all selected adverts aborts the whole insert, not just
        // single records.
        List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        if (CollectionUtils.isEmpty(packageDtoList)) {
            logger.info("addFusingAppToLimited AdvertOrientationPackageDto data is empty!");
            return;
        }
        // Builds advert id, then package id, then package. A repeated package id keeps the later
        // entry.
        Map<Long, Map<Long, AdvertOrientationPackageDto>> advertOrientationMap =
                packageDtoList.stream()
                        .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId,
                                Collectors.toMap(AdvertOrientationPackageDto::getId, dto -> dto, (o, n) -> n)));
        // Builds advert id, then orientPkgId, then the existing limit rows. buildLimitedDtos uses
        // this to skip pairs that are already limited.
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
        Map<Long, Map<Long, List<AdvertLimitDto>>> advertLimitMap = advertLimitDtos.stream()
                .collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId,
                        Collectors.groupingBy(AdvertLimitDto::getOrientPkgId)));

        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // Collectors.toMap throws IllegalStateException on a repeated app id, and doJob catches
        // it.
        Map<Long, AppDO> appNameMap = appDOS.stream()
                .collect(Collectors.toMap(AppDO::getAppId, x -> x));

        List<AdvertLimitDto> needLimitDtos = new ArrayList<>();
        for (MediaAdvertApplyDetailDO dto : fusingApplyDetailDOS) {
            buildLimitedDtos(dto, needLimitDtos, advertOrientationMap, advertLimitMap, appNameMap);
        }
        if (CollectionUtils.isEmpty(needLimitDtos)) {
            logger.info("没有需要插入到限流媒体的数据");
            return;
        }
        // The order is: primary limiting rows, then queued cache refresh, then auto limiting rows.
        // A failure stops the later steps and is only logged.
        try {
            advertLimitingDAO.batchInsert(needLimitDtos);
            addAdvertLimiting(needLimitDtos);
            advertLimitingAutoDAOImpl.batchInsert(needLimitDtos);
        } catch (Exception e) {
            logger.error("");
        }

    }

    /**
     * Adds one row per id parsed from the record's orientPackageIds. A record with no parsable ids
     * contributes nothing.
     */
    private void buildLimitedDtos(MediaAdvertApplyDetailDO dto, List<AdvertLimitDto> needLimitDtos, Map<Long, Map<Long, AdvertOrientationPackageDto>> advertOrientationMap, Map<Long, Map<Long, List<AdvertLimitDto>>> advertLimitMap, Map<Long, AppDO> appNameMap) {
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
            // New rows carry a daily budget of 0 and are tagged with the media interflow auto
            // limit type.
            advertLimitDto.setDailyBudget(0);
            //标识为媒体反转限流媒体
            advertLimitDto.setAutoLimitType(AdvertLimitDto.MEDIA_INTERFLOW);
            // The default package is stored under orientPkgId 0, so existing limits for it are
            // matched under 0 as well.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                advertLimitDto.setOrientPkgId(0L);
            } else {
                advertLimitDto.setOrientPkgId(advertOrientationPackageDto.getId());
            }
            // A missing or empty map becomes an empty map so that getOrDefault below always has a
            // map to read.
            if (advertOrientLimitMap == null || advertOrientLimitMap.size() == 0) {
                advertOrientLimitMap = Collections.emptyMap();
            }
            List<AdvertLimitDto> limit = advertOrientLimitMap.getOrDefault(advertLimitDto.getOrientPkgId(), new ArrayList<>());
            // The match is by app id within the same advert and orientPkgId. The return only skips
            // this package id, and the forEach continues with the next one.
            if (limit != null && limit.stream().anyMatch(advertLimitDto1 -> advertLimitDto1.getAppId().equals(appDO.getAppId()))) {
                return;
            }
            needLimitDtos.add(advertLimitDto);
        });
    }

    /**
     * Returns as soon as the task is submitted. The loop sleeps 100 ms between updates, so ten
     * rows take about one second.
     */
    private void addAdvertLimiting(List<AdvertLimitDto> needInsertLimit) {
        executorService.submit(() -> {
            for (AdvertLimitDto advertLimitDto : needInsertLimit) {
                try {
                    // The fixed string is passed through as the cache service expects it.
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "getAccessJsAlerm");
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interruption is logged and the loop goes on with the next row.
                    logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
                }
            }
        });
    }
}

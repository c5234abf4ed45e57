/*
 * Builds per-app cost alert messages for adverts from today's per-app consume and effective-PV
 * data, and for JS-connected adverts also writes new per-package app limit records. getMediaAlerm
 * loads advert names and today's data once, sums per-advert totals, then splits the reminders by
 * their isAccessJs flag. Flag 0 goes to getTopMediaAlermData, which compares each advert's top 20
 * apps with yesterday; flag 1 goes to getAccessJsAlerm, which filters apps by cost per PV and by
 * consume share or amount. getAccessJsAlerm builds limit rows with buildLimitDto, inserts them and
 * queues a cache refresh on the executor. Both paths read the same data map, and
 * getTopMediaAlermData runs first and reorders its lists in place.
 */
package cn.com.talrevex.tuia.core.biz.service.mediaremind.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppYesterDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaAlermMsgDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.mediaremind.MediaCostRemindService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaCostRemindServiceImpl implements MediaCostRemindService {

    /**
     * Package id written into limit rows for an advert's default package; alert messages show it
     * as "默认".
     */
    private static final Long DEFAULT_PKG_ID = 0L;

    private Logger logger = LoggerFactory.getLogger(this.getClass());


    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    @Autowired
    private AdvertAppYesterDataDAO advertAppYesterDataDAO;


    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Advert consume threshold for today. getTopMediaAlermData needs consume above it for every
     * reminder, while getAccessJsAlerm applies it only to proportion warnings (warningType 0).
     */
    private final int minConsume = 50000;


    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Runs the cache-refresh task queued by addAdvertLimiting, so that refresh happens off the
     * calling thread.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAOImpl;

    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;

    @Override
    public List<MediaAlermMsgDO> getMediaAlerm(List<MediaCostRemindDO> costRemindDOS) {

        // An empty reminder list returns before any DAO or Redis call.
        List<Long> advertIds = costRemindDOS.stream().map(MediaCostRemindDO::getAdvertId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        // Advert names come from one DAO call; an advert that is not found gets a null name in its
        // alerts.
        List<AdvertDto> advertDOS = advertDAO.selectListByIds(advertIds);
        Map<Long, String> advertNameMap = advertDOS.stream().collect(Collectors.toMap(AdvertDto::getId, AdvertDto::getName));

        // One lookup gives today's per-app rows for every advert. Both alert paths and the totals
        // below read this same map.
        Map<Long, List<GetAppDataRsp>> advertAppDataMap = advertAppRedisRealDataService.selectTodayData(advertIds);

        // Totals are computed before either path runs. They therefore use the raw effectPv values,
        // before getAccessJsAlerm replaces null or zero PVs with 1.
        Map<Long, Long> advertTotalConsume = todayAdvertTotalConsume(advertAppDataMap);
        Map<Long, Long> advertTotalPvConsume = todayAdvertPvTotalConsume(advertAppDataMap);

        // Reminders are split by isAccessJs; a value other than 0 or 1 lands in neither list and
        // gets no alert.
        List<MediaCostRemindDO> accessJsRemind = costRemindDOS.stream().filter(mediaCostRemindDO -> mediaCostRemindDO.getIsAccessJs() == 1).collect(Collectors.toList());
        List<MediaCostRemindDO> notAccessJsRemind = costRemindDOS.stream().filter(mediaCostRemindDO -> mediaCostRemindDO.getIsAccessJs() == 0).collect(Collectors.toList());
        List<MediaAlermMsgDO> notAccessAlermList = getTopMediaAlermData(notAccessJsRemind, advertAppDataMap, advertTotalConsume, advertNameMap);
        List<MediaAlermMsgDO> accessAlermList = getAccessJsAlerm(accessJsRemind, advertAppDataMap, advertTotalConsume, advertTotalPvConsume, advertNameMap);
        // Not-accessed alerts come first in the result, followed by the accessed ones.
        notAccessAlermList.addAll(accessAlermList);

        return notAccessAlermList;
    }


    /**
     * Sums consumeTotal over each advert's app rows. For example, apps at 30000 and 25000 give
     * 55000 for that advert, and an advert with an empty list maps to 0.
     */
    private Map<Long, Long> todayAdvertTotalConsume(Map<Long, List<GetAppDataRsp>> advertAppDataMap) {
        Map<Long, Long> advertConsumeTotal = Maps.newHashMap();
        for (Map.Entry<Long, List<GetAppDataRsp>> entry : advertAppDataMap.entrySet()) {
            Long total = 0L;
            List<GetAppDataRsp> appDataRsps = entry.getValue();
            for (GetAppDataRsp appDataRsp : appDataRsps) {
                total += appDataRsp.getConsumeTotal();
            }

            advertConsumeTotal.put(entry.getKey(), total);
        }

        return advertConsumeTotal;
    }

    /**
     * Same sum as todayAdvertTotalConsume but over effectPv. It is the divisor for the
     * advert-level cost per PV in getAccessJsAlerm.
     */
    private Map<Long, Long> todayAdvertPvTotalConsume(Map<Long, List<GetAppDataRsp>> advertAppDataMap) {
        Map<Long, Long> advertPvTotal = Maps.newHashMap();
        for (Map.Entry<Long, List<GetAppDataRsp>> entry : advertAppDataMap.entrySet()) {
            Long total = 0L;
            List<GetAppDataRsp> appDataRsps = entry.getValue();
            for (GetAppDataRsp appDataRsp : appDataRsps) {
                total += appDataRsp.getEffectPv();
            }

            advertPvTotal.put(entry.getKey(), total);
        }

        return advertPvTotal;
    }

    /**
     * For JS-connected reminders, keeps the apps whose cost per PV and whose consume share or
     * amount cross the reminder's thresholds. It raises one alert per app that still has an
     * unlimited package and records limits for those app-package pairs. Package data and
     * existing-limit data are loaded once for all reminder adverts before the loop.
     */
    private List<MediaAlermMsgDO> getAccessJsAlerm(List<MediaCostRemindDO> accessJsRemind,
                                                   Map<Long, List<GetAppDataRsp>> advertAppDataMap,
                                                   Map<Long, Long> advertTotalConsumeMap,
                                                   Map<Long, Long> advertTotalPvConsume,
                                                   Map<Long, String> advertNameMap) {

        List<MediaAlermMsgDO> mediaAlermMsgDOS = Lists.newArrayList();

        if (CollectionUtils.isEmpty(accessJsRemind)) {
            return mediaAlermMsgDOS;
        }

        List<Long> advertIds = accessJsRemind.stream().map(MediaCostRemindDO::getAdvertId).collect(Collectors.toList());

        List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
        // Packages are grouped by advert for buildLimitDto, and a second map resolves package ids
        // to names for the alert text.
        Map<Long, List<AdvertOrientationPackageDto>> packageDtoMap = packageDtoList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, HashMap::new, Collectors.toList()));
        Map<Long, String> pkgMappingName = packageDtoList.stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getId, AdvertOrientationPackageDto::getPackageName));

        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);
        // Existing limits are indexed by advert id, then by orient package id, so buildLimitDto
        // can skip app-package pairs that are already limited.
        Map<Long, Map<Long, List<AdvertLimitDto>>> advertLimitMap = advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.groupingBy(AdvertLimitDto::getOrientPkgId)));


        // Collects new limit rows across all reminders so they are written in one batch after the
        // loop.
        List<AdvertLimitDto> needInsertLimit = Lists.newArrayList();

        for (MediaCostRemindDO mediaCostRemindDO : accessJsRemind) {
            Long advertConsume = advertTotalConsumeMap.get(mediaCostRemindDO.getAdvertId());

            // 消耗不及5w且为占比预警的直接跳过
            Integer warningType = mediaCostRemindDO.getWarningType();
            // Consume of 40000 with warningType 0 is skipped, while the same consume with
            // warningType 1 is checked. An advert with no data today (null total) is always
            // skipped.
            if ((advertConsume != null) && (advertConsume > minConsume || warningType != 0)) {
                List<GetAppDataRsp> appDataRsps = advertAppDataMap.get(mediaCostRemindDO.getAdvertId());
                if (CollectionUtils.isEmpty(appDataRsps)) {
                    continue;
                }

                // 单次消耗超过预设阈值
                Long thresholdCost = mediaCostRemindDO.getCost();
                // Integer division gives cost per PV: consume 1050 over 10 PVs gives 105, which is
                // kept when the threshold is 100. A null or zero PV is rewritten to 1 on the
                // shared row so the division cannot fail, and the row then counts its whole
                // consume as one PV.
                appDataRsps = appDataRsps.stream().filter(appDataRsp -> {

                    if (appDataRsp.getEffectPv() == null || appDataRsp.getEffectPv().longValue() == 0L) {
                        appDataRsp.setEffectPv(1L);
                    }
                    Long cost = appDataRsp.getConsumeTotal() / appDataRsp.getEffectPv();
                    return cost >= thresholdCost;
                }).collect(Collectors.toList());

                //等于1表示a大于b ，等于0表示a和b相等，等于-1表示a小于b
                Long consumeThreshold = mediaCostRemindDO.getConsumeThreshold();
                appDataRsps = appDataRsps.stream().filter(appDataRsp -> {

                    // Warning type 0 checks the app's share of advert consume in percent. For
                    // example, 12000 of 60000 gives 0.2000, then 20.00, which is kept when
                    // consumeProportion is 20 or less. Other types compare the app's raw consume
                    // with consumeThreshold and keep it only when strictly greater.
                    if (mediaCostRemindDO.getWarningType() == 0) {
                        // 计算消耗占比
                        BigDecimal consumeRate = new BigDecimal(appDataRsp.getConsumeTotal())
                                .divide(new BigDecimal(advertConsume), 4, RoundingMode.HALF_UP);
                        int compare = consumeRate.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).compareTo(new BigDecimal(mediaCostRemindDO.getConsumeProportion()));
                        return compare == 1 || compare == 0;
                    } else {
                        // 消耗超过阈值
                        Long consumeTotal = appDataRsp.getConsumeTotal();
                        return consumeTotal > consumeThreshold;
                    }


                }).collect(Collectors.toList());


                if (appDataRsps.size() == 0) {
                    continue;
                }

                // An advert with no existing limits gets an empty map, so every one of its
                // packages counts as unlimited.
                Map<Long, List<AdvertLimitDto>> packageLimitMap = advertLimitMap.getOrDefault(mediaCostRemindDO.getAdvertId(), new HashMap<>());

                List<Long> appIds = appDataRsps.stream().map(GetAppDataRsp::getAppId).collect(Collectors.toList());
                // App records are loaded per reminder, only for the apps that passed both filters;
                // apps with no record are skipped below.
                List<AppDO> appDOList = appDAO.selectListByAppIds(appIds);
                Map<Long, AppDO> appDOMap = appDOList.stream().collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO));


                for (GetAppDataRsp getAppDataRsp : appDataRsps) {

                    Long appId = getAppDataRsp.getAppId();
                    AppDO appDO = appDOMap.get(appId);
                    if (appDO == null) {
                        continue;
                    }
                    // An empty result means every package of this advert already limits this app,
                    // so no alert is raised for it.
                    List<AdvertLimitDto> limitDtos = buildLimitDto(appDO, packageDtoMap.get(mediaCostRemindDO.getAdvertId()), mediaCostRemindDO.getAdvertId(), packageLimitMap);
                    if (limitDtos.isEmpty()) {
                        continue;
                    }
                    needInsertLimit.addAll(limitDtos);
                    MediaAlermMsgDO msgDO = new MediaAlermMsgDO();

                    // Same share-in-percent computation as the type 0 filter, shown with a
                    // trailing % in the message.
                    BigDecimal meidaConsumeRate = new BigDecimal(getAppDataRsp.getConsumeTotal())
                            .divide(new BigDecimal(advertConsume), 4, RoundingMode.HALF_UP);

                    meidaConsumeRate = meidaConsumeRate.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);

                    Long advertTotalPv = advertTotalPvConsume.get(mediaCostRemindDO.getAdvertId());
                    // Advert-level cost per PV, or -1 when the advert's PV total is missing or
                    // zero.
                    msgDO.setAdvertCost(advertTotalPv == null || advertTotalPv == 0 ? -1 : evelCost(advertConsume, advertTotalPv));

                    // Guarantees a nonzero divisor for the app cost; rows that passed the cost
                    // filter already had this applied.
                    if (getAppDataRsp.getEffectPv() == null || getAppDataRsp.getEffectPv().longValue() == 0L) {
                        getAppDataRsp.setEffectPv(1L);
                    }

                    // Package ids and names line up by index. Package 0 shows as "默认", and the
                    // others take their name from pkgMappingName.
                    List<Long> pkgIds = limitDtos.stream().map(AdvertLimitDto::getOrientPkgId).collect(Collectors.toList());
                    List<String> pkgNames = limitDtos.stream().map(dto -> {
                        Long pkgId = dto.getOrientPkgId();
                        return DEFAULT_PKG_ID.equals(pkgId) ? "默认" : pkgMappingName.get(pkgId);
                    }).collect(Collectors.toList());
                    // Consume 12345 over 100 PVs gives 123.45, then 1.23.
                    msgDO.setAppCost(evelCost(getAppDataRsp.getConsumeTotal(), getAppDataRsp.getEffectPv()));
                    msgDO.setAppConsumeRate(meidaConsumeRate.toString() + "%");
                    msgDO.setAdvertId(mediaCostRemindDO.getAdvertId());
                    msgDO.setAppId(getAppDataRsp.getAppId());
                    msgDO.setAdvertName(advertNameMap.get(mediaCostRemindDO.getAdvertId()));
                    // Consume is reported after changeYuan's division by 100.
                    msgDO.setConsumeTotal(changeYuan(getAppDataRsp.getConsumeTotal()));
                    msgDO.setPkgIds(StringTool.getStringByLongList(pkgIds));
                    msgDO.setPkgNames(StringTool.getStringByList(pkgNames));
                    mediaAlermMsgDOS.add(msgDO);

                }

            }

        }

        // The inserts and the cache refresh run once for the whole batch. Any exception is logged
        // and the alerts built above are still returned, even if their limits were not stored.
        try {
            if (CollectionUtils.isNotEmpty(needInsertLimit)) {
                // 增加记录
                advertLimitingDAO.batchInsert(needInsertLimit);
                // 刷新缓存
                addAdvertLimiting(needInsertLimit);
                // 记录自动增加的限流
                advertLimitingAutoDAOImpl.batchInsert(needInsertLimit);
            }
        } catch (Exception e) {
            logger.error("增加限流媒体异常", e);
        }
        return mediaAlermMsgDOS;
    }


    /**
     * Submits one task that refreshes the limit cache for each new row in list order, pausing 100
     * ms between calls; the method returns without waiting. An interrupt during the pause is
     * logged and the loop moves on to the next row.
     */
    private void addAdvertLimiting(List<AdvertLimitDto> needInsertLimit) {


        executorService.submit(() -> {
            for (AdvertLimitDto advertLimitDto : needInsertLimit) {

                try {
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "getAccessJsAlerm");
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    logger.error("mediaCostRemindServiceImpl.addAdvertLimiting exception", e);
                }
            }
        });

    }


    /**
     * Divides cost per PV by 100, rounding both steps half-up to two places, then narrows the
     * result to float. effectPv must be nonzero.
     */
    private float evelCost(Long consume, Long effectPv) {

        return new BigDecimal(consume)
                .divide(new BigDecimal(effectPv), 2, RoundingMode.HALF_UP)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Divides by 100 to two places, for example 12345 gives 123.45.
     */
    private float changeYuan(Long consume) {

        return new BigDecimal(consume)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Returns true when any row in the list has the given app id, compared with equals; a null or
     * empty list gives false.
     */
    private boolean isIncludLimit(List<AdvertLimitDto> advertLimitDtoList, Long appId) {
        if (CollectionUtils.isEmpty(advertLimitDtoList)) {
            return Boolean.FALSE;
        }

        for (AdvertLimitDto advertLimitDto : advertLimitDtoList) {
            if (advertLimitDto.getAppId().equals(appId)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    /**
     * Makes one candidate limit row per orientation package of the advert for the given app, with
     * daily budget 0 and auto-limit type COST_REMIND. The default package (isDefault 1) is written
     * with package id 0, matching the key used for existing limits. A package whose existing
     * limits already include this app is left out, so the result can be empty.
     */
    private List<AdvertLimitDto> buildLimitDto(AppDO appDO,
                                               List<AdvertOrientationPackageDto> packageDtoList,
                                               Long advertId,
                                               Map<Long, List<AdvertLimitDto>> packageLimitMap) {

        List<AdvertLimitDto> advertLimitDtos = Lists.newArrayList();
        for (AdvertOrientationPackageDto advertOrientationPackageDto : packageDtoList) {
            AdvertLimitDto advertLimitDto = new AdvertLimitDto();
            advertLimitDto.setAppName(appDO.getAppName());
            advertLimitDto.setAppId(appDO.getAppId());
            advertLimitDto.setAdvertId(advertId);
            advertLimitDto.setAppAccount(appDO.getAppAccount());
            advertLimitDto.setAppSource(appDO.getAppSource());
            advertLimitDto.setDailyBudget(0);
            advertLimitDto.setAutoLimitType(AdvertLimitDto.COST_REMIND);

            if (advertOrientationPackageDto.getIsDefault() == 1) {
                advertLimitDto.setOrientPkgId(0L);
            } else {
                advertLimitDto.setOrientPkgId(advertOrientationPackageDto.getId());
            }

            List<AdvertLimitDto> limit = packageLimitMap.getOrDefault(advertLimitDto.getOrientPkgId(), new ArrayList<>());
            if (limit.stream().anyMatch(advertLimitDto1 -> advertLimitDto1.getAppId().equals(appDO.getAppId()))) {
                continue;
            }
            advertLimitDtos.add(advertLimitDto);
        }

        return advertLimitDtos;

    }


    /**
     * 获取未接入JS的媒体预警数据
     *
     * @param notAccessJsRemind
     * @param advertAppDataMap
     * @param advertTotalConsume
     * @param advertNameMap
     * @return
     */
    private List<MediaAlermMsgDO> getTopMediaAlermData(List<MediaCostRemindDO> notAccessJsRemind,
                                                       Map<Long, List<GetAppDataRsp>> advertAppDataMap,
                                                       Map<Long, Long> advertTotalConsume,
                                                       Map<Long, String> advertNameMap) {
        // Works in two passes. The first keeps each advert's top 20 apps by today's consume and
        // records their ids; the second fetches yesterday's data for all of them in one call and
        // builds the alerts.
        List<MediaAlermMsgDO> mediaAlermMsgDOS = Lists.newArrayList();

        Map<Long, List<Long>> advertAppIdMap = Maps.newHashMap();
        Map<Long, List<GetAppDataRsp>> todayAppData = Maps.newHashMap();
        // Indexed by advert id; two reminders for the same advert make toMap throw
        // IllegalStateException.
        Map<Long, MediaCostRemindDO> mediaCostRemindDOMap = notAccessJsRemind.stream().collect(Collectors.toMap(MediaCostRemindDO::getAdvertId, mediaCostRemindDO -> mediaCostRemindDO));
        for (MediaCostRemindDO mediaCostRemindDO : notAccessJsRemind) {
            List<GetAppDataRsp> appDataRsps = advertAppDataMap.get(mediaCostRemindDO.getAdvertId());
            if (CollectionUtils.isEmpty(appDataRsps)) {
                continue;
            }
            // Sorts by consume, highest first, in place on the list held in advertAppDataMap,
            // before the first 20 are taken.
            Collections.sort(appDataRsps, (o11, o2) -> Long.compare(o2.getConsumeTotal(), o11.getConsumeTotal()));
            appDataRsps = appDataRsps.stream().limit(20).collect(Collectors.toList());
            List<Long> appIds = appDataRsps.stream().map(GetAppDataRsp::getAppId).collect(Collectors.toList());
            advertAppIdMap.put(mediaCostRemindDO.getAdvertId(), appIds);
            todayAppData.put(mediaCostRemindDO.getAdvertId(), appDataRsps);
        }

        // Holds, per advert, yesterday's rows for the selected app ids only.
        Map<Long, List<GetAppDataRsp>> yesterAppDataMap = advertAppYesterDataDAO.selectByAdvertAppIds(advertAppIdMap);
        for (Map.Entry<Long, List<GetAppDataRsp>> entry : todayAppData.entrySet()) {
            Long advertId = entry.getKey();
            Long advertConsume = advertTotalConsume.get(advertId);

            // Unlike the JS path, this path requires consume above minConsume for every warning
            // type.
            if (advertConsume == null || advertConsume <= minConsume) {
                continue;
            }

            MediaCostRemindDO mediaCostRemindDO = mediaCostRemindDOMap.get(advertId);
            List<GetAppDataRsp> todayAppDataRsps = entry.getValue();
            List<GetAppDataRsp> yesterAppDataRsps = yesterAppDataMap.get(advertId);
            Map<Long, Long> yesterConsumeRspMap = Maps.newHashMap();
            if (yesterAppDataRsps != null) {
                // Maps app id to yesterday's consume; an app missing from yesterday's data gets no
                // entry.
                yesterConsumeRspMap = yesterAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, AdvertStatisticsData::getConsumeTotal));
            }

            for (GetAppDataRsp getAppDataRsp : todayAppDataRsps) {
                Long todayConsume = getAppDataRsp.getConsumeTotal();
                Long yesterConsume = yesterConsumeRspMap.get(getAppDataRsp.getAppId());
                // Apps with no data or zero consumption for yesterday skip the change check and
                // always alert.
                if (yesterConsume != null && yesterConsume.longValue() != 0L) {
                    // Computes the relative change to four places and compares it in percent,
                    // ignoring direction. Today 150 against yesterday 100 gives 0.5000, that is
                    // 50.0, so a consumeUndulate of 60 skips the app while 40 keeps it; a null
                    // consumeUndulate counts as 0 and keeps every app.
                    BigDecimal consumeBigRate = new BigDecimal(todayConsume - yesterConsume).divide(new BigDecimal(yesterConsume), 4, RoundingMode.HALF_UP);
                    double consumeRate = Math.abs(consumeBigRate.doubleValue()) * 100;
                    Long consumeUndulate = mediaCostRemindDO.getConsumeUndulate();
                    consumeUndulate = consumeUndulate == null ? 0L : consumeUndulate;
                    if (consumeRate < consumeUndulate) {
                        continue;
                    }
                }

                MediaAlermMsgDO msgDO = new MediaAlermMsgDO();
                // The alert carries only the app's share of advert consume in percent (15000 of
                // 60000 gives 25.00%), along with the ids and the advert name.
                BigDecimal meidaConsumeRate = new BigDecimal(todayConsume)
                        .divide(new BigDecimal(advertConsume), 4, RoundingMode.HALF_UP);

                meidaConsumeRate = meidaConsumeRate.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);

                msgDO.setAppConsumeRate(meidaConsumeRate.toString() + "%");
                msgDO.setAdvertId(advertId);
                msgDO.setAppId(getAppDataRsp.getAppId());
                msgDO.setAdvertName(advertNameMap.get(advertId));
                mediaAlermMsgDOS.add(msgDO);

            }


        }


        return mediaAlermMsgDOS;
    }


}

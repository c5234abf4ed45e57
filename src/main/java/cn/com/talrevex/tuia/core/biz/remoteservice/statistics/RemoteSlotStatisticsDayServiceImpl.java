/*
 * Serves per-slot daily ad statistics. It counts, lists or exports rows from one of two
 * day-statistics tables, choosing by whether the request carries an advert id, and merges in
 * real-time figures when the query's end date is today. App filters (app id, app name, or tag plus
 * block) are first turned into app ids, then into slot ids through the remote slot service, and
 * those slot ids are written back onto the caller's request before any table is read. Returned
 * rows are then enriched with slot and app details and derived rates, and rows queried without an
 * advert id also get a cost-change ratio per slot.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteSlotStatisticsDayService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.CenterEndPointDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertSlotStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppRedisRealDataService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class keeps no per-request fields of its own; data for one call flows through the request
 * object, which the public methods modify by setting its slot ids.
 */
@RestController
public class RemoteSlotStatisticsDayServiceImpl implements RemoteSlotStatisticsDayService {

    /**
     * Used only by the two slot-lookup helpers, which log remote failures here instead of
     * rethrowing them.
     */
    private Logger logger = LoggerFactory.getLogger(RemoteSlotStatisticsDayServiceImpl.class);

    /**
     * Read when the request has an advert id, and always by getCostChange and getEndPointDataRsp.
     */
    @Autowired
    private AdvertSlotStatisticsDayDAO advertSlotStatisticsDayDAO;
    /**
     * Read instead of the advert table when the request has no advert id.
     */
    @Autowired
    private SlotFreeStatisticsDayDAO slotFreeStatisticsDayDAO;
    @Resource
    private RemoteToAdvertService remoteToAdvertService;
    @Autowired
    private AppDAO appDAO;
    @Autowired
    private AppTagService appTagService;

    @Autowired
    private AdvertAppRealTimeDataDAO advertAppRealTimeDataDAO;

    /**
     * Source of today's figures, consulted only when the request's end date equals today's day
     * string.
     */
    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;

    /**
     * 广告位：计划明细表的总数
     */
    @Override
    public int count(GetSlotStatisticsReq getSlotStatisticsReq) {
        // hasAppCondition separates "no app filter" from "a filter that matched no app"; only the
        // latter returns 0 early, so an unmatched filter never falls through to an unfiltered
        // count.
        List<Long> appIds = getAppIdsCondition(getSlotStatisticsReq);
        if (appIds.isEmpty() && hasAppCondition(getSlotStatisticsReq)) {
            return 0;
        }
        // 查询通过媒体
        if (!appIds.isEmpty()) {
            // Any slot ids already on the request are replaced by the slots of the matched apps;
            // if the remote lookup fails, the map is empty and an empty slot list is set.
            Map<Long, SlotInfoDto> slotInfoDtoMap = this.getSlotInfosByApp(appIds);
            List<Long> slotIds = Lists.newArrayList(slotInfoDtoMap.keySet());
            getSlotStatisticsReq.setSlotIds(slotIds);
        }

        if (getSlotStatisticsReq.getAdvertId() == null) {
            return slotFreeStatisticsDayDAO.countByCondition(getSlotStatisticsReq);
        }
        // The real-time source is consulted only when this count is 0, so a range ending today
        // that has historical rows returns just the historical count.
        int count = advertSlotStatisticsDayDAO.countByCondition(getSlotStatisticsReq);
        if (count > 0) {
            return count;
        }
        String dayStr = DateUtils.getDayStr(new Date());
        // Plain string equality, so the end date must be in exactly the format DateUtils.getDayStr
        // produces for it to be treated as today.
        if (dayStr.equals(getSlotStatisticsReq.getEndDate())) {
            // Without an app id the count is the size of the slot list the real-time service
            // returns for this one advert; with an app id the count is the number of real-time
            // rows matching the whole request.
            if (Objects.isNull(getSlotStatisticsReq.getAppId())) {
                List<Long> advertIds = Lists.newArrayList(getSlotStatisticsReq.getAdvertId());
                Map<Long, List<Long>> map = advertAppRedisRealDataService.selectTodayConsumeSlot(advertIds);
                return MapUtils.isNotEmpty(map) ? map.get(getSlotStatisticsReq.getAdvertId()).size() : 0;
            }
            List<GetSlotStatisticsRsp> todayDataList = advertAppRedisRealDataService.selectAdvertSlotRealTimeData(getSlotStatisticsReq);
            if (CollectionUtils.isEmpty(todayDataList)) {
                return 0;
            }
            return todayDataList.size();
        }
        return 0;
    }

    /**
     * Returns one page of slot rows; handleSlotStatisticsRealAndHistory is called with allData
     * false, so the request's paging values reach the DAO unchanged.
     */
    @Override
    public List<GetSlotStatisticsRsp> getSlotStatistics(GetSlotStatisticsReq getSlotStatisticsReq) {
        List<Long> appIds = getAppIdsCondition(getSlotStatisticsReq);
        if (appIds.isEmpty() && hasAppCondition(getSlotStatisticsReq)) {
            return Lists.newArrayList();
        }

        // A null map here means no app filter was given, so slot details are fetched afterwards
        // for the slot ids of the returned rows.
        Map<Long, SlotInfoDto> slotInfoDtoMap = null;
        // 查询通过媒体
        if (!appIds.isEmpty()) {
            slotInfoDtoMap = this.getSlotInfosByApp(appIds);
            List<Long> slotIds = Lists.newArrayList(slotInfoDtoMap.keySet());
            getSlotStatisticsReq.setSlotIds(slotIds);
        }

        List<GetSlotStatisticsRsp> getSlotStatisticsRsps = handleSlotStatisticsRealAndHistory(getSlotStatisticsReq, false);

        if (slotInfoDtoMap == null) {
            List<Long> slotIds = getSlotStatisticsRsps.stream()
                    .map(GetSlotStatisticsRsp::getSlotId)
                    .collect(Collectors.toList());
            slotInfoDtoMap = this.getSlotInfosBySlot(slotIds);
        }
        // Without an app filter, app ids come from the slot details and may repeat when several
        // slots share an app; tag and app lookups receive that list as is.
        if (appIds.isEmpty()) {
            appIds = slotInfoDtoMap.values().stream()
                    .map(SlotInfoDto::getAppId)
                    .collect(Collectors.toList());
        }

        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // Null entries are dropped, and if two entries share an app id the later one is kept.
        Map<Long, AppDO> appDOMap = appDOS.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO, (oldVal, newVal) -> newVal));
        // The lambda below can only capture an effectively final variable, and slotInfoDtoMap is
        // reassigned above.
        Map<Long, SlotInfoDto> finalSlotInfoDtoMap = slotInfoDtoMap;
        getSlotStatisticsRsps.forEach(getSlotStatisticsRsp -> {
            SlotInfoDto slotInfoDto = finalSlotInfoDtoMap.get(getSlotStatisticsRsp.getSlotId());
            // Rows whose slot the remote service did not return keep whatever names came from the
            // DAO, but still get the rates computed below.
            if (slotInfoDto != null) {
                getSlotStatisticsRsp.setSlotName(slotInfoDto.getSlotName());
                getSlotStatisticsRsp.setSlotStatus(slotInfoDto.getStatus());
                getSlotStatisticsRsp.setAppId(slotInfoDto.getAppId());
                AppTagDto appTagDto = appTagDtoMap.get(slotInfoDto.getAppId());
                if (appTagDto != null) {
                    getSlotStatisticsRsp.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(),
                            appTagDto.getFlowTagName()));
                }
                AppDO appDO = appDOMap.get(slotInfoDto.getAppId());
                if (appDO != null) {
                    getSlotStatisticsRsp.setAppName(appDO.getAppName());
                }
            }
            // calculateStatisticsData also writes loss from visit PV and effective clicks; the
            // setLoss two lines down replaces it with visit PV against JS effect clicks, so that
            // second value is what the caller receives.
            calculateStatisticsData(getSlotStatisticsRsp);
            getSlotStatisticsRsp.setCvr(DataTool.calculateRate(getSlotStatisticsRsp.getEffectPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
            getSlotStatisticsRsp.setLoss(DataTool.calculateRate(getSlotStatisticsRsp.getVisitPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
        });

        // Cost change is attached only in this branch, so the advert id passed to getCostChange is
        // always null here.
        if (getSlotStatisticsReq.getAdvertId() == null) {
            List<Long> slotIds = getSlotStatisticsReq.getSlotIds();
            // With an app filter the request already holds every slot of the matched apps, not
            // just those on this page; otherwise only the returned rows' slot ids are used.
            if (CollectionUtils.isEmpty(getSlotStatisticsReq.getSlotIds())) {
                slotIds = getSlotStatisticsRsps.stream().map(GetSlotStatisticsRsp::getSlotId).collect(Collectors.toList());
            }
            Map<Long, Double> costChangeMap = getCostChange(slotIds, getSlotStatisticsReq.getAdvertId());
            // Slots missing from the cost-change map get a null cost change.
            getSlotStatisticsRsps.forEach(rsp -> rsp.setCostChange(costChangeMap.get(rsp.getSlotId())));
        }

        return getSlotStatisticsRsps;
    }

    /**
     * Same flow as getSlotStatistics, but allData is true, so paging is removed from the query
     * copy and every matching row is returned.
     */
    @Override
    public List<GetSlotStatisticsRsp> getAllSlotStatistics(GetSlotStatisticsReq getSlotStatisticsReq) {
        List<Long> appIds = getAppIdsCondition(getSlotStatisticsReq);
        if (appIds.isEmpty() && hasAppCondition(getSlotStatisticsReq)) {
            return Lists.newArrayList();
        }

        Map<Long, SlotInfoDto> slotInfoDtoMap = null;
        // 查询通过媒体
        if (!appIds.isEmpty()) {
            slotInfoDtoMap = this.getSlotInfosByApp(appIds);
            List<Long> slotIds = Lists.newArrayList(slotInfoDtoMap.keySet());
            getSlotStatisticsReq.setSlotIds(slotIds);
        }

        List<GetSlotStatisticsRsp> getSlotStatisticsRsps = handleSlotStatisticsRealAndHistory(getSlotStatisticsReq, true);

        if (slotInfoDtoMap == null) {
            List<Long> slotIds = getSlotStatisticsRsps.stream()
                    .map(GetSlotStatisticsRsp::getSlotId)
                    .collect(Collectors.toList());
            slotInfoDtoMap = this.getSlotInfosBySlot(slotIds);
        }
        // As in the paged method, app ids are taken from the slot details when no app filter
        // supplied them.
        if (appIds.isEmpty()) {
            appIds = slotInfoDtoMap.values().stream()
                    .map(SlotInfoDto::getAppId)
                    .collect(Collectors.toList());
        }

        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        Map<Long, AppDO> appDOMap = appDOS.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO, (oldVal, newVal) -> newVal));

        Map<Long, SlotInfoDto> finalSlotInfoDtoMap = slotInfoDtoMap;
        getSlotStatisticsRsps.forEach(getSlotStatisticsRsp -> {
            SlotInfoDto slotInfoDto = finalSlotInfoDtoMap.get(getSlotStatisticsRsp.getSlotId());
            if (slotInfoDto != null) {
                getSlotStatisticsRsp.setAppId(slotInfoDto.getAppId());
                getSlotStatisticsRsp.setSlotName(slotInfoDto.getSlotName());
                getSlotStatisticsRsp.setSlotStatus(slotInfoDto.getStatus());
                AppTagDto appTagDto = appTagDtoMap.get(slotInfoDto.getAppId());
                if (appTagDto != null) {
                    getSlotStatisticsRsp.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(),
                            appTagDto.getFlowTagName()));
                }
                AppDO appDO = appDOMap.get(slotInfoDto.getAppId());
                if (appDO != null) {
                    getSlotStatisticsRsp.setAppName(appDO.getAppName());
                }
            }
            // The loss set by this call is overwritten on the line after next, as in the paged
            // method.
            calculateStatisticsData(getSlotStatisticsRsp);
            getSlotStatisticsRsp.setCvr(DataTool.calculateRate(getSlotStatisticsRsp.getEffectPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
            getSlotStatisticsRsp.setLoss(DataTool.calculateRate(getSlotStatisticsRsp.getVisitPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
        });

        // Cost change is limited to requests without an advert id here too, so the advert id
        // passed on is null.
        if (Objects.isNull(getSlotStatisticsReq.getAdvertId())) {
            List<Long> slotIds = getSlotStatisticsReq.getSlotIds();
            if (CollectionUtils.isEmpty(getSlotStatisticsReq.getSlotIds())) {
                slotIds = getSlotStatisticsRsps.stream().map(GetSlotStatisticsRsp::getSlotId).collect(Collectors.toList());
            }
            Map<Long, Double> costChangeMap = getCostChange(slotIds, getSlotStatisticsReq.getAdvertId());
            getSlotStatisticsRsps.forEach(rsp -> rsp.setCostChange(costChangeMap.get(rsp.getSlotId())));
        }
        return getSlotStatisticsRsps;
    }

    /**
     * 当天查询时，将数据结果与实时数据相加
     */
    private List<GetSlotStatisticsRsp> handleSlotStatisticsRealAndHistory(GetSlotStatisticsReq getSlotStatisticsReq, boolean allData) {
        // Rows come from the paged or unpaged query first; real-time rows are then added on top,
        // which can make the result longer than one page.
        List<GetSlotStatisticsRsp> getSlotStatisticsRsps = getSlotStatisticsRspList(getSlotStatisticsReq, allData);
        String dayStr = DateUtils.getDayStr(new Date());
        if (dayStr.equals(getSlotStatisticsReq.getEndDate())) {
            // Receives the same request object, including any slot ids set from an app filter, so
            // today's data is filtered the same way.
            List<GetSlotStatisticsRsp> todayDataList = advertAppRedisRealDataService.selectAdvertSlotRealTimeData(getSlotStatisticsReq);
            if (CollectionUtils.isEmpty(todayDataList)) {
                return getSlotStatisticsRsps;
            }
            // With export type 1, today's rows are appended as separate entries, so a slot can
            // appear once for history and once for today.
            if ((getSlotStatisticsReq.getExportType() != null) && (getSlotStatisticsReq.getExportType() == 1)) {
                getSlotStatisticsRsps.addAll(todayDataList);
            } else {
                // Keyed by slot id; if the real-time source returns two rows for one slot, the
                // later row wins.
                Map<Long, GetSlotStatisticsRsp> todayDataMap = todayDataList.stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, Function.identity(), (oldVal, newVal) -> newVal));
                getSlotStatisticsRsps.stream().forEach(slotRsp -> {
                    // Each counter is the historical value plus today's value, or plus 0 when the
                    // slot has no real-time row; for example a historical consume of 100 and a
                    // real-time consume of 30 give 130.
                    slotRsp.setConsumeTotal(slotRsp.getConsumeTotal() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getConsumeTotal()));
                    slotRsp.setEfClickCount(slotRsp.getEfClickCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getEfClickCount()));
                    slotRsp.setClickCount(slotRsp.getClickCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getClickCount()));
                    slotRsp.setVisitPv(slotRsp.getVisitPv() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getVisitPv()));
                    slotRsp.setEffectPv(slotRsp.getEffectPv() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getEffectPv()));
                    slotRsp.setLaunchCount(slotRsp.getLaunchCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getLaunchCount()));
                    slotRsp.setExposureCount(slotRsp.getExposureCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0 : todayDataMap.get(slotRsp.getSlotId()).getExposureCount()));

                    // Removing the merged entry means a second historical row with the same slot
                    // id gets no real-time addition, and only slots seen solely today remain to be
                    // appended below.
                    todayDataMap.remove(slotRsp.getSlotId());
                });
                getSlotStatisticsRsps.addAll(todayDataMap.values());

                // Distinct-visitor counts from two sources cannot be added like the PV counters,
                // so every row's UV fields are cleared once real-time data has been merged,
                // including rows that had none.
                getSlotStatisticsRsps.stream().forEach(slotStatistics -> {
                    slotStatistics.setClickUV(null);
                    slotStatistics.setVisitUv(null);
                    slotStatistics.setEffectUv(null);
                });
            }
        }
        return getSlotStatisticsRsps;
    }

    private List<GetSlotStatisticsRsp> getSlotStatisticsRspList(GetSlotStatisticsReq getSlotStatisticsReq, boolean allData) {
        // Paging changes are made on the object returned by BeanUtils.copy and not on the incoming
        // request, which later steps read again.
        GetSlotStatisticsReq params = (GetSlotStatisticsReq) BeanUtils.copy(getSlotStatisticsReq, GetSlotStatisticsReq.class);
        if (allData) {
            // The unpaged path hands the DAO a page size of -1 and a null row start in place of
            // real paging values.
            params.setPageSize(-1);
            params.setRowStart(null);
        }

        List<GetSlotStatisticsRsp> getSlotStatisticsRsps;
        if (params.getAdvertId() == null) {
            getSlotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(params);
        } else {
            getSlotStatisticsRsps = advertSlotStatisticsDayDAO.selectByCondition(params);
        }

        // A null DAO result becomes an empty list, so callers can stream it without a null check.
        getSlotStatisticsRsps = Optional.ofNullable(getSlotStatisticsRsps).orElse(Collections.emptyList());
        return getSlotStatisticsRsps;
    }

    /**
     * Computes, per slot, today's cost per effect PV divided by the pooled cost per effect PV of
     * the other days in the window. Example: today consume 200 over effect PV 10 gives 20; earlier
     * days 300+100 over 20+20 give 10; the change is 20 / 10 = 2.0.
     */
    private Map<Long, Double> getCostChange(List<Long> slotIds, Long advertId) {
        Date today = DateUtils.getDayDate(new Date());
        // The window runs from four days before today up to today, both given to the DAO as day
        // strings.
        Date startDate = DateUtils.daysAddOrSub(today, -4);

        GetSlotStatisticsReq getSlotStatisticsReq = new GetSlotStatisticsReq();
        getSlotStatisticsReq.setSlotIds(slotIds);
        getSlotStatisticsReq.setAdvertId(advertId);
        getSlotStatisticsReq.setStartDate(DateUtils.getDayStr(startDate));
        getSlotStatisticsReq.setEndDate(DateUtils.getDayStr(today));
        getSlotStatisticsReq.setExportType(1);
        List<GetSlotStatisticsRsp> slotStatisticsRsps = advertSlotStatisticsDayDAO.selectByCondition(getSlotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        Map<Long, List<GetSlotStatisticsRsp>> slotStatisticsRspMap = slotStatisticsRsps.stream()
                .collect(Collectors.groupingBy(GetSlotStatisticsRsp::getSlotId));

        Map<Long, Double> costChangeMap = Maps.newHashMap();
        // The loop runs over the requested slot ids, not the returned rows, so every requested
        // slot gets an entry even if it had no rows.
        for (Long slotId : slotIds) {
            List<GetSlotStatisticsRsp> statisticsRsps = slotStatisticsRspMap.get(slotId);
            statisticsRsps = Optional.ofNullable(statisticsRsps).orElse(Collections.emptyList());
            Double todayCostChange = 0D;
            Long otherConsume = 0L;
            Long otherEffectPv = 0L;
            for (GetSlotStatisticsRsp rsp : statisticsRsps) {
                // A row counts as today only if curDate equals exactly the Date from getDayDate;
                // every other row, including one on the same day with a different time part, is
                // pooled into the earlier-day totals.
                if (rsp.getCurDate().equals(today)) {
                    todayCostChange = DataTool.divideDoubleValue(rsp.getConsumeTotal(), rsp.getEffectPv());
                    continue;
                }
                otherConsume += rsp.getConsumeTotal();
                otherEffectPv += rsp.getEffectPv();
            }
            Double otherCostSum = DataTool.divideDoubleValue(otherConsume, otherEffectPv);
            // A slot listed twice in slotIds is computed twice and stored once, since both results
            // land under the same key.
            costChangeMap.put(slotId, DataTool.divideDoubleValue(todayCostChange, otherCostSum));
        }
        return costChangeMap;
    }

    // 计算点击率、平均价格、落地页跳转率
    private void calculateStatisticsData(AdvertStatisticsData data) {
        data.setClickRate(DataTool.calculateClickRate(data.getEfClickCount(), data.getExposureCount()));
        data.setAveragePrice(DataTool.calculateAveragePrice(data.getConsumeTotal(), data.getEfClickCount()));
        data.setLoss(DataTool.calculateRate(data.getVisitPv(), data.getEfClickCount()));
    }

    /**
     * logic 根据条件查询应用
     */
    private List<Long> getAppIdsCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        List<Long> appIds = Lists.newArrayList();
        if (getSlotStatisticsReq.getAppId() != null) {
            appIds.add(getSlotStatisticsReq.getAppId());
        }
        if (StringUtils.isNotBlank(getSlotStatisticsReq.getAppName())) {
            appIds = appDAO.selectAppIdsByName(getSlotStatisticsReq.getAppName());
        }
        if (getSlotStatisticsReq.getBlockId() != null && getSlotStatisticsReq.getTagId() != null) {
            appIds = appTagService.getAppIdsByTagId(getSlotStatisticsReq.getTagId(), getSlotStatisticsReq.getBlockId());
        }
        return appIds;
    }

    /**
     * Must test the same three conditions as getAppIdsCondition; if they drift apart, a filter
     * that matched nothing would be read as "no filter" and unfiltered data returned.
     */
    private boolean hasAppCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        return getSlotStatisticsReq.getAppId() != null
                || StringUtils.isNotBlank(getSlotStatisticsReq.getAppName())
                || (getSlotStatisticsReq.getBlockId() != null && getSlotStatisticsReq.getTagId() != null);
    }

    /**
     * A failing remote call is logged and treated as "no slots", so the caller ends up filtering
     * on an empty slot list instead of failing.
     */
    private Map<Long, SlotInfoDto> getSlotInfosByApp(List<Long> appIds) {
        SlotInfoReq req = new SlotInfoReq();
        req.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(req);
        } catch (Exception e) {
            logger.error("获取媒体端广告位异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return slotInfoDtos.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(SlotInfoDto::getSlotId, slotInfoDto -> slotInfoDto, (oldVal, newVal) -> newVal));
    }

    /**
     * Failures are handled as in getSlotInfosByApp; with an empty map, rows simply stay without
     * slot and app details.
     */
    private Map<Long, SlotInfoDto> getSlotInfosBySlot(List<Long> slodIds) {
        SlotInfoReq req = new SlotInfoReq();
        req.setSlotIds(slodIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(req);
        } catch (Exception e) {
            logger.error("获取媒体端广告位异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return slotInfoDtos.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(SlotInfoDto::getSlotId, slotInfoDto -> slotInfoDto, (oldVal, newVal) -> newVal));
    }

    /**
     * Passes straight through to the advert day table, with no app-filter resolution and no
     * real-time merge.
     */
    @Override
    public List<CenterEndPointDataRsp> getEndPointDataRsp(String startTime, String finishTime, Long advertId, List<Long> slotIds) {
        return advertSlotStatisticsDayDAO.selectEndPointDataByAdvertIdAndSlotIds(startTime, finishTime, advertId, slotIds);
    }
}

/*
 * Serves daily ad-slot statistics over a remote interface: it counts matching rows and builds
 * per-slot result lists with names, tags and derived rates. Both public methods first turn any app
 * filter into app ids, then into slot ids through the remote slot service. They write those slot
 * ids back into the caller's request object, which the later DAO queries read. History comes from
 * one of two DAOs, chosen by whether an advert id is set. Today's Redis data is merged in when the
 * end date is today, and a cost-change ratio over recent days is added when no advert id is set.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteSlotStatisticsDayService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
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
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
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

@RestController
public class RemoteSlotStatisticsDayServiceImpl implements RemoteSlotStatisticsDayService {

    private Logger logger = LoggerFactory.getLogger("RemoteSlotStatisticsDayServiceImpl");

    @Autowired
    private AdvertSlotStatisticsDayDAO advertSlotStatisticsDayDAO;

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

    @Autowired
    private AdvertAppRedisRealDataService advertAppRedisRealDataService;

    @Override
    public int count(GetSlotStatisticsReq getSlotStatisticsReq) {
        // Resolves filters the same way as getSlotStatistics, so the count matches the rows a page
        // query would return.
        List<Long> appIds = getAppIdsCondition(getSlotStatisticsReq);
        // An app condition that matches no app yields zero here. Without this check the query
        // would run with no slot filter and count every slot.
        if (appIds.isEmpty() && hasAppCondition(getSlotStatisticsReq)) {
            return 0;
        }
        if (!appIds.isEmpty()) {
            Map<Long, SlotInfoDto> slotInfoDtoMap = getSlotInfosByApp(appIds);
            List<Long> slotIds = Lists.newArrayList(slotInfoDtoMap.keySet());
            // This changes the caller's request; countByCondition reads the slot ids from it.
            getSlotStatisticsReq.setSlotIds(slotIds);
        }
        // Without an advert id the count comes from the slot-only daily table; with one it comes
        // from the advert-by-slot table, the same split as getSlotStatisticsRspList.
        if (getSlotStatisticsReq.getAdvertId() == null) {
            return slotFreeStatisticsDayDAO.countByCondition(getSlotStatisticsReq);
        }
        int count =  advertSlotStatisticsDayDAO.countByCondition(getSlotStatisticsReq);
        if (count > 0) {
            return count;
        }

        // When the stored table has no rows and the range ends today, the count falls back to the
        // number of slots the advert has consumed on today in Redis. The end date must use the
        // same day format as DateUtils.getDayStr, or this never matches.
        if (DateUtils.getDayStr(new Date()).equals(getSlotStatisticsReq.getEndDate())) {
            Map<Long,List<Long>> map = advertAppRedisRealDataService.selectTodayConsumeSlot(Lists.newArrayList(getSlotStatisticsReq.getAdvertId()));
            return MapUtils.isNotEmpty(map) ? map.get(getSlotStatisticsReq.getAdvertId()).size() : 0;
        }
        return 0;
    }

    @Override
    public List<GetSlotStatisticsRsp> getSlotStatistics(GetSlotStatisticsReq getSlotStatisticsReq) {
        List<Long> appIds = getAppIdsCondition(getSlotStatisticsReq);
        if (appIds.isEmpty() && hasAppCondition(getSlotStatisticsReq)) {
            return Lists.newArrayList();
        }
        // Stays null when no app filter was given; it is then filled from the slot ids found in
        // the results.
        Map<Long, SlotInfoDto> slotInfoDtoMap = null;
        if (!appIds.isEmpty()) {
            slotInfoDtoMap = getSlotInfosByApp(appIds);
            List<Long> slotIds = Lists.newArrayList(slotInfoDtoMap.keySet());
            getSlotStatisticsReq.setSlotIds(slotIds);
        }
        // The request already carries the resolved slot ids, so history and today's data are both
        // filtered by them.
        List<GetSlotStatisticsRsp> getSlotStatisticsRsps = handleSlotStatisticsRealAndHistory(getSlotStatisticsReq);
        if (slotInfoDtoMap == null) {
            List<Long> slotIds = getSlotStatisticsRsps.stream().map(GetSlotStatisticsRsp::getSlotId).collect(Collectors.toList());
            slotInfoDtoMap = getSlotInfosBySlot(slotIds);
        }
        // Without an app filter, app ids are taken from the slot info so that tag and name lookups
        // cover the returned slots. The list may repeat an app id once per slot.
        if (appIds.isEmpty()) {
            appIds = slotInfoDtoMap.values().stream().map(SlotInfoDto::getAppId).collect(Collectors.toList());
        }
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // Collectors.toMap throws if the DAO returns two rows with the same app id.
        Map<Long, AppDO> appDOMap = appDOS.stream().collect(Collectors.toMap(AppDO::getAppId, appDO -> appDO));
        // The lambda below needs an effectively final reference.
        Map<Long, SlotInfoDto> finalSlotInfoDtoMap = slotInfoDtoMap;
        getSlotStatisticsRsps.forEach(getSlotStatisticsRsp -> {
            SlotInfoDto slotInfoDto = finalSlotInfoDtoMap.get(getSlotStatisticsRsp.getSlotId());
            // Rows whose slot the remote service does not know keep no name, status or app fields,
            // but still get their rates computed.
            if (slotInfoDto != null) {
                getSlotStatisticsRsp.setSlotName(slotInfoDto.getSlotName());
                getSlotStatisticsRsp.setSlotStatus(slotInfoDto.getStatus());
                getSlotStatisticsRsp.setAppId(slotInfoDto.getAppId());
                AppTagDto appTagDto = appTagDtoMap.get(slotInfoDto.getAppId());
                if (appTagDto != null) {
                    getSlotStatisticsRsp.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
                }
                AppDO appDO = appDOMap.get(slotInfoDto.getAppId());
                if (appDO != null) {
                    getSlotStatisticsRsp.setAppName(appDO.getAppName());
                }
            }
            //计算数据指标
            calculateStatisticsData (getSlotStatisticsRsp);
            getSlotStatisticsRsp.setCvr(DataTool.calculateRate(getSlotStatisticsRsp.getEffectPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
            // Loss is set again here from jsEffectClickCount, replacing the value
            // calculateStatisticsData set from efClickCount.
            getSlotStatisticsRsp.setLoss(DataTool.calculateRate(getSlotStatisticsRsp.getVisitPv(), getSlotStatisticsRsp.getJsEffectClickCount()));
        });
        //获取成本变化
        if (getSlotStatisticsReq.getAdvertId() == null) {
            // Slot ids from the request are used when present, whether they came from the app
            // filter or from the caller. Otherwise the ids in the result rows are used.
            List<Long> slotIds = getSlotStatisticsReq.getSlotIds();
            if (CollectionUtils.isEmpty(getSlotStatisticsReq.getSlotIds())) {
                slotIds = getSlotStatisticsRsps.stream().map(GetSlotStatisticsRsp::getSlotId).collect(Collectors.toList());
            }
            // This branch runs only with no advert id, so the cost-change query is built with a
            // null advert id.
            Map<Long, Double> costChangeMap = getCostChange(slotIds, getSlotStatisticsReq.getAdvertId());
            getSlotStatisticsRsps.forEach(rsp -> rsp.setCostChange(costChangeMap.get(rsp.getSlotId())));
        }
        return getSlotStatisticsRsps;
    }

    /**
     * 合并历史统计数据与今日实时数据
     * @param getSlotStatisticsReq
     * @return
     */
    private List<GetSlotStatisticsRsp> handleSlotStatisticsRealAndHistory(GetSlotStatisticsReq getSlotStatisticsReq) {
        // Never null, because getSlotStatisticsRspList replaces a null result with an empty list.
        List<GetSlotStatisticsRsp> getSlotStatisticsRsps = getSlotStatisticsRspList(getSlotStatisticsReq);
        //如果查询日期是今日，则从redis中获取实时数据
        if (DateUtils.getDayStr(new Date()).equals(getSlotStatisticsReq.getEndDate())){
            List<GetSlotStatisticsRsp> todayDataList = advertAppRedisRealDataService.selectAdvertSlotRealTimeData(getSlotStatisticsReq);
            if (CollectionUtils.isEmpty(todayDataList)) {
                return getSlotStatisticsRsps;
            }
            //请求是导出数据，直接拼接今日数据
            if (getSlotStatisticsReq.getExportType() != null && getSlotStatisticsReq.getExportType() == 1) {
                getSlotStatisticsRsps.addAll(todayDataList);
            } else {
                //请求是分页查询，直接将今日截至目前的累加数对应添加到数据上,并拼接今日数据
                Map<Long,GetSlotStatisticsRsp> todayDataMap = todayDataList.stream().collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, Function.identity()));
                getSlotStatisticsRsps.stream().forEach(slotRsp -> {
                    // Each counter adds today's value to the history total for the same slot. For
                    // example, 500 consumed in history plus 120 today gives 620. A slot absent
                    // from today's data adds 0.
                    slotRsp.setConsumeTotal(slotRsp.getConsumeTotal() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getConsumeTotal()));
                    slotRsp.setEfClickCount(slotRsp.getEfClickCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getEfClickCount()));
                    slotRsp.setClickCount(slotRsp.getClickCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getClickCount()));
                    slotRsp.setVisitPv(slotRsp.getVisitPv() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getVisitPv()));
                    slotRsp.setEffectPv(slotRsp.getEffectPv() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getEffectPv()));
                    slotRsp.setLaunchCount(slotRsp.getLaunchCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getLaunchCount()));
                    slotRsp.setExposureCount(slotRsp.getExposureCount() + (todayDataMap.get(slotRsp.getSlotId()) == null ? 0L : todayDataMap.get(slotRsp.getSlotId()).getExposureCount()));
                    // Removing matched slots leaves in the map only the slots that have today's
                    // data but no history row.
                    todayDataMap.remove(slotRsp.getSlotId());
                });
                //拼接剩余今日数据，并清空UV值
                getSlotStatisticsRsps.addAll(todayDataMap.values());
                // UV values are cleared on every row, merged or not, since summing unique counts
                // from history and today would not give a unique count.
                getSlotStatisticsRsps.stream().forEach(slotStatistics -> {slotStatistics.setClickUV(null);slotStatistics.setVisitUv(null);slotStatistics.setEffectUv(null);});
            }
        }
        return getSlotStatisticsRsps;
    }

    /**
     * 查询历史统计数据，未指定广告时查询广告位维度数据
     * @param getSlotStatisticsReq
     * @return
     */
    private List<GetSlotStatisticsRsp> getSlotStatisticsRspList(GetSlotStatisticsReq getSlotStatisticsReq) {
        List<GetSlotStatisticsRsp> getSlotStatisticsRsps ;
        // Same table choice as in count: with no advert id the slot-only daily data is read.
        if (getSlotStatisticsReq.getAdvertId() == null) {
            getSlotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(getSlotStatisticsReq);
        } else {
            getSlotStatisticsRsps = advertSlotStatisticsDayDAO.selectByCondition(getSlotStatisticsReq);
        }
        // A null DAO result becomes an empty list, so callers can stream it without a null check.
        getSlotStatisticsRsps = Optional.ofNullable(getSlotStatisticsRsps).orElse(Collections.emptyList());
        return getSlotStatisticsRsps;
    }

    /**
     * 获取成本变化
     * @param slotIds
     * @param advertId
     */
    private Map<Long,Double> getCostChange(List<Long> slotIds,Long advertId) {
        // Truncated to the start of the day so it can be compared with each row's curDate below.
        Date today = DateUtils.getDayDate(new Date());
        // The window runs from four days before today through today.
        Date startDate = DateUtils.daysAddOrSub(today, -4);
        GetSlotStatisticsReq getSlotStatisticsReq = new GetSlotStatisticsReq();
        getSlotStatisticsReq.setSlotIds(slotIds);
        getSlotStatisticsReq.setAdvertId(advertId);
        getSlotStatisticsReq.setStartDate(DateUtils.getDayStr(startDate));
        getSlotStatisticsReq.setEndDate(DateUtils.getDayStr(today));
        // Export type 1 is set as in the export path; the loop below tells days apart through each
        // row's curDate.
        getSlotStatisticsReq.setExportType(1);
        // Unlike getSlotStatisticsRspList, this always reads the advert-by-slot table.
        List<GetSlotStatisticsRsp> slotStatisticsRsps = advertSlotStatisticsDayDAO.selectByCondition(getSlotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        Map<Long,List<GetSlotStatisticsRsp>> slotStatisticsRspMap = slotStatisticsRsps.stream().collect(Collectors.groupingBy(GetSlotStatisticsRsp::getSlotId));

        Map<Long,Double> costChangeMap = Maps.newHashMap();
        // Every requested slot gets an entry, even one with no rows in the window.
        for (Long slotId : slotIds) {
            List<GetSlotStatisticsRsp> statisticsRsps = slotStatisticsRspMap.get(slotId);
            statisticsRsps = Optional.ofNullable(statisticsRsps).orElse(Collections.emptyList());
            Double todayCostChange = 0.0;
            Long otherConsume = 0L;
            Long otherEffectPv = 0L;
            for (GetSlotStatisticsRsp rsp : statisticsRsps) {
                //今日数据
                if (rsp.getCurDate().equals(today)) {
                    // Today's cost is consume divided by effect PV for that single day.
                    todayCostChange = DataTool.divideDoubleValue(rsp.getConsumeTotal(),rsp.getEffectPv());
                } else {
                    // Other days are summed first and divided once, giving a weighted average
                    // rather than an average of daily ratios.
                    otherConsume += rsp.getConsumeTotal();
                    otherEffectPv += rsp.getEffectPv();
                }
            }
            // The historical average is consume over effect PV. With 400 consumed over 20 effect
            // PV it gives 400/20 = 20; today's 90 over 30 gives 3.0, so the slot's cost change is
            // 3.0 / 20 = 0.15.
            Double otherCostSum = (DataTool.divideDoubleValue(otherConsume,otherEffectPv));
            Double other = otherCostSum;
            // The result is today's cost divided by the average cost of the earlier days in the
            // window.
            costChangeMap.put(slotId,DataTool.divideDoubleValue(todayCostChange,other));
        }
        return costChangeMap;
    }

    /**
     * 计算数据指标
     * @param data
     */
    private void calculateStatisticsData(AdvertStatisticsData data) {
        // Takes the base statistics type, so it works on any row type that extends it, as
        // GetSlotStatisticsRsp does here. Click rate comes from effective clicks and exposures.
        // Average price comes from consume total and effective clicks.
        data.setClickRate(DataTool.calculateClickRate(data.getEfClickCount(), data.getExposureCount()));
        data.setAveragePrice(DataTool.calculateAveragePrice(data.getConsumeTotal(), data.getEfClickCount()));
        data.setLoss(DataTool.calculateRate(data.getVisitPv(), data.getEfClickCount()));
    }

    /**
     * 获取查询条件中包含的媒体id列表
     * @param getSlotStatisticsReq
     * @return
     */
    private List<Long> getAppIdsCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        // Later conditions overwrite earlier ones. A tag and block pair wins over the app name,
        // and the app name wins over the app id. An empty result with no app condition means no
        // app filter.
        List<Long> appIds = Lists.newArrayList();
        // A single app id from the request becomes a one-element list.
        if (getSlotStatisticsReq.getAppId() != null) {
            appIds.add(getSlotStatisticsReq.getAppId());
        }
        if (StringUtils.isNotBlank(getSlotStatisticsReq.getAppName())) {
            appIds = appDAO.selectAppIdsByName(getSlotStatisticsReq.getAppName());
        }
        // The tag lookup applies only when both tag id and block id are set.
        if (getSlotStatisticsReq.getBlockId() != null && getSlotStatisticsReq.getTagId() != null) {
            appIds = appTagService.getAppIdsByTagId(getSlotStatisticsReq.getTagId(), getSlotStatisticsReq.getBlockId());
        }
        return appIds;
    }

    /**
     * Checks the same three conditions getAppIdsCondition uses, so callers can tell an app filter
     * that matched nothing from no filter at all. Both methods must change together.
     */
    private boolean hasAppCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        return getSlotStatisticsReq.getAppId() != null
                || StringUtils.isNotBlank(getSlotStatisticsReq.getAppName())
                || (getSlotStatisticsReq.getBlockId() != null && getSlotStatisticsReq.getTagId() != null);
    }

    /**
     * 根据媒体id列表获取对应广告位信息
     * @param appIds
     * @return
     */
    private Map<Long,SlotInfoDto> getSlotInfosByApp(List<Long> appIds) {
        // Looks up every slot belonging to the given apps through the remote slot service.
        SlotInfoReq req = new SlotInfoReq();
        req.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            // A remote failure is logged and treated as no slots. Under an app filter this leaves
            // an empty slot id list on the request.
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(req);
        } catch (Exception e) {
            logger.error("获取媒体端广告位异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        // Keyed by slot id; Collectors.toMap throws if the remote service returns the same slot
        // twice.
        return slotInfoDtos.stream().collect(Collectors.toMap(SlotInfoDto::getSlotId, slotInfoDto -> slotInfoDto));

    }

    /**
     * 根据广告位id列表获取对应广告位信息
     * @param slodIds
     * @return
     */
    private Map<Long,SlotInfoDto> getSlotInfosBySlot(List<Long> slodIds) {
        // Same lookup as getSlotInfosByApp, but filtered by slot ids taken from the result rows.
        SlotInfoReq req = new SlotInfoReq();
        req.setSlotIds(slodIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            // Failures are logged and yield an empty map. The rows then keep no slot or app names,
            // and getSlotStatistics also finds no app ids for its tag and name lookups.
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(req);
        } catch (Exception e) {
            logger.error("获取媒体端广告位异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return slotInfoDtos.stream().collect(Collectors.toMap(SlotInfoDto::getSlotId, slotInfoDto -> slotInfoDto));
    }


}

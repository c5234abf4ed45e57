/*
 * Manages which ad slots of media apps are bound to app flow packages and to advert orientation
 * packages, and builds slot lists for display. Slot details come from a remote slot service, the
 * names shown in shield text come from two tag tables, and yesterday's launch and conversion
 * numbers come from daily slot statistics. The read methods join these per slot into RspAppSlotDto
 * rows, most of them with a checked flag. The write methods replace bindings by deleting the old
 * rows first and then batch-inserting new ones. Orientation rows carry a bind type: request type 1
 * goes through the target path and type 2 through the limit path.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.enums.SlotCheatGradeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.impl.tag.NewTagDAOImpl;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.log.StatSlotChangeLog;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no state of its own beyond the injected DAOs, the remote slot client and the logger.
 */
@Service
public class AppSlotServiceImpl extends BaseCacheService implements AppSlotService {


    /**
     * Used for remote slot lookup failures and for the is_slot_all changes made in
     * updateAdvertLimitSlot.
     */
    private Logger logger = LoggerFactory.getLogger(AppSlotServiceImpl.class);
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;
    @Resource
    private RemoteToAdvertService remoteToAdvertService;
    @Autowired
    private NewTagDAOImpl newTagDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private TagDAO tagDAO;
    @Autowired
    private SlotFreeStatisticsDayDAO slotFreeStatisticsDayDAO;
    @Autowired
    private AppPackageDao appPackageDao;
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;
    @Resource
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private SlotCheatFlowGradeDao slotCheatFlowGradeDao;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Lists the app's slots that fit the advert's access type and marks each one as selectable or
     * not for this orientation package and bind type.
     */
    @Override
    public List<RspAppSlotDto> getOrientationAppSlots(Long appId, Long orientationId, Integer bindType) {
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationId(orientationId, bindType);
        // A null DAO result is treated as no bound rows, so both id lists below end up empty and
        // every slot comes out checked.
        orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
        List<Long> orientationSlotIdList = orientationAppSlotDOS.stream().map(OrientationAppSlotDO::getSlotId).collect(Collectors.toList());
        List<Long> orientationAppIdList = orientationAppSlotDOS.stream().map(OrientationAppSlotDO::getAppId).collect(Collectors.toList());

        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppId(appId);
        AdvertOrientationPackageDto orientationPackage = advertOrientationPackageDAO.selectById(orientationId);
        // If the orientation package is missing, advertId stays null and is still passed to
        // selectById.
        Long advertId = null;
        if (orientationPackage != null) {
            advertId = orientationPackage.getAdvertId();
        }
        AdvertDto advert = advertDAO.selectById(advertId);
        // Falls back to type 1 when no advert is found, which leads to access type 0 below.
        Integer advertType = 1;
        if (advert != null) {
            advertType = advert.getAdvertType();
        }
        // Advert types 1 and 3 map to slot access type 0 and any other type maps to 1. For
        // example, type 2 keeps only slots whose advertSlotType is 1, and a slot with a null
        // advertSlotType counts as 0.
        Integer slotAccessType = advertType.intValue() != 1 && advertType.intValue() != 3 ? 1 : 0;
        slotInfoDtos = slotInfoDtos.stream().filter(x -> Optional.ofNullable(x.getAdvertSlotType()).orElse(0).equals(slotAccessType)).collect(Collectors.toList());
        // Both tag-name maps are built once for the whole filtered list, so getShieldContent only
        // does map lookups per row.
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);
        // Loads the cheat grade rows for the current date and hour; if a slot has several rows,
        // the last one wins in the map.
        List<SlotCheatFlowGradeDO> slotCheatFlowGradeList = slotCheatFlowGradeDao.selectCurDateHourDataBySlotIds(slotIds);
        Map<Long, SlotCheatFlowGradeDO> slotCheatFlowGradeMap = slotCheatFlowGradeList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(SlotCheatFlowGradeDO::getSlotId, Function.identity(), (oldVal, newVal)  -> newVal));
        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();

        slotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto, newTagNameMap, oldTagNameMap));
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if (slotStatisticsRsp != null) {
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                // The conversion rate is effectPv divided by jsEffectClickCount through DataTool.
                // With no statistics row, both yesterday fields stay unset.
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(), slotStatisticsRsp.getJsEffectClickCount()));
            }

            SlotCheatFlowGradeDO slotCheatFlowGrade = slotCheatFlowGradeMap.get(slotInfoDto.getSlotId());
            Integer grade = null;
            if (slotCheatFlowGrade != null) {
                grade = slotCheatFlowGrade.getCheatGrade();
            }
            // A null grade is passed on when the slot has no cheat row for this hour.
            rspAppSlotDto.setSlotFlowRiskResult(SlotCheatGradeEnum.getCheatGradeResult(grade));

            //不包含应用ID  或者 应用ID包含，广告位ID包含，才能选择
            boolean isChecked = !orientationAppIdList.contains(slotInfoDto.getAppId()) || orientationSlotIdList.contains(slotInfoDto.getSlotId());
            // Example: bound rows hold only app 5 with slot 51. Slot 51 is then checked, slot 52
            // of app 5 is not, and any slot of app 6 is checked.
            rspAppSlotDto.setIfCheck(isChecked);
            rspAppSlotDtoList.add(rspAppSlotDto);

        });
        return rspAppSlotDtoList;
    }


    /**
     * Replaces one app's slots inside a flow package and leaves the other apps' rows in that
     * package alone.
     */
    @Override
    public void addAppPackageSlot(Long appId, Long packageId, List<Long> slotIds) {
        StatSlotChangeLog.log("流量包新增广告位时删除之前的广告位：{}", packageId);
        List<Long> appIds = Lists.newArrayList();
        appIds.add(appId);
        // Deletes only this app's rows in the package before the new ones are inserted.
        appPackageSlotDao.deleteByAppId(appIds, packageId);

        // Called before the insert and regardless of whether any slot ids were given.
        appPackageDao.updateIsSlotAll(packageId);

        // A null list counts as empty. The old rows are still deleted, nothing is inserted, and
        // the two follow-up calls still run with an empty list.
        slotIds = Optional.ofNullable(slotIds).orElse(Collections.emptyList());
        List<AppPackageSlotDO> appPackageSlotDOs = Lists.newArrayList();
        slotIds.forEach(slotId -> {
            AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
                appPackageSlotDO.setAppId(appId);
                appPackageSlotDO.setPackageId(packageId);
                appPackageSlotDO.setSlotId(slotId);
            appPackageSlotDOs.add(appPackageSlotDO);
            });
        if (CollectionUtils.isNotEmpty(appPackageSlotDOs)) {
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }
        // Both follow-ups run after the insert. updateLimitSlot gets the requested slot ids as
        // given, with no de-duplication.
        updateTargetApp(packageId);
        updateLimitSlot(packageId, slotIds);

    }

    /**
     * Replaces the slot rows of every app in the package in one pass, driven by per-app
     * AppSlotInfo entries.
     */
    @Override
    public void batchAppPackageSlot(List<AppSlotInfo> appSlotInfos, Long packageId) {

        StatSlotChangeLog.log("流量包新增广告位时删除之前的广告位：{}", packageId);
        // The delete runs before the empty check. Empty input therefore clears the package's rows
        // and returns without the is_slot_all update and without either follow-up call.
        appPackageSlotDao.deleteByPackageId(packageId);
        if (CollectionUtils.isEmpty(appSlotInfos)) {
            return;
        }
        appPackageDao.updateIsSlotAll(packageId);

        List<AppPackageSlotDO> appPackageSlotDOs = Lists.newArrayList();
        for (AppSlotInfo slotInfo : appSlotInfos) {
            Long appId = slotInfo.getAppId();
            // An app marked all-slot gets no rows. In getPackageSlots, an app with no rows shows
            // every one of its slots as checked.
            if (slotInfo.getAllSlot()) {
                continue;
            }
            slotInfo.getSlotIds().stream().forEach(slotId -> {
                AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
                appPackageSlotDO.setAppId(appId);
                appPackageSlotDO.setPackageId(packageId);
                appPackageSlotDO.setSlotId(slotId);
                appPackageSlotDOs.add(appPackageSlotDO);
            });
        }

        if (CollectionUtils.isNotEmpty(appPackageSlotDOs)) {
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }
        updateTargetApp(packageId);
        // Slot ids are de-duplicated across apps before updateLimitSlot, unlike addAppPackageSlot.
        updateLimitSlot(packageId, appPackageSlotDOs.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));

    }


    /**
     * Rebuilds an orientation package's target and limit slot rows from the request. Limited apps
     * whose every slot is limited are left out of the new rows.
     */
    @Override
    public void updateAppOrientationSlot(List<ReqAppSlotDto> reqAppSlotDtoList, Long advertId, Long orientationId) {
        if (CollectionUtils.isEmpty(reqAppSlotDtoList)) {
            return;
        }

        // Entries whose type is neither 1 nor 2 fall into neither list but still reach the
        // inserted rows below with their own type.
        List<Long> targetAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType() == 1).map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        List<Long> limitAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType() == 2).map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        StatSlotChangeLog.log("新增配置包广告位,配置包ID：{}，定向媒体：{}，限流媒体：{}", orientationId, JSON.toJSONString(targetAppIds), JSON.toJSONString(limitAppIds));
        orientationAppSlotDAO.deleteTargetOrientationId(orientationId, targetAppIds);
        // Existing limit rows (bind type 2) are read before they are deleted so that their addType
        // can be carried over. They are keyed by slot id only, and for duplicate slots the last
        // row wins.
        List<OrientationAppSlotDO> existLimitAppSlotList = orientationAppSlotDAO.selectByOrientationIdAppIdList(orientationId, limitAppIds, 2);
        Map<Long, OrientationAppSlotDO> existLimitAppSlotMap = existLimitAppSlotList.stream().filter(Objects::nonNull).collect(Collectors.toMap(OrientationAppSlotDO::getSlotId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> delOrientationIds = Lists.newArrayList();
        delOrientationIds.add(orientationId);
        orientationAppSlotDAO.deleteLimitOrientationId(delOrientationIds, limitAppIds);
        // Slot lists are fetched for every app in the request, whatever its type.
        List<Long> appIds = reqAppSlotDtoList.stream().map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppIds(appIds);
        // Maps each app id to all of its slot ids as reported by the remote service.
        Map<Long, List<Long>> appSlotIdsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId, Collectors.mapping(SlotInfoDto::getSlotId, Collectors.toList())));

        List<Long> needRemoveAppIds = Lists.newArrayList();
        Map<Long, List<Long>> limitSoltAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType() == 2).
                collect(Collectors.groupingBy(ReqAppSlotDto::getAppId, Collectors.mapping(ReqAppSlotDto::getSlotId, Collectors.toList())));
        for (Map.Entry<Long, List<Long>> entry : limitSoltAppIds.entrySet()) {
            List<Long> limitSlotIds = entry.getValue();
            List<Long> appSlotIds = appSlotIdsMap.get(entry.getKey());
            // Example: app 7 has slots 11 and 12. If its limit entries name 11 and 12, the app is
            // dropped; if they name only 11, it is kept. An app missing from the remote map is
            // always kept.
            if (appSlotIds != null && limitSlotIds.containsAll(appSlotIds)) {
                needRemoveAppIds.add(entry.getKey());
            }
        }
        // Filtering is by app id, so a dropped app loses all of its request entries, including any
        // type 1 entries.
        List<ReqAppSlotDto> updateAppSlotDtoList = reqAppSlotDtoList.stream().filter(reqAppSlotDto -> !needRemoveAppIds.contains(reqAppSlotDto.getAppId())).collect(Collectors.toList());
        List<OrientationAppSlotDO> addOrientationAppSlotDOS = Lists.newArrayList();
        updateAppSlotDtoList.forEach(reqAppSlotDto -> {
            OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
            orientationAppSlotDO.setAdvertId(advertId);
            orientationAppSlotDO.setOrientationPackageId(orientationId);
            orientationAppSlotDO.setAppId(reqAppSlotDto.getAppId());
            orientationAppSlotDO.setBindType(reqAppSlotDto.getType());
            orientationAppSlotDO.setSlotId(reqAppSlotDto.getSlotId());
            // New rows get addType 1. If a previously stored limit row has the same slot id, that
            // row's addType is reused, whatever the entry's own type.
            Integer addType = 1;
            OrientationAppSlotDO existOrientationAppSlot = existLimitAppSlotMap.get(reqAppSlotDto.getSlotId());
            if (existOrientationAppSlot != null) {
                addType = existOrientationAppSlot.getAddType();
            }
            orientationAppSlotDO.setAddType(addType);
            addOrientationAppSlotDOS.add(orientationAppSlotDO);
        });
        // insertBatch is called even when the list is empty.
        orientationAppSlotDAO.insertBatch(addOrientationAppSlotDOS);
    }


    /**
     * Lists one app's slots for a flow package with checked flags and yesterday's statistics.
     * Unlike getOrientationAppSlots, it has no access-type filter and no cheat grade.
     */
    @Override
    public List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId) {
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIdAppId(packageId, appId);
        List<Long> appPackageSlotIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList());
        List<Long> appPackageSlotAppIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getAppId).collect(Collectors.toList());
        // The package's isAllSlot flag is read for every slot below. A value of 1 checks every
        // slot.
        AppPackageDO appPackageDO = appPackageDao.selectById(packageId);
        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppId(appId);
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);
        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();
        slotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            //流量包是全部广告位 或者 流量包未选择相关的广告位 或者 两者都属于那个的情况

            boolean isCheck = appPackageDO.getIsAllSlot().equals(1) ||
                    !appPackageSlotAppIds.contains(slotInfoDto.getAppId()) ||
                    appPackageSlotIds.contains(slotInfoDto.getSlotId());
            // Example: isAllSlot is 0 and the package holds app 5 with slot 51. Slot 51 is
            // checked, slot 52 is not, and slots of an app with no rows are checked.
            rspAppSlotDto.setIfCheck(isCheck);
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto, newTagNameMap, oldTagNameMap));

            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if (slotStatisticsRsp != null) {
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(), slotStatisticsRsp.getJsEffectClickCount()));
            }

            rspAppSlotDtoList.add(rspAppSlotDto);
        });
        return rspAppSlotDtoList;

    }

    /**
     * Same checked logic as getPackageSlots, but across every app listed in the package, with the
     * app id set on each row.
     */
    @Override
    public List<RspAppSlotDto> getPackageSlotsById(Long packageId) {
        AppPackageDO appPackageDO = appPackageDao.selectById(packageId);
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(packageId));
        List<Long> appPackageSlotIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList());
        List<Long> appPackageSlotAppIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getAppId).collect(Collectors.toList());
        // The package's appIds text is turned into longs by StringTool. An empty result returns no
        // slots through the guard in getSlotInfosByAppIds.
        List<SlotInfoDto> allSlotInfoDtos = getSlotInfosByAppIds(StringTool.getLongListByStr(appPackageDO.getAppIds()));
        Map<String, String> newTagNameMap = getNewTagName(allSlotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(allSlotInfoDtos);
        List<Long> slotIds = allSlotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);

        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();
        allSlotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setAppId(slotInfoDto.getAppId());
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            //流量包是全部广告位 或者 流量包未选择相关的广告位 或者 两者都属于那个的情况
            boolean isCheck = appPackageDO.getIsAllSlot().equals(1) ||
                    !appPackageSlotAppIds.contains(slotInfoDto.getAppId()) ||
                    appPackageSlotIds.contains(slotInfoDto.getSlotId());
            rspAppSlotDto.setIfCheck(isCheck);
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto, newTagNameMap, oldTagNameMap));

            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if (slotStatisticsRsp != null) {
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(), slotStatisticsRsp.getJsEffectClickCount()));
            }

            rspAppSlotDtoList.add(rspAppSlotDto);
        });
        return rspAppSlotDtoList;
    }

    @Override
    public void deleteSlotByAppId(List<Long> appIdList, Long packageId) {
        appPackageSlotDao.deleteByAppId(appIdList, packageId);
    }

    @Override
    public void deleteLimitOrientationId(List<Long> orientationPackageIds, List<Long> appIds) {
        orientationAppSlotDAO.deleteLimitOrientationId(orientationPackageIds, appIds);
    }

    @Override
    public List<OrientationAppSlotDO> getAppIdsOrientationIds(List<Long> orientationPackageIds, List<Long> appIds, Integer bindType) {
        // Arguments go to the DAO in the order appIds, orientationPackageIds, bindType, which
        // differs from this method's own parameter order.
        return orientationAppSlotDAO.selectAppIdsOrientationIds(appIds, orientationPackageIds, bindType);
    }

    /**
     * Syncs an advert's limit slot rows and the is_slot_all flags of its limiting records with the
     * selected orientation packages and the flow package's slots for the given apps.
     */
    @Override
    public void updateAdvertLimitSlot(ReqUpdateAppFlowOrientPkg req, List<Long> appIds) {
        // The delete runs before the empty check, so an empty appIds only clears the limit rows of
        // the selected packages and returns.
        orientationAppSlotDAO.deleteLimitOrientationId(req.getSelectOrientPkgIds(), appIds);
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIdAppIds(req.getAppPackageId(), appIds);
        List<Long> packageSlots = appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList());
        Map<Long, List<Long>> appPackageSlotIdsMap = appPackageSlotDOS.stream().
                collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.mapping(AppPackageSlotDO::getSlotId, Collectors.toList())));
        Map<Long, List<Long>> appSlotIdsMap = getAppSlotIds(appIds);
        List<Long> isNotAllSlotAppIds = Lists.newArrayList();
        List<Long> isAllSlotAppIds = Lists.newArrayList();
        // Example: app 5 has slots 51 and 52 remotely. Package rows 51 and 52 put it in
        // isAllSlotAppIds; only 51 puts it in isNotAllSlotAppIds. An app with no package rows or
        // no remote slots goes in neither list and gets no flag update.
        appIds.forEach(appId -> {
            List<Long> packageSlotIds = appPackageSlotIdsMap.get(appId);
            List<Long> appSlotIds = appSlotIdsMap.get(appId);
            if (packageSlotIds != null && appSlotIds != null) {
                if (!packageSlotIds.containsAll(appSlotIds)) {
                    isNotAllSlotAppIds.add(appId);
                } else {
                    isAllSlotAppIds.add(appId);
                }
            }
        });

        // Runs after the delete above, so the selected packages' rows for these apps are already
        // gone. Returned rows whose package was not selected are removed at the end.
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByAdvertIdSlotIds(req.getAdvertId(), packageSlots, 2);
        List<Long> reqOrientationIds = req.getSelectOrientPkgIds();
        // The advert's default orientation package. A selected id equal to it is handled through
        // the advert id, and any other id through the orientation id.
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(req.getAdvertId());
        List<Long> updateLimitAdvertIds = Lists.newArrayList();
        List<Long> updateLimitOrientationIds = Lists.newArrayList();
        // One id is added per package slot row, so ids repeat. With no package rows, both lists
        // stay empty and none of the four updates run.
        reqOrientationIds.forEach(orientationId -> appPackageSlotDOS.forEach(appPackageSlotDO -> {
            if (advertOrientationPackageDto.getId().equals(orientationId)) {
                updateLimitAdvertIds.add(req.getAdvertId());
            } else {
                updateLimitOrientationIds.add(orientationId);
            }
        }));
        // Four updates: flag 0 for apps not fully covered and 1 for fully covered apps, each made
        // once for orientation-package limits and once for the advert's default limits.
        if (!updateLimitOrientationIds.isEmpty() && !isNotAllSlotAppIds.isEmpty()) {
            logger.info("更新配置包的限流is_slot_all字段为0，配置包：{}", JSON.toJSONString(updateLimitOrientationIds));
            advertLimitingDAO.updateIsSlotAll(0, updateLimitOrientationIds, null, isNotAllSlotAppIds);
        }
        if (!updateLimitAdvertIds.isEmpty() && !isNotAllSlotAppIds.isEmpty()) {
            logger.info("更新默认配置的的限流is_slot_all字段为0，广告ID：{}", JSON.toJSONString(updateLimitAdvertIds));
            advertLimitingDAO.updateIsSlotAll(0, null, updateLimitAdvertIds, isNotAllSlotAppIds);
        }
        if (!updateLimitOrientationIds.isEmpty() && !isAllSlotAppIds.isEmpty()) {
            logger.info("更新配置包的限流is_slot_all字段为1，配置包：{}", JSON.toJSONString(updateLimitOrientationIds));
            advertLimitingDAO.updateIsSlotAll(1, updateLimitOrientationIds, null, isAllSlotAppIds);
        }
        if (!updateLimitAdvertIds.isEmpty() && !isAllSlotAppIds.isEmpty()) {
            logger.info("更新默认配置的的限流is_slot_all字段为1，广告ID：{}", JSON.toJSONString(updateLimitAdvertIds));
            advertLimitingDAO.updateIsSlotAll(1, null, updateLimitAdvertIds, isAllSlotAppIds);
        }


        // Marks bound limit rows whose orientation package is not among the selected ones.
        List<Long> needDelList = Lists.newArrayList();
        orientationAppSlotDOS.forEach(orientationAppSlotDO -> {
            if (!reqOrientationIds.contains(orientationAppSlotDO.getOrientationPackageId())) {
                needDelList.add(orientationAppSlotDO.getId());
            }
        });

        List<OrientationAppSlotDO> needAddList = Lists.newArrayList();
        // Every selected orientation id gets one limit row per package slot row, with addType 1.
        // For example, 2 ids and 3 package rows give 6 rows.
        reqOrientationIds.forEach(orientationId -> appPackageSlotDOS.forEach(appPackageSlotDO -> {
            OrientationAppSlotDO addOrientationSlot = new OrientationAppSlotDO();
            addOrientationSlot.setSlotId(appPackageSlotDO.getSlotId());
            addOrientationSlot.setAppId(appPackageSlotDO.getAppId());
            addOrientationSlot.setBindType(2);
            addOrientationSlot.setOrientationPackageId(orientationId);
            addOrientationSlot.setAdvertId(req.getAdvertId());
            addOrientationSlot.setAddType(1);
            needAddList.add(addOrientationSlot);
        }));
        if (CollectionUtils.isNotEmpty(needAddList)){
            orientationAppSlotDAO.insertBatch(needAddList);
        }

         // The ids to delete were collected before the insert, so rows just added are never among
         // them.
         if (CollectionUtils.isNotEmpty(needDelList)){
             StatSlotChangeLog.log("更新流量包绑定的配置的时候更新配置的限流媒体，需要删除广告位的配置包列表：{}",JSON.toJSONString(needDelList));
             orientationAppSlotDAO.deleteByIds(needDelList);
         }


    }

    /**
     * Single-app form of getSlotInfosByAppIds without the empty guard. A remote failure or a null
     * reply gives an empty list.
     */
    private List<SlotInfoDto> getSlotInfosByAppId(Long appId) {
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        List<Long> appIdList = Lists.newArrayList();
        appIdList.add(appId);
        slotInfoReq.setAppIds(appIdList);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("获取媒体广告位异常", e);
        }
        return Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
    }

    @Override
    public List<SlotInfoDto> getSlotInfosByAppIds(List<Long> appIds) {
        // Empty or null input returns at once without calling the remote service.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("获取媒体广告位异常", e);
        }
        return Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
    }

    /**
     * Builds display rows for the given slot ids with shield text and yesterday's statistics, but
     * with no checked flag.
     */
    @Override
    public List<RspAppSlotDto> getSlotInfosBySlotIds(List<Long> slotIdList) {
        if (CollectionUtils.isEmpty(slotIdList)) {
            return Collections.emptyList();
        }
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setSlotIds(slotIdList);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("获取媒体广告位异常", e);
            // On failure, continues with an empty list, so the method returns no rows instead of
            // throwing.
            slotInfoDtos = new ArrayList<>();
        }
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);
        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();
        slotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setAppId(slotInfoDto.getAppId());
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto, newTagNameMap, oldTagNameMap));
            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if (slotStatisticsRsp != null) {
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(), slotStatisticsRsp.getJsEffectClickCount()));
            }

            rspAppSlotDtoList.add(rspAppSlotDto);
        });
        return rspAppSlotDtoList;

    }


    @Override
    public Map<Long, List<Long>> getAppSlotIds(List<Long> appIds) {
        // Apps with no slots, or whose lookup failed, are absent from the map rather than mapped
        // to an empty list.
        return getSlotInfosByAppIds(appIds).stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId, Collectors.mapping(SlotInfoDto::getSlotId, Collectors.toList())));
    }

    /**
     * Loads yesterday's daily slot statistics and keys them by slot id.
     */
    @Override
    public Map<Long, GetSlotStatisticsRsp> getSlotData(List<Long> slotIds) {
        GetSlotStatisticsReq slotStatisticsReq = new GetSlotStatisticsReq();
        // Start and end are both yesterday's date string, so the query covers that one day only.
        // For example, a call made on day D asks for D-1 to D-1.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        slotStatisticsReq.setStartDate(yesterDayStr);
        slotStatisticsReq.setEndDate(yesterDayStr);
        slotStatisticsReq.setSlotIds(slotIds);
        List<GetSlotStatisticsRsp> slotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(slotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        // Null rows are skipped, and for repeated slot ids the last row wins.
        return slotStatisticsRsps.stream().filter(Objects::nonNull).collect(Collectors.
                toMap(GetSlotStatisticsRsp::getSlotId, resp -> resp, (oldVal, newVal) -> newVal));
    }

    /**
     * Rewrites the rows of one bind type for the given orientation packages from every slot row of
     * a flow package.
     */
    @Override
    public void updateOrientationSlot(List<Long> orientationIds, Long packageId, Integer bindType) {
        // Deletes all rows of this bind type for these orientations, across all apps, before
        // rebuilding them.
        orientationAppSlotDAO.deleteByOrientationIdBindType(orientationIds, bindType);
        StatSlotChangeLog.log("更新定向配置的广告位，定向配置：{},类型：{}", JSON.toJSONString(orientationIds), bindType);
        List<AdvertOrientationPackageDto> advertOrientationPackageDto = advertOrientationPackageDAO.selectByIds(orientationIds);
        // Orientations with a null record or a null advert id are left out of the map and get no
        // rows below.
        Map<Long, Long> orientationAdvertIdMap = advertOrientationPackageDto.stream().filter(temp -> temp != null && temp.getAdvertId() != null).
                collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getAdvertId, (oldVal, newVal) -> newVal));
        List<Long> packageIds = Lists.newArrayList();
        packageIds.add(packageId);
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIds);
        appPackageSlotDOS = Optional.ofNullable(appPackageSlotDOS).orElse(Collections.emptyList());
        List<OrientationAppSlotDO> updateAppSlotDtoList = Lists.newArrayList();
        List<AppPackageSlotDO> finalAppPackageSlotDOS = appPackageSlotDOS;
        orientationIds.forEach(orientationId -> finalAppPackageSlotDOS.forEach(appPackageSlotDO -> {
            OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
            Long advertId = orientationAdvertIdMap.get(orientationId);
            if (advertId == null) {
                // Returning from the lambda skips only this orientation and slot pair; the loops
                // go on.
                return;
            }
            orientationAppSlotDO.setAdvertId(advertId);
            orientationAppSlotDO.setOrientationPackageId(orientationId);
            orientationAppSlotDO.setAppId(appPackageSlotDO.getAppId());
            orientationAppSlotDO.setBindType(bindType);
            orientationAppSlotDO.setSlotId(appPackageSlotDO.getSlotId());
            orientationAppSlotDO.setAddType(1);
            updateAppSlotDtoList.add(orientationAppSlotDO);
        }));
        // Example: 2 orientations and 3 package rows, with one orientation lacking an advert, give
        // 3 inserted rows with addType 1. The list may be empty when passed.
        orientationAppSlotDAO.insertBatch(updateAppSlotDtoList);


    }

    /**
     * Builds both tag-name maps from the given list on every call, then formats the slot's shield
     * text. Its tag numbers are only resolved if they also appear in the list's shield content.
     */
    @Override
    public String getShieldContent(SlotInfoDto slotInfoDto, List<SlotInfoDto> slotInfoDtoList) {
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtoList);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtoList);
        String name = "";
        if (slotInfoDto.getType() == null || slotInfoDto.getShieldContent() == null) {
            return name;
        }
        // Types 1, 2, 5 and 6 choose a label prefix. Type 4 returns its raw content at once. Any
        // other type keeps an empty prefix but still resolves tags.
        switch (slotInfoDto.getType()) {
            case 1:
                name = "行业标签屏蔽：";
                break;
            case 2:
                name = "属性标签屏蔽：";
                break;
            case 4:
                return "广告主URL屏蔽：" + slotInfoDto.getShieldContent();
            case 5:
                name = "落地页标签屏蔽：";
                break;
            case 6:
                name = "素材标签屏蔽：";
                break;
            default:
                break;
        }
        StringBuilder stringBuilder = new StringBuilder(name);
        // A dot anywhere in the content selects the new tag table, otherwise the old one. Lookups
        // here are not defaulted, unlike in the private overload.
        if (slotInfoDto.getShieldContent().contains(".")) {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder.append(newTagNameMap.get(tagNum)).append(" "));

        } else {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder.append(oldTagNameMap.get(tagNum)).append(" "));
        }
        return stringBuilder.toString();
    }

    /**
     * Formats shield text from maps built in advance for a whole slot list. Example: content 12,15
     * with no dot is looked up in the old map and gives the prefix, then each name followed by a
     * space.
     */
    private String getShieldContent(SlotInfoDto slotInfoDto, Map<String, String> newTagNameMap, Map<String, String> oldTagNameMap) {
        String name = "";
        if (slotInfoDto.getType() == null || slotInfoDto.getShieldContent() == null) {
            return name;
        }
        switch (slotInfoDto.getType()) {
            case 1:
                name = "行业标签屏蔽：";
                break;
            case 2:
                name = "属性标签屏蔽：";
                break;
            case 4:
                return "广告主URL屏蔽：" + slotInfoDto.getShieldContent();
            case 5:
                name = "落地页标签屏蔽：";
                break;
            case 6:
                name = "素材标签屏蔽：";
                break;
            default:
                break;
        }
        StringBuilder stringBuilder = new StringBuilder(name);
        if (slotInfoDto.getShieldContent().contains(".")) {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            // A tag number missing from the map adds empty text but still gets its trailing space.
            tagNums.forEach(tagNum -> stringBuilder.append(Optional.ofNullable(newTagNameMap.get(tagNum)).orElse("")).append(" "));

        } else {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder.append(Optional.ofNullable(oldTagNameMap.get(tagNum)).orElse("")).append(" "));
        }
        return stringBuilder.toString();
    }

    /**
     * Collects tag numbers from dotted shield content across the slots and maps each number to its
     * name from the new tag table.
     */
    private Map<String, String> getNewTagName(List<SlotInfoDto> slotInfoDtos) {
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            return Collections.emptyMap();
        }
        List<String> newTagNums = Lists.newArrayList();
        // Slots whose type is null, 0 or 3 are skipped, as is undotted content. Type 4 content
        // with a dot is still collected.
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3
                && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && slotInfoDto.getShieldContent().contains(".")).
                forEach(slotInfoDto -> newTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        NewTagEntity newTagEntity = new NewTagEntity();
        newTagEntity.setTagNums(newTagNums);
        List<NewTagDO> newTagDOList = newTagDAO.selectNewTagList(newTagEntity);
        // Null names are dropped, and for repeated numbers the last name wins. The query runs even
        // when no numbers were collected.
        return newTagDOList.stream().filter(temp -> temp != null && temp.getTagName() != null).
                collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName, (oldVal, newVal) -> newVal));
    }

    /**
     * Counterpart of getNewTagName for content without a dot, resolved through the old tag table
     * by number.
     */
    private Map<String, String> getOldTagName(List<SlotInfoDto> slotInfoDtos) {
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            return Collections.emptyMap();
        }

        List<String> oldTagNums = Lists.newArrayList();
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3
                && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && !slotInfoDto.getShieldContent().contains(".")).
                forEach(slotInfoDto -> oldTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        // The query runs even with an empty number list. Null tags are dropped and the last
        // duplicate wins.
        List<TagDto> tagDtos = tagDAO.selectListByNums(oldTagNums);
        return tagDtos.stream().filter(temp -> temp != null && temp.getTag() != null)
                .collect(Collectors.toMap(TagDto::getTagNum, TagDto::getTag, (oldVal, newVal) -> newVal));

    }


}

/*
 * Manages which ad slots of media apps are bound to traffic packages and to advert orientation
 * packages, and builds the slot lists shown for them. Slot details come from the remote advert
 * service through getSlotInfosByAppId or getSlotInfosByAppIds, which catch errors and yield an
 * empty list. Those details are then enriched with shield text resolved from two tag tables,
 * yesterday's statistics and the current hour's cheat grade. Package-slot rows are replaced by
 * deleting the old rows and batch-inserting the new ones, after which the package's is-slot-all
 * flag, target apps and limit slots are refreshed. Orientation rows carry a bind type, 1 for
 * target and 2 for limit, and limit rows are kept in step with package slots.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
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
 * The fields shown hold only the logger and injected collaborators, so each method here works from
 * its arguments and the stores, with no state carried between calls.
 */
@Service
public class AppSlotServiceImpl extends BaseCacheService implements AppSlotService {

    private Logger logger = LoggerFactory.getLogger(AppSlotServiceImpl.class);

    /**
     * Rows linking an orientation package and advert to an app slot, with a bind type (1 target, 2
     * limit as used below) and an add type.
     */
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    /**
     * Rows linking a traffic package to chosen slots of an app; when slot lists are marked
     * checked, an app with no rows in a package counts as having all its slots selected.
     */
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;
    /**
     * Only source of slot details; both slot fetchers catch its exceptions, so callers see an
     * empty list on failure.
     */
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
    /**
     * Read only in getOrientationAppSlots, for the current hour's cheat grade of each listed slot.
     */
    @Autowired
    private SlotCheatFlowGradeDao slotCheatFlowGradeDao;

    /**
     * Receives the is-slot-all flag updates for limit settings in updateAdvertLimitSlot.
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Lists an app's slots for one orientation package and bind type, with checked flags, shield
     * text, yesterday's statistics and a traffic risk result.
     */
    @Override
    public List<RspAppSlotDto> getOrientationAppSlots(Long appId, Long orientationId, Integer bindType){
        // The rows of this orientation with the given bind type decide the checked flags below; a
        // null result becomes an empty list.
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationId(orientationId,
                bindType);
        orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
        List<Long> orientationSlotIdList = orientationAppSlotDOS.stream().map(OrientationAppSlotDO::getSlotId)
                .collect(Collectors.toList());
        List<Long> orientationAppIdList = orientationAppSlotDOS.stream().map(OrientationAppSlotDO::getAppId)
                .collect(Collectors.toList());
        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppId(appId);
        //1、先将配置包下的广告位查询出来，查询广告的广告类型，获取对应的广告位
        AdvertOrientationPackageDto orientationPackage = advertOrientationPackageDAO.selectById(orientationId);
        // The slot type filter depends on the advert that owns the orientation; a missing package
        // or advert leaves advertType at 1.
        Long advertId = null;
        if (orientationPackage != null){
            advertId = orientationPackage.getAdvertId();
        }
        AdvertDto advert = advertDAO.selectById(advertId);
        // Example: advert type 2 gives slot type 1, while types 1 and 3, or no advert at all, give
        // slot type 0.
        Integer advertType = 1;
        if (advert != null){
            advertType = advert.getAdvertType();
        }
        //广告类型为1或3时取类型为0的广告位，否则取类型为1的广告位
        Integer slotAccessType = advertType != 1 && advertType != 3 ? 1 : 0;
        //按广告位类型过滤，类型为空的广告位按0处理
        slotInfoDtos = slotInfoDtos.stream()
                .filter(x -> Optional.ofNullable(x.getAdvertSlotType()).orElse(0).equals(slotAccessType))
                .collect(Collectors.toList());

        // Tag names are fetched once for the whole filtered list, so each getShieldContent call
        // below does map lookups instead of a query per slot.
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        // Keyed by slot id; slots without a statistics row leave yesterday's launch and CVR unset.
        Map<Long,GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);

        List<SlotCheatFlowGradeDO> slotCheatFlowGradeList = slotCheatFlowGradeDao.selectCurDateHourDataBySlotIds(slotIds);

        // toMap throws IllegalStateException if two grade rows share a slot id, so the DAO must
        // return at most one row per slot.
        Map<Long,SlotCheatFlowGradeDO> slotCheatFlowGradeMap = slotCheatFlowGradeList.stream().collect(Collectors.toMap(SlotCheatFlowGradeDO::getSlotId, Function.identity()));

        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();
        slotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto,newTagNameMap,oldTagNameMap));
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if(slotStatisticsRsp != null){
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                // CVR is effect PV divided by JS effect click count, as computed by
                // DataTool.divideDoubleValue.
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(),slotStatisticsRsp.getJsEffectClickCount()));
            }
            SlotCheatFlowGradeDO slotCheatFlowGrade = slotCheatFlowGradeMap.get(slotInfoDto.getSlotId());
            // A slot with no grade row passes null to getCheatGradeResult.
            Integer grade = null;
            if (slotCheatFlowGrade != null){
                grade = slotCheatFlowGrade.getCheatGrade();
            }
            rspAppSlotDto.setSlotFlowRiskResult(SlotCheatGradeEnum.getCheatGradeResult(grade));
            // Checked when the orientation has no rows for this app, which means all its slots
            // apply, or when the slot itself is listed. Example: rows for app 5 name slot 10 only;
            // slot 10 is checked, slot 11 of app 5 is not, and every slot of app 6 is.
            boolean isChecked = !orientationAppIdList.contains(slotInfoDto.getAppId()) || orientationSlotIdList.contains(slotInfoDto.getSlotId());
            rspAppSlotDto.setIfCheck(isChecked);
            rspAppSlotDtoList.add(rspAppSlotDto);
        });

        return rspAppSlotDtoList;
    }

    /**
     * Replaces one app's slot list in a traffic package, then refreshes the package's target apps
     * and limit slots.
     */
    @Override
    public void addAppPackageSlot(Long appId, Long packageId, List<Long> slotIds) {
        StatSlotChangeLog.log("流量包新增广告位时删除之前的广告位：{}",packageId);
        List<Long> appIds = Lists.newArrayList();
        appIds.add(appId);
        // Only this app's old rows are removed first; other apps in the package keep theirs.
        appPackageSlotDao.deleteByAppId(appIds,packageId);
        // The flag update comes before the insert and runs even when the new list is empty.
        appPackageDao.updateIsSlotAll(packageId);
        // Null slot ids act as an empty list, so the app ends with no rows and, as getPackageSlots
        // reads them, all its slots show as checked.
        slotIds = Optional.ofNullable(slotIds).orElse(Collections.emptyList());
        List<AppPackageSlotDO> appPackageSlotDOs = Lists.newArrayList();
        slotIds.forEach(slotId -> {
            AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
            appPackageSlotDO.setAppId(appId);
            appPackageSlotDO.setPackageId(packageId);
            appPackageSlotDO.setSlotId(slotId);
            appPackageSlotDOs.add(appPackageSlotDO);
        });
        if(CollectionUtils.isNotEmpty(appPackageSlotDOs)) {
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }

        // The refresh steps run after the insert so they see the new rows; updateLimitSlot gets
        // the given slot ids as they are, possibly empty.
        updateTargetApp(packageId);
        //同步更新该流量包下广告的限流广告位
        updateLimitSlot(packageId, slotIds);
    }

    @Override
    public void batchAppPackageSlot(List<AppSlotInfo> appSlotInfos, Long packageId) {
        StatSlotChangeLog.log("流量包新增广告位时删除之前的广告位：{}",packageId);
        // All rows of the package are deleted before the empty check, so an empty or null list
        // clears the package and skips the flag update and both refresh steps.
        appPackageSlotDao.deleteByPackageId(packageId);
        if(CollectionUtils.isEmpty(appSlotInfos)) {
            return;
        }
        appPackageDao.updateIsSlotAll(packageId);
        List<AppPackageSlotDO> appPackageSlotDOs = Lists.newArrayList();
        for (AppSlotInfo slotInfo : appSlotInfos) {
            Long appId = slotInfo.getAppId();
            // An app marked all-slot gets no rows, which later reads treat as all of its slots
            // selected.
            if(slotInfo.getAllSlot()) {
                continue;
            }
            slotInfo.getSlotIds().stream().forEach(slotId->{
                AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
                appPackageSlotDO.setAppId(appId);
                appPackageSlotDO.setPackageId(packageId);
                appPackageSlotDO.setSlotId(slotId);
                appPackageSlotDOs.add(appPackageSlotDO);
            });
        }
        if(CollectionUtils.isNotEmpty(appPackageSlotDOs)){
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }
        // Refresh runs after the insert; limit slots then get the distinct slot ids across all
        // apps, so a slot id listed under two apps is passed once.
        updateTargetApp(packageId);
        //同步更新该流量包下广告的限流广告位
        updateLimitSlot(packageId, appPackageSlotDOs.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));
    }

    /**
     * Rewrites the target (type 1) and limit (type 2) slot rows of one orientation for the apps in
     * the request; an empty or null request changes nothing.
     */
    @Override
    public void updateAppOrientationSlot(List<ReqAppSlotDto> reqAppSlotDtoList, Long advertId, Long orientationId) {
        if (CollectionUtils.isEmpty(reqAppSlotDtoList)) {
            return;
        }

        // Rows of any other type are left out of both deletes but are still inserted below.
        List<Long> targetAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType().intValue() == 1)
                .map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        List<Long> limitAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType().intValue() == 2)
                .map(ReqAppSlotDto::getAppId).collect(Collectors.toList());

        StatSlotChangeLog.log("新增配置包广告位,配置包ID：{}，定向媒体：{}，限流媒体", orientationId, JSON.toJSONString(targetAppIds), JSON.toJSONString(limitAppIds));

        // Target rows of these apps are removed; replacements come from the request.
        orientationAppSlotDAO.deleteTargetOrientationId(orientationId, targetAppIds);

        //查询当前限流信息
        List<OrientationAppSlotDO> existLimitAppSlotList = orientationAppSlotDAO.selectByOrientationIdAppIdList(orientationId, limitAppIds, 2);
        // Existing limit rows are read before they are deleted so their add type can be carried
        // over; the map is keyed by slot id alone, and a repeated slot id throws
        // IllegalStateException.
        Map<Long,OrientationAppSlotDO> existLimitAppSlotMap = existLimitAppSlotList.stream().collect(Collectors.toMap(OrientationAppSlotDO::getSlotId, Function.identity()));

        List<Long> delOrientationIds = Lists.newArrayList();
        delOrientationIds.add(orientationId);
        // This delete must follow the read above; swapping the two would lose every existing add
        // type.
        orientationAppSlotDAO.deleteLimitOrientationId(delOrientationIds, limitAppIds);
        //对定向的广告位和限流的广告位做一些交叉操作
        List<Long> appIds = reqAppSlotDtoList.stream().map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppIds(appIds);
        // App id to all of its slot ids from the remote service; apps whose fetch fails are
        // absent.
        Map<Long, List<Long>> appSlotIdsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId, Collectors.mapping(SlotInfoDto::getSlotId, Collectors.toList())));

        List<Long> needRemoveAppIds = Lists.newArrayList();
        Map<Long, List<Long>> limitSoltAppIds = reqAppSlotDtoList.stream().filter(x -> x.getType().intValue() == 2)
                .collect(Collectors.groupingBy(ReqAppSlotDto::getAppId, Collectors.mapping(ReqAppSlotDto::getSlotId, Collectors.toList())));

        for (Map.Entry<Long,List<Long>> entry : limitSoltAppIds.entrySet()){
            List<Long> limitSlotIds = entry.getValue();
            List<Long> appSlotIds = appSlotIdsMap.get(entry.getKey());
            if (appSlotIds != null) {
                // An app whose requested limit slots cover every slot it has is dropped entirely.
                // Example: app 7 has slots 10 and 11; limit slots 10, 11 and 12 cover them and
                // remove all of app 7's request rows, target rows included, while limit slot 10
                // alone keeps them. Apps missing from the slot map are kept.
                if (limitSlotIds.containsAll(appSlotIds)) {
                    needRemoveAppIds.add(entry.getKey());
                }
            }
        }
        //去掉限制流量的应用中限流广告位和应用广告位完全相等的应用
        List<ReqAppSlotDto> updateAppSlotDtoList = reqAppSlotDtoList.stream()
                .filter(reqAppSlotDto -> !needRemoveAppIds.contains(reqAppSlotDto.getAppId()))
                .collect(Collectors.toList());

        List<OrientationAppSlotDO> addOrientationAppSlotDOS = Lists.newArrayList();
        updateAppSlotDtoList.forEach(reqAppSlotDto -> {
            OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
            orientationAppSlotDO.setAdvertId(advertId);
            orientationAppSlotDO.setOrientationPackageId(orientationId);
            orientationAppSlotDO.setAppId(reqAppSlotDto.getAppId());
            orientationAppSlotDO.setBindType(reqAppSlotDto.getType());
            orientationAppSlotDO.setSlotId(reqAppSlotDto.getSlotId());
            //添加类型默认为1，已有限流记录时沿用其添加类型
            Integer addType =1;

            // The lookup is by slot id only, so any request row whose slot had a limit row before
            // inherits that row's add type, whatever the request row's own type.
            OrientationAppSlotDO existOrientationAppSlot = existLimitAppSlotMap.get(reqAppSlotDto.getSlotId());
            if(existOrientationAppSlot != null){
                addType = existOrientationAppSlot.getAddType();
            }
            orientationAppSlotDO.setAddType(addType);
            addOrientationAppSlotDOS.add(orientationAppSlotDO);
        });

        orientationAppSlotDAO.insertBatch(addOrientationAppSlotDOS);
    }

    /**
     * Lists an app's slots for a traffic package with checked flags, shield text and yesterday's
     * statistics; unlike the orientation list, it applies no slot type filter and no risk grade.
     */
    @Override
    public List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId) {
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIdAppId(packageId,appId);
        List<Long> appPackageSlotIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList());
        List<Long> appPackageSlotAppIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getAppId).collect(Collectors.toList());
        AppPackageDO appPackageDO = appPackageDao.selectById(packageId);
        List<SlotInfoDto> slotInfoDtos = getSlotInfosByAppId(appId);
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long,GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);


        List<RspAppSlotDto> rspAppSlotDtoList = Lists.newArrayList();
        slotInfoDtos.forEach(slotInfoDto -> {
            RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
            rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
            rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
            // Checked when the package's all-slot flag is 1, when the package has no rows for this
            // app, or when the slot is listed. Rows were read for this app only, so the middle
            // test holds when there are none of them.
            boolean isCheck = appPackageDO.getIsAllSlot().equals(1) || !appPackageSlotAppIds.contains(slotInfoDto.getAppId()) || appPackageSlotIds.contains(slotInfoDto.getSlotId());
            rspAppSlotDto.setIfCheck(isCheck);
            rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
            rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto,newTagNameMap,oldTagNameMap));
            GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
            if(slotStatisticsRsp != null){
                rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(),slotStatisticsRsp.getJsEffectClickCount()));
            }
            rspAppSlotDtoList.add(rspAppSlotDto);
        });
        return rspAppSlotDtoList;
    }

    @Override
    public void deleteSlotByAppId(List<Long> appIdList, Long packageId) {
        appPackageSlotDao.deleteByAppId(appIdList,packageId);
    }

    @Override
    public void deleteLimitOrientationId(List<Long> orientationPackageIds, List<Long> appIds){
        orientationAppSlotDAO.deleteLimitOrientationId(orientationPackageIds,appIds);
    }

    /**
     * The DAO takes app ids first, the reverse of this method's parameter order.
     */
    @Override
    public List<OrientationAppSlotDO> getAppIdsOrientationIds(List<Long> orientationPackageIds, List<Long> appIds,Integer bindType){
        return orientationAppSlotDAO.selectAppIdsOrientationIds(appIds,orientationPackageIds,bindType);
    }


    /**
     * Rebuilds the limit rows (bind type 2) of the selected orientation packages from the traffic
     * package's slots for the given apps, and sets the limiting is-slot-all flags.
     */
    @Override
    public void updateAdvertLimitSlot(ReqUpdateAppFlowOrientPkg req, List<Long> appIds) {
        //先删除所选配置包下这些应用的限流广告位
        orientationAppSlotDAO.deleteLimitOrientationId(req.getSelectOrientPkgIds(),appIds);
        // The delete above runs even for an empty app list; only the rebuild is skipped.
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }

        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIdAppIds(req.getAppPackageId(), appIds);
        List<Long> PackageSlots = appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList());
        Map<Long, List<Long>> appPackageSlotIdsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.mapping(AppPackageSlotDO::getSlotId, Collectors.toList())));
        Map<Long, List<Long>> appSlotIdsMap = getAppSlotIds(appIds);
        List<Long> isNotAllSlotAppIds = Lists.newArrayList();
        List<Long> isAllSlotAppIds = Lists.newArrayList();
        // Apps are sorted by whether the package picks every slot the app has. Example: app 3 has
        // slots 1 and 2; a package listing 1 and 2 makes it all-slot, a package listing only 1
        // does not. Apps absent from either map go in neither list and get no flag update.
        appIds.forEach(appId -> {
            List<Long> packageSlotIds = appPackageSlotIdsMap.get(appId);
            List<Long> appSlotIds = appSlotIdsMap.get(appId);
            if (packageSlotIds == null || appSlotIds == null) {
                return;
            }
            if (!packageSlotIds.containsAll(appSlotIds)) {
                isNotAllSlotAppIds.add(appId);
            } else {
                isAllSlotAppIds.add(appId);
            }
        });

        // Existing limit rows of this advert on the package's slots, across all orientations; rows
        // whose orientation is not selected are deleted at the end.
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByAdvertIdSlotIds(req.getAdvertId(), PackageSlots, 2);

        List<Long> reqOrientationIds = req.getSelectOrientPkgIds();

        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(req.getAdvertId());
        //分离默认配置和投放配置id,同时更新配置包和限流的is_slot_all字段
        List<Long> updateLimitAdvertIds = Lists.newArrayList();
        List<Long> updateLimitOrientationIds = Lists.newArrayList();
        // A selected id equal to the advert's default package id adds the advert id, and any other
        // id adds itself, once per package-slot row. So ids repeat, and both lists stay empty when
        // there are no rows.
        reqOrientationIds.forEach(orientationId -> appPackageSlotDOS.forEach(appPackageSlotDO -> {
            if (advertOrientationPackageDto.getId().equals(orientationId)) {
                updateLimitAdvertIds.add(req.getAdvertId());
            } else {
                updateLimitOrientationIds.add(orientationId);
            }
        }));
        // Four updates cover both kinds of id crossed with flag values 0 and 1; each runs only
        // when its id list and its app list are both non-empty.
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




        // Stale rows are those of this advert's package slots whose orientation is outside the
        // selection.
        List<Long> needDelList = Lists.newArrayList();
        orientationAppSlotDOS.forEach(orientationAppSlotDO -> {
            if (!reqOrientationIds.contains(orientationAppSlotDO.getOrientationPackageId())) {
                needDelList.add(orientationAppSlotDO.getId());
            }
        });

        List<OrientationAppSlotDO> needAddList = Lists.newArrayList();
        // One limit row for each selected orientation id and each package slot row, always with
        // add type 1.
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

        // New rows are inserted before the stale ones are deleted.
        if (CollectionUtils.isNotEmpty(needAddList)) {
            orientationAppSlotDAO.insertBatch(needAddList);
        }
        if (CollectionUtils.isNotEmpty(needDelList)) {
            StatSlotChangeLog.log("更新流量包绑定的配置的时候更新配置的限流媒体，需要删除广告位的配置包列表：{}", JSON.toJSONString(needDelList));
            orientationAppSlotDAO.deleteByIds(needDelList);
        }


    }

    /**
     * Single-app wrapper around the remote slot query; any exception is logged and yields an empty
     * list, the same result as an app with no slots.
     */
    private List<SlotInfoDto> getSlotInfosByAppId(Long appId){
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        List<Long> appIdList = Lists.newArrayList();
        appIdList.add(appId);
        slotInfoReq.setAppIds(appIdList);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("获取媒体广告位异常",e);
        }

        return Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
    }

    @Override
    public List<SlotInfoDto> getSlotInfosByAppIds(List<Long> appIds) {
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

    @Override
    public Map<Long, List<Long>> getAppSlotIds(List<Long> appIds) {
        return getSlotInfosByAppIds(appIds).stream()
                .collect(Collectors.groupingBy(SlotInfoDto::getAppId, Collectors.mapping(SlotInfoDto::getSlotId,Collectors.toList())));
    }

    @Override
    public Map<Long,GetSlotStatisticsRsp> getSlotData(List<Long> slotIds) {
        GetSlotStatisticsReq slotStatisticsReq = new GetSlotStatisticsReq();
        // Yesterday is today minus one day, turned into a day-only string used as both start and
        // end, so a single day is queried.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(),-1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        slotStatisticsReq.setStartDate(yesterDayStr);
        slotStatisticsReq.setEndDate(yesterDayStr);
        slotStatisticsReq.setSlotIds(slotIds);
        List<GetSlotStatisticsRsp> slotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(slotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        // Duplicate slot ids in the result make toMap throw IllegalStateException.
        return slotStatisticsRsps.stream().collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, resp -> resp));
    }

    @Override
    public void updateOrientationSlot(List<Long> orientationIds, Long packageId,Integer bindType) {
        //先删除之前配置的广告位列表
        orientationAppSlotDAO.deleteByOrientationIdBindType(orientationIds,bindType);
        StatSlotChangeLog.log("更新定向配置的广告位，定向配置：{},类型：{}",JSON.toJSONString(orientationIds),bindType);
        List<AdvertOrientationPackageDto> advertOrientationPackageDto = advertOrientationPackageDAO.selectByIds(orientationIds);
        // Orientation id to advert id; orientations that are not found are missing here and get no
        // rows below.
        Map<Long,Long> orientationAdvertIdMap = advertOrientationPackageDto.stream().collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getAdvertId));
        List<Long> packageIds = Lists.newArrayList();
        packageIds.add(packageId);
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIds);
        appPackageSlotDOS = Optional.ofNullable(appPackageSlotDOS).orElse(Collections.emptyList());
        List<OrientationAppSlotDO> updateAppSlotDtoList = Lists.newArrayList();

        List<AppPackageSlotDO> finalAppPackageSlotDOS = appPackageSlotDOS;
        // Example: two found orientations and three package-slot rows give six new rows.
        orientationIds.forEach(orientationId->{
            finalAppPackageSlotDOS.forEach(appPackageSlotDO -> {
                OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
                Long advertId = orientationAdvertIdMap.get(orientationId);
                // This return leaves only the current lambda call, skipping one row.
                if(advertId == null) {
                    return;
                }
                orientationAppSlotDO.setAdvertId(advertId);
                orientationAppSlotDO.setOrientationPackageId(orientationId);
                orientationAppSlotDO.setAppId(appPackageSlotDO.getAppId());
                orientationAppSlotDO.setBindType(bindType);
                orientationAppSlotDO.setSlotId(appPackageSlotDO.getSlotId());
                orientationAppSlotDO.setAddType(1);
                updateAppSlotDtoList.add(orientationAppSlotDO);
            });
        });
        orientationAppSlotDAO.insertBatch(updateAppSlotDtoList);

    }

    @Override
    public String getShieldContent(SlotInfoDto slotInfoDto,List<SlotInfoDto> slotInfoDtoList) {
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtoList);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtoList);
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
        // Content containing a dot is read as comma-separated new tag numbers, otherwise as old
        // tag numbers. Example: content 12,15 with type 1 gives the industry prefix, then each old
        // tag name followed by a space.
        if (slotInfoDto.getShieldContent().contains(".")) {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            // A number missing from the map appends the text null, since StringBuilder.append
            // writes a null String that way; the private overload appends nothing instead.
            tagNums.forEach(tagNum -> stringBuilder
                    .append(newTagNameMap.get(tagNum))
                    .append(" ")
            );
        } else {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder
                    .append(oldTagNameMap.get(tagNum))
                    .append(" ")
            );
        }

        return stringBuilder.toString();
    }

    /**
     * Produces the same text as the public method but takes prebuilt maps, so list builders
     * resolve all tags with two queries in total; an unknown tag number adds only a space.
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
        // The maps hold no names for slots of type 0 or 3, so such slots get only one space per
        // tag number.
        if (slotInfoDto.getShieldContent().contains(".")) {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder
                    .append(Optional.ofNullable(newTagNameMap.get(tagNum)).orElse(""))
                    .append(" ")
            );
        } else {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder
                    .append(Optional.ofNullable(oldTagNameMap.get(tagNum)).orElse(""))
                    .append(" ")
            );
        }

        return stringBuilder.toString();
    }

    /**
     * Collects the dotted tag numbers of every slot and resolves them with one query into a
     * number-to-name map; empty input returns an empty map without a query.
     */
    private Map<String, String> getNewTagName(List<SlotInfoDto> slotInfoDtos) {
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            return Collections.emptyMap();
        }
        List<String> newTagNums = Lists.newArrayList();
        // Types 0 and 3 and slots without shield content are never looked up.
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3 && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && slotInfoDto.getShieldContent().contains("."))
                .forEach(slotInfoDto -> newTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        NewTagEntity newTagEntity = new NewTagEntity();
        newTagEntity.setTagNums(newTagNums);
        List<NewTagDO> newTagDOList = newTagDAO.selectNewTagList(newTagEntity);
        // Tag numbers repeated across slots are all passed to the query; toMap throws if the
        // result holds the same tag number twice.
        return newTagDOList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName));
    }

    /**
     * Does the same as getNewTagName for content without a dot, resolved through the old tag
     * table.
     */
    private Map<String, String> getOldTagName(List<SlotInfoDto> slotInfoDtos) {
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            return Collections.emptyMap();
        }
        List<String> oldTagNums = Lists.newArrayList();
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3 && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && !slotInfoDto.getShieldContent().contains("."))
                .forEach(slotInfoDto -> oldTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        List<TagDto> tagDtos = tagDAO.selectListByNums(oldTagNums);
        return tagDtos.stream().collect(Collectors.toMap(TagDto::getTagNum, TagDto::getTag));
    }


}

/*
 * Works out which apps and ad slots an advert's orientation package can export, and saves that
 * selection as an app package bound to the orientation package. getExportAppPackageDetail builds
 * target entries from directly chosen apps and from expanded app packages, and builds limit
 * entries the same way. It merges each side into one AppSlotInfo per app, where allSlot true with
 * an empty slot list means every slot. Target apps that are not limited pass through unchanged;
 * apps on both sides keep only the slots left after subtracting the limit, and the result is then
 * narrowed to the slot type that matches the advert type. doExportAppPackage creates a new package
 * and inserts a binding with type 0, while updateExportAppPackage rewrites the package already
 * bound to the orientation package and sets the binding type to 1.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.ExportAppPackageDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ExportAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteExportAppPackageService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.app.ExportAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.ExportAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;

import com.sun.istack.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/***
 * 查询定向包 对应的广告下已配置的应用， app包
 */
@RestController
public class RemoteExportAppPackageServiceImpl extends RemoteBaseService implements RemoteExportAppPackageService {

    /**
     * Passed as the type argument of orientationAppSlotDAO.selectByOrientationId so that only the
     * orientation package's target slot rows are read; LIMIT_SLOT_TYPE selects the limit rows the
     * same way.
     */
    private static final Integer TARGET_SLOT_TYPE = 1;
    private static final Integer LIMIT_SLOT_TYPE = 2;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertTargetAppService advertTargetAppService;
    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;
    @Autowired
    private AppPackageDao appPackageDao;
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    /**
     * Supplies the platform slots of apps to getSlotIdsListMap and getSlotIdsListMap2, and writes
     * a package's per-app slot rows in both export paths.
     */
    @Autowired
    private AppSlotService appSlotService;
    @Autowired
    private AppPackageService appPackageService;
    @Autowired
    private ExportAppPackageDAO exportAppPackageDAO;
    /**
     * Used only by getSlotTypeMap, to fetch slot records together with their slot type.
     */
    @Autowired
    private RemoteToAdvertService remoteToAdvertService;
    @Autowired
    private AdvertDAO advertDAO;
    /**
     * Clears cached advert data in updateExportAppPackage after a package's app list has been
     * saved.
     */
    @Autowired
    private BaseCacheService baseCacheService;




    /**
     * 根据广告计划ID,定向包ID ,查询出所需要的应用app和广位
     *
     * @param dto
     *            ExportAppPackageDto
     * @return ExportAppPackageDetailDto
     */
    @Override
    public ExportAppPackageDetailDto getExportAppPackageDetail(ExportAppPackageDto dto) {
        // Any exception from the lookups or the merging is logged and turned into a failed result,
        // so it never propagates to the remote caller.
        try {
            // Ids of directly targeted apps; the list stays empty when the advert has no
            // target-app record, so no direct target entries are built.
            List<Long> targetApps = new ArrayList<>();
            //定向包投放应用app 广位集合
            List<AppSlotInfo> targetAppSlots = new ArrayList<>();
            //定向包限制投放应用app 广位集合
            List<AppSlotInfo> limitAppSlots = new ArrayList<>();

            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO
                    .selectById(dto.getOrientId());
            // An unknown orientation id ends the request with a failure result before any other
            // query runs.
            if (Objects.isNull(advertOrientationPackageDto)) {
                return new ExportAppPackageDetailDto(false, "没找到对于的配置");
            }

            //循环该广告和定向包下的包含应用app
            AdvertTargetAppDO advertTargetApp = advertTargetAppService
                    .selectAppByAdvertId(dto.getAdvertId(), advertOrientationPackageDto.getIsDefault() == 1 ? 0 : dto.getOrientId());

            // For a default orientation package (isDefault 1), the target-app record is looked up
            // under orientation id 0. The slot rows in setAppSlot are still read under the
            // requested orientation id.
            if (!Objects.isNull(advertTargetApp)) {
                // 投放应用
                targetApps.addAll(StringTool.getLongListByStr(advertTargetApp.getAppIds()));
                // Appends one unmerged entry per app id to targetAppSlots; repeated apps are
                // merged later by getTargetAppAndSlot.
                setAppSlot(dto.getOrientId(), targetApps, targetAppSlots, TARGET_SLOT_TYPE);
            }
            // 定向包下定向的app中的app包
            List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.getByAppPackageId(dto.getOrientId());
            if (CollectionUtils.isNotEmpty(advertAppPackageDOS)) {
                // Package ids come from the link rows; each package is then expanded into its own
                // app ids.
                List<Long> targetAppPackageIds = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAppPackageId)
                        .collect(Collectors.toList());
                List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(targetAppPackageIds);
                // 对应定向包下包中app包中的app
                Map<Long, List<Long>> appPackageAppsMap = new HashMap<>();

                // Keyed by package id, so each app of each package yields a separate entry tagged
                // with that package id; an app found in two packages appears twice until the
                // entries are merged.
                appPackageDOS.stream()
                        .forEach(appPackageDO -> appPackageAppsMap.put(appPackageDO.getId(), StringTool.getLongListByStr(appPackageDO.getAppIds())));
                setAppPackageSlot(targetAppSlots, dto.getOrientId(), appPackageAppsMap, TARGET_SLOT_TYPE);
            }
            //将app和广位重新按需整理
            List<AppSlotInfo> targetAppSlotInfos = getTargetAppAndSlot(targetAppSlots);

            //查定向包下限制投放应用
            List<Long> orientPkgIds = new ArrayList<>();
            // Uses the same default rule as the target lookup: a default package queries limits
            // under id 0.
            orientPkgIds
                    .add(advertOrientationPackageDto.getIsDefault() == 1 ? 0L : dto.getOrientId());
            // 查找特定应用过滤
            List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectAdvertLimitByOrientPkgId(dto.getAdvertId(),
                    orientPkgIds);
            if (CollectionUtils.isNotEmpty(advertLimitDtos)) {
                // Keeps only app-level limits (getIfAppPackage false); package-level limits come
                // from the separate query below.
                List<Long> limitApps = advertLimitDtos.stream().filter(bo -> !bo.getIfAppPackage()).map(AdvertLimitDto::getAppId).collect(Collectors.toList());
                // The limit entries use the orientation package's limit slot rows, so an app
                // without limit rows counts as limited on every slot.
                setAppSlot(dto.getOrientId(), limitApps, limitAppSlots, LIMIT_SLOT_TYPE);
            }
            //查定向包下限制投放应用包  应用包中广位取定向包的
            List<Long> limtAppPackageIds = advertLimitingAppPackageDao.selectAdvertLimitingAppPackages(dto.getAdvertId(), dto.getOrientId());
            // Limit packages are expanded exactly like target packages, but their slot rows are
            // read with LIMIT_SLOT_TYPE.
            if (CollectionUtils.isNotEmpty(limtAppPackageIds)) {
                List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(limtAppPackageIds);
                Map<Long, List<Long>> appPackageAppsMap = new HashMap<>();
                appPackageDOS.stream()
                        .forEach(appPackageDO -> appPackageAppsMap.put(appPackageDO.getId(), StringTool.getLongListByStr(appPackageDO.getAppIds())));
                setAppPackageSlot(limitAppSlots, dto.getOrientId(), appPackageAppsMap, LIMIT_SLOT_TYPE);
            }
            //限制投放应用和广位
            List<AppSlotInfo> limitAppSlotInfos = getTargetAppAndSlot(limitAppSlots);


            //计算终选应用和广位
            List<AppSlotInfo> resultAppSlotInfos = getResultAppAndSlot(targetAppSlotInfos, limitAppSlotInfos);
            // 后一步移除广位,终选过滤广位。
            filterExportSlotByType(dto, resultAppSlotInfos);

            //封装结果
            return buildResult(limitAppSlotInfos, resultAppSlotInfos, targetAppSlotInfos);

        } catch (Exception e) {
            // Logged at info level; the caller only sees the generic failure message.
            logger.info("RemoteExportAppPackageServiceImpl.getExportAppPackageDetail error!", e);
            return new ExportAppPackageDetailDto(false, "发生异常!");
        }
    }

    /**
     * @param dto                    含广告id的请求
     * @param resultAppSlotInfos 待过滤的广位
     */
    private void filterExportSlotByType(ExportAppPackageDto dto, List<AppSlotInfo> resultAppSlotInfos) {
        // 根据投放类型过滤广位
        // 广告类型
        AdvertDto advertDto = advertDAO.selectById(dto.getAdvertId());
        // The advert is read by the request's advert id, and its type chooses the single slot-type
        // key used below.
        Integer slotType;
        // 广告类型为 1 或 3 时取广位类型 0，否则取广位类型 1
        if (advertDto.getAdvertType() == 1 || advertDto.getAdvertType() == 3) {
            slotType = 0;
        } else {
            slotType = 1;
        }
        // Platform slots for every result app, grouped by app and then by slot type, with a
        // missing type counted as 0. For example, app 7 with slot 11 (type 0) and slot 12 (type 1)
        // maps to {7:{0:[11],1:[12]}}.
        Map<Long, Map<Integer, List<Long>>> appSlotIdMap = getSlotIdsListMap2(resultAppSlotInfos.stream().map(AppSlotInfo::getAppId).collect(Collectors.toList()));
        for (AppSlotInfo info : resultAppSlotInfos) {
            Map<Integer, List<Long>> allSlot = appSlotIdMap.get(info.getAppId());
            // 如果平台广位中没找对方直接pass即可，说明没有广位可以直接用即可。
            if (allSlot == null) {
                // An app with no platform slot at all is marked all-slot, but keeps whatever slot
                // list it already had.
                info.setAllSlot(true);
                continue;
            }
            List<Long> slotIds = allSlot.get(slotType);
            // An all-slot entry gets the app's platform slots of the chosen type and keeps allSlot
            // true. This list is null when the app has no slot of that type.
            if (info.getAllSlot()) {
                info.setSlotIds(slotIds);
            } else {
                // A partial entry keeps only the slots of the chosen type; the intersection runs
                // on a copy. For example, [10,11,12] against [11,12,13] gives [11,12], and against
                // no slots gives an empty list.
                List<Long> tempSlotIds = new ArrayList<>(info.getSlotIds());
                tempSlotIds.retainAll(slotIds == null ? new ArrayList<Long>() : slotIds);
                info.setSlotIds(tempSlotIds);
            }
        }
    }

    /**
     * @param orientPkgId   广告定向包id
     * @param targetApps    待投放广位的应用
     * @param targetAppSlots 广告定向包可以投放的广位
     */
    private void setAppSlot(Long orientPkgId, List<Long> targetApps, List<AppSlotInfo> targetAppSlots, Integer type) {
        //查询定向包下广位
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationId(orientPkgId, type);

        // With no apps nothing is appended, though the slot query above has already run.
        if (CollectionUtils.isNotEmpty(targetApps)) {
            Map<Long, List<OrientationAppSlotDO>> orientationAppSlotDOMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(orientationAppSlotDOS)) {
                //定向包下广位按应用分组
                orientationAppSlotDOMap = orientationAppSlotDOS.stream()
                        .collect(Collectors.groupingBy(OrientationAppSlotDO::getAppId));
            }
            // A second reference is needed because the lambda below may capture only effectively
            // final variables, and orientationAppSlotDOMap is reassigned above.
            Map<Long, List<OrientationAppSlotDO>> tempOrientationAppSlotDOMap = orientationAppSlotDOMap;
            targetApps.stream().forEach(appId -> {
                AppSlotInfo appSlotInfo = new AppSlotInfo();
                appSlotInfo.setAppId(appId);
                // An app with no slot row in this package becomes all-slot with an empty list;
                // otherwise it keeps its listed slot ids. For example, rows (app 3, slot 8) and
                // (app 3, slot 9) give app 3 the partial list [8,9].
                appSlotInfo.setAllSlot(tempOrientationAppSlotDOMap.get(appId) == null);
                appSlotInfo
                        .setSlotIds(tempOrientationAppSlotDOMap.get(appId) == null ? new ArrayList<Long>()
                                : tempOrientationAppSlotDOMap.get(appId).stream().map(OrientationAppSlotDO::getSlotId)
                                .collect(Collectors.toList()));
                // Appends to the caller's list, so entries from apps and from packages collect in
                // the same list.
                targetAppSlots.add(appSlotInfo);
            });
        }
    }

    /**
     * @param targetAppSlots
     * @param orientPkgId        广告的定向包id
     * @param appPackageAppsMap appPackageId：
     *                          应用包id apps：
     *                          应用包中的app集合
     */
    private void setAppPackageSlot(List<AppSlotInfo> targetAppSlots, Long orientPkgId,
                                   Map<Long, List<Long>> appPackageAppsMap, Integer type) {
        // 广告的定向包勾选的广位
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationId(orientPkgId, type);
        // 应用下插入广位
        if (CollectionUtils.isNotEmpty(orientationAppSlotDOS)) {
            //<appId，slotIds>
            Map<Long, List<Long>> appSlotMap = orientationAppSlotDOS.stream()
                    .collect(Collectors.groupingBy(OrientationAppSlotDO::getAppId,
                            Collectors.collectingAndThen(Collectors.toList(), list -> list.stream()
                                    .map(OrientationAppSlotDO::getSlotId).collect(Collectors.toList()))));

            //循环app包
            appPackageAppsMap.forEach((appPackageId, list) -> list.forEach(appId -> {
                AppSlotInfo appSlotInfo = new AppSlotInfo();
                appSlotInfo.setAppPackageId(appPackageId);
                // An app that has no slot rows in the orientation package becomes all-slot, and
                // one that has rows gets those slots, so package apps follow the same rule as
                // directly chosen apps.
                Boolean allslot = appSlotMap.get(appId) == null;
                appSlotInfo.setAppId(appId);
                appSlotInfo.setAllSlot(allslot);
                //应用广位为全量广位，设置为空
                appSlotInfo.setSlotIds(allslot ? new ArrayList<>() : appSlotMap.get(appId));
                targetAppSlots.add(appSlotInfo);
            }));
        } else {
            // With no slot rows at all, every app of every package is all-slot.
            appPackageAppsMap.forEach((appPackageId, list) -> list.forEach(appId -> {
                AppSlotInfo appSlotInfo = new AppSlotInfo();
                appSlotInfo.setAppPackageId(appPackageId);
                Boolean allslot = true;
                appSlotInfo.setAppId(appId);
                appSlotInfo.setAllSlot(allslot);
                //应用广位为全量广位，设置为空
                appSlotInfo.setSlotIds(new ArrayList<>());
                targetAppSlots.add(appSlotInfo);
            }));
        }
    }

    /**
     * 投放应用广位 广位去重
     *
     * @param targetAppSlots
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo>
     **/
    private List<AppSlotInfo> getTargetAppAndSlot(List<AppSlotInfo> targetAppSlots) {
        // A null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(targetAppSlots)) {
            return new ArrayList<>();
        }
        List<AppSlotInfo> resultTargetAppSlots = new ArrayList<>();
        // 按应用分组
        Map<Long, List<AppSlotInfo>> appSlotInfoMap = targetAppSlots.stream()
                .collect(Collectors.groupingBy(AppSlotInfo::getAppId));
        // Produces one merged entry per app. Iteration follows the HashMap built by groupingBy, so
        // the output order is not the input order, and appPackageId and targetLimitRemind are not
        // copied into the merged entry.
        appSlotInfoMap.forEach((appId, list) -> {
            AppSlotInfo appSlotInfo = new AppSlotInfo();
            appSlotInfo.setAppId(appId);
            //不包含"全部广位"，如果有一个广位是"全部广位"，则这个应用下全部广位
            Boolean flag = getIsAllSlot(list);
            appSlotInfo.setAllSlot(flag);
            setSlotId(list, appSlotInfo, flag);
            resultTargetAppSlots.add(appSlotInfo);
        });
        return resultTargetAppSlots;
    }

    /**
     * 设置应用广位，取并集并去重。
     *
     * @param list          appSlotInfo 集合
     * @param appSlotInfo 所关联的应用
     * @param flag          是否全量广位
     */
    private void setSlotId(List<AppSlotInfo> list, AppSlotInfo appSlotInfo, Boolean flag) {
        // The slot lists of all entries are joined and then made distinct in first-seen order.
        // When flag is true the union is dropped for an empty list, which means every slot.
        List<Long> appSlots = new ArrayList<>();
        list.stream().forEach(appslot -> appSlots.addAll(appslot.getSlotIds()));
        //取并集并去重
        appSlotInfo
                .setSlotIds(flag ? new ArrayList<>() : appSlots.stream().distinct().collect(Collectors.toList()));
    }

    /**
     * 是否全量广位 取广位中是否有全量广位，有全量则为全量
     *
     * @param list 应用广位集合
     **/
    @NotNull
    private Boolean getIsAllSlot(List<AppSlotInfo> list) {
        // True as soon as one entry is all-slot; for example, flags false,true,false give true,
        // and an empty list gives false.
        List<AppSlotInfo> appSlotInfos = list.stream().filter(appSlot -> appSlot.getAllSlot()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(appSlotInfos)) {
            return false;
        }
        return true;
    }

    /**
     * 终选集合，所有投放应用中剔除掉和 限制投放应用重复的部分,返回终选小集合即可
     *
     * @param targetAppSlots
     * @param limitAppSlots
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo>
     **/
    private List<AppSlotInfo> getResultAppAndSlot(List<AppSlotInfo> targetAppSlots, List<AppSlotInfo> limitAppSlots) {
        List<AppSlotInfo> resultAppSlotInfo = new ArrayList<>();
        List<Long> targetApps = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(targetAppSlots)) {
            // Distinct app ids in input order; each list stays empty when its side has no entries.
            targetApps = targetAppSlots.stream().map(AppSlotInfo::getAppId).distinct().collect(Collectors.toList());
        }
        List<Long> limitApps = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(limitAppSlots)) {
            limitApps = limitAppSlots.stream().map(AppSlotInfo::getAppId).distinct().collect(Collectors.toList());
        }
        // For example, target {1,2,3} and limit {2,4} give common {2} and direct {1,3}. App 4 is
        // only limited and never reaches the result.
        List<Long> commonApps = new ArrayList<>(targetApps);
        commonApps.retainAll(limitApps);
        targetApps.removeAll(commonApps);

        //处理直接可以导出的应用和广位
        List<AppSlotInfo> directAddAppSlotInfos = getDirectAddAppSlotInfo(targetAppSlots, targetApps);

        //处理需要计算的应用和广位
        List<AppSlotInfo> needAddCommonSlotInfos = getAppBySlot(targetAppSlots, limitAppSlots, commonApps);

        // Direct entries come first, followed by the computed ones.
        resultAppSlotInfo.addAll(directAddAppSlotInfos);
        resultAppSlotInfo.addAll(needAddCommonSlotInfos);
        return resultAppSlotInfo;
    }

    /**
     * 获取目标应用和广位中不需要和限制投放应用和广位比较就可以直接导出的应用和广位
     *
     * @param targetAppSlots 算法过滤后的应用和广位
     * @param appIds         可以直接导出的应用id
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo>
     **/
    private List<AppSlotInfo> getDirectAddAppSlotInfo(List<AppSlotInfo> targetAppSlots, List<Long> appIds) {
        List<AppSlotInfo> appSlotInfos = new ArrayList<>();
        targetAppSlots.stream().forEach(slot -> {
            // Adds the existing entry objects, not copies, so later changes made by
            // filterExportSlotByType also show in the caller's merged target list.
            if (appIds.contains(slot.getAppId())) {
                appSlotInfos.add(slot);
            }
        });
        return appSlotInfos;
    }

    /**
     * 算法终选应用广位处理，计算应用在所有在目标应用和广位中的应用广位和 限制投放应用广位中，取差集
     *
     * @param targetAppSlots 投放应用包括应用包展开的包的所有应用广位交集
     * @param limitAppSlots  限制投放应用包括应用包展开的所有应用广位
     * @param appIds         需要判断的应用集合
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo>
     **/
    private List<AppSlotInfo> getAppBySlot(List<AppSlotInfo> targetAppSlots, List<AppSlotInfo> limitAppSlots,
                                           List<Long> appIds) {
        List<AppSlotInfo> appSlotInfos = new ArrayList<>();
        Map<Long, AppSlotInfo> targetAppSlotInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(targetAppSlots)) {
            // toMap throws on a repeated app id. The merged lists from getTargetAppAndSlot hold
            // each app once, so this holds for the calls in this class.
            targetAppSlotInfoMap = targetAppSlots.stream().collect(Collectors.toMap(AppSlotInfo::getAppId, Function.identity()));
        }
        Map<Long, AppSlotInfo> limitAppSlotInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(limitAppSlots)) {
            limitAppSlotInfoMap = limitAppSlots.stream().collect(Collectors.toMap(AppSlotInfo::getAppId, Function.identity()));
        }
        // Platform slots of the shared apps across all slot types, used when the target side is
        // all-slot and an explicit list must be built.
        Map<Long, List<Long>> appSlotIdMap = getSlotIdsListMap(appIds);
        for (Long id : appIds) {
            AppSlotInfo appSlotInfo = new AppSlotInfo();
            //计算终选包括所得应用
            List<Long> needAddSlotIds = getResultSlot(appSlotIdMap.get(id), targetAppSlotInfoMap.get(id),
                    limitAppSlotInfoMap.get(id));
            // An app whose remaining slot list is empty is dropped from the result entirely.
            if (CollectionUtils.isEmpty(needAddSlotIds)) {
                continue;
            }
            appSlotInfo.setAppId(id);
            // Even an app that was all-slot on the target side comes out here with an explicit
            // slot list.
            appSlotInfo.setAllSlot(false);
            appSlotInfo.setSlotIds(needAddSlotIds);
            //提示：该应用可导出但需要比选限制投放广位
            appSlotInfo.setTargetLimitRemind(true);
            appSlotInfos.add(appSlotInfo);
        }
        return appSlotInfos;
    }

    /**
     * 通过appids-》 查出所有广位信息
     *
     * @param appIds
     * @return java.util.Map<java.lang.Long, java.util.List<java.lang.Long>>
     **/
    private Map<Long, List<Long>> getSlotIdsListMap(List<Long> appIds) {
        // Groups the platform's slots by app regardless of slot type; an app with no slots is
        // absent, so a lookup for it returns null.
        List<SlotInfoDto> slotInfoDtos = appSlotService.getSlotInfosByAppIds(appIds);
        return slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList()))));
    }

    /**
     * 通过appids-》 查出所有广位信息,按广位类型分组
     *
     * @param appIds
     * @return java.util.Map<java.lang.Long, java.util.Map < java.lang.Integer, java.util.List<java.lang.Long>>>
     **/
    private Map<Long, Map<Integer, List<Long>>> getSlotIdsListMap2(List<Long> appIds) {
        // Same query as getSlotIdsListMap, but nested by slot type, with a null type treated as 0.
        List<SlotInfoDto> slotInfoDtos = appSlotService.getSlotInfosByAppIds(appIds);
        return slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId,
                Collectors.groupingBy(slotInfo -> (Integer) Optional.ofNullable(slotInfo.getAdvertSlotType()).orElse(0),
                        Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList())))));
    }

    /**
     * @param appSlotIds
     * @param targetAppSlotInfo
     * @param limitAppSlotInfo
     * @return java.util.List<java.lang.Long>
     **/
    private List<Long> getResultSlot(List<Long> appSlotIds, AppSlotInfo targetAppSlotInfo, AppSlotInfo limitAppSlotInfo) {
        // Both flags are unboxed, so both entries and their allSlot values must be non-null;
        // getAppBySlot passes only apps that are present on both sides.
        Boolean targetIsAllSlot = targetAppSlotInfo.getAllSlot();
        Boolean limitIsAllSlot = limitAppSlotInfo.getAllSlot();
        // 都是全量广位
        if (targetIsAllSlot && limitIsAllSlot) {
            // 直接返回空
            return new ArrayList<>();
        }
        // 终选的情况，应用投放广位为全量，限制为部分广位，
        if (targetIsAllSlot && !limitIsAllSlot) {
            // Builds the list from the app's platform slots minus the limited ones; for example,
            // platform [1,2,3,4] with limit [2] gives [1,3,4]. The platform list from the map is
            // changed in place and returned.
            appSlotIds.removeAll(limitAppSlotInfo.getSlotIds());
            return appSlotIds;
        }
        // 投放为部分广位，限制为全量广位
        if (!targetIsAllSlot && limitIsAllSlot) {
            // Removes the app's platform slots from the target slot list; for example, target
            // [1,5] with platform [1,2,3] gives [5]. The target entry's own list is changed in
            // place.
            List<Long> tempTargetAppSlotIds = targetAppSlotInfo.getSlotIds();
            tempTargetAppSlotIds.removeAll(appSlotIds);
            return tempTargetAppSlotIds;
        }
        // 投放和限制都为部分广位
        if (!targetIsAllSlot && !limitIsAllSlot) {
            // Target slots minus limit slots; for example, [1,2,3] minus [2] gives [1,3]. This
            // also changes the target entry's list in place.
            List<Long> tempTargetAppSlotIds = targetAppSlotInfo.getSlotIds();
            tempTargetAppSlotIds.removeAll(limitAppSlotInfo.getSlotIds());
            return tempTargetAppSlotIds;
        }
        return new ArrayList<>();
    }

    /**
     * @param limitAppSlotInfos  限制投放应用集合
     * @param resultAppSlotInfos 终选应用集合
     * @param targetAppSlotInfos 定向包投放应用集合
     * @return cn.com.talrevex.tuia.core.api.dto.ExportAppPackageDetailDto
     **/
    private ExportAppPackageDetailDto buildResult(List<AppSlotInfo> limitAppSlotInfos, List<AppSlotInfo> resultAppSlotInfos, List<AppSlotInfo> targetAppSlotInfos) {
        ExportAppPackageDetailDto exportAppPackageDetailDto = new ExportAppPackageDetailDto();
        List<Long> limitAppIds = limitAppSlotInfos.stream().map(AppSlotInfo::getAppId).collect(Collectors.toList());
        List<Long> targetAppIds = targetAppSlotInfos.stream().map(AppSlotInfo::getAppId).collect(Collectors.toList());
        // After this step, targetAppIds holds only the apps found on both sides.
        targetAppIds.retainAll(limitAppIds);
        // Result entries flagged by getAppBySlot, that is, shared apps that kept at least one
        // slot.
        List<AppSlotInfo> appSlotInfoList = resultAppSlotInfos.stream().filter(info -> (info.getTargetLimitRemind() != null && info.getTargetLimitRemind())).collect(Collectors.toList());
        exportAppPackageDetailDto.setSuccess(true);
        // The counts come from the final, type-filtered list and from the merged target list, both
        // holding one entry per app.
        exportAppPackageDetailDto.setTotalAppCount(resultAppSlotInfos.size());
        exportAppPackageDetailDto.setTargetAppCount(targetAppSlotInfos.size());
        // Counts the shared apps that lost every slot; for example, 3 apps on both sides with 1
        // surviving gives a limit count of 2.
        exportAppPackageDetailDto.setLimitAppCount(targetAppIds.size() - appSlotInfoList.size());
        exportAppPackageDetailDto.setAppSlotInfoList(resultAppSlotInfos);
        return exportAppPackageDetailDto;
    }

    /**
     * 导出流量包
     */
    @Override
    public Boolean doExportAppPackage(ExportAppPackageDto req) {
        // Only TuiaCoreException is turned into false; other runtime exceptions from the services
        // or DAOs reach the caller.
        try {
            List<AppSlotInfo> appSlotInfos = req.getAppSlotInfoList();
            // The package is created first because its id keys the app list, the slot rows and the
            // binding written next.
            Long appPackageId = addAppPackage(req);
            // Apps repeated in the request are added only once.
            appPackageService.addApps(appPackageId, appSlotInfos.stream().map(AppSlotInfo::getAppId).distinct().collect(Collectors.toList()));
            appSlotService.batchAppPackageSlot(appSlotInfos, appPackageId);
            //设置绑定关系
            ExportAppPackageDO exportAppPackageDO = new ExportAppPackageDO();
            // This create path writes bind type 0, while updateExportAppPackage writes 1.
            exportAppPackageDO.setBindType(0);
            exportAppPackageDO.setOrientPkgId(req.getOrientId());
            exportAppPackageDO.setAppPackageId(appPackageId);
            // Success is reported only when the insert reports at least one affected row.
            return exportAppPackageDAO.insertOrientPackage(exportAppPackageDO) > 0;
        } catch (TuiaCoreException e) {
            logger.error("RemoteExportAppPackageServiceImpl.addAppPackage exception:", e);
            return false;
        }
    }

    /**
     * 创建流量包
     *
     * @param req
     * @return java.lang.Long
     **/
    private Long addAppPackage(ExportAppPackageDto req) throws TuiaCoreException {
        try {
            // The package name must be unused; any existing package with the same name rejects the
            // request.
            int count = appPackageDao.countByName(req.getAppPackageName());
            if (count != 0) {
                throw new TuiaCoreException(ErrorCode.E0202028);
            }
            AppPackageDO appPackageDO = new AppPackageDO();
            appPackageDO.setName(req.getAppPackageName());
            appPackageDO.setDescription(req.getAppPackageDesc());
            appPackageDO.setSsoAccountId(req.getAccountId());
            appPackageDO.setIsTemp(0);
            appPackageDao.insert(appPackageDO);
            // The id is read back from the inserted object and becomes the key for the package's
            // apps, slots and binding.
            return appPackageDO.getId();
        } catch (Exception e) {
            // This handler also catches the duplicate-name exception thrown above, so every
            // failure here, including a taken name, reaches the caller as E0002001.
            logger.error("RemoteExportAppPackageServiceImpl.addAppPackage exception:", e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public ExportAppPackageDetailDto updateExportAppPackage(ExportAppPackageDto req) {
        // Failures are reported in the returned DTO rather than thrown; each early return sets
        // success to false and gives a reason.
        ExportAppPackageDetailDto exportAppPackageDetailDto = new ExportAppPackageDetailDto();
        try {
            List<AppSlotInfo> appSlotInfos = req.getAppSlotInfoList();
            // The binding row for the orientation package identifies which package to rewrite.
            ExportAppPackageDO exportAppPackageDO = exportAppPackageDAO.selectOrientApp(req.getOrientId());
            if (exportAppPackageDO == null) {
                logger.info("no find exportAppPackageDo orientPkgId:{}", req.getOrientId());
                exportAppPackageDetailDto.setSuccess(false);
                exportAppPackageDetailDto.setFailReason("未查询出导出过流量包!");
                return exportAppPackageDetailDto;
            }
            // 自定义流量包更新流量包app广位
            AppPackageDO appPackageDO = appPackageDao.selectById(exportAppPackageDO.getAppPackageId());
            if (appPackageDO == null) {
                logger.info("no find appPakcage appPkgId:{},", exportAppPackageDO.getAppPackageId());
                exportAppPackageDetailDto.setSuccess(false);
                exportAppPackageDetailDto.setFailReason("未查询流量包!");
                return exportAppPackageDetailDto;
            }
            //更新应用包
            List<Long> newAppIds = appSlotInfos.stream().map(AppSlotInfo::getAppId).distinct().collect(Collectors.toList());
            // App ids are stored as a joined string built from the distinct request app ids,
            // replacing the previous list.
            appPackageDO.setAppIds(StringTool.getStringByLongList(newAppIds));
            appPackageDao.update(appPackageDO);
            //delete advert Cache
            List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(appPackageDO.getId());
            // Caches of every advert linked to this package are cleared after the app list is
            // saved and before the slot rows are rewritten.
            baseCacheService.batchDelAdvertCache(advertIds, "updateAppPackageggg");
            //更新应用包广位
            appSlotService.batchAppPackageSlot(appSlotInfos, exportAppPackageDO.getAppPackageId());
            //设置绑定关系
            ExportAppPackageDO newExportAppPackageDO = new ExportAppPackageDO();
            newExportAppPackageDO.setBindType(1);
            newExportAppPackageDO.setOrientPkgId(req.getOrientId());
            newExportAppPackageDO.setAppPackageId(exportAppPackageDO.getAppPackageId());
            // The existing binding is updated with bind type 1 instead of a new row being
            // inserted.
            exportAppPackageDAO.updateOrientAppPackage(newExportAppPackageDO);
            exportAppPackageDetailDto.setSuccess(true);
            return exportAppPackageDetailDto;
        } catch (Exception e) {
            logger.error("RemoteExportAppPackageServiceImpl.updateExportAppPackage exception:", e);
            exportAppPackageDetailDto.setSuccess(false);
            exportAppPackageDetailDto.setFailReason("发生异常!");
            return exportAppPackageDetailDto;
        }
    }

    /**
     * 通过广位ids拿到广位和类型的映射
     *
     * @param slotIds
     * @return java.util.Map<java.lang.Long,java.lang.Integer>
     **/
    private Map<Long, Integer> getSlotTypeMap(List<Long> slotIds) {
        // 通过广位ids拿到类型
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        // All slot ids go to the remote service in one request. The map turns a null slot type
        // into 0, and toMap throws IllegalStateException if the service returns the same slot id
        // twice.
        slotInfoReq.setSlotIds(slotIds);
        List<SlotInfoDto> slotInfoList = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        // 广位和类型的映射
        return slotInfoList.stream().collect(
                Collectors.toMap(SlotInfoDto::getSlotId, slotInfo ->
                        (Integer) Optional.ofNullable(slotInfo.getAdvertSlotType()).orElse(0)
                )
        );
    }

}

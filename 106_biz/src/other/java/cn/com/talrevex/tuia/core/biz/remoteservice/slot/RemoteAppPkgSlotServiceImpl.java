/*
 * Manages which ad slots belong to a traffic package (流量包), acting as a remote endpoint over
 * AppSlotServiceImpl, AppPackageService and the package and package-slot DAOs. getAppPkgSlots
 * lists the package's slots whose isIfCheck is true, adds app name, source, status and tags, then
 * filters, sorts and pages them in memory. batchAddSlot and batchDeleteSlot sort the requested
 * slots into apps to add or remove and slot rows to insert or delete. They then hand those to
 * addSlot or deleteSlot, which write the rows and refresh BaseCacheService. App changes go through
 * AppPackageService before any slot row is written.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageSoltDetailDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.AppPkgSlotReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteAppPkgSlotService;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.impl.app.AppSlotServiceImpl;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppPkgSlotServiceImpl extends RemoteBaseService implements RemoteAppPkgSlotService {


    @Autowired
    private AppPackageDao appPackageDao;


    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    @Autowired
    private AppSlotServiceImpl appSlotService;

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    private AppTagService appTagService;

    @Autowired
    private BaseCacheService baseCacheService;

    @Override
    public PageDto<AppPackageSoltDetailDto> getAppPkgSlots(AppPkgSlotReq appPkgSlotReq) throws BizException {

        Long appPackageId = appPkgSlotReq.getAppPackageId();

        AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);

        // A missing package is rejected, and so is one with a non-empty appRegular, which the
        // message calls a system package.
        if (appPackageDO == null || StringUtils.isNotEmpty(appPackageDO.getAppRegular())) {
            throw new BizException("流量包不存在或者流量包是系统包!");
        }

        // 流量包下没有达标媒体
        if(StringUtils.isEmpty(appPackageDO.getAppIds())) {
            throw new BizException("流量包下没有应用!");
        }

        // 排除未审核通过的广告位
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);
        // Only slots whose isIfCheck is true are kept, and they are copied into detail DTOs.
        List<RspAppSlotDto> resultRspAppSlotDtos = rspAppSlotDtos.stream().filter(RspAppSlotDto::isIfCheck).collect(Collectors.toList());
        List<AppPackageSoltDetailDto> appPackageSoltDetailDtos = BeanTranslateUtil.translateListObject(resultRspAppSlotDtos, AppPackageSoltDetailDto.class);

        List<AppPackageDO> appPackageDOList = new ArrayList<>();
        AppPackageDO reqAppPackageDO = new AppPackageDO();
        // App IDs are de-duplicated and packed into one throwaway AppPackageDO, so a single
        // getRspAppPackDtos call covers all of them. Only the first returned package's app list is
        // read.
        List<Long> appIds = appPackageSoltDetailDtos.stream().map(RspAppSlotDto::getAppId).distinct().collect(Collectors.toList());
        reqAppPackageDO.setAppIds(StringTool.getStringByLongList(appIds));
        appPackageDOList.add(reqAppPackageDO);
        List<RspAppPackDto> rspAppPackDtos = appPackageService.getRspAppPackDtos(appPackageDOList);
        if (CollectionUtils.isEmpty(rspAppPackDtos)) {
            throw new BizException("获取媒体信息异常!");
        }
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = rspAppPackDtos.get(0).getAppList();
        // Collectors.toMap throws IllegalStateException if the app list holds the same app ID
        // twice.
        Map<Long, RspAppSimpleInfoDto> rspAppSimpleInfoDtoMap = rspAppSimpleInfoDtos.stream().collect(Collectors.toMap(RspAppSimpleInfoDto::getAppId, Function.identity()));

        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);

        // Each DTO takes its app name, source and status from the info map. The tag is set only
        // when AppTagService returned one for the app, and it joins the industry and flow tag
        // names.
        appPackageSoltDetailDtos.stream().forEach(dto -> {
            RspAppSimpleInfoDto rspAppSimpleInfoDto = rspAppSimpleInfoDtoMap.get(dto.getAppId());
            dto.setAppName(rspAppSimpleInfoDto.getAppName());
            dto.setAppSource(rspAppSimpleInfoDto.getAppSource());
            dto.setAppStatus(rspAppSimpleInfoDto.getAppStatus());

            AppTagDto appTagDto = appTagMap.get(dto.getAppId());
            if(appTagDto!=null) {
                dto.setAppTag(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }

            dto.setAppPackageId(appPackageId);
        });

        // 按传入的广告位id集合进行过滤
        List<Long> querySlotIds = new ArrayList<>();
        if(StringUtils.isNotEmpty(appPkgSlotReq.getSlotIds())) {
            // The slotIds string is parsed with StringTool; when it is absent or parses to
            // nothing, no slot filter applies.
            querySlotIds = StringTool.getLongListByStr(appPkgSlotReq.getSlotIds());
        }
        if(CollectionUtils.isNotEmpty(querySlotIds)) {
            // The copy is needed because querySlotIds is reassigned, and a lambda may capture only
            // effectively final locals.
            List<Long> tempQuerySlotIds = querySlotIds;
            appPackageSoltDetailDtos = appPackageSoltDetailDtos.stream().filter(dto -> tempQuerySlotIds.contains(dto.getSoltId())).collect(Collectors.toList());
        }

        // An empty result after filtering gives a page with a zero total and skips sorting.
        if(CollectionUtils.isEmpty(appPackageSoltDetailDtos)) {
            return new PageDto<>(0, new ArrayList<>(), appPkgSlotReq.getPageSize());
        }

        // 分页查询
        int totalSize = appPackageSoltDetailDtos.size();

        // totalSize is counted after filtering but before paging. Rows are sorted by app ID, then
        // slot ID, so paging follows a fixed order.
        appPackageSoltDetailDtos = appPackageSoltDetailDtos.stream().
                sorted(Comparator.comparing(RspAppSlotDto::getAppId).thenComparing(RspAppSlotDto::getSoltId)).collect(Collectors.toList());
        // Pages are 1-based: currentPage 3 with pageSize 10 skips 20 rows and returns rows 21 to
        // 30, or fewer on the last page.
        List<AppPackageSoltDetailDto> result = appPackageSoltDetailDtos.stream()
                .skip((appPkgSlotReq.getCurrentPage() - 1) * appPkgSlotReq.getPageSize())
                .limit(appPkgSlotReq.getPageSize()).collect(Collectors.toList());

        return new PageDto<>(totalSize, result, appPkgSlotReq.getPageSize());
    }

    @Override
    public List<RspAppSlotDto> getSlotDetailByIds(List<Long> slotIds) throws BizException {
        // Delegates straight to AppSlotServiceImpl with no checks of its own.
        List<RspAppSlotDto> slotInfoDtos = appSlotService.getSlotInfosBySlotIds(slotIds);
        return slotInfoDtos;
    }


    @Override
    // 不考虑广告位无效等验证
    public Boolean batchAddSlot(Long appPackageId, List<Long> allSlotIds) throws BizException {
        // Requested slot IDs are resolved to slot info, which includes each slot's app; if none
        // resolve, nothing is written.
        List<RspAppSlotDto> slotInfoDtos = appSlotService.getSlotInfosBySlotIds(allSlotIds);
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            throw new BizException("无法获取到广告位对应的数据!");
        }
        // 查询出达标的表内广告位
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);
        // The package's slots whose isIfCheck is true are grouped as app ID to slot IDs, showing
        // which apps are already in the package.
        List<RspAppSlotDto> resultRspAppSlotDtos = rspAppSlotDtos.stream().filter(RspAppSlotDto::isIfCheck).collect(Collectors.toList());
        // 先按应用区分，在按广告位区分
        Map<Long, List<Long>> appSlotsMap = resultRspAppSlotDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        // 若该应用对应的达标广告位是全部 则插入应用即可，否则 比对广告位id
        Map<Long, Long> insertAppSlotMap = new HashMap<>();
        Map<Long, Long> insertSlotMap = new HashMap<>();
        Map<Long, Long> allSlotAppMap = new HashMap<>();
        // Each requested slot takes one of three paths. If its app has no checked slot in the
        // package, the slot goes to insertAppSlotMap and the app will be added. If the slot is
        // already present, it is skipped. Otherwise it goes to insertSlotMap as a row for an app
        // that is already there. allSlotAppMap records every slot's app for building rows later.
        for (RspAppSlotDto dto: slotInfoDtos) {
            List<Long> slotIds = appSlotsMap.get(dto.getAppId());
            allSlotAppMap.put(dto.getSoltId(), dto.getAppId());
            if(CollectionUtils.isEmpty(slotIds)) {
                insertAppSlotMap.put(dto.getSoltId(), dto.getAppId());
                continue;
            }
            if(slotIds.contains(dto.getSoltId())) {
                continue;
            }
            insertSlotMap.put(dto.getSoltId(), dto.getAppId());
        }
        // A TuiaCoreException from addSlot is rethrown as a BizException carrying its result
        // message.
        try {
            addSlot(insertAppSlotMap, insertSlotMap, allSlotAppMap, appPackageId);
        } catch (TuiaCoreException e) {
            throw new BizException(e.getResultMessage());
        }
        return true;
    }

    /**
     * Adds any new apps, checks that they were taken, then inserts one package-slot row per slot
     * from both maps and refreshes the caches. The package is read before addApps so that
     * checkAddApps can compare app counts.
     */
    private void addSlot(Map<Long, Long> insertAppSlotMap, Map<Long, Long> insertSlotMap, Map<Long, Long> allSlotAppMap, Long appPackageId) throws TuiaCoreException {
        // 查询流量包添加应用前的流量包实体
        AppPackageDO oldAppPackageDO = appPackageDao.selectById(appPackageId);
        List<Long> appIds = new ArrayList<>();
        List<Long> slotIds = new ArrayList<>();
        if(insertAppSlotMap!=null && insertAppSlotMap.size()>0) {
            appIds = insertAppSlotMap.values().stream().distinct().collect(Collectors.toList());
            // Slots from insertAppSlotMap come first and those from insertSlotMap are appended.
            // batchAddSlot puts each slot in at most one of the two maps.
            slotIds = insertAppSlotMap.keySet().stream().collect(Collectors.toList());
        }

        if(insertSlotMap!=null && insertSlotMap.size()>0) {
            slotIds.addAll(insertSlotMap.keySet().stream().collect(Collectors.toList()));
        }
        //  插入应用 业务校验
        try {
            // addApps runs only when there are new apps, and any failure it raises is reported as
            // exceeding the 999-app limit.
            if(CollectionUtils.isNotEmpty(appIds)) {
                appPackageService.addApps(appPackageId, appIds);
            }
        } catch (TuiaCoreException e) {
            logger.error("批量插入媒体到流量包下失败 packageId:{},appIds:{}", appPackageId, appIds);
            throw new TuiaCoreException(ErrorCode.E0202030.getErrorCode(), "媒体数量超出999上限，添加失败");
        }
        // 校验新添加是否成功 都添加上就是更新 否则不进行操作
        try {
            // A failed checkAddApps stops the method before any slot row is written.
            if(CollectionUtils.isNotEmpty(appIds)) {
                checkAddApps(appPackageId, oldAppPackageDO);
            }
        } catch (TuiaCoreException e) {
            logger.error("校验批量插入媒体到流量包下失败 packageId:{},appIds:{}", appPackageId, appIds);
            throw new TuiaCoreException(ErrorCode.E0202030.getErrorCode(), "存在广告位对应媒体为空记录，请输入正确的广告位!");
        }

        List<AppPackageSlotDO> appPackageSlotDOS = new ArrayList<>();
        slotIds.stream().forEach(slotId -> {
            AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
            appPackageSlotDO.setPackageId(appPackageId);
            // Each row takes its app ID from allSlotAppMap, which holds every requested slot.
            appPackageSlotDO.setAppId(allSlotAppMap.get(slotId));
            appPackageSlotDO.setSlotId(slotId);
            appPackageSlotDOS.add(appPackageSlotDO);
        });
        // With nothing to insert, the method returns before updateIsSlotAll, the insert and the
        // cache refresh.
        if(CollectionUtils.isEmpty(appPackageSlotDOS)) {
            logger.info("没有需要插入的数据！");
            return;
        }

        // updateIsSlotAll is called on the package before the rows are inserted.
        appPackageDao.updateIsSlotAll(appPackageId);
        // 更新流量包广告位表
        appPackageSlotDao.insertBatch(appPackageSlotDOS);
        // 更新缓存
        baseCacheService.updateTargetApp(appPackageId);
        // After the insert, the package's target apps are refreshed, then its limited slots with
        // the distinct inserted slot IDs.
        baseCacheService.updateLimitSlot(appPackageId, appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));
    }

    /**
     * Treats addApps as failed if the package's app count is the same in the snapshot and in a
     * fresh read. It compares counts only, not which IDs are present; for example, 5 apps before
     * and 5 after throws E0202030.
     */
    private void checkAddApps(Long appPackageId, AppPackageDO oldAppPackageDO) throws TuiaCoreException {
        AppPackageDO newAppPackageDO = appPackageDao.selectById(appPackageId);
        List<Long> oldApps = StringTool.getLongListByStr(oldAppPackageDO.getAppIds());
        List<Long> newApps = StringTool.getLongListByStr(newAppPackageDO.getAppIds());
        if(oldApps.size() == newApps.size()) {
            throw new TuiaCoreException(ErrorCode.E0202030);
        }
    }

    @Override
    public Boolean batchDeleteSlot(Long appPackageId, List<Long> allSlotIds) throws BizException {
        // 查询流量包下的广告位
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);
        // Unlike batchAddSlot, all package slots are used here without the isIfCheck filter, and a
        // package with no slots is rejected.
        if(CollectionUtils.isEmpty(rspAppSlotDtos)) {
            throw new BizException("该流量包没有找到对应的广告位!");
        }

        // Requested IDs that resolve to no slot info are ignored, and the call fails if none
        // resolve.
        List<RspAppSlotDto> slotInfoDtos = appSlotService.getSlotInfosBySlotIds(allSlotIds);
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            throw new BizException("无法获取到广告位对应的数据!");
        }
        // 查询表内流量包下广告位
        List<AppPackageSlotDO> appPackageSlotDOS =  appPackageSlotDao.selectByPackageIds(Arrays.asList(appPackageId));
        // 先按应用区分，在按广告位区分
        Map<Long, List<Long>> particalAppSlotIdsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()))));
        // particalAppSlotIdsMap holds the stored rows, allAppSlotIdsMap every package slot and
        // appSlotIdsMap the requested slots, each as app ID to slot IDs.
        Map<Long, List<Long>> allAppSlotIdsMap = rspAppSlotDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        Map<Long, List<Long>> appSlotIdsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        // 若该应用对应的达标广告位是全部 删除应用即可，否则 比对广告位id
        List<Long> deleteAppIds = new ArrayList<>();
        // Both maps go from slot ID to app ID: one holds rows to write so an app keeps its
        // remaining slots, the other holds rows to delete.
        Map<Long, Long> insertSlotAppMap = new HashMap<>();
        Map<Long, Long> deleteSlotAppMap = new HashMap<>();

        // For an app with stored slot rows, the requested rows are deleted, and the app is also
        // removed when the request covers every stored row. For an app without rows, the
        // app is removed when the requested count equals its slot count. Its other slots are then
        // written as rows so the app keeps them. Apps with no slots in the package are skipped.
        appSlotIdsMap.entrySet().stream().forEach(entry -> {
            Long appId = entry.getKey();
            List<Long> particalSlotIds = particalAppSlotIdsMap.get(appId);
            List<Long> allAppSlotIds = allAppSlotIdsMap.get(appId);
            List<Long> removeSlotIds = appSlotIdsMap.get(appId);
            if(CollectionUtils.isNotEmpty(particalSlotIds)) {
                // For example, stored rows [1,2] with request [1,2,3] remove the app and mark
                // slots 1, 2 and 3 for deletion, while request [1] deletes only row 1.
                if(removeSlotIds.containsAll(particalSlotIds)) {
                    deleteAppIds.add(appId);
                }
                removeSlotIds.stream().forEach(slotId -> deleteSlotAppMap.put(slotId, appId));
                return;
            }
            if(CollectionUtils.isEmpty(allAppSlotIds)) {
                return;
            }
            // For example, an app with package slots [4,5,6] and no stored rows, asked to drop
            // [5], has sizes 3 and 1. The app stays, and rows 4 and 6 are written.
            if(allAppSlotIds.size() == removeSlotIds.size()) {
                deleteAppIds.add(appId);
            }
            allAppSlotIds.stream().filter(id -> !removeSlotIds.contains(id)).forEach(slotId -> insertSlotAppMap.put(slotId, appId));
        });

        // deleteApps is called even when deleteAppIds is empty, and its failure aborts before any
        // slot row changes.
        try {
            appPackageService.deleteApps(appPackageId, deleteAppIds);
        }  catch (TuiaCoreException e) {
            logger.error("批量删除广告位失败!");
            throw new BizException("批量删除广告位失败");
        }
        deleteSlot(insertSlotAppMap, deleteSlotAppMap, appPackageId);
        return true;
    }

    /**
     * Writes the rows for remaining slots, deletes the requested rows, then refreshes the caches
     * for the package.
     */
    private void deleteSlot(Map<Long, Long> insertSlotAppMap, Map<Long, Long> deleteSlotAppMap, Long appPackageId) {
        // 更新流量包广告位表
        List<AppPackageSlotDO> appPackageSlotDOs = new ArrayList<>();

        if(insertSlotAppMap!=null && insertSlotAppMap.size()>0) {
            insertSlotAppMap.entrySet().forEach(entry -> {
                AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
                appPackageSlotDO.setPackageId(appPackageId);
                appPackageSlotDO.setAppId(entry.getValue());
                appPackageSlotDO.setSlotId(entry.getKey());
                appPackageSlotDOs.add(appPackageSlotDO);
            });
        }

        List<Long> deletSlotIds = new ArrayList<>();

        if(deleteSlotAppMap!=null && deleteSlotAppMap.size()>0) {
            deletSlotIds = deleteSlotAppMap.keySet().stream().collect(Collectors.toList());
        }

        // Inserts run before deletes.
        if(CollectionUtils.isNotEmpty(appPackageSlotDOs)) {
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }
        // updateIsSlotAll and the row delete run only when there are slot IDs to delete.
        if(CollectionUtils.isNotEmpty(deletSlotIds)) {
            appPackageDao.updateIsSlotAll(appPackageId);
            appPackageSlotDao.deleteByPkgIdAndSlotIds(appPackageId, deletSlotIds);
        }

        // 更新缓存
        baseCacheService.updateTargetApp(appPackageId);
        // The cache refresh runs even when nothing changed. updateLimitSlot receives the deleted
        // slot IDs followed by the inserted ones.
        List<Long> addSlotIds = appPackageSlotDOs.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList());
        deletSlotIds.addAll(addSlotIds);
        baseCacheService.updateLimitSlot(appPackageId, deletSlotIds);
    }

}

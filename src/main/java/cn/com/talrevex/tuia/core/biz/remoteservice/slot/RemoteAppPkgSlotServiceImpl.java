/*
 * Serves remote calls that list, add and remove ad slots inside a traffic package. getAppPkgSlots
 * reads the package's checked slots from AppSlotServiceImpl and adds app details and tags to each
 * one. It then filters them by the requested slot ids, sorts them by app id and then slot id, and
 * pages them in memory. batchAddSlot sorts the requested slots into those whose app is new to the
 * package and those whose app already has checked slots, and hands both groups to addSlot.
 * batchDeleteSlot works out which apps to drop and which slot rows to insert or delete, and
 * deleteSlot writes those changes. Both write paths end by refreshing the target-app and
 * limit-slot entries in BaseCacheService.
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
import java.util.Objects;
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
    public PageDto<AppPackageSoltDetailDto> getAppPkgSlots(AppPkgSlotReq appPkgSlotReq) throws BizException{
        Long appPackageId = appPkgSlotReq.getAppPackageId();
        AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
        // Rejects a package that is missing or has a non-empty appRegular; the message calls such
        // a package a system package.
        if(appPackageDO == null || StringUtils.isNotEmpty(appPackageDO.getAppRegular()) ){
            throw new BizException("流量包不存在或者流量包是系统包!");
        }
        if(StringUtils.isEmpty(appPackageDO.getAppIds())){
            throw new BizException("流量包下没有应用!");
        }
        // Only slots flagged ifCheck are listed; unchecked slots of the package are dropped here.
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);

        List<RspAppSlotDto> resultRspAppSlotDtos = rspAppSlotDtos.stream().filter(RspAppSlotDto::isIfCheck).collect(Collectors.toList());
        List<AppPackageSoltDetailDto> appPackageSoltDetailDtos = BeanTranslateUtil.translateListObject(resultRspAppSlotDtos, AppPackageSoltDetailDto.class);

        // Wraps the distinct app ids, joined into a string, in one throwaway AppPackageDO so
        // getRspAppPackDtos can resolve their app details; only the first returned element,
        // get(0), is read.
        List<AppPackageDO> appPackageDOList = new ArrayList<>();
        AppPackageDO reqAppPackageDO = new AppPackageDO();
        List<Long> appIds = appPackageSoltDetailDtos.stream().map(RspAppSlotDto :: getAppId).distinct().collect(Collectors.toList());
        reqAppPackageDO.setAppIds(StringTool.getStringByLongList(appIds));
        appPackageDOList.add(reqAppPackageDO);
        List<RspAppPackDto> rspAppPackDtos = appPackageService.getRspAppPackDtos(appPackageDOList);
        if(CollectionUtils.isEmpty(rspAppPackDtos)){
            throw new BizException("获取媒体信息异常!");
        }
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = rspAppPackDtos.get(0).getAppList();
        // Keys app details by appId after dropping null entries; when an app id repeats, the later
        // entry wins instead of toMap throwing.
        Map<Long, RspAppSimpleInfoDto> rspAppSimpleInfoDtoMap = rspAppSimpleInfoDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(RspAppSimpleInfoDto::getAppId, Function.identity(),(oldVal, newVal) -> newVal));

        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);

        appPackageSoltDetailDtos.stream().forEach(dto -> {
            RspAppSimpleInfoDto rspAppSimpleInfoDto = rspAppSimpleInfoDtoMap.get(dto.getAppId());
            dto.setAppName(rspAppSimpleInfoDto.getAppName());
            dto.setAppSource(rspAppSimpleInfoDto.getAppSource());
            dto.setAppStatus(rspAppSimpleInfoDto.getAppStatus());

            // The tag text is set only when a tag exists for the app, so untagged apps keep appTag
            // unset.
            AppTagDto appTagDto = appTagMap.get(dto.getAppId());
                if (appTagDto != null) {
                    dto.setAppTag(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
                }
            dto.setAppPackageId(appPackageId);
        });

        List<Long> querySlotIds = new ArrayList<>();
        // An empty slotIds string leaves the list empty, and then no slot filter is applied.
        if(StringUtils.isNotEmpty(appPkgSlotReq.getSlotIds())){
            querySlotIds = StringTool.getLongListByStr(appPkgSlotReq.getSlotIds());
        }

        if (CollectionUtils.isNotEmpty(querySlotIds)){
            // Copied to a separate local because the lambda needs an effectively final variable,
            // and querySlotIds is reassigned above.
            List<Long> tempQuerySlotIds = querySlotIds;
            appPackageSoltDetailDtos = appPackageSoltDetailDtos.stream().filter((dto) -> tempQuerySlotIds.contains(dto.getSoltId())).collect(Collectors.toList());
        }

        if(CollectionUtils.isEmpty(appPackageSoltDetailDtos)){
            return new PageDto<>(0,new ArrayList<>(),appPkgSlotReq.getPageSize());
        }
        // The total is counted after filtering and before paging, so it reports all matches rather
        // than the size of the page.
        int totalSize = appPackageSoltDetailDtos.size();

        appPackageSoltDetailDtos = appPackageSoltDetailDtos.stream().sorted(Comparator.comparing(RspAppSlotDto::getAppId).thenComparing(RspAppSlotDto::getSoltId)).collect(Collectors.toList());
        // currentPage is 1-based: with currentPage 3 and pageSize 10 the stream skips 20 items and
        // returns items 21 to 30, or fewer on the last page.
        List<AppPackageSoltDetailDto> result = appPackageSoltDetailDtos.stream().skip((appPkgSlotReq.getCurrentPage().intValue() - 1)*appPkgSlotReq.getPageSize().intValue()).limit(appPkgSlotReq.getPageSize().intValue()).collect(Collectors.toList());

        return new PageDto<>(totalSize,result,appPkgSlotReq.getPageSize());
    }
    @Override
    public List<RspAppSlotDto> getSlotDetailByIds(List<Long> slotIds) throws BizException{
        List<RspAppSlotDto>  slotInfoDtos = appSlotService.getSlotInfosBySlotIds(slotIds);
        return slotInfoDtos;
    }

    @Override
    public Boolean batchAddSlot(Long appPackageId, List<Long> allSlotIds) throws BizException{
        // The slot info supplies the owning app for each requested slot; an empty result aborts
        // before anything is written.
        List<RspAppSlotDto>  slotInfoDtos = appSlotService.getSlotInfosBySlotIds(allSlotIds);
        if(CollectionUtils.isEmpty(slotInfoDtos)){
            throw new BizException("无法获取到广告位对应的数据!");
        }
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);
        List<RspAppSlotDto> resultRspAppSlotDtos = rspAppSlotDtos.stream().filter(RspAppSlotDto::isIfCheck).collect(Collectors.toList());
        // Maps each app id to the slot ids already checked for it in the package, which drives the
        // classification below.
        Map<Long,List<Long>> appSlotsMap = resultRspAppSlotDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        Map<Long,Long> insertAppSlotMap = new HashMap<>();
        Map<Long,Long> insertSlotMap = new HashMap<>();
        Map<Long,Long> allSlotAppMap = new HashMap<>();
        // Example: the package has app 5 with checked slot 50, and the request is slots 50 and 51
        // of app 5 plus slot 70 of app 7. Slot 50 is skipped, 51 goes to insertSlotMap, and 70
        // goes to insertAppSlotMap. allSlotAppMap records all three.
        for(RspAppSlotDto dto : slotInfoDtos){
            List<Long> slotIds = appSlotsMap.get(dto.getAppId());
            allSlotAppMap.put(dto.getSoltId(),dto.getAppId());
            if(CollectionUtils.isEmpty(slotIds)){
                insertAppSlotMap.put(dto.getSoltId(), dto.getAppId());
            }else {
                if(slotIds.contains(dto.getSoltId())){
                    continue;
                }else {
                    insertSlotMap.put(dto.getSoltId(),dto.getAppId());
                }
            }
        }


        try {
            addSlot(insertAppSlotMap,insertSlotMap,allSlotAppMap,appPackageId);
        } catch (TuiaCoreException e) {
            throw new BizException(e.getResultMessage());
        }
        return true;
    }
    /**
     * 添加广告位
     * @param insertAppSlotMap
     * @param insertSlotMap
     * @param allSlotAppMap
     * @param appPackageId
     * @throws TuiaCoreException
     */
    private void addSlot(Map<Long,Long> insertAppSlotMap,Map<Long,Long> insertSlotMap,Map<Long,Long> allSlotAppMap,Long appPackageId) throws TuiaCoreException {
        // The package is read before addApps runs, so checkAddApps can compare the app list before
        // and after.
        AppPackageDO oldAppPackageDO = appPackageDao.selectById(appPackageId);

        List<Long> appIds = new ArrayList<>();
        List<Long> slotIds = new ArrayList<>();
        // Apps are taken only from slots whose app is new to the package, while the slot rows to
        // insert come from both maps.
        if(insertAppSlotMap !=null && insertAppSlotMap.size()>0){
            appIds = insertAppSlotMap.values().stream().distinct().collect(Collectors.toList());
            slotIds = insertAppSlotMap.keySet().stream().collect(Collectors.toList());
        }
        if(insertSlotMap !=null && insertSlotMap.size()>0){
            slotIds.addAll(insertSlotMap.keySet().stream().collect(Collectors.toList()));
        }
        //批量将媒体添加到流量包中去
        try {
            // Any addApps failure is reported as error E0202030 with a fixed message about the
            // 999-app limit, whatever the underlying cause.
            if(CollectionUtils.isNotEmpty(appIds)){
                appPackageService.addApps(appPackageId,appIds);
            }
        } catch (TuiaCoreException e) {
            logger.error("批量插入媒体到流量包下失败 packageId:{},appIds:{}",appPackageId,appIds);
            throw new TuiaCoreException(ErrorCode.E0202030.getErrorCode(), "媒体数量超出999上限，添加失败");
        }
        try {
            // The check runs only when apps were added; a failure is rethrown as E0202030 with a
            // message about slots whose app is missing.
            if(CollectionUtils.isNotEmpty(appIds)){
                checkAddApps(appPackageId,oldAppPackageDO);
            }
        } catch (TuiaCoreException e) {
            logger.error("校验批量插入媒体到流量包下失败 packageId:{},appIds:{}",appPackageId,appIds);
            throw new TuiaCoreException(ErrorCode.E0202030.getErrorCode(), "存在广告位对应媒体为空记录，请输入正确的广告位!");
        }

        List<AppPackageSlotDO> appPackageSlotDOS = new ArrayList<>();
        // Each row takes its app id from allSlotAppMap, which holds every requested slot,
        // including those filtered out as already present.
        slotIds.stream().forEach(slotId -> {
            AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
            appPackageSlotDO.setPackageId(appPackageId);
            appPackageSlotDO.setAppId(allSlotAppMap.get(slotId));
            appPackageSlotDO.setSlotId(slotId);
            appPackageSlotDOS.add(appPackageSlotDO);
        });
        // Returns before any package update, row insert or cache refresh when every requested slot
        // was already checked.
        if(CollectionUtils.isEmpty(appPackageSlotDOS)){
            logger.info("没有需要插入的数据！");
            return;
        }


        // The package update runs first, then the slot rows are inserted, and then the cache
        // entries for target apps and for the distinct inserted slot ids are refreshed.
        appPackageDao.updateIsSlotAll(appPackageId);
        appPackageSlotDao.insertBatch(appPackageSlotDOS);

        baseCacheService.updateTargetApp(appPackageId);
        baseCacheService.updateLimitSlot(appPackageId, appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));

    }

    /**
     * Reloads the package and compares how many app ids it held before and after addApps. An equal
     * count, such as 3 before and 3 after, throws E0202030, so addSlot stops before inserting slot
     * rows.
     */
    private void checkAddApps(Long appPackageId, AppPackageDO oldAppPackageDO) throws TuiaCoreException {
        AppPackageDO newAppPackageDO = appPackageDao.selectById(appPackageId);
        List<Long> oldApps = StringTool.getLongListByStr(oldAppPackageDO.getAppIds());
        List<Long> newApps = StringTool.getLongListByStr(newAppPackageDO.getAppIds());
        if (oldApps.size() == newApps.size()) {
            throw new TuiaCoreException(ErrorCode.E0202030);
        }
    }

    @Override
    public Boolean batchDeleteSlot(Long appPackageId, List<Long> allSlotIds) throws BizException{
        // Unlike the listing and add paths, this uses every package slot without filtering on
        // ifCheck.
        List<RspAppSlotDto> rspAppSlotDtos = appSlotService.getPackageSlotsById(appPackageId);
        if(CollectionUtils.isEmpty(rspAppSlotDtos)){
            throw new BizException("该流量包没有找到对应的广告位!");
        }
        List<RspAppSlotDto>  slotInfoDtos = appSlotService.getSlotInfosBySlotIds(allSlotIds);
        if(CollectionUtils.isEmpty(slotInfoDtos)){
            throw new BizException("无法获取到广告位对应的数据!");
        }
        // Explicit slot rows stored for the package; apps without such rows are handled through
        // the full slot list instead.
        List<AppPackageSlotDO> appPackageSlotDOS =   appPackageSlotDao.selectByPackageIds(Arrays.asList(appPackageId));

        // Three maps from app id to slot ids: explicit rows in the package, all package slots, and
        // the slots requested for removal.
        Map<Long,List<Long>> particalAppSlotIdsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getAppId,Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()))));
        Map<Long,List<Long>> allAppSlotIdsMap = rspAppSlotDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId,Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        Map<Long,List<Long>> appSlotIdsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(RspAppSlotDto::getAppId,Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(RspAppSlotDto::getSoltId).collect(Collectors.toList()))));
        List<Long> deleteAppIds = new ArrayList<>();
        Map<Long,Long> insertSlotAppMap = new HashMap<>();
        Map<Long,Long> deleteSlotAppMap = new HashMap<>();
        appSlotIdsMap.entrySet().stream().forEach(entry ->{
            Long appId = entry.getKey();
            List<Long> particalSlotIds = particalAppSlotIdsMap.get(appId);
            List<Long> allAppSlotIds = allAppSlotIdsMap.get(appId);
            List<Long> removeSlotIds = appSlotIdsMap.get(appId);
            // If the app has explicit slot rows, the requested slots are deleted. The app is also
            // dropped when the request covers every explicit row.
            if(CollectionUtils.isNotEmpty(particalSlotIds)){
                    if(removeSlotIds.containsAll(particalSlotIds)){
                        deleteAppIds.add(appId);
                    }
                    removeSlotIds.stream().forEach(slotId ->{
                        deleteSlotAppMap.put(slotId,appId);
                    });
            }else {
                // An app with neither explicit rows nor any package slot is skipped, so its
                // requested slots are ignored.
                if(CollectionUtils.isEmpty(allAppSlotIds)){
                    return;
                }
                // Example: app 9 has slots 90, 91 and 92 and no explicit rows. Removing 91 inserts
                // rows for 90 and 92, so the app keeps only those slots. Removing all three adds
                // app 9 to deleteAppIds and inserts nothing.
                if(allAppSlotIds.size() == removeSlotIds.size()){
                    deleteAppIds.add(appId);
                }
                allAppSlotIds.stream().filter(id ->!removeSlotIds.contains(id)).forEach(slotId ->{
                    insertSlotAppMap.put(slotId,appId);
                });
            }
        });

        try {
            // Apps are removed before the slot rows are written; deleteApps is called even when no
            // app needs removing.
            appPackageService.deleteApps(appPackageId,deleteAppIds);
        } catch (TuiaCoreException e) {
            logger.error("批量删除广告位失败!");
            throw new BizException("批量删除广告位失败");
        }
        deleteSlot(insertSlotAppMap,deleteSlotAppMap,appPackageId);
        return true;
    }

    /**
     * 写入保留的广告位，删除移除的广告位，并刷新缓存
     * @param insertSlotAppMap
     * @param deleteSlotAppMap
     * @param appPackageId
     */
    private void deleteSlot(Map<Long,Long> insertSlotAppMap,Map<Long,Long> deleteSlotAppMap,Long appPackageId){
        List<AppPackageSlotDO> appPackageSlotDOs = new ArrayList<>();
        if(insertSlotAppMap !=null && insertSlotAppMap.size()>0){
            insertSlotAppMap.entrySet().forEach(entry ->{
                AppPackageSlotDO appPackageSlotDO = new AppPackageSlotDO();
                appPackageSlotDO.setPackageId(appPackageId);
                appPackageSlotDO.setAppId(entry.getValue());
                appPackageSlotDO.setSlotId(entry.getKey());
                appPackageSlotDOs.add(appPackageSlotDO);
            });
        }
        List<Long> deletSlotIds = new ArrayList<>();
        if(deleteSlotAppMap !=null && deleteSlotAppMap.size()>0){
            deletSlotIds = deleteSlotAppMap.keySet().stream().collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(appPackageSlotDOs)) {
            appPackageSlotDao.insertBatch(appPackageSlotDOs);
        }
        if (CollectionUtils.isNotEmpty(deletSlotIds)) {
            appPackageDao.updateIsSlotAll(appPackageId);
            appPackageSlotDao.deleteByPkgIdAndSlotIds(appPackageId,deletSlotIds);
        }

        baseCacheService.updateTargetApp(appPackageId);
        List<Long> addSlotIds = appPackageSlotDOs.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList());
        deletSlotIds.addAll(addSlotIds);
        baseCacheService.updateLimitSlot(appPackageId,deletSlotIds);

    }
}

/*
 * Reads and writes an advert's targeting packages together with their delivery periods, target
 * apps and limits, which are kept in separate stores. The read path fetches the packages, then
 * loads each kind of child row for all package ids in one call. Each kind is grouped into a map
 * keyed by package id and attached to the packages. The write paths persist the package and its
 * child rows, then publish cache-update messages through BaseCacheService after the writes those
 * messages report.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 定向包实现
 */
@Service
public class AdvertOrientPackageBOImpl implements AdvertOrientPackageBO {

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;

    @Autowired
    private AdvertTargetAppService advertTargetAppService;

    @Autowired
    private AppService appService;

    @Autowired
    private AdvertLimitingService advertLimitingService;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private BaseCacheService baseCacheService;

    
    /**
     * Three batched lookups, one per child kind, replace a query per package. A package with no
     * rows of a kind gets null for that field, not an empty list, because the map lookup misses.
     * With no packages the id list is empty, and the three lookups still run with it.
     */
    @Override
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageService.selectByAdvertId(advertId);
        List<Long> orientPkgIds = new ArrayList<>();
        for(AdvertOrientationPackageDto dto : orientPkgList){
            orientPkgIds.add(dto.getId());
        }

        Map<Long, List<AdvertPlanPeriodDto>> periodMap = buildPlanPeriod(advertId, orientPkgIds);
        Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = buildAdvertTargetApp(advertId, orientPkgIds);
        Map<Long, List<AdvertLimitDto>> advertLimitMap = buildAdvertLimit(advertId, orientPkgIds);

        for(AdvertOrientationPackageDto dto : orientPkgList){
            dto.setPeriods(periodMap.get(dto.getId()));
            dto.setTargetApp(targetAppMap.get(dto.getId()));
            dto.setAdvertLimit(advertLimitMap.get(dto.getId()));
        }
        return orientPkgList;
    }

    /**
     * Groups limit rows into runs of equal orientPkgId and starts a fresh list whenever the id
     * changes; the -1 sentinel makes the first row open a list. Rows of one package must arrive
     * contiguously. For ids 5,5,7 the result is {5:[a,b], 7:[c]}, but for 5,7,5 the second run of
     * 5 replaces the first in the map.
     */
    private Map<Long, List<AdvertLimitDto>> buildAdvertLimit(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
        List<AdvertLimitDto> advertLimitList = advertLimitingService.selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
        Map<Long, List<AdvertLimitDto>> advertLimitMap = new HashMap<>();
        long orientPkgIdTemp = -1;
        List<AdvertLimitDto> list = null;
        for(AdvertLimitDto dto : advertLimitList){
            if(dto.getOrientPkgId() != orientPkgIdTemp){
                orientPkgIdTemp = dto.getOrientPkgId();
                list = new ArrayList<>();
            }
            list.add(dto);
            advertLimitMap.put(dto.getOrientPkgId(), list);
        }
        return advertLimitMap;
    }

    /**
     * Builds per-package lists of app details in two passes. It first collects each package's app
     * ids and their union, loads all apps in one call, then maps each package's ids to details in
     * stored order. If two rows share a package id, the later row's ids replace the earlier ones.
     * An id with no matching AppDO yields a null entry in the list rather than being dropped.
     */
    private Map<Long, List<RspAdvertTargetAppDetail>> buildAdvertTargetApp(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
        List<AdvertTargetAppDO> targetAppList = advertTargetAppService.selectAdvertTargetAppByOrientPkgId(advertId, orientPkgIds);
        Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = new HashMap<>();
        Map<Long, List<Long>> appIdsMap = new HashMap<>();
        // The union across packages means an app shared by several packages is loaded only once.
        Set<Long> appIdsSet = new HashSet<>();
        for(AdvertTargetAppDO targetApp : targetAppList){
            appIdsMap.put(targetApp.getOrientPkgId(), StringTool.getLongListByStr(targetApp.getAppIds()));
            appIdsSet.addAll(StringTool.getLongListByStr(targetApp.getAppIds()));
        }
        List<AppDO> appList = appService.selectListByAppIds(new ArrayList<>(appIdsSet));
        Map<Long,RspAdvertTargetAppDetail> appMap = new HashMap<>(appList.size());
        for(AppDO app : appList){
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            appMap.put(app.getAppId(),detail);
        }
        for(Map.Entry<Long, List<Long>> set : appIdsMap.entrySet()){
            List<Long> appIds = set.getValue();
            List<RspAdvertTargetAppDetail> list = new ArrayList<>();
            for(Long appId : appIds){
                list.add(appMap.get(appId));
            }
            targetAppMap.put(set.getKey(), list);
        }
        return targetAppMap;
    }

    /**
     * Uses the same contiguous-run grouping as buildAdvertLimit, keyed by advertPackageId. An id
     * that reappears after another id starts a new list, which replaces the earlier one in the
     * map.
     */
    private Map<Long, List<AdvertPlanPeriodDto>> buildPlanPeriod(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException{
        List<AdvertPlanPeriodDto> periodList = advertPlanPeriodService.selectByPackageIds(advertId, orientPkgIds);
        Map<Long, List<AdvertPlanPeriodDto>> periodMap = new HashMap<>();
        long index = -1;
        List<AdvertPlanPeriodDto> periodsList = null;
        for(AdvertPlanPeriodDto dto : periodList){
            if(dto.getAdvertPackageId() != index){
                index = dto.getAdvertPackageId();
                periodsList =  new ArrayList<>();
            }
            periodsList.add(dto);
            periodMap.put(dto.getAdvertPackageId(), periodsList);
        }
        return periodMap;
    }

    /**
     * Inserts the package first, because every later step keys on dto.getId() as it stands after
     * that insert. Tags, target apps and limits each send their own cache message only when the
     * dto carries them. Periods are always handed to advertBackendBO, even when the list is null.
     */
    @Override
    public Long addAvertOrientationPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        advertOrientationPackageService.insertAdvertOrientPackage(dto);

        baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId());

        if (StringUtils.isNotBlank(dto.getBannedTagNums())) {
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(),dto.getId());
        }

        advertBackendBO.updateAdvertPutTime(dto.getPeriods(),dto.getAdvertId(),dto.getId());

        if(StringUtils.isNotBlank(dto.getTargetAppIds())){
            AdvertTargetAppDO target = new AdvertTargetAppDO();
            target.setAdvertId(dto.getAdvertId());
            target.setOrientPkgId(dto.getId());
            target.setAppIds(dto.getTargetAppIds());
            advertTargetAppService.insert(target);
            baseCacheService.updateAdvertTargetAppsMsgChannel(dto.getAdvertId(), dto.getId());
        }

        if(CollectionUtils.isNotEmpty(dto.getAdvertLimit())){
            List<AdvertLimitDto> advertLimit = dto.getAdvertLimit();
            // Every limit is stamped with this advert and the new package id, overwriting any
            // owner ids the caller set, before the batch insert.
            for(AdvertLimitDto limit : advertLimit){
                limit.setAdvertId(dto.getAdvertId());
                limit.setOrientPkgId(dto.getId());
            }
            advertLimitingService.batchInsert(advertLimit);
            baseCacheService.updateAdvertLimitingMsgChannel(dto.getAdvertId(),dto.getId());
        }

        return dto.getId();
    }

    /**
     * A default package (isDefault == 1) is stored under package id 0 for tags, target apps and
     * limits, and passes null as the package id for put time. For example, id 42 with isDefault 1
     * writes its target apps under 0. isDefault is unboxed, so it must be non-null. The method
     * returns true whenever no exception is thrown.
     */
    @Override
    public boolean updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        Integer flag = dto.getIsDefault();
        Long orientPkgId = dto.getId();
        if(flag == 1){
            orientPkgId = (long) 0;
        }
        // The stored row is read before the update, so its bannedTagNums still holds the old value
        // for the comparison below.
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(dto.getId());
        advertOrientationPackageService.updateAdvertOrientPackage(dto);
        // Only a non-default package (flag 0) sends the package cache message.
        if(flag == 0){
            baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId());
        }

        // A tag message goes out only when the banned tags changed. If no stored row was found,
        // none is sent.
        if(orientPkg != null && !StringUtils.equals(dto.getBannedTagNums(), orientPkg.getBannedTagNums())){
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(),orientPkgId);
        }

        advertBackendBO.updateAdvertPutTime(dto.getPeriods(),dto.getAdvertId(),dto.getIsDefault() == 1? null: dto.getId());
        // The old binding is read before updateBindApp overwrites it, which gives the before value
        // for the change test.
        AdvertTargetAppDO targetApp = advertTargetAppService.selectAppByAdvertId(dto.getAdvertId(), orientPkgId);
        advertTargetAppService.updateBindApp(dto.getAdvertId(), orientPkgId, dto.getTargetAppIds());
        //修改前目标应用是空 修改后的应用不是空，那么需要修改缓存，非空变化了
        if((targetApp != null && !StringUtils.equals(targetApp.getAppIds(), dto.getTargetAppIds())) ||
                (targetApp == null && StringUtils.isNotBlank(dto.getTargetAppIds()))){
            baseCacheService.updateAdvertTargetAppsMsgChannel(dto.getAdvertId(), orientPkgId);
        }
        // Limits are passed to the service on every update, with no change check and no cache
        // message here.
        advertLimitingService.updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getAdvertLimit());
        return true;
    }
}

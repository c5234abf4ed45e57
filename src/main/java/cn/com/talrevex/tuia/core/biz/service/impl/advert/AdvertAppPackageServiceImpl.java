/*
 * Keeps the links between one advert orientation package and its app packages in sync, and reads
 * those links back in several shapes. update compares the stored links with a requested id list,
 * deletes the removed links by row id, inserts the new ones and reports both changes as text. The
 * read methods load link rows through AdvertAppPackageDao and resolve each referenced package with
 * AppPackageDao.selectByIds, so links whose package cannot be resolved drop out.
 * selectAdvertTargetAppByOrientPkgId merges app ids from packages and from target-app records,
 * then builds one detail per app with tag name and status. The class holds no mutable state of its
 * own; the fields are injected collaborators.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告定向包-媒体包关系服务
 *
 */
@Service
public class AdvertAppPackageServiceImpl extends BaseCacheService implements AdvertAppPackageService {

    @Resource
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Resource
    private AdvertAppPackageDao advertAppPackageDao;

    @Resource
    private AppPackageDao appPackageDao;

    /**
     * Supplies the per-orientation target-app records whose app ids are merged into the detail
     * list.
     */
    @Autowired
    private AdvertTargetAppService advertTargetAppService;

    @Autowired
    private AppService appService;

    @Autowired
    private AppTagService appTagService;

    /**
     * Gives a status per app id; apps it leaves out are reported with status 2.
     */
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    /**
     * Read only to decide whether the orientation package is the default one.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * 更新广告媒体包关联
     *
     * @param advertId
     * @param advertOrientationPackageId
     * @param appPackageIds
     * @return
     */
    @Override
    public UpdateAppPackageResultDto update(Long advertId, Long advertOrientationPackageId, List<Long> appPackageIds) throws TuiaCoreException {
        //1.去除传进来appPackageIds的重复
        appPackageIds = appPackageIds.stream().distinct().collect(Collectors.toList());

        //2.如果定向包不为空，则查询该定向包下的所有媒体包，否则查询该广告下默认的定向包，然后再查出所有媒体包
        if (advertOrientationPackageId == null) {
            // Without an explicit orientation package, the advert's default package is used; if
            // none exists, E0200037 is thrown before anything is written.
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
            if (advertOrientationPackageDto == null) {
                throw new TuiaCoreException(ErrorCode.E0200037);
            }
            advertOrientationPackageId = advertOrientationPackageDto.getId();
        }

        // Keyed by app package id so that removed app package ids can later be turned back into
        // link row ids for deletion.
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageId(advertOrientationPackageId);
        //3.list转map [appPackageId,AdvertAppPackageDO
        Map<Long, AdvertAppPackageDO> map = new HashMap<>();
        advertAppPackageDOList.forEach(advertAppPackageDO -> {
            AdvertAppPackageDO aapdo = map.put(advertAppPackageDO.getAppPackageId(), advertAppPackageDO);
        });

        List<Long> oldAppPackageIds = advertAppPackageDOList.stream()
                .map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());

        // Working copies, because retainAll and removeAll below change them in place while the
        // originals are still needed.
        List<Long> oldAppPackageIdList = new ArrayList<>(oldAppPackageIds);
        List<Long> newAppPackageIdList = new ArrayList<>(appPackageIds);
        UpdateAppPackageResultDto updateAppPackageResultDto = new UpdateAppPackageResultDto();
        // List equality depends on order: stored [1, 2] and requested [2, 1] are unequal and enter
        // the diff, but both ids land in the intersection, so nothing is deleted or inserted and
        // the result stays empty.
        if (!oldAppPackageIdList.equals(newAppPackageIdList)) {
            //4.去交集，去除未改变的媒体包
            List<Long> commonAppPackageIdList = new ArrayList<>(oldAppPackageIdList);
            // Example: old [1, 2, 3] and new [2, 4] give common [2]. Old then becomes [1, 3],
            // which is deleted, and new becomes [4], which is inserted. Link 2 is left untouched.
            commonAppPackageIdList.retainAll(newAppPackageIdList);
            oldAppPackageIdList.removeAll(commonAppPackageIdList);
            newAppPackageIdList.removeAll(commonAppPackageIdList);

            //5.被删除的关系需要记录原来的迭代ID
            if (oldAppPackageIdList.size() > 0) {
                // The delete text is the List.toString form, such as "[1, 3]".
                updateAppPackageResultDto.setDelete(oldAppPackageIdList.toString());
                List<Long> idList = oldAppPackageIdList.stream().map(appPackageId -> {
                    // Always finds an entry, because every remaining old id came from the same
                    // rows that filled the map.
                    return map.get(appPackageId).getId();
                }).collect(Collectors.toList());
                // Deletes by link row id, not by app package id.
                advertAppPackageDao.batchDelete(idList);
            }
            //6.被新增的ID需要增加新的关系记录
            if (newAppPackageIdList.size() > 0) {
                updateAppPackageResultDto.setAdd(newAppPackageIdList.toString());
                // The parameter was reassigned above, so the lambda needs this effectively final
                // copy.
                Long finalAdvertOrientationPackageId = advertOrientationPackageId;
                // New rows carry only advert, orientation package and app package ids; any row id
                // is left to the insert.
                List<AdvertAppPackageDO> newAdvertAppPackageDOList = newAppPackageIdList.stream().map(appPackageId -> {
                    AdvertAppPackageDO advertAppPackageDO = new AdvertAppPackageDO();
                    advertAppPackageDO.setAdvertId(advertId);
                    advertAppPackageDO.setOrientationPackageId(finalAdvertOrientationPackageId);
                    advertAppPackageDO.setAppPackageId(appPackageId);
                    return advertAppPackageDO;
                }).collect(Collectors.toList());
                advertAppPackageDao.batchInsert(newAdvertAppPackageDOList);
            }

        }
        // When the lists were equal, neither add nor delete is set on the returned object.
        return updateAppPackageResultDto;
    }

    @Override
    public List<AdvertAppPackageDto> getAdvertAppPackageByAdvertId(Long advertId) throws TuiaCoreException {
        // Covers every orientation package of the advert, not only the default one.
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertId(advertId);
        // Returning early skips calling selectByIds with an empty id list.
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        //list转map
        Map<Long, AppPackageDO> map = new HashMap<>();
        appPackageDOList.forEach(appPackageDO -> {
            AppPackageDO apdo = map.put(appPackageDO.getId(), appPackageDO);
        });

        // Links whose app package no longer resolves are dropped silently instead of failing.
        List<AdvertAppPackageDto> advertAppPackageDtoList = advertAppPackageDOList.stream().filter(advertAppPackageDO -> map.get(advertAppPackageDO.getAppPackageId()) != null).map(advertAppPackageDO -> {
            AppPackageDO appPackageDO = map.get(advertAppPackageDO.getAppPackageId());
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            advertAppPackageDto.setAppPackageId(advertAppPackageDO.getAppPackageId());
            advertAppPackageDto.setAdvertOrientationPackageId(advertAppPackageDO.getOrientationPackageId());
            advertAppPackageDto.setAdvertId(advertId);
            advertAppPackageDto.setAppPackageDescription(appPackageDO.getDescription());
            advertAppPackageDto.setAppPackageName(appPackageDO.getName());
            // appCount is the size of the list StringTool parses from the package's appIds string.
            advertAppPackageDto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            // Unlike the orientation-package lookup below, this variant also exposes the raw
            // appIds string.
            advertAppPackageDto.setAppIds(appPackageDO.getAppIds());
            return advertAppPackageDto;
        }).collect(Collectors.toList());
        return advertAppPackageDtoList;
    }

    @Override
    public List<AdvertAppPackageDto> getByAdvertOrientationPackageId(Long advertOrientationId) throws TuiaCoreException {
        // Same projection as the advert-based lookup, limited to a single orientation package.
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageId(advertOrientationId);
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        //list转map
        Map<Long, AppPackageDO> map = new HashMap<>();
        appPackageDOList.forEach(appPackageDO -> {
            AppPackageDO apdo = map.put(appPackageDO.getId(), appPackageDO);
        });

        List<AdvertAppPackageDto> advertAppPackageDtoList = advertAppPackageDOList.stream().filter(advertAppPackageDO -> map.get(advertAppPackageDO.getAppPackageId()) != null).map(advertAppPackageDO -> {
            AppPackageDO appPackageDO = map.get(advertAppPackageDO.getAppPackageId());
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            advertAppPackageDto.setAppPackageId(advertAppPackageDO.getAppPackageId());
            advertAppPackageDto.setAdvertOrientationPackageId(advertAppPackageDO.getOrientationPackageId());
            // The caller supplies only an orientation id, so advertId is left null and appIds is
            // not filled.
            advertAppPackageDto.setAdvertId(null);
            advertAppPackageDto.setAppPackageDescription(appPackageDO.getDescription());
            advertAppPackageDto.setAppPackageName(appPackageDO.getName());
            advertAppPackageDto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            return advertAppPackageDto;
        }).collect(Collectors.toList());
        return advertAppPackageDtoList;
    }


    @Override
    public List<Long> getAppIdsByAdvertOrientationPackageId(Long id) throws TuiaCoreException {
        // Only app package ids are needed here, so the DAO returns them directly instead of whole
        // link rows.
        List<Long> appPackageIds = advertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId(id);
        if (appPackageIds.size() == 0) {
            return new ArrayList<>();
        }
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        // Flattens each package's parsed app id list and removes repeats. For example, packages
        // parsing to [1, 2] and [2, 3] yield [1, 2, 3] in first-seen order.
        return appPackageDOList.stream().map(appPackageDO -> {
            return StringTool.getLongListByStr(appPackageDO.getAppIds());
        }).flatMap(List::stream).distinct().collect(Collectors.toList());
    }

    @Override
    public List<AdvertAppPackageDto> listAdvertAppPackageByOrientationIds(List<Long> orientationIds) throws TuiaCoreException {
        // A null or empty input returns an empty list without touching the database.
        if (null == orientationIds || orientationIds.size() == 0) {
            return new ArrayList<>();
        }
        Long start = System.currentTimeMillis();

        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageIds(orientationIds);
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        //list转map
        Map<Long, AppPackageDO> appPackageMap = appPackageDOList.stream().collect(Collectors.toMap(AppPackageDO::getId, Function.identity()));
        //orientationId转map
        Map<Long, List<AdvertAppPackageDO>> orientAppPackageMap = advertAppPackageDOList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));

        List<AdvertAppPackageDto> resultList = new ArrayList<>();
        // The output follows the order of the requested ids. Ids without links produce no entry.
        orientationIds.forEach(orientationId -> {
            List<AdvertAppPackageDO> advertPackagelist = orientAppPackageMap.get(orientationId);
            if (CollectionUtils.isEmpty(advertPackagelist)) {
                return;
            }
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            // advertId is taken from the first link row of the group.
            advertAppPackageDto.setAdvertId(advertPackagelist.get(0).getAdvertId());
            advertAppPackageDto.setAdvertOrientationPackageId(orientationId);
            List<AppPackageDO> packageList = Lists.newArrayList();
            advertPackagelist.forEach(advertAppPackage -> {
                AppPackageDO appPackage = appPackageMap.get(advertAppPackage.getAppPackageId());
                // Packages that could not be resolved or that have blank appIds are left out of
                // the join.
                if (appPackage != null && StringUtils.isNotBlank(appPackage.getAppIds())) {
                    packageList.add(appPackage);
                }
            });
            // An orientation package whose packages all have blank app ids produces no entry.
            if (CollectionUtils.isNotEmpty(packageList)) {
                // The raw strings are joined with commas and repeats are kept: packages "1,2" and
                // "2,3" give "1,2,2,3".
                String appIds = String.join(",", packageList.stream().map(AppPackageDO::getAppIds).collect(Collectors.toList()));
                advertAppPackageDto.setAppIds(appIds);
                resultList.add(advertAppPackageDto);
            }

        });
        return resultList;
    }


    @Override
    public List<RspAdvertTargetAppDetail> selectAdvertTargetAppByOrientPkgId(Long advertId, Long orientPkgId) throws
            TuiaCoreException {
        AdvertOrientationPackageDto dto = advertOrientationPackageService.selectById(orientPkgId);
        // A null or empty result becomes an empty list, so the stream below always has a list to
        // work on.
        List<AdvertAppPackageDO> packages = advertAppPackageDao.getByAdvertOrientationPackageId(orientPkgId);
        if (CollectionUtils.isEmpty(packages)) {
            packages = Lists.newArrayList();
        }
        List<Long> appPackageIds = packages.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        // Unlike the other readers, this one calls selectByIds even when the id list is empty.
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
        if (CollectionUtils.isEmpty(appPackageDOS)) {
            appPackageDOS = Lists.newArrayList();
        }

        // The set merges app ids that repeat across packages and target-app records, so each app
        // is queried and reported once.
        Set<Long> allAppIds = new HashSet<>();
        appPackageDOS.forEach(appDto -> allAppIds.addAll(StringTool.getLongListByStr(appDto.getAppIds())));


        // For the default orientation package (isDefault == 1), target-app records are looked up
        // under orientation id 0 instead of the package's own id.
        List<AdvertTargetAppDO> targetAppList = advertTargetAppService.selectAdvertTargetAppByOrientPkgId(advertId, Lists.newArrayList(dto.getIsDefault() == 1 ? 0L : orientPkgId));

        List<RspAdvertTargetAppDetail> rsps = Lists.newArrayList();
        for (AdvertTargetAppDO targetApp : targetAppList) {
            allAppIds.addAll(StringTool.getLongListByStr(targetApp.getAppIds()));
        }
        // Only apps returned here get a detail row, and the result follows the order of this list.
        List<AppDO> appList = appService.selectListByAppIds(new ArrayList<>(allAppIds));

        // Tags and statuses are fetched in bulk for the whole id set, then looked up per app
        // inside the loop.
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(allAppIds));
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(Lists.newArrayList(allAppIds));
        for (AppDO app : appList) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
            // Apps without a tag entry keep tagName unset; otherwise the industry and flow tag
            // names are combined by StringTool.appendTagName.
            if (appTagDto != null) {
                detail.setTagName(
                        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName())
                );
            }
            // Apps missing from the status map are reported as 2.
            detail.setAppStatus(appStatusMap.getOrDefault(detail.getAppId(), 2));
            rsps.add(detail);
        }
        return rsps;
    }
}

/*
 * Manages the link rows between an advert orientation package and app packages, and joins them
 * with app package records to report names, descriptions and app ids. update compares the app
 * package ids stored for one orientation package with the requested ids, then deletes or inserts
 * only the difference. The read methods load link rows, fetch the referenced app packages in one
 * batch, index them by id and map each link to a DTO. An app package keeps its app ids as a single
 * string, which StringTool.getLongListByStr splits into longs for counting and merging.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppPackageServiceImpl extends BaseCacheService implements AdvertAppPackageService {

    @Resource
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Resource
    private AdvertAppPackageDao advertAppPackageDao;


    @Resource
    private AppPackageDao appPackageDao;


    /**
     * @param advertId                     广告ID
     * @param advertOrientationPackageId   投放定向Id
     * @param appPackageIds                应用包ID集合
     */
    @Override
    public Boolean update(Long advertId, Long advertOrientationPackageId, List<Long> appPackageIds) throws TuiaCoreException {

        // 未指定定向包时取广告的默认定向包
        if(advertOrientationPackageId == null){
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
            // A missing default orientation package ends the call with E0200037 before any DAO
            // write.
            if(advertOrientationPackageDto==null){
                throw new TuiaCoreException(ErrorCode.E0200037);
            }
            advertOrientationPackageId = advertOrientationPackageDto.getId();
        }
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageId(advertOrientationPackageId);
        // Indexes link rows by app package id so that removed package ids can be mapped back to
        // link row ids for deletion. If an app package id appears twice, the later row wins.
        Map<Long, AdvertAppPackageDO> map = new HashMap<>();
        for (AdvertAppPackageDO advertAppPackageDO : advertAppPackageDOList) {
            AdvertAppPackageDO aapdo = map.put(advertAppPackageDO.getAppPackageId(), advertAppPackageDO);
        }

        List<Long> oldAppPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());

        // Copies are taken because retainAll and removeAll change the list in place. This keeps
        // the DAO result and the caller's list intact. appPackageIds must not be null, since the
        // ArrayList constructor would throw.
        List<Long> oldAppPackageIdList = new ArrayList<>(oldAppPackageIds);
        List<Long> newAppPackageIdList = new ArrayList<>(appPackageIds);

        // 两个集合的包是否一致
        if (!oldAppPackageIdList.equals(newAppPackageIdList)) {
            // Diff example: stored [1,2,3] and requested [2,3,4] leave common [2,3]. The link for
            // 1 is deleted and a link for 4 is inserted.
            List<Long> commonAppPackageIdList = new ArrayList<>(oldAppPackageIdList);
            commonAppPackageIdList.retainAll(newAppPackageIdList);
            oldAppPackageIdList.removeAll(commonAppPackageIdList);
            newAppPackageIdList.removeAll(commonAppPackageIdList);

            if (oldAppPackageIdList.size() > 0) {
                // Translates each dropped app package id into the primary key of its link row,
                // which is what batchDelete takes.
                List<Long> idList = oldAppPackageIdList.stream().map(appPackageId -> {
                    return map.get(appPackageId).getId();
                }).collect(Collectors.toList());
                advertAppPackageDao.batchDelete(idList);
            }

            if (newAppPackageIdList.size() > 0) {
                // The parameter may have been reassigned above, so the lambda needs this
                // effectively final copy.
                Long finalAdvertOrientationPackageId = advertOrientationPackageId;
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
        // Always returns true once it gets here. Failures reach the caller only as exceptions.
        return true;
    }

    @Override
    public List<AdvertAppPackageDto> getAdvertAppPackageByAdvertId(Long advertId) throws TuiaCoreException {
        //查询广告appPackage关系
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertId(advertId);
        // Returning early avoids calling selectByIds with an empty id list.
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        //广告关联的appPackageId集合
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());

        //查询包信息
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        Map<Long, AppPackageDO> map = new HashMap<>();
        for (AppPackageDO appPackageDO : appPackageDOList) {
            AppPackageDO apdo = map.put(appPackageDO.getId(), appPackageDO);
        }
        // Builds one DTO per link row, in link row order. Each link's app package must be among
        // the selectByIds results, because its fields are read without a null check.
        return advertAppPackageDOList.stream().map(advertAppPackageDO -> {
            AppPackageDO appPackageDO = map.get(advertAppPackageDO.getAppPackageId());
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            advertAppPackageDto.setAppPackageId(advertAppPackageDO.getAppPackageId());
            advertAppPackageDto.setAdvertOrientationPackageId(advertAppPackageDO.getOrientationPackageId());
            advertAppPackageDto.setAdvertId(advertId);
            advertAppPackageDto.setAppPackageDescription(appPackageDO.getDescription());
            advertAppPackageDto.setAppPackageName(appPackageDO.getName());
            // appCount is the number of ids parsed from the package's app id string.
            advertAppPackageDto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            advertAppPackageDto.setAppIds(appPackageDO.getAppIds());
            return advertAppPackageDto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<AdvertAppPackageDto> getByAdvertOrientationPackageId(Long advertOrientationId) throws TuiaCoreException {
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageId(advertOrientationId);
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        //广告关联的appPackageId集合
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());

        //查询包信息
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        Map<Long, AppPackageDO> map = new HashMap<>();
        for (AppPackageDO appPackageDO : appPackageDOList) {
            AppPackageDO apdo = map.put(appPackageDO.getId(), appPackageDO);
        }
        return advertAppPackageDOList.stream().map(advertAppPackageDO -> {
            AppPackageDO appPackageDO = map.get(advertAppPackageDO.getAppPackageId());
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            advertAppPackageDto.setAppPackageId(advertAppPackageDO.getAppPackageId());
            advertAppPackageDto.setAdvertOrientationPackageId(advertAppPackageDO.getOrientationPackageId());
            // Unlike the lookup by advert, advertId is left null and appIds is not set. Only the
            // count of app ids is filled in.
            advertAppPackageDto.setAdvertId(null);
            advertAppPackageDto.setAppPackageDescription(appPackageDO.getDescription());
            advertAppPackageDto.setAppPackageName(appPackageDO.getName());
            advertAppPackageDto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            return advertAppPackageDto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<Long> getAppIdsByAdvertOrientationPackageId(Long id) throws TuiaCoreException {
        List<Long> appPackageIds = advertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId(id);
        // Returning early skips the package query when no package is linked.
        if (appPackageIds.size() == 0) {
            return new ArrayList<>();
        }
        //查询包信息
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        return appPackageDOList.stream().map(appPackageDO -> {
            return StringTool.getLongListByStr(appPackageDO.getAppIds());
        }).flatMap(Collection::stream).distinct().collect(Collectors.toList());
    }

    @Override
    public List<AdvertAppPackageDto> listAdvertAppPackageByOrientationIds(List<Long> orientationIds) throws TuiaCoreException {
        // A null or empty input returns an empty list without any query.
        if(null == orientationIds || orientationIds.size() == 0){
            return new ArrayList<>();
        }
        //查询广告appPackage关系
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageIds(orientationIds);
        if (advertAppPackageDOList.size() == 0) {
            return new ArrayList<>();
        }
        //广告关联的appPackageId集合
        List<Long> appPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());

        //查询包信息
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
        Map<Long, AppPackageDO> appPackageMap = new HashMap<>();
        for (AppPackageDO appPackageDO : appPackageDOList) {
            AppPackageDO apdo = appPackageMap.put(appPackageDO.getId(), appPackageDO);
        }

        List<AdvertAppPackageDto> resultList = new ArrayList<>();
        // Results follow the order of orientationIds, and a repeated orientation id gives a
        // repeated entry. Orientations with no links, or whose linked packages all have empty app
        // id strings, are left out.
        orientationIds.forEach(orientationId -> {
            List<AdvertAppPackageDO> advertPackagelist = advertAppPackageDOList.stream()
                    .filter(item -> item.getOrientationPackageId().equals(orientationId))
                    .collect(Collectors.toList());
            if(CollectionUtils.isEmpty(advertPackagelist)){
                return;
            }
            AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
            // advertId is taken from the first link row of this orientation.
            advertAppPackageDto.setAdvertId(advertPackagelist.get(0).getAdvertId());
            advertAppPackageDto.setAdvertOrientationPackageId(orientationId);
            List<AppPackageDO> packageList = appPackageDOList.stream()
                    .filter(item -> StringUtils.isNotEmpty(item.getAppIds()) && advertPackagelist.stream().anyMatch(m -> m.getAppPackageId().equals(item.getId())))
                    .collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(packageList)){
                // Joins the app id strings of the matching packages with commas, for example "1,2"
                // and "3" give "1,2,3". Ids shared between packages are not removed.
                String appIds = String.join(",", packageList.stream().map(AppPackageDO::getAppIds).collect(Collectors.toList()));
                advertAppPackageDto.setAppIds(appIds);
                resultList.add(advertAppPackageDto);
            }

        });

        return resultList;

    }
}

/*
 * Serves statistics for the focus apps of an orientation package, and keeps each app's configured
 * target conversion cost. The two query methods first rewrite the request.
 * defaultOrientationIdHandle may replace the package id with 0. setQueryAppIdsAndGetAppConvertCost
 * then narrows or widens the app filter using the configured cost rows. Only after that does the
 * statistics DAO run. The paged query joins its data rows with app names, tags and statuses from
 * three lookups keyed by that page's app ids. The other methods translate DTOs to DO objects, or
 * back, around calls to the conversion cost DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.nezha.engine.api.enums.ChargeTypeEnum;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.FocusAppDataEntityDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteOrientationFocusAppDataService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.OrientationFocusAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.OrientationFocusAppDataDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.tuia.advert.enums.PackageTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 包划分下重点媒体效果
 */
@RestController
public class RemoteOrientationFocusAppDataServiceImpl implements RemoteOrientationFocusAppDataService {
    
    @Autowired
    private OrientationFocusAppDataDAO orientationFocusAppDataDAO;
    
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    
    @Autowired
    private AppDAO appDAO;
    
    @Autowired
    private AppTagService appTagService;
    
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;
    
    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;
    
    @Override
    public FocusAppDataEntityDto queryFocusAppSummaryData(FocusAppDataReqDto reqDto) {
        // The id is captured before defaultOrientationIdHandle can overwrite the request's id with
        // 0. The cost lookup on the next line uses this captured original id, while the statistics
        // DAO sees the rewritten request.
        Long orientationId = reqDto.getOrientationId();
        this.defaultOrientationIdHandle(reqDto, orientationId);
        this.setQueryAppIdsAndGetAppConvertCost(reqDto, orientationId);
        
        // The summary is read with the same rewritten orientation id and app filters that the
        // paged query uses, so totals and pages agree.
        OrientationFocusAppDataDO summaryData = orientationFocusAppDataDAO.selectSummaryData(reqDto);
        
        FocusAppDataEntityDto focusAppData = new FocusAppDataEntityDto();
        focusAppData.setConsumeTotal(summaryData.getConsumeTotal());
        // Click price is consume total over effective clicks. CTR is effective clicks over
        // exposures, CVR is effective PV over effective clicks, and actual CPA is consume total
        // over effective PV, all computed by FinanceUtils.
        focusAppData.setClickPrice(FinanceUtils.divideLong(summaryData.getConsumeTotal(), summaryData.getEffectClick()));
        focusAppData.setCtr(FinanceUtils.divide(summaryData.getEffectClick(), summaryData.getExposureCount()).toString());
        focusAppData.setCvr(FinanceUtils.divide(summaryData.getEffectPv(), summaryData.getEffectClick()).toString());
        focusAppData.setActualCpaPrice(FinanceUtils.divideLong(summaryData.getConsumeTotal(), summaryData.getEffectPv()));
        return focusAppData;
    }
    
    @Override
    public PageDto<FocusAppDataEntityDto> pageQueryFocusAppData(FocusAppDataReqDto reqDto) {
        Long orientationId = reqDto.getOrientationId();
        this.defaultOrientationIdHandle(reqDto, orientationId);
        Map<Long, Long> appConvertCost = this.setQueryAppIdsAndGetAppConvertCost(reqDto, orientationId);
        
        // A null or zero count returns an empty page before any offset is computed or rows are
        // fetched.
        Integer totalCount = orientationFocusAppDataDAO.countFocusAppData(reqDto);
        if (totalCount == null || totalCount == 0) {
            return PageDto.emptyPage();
        }
        // Pages are 1-based, so page 3 with page size 20 gives a row offset of (3 - 1) * 20 = 40.
        reqDto.setRowStart((reqDto.getCurrentPage() - 1) * reqDto.getPageSize());
        
        List<OrientationFocusAppDataDO> orientationFocusAppDataList = orientationFocusAppDataDAO.pageQueryFocusAppData(reqDto);
        if (CollectionUtils.isEmpty(orientationFocusAppDataList)) {
            return PageDto.emptyPage();
        }
        
        // Only the app ids on this page are collected, so the app, tag and status lookups below
        // are bounded by the page size.
        List<Long> appIds = orientationFocusAppDataList.stream().map(OrientationFocusAppDataDO::getAppId).collect(Collectors.toList());
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        // If none of the page's apps has an app record, the whole page comes back empty even
        // though data rows were found.
        if (CollectionUtils.isEmpty(appList)) {
            return PageDto.emptyPage();
        }
        
        // Null entries are dropped, and for a repeated app id the later record wins.
        Map<Long, AppDO> appMap = appList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppDO::getAppId, Function.identity(), (oldVal, newVal) -> newVal));
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);
        
        List<FocusAppDataEntityDto> resultList = Lists.newArrayList();
        for (OrientationFocusAppDataDO focusAppData : orientationFocusAppDataList) {
            FocusAppDataEntityDto focusAppDataEntityDto = new FocusAppDataEntityDto();
            focusAppDataEntityDto.setAppId(focusAppData.getAppId());
            focusAppDataEntityDto.setConsumeTotal(focusAppData.getConsumeTotal());
            focusAppDataEntityDto.setCtr(FinanceUtils.divide(focusAppData.getEffectClick(), focusAppData.getExposureCount()).toString());
            focusAppDataEntityDto.setCvr(FinanceUtils.divide(focusAppData.getEffectPv(), focusAppData.getEffectClick()).toString());
            focusAppDataEntityDto.setActualCpaPrice(FinanceUtils.divideLong(focusAppData.getConsumeTotal(), focusAppData.getEffectPv()));
            // The target CPA comes from the configured cost map and is null for apps with no
            // configured cost.
            focusAppDataEntityDto.setTargetCpaPrice(appConvertCost.get(focusAppData.getAppId()));
            focusAppDataEntityDto.setClickPrice(FinanceUtils.divideLong(focusAppData.getConsumeTotal(), focusAppData.getEffectClick()));
            
            AppDO appDO = appMap.get(focusAppData.getAppId());
            if (appDO != null) {
                focusAppDataEntityDto.setAppName(appDO.getAppName());
            }
            
            AppTagDto appTag = appTagMap.get(focusAppData.getAppId());
            if (appTag != null) {
                focusAppDataEntityDto.setAppTags(StringTool.appendTagName(appTag.getIndustryTagName(), appTag.getFlowTagName()));
            }
            // An app missing from the status map gets status 2.
            focusAppDataEntityDto.setAppStatus(appStatusMap.getOrDefault(focusAppData.getAppId(), 2));
            
            resultList.add(focusAppDataEntityDto);
        }
        
        return new PageDto<>(totalCount, resultList, reqDto.getPageSize());
    }
    
    //若是默认定向包，则将orientationId置0
    private void defaultOrientationIdHandle(FocusAppDataReqDto reqDto, Long orientationId) {
        // Only the request object is changed here; the caller's local orientationId keeps the real
        // package id.
        AdvertOrientationPackageDto orientationPackage = advertOrientationPackageDAO.selectById(orientationId);
        if (orientationPackage.getIsDefault() == 1) {
            reqDto.setOrientationId(0L);
        }
    }
    
    //设置包划分下重点媒体
    private Map<Long, Long> setQueryAppIdsAndGetAppConvertCost(FocusAppDataReqDto reqDto, Long orientationId) {
        //查询包划分下的重点媒体转化成本
        OrientationFocusAppConvertCostDO query = new OrientationFocusAppConvertCostDO(
                orientationId, reqDto.getSubtype(), PackageTypeEnum.DIRECT_TYPE.getCode(),
                ChargeTypeEnum.CPA.getValue(), PutTargetTypeEnum.default_type.getPutTargetType(), 0);
        // The filter combines the original package id and the request subtype with a fixed direct
        // package type, CPA charge type, default put target and app source 0. These are the same
        // fixed values that selectOrientationFocusAppConvertCost uses.
        List<OrientationFocusAppConvertCostDO> appConvertCostList = orientationFocusAppConvertCostDAO.selectByOrientationIdAndSubtype(query);
        // Rows without a convert cost are dropped, and a repeated app id keeps the later cost. The
        // map's keys therefore make up the set of apps that have a configured cost.
        Map<Long, Long> appConvertCost = appConvertCostList.stream()
                .filter(temp -> temp != null && temp.getConvertCost() != null)
                .collect(Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId, OrientationFocusAppConvertCostDO::getConvertCost, (oldVal, newVal) -> newVal));
        List<Long> existAppIds = Lists.newArrayList(appConvertCost.keySet());
        
        //重点设置媒体查询
        if (Optional.ofNullable(reqDto.getConvertCostAppStatus()).orElse(0) == 1) {
            List<Long> intersectionAppIds = intersectionAppIds(reqDto.getAppIds(), existAppIds);
            if (CollectionUtils.isEmpty(intersectionAppIds)) {
                // An empty result becomes [-1] so that the app filter stays non-empty. For
                // example, requested [1,2] with configured [3] intersects to [], which then
                // becomes [-1].
                intersectionAppIds = Lists.newArrayList(-1L);
            }
            reqDto.setAppIds(intersectionAppIds);
        } else if (Optional.ofNullable(reqDto.getConvertCostAppStatus()).orElse(0) == 2) {
            if (CollectionUtils.isEmpty(reqDto.getAppIds())) {
                // With no requested apps, the configured ids are passed as exclusions instead of
                // narrowing an app list.
                reqDto.setExcludeAppIds(existAppIds);
            } else {
                // This removes in place from the request's own list, so that list must be mutable.
                // Requested [1,2,3] with configured [2] leaves [1,3]; requested [2] leaves [],
                // which becomes [-1].
                reqDto.getAppIds().removeAll(existAppIds);
                if (CollectionUtils.isEmpty(reqDto.getAppIds())) {
                    reqDto.setAppIds(Lists.newArrayList(-1L));
                }
            }
        }
        return appConvertCost;
    }
    
    /**
     * An empty request returns the configured apps, so an empty request with configured [3]
     * yields [3]; requested [1,2] with no configured apps yields []. Otherwise the result is the
     * common ids, so [1,2] and [2,3] give [2].
     */
    private List<Long> intersectionAppIds(List<Long> reqAppIds, List<Long> existAppIds) {
        if (CollectionUtils.isEmpty(reqAppIds)) {
            return existAppIds;
        }
        
        if (CollectionUtils.isEmpty(existAppIds)) {
            return Lists.newArrayList();
        }
        
        // Commons-collections builds the intersection as an ArrayList, so the cast holds. An id
        // repeated on both sides appears as often as its smaller count.
        return (List<Long>) CollectionUtils.intersection(reqAppIds, existAppIds);
    }
    
    
    @Override
    public Integer batchInsertFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        // Every DTO passed in is changed to app source 0 before translation, which is the same
        // source value the cost queries filter on.
        list.stream().forEach(dto -> dto.setAppSource(0));
        return orientationFocusAppConvertCostDAO.batchInsert(BeanTranslateUtil.translateListObject(list, OrientationFocusAppConvertCostDO.class));
    }
    
    
    @Override
    public Integer batchUpdateFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        int count = 0;
        for (OrientationFocusAppConvertCostDto focusAppConvertCost : list) {
            // Each row is updated by its id, and only its convert cost changes. The returned count
            // is the sum of the rows affected by each call.
            Integer updateNum = orientationFocusAppConvertCostDAO.updateAppConvertCost(focusAppConvertCost.getId(), focusAppConvertCost.getConvertCost());
            count = count + updateNum;
        }
        return count;
    }
    
    @Override
    public List<OrientationFocusAppConvertCostDto> selectOrientationFocusAppConvertCost(Long orientationId, Integer subtype) {
        // A null package id or subtype returns an empty list without querying.
        if (orientationId == null || subtype == null) {
            return Collections.emptyList();
        }
        
        OrientationFocusAppConvertCostDO query = new OrientationFocusAppConvertCostDO(
                orientationId, subtype, PackageTypeEnum.DIRECT_TYPE.getCode(),
                ChargeTypeEnum.CPA.getValue(), PutTargetTypeEnum.default_type.getPutTargetType(), 0);
        List<OrientationFocusAppConvertCostDO> resultList = orientationFocusAppConvertCostDAO.selectByOrientationIdAndSubtype(query);
        return BeanTranslateUtil.translateListObject(resultList, OrientationFocusAppConvertCostDto.class);
    }
    
    @Override
    public List<OrientationFocusAppConvertCostDto> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDto query) {
        // The DTO is translated to QueryOrientationFocusAppConvert and run through the DAO's
        // selectByOrientationIdList. The resulting rows are translated back to DTOs.
        return BeanTranslateUtil.translateListObject(orientationFocusAppConvertCostDAO.selectByOrientationIdList(BeanTranslateUtil.translateObject(query, QueryOrientationFocusAppConvert.class)), OrientationFocusAppConvertCostDto.class);
    }
    
    @Override
    public Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDto query) {
        return orientationFocusAppConvertCostDAO.deleteAdvertOrientPkgDisAppFee(BeanTranslateUtil.translateObject(query,OrientationFocusAppConvertCostDO.class));
    }
    
    @Override
    public Integer batchReplace(List<OrientationFocusAppConvertCostDto> list) {
        // Unlike batchInsertFocusAppConvertCost, the app source is taken from the DTOs as given.
        return orientationFocusAppConvertCostDAO.batchReplace(BeanTranslateUtil.translateListObject(list, OrientationFocusAppConvertCostDO.class));
    }
    
    @Override
    public Integer deleteById(List<Long> ids) {
        // A null or empty id list returns 0 without a DAO call.
        if(CollectionUtils.isEmpty(ids)){
            return 0;
        }
        return orientationFocusAppConvertCostDAO.deleteById(ids);
    }
    
    @Override
    public Integer deleteByAdvertId(Long advertId, Long orientPkgId) {
        return orientationFocusAppConvertCostDAO.deleteByAdvertIdAndOrientPkgId(advertId, orientPkgId);
    }
    
    @Override
    public Integer updateOrientPkgDisAppCostStableSwitch(OrientationFocusAppConvertCostDto query) {
        return orientationFocusAppConvertCostDAO.updateOrientPkgDisAppCostStableSwitch(
                BeanTranslateUtil.translateObject(query, OrientationFocusAppConvertCostDO.class));
    }
}

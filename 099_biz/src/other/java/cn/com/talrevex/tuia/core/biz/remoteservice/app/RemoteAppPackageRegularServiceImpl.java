/*
 * Serves remote calls about app packages, each of which stores its member app ids in one string
 * field. Most methods parse that string with StringTool.getLongListByStr and pass the ids to
 * AppPackageService.getSimpleAppDtos, which returns a map read here by the keys
 * "appSimpleInfoDtoList" and "unableCount" and cast to the expected types. The view and
 * recalculation methods sort apps by yesterday's launch count, highest first, and keep at most 999
 * of them. The sync method compares a package's stored ids with a new list and calls the service's
 * deleteApps and addApps only for the difference.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageRegularService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppPackageRegularServiceImpl extends RemoteBaseService implements RemoteAppPackageRegularService {
    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    AppTagService appTagService;

    @Autowired
    AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Builds the detail view of one package, or returns null when no package has that id. Each
     * listed app gets an estimated click count and a tag name, and the list is then ordered by
     * yesterday's launches. When the stored id string is empty, both counts are set to zero and
     * the app list stays as the bean translation left it.
     */
    @Override
    public RspAppPackDto regular(Long appPackageId) {
        AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
        if (appPackageDO == null) {
            return null;
        }
        RspAppPackDto dto = (RspAppPackDto) BeanTranslateUtil.translateObject(appPackageDO, RspAppPackDto.class);
        String appIdsStr = appPackageDO.getAppIds();
        if (StringUtils.isNotEmpty(appIdsStr)) {
            List<Long> appIds = StringTool.getLongListByStr(appIdsStr);
            Map<String, Object> resultMap = appPackageService.getSimpleAppDtos(appIds);

            dto.setAppCount(appIds.size());
            // The cast assumes the service put an Integer under "unableCount"; if the key is
            // absent, null is stored.
            dto.setUnableCount((Integer) resultMap.get("unableCount"));

            // 重新计算 预估点击数
            List<RspAppSimpleInfoDto> appSimpleInfoDtoList = (List<RspAppSimpleInfoDto>) resultMap.get("appSimpleInfoDtoList");
            Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
            // 预估计算放在App业务支持
            Map<Long, Double> estimateCountMap = appPackageService.getEstimateCount(appIds);
            if (CollectionUtils.isNotEmpty(appSimpleInfoDtoList)) {
                appSimpleInfoDtoList.forEach(bo -> {
                    Double estimate = estimateCountMap.get(bo.getAppId());
                    // Estimates are truncated toward zero, not rounded, so 12.9 becomes 12. Apps
                    // missing from estimateCountMap get 0.
                    bo.setEstimate(estimate == null ? 0 : BigDecimal.valueOf(estimate).intValue());
                    // 打tag
                    AppTagDto appTagDto = appTagMap.get(bo.getAppId());
                    if (appTagDto != null) {
                        // Apps with an AppTagDto get a tag name joined from the industry and flow
                        // tag names; apps without one keep the tag name they came with.
                        bo.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
                    }
                });
                // A null launch count sorts as 0, and reversed() puts the largest first, so
                // launches 5, null and 20 come out as 20, 5, null. skip(0) drops nothing and
                // limit(999) caps the list.
                appSimpleInfoDtoList = appSimpleInfoDtoList.stream().sorted(Comparator.comparing((RspAppSimpleInfoDto bo) -> bo.getYesterLaunch() == null ? 0L : bo.getYesterLaunch().longValue()).reversed())
                        .skip(0).limit(999).collect(Collectors.toList());
            }

            dto.setAppList(appSimpleInfoDtoList);
            return dto;
        }
        // A package with no stored ids reports zero apps and zero unable apps.
        dto.setAppCount(0);
        dto.setUnableCount(0);
        return dto;
    }

    /**
     * 获取所有应用昨天的消耗情况
     *
     * @param appIds
     * @return
     */
    private Map<Long, GetAppDataRsp> getAppYesterConsumeData(List<Long> appIds) {
        if (CollectionUtils.isEmpty(appIds)) {
            return Maps.newHashMap();
        }
        // Yesterday is measured from the current server time, moved back one day and cut to the
        // day.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        getAppDataReq.setAppIds(appIds);
        getAppDataReq.setStartDate(yesterDayStr);
        getAppDataReq.setEndDate(yesterDayStr);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        // A null result from the DAO is treated as no rows.
        getAppDataRsps = Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
        // Collectors.toMap throws IllegalStateException if two rows share an appId.
        return getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, rsp -> rsp));
    }

    /**
     * Builds one RspAppSimpleInfoDto from lookups prepared beforehand. Either stats map may be
     * null, and the fields it would fill are then left unset. An appId with no AppDO gets the
     * placeholder name and account "不存在" and source 2.
     */
    private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId, Map<Long, AppDO> appDOMap,
                                                                Map<Long, GetAppDataRsp> getAppDataRspMap, Map<Long, Integer> appStatusMap) {
        RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
        AppDO appDO = appDOMap.get(appId);
        dto.setAppId(appId);
        if (appDO == null) {
            dto.setAppName("不存在");
            dto.setAppAccount("不存在");
            dto.setAppSource(2);
        } else {
            dto.setAppName(appDO.getAppName());
            dto.setAppAccount(appDO.getDeveloperAccount());
            dto.setAppSource(appDO.getAppSource());
            dto.setTagName(appDO.getBannedTags());
        }
        if (appStatusMap != null) {
            // Apps absent from a non-null status map get status 2.
            dto.setAppStatus(appStatusMap.getOrDefault(appId, 2));
        }
        if (getAppDataRspMap != null) {
            GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(dto.getAppId());
            if (getAppDataRsp != null) {
                dto.setYesterLaunch(getAppDataRsp.getLaunchCount());
                // Yesterday's CVR is effectPv divided by jsEffectClickCount, both taken from the
                // same fee row.
                dto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
        }
        return dto;
    }

    /**
     * 构建app索引，appId ->appDO
     *
     * @param appDOList
     * @return
     */
    private Map<Long, AppDO> createAppDOIndex(List<AppDO> appDOList) {
        // The map is pre-sized to the list. When two AppDOs share an appId, the later one replaces
        // the earlier, and the replaced value returned by put is discarded.
        Map<Long, AppDO> appDOMap = new HashMap<>(appDOList.size());
        appDOList.forEach(appDO -> {
            AppDO ado = appDOMap.put(appDO.getAppId(), appDO);
        });
        return appDOMap;
    }

    /**
     * Delegates the rule-based app selection to calculateAppIds, then applies the same ordering
     * and 999 cap as regular. A null or empty result is returned unchanged.
     */
    @Override
    public List<RspAppSimpleInfoDto> reCalculate(AppPackageRegularDto appPackageRegularDto) {
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = appPackageService.calculateAppIds(appPackageRegularDto);
        // 排序
        if (CollectionUtils.isNotEmpty(rspAppSimpleInfoDtos)) {
            rspAppSimpleInfoDtos = rspAppSimpleInfoDtos.stream().sorted(
                    Comparator.comparing((RspAppSimpleInfoDto dto) -> dto.getYesterLaunch() == null ? 0L : dto.getYesterLaunch().longValue()).reversed()).skip(0).limit(999).collect(Collectors.toList());
        }
        return rspAppSimpleInfoDtos;
    }

    /**
     * Makes the package's stored app set equal to appIds by deleting and adding only the ids that
     * differ. Returns false for a null package id, an empty list, or any exception raised during
     * the update.
     */
    @Override
    public Boolean synchronzieRelateAdvert(Long appPackageId, List<String> appIds) {
        if (appPackageId == null || CollectionUtils.isEmpty(appIds)) {
            return false;
        }
        AppPackageDO tempAppPackageDO = appPackageDao.selectById(appPackageId);
        String oldIdsStr = tempAppPackageDO.getAppIds();

        if (CollectionUtils.isNotEmpty(appIds)) {
            try {
                // Each string is parsed as a Long; a non-numeric entry throws
                // NumberFormatException, which is caught below and turned into false.
                List<Long> newAppIds = appIds.stream().map(Long::new).collect(Collectors.toList());
                // A package with no stored ids just has every new id added.
                if (StringUtils.isEmpty(oldIdsStr)) {
                    // 不存在，重新添加
                    appPackageService.addApps(appPackageId, newAppIds);
                    return true;
                }
                // 都不为空时，判断是否一样
                List<Long> oldIds = StringTool.getLongListByStr(oldIdsStr);
                // The copy lets retainAll reduce tempOldIds to the intersection while oldIds keeps
                // the full old list.
                List<Long> tempOldIds = new ArrayList<>(oldIds);
                List<Long> newIds = newAppIds;
                tempOldIds.retainAll(newIds);
                // 新旧完全相同时无需变更
                if (CollectionUtils.isNotEmpty(tempOldIds) && tempOldIds.containsAll(oldIds) && tempOldIds.containsAll(newIds)) {
                } else {
                    // 存在交集，部分添加；不存在交集，全部删除后重新添加
                    if (CollectionUtils.isNotEmpty(tempOldIds)) {
                        // With old [1,2,3] and new [2,3,4], the intersection is [2,3], so 1 is
                        // deleted and 4 is added.
                        oldIds.removeAll(tempOldIds);
                        // newIds is the same list object as newAppIds, so this also shrinks
                        // newAppIds.
                        newIds.removeAll(tempOldIds);
                        appPackageService.deleteApps(appPackageId, oldIds);
                        appPackageService.addApps(appPackageId, newIds);
                    } else {
                        // With no shared ids, all old ids are removed and all new ones are added;
                        // old [1] and new [5] delete 1 and add 5.
                        appPackageService.deleteApps(appPackageId, StringTool.getLongListByStr(oldIdsStr));
                        appPackageService.addApps(appPackageId, newAppIds);
                    }
                }
            } catch (Exception e) {
                logger.error("synchronzieRelateAdvert Exception:{}", e);
                return false;
            }
        }
        return true;
    }

    /**
     * Lists a package's apps for one advert, tagging each app and marking whether that advert has
     * limiting records for it. Returns an empty list when either the package or the orientation
     * package is missing, when no ids are stored, or when any exception is thrown.
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByPackageId(Long advertId, Long appPackageId, Long orientPackageId) {
        try {
            AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPackageId);

            if (appPackageDO == null || advertOrientationPackageDto == null) {
                return Collections.emptyList();
            }
            List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
            if (CollectionUtils.isEmpty(appIds)) {
                return Collections.emptyList();
            }
            List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = (List<RspAppSimpleInfoDto>)
                    appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
            if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
                return Collections.emptyList();
            }
            // For a default orientation package, limits are looked up with orientation id 0
            // instead of the given id.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                orientPackageId = 0L;
            }
            List<RspAvertLimitingDto> rspAvertLimitingDtos = advertLimitingDAO.getAdvertLimitingByAppId(advertId, appIds, orientPackageId);
            Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
            // Grouping by appId lets each app check its limits with one map lookup. An app counts
            // as limited if it has at least one record.
            Map<Long, List<RspAvertLimitingDto>> rspAvertLimitingDtoMap = rspAvertLimitingDtos.stream().collect(Collectors.groupingBy(RspAvertLimitingDto::getAppId));

            rspAppSimpleInfoDtos.stream().forEach(dto -> {
                AppTagDto appTagDto = appTagMap.get(dto.getAppId());
                if (appTagDto != null) {
                    dto.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
                }
                if (CollectionUtils.isNotEmpty(rspAvertLimitingDtoMap.get(dto.getAppId()))) {
                    dto.setIsLimited(1);
                } else {
                    dto.setIsLimited(0);
                }
            });
            return rspAppSimpleInfoDtos;
        } catch (Exception e) {
            logger.error("getAppsByPackageId exception:{}", e);
            return Collections.emptyList();
        }
    }

    /**
     * Gathers app ids from every found package and removes duplicates, keeping first-seen order:
     * packages holding [1,2] and [2,3] yield [1,2,3]. Unlike regular, this applies no sorting or
     * cap.
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByPackageIds(List<Long> appPackageIds) {
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
        if (CollectionUtils.isEmpty(appPackageDOS)) {
            return Collections.emptyList();
        }
        List<Long> appIds = new ArrayList<>();
        appPackageDOS.stream().forEach(bo -> appIds.addAll(StringTool.getLongListByStr(bo.getAppIds())));
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        List<Long> newAppIds = appIds.stream().distinct().collect(Collectors.toList());
        return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(newAppIds).get("appSimpleInfoDtoList");
    }

    /**
     * An empty id list returns an empty list without calling the service.
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIds) {
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
    }
}

/*
 * Builds app lists for app packages used in advert targeting. A package row from AppPackageDao
 * stores its app ids as a string that StringTool turns into a Long list.
 * AppPackageService.getSimpleAppDtos then turns those ids into RspAppSimpleInfoDto rows, returned
 * under the map key "appSimpleInfoDtoList". The public methods enrich these rows in place with tag
 * names from AppTagService, estimate counts, trade data or limit flags, and some sort them by
 * yesterday's launch count with a cap of 999 rows. synchronzieRelateAdvert compares a new id list
 * with the stored one and applies the difference through deleteApps and addApps.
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
import cn.com.talrevex.tuia.core.biz.entity.AppPackageRegular;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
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

/**
 * 应用包定向计算服务
 *
 */
@RestController
public class RemoteAppPackageRegularServiceImpl extends RemoteBaseService implements RemoteAppPackageRegularService {

    /**
     * 以应用维度进行汇总
     */
    private static final Integer GROUP_BY_APP = 0;

    /**
     * 以应用-分行业维度进行汇总
     */
    private static final Integer GROUP_BY_APP_TRADE = 1;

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
     * 获取应用包相关信息（包含剔除）
     *
     * @param appPackageId
     * @return
     */
    @Override
    public RspAppPackDto regular(Long appPackageId) {
        // A package id with no row returns null rather than an empty dto, so callers must check
        // for null.
        AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
        if (appPackageDO == null) {
            return null;
        }
        RspAppPackDto dto = BeanTranslateUtil.translateObject(appPackageDO, RspAppPackDto.class);
        //获取待投广告行业信息
        String advertTrade = "";
        // appRegular holds the package rule as JSON. fastjson returns null for null or empty text,
        // in which case advertTrade stays empty and the trade-specific lookups below are skipped.
        AppPackageRegular parse = JSONObject.parseObject(dto.getAppRegular(), AppPackageRegular.class);
        if (parse != null) {
            advertTrade = parse.getAdvertTrade();
        }
        String appIdsStr = appPackageDO.getAppIds();
        // A package with no ids skips all lookups and reports zero counts, and appList is not set
        // in that branch.
        if (StringUtils.isNotEmpty(appIdsStr)) {
            List<Long> appIds = StringTool.getLongListByStr(appIdsStr);
            Map<String, Object> resultMap = appPackageService.getSimpleAppDtos(appIds);
            // appCount counts the parsed ids, duplicates included. unableCount is read from the
            // service result under that key and cast to Integer.
            dto.setAppCount(appIds.size());
            dto.setUnableCount((Integer) resultMap.get("unableCount"));
            List<RspAppSimpleInfoDto> appSimpleInfoDtoList = (List<RspAppSimpleInfoDto>) resultMap.get("appSimpleInfoDtoList");
            //获取应用标签(多组织)
            Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
            // The same estimate method is called here with an empty trade and again below with
            // advertTrade, giving a general map and a trade-specific map.
            Map<Long, Double> estimateCountMap = appPackageService.getEstimateCount(appIds, "");
            Map<Long, Double> appTradeeEstimateCountMap = Maps.newHashMap();
            Map<Long, RspAppSimpleInfoDto> appTradeDataMap = Maps.newHashMap();
            //如果广告和应用行业一致，显示应用促转化的预计剩余广告数
            if (StringUtils.isNotEmpty(advertTrade)) {
                appTradeeEstimateCountMap = appPackageService.getEstimateCount(appIds, advertTrade);
                appTradeDataMap = appPackageService.selectAppTradeData(appIds, advertTrade);
            }
            if (CollectionUtils.isNotEmpty(appSimpleInfoDtoList)) {
                // The lambda needs effectively final references, and the two maps above may be
                // reassigned inside the if block.
                Map<Long, RspAppSimpleInfoDto> finalAppTradeDataMap = appTradeDataMap;
                Map<Long, Double> finalAppTradeeEstimateCountMap = appTradeeEstimateCountMap;
                appSimpleInfoDtoList.forEach(bo -> {
                    Long appId = bo.getAppId();
                    //应用行业的数据进行覆盖
                    RspAppSimpleInfoDto infoDto = finalAppTradeDataMap.get(appId);
                    // Only the two trade fields are overwritten, and only for apps that the trade
                    // lookup returned.
                    if (infoDto != null) {
                        bo.setYesterdayAppTradeCVR(infoDto.getYesterdayAppTradeCVR());
                        bo.setYesterAppTradeLaunch(infoDto.getYesterAppTradeLaunch());
                    }
                    //获取预计剩余广告数
                    Double estimate = estimateCountMap.get(bo.getAppId());
                    Double appTradeEstimate = finalAppTradeeEstimateCountMap.get(bo.getAppId());
                    // Estimates arrive as Double and intValue truncates toward zero, so 12.9
                    // becomes 12. An app with no map entry gets 0.
                    bo.setEstimate(estimate == null ? 0 : BigDecimal.valueOf(estimate).intValue());
                    bo.setAppTradeEstimate(appTradeEstimate == null ? 0 : BigDecimal.valueOf(appTradeEstimate).intValue());

                    AppTagDto appTagDto = appTagMap.get(bo.getAppId());
                    if (appTagDto != null) {
                        // The tag entry replaces any tagName the service already set on the row.
                        bo.setTagName(StringTool.appendTagName((appTagDto.getIndustryTagName()), appTagDto.getFlowTagName()));
                    }
                });
                //默认排序规则(昨展倒序）
                appSimpleInfoDtoList = appSimpleInfoDtoList.stream().sorted(
                        Comparator.comparing((a) -> (a.getYesterLaunch() == null ? 0 : a.getYesterLaunch()), (o1, o2) -> Long.compare(o2, o1))
                ).skip(0).limit(999).collect(Collectors.toList());
            }
            // Before the list is attached, a null yesterLaunch counts as 0 in the ordering, so
            // launches 5, null, 9 end up as 9, 5, null. Only the first 999 rows are kept, while
            // appCount still counts every id.
            dto.setAppList(appSimpleInfoDtoList);
        } else {
            // Both counts are set explicitly so that a package without ids reports 0 instead of
            // leaving them unset.
            dto.setAppCount(0);
            dto.setUnableCount(0);
        }

        return dto;
    }

    /**
     * 获取app昨日消耗信息
     *
     * @param appIds
     * @return
     */
    private Map<Long, GetAppDataRsp> getAppYesterConsumeData(List<Long> appIds) {
        // Null or empty input returns a new mutable map without querying the DAO.
        if (CollectionUtils.isEmpty(appIds)) {
            return Maps.newHashMap();
        }
        // Start and end date are both set to the day string of the current time minus one day, so
        // the request covers that single day.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        getAppDataReq.setAppIds(appIds);
        getAppDataReq.setStartDate(yesterDayStr);
        getAppDataReq.setEndDate(yesterDayStr);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        // A null DAO result is treated as an empty list.
        getAppDataRsps = Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
        // Collectors.toMap throws IllegalStateException if two rows share an app id, so the DAO
        // must return at most one row per app for the day.
        return getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, (rsp) -> rsp));
    }

    /**
     * 将get到的应用信息和昨日消耗数据合并成一个简单app dto对象
     *
     * @param appId
     * @param appDOMap
     * @param getAppDataRspMap
     * @param appStatusMap
     * @return
     */
    private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId,
                                                                Map<Long, AppDO> appDOMap,
                                                                Map<Long, GetAppDataRsp> getAppDataRspMap,
                                                                Map<Long, Integer> appStatusMap) {
        // An id missing from appDOMap still yields a row, filled with placeholder name and account
        // text and source 2.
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
            // For a known app, tagName starts out as the app's banned tags string.
            dto.setTagName(appDO.getBannedTags());
        }
        // With a status map, ids missing from it get status 2. With a null map, status is left
        // unset.
        if (appStatusMap != null) {
            dto.setAppStatus(appStatusMap.getOrDefault(appId, 2));
        }
        // CVR is effectPv divided by jsEffectClickCount through DataTool.divideDoubleValue. Launch
        // and CVR stay unset when the app has no row for yesterday.
        if (getAppDataRspMap != null) {
            GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(dto.getAppId());
            if (getAppDataRsp != null) {
                //昨展
                dto.setYesterLaunch(getAppDataRsp.getLaunchCount());
                //昨日促转化转化率
                dto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
        }
        return dto;
    }

    private Map<Long, AppDO> createAppDOIndex(List<AppDO> appDOList) {
        // Each app is indexed by its id, and a later entry with the same id replaces an earlier
        // one. A null list throws at size().
        Map<Long, AppDO> appDOMap = new HashMap<>(appDOList.size());
        appDOList.forEach(appDO -> {
            AppDO ado = appDOMap.put(appDO.getAppId(), appDO);
        });
        return appDOMap;
    }

    /**
     * 根据应用包设置和班牌应用规则进行符合的应用展示
     *
     * @param appPackageRegularDto
     * @return
     */
    @Override
    public List<RspAppSimpleInfoDto> reCalculate(AppPackageRegularDto appPackageRegularDto) {
        // The matching itself is done by calculateAppIds, and this method only reorders the
        // result. A null or empty result is returned unchanged.
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = appPackageService.calculateAppIds(appPackageRegularDto);
        //默认排序（昨展倒序）
        if (CollectionUtils.isNotEmpty(rspAppSimpleInfoDtos)) {
            // A null yesterLaunch sorts as 0L, the highest launches come first, and at most 999
            // rows are returned.
            rspAppSimpleInfoDtos = rspAppSimpleInfoDtos.stream().sorted(
                    Comparator.comparing((dto) -> (dto.getYesterLaunch() == null ? 0L : dto.getYesterLaunch()), (o1, o2) -> Long.compare(o2, o1))
            ).skip(0).limit(999).collect(Collectors.toList());
        }
        return rspAppSimpleInfoDtos;
    }

    /**
     * 同步orgApp和Advert的关联关系
     *
     * @param appPackageId
     * @param appIds
     * @return
     */
    @Override
    public Boolean synchronzieRelateAdvert(Long appPackageId, List<String> appIds) {
        // A null package id or an empty id list returns false without touching the package.
        if (appPackageId == null || CollectionUtils.isEmpty(appIds)) {
            return false;
        }
        // The package must exist, because the row is dereferenced before the try block. A missing
        // row therefore surfaces as an exception to the caller rather than as false.
        AppPackageDO tempAppPackageDO = appPackageDao.selectById(appPackageId);
        String oldIdsStr = tempAppPackageDO.getAppIds();
        if(CollectionUtils.isNotEmpty(appIds)) {
            try {
                // Each string must parse as a long. A NumberFormatException is caught below and
                // turned into false.
                List<Long> newAppIds = appIds.stream().map(Long::new).collect(Collectors.toList());
                // With no stored ids, all new ids are added, nothing is deleted, and the method
                // returns at once.
                if (StringUtils.isEmpty(oldIdsStr)) {
                    appPackageService.addApps(appPackageId, newAppIds);
                    return true;
                }
                List<Long> oldIds = StringTool.getLongListByStr(oldIdsStr);
                List<Long> tempOldIds = new ArrayList<>(oldIds);
                List<Long> newIds = newAppIds;
                // After retainAll, tempOldIds is the intersection, meaning the old ids that also
                // appear in the new list. For example, old 1,2,3 and new 2,3,4 give 2,3.
                tempOldIds.retainAll(newIds);
                // The lists count as equal only when the intersection is non-empty and contains
                // every old and every new id, so duplicates or order differences alone cause no
                // change.
                if (CollectionUtils.isNotEmpty(tempOldIds) && tempOldIds.containsAll(oldIds) && tempOldIds.containsAll(newIds)) {
                    //完全一致啥也不做
                } else {
                    if (CollectionUtils.isNotEmpty(tempOldIds)) {
                        //交集分别从新旧中挑出，其余的全部从新应用包中删除
                        oldIds.removeAll(tempOldIds);
                        newIds.removeAll(tempOldIds);
                        appPackageService.deleteApps(appPackageId, oldIds);
                        appPackageService.addApps(appPackageId, newIds);
                    } else {
                        //全部的数据从应用其删除，将新数据加入到应用包
                        appPackageService.deleteApps(appPackageId, StringTool.getLongListByStr(oldIdsStr));
                        // With disjoint lists, every stored id is deleted (re-parsed from
                        // oldIdsStr) and every new id is added. For example, old 1,2 and new 3
                        // delete 1,2 and add 3.
                        appPackageService.addApps(appPackageId, newAppIds);
                    }
                }
            } catch (Exception e) {
                // Parse and service failures are logged and reported as false. Deletes that
                // already ran before the failure are not undone by this method.
                logger.error("synchronzieRelateAdvert Exception:{}", e);
                return false;
            }
        }
        return true;
    }

    /**
     * 查询应用包下符合限制的应用
     *
     * @param advertId
     * @param appPackageId
     * @param orientPackageId
     * @return 应用包下符合限制的应用
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByPackageId(Long advertId, Long appPackageId, Long orientPackageId) {
        try {
            // A missing app package or orientation package yields an empty list, as does any
            // exception thrown in the try block.
            AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPackageId);
            if (appPackageDO == null || advertOrientationPackageDto == null) {
                return Collections.emptyList();
            }
            // An app package whose id string parses to no ids returns early, before any limit or
            // tag lookup.
            List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
            if (CollectionUtils.isEmpty(appIds)) {
                return Collections.emptyList();
            }
            List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
            if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
                return Collections.emptyList();
            }
            //获取应用是否受限信息
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                // For the default orientation package, the limit lookup uses 0 instead of the
                // given orientation id.
                orientPackageId = 0L;
            }
            // Limits are fetched for all of the package's ids in one query. A null result would
            // fail at the stream call and end in the catch, returning an empty list.
            List<RspAvertLimitingDto> rspAvertLimitingDtos = advertLimitingDAO.getAdvertLimitingByAppId(advertId, appIds, orientPackageId);

            //获取应用标签(多组织)
            Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
            //获取限制列表
            Map<Long, List<RspAvertLimitingDto>> rspAvertLimitingDtoMap = rspAvertLimitingDtos.stream().collect(Collectors.groupingBy(RspAvertLimitingDto::getAppId));
            //将seup中的信息整合
            rspAppSimpleInfoDtos.stream().forEach(dto -> {
                // Each row gets its tag name, plus isLimited 1 when at least one limit row exists
                // for its app and 0 otherwise. The rows are changed in place and returned.
                AppTagDto appTagDto = appTagMap.get(dto.getAppId());
                if (appTagDto != null) {
                    dto.setTagName(StringTool.appendTagName((appTagDto.getIndustryTagName()), appTagDto.getFlowTagName()));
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
            return Collections.EMPTY_LIST;
        }

    }

    /**
     * 查询多个应用包的应用集合
     *
     * @param appPackageIds
     * @return
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByPackageIds(List<Long> appPackageIds) {
        // No matching packages, or packages that hold no ids, give the immutable
        // Collections.EMPTY_LIST.
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
        if (CollectionUtils.isEmpty(appPackageDOS)) {
            return Collections.EMPTY_LIST;
        }
        List<Long> appIds = new ArrayList<>();
        // Every package's id string is parsed and appended to one shared list.
        appPackageDOS.stream().forEach(bo -> appIds.addAll(StringTool.getLongListByStr(bo.getAppIds())));
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.EMPTY_LIST;
        }
        // Duplicates are removed in first-seen order, so packages holding 1,2 and 2,3 give 1,2,3.
        // Rows are returned as the service built them, without tag names.
        List<Long> newAppIds = appIds.stream().distinct().collect(Collectors.toList());
        return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(newAppIds).get("appSimpleInfoDtoList");
    }

    /**
     * 根据appid集合查询应用（修改广告用）
     *
     * @param appIds
     * @return
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIds) {
        // Null or empty ids return an empty list without calling the service.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.EMPTY_LIST;
        }
        // Tags are fetched for all ids even when the service returns no rows. When rows do exist,
        // tagName is replaced only for apps that have a tag entry.
        List<RspAppSimpleInfoDto> appSimpleInfoDtoList = (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
        //获取应用标签(多组织)
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
        if (CollectionUtils.isNotEmpty(appSimpleInfoDtoList)) {
            appSimpleInfoDtoList.forEach(bo -> {
                AppTagDto appTagDto = appTagMap.get(bo.getAppId());
                if (appTagDto != null) {
                    bo.setTagName(StringTool.appendTagName((appTagDto.getIndustryTagName()), appTagDto.getFlowTagName()));
                }
            });
        }
        return appSimpleInfoDtoList;
    }


}

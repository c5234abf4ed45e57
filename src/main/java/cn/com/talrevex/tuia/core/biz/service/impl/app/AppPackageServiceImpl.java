/*
 * Keeps app packages (named lists of app ids) and their ties to adverts' orientation packages.
 * Requests create, edit and list packages, add or remove apps, and link packages to orientation
 * packages either as targets or as limits. Changing a package's apps or links writes rows in the
 * app package, link, per-app limiting and slot tables, then clears advert caches through
 * batchDelAdvertCache or sends change notices through batchUpdateAdvertLimitingMsgChannel. A
 * stored regular (a JSON set of conditions) can be run through calculateAppIds: warehouse rows are
 * fetched, narrowed by metric criteria in filterByBase and getTypeOrColumn, and returned as a
 * ranked preview with estimates. Several list builders fetch app rows, statuses and yesterday's
 * data in parallel on the shared executor and fall back to empty data when any lookup fails.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.app.DwsAppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertAndPkgDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddAdvert;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;
import cn.com.talrevex.tuia.core.api.enums.AppPackageRegularEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageRegularDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.RecommendAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.entity.AppPackageRegular;
import cn.com.talrevex.tuia.core.biz.log.StatSlotChangeLog;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for app packages (流量包). A package's app ids are held as one string built and parsed by
 * StringTool. A package is tied to adverts in two ways. Target links are kept by
 * advertAppPackageDao. Limiting links are kept by advertLimitingAppPackageDao and come with
 * per-app rows in advertLimitingDAO. Membership changes clear advert caches through
 * batchDelAdvertCache.
 */
@Service
public class AppPackageServiceImpl extends BaseCacheService implements AppPackageService {

    private static final String DEFAULT_VALUE = "0";

    private static final String OPERATE_TYPE = "0";

    private static final String COMPARE_TYPE = "0";

    /**
     * Criterion values of this kind are the plain mean of each day's value.
     */
    private static final Integer ORIDINARY_AVERAGE_TYPE = 0;


    /**
     * Criterion values of this kind are recomputed as one ratio from numerators and denominators
     * summed over all days.
     */
    private static final Integer SPECIAL_AVERAGE_TYPE = 1;

    /**
     * Reads and writes package rows: name counts, single and batch selects, inserts and updates of
     * the app id string.
     */
    @Resource
    private AppPackageDao appPackageDao;

    @Resource
    private AdvertAppPackageDao advertAppPackageDao;

    @Resource
    private AppDAO appDAO;

    @Resource
    private AdvertDAO advertDAO;

    @Resource
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Link rows between an advert's orientation package and an app package used for limiting. Each
     * row holds advert id, app package id and the real orientation package id, which may differ
     * from the id used in per-app rows.
     */
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

    /**
     * Per-app limiting rows. Orientation ids here pass through getOrientPkgId, so default
     * orientation packages are stored under 0. Rows built from an app package carry the app
     * package flag that the queries and deletes in this class match on.
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Supplies industry and flow tag names per app id, joined by StringTool.appendTagName into a
     * single tag label.
     */
    @Autowired
    private AppTagService appTagService;

    /**
     * Supplies app status per app id. Apps without an entry are treated as status 2 throughout
     * this class.
     */
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    /**
     * Warehouse source for yesterday's per-app launch and conversion figures, read only by
     * getAppYesterdayConsumeData.
     */
    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    /**
     * Gives each app's own slot ids and deletes package-level slots when apps leave a package.
     */
    @Autowired
    private AppSlotService appSlotService;

    /**
     * Slot rows that tie a package's app to specific slots. They are compared with the app's full
     * slot list to set isSlotAll on limiting rows.
     */
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    /**
     * Runs the parallel lookups in getRspAppPackDtos and getSimpleAppDtos. The calling thread
     * submits the tasks and then blocks on each task's get in turn.
     */
    @Autowired
    private ExecutorService executorService;

    /**
     * This is a reference to this service through the Spring container. Calls made through it pass
     * through the proxy, which calls on this would not.
     */
    @Autowired
    private AppPackageService appPackageService;

    /**
     * Warehouse rows per app and day used by calculateAppIds and getEstimateCount, plus the trade
     * data read by selectAppTradeData.
     */
    @Autowired
    private AppPackageRegularDAO appPackageRegularDAO;

    /**
     * Recommend rows read in full by getRspAppPackDtos to fill each package's validateStatus.
     */
    @Autowired
    private RecommendAppPackageDAO recommendAppPackageDAO;

    /**
     * Auto-update rows read in full by setOperateType to decide each listed package's operateType.
     */
    @Autowired
    private AutoUpdateAppPackageDAO autoUpdateAppPackageDAO;


    /**
     * Creates a package with no app ids and returns a map keyed appPackage, appList and
     * totalEstimate. The regular string is stored unchanged on the row and is also parsed as
     * AppPackageRegularDto to build the preview. Fastjson throws on text that is not valid JSON,
     * and that happens after the row has already been inserted.
     */
    @Override
    public Map<String, Object> add(ReqAppPackageAddDto addDto) throws TuiaCoreException {
        // Any existing package with the same name rejects the add with E0202028.
        int count = appPackageDao.countByName(addDto.getName());
        if (count != 0) {
            throw new TuiaCoreException(ErrorCode.E0202028);
        }
        // An empty or null regular skips the preview, so appList is an empty list and
        // totalEstimate is 0.0.
        String regular = addDto.getRegular();
        AppPackageDO appPackageDO = new AppPackageDO();
        appPackageDO.setName(addDto.getName());
        appPackageDO.setDescription(addDto.getDescription());
        appPackageDO.setSsoAccountId(addDto.getSsoAccountId());
        appPackageDO.setReportRef(addDto.getReportRef());
        appPackageDO.setAppRegular(regular);
        // New packages are saved with isTemp 0.
        appPackageDO.setIsTemp(0);
        // The row is written before the preview is computed, so a failure while computing the
        // preview does not remove the inserted package.
        appPackageDao.insert(appPackageDO);
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = new ArrayList<>();
        if (StringUtils.isNotEmpty(regular)) {
            // The regular only drives the preview list returned here. The calculated apps are not
            // written into the new package.
            rspAppSimpleInfoDtos = calculateAppIds(JSONObject.parseObject(regular, AppPackageRegularDto.class));
        }
        if (CollectionUtils.isNotEmpty(rspAppSimpleInfoDtos)) {
            // Ranks apps by yesterday's launch count, highest first, with a missing count treated
            // as 0. At most 999 are kept, the same ceiling addApps enforces on a package.
            rspAppSimpleInfoDtos = rspAppSimpleInfoDtos.stream()
                    .sorted(Comparator.comparing((RspAppSimpleInfoDto dto) -> dto.getYesterLaunch() == null ? 0L : dto.getYesterLaunch().longValue()).reversed())
                    .skip(0)
                    .limit(999)
                    .collect(Collectors.toList());
        }
        Map<String, Object> resutlMap = Maps.newHashMapWithExpectedSize(2);
        resutlMap.put("appPackage", appPackageDO);
        resutlMap.put("appList", rspAppSimpleInfoDtos);
        // totalEstimate is a Double 0.0 when the list is empty but an Integer sum otherwise, so
        // readers of this map must accept either numeric type.
        if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
            resutlMap.put("totalEstimate", (double) 0);
        }else {
            // Each estimate was already cut to an int by calculateAppIds, so estimates 12 and 30
            // give a total of 42. The sum is an int and wraps past Integer.MAX_VALUE.
            resutlMap.put("totalEstimate", rspAppSimpleInfoDtos.stream().mapToInt(RspAppSimpleInfoDto::getEstimate).sum());
        }
        return resutlMap;
    }

    /**
     * Overwrites the package row with the request's fields and a cleaned app list. Advert caches
     * are cleared only on a real change of membership. The return value has the same preview map
     * shape as add.
     */
    @Override
    public Map<String, Object> update(ReqAppPackageUpdateDto updateDto) throws TuiaCoreException {
        // The id must name an existing package, because the stored name and app ids are read from
        // oldAppPackage below.
        AppPackageDO oldAppPackage = appPackageDao.selectById(updateDto.getId());
        AppPackageDO newAppPackage = new AppPackageDO();
        String newName = updateDto.getName();
        // The duplicate-name check runs only when a non-empty name differs from the stored one, so
        // saving a package under its own name passes.
        if (!org.springframework.util.StringUtils.isEmpty(newName) && !newName.equals(oldAppPackage.getName())) {
            if (appPackageDao.countByName(newName) == 1) {
                throw new TuiaCoreException(ErrorCode.E0202028);
            }
        }
        // The request carries the package's complete new app list, not a delta. Ids left out of it
        // are removed from the package.
        List<Long> newAppIds = updateDto.getAppIds();
        if (newAppIds == null || newAppIds.isEmpty()) {
            newAppPackage.setAppIds(null);
        } else {
            // Ids absent from the app table are dropped, and repeats collapse with the first
            // position kept. For example, [5, 3, 5, 9] with 9 unknown becomes [5, 3]. retainAll
            // edits the list held by updateDto in place.
            List<Long> existsAppIdList = appDAO.selectListByAppIds(newAppIds).stream().map(AppDO::getAppId).collect(Collectors.toList());
            newAppIds.retainAll(existsAppIdList);
            newAppIds = new ArrayList<>(new LinkedHashSet<>(newAppIds));
            newAppPackage.setAppIds(StringTool.getStringByLongList(newAppIds));
        }

        // The update row is filled only from the request, so the stored name, description and
        // other fields take whatever the request sends.
        newAppPackage.setId(updateDto.getId());
        newAppPackage.setName(newName);
        newAppPackage.setDescription(updateDto.getDescription());
        newAppPackage.setSsoAccountId(updateDto.getSsoAccountId());
        newAppPackage.setReportRef(updateDto.getReportRef());
        newAppPackage.setAppRegular(updateDto.getAppRegular());
        // The row is written before the old and new sets are compared, so the cache clear below
        // sees the stored state already changed.
        appPackageDao.update(newAppPackage);

        // 如果流量包内的媒体发生了变化,需要更新关联广告的广告位
        Set<Long> oldAppSet = new HashSet<>(StringTool.getLongListByStr(oldAppPackage.getAppIds()));
        Set<Long> newAppSet = new HashSet<>(StringTool.getLongListByStr(newAppPackage.getAppIds()));
        // Sets are compared, so reordering or repeating ids does not count as a change. Only a
        // real change in membership clears the caches of adverts linked to this package.
        if (!oldAppSet.equals(newAppSet)) {
            List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(newAppPackage.getId());
            batchDelAdvertCache(advertIds, "updateAppPackageggg");
        }

        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = new ArrayList<>();
        // The preview comes from the request's regular. Its apps are shown only and are not
        // written into the package.
        if (StringUtils.isNotEmpty(updateDto.getAppRegular())) {
            rspAppSimpleInfoDtos = calculateAppIds(JSONObject.parseObject(updateDto.getAppRegular(),AppPackageRegularDto.class));
        }

        if (CollectionUtils.isNotEmpty(rspAppSimpleInfoDtos)) {
            // Same ordering and same cap of 999 as in add: highest launch count first, with a
            // missing launch count treated as 0.
            rspAppSimpleInfoDtos = rspAppSimpleInfoDtos.stream()
                    .sorted(Comparator.comparing((RspAppSimpleInfoDto dto) -> dto.getYesterLaunch() == null ? 0L : dto.getYesterLaunch().longValue()).reversed())
                    .skip(0)
                    .limit(999)
                    .collect(Collectors.toList());
        }
        Map<String, Object> resutlMap = Maps.newHashMapWithExpectedSize(2);
        // The result carries the request DTO, not the stored row, so fields the caller left empty
        // appear empty here.
        resutlMap.put("appPackage", updateDto);
        resutlMap.put("appList", rspAppSimpleInfoDtos);
        if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
            resutlMap.put("totalEstimate", (double) 0);
        }else {
            resutlMap.put("totalEstimate", rspAppSimpleInfoDtos.stream().mapToInt(RspAppSimpleInfoDto::getEstimate).sum());
        }
        return resutlMap;
    }

    /**
     * Filters are applied in a fixed order: account, single app id, name, description, app name,
     * then the app id list. Paging comes last, and total counts the packages that survived every
     * filter.
     */
    @Override
    public PageDto<RspAppPackDto> list(ReqAppPackageQueryDto queryDto) {
        // All packages are loaded with an empty query and filtered in memory. Only the filters
        // below and the paging apply.
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByCondition(new ReqAppPackageQueryDto());
        // A null or non-positive ssoAccountId means no account filter.
        if (Optional.ofNullable(queryDto.getSsoAccountId()).orElse(0l) > 0) {
            appPackageDOList = appPackageDOList.stream()
                    .filter(appPackageDO -> appPackageDO.getSsoAccountId().equals(queryDto.getSsoAccountId()))
                    .collect(Collectors.toList());
        }
        // Keeps packages whose parsed id list contains the requested app id. A package's stored
        // string is parsed afresh for each package.
        if (!org.springframework.util.StringUtils.isEmpty(queryDto.getAppId())) {
            appPackageDOList = appPackageDOList.stream()
                    .filter(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()).contains(queryDto.getAppId()))
                    .collect(Collectors.toList());
        }
        // Substring match that is case sensitive: the name filter "game" matches "minigame" but
        // not "Game".
        if (!org.springframework.util.StringUtils.isEmpty(queryDto.getName())) {
            appPackageDOList = appPackageDOList.stream()
                    .filter(appPackageDO -> appPackageDO.getName().contains(queryDto.getName()))
                    .collect(Collectors.toList());
        }
        if (!org.springframework.util.StringUtils.isEmpty(queryDto.getDescription())) {
            appPackageDOList = appPackageDOList.stream()
                    .filter(appPackageDO -> appPackageDO.getDescription().contains(queryDto.getDescription()))
                    .collect(Collectors.toList());
        }
        // Every app whose name matches is looked up first. A package then passes when it shares at
        // least one id with that set.
        if (!org.springframework.util.StringUtils.isEmpty(queryDto.getAppName())) {
            List<Long> appIds = appDAO.selectAppIdsByName(queryDto.getAppName());
            appPackageDOList = appPackageDOList.stream()
                    .filter(appPackageDO -> {
                        // A freshly parsed list is used, so retainAll here does not touch the
                        // package row.
                        List<Long> idList = StringTool.getLongListByStr(appPackageDO.getAppIds());
                        idList.retainAll(appIds);
                        return !idList.isEmpty();
                    })
                    .collect(Collectors.toList());
        }
        // This filter keeps every package but cuts each one's appIds down to the requested ids. A
        // package with no match stays in the page with an empty list. It rewrites the appIds of
        // the loaded objects.
        if (CollectionUtils.isNotEmpty(queryDto.getAppIds())) {
            List<AppPackageDO> appPackageDOS = Lists.newArrayListWithCapacity(appPackageDOList.size());
            appPackageDOList.stream()
                    .forEach(appPackageDO -> {
                        List<Long> packageAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
                        packageAppIds.retainAll(queryDto.getAppIds());
                        appPackageDO.setAppIds(StringTool.getStringByLongList(packageAppIds));
                        appPackageDOS.add(appPackageDO);
                    });
            appPackageDOList = appPackageDOS;
        }
        // total is taken before paging, so the page object reports how many packages matched and
        // not how many are shown.
        int total = appPackageDOList.size();
        // An empty result returns at once and skips the enrichment lookups.
        if (total == 0) return new PageDto(total, new ArrayList<>(), queryDto.getPageSize());
        // currentPage is 1-based: page 3 with size 20 skips 40 packages and takes the next 20.
        appPackageDOList = appPackageDOList.stream()
                .skip((queryDto.getCurrentPage() - 1L) * queryDto.getPageSize()).limit(queryDto.getPageSize())
                .collect(Collectors.toList());
        // Only the packages on the current page are enriched, so the parallel lookups scale with
        // the page size and not with the number of packages.
        List<RspAppPackDto> rspAppPackDtoList = getRspAppPackDtos(appPackageDOList);

        return new PageDto(total, rspAppPackDtoList, queryDto.getPageSize());
    }

    /**
     * Turns package rows into response DTOs carrying per-app name, status, yesterday's data and
     * trade data, plus app and unable counts and recommend status. App data is fetched once for
     * the union of all packages' ids and reused by every package holding that app.
     */
    @Override
    public List<RspAppPackDto> getRspAppPackDtos(List<AppPackageDO> appPackageDOList) {
        // The union is deduplicated, so an app that sits in several packages is queried only once.
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);
        // The four lookups run in parallel on the shared executor and are awaited here in order.
        FutureTask<List<AppDO>> listFutureTask = new FutureTask<>(() -> appDAO.selectListByAppIds(allAppIds));
        FutureTask<Map<Long, Integer>> mapFutureTask = new FutureTask<>(() -> advertAppOfflineHourService.selectAppStatus(allAppIds));
        FutureTask<Map<Long, GetAppDataRsp>> mapFutureTask1 = new FutureTask<>(() -> getAppYesterdayConsumeData(allAppIds));
        List<AppPackageDO> finalAppPackageDOList = appPackageDOList;
        FutureTask<Map<Long, Map<Long, RspAppSimpleInfoDto>>> mapFutureTask2 = new FutureTask<>(() -> getAppTradYesterdayConsumeData(finalAppPackageDOList));
        // Each FutureTask is submitted as a Runnable, and its result is read from the task itself
        // through get rather than from the Future that submit returns.
        executorService.submit(listFutureTask);
        executorService.submit(mapFutureTask);
        executorService.submit(mapFutureTask1);
        executorService.submit(mapFutureTask2);
        List<AppDO> appDOList;
        Map<Long, Integer> appStatusMap;
        Map<Long, GetAppDataRsp> getAppDataRspMap;
        Map<Long, Map<Long, RspAppSimpleInfoDto>> appTradeDataMap;
        try {
            appDOList = listFutureTask.get();
            appStatusMap = mapFutureTask.get();
            getAppDataRspMap = mapFutureTask1.get();
            appTradeDataMap = mapFutureTask2.get();
        } catch (Exception e) {
            // An exception from any lookup, including an interrupt while waiting, replaces all
            // four results with empty ones. Every app then shows as "不存在" with status absent, and
            // the unable count equals the app count.
            appDOList = new ArrayList<>();
            appStatusMap = new HashMap<>();
            getAppDataRspMap = new HashMap<>();
            appTradeDataMap = new HashMap<>();
        }

        // Index used for name and account lookup while each package's app list is built.
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);

        // 获取流量包是否有被推荐
        List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllRecomAppPackage();
        // The recommend table is read in full on every call, whatever packages are on the page.
        Map<Long, Integer> recommendAppPkgMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(recommendAppPackageDOS)) {
            // Collectors.toMap throws on a repeated appPackageId, so the recommend table must hold
            // at most one row per package.
            recommendAppPkgMap = recommendAppPackageDOS.stream().collect(Collectors.toMap(RecommendAppPackageDO::getAppPackageId, RecommendAppPackageDO::getValidateStatus));
        }
        List<RspAppSimpleInfoDto> simpleInfoDtos = Lists.newArrayList();
        Map<Long, Integer> finalAppStatusMap = appStatusMap;
        Map<Long, GetAppDataRsp> finalGetAppDataRspMap = getAppDataRspMap;
        Map<Long, Map<Long, RspAppSimpleInfoDto>> finalAppTradeDataMap = appTradeDataMap;
        Map<Long, Integer> tempRecommendAppPkgMap = recommendAppPkgMap;
        // Produces one DTO per package, in input order.
        return appPackageDOList.stream().map(appPackageDO -> {
            RspAppPackDto dto = new RspAppPackDto();
            dto.setId(appPackageDO.getId());
            dto.setName(appPackageDO.getName());
            dto.setDescription(appPackageDO.getDescription());
            dto.setHasRegular(appPackageDO.getHasRegular());
            dto.setReportRef(appPackageDO.getReportRef());
            dto.setUpdateStatus(appPackageDO.getUpdateStatus());
            // Parsed from the stored string, so ids missing from the app table are still counted
            // and listed.
            List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
            // An app with no status entry counts as unable, the same as status 2.
            int unableCount = (int) appIds.stream()
                    .map(finalAppStatusMap::get)
                    .filter(appStatus -> (appStatus == null || appStatus == 2))
                    .count();
            // appCount is the number of parsed ids, including any id the app table no longer
            // holds.
            dto.setAppCount(appIds.size());
            dto.setUnableCount(unableCount);
            List<RspAppSimpleInfoDto> appSimpleInfoDtoList = new ArrayList<>();
            if (!appIds.isEmpty()) {
                appSimpleInfoDtoList = appIds.stream()
                        .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap, finalGetAppDataRspMap, finalAppStatusMap))
                        .collect(Collectors.toList());
                // Trade fields are copied onto the same DTOs after the base info is built, so one
                // DTO carries both.
                setAppTradeData(finalAppTradeDataMap, appPackageDO, appSimpleInfoDtoList);
                simpleInfoDtos.addAll(appSimpleInfoDtoList);
            }
            dto.setAppList(appSimpleInfoDtoList);
            // Packages without a recommend row report validateStatus 0.
            dto.setValidateStatus(Objects.isNull(tempRecommendAppPkgMap.get(dto.getId())) ? 0 : tempRecommendAppPkgMap.get(dto.getId()));
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 设置流量包内媒体的行业日活和cvr
     *
     * @param finalAppTradeDataMap
     * @param appPackageDO
     * @param appSimpleInfoDtoList
     */
    private void setAppTradeData(Map<Long, Map<Long, RspAppSimpleInfoDto>> finalAppTradeDataMap, AppPackageDO appPackageDO, List<RspAppSimpleInfoDto> appSimpleInfoDtoList) {
        // Does nothing for a package with no apps. Apps without a trade entry keep their trade
        // fields unset.
        if (CollectionUtils.isNotEmpty(appSimpleInfoDtoList)) {
            appSimpleInfoDtoList.forEach(appDto -> {
                // Trade data is keyed first by package id and then by app id, because each package
                // may name a different advert trade in its regular.
                Map<Long, RspAppSimpleInfoDto> dtoMap = finalAppTradeDataMap.get(appPackageDO.getId());
                if (MapUtils.isNotEmpty(dtoMap)) {
                    Long appId = appDto.getAppId();
                    RspAppSimpleInfoDto infoDto = dtoMap.get(appId);
                    if (infoDto != null) {
                        appDto.setYesterdayAppTradeCVR(infoDto.getYesterdayAppTradeCVR());
                        appDto.setYesterAppTradeLaunch(infoDto.getYesterAppTradeLaunch());
                    }
                }
            });
        }
    }

    /**
     * Builds trade data for each package from that package's own regular. A package with no
     * regular or no advert trade maps to an empty map. One query is issued per package that names
     * a trade.
     */
    Map<Long, Map<Long, RspAppSimpleInfoDto>> getAppTradYesterdayConsumeData(List<AppPackageDO> appPackageDOList) {
        // Every package gets an entry, possibly empty, so setAppTradeData can look up any package
        // id.
        Map<Long, Map<Long, RspAppSimpleInfoDto>> rsp = Maps.newHashMap();
        for (AppPackageDO pckDto : appPackageDOList) {
            Long pckId = pckDto.getId();
            String appRegular = pckDto.getAppRegular();
            String advertTrade = "";
            List<Long> appIds = StringTool.getLongListByStr(pckDto.getAppIds());
            // Fastjson returns null for a null or empty string, so a package with no regular skips
            // the trade query.
            AppPackageRegular parse = JSON.parseObject(appRegular, AppPackageRegular.class);
            if (parse != null) {
                advertTrade = parse.getAdvertTrade();
            }
            Map<Long, RspAppSimpleInfoDto> appTradeDataMap = Maps.newHashMap();
            if (StringUtils.isNotEmpty(advertTrade)) {
                // Called through the injected service rather than this, so the call passes through
                // the Spring proxy.
                appTradeDataMap = appPackageService.selectAppTradeData(appIds, advertTrade);
            }
            rsp.put(pckId, appTradeDataMap);
        }
        return rsp;
    }

    /**
     * Merges the requested ids into the package and reports which ones were skipped. It clears
     * caches of target-linked adverts and rewrites per-app limiting rows for limiting links. An
     * unknown package throws E0202029, and an oversized result throws E0202030.
     */
    @Override
    public RspAppPackAddAppResultDto addApps(Long id, List<Long> appIds) throws TuiaCoreException {
        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null) {
            throw new TuiaCoreException(ErrorCode.E0202029);
        }

        // oldAppIds is extended in place below and becomes the merged list that is stored.
        List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());

        // Requested ids are split three ways: not in the app table, already in the package, and
        // added. With old [1, 2] and a request of [2, 3, 4] where 4 is unknown, the result is
        // notExists [4], alreadyExists [2] and added [3].
        List<AppDO> appDOList = appDAO.selectListByAppIds(appIds);
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);

        // 不存在的媒体id列表
        List<Long> notExistsAppIdList = new ArrayList<>(appIds);
        // Ids come from what the app table returns. An id repeated in the request appears in
        // notExistsAppIdList once per occurrence when it is unknown.
        List<Long> existsAppIdList = appDOList.stream().map(AppDO::getAppId).collect(Collectors.toList());
        notExistsAppIdList.removeAll(existsAppIdList);

        // 已经存在流量包中的媒体列表
        List<Long> alreadyExistsAppIdList = new ArrayList<>(oldAppIds);
        alreadyExistsAppIdList.retainAll(appIds);
        // Already-present apps are described without status or yesterday data, because null maps
        // are passed.
        List<RspAppSimpleInfoDto> alreadyExistsAppList = alreadyExistsAppIdList.stream()
                .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap, null, null))
                .collect(Collectors.toList());

        // 成功添加的媒体id列表
        List<Long> addSuccessfullyAppIdList = new ArrayList<>(appIds);
        // What remains keeps request order and any repeats, so a request of [3, 3] for a new app 3
        // appends 3 twice.
        addSuccessfullyAppIdList.removeAll(alreadyExistsAppIdList);
        addSuccessfullyAppIdList.removeAll(notExistsAppIdList);

        // New ids go after the old ones, so the stored order is old order followed by request
        // order.
        oldAppIds.addAll(addSuccessfullyAppIdList);
        String appIdsStr = StringTool.getStringByLongList(oldAppIds);
        // The merged list may hold at most 999 ids and 8096 characters. 999 ids of nine digits
        // already need 8991 characters, so long ids reach the character cap first. The check runs
        // before any write.
        if (oldAppIds.size() > 999 || appIdsStr.length() > 8096) {
            throw new TuiaCoreException(ErrorCode.E0202030);
        }
        // The update row carries only id and appIds, leaving the package's other columns out of
        // this write.
        AppPackageDO updateAppPackage = new AppPackageDO();
        updateAppPackage.setId(id);
        updateAppPackage.setAppIds(appIdsStr);
        appPackageDao.update(updateAppPackage);

        // Advert caches are cleared only when at least one id was actually added.
        if (!addSuccessfullyAppIdList.isEmpty()) {
            List<Long> advertIdList = advertAppPackageDao.getAdvertIdsByAppPackageId(id);
            batchDelAdvertCache(advertIdList, "addApps");
        }

        // 推送消息
        addLimitFlowApp(appPackageDO, appIds, appDOList);

        // theNumberOfAddSuccessfullyApp counts appended entries, so repeated ids in the request
        // are each counted.
        RspAppPackAddAppResultDto rspAppPackAddAppResultDto = new RspAppPackAddAppResultDto();
        rspAppPackAddAppResultDto.setAlreadyExistsAppList(alreadyExistsAppList);
        rspAppPackAddAppResultDto.setNotExistsAppIdList(notExistsAppIdList);
        rspAppPackAddAppResultDto.setTheNumberOfAddSuccessfullyApp(addSuccessfullyAppIdList.size());
        return rspAppPackAddAppResultDto;
    }

    /**
     * addApps passes every existing requested app here, including ones already in the package.
     * Per-app limiting rows are written for each orientation package that limits through this app
     * package. Returns at once when none does.
     */
    private void addLimitFlowApp(AppPackageDO appPackage, List<Long> appIds, List<AppDO> appList) {
        // Only limiting links are read here. Target links are handled by the cache clear in
        // addApps.
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(appPackage.getId());
        if (CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return;
        }
        // Each link row contributes its orientation id. An orientation package linked through
        // several rows is listed once per row.
        List<Long> orientPkgIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        List<Long> addOrientPkgIds = Lists.newArrayList();
        orientPkgList.forEach(orientPkg -> {
            addOrientPkgIds.add(getOrientPkgId(orientPkg));
        });
        // Per-app rows are written for every orientation package found times every app passed in,
        // and one notice covers them all.
        saveAdvertLimiting(orientPkgList, appList);
    }

    /**
     * 如果是默认包则把包id重置为0
     *
     * @param advertOrientationPackage
     * @return
     */
    private Long getOrientPkgId(AdvertOrientationPackageDto advertOrientationPackage) {
        // In per-app limiting rows, default orientation packages are stored as 0, while the
        // package link rows keep the real id. Every write to and delete from advertLimitingDAO in
        // this class goes through this mapping.
        return advertOrientationPackage.getIsDefault() == 1 ? 0L : advertOrientationPackage.getId();
    }

    /**
     * Returns id, name, description and the apps found. Counts, status, regular, yesterday data
     * and tags are not filled.
     */
    @Override
    public RspAppPackDto detail(Long id) throws TuiaCoreException {
        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null) {
            throw new TuiaCoreException(ErrorCode.E0202029);
        }
        // A package with no ids skips the app query and returns an empty app list.
        List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
        List<RspAppSimpleInfoDto> appList = new ArrayList<>();
        if (!appIds.isEmpty()) {
            List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
            // Only apps found in the app table are listed. Ids missing from it are left out,
            // unlike list, which shows them as "不存在".
            appList = appDOS.stream().map(this::generateSimpleAppInfo).collect(Collectors.toList());
        }
        RspAppPackDto appPackDto = new RspAppPackDto();
        appPackDto.setId(appPackageDO.getId());
        appPackDto.setDescription(appPackageDO.getDescription());
        appPackDto.setName(appPackageDO.getName());
        appPackDto.setAppList(appList);
        return appPackDto;
    }

    /**
     * Follows target links from app package to orientation package to advert and returns one entry
     * per link, carrying advert id and name with the orientation package's id and name.
     */
    @Override
    public List<RspAdvertSimpleInfoDto> getAssociateAdvertList(Long appPackageId) throws TuiaCoreException {
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAppPackageId(appPackageId);
        List<Long> advertOrientationPackageIds = advertAppPackageDOList.stream()
                .map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
        // No target links means no further queries.
        if (advertOrientationPackageIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(advertOrientationPackageIds);
        // Adverts may repeat here when one advert links several of its orientation packages to
        // this app package.
        List<Long> advertIds = advertOrientationPackageDtoList.stream()
                .map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        Map<Long, AdvertOrientationPackageDto> idOrientationPackageDto = new HashMap<>();
        List<AdvertDO> advertDOList = advertDAO.getListByIds(advertIds);
        Map<Long, AdvertDO> advertDOMap = createAdvertDOIndex(advertDOList);
        // Index by orientation package id, so each link row can find its package in the mapping
        // below.
        advertOrientationPackageDtoList.forEach(advertOrientationPackageDto -> {
            AdvertOrientationPackageDto dto = idOrientationPackageDto.put(advertOrientationPackageDto.getId(), advertOrientationPackageDto);
        });
        // Results follow the order of the link rows. A link whose advert no longer exists is
        // skipped.
        return advertOrientationPackageIds.stream().map(advertOrientationPackageId -> {
            AdvertOrientationPackageDto advertOrientationPackageDto = idOrientationPackageDto.get(advertOrientationPackageId);
            AdvertDO advertDO = advertDOMap.get(advertOrientationPackageDto.getAdvertId());
            if (advertDO == null) {
                return null;
            }
            RspAdvertSimpleInfoDto advertSimpleInfoDto = new RspAdvertSimpleInfoDto();
            advertSimpleInfoDto.setId(advertDO.getId());
            advertSimpleInfoDto.setName(advertDO.getAdvertName());
            advertSimpleInfoDto.setOrientationPackageId(advertOrientationPackageDto.getId());
            advertSimpleInfoDto.setOrientationPackageName(advertOrientationPackageDto.getPackageName());
            return advertSimpleInfoDto;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Groups the orientation packages linked to the app package by advert and returns one entry
     * per advert with its packages, names and statuses. A null id or type returns empty without
     * querying.
     */
    @Override
    public List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer type) {
        if (appPackageId == null || type == null) {
            return Collections.emptyList();
        }
        // Type 1 reads target links; any other value reads limiting links.
        List<AdvertOrientationPackageDto> orientPkgList = getOrientPkgListByType(appPackageId, type);
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return Collections.emptyList();
        }
        // Collects each advert's linked orientation packages, so one advert entry can list several
        // of them.
        Map<Long, List<AdvertOrientationPackageDto>> advertOrientPkgMap = orientPkgList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        // distinct keeps one lookup id per advert even when the advert has several linked
        // packages.
        List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());

        // A failing advert lookup yields an empty list, and so an empty result, instead of an
        // exception.
        List<AdvertDO> advertList = getAdvertList(advertIds);
        List<AdBaseInfoDto> appFlowPackageAdvertList = Lists.newArrayList();
        // Output order follows the order in which the advert lookup returns rows.
        for (AdvertDO advert : advertList) {
            List<AdvertOrientationPackageDto> advertOrientPkgList = advertOrientPkgMap.get(advert.getId());
            if (advertOrientPkgList == null) {
                continue;
            }
            List<AdOrientPkgBaseInfo> orientPkgBaseInfoList = Lists.newArrayList();
            for (AdvertOrientationPackageDto advertOrientPkg : advertOrientPkgList) {
                AdOrientPkgBaseInfo orientPkgBaseInfo = new AdOrientPkgBaseInfo();
                orientPkgBaseInfo.setOrientPkgId(advertOrientPkg.getId());
                // Concatenation turns a null package name into the text "null".
                orientPkgBaseInfo.setOrientPkgName(advertOrientPkg.getPackageName() + "");
                orientPkgBaseInfo.setOrientPkgStatus(advertOrientPkg.getEnableStatus());
                orientPkgBaseInfo.setPackageType(advertOrientPkg.getPackageType());
                orientPkgBaseInfoList.add(orientPkgBaseInfo);
            }
            AdBaseInfoDto appFlowPackageAdvert = new AdBaseInfoDto();
            appFlowPackageAdvert.setOrientPkgList(orientPkgBaseInfoList);
            appFlowPackageAdvert.setAdvertId(advert.getId());
            appFlowPackageAdvert.setAdvertName(advert.getAdvertName());
            appFlowPackageAdvert.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            appFlowPackageAdvertList.add(appFlowPackageAdvert);
        }
        return appFlowPackageAdvertList;
    }

    /**
     * Links the requested orientation packages to the app package, as target links for type 1 and
     * limiting links for any other type. Both paths skip work when every requested package is
     * already linked. Each add method rechecks every link before inserting.
     */
    @Override
    public Boolean addAppPackageAdvert(ReqAppPackageAddAdvert req) {
        // All requested orientation package ids are flattened into the request first.
        // removeAlreadyExistOrientPkgIds may then narrow them to the ones not yet linked.
        List<Long> orientPkgIds = Lists.newArrayList();
        // Each entry pairs an advert with the orientation packages picked for it. Only the package
        // ids are needed here.
        req.getAdvertPkgList().forEach(advertAndPkgDto -> {
            orientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds());
        });
        req.setOrientPkgIds(orientPkgIds);
        // type must be non-null, since it is unboxed for this comparison.
        if (req.getType() == 1) {
            List<AdvertOrientationPackageDto> orientPkgList = queryTargetAppPackageOrientPkgList(req.getAppPackageId());
            
            if (CollectionUtils.isEmpty(orientPkgList)) {
                // With no existing links there is nothing to subtract, so the add runs on the full
                // request.
                return addTargetAppAdvert(req);   
            }
            // Returns true without writing when every requested orientation package is already
            // linked to this app package. The add methods re-read advertPkgList and check each
            // link on its own, so existing links are not inserted twice.
            Boolean isAdd = removeAlreadyExistOrientPkgIds(req, orientPkgList);
            if (!isAdd) {
                return true;
            }
            return addTargetAppAdvert(req);
        }
        // Limiting path: the same steps against limiting links, ending in per-app row writes.
        List<AdvertOrientationPackageDto> orientPkgList = queryLimitingAppPackageOrientPkgList(req.getAppPackageId());
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return addLimitFlowAdvert(req);   
        }
        Boolean isAdd = removeAlreadyExistOrientPkgIds(req, orientPkgList);
        if (!isAdd) {
            return true;
        }
        return addLimitFlowAdvert(req);
    }

    /**
     * Removes an advert's limiting links to one app package and that advert's per-app rows for the
     * package's current apps.
     */
    @Override
    public Boolean deleteLimitFlowAppAdvert(Long appPackageId, Long advertId) {
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(advertId));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(appPackageId));
        // The steps run in order: find the links, delete them, delete the advert's per-app
        // limiting rows for this package's apps under each mapped orientation id, then notify.
        // Returns false without change when no link or no orientation package is found.
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if (CollectionUtils.isEmpty(advertLimitingAppPackageList)) {
            logger.info("通过广告id和流量包id查询广告限流媒体广告为空,advertId={},appPackageId={}", advertId, appPackageId);
            return false;
        }
        // These are link row ids, used only for the delete below.
        List<Long> deleteAdvertLimitAppPackageIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList());
        List<Long> orientPkgIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        // The real orientation ids of the links are resolved, so a default package can be mapped
        // to 0 for per-app rows.
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        if (CollectionUtils.isEmpty(orientPkgList)) {
            logger.info("通过配置包ids查询配置包信息失败,orientPkgIds=[{}]", JSON.toJSONString(orientPkgIds));
            return false;
        }
        List<Long> deleteOrientPkgIds = Lists.newArrayList();
        orientPkgList.forEach(orientPkg -> {
            deleteOrientPkgIds.add(getOrientPkgId(orientPkg));
        });
        // Link rows are deleted before the package is read. A failed read below therefore leaves
        // the links gone and the per-app rows in place.
        if (CollectionUtils.isNotEmpty(deleteAdvertLimitAppPackageIds)) {
            advertLimitingAppPackageDao.deleteByIds(deleteAdvertLimitAppPackageIds);
        }
        if (CollectionUtils.isNotEmpty(deleteOrientPkgIds)) {
            AppPackageDO appPackage = null;
            try {
                appPackage = appPackageDao.selectById(appPackageId);                
            } catch (Exception e) {
                logger.error("查询流量包信息异常,appPackageId=" + appPackageId, e);
                return false;
            } 
            // Uses the apps in the package now. Per-app rows for apps that left earlier are not
            // targeted here.
            List<Long> appPackageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
            // One delete is issued per mapped orientation id, each limited to this advert and
            // these apps.
            deleteOrientPkgIds.forEach(item -> {
                advertLimitingDAO.deleteByOrientPkgIdAppIds(advertId, item, appPackageAppIds, 1);
            });
        }
        // The notice lists the mapped ids, so a default orientation package is reported as 0.
        batchUpdateAdvertLimitingMsgChannel(advertId, deleteOrientPkgIds, "deleteLimitFlowAppAdvert");
        return true;
    }

    @Override
    public Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg req) {
        // Type 1 updates target links. Any other value updates limiting links and then rebuilds
        // the per-app limiting rows. Any exception is logged and reported as false.
        if (req.getType() == 1) {
            // Only link rows and the advert cache change on this path. No per-app rows are
            // written.
            try {
                return updateAdvertTargetAppPackage(req);   
            } catch (Exception e) {
                logger.error("更新流量包定向媒体配置异常,req=" + JSON.toJSONString(req), e);
                return false;
            }
        }
        // On this path, links are changed first and per-app rows are rebuilt afterwards from the
        // package's current apps.
        try {
            Map<Long, AdvertOrientationPackageDto> allOrientPkgMap = updateAdvertLimitAppPackage(req);

            // An empty map means the advert had no limiting link to this package. Nothing was
            // changed, so false is returned.
            if (allOrientPkgMap == null || allOrientPkgMap.size() == 0) {
                return false;
            }
            updateAdvertLimiting(req, allOrientPkgMap);
        } catch (Exception e) {
            logger.error("更新流量包限流媒体配置异常,req=" + JSON.toJSONString(req), e);
            return false;
        }
        return true;
    }

    /**
     * 更新限流媒体配置包内的媒体
     *
     * @param advertId
     * @param orientPkgId
     * @param limitFlowAppPackageIds
     * @return
     */
    @Override
    public UpdateAppPackageResultDto updateLimitFlowAppPackage(Long advertId, Long orientPkgId, List<Long> limitFlowAppPackageIds) {
        // A null list returns null and changes nothing. An empty list deletes every link of this
        // advert and orientation package.
        if (limitFlowAppPackageIds == null) {
            // A null list is treated as no instruction, not as a request to clear.
            logger.info("appPackageService updateLimitFlowAppPackage limitFlowAppPackageIds is null,advertId:{},orientPkgId:{}", advertId, orientPkgId);
            return null;
        }
        // Duplicates are removed first, so each app package gets one link row and the diff below
        // is not skewed.
        limitFlowAppPackageIds = limitFlowAppPackageIds.stream().distinct().collect(Collectors.toList());
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(advertId));
        advertLimitAppPkgEntity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
        // Links are replaced wholesale: all existing rows for this advert and orientation package
        // are deleted, then the requested ones are inserted.
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        // These are link row ids. The app package ids of the old rows are read again below for the
        // diff.
        List<Long> deleteIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(deleteIds)) {
            advertLimitingAppPackageDao.deleteByIds(deleteIds);
        }
        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();
        limitFlowAppPackageIds.forEach(appPackageId -> {
            AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
            advertLimitingAppPackage.setAdvertId(advertId);
            advertLimitingAppPackage.setAppPackageId(appPackageId);
            advertLimitingAppPackage.setOrientPkgId(orientPkgId);
            addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
        });
        // Only link rows change here. No per-app limiting rows are written and no cache clear or
        // notice is triggered.
        if (CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }
        // The result reports only the difference. Before [1, 2] and after [2, 3] give add "[3]"
        // and delete "[1]", in List.toString form. A side with no change stays unset.
        List<Long> deletAppPackagetIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<Long> commonAppPackageIdList = new ArrayList<>(deletAppPackagetIds);
        // Ids present both before and after are the unchanged ones and are removed from both sides
        // of the report.
        commonAppPackageIdList.retainAll(limitFlowAppPackageIds);
        deletAppPackagetIds.removeAll(commonAppPackageIdList);
        limitFlowAppPackageIds.removeAll(commonAppPackageIdList);
        UpdateAppPackageResultDto updateAppPackageResultDto = new UpdateAppPackageResultDto();
        if (CollectionUtils.isNotEmpty(limitFlowAppPackageIds)) {
            updateAppPackageResultDto.setAdd(limitFlowAppPackageIds.toString());
        }
        if (CollectionUtils.isNotEmpty(deletAppPackagetIds)) {
            updateAppPackageResultDto.setDelete(deletAppPackagetIds.toString());
        }
        return updateAppPackageResultDto;

    }


    /**
     * 查询流量包限流媒体
     * 
     * @param appPackageIds
     * @param advertId
     * @param orientPkgId
     * @return
     */
    @Override
    public List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> appPackageIds, Long advertId, Long orientPkgId) {
        // Lists every app of the given packages once. Where a row exists, it carries this advert's
        // limiting settings for the mapped orientation id. Returns empty when no package, no app
        // or no orientation package is found.
        List<AppPackageDO> appPackageList = getAppPackage(appPackageIds);
        // A failed package read also yields an empty list, because getAppPackage returns empty on
        // error.
        if (CollectionUtils.isEmpty(appPackageList)) {
            return Collections.emptyList();
        }
        List<Long> allAppIds = Lists.newArrayList();

        for (AppPackageDO appPackage : appPackageList) {
            if (StringUtils.isNotBlank(appPackage.getAppIds())) {
                // Packages with a blank id string add nothing. Ids from several packages are
                // merged and deduplicated below.
                allAppIds.addAll(StringTool.getLongListByStr(appPackage.getAppIds()));
            }
        }

        if (CollectionUtils.isEmpty(allAppIds)) {
            return Collections.emptyList();
        }
        // distinct keeps the first occurrence, so each app is queried and listed once.
        allAppIds = allAppIds.stream().distinct().collect(Collectors.toList());

        // Resolves the id that per-app rows are stored under: 0 for the advert's default package,
        // the given id otherwise. A failed lookup returns null and ends with an empty list.
        Long handleOrientPkgId = getOrientPkgId(orientPkgId);
        if (handleOrientPkgId == null) {
            return Collections.emptyList();
        }

        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(Lists.newArrayList(handleOrientPkgId));
        entity.setAdvertIds(Lists.newArrayList(advertId));
        entity.setAppIds(allAppIds);
        // Only rows flagged as coming from an app package are read, not limiting rows set up app
        // by app.
        entity.setIsAppPackage(1);

        List<AdvertLimitDto> advertLimitList = advertLimitingDAO.selectByConditions(entity);
        // Several rows per app are possible. Only the first is used below.
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAppId));
        // Output order follows the app query. Ids missing from the app table are not listed.
        List<AppDO> appList = getAppList(allAppIds);

        List<AdvertLimitDto> limitFlowAppList = Lists.newArrayList();
        List<Long> distinctAppIds = Lists.newArrayList();
        // Tags and statuses are fetched for all ids in one call each instead of once per app.
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(allAppIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(allAppIds);
        appList.forEach(app -> {
            // Guards against the app table returning the same app twice.
            if (distinctAppIds.contains(app.getAppId())) {
                return;
            }
            distinctAppIds.add(app.getAppId());
            AdvertLimitDto advertLimit = new AdvertLimitDto();
            List<AdvertLimitDto> advertLimitDtoList = advertLimitMap.get(app.getAppId());
            // Apps without a limiting row get budget 0 and no dates. Otherwise the first row is
            // used. A missing status defaults to 2.
            if (advertLimitDtoList == null) {
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setAppStatus(appStatusMap.getOrDefault(app.getAppId(), 2));
                advertLimit.setDailyBudget(0);
            }else {
                AdvertLimitDto advertLimitDto = advertLimitDtoList.get(0);
                advertLimit.setAppId(advertLimitDto.getAppId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setCyclicityWeek(advertLimitDto.getCyclicityWeek());
                advertLimit.setStartDate(advertLimitDto.getStartDate());
                advertLimit.setEndDate(advertLimitDto.getEndDate());
                advertLimit.setAppStatus(appStatusMap.getOrDefault(app.getAppId(), 2));
                advertLimit.setDailyBudget(advertLimitDto.getDailyBudget());
            }
            AppTagDto appTagDto = appTagMap.get(app.getAppId());
            if (appTagDto != null) {
                advertLimit.setTagName(StringTool.appendTagName(
                        appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            limitFlowAppList.add(advertLimit);
        });
        return limitFlowAppList;
    }

    private Long getOrientPkgId(Long orientPkgId) {
        // Returns null only when the lookup throws.
        AdvertOrientationPackageDto orientPkg = null;
        try {
            orientPkg = advertOrientationPackageDAO.selectById(orientPkgId);
        } catch (Exception e) {
            logger.error("查询配置包信息异常,orientPkgId=" + orientPkgId, e);
            return null;
        } 
        // The default package maps to 0, matching the per-app limiting rows.
        if (orientPkg.getIsDefault() == 1) {
            orientPkgId = 0L;
        }
        return orientPkgId;
    }

    /**
     * A DAO exception becomes an empty list, so callers cannot tell a failed read from having no
     * packages.
     */
    @Override
    public List<AppPackageDO> getAppPackage(List<Long> appPackageIds) {
        try {
            return appPackageDao.selectByIds(appPackageIds);            
        } catch (Exception e) {
            logger.error("查询媒体流量包异常,appPackageIds=" + JSON.toJSONString(appPackageIds), e);
            return Collections.emptyList();
        }        
    }

    /**
     * Same error handling as getAppPackage: the exception is logged and an empty list is returned.
     */
    private List<AppDO> getAppList(List<Long> allAppIds) {
        try {
            return appDAO.selectListByAppIds(allAppIds);
        } catch (Exception e) {
            logger.error("查询媒体列表异常,appIds=" + JSON.toJSONString(allAppIds), e);
            return Collections.emptyList();
        }
    }

    /**
     * Called only for type 1 from updateAppFlowOrientPkg. Per-app limiting rows are not touched
     * here.
     */
    private Boolean updateAdvertTargetAppPackage(ReqUpdateAppFlowOrientPkg req) throws Exception {
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(req.getAdvertId()));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        // Returns true without change when the advert has no target link to this package.
        // Otherwise links are diffed against the selection: existing {10, 11} with selection {11,
        // 12} inserts 12 and deletes the link for 10.
        List<AdvertAppPackageDO> targetAppPackageList = advertAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if (CollectionUtils.isEmpty(targetAppPackageList)) {
            return true;
        }
        List<Long> alreadyExistOrientPkgIds = targetAppPackageList.stream().map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
        // A copy is made, so removing existing ids below does not change the request's selection.
        List<Long> needAddOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        List<Long> needDeleteAdTargetAppPkgIds = Lists.newArrayList();
        // A link is deleted when its orientation id is not in the selection. Link rows are
        // compared by orientation id, one by one.
        targetAppPackageList.forEach(targetAppPackage -> {
            if (!needAddOrientPkgIds.contains(targetAppPackage.getOrientationPackageId())) {
                needDeleteAdTargetAppPkgIds.add(targetAppPackage.getId());
            }
        });
        // After this, only the selected ids that have no link yet remain to be inserted.
        needAddOrientPkgIds.removeAll(alreadyExistOrientPkgIds);
        List<AdvertAppPackageDO> addAdvertTargetAppPackageList = Lists.newArrayList();
        needAddOrientPkgIds.forEach(addOrientPkgId -> {
            AdvertAppPackageDO advertTargetAppPackage = new AdvertAppPackageDO();
            advertTargetAppPackage.setOrientationPackageId(addOrientPkgId);
            advertTargetAppPackage.setAppPackageId(req.getAppPackageId());
            advertTargetAppPackage.setAdvertId(req.getAdvertId());
            addAdvertTargetAppPackageList.add(advertTargetAppPackage);
        });
        if (CollectionUtils.isNotEmpty(addAdvertTargetAppPackageList)) {
            // Inserts happen before deletes, and the advert cache is cleared once both are done.
            advertAppPackageDao.batchInsert(addAdvertTargetAppPackageList);
        }
        if (CollectionUtils.isNotEmpty(needDeleteAdTargetAppPkgIds)) {
            advertAppPackageDao.batchDelete(needDeleteAdTargetAppPkgIds);
        }
        // The cache is cleared even when the selection matched the links and nothing was written.
        batchDelAdvertCache(Lists.newArrayList(req.getAdvertId()), "updateAdvertTargetAppPackage");
        return true;
    }

    /**
     * Rebuilds this advert's per-app limiting rows for the package's apps after the links were
     * changed. It ends with a notice.
     */
    private void updateAdvertLimiting(ReqUpdateAppFlowOrientPkg req, Map<Long, AdvertOrientationPackageDto> allOrientPkgMap) {
        // The package is read fresh, so the rows match its apps at this moment.
        AppPackageDO appPackage = appPackageDao.selectById(req.getAppPackageId());
        List<Long> appIds = StringTool.getLongListByStr(appPackage.getAppIds());
        // A package with no apps returns before any delete, leaving existing per-app rows and
        // sending no notice.
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }
        // Only apps found in the app table get rows. Ids the table lacks are left out.
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        // The selected ids are resolved through the map returned by updateAdvertLimitAppPackage,
        // with the default package turned into 0.
        List<Long> queryOrientPkgIds = buildOrientPkgIds(req, allOrientPkgMap);
        // 查询广告之前限流媒体包
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(req.getAdvertId());
        // Same mapping as getOrientPkgId, applied to every orientation package of the advert.
        List<Long> allLimitOrienIds = advertOrientationPackageDtos.stream().map(advertOrientationPackageDto -> {
            return advertOrientationPackageDto.getIsDefault() == 1 ? 0L : advertOrientationPackageDto.getId();
        }).collect(Collectors.toList());
        // Limiting rows are deleted for every orientation package of the advert, not only the
        // selected ones, across all apps of this package. They are then rebuilt below for the
        // selection only.
        allLimitOrienIds.forEach(allLimitOrienId -> advertLimitingDAO.deleteByOrientPkgIdAppIds(req.getAdvertId(), allLimitOrienId, appIds, 1));
        // Each app's full slot list, compared below with the package's slots for that app.
        Map<Long, List<Long>> appSlotIdsMap = appSlotService.getAppSlotIds(appIds);
        // Slots this package assigns to its apps, grouped per app below.
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIdAppIds(req.getAppPackageId(), appIds);
        Map<Long, List<Long>> packageSlotIdsMap = appPackageSlotDOS.stream()
                .collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.mapping(AppPackageSlotDO::getSlotId, Collectors.toList())));
        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        // One row per selected orientation id and app, each with daily budget 0. Budgets, dates
        // and weekdays set earlier for these apps are not carried over, because their rows were
        // deleted above.
        queryOrientPkgIds.forEach(queryOrientPkgId -> {
            appList.forEach(app -> {
                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAdvertId(req.getAdvertId());
                advertLimit.setOrientPkgId(queryOrientPkgId);
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setDailyBudget(0);
                advertLimit.setIfAppPackage(Boolean.TRUE);
                List<Long> packageSlotIds = packageSlotIdsMap.get(app.getAppId());
                List<Long> appSlotIds = appSlotIdsMap.get(app.getAppId());
                // isSlotAll is 1 when either slot list is missing or the package's slots cover all
                // of the app's slots. App slots [1, 2, 3] with package slots [1, 2] give 0.
                if (packageSlotIds == null || appSlotIds == null) {
                    advertLimit.setIsSlotAll(1);
                } else {
                    if (packageSlotIds.containsAll(appSlotIds)) {
                        advertLimit.setIsSlotAll(1);
                    } else {
                        advertLimit.setIsSlotAll(0);
                    }
                }
                addAdvertLimitList.add(advertLimit);
            });
        });
        // One batch insert for all rows, after every delete has run.
        if (CollectionUtils.isNotEmpty(addAdvertLimitList)) {
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }

        // A notice is sent for every orientation id that was cleared, so packages dropped from the
        // selection are told as well.
        batchUpdateAdvertLimitingMsgChannel(req.getAdvertId(), allLimitOrienIds, "updateAdvertLimiting");
    }

    /**
     * Output follows the order of the selection. Ids the map lacks are skipped.
     */
    private List<Long> buildOrientPkgIds(ReqUpdateAppFlowOrientPkg req, Map<Long, AdvertOrientationPackageDto> orientPkgMap) {
        List<Long> queryOrientPkgIds = Lists.newArrayList();
        req.getSelectOrientPkgIds().forEach(selectOrientPkgId -> {
            AdvertOrientationPackageDto orientPkg = orientPkgMap.get(selectOrientPkgId);
            // Selected ids not found in orientPkgMap are skipped, and default packages become 0.
            if (orientPkg == null) {
                return;
            }
            if (orientPkg.getIsDefault() == 1) {
                queryOrientPkgIds.add(0L);
            } else {
                queryOrientPkgIds.add(selectOrientPkgId);
            }
        });
        return queryOrientPkgIds;
    }

    /**
     * Diffs the advert's limiting links to this app package against the selection, then inserts
     * and deletes links. It returns the orientation packages found for both sets, keyed by id. An
     * empty map means no link existed and nothing was written.
     */
    private Map<Long, AdvertOrientationPackageDto> updateAdvertLimitAppPackage(ReqUpdateAppFlowOrientPkg req) {
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(req.getAdvertId()));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        // The lookup is narrowed to this advert and this app package.
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if (CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return Collections.emptyMap();
        }
        // Real orientation ids, not mapped to 0, because link rows store the real id.
        List<Long> alreadyExistOrientPkgIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<Long> needAddOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        // needAdd is the selection minus the existing links. needDelete holds the existing links
        // whose id is not selected. The returned map covers both sets, so buildOrientPkgIds can
        // resolve any selected id.
        needAddOrientPkgIds.removeAll(alreadyExistOrientPkgIds);
        List<Long> needDeleteAdLimitAppPkgIds = Lists.newArrayList();
        advertLimitAppPackageList.forEach(advertLimitingAppPackageDO -> {
            if (!req.getSelectOrientPkgIds().contains(advertLimitingAppPackageDO.getOrientPkgId())) {
                needDeleteAdLimitAppPkgIds.add(advertLimitingAppPackageDO.getId());
            }
        });
        List<Long> allOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        allOrientPkgIds.addAll(alreadyExistOrientPkgIds);
        // The list may repeat an id that is both selected and already linked. The lookup takes the
        // list as given.
        List<AdvertOrientationPackageDto> allOrientPkgList = advertOrientationPackageDAO.selectByIds(allOrientPkgIds);
        // toMap throws on repeated keys, so the lookup must return each orientation package once.
        Map<Long, AdvertOrientationPackageDto> allOrientPkgMap = allOrientPkgList.stream()
                .collect(Collectors.toMap(AdvertOrientationPackageDto::getId, orientPkg -> orientPkg));
        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();
        // A selected id that the lookup did not find gets no link row.
        needAddOrientPkgIds.forEach(addOrientPkgId -> {
            AdvertOrientationPackageDto orientPkg = allOrientPkgMap.get(addOrientPkgId);
            if (orientPkg == null) {
                return;
            }
            AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
            advertLimitingAppPackage.setOrientPkgId(addOrientPkgId);
            advertLimitingAppPackage.setAppPackageId(req.getAppPackageId());
            // The advert id comes from the orientation package row, not from the request.
            advertLimitingAppPackage.setAdvertId(orientPkg.getAdvertId());
            addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
        });
        // Inserts run before deletes, the same order as on the target path.
        if (CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }
        if (CollectionUtils.isNotEmpty(needDeleteAdLimitAppPkgIds)) {
            advertLimitingAppPackageDao.deleteByIds(needDeleteAdLimitAppPkgIds);
        }
        return allOrientPkgMap;
    }

    /**
     * 比较广告是否都已经配置了该流量包，如果都添加了就把之前移除
     * 
     * @param req
     * @param orientPkgList
     * @return
     */
    private Boolean removeAlreadyExistOrientPkgIds(ReqAppPackageAddAdvert req, List<AdvertOrientationPackageDto> orientPkgList) {
        // Orientation packages already linked to this app package, whatever advert they belong to.
        List<Long> alreadyExistOrientPkgIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getId).collect(Collectors.toList());
        List<Long> allOrientPkgIds = Lists.newArrayList();
        req.getAdvertPkgList().forEach(advertAndPkgDto -> {
            allOrientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds());
        });

        // Compared against every orientation package linked to this app package, across all
        // adverts.
        allOrientPkgIds.removeAll(alreadyExistOrientPkgIds);
        if (CollectionUtils.isEmpty(allOrientPkgIds)) {
            logger.info("添加的广告配置已经全部都添加了该流量包，本次无需添加，req=[{}]", JSON.toJSONString(req));
            return false;
        }
        // req.orientPkgIds is overwritten with the ids still to add. addAppPackageAdvert filled it
        // with all requested ids before.
        req.setOrientPkgIds(allOrientPkgIds);
        return true;
    }

    /**
     * 添加定向媒体广告
     * 
     * @param req
     * @return
     */
    private Boolean addTargetAppAdvert(ReqAppPackageAddAdvert req) {
        // The map covers every requested id that exists, including ones already linked. Those are
        // filtered one by one below.
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = getOrientPkgMap(req.getAdvertPkgList());
        // No orientation package found for any requested id means nothing is linked, and false is
        // returned.
        if (orientPkgMap.size() == 0) {
            return false;
        }
        List<AdvertAppPackageDO> addAdvertPackageList = Lists.newArrayList();
        orientPkgMap.forEach((orientPkgId, orientPkg) -> {
            // True here means no link matched yet, so the link is added.
            Boolean advertAppPackageExist = advertAppPackageIsExist(req, orientPkgId, orientPkg);
            if (advertAppPackageExist) {
                AdvertAppPackageDO advertAppPackage = new AdvertAppPackageDO();
                advertAppPackage.setAdvertId(orientPkg.getAdvertId());
                advertAppPackage.setOrientationPackageId(orientPkgId);
                advertAppPackage.setAppPackageId(req.getAppPackageId());
                addAdvertPackageList.add(advertAppPackage);
            }
        });
        // The adverts of inserted links have their caches cleared inside insertAdvertAppPackage.
        // All requested adverts are cleared again below.
        if (CollectionUtils.isNotEmpty(addAdvertPackageList)) {
            // insertAdvertAppPackage returns true on failure, so this exits with false when the
            // insert threw.
            if (insertAdvertAppPackage(addAdvertPackageList)) return false;
        }
        // The cache is cleared for every requested advert, including those whose links already
        // existed.
        batchDelAdvertCache(req.getAdvertPkgList().stream().map(AdvertAndPkgDto::getAdvertId).distinct().collect(Collectors.toList()), "addTargetAppAdvert");
        return true;
    }

    /**
     * Returns true when the insert failed and false when it succeeded.
     */
    private boolean insertAdvertAppPackage(List<AdvertAppPackageDO> addAdvertPackageList) {
        try {
            advertAppPackageDao.batchInsert(addAdvertPackageList);
            // The cache is cleared only after the insert succeeds. An exception from the cache
            // clear also returns true.
            batchDelAdvertCache(addAdvertPackageList.stream().map(AdvertAppPackageDO::getAdvertId).distinct().collect(Collectors.toList()), "insertAdvertAppPackage");
        } catch (Exception e) {
            logger.error("插入advertAppPackage异常,addAdvertPackageList=" + JSON.toJSONString(addAdvertPackageList), e);
            return true;
        }
        return false;
    }

    /**
     * 判断该配置包是否已经添加了流量包
     * 
     * @param req
     * @param orientPkgId
     * @param orientPkg
     * @return
     */
    private Boolean advertAppPackageIsExist(ReqAppPackageAddAdvert req, Long orientPkgId, AdvertOrientationPackageDto orientPkg) {
        // The match is on orientation package, advert and app package together, so the same
        // orientation package linked to another app package does not count.
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
        entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
        entity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        List<AdvertAppPackageDO> check = advertAppPackageDao.selectByConditions(entity);
        // True means no link row matched, which is the opposite of what the name reads as.
        return CollectionUtils.isEmpty(check);
    }

    /**
     * 添加限流媒体广告
     * 
     * @param req
     * @return
     */
    private Boolean addLimitFlowAdvert(ReqAppPackageAddAdvert req) {
        // An unreadable package gives an empty app list. Links are then still inserted, but no
        // per-app rows are built.
        List<AppDO> appList = getAppPackageApp(req.getAppPackageId());
        // As on the target path, no orientation package found means nothing is linked and false is
        // returned.
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = getOrientPkgMap(req.getAdvertPkgList());
        if (orientPkgMap.size() == 0) {
            return false;
        }
        List<Long> packageIds = Lists.newArrayList();
        packageIds.add(req.getAppPackageId());
        // Slot rows of this app package only, read once and shared by every orientation package
        // below.
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIds);
        // Slot maps are built only from this package's slot rows. An app with no package slot row
        // gets no app slots fetched and ends up with isSlotAll 1.
        Map<Long, List<Long>> packageAppSlotIdsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.mapping(AppPackageSlotDO::getSlotId, Collectors.toList())));
        List<Long> packageAppIds = appPackageSlotDOS.stream().map(AppPackageSlotDO::getAppId).collect(Collectors.toList());
        // App slots are fetched only for apps that have package slot rows. Apps without such rows
        // find no entry.
        Map<Long, List<Long>> appSlotIdsMap = appSlotService.getAppSlotIds(packageAppIds);
        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();
        List<AdvertOrientationPackageDto> sendMsgOrientPkgList = Lists.newArrayList();
        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        // Each orientation package is processed in turn: its link is added if missing, its per-app
        // rows are deleted, and new rows are queued.
        orientPkgMap.forEach((orientPkgId, orientPkg) -> {
            AdvertOrientationPackageDto advertOrientationPackage = orientPkgMap.get(orientPkgId);
            if (advertOrientationPackage == null) {
                return;
            }
            // The link row is inserted only if it is missing, but the per-app limiting rows are
            // always deleted and rebuilt for every app of the package.
            boolean limitAppPackageExist = advertLimitAppPackageIsExist(req, orientPkgId, orientPkg);
            if (limitAppPackageExist) {
                AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
                advertLimitingAppPackage.setAdvertId(orientPkg.getAdvertId());
                advertLimitingAppPackage.setAppPackageId(req.getAppPackageId());
                advertLimitingAppPackage.setOrientPkgId(orientPkgId);
                addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
            }
            // The id under which per-app rows are stored, 0 for a default package.
            Long curOrientPkgId = getOrientPkgId(advertOrientationPackage);

            // The same app list is used for every orientation package, so every linked package
            // gets rows for every app found.
            List<Long> appIds = appList.stream().map(AppDO::getAppId).collect(Collectors.toList());
            // Deleting before the batch insert keeps a repeated add from leaving two rows for one
            // app.
            advertLimitingDAO.deleteByOrientPkgIdAppIds(advertOrientationPackage.getAdvertId(), curOrientPkgId, appIds, 1);
            appList.forEach(app -> {
                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAdvertId(orientPkg.getAdvertId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setOrientPkgId(curOrientPkgId);
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setDailyBudget(0);
                advertLimit.setIfAppPackage(Boolean.TRUE);
                List<Long> appSlotIds = appSlotIdsMap.get(app.getAppId());
                List<Long> packageAppSlotIds = packageAppSlotIdsMap.get(app.getAppId());
                // App slots [1, 2, 3] with package slots [1, 3] give isSlotAll 0. Package slots
                // [1, 2, 3, 4] give 1.
                if (appSlotIds != null && packageAppSlotIds.containsAll(appSlotIds)) {
                    advertLimit.setIsSlotAll(1);
                } else if (appSlotIds == null) {
                    advertLimit.setIsSlotAll(1);
                } else {
                    advertLimit.setIsSlotAll(0);
                }
                addAdvertLimitList.add(advertLimit);
            });
            sendMsgOrientPkgList.add(advertOrientationPackage);
        });
        // Link rows and per-app rows are each written in one batch after all deletes have run.
        if (CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }
        if (CollectionUtils.isNotEmpty(addAdvertLimitList)) {
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }
        // The notice covers every found orientation package, including those whose links already
        // existed.
        batchUpdateAdvertLimitingMsgChannel(sendMsgOrientPkgList, "addLimitFlowAdvert");
        return true;
    }

    /**
     * Returns an empty list if the package or its apps cannot be read.
     */
    private List<AppDO> getAppPackageApp(Long appPackageId) {
        try {
            String appIdsStr = getAppPackageAppIds(appPackageId);
            // An empty id string parses to no ids, and the app list is queried with that result.
            return appDAO.selectListByAppIds(StringTool.getLongListByStr(appIdsStr));
        } catch (Exception e) {
            logger.error("通过流量包id查询流量包媒体信息异常,appPackageId=" + appPackageId, e);
            return Collections.emptyList();
        }        
    }

    /**
     * 通过流量包查询媒体ids
     * 
     * @param appPackageId
     * @return
     */
    private String getAppPackageAppIds(Long appPackageId) {
        // Returns an empty string rather than null when the package is missing or the read fails.
        try {
            AppPackageDO appPackage = appPackageDao.selectById(appPackageId);
            if (appPackage == null) {
                logger.info("通过流量包id查询流量包信息失败，appPackageId={}", appPackageId);
                return "";
            }
            return appPackage.getAppIds();            
        } catch (Exception e) {
            logger.error("通过流量包id查询流量包信息异常，appPackageId=" + appPackageId, e);
            return "";
        }
    }

    /**
     * 判断该限流配置包是否已经添加了流量包
     * 
     * @param req
     * @param orientPkgId
     * @param orientPkg
     * @return
     */
    private boolean advertLimitAppPackageIsExist(ReqAppPackageAddAdvert req, Long orientPkgId, AdvertOrientationPackageDto orientPkg) {
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
        entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
        List<AdvertLimitingAppPackageDO> advertLimitAppPackage = advertLimitingAppPackageDao.selectByConditions(entity);
        // As with the target check, true means no link exists yet and one should be added.
        return CollectionUtils.isEmpty(advertLimitAppPackage);
    }

    /**
     * 查询广告的配置包信息
     * 
     * @param advertPkgList
     * @return
     */
    private Map<Long, AdvertOrientationPackageDto> getOrientPkgMap(List<AdvertAndPkgDto> advertPkgList) {
        // Unknown ids are dropped without notice. An empty result makes both add methods return
        // false.
        List<Long> allOrientPkgIds = Lists.newArrayList();
        // Ids from all adverts are merged into one lookup. Any advert's packages can be found in
        // the result.
        advertPkgList.forEach(advertAndPkgDto -> {
            allOrientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds());
        });
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(allOrientPkgIds);
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return Collections.emptyMap();
        }
        // toMap throws on repeated keys, so the lookup must return each orientation package once
        // even when an id was requested twice.
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = orientPkgList.stream().collect(
                Collectors.toMap(AdvertOrientationPackageDto::getId, orientPkg -> orientPkg));
        return orientPkgMap;
    }

    /**
     * 查询流量包所关联的广告
     * 
     * @param appPackageId
     * @return
     */
    private List<AdvertOrientationPackageDto> getOrientPkgListByType(Long appPackageId, Integer type) {
        List<AdvertOrientationPackageDto> orientPkgList;
        // type is unboxed here. queryAppPkgAssociateAdvertList has already returned for null.
        if (type == 1) {
            orientPkgList = queryTargetAppPackageOrientPkgList(appPackageId);
        } else {
            orientPkgList = queryLimitingAppPackageOrientPkgList(appPackageId);
        }
        return orientPkgList;
    }

    /**
     * 定向媒体流量包查询出配置包信息
     * 
     * @param appPackageId
     * @return
     */
    private List<AdvertOrientationPackageDto> queryTargetAppPackageOrientPkgList(Long appPackageId) {
        // Target links across all adverts. Orientation ids may repeat when several rows name the
        // same package.
        List<AdvertAppPackageDO> advertAppPackageList = advertAppPackageDao.selectByAppPackageId(appPackageId);
        if (CollectionUtils.isEmpty(advertAppPackageList)) {
            return Collections.emptyList();
        }
        List<Long> orientPkgIds = advertAppPackageList.stream().map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    /**
     * 限流媒体流量包查询出配置包信息
     * 
     * @param appPackageId
     * @return
     */
    private List<AdvertOrientationPackageDto> queryLimitingAppPackageOrientPkgList(Long appPackageId) {
        // Limiting links across all adverts, resolved to orientation packages in the same way as
        // the target links.
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(appPackageId);
        if (CollectionUtils.isEmpty(advertLimitingAppPackageList)) {
            return Collections.emptyList();
        }
        List<Long> orientPkgIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    /**
     * A failing lookup is logged and becomes an empty list, so callers list no adverts instead of
     * failing.
     */
    private List<AdvertDO> getAdvertList(List<Long> advertIds) {
        try {
            return advertDAO.getListByIds(advertIds);
        } catch (Exception e) {
            logger.error("通过广告id查询广告信息异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return Collections.emptyList();
        }        
    }

    @Override
    public Boolean cancelAssociate(Long appPackageId, List<Long> advertOrientationPackageIds) throws TuiaCoreException {
        // Only links of the given orientation packages that point at this app package are removed.
        // Always returns true.
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageIds(advertOrientationPackageIds);
        // Links of these orientation packages to other app packages are kept.
        advertAppPackageDOList = advertAppPackageDOList.stream()
                .filter(advertAppPackageDO -> advertAppPackageDO.getAppPackageId().equals(appPackageId))
                .collect(Collectors.toList());
        List<Long> advertIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAdvertId).collect(Collectors.toList());
        List<Long> idList = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getId).collect(Collectors.toList());
        // Nothing is deleted and no cache is cleared when no link matches. The method still
        // returns true.
        if (!advertIds.isEmpty()) {
            advertAppPackageDao.batchDelete(idList);
            batchDelAdvertCache(advertIds, "cancelAssociate");
        }
        return true;
    }

    @Override
    public List<RspAppSimpleInfoDto> filterDuplicateAppList(List<Long> appPackageIds, List<Long> appIds) throws TuiaCoreException {
        // Returns the requested apps that are in none of the given packages. Packages holding {1,
        // 2} and a request of [2, 3, 4] give apps 3 and 4, in HashSet order rather than request
        // order.
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);

        // The union of ids across the given packages, used only for the membership test.
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);

        Set<Long> oldAppIds = new HashSet<>(appIds);
        Set<Long> commonAppIds = new HashSet<>(oldAppIds);
        commonAppIds.retainAll(allAppIds);
        oldAppIds.removeAll(commonAppIds);
        // When every requested id is already in a package, the result is empty and no app lookup
        // runs.
        if (oldAppIds.isEmpty()) {
            return new ArrayList<>();
        }

        // Ids missing from the app table still appear, as "不存在" rows with source 2.
        List<AppDO> appDOS = appDAO.selectListByAppIds(new ArrayList<>(oldAppIds));
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOS);

        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(Lists.newArrayList(oldAppIds));
        List<RspAppSimpleInfoDto> result = oldAppIds.stream()
                .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap, null, null))
                .collect(Collectors.toList());
        result.forEach(rspAppSimpleInfoDto -> {
            AppTagDto appTagDto = appTagMap.get(rspAppSimpleInfoDto.getAppId());
            if (appTagDto != null) {
                rspAppSimpleInfoDto.setTagName(StringTool.appendTagName(
                        appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
        });
        return result;
    }

    /**
     * Returns the requested ids that appear in at least one given package, deduplicated and in
     * HashSet order. Packages {1, 2} with a request of [2, 2, 5] give [2].
     */
    @Override
    public List<Long> getCommonAppIdList(List<Long> appPackageIds, List<Long> appIds) throws TuiaCoreException {
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);

        List<Long> allAppIds = getAllAppIdList(appPackageDOList);

        Set<Long> oldAppIds = new HashSet<>(appIds);
        Set<Long> commonAppIds = new HashSet<>(oldAppIds);
        commonAppIds.retainAll(allAppIds);
        return Lists.newArrayList(commonAppIds);
    }

    /**
     * appIds must be non-null. The result adds yesterday's launch count, CVR and status through
     * buildAppDataInfos.
     */
    @Override
    public List<RspAppSimpleInfoDto> getSimpleAppInfo(List<Long> appIds) {
        if (appIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // No matching apps returns an immutable empty list, while an empty input returns a new
        // ArrayList.
        if (CollectionUtils.isEmpty(appDOS)) {
            return Collections.emptyList();
        }
        // Ids are replaced by those the app table returns, so unknown ids drop out and order
        // follows the query result.
        appIds = appDOS.stream().map(AppDO::getAppId).collect(Collectors.toList());
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOS);
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = appIds.stream()
                .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap, null, null))
                .collect(Collectors.toList());
        return buildAppDataInfos(rspAppSimpleInfoDtos);
    }

    /**
     * Unlike list, filtering is left to appPackageDao.list with the query as given, and no app
     * details are built.
     */
    @Override
    public List<RspAppPackDto> simpleList(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
        List<AppPackageDO> appPackageDOList = appPackageDao.list(queryDto);
        return appPackageDOList.stream().map(appPackageDO -> {
            RspAppPackDto dto = new RspAppPackDto();
            dto.setName(appPackageDO.getName());
            dto.setDescription(appPackageDO.getDescription());
            dto.setId(appPackageDO.getId());
            // Counts parsed ids, including any missing from the app table.
            dto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            // Takes the raw id string and makes one call per listed package.
            dto.setUnableCount(advertAppOfflineHourService.getUnableCount(appPackageDO.getAppIds()));
            // setOperateType reads the whole auto-update table once for each package listed.
            setOperateType(dto);
            return dto;
        }).collect(Collectors.toList());
    }

    private void setOperateType(RspAppPackDto dto) {
        List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
        List<Long> autoUpdateAppPkgIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(autoUpdateAppPackageDOS)) {
            autoUpdateAppPkgIds = autoUpdateAppPackageDOS.stream().map(AutoUpdateAppPackageDO::getAppPkgId).distinct().collect(Collectors.toList());
        }
        // operateType is 1 when the package has an auto-update row, else 0.
        dto.setOperateType(autoUpdateAppPkgIds.contains(dto.getId()) ? 1 : 0);
    }

    /**
     * Removes ids from the package, then removes their package slots and their per-app limiting
     * rows, and clears caches of target-linked adverts. An unknown package throws E0202029.
     */
    @Override
    public Boolean deleteApps(Long id, List<Long> appIds) throws TuiaCoreException {
        // An empty list does nothing and returns true.
        if (appIds.isEmpty()) {
            return true;
        }
        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null) {
            throw new TuiaCoreException(ErrorCode.E0202029);
        }
        // Emptying a package that is still linked to any advert is refused with E0604013. Only
        // counts are compared: while linked, a package of 3 apps blocks any deletion of 3 ids.
        if (StringTool.getStringListByStr(appPackageDO.getAppIds()).size() == appIds.size() && checkAppPacke(id)) {
            throw new TuiaCoreException(ErrorCode.E0604013);
        }
        List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
        // removeAll drops every occurrence of each given id. Ids not in the package are ignored.
        oldAppIds.removeAll(appIds);
        AppPackageDO updatePackage = new AppPackageDO();
        // Removing every id stores the encoding of an empty list. That is allowed only when the
        // package has no links.
        updatePackage.setAppIds(StringTool.getStringByLongList(oldAppIds));
        updatePackage.setId(id);
        // The package row is updated first. Slots, per-app limiting rows and advert caches are
        // cleaned up after it.
        appPackageDao.update(updatePackage);
        // Logged before the slots are deleted, with the package id and the requested ids.
        StatSlotChangeLog.log("删除流量包绑定的广告位,配置包ID：{}，媒体列表:{}", id, appIds);
        // 删除媒体的单独广告位列表
        appSlotService.deleteSlotByAppId(appIds, id);

        // 删除流量包与媒体所关联的限流广告数据
        removeAdvertLimitingData(id, appIds);
        // 如果流量包内的媒体发生了变化,需要更新关联广告的广告位
        List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(id);
        // 清除缓存
        batchDelAdvertCache(advertIds, "deleteApps");
        return true;
    }

    /**
     * True when the package has any limiting link or any target link.
     */
    private Boolean checkAppPacke(Long id) {
        // -------------------------校验限流媒体广告--------------------------
        List<AdvertLimitingAppPackageDO> advertAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(id);
        if (CollectionUtils.isNotEmpty(advertAppPackageList)) {
            return true;
        }
        // -------------------------校验定向媒体广告--------------------------
        List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(id);
        if (CollectionUtils.isNotEmpty(advertIds)) {
            return true;
        }
        return false;
    }

    /**
     * For each orientation package that limits through this app package, deletes the removed apps'
     * per-app rows. A notice is sent only for packages where something was deleted.
     */
    private void removeAdvertLimitingData(Long id, List<Long> appIds) {
        // 查询流量包关联的广告包
        List<AdvertLimitingAppPackageDO> advertAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(id);
        // A package with no limiting links needs no per-app cleanup and sends no notice.
        if (CollectionUtils.isEmpty(advertAppPackageList)) {
            return;
        }
        // Real orientation ids from the links, resolved below and then mapped for the per-app
        // rows.
        List<Long> orientPkgIds = advertAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        List<AdvertOrientationPackageDto> sendMsgOrientPkgList = Lists.newArrayList();
        for (AdvertOrientationPackageDto orientPkg : orientPkgList) {
            // Per-app rows store a default orientation package as 0, so the query must use the
            // mapped id.
            Long orientPkgId = getOrientPkgId(orientPkg);
            AdvertLimitingEntity entity = new AdvertLimitingEntity();
            entity.setAppIds(appIds);
            entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
            entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
            // Only rows flagged as coming from an app package are matched.
            entity.setIsAppPackage(1);
            // 查询广告限流媒体配置
            List<AdvertLimitDto> advertLimitings = advertLimitingDAO.selectByConditions(entity);
            if (CollectionUtils.isEmpty(advertLimitings)) {
                continue;
            }
            logger.info("流量包移除媒体删除限流广告配置列表:{}", JSON.toJSONString(advertLimitings));
            // 删除流量包限流的广告数据
            advertLimitingDAO.deleteByIds(advertLimitings.stream().map(AdvertLimitDto::getId).collect(Collectors.toList()));
            sendMsgOrientPkgList.add(orientPkg);
        }
        // Called even when nothing was deleted, with an empty list in that case.
        batchUpdateAdvertLimitingMsgChannel(sendMsgOrientPkgList, "removeAdvertLimitingData");
    }

    /**
     * Lists every app of the given packages once, in first-seen order, with missing apps shown as
     * "不存在". Yesterday's data and status are then added.
     */
    @Override
    public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appPackageIds) {
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);
        List<AppDO> appDOList = new ArrayList<>();
        // No ids skips the app query. The index is then empty and the result is empty too.
        if (!allAppIds.isEmpty()) {
            appDOList = appDAO.selectListByAppIds(allAppIds);
        }
        Map<Long, AppDO> appDOIndex = createAppDOIndex(appDOList);
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = allAppIds.stream()
                .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOIndex, null, null))
                .collect(Collectors.toList());
        return buildAppDataInfos(rspAppSimpleInfoDtos);
    }

    /**
     * Fills yesterday's launch count, CVR and status into the given DTOs and returns them. The
     * same objects are changed in place.
     */
    private List<RspAppSimpleInfoDto> buildAppDataInfos(List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos) {
        if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
            return rspAppSimpleInfoDtos;
        }
        List<Long> appIds = rspAppSimpleInfoDtos.stream().map(RspAppSimpleInfoDto::getAppId).collect(Collectors.toList());
        // Both lookups take the full id list in one call each.
        Map<Long, GetAppDataRsp> getAppDataRspMap = getAppYesterdayConsumeData(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);
        return rspAppSimpleInfoDtos.stream()
                .map(rspAppSimpleInfoDto -> {
                    GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(rspAppSimpleInfoDto.getAppId());
                    if (getAppDataRsp != null) {
                        rspAppSimpleInfoDto.setYesterLaunch(getAppDataRsp.getLaunchCount());
                        // CVR here is effectPv over jsEffectClickCount, as computed by DataTool.
                        rspAppSimpleInfoDto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
                    }
                    // Apps without a status entry get status 2.
                    rspAppSimpleInfoDto.setAppStatus(appStatusMap.getOrDefault(rspAppSimpleInfoDto.getAppId(), 2));
                    return rspAppSimpleInfoDto;
                })
                .collect(Collectors.toList());
    }

    /**
     * Builds one row for any id. The two nullable maps let callers such as addApps and
     * filterDuplicateAppList skip status and data.
     */
    private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId, Map<Long, AppDO> appDOMap, Map<Long, GetAppDataRsp> getAppDataRspMap, Map<Long, Integer> appStatusMap) {
        RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
        AppDO appDO = appDOMap.get(appId);
        dto.setAppId(appId);
        // A missing app gets the placeholder name and account "不存在" and source 2, so callers keep
        // one row per requested id. Null maps skip the status and yesterday data.
        if (appDO == null) {
            dto.setAppName("不存在");
            dto.setAppAccount("不存在");
            dto.setAppSource(2);
        } else {
            dto.setAppName(appDO.getAppName());
            dto.setAppAccount(appDO.getDeveloperAccount());
            dto.setAppSource(appDO.getAppSource());
            // tagName is filled from bannedTags.
            dto.setTagName(appDO.getBannedTags());
        }
        if (appStatusMap != null) {
            dto.setAppStatus(appStatusMap.getOrDefault(appId, 2));
        }

        if (getAppDataRspMap != null) {
            GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(dto.getAppId());
            if (getAppDataRsp != null) {
                dto.setYesterLaunch(getAppDataRsp.getLaunchCount());
                dto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
        }
        return dto;
    }

    @Override
    public Map<Long, GetAppDataRsp> getAppYesterdayConsumeData(List<Long> appIds) {
        // An empty or null list returns a mutable empty map without querying.
        if (CollectionUtils.isEmpty(appIds)) {
            return Maps.newHashMap();
        }
        // Start and end are both yesterday's date, so the query covers one day.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        getAppDataReq.setAppIds(appIds);
        getAppDataReq.setStartDate(yesterDayStr);
        getAppDataReq.setEndDate(yesterDayStr);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        // A null result from the warehouse is treated as no rows.
        getAppDataRsps = Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
        // toMap throws on a repeated app id, so getAppData must return one row per app.
        return getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, rsp -> rsp));
    }

    private List<Long> getAllAppIdList(List<AppPackageDO> appPackageDOList) {
        // Ids from all packages, flattened and deduplicated with first-seen order kept.
        return appPackageDOList.stream()
                .map(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()))
                .flatMap(Collection::stream)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Used by detail. Status, tags and yesterday's data are left unset.
     */
    private RspAppSimpleInfoDto generateSimpleAppInfo(AppDO appDO) {
        RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
        dto.setAppId(appDO.getAppId());
        dto.setAppName(appDO.getAppName());
        dto.setAppAccount(appDO.getDeveloperAccount());
        dto.setAppSource(appDO.getAppSource());
        return dto;
    }

    private Map<Long, AppDO> createAppDOIndex(List<AppDO> appDOList) {
        // A repeated app id keeps the last row.
        Map<Long, AppDO> appDOMap = new HashMap<>(appDOList.size());
        appDOList.forEach(appDO -> {
            appDOMap.put(appDO.getAppId(), appDO);
        });
        return appDOMap;
    }

    /**
     * A repeated advert id keeps the last row.
     */
    private Map<Long, AdvertDO> createAdvertDOIndex(List<AdvertDO> advertDOList) {
        Map<Long, AdvertDO> advertDOMap = new HashMap<>(advertDOList.size());
        advertDOList.forEach(advertDO -> {
            advertDOMap.put(advertDO.getId(), advertDO);
        });
        return advertDOMap;
    }

    /**
     * Adds calculated apps to a package through the proxied service. A TuiaCoreException, such as
     * a full package, is logged and swallowed. Other exceptions propagate.
     */
    private void addAppIdsToPackage(List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos, Long appPackageId) {
        try {
            if (CollectionUtils.isEmpty(rspAppSimpleInfoDtos)) {
                return;
            }
            List<Long> appIds = rspAppSimpleInfoDtos.stream().map(RspAppSimpleInfoDto::getAppId).collect(Collectors.toList());
            appPackageService.addApps(appPackageId, appIds);
        } catch (TuiaCoreException e) {
            logger.error("将计算的媒体列表加入流量包异常！");
        }
    }

    /**
     * Selects apps from warehouse rows that match the regular's base conditions and narrows them
     * by metric criteria. It returns DTOs with status, yesterday's data, five-day estimates, trade
     * data and tag names. Null is returned when nothing matches.
     */
    @Override
    public List<RspAppSimpleInfoDto> calculateAppIds(AppPackageRegularDto appPackageRegularDto) {
        // enter and release must pair. Each return path releases this outer section exactly once,
        // and the inner section is released on its own.
        DBTimeProfile.enter("calculateAppIds");
        List<DwsAppPackageRegularDto> resultAppPackateDtos = Lists.newArrayList();
        // The warehouse query runs only when at least one of these seven base conditions is set. A
        // regular holding only metric thresholds returns null without querying.
        if (appPackageRegularDto.getStartDate() != null || appPackageRegularDto.getAdvertType() != null || !org.springframework.util.StringUtils.isEmpty(appPackageRegularDto.getAppTagFlow())
                || !org.springframework.util.StringUtils.isEmpty(appPackageRegularDto.getAppTagTrade()) || appPackageRegularDto.getAppSource() != null
                || !org.springframework.util.StringUtils.isEmpty(appPackageRegularDto.getOperationSys()) || !org.springframework.util.StringUtils.isEmpty(appPackageRegularDto.getAdvertTrade())) {
            resultAppPackateDtos = appPackageRegularDAO.selectAppByCondition(appPackageRegularDto);
        }
        if (CollectionUtils.isEmpty(resultAppPackateDtos)) {
            DBTimeProfile.release();
            // Every early exit returns null, not an empty list. add and update accept this because
            // CollectionUtils treats null as empty, but they then put a null appList into their
            // result map.
            return null;
        }

        DBTimeProfile.enter("过滤出appId");
        // Applies each metric criterion that is set. Without criteria, every app found in the rows
        // passes.
        List<Long> appIds = filterAppIdByCondition(resultAppPackateDtos, appPackageRegularDto);
        DBTimeProfile.release();
        if (CollectionUtils.isEmpty(appIds)) {
            DBTimeProfile.release();
            return null;
        }
        // Status and yesterday's data come from the same parallel lookup used by list views.
        Map<String, Object> resultMap = getSimpleAppDtos(appIds);
        // Estimates use an empty trade filter. Trade-specific estimates and trade data are fetched
        // only when the regular names an advert trade.
        Map<Long, Double> estimateCountMap = getEstimateCount(appIds, "");
        // These stay empty unless an advert trade is set, so the trade fields become 0 or stay
        // unset.
        Map<Long, Double> appTradeeEstimateCountMap = Maps.newHashMap();
        Map<Long, RspAppSimpleInfoDto> appTradeDataMap = Maps.newHashMap();
        // =========查询行业日活=========
        String advertTrade = appPackageRegularDto.getAdvertTrade();
        if (!org.springframework.util.StringUtils.isEmpty(advertTrade)) {
            appTradeeEstimateCountMap = appPackageService.getEstimateCount(appIds, advertTrade);
            appTradeDataMap = appPackageService.selectAppTradeData(appIds, advertTrade);
        }
        if (resultMap == null || resultMap.size() == 0) {
            DBTimeProfile.release();
            return null;
        }
        // The key "appSimpleInfoDtoList" is the one getSimpleAppDtos writes. Renaming it on either
        // side makes this lookup return null.
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = (List<RspAppSimpleInfoDto>) resultMap.get("appSimpleInfoDtoList");
        // Tags are fetched once for all ids and joined per app below.
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, Double> finalAppTradeeEstimateCountMap = appTradeeEstimateCountMap;
        Map<Long, RspAppSimpleInfoDto> finalAppTradeDataMap = appTradeDataMap;
        rspAppSimpleInfoDtos.stream().forEach(dto -> {
            RspAppSimpleInfoDto infoDto = finalAppTradeDataMap.get(dto.getAppId());
            if (infoDto != null) {
                dto.setYesterdayAppTradeCVR(infoDto.getYesterdayAppTradeCVR());
                dto.setYesterAppTradeLaunch(infoDto.getYesterAppTradeLaunch());
            }
            // Apps absent from the estimate map get 0.
            Double estimate = estimateCountMap.get(dto.getAppId());
            Double appTradeEstimate = finalAppTradeeEstimateCountMap.get(dto.getAppId());
            // BigDecimal.intValue truncates toward zero, so an estimate of 12.8 is shown as 12.
            dto.setEstimate(estimate == null ? 0 : BigDecimal.valueOf(estimate).intValue());
            dto.setAppTradeEstimate(appTradeEstimate == null ? 0 : BigDecimal.valueOf(appTradeEstimate).intValue());
            AppTagDto appTagDto = appTagMap.get(dto.getAppId());
            if (appTagDto != null) {
                dto.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
        });
        // Result order follows the filtered ids, which come from HashMap keys, and not the launch
        // ranking. add and update sort afterwards.
        DBTimeProfile.release();
        return rspAppSimpleInfoDtos;
    }

    @Override
    public Map<Long, Double> getEstimateCount(List<Long> appIds, String advertTrade) {
        // Sized for every requested app, though only apps with warehouse rows are put in.
        Map<Long, Double> resultMap = Maps.newHashMapWithExpectedSize(appIds.size());
        Date currentDate = new Date();
        // The window runs from the start of the day four days ago to the end of today: five
        // calendar days including the current one.
        Date startDate = DateUtils.daysAddOrSub(currentDate, -4);
        Date startTime = DateUtils.getStartTime(startDate);
        Date endTime = DateUtils.getEndTime(currentDate);
        AppPackageRegularDto appPackageRegularDto = new AppPackageRegularDto();
        appPackageRegularDto.setStartDate(startTime);
        appPackageRegularDto.setEndDate(endTime);
        appPackageRegularDto.setAppIds(appIds);
        appPackageRegularDto.setAdvertTrade(advertTrade);
        // The same warehouse query as calculateAppIds, narrowed to these apps and this trade by
        // the dto built above.
        List<DwsAppPackageRegularDto> resultAppPackateDtos = appPackageRegularDAO.selectAppByCondition(appPackageRegularDto);
        if (CollectionUtils.isEmpty(resultAppPackateDtos)) {
            return Collections.emptyMap();
        }
        // Apps with no rows in the window are absent from the map. calculateAppIds shows them as
        // 0.
        Map<Long, List<DwsAppPackageRegularDto>> dwsAppPackageRegularDtoMap = resultAppPackateDtos.stream().collect(Collectors.groupingBy(DwsAppPackageRegularDto::getAppId));
        dwsAppPackageRegularDtoMap.keySet().stream().forEach(dto -> {
            Long key = dto;
            // The average divides by the number of rows present, not by five, so days with no row
            // do not lower it. Rows of 10, 20 and 30 give 20.
            Double estimateCount = dwsAppPackageRegularDtoMap.get(key).stream().mapToLong(DwsAppPackageRegularDto::getVouchour).average().getAsDouble();
            resultMap.put(key, estimateCount);
        });
        return resultMap;
    }

    /**
     * 过滤出appIds
     *
     * @param appPackageRegularDto
     * @return
     */
    private List<Long> filterAppIdByCondition(List<DwsAppPackageRegularDto> resultAppPackateDtos, AppPackageRegularDto appPackageRegularDto) {
        // Rows are grouped per app, and each criterion below narrows the same map in turn. The
        // result is the apps that pass every criterion that was set. Counts and money use the mean
        // of daily values; rates and costs use ratios of summed components.
        Map<Long, List<DwsAppPackageRegularDto>> appMap = resultAppPackateDtos.stream().collect(Collectors.groupingBy(DwsAppPackageRegularDto::getAppId));
        List<String> vouchourList = appPackageRegularDto.getVouchour();
        if (CollectionUtils.isNotEmpty(vouchourList)) {
            DBTimeProfile.enter("过滤发券");
            // Each criterion narrows the same map, so their order does not change the result. It
            // only changes how many apps later criteria scan.
            appMap = filterByBase(appMap, vouchourList, AppPackageRegularEnum.VOURCHOUR.getName(), ORIDINARY_AVERAGE_TYPE);
            DBTimeProfile.release();
        }
        List<String> exposureList = appPackageRegularDto.getExposure();
        if (CollectionUtils.isNotEmpty(exposureList)) {
            DBTimeProfile.enter("过滤曝光量");
            appMap = filterByBase(appMap, exposureList, AppPackageRegularEnum.EXPOSURE.getName(), ORIDINARY_AVERAGE_TYPE);
            DBTimeProfile.release();
        }
        List<String> consumeList = appPackageRegularDto.getConsumer();
        if (CollectionUtils.isNotEmpty(consumeList)) {
            appMap = filterByBase(appMap, consumeList, AppPackageRegularEnum.CONSUME.getName(), ORIDINARY_AVERAGE_TYPE);
        }

        // The regular's click list drives the charged-click column and its pv list the
        // landing-page PV column.
        List<String> chargeClickCountList = appPackageRegularDto.getClick();
        if (CollectionUtils.isNotEmpty(chargeClickCountList)) {
            appMap = filterByBase(appMap, chargeClickCountList, AppPackageRegularEnum.CHARGE_CLICK_COUNT.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> landPagePvList = appPackageRegularDto.getPv();
        if (CollectionUtils.isNotEmpty(landPagePvList)) {
            appMap = filterByBase(appMap, landPagePvList, AppPackageRegularEnum.PV.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        // From here on, rate and cost criteria mostly use SPECIAL_AVERAGE_TYPE, while counts such
        // as booking and order count use ORIDINARY_AVERAGE_TYPE.
        List<String> transCostList = appPackageRegularDto.getTransCost();
        if (CollectionUtils.isNotEmpty(transCostList)) {
            appMap = filterByBase(appMap, transCostList, AppPackageRegularEnum.TRANSCOST.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> ctrList = appPackageRegularDto.getCtr();
        if (CollectionUtils.isNotEmpty(ctrList)) {
            appMap = filterByBase(appMap, ctrList, AppPackageRegularEnum.CTR.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> cvrList = appPackageRegularDto.getCvr();
        if (CollectionUtils.isNotEmpty(cvrList)) {
            appMap = filterByBase(appMap, cvrList, AppPackageRegularEnum.CVR.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> cpcList = appPackageRegularDto.getCpc();
        if (CollectionUtils.isNotEmpty(cpcList)) {
            appMap = filterByBase(appMap, cpcList, AppPackageRegularEnum.CPC.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> arpuList = appPackageRegularDto.getArpu();
        if (CollectionUtils.isNotEmpty(arpuList)) {
            appMap = filterByBase(appMap, arpuList, AppPackageRegularEnum.ARPU.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> bookingList = appPackageRegularDto.getBooking();
        if (CollectionUtils.isNotEmpty(bookingList)) {
            appMap = filterByBase(appMap, bookingList, AppPackageRegularEnum.BOOKING.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> orderCountList = appPackageRegularDto.getOrderCount();
        if (CollectionUtils.isNotEmpty(orderCountList)) {
            appMap = filterByBase(appMap, orderCountList, AppPackageRegularEnum.ORDER_COUNT.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> orderRateList = appPackageRegularDto.getOrderRate();
        if (CollectionUtils.isNotEmpty(orderRateList)) {
            appMap = filterByBase(appMap, orderRateList, AppPackageRegularEnum.ORDER_RATE.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> signCountList = appPackageRegularDto.getSignCount();
        if (CollectionUtils.isNotEmpty(signCountList)) {
            appMap = filterByBase(appMap, signCountList, AppPackageRegularEnum.SIGN_COUNT.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> signRateList = appPackageRegularDto.getSignRate();
        if (CollectionUtils.isNotEmpty(signRateList)) {
            appMap = filterByBase(appMap, signRateList, AppPackageRegularEnum.SIGN_RATE.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> signRateCostList = appPackageRegularDto.getSignCost();
        if (CollectionUtils.isNotEmpty(signRateCostList)) {
            appMap = filterByBase(appMap, signRateCostList, AppPackageRegularEnum.SIGN_COST.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> tenDayBaiqiConsumeList = appPackageRegularDto.getTenDayBaiqiConsume();
        if (CollectionUtils.isNotEmpty(tenDayBaiqiConsumeList)) {
            appMap = filterByBase(appMap, tenDayBaiqiConsumeList, AppPackageRegularEnum.TEN_DAY_BAIQI_CONSUME.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> tenDayBaiqiBookingList = appPackageRegularDto.getTenDayBaiqiBooking();
        if (CollectionUtils.isNotEmpty(tenDayBaiqiBookingList)) {
            appMap = filterByBase(appMap, tenDayBaiqiBookingList, AppPackageRegularEnum.TEN_DAY_BAIQI_BOOKING.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> tenDayOrderCountList = appPackageRegularDto.getTenDayOrderCount();
        if (CollectionUtils.isNotEmpty(tenDayOrderCountList)) {
            appMap = filterByBase(appMap, tenDayOrderCountList, AppPackageRegularEnum.TEN_DAY_ORDER_COUNT.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> tenDayOrderRateList = appPackageRegularDto.getTenDayOrderRate();
        if (CollectionUtils.isNotEmpty(tenDayOrderRateList)) {
            appMap = filterByBase(appMap, tenDayOrderRateList, AppPackageRegularEnum.TEN_DAY_ORDER_RATE.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> tenDaySignCountList = appPackageRegularDto.getTenDaySignCount();
        if (CollectionUtils.isNotEmpty(tenDaySignCountList)) {
            appMap = filterByBase(appMap, tenDaySignCountList, AppPackageRegularEnum.TEN_DAY_SIGN_COUNT.getName(), ORIDINARY_AVERAGE_TYPE);
        }
        List<String> tenDaySignRateList = appPackageRegularDto.getTenDaySignRate();
        if (CollectionUtils.isNotEmpty(tenDaySignRateList)) {
            appMap = filterByBase(appMap, tenDaySignRateList, AppPackageRegularEnum.TEN_DAY_SIGN_RATE.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> tenDaySignCostList = appPackageRegularDto.getTenDaySignCost();
        if (CollectionUtils.isNotEmpty(tenDaySignCostList)) {
            appMap = filterByBase(appMap, tenDaySignCostList, AppPackageRegularEnum.TEN_DAY_SIGN_COST.getName(), SPECIAL_AVERAGE_TYPE);
        }

        // Register and activate criteria come in three kinds: a rate over landing-page views, a
        // rate over charged clicks, and a cost against consume.
        List<String> registeLandRateList = appPackageRegularDto.getRegisterRateLand();
        if (CollectionUtils.isNotEmpty(registeLandRateList)) {
            appMap = filterByBase(appMap, registeLandRateList, AppPackageRegularEnum.REGISTER_RATE_LAND.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> registeClickRateList = appPackageRegularDto.getRegisterRateClick();
        if (CollectionUtils.isNotEmpty(registeClickRateList)) {
            appMap = filterByBase(appMap, registeClickRateList, AppPackageRegularEnum.REGISTER_RATE_CLICK.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> registeRateList = appPackageRegularDto.getRegisterCost();
        if (CollectionUtils.isNotEmpty(registeRateList)) {
            appMap = filterByBase(appMap, registeRateList, AppPackageRegularEnum.REGISTER_COST.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> activateLandRateList = appPackageRegularDto.getActivateRateLand();
        if (CollectionUtils.isNotEmpty(activateLandRateList)) {
            appMap = filterByBase(appMap, activateLandRateList, AppPackageRegularEnum.ACTIVATE_RATE_LAND.getName(), SPECIAL_AVERAGE_TYPE);
        }

        List<String> activateClickRateList = appPackageRegularDto.getActivateRateClick();
        if (CollectionUtils.isNotEmpty(activateClickRateList)) {
            appMap = filterByBase(appMap, activateClickRateList, AppPackageRegularEnum.ACTIVATE_RATE_CLICK.getName(), SPECIAL_AVERAGE_TYPE);
        }
        List<String> activateRateList = appPackageRegularDto.getActivateCost();
        if (CollectionUtils.isNotEmpty(activateRateList)) {
            appMap = filterByBase(appMap, activateRateList, AppPackageRegularEnum.ACTIVATE_COST.getName(), SPECIAL_AVERAGE_TYPE);
        }
        if (appMap == null && appMap.size() == 0) {
            return Collections.emptyList();
        }
        // Order follows HashMap key order, not the order of the warehouse rows.
        return appMap.keySet().stream().collect(Collectors.toList());
    }

    /**
     * 根据过滤条件过滤，返回过滤后的Map
     *
     * @param appMap
     * @param columnList
     * @param columnName
     * @return
     */
    private Map<Long, List<DwsAppPackageRegularDto>> filterByBase(Map<Long, List<DwsAppPackageRegularDto>> appMap, List<String> columnList, String columnName, Integer averageType) {
        // The criterion list must hold at least three entries, read in turn as type, operator and
        // threshold. Type "0" checks every single day; any other type checks one figure taken over
        // all days. The threshold must parse as a double.
        String type = columnList.get(0);
        String operate = columnList.get(1);
        // The threshold is parsed anew for every comparison, so a non-numeric value throws
        // NumberFormatException on the first app checked.
        String value = columnList.get(2);

        // Collected during the scan and removed afterwards. An app may be added more than once in
        // multi-day mode only if seen twice, which cannot happen with unique keys.
        List<Long> removeIds = Lists.newArrayList();

        appMap.entrySet().stream().forEach(key -> {
            List<DwsAppPackageRegularDto> appPackageRegularDtos = appMap.get(key.getKey());
            // Single-day mode drops an app as soon as any one of its days fails. With operator
            // "0", threshold 100 and daily values 150 and 90, the app is dropped here. Multi-day
            // mode would keep it on their mean of 120.
            if ("0".equals(type)) {//单天数据
                appPackageRegularDtos.stream().forEach(dto -> {
                    // Once an app is marked, its remaining days are not checked.
                    if (removeIds.contains(key.getKey())) {
                        return;
                    }
                    // The row is passed alone and the list is null, so getTypeOrColumn takes its
                    // single-day branch.
                    String columnValue = getTypeOrColumn(columnName, dto, type, null);
                    // Operator "0" keeps only values strictly above the threshold. Any other
                    // operator keeps only values strictly below it. A value equal to the threshold
                    // is dropped either way.
                    if ("0".equals(operate)) {
                        if (Double.valueOf(columnValue) <= Double.valueOf(value)) {
                            removeIds.add(key.getKey());
                        }
                    } else {
                        if (Double.valueOf(columnValue) >= Double.valueOf(value)) {
                            removeIds.add(key.getKey());
                        }
                    }
                });
            } else {//多天数据
                // Called average, but in special mode this holds one ratio over the summed
                // components.
                Double average = 0.0;
                if (ORIDINARY_AVERAGE_TYPE.equals(averageType)) {
                    // Each app's list comes from groupingBy and is never empty, so getAsDouble
                    // always has a value here.
                    average = appPackageRegularDtos.stream().mapToDouble((dto) -> Double.valueOf(getTypeOrColumn(columnName, dto, type, null))).average().getAsDouble();
                } else {
                    // Special averaging does not average daily ratios. It hands the whole list to
                    // getTypeOrColumn, which sums numerator and denominator first. For clicks 1
                    // over exposure 10 and 9 over 30, CTR is taken from 10 clicks over 40
                    // exposures, not from the daily 10% and 30%.
                    average = Double.valueOf(getTypeOrColumn(columnName, null, type, appPackageRegularDtos));
                }
                if ("0".equals(operate)) {
                    if (average <= Double.valueOf(value)) {
                        removeIds.add(key.getKey());
                    }
                } else {
                    if (average >= Double.valueOf(value)) {
                        removeIds.add(key.getKey());
                    }
                }
            }
        });
        // Removal waits until the scan has finished, because removing from appMap while streaming
        // its entry set would fail with ConcurrentModificationException. The same map instance is
        // changed and returned.
        if (CollectionUtils.isNotEmpty(removeIds)) {
            // The map itself is changed, so the caller's reference sees the removals as well.
            removeIds.stream().forEach(appId -> appMap.remove(appId));
        }
        return appMap;
    }

    /**
     * 根据列名和类型，获取单天或多天数据的结果值
     *
     * @param columnName
     * @param dwsAppPackageRegularDto
     * @param type
     * @param appPackageRegularDtos
     * @return
     */
    private String getTypeOrColumn(String columnName, DwsAppPackageRegularDto dwsAppPackageRegularDto, String type, List<DwsAppPackageRegularDto> appPackageRegularDtos) {
        // Returns the criterion value as a string for filterByBase to parse. Money columns are
        // divided by 100, rates are multiplied by 100, and costs divide money by count times 100.
        // A zero or null denominator yields "0"; with operator "0", that drops the app for any
        // threshold of zero or more. An unknown column name also yields "0".
        String resultValue = null;
        //发券
        if (AppPackageRegularEnum.VOURCHOUR.getName().equals(columnName)) {
            // Plain count columns return the stored value as text, with null read as "0".
            resultValue = dwsAppPackageRegularDto.getVouchour() == null ? "0" : dwsAppPackageRegularDto.getVouchour().toString();
            return resultValue;
        }
        //曝光量
        if (AppPackageRegularEnum.EXPOSURE.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getExposure() == null ? "0" : dwsAppPackageRegularDto.getExposure().toString();
            return resultValue;
        }
        //消耗
        if (AppPackageRegularEnum.CONSUME.getName().equals(columnName)) {
            // Consume is divided by 100 before comparison, so a stored 12345 is compared as 12345
            // divided by 100.
            resultValue = dwsAppPackageRegularDto.getConsume() == null ? "0" : String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), 100l));
            return resultValue;
        }
        //点击量
        if (AppPackageRegularEnum.CHARGE_CLICK_COUNT.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getChargeClickCount() == null ? "0" : dwsAppPackageRegularDto.getChargeClickCount().toString();
            return resultValue;
        }
        //落地页Pv
        if (AppPackageRegularEnum.PV.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getLandPagePv() == null ? "0" : dwsAppPackageRegularDto.getLandPagePv().toString();
            return resultValue;
        }
        //转化成本
        if (AppPackageRegularEnum.TRANSCOST.getName().equals(columnName)) {
            if ("0".equals(type)) {
                // The single-day branches read only the denominator for null. The numerator is
                // used as stored.
                Long pv = dwsAppPackageRegularDto.getLandPagePv();
                if (pv == null || pv == 0) {
                    return "0";
                }
                // Cost per landing-page view is consume over pv times 100, so the money scaling
                // and the per-view division happen in one call.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), pv * 100l));
            } else {
                // The multi-day branches unbox every row's values with mapToLong before summing
                // them.
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getLandPagePv).sum();
                if (fenmu == 0) {
                    return "0";
                }
                // Consume 3000 and 1000 over landing-page views 10 and 30 gives 4000 divided by 40
                // times 100, which is 1.
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //点击率
        if (AppPackageRegularEnum.CTR.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long expose = dwsAppPackageRegularDto.getExposure();
                if (expose == null || expose == 0) {
                    return "0";
                }
                // Rates are scaled by 100, so a threshold of 5 means 5 clicks per 100 exposures.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getChargeClickCount() * 100l, expose));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getChargeClickCount).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getExposure).sum();
                if (fenmu == 0) {
                    return "0";
                }
                // Clicks 1 and 9 over exposures 10 and 30 give 1000 divided by 40, which is 25,
                // meaning 25 per 100 exposures.
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //转换率
        if (AppPackageRegularEnum.CVR.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long chargeClick = dwsAppPackageRegularDto.getChargeClickCount();
                if (chargeClick == null || chargeClick == 0) {
                    return "0";
                }
                // Landing-page views 30 over charged clicks 60 give 3000 divided by 60, which is
                // 50.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getLandPagePv() * 100l, chargeClick));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getLandPagePv).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getChargeClickCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                // Summed over days as for CTR: page views 20 and 40 over clicks 50 and 70 give
                // 6000 divided by 120, which is 50.
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //cpc
        if (AppPackageRegularEnum.CPC.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long chargeClick = dwsAppPackageRegularDto.getChargeClickCount();
                if (chargeClick == null || chargeClick == 0) {
                    return "0";
                }
                // Consume 2000 over 4 charged clicks gives 2000 divided by 400, which is 5.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), chargeClick * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getChargeClickCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                // Cost per click over all days: summed consume over summed clicks times 100.
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //arpu
        if (AppPackageRegularEnum.ARPU.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long vourchour = dwsAppPackageRegularDto.getVouchour();
                if (vourchour == null || vourchour == 0) {
                    return "0";
                }
                // ARPU divides consume by vouchour times 100: consume 6000 with vouchour 20 gives
                // 3.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), vourchour * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getVouchour).sum();
                if (fenmu == 0) {
                    return "0";
                }
                // Summed consume over summed vouchour times 100, in the same form as the other
                // cost criteria.
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //预约量
        if (AppPackageRegularEnum.BOOKING.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getBooking() == null ? "0" : dwsAppPackageRegularDto.getBooking().toString();
            return resultValue;
        }
        //下单量
        if (AppPackageRegularEnum.ORDER_COUNT.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getOrderCount() == null ? "0" : dwsAppPackageRegularDto.getOrderCount().toString();
            return resultValue;
        }
        //预约转化率
        if (AppPackageRegularEnum.ORDER_RATE.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long booking = dwsAppPackageRegularDto.getBooking();
                if (booking == null || booking == 0) {
                    return "0";
                }
                // Orders 3 over bookings 12 give 300 divided by 12, which is 25.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getOrderCount() * 100l, booking));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getOrderCount).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getBooking).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //签收量
        if (AppPackageRegularEnum.SIGN_COUNT.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getSignCount() == null ? "0" : dwsAppPackageRegularDto.getSignCount().toString();
            return resultValue;
        }
        //签收率
        if (AppPackageRegularEnum.SIGN_RATE.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long orderCount = dwsAppPackageRegularDto.getOrderCount();
                if (orderCount == null || orderCount == 0) {
                    return "0";
                }
                // Signs 8 over orders 10 give 800 divided by 10, which is 80.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getSignCount() * 100l, orderCount));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getSignCount).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getOrderCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //签收成本
        if (AppPackageRegularEnum.SIGN_COST.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long signCount = dwsAppPackageRegularDto.getSignCount();
                if (signCount == null || signCount == 0) {
                    return "0";
                }
                // Consume 5000 over 10 signs gives 5000 divided by 1000, which is 5.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), signCount * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getSignCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //10天积分墙消耗
        if (AppPackageRegularEnum.TEN_DAY_BAIQI_CONSUME.getName().equals(columnName)) {
            // Money column, divided by 100 in the same way as consume.
            resultValue = dwsAppPackageRegularDto.getTenDayBaiqiConsume() == null ? "0" : String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getTenDayBaiqiConsume(), 100l));
            return resultValue;
        }
        //积分墙预约量
        if (AppPackageRegularEnum.TEN_DAY_BAIQI_BOOKING.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getTenDayBaiqiBooking() == null ? "0" : dwsAppPackageRegularDto.getTenDayBaiqiBooking().toString();
            return resultValue;
        }
        //积分墙下单量
        if (AppPackageRegularEnum.TEN_DAY_ORDER_COUNT.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getTenDayOrderCount() == null ? "0" : dwsAppPackageRegularDto.getTenDayOrderCount().toString();
            return resultValue;
        }
        //10天积分墙下单转化率
        if (AppPackageRegularEnum.TEN_DAY_ORDER_RATE.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long booking = dwsAppPackageRegularDto.getTenDayBaiqiBooking();
                if (booking == null || booking == 0) {
                    return "0";
                }
                // The ten-day rates follow the same form as their daily counterparts but read the
                // ten-day columns.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getTenDayOrderCount() * 100l, booking));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDayOrderCount).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDayBaiqiBooking).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //10天积分墙签收量
        if (AppPackageRegularEnum.TEN_DAY_SIGN_COUNT.getName().equals(columnName)) {
            resultValue = dwsAppPackageRegularDto.getTenDaySignCount() == null ? "0" : dwsAppPackageRegularDto.getTenDaySignCount().toString();
            return resultValue;
        }
        //10积分签收转化率
        if (AppPackageRegularEnum.TEN_DAY_SIGN_RATE.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long orderCount = dwsAppPackageRegularDto.getTenDayOrderCount();
                if (orderCount == null || orderCount == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getTenDaySignCount() * 100l, orderCount));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDaySignCount).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDayOrderCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }
        //10天积分墙签收成本
        if (AppPackageRegularEnum.TEN_DAY_SIGN_COST.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long signCount = dwsAppPackageRegularDto.getTenDaySignCount();
                if (signCount == null || signCount == 0) {
                    return "0";
                }
                // Ten-day consume 9000 over 30 ten-day signs gives 9000 divided by 3000, which is
                // 3.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getTenDayBaiqiConsume(), signCount * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDayBaiqiConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getTenDaySignCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //注册率--著陆页
        if (AppPackageRegularEnum.REGISTER_RATE_LAND.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long landPagePv = dwsAppPackageRegularDto.getLandPagePv();
                if (landPagePv == null || landPagePv == 0) {
                    return "0";
                }
                // Registrations 5 over landing-page views 50 give 500 divided by 50, which is 10.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getRegister() * 100l, landPagePv));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getRegister).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getLandPagePv).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }

        //注册率--点击
        if (AppPackageRegularEnum.REGISTER_RATE_CLICK.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long chargeClickCount = dwsAppPackageRegularDto.getChargeClickCount();
                if (chargeClickCount == null || chargeClickCount == 0) {
                    return "0";
                }
                // Same rate over charged clicks: 5 registrations over 25 clicks give 20.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getRegister() * 100l, chargeClickCount));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getRegister).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getChargeClickCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }

        //注册成本
        if (AppPackageRegularEnum.REGISTER_COST.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long registerCount = dwsAppPackageRegularDto.getRegister();
                if (registerCount == null || registerCount == 0) {
                    return "0";
                }
                // Consume 4000 over 8 registrations gives 4000 divided by 800, which is 5.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), registerCount * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getRegister).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        //激活率--着陆页
        if (AppPackageRegularEnum.ACTIVATE_RATE_LAND.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long landPagePv = dwsAppPackageRegularDto.getLandPagePv();
                if (landPagePv == null || landPagePv == 0) {
                    return "0";
                }
                // Activations 6 over landing-page views 60 give 600 divided by 60, which is 10.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getActivate() * 100l, landPagePv));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getActivate).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getLandPagePv).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }

        //激活率--点击
        if (AppPackageRegularEnum.ACTIVATE_RATE_CLICK.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long chargeClickCount = dwsAppPackageRegularDto.getChargeClickCount();
                if (chargeClickCount == null || chargeClickCount == 0) {
                    return "0";
                }
                // Activations 6 over 30 charged clicks give 600 divided by 30, which is 20.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getActivate() * 100l, chargeClickCount));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getActivate).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getChargeClickCount).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi * 100l, fenmu));
            }
            return resultValue;
        }

        //激活成本
        if (AppPackageRegularEnum.ACTIVATE_COST.getName().equals(columnName)) {
            if ("0".equals(type)) {
                Long activate = dwsAppPackageRegularDto.getActivate();
                if (activate == null || activate == 0) {
                    return "0";
                }
                // Consume 3000 over 6 activations gives 3000 divided by 600, which is 5.
                resultValue = String.valueOf(FinanceUtils.divide(dwsAppPackageRegularDto.getConsume(), activate * 100l));
            } else {
                Long fenzi = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getConsume).sum();
                Long fenmu = appPackageRegularDtos.stream().mapToLong(DwsAppPackageRegularDto::getActivate).sum();
                if (fenmu == 0) {
                    return "0";
                }
                resultValue = String.valueOf(FinanceUtils.divide(fenzi, fenmu * 100l));
            }
            return resultValue;
        }
        return "0";
    }

    /**
     * Builds a simple app row per requested id, with status and yesterday's data, and counts the
     * unable apps. It returns both under the keys unableCount and appSimpleInfoDtoList.
     */
    @Override
    public Map<String, Object> getSimpleAppDtos(List<Long> appIds) {
        // Returns an empty map for no ids; calculateAppIds treats a size of 0 as no result.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyMap();
        }
        // Three lookups run in parallel on the shared executor, in the same way as
        // getRspAppPackDtos but without trade data.
        FutureTask<List<AppDO>> listFutureTask = new FutureTask<>(() -> appDAO.selectListByAppIds(appIds));
        FutureTask<Map<Long, Integer>> mapFutureTask = new FutureTask<>(() -> advertAppOfflineHourService.selectAppStatus(appIds));
        FutureTask<Map<Long, GetAppDataRsp>> mapFutureTask1 = new FutureTask<>(() -> getAppYesterdayConsumeData(appIds));
        executorService.submit(listFutureTask);
        executorService.submit(mapFutureTask);
        executorService.submit(mapFutureTask1);
        List<AppDO> appDOList;
        Map<Long, Integer> appStatusMap;
        Map<Long, GetAppDataRsp> getAppDataRspMap;
        try {
            appDOList = listFutureTask.get();
            appStatusMap = mapFutureTask.get();
            getAppDataRspMap = mapFutureTask1.get();
        } catch (Exception e) {
            // An exception from any lookup, including an interrupt, empties all three results.
            // Every app then shows as "不存在" and counts as unable.
            appDOList = new ArrayList<>();
            appStatusMap = new HashMap<>();
            getAppDataRspMap = new HashMap<>();
        }
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);
        Map<Long, Integer> finalAppStatusMap = appStatusMap;
        Map<Long, GetAppDataRsp> finalGetAppDataRspMap = getAppDataRspMap;
        // Apps with status 2 or no status count as unable; calculateAppIds reads only the list.
        int unableCount = (int) appIds.stream()
                .map(appStatusMap::get)
                .filter(appStatus -> (appStatus == null || appStatus == 2))
                .count();
        // One row per requested id in request order, including ids missing from the app table.
        List<RspAppSimpleInfoDto> appSimpleInfoDtoList = new ArrayList<>();
        if (!appIds.isEmpty()) {
            appSimpleInfoDtoList = appIds.stream()
                    .map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap, finalGetAppDataRspMap, finalAppStatusMap))
                    .collect(Collectors.toList());

        }
        Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(2);
        resultMap.put("unableCount", unableCount);
        resultMap.put("appSimpleInfoDtoList", appSimpleInfoDtoList);
        return resultMap;
    }

    /**
     * Reads trade rows for the given apps and trade and keys them by app id. No rows gives a
     * mutable empty map.
     */
    @Override
    public Map<Long, RspAppSimpleInfoDto> selectAppTradeData(List<Long> appIds, String advertTrade) {
        List<DwsAppPackageRegularDto> appPackageRegularDtos = appPackageRegularDAO.selectAppTradeData(appIds, advertTrade);
        if (CollectionUtils.isEmpty(appPackageRegularDtos)) {
            return Maps.newHashMap();
        }
        // toMap throws on a repeated app id, so selectAppTradeData must return one row per app.
        return appPackageRegularDtos.stream()
                .collect(Collectors.toMap(DwsAppPackageRegularDto::getAppId, dto -> {
                    RspAppSimpleInfoDto rsp = new RspAppSimpleInfoDto();
                    // Yesterday's trade launch count is taken from the vouchour column.
                    rsp.setYesterAppTradeLaunch(dto.getVouchour());
                    // CVR is landing-page views over charged clicks, rounded to 4 places HALF_UP
                    // and not scaled by 100: 37 over 120 gives 0.3083. Either count being 0 gives
                    // 0.
                    if (dto.getLandPagePv() == 0l || dto.getChargeClickCount() == 0) {
                        rsp.setYesterdayAppTradeCVR(0D);
                    } else {
                        Double cvr = new BigDecimal(dto.getLandPagePv())
                                .divide(new BigDecimal(dto.getChargeClickCount()), 4, RoundingMode.HALF_UP)
                                .doubleValue();
                        rsp.setYesterdayAppTradeCVR(cvr);
                    }
                    return rsp;
                }));
    }

    @Override
    public List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr() {
        // Returned as the DAO gives it, with no post-processing.
        return appPackageRegularDAO.yesterdayTradeAvgCvr();
    }

    @Override
    public void addCheatApps(AppPackageDO appPackage, List<Long> appIds) throws Exception {
        // Makes the package hold exactly appIds. Old [1, 2, 3] with target [2, 3, 4] deletes 1,
        // waits, then adds 4.
        List<Long> oldAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
        // Ids that are both current and target are left untouched by either step.
        List<Long> alreadyExistsAppIdList = new ArrayList<>(oldAppIds);
        alreadyExistsAppIdList.retainAll(appIds);
        List<Long> deleteAdvertList = new ArrayList<>(oldAppIds);
        deleteAdvertList.removeAll(alreadyExistsAppIdList);
        if (CollectionUtils.isNotEmpty(deleteAdvertList)) {
            // When the target shares no id with the current list of a linked package, deleteApps
            // refuses with E0604013, and nothing is added either.
            this.deleteApps(appPackage.getId(), deleteAdvertList);
            // Blocks the calling thread for 30 seconds between the deletion and the addition.
            Thread.sleep(30000L);
        }
        // Computed from the target list, so repeats in appIds are passed on to addApps.
        List<Long> addAdvertList = new ArrayList<>(appIds);
        addAdvertList.removeAll(alreadyExistsAppIdList);
        if (CollectionUtils.isNotEmpty(addAdvertList)) {
            // Called on this, so these calls do not pass through the Spring proxy.
            this.addApps(appPackage.getId(), addAdvertList);
        }
    }

    /**
     * Issues one insertIgnore per pair of orientation package and app, then sends one notice
     * covering all the packages. isSlotAll is left unset here, unlike the other builders of
     * limiting rows.
     */
    private void saveAdvertLimiting(List<AdvertOrientationPackageDto> orientPkgList, List<AppDO> appList) {
        List<AdvertOrientationPackageDto> sendMsgOrientPkgList = Lists.newArrayList();
        // One notice entry per orientation package, after all its apps have been written.
        orientPkgList.forEach(orientPkg -> {
            appList.forEach(app -> {
                // Depends only on the orientation package and is recomputed for every app.
                Long orientPkgId = getOrientPkgId(orientPkg);
                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setOrientPkgId(orientPkgId);
                advertLimit.setAdvertId(orientPkg.getAdvertId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setDailyBudget(0);
                advertLimit.setAppId(app.getAppId());
                advertLimit.setIfAppPackage(Boolean.TRUE);
                // One insert call per app, with no batching, so cost grows with orientation
                // packages times apps.
                advertLimitingDAO.insertIgnore(advertLimit);
            });
            sendMsgOrientPkgList.add(orientPkg);
        });
        batchUpdateAdvertLimitingMsgChannel(sendMsgOrientPkgList, "addLimitFlowApp");
    }
}

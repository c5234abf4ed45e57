/*
 * Assembles an advert's orientation packages for display and writes new or changed packages. Reads
 * fan out from buildAdvertOrientationPackage into per-package maps of play periods, target apps
 * and limited-flow apps, each keyed by package id with the default package under key 0, and the
 * results are then attached to the package DTOs. The target-app and limited-flow views are
 * enriched with app status, tag names, slot lists from the remote slot service, yesterday's launch
 * and CVR figures, and per-slot check flags taken from orientation-app-slot bindings, which use
 * the default package's real id rather than 0. Writes insert or update the package, its bound apps
 * and limit rows, and refresh the matching cache entries through BaseCacheService; the
 * smart-strategy switch runs inside a TransactionTemplate.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.AppPackageDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.impl.tag.NewTagDAOImpl;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Splitter;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class AdvertOrientPackageBOImpl implements AdvertOrientPackageBO {

  private final Logger logger = LoggerFactory.getLogger(AdvertOrientPackageBOImpl.class);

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

  @Autowired
  private AdvertService advertService;

  @Autowired
  private AdvertTagDAO advertTagDAO;

  @Autowired
  private TransactionTemplate transactionTemplate;

  @Autowired
  private AppTagService appTagService;

  @Autowired
  private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

  @Autowired
  private AppPackageDao appPackageDao;

  @Autowired
  private AdvertAppOfflineHourService advertAppOfflineHourService;
  @Autowired
  private OrientationAppSlotDAO orientationAppSlotDAO;
  @Resource
  private RemoteToAdvertService remoteToAdvertService;
  @Autowired
  private NewTagDAOImpl newTagDAO;
  @Autowired
  private TagDAO tagDAO;
  /**
   * Daily slot statistics, read here only for yesterday's date.
   */
  @Autowired
  private SlotFreeStatisticsDayDAO slotFreeStatisticsDayDAO;
  /**
   * Daily per-app fee statistics, also read only for yesterday's date.
   */
  @Autowired
  private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

  /**
   * Loads every package of the advert, then fills in its periods, target apps, limit rows and
   * default banned tags through buildAdvertOrientationPackage.
   */
  @Override
  public List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException {
    List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageService.selectListByAdvertId(advertId);
    return buildAdvertOrientationPackage(advertId, orientPkgList);
  }

  /**
   * Mutates and returns the same list it receives. The shared orientPkgIds list is passed to three
   * builders in order: buildPlanPeriod sees only real ids, then buildAdvertTargetApp appends 0 and
   * buildAdvertLimit appends another 0, so both of the latter also query the rows stored under key
   * 0 for the default package.
   */
  private List<AdvertOrientationPackageDto> buildAdvertOrientationPackage(Long advertId, List<AdvertOrientationPackageDto> orientPkgList)
      throws TuiaCoreException {
    List<Long> orientPkgIds = new ArrayList<>();
    // Stays 0 when no package is flagged default; with several flagged, the last one in list order
    // wins. It is the real id used to look up slot bindings of the default package, whose other
    // rows live under key 0.
    Long defaultOrientationId = 0l;
    for (AdvertOrientationPackageDto dto: orientPkgList) {
      orientPkgIds.add(dto.getId());
      if (dto.getIsDefault() != null && dto.getIsDefault() == 1) {
        defaultOrientationId = dto.getId();
      }
    }

    Map<Long, List<AdvertPlanPeriodDto>> periodMap = buildPlanPeriod(advertId, orientPkgIds);
    Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = buildAdvertTargetApp(advertId, orientPkgIds, defaultOrientationId);
    Map<Long, List<AdvertLimitDto>> advertLimitMap = buildAdvertLimit(advertId, orientPkgIds, orientPkgList, defaultOrientationId);
    String defaultPkgTags = queryAdvertDefaultPkgTags(advertId);

    for (AdvertOrientationPackageDto dto: orientPkgList) {
      if (dto.getIsDefault() != null && dto.getIsDefault() == 1) {
        // The default package reads the entries stored under key 0 and is the only one given
        // banned tag numbers here; non-default packages keep whatever bannedTagNums they were
        // loaded with.
        dto.setTargetApp(targetAppMap.get(0l));
        dto.setAdvertLimit(advertLimitMap.get(0l));
        dto.setPeriods(periodMap.get(0l));
        dto.setBannedTagNums(defaultPkgTags);
      } else {
        dto.setTargetApp(targetAppMap.get(dto.getId()));
        dto.setAdvertLimit(advertLimitMap.get(dto.getId()));
        dto.setPeriods(periodMap.get(dto.getId()));
      }
    }
    return orientPkgList;
  }

  /**
   * Returns the advert-level banned tag numbers, or an empty string when no row exists or the DAO
   * throws; the failure is logged, not rethrown.
   */
  private String queryAdvertDefaultPkgTags(Long advertId) {
    try {
      AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(advertId);
      if (advertTag == null) {
        return "";
      }
      return advertTag.getBannedTagNums();
    } catch (TuiaCoreException e) {
      logger.error("查询广告默认配置包对应的标签列表失败advertId=[{}]", advertId, e);
    }
    return "";
  }

  /**
   * Groups the advert's limited-flow app rows by package id (0 for the default package) and
   * enriches each kept row with tag name, app status, yesterday's figures and slot list. As a side
   * effect buildLimitFlowAppPackage sets limitFlowPackageList and limitFlowAppList on the package
   * DTOs. Packages with no kept rows get no map entry, so their advertLimit ends up null.
   */
  private Map<Long, List<AdvertLimitDto>> buildAdvertLimit(Long advertId, List<Long> orientPkgIds,
      List<AdvertOrientationPackageDto> orientPkgList, Long defaultOrientationId) throws TuiaCoreException {
    Long defaultOrientPkgId = 0l;
    // Appends to the caller's list; key 0 holds the default package's rows, so it must be among
    // the query ids.
    orientPkgIds.add(defaultOrientPkgId);

    List<AdvertLimitDto> advertLimitList = advertLimitingService.selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
    List<Long> appIds = advertLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList());
    Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);

    // These are the app ids covered by the limited-flow app packages of each of this advert's
    // packages, keyed as the limit rows are (0 for the default package). Limit rows for those apps
    // are left out of that package's advertLimit list below.
    Map<Long, List<Long>> appPackageAppIds = buildLimitFlowAppPackage(advertId, orientPkgIds, orientPkgList, advertLimitList);

    // 2: slots bound to limited-flow apps
    List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationIds(orientPkgIds, 2);
    // A null DAO result is treated as no bindings.
    orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
    // Keys are packageId_appId strings, so package 7 and app 42 give 7_42, mapping to the slot ids
    // bound there; the lookup in the loop must build the key the same way.
    Map<String, List<Long>> orientationSlotIdListMap =
        orientationAppSlotDOS.stream()
            .collect(Collectors.groupingBy(orientationAppSlotDO -> orientationAppSlotDO.getOrientationPackageId()
                + "_" + orientationAppSlotDO.getAppId(),
                Collectors.collectingAndThen(Collectors.toList(), list ->
                    list.stream()
                        .map(OrientationAppSlotDO::getSlotId)
                        .collect(Collectors.toList()))));

    SlotInfoReq slotInfoReq = new SlotInfoReq();
    slotInfoReq.setAppIds(appIds);
    List<SlotInfoDto> slotInfoDtos = null;
    // A failing remote call is logged and treated as an empty slot list, so rows then carry empty
    // slot lists and soltStatus 1 instead of failing the whole read.
    try {
      slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
    }catch (Exception e) {
      logger.error("调用广告位数据异常",e);
    }
    slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
    Map<Long, List<SlotInfoDto>> appSlotsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId));
    List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
    // Both statistics lookups cover yesterday only; slots or apps without a statistics row keep
    // their yesterday fields unset.
    Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = this.getSlotData(slotIds);
    Map<Long, GetAppDataRsp> appDataRspmap = getAppYesterConsumeData(appIds);

    Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);
    Map<Long, List<AdvertLimitDto>> advertLimitMap = new HashMap<>();
    for (AdvertLimitDto advertLimit : advertLimitList) {
      // Limit rows whose app is covered by a limited-flow app package of their own package are
      // dropped here. They appear through limitFlowPackageList instead.
      if (appPackageAppIds.getOrDefault(advertLimit.getOrientPkgId(), Collections.emptyList()).contains(advertLimit.getAppId())) {
        continue;
      }
      this.setTagName(appTagDtoMap, advertLimit);
      // An app absent from the status map is treated as status 2, the same status queryUnableCount
      // counts.
      advertLimit.setAppStaus(appStatusMap.getOrDefault(advertLimit.getAppId(), 2));

      GetAppDataRsp getAppDataRsp = appDataRspmap.get(advertLimit.getAppId());
      if(getAppDataRsp!=null){
        advertLimit.setYesterLaunch(getAppDataRsp.getLaunchCount());
        advertLimit.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(),getAppDataRsp.getJsEffectClickCount()));
      }
      List<RspAppSlotDto> rspAppSlotDtoList= Lists.newArrayList();
      // The list is attached before it is filled, so the row always carries a list, empty when the
      // app has no slots.
      advertLimit.setRspAppSoltDtoList(rspAppSlotDtoList);
      List<SlotInfoDto> slotInfoDtoList=appSlotsMap.get(advertLimit.getAppId());
      Long orientationId=advertLimit.getOrientPkgId();
      // Limit rows of the default package are stored under 0, but its slot bindings are stored
      // under its real id, so the key is switched before the binding lookup.
      if(orientationId==0){
        orientationId=defaultOrientationId;
      }
      List<Long> orientationSlotIdList= orientationSlotIdListMap.get(orientationId+"_"+advertLimit.getAppId());
      // Held in an AtomicBoolean because the lambda below cannot assign a local; it starts true,
      // so an app with no slots is reported as fully checked.
      AtomicBoolean isAllSlotCheck=new AtomicBoolean(true);
      Optional.ofNullable(slotInfoDtoList).ifPresent(itemlist -> {
        itemlist.forEach(slotInfoDto -> {
          RspAppSlotDto rspAppSlotDto=new RspAppSlotDto();
          rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
          rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
          boolean isAllCheck=advertLimit.getIsSlotAll() == 1;
          // A slot is checked when the row selects all slots or the slot is bound. Example: slots
          // 11 and 12, isSlotAll 0, bound list [11] gives 11 checked, 12 unchecked, and soltStatus
          // 2 below.
          rspAppSlotDto.setIfCheck(isAllCheck || (orientationSlotIdList!=null && orientationSlotIdList.contains(slotInfoDto.getSlotId())) );
          if(!rspAppSlotDto.isIfCheck()){
            isAllSlotCheck.set(false);
          }
          rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
          //昨日数据
          GetSlotStatisticsRsp slotStatisticsRsp=slotStatisticsRspMap.get(slotInfoDto.getSlotId());
          if(slotStatisticsRsp!=null){
            rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
            rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(),slotStatisticsRsp.getJsEffectClickCount()));
          }
          rspAppSlotDtoList.add(rspAppSlotDto);
        });
      });
      // 1 means every listed slot is checked, 2 means at least one is not.
      advertLimit.setSoltStatus(isAllSlotCheck.get() ? 1 : 2);

      // Grouped under the row's own package id, so default-package rows land under 0 where
      // buildAdvertOrientationPackage looks for them.
      List<AdvertLimitDto> list = advertLimitMap.get(advertLimit.getOrientPkgId());
      if (list == null) {
        list = Lists.newArrayList();
        list.add(advertLimit);
        advertLimitMap.put(advertLimit.getOrientPkgId(), list);
      } else {list.add(advertLimit);}
    }
    return advertLimitMap;
  }

  /**
   * Fetches yesterday's slot statistics as a map from slot id to row; the toMap collector throws
   * IllegalStateException if two rows share a slot id, so one row per slot is expected.
   */
  private Map<Long,GetSlotStatisticsRsp> getSlotData(List<Long> slotIds) {
    GetSlotStatisticsReq slotStatisticsReq = new GetSlotStatisticsReq();
    // Yesterday is today minus one day cut to the date, used as both start and end of the range.
    Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
    String yesterDayStr = DateUtils.getDayStr(yesterDay);
    slotStatisticsReq.setStartDate(yesterDayStr);
    slotStatisticsReq.setEndDate(yesterDayStr);
    slotStatisticsReq.setSlotIds(slotIds);
    List<GetSlotStatisticsRsp> slotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(slotStatisticsReq);
    slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
    return slotStatisticsRsps.stream().collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, resp -> resp));
  }

  /**
   * Loads the limited-flow app packages linked to the advert's packages, attaches them with app
   * and unavailable counts to each package DTO as limitFlowPackageList, and sets limitFlowAppList
   * to that package's limit rows whose apps those app packages do not cover. Returns the covered
   * app ids per package key, 0 for the default package, which buildAdvertLimit uses to drop the
   * same rows.
   */
  private Map<Long, List<Long>> buildLimitFlowAppPackage(Long advertId, List<Long> orientPkgIds,
      List<AdvertOrientationPackageDto> orientPkgList, List<AdvertLimitDto> advertLimitList) throws TuiaCoreException {

    AdvertLimitingEntity entity = new AdvertLimitingEntity();
    entity.setAdvertIds(Lists.newArrayList(advertId));
    entity.setOrientPkgIds(orientPkgIds);
    List<AdvertLimitingAppPackageDO> limitAppPackageList = advertLimitingAppPackageDao.selectByConditions(entity);

    Map<Long, List<AdvertLimitingAppPackageDO>> pkgLimitAppMap = limitAppPackageList.stream()
        .collect(Collectors.groupingBy(AdvertLimitingAppPackageDO::getOrientPkgId));
    // 根据包号分组
    Map<Long, List<AdvertLimitingAppPackageDO>> orientLimitAppPkgMap = limitAppPackageList.stream()
        .collect(Collectors.groupingBy(AdvertLimitingAppPackageDO::getOrientPkgId));

    // distinct fetches each app package once even when several packages link to it.
    List<Long> appPackageIds = limitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).distinct().collect(Collectors.toList());
    List<AppPackageDO> appPackageList = appPackageDao.selectByIds(appPackageIds);
    // Keyed by the app package's own id, so a link to an app package the DAO did not return finds
    // nothing and is skipped below.
    Map<Long, AppPackageDO> appPackageMap = appPackageList.stream()
        .collect(Collectors.toMap(BaseDO::getId, appPackage -> appPackage));

    Map<Long, List<Long>> appPackageAppIds = new HashMap<>();

    List<Long> appIds = advertLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList());
    Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);

    Map<Long, List<AdvertLimitDto>> orientPkgLimitAppMap = advertLimitList.stream()
        .collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));

    // Runs once per package DTO; packages without link rows skip the first branch and keep their
    // limitFlowPackageList as loaded.
    orientPkgList.forEach(orientPkg -> {
      List<AdvertLimitingAppPackageDO> limitFlowList = orientLimitAppPkgMap.get(orientPkg.getId());
      if (limitFlowList != null) {
        List<AppPackageDto> limitFlowPackageList = Lists.newArrayList();

        limitFlowList.forEach(advertLimitingAppPackage -> {
          AppPackageDO appPackage = appPackageMap.get(advertLimitingAppPackage.getAppPackageId());
          if (appPackage == null) {
            // Returns from this lambda only, acting as continue for this link.
            return;
          }
          // Covered ids accumulate per package key, 0 for the default package to match how limit
          // rows are keyed; duplicates across app packages are kept.
          appPackageAppIds.computeIfAbsent(orientPkg.getIsDefault() != null && orientPkg.getIsDefault() == 1 ? 0L : orientPkg.getId(),
              k -> Lists.newArrayList()).addAll(StringTool.getLongListByStr(appPackage.getAppIds()));

          AppPackageDto appPackageDto = (AppPackageDto) BeanTranslateUtil.translateObject(appPackage, AppPackageDto.class);
          // appCount is the number of ids in the app package's id string; unableCount counts those
          // whose status is missing or 2, as queryUnableCount does.
          appPackageDto.setAppCount(StringTool.getLongListByStr(appPackage.getAppIds()).size());
          appPackageDto.setUnableCount(this.queryUnableCount(appPackage.getAppIds()));
          limitFlowPackageList.add(appPackageDto);
        });

        orientPkg.setLimitFlowPackageList(limitFlowPackageList);
      }

      List<AdvertLimitDto> limitFlowAppList = Lists.newArrayList();

      // Limit rows of the default package are grouped under 0, so the key is switched the same way
      // as for the covered ids.
      List<AdvertLimitDto> orientPkgLimitAppList = orientPkgLimitAppMap.get(orientPkg.getIsDefault() != null && orientPkg.getIsDefault() == 1 ? 0L : orientPkg.getId());
      if (orientPkgLimitAppList == null) {
        // Returns from this package's lambda only; a package without limit rows does not get
        // limitFlowAppList set.
        return;
      }
      // Looks up links by the package's real id, since the link rows are grouped by their own
      // orientPkgId.
      List<Long> orientPkgAppPackageAppIds = getPkgAppIds(pkgLimitAppMap, orientPkg);

      orientPkgLimitAppList.forEach(advertLimitDto -> {
        this.setTagName(appTagDtoMap, advertLimitDto);

        // Keeps only rows whose app lies outside every app package linked to this package.
        // Example: covered ids [5, 6] and rows for apps 5 and 9 keep only the row for 9.
        if (!orientPkgAppPackageAppIds.contains(advertLimitDto.getAppId())) {
          limitFlowAppList.add(advertLimitDto);
        }
      });
      orientPkg.setLimitFlowAppList(limitFlowAppList);
    });
    return appPackageAppIds;
  }

  /**
   * Counts app ids whose status is missing or equals 2. Example: ids [1, 2, 3] with statuses {1:
   * 1, 2: 2} count app 2 and app 3, giving 2. A null string gives 0 without a status query.
   */
  private int queryUnableCount(String appIds) {
    if (appIds == null) {
      return 0;
    }
    List<Long> appIdList = StringTool.getLongListByStr(appIds);
    Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIdList);
    int count = 0;
    for (Long appId : appIdList) {
      Integer status = appStatusMap.get(appId);

      if (status != null && status != 2) {continue;}
      count ++;
    }

    return count;
  }

  /**
   * Leaves the tag name unchanged when the app has no tag entry.
   */
  private void setTagName(Map<Long, AppTagDto> appTagDtoMap, AdvertLimitDto advertLimitDto) {
    AppTagDto appTagDto = appTagDtoMap.get(advertLimitDto.getAppId());
    if (appTagDto != null) {advertLimitDto.setTagName(
        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));}
  }

  /**
   * Resolves the app ids covered by the app packages linked to this package, looked up by its real
   * id. A failing app-package query yields an empty list, so then no limit row of the package is
   * filtered out.
   */
  private List<Long> getPkgAppIds(Map<Long, List<AdvertLimitingAppPackageDO>> pkgLimitAppMap, AdvertOrientationPackageDto orientPkg) {
    List<AdvertLimitingAppPackageDO> pkgLimitAppPackageList = pkgLimitAppMap.get(orientPkg.getId());
    List<AppPackageDO> pkgAppPackageList = Lists.newArrayList();
    if (pkgLimitAppPackageList != null) {
      try {
        pkgAppPackageList = appPackageDao.selectByIds(
            pkgLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList()));
      } catch (Exception e) {
        return Collections.emptyList();
      }
    }

    return getAppPackageAppIds(pkgAppPackageList);
  }

  /**
   * Flattens the app id strings of the given app packages, skipping blank ones; the result may
   * hold duplicates and is empty for a null or empty input.
   */
  private List<Long> getAppPackageAppIds(List<AppPackageDO> appPackageList) {
    if (CollectionUtils.isEmpty(appPackageList)) {
      return Collections.emptyList();
    }
    List<Long> appPackageAppIds = Lists.newArrayList();
    appPackageList.forEach(appPackageDO -> {
      if (StringUtils.isNotBlank(appPackageDO.getAppIds())) {
        appPackageAppIds.addAll(StringTool.getLongListByStr(appPackageDO.getAppIds()));
      }

    });

    return appPackageAppIds;
  }

  /**
   * Builds the target-app view per package key (0 for the default package). Each app's detail is
   * built once into appMap, then passed through BeanTranslateUtil per package and key so check
   * flags and soltStatus are set on a separate object for each package. Apps that appService does
   * not return still appear, as bare details.
   */
  private Map<Long, List<RspAdvertTargetAppDetail>> buildAdvertTargetApp(Long advertId, List<Long> orientPkgIds,
      Long defaultOrientationId) throws TuiaCoreException {
    Long defaultOrientPkgId = 0l;
    orientPkgIds.add(defaultOrientPkgId);
    List<AdvertTargetAppDO> targetAppList = advertTargetAppService.selectAdvertTargetAppByOrientPkgId(advertId, orientPkgIds);
    Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = new HashMap<>();
    Map<Long, List<Long>> appIdsMap = new HashMap<>();
    Set<Long> appIdsSet = new HashSet<>();
    // toMap expects one target row per package key and throws IllegalStateException on a
    // duplicate; this map supplies isSlotAll in the per-package loop.
    Map<Long,AdvertTargetAppDO> targetAppDOMap = targetAppList.stream().collect(Collectors.toMap(AdvertTargetAppDO::getOrientPkgId, target -> target));

    for (AdvertTargetAppDO targetApp: targetAppList) {
      // appIdsSet merges the ids of all packages so each app is queried once for details, status,
      // slots, tags and statistics.
      appIdsMap.put(targetApp.getOrientPkgId(), StringTool.getLongListByStr(targetApp.getAppIds()));
      appIdsSet.addAll(StringTool.getLongListByStr(targetApp.getAppIds()));
    }
    List<Long> appIdList = new ArrayList<>(appIdsSet);
    List<AppDO> appList = appService.selectListByAppIds(appIdList);
    Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(Lists.newArrayList(appIdsSet));

    // 1: slots bound to target apps
    List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationIds(orientPkgIds, 1);
    orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
    Map<String, List<Long>> orientationSlotIdListMap =
        orientationAppSlotDOS.stream()
            .collect(Collectors.groupingBy(orientationAppSlotDO ->  orientationAppSlotDO.getOrientationPackageId()
                +"_"+orientationAppSlotDO.getAppId(),
                Collectors.collectingAndThen(Collectors.toList(), list ->
                list.stream()
                    .map(OrientationAppSlotDO::getSlotId)
                    .collect(Collectors.toList()))));

    SlotInfoReq slotInfoReq=new SlotInfoReq();
    slotInfoReq.setAppIds(appIdList);
    List<SlotInfoDto> slotInfoDtos=null;
    try {
      // A failing remote call is logged and treated as no slots, leaving every detail with an
      // empty slot list.
      slotInfoDtos=remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
    }catch (Exception e) {
      logger.error("获取媒体广告位异常",e);
    }
    slotInfoDtos=Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
    // Shield tag names are resolved for all slots at once: contents with a dot through the new tag
    // table, others through the old one.
    Map<String,String> newTagNameMap=getNewTagName(slotInfoDtos);
    Map<String,String> oldTagNameMap=getOldTagName(slotInfoDtos);
    Map<Long,List<SlotInfoDto>> appSlotsMap=slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId));
    List<Long> slotIds=slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
    Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = this.getSlotData(slotIds);
    Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(appIdsSet));
    Map<Long, GetAppDataRsp> appDataRspmap = getAppYesterConsumeData(appIdList);

    Map<Long, RspAdvertTargetAppDetail> appMap = new HashMap<>(appList.size());
    for (AppDO app : appList) {
      RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
      detail.setAppId(app.getAppId());
      detail.setAppName(app.getAppName());
      detail.setAppAccount(app.getDeveloperAccount());
      detail.setAppSource(app.getAppSource());
      // A missing status defaults to 2, as in buildAdvertLimit.
      detail.setAppStatus(appStatusMap.getOrDefault(app.getAppId(), 2));

      GetAppDataRsp getAppDataRsp = appDataRspmap.get(app.getAppId());
      if(getAppDataRsp!=null){
        detail.setYesterLaunch(getAppDataRsp.getLaunchCount());
        detail.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(),getAppDataRsp.getJsEffectClickCount()));
      }

      List<RspAppSlotDto> rspAppSlotDtoList= Lists.newArrayList();
      detail.setRspAppSoltDtoList(rspAppSlotDtoList);
      List<SlotInfoDto> slotInfoDtoList=appSlotsMap.get(app.getAppId());
      slotInfoDtoList = Optional.ofNullable(slotInfoDtoList).orElse(Collections.emptyList());
      slotInfoDtoList.forEach(slotInfoDto -> {
        RspAppSlotDto rspAppSlotDto=new RspAppSlotDto();
        rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
        rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto,newTagNameMap,oldTagNameMap));
        rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
        rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
        GetSlotStatisticsRsp slotStatisticsRsp=slotStatisticsRspMap.get(slotInfoDto.getSlotId());
        if(slotStatisticsRsp!=null){
          rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
          rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(),slotStatisticsRsp.getJsEffectClickCount()));
        }
        rspAppSlotDtoList.add(rspAppSlotDto);
      });
      AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
      if (appTagDto != null) {
        detail.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
      }
      appMap.put(app.getAppId(), detail);
    }
    // Only keys that have a target row produce an entry, so a package without one gets a null
    // targetApp.
    for (Map.Entry<Long, List<Long>> set : appIdsMap.entrySet()) {
      List<Long> appIds = set.getValue();
      List<RspAdvertTargetAppDetail> list = new ArrayList<>();
      Long orientationAppSlotId=set.getKey();
      // The default package's slot bindings are stored under its real id, hence the switch away
      // from 0.
      if(set.getKey().equals(Long.valueOf(0))){
        orientationAppSlotId=defaultOrientationId;
      }
      AdvertTargetAppDO advertTargetAppDO=targetAppDOMap.get(set.getKey());
      for (Long appId : appIds) {
        RspAdvertTargetAppDetail rspAdvertTargetAppDetail= appMap.get(appId);
        RspAdvertTargetAppDetail rspAdvertTargetAppDetailNew= rspAdvertTargetAppDetail == null ? new RspAdvertTargetAppDetail():(RspAdvertTargetAppDetail) BeanTranslateUtil.translateObject(rspAdvertTargetAppDetail, RspAdvertTargetAppDetail.class);
        Long finalOrientationId = orientationAppSlotId;
        // A detail for an app unknown to appService is a bare new object whose slot list is null,
        // so this block is skipped and its soltStatus stays unset.
        Optional.ofNullable(rspAdvertTargetAppDetailNew.getRspAppSoltDtoList()).ifPresent(itemSlotList->{
          AtomicBoolean isAllSlotCheck=new AtomicBoolean(true);
          itemSlotList.forEach(rspAppSoltDto -> {
            List<Long> orientationAppSlots=orientationSlotIdListMap.get(finalOrientationId+"_"+appId);
            // isSlotAll 1 checks every slot regardless of bindings; otherwise only bound slot ids
            // are checked, and soltStatus becomes 1 only if all of them are.
            boolean isAllCheck=advertTargetAppDO.getIsSlotAll() == 1;
            rspAppSoltDto.setIfCheck(isAllCheck || (orientationAppSlots!=null && orientationAppSlots.contains(rspAppSoltDto.getSoltId())));
            if(!rspAppSoltDto.isIfCheck()){
              isAllSlotCheck.set(false);
            }
          });
          rspAdvertTargetAppDetailNew.setSoltStatus(isAllSlotCheck.get() ? 1 : 2);
        });

        list.add(rspAdvertTargetAppDetailNew);
      }

      targetAppMap.put(set.getKey(), list);
    }
    return targetAppMap;
  }

  /**
   * Returns yesterday's app data keyed by app id; a null or empty id list returns an empty map
   * without querying. Two rows for one app would make toMap throw IllegalStateException.
   */
  private Map<Long, GetAppDataRsp> getAppYesterConsumeData(List<Long> appIds) {
    if(CollectionUtils.isEmpty(appIds)){
      return Maps.newHashMap();
    }
    Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
    String yesterDayStr = DateUtils.getDayStr(yesterDay);
    GetAppDataReq getAppDataReq=new GetAppDataReq();
    getAppDataReq.setAppIds(appIds);
    getAppDataReq.setStartDate(yesterDayStr);
    getAppDataReq.setEndDate(yesterDayStr);
    List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
    getAppDataRsps = Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
    return getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, rsp -> rsp));
  }

  /**
   * Builds the shield description of one slot. Types 3 and 4 return a label plus the raw content;
   * for other types the content is split on commas and each number replaced by its tag name
   * followed by a space, with a label only for types 1 and 2. When type or content is null it
   * returns an empty string.
   */
  private String getShieldContent(SlotInfoDto slotInfoDto,Map<String,String> newTagNameMap,Map<String,String> oldTagNameMap) {
    String name="";
    if(slotInfoDto.getType()!=null && slotInfoDto.getShieldContent()!=null){
      switch (slotInfoDto.getType()) {
        case 1:name="行业屏蔽：";break;
        case 2:name="标签屏蔽：";break;
        case 3:return "活动页屏蔽："+slotInfoDto.getShieldContent();
        case 4:return "落地页屏蔽："+slotInfoDto.getShieldContent();
        default:
      }
      StringBuilder stringBuilder=new StringBuilder(name);
      // A dot anywhere in the content selects the new tag names for all its numbers. Example: type
      // 2 with two dotted numbers gives the label, the first name, a space, the second name and a
      // space.
      if(slotInfoDto.getShieldContent().contains(".")){
        List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
        tagNums.forEach(tagNum -> stringBuilder.append(newTagNameMap.get(tagNum)).append(" "));
      }else{
        List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
        tagNums.forEach(tagNum -> stringBuilder.append(oldTagNameMap.get(tagNum)).append(" "));
      }
      return stringBuilder.toString();
    }
    return name;
  }

  /**
   * Collects the tag numbers of all slots whose content contains a dot, skipping types 0 and 3 and
   * a null type or content, and maps each number to its name in the new tag table.
   */
  private Map<String, String> getNewTagName(List<SlotInfoDto> slotInfoDtos) {
    List<String> newTagNums = Lists.newArrayList();
    slotInfoDtos.stream().filter(slotInfoDto ->
        slotInfoDto.getType()!=null
            && slotInfoDto.getType()!=3
            && slotInfoDto.getType()!=0
            && slotInfoDto.getShieldContent()!=null
            && slotInfoDto.getShieldContent().contains("."))
        .forEach(slotInfoDto -> {
          newTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent()));
        });
    NewTagEntity newTagEntity = new NewTagEntity();
    newTagEntity.setTagNums(newTagNums);
    List<NewTagDO> newTagDOList = newTagDAO.selectNewTagList(newTagEntity);
    // toMap throws IllegalStateException if the DAO returns one tag number twice.
    return newTagDOList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName));

  }

  /**
   * Same selection as getNewTagName but for contents without a dot, resolved through the old tag
   * table.
   */
  private Map<String, String> getOldTagName(List<SlotInfoDto> slotInfoDtos) {
    List<String> oldTagNums = Lists.newArrayList();
    slotInfoDtos.stream().filter(slotInfoDto ->
        slotInfoDto.getType()!=null
            && slotInfoDto.getType()!=3
            && slotInfoDto.getType()!=0
            && slotInfoDto.getShieldContent()!=null
            && !slotInfoDto.getShieldContent().contains("."))
        .forEach(slotInfoDto -> {
          oldTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent()));
        });
    //老标签
    List<TagDto> tagDtos = tagDAO.selectListByNums(oldTagNums);
    return tagDtos.stream().collect(Collectors.toMap(TagDto::getTagNum, TagDto::getTag));

  }

  /**
   * Groups the advert's periods by package id, then stores the default package's periods under 0
   * from a separate query; a null result leaves key 0 absent.
   */
  private Map<Long, List<AdvertPlanPeriodDto>> buildPlanPeriod(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
    List<AdvertPlanPeriodDto> periodList = advertPlanPeriodService.selectByPackageIds(advertId, orientPkgIds);
    Map<Long, List<AdvertPlanPeriodDto>> periodMap = new HashMap<>();
    periodList.stream()
        .collect(Collectors.groupingBy(AdvertPlanPeriodDto::getAdvertPackageId))
        .forEach((packageId, list) -> periodMap.put(packageId, list));

    List<AdvertPlanPeriodDto> defaultPkgPeriodlist = advertPlanPeriodService.selectDefaultPkgPeriodByAdvertId(advertId);
    if (defaultPkgPeriodlist != null) {
      periodMap.put(0L, defaultPkgPeriodlist);
    }
    return periodMap;
  }

  /**
   * Inserts a package and its related rows, refreshing caches along the way. Every step after the
   * insert reads dto.getId(), so they rely on the insert having set the id on the dto.
   */
  @Override
  public Long addAvertOrientationPackage(AdvertOrientationPackageDto dto) {
    //1、插入广告定向包
    if (dto.getPackageType() == null) {
      dto.setPackageType(1);
    }

    if (StringUtils.isBlank(dto.getActivityType())) {
      dto.setActivityType("-1");
    }
    advertOrientationPackageService.insertAdvertOrientPackage(dto);

    //2 更新广告媒体定向包渠道缓存
    baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId());

    //3、更新广告标签
    if (StringUtils.isNotBlank(dto.getBannedTagNums())) {
      // The tag cache is refreshed only when banned tags are given, keyed by the new package id.
      baseCacheService.updateAdvertTagMsg(dto.getAdvertId(), dto.getId());
    }

    //4、增加修改投放时间
    advertBackendBO.updateAdvertPutTime(dto.getPeriods(),dto.getAdvertId(), dto.getId());

    //5、绑定目标app列表
    if (StringUtils.isNotBlank(dto.getTargetAppIds())) {
      AdvertTargetAppDO target = new AdvertTargetAppDO();
      target.setAdvertId(dto.getAdvertId());
      target.setOrientPkgId(dto.getId());
      target.setAppIds(dto.getTargetAppIds());
      advertTargetAppService.insert(target);
    }

    //6、限流媒体参数
    if (CollectionUtils.isNotEmpty(dto.getAdvertLimit())) {
      List<AdvertLimitDto> advertLimit = dto.getAdvertLimit();
      for (AdvertLimitDto limit : advertLimit) {
        // Each limit row is stamped with this advert and the new package id before the batch
        // insert, replacing any values the caller set.
        limit.setAdvertId(dto.getAdvertId());
        limit.setOrientPkgId(dto.getId());
      }
      advertLimitingService.batchInsert(advertLimit);
      // The limiting cache is refreshed only after the rows are written.
      baseCacheService.updateAdvertLimitingMsgChannel(dto.getAdvertId(), dto.getId());
    }
    return dto.getId();
  }

  /**
   * Updates a package and its related rows. For the default package, target apps, limit rows and
   * the tag cache are keyed by 0 while the package row itself keeps its real id, and the period
   * update gets null instead of an id.
   */
  @Override
  public boolean updateAdvertOrientPackage(AdvertOrientationPackageDto dto,List<ReqAppSlotDto> reqAppSlotDtos) throws TuiaCoreException {

    Integer flag = dto.getIsDefault();
    Long orientPkgId = dto.getId();
    if (flag == 1) {
      orientPkgId = 0l;
    }
    // Read before the update so the old banned tags and region ids can be compared with the new
    // ones.
    AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(dto.getId());
    //1、更新广告定向包
    advertOrientationPackageService.updateAdvertOrientPackage( dto);

    //2 更新广告媒体定向包渠道缓存
    baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId());

    //3、更新广告标签
    if (orientPkg != null && !StringUtils.equals(dto.getBannedTagNums(),orientPkg.getBannedTagNums())) {
      // Runs only when the banned tags changed; a missing old package skips it.
      baseCacheService.updateAdvertTagMsg(dto.getAdvertId(), orientPkgId);
    }
    //4、更新定向地区
    if(orientPkg == null || (orientPkg != null && !StringUtils.equals(dto.getRegionIds(),orientPkg.getRegionIds()))){
      // The region cache is refreshed when the old package is missing or its region ids differ
      // from the new ones.
      baseCacheService.updateAdvertRegionIdsMsgChannel(dto.getAdvertId());
    }
    //4、增加修改投放时间
    advertBackendBO.updateAdvertPutTime(dto.getPeriods(),dto.getAdvertId(), dto.getIsDefault() == 1 ? null : dto.getId());

    //5、更新绑定APP列表
    advertTargetAppService.updateBindApp(dto.getAdvertId(), orientPkgId, dto.getTargetAppIds());

    //6、更新限流媒体参数及限流媒体，包
    advertLimitingService.updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getAdvertLimit(),reqAppSlotDtos);

    // Always true; failures surface as exceptions.
    return true;
  }

  /**
   * Same assembly as getAdvertOrientationPackage, limited to packages of one type.
   */
  @Override
  public List<AdvertOrientationPackageDto> getAdvertOrientationPackageList(Long advertId, Integer packageType)
      throws TuiaCoreException {
    List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageService
        .selectByAdvertIdAndPackageType(advertId, packageType);
    return buildAdvertOrientationPackage(advertId, orientPkgList);
  }

  /**
   * Changes the advert's strategy type inside a transaction, then deletes the advert cache. The
   * advert lookup runs before the transaction, and the cache is cleared only if the transaction
   * callback did not throw.
   */
  @Override
  public Boolean updateSmartStrategyStatus(Integer smartStatus, Long advertId) throws TuiaCoreException {
      AdvertDto advert = advertService.selectByIdNotNull(advertId);
      boolean status = transactionTemplate.execute(transactionStatus -> {
        // 修改广告智能状态
        this.updateAdvertSmartStatus(smartStatus,advert);
        return true;
      });
      // 刷新 广告缓存
    baseCacheService.delAdvertCache(advertId,"updateSmartStrategyStatus");
      return status;
  }

  /**
   * Adds each package in order through addAvertOrientationPackage with no shared transaction, so
   * an exception stops the loop after the earlier packages are already written.
   */
  @Override
  public Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> list) {
    list.forEach(this::addAvertOrientationPackage);
    return true;
  }

  private void updateAdvertSmartStatus(Integer smartStatus,AdvertDto advert) {
    // Smart status 1 maps to strategy type 2; any other value maps to 1.
    Integer strategyType = 1 == smartStatus ? 2 : 1;
    try {
      advertService.updateAdvertStrategyType(advert.getId(), strategyType);
    } catch (Exception e) {
      // Throwables.propagate rethrows the runtime exception, so a failed update aborts the
      // surrounding transaction callback.
      Throwables.propagate(new TuiaCoreRuntimeException("数据库异常"));
    }
  }
}

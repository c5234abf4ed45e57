/*
 * Serves the remote service for advert-to-slot whitelist applications. It records applications,
 * narrows candidate adverts for one media app and slot, gathers display details for adverts, and
 * pages slot targeting statistics. filterRecommendAdvert runs one mutable id list through a chain
 * of private filters. Each filter removes ids from that list in place and returns true once it is
 * empty, which ends the chain with an empty result. The two statistics queries share paramCheck
 * and buildQueryEntity. The class keeps no state of its own beyond its injected collaborators.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.constant.AdOrientPkgConstant;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetSlotStatDataDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotApplyTargetStatDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.SlotApplyTargetStatReq;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;
import cn.com.talrevex.tuia.core.api.enums.ApplyStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteSlotApplyAdvertTargetService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertBudgetDayHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AppAdvertWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.WhiteApplyRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.RecommendTargetSlotDayDao;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.WhiteApplyRelationDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.WhiteApplyInfo;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.RecommendTargetSlotDayDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.entity.SlotApplyTargetStatEntity;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告位白名单申请实现接口
 */
@RestController
public class  RemoteSlotApplyAdvertTargetServiceImpl implements RemoteSlotApplyAdvertTargetService{

    private static final Logger log = LoggerFactory.getLogger(RemoteSlotApplyAdvertTargetServiceImpl.class);

    private static final String SHOW_ACTIVITY_TYPE = "4";

    /**
     * Matched as a substring of an advert's promote tag string, so the download flag is set
     * whenever this tag number appears anywhere in it.
     */
    private static final String APP_DOWNLOAD_TAG = "04.01.0008";

    /**
     * Budget threshold for the previous day; an advert whose recorded daily budget is strictly
     * below it is dropped, so a budget of exactly 30000 is kept.
     */
    private static final long BUDGET_DAY = 30000L;

    /**
     * Consumption threshold for the previous day, compared strictly against the summed
     * consumeTotal in consumeFilter.
     */
    private static final long CONSUME_DAY = 30000L;

    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private DataPermissonDAO dataPermissonDAO;
    @Autowired
    private AppAdvertWhiteApplyDAO appAdvertWhiteApplyDAO;
    /**
     * The only remote call in this class; getAeAdminMap catches its failures, so AE names are left
     * unset instead of the whole query failing.
     */
    @Autowired
    private RemoteAdminService remoteAdminService;
    @Autowired
    private WhiteApplyRelationDAO whiteApplyRelationDAO;
    @Autowired
    private RecommendTargetSlotDayDao recommendTargetSlotDayDao;
    @Autowired
    private AppDAO appDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertBudgetDayHistioryDAO advertBudgetDayHistioryDAO;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;
    @Autowired
    private NewTagDAO newTagDAO;

    /**
     * Inserts one applying-status record per item, then one relation row per record linking it to
     * the item's advert and its cvr figures; returns false for an empty input or when the first
     * batch reports no inserted rows.
     */
    @Override
    public Boolean commitApply(List<SlotApplyAdvertTargetDto> applyList) {
        if(CollectionUtils.isEmpty(applyList)) {
            return false;
        }
        List<AppAdvertWhiteApplyDO> addApplyList = Lists.newArrayList();
        for(SlotApplyAdvertTargetDto applyAdvertTarget : applyList) {
            AppAdvertWhiteApplyDO apply = new AppAdvertWhiteApplyDO();
            apply.setAppId(applyAdvertTarget.getAppId());
            apply.setApplyStatus(ApplyStatusEnum.applying.getApplyStatus());
            // The slot id is stored as text, the same column that applyRefuseFilter later parses
            // back into a list of ids.
            apply.setSlotIds(applyAdvertTarget.getSlotId() + "");
            apply.setApplySource(2);
            apply.setStrategyTypes(null);
            addApplyList.add(apply);
        }
        // The return value of the relation insert below is not checked, so true only means this
        // first batch reported at least one row.
        Integer insertNum = appAdvertWhiteApplyDAO.batchInsert(addApplyList);
        if(insertNum <= 0) {
            return false;
        }
        // Ids are read back from the same objects just inserted, so this step depends on
        // batchInsert setting each generated id on its object.
        List<Long> applyIds = addApplyList.stream().map(AppAdvertWhiteApplyDO::getId).collect(Collectors.toList());
        List<WhiteApplyRelationDO> applyRelationList = Lists.newArrayList();
        // The counter pairs the nth input item with the nth inserted record, which holds because
        // addApplyList was built in applyList order.
        int i = 0;
        for(SlotApplyAdvertTargetDto applyAdvertTarget : applyList) {
            WhiteApplyRelationDO applyRelation = new WhiteApplyRelationDO();
            applyRelation.setApplyId(applyIds.get(i));
            applyRelation.setSourceType(1);
            applyRelation.setSourceId(applyAdvertTarget.getAdvertId());
            applyRelation.setForecastCvr(applyAdvertTarget.getForecastCvr());
            applyRelation.setNearlyWeekCvr(applyAdvertTarget.getNearlyWeekCvr());
            applyRelationList.add(applyRelation);
            i++;
        }
        whiteApplyRelationDAO.batchInsert(applyRelationList);
        return true;
    }

    /**
     * Returns adverts that may be recommended for the given app and slot, each with its allowed
     * operating systems; null or empty arguments, or any filter that empties the list, give an
     * empty list.
     */
    @Override
    public List<RecommendTargetAdvertDto> filterRecommendAdvert(List<Long> advertIds, Long appId, Long slotId) {
        if(CollectionUtils.isEmpty(advertIds) || appId == null || slotId == null){
            return Collections.emptyList();
        }
        // 获取指定广告，过滤掉已删除、已失效或类型不符的广告
        List<AdvertDO> advertList= advertDAO.selectByIds(advertIds);
        // Only adverts that are not deleted, not abated and of type 1 go on to the filters.
        List<AdvertDO> validAdvertList = advertList.stream().filter(advert -> advert.getIsDeleted() == 0 && advert.getAbate() == 0
              && advert.getAdvertType() == 1).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(validAdvertList)) {
            return Collections.emptyList();
        }
        // This list is mutable and every filter below removes ids from it in place, so the order
        // of the calls decides which queries see which ids.
        List<Long> validAdvertIds = validAdvertList.stream().map(BaseDO::getId).collect(Collectors.toList());
        // 被拒绝的
        boolean applyRefuseEmpty = applyRefuseFilter(appId, slotId, validAdvertIds);
        if(applyRefuseEmpty) {
            return Collections.emptyList();
        }
        // Packages are loaded once here for every id still present. targetAppFilter and
        // getAdvertPlatform later keep only the packages whose advert is still in validAdvertIds.
        List<AdvertOrientationPackageDto> pkgList = advertOrientationPackageDAO.selectByAdvertIdList(validAdvertIds);
        // 过滤掉昨日预算小于3万的广告
        boolean budgetEmpty = budgetFilter(validAdvertIds);
        if(budgetEmpty) {
            return Collections.emptyList();
        }
        // 过滤掉昨日消耗小于3万的定投
        boolean consumeEmpty = consumeFilter(validAdvertIds);
        if(consumeEmpty) {
            return Collections.emptyList();
        }
        // 选出确认定投媒体
        boolean targetEmpty = targetAppFilter(appId, slotId, validAdvertIds, pkgList);
        if(targetEmpty) {
            return Collections.emptyList();
        }
        // 投放限额过滤
        boolean limitFlowEmpty = limitFlowFilter(appId, slotId, validAdvertIds);
        if(limitFlowEmpty) {
            return Collections.emptyList();
        }
        // 广告维度的媒体定向
        Map<Long, List<String>> advertOpSystemMap = getAdvertPlatform(validAdvertIds, pkgList);
        return buildFilterResult(validAdvertIds, advertOpSystemMap);
    }

    /**
     * 过滤白名单申请被拒绝的
     * @param appId
     * @param slotId
     * @param validAdvertIds
     */
    private boolean applyRefuseFilter(Long appId, Long slotId, List<Long> validAdvertIds) {
        List<WhiteApplyInfo> refuseApplyList = appAdvertWhiteApplyDAO.selectRefuseApply(appId, validAdvertIds);
        // The stored slot ids string is parsed into longs before the membership test, so slot 5
        // matches only the exact id 5 and not 15.
        List<Long> refuseAdvertIds = refuseApplyList.stream().filter(apply -> StringUtils.isNotBlank(apply.getSlotIds())
                && StringTool.getLongListByStr(apply.getSlotIds()).contains(slotId)).
                map(WhiteApplyInfo::getAdvertId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(refuseAdvertIds)) {
            validAdvertIds.removeAll(refuseAdvertIds);
        }
        // Returning true tells filterRecommendAdvert to stop at once with an empty result, and
        // each filter follows this same contract.
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * 过滤不是展示型活动的广告
     * @param validAdvertIds
     * @param pkgList
     * @return
     */
    private boolean showAdvertFilter(List<Long> validAdvertIds, List<AdvertOrientationPackageDto> pkgList) {
        List<Long> showAdvertIds = pkgList.stream().filter(pkg -> StringUtils.isNotBlank(pkg.getActivityType())
              && (pkg.getActivityType().contains(SHOW_ACTIVITY_TYPE) || "-1".equals(pkg.getActivityType())))
              .map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(showAdvertIds)) {
            validAdvertIds.removeAll(showAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * 预算过滤
     * @param validAdvertIds
     * @return
     */
    private boolean budgetFilter(List<Long> validAdvertIds) {
        // Reads budget history for yesterday only, as given by DateUtils.getYesterday, for the ids
        // still present.
        List<AdvertBudgetDayHistioryDO> budgetDayHisList = advertBudgetDayHistioryDAO.selectByDateAndAdvertIds(DateUtils.getYesterday(), validAdvertIds);
        List<Long> budgetAdvertIds = budgetDayHisList.stream().filter(budgetDayHis -> budgetDayHis.getBudgetDay() != null
              && budgetDayHis.getBudgetDay() < BUDGET_DAY).map(AdvertBudgetDayHistioryDO::getAdvertId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(budgetAdvertIds)) {
            validAdvertIds.removeAll(budgetAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * 过滤昨日消耗小于3w的
     * @param validAdvertIds
     * @return
     */
    private boolean consumeFilter(List<Long> validAdvertIds) {
        // Start and end are both yesterday, so the sum covers a single day. For example, an advert
        // with a consumeTotal of 29999 is removed, and one with 30000 stays.
        GetDailyDataReq dataReq = new GetDailyDataReq();
        dataReq.setAdvertIds(validAdvertIds);
        dataReq.setStartDate(DateUtils.getYesterday());
        dataReq.setEndDate(DateUtils.getYesterday());
        List<GetDailyDataRsp> dataConsumeList = dwAdverTimesDAO.sumAdvertDailyData(dataReq);
        List<Long> consumeAdvertIds = dataConsumeList.stream().filter(consumeData -> consumeData.getConsumeTotal() < CONSUME_DAY).
                map(AdvertStatisticsData::getAdvertId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(consumeAdvertIds)) {
            validAdvertIds.removeAll(consumeAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * 过滤非定投该媒体的
     * @param appId
     * @param slotId
     * @param validAdvertIds
     * @param pkgList
     * @return
     */
    private boolean targetAppFilter(Long appId, Long slotId, List<Long> validAdvertIds, List<AdvertOrientationPackageDto> pkgList) {
        // 定向包生效的可能定投的包ids
        List<Long> enablePkgIds = pkgList.stream().filter(pkg -> pkg.getEnableStatus() == 1 && validAdvertIds.contains(pkg.getAdvertId()))
              .map(BaseDto::getId).collect(Collectors.toList());
        // 默认包
        List<AdvertOrientationPackageDto> advertDefaultPkgList = advertOrientationPackageDAO.selectDefaultByAdvertIds(validAdvertIds);
        // Maps each advert to its default package id, with the last one winning on duplicates. A
        // target-app row whose orientPkgId is 0 is then read as pointing at that default package,
        // or at null when the advert has none.
        Map<Long, Long> advertDefaultPkgMap = advertDefaultPkgList.stream().filter(temp -> temp != null && temp.getId() != null)
              .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, BaseDto::getId,
                    (oldVal, newVal) -> newVal));
        // 直接定投了媒体的
        List<AdvertTargetAppDO> targetAppList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(validAdvertIds);
        // 直接定投了定向包的情况
        List<Long> targetPkgIds = targetAppList.stream().map(target -> target.getOrientPkgId() == 0 ? advertDefaultPkgMap.get(target.getAdvertId()) :
              target.getOrientPkgId()).collect(Collectors.toList());
        // These adverts target every slot of this app directly, so they are removed before package
        // matching starts.
        List<Long> targetSefAdvertIds = targetAppList.stream().filter(targetApp ->  targetApp.getIsSlotAll() == 1 &&
              StringUtils.isNotBlank(targetApp.getAppIds()) && StringTool.getLongListByStr(targetApp.getAppIds()).contains(appId)).
              map(AdvertTargetAppDO::getAdvertId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(targetSefAdvertIds)) {
            validAdvertIds.removeAll(targetSefAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        // Packages that have any direct target-app row, whichever app it names, count as covered
        // and leave the set of unmatched enabled packages.
        if(!CollectionUtils.isEmpty(targetPkgIds)) {
            enablePkgIds.removeAll(targetPkgIds);
        }
        // 媒体包定向的定向包
        List<AdvertAppPackageDO> targetPackageList = advertAppPackageDao.getByAdvertOrientationPackageIds(enablePkgIds);
        // Packages targeted through app packages also count as covered.
        List<Long> packageTargetPkgIds = targetPackageList.stream()
                .map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(packageTargetPkgIds)) {
            enablePkgIds.removeAll(packageTargetPkgIds);
        }
        // 广位定投的
        List<Long> targetSlotPkgIds = orientationAppSlotDAO.selectTargetOrientIdByAdvertAndSlot(validAdvertIds, appId, slotId);
        // Packages whose orientation targets this exact app and slot count as covered too.
        if(!CollectionUtils.isEmpty(targetSlotPkgIds)) {
            enablePkgIds.removeAll(targetSlotPkgIds);
        }
        // 所有定向包没有定投到该广位的广告
        Map<Long, Long> advertPkgMap = pkgList.stream().filter(temp -> temp != null && temp.getAdvertId() != null)
              .collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getAdvertId, (oldVal, newVal) -> newVal));
        // Any enabled package still left has no targeting route, and its advert is removed. For
        // example, advert 7 with enabled packages 11 and 12 is removed when 11 has a target-app
        // row but 12 has none. An advert with no enabled package never lands here and stays.
        List<Long> notTargetAdvert = Lists.newArrayList();
        if(!CollectionUtils.isEmpty(enablePkgIds)) {
            enablePkgIds.forEach(pkgId -> notTargetAdvert.add(advertPkgMap.get(pkgId)));
        }
        if(!CollectionUtils.isEmpty(notTargetAdvert)) {
            validAdvertIds.removeAll(notTargetAdvert);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * 构建最终的结果
     * @param validAdvertIds
     * @param advertOpSystemMap
     * @return
     */
    @NotNull
    private List<RecommendTargetAdvertDto> buildFilterResult(List<Long> validAdvertIds, Map<Long, List<String>> advertOpSystemMap) {
        // Output follows the order of validAdvertIds after filtering, with one entry per advert.
        List<RecommendTargetAdvertDto> resultList = Lists.newArrayList();
        for(Long validAdvertId : validAdvertIds) {
            RecommendTargetAdvertDto recommendAdvert = new RecommendTargetAdvertDto();
            recommendAdvert.setRecommendAdvertId(validAdvertId);
            List<String> opSystems = advertOpSystemMap.get(validAdvertId);
            List<String> platforms = Lists.newArrayList();
            // With no enabled package, the advert gets the full AdOrientPkgConstant.PLATFORMS. The
            // assignment shares the constant, but the distinct step below copies it into a new
            // list before use.
            if(CollectionUtils.isEmpty(opSystems)) {
                platforms = AdOrientPkgConstant.PLATFORMS;
            }else {
                for(String opSystem : opSystems) {
                    // A blank platform value on any one package widens that advert to every
                    // platform. For example, one blank package and one naming a single platform
                    // give all PLATFORMS, and that platform is not repeated after distinct.
                    if(StringUtils.isBlank(opSystem)) {
                        platforms.addAll(AdOrientPkgConstant.PLATFORMS);
                    }else {
                        platforms.addAll(StringTool.getStringListByStr(opSystem));
                    }
                }
            }
            recommendAdvert.setOperateSystems(platforms.stream().distinct().collect(Collectors.toList()));
            resultList.add(recommendAdvert);
        }
        return resultList;
    }

    /**
     * 获取广告的平台定向包
     * @param validAdvertIds
     * @param pkgList
     * @return
     */
    private Map<Long, List<String>> getAdvertPlatform(List<Long> validAdvertIds, List<AdvertOrientationPackageDto> pkgList) {
        // Groups the platform strings of each remaining advert's enabled packages under its id;
        // null platform values stay in the lists, and buildFilterResult treats them as blank.
        return pkgList.stream().filter(pkg -> pkg.getEnableStatus() == 1 && validAdvertIds.contains(pkg.getAdvertId()))
              .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, Collectors.mapping(
                    AdvertOrientationPackageDto::getPlatform, Collectors.collectingAndThen(Collectors.toList(), platforms -> platforms)
              )));
    }

    /**
     * 过滤投放限额应用广告组
     * @param appId
     * @param slotId
     * @param validAdvertIds
     * @return
     */
    private boolean limitFlowFilter(Long appId, Long slotId, List<Long> validAdvertIds) {
        // 媒体维度投放限额
        AdvertLimitingEntity limitEntity = new AdvertLimitingEntity();
        // The query is narrowed to app-level limits on this single app that cover all of its
        // slots; slot-specific limits are checked next through orientationAppSlotDAO.
        limitEntity.setAdvertIds(validAdvertIds);
        limitEntity.setAppIds(Lists.newArrayList(appId));
        limitEntity.setIsSlotAll(1);
        List<AdvertLimitDto> advertLimitList = advertLimitingDAO.selectByConditions(limitEntity);
        List<Long> limitAdvertIds = advertLimitList.stream().map(AdvertLimitDto::getAdvertId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(limitAdvertIds)) {
            validAdvertIds.removeAll(limitAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        // 广位投放限额
        List<Long> limitSlotAdvertIds = orientationAppSlotDAO.selectLimitAdvertIdByAdvertAndSlot(validAdvertIds, appId, slotId);
        if(!CollectionUtils.isEmpty(limitSlotAdvertIds)) {
            validAdvertIds.removeAll(limitSlotAdvertIds);
        }
        if(CollectionUtils.isEmpty(validAdvertIds)) {
            return true;
        }
        return false;
    }

    /**
     * Builds name, AE name, tags and a download flag for each advert found; ids that match no
     * advert are simply absent, and a null or empty input returns an empty list.
     */
    @Override
    public List<AdvertBaseInfoDto> queryAdvertInfoByIds(List<Long> advertIds) {
        if(CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if(CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO
                .selectBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Maps each advert to its AE id, skipping missing AE ids; when an advert has several
        // permission rows, the last one wins.
        Map<Long, Long> advertAeMap = dataPermissionList.stream().filter(temp -> temp != null && temp.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId,
                        (oldVal, newVal) -> newVal));
        Map<Long, AdminDto> adminMap = getAeAdminMap(dataPermissionList);
        // 广告标签
        List<AdvertTagDO> advertTags = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        // Keeps one tag row per advert, with the last one winning, while matchTagNums below still
        // collects the values of every row for the name lookup.
        Map<Long, AdvertTagDO> advertTagMap  = advertTags.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AdvertTagDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        List<String> matchTagNums = advertTags.stream().map(AdvertTagDO::getMatchTagNums).collect(Collectors.toList());
        NewTagEntity tagEntity = new NewTagEntity();
        tagEntity.setTagNums(matchTagNums);
        List<NewTagDO> tagList = newTagDAO.selectNewTagList(tagEntity);
        // 标签名称
        Map<String, String> tagNameMap = tagList.stream().filter(temp -> temp != null && temp.getTagName() != null)
              .collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName, (oldVal, newVal) -> newVal));
        // 推广广告
        List<ResourceTagsDO> advertPromoteTags = resourceTagsDAO.selectResourceTagsDOByIds(advertIds, ResourceTagsTypeEnum.AD.getCode());
        // Stores the raw promote tag string per advert; it is split for the tag list and also
        // searched whole for the download tag.
        Map<Long, String> advertPromoteTagMap = advertPromoteTags.stream().filter(temp -> temp != null && temp.getTagNums() != null)
                .collect(Collectors.toMap(ResourceTagsDO::getResourceId, ResourceTagsDO::getTagNums, (oldVal, newVal) -> newVal));
        List<AdvertBaseInfoDto> resultList = Lists.newArrayList();
        for(AdvertDO advert : advertList) {
            AdvertBaseInfoDto baseInfo = new AdvertBaseInfoDto();
            baseInfo.setAdvertId(advert.getId());
            baseInfo.setAdvertName(advert.getAdvertName());
            setAeName(advertAeMap, adminMap, advert, baseInfo);
            List<String> advertTagList = Lists.newArrayList();
            AdvertTagDO advertTag = advertTagMap.get(advert.getId());
            // The industry, banned and promote tag numbers are appended in that order without
            // removing duplicates.
            if(advertTag != null && StringUtils.isNotBlank(advertTag.getMatchTagNums())) {
                advertTagList.addAll(StringTool.getStringListByStr(advertTag.getMatchTagNums()));
                baseInfo.setIndustryTag(advertTag.getMatchTagNums());
                // The name lookup uses the whole matchTagNums string as its key, so a name appears
                // only when that string equals one tag number in the loaded tag list.
                baseInfo.setIndustryTagName(tagNameMap.get(advertTag.getMatchTagNums()));
            }
            // Banned tags are added even when no industry tag is present, because this check is
            // separate from the one above.
            if(advertTag != null && StringUtils.isNotBlank(advertTag.getAdvertBannedTagNums())) {
                advertTagList.addAll(StringTool.getStringListByStr(advertTag.getAdvertBannedTagNums()));
            }
            String promoteTag = advertPromoteTagMap.get(advert.getId());
            if(StringUtils.isNotBlank(promoteTag)) {
                advertTagList.addAll(StringTool.getStringListByStr(promoteTag));
                // 是否是应用下载
                baseInfo.setAppDownload(promoteTag.contains(APP_DOWNLOAD_TAG));
            }
            // Set even when empty, so callers always get a list rather than null.
            baseInfo.setAdvertTags(advertTagList);
            resultList.add(baseInfo);
        }
        return resultList;
    }

    /**
     * Sets the AE name only when both lookups succeed, first advert to AE id and then AE id to
     * admin; otherwise the field stays unset.
     */
    private void setAeName(Map<Long, Long> advertAeMap, Map<Long, AdminDto> adminMap, AdvertDO advert, AdvertBaseInfoDto baseInfo) {
        Long aeId = advertAeMap.get(advert.getId());
        if(aeId == null) {
            return;
        }
        AdminDto admin = adminMap.get(aeId);
        if(admin != null) {
            baseInfo.setAeName(admin.getName());
        }
    }

    /**
     * Any exception from the remote admin lookup is logged and replaced with an empty list, so the
     * method still returns a map, keyed by admin id with the last duplicate winning.
     */
    private Map<Long, AdminDto> getAeAdminMap(List<DataPermissionDO> dataPermissionList) {
        List<AdminDto> adminList = null;
        try {
            adminList = remoteAdminService.batchFindAdminByIds(dataPermissionList.stream().map(DataPermissionDO::getAeId).collect(Collectors.toList()));
        }catch (Exception e) {
            log.error("调用sso接口异常", e);
            adminList = Lists.newArrayList();
        }
        return adminList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AdminDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
    }

    /**
     * Returns totals plus one page of rows. Totals and page stay zeroed when no row matches, and
     * invalid parameters raise BizException with the E0001005 description.
     */
    @Override
    public RecommendTargetSlotStatDataDto pageQuerySlotApplyTargetStatData(SlotApplyTargetStatReq req) throws BizException {
        // Must run before buildQueryEntity, which unboxes currentPage and pageSize to compute the
        // offset.
        if(!paramCheck(req)) {
            throw new BizException(ErrorCode.E0001005.getDesc());
        }
        // Zeroed defaults give callers numbers instead of nulls in the early returns below.
        RecommendTargetSlotStatDataDto result = initResultData(req);
        SlotApplyTargetStatEntity queryEntity = buildQueryEntity(req);
        Integer count = recommendTargetSlotDayDao.countSlotApplyTargetStatData(queryEntity);
        if(count == 0) {
            return result;
        }
        RecommendTargetSlotDayDO sumData = recommendTargetSlotDayDao.sumSlotApplyTargetStatData(queryEntity);
        result.setTargetLaunchTotal(sumData.getTargetLaunch());
        // Each ratio is DataTool.divideLongValue of the target figure over the slot-wide figure,
        // computed from the sums rather than by averaging the ratios of single rows.
        result.setTargetLaunchRatioTotal(DataTool.divideLongValue(sumData.getTargetLaunch(), sumData.getSlotLaunch()));
        result.setTargetConsumeTotal(sumData.getTargetConsume());
        result.setTargetConsumeRatioTotal(DataTool.divideLongValue(sumData.getTargetConsume(), sumData.getSlotConsume()));
        List<RecommendTargetSlotDayDO> dataList = recommendTargetSlotDayDao.pageQuerySlotApplyTargetStatData(queryEntity);
        // An empty page with a non-zero count keeps the total count, so paging controls still show
        // how many rows exist.
        if(CollectionUtils.isEmpty(dataList)) {
            result.setPageList(new PageDto(count, Collections.emptyList(), req.getPageSize()));
            return result;
        }
        // App names are fetched in one batch for the page's rows; a row whose app has no name
        // keeps a null appName.
        List<Long> appIds = dataList.stream().map(RecommendTargetSlotDayDO::getAppId).collect(Collectors.toList());
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        Map<Long, String> appNameMap = appList.stream().filter(temp -> temp!=null && temp.getAppName() != null)
              .collect(Collectors.toMap(AppDO::getAppId, AppDO::getAppName, (oldVal, newVal) -> newVal));
        List<SlotApplyTargetStatDto> pageList = Lists.newArrayList();
        for(RecommendTargetSlotDayDO data : dataList) {
            SlotApplyTargetStatDto dtoData = BeanTranslateUtil.translateObject(data, SlotApplyTargetStatDto.class);
            dtoData.setAppName(appNameMap.get(data.getAppId()));
            dtoData.setTargetLaunchRatio(DataTool.divideLongValue(data.getTargetLaunch(), data.getSlotLaunch()));
            dtoData.setTargetConsumeRatio(DataTool.divideLongValue(data.getTargetConsume(), data.getSlotConsume()));
            pageList.add(dtoData);
        }
        result.setPageList(new PageDto(count, pageList, req.getPageSize()));
        return result;
    }

    /**
     * 初始化结果
     * @param req
     * @return
     */
    private RecommendTargetSlotStatDataDto initResultData(SlotApplyTargetStatReq req) {
        // pageSize is the only field taken from the request, so the empty page reports the
        // caller's page size.
        RecommendTargetSlotStatDataDto emptyResult = new RecommendTargetSlotStatDataDto();
        emptyResult.setTargetConsumeRatioTotal(BigDecimal.ZERO);
        emptyResult.setTargetConsumeTotal(0L);
        emptyResult.setTargetLaunchRatioTotal(BigDecimal.ZERO);
        emptyResult.setTargetLaunchTotal(0L);
        emptyResult.setPageList(new PageDto(0, Collections.emptyList(), req.getPageSize()));
        return emptyResult;
    }

    /**
     * Same parameter checks, query entity and paging as the summary query, but with no totals and
     * with per-day rows that carry extra cvr figures.
     */
    @Override
    public PageDto<SlotApplyTargetStatDto> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatReq req) throws BizException {
        if(!paramCheck(req)) {
            throw new BizException(ErrorCode.E0001005.getDesc());
        }
        SlotApplyTargetStatEntity queryEntity = buildQueryEntity(req);
        Integer count = recommendTargetSlotDayDao.countSlotApplyTargetStatDailyData(queryEntity);
        if(count == 0) {
            return new PageDto(count, Collections.emptyList(), req.getPageSize());
        }
        List<RecommendTargetSlotDayDO> dataList = recommendTargetSlotDayDao.pageQuerySlotApplyTargetStatDailyData(queryEntity);
        if(CollectionUtils.isEmpty(dataList)) {
            return new PageDto(count, Collections.emptyList(), req.getPageSize());
        }
        List<SlotApplyTargetStatDto> pageList = Lists.newArrayList();
        for(RecommendTargetSlotDayDO data : dataList) {
            SlotApplyTargetStatDto dtoData = BeanTranslateUtil.translateObject(data, SlotApplyTargetStatDto.class);
            dtoData.setCurDate(DateUtils.getDayStr(data.getCurDate()));
            // Each cvr passes pv as the first argument and click as the second to divideLongValue;
            // the launch and consume ratios divide target figures by slot-wide figures, as in the
            // summary query.
            dtoData.setTargetCvr(DataTool.divideLongValue(data.getTargetPv(), data.getTargetClick()));
            dtoData.setOtherCvr(DataTool.divideLongValue(data.getOtherPv(), data.getOtherClick()));
            dtoData.setTargetLaunchRatio(DataTool.divideLongValue(data.getTargetLaunch(), data.getSlotLaunch()));
            dtoData.setTargetConsumeRatio(DataTool.divideLongValue(data.getTargetConsume(), data.getSlotConsume()));
            pageList.add(dtoData);
        }
        return new PageDto(count, pageList, req.getPageSize());
    }

    @Nullable
    private SlotApplyTargetStatEntity buildQueryEntity(SlotApplyTargetStatReq req) {
        SlotApplyTargetStatEntity queryEntity = BeanTranslateUtil.translateObject(req, SlotApplyTargetStatEntity.class);
        // The offset is computed from a 1-based page. For example, page 3 with a page size of 20
        // gives a start of 40, and page 1 gives 0.
        queryEntity.setStart((req.getCurrentPage()-1) * req.getPageSize());
        // App ids are set only when a name is given; otherwise the copied request fields alone
        // decide the app filter.
        if(StringUtils.isNotBlank(req.getAppName())) {
            List<Long> appIds = getAppIdsByName(req.getAppName());
            queryEntity.setAppIds(appIds);
        }
        return queryEntity;
    }

    /**
     * 获取应用名称的媒体id
     * @param appName
     * @return
     */
    private List<Long> getAppIdsByName(String appName) {
        // Returns a one-element list holding -1 rather than an empty list, so a name that matches
        // no app still yields a non-empty app id filter.
        List<Long> appIds = appDAO.selectAppIdsByName(appName);
        if(CollectionUtils.isEmpty(appIds)) {
            return Lists.newArrayList(-1L);
        }
        return appIds;
    }

    /**
     * 查询的参数校验
     * @param req
     * @return
     */
    private boolean paramCheck(SlotApplyTargetStatReq req) {
        // The date range is checked before paging, and each failure logs its own reason at info
        // level before returning false.
        if(StringUtils.isBlank(req.getStartDate()) || StringUtils.isBlank(req.getEndDate())) {
            log.info("pageQuerySlotApplyTargetStatData 查询时间区间必传");
            return false;
        }else if(req.getCurrentPage() == null || req.getPageSize() == null) {
            log.info("pageQuerySlotApplyTargetStatData 查询分页参数必传");
            return false;
        }
        return true;
    }

}

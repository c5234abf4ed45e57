/*
 * Builds the per-request list of candidate advert packages (AdvOrientationItem) for an ad request
 * by filtering the cached package lists held in memory. advertMemoryFilter (ObtainAdvertReq) and
 * advertMemoryFilterV2Pro (AdxObtainAdvertReq) run the same steps in the same order. Each reads
 * the cached packages and may add CPA packages for expanded recall. It then copies every package
 * in parallel, filling in materials, budget, trade tags and target-app data, and applies
 * experiment price overrides. After that it filters by target app, hands off to the condition
 * filter service and, in V2 mode, keeps only CPC packages and applies resource-tag click limits.
 * Filter reasons gather in concurrent sets that end up in advertFilter, and advQueryParam is
 * changed (receiveIds, filterJoinNum, v2) before the condition filter reads it.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.enums.DayuArgumentsEnum;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;
import cn.com.talrevex.tuia.cache.ActPreCache;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertNewTradeCacheService;
import cn.com.talrevex.tuia.cache.AdvertPkgPutFlagCacheService;
import cn.com.talrevex.tuia.cache.AdvertTargetAppCacheService;
import cn.com.talrevex.tuia.cache.MakeTagCacheService;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.SpecialAppBo;
import cn.com.talrevex.tuia.domain.vo.AdvertTargetAppVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.middleware.redis.AdxWebRedisHandler;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertCondtionFilterService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertQueryService;
import cn.com.talrevex.tuia.service.LimitingMaximunService;
import cn.com.talrevex.tuia.service.buildparam.AdvertLinkAuditService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.ListToMapTools;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;
import cn.com.tuia.advert.model.IdeaUnit;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.Period;
import cn.hutool.core.collection.ConcurrentHashSet;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * 查询广告service 实现
 *
 */
@Service
@RefreshScope
public class AdvertQueryServiceImpl implements AdvertQueryService {

    private static Logger logger = LoggerFactory.getLogger(AdvertQueryServiceImpl.class);

    /**
     * Charge-type code that checkSpecialApp compares with a package's charge type, to decide
     * whether the special-app lowest-price check applies.
     */
    private static final Integer CHARGE_TYPE_CPC = 1;

    private static ForkJoinPool forkJoinPool = new ForkJoinPool(16);

    /**
     * Upper bound for the user join count stored into advQueryParam by getUserJoinNum.
     */
    private static final int MAX_JOIN = 6;

    /**
     * Activity-type codes that make a CPA package eligible for expanded recall; a package needs at
     * least one of these in its activity types.
     */
    private static final Set<String> ACTIVITYTYPE_ACTIVITY_AD = new HashSet<>(Arrays.asList("-1","1","2","3","5","10"));

    @Autowired
    private AdvertTargetAppCacheService advertTargetAppCacheService;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertPkgPutFlagCacheService advertPkgPutFlagCacheService;
    @Autowired
    private LimitingMaximunService limitingMaximunService;
    @Autowired
    private AdvertMaterialRecommendService advertMaterialRecommendService;

    @Autowired
    private AdvertNewTradeCacheService advertNewTradeCacheService;
    @Autowired
    private MediaCacheService mediaCacheService;

    @Autowired
    private ActPreCache actPreCache;

    @Autowired
    private EngineABTestService engineABTestService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    @Autowired
    private MakeTagCacheService makeTagCacheService;

    @Autowired
    private AdvertCondtionFilterService advertCondtionFilterService;

    @Autowired
    private AdvertLinkAuditService advertLinkAuditService;

    @Autowired
    private AdxWebRedisHandler adxWebRedisHandler;

    @Value("${tuia.bigcuster.adverts}")
    private String bigCustomerAdverts;

    /**
     * Value of autoMatch that means automatic matching is on; strongCheck, putTargetApps and
     * isAutoMatchOpen all compare against it.
     */
    private static final Integer AUTO_MATCH_OPEN = 1;


    /**
     * Returns true when the advert has no special-app rules at all. Otherwise the request's appId
     * must have a period list with a period covering the current time. After that, non-CPC
     * packages pass, and CPC packages also need a SpecialAppBo for that app whose lowest price the
     * CPC bid meets. A null advertVO fails.
     */
    private boolean checkSpecialApp(AdvOrientationItem item, AdvertVO advertVO, Long appId) {
        if (advertVO == null) {
            return false;
        }
        //没有特定媒体过滤规则的直接返回true
        if (org.apache.commons.collections.MapUtils.isEmpty(advertVO.getSpecialApps())) {
            return true;
        }

        // An appId missing from the map gives null here, which isEmpty treats as empty, so the
        // advert fails for that app.
        List<Period> periods = advertVO.getSpecialApps().get(appId);
        if (CollectionUtils.isEmpty(periods)){
            return false;
        }

        if (!periodsCheck(periods)) {
            return false;
        }
        //不是cpc价格
        if (!CHARGE_TYPE_CPC.equals(item.getChargeType())) {
            return true;
        }

        // Optional covers both a null other-data map and a missing entry for this app; either
        // leads to a false result below.
        SpecialAppBo specialAppBo = Optional.ofNullable(advertVO.getSpecialAppsOtherData()).map(data -> data.get(appId)).orElse(null);

        if (null == specialAppBo) {
            return false;
        }
        if (!lowestPriceCheck(specialAppBo.getLowestPrice(), item.getCpcPrice())) {
            return false;
        }

        return true;
    }

    /**
     * A null on either side fails, -1 accepts any bid, and otherwise the bid must be at least the
     * lowest price. For example, lowest 50 with bid 40 fails, and lowest 50 with bid 50 passes.
     */
    private boolean lowestPriceCheck(Long lowestPrice, Long cpcPrice) {
        if (null == lowestPrice || null == cpcPrice) {
            return false;
        }
        //-1投放所有出价
        if (lowestPrice == -1L) {
            return true;
        }

        if (lowestPrice > cpcPrice) {
            return false;
        }
        return true;
    }


    /**
     * Passes if the current time falls in any one period, or as soon as a period lacks a start or
     * end bound, even if earlier periods did not match. An empty list returns false.
     */
    private boolean periodsCheck(List<Period> periods) {

        DateTime dateTime = new DateTime(new Date());
        // 当前的时间
        int curHourInt = Integer.parseInt(dateTime.toString("HHmm"));
        //判断时间段
        for (Period period : periods) {
            //如果开始和结束时间存在有一个为空，投放所有时间段
            if (StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())) {
                return true;
            }
            // Colons are stripped so "09:00" becomes "0900" and parses to 900; a bound with other
            // non-digit characters makes parseInt throw NumberFormatException.
            String startHour = period.getStartHour().replaceAll(":", "");
            String endHour = period.getEndHour().replaceAll(":", "");

            int startHourInt = Integer.parseInt(startHour);
            int endHourInt = Integer.parseInt(endHour);
            // 当前的时间点，在广告包限定的两个时间小时段之间，结束时间不包括
            if (curHourInt >= startHourInt && curHourInt < endHourInt) {
                return true;
            }

        }
        return false;
    }


    /**
     * 获取新交易方式标签
     *
     * @param newTradePromoteTags 新交易方式落地页标签集合
     * @param advOrientationItem
     * @return
     */
    private String getAdvertTagNum(Set<String> newTradePromoteTags, AdvOrientationItem advOrientationItem) {
        // Promote-URL tags of the package being tagged; may be null, which the isNotEmpty check
        // below treats as empty.
        Set<String> advertPromoteTags = advOrientationItem.getPromoteUrlTags();
        if (newTradePromoteTags == null) {
            newTradePromoteTags = Collections.emptySet();
        }

        //取第一个落地页标签与交易方式匹配到的数据标签
        if (CollectionUtils.isNotEmpty(newTradePromoteTags)&&CollectionUtils.isNotEmpty(advertPromoteTags)){
            // "First" follows the iteration order of the request's tag set, so with several
            // matches the one returned depends on that set's order.
            for (String newTradePromoteTag : newTradePromoteTags) {
                if (advertPromoteTags.contains(newTradePromoteTag)) {
                    return newTradePromoteTag;
                }
            }
        }

        // Fallback when nothing matches. An empty advertTags set makes next() throw
        // NoSuchElementException; in the copy loops that exception is caught and the package is
        // left out.
        return advOrientationItem.getAdvertTags().iterator().next(); // 拿到第一个标签
    }

    @Override
    public List<AdvOrientationItem> advertMemoryFilter(AdvQueryParam advQueryParam,
                                                       AdvertFilter advertFilter,
                                                       ObtainAdvertReq req,
                                                       FilterResult filterResult,
                                                       Boolean isV2) {
        try {
            // Filled only on the expanded-recall path below; it stays null otherwise, which also
            // skips the tagging loop after the copy.
            Set<String> expandSpecialIdList = null;
            CatUtil.catLog(CatGroupEnum.CAT_102019.getCode());
            List<AdvOrientationItem> originalList = advertMapCacheManager.getValidDirectPkgFilterCache();
            // Expanded recall applies only to non-V2 requests with recall scope 1. It takes CPA
            // packages from the wider cache that are not manual-target and carry at least one
            // listed activity type.
            if (!isV2 && Objects.equals(1, req.getAdvertRecallScop())) {
                List<AdvOrientationItem> specialList = advertMapCacheManager.getValidPkgFilterCache().stream().filter(adv -> {
                    Set<String> activityType = adv.getActivityType();
                    return Objects.equals(ChargeTypeEnum.TYPE_CPA.getCode(), adv.getChargeType())
                            && !Objects.equals(PutTargetTypeEnum.manual_target.getPutTargetType(), adv.getPutTargetType())
                            && CollectionUtils.isNotEmpty(activityType)
                            && activityType.stream().anyMatch(type -> ACTIVITYTYPE_ACTIVITY_AD.contains(type));
                }).collect(Collectors.toList());
                // Keys use "advertId#orientationId", e.g. advert 12 with orientation 34 gives
                // "12#34"; the same key is rebuilt below to tag the copies.
                expandSpecialIdList = specialList.stream().map(adv -> adv.getAdvertId() + "#" + adv.getOrientationId()).collect(Collectors.toSet());
                filterResult.setAdxExpandOrientSet(expandSpecialIdList);
                // A package present in both caches appears twice in the merged list; the copy
                // stage keys by advert and orientation, so only one copy of it remains.
                List<AdvOrientationItem> mergeList = new ArrayList<>(originalList.size() + specialList.size());
                mergeList.addAll(originalList);
                mergeList.addAll(specialList);
                originalList = mergeList;
            }

            // An empty source list, whether or not expansion ran, ends the request with an empty
            // result and the same CAT code as the failure path.
            if (CollectionUtils.isEmpty(originalList)) {
                logger.warn("advOrientationItemList is empty");
                CatUtil.catLog(CatGroupEnum.CAT_102021.getCode());
                return Lists.newArrayList();
            }
            StringBuilder sizeRecord = new StringBuilder();
            // Captured in a separate final variable because the lambda below needs an effectively
            // final reference.
            List<AdvOrientationItem> finalOriginalList = originalList;
            List<AdvOrientationItem> advOrientationItemList = null;
            advOrientationItemList = CatUtil.executeInCatTransaction(() -> copyAndPutItemNew(finalOriginalList, advQueryParam, advertFilter, req, isV2),
                    "directAdvertOrientationWithEsHystrix", "copyAndPutItemNew");
            sizeRecord.append("MemoryFilterCopySizeLog:para").append("1.total copy size:").append(advOrientationItemList.size()).append(", ");
            // Runs on the per-request copies, so subtype and CPA price overrides do not touch the
            // cached packages.
            newOcpcExp(advQueryParam, advOrientationItemList);
            // Tagging must follow the copy because copy() does not carry adxExpandTag over;
            // targetAppFilter later lets packages tagged "1" through without a target-app check.
            if (Objects.equals(1, req.getAdvertRecallScop()) && CollectionUtils.isNotEmpty(expandSpecialIdList)) {
                for (AdvOrientationItem adv: advOrientationItemList) {
                    if (expandSpecialIdList.contains(adv.getAdvertId() + "#" + adv.getOrientationId())) {
                        adv.setAdxExpandTag("1");
                    }
                }
            }
            // 获取已投放的广告ID
            Set<Long> notInAdvertIds;
            // V2逻辑下notInAdvertIds直接为空集合
            if (!isV2) {
                // getNotInIds returns a fresh non-null set, so the condition filter never sees a
                // null receiveIds.
                notInAdvertIds = getNotInIds(advQueryParam.getReceiveIds());
            } else {
                notInAdvertIds = new HashSet<>();
            }
            advQueryParam.setReceiveIds(notInAdvertIds);
            // 获取用户参与次数,超过6次按6次计
            Long joinNum = getUserJoinNum(advQueryParam.getJoinNum());
            advQueryParam.setFilterJoinNum(joinNum);

            // 校验特定媒体推广定向
            List<AdvOrientationItem> listAdvOrientationItemFilterTarget = advOrientationItemList.stream()
                    .filter(adv ->
                            this.targetAppFilter(adv, advQueryParam))
                    .collect(Collectors.toList());

            sizeRecord.append("2.1 target_app_left:").append(listAdvOrientationItemFilterTarget.size()).append(", ");
            // Collects the reasons for packages dropped by the condition filter and by the V2-only
            // filters below.
            ConcurrentHashSet<AdvertFilterType> filterTypeSets = new ConcurrentHashSet<>(listAdvOrientationItemFilterTarget.size());
            // Must be set before the filter call so the condition filter service can see which
            // mode it is in.
            advQueryParam.setV2(isV2);
            // 多个维度的过滤
            List<AdvOrientationItem> listAdvOrientationItem = CatUtil.executeInCatTransaction(() -> advertCondtionFilterService.filter(advQueryParam,
                    listAdvOrientationItemFilterTarget,
                    filterTypeSets,req, filterResult), "directAdvertOrientationWithEsHystrix", "filter");
            sizeRecord.append("2.2 getSimpleFilterList_left:").append(listAdvOrientationItem.size()).append(", ");
            Set<AdvertFilterType> resultSets = advertFilter.getReason();
            // V2 only. The CPC filter runs first, so the Redis click lookup only considers the CPC
            // packages that remain.
            if (isV2) {
                listAdvOrientationItem = filterCpc(filterTypeSets, listAdvOrientationItem);
                listAdvOrientationItem = filterResourceTagAdvertClicked(req, filterTypeSets, listAdvOrientationItem);
            }
            // Appends filter-stage reasons to the reason set that copyAndPutItemNew stored in
            // advertFilter, so both stages' reasons end up together.
            resultSets.addAll(filterTypeSets);
            advertFilter.setReason(resultSets);
            return listAdvOrientationItem;
        } catch (Throwable e){
            logger.warn("advOrientationItemList is empty", e);
            CatUtil.catLog(CatGroupEnum.CAT_102021.getCode());
            return Lists.newArrayList();
        }
    }

    /**
     * Same pipeline as advertMemoryFilter but for AdxObtainAdvertReq, using copyAndPutItemNewV2Pro
     * for the copy stage. Passing req to filterResourceTagAdvertClicked, which takes
     * ObtainAdvertReq, means AdxObtainAdvertReq is a subtype of it.
     */
    @Override
    public List<AdvOrientationItem> advertMemoryFilterV2Pro(AdvQueryParam advQueryParam, AdvertFilter advertFilter, AdxObtainAdvertReq req, FilterResult filterResult, Boolean isV2) {
        try {
            Set<String> expandSpecialIdList = null;
            CatUtil.catLog(CatGroupEnum.CAT_102019.getCode());
            List<AdvOrientationItem> originalList = advertMapCacheManager.getValidDirectPkgFilterCache();
            // Expanded recall uses the same selection as advertMemoryFilter: non-V2, recall scope
            // 1, CPA, not manual-target and a listed activity type.
            if (!isV2 && Objects.equals(1, req.getAdvertRecallScop())) {
                List<AdvOrientationItem> specialList = advertMapCacheManager.getValidPkgFilterCache().stream().filter(adv -> {
                    Set<String> activityType = adv.getActivityType();
                    return Objects.equals(ChargeTypeEnum.TYPE_CPA.getCode(), adv.getChargeType())
                            && !Objects.equals(PutTargetTypeEnum.manual_target.getPutTargetType(), adv.getPutTargetType())
                            && CollectionUtils.isNotEmpty(activityType)
                            && activityType.stream().anyMatch(type -> ACTIVITYTYPE_ACTIVITY_AD.contains(type));
                }).collect(Collectors.toList());
                expandSpecialIdList = specialList.stream().map(adv -> adv.getAdvertId() + "#" + adv.getOrientationId()).collect(Collectors.toSet());
                filterResult.setAdxExpandOrientSet(expandSpecialIdList);
                List<AdvOrientationItem> mergeList = new ArrayList<>(originalList.size() + specialList.size());
                mergeList.addAll(originalList);
                mergeList.addAll(specialList);
                originalList = mergeList;
            }

            if (CollectionUtils.isEmpty(originalList)) {
                logger.warn("advOrientationItemList is empty");
                CatUtil.catLog(CatGroupEnum.CAT_102021.getCode());
                return Lists.newArrayList();
            }
            StringBuilder sizeRecord = new StringBuilder();
            List<AdvOrientationItem> finalOriginalList = originalList;
            List<AdvOrientationItem> advOrientationItemList = null;
            // Copy stage for this request type. Its reasons replace advertFilter's reason set
            // before the filter-stage reasons are added at the end.
            advOrientationItemList = CatUtil.executeInCatTransaction(() -> copyAndPutItemNewV2Pro(finalOriginalList, advQueryParam, advertFilter, req, isV2),
                    "directAdvertOrientationWithEsHystrix", "copyAndPutItemNew");
            sizeRecord.append("MemoryFilterCopySizeLog:para").append("1.total copy size:").append(advOrientationItemList.size()).append(", ");
            newOcpcExp(advQueryParam, advOrientationItemList);
            // As in advertMemoryFilter, tagging has to happen after copying, since copy() does not
            // carry adxExpandTag.
            if (Objects.equals(1, req.getAdvertRecallScop()) && CollectionUtils.isNotEmpty(expandSpecialIdList)) {
                for (AdvOrientationItem adv: advOrientationItemList) {
                    if (expandSpecialIdList.contains(adv.getAdvertId() + "#" + adv.getOrientationId())) {
                        adv.setAdxExpandTag("1");
                    }
                }
            }
            // 获取已投放的广告ID
            Set<Long> notInAdvertIds;
            // V2逻辑下notInAdvertIds直接为空集合
            if (!isV2) {
                notInAdvertIds = getNotInIds(advQueryParam.getReceiveIds());
            } else {
                notInAdvertIds = new HashSet<>();
            }
            advQueryParam.setReceiveIds(notInAdvertIds);
            // 获取用户参与次数,超过6次按6次计
            Long joinNum = getUserJoinNum(advQueryParam.getJoinNum());
            advQueryParam.setFilterJoinNum(joinNum);

            // 校验特定媒体推广定向
            List<AdvOrientationItem> listAdvOrientationItemFilterTarget = advOrientationItemList.stream()
                    .filter(adv ->
                            this.targetAppFilter(adv, advQueryParam))
                    .collect(Collectors.toList());

            sizeRecord.append("2.1 target_app_left:").append(listAdvOrientationItemFilterTarget.size()).append(", ");
            ConcurrentHashSet<AdvertFilterType> filterTypeSets = new ConcurrentHashSet<>(listAdvOrientationItemFilterTarget.size());
            // Set before the condition filter runs so the filter service sees the mode.
            advQueryParam.setV2(isV2);
            // 多个维度的过滤
            List<AdvOrientationItem> listAdvOrientationItem = CatUtil.executeInCatTransaction(() -> advertCondtionFilterService.filter(advQueryParam,
                    listAdvOrientationItemFilterTarget,
                    filterTypeSets,req, filterResult), "directAdvertOrientationWithEsHystrix", "filter");
            sizeRecord.append("2.2 getSimpleFilterList_left:").append(listAdvOrientationItem.size()).append(", ");
            Set<AdvertFilterType> resultSets = advertFilter.getReason();
            if (isV2) {
                listAdvOrientationItem = filterCpc(filterTypeSets, listAdvOrientationItem);
                listAdvOrientationItem = filterResourceTagAdvertClicked(req, filterTypeSets, listAdvOrientationItem);
            }
            resultSets.addAll(filterTypeSets);
            advertFilter.setReason(resultSets);
            return listAdvOrientationItem;
        } catch (Throwable e){
            logger.warn("advOrientationItemList is empty", e);
            CatUtil.catLog(CatGroupEnum.CAT_102021.getCode());
            return Lists.newArrayList();
        }
    }

    /**
     * 只保留cpc广告,其余记为OCPC_FILTER
     */
    @NotNull
    private List<AdvOrientationItem> filterCpc(ConcurrentHashSet<AdvertFilterType> filterTypeSets, List<AdvOrientationItem> listAdvOrientationItem) {
        // Keeps packages whose charge type equals the CPC code; every other package is recorded
        // with an OCPC_FILTER reason under its advert and orientation id.
        listAdvOrientationItem = listAdvOrientationItem.stream()
                .filter(advOrientationItem -> {
                    if (advOrientationItem.getChargeType() == ChargeTypeEnum.TYPE_CPC.getCode()) {
                        return true;
                    } else {
                        filterTypeSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), AdvertFilterTypeEnum.OCPC_FILTER.getCode()));
                        return false;
                    }
                }).collect(Collectors.toList());
        return listAdvOrientationItem;
    }

    /**
     * 重复曝光盘古广告资源维度过滤
     * @param req 请求参数
     * @param resultSets 过滤结果集合
     * @param validAdv 有效广告
     * @return
     */
    private List<AdvOrientationItem> filterResourceTagAdvertClicked(ObtainAdvertReq req, ConcurrentHashSet<AdvertFilterType> resultSets, List<AdvOrientationItem> validAdv) {
        // 重复曝光控制资源维度盘古配置 resourceTag:repetition_advert_clicked_upper_limit_number
        Map<String,String> repetitionResourceAdvertClickedMap = apolloPanGuService.getIdMapByKeyStr("adx-engien.repetitionResourceAdvertClicked");
        // With no click limits configured the list passes unchanged and no Redis lookup is made.
        if (MapUtils.isEmpty(repetitionResourceAdvertClickedMap)) {
            return validAdv;
        }

        // Per-device click counts keyed by resource tag; if none are stored for this device,
        // nothing is filtered.
        Map<String, Integer> resourceAdvertClickedMap = adxWebRedisHandler.getResourceAdvertClicked(req.getDeviceId());
        if (MapUtils.isEmpty(resourceAdvertClickedMap)) {
            return validAdv;
        }
        //广告id与广告资源维度的map
        Map<Long, String> advertResourceTagMap = ListToMapTools.toMap(validAdv, AdvOrientationItem::getAdvertId, AdvOrientationItem::getResourceTag);

        Set<Long> validAdvertIdSet = new HashSet<>();
        for (Map.Entry<Long, String> advertResourceTagMapEntry : advertResourceTagMap.entrySet()) {
            Long advertId = advertResourceTagMapEntry.getKey();
            String resourceTag = advertResourceTagMapEntry.getValue();
            // 没有资源维度的直接放行
            if (resourceTag == null) {
                validAdvertIdSet.add(advertId);
                continue;
            }
            String limitClickNumStr = repetitionResourceAdvertClickedMap.get(resourceTag);
            // A tag with no configured limit keeps the advert. A limit that is not all digits (a
            // negative value too, since isNumeric rejects the sign) is logged and the advert is
            // left out of the valid set, so it gets dropped.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(limitClickNumStr)) {
                if (org.apache.commons.lang3.StringUtils.isNumeric(limitClickNumStr)) {
                    Integer limitClickNum = Integer.valueOf(limitClickNumStr);
                    Integer clickNum = resourceAdvertClickedMap.get(resourceTag);
                    // Dropping needs clicks strictly above the limit. With limit "3", four clicks
                    // drop the advert and three keep it; a tag with no recorded clicks keeps it.
                    if(clickNum != null && clickNum > limitClickNum) {
                        continue;
                    }
                    validAdvertIdSet.add(advertId);
                } else {
                    logger.error("广告资源维度重复曝光盘古配置有误 请检查 resourceTag{} value {}", resourceTag, limitClickNumStr);
                }
            } else {
                validAdvertIdSet.add(advertId);
            }
        }

        // Packages whose advert id is not in the valid set are removed and recorded with a
        // RESOURCE_TAG_ADVERT_CLICKED reason.
        validAdv = validAdv.stream().filter(advOrientationItem -> {
            if (validAdvertIdSet.contains(advOrientationItem.getAdvertId())) {
                return true;
            } else {
                resultSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), AdvertFilterTypeEnum.RESOURCE_TAG_ADVERT_CLICKED.getCode()));
            }
            return false;
        }).collect(Collectors.toList());
        return validAdv;
    }

    /**
     * Builds per-request copies of the packages, in parallel. Each copy gets the material ids from
     * the request's idea units, budget smoothing for the current time, new-trade tags and
     * target-app data. Packages without materials get an ADX_PLAN reason, and packages without
     * target-app data are dropped silently. Its reason set replaces advertFilter's reasons.
     */
    private List<AdvOrientationItem> copyAndPutItemNew(List<AdvOrientationItem> originalList, AdvQueryParam advQueryParam, AdvertFilter advertFilter, ObtainAdvertReq req, Boolean isV2) {
        // Concurrent because the parallel stream writes to it; the "advertId,orientationId" key
        // collapses duplicates, so one entry per package survives.
        ConcurrentHashMap<String, AdvOrientationItem> mapList = new ConcurrentHashMap<>(originalList.size());
        ConcurrentHashSet<AdvertFilterType> resultSets = new ConcurrentHashSet<>(originalList.size());
        DateTime dateTime = new DateTime(new Date()); //  当前的时间
        // Current time as HHmm, e.g. 09:30 gives 930, handed to checkBudgetSmooth for every
        // package.
        int dt = Integer.parseInt(dateTime.toString("HHmm"));

        // Non-V2 requests carry idea units directly; V2 requests have them copied from the
        // algorithm request's DTO list, and stay null when that request is absent.
        List<IdeaUnit> ideaUnitList = null ;
        if (!isV2) {
            ideaUnitList = req.getIdeaUnitList();
        } else {
            AlgoExecuteReq algoExecuteReq = req.getAlgoExecuteReq();
            if (algoExecuteReq != null) {
                ideaUnitList = BeanUtils.copyList(algoExecuteReq.getIdeaUnitDTOList(), IdeaUnit.class);
            }
        }

        List<IdeaUnit> finalIdeaUnitList = ideaUnitList;
        originalList.parallelStream().forEach(
                adv -> {
                    try {
                        Set<Long> bindIdeaIdList = adv.getBindIdeaIdList();
                        Set<Long> materialIds = new HashSet<>();
                        // A package with no bound ideas takes materials from every idea unit.
                        // Otherwise it takes only the units whose idea id is bound. For example,
                        // bound {7} with units idea 7 → {100,101} and idea 8 → {200} gives
                        // {100,101}.
                        if (CollectionUtils.isEmpty(bindIdeaIdList)) {
                            for (IdeaUnit ideaUnit: finalIdeaUnitList) {
                                materialIds.addAll(ideaUnit.getUnitIdList());
                            }
                        } else {
                            for (IdeaUnit ideaUnit: finalIdeaUnitList) {
                                if (bindIdeaIdList.contains(ideaUnit.getIdeaId())) {
                                    materialIds.addAll(ideaUnit.getUnitIdList());
                                }
                            }
                        }

                        if (CollectionUtils.isEmpty(materialIds)) {
                            resultSets.add(new AdvertFilterType(adv.getAdvertId(), adv.getOrientationId(), AdvertFilterTypeEnum.ADX_PLAN.getCode()));
                            return;
                        }

                        // A per-request object, so the setters below change the copy rather than
                        // the cached package. copy() throws on a null bindIdeaIdList, and the
                        // catch below then leaves the package out.
                        AdvOrientationItem advOrientationItem = this.copy(adv);
                        advOrientationItem.setLeftMaterial(materialIds);
                        // 放入计划的预算和微折扣率
                        serviceManager.checkBudgetSmooth(adv.getPeriodList(), advOrientationItem, dt);
                        // 保留原autoMatch,供定向处理时使用
                        Integer autoMatch = advOrientationItem.getAutoMatch();
                        advOrientationItem.setAutoMatch(0);
                        // 获取新交易方式标签
                        advOrientationItem.setNewTradeTagNum(getAdvertTagNum(advQueryParam.getNewTradePromoteTags(), advOrientationItem));
                        // Depends on the tag number set just above, so these two calls must stay
                        // in this order.
                        advOrientationItem.setNewTradeTagId(getAdvertTagId(advOrientationItem.getNewTradeTagNum()));
                        // Only packages whose target-app data is found go into the result; a false
                        // return drops the package without recording a reason.
                        if (putTargetApps(advOrientationItem, advOrientationItem.getTargetAppLimit(), advQueryParam, autoMatch)) {
                            String tempKey = advOrientationItem.getAdvertId() + "," + advOrientationItem.getOrientationId();
                            // 同包覆盖
                            mapList.put(tempKey, advOrientationItem);
                        }
                    } catch (Exception e) {
                        // A failure in one package is logged with the whole request as JSON and
                        // only that package is skipped; the others keep going.
                        logger.warn("copyAndPutItemNull req={}", JSONObject.toJSONString(req), e);
                    }
                });
        List<AdvOrientationItem> result = new ArrayList<>(mapList.values());
        // Overwrites advertFilter's reasons with this stage's set; the caller later reads it back
        // and adds the filter-stage reasons.
        advertFilter.setReason(resultSets);
        return result;
    }

    /**
     * Same copy stage as copyAndPutItemNew for AdxObtainAdvertReq: materials from idea units,
     * budget smoothing, trade tags and target apps on a per-request copy, deduplicated by advert
     * and orientation.
     */
    private List<AdvOrientationItem> copyAndPutItemNewV2Pro(List<AdvOrientationItem> originalList, AdvQueryParam advQueryParam, AdvertFilter advertFilter, AdxObtainAdvertReq req, Boolean isV2) {
        ConcurrentHashMap<String, AdvOrientationItem> mapList = new ConcurrentHashMap<>(originalList.size());
        ConcurrentHashSet<AdvertFilterType> resultSets = new ConcurrentHashSet<>(originalList.size());
        DateTime dateTime = new DateTime(new Date()); //  当前的时间
        int dt = Integer.parseInt(dateTime.toString("HHmm"));

        List<IdeaUnit> ideaUnitList = null ;
        // Same idea-unit source rule as copyAndPutItemNew: the request list for non-V2 and the
        // algorithm request's DTO list for V2.
        if (!isV2) {
            ideaUnitList = req.getIdeaUnitList();
        } else {
            AlgoExecuteReq algoExecuteReq = req.getAlgoExecuteReq();
            if (algoExecuteReq != null) {
                ideaUnitList = BeanUtils.copyList(algoExecuteReq.getIdeaUnitDTOList(), IdeaUnit.class);
            }
        }

        List<IdeaUnit> finalIdeaUnitList = ideaUnitList;
        originalList.parallelStream().forEach(
                adv -> {
                    try {
                        Set<Long> bindIdeaIdList = adv.getBindIdeaIdList();
                        Set<Long> materialIds = new HashSet<>();
                        // An empty bound-idea set takes every unit's materials; otherwise only
                        // units whose idea id is bound contribute.
                        if (CollectionUtils.isEmpty(bindIdeaIdList)) {
                            for (IdeaUnit ideaUnit: finalIdeaUnitList) {
                                materialIds.addAll(ideaUnit.getUnitIdList());
                            }
                        } else {
                            for (IdeaUnit ideaUnit: finalIdeaUnitList) {
                                if (bindIdeaIdList.contains(ideaUnit.getIdeaId())) {
                                    materialIds.addAll(ideaUnit.getUnitIdList());
                                }
                            }
                        }

                        if (CollectionUtils.isEmpty(materialIds)) {
                            resultSets.add(new AdvertFilterType(adv.getAdvertId(), adv.getOrientationId(), AdvertFilterTypeEnum.ADX_PLAN.getCode()));
                            return;
                        }

                        AdvOrientationItem advOrientationItem = this.copy(adv);
                        advOrientationItem.setLeftMaterial(materialIds);
                        // 放入计划的预算和微折扣率
                        serviceManager.checkBudgetSmooth(adv.getPeriodList(), advOrientationItem, dt);
                        // 保留原autoMatch,供定向处理时使用
                        Integer autoMatch = advOrientationItem.getAutoMatch();
                        advOrientationItem.setAutoMatch(0);
                        // 获取新交易方式标签
                        advOrientationItem.setNewTradeTagNum(getAdvertTagNum(advQueryParam.getNewTradePromoteTags(), advOrientationItem));
                        advOrientationItem.setNewTradeTagId(getAdvertTagId(advOrientationItem.getNewTradeTagNum()));
                        if (putTargetApps(advOrientationItem, advOrientationItem.getTargetAppLimit(), advQueryParam, autoMatch)) {
                            String tempKey = advOrientationItem.getAdvertId() + "," + advOrientationItem.getOrientationId();
                            // 同包覆盖
                            mapList.put(tempKey, advOrientationItem);
                        }
                    } catch (Exception e) {
                        logger.warn("copyAndPutItemNull req={}", JSONObject.toJSONString(req), e);
                    }
                });
        List<AdvOrientationItem> result = new ArrayList<>(mapList.values());
        // Replaces advertFilter's reason set with this stage's reasons.
        advertFilter.setReason(resultSets);
        return result;
    }

    /**
     * 按实验分组读取白名单配置,命中的非cpc广告包按 subType-cpaPrice 覆盖出价
     */
    private void newOcpcExp(AdvQueryParam advQueryParam, List<AdvOrientationItem> originalList) {
        // Without dayu arguments there is no experiment group, so no overrides are applied.
        Map<String, String> dayuArguments = advQueryParam.getDayuArguments();
        if (dayuArguments == null) {
            return;
        }
        String newO_ab = dayuArguments.get(DayuArgumentsEnum.NEWO_AB.getKey());
        try {
            String panGuConfigKey = "";
            // AB 实验 2为实验组, 1为参照组
            if ("2".equals(newO_ab)) {
                panGuConfigKey = "newO.white.advert";
            }

            if ("1".equals(newO_ab)) {
                panGuConfigKey = "newO.white.advert.control";
            }

            Map<String, String> newOcpcAdvertWhiteMap = engineABTestService.getNewOcpcAdvertWhiteMap(panGuConfigKey);
            if (MapUtils.isEmpty(newOcpcAdvertWhiteMap)) {
                return;
            }
            originalList.forEach(
                    pkg -> {
                        // cpc广告跳过
                        if (pkg.getChargeType() != null && ChargeTypeEnum.TYPE_CPC.getCode() == pkg.getChargeType()) {
                            return;
                        }
                        // Whitelist keys use "advertId-orientationId" and values use
                        // "subtype-cpaPrice". For example, key "12-34" with value "3-150" sets
                        // subtype 3 and CPA price 150.
                        String adPkgStr = pkg.getAdvertId() + "-" + pkg.getOrientationId();
                        if (newOcpcAdvertWhiteMap.containsKey(adPkgStr)) {
                            String valueStr = newOcpcAdvertWhiteMap.get(adPkgStr);
                            // A malformed value throws here. The catch below stops the whole
                            // forEach, so packages after the failing one get no override, while
                            // earlier ones keep theirs.
                            String[] split = valueStr.split("-");
                            pkg.setSubtype(Integer.parseInt(split[0]));
                            pkg.setCpaPrice(Long.parseLong(split[1]));
                        }
                    }
            );
        } catch (Exception e) {
            logger.error("AdvertQueryServiceImpl.newOcpcExp is error", e);
        }
    }

    /**
     * 将超过6以上的用户参与次数算成6
     *
     * @param joinNum
     * @return
     */
    private Long getUserJoinNum(Long joinNum) {
        // A null count stays null. Otherwise counts above the cap are clamped: 9 becomes 6, while
        // 4 stays 4.
        if (joinNum == null) {
            return null;
        } else {
            return joinNum > MAX_JOIN ? MAX_JOIN : joinNum;
        }
    }

    /**
     * Expanded-recall packages bypass the check. Every other package must pass strongCheck and the
     * cache's target-app check for the request's app and slot. For limits 2 and 3, the lists
     * passed here are the -1 defaults set in putTargetApps.
     */
    private boolean targetAppFilter(AdvOrientationItem adv, AdvQueryParam advQueryParam) {
        // 拓召回的广告包,直接返回true
        if ("1".equals(adv.getAdxExpandTag())) {
            return true;
        }
        return strongCheck(adv) && advertTargetAppCacheService.checkTargetApp(adv.getTargetApps(), adv.getTargetAppSlots(),
                advQueryParam.getAppId(), advQueryParam.getSlotId());
    }

    /**
     * 强定向/自动定向
     */
    private boolean strongCheck(AdvOrientationItem adv) {
        // Limit 1 passes outright, as does an open autoMatch; otherwise the result is the
        // strongTarget value that putTargetApps computed.
        if (adv.getTargetAppLimit().equals(1)) {
            return true;
        }
        if (adv.getAutoMatch().equals(AUTO_MATCH_OPEN)) {
            return true;
        }
        return adv.getStrongTarget();
    }


    /**
     * 根据新交易方式标签获取标签id
     *
     * @param newTradeTagNum
     * @return
     */
    private String getAdvertTagId(String newTradeTagNum) {
        // Looks up the id for the tag number chosen by getAdvertTagNum through the new-trade
        // cache.
        return advertNewTradeCacheService.getTagNewTradeId(newTradeTagNum);
    }


    /**
     * Field-by-field copy of a cached package. Fields not set here, such as adxExpandTag and
     * targetRecommendType, are not carried over, which is why callers set them after copying.
     */
    private AdvOrientationItem copy(AdvOrientationItem item) {
        AdvOrientationItem advOrientationItem = new AdvOrientationItem();
        advOrientationItem.setBudgetSmooth(item.getBudgetSmooth());
        advOrientationItem.setOrder(item.getOrder());
        advOrientationItem.setPutTargetType(item.getPutTargetType());
        advOrientationItem.setFocusAppConvertCost(item.getFocusAppConvertCost());
        advOrientationItem.setAppTargetPackage(item.getAppTargetPackage());
        advOrientationItem.setSlotTargetPackage(item.getSlotTargetPackage());
        advOrientationItem.setPeriodList(item.getPeriodList());
        advOrientationItem.setNewTradeTagNum(item.getNewTradeTagNum());
        advOrientationItem.setNewTradeTagId(item.getNewTradeTagId());
        advOrientationItem.setResourceTag(item.getResourceTag());
        advOrientationItem.setStrongTarget(item.getStrongTarget());
        advOrientationItem.setTargetAppSlots(item.getTargetAppSlots());
        advOrientationItem.setLeftMaterial(item.getLeftMaterial());
        advOrientationItem.setSubtype(item.getSubtype());
        advOrientationItem.setMaterialIds(item.getMaterialIds());
        advOrientationItem.setTargetAppLimit(item.getTargetAppLimit());
        advOrientationItem.setAutoMatch(item.getAutoMatch());
        advOrientationItem.setSupportStatus(item.getSupportStatus());
        advOrientationItem.setAdvertWeight(item.getAdvertWeight());
        advOrientationItem.setIsChangePeriodList(item.getIsChangePeriodList());
        advOrientationItem.setId(item.getId());
        advOrientationItem.setPackageType(item.getPackageType());
        advOrientationItem.setOrientationId(item.getOrientationId());
        advOrientationItem.setAdvertId(item.getAdvertId());
        advOrientationItem.setOrderLevel(item.getOrderLevel());
        advOrientationItem.setLevelUpdateTime(item.getLevelUpdateTime());
        advOrientationItem.setStartDate(item.getStartDate());
        advOrientationItem.setEndDate(item.getEndDate());
        advOrientationItem.setCpcPrice(item.getCpcPrice());
        advOrientationItem.setCpaPrice(item.getCpaPrice());
        advOrientationItem.setChargeType(item.getChargeType());
        advOrientationItem.setAgeStart(item.getAgeStart());
        advOrientationItem.setAgeEnd(item.getAgeEnd());
        advOrientationItem.setPromoteUrl(item.getPromoteUrl());
        advOrientationItem.setSourceId(item.getSourceId());
        advOrientationItem.setSourceType(item.getSourceType());
        advOrientationItem.setBudgetPerDay(item.getBudgetPerDay());
        advOrientationItem.setAdvertBudgetPerDay(item.getAdvertBudgetPerDay());
        advOrientationItem.setAccountId(item.getAccountId());
        advOrientationItem.setPeriodListBytes(item.getPeriodListBytes());
        advOrientationItem.setSource(item.getSource());
        advOrientationItem.setRegionIds(item.getRegionIds());
        advOrientationItem.setPlatform(item.getPlatform());
        advOrientationItem.setPhoneLevels(item.getPhoneLevels());
        advOrientationItem.setNetworkTypes(item.getNetworkTypes());
        advOrientationItem.setOperators(item.getOperators());
        advOrientationItem.setBannedTags(item.getBannedTags());
        advOrientationItem.setAdvertTags(item.getAdvertTags());
        advOrientationItem.setPromoteUrlTags(item.getPromoteUrlTags());
        advOrientationItem.setTargetApps(item.getTargetApps());
        advOrientationItem.setAllShieldTags(item.getAllShieldTags());
        advOrientationItem.setAdvBannedTag(item.getAdvBannedTag());
        advOrientationItem.setGlobalShieldTags(item.getGlobalShieldTags());
        advOrientationItem.setJoinNums(item.getJoinNums());
        advOrientationItem.setOldAdvertIds(item.getOldAdvertIds());
        advOrientationItem.setBannedAppFlowType(item.getBannedAppFlowType());
        advOrientationItem.setAppFlowType(item.getAppFlowType());
        advOrientationItem.setBrandName(item.getBrandName());
        advOrientationItem.setActivityType(item.getActivityType());
        advOrientationItem.setInitialOrientationId(item.getInitialOrientationId());
        advOrientationItem.setBinActivityId(item.getBinActivityId());
        advOrientationItem.setEnableAdvertUrl(item.getEnableAdvertUrl());
        advOrientationItem.setPromoteTestUrl(item.getPromoteTestUrl());
        advOrientationItem.setDisAppFeeType(item.getDisAppFeeType());
        advOrientationItem.setAppCostStableSwitch(item.getAppCostStableSwitch());
        advOrientationItem.setDepthSubtype(item.getDepthSubtype());
        advOrientationItem.setDepthTargetPrice(item.getDepthTargetPrice());
        advOrientationItem.setIsObctTag(item.getIsObctTag());
        advOrientationItem.setPeoplePkgPools(item.getPeoplePkgPools());
        advOrientationItem.setExcludePeoplePkgPools(item.getExcludePeoplePkgPools());
        advOrientationItem.setUserInterest(item.getUserInterest());
        advOrientationItem.setUserNotInterest(item.getUserNotInterest());
        advOrientationItem.setTargetAppCacheKey(item.getTargetAppCacheKey());
        advOrientationItem.setNewTradeName(item.getNewTradeName());
        advOrientationItem.setAssessType(item.getAssessType());
        advOrientationItem.setAdxOrientDatas(item.getAdxOrientDatas());
        advOrientationItem.setDeviceOrientType(item.getDeviceOrientType());
        advOrientationItem.setOutOrderRate(item.getOutOrderRate());
        // A new HashSet is built from the cached set, so item.getBindIdeaIdList() must be non-null
        // or this line throws NullPointerException.
        advOrientationItem.setBindIdeaIdList(new HashSet<>(item.getBindIdeaIdList()));
        return advOrientationItem;
    }

    /**
     * Default target lists given to every limit-2/3 package in putTargetApps. Because one instance
     * is shared by all of them, no code may change these sets in place.
     */
    private static Set<Long> DEFAULT_LONG_SET = new HashSet<>(Collections.singletonList(-1L));

    private static Set<String> DEFAULT_STRING_SET = new HashSet<>(Collections.singletonList("-1"));

    /**
     * Fills the package's target apps, slots, packages and recommend type from the target-app
     * cache, keyed by targetAppCacheKey. A missing entry, or one with no apps or slots, returns
     * false and the caller drops the package.
     */
    private Boolean putTargetApps(AdvOrientationItem adv, Integer targetAppLimit, AdvQueryParam advQueryParam, Integer autoMatch) {
        // 此处会发生targetAppCacheKey 为空，导致TargetAppVo为空的情况，此处进行提前过滤
        AdvertTargetAppVO targetAppVO = advertTargetAppCacheService.selectByAdvertIdAndPackageId(adv.getTargetAppCacheKey());
        if (targetAppVO == null || CollectionUtils.isEmpty(targetAppVO.getTargetApps())||
                CollectionUtils.isEmpty(targetAppVO.getTargetAppSlots())) {
            return false;
        }
        adv.setTargetApps(targetAppVO.getTargetApps());
        adv.setTargetAppSlots(targetAppVO.getTargetAppSlots());
        adv.setAppTargetPackage(targetAppVO.getAppTargetPackage());
        adv.setSlotTargetPackage(targetAppVO.getSlotTargetPackage());
        // The recommend type is resolved for the requesting app only, so the copy holds one value
        // for this request.
        adv.setTargetRecommendType(getTargetRecommendType(targetAppVO.getTargetRecommendType(), advQueryParam.getAppId()));

        // For limits 2 and 3, the check against the real app and slot lists must run before those
        // lists are replaced by the -1 defaults below. Its result lives on only in strongTarget.
        if (targetAppLimit == 2 || targetAppLimit == 3) {
            Set<Long> targetApps = adv.getTargetApps();
            adv.setAutoMatch(isAutoMatchOpen(adv, targetAppLimit, autoMatch));
            Boolean aBoolean = advertTargetAppCacheService.checkTargetApp(targetApps, adv.getTargetAppSlots(), advQueryParam.getAppId(), advQueryParam.getSlotId());
            // When auto match is open and the targets include -1 (or are empty), strongTarget is
            // false regardless of the app check; otherwise it takes the check's result.
            if (Objects.equals(adv.getAutoMatch(), AUTO_MATCH_OPEN) && (CollectionUtils.isEmpty(targetApps) || targetApps.contains(-1L))) {
                adv.setStrongTarget(false);
            } else {
                adv.setStrongTarget(aBoolean);
            }
            adv.setTargetApps(DEFAULT_LONG_SET);
            adv.setTargetAppSlots(DEFAULT_STRING_SET);
        } else {
            // Any other limit marks the package as strongly targeted and keeps the real target
            // lists.
            adv.setStrongTarget(true);
        }
        return true;
    }

    /**
     * 推荐類型： 强推、弱推、0： 不推
     *
     * @param targetRecommendType
     * @param appId
     * @return
     */
    private Integer getTargetRecommendType(Map<Long, Integer> targetRecommendType, Long appId) {
        // With a map {5:2}, app 5 gives 2 and app 6 gives 0; a null or empty map also gives 0.
        if (MapUtils.isEmpty(targetRecommendType)) {
            // 推荐类型为空,则认为不进行强推
            return 0;
        }
        return Optional.ofNullable(targetRecommendType.get(appId)).orElse(0);
    }

    private Set<Long> getNotInIds(Set<Long> receiveIds) {
        // Always returns a new mutable set, empty when receiveIds is null or empty, so callers can
        // store and extend it.
        Set<Long> notInAdvertIds = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(receiveIds)) {
            notInAdvertIds.addAll(receiveIds);
        }
        return notInAdvertIds;
    }

    private Integer isAutoMatchOpen(AdvOrientationItem adv, Integer targetAppLimit, Integer autoMatch) {
        // Only CPA packages with manual targeting can have auto match turned on. All other
        // packages keep the autoMatch value saved before the reset.
        if (Objects.equals(adv.getChargeType(), ChargeTypeEnum.TYPE_CPA.getCode())
                && Objects.equals(adv.getPutTargetType(), PutTargetTypeEnum.manual_target.getPutTargetType())) {
            Long advertId = adv.getAdvertId();
            try {
                String whiteListStr = apolloPanGuService.getIdMapStrByKeyStr("whitelist.Strictlytargeted.invalid");
                Set<String> whiteList = StringTool.getStringSetByStr(whiteListStr);
                AdvertNewTradeDO newTrade = advertNewTradeCacheService.getAdvertNewTradeName(advertId);
                // The advert's new-trade name must be in the configured whitelist; a missing trade
                // record or name keeps the original autoMatch.
                if (null == newTrade || null == newTrade.getNewTradeName() || !whiteList.contains(newTrade.getNewTradeName())) {
                    return autoMatch;
                }
                String blackListStr = apolloPanGuService.getIdMapStrByKeyStr("blacklist.Strictlytargeted.invalid");
                Set<Long> blackList = StringTool.getLongSetByStr(blackListStr);
                // A blacklisted advert id keeps the original value even when its trade is
                // whitelisted. For example, trade in whitelist and advert 12 not blacklisted gives
                // 1.
                if (blackList.contains(advertId)) {
                    return autoMatch;
                }
                return AUTO_MATCH_OPEN;
            } catch (Exception e) {
                // A config or cache failure falls back to the original autoMatch instead of
                // failing the package.
                logger.warn("isAutoMatchOpen error, advertId={}, targetAppLimit={}", advertId, targetAppLimit, e);
                return autoMatch;
            }
        } else {
            return autoMatch;
        }
    }
}

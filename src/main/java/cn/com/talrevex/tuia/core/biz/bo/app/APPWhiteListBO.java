/*
 * Builds the candidate advert list shown for a slot's whitelist. The source is either an explicit
 * comma-separated id string or the advert ids from the daily consumption ranking. For those ids it
 * loads the adverts, orientation packages, app packages and tags, and asks SlotFlowStrategyService
 * to mark each advert deliverable or not. It then computes ARPU from the daily stats, filters,
 * sorts by ARPU descending, caps the list at 50, and sets operateStatus 1 on adverts that already
 * have a slot whitelist row. buildAdvertDataList and its private helpers make the same
 * deliverability judgement against an AppDO. An advert passes when it has no packages, or when any
 * one package clears the target-app, limited-app and banned-tag checks in that order.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.statistics.DwsAdvertTimesDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.unidal.tuple.Pair;

/**
 * @description: 媒体白名单广告查询
 **/
@Service
public class APPWhiteListBO {

    private static final Logger log = LoggerFactory.getLogger(APPWhiteListBO.class);
    /**
     * Holds the same value as the literal compared in checkBannedTag. A package whose banned tags
     * equal it takes the advert-level banned tags instead.
     */
    private static final String USE_ADVERT_TAG = "-2";

    @Resource
    private DwsAdvertTimesDayService dwsAdvertTimesDayService;
    @Resource
    private AppService appService;
    @Resource
    private AdvertService advertService;
    @Resource
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Resource
    private AdvertTagService advertTagService;
    @Resource
    private AdvertAppPackageService advertAppPackageService;
    @Resource
    private AppWhiteListService appWhiteListService;
    @Autowired
    private SlotWhiteListService slotWhiteListService;
    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;
    @Autowired
    private SlotService slotService;


    /**
     * A null selectAdvertIds means the list comes from the ranking and must be deliverable. A
     * non-null value means ids were added from the back office, and these bypass the delivery
     * filter. In both cases the ranking stats still supply the ARPU values.
     */
    public List<AdvertDataDto> getAdvertList(Long slotId, Long appId, Long strategyId, String selectAdvertIds, String advertSlotRelationType) throws TuiaCoreException {
        /**
         * 1.查询当天Top200的广告(或指定的广告)
         * 2.查询广告位信息
         * 3.构建定向包、标签数据并校验
         * 4.构建ARPU并过滤排序
         * 5.标记白名单状态
         */

        //1.查询当天Top200的广告
        List<DwsAdvertTimesDayDO> advertTimesDayDOList = dwsAdvertTimesDayService.listConsumeTop200();
        List<Long> advertIds = Lists.newArrayList();
        // Parsed before the null check; the result is only used when selectAdvertIds is non-null.
        List<Long> advertList = StringTool.getLongListByStr(selectAdvertIds);
        if (selectAdvertIds != null) {
            advertIds.addAll(advertList);
        } else {
            // distinct is needed because the ranking can hold several rows per advert; those rows
            // are summed later in buildARPU.
            advertIds = advertTimesDayDOList.stream().map(DwsAdvertTimesDayDO::getAdvertId).distinct().collect(Collectors.toList());
        }
        // Returns early so that none of the id-based service queries run with an empty id list.
        if (advertIds.isEmpty()) {
            return new ArrayList<>();
        }

        //2.查询广告位信息
        SlotDO slotDO = slotService.selectBySlotId(slotId);

        /**
         * 3.根据Advert构建AdvertDataDto
         */
        List<AdvertDto> advertDtoList = advertService.getAdvertsByIds(advertIds);
        List<AdvertOrientationPackageDto> advertOrientationPackageList = advertOrientationPackageService.listAdvertOrientationPackageByAdvertIds(advertIds);
        // Looks up app packages by orientation package id, not by advert id. Each row is later
        // matched back to its package through getAdvertOrientationPackageId.
        List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageService.listAdvertAppPackageByOrientationIds(advertOrientationPackageList.stream().map(BaseDto::getId).collect(Collectors.toList()));
        List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);
        // Deliverability comes from the strategy service, which works from the SlotDO. The
        // AppDO-based builder in this class is not used here.
        List<AdvertDataDto> advertDataList = slotFlowStrategyService.buildAdvertDataList(slotDO, advertDtoList, advertOrientationPackageList, advertTagList, advertAppPackageList, strategyId);

        //4.构建ARPU
        buildARPU(advertTimesDayDOList, advertDataList);

        //4.判断是后台添加广告还是前台添加广告
        if (selectAdvertIds == null) {
            //CanDelivery=0是可以投,排列按照ARPU降序排列
            advertDataList = advertDataList.stream().filter(m -> m.getCanDelivery().equals(0)).collect(Collectors.toList());
        } else {
            //后台增加的不需要按照限流条件过滤
            advertDataList = advertDataList.stream().filter(m -> advertList.contains(m.getAdvertId())).collect(Collectors.toList());
        }
        //5.按照ARPU降序排列,列表长度不超过50
        advertDataList.sort((data1, data2) -> -data1.getArpu().compareTo(data2.getArpu()));
        // Trims the list to the 50 highest-ARPU entries. subList returns a view backed by the
        // sorted list.
        if (advertDataList.size() > 50) {
            advertDataList = advertDataList.subList(0, 50);
        }
        // Covers the case where every advert was filtered out above.
        if (CollectionUtils.isEmpty(advertDataList)) {
            return new ArrayList<>();
        }

        /**
         * 6.根据slotId查询当前广告位下广告的白名单状态
         */
        List<Long> returnAdvertIds = advertDataList.stream().map(AdvertDataDto::getAdvertId).collect(Collectors.toList());
        // Only the at most 50 returned ids are queried, scoped by slot, strategy and relation
        // type.
        List<TbSlotWhiteListDO> slotWhiteListDOList = slotWhiteListService.selectBySlotIdAndAdvertIds(slotId, returnAdvertIds, strategyId, advertSlotRelationType);
        // buildARPU has already set every item to 0, so an advert without a matching whitelist row
        // stays 0.
        advertDataList.forEach(item -> {
            if (slotWhiteListDOList.stream().anyMatch(m -> m.getAdvertId().equals(item.getAdvertId()))) {
                item.setOperateStatus(1);
            }
        });
        return advertDataList;
    }

    /**
     * Runs before the sort and resets operateStatus to 0 and ARPU to 0 on every item. This
     * guarantees the comparator never sees a null ARPU, including for adverts absent from the
     * ranking.
     */
    private void buildARPU(List<DwsAdvertTimesDayDO> advertTimesDayDOList, List<AdvertDataDto> advertDataList) {
        // Groups the ranking rows by advert. An advert may have several rows, for example one per
        // slot or time bucket, and all of them are summed together.
        Map<Long,List<DwsAdvertTimesDayDO>> advertTimesDayDataMap = advertTimesDayDOList.stream().collect(Collectors.groupingBy(DwsAdvertTimesDayDO::getAdvertId));
        for (AdvertDataDto advertData:advertDataList) {
            advertData.setOperateStatus(0);
            advertData.setArpu(0D);
            List<DwsAdvertTimesDayDO> advertTimesDayList = advertTimesDayDataMap.get(advertData.getAdvertId());
            // Back-office adverts that are not in the ranking keep an ARPU of 0 and sort to the
            // end.
            if (advertTimesDayList == null) {
                continue;
            }
            // Null counts are treated as zero. For example, rows with launches 100, null and 50
            // and consumption 300, 20 and null give launchCount 150 and consumeTotal 320.
            Long launchCount = advertTimesDayList.stream().mapToLong(data -> Optional.ofNullable(data.getLaunchCount()).orElse(0)).sum();
            Long consumeTotal = advertTimesDayList.stream().mapToLong(data -> Optional.ofNullable(data.getConsumeTotal()).orElse(0L)).sum();
            // Consumption total is divided by launch count, for example 320 over 150, using
            // DataTool.divideDoubleValue.
            advertData.setArpu(DataTool.divideDoubleValue(consumeTotal, launchCount));

        }
    }

    /**
     * Every list is filtered per advert by advert id, so the work grows with adverts times rows.
     * Each advert yields exactly one AdvertDataDto, in the order of advertList.
     */
    public List<AdvertDataDto> buildAdvertDataList(AppDO app, List<AdvertDto> advertList, List<AdvertOrientationPackageDto> packageList, List<AdvertTagDO> advertTagList, List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId) {

        List<AdvertDataDto> advertDataList = new ArrayList<>();
        advertList.forEach(advert -> {
            List<AdvertOrientationPackageDto> packageListPerAdvert = packageList.stream().filter(m -> m.getAdvertId().equals(advert.getId())).collect(Collectors.toList());
            List<AdvertTagDO> advertTagDOList = advertTagList.stream().filter(m -> m.getAdvertId().equals(advert.getId())).collect(Collectors.toList());
            // An advert with no tag row gets an empty AdvertTagDO. If an advert has several tag
            // rows, only the first one is used.
            AdvertTagDO advertTag = new AdvertTagDO();
            if (!advertTagDOList.isEmpty()) {
                advertTag = advertTagDOList.get(0);
            }
            List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageDtoList.stream().filter(m -> m.getAdvertId().equals(advert.getId())).collect(Collectors.toList());
            AdvertDataDto advertData = buildAdvertData(app, advert, packageListPerAdvert, advertTag, advertAppPackageList, strategyId);
            advertDataList.add(advertData);
        });
        return advertDataList;
    }


    /**
     * Starts from canDelivery 0 and returns as soon as one package passes every check. It sets
     * canDelivery 1 only after all packages fail, with the reason holding one entry per failed
     * package. For example, package A off target and package B on a limited app give
     * "A,未定向到该媒体;B,属于限流媒体;".
     */
    private AdvertDataDto buildAdvertData(AppDO app, AdvertDto advert, List<AdvertOrientationPackageDto> packageList, AdvertTagDO advertTag, List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId) {
        // A new SimpleDateFormat is created on each call, because the class is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        AdvertDataDto advertDataDto = new AdvertDataDto();
        advertDataDto.setAdvertId(advert.getId());
        advertDataDto.setBudget(advert.getBudgetPerDay());
        advertDataDto.setAdvertName(advert.getName());
        advertDataDto.setCompanyName(advert.getCompanyName());
        advertDataDto.setAgentCompanyName(advert.getAgentCompanyName());
        advertDataDto.setStartDate(df.format(advert.getStartDate()));
        advertDataDto.setEndDate(df.format(advert.getEndDate()));
        advertDataDto.setCanDelivery(0);


        //没有定向包,可以投放
        if (CollectionUtils.isEmpty(packageList)) {
            return advertDataDto;
        }

        //任一定向包校验通过即可投放,否则记录所有不通过原因
        StringBuilder sb = new StringBuilder();
        for (AdvertOrientationPackageDto packageDto : packageList) {

            // Keeps only the app packages belonging to the current orientation package.
            List<AdvertAppPackageDto> appPackageDtoList = advertAppPackageDtoList.stream().filter(item -> item.getAdvertOrientationPackageId().equals(packageDto.getId())).collect(Collectors.toList());
            Boolean targetAppCheckResult = checkTargetApp(app, packageDto, appPackageDtoList);
            if (!targetAppCheckResult) {
                sb.append(packageDto.getPackageName()).append(",").append("未定向到该媒体").append(";");
                continue;
            }
            // Does an exact token match on the comma-split id list. With limitAppIds "7,12" and
            // app id 12, the package fails.
            if (StringUtils.isNotEmpty(packageDto.getLimitAppIds()) && Arrays.asList(packageDto.getLimitAppIds().split(",")).contains(app.getAppId().toString())) {
                sb.append(packageDto.getPackageName()).append(",").append("属于限流媒体").append(";");
                continue;
            }
            // Runs last, so a package only reaches the tag comparison after it clears both app
            // checks.
            Pair<Boolean, String> bannedTagCheckResult = checkBannedTag(packageDto, advertTag, app, strategyId);
            if (!bannedTagCheckResult.getKey()) {
                sb.append(bannedTagCheckResult.getValue());
                continue;
            }
            // One passing package is enough, so the remaining packages are not examined and the
            // reason stays null.
            return advertDataDto;

        }
        // Reached only when every package failed.
        advertDataDto.setCanDelivery(1);
        advertDataDto.setReason(sb.toString());
        return advertDataDto;
    }

    /**
     * Passes when neither the package nor its first app package names any target apps, or when the
     * app id appears in either list. For example, targetAppIds "3,9" with app 9 passes even when
     * the app package lists other apps.
     */
    private Boolean checkTargetApp(AppDO appDO, AdvertOrientationPackageDto dto, List<AdvertAppPackageDto> appPackageDtoList) {
        // An empty placeholder stands in when the package has no app package, so the checks below
        // read its app ids without a null test.
        AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
        if (CollectionUtils.isNotEmpty(appPackageDtoList)) {
            advertAppPackageDto = appPackageDtoList.get(0);
        }
        //定向包和广告级别都未配置定向媒体时不限制
        if (StringUtils.isEmpty(dto.getTargetAppIds()) && StringUtils.isEmpty(advertAppPackageDto.getAppIds())) {
            return true;
        }
        //媒体在定向媒体的范围内
        if (!StringUtils.isEmpty(dto.getTargetAppIds()) && Arrays.asList(dto.getTargetAppIds().split(",")).contains(appDO.getAppId().toString())) {
            return true;
        }
        if (StringUtils.isNotEmpty(advertAppPackageDto.getAppIds()) && Arrays.asList(advertAppPackageDto.getAppIds().split(",")).contains(appDO.getAppId().toString())) {
            return true;
        }

        // Reached when at least one target list is set and neither contains the app.
        return false;
    }

    /**
     * Merges the advert's match tags with the package's effective banned tags and intersects the
     * result with the app's banned tags. Any overlap fails the package with a single reason
     * string.
     */
    private Pair<Boolean, String> checkBannedTag(AdvertOrientationPackageDto dto, AdvertTagDO advertTagDO, AppDO appDO, Long strategyId) {
        //BannedTagNums是否可以投放
        Pair<Boolean, String> result = new Pair<>(true, "");
        List<String> bannedTagList = new ArrayList<>();
        // Match tags are only added to the list here. They are dropped again by the early return
        // below when no banned tags resolve.
        if (StringUtils.isNotEmpty(advertTagDO.getMatchTagNums())) {
            bannedTagList.addAll(Arrays.asList(advertTagDO.getMatchTagNums().split(",")));
        }
        String packageBannedTags;
        // A default package (isDefault 1) reads its banned tags from the advert tag row rather
        // than from the package itself.
        if (dto.getIsDefault() == 1) {
            packageBannedTags = advertTagDO.getBannedTagNums();
        } else {
            packageBannedTags = dto.getBannedTagNums();
        }
        // With no banned tags the package passes without any comparison against the app.
        if (StringUtils.isEmpty(packageBannedTags)) {
            return result;
        }

        // "-2" defers to the advert-level banned tags. If that list is empty, the else branch adds
        // "-2" itself as a tag.
        if (packageBannedTags.equals("-2") && StringUtils.isNotEmpty(advertTagDO.getAdvertBannedTagNums())) {
            bannedTagList.addAll(Arrays.asList(advertTagDO.getAdvertBannedTagNums().split(",")));
        } else {
            bannedTagList.addAll(Arrays.asList(packageBannedTags.split(",")));
        }

        //返回app规则的标签
        List<String> appBannedTagNums;
        // A non-null strategy id switches the comparison to the app's flow-level tag fields.
        if (null != strategyId) {
            appBannedTagNums = buildStrategyTag(appDO);
        } else {
            appBannedTagNums = buildAppTag(appDO);
        }

        // retainAll keeps only tags the app also bans. For example, the list [a,b] against app
        // tags [b,c] leaves [b] and fails the package.
        bannedTagList.retainAll(appBannedTagNums);
        if (CollectionUtils.isNotEmpty(bannedTagList)) {
            result.setKey(false);
            String reason = dto.getPackageName() + "," + "屏蔽标签冲突;";

            result.setValue(reason);
        }
        return result;

    }


    /**
     * Combines the app's banned tags and banned advert tags into one list, for use when no
     * strategy id is given.
     */
    private List<String> buildAppTag(AppDO appDO) {
        List<String> appBannedTagNums = new ArrayList<>();
        if (StringUtils.isNotEmpty(appDO.getBannedTags())) {
            appBannedTagNums.addAll(Arrays.asList(appDO.getBannedTags().split(",")));
        }
        if (StringUtils.isNotEmpty(appDO.getBannedAdvertTags())) {
            appBannedTagNums.addAll(Arrays.asList(appDO.getBannedAdvertTags().split(",")));
        }
        return appBannedTagNums;
    }

    /**
     * Uses the flow-level counterparts of buildAppTag's fields, for use when a strategy id is
     * given.
     */
    private List<String> buildStrategyTag(AppDO appDO) {
        List<String> appBannedTagNums = new ArrayList<>();
        if (StringUtils.isNotEmpty(appDO.getFlowBannedTags())) {
            appBannedTagNums.addAll(Arrays.asList(appDO.getFlowBannedTags().split(",")));
        }
        if (StringUtils.isNotEmpty(appDO.getFlowBannedAdvertTags())) {
            appBannedTagNums.addAll(Arrays.asList(appDO.getFlowBannedAdvertTags().split(",")));
        }
        return appBannedTagNums;
    }


}

/*
 * Builds, for one app, a list of candidate adverts with a delivery verdict, ARPU and whitelist
 * status. getAdvertList takes yesterday's daily stats, keeps the 200 highest by consumeTotal (or
 * only the requested advertId), and loads the app, adverts, orientation packages, app packages and
 * tags. buildAdvertDataList then calls buildAdvertData once per advert. That method tries each
 * package through checkTargetApp, the limit-app list and checkBannedTag. buildARPU fills ARPU and
 * resets operateStatus to 0, so the whitelist marking that sets operateStatus to 1 must run after
 * it. The result is filtered, sorted by ARPU, cut to 50 and returned; no state is kept between
 * calls.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.statistics.DwsAdvertTimesDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.unidal.tuple.Pair;

/**
 * 给app添加白名单和冲突信息
 */
@Service
public class APPWhiteListBO {

    /**
     * Marker value in a package's banned-tag field that means the advert's own advertBannedTagNums
     * are used instead.
     */
    private static final String USE_ADVERT_TAG ="-2";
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

    /**
     * 获取广告列表及其在该app下的投放情况
     */
    public List<AdvertDataDto> getAdvertList(Long appId, Long strategyId, Long advertId, String type) throws ParseException, TuiaCoreException {

        //昨日消耗最高的200条数据
        List<DwsAdvertTimesDayDO> advertTimesDayDOList = dwsAdvertTimesDayService.getYesterdayDwsAdvertTimesList();

        //按照consumeTotal排序
        advertTimesDayDOList.sort((o1, o2) -> -o1.getConsumeTotal().compareTo(o2.getConsumeTotal()));
        // The sort above is descending, so this keeps the 200 rows with the highest consumeTotal.
        if(advertTimesDayDOList.size() > 200){
            advertTimesDayDOList = advertTimesDayDOList.subList(0, 200);
        }

        //advertId List
        List<Long> advertIds = advertTimesDayDOList.stream().map(DwsAdvertTimesDayDO::getAdvertId).collect(Collectors.toList());

        //如果按照advertId查询。则advertIds就只有一个元素
        if(advertId != null){
            // Only the advert ids are replaced; the stats list keeps its top 200 rows. A queried
            // advert outside those rows therefore gets an ARPU of 0.0.
            advertIds.clear();
            advertIds.add(advertId);
        }

        // With no stats rows and no advertId, nothing is loaded and an empty list is returned.
        if(advertIds.isEmpty()){
            return new ArrayList<>();
        }

        //当前查询的APP信息
        AppDO app = appService.selectByAppId(appId);

        //对应advert信息
        List<AdvertDto> advertDtoList = advertService.getAdvertsByIds(advertIds);

        //对应package信息
        List<AdvertOrientationPackageDto> advertOrientationPackageList = advertOrientationPackageService.listAdvertOrientationPackageByAdvertIds(advertIds);

        // App packages are fetched by orientation package id, and buildAdvertData later matches
        // them back through advertOrientationPackageId.
        List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageService.listAdvertAppPackageByOrientationIds(advertOrientationPackageList.stream().map(BaseDto::getId).collect(Collectors.toList()));

        //对应tag信息
        List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);

        //构造前端需要的数据结构
        List<AdvertDataDto> advertDataList = buildAdvertDataList(app, advertDtoList, advertOrientationPackageList, advertTagList, advertAppPackageList, strategyId);

        //计算arpu
        buildARPU(advertTimesDayDOList, advertDataList);

        //如果没有按照advertId查询
        if(advertId == null){
            //如果可以投放，展示广告信息
            advertDataList = advertDataList.stream().filter(m -> m.getCanDelivery().equals(0)).collect(Collectors.toList());
        }else{
            //如果是advertId查询，则判断该广告是否在可投放范围内。
            List<AdvertDataDto> collect = advertDataList.stream().filter(m -> m.getAdvertId().equals(advertId)).collect(Collectors.toList());

            // Unlike the other branch, blocked adverts (canDelivery 1) are kept here, so a
            // single-advert query still returns the advert with its block reason.
            advertDataList = collect;

        }

        //按照ARPU降序排序
        advertDataList.sort((data1, data2) -> -data1.getArpu().compareTo(data2.getArpu()));

        // Applied after the ARPU sort, so the 50 highest-ARPU adverts remain.
        if(advertDataList.size() > 50){
            advertDataList = advertDataList.subList(0, 50);
        }

        //先获取该app下已经添加的广告
        List<Long> returnAdvertIds = advertDataList.stream().map(AdvertDataDto::getAdvertId)
                .collect(Collectors.toList());
        // Whitelist rows are looked up only for the adverts that survived filtering and the 50
        // cap.
        List<AppWhiteDataDO> appWhiteDataDOList = appWhiteListService.listByAppIdAndAdvertIds(appId, returnAdvertIds,
                strategyId, type);

        advertDataList.forEach(item -> {
            // Any whitelist row with the same advertId marks the advert as already added; adverts
            // without one keep the 0 that buildARPU set.
            if (appWhiteDataDOList.stream().anyMatch(m -> m.getAdvertId().equals(item.getAdvertId()))) {
                item.setOperateStatus(1);
            }
        });

        return advertDataList;
    }

    /**
     * 生成ARPU = 总消耗/启动数
     */
    private void buildARPU(List<DwsAdvertTimesDayDO> advertTimesDayDOList, List<AdvertDataDto> advertDataList) {

        // Every advert gets operateStatus 0 and ARPU 0.0 first. Each stats row with a matching
        // advertId then overwrites the ARPU, so if there are duplicate rows the last one wins.
        for (AdvertDataDto advertData: advertDataList) {

            advertData.setOperateStatus(0);

            //默认arpu设置为0
            advertData.setArpu(0.0);

            for (DwsAdvertTimesDayDO dwsAdvertTimesDay: advertTimesDayDOList) {

                if(dwsAdvertTimesDay.getAdvertId().equals(advertData.getAdvertId())){
                    Double arpu = 0.0;

                    //如果启动数不为0，计算arpu
                    if(dwsAdvertTimesDay.getLaunchCount() != null && !dwsAdvertTimesDay.getLaunchCount().equals(0)) {
                        // The result is double division. Example: consumeTotal 1500 and
                        // launchCount 300 give 5.0. A null or zero launchCount skips this line and
                        // leaves 0.0 instead of Infinity or NaN.
                        arpu = Double.valueOf(dwsAdvertTimesDay.getConsumeTotal().toString()) / dwsAdvertTimesDay.getLaunchCount().intValue();
                    }
                    advertData.setArpu(arpu);
                }
            }
        }
    }


    /**
     * Each advert is matched to its own packages, tags and app packages by linear scans over the
     * full lists. Only the first matching tag is used, and an advert with no tag gets an empty
     * AdvertTagDO whose fields are null.
     */
    public List<AdvertDataDto> buildAdvertDataList(AppDO app, List<AdvertDto> advertList, List<AdvertOrientationPackageDto> packageList, List<AdvertTagDO> advertTagList, List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId){
        List<AdvertDataDto> advertDataList = new ArrayList<>();

        advertList.forEach(advert -> {
            List<AdvertOrientationPackageDto> packageListPerAdvert = packageList.stream().filter(m -> m.getAdvertId().equals(advert.getId())).collect(Collectors.toList());
            List<AdvertTagDO> advertTagDOList = advertTagList.stream().filter(m -> m.getAdvertId().equals(advert.getId())).collect(Collectors.toList());
            AdvertTagDO advertTag = new AdvertTagDO();
            if(!advertTagDOList.isEmpty()){
                advertTag = advertTagDOList.get(0);
            }
            List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageDtoList
                    .stream().filter(m -> m.getAdvertId().equals(advert.getId()))
                    .collect(Collectors.toList());

            AdvertDataDto advertData = buildAdvertData(app, advert, packageListPerAdvert, advertTag, advertAppPackageList,
                    strategyId);

            advertDataList.add(advertData);
        });

        return advertDataList;
    }

    /**
     * 构造广告在该app下的投放数据，所有包都不可投放时汇总各包的拦截原因，格式为 包名+原因
     */
    private AdvertDataDto buildAdvertData(AppDO app, AdvertDto advert,
                                          List<AdvertOrientationPackageDto> packageList, AdvertTagDO advertTag,
                                          List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId) {

        // A new SimpleDateFormat is made on each call, which matters because that class is not
        // thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        AdvertDataDto advertDataDto = new AdvertDataDto();

        advertDataDto.setAdvertId(advert.getId());
        advertDataDto.setBudget(advert.getBudgetPerDay());
        advertDataDto.setAdvertName(advert.getName());
        advertDataDto.setCompanyName(advert.getCompanyName());
        advertDataDto.setAgentCompanyName(advert.getAgentCompanyName());
        advertDataDto.setStartDate(df.format(advert.getStartDate()));
        advertDataDto.setEndDate(df.format(advert.getEndDate()));
        //默认可以投放，所有包都被拦截时置为1
        advertDataDto.setCanDelivery(0);
        // An advert with no packages stays deliverable (canDelivery 0) and gets no reason.
        if(CollectionUtils.isEmpty(packageList)){
            //广告未设定广告位
            return advertDataDto;
        }

        StringBuilder sb = new StringBuilder();

        // Packages are tried in list order, and the first one that passes all three checks returns
        // at once with canDelivery 0. Each failure appends "name,reason;", so packages A (not
        // targeted) and B (limited) give "A,未定向到该媒体;B,属于限流媒体;".
        for (AdvertOrientationPackageDto packageDto: packageList) {
            List<AdvertAppPackageDto> appPackageDtoList = advertAppPackageDtoList.stream()
                    .filter(item -> item.getAdvertOrientationPackageId().equals(packageDto.getId()))
                    .collect(Collectors.toList());
            //定向媒体包中的app
            Boolean targetAppCheckResult = checkTargetApp(app, packageDto, appPackageDtoList);

            if(!targetAppCheckResult){
                sb.append(packageDto.getPackageName()).append(",").append("未定向到该媒体").append(";");
                continue;
            }

            //判断限流媒体中不包含app
            if(StringUtils.isNotEmpty(packageDto.getLimitAppIds()) && Arrays.asList(packageDto.getLimitAppIds().split(",")).contains(app.getAppId().toString())){
                // The comma-separated ids are compared as exact strings, so "12,345" matches app
                // 345 but not app 34.
                sb.append(packageDto.getPackageName()).append(",").append("属于限流媒体").append(";");
                continue;
            }

            //判断包屏蔽标签与app标签是否冲突
            Pair<Boolean, String> bannedTagCheckResult = checkBannedTag(packageDto, advertTag, app, strategyId);
            // A false key means a tag conflict, and the value already carries the formatted
            // package reason.
            if(!bannedTagCheckResult.getKey()){
                sb.append(bannedTagCheckResult.getValue());
                continue;
            }

            //走到这里说明当前的包可以投放，就直接构造数据
            return advertDataDto;

        }

        //走到这里说明没有包可以投放。那就把所有拦截的原因发送到前端
        advertDataDto.setCanDelivery(1);
        advertDataDto.setReason(sb.toString());

        return advertDataDto;

    }

    /**
     * 判断广告包定向的媒体 包含 app
     */
    private Boolean checkTargetApp(AppDO appDO, AdvertOrientationPackageDto dto, List<AdvertAppPackageDto> appPackageDtoList){

        // Only the first app package for this orientation package is read. With none, a blank DTO
        // is used whose appIds are empty.
        AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
        if(CollectionUtils.isNotEmpty(appPackageDtoList)) {
            advertAppPackageDto = appPackageDtoList.get(0);
        }

        //包未定向任何媒体时视为定向全部媒体
        if(StringUtils.isEmpty(dto.getTargetAppIds()) && StringUtils.isEmpty(advertAppPackageDto.getAppIds())){
            // A package with no targetAppIds and no app-package appIds counts as targeting every
            // app.
            return Boolean.TRUE;
        }
        if(!StringUtils.isEmpty(dto.getTargetAppIds()) && Arrays.asList(dto.getTargetAppIds().split(",")).contains(appDO.getAppId().toString())){
            return Boolean.TRUE;
        }

        // A match in either targetAppIds or the app package's appIds is enough for the package to
        // target the app.
        if(StringUtils.isNotEmpty(advertAppPackageDto.getAppIds())
                && Arrays.asList(advertAppPackageDto.getAppIds().split(",")).contains(appDO.getAppId().toString())){
            return Boolean.TRUE;
        }

        return Boolean.FALSE;

    }

    /**
     * Returns (true, "") unless the combined advert and package tag list shares a tag with the
     * app's list. In that case it returns false with "packageName,屏蔽标签冲突;".
     */
    private Pair<Boolean,String> checkBannedTag(AdvertOrientationPackageDto dto, AdvertTagDO advertTagDO, AppDO appDO, Long strategyId){
        Pair<Boolean, String> result = new Pair<>(true, "");

        List<String> bannedTagList = new ArrayList<>();

        //有广告标签的情况下，就加上广告标签
        if(StringUtils.isNotEmpty(advertTagDO.getMatchTagNums())){
            // The advert's matchTagNums are gathered first but are only compared when the package
            // has banned tags; otherwise the early return below skips them.
            bannedTagList.addAll(Arrays.asList(advertTagDO.getMatchTagNums().split(",")));
        }

        //先获取包的bannedTags。如果包的isDefault=1, 将包的bannedTags = 广告的bannedTagNums
        String packageBannedTags;

        // With isDefault 1 the advert tag's bannedTagNums replace the package's own value.
        if(dto.getIsDefault().intValue() == 1){
            packageBannedTags = advertTagDO.getBannedTagNums();
        }else{
            packageBannedTags = dto.getBannedTagNums();
        }

        //如果bannedTags为空，就直接返回true。包无屏蔽标签
        if(StringUtils.isEmpty(packageBannedTags)){
            return result;
        }

        //如果标签等于引用广告标签“-2”，就用广告标签
        if(packageBannedTags.equals(USE_ADVERT_TAG) && StringUtils.isNotEmpty(advertTagDO.getAdvertBannedTagNums())){
            // If the value is "-2" but advertBannedTagNums is empty, the else branch adds "-2"
            // itself to the list.
            bannedTagList.addAll(Arrays.asList(advertTagDO.getAdvertBannedTagNums().split(",")));
        }else{
            //否则就按照包指定的屏蔽标签
            bannedTagList.addAll(Arrays.asList(packageBannedTags.split(",")));
        }

        List<String> appBannedTagNums;

        // A non-null strategyId switches the app side to its flow-banned fields instead of its
        // general banned fields.
        if(!Objects.isNull(strategyId)) {
            appBannedTagNums = buildStrategyTag(appDO);
        } else {
            appBannedTagNums = buildAppTag(appDO);
        }

        //求交集
        bannedTagList.retainAll(appBannedTagNums);

        //如果有交集，说明包标签和app标签有冲突，返回false
        if(CollectionUtils.isNotEmpty(bannedTagList)){
            // Example: combined list ["3","7"] and app list ["7","9"] leave ["7"] after retainAll,
            // so the package is reported as conflicting.
            result.setKey(false);
            String reason = dto.getPackageName() + ",屏蔽标签冲突" + ";";
            result.setValue(reason);
        }

        return result;

    }

    /**
     * Joins the app's bannedTags and bannedAdvertTags without removing duplicates, which does not
     * change the intersection check.
     */
    private List<String> buildAppTag(AppDO appDO) {
        List<String> appBannedTagNums = new ArrayList<>();
        if(StringUtils.isNotEmpty(appDO.getBannedTags())){
            appBannedTagNums.addAll(Arrays.asList(appDO.getBannedTags().split(",")));
        }
        if(StringUtils.isNotEmpty(appDO.getBannedAdvertTags())){
            appBannedTagNums.addAll(Arrays.asList(appDO.getBannedAdvertTags().split(",")));
        }
        return appBannedTagNums;
    }

    /**
     * Same as buildAppTag, but reads the flow-banned fields used when a strategyId is given.
     */
    private List<String> buildStrategyTag(AppDO appDO) {
        List<String> appBannedTagNums = new ArrayList<>();
        if(StringUtils.isNotEmpty(appDO.getFlowBannedTags())){
            appBannedTagNums.addAll(Arrays.asList(appDO.getFlowBannedTags().split(",")));
        }
        if(StringUtils.isNotEmpty(appDO.getFlowBannedAdvertTags())){
            appBannedTagNums.addAll(Arrays.asList(appDO.getFlowBannedAdvertTags().split(",")));
        }
        return appBannedTagNums;
    }

}

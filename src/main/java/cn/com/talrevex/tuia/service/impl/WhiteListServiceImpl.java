/*
 * Narrows the candidate adverts for one ad request by whitelists. It builds one whitelist from the
 * cached activity advert list and one from the slot's media whitelist, then merges them by mode
 * pair through WhitlistInfoUtil. It applies, in order, an ONLY restriction, the activity's
 * fixed-order direction, a per-slot ordered custom-advert config and a whitelist preference,
 * returning at the first rule that decides. validAdverts is edited in place and returned as the
 * same map. The activity builder also stores the activity data on filterResult, and the
 * fixed-order step reads it back from there, so that builder must run first.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.enums.ActivitySceneEnum;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.dataobject.OrderCustomAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.OrderCustomAdvertService;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.service.WhiteListService;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityDirectMode4MonitorDto;
import cn.com.talrevex.tuia.strategy.StrategyBeans;
import cn.com.talrevex.tuia.tool.SwitchesUtil;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 白名单投放策略 活动白名单、活动定向（包含固排） 白名单活动、广告位 白名单处理逻辑
 *
 */
@Service
public class WhiteListServiceImpl implements WhiteListService {

    private static final Logger log = LoggerFactory.getLogger(WhiteListServiceImpl.class);

    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private MediaCacheService mediaCacheService;
    @Autowired
    private OrderCustomAdvertService orderCustomAdvertService;

    /**
     * An empty map is returned untouched. isNeedExploit stays null unless a path sets it to the
     * customized-advert scene code.
     */
    @Override
    public Map<Long, AdvertFilterVO> doWhiteListBusiness(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts, AppDetail appDetail, AdvertFilter advertFilter) {
        // 如果候选的广告为空 则无需操作
        if(validAdverts.size() == 0){
            return validAdverts;
        }

        Integer isNeedExploit = null;
        try {
            Long slotId = req.getSlotId();

            WhitlistInfo activityWhitlistInfo = buildaActivityWhitlistInfo(req, filterResult);
            WhitlistInfo slotWhitlistInfo = buildaSlotWhitlistInfo(rsp,appDetail);
            // Null when neither source yields a whitelist, or when merging the two fails.
            WhitlistInfo whitlistInfo = mergeInfo(activityWhitlistInfo,slotWhitlistInfo);

            // The log map is created here if missing, because the custom-advert step below writes
            // and reads keys in it.
            Map<String, String> logExtMap = req.getLogExtMap();
            if(null == logExtMap){
                logExtMap = new HashMap<>();
                req.setLogExtMap(logExtMap);
            }
            if(null != whitlistInfo){
                logExtMap.put("whitelistMode", String.valueOf(whitlistInfo.getMode()));
            }

            // 已经判断出有白名单且需要限定在其中的情况
            if (null != whitlistInfo && Objects.equals(WhitlistInfo.ONLY,whitlistInfo.getMode())) {
                isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                Set<Long> whiteList = whitlistInfo.getWhiteList();
                // An empty ONLY list leaves no candidate at all, e.g. activity {1,2} intersected
                // with slot {3}; otherwise candidates outside the list are dropped from the map.
                if(CollectionUtils.isEmpty(whiteList)){
                    validAdverts.clear();
                }else{
                    validAdverts.keySet().retainAll(whiteList);
                }

                // When some candidates survive, later steps still choose among the restricted set.
                if(validAdverts.isEmpty()){
                    return validAdverts;
                }
            }

            // 无白名单限制则查看是否活动定向逻辑
            ActivityAdvert4MonitorDto activityAdvert4MonitorDto;
            ActivityDirectMode4MonitorDto directMode4MonitorDto;
            // Skipped only when the merge kept the slot's ONLY list over an OPTIMIZATION activity
            // list (onlyMode APP), so the activity's fixed order is not applied to slot-chosen
            // adverts.
            if (null == whitlistInfo || !Objects.equals(WhitlistInfo.APP,whitlistInfo.getOnlyMode())) {

                // Reads the DTO that buildaActivityWhitlistInfo stored; without it, or without its
                // direction DTO, control goes to the custom-advert step.
                if (null != (activityAdvert4MonitorDto = filterResult.getActivityAdvert4MonitorDto()) && null != (directMode4MonitorDto = activityAdvert4MonitorDto.getDirectMode4MonitorDto())) {
                    Integer isFixedOrderAdvert = directMode4MonitorDto.getIsFixedOrderAdvert();

                    //如果是固排 根据排序一直找下去，找到一个可以用的广告，就用这个广告。
                    if(Objects.equals(isFixedOrderAdvert,1)){
                        List<ActivityAdvertDto> activityAdvertDtoList = activityAdvert4MonitorDto.getActivityAdvertDtoList();
                        if(CollectionUtils.isNotEmpty(activityAdvertDtoList)){

                            // With an OPTIMIZATION whitelist, a whitelisted advert anywhere in the
                            // fixed order beats the first valid one. Example: order [A,B,C],
                            // candidates {B,C,D}, whitelist {C}: B is remembered, then C is
                            // whitelisted, so only C stays; with whitelist {D}, only B stays.
                            if (null != whitlistInfo && CollectionUtils.isNotEmpty(whitlistInfo.getWhiteList())
                                    && Objects.equals(WhitlistInfo.OPTIMIZATION,whitlistInfo.getMode())) {
                                Set<Long> whiteList = whitlistInfo.getWhiteList();

                                Long effectAdvertId = null;
                                // 排序优先级 白名单>固排
                                for (ActivityAdvertDto activityAdvertDto : activityAdvertDtoList) {
                                    Long advertId = activityAdvertDto.getAdvertId();

                                    if(validAdverts.containsKey(advertId)){

                                        if(whiteList.contains(advertId)){
                                            validAdverts.keySet().retainAll(Arrays.asList(advertId));
                                            return validAdverts;
                                        }
                                        if(null == effectAdvertId){
                                            effectAdvertId=advertId;
                                        }
                                    }
                                }
                                // 优先级：投放优化>活动定向（固排）
                                if(null != effectAdvertId){
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(Arrays.asList(effectAdvertId));
                                    return validAdverts;
                                }

                                // 兜底如果还有白名单广告，则返回
                                HashSet<Long> whiteHits = new HashSet<>(validAdverts.keySet());
                                whiteHits.retainAll(whiteList);
                                if(CollectionUtils.isNotEmpty(whiteHits)){
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(whiteList);
                                    return validAdverts;
                                }

                                return validAdverts;
                            } else {
                                // 优先级：活动定向（固排）
                                for (ActivityAdvertDto activityAdvertDto : activityAdvertDtoList) {
                                    Long advertId = activityAdvertDto.getAdvertId();
                                    if(validAdverts.containsKey(advertId)){
                                        isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                        validAdverts.keySet().retainAll(Arrays.asList(advertId));
                                        return validAdverts;
                                    }
                                }
                                return validAdverts;
                            }
                        }
                    }
                }
            }

            // 定制广告处理
            if(orderCustomAdvertService.isSwitchOpen(req)) {

                logExtMap.put("orderCustomFlag","1");

                try {
                    // slotJoinTimes is parsed as the order count used to look up a config for this
                    // slot. A blank value or no config falls through to the whitelist step. A
                    // non-numeric value throws NumberFormatException, which the catch below logs
                    // before falling through as well.
                    String slotJoinTimes = logExtMap.get("slotJoinTimes");
                    if (StringUtils.isNotBlank(slotJoinTimes)) {
                        Integer orderCount = Integer.valueOf(slotJoinTimes);
                        OrderCustomAdvertDO orderCustomAdvertDO = orderCustomAdvertService.getConfigBySlotIdAndOrderCount(slotId, orderCount);
                        if (null != orderCustomAdvertDO) {
                            Integer customDim = orderCustomAdvertDO.getCustomDim();
                            String customValue = orderCustomAdvertDO.getCustomValue();

                            if (null != whitlistInfo && CollectionUtils.isNotEmpty(whitlistInfo.getWhiteList())
                                    && Objects.equals(WhitlistInfo.OPTIMIZATION,whitlistInfo.getMode())) {
                                // Candidates are split so the config is tried on whitelisted
                                // adverts first, then on the rest, and finally plain whitelist
                                // preference applies.
                                Map<Long, AdvertFilterVO> priorityMap = new HashMap<>();
                                Map<Long, AdvertFilterVO> normalMap = new HashMap<>();

                                Set<Long> whiteList = whitlistInfo.getWhiteList();
                                validAdverts.forEach((key, value) -> {
                                    if (whiteList.contains(key)) {
                                        priorityMap.put(key, value);
                                    } else {
                                        normalMap.put(key, value);
                                    }
                                });

                                // 优先级：投放优化>定制广告
                                Set<Long> effectAdverts = OrderCustomUtil.getCustomAdverts(customDim, customValue, priorityMap);
                                if (CollectionUtils.isNotEmpty(effectAdverts)) {
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(effectAdverts);
                                    return validAdverts;
                                }
                                effectAdverts = OrderCustomUtil.getCustomAdverts(customDim, customValue, normalMap);
                                if (CollectionUtils.isNotEmpty(effectAdverts)) {
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(effectAdverts);
                                    return validAdverts;
                                }

                                // 兜底如果还有白名单广告，则返回
                                HashSet<Long> whiteHits = new HashSet<>(validAdverts.keySet());
                                whiteHits.retainAll(whiteList);
                                if(CollectionUtils.isNotEmpty(whiteHits)){
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(whiteList);
                                    return validAdverts;
                                }

                                return validAdverts;
                            } else {

                                // The config picks from all candidates, and the method returns
                                // here whether or not it matched.
                                Set<Long> effectAdverts = OrderCustomUtil.getCustomAdverts(customDim, customValue, validAdverts);
                                if (CollectionUtils.isNotEmpty(effectAdverts)) {
                                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                                    validAdverts.keySet().retainAll(effectAdverts);
                                    return validAdverts;
                                } else {
                                    return validAdverts;
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Any failure in this step is logged, and the method continues with the
                    // whitelist step.
                    log.warn("执行发券顺序异常",e);
                }
            }

            // 白名单优化
            if(null != whitlistInfo && CollectionUtils.isNotEmpty(whitlistInfo.getWhiteList())
                    && Objects.equals(WhitlistInfo.OPTIMIZATION,whitlistInfo.getMode())){
                // With an OPTIMIZATION list, only whitelisted candidates stay if any exist, e.g.
                // candidates {1,2,3} and whitelist {2,9} leave {2}; with no hit, all candidates
                // stay.
                Set<Long> whiteList = whitlistInfo.getWhiteList();
                HashSet<Long> whiteHits = new HashSet<>(validAdverts.keySet());
                whiteHits.retainAll(whiteList);
                if(CollectionUtils.isNotEmpty(whiteHits)){
                    isNeedExploit = ActivitySceneEnum.ACTIVITY_CUSTOMIZED_ADVERT.getCode();
                    validAdverts.keySet().retainAll(whiteList);
                    return validAdverts;
                }
                return validAdverts;
            }


            return validAdverts;
        }finally {
            // Runs on every exit, including exceptions, so filterResult gets null when no step set
            // the scene code.
            filterResult.setIsNeedExploit(isNeedExploit);
        }
    }


    /**
     * A single non-null source is used as it is, keeping its null onlyMode. Null comes back when
     * both sources are null or when the merge fails.
     */
    private WhitlistInfo mergeInfo(WhitlistInfo activityWhitlistInfo, WhitlistInfo slotWhitlistInfo) {
        if(null == activityWhitlistInfo){
            return slotWhitlistInfo;
        }
        if(null == slotWhitlistInfo){
            return activityWhitlistInfo;
        }
        return doMergeTwo(activityWhitlistInfo,slotWhitlistInfo);
    }

    /**
     * Any exception while looking up or applying the merge function is logged and yields null,
     * which the caller treats as no whitelist.
     */
    private WhitlistInfo doMergeTwo(WhitlistInfo activityWhitlistInfo, WhitlistInfo slotWhitlistInfo) {
        WhitlistInfo mergeInfo = null;

        try {
            BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo> excuteMethod = getExecuteMethod(activityWhitlistInfo, slotWhitlistInfo);
            mergeInfo = excuteMethod.apply(activityWhitlistInfo,slotWhitlistInfo);
        }catch (Exception e){
            log.error("合并白名单数据异常",e);
        }


        return mergeInfo;
    }

    /**
     * The key is activity mode then slot mode, e.g. an ONLY activity with an OPTIMIZATION slot
     * gives "1#2". Both builders only produce ONLY or OPTIMIZATION, so every pair they form has an
     * entry.
     */
    private BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo> getExecuteMethod(WhitlistInfo activityWhitlistInfo, WhitlistInfo slotWhitlistInfo) {
        return WhitlistInfoUtil.functionMap.get(WhitlistInfoUtil.generateKey(activityWhitlistInfo.getMode(), slotWhitlistInfo.getMode()));
    }


    private WhitlistInfo buildaSlotWhitlistInfo(ObtainAdvertRsp rsp, AppDetail appDetail) {
        // The strategy bean is chosen by the response's strategy type and drives both the media
        // cache lookup and the mode below.
        ShieldingStrategyService shieldingStrategy = StrategyBeans.shieldingStrategyMap.get(rsp.getStrategyType());


        List<Long> whiteList; // 广告位白名单
        try {
            whiteList = mediaCacheService.getWhiteList(appDetail, shieldingStrategy);
        } catch (TuiaException e) {
            whiteList = Collections.emptyList();
            log.error("查询广告位白名单发生异常", e);
        }
        if (CollectionUtils.isEmpty(whiteList)) {
            return null;
        }

        // OPTIMIZATION when the strategy's isSendLuckybag returns true for the app's objParam,
        // else ONLY.
        Integer mode = shieldingStrategy.isSendLuckybag(appDetail.getObjParam()) ? WhitlistInfo.OPTIMIZATION : WhitlistInfo.ONLY;
        WhitlistInfo rtn = new WhitlistInfo();
        rtn.setMode(mode);
        rtn.setWhiteList(new HashSet<>(whiteList));


        return rtn;
    }


    private boolean isNzSort(SlotDO slotDO, Integer strategyWhiteSortType) {
        // A missing slot or a null NzSortType counts as 0. It is combined with the strategy value
        // through SwitchesUtil.switchChange, and the method is true only when the result equals 1.
        int sortTypeBit = Optional.ofNullable(slotDO)
                .map(solt -> Optional.ofNullable(solt.getNzSortType()).orElse(0)).orElse(0);

        int whiteSortType = SwitchesUtil.switchChange(sortTypeBit, strategyWhiteSortType);
        return 1 == whiteSortType;
    }


    /**
     * 构建 活动广告组信息
     */
    private WhitlistInfo buildaActivityWhitlistInfo(ObtainAdvertReq req, FilterResult filterResult) {

        // 没排投放
        if (req.getActivityUseType() == 0) {
            return null;
        }
        // 随机投放
        if (req.getTalrevexActivityId() == -1 && req.getTalrevexActivityType() == 1) {
            return null;
        }

        // The cache is keyed by activity id and use type; when nothing is cached, filterResult
        // gets no activity data and the fixed-order step is skipped.
        Optional<ActivityAdvert4MonitorDto> info = serviceManager.getBusinessActivityCache(req.getTalrevexActivityId(), req.getActivityUseType());
        if (!info.isPresent()) {
            return null;
        }

        ActivityAdvert4MonitorDto activityAdvert4MonitorDto = info.get();
        // Stored before the empty-list check, so the data is on filterResult even when this
        // builder returns null.
        filterResult.setActivityAdvert4MonitorDto(activityAdvert4MonitorDto);
        // The key is the id and the use type minus one, e.g. activity 100 with use type 2 gives
        // "100-1".
        filterResult.setActivityAdvert4MonitorReq(req.getTalrevexActivityId() + "-" + (req.getActivityUseType() - 1));

        ActivityDirectMode4MonitorDto directMode4MonitorDto = activityAdvert4MonitorDto.getDirectMode4MonitorDto();
        List<ActivityAdvertDto> activityAdvertDtoList = activityAdvert4MonitorDto.getActivityAdvertDtoList();

        if (CollectionUtils.isEmpty(activityAdvertDtoList)) {
            return null;
        }

        // Every listed advert id joins the whitelist; duplicate ids collapse in the set.
        List<Long> whiteList = activityAdvertDtoList.stream().map(ActivityAdvertDto::getAdvertId).collect(Collectors.toList());

        // ONLY when the direction mode equals 1; a missing direction DTO or any other value gives
        // OPTIMIZATION.
        Integer mode = directMode4MonitorDto != null && directMode4MonitorDto.getDirectAdvertMode() != null && directMode4MonitorDto.getDirectAdvertMode() == 1 ?
                WhitlistInfo.ONLY
                : WhitlistInfo.OPTIMIZATION;
        WhitlistInfo rtn = new WhitlistInfo();
        rtn.setMode(mode);
        rtn.setWhiteList(new HashSet<>(whiteList));


        return rtn;
    }


}

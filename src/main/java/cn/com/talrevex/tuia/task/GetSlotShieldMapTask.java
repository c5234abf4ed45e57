/*
 * Computes a map from slot id to shield status code for one advert and a list of slots, run as a
 * Callable so that callers can submit it to an executor. doGetSlotShieldMap first gathers slot,
 * whitelist, tag, flow-strategy and media-shield data from remote services. It then walks each
 * slot through ordered checks: tag strategy shield, then material tag shield, then lucky-bag
 * whitelist shield. Slots that pass all of these get a status from their media shield type, and
 * slots left at NON are then checked for keyword shielding. Only slots whose access type equals
 * isShowAdvert get an entry.
 */
package cn.com.talrevex.tuia.task;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKeywordsService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotFlowStrategyService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotWhiteListService;
import cn.com.talrevex.tuia.enums.SlotShieldReasonEnum;
import cn.com.talrevex.tuia.service.advert.AdvertsService;
import cn.com.talrevex.tuia.ssp.center.api.constant.advertSelect.ShieldTypeEnum;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.tuia.utils.SwitchesUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class GetSlotShieldMapTask implements Callable<Map<Long, Integer>> {

    private RemoteSlotService remoteSlotService;
    private RemoteSlotWhiteListService remoteSlotWhiteListService;
    private AdvertsService advertsService;
    private RemoteSlotFlowStrategyService remoteSlotFlowStrategyService;
    private RemoteAppService remoteCenterAppService;
    private RemoteToAdvertService remoteToAdvertService;
    private RemoteKeywordsService remoteKeywordsService;
    private List<Long> slotIds;
    private Long advertId;
    /**
     * Compared with each slot's access type in checkSlotType. A slot with no type record counts as
     * 0.
     */
    private Integer isShowAdvert;

    /**
     * Only stores its arguments; every remote call happens later, in call().
     */
    public GetSlotShieldMapTask(List<Long> slotIds, Long advertId, RemoteSlotService remoteSlotService,
                                Integer isShowAdvert, RemoteSlotWhiteListService remoteSlotWhiteListService,
                                AdvertsService advertsService, RemoteSlotFlowStrategyService remoteSlotFlowStrategyService,
                                RemoteAppService remoteCenterAppService, RemoteToAdvertService remoteToAdvertService,
                                RemoteKeywordsService remoteKeywordsService) {
        this.slotIds = slotIds;
        this.advertId = advertId;
        this.remoteSlotService = remoteSlotService;
        this.remoteSlotWhiteListService = remoteSlotWhiteListService;
        this.advertsService = advertsService;
        this.remoteSlotFlowStrategyService = remoteSlotFlowStrategyService;
        this.remoteCenterAppService = remoteCenterAppService;
        this.remoteToAdvertService = remoteToAdvertService;
        this.isShowAdvert = isShowAdvert;
        this.remoteKeywordsService = remoteKeywordsService;
    }

    private Map<Long, Integer> doGetSlotShieldMap(List<Long> slotIds, Long advertId) {
        // 查询广告位的基础信息
        List<SlotDto> slotList = remoteSlotService.selectSlotBySlotIds(slotIds);
        // With no slot info nothing can be matched, so an empty map is returned before any other
        // remote call. Slots that selectSlotBySlotIds does not return never reach the result.
        if (CollectionUtils.isEmpty(slotList)) {
            return Collections.emptyMap();
        }
        //获取广告位接入类型
        Map<Long, Integer> slotTypeMap = getSlotTypeMap(slotIds);

        // 查询所有广告位关联的appId
        Map<Long, List<SlotDto>> appSlotMap = slotList.stream().collect(Collectors.groupingBy(SlotDto::getAppId));
        List<Long> appIds = Lists.newArrayList(appSlotMap.keySet());
        // 查询白名单
        List<SlotWhiteListDto> slotWhiteList = remoteSlotWhiteListService.selectWhiteListBySlotIdsAndAdvertId(slotIds, advertId);
        // A slot with no whitelist row for this advert has no key here, which the lucky-bag check
        // below treats as not whitelisted.
        Map<Long, List<SlotWhiteListDto>> slotWhiteMap = slotWhiteList.stream().collect(Collectors.groupingBy(SlotWhiteListDto::getSlotId));
        // 查询app、slot层级屏蔽标签
        Map<Long, List<String>> appShieldTagMap = advertsService.getAppManagerShieldTagList(appIds); // app屏蔽标签
        Map<Long, List<String>> slotFlowShieldTagMap = advertsService.getSlotFlowShieldTagList(slotIds); // slot屏蔽标签
        // 查询广告位的流量策略开关
        List<SlotFlowStrategyDto> slotFlowStrategyList = remoteSlotFlowStrategyService.selectBySlotIds(slotIds);
        // Collected by mutable reduction into a HashMap, which accepts null switch values where
        // Collectors.toMap would throw. For a repeated slot id, the last row wins.
        Map<Long, Integer> slotSwitchMap = slotFlowStrategyList.stream().filter(Objects::nonNull).collect(HashMap::new, (m, v) ->m.put(v.getSlotId(),v.getSwitches()), HashMap::putAll);

        // 查询广告屏蔽标签
        List<String> advertTagList = advertsService.getAdvertTagList(advertId);
        // 查询素材屏蔽标签
        Map<Long, List<String>> advertMaterialTagMap = advertsService.getAdvertValidMaterialTagList(advertId);
        //按app查询广告在各广告位的媒体屏蔽类型
        Map<Long, Map<Long, Integer>> slotShieldTypeMap = advertsService.getSlotMediaShieldType(appIds, slotIds, advertTagList, advertId);

        // 通过屏蔽标签、流量策略匹配广告位规则
        Map<Long, Integer> resultMap = Maps.newHashMap();
        // Records slots that the first loop already gave a reason, so the second pass over
        // appSlotMap does not overwrite them.
        List<Long> shieldSlotIds = Lists.newArrayList();
        for (SlotDto slot : slotList) {
            //校验广告位类型是否与广告匹配
            if (!checkSlotType(isShowAdvert, slotTypeMap, slot.getSlotId())) {
                continue;
            }
            // An app missing from the media shield map gets an empty map, so the status lookup
            // below falls back to 0.
            Map<Long, Integer> slotShiedMap = slotShieldTypeMap.get(slot.getAppId());
            if (slotShiedMap == null) {
                slotShiedMap = Maps.newHashMap();
            }

            // 广告被媒体屏蔽状态，未设置时为0
            Integer slotMediaShieldStatus = Optional.ofNullable(slotShiedMap.get(slot.getSlotId())).orElse(0);
            List<String> appShieldTagList = appShieldTagMap.get(slot.getAppId());
            List<String> slotFlowShieldTagList = slotFlowShieldTagMap.get(slot.getSlotId());
            // 标签列表为null时设置为空列表
            if (CollectionUtils.isEmpty(appShieldTagList)) {
                // Null or empty tag lists become empty lists, so the intersection calls below
                // always get non-null collections.
                appShieldTagList = Lists.newArrayList();
            }
            if (CollectionUtils.isEmpty(slotFlowShieldTagList)) {
                slotFlowShieldTagList = Lists.newArrayList();
            }
            // Both switches are read from the packed switches value with
            // SwitchesUtil.switchChange. Below, a flowSwitch of 1 is treated as on and a
            // luckBagSwitch of 0 as off.
            Integer switches = Optional.ofNullable(slotSwitchMap.get(slot.getSlotId())).orElse(0);
            Integer flowSwitch = SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            /**
             * 幸运袋开关  ，如果没开，
             * 判断该幸运袋在不在白名单里
             */
            Integer luckBagSwitch = SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            /**
             * 屏蔽规则：
             * 1.app管理，2号位管理，同时开启「打开屏蔽标签按钮」，则必须两个同时校验，均校验屏蔽标签
             * 2.媒体选品关联屏蔽标签 或者 2号位屏蔽，2号位开关开启，同时2号位管理有屏蔽标签
             * 3.如果只开启「打开屏蔽标签按钮」，则只校验app屏蔽标签
            */
            if ((CollectionUtils.isNotEmpty(CollectionUtils.intersection(appShieldTagList, advertTagList)) || slotMediaShieldStatus.equals(ShieldTypeEnum.SLOT_SHIELD_TYPE.getType()))
                    && flowSwitch.intValue() == 1 && CollectionUtils.isNotEmpty(CollectionUtils.intersection(slotFlowShieldTagList, advertTagList))) {
                // Strategy shield applies when the flow switch is 1, the slot tags overlap the
                // advert tags, and either the app tags overlap them or the media status equals
                // SLOT_SHIELD_TYPE.
                resultMap.put(slot.getSlotId(), SlotShieldReasonEnum.STGY_SHIELD.getStatus());
                shieldSlotIds.add(slot.getSlotId());
                continue;
            } else if (flowSwitch.intValue() == 1) {
                if ((CollectionUtils.isNotEmpty(CollectionUtils.intersection(appShieldTagList, advertTagList)) || slotMediaShieldStatus.equals(ShieldTypeEnum.SLOT_SHIELD_TYPE.getType())) && CollectionUtils.isNotEmpty(CollectionUtils.intersection(slotFlowShieldTagList, advertTagList))) {
                    resultMap.put(slot.getSlotId(), SlotShieldReasonEnum.STGY_SHIELD.getStatus());
                    shieldSlotIds.add(slot.getSlotId());
                    continue;
                }
            } else {
                // With the flow switch off, an overlap between app tags and advert tags is enough.
                // For example, app tags [a, b] and advert tags [b] intersect in [b], so the slot
                // is shielded.
                if (CollectionUtils.isNotEmpty(CollectionUtils.intersection(appShieldTagList, advertTagList))) {
                    resultMap.put(slot.getSlotId(), SlotShieldReasonEnum.STGY_SHIELD.getStatus());
                    shieldSlotIds.add(slot.getSlotId());
                    continue;
                }
            }


            // 匹配素材是否屏蔽广告位
            boolean isShieldMaterial = MapUtils.isNotEmpty(advertMaterialTagMap);
            for (Map.Entry<Long, List<String>> e : advertMaterialTagMap.entrySet()) {
                //素材策略判断
                if (flowSwitch.intValue() == 1) {
                    if (CollectionUtils.isEmpty(CollectionUtils.intersection(appShieldTagList, e.getValue())) || CollectionUtils.isEmpty(CollectionUtils.intersection(slotFlowShieldTagList, e.getValue()))) {
                        isShieldMaterial = false;
                        break;
                    }
                } else {
                    if (CollectionUtils.isEmpty(CollectionUtils.intersection(appShieldTagList, e.getValue()))) {
                        isShieldMaterial = false;
                        break;
                    }
                }
            }
            // 素材屏蔽标签与流量策略匹配成功
            if (isShieldMaterial) {
                resultMap.put(slot.getSlotId(), SlotShieldReasonEnum.STGY_SHIELD.getStatus());
                shieldSlotIds.add(slot.getSlotId());
                continue;
            }

            //再在白名单层判断是否开启幸运袋发放,没开且不在白名单才强制屏蔽
            if (slot.getIsSendLuckybag() == 0 && luckBagSwitch == 0 && CollectionUtils.isEmpty(slotWhiteMap.get(slot.getSlotId()))) {
                // Whitelist shield applies only when the slot's lucky-bag flag and the lucky-bag
                // switch are both 0 and the slot has no whitelist row for this advert.
                shieldSlotIds.add(slot.getSlotId());
                resultMap.put(slot.getSlotId(), SlotShieldReasonEnum.WHITE_SHIELD.getStatus());
            }
        }

        // 查询广告位关联应用的广告位屏蔽情况
        DubboResult<List<AppDto>> appResult = remoteCenterAppService.selectListByAppIds(appIds);
        // An empty app list returns an empty map, which also drops the reasons already set in the
        // first loop.
        List<AppDto> appList = appResult.getResult();
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyMap();
        }
        // Second pass: each type-matching slot that the first loop did not shield gets a status
        // from its media shield type. After this pass, every such slot in slotList has an entry.
        appSlotMap.forEach((appId, appSlotList) -> {
            Map<Long, Integer> slotShieldMap = slotShieldTypeMap.get(appId);
            appSlotList.forEach(slot -> {
                if (shieldSlotIds.contains(slot.getSlotId())) {
                    return;
                }
                // Starts at 0, but becomes null when the app's map lacks this slot;
                // getShieldStatusByType turns null into NON.
                Integer slotShieldType = 0;
                if (!Objects.isNull(slotShieldMap)) {
                    slotShieldType = slotShieldMap.get(slot.getSlotId());
                }
                if (!checkSlotType(isShowAdvert, slotTypeMap, slot.getSlotId())) {
                    return;
                }
                resultMap.put(slot.getSlotId(), getShieldStatusByType(slotShieldType));
            });
        });

        // Collects the slots still marked NON, so only those go to the keyword service.
        List<Long> keywordsShieldSlots = Lists.newArrayList();
        resultMap.forEach((slotId, state) -> {
            if (state.equals(SlotShieldReasonEnum.NON.getStatus())) {
                keywordsShieldSlots.add(slotId);
            }
        });
        if (keywordsShieldSlots.size() > 0) {
            List<Long> slotShieldList = remoteKeywordsService.getSlotKeywordsShieldList(keywordsShieldSlots);
            if (CollectionUtils.isNotEmpty(slotShieldList)) {
                // retainAll keeps the NON slots that the keyword service reports, and those are
                // relabelled KEYWORDS_SHIELD. A null or empty reply leaves every one of them at
                // NON.
                keywordsShieldSlots.retainAll(slotShieldList);
                keywordsShieldSlots.forEach(slot -> resultMap.put(slot, SlotShieldReasonEnum.KEYWORDS_SHIELD.getStatus()));
            }
        }
        return resultMap;
    }

    /**
     * 检验广告位类型是否匹配
     */
    private boolean checkSlotType(Integer advertType, Map<Long, Integer> slotTypeMap, Long slotId) {
        // A slot with no type record counts as 0. So with a missing type and advertType 0 this
        // returns true, while a null advertType never matches.
        Integer slotType = slotTypeMap.get(slotId);
        return Optional.ofNullable(slotType).orElse(0).equals(advertType);
    }

    /**
     * Only SELECT_SHIELD_TYPE maps to ELECTION_SHIELD; null and every other type map to NON.
     */
    private Integer getShieldStatusByType(Integer shieldType) {
        if (shieldType == null) {
            return SlotShieldReasonEnum.NON.getStatus();
        }
        if (shieldType.equals(ShieldTypeEnum.SELECT_SHIELD_TYPE.getType())) {
            return SlotShieldReasonEnum.ELECTION_SHIELD.getStatus();
        }
        return SlotShieldReasonEnum.NON.getStatus();
    }

    /**
     * 获取广告位接入类型
     */
    private Map<Long, Integer> getSlotTypeMap(List<Long> slotIds) {
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setSlotIds(slotIds);
        List<SlotInfoDto> slotInfoList = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        // A missing advertSlotType is stored as 0, the same default checkSlotType uses for slots
        // with no record.
        return slotInfoList.stream().filter(Objects::nonNull).collect(HashMap::new, (m, v) -> m.put(v.getSlotId(), Optional.ofNullable(v.getAdvertSlotType()).orElse(0)), HashMap::putAll);
    }

    @Override
    public Map<Long, Integer> call() throws Exception {
        // Runs the whole computation again on each call, with the slot ids and advert id given to
        // the constructor.
        return doGetSlotShieldMap(slotIds, advertId);
    }
}

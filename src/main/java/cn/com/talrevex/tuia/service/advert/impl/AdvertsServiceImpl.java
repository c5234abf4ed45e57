/*
 * Spring service that gathers shielding data for one advert from several remote services. It
 * reports, per app, whether the advert is shielded in none, all or some of that app's slots. It
 * also builds shield tag lists for apps and slots, the advert's own tags, its available materials'
 * tags, and per-slot media shield types. getAppShieldStatus finds each app's slots through
 * getAppSlotIdsMap and fetches all slot statuses in one AppService call. It then folds each app's
 * statuses into one code with getAppSlotShieldStatus. The only shared state is the injected
 * clients, and no call order is required between the public methods.
 */
package cn.com.talrevex.tuia.service.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTagBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotService;
import cn.com.talrevex.tuia.service.advert.AdvertsService;
import cn.com.talrevex.tuia.service.app.AppService;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertInSlotsShieldStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.params.advertselect.AdvertInSlotsShieldStatusQuery;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;
import cn.com.talrevex.tuia.ssp.center.api.tool.StringTool;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertsServiceImpl implements AdvertsService {

    /**
     * Created with getClass(), so a subclass would log under its own class name rather than this
     * one.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private AppService appService;
    @Autowired
    private RemoteToAdvertService remoteToAdvertService;
    @Autowired
    private RemoteAppService remoteAppService;
    @Autowired
    private RemoteSlotService remoteSlotService;
    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;
    @Autowired
    private RemoteResourceTagsService remoteResourceTagsService;
    @Autowired
    private RemoteAdvertTagBackendService remoteAdvertTagBackendService;
    @Autowired
    private RemoteAdvertMaterialBackendService remoteAdvertMaterialBackendService;
    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;


    /**
     * Returns app id to a shield code of 0, 1 or 2, with one entry per distinct app id. Any
     * exception is logged and the map built so far is returned. That map is empty if the failure
     * happens before the per-app loop.
     */
    @Override
    public Map<Long, Integer> getAppShieldStatus(Set<Long> appIdSet, Long advertId) {
        Map<Long, Integer> appShieldMap = Maps.newHashMap();
        try {
            if(CollectionUtils.isEmpty(appIdSet)){
                return Collections.emptyMap();
            }

            List<Long> appIds = appIdSet.stream().distinct().collect(Collectors.toList());
            Map<Long, List<Long>> appSlotIdsMap = getAppSlotIdsMap(appIds, advertId);
            List<Long> slotIds = Lists.newArrayList();
            // Flattens every app's slots into one list so the slot statuses are fetched in a
            // single remote call rather than one call per app.
            appSlotIdsMap.forEach((k, v) -> slotIds.addAll(v));

            Map<Long, Integer> slotShieldStatusMap = appService.getSlotShieldStatus(slotIds, advertId);
            for (Long appId : appIds) {
                List<Long> appSlotIds = appSlotIdsMap.get(appId);
                // An app with no matching slots keeps an empty status set, which
                // getAppSlotShieldStatus turns into 0.
                if(CollectionUtils.isEmpty(appSlotIds)){
                    appSlotIds = Lists.newArrayList();
                }
                Set<Integer> appSlotShieldStatus = Sets.newHashSet();
                for (Long slotId : appSlotIds) {
                    Integer slotShieldStatus = slotShieldStatusMap.get(slotId);
                    // A slot missing from the status map counts as 0. For example, slot A with
                    // status 1 and slot B with no entry give the set {1, 0}, so the app gets 2.
                    appSlotShieldStatus.add(Optional.ofNullable(slotShieldStatus).orElse(0));
                }

                appShieldMap.put(appId, getAppSlotShieldStatus(appSlotShieldStatus));
            }
            return appShieldMap;
        } catch (Exception e) {
            logger.error("AdvertsServiceImpl.getAppShieldStatus error advertId={}", advertId, e);
        }
        return appShieldMap;
    }

    /**
     * Builds, for each app the remote app service returns, one list made from banned advert tags,
     * banned tags, banned-URL resource tags and shield-material resource tags, in that order.
     * Duplicates are kept. Requested ids the service does not return get no entry. Remote failures
     * are not caught here.
     */
    @Override
    public Map<Long, List<String>> getAppManagerShieldTagList(List<Long> appIds) {
        DubboResult<List<AppDto>> appResult = remoteAppService.selectListByAppIds(appIds);
        List<AppDto> appList = appResult.getResult();
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyMap();
        }

        DubboResult<List<ResourceTagsDto>> promoteTagResult = remoteResourceTagsService.selectResourceTagsByIds(appIds, ResourceTagsTypeEnum.APP_BANNED_URL_TAG);
        List<ResourceTagsDto> promoteTagList = promoteTagResult.getResult();
        Map<Long, List<String>> appPromoteTagMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(promoteTagList)) {
            // The collector uses HashMap.put, so if two tag records share a resource id the later
            // one replaces the earlier one.
            appPromoteTagMap = promoteTagList.stream().filter(Objects::nonNull)
                    .collect(HashMap::new, (m, v) -> m.put(v.getResourceId(), StringTool.getStringListByStr(v.getTagNums())), HashMap::putAll);
        }

        DubboResult<List<ResourceTagsDto>> materialTagResult = remoteResourceTagsService.selectResourceTagsByIds(appIds, ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG);
        List<ResourceTagsDto> materialTagList = materialTagResult.getResult();
        Map<Long, List<String>> appMaterialTagMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(materialTagList)) {
            appMaterialTagMap = materialTagList.stream().filter(Objects::nonNull)
                    .collect(HashMap::new, (m, v) -> m.put(v.getResourceId(), StringTool.getStringListByStr(v.getTagNums())), HashMap::putAll);
        }

        Map<Long, List<String>> appShieldTagMap = Maps.newHashMap();
        for (AppDto app : appList) {
            List<String> appShieldTagList = Lists.newArrayList();
            // Blank tag strings are skipped rather than parsed, so an app without banned tags adds
            // nothing from that field.
            if(StringUtils.isNotBlank(app.getBannedAdvertTags())) {
                appShieldTagList.addAll(StringTool.getStringListByStr(app.getBannedAdvertTags()));
            }
            if(StringUtils.isNotBlank(app.getBannedTags())) {
                appShieldTagList.addAll(StringTool.getStringListByStr(app.getBannedTags()));
            }
            List<String> appPromoteTags = appPromoteTagMap.get(app.getAppId());
            if(CollectionUtils.isNotEmpty(appPromoteTags)) {
                appShieldTagList.addAll(appPromoteTags);
            }
            List<String> appMaterialTags = appMaterialTagMap.get(app.getAppId());
            if(CollectionUtils.isNotEmpty(appMaterialTags)) {
                appShieldTagList.addAll(appMaterialTags);
            }

            appShieldTagMap.put(app.getAppId(), appShieldTagList);
        }

        return appShieldTagMap;
    }

    /**
     * Mirrors the app version, but for slots and the slot-flow tag types. Both tag maps are keyed
     * by slot id despite their variable names. A slot missing from selectSlotBySlotIds gets no
     * entry even if it has tag records.
     */
    @Override
    public Map<Long, List<String>> getSlotFlowShieldTagList(List<Long> slotIds) {
        List<SlotDto> slotList = remoteSlotService.selectSlotBySlotIds(slotIds);
        if (CollectionUtils.isEmpty(slotList)) {
            return Collections.emptyMap();
        }

        DubboResult<List<ResourceTagsDto>> promoteTagResult = remoteResourceTagsService.selectResourceTagsByIds(slotIds, ResourceTagsTypeEnum.SLOT_FLOW_BANNED_URL_TAG);
        List<ResourceTagsDto> promoteTagList = promoteTagResult.getResult();
        Map<Long, List<String>> appPromoteTagMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(promoteTagList)) {
            appPromoteTagMap = promoteTagList.stream().filter(Objects::nonNull)
                    .collect(HashMap::new, (m, v) -> m.put(v.getResourceId(), StringTool.getStringListByStr(v.getTagNums())), HashMap::putAll);
        }

        DubboResult<List<ResourceTagsDto>> materialTagResult = remoteResourceTagsService.selectResourceTagsByIds(slotIds, ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG);
        List<ResourceTagsDto> materialTagList = materialTagResult.getResult();
        Map<Long, List<String>> appMaterialTagMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(materialTagList)) {
            appMaterialTagMap = materialTagList.stream().filter(Objects::nonNull)
                    .collect(HashMap::new, (m, v) -> m.put(v.getResourceId(), StringTool.getStringListByStr(v.getTagNums())), HashMap::putAll);
        }

        Map<Long, List<String>> slotShieldTagMap = Maps.newHashMap();
        for (SlotDto slot : slotList) {
            List<String> slotShieldTagList = Lists.newArrayList();
            // Here flow banned tags come before flow banned advert tags, which is the reverse of
            // the field order used for apps.
            if(StringUtils.isNotBlank(slot.getFlowBannedTags())) {
                slotShieldTagList.addAll(StringTool.getStringListByStr(slot.getFlowBannedTags()));
            }
            if(StringUtils.isNotBlank(slot.getFlowBannedAdvertTags())) {
                slotShieldTagList.addAll(StringTool.getStringListByStr(slot.getFlowBannedAdvertTags()));
            }
            List<String> appPromoteTags = appPromoteTagMap.get(slot.getSlotId());
            if(CollectionUtils.isNotEmpty(appPromoteTags)) {
                slotShieldTagList.addAll(appPromoteTags);
            }
            List<String> appMaterialTags = appMaterialTagMap.get(slot.getSlotId());
            if(CollectionUtils.isNotEmpty(appMaterialTags)) {
                slotShieldTagList.addAll(appMaterialTags);
            }
            slotShieldTagMap.put(slot.getSlotId(), slotShieldTagList);
        }

        return slotShieldTagMap;
    }

    /**
     * Concatenates the advert's match tags, its banned tags and its AD resource tags. Any
     * exception discards everything gathered so far and returns an empty list without logging.
     */
    @Override
    public List<String> getAdvertTagList(Long advertId) {
        try {
            AdvertTagDto advertTagDto = getAdvertTagDtoByAdvertId(advertId);
            List<String> advertTagList = Lists.newArrayList();
            // A missing tag record is allowed, and the resource tags are still looked up.
            if(advertTagDto != null) {
                advertTagList.addAll(StringTool.getStringListByStr(advertTagDto.getMatchTagNums()));
                advertTagList.addAll(StringTool.getStringListByStr(advertTagDto.getAdvertBannedTagNums()));
            }

            DubboResult<ResourceTagsDto> promoteTagResult = remoteResourceTagsService.selectResourceTagsById(advertId, ResourceTagsTypeEnum.AD);
            ResourceTagsDto promoteTag = promoteTagResult.getResult();
            if(promoteTag != null) {
                advertTagList.addAll(StringTool.getStringListByStr(promoteTag.getTagNums()));
            }

            return advertTagList;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Maps each available material's id to its MATERIAL resource tags. Materials without a tag
     * record do not appear. Errors give an empty map and are not logged.
     */
    @Override
    public Map<Long, List<String>> getAdvertValidMaterialTagList(Long advertId) {
        try {
            DubboResult<List<AdvertMaterialDto>> materialResult = remoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds(Lists.newArrayList(advertId));
            List<AdvertMaterialDto> materialList = materialResult.getResult();
            if(CollectionUtils.isEmpty(materialList)) {
                return Collections.emptyMap();
            }

            // The BaseDto id of each material is used as its resource id in the tag lookup.
            List<Long> materialIds = materialList.stream().map(BaseDto::getId).collect(Collectors.toList());
            DubboResult<List<ResourceTagsDto>> materialTagResult = remoteResourceTagsService.selectResourceTagsByIds(materialIds, ResourceTagsTypeEnum.MATERIAL);
            List<ResourceTagsDto> materialTagList = materialTagResult.getResult();
            if(CollectionUtils.isEmpty(materialTagList)) {
                return Collections.emptyMap();
            }

            return materialTagList.stream().filter(Objects::nonNull)
                    .collect(HashMap::new, (m, v) -> m.put(v.getResourceId(), StringTool.getStringListByStr(v.getTagNums())), HashMap::putAll);
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    /**
     * Returns app id to a map of slot id to shield type, built from a single query keyed by
     * advert, slots and advert tags. Errors are logged and give an empty map.
     */
    @Override
    public Map<Long, Map<Long, Integer>> getSlotMediaShieldType(List<Long> appIds, List<Long> slotIds, List<String> advertTagList, Long advertId) {
        try {
            AdvertInSlotsShieldStatusQuery query = new AdvertInSlotsShieldStatusQuery();
            query.setAdvertId(advertId);
            query.setSlotIds(slotIds);
            query.setAdvertTagList(advertTagList);
            List<AdvertInSlotsShieldStatusDto> slotShieldTypeList = remoteAdvertSelectV2Service.queryAdvertInSlotsShieldStatus(query);
            if(CollectionUtils.isEmpty(slotShieldTypeList)) {
                return Collections.emptyMap();
            }

            // Entries with a null app id must be dropped because groupingBy throws on a null key.
            // Null slot ids are dropped as well so no null keys end up in the inner maps.
            slotShieldTypeList = slotShieldTypeList.stream().filter(x -> x != null && x.getAppId() != null && x.getSlotId() != null).collect(Collectors.toList());
            // Inner maps use HashMap.put, so a null shield type is kept, and for a repeated slot
            // id the last entry wins.
            return slotShieldTypeList.stream().collect(Collectors.groupingBy(AdvertInSlotsShieldStatusDto::getAppId,
                    Collectors.collectingAndThen(Collectors.toList(), list ->
                            list.stream().filter(Objects::nonNull).collect(HashMap::new, (m, v)-> m.put(v.getSlotId(), v.getShieldType()), HashMap::putAll)
                    )));
        } catch (Exception e) {
            logger.error("getSlotMediaShieldType error", e);
            return Collections.emptyMap();
        }
    }

    /**
     * Returns the remote result as is, so it may be null; getAdvertTagList checks for that.
     */
    private AdvertTagDto getAdvertTagDtoByAdvertId(Long advertId){
        DubboResult<AdvertTagDto> advertTagDtoDubboResult = remoteAdvertTagBackendService.selectAdvertTag(advertId);
        return advertTagDtoDubboResult.getResult();
    }

    /**
     * Maps each app id to the slot ids the advert can appear in, depending on the advert type. For
     * type 2, isShowAdvert is 1 and only slots whose advertSlotType is 1 are kept. For type 1 or 3
     * it is 0, so slots with type 0 or null are kept, and apps whose appSource is 0 are then given
     * their full slot list.
     */
    private Map<Long, List<Long>> getAppSlotIdsMap(List<Long> appIds, Long advertId) {
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoList = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        if (CollectionUtils.isEmpty(slotInfoList)) {
            return Collections.emptyMap();
        }

        // The type comparisons unbox the Integer, so a null advert type throws here.
        // getAppShieldStatus catches that and returns its still-empty map.
        AdvertDto advertDto = remoteAdvertBackendService.getAdvertById(advertId).getResult();
        // advert types 1 and 3 are not shown in show-type slots
        Integer isShowAdvert = advertDto.getAdvertType() != 1 && advertDto.getAdvertType() != 3 ? 1 : 0;
        if (isShowAdvert == 1) {
            // groupingBy still creates a key for an app whose slots were all filtered out, and
            // maps it to an empty list.
            return slotInfoList.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId,
                    Collectors.collectingAndThen(Collectors.toList(), list ->
                            list.stream().filter(x -> Optional.ofNullable(x.getAdvertSlotType()).orElse(0).equals(isShowAdvert))
                                    .map(SlotInfoDto::getSlotId).collect(Collectors.toList())
                    )));
        } else {
            DubboResult<List<AppDto>> appResult = remoteAppService.selectListByAppIds(appIds);
            // When the app lookup fails or finds nothing, every app ends up with no slots, so
            // getAppShieldStatus reports 0 for all of them.
            if (appResult == null || !appResult.isSuccess() || CollectionUtils.isEmpty(appResult.getResult())) {
                return Collections.emptyMap();
            }
            Map<Long, List<Long>> appSlotMap = slotInfoList.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId,
                    Collectors.collectingAndThen(Collectors.toList(), list ->
                            list.stream().filter(x -> Optional.ofNullable(x.getAdvertSlotType()).orElse(0).equals(isShowAdvert))
                                    .map(SlotInfoDto::getSlotId).collect(Collectors.toList())
                    )));

            // Only apps with appSource 0 have their slots reloaded from the slot service; their
            // filtered lists are not kept.
            List<Long> talrevexAppIds = appResult.getResult().stream().filter(x -> x.getAppSource() == 0)
                    .map(AppDto::getAppId).collect(Collectors.toList());
            List<SlotDto> talrevexSlotList = Lists.newArrayList();
            if(CollectionUtils.isNotEmpty(talrevexAppIds)) {
                talrevexSlotList = remoteSlotService.listByAppIds(talrevexAppIds);
            }
            if(CollectionUtils.isNotEmpty(talrevexSlotList)) {
                Map<Long, List<Long>> talrevexAppSlotMap = talrevexSlotList.stream().collect(Collectors.groupingBy(SlotDto::getAppId,
                        Collectors.collectingAndThen(Collectors.toList(), list ->
                                list.stream().map(SlotDto::getSlotId).collect(Collectors.toList())
                        )));
                // putAll replaces the filtered slot list of each such app with every slot the slot
                // service returns for it. It also adds apps that had no slot info entry at all.
                appSlotMap.putAll(talrevexAppSlotMap);
            }
            return appSlotMap;
        }
    }

    /**
     * 0: no slot shielded, 1: every slot shielded, 2: some slots shielded.
     */
    private Integer getAppSlotShieldStatus(Set<Integer> appSlotShieldSet) {
        // Codes from the set: {} gives 0, {0} gives 0, {0, 1} gives 2, and {1} or {1, 2} gives 1.
        // Any set without 0 collapses to 1, whatever nonzero values it holds.
        if(CollectionUtils.isEmpty(appSlotShieldSet)) {
            return 0;
        }
        if(appSlotShieldSet.size() == 1 && appSlotShieldSet.contains(0)) {
            return 0;
        }
        if(appSlotShieldSet.size() > 1 && appSlotShieldSet.contains(0)) {
            return 2;
        }
        if(appSlotShieldSet.size() >= 1 && !appSlotShieldSet.contains(0)) {
            return 1;
        }
        return 0;
    }
}

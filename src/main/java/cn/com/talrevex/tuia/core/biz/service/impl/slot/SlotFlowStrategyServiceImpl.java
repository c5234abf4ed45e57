/*
 * Spring service that loads and saves the flow strategy of a single ad slot, and counts how many
 * of each slot's listed adverts can still be delivered. Reads go from the strategy row through the
 * slot, its list rows and its resource tags into one DTO, and writes go the reverse way. The three
 * on/off switches are packed into one integer bitmask on write and unpacked on read. The per-slot
 * counts load all data in batches, then send each advert through buildAdvertDataList and
 * buildAdvertData. That check runs checkTargetApp, then the limit-app test, then checkBannedTag on
 * every orientation package.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.ValidPeriodJsonDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.app.AppFlowStrategyBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotFlowStrategyDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.StrategyTypeEnum;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.unidal.tuple.Pair;

/**
 * @ClassName: SlotFlowStrategyServiceImpl
 * @Description: 流量策略service层
 */
@Service
public class SlotFlowStrategyServiceImpl extends BaseCacheService implements SlotFlowStrategyService {

    /**
     * Local cache keyed by the string form of an id; entries expire 10 seconds after being
     * written, and the insert and update methods invalidate an entry before they write to the DAO.
     */
    private Cache<String, TbSlotFlowStrategyDO> cache = CacheBuilder.newBuilder().expireAfterWrite(10, TimeUnit.SECONDS).build();

    /**
     * Sentinel value in a package's banned-tag field: when it matches and the advert tag carries
     * its own banned tags, checkBannedTag uses those advert-level tags in place of the package
     * field.
     */
    private static final String USE_ADVERT_TAG = "-2";

    @Autowired
    private TbSlotFlowStrategyDAO slotFlowStrategyDAO;

    @Autowired
    private AppFlowStrategyBO appFlowStrategyBO;

    @Autowired
    private SlotService slotService;

    @Autowired
    private SlotWhiteListService slotWhiteListService;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertAppPackageService advertAppPackageService;

    @Override
    public List<TbSlotFlowStrategyDO> getListByAppId(Long appId) {
        // Plain delegation to the DAO, with no caching or conversion.
        return slotFlowStrategyDAO.getListByAppId(appId);
    }

    @Override
    public TbSlotFlowStrategyDO selectOneBySlotId(Long slotId) {
        return slotFlowStrategyDAO.selectOneBySlotId(slotId);
    }

    @Override
    public SlotFlowStrategyDto findSlotFlowStrategyDtoBySlotId(Long slotId) throws TuiaCoreException {
        // Looked up by slot id only, so at most one strategy row is expected per slot.
        TbSlotFlowStrategyDO slotFlowStrategyDO = this.selectOneBySlotId(slotId);
        SlotFlowStrategyDto slotFlowStrategyDto = new SlotFlowStrategyDto();
        // With no stored strategy, callers get an empty DTO rather than null, so every field is
        // left at its default.
        if(slotFlowStrategyDO == null) {
            return slotFlowStrategyDto;
        }
        // The bean copy does not cover the date fields, the strategy id or the switch flags, so
        // the lines below set those explicitly.
        slotFlowStrategyDto = (SlotFlowStrategyDto) BeanTranslateUtil.translateObject(slotFlowStrategyDO, SlotFlowStrategyDto.class);
        // Stored dates are turned back into day strings, matching the yyyy-MM-dd format that
        // addOrUpdateSlotFlowStrategy parses.
        if(slotFlowStrategyDO.getInvalidEndTime() != null) {
            slotFlowStrategyDto.setInvalidEndTime(DateUtils.getDayStr(slotFlowStrategyDO.getInvalidEndTime()));
        }
        if(slotFlowStrategyDO.getInvalidStartTime() != null) {
            slotFlowStrategyDto.setInvalidStartTime(DateUtils.getDayStr(slotFlowStrategyDO.getInvalidStartTime()));
        }
        // The DTO carries the row id as strategyId, which later list lookups and deletions use.
        slotFlowStrategyDto.setStrategyId(slotFlowStrategyDO.getId());
        // Unpacks the switches bitmask into the three separate DTO flags; this is the reverse of
        // the grant and ungrant steps in addOrUpdateSlotFlowStrategy.
        this.switchesChangeSlot(slotFlowStrategyDto,slotFlowStrategyDO.getSwitches());
        // The stored period JSON is read back through the BO's DB-side parser and written out
        // again as a JSON string.
        if(StringUtils.isNotBlank(slotFlowStrategyDO.getValidPeriod())) {
            List<ValidPeriodJsonDto> listJson = appFlowStrategyBO.getDBValidPeriodDtoList(slotFlowStrategyDO.getValidPeriod());
            slotFlowStrategyDto.setValidPeriod(JSON.toJSONString(listJson));
        }
        // The flow-level banned tags live on the slot row, not on the strategy row, so they are
        // copied from the slot when one exists.
        SlotDO slotDO = slotService.selectBySlotId(slotId);
        if (null != slotDO) {
            slotFlowStrategyDto.setFlowBannedAdvertTags(slotDO.getFlowBannedAdvertTags());
            slotFlowStrategyDto.setFlowBannedTags(slotDO.getFlowBannedTags());
        }
        // The list switch is not stored anywhere; it is derived as true only when list rows exist
        // for this slot, this strategy id and the flow strategy type.
        List<TbSlotWhiteListDO> slotWhiteListDOList = slotWhiteListService.selectWhiteListBySlotId(slotId, slotFlowStrategyDO.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
        if (CollectionUtils.isEmpty(slotWhiteListDOList)) {
            slotFlowStrategyDto.setSwitchSlotWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
        } else {
            slotFlowStrategyDto.setSwitchSlotWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_TRUE.getCode());
        }

        // Banned promotion-URL tags come from the resource tags table under the flow URL tag type;
        // the lookup uses the slot id held on the strategy row.
        String promoteUrlTagNums = this.getSlotFlowPromoteUrlTagNums(slotFlowStrategyDO.getSlotId());
        slotFlowStrategyDto.setPromoteUrlTagNums(promoteUrlTagNums);

        // Shielded material tags come from the same table under a separate type code, keyed by the
        // slot id that was passed in.
        ResourceTagsDO materialTags = resourceTagsDAO.selectResourceTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG.getCode());
        if (materialTags != null) {
            slotFlowStrategyDto.setFlowShieldMaterialTagNums(materialTags.getTagNums());
        }
        return slotFlowStrategyDto;
    }

    @Override
    public String getSlotFlowPromoteUrlTagNums(Long slotId) throws TuiaCoreException {
        // Returns null, not an empty string, when the slot has no resource tag row of this type.
        ResourceTagsDO resourceTagsDO = resourceTagsDAO.selectResourceTagsDOById(slotId, ResourceTagsTypeEnum.SLOT_FLOW_BANNED_URL_TAG.getCode());
        return Optional.ofNullable(resourceTagsDO)
                        .map(ResourceTagsDO::getTagNums)
                        .orElse(null);
    }

    /**
     * @Title: addOrUpdateSlotFlowStrategy
     * @Description: 添加或修改slot流量策略
     * @Param: [slotFlowStrategyDto]
     * @Return: java.lang.Boolean
     */
    @Override
    public Boolean addOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategyDto) {
        try {
            // Switches are reset to 0 first, so each bit is set only by the flags below and no bit
            // from the copied DTO survives.
            TbSlotFlowStrategyDO slotFlowStrategyDO = (TbSlotFlowStrategyDO) BeanTranslateUtil.translateObject(slotFlowStrategyDto,TbSlotFlowStrategyDO.class);
            //修改流量策略
            slotFlowStrategyDO.setSwitches(0);
            // Each flag sets its bit only when it equals the enabled code; any other value clears
            // the bit.
            if (slotFlowStrategyDto.getSwitchStrategy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                slotFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            } else {
                slotFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }
            if (slotFlowStrategyDto.getSwitchLuckybag() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                slotFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            } else {
                slotFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }
            if (slotFlowStrategyDto.getSwitchProxy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                slotFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            } else {
                slotFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }
            //截流结束时间
            if(StringUtils.isNotBlank(slotFlowStrategyDto.getInvalidEndTime())){
                // The end date string must be yyyy-MM-dd; it becomes the last millisecond of that
                // day, so the closing day is fully covered.
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(slotFlowStrategyDto.getInvalidEndTime());
                DateTime endDate = dateTime.millisOfDay().withMaximumValue();
                slotFlowStrategyDO.setInvalidEndTime(endDate.toDate());
            }
            //截流开始时间
            if(StringUtils.isNotBlank(slotFlowStrategyDto.getInvalidStartTime())){
                // The start date becomes midnight at the start of its day; with the end at
                // 23:59:59.999, both given days fall inside the range.
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(slotFlowStrategyDto.getInvalidStartTime());
                DateTime startDate = dateTime.withTimeAtStartOfDay();
                slotFlowStrategyDO.setInvalidStartTime(startDate.toDate());
            }
            //每日限流时间段
            if(StringUtils.isNotBlank(slotFlowStrategyDto.getValidPeriod())) {
                // The period string is parsed and re-serialized through the BO, so the stored JSON
                // takes the shape the BO produces.
                List<ValidPeriodJsonDto> list = appFlowStrategyBO.getValidPeriodDtoList(slotFlowStrategyDto.getValidPeriod());
                slotFlowStrategyDO.setValidPeriod(JSON.toJSONString(list));
            }
            // Insert or update is chosen by whether a row already exists for this slot id, not by
            // whether the DTO carries an id.
            TbSlotFlowStrategyDO slotFlowStrategy = this.selectOneBySlotId(slotFlowStrategyDto.getSlotId());
            if(slotFlowStrategy == null){
                this.insertSlotFlowStrategy(slotFlowStrategyDO);
            }else{
                // The list cleanup below uses the existing row's id, because the incoming DTO may
                // not hold the strategy id.
                this.updateSlotFlowStrategy(slotFlowStrategyDO);

                //如果关闭slot维度的流量控制,则删除其slot维度的优选表和优选缓存
                if (EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() == slotFlowStrategyDto.getSwitchSlotWhiteAdvert()) {
                    // List rows and their cache entry are removed only on update and only when the
                    // list switch is explicitly off; a newly inserted strategy has no rows to
                    // clear.
                    slotWhiteListService.deleteAdvertIdsBySlotIdAndStrategyId(slotFlowStrategyDto.getSlotId(),
                            slotFlowStrategy.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
                    delSlotFlowStrategyWhiteListCache(slotFlowStrategyDto.getSlotId(),
                            slotFlowStrategy.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
                }
            }
            // Flow banned tags are written to the slot row on both paths, after the strategy row
            // has been saved.
            slotService.updateFlowBannedTag(slotFlowStrategyDto.getSlotId(), slotFlowStrategyDto.getFlowBannedTags(),
                    slotFlowStrategyDto.getFlowBannedAdvertTags());
            return true;
        } catch (TuiaCoreException e){
            // Only TuiaCoreException is turned into a false result; any other exception leaves
            // this method uncaught.
            logger.error("add slotFlowStrategy error.{}", e);
            return false;
        }
    }

    @Override
    public Integer updateSlotFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        // Invalidates the cache entry keyed by the app id string before the DAO update runs.
        String key = slotFlowStrategyDO.getAppId() + "";
        cache.invalidate(key);
        return slotFlowStrategyDAO.updateAppFlowStrategy(slotFlowStrategyDO);
    }

    @Override
    public Integer insertSlotFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        // The insert path keys its invalidation by the slot id string.
        String key = slotFlowStrategyDO.getSlotId() + "";
        cache.invalidate(key);
        return slotFlowStrategyDAO.insertAppFlowStrategy(slotFlowStrategyDO);
    }

    @Override
    public List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds) throws TuiaCoreException {
        // List rows are loaded in one query for all the slots; advert ids are then de-duplicated,
        // because one advert can be listed on several slots.
        List<TbSlotWhiteListDO> slotWhiteList = slotWhiteListService.listBySlotIds(slotIds, 1L);
        List<Long> advertIds = slotWhiteList.stream().map(TbSlotWhiteListDO::getAdvertId).distinct().collect(Collectors.toList());
        // If no slot has any listed advert, the result is an empty list, not one zero-count entry
        // per slot.
        if (null == advertIds || 0 == advertIds.size()) {
            return Collections.emptyList();
        }

        // Grouping by slot id lets each slot fetch its own list rows from the map without another
        // query.
        Map<Long,List<TbSlotWhiteListDO>> slotWhiteListMap = slotWhiteList.stream().collect(Collectors.groupingBy(TbSlotWhiteListDO::getSlotId));
        List<SlotDO> slotDOList = slotService.listBySlotIds(slotIds);
        List<AdvertDto> advertDtoList = advertService.getAdvertsByIds(advertIds);
        List<AdvertOrientationPackageDto> advertOrientationPackageList = advertOrientationPackageService.listAdvertOrientationPackageByAdvertIds(advertIds);
        // App packages are fetched by orientation package id, so they depend on the orientation
        // package query above finishing first.
        List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageService.listAdvertAppPackageByOrientationIds(
                advertOrientationPackageList.stream().map(BaseDto::getId).collect(Collectors.toList()));
        List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);

        List<SlotEffectiveAdvertNumInfoDto> resultList = new ArrayList<>();
        // One result per input slot id, in input order; a slot id that appears twice yields two
        // entries.
        slotIds.forEach(m -> {
            SlotEffectiveAdvertNumInfoDto slotRsp = new SlotEffectiveAdvertNumInfoDto();
            slotRsp.setSlotId(m);
            // A slot id with no slot row gets totals of 0 rather than being skipped.
            List <SlotDO> currentSlotList = slotDOList.stream().filter(n-> n.getSlotId().equals(m)).collect(Collectors.toList());
            if (null == currentSlotList || 0 == currentSlotList.size() ) {
                slotRsp.setTotalAdvertsNum(0);
                slotRsp.setEffectiveAdvertsNum(0);
                resultList.add(slotRsp);
                return ;
            }
            // A slot with no list rows of its own also gets totals of 0, even when other slots
            // have listed adverts.
            List<TbSlotWhiteListDO> slotWhiteData = slotWhiteListMap.get(m);
            if (null == slotWhiteData || 0 == slotWhiteData.size() ) {
                slotRsp.setTotalAdvertsNum(0);
                slotRsp.setEffectiveAdvertsNum(0);
                resultList.add(slotRsp);
                return ;
            }
            // Keeps only the loaded adverts whose id appears in this slot's list rows; an advert
            // id that did not load into advertDtoList is not counted.
            List<AdvertDto> advertList = advertDtoList.stream().filter(n-> slotWhiteData.stream().anyMatch(o-> o.getAdvertId().equals(n.getId()))).collect(Collectors.toList());
            SlotDO slotDO = currentSlotList.get(0);
            // Passing a non-null strategy id makes checkBannedTag compare against the slot's
            // flow-level banned tags rather than its ordinary banned tags.
            List<AdvertDataDto> advertDataList = buildAdvertDataList(slotDO, advertList, advertOrientationPackageList, advertTagList, advertAppPackageList, 1L);
            Integer totalNum = advertDataList.size();
            // Effective means canDelivery is 0. Example: three listed adverts where every package
            // of one advert is blocked give a total of 3 and an effective count of 2.
            Integer effectNum = advertDataList.stream().filter(n -> n.getCanDelivery().equals(0)).collect(Collectors.toList()).size();
            slotRsp.setTotalAdvertsNum(totalNum);
            slotRsp.setEffectiveAdvertsNum(effectNum);
            resultList.add(slotRsp);
        });
        return resultList;
    }

    /**
     * Joins adverts to their packages, tags and app packages by advert id, building one
     * AdvertDataDto per advert in advertList order.
     */
    @Override
    public List<AdvertDataDto> buildAdvertDataList(SlotDO slotDO, List<AdvertDto> advertList, List<AdvertOrientationPackageDto> advertOrientationPackageList,
                                                   List<AdvertTagDO> advertTagList, List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId) {
        List<AdvertDataDto> advertDataList = new ArrayList<>();
        // Grouping up front turns each advert's lookup into a map read; an advert with no rows
        // gets null from the map.
        Map<Long,List<AdvertOrientationPackageDto>> advertOrientPkgMap = advertOrientationPackageList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        Map<Long,List<AdvertTagDO>> advertTagMap = advertTagList.stream().collect(Collectors.groupingBy(AdvertTagDO::getAdvertId));

        Map<Long, List<AdvertAppPackageDto>> advertAppPackageMap = advertAppPackageDtoList.stream().collect(Collectors.groupingBy(AdvertAppPackageDto::getAdvertId));
        advertList.forEach(advert -> {
            //广告定向包列表
            List<AdvertOrientationPackageDto> packageListPerAdvert = advertOrientPkgMap.get(advert.getId());

            // Only the first tag row of an advert is used; an advert with no tag row gets an empty
            // AdvertTagDO, so the tag getters in checkBannedTag run on an object that is never
            // null.
            List<AdvertTagDO> advertTagDOList = advertTagMap.get(advert.getId());
            AdvertTagDO advertTag = new AdvertTagDO();
            if (CollectionUtils.isNotEmpty(advertTagDOList)) {
                advertTag = advertTagDOList.get(0);
            }

            // May be null when the advert has no app packages; buildAdvertData checks for this
            // before it groups them.
            List<AdvertAppPackageDto> advertAppPackageList = advertAppPackageMap.get(advert.getId());
            AdvertDataDto advertData = buildAdvertData(slotDO, advert, packageListPerAdvert, advertTag, advertAppPackageList, strategyId);
            advertDataList.add(advertData);
        });
        return advertDataList;
    }

    /**
     * canDelivery 0 is the deliverable result, returned when the advert has no packages or when
     * any one package passes all three checks. Only when every package is blocked does it become
     * 1, with the reason listing each package as "name,reason;".
     */
    private AdvertDataDto buildAdvertData(SlotDO slotDO, AdvertDto advert, List<AdvertOrientationPackageDto> packageList, AdvertTagDO advertTag, List<AdvertAppPackageDto> advertAppPackageDtoList, Long strategyId) {
        // The date formatter is created on each call and is used only for the advert's start and
        // end dates.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        AdvertDataDto advertDataDto = new AdvertDataDto();
        advertDataDto.setAdvertId(advert.getId());
        advertDataDto.setAdvertType(advert.getAdvertType());

        advertDataDto.setBudget(advert.getBudgetPerDay());
        advertDataDto.setAdvertName(advert.getName());
        advertDataDto.setCompanyName(advert.getCompanyName());
        advertDataDto.setAgentCompanyName(advert.getAgentCompanyName());
        advertDataDto.setStartDate(df.format(advert.getStartDate()));
        advertDataDto.setEndDate(df.format(advert.getEndDate()));
        // Starts as deliverable; the early returns below keep this value.
        advertDataDto.setCanDelivery(0);
        // An advert with no orientation packages is treated as deliverable and gets no reason
        // text.
        if (CollectionUtils.isEmpty(packageList)) {
            return advertDataDto;
        }

        StringBuilder sb = new StringBuilder();
        // Regroups this advert's app packages by orientation package id, so each package is
        // checked only against its own app packages.
        Map<Long,List<AdvertAppPackageDto>> orientAppPackageMap  = Maps.newHashMap();
        if (advertAppPackageDtoList != null) {
            orientAppPackageMap = advertAppPackageDtoList.stream().collect(Collectors.groupingBy(AdvertAppPackageDto::getAdvertOrientationPackageId));
        }
        // Packages are checked in list order. The first package that passes ends the loop, so
        // reasons are only gathered for packages that are blocked.
        for (AdvertOrientationPackageDto packageDto : packageList) {
            List<AdvertAppPackageDto> appPackageDtoList = orientAppPackageMap.get(packageDto.getId());
            //判断是否满足定向规则
            Boolean targetAppCheckResult = checkTargetApp(slotDO, packageDto, appPackageDtoList);
            if (!targetAppCheckResult) {
                sb.append(packageDto.getPackageName()).append(",").append("未定向到该媒体").append(";");
                continue;
            }

            //限流包 群是否包含slot对应appid
            if (StringUtils.isNotEmpty(packageDto.getLimitAppIds()) && Arrays.asList(packageDto.getLimitAppIds().split(",")).contains(slotDO.getAppId().toString())) {
                // A package whose limit list contains the slot's app id, e.g. limitAppIds "3,9"
                // with app id 9, is skipped as limited media.
                sb.append(packageDto.getPackageName()).append(",").append("属于限流媒体").append(";");
                continue;
            }

            //判断屏蔽标签是否冲突
            Pair<Boolean, String> bannedTagCheckResult = this.checkBannedTag(packageDto, advertTag, slotDO, strategyId);
            // A true key means there is no tag conflict, so this package can deliver and the
            // advert returns as deliverable at once.
            if (bannedTagCheckResult.getKey()) {
                return advertDataDto;
            } else {
                sb.append(bannedTagCheckResult.getValue());
            }
        }
        // Reached only when every package was rejected by one of the three checks.
        advertDataDto.setCanDelivery(1);
        advertDataDto.setReason(sb.toString());
        return advertDataDto;
    }

    /**
     * 判断屏蔽标签是否冲突
     *
     * @param packageDto
     * @param advertTag
     * @param slotDO
     * @param strategyId 非空表示优选功能
     * @return
     */
    private Pair<Boolean, String> checkBannedTag(AdvertOrientationPackageDto packageDto, AdvertTagDO advertTag, SlotDO slotDO, Long strategyId) {
        //返回结果：Key：是否满足定向规则，true表明满足，false表明不满足，  Value：如果不参入定向： 附加原因
        Pair<Boolean, String> result = new Pair<>(true, "");
        // Builds the advert's side as its match tags plus the package's banned tags, and the
        // slot's side as either its flow tags or its plain tags. A conflict is any overlap between
        // the two. Example: match "a,b", package banned "c" and slot flow tags "b,d" leave [b]
        // after retainAll, so the key is false and the package name is given as the reason.
        List<String> bannedTagList = new ArrayList<>();
        if (StringUtils.isNotEmpty(advertTag.getMatchTagNums())) {
            bannedTagList.addAll(Arrays.asList(advertTag.getMatchTagNums().split(",")));
        }
        String packageBannedTags;
        // A default package takes its banned tags from the advert tag row, not from the package
        // itself.
        if(packageDto.getIsDefault()==1){
            packageBannedTags = advertTag.getBannedTagNums();
        }else {
            packageBannedTags = packageDto.getBannedTagNums();
        }

        // With no package-level banned tags, the match tags alone never cause a conflict and the
        // check passes.
        if (StringUtils.isEmpty(packageBannedTags)) {
            return result;
        }
        // If the sentinel is set but the advert has no banned tags of its own, the sentinel string
        // itself is split into the list, as an ordinary tag would be.
        if (packageBannedTags.equals(USE_ADVERT_TAG) && StringUtils.isNotEmpty(advertTag.getAdvertBannedTagNums())) {
            bannedTagList.addAll(Arrays.asList(advertTag.getAdvertBannedTagNums().split(",")));
        } else {
            bannedTagList.addAll(Arrays.asList(packageBannedTags.split(",")));
        }
        List<String> appBannedTagNums;
        // In this file handleSlotsAdvertNumInfo always passes 1L, so that path always uses the
        // flow-level tags.
        if(null != strategyId){
            appBannedTagNums = this.buildStrategyTag(slotDO);
        }else {
            appBannedTagNums = this.buildSlotTag(slotDO);
        }

        // Tag values are compared as exact strings after splitting on commas, so whitespace around
        // a tag would stop it matching.
        bannedTagList.retainAll(appBannedTagNums);
        if (CollectionUtils.isNotEmpty(bannedTagList)) {
            result.setKey(false);
            String reason = packageDto.getPackageName() + "," + "屏蔽标签冲突" + ";";
            result.setValue(reason);
        }
        return result;
    }

    /**
     * 本slot维度的 屏蔽标签信息
     * @param slotDO
     * @return
     */
    private List<String> buildSlotTag(SlotDO  slotDO){
        // Merges the slot's banned tag numbers and its banned advert tags into one list; an empty
        // field adds nothing.
        List<String> appBannedTagNums = new ArrayList<>();
        if (StringUtils.isNotEmpty(slotDO.getBannedTagNums())) {
            appBannedTagNums.addAll(Arrays.asList(slotDO.getBannedTagNums().split(",")));
        }
        if (StringUtils.isNotEmpty(slotDO.getBannedAdvertTags())) {
            appBannedTagNums.addAll(Arrays.asList(slotDO.getBannedAdvertTags().split(",")));
        }

        return appBannedTagNums;
    }

    /**
     * 本slot流量策略的 屏蔽标签信息
     * @param slotDO
     * @return
     */
    private List<String> buildStrategyTag(SlotDO  slotDO){
        // Same merge as buildSlotTag, but it reads the flow-level fields that
        // addOrUpdateSlotFlowStrategy writes through updateFlowBannedTag.
        List<String> appBannedTagNums = new ArrayList<>();
        if (StringUtils.isNotEmpty(slotDO.getFlowBannedTags())) {
            appBannedTagNums.addAll(Arrays.asList(slotDO.getFlowBannedTags().split(",")));
        }
        if (StringUtils.isNotEmpty(slotDO.getFlowBannedAdvertTags())) {
            appBannedTagNums.addAll(Arrays.asList(slotDO.getFlowBannedAdvertTags().split(",")));
        }

        return appBannedTagNums;
    }

    /**
     * Decides whether the package targets the slot's app, using the package's own target list or
     * the app ids of its first app package.
     */
    private Boolean checkTargetApp(SlotDO slotDO, AdvertOrientationPackageDto packageDto, List<AdvertAppPackageDto> appPackageDtoList) {
        AdvertAppPackageDto advertAppPackageDto = new AdvertAppPackageDto();
        // Only the first app package of the list is checked; with none, an empty DTO stands in so
        // its getters can still be called.
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(appPackageDtoList)) {
            advertAppPackageDto = appPackageDtoList.get(0);
        }

        // A package with no targeting on either side targets all apps.
        if (StringUtils.isEmpty(packageDto.getTargetAppIds()) && StringUtils.isEmpty(advertAppPackageDto.getAppIds())){
            return true;
        }

        // The slot's app id is matched as a string against the comma-split list, e.g. "5,7"
        // matches app id 7.
        if (!StringUtils.isEmpty(packageDto.getTargetAppIds()) && Arrays.asList(packageDto.getTargetAppIds().split(",")).contains(slotDO.getAppId().toString())) {
            return true;
        }

        // A match in the app package list is enough even when the package's own target list is set
        // and does not contain the app.
        if (StringUtils.isNotEmpty(advertAppPackageDto.getAppIds()) && Arrays.asList(advertAppPackageDto.getAppIds().split(",")).contains(slotDO.getAppId().toString())) {
            return true;
        }

        // Targeting is set on at least one side, but neither side names this app.
        return false;
    }

    /**
     * Reads each of the three bits from the stored bitmask through SwitchesUtil and writes it into
     * the matching DTO flag.
     */
    private void switchesChangeSlot(SlotFlowStrategyDto slotFlowStrategyDto,int switches){
        slotFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(switches,AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
        slotFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(switches,AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
        slotFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(switches,AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
    }

    @Override
    public Long countSlotByAppId(Long mediaId) {
        // Delegates to the DAO, passing the media id unchanged as the app id.
        return slotFlowStrategyDAO.countSlotByAppId(mediaId);
    }

    @Override
    public List<TbSlotFlowStrategyDO> getListByAppIdExt(Long mediaId, long start, int size) {
        // Forwards start and size to the DAO unchanged; any paging bounds are applied there.
        return slotFlowStrategyDAO.getListByAppIdExt(mediaId, start, size);
    }
}

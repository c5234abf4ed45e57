/*
 * Works out a device's interest level for each configured industry tag and returns entries of the
 * form tagNum-levelCode. getUserInterest fetches the rule scopes, turns the device's business tags
 * into counts keyed "kind-tagId", and merges them into one TagDataVO per tag. Each tag gets a
 * score from configured weights, and that score is checked against the tag's ranges.
 * Crowd-interest entries and the device's base tags are then appended from two other services.
 * Along the way evelRule writes tag statistics and four comma-joined interest lists onto the
 * ConsumerDto. Exceptions are logged and a partial or empty list is returned.
 */
package cn.com.talrevex.tuia.filter.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.BusinessTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.TagStat;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.AdvertDataTypeConstant;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.TagRuleScope;
import cn.com.talrevex.tuia.domain.vo.TagDataVO;
import cn.com.talrevex.tuia.domain.vo.TradeRuleRadixVO;
import cn.com.talrevex.tuia.enums.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.service.InterestAdvertTagFilter;
import cn.com.talrevex.tuia.filter.service.TradeTagRuleFilterService;
import cn.com.talrevex.tuia.service.DmpTagDataService;
import cn.com.talrevex.tuia.service.TradeTagRuleService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeTagRuleFilterServiceImpl implements TradeTagRuleFilterService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    @Autowired
    private InterestAdvertTagFilter interestAdvertTagFilter;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private DmpTagDataService dmpTagDataService;

    /**
     * CONSUME_TAG_JOINER separates tag numbers inside the four interest strings set on
     * ConsumerDto, and TAG_TRADE_ACCEPT_JOINER links a tag number to its level code in each
     * returned entry.
     */
    private static final String CONSUME_TAG_JOINER = ",";
    // 标签编号 - 接受等级
    private static final String TAG_TRADE_ACCEPT_JOINER = "-";

    // 阈值
    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;


    /**
     * 处理标签数据，并分析出有效的标签数据
     */
    private Map<String, TagDataVO> buildTagData(Map<String, Long> tagRuleDataMap, Map<String, TradeTagRuleScopeDO> ruleMap) {
        // Keys are expected as "kind-tagId", and element 1 of the dash split is the tag id, so
        // "launch-602945" updates tag 602945; a key without a dash throws, and getUserTradeAccept
        // catches that.
        Map<String, TagDataVO> advertDataVOMap = Maps.newHashMap();

        for (Map.Entry<String, Long> entry : tagRuleDataMap.entrySet()) {
            String key = entry.getKey(); // launch-602945
            String tagId = Splitter.on("-").splitToList(key).get(1);
            // Counts for tags with no rule scope are dropped, so every returned TagDataVO has a
            // rule to be checked against.
            if (null == ruleMap.get(tagId)) {
                continue;
            }

            Long value = entry.getValue();
            TagDataVO tagDataVO = advertDataVOMap.get(tagId);
            if (tagDataVO == null) {
                tagDataVO = new TagDataVO();
                tagDataVO.setTagId(tagId);
                advertDataVOMap.put(tagId, tagDataVO);
            }

            // The key prefix picks which of the three counters is set; a key with any other prefix
            // only creates the VO with its id.
            if (key.startsWith("launch")) {
                tagDataVO.setLaunch(value);
            } else if (key.startsWith("efclick")) {
                tagDataVO.setEfclick(value);
            } else if (key.startsWith("effect")) {
                tagDataVO.setEffect(value);
            }
        }
        return advertDataVOMap;
    }

    /**
     * 规则过滤处理
     */
    private List<String> evelRule(ConsumerDto consumerDto, Map<String, TagDataVO> advertDataVOMap,
            Map<String, TradeTagRuleScopeDO> tagRuleDOMap, List<String> userAllRoleTagNum) throws TuiaException {
        // Sets are used so a tag number listed twice in userAllRoleTagNum appears once in the
        // joined interest strings.
        Set<String> clickInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        Set<String> clickNotInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        Set<String> effectInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        Set<String> effectNotInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        List<TagStat> tagStatList = Lists.newArrayListWithCapacity(advertDataVOMap.size());
        List<String> userTradeAccept = Lists.newArrayList();
        // With no tag data this returns an empty list, unlike the callers' fallback, which marks
        // every tag OTHER; the ConsumerDto is then left untouched.
        if (advertDataVOMap.isEmpty()) {
            return userTradeAccept;
        }

        // Each configured tag number yields exactly one "tagNum-code" entry, e.g. "602945-"
        // followed by the ACCEPT code when the click-interest range matches.
        for (String tagNum : userAllRoleTagNum) {
            TagDataVO tagDataVO = advertDataVOMap.get(tagNum);
            StringBuilder tagNumAccept = new StringBuilder();
            tagNumAccept.append(tagNum);
            tagNumAccept.append(TAG_TRADE_ACCEPT_JOINER);
            // The lookup uses the tag number as the tagId key of advertDataVOMap, so a tag with no
            // counts or no rule is marked OTHER and adds no TagStat.
            if (null == tagDataVO || null == tagDataVO.getTagId() || null == tagRuleDOMap.get(tagDataVO.getTagId())) {
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.OTHER.getCode());
                userTradeAccept.add(tagNumAccept.toString());
                continue;
            }
            TradeTagRuleScopeDO tagRuleDO = tagRuleDOMap.get(tagDataVO.getTagId());
            // eval reads and parses the weight config again for every tag.
            int score = eval(tagDataVO);

            // The four checks run in a fixed priority and only the first match appends a code; a
            // score inside both the click-interest and effect-interest ranges is recorded as
            // ACCEPT only.
            Boolean ifHitRule = false;

            // step1 点击兴趣度
            if (isClickInterest(score, tagRuleDO)) {
                clickInterestedTags.add(tagNum);
                ifHitRule = true;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.ACCEPT.getCode());
            }

            // step2 点击厌恶度
            if (!ifHitRule && isClickNoInterest(score, tagRuleDO)) {
                clickNotInterestedTags.add(tagNum);
                ifHitRule = true;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.NOSENSE.getCode());
            }

            // step3 转化兴趣度
            if (!ifHitRule && isEffectInterest(score, tagRuleDO)) {
                effectInterestedTags.add(tagNum);
                ifHitRule = true;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.LIKE.getCode());
            }

            // step4 转化厌恶度
            if (!ifHitRule && isEffectNoInterest(score, tagRuleDO)) {
                effectNotInterestedTags.add(tagNum);
                ifHitRule = true;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.REJECT.getCode());
            }

            if (!ifHitRule){
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.OTHER.getCode());
            }
            userTradeAccept.add(tagNumAccept.toString());
            // Only tags with a non-zero launch count produce a TagStat; the score stored is the
            // same int used for the range checks.
            if (tagDataVO.getLaunch() != 0L) {
                TagStat tagStat = new TagStat();
                tagStat.setTagId(tagDataVO.getTagId());
                tagStat.setClick(tagDataVO.getEfclick());
                tagStat.setLaunch(tagDataVO.getLaunch());
                tagStat.setConvert(tagDataVO.getEffect());
                tagStat.setScore((double) score);
                tagStatList.add(tagStat);
            }
        }

        // These values replace whatever the ConsumerDto held; an empty set joins to an empty
        // string, and the order inside each string follows HashSet iteration.
        consumerDto.setTagStats(tagStatList);
        // deviceId的标签的兴趣列表
        consumerDto.setClickIntersredTags(Joiner.on(CONSUME_TAG_JOINER).join(clickInterestedTags));
        consumerDto.setClickUnintersredTags(Joiner.on(CONSUME_TAG_JOINER).join(clickNotInterestedTags));
        consumerDto.setConverIntersredTags(Joiner.on(CONSUME_TAG_JOINER).join(effectInterestedTags));
        consumerDto.setConverUnintersredTags(Joiner.on(CONSUME_TAG_JOINER).join(effectNotInterestedTags));
        return userTradeAccept;
    }

    /**
     * 点击兴趣度: 在[点击兴趣度区间]之间的 logic:
     * minScore <= score <= maxScore(isNull)
     */
    private boolean isClickInterest(int score, TradeTagRuleScopeDO tagRuleDO) {
        // Range is [min, max] with max optional and min required; with min 10 and no max, score 10
        // matches and 9 does not; a null min never matches.
        if (tagRuleDO.getClickInterestedMin() == null || score < tagRuleDO.getClickInterestedMin()) {
            return Boolean.FALSE;
        } else if (tagRuleDO.getClickInterestedMax() != null && score > tagRuleDO.getClickInterestedMax()) {
            return Boolean.FALSE;
        } else if (tagRuleDO.getClickInterestedMax() == null) {
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    /**
     * 点击厌恶度：在[点击厌恶度区间]之间的 logic:
     * minScore(isNull) <= score <= maxScore
     */
    private boolean isClickNoInterest(int score, TradeTagRuleScopeDO tagRuleDO) {
        // Mirror of the click-interest check: max is required, min optional; with max 5 and no
        // min, score -3 matches and 6 does not.
        if (tagRuleDO.getClickNoInterestedMax() == null || score > tagRuleDO.getClickNoInterestedMax()) {
            return Boolean.FALSE;
        } else if (tagRuleDO.getClickNoInterestedMin() != null && score < tagRuleDO.getClickNoInterestedMin()) {
            return Boolean.FALSE;
        } else if (tagRuleDO.getClickNoInterestedMin() == null) {
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    /**
     * 转化兴趣度: 在[效果兴趣度区间]之间的 logic: score >= effectMinScore
     */
    private boolean isEffectInterest(int score, TradeTagRuleScopeDO tagRuleDO) {
        // Open-ended upward: a null minimum never matches, otherwise any score at or above it
        // does.
        return tagRuleDO.getEffectInterestedMin() != null && score >= tagRuleDO.getEffectInterestedMin();
    }

    /**
     * 转化厌恶度：在[效果厌恶度区间]之间的 logic： score <= effectNoMaxScore
     */
    private boolean isEffectNoInterest(int score, TradeTagRuleScopeDO tagRuleDO) {
        // Open-ended downward: a null maximum never matches, otherwise any score at or below it
        // does.
        return tagRuleDO.getEffectNoInterestedMax() != null && score <= tagRuleDO.getEffectNoInterestedMax();
    }

    /**
     * 评分规则 score= launch * launchRadix + efclick * efclickRadix + effect
     * * effectRadix
     */
    private int eval(TagDataVO tagDataVO) throws TuiaException {
        TradeRuleRadixVO tradeRuleRadixVO = getRuleRadix();
        // With weights "1,5,20" and counts launch 10, efclick 2, effect 1, the score is 10 + 10 +
        // 20 = 40; the sum is narrowed to int by the cast.
        return (int) (tagDataVO.getLaunch() * tradeRuleRadixVO.getLaunchRadix()
                + tagDataVO.getEfclick() * tradeRuleRadixVO.getEfclickRadix()
                + tagDataVO.getEffect() * tradeRuleRadixVO.getEffectRadix());
    }

    private TradeRuleRadixVO getRuleRadix() throws TuiaException {
        // The config value is read on each call and split on commas; the first three integers are
        // the launch, efclick and effect weights in that order, and fewer than three makes get
        // throw.
        String str = serviceManager.getStrValue("tuia.trade.tag.rule.radix");
        List<Integer> radixs = TuiaStringUtils.getIntegerListByStr(str, ",");
        TradeRuleRadixVO radixVO = new TradeRuleRadixVO();
        radixVO.setLaunchRadix(radixs.get(0));
        radixVO.setEfclickRadix(radixs.get(1));
        radixVO.setEffectRadix(radixs.get(2));
        return radixVO;
    }

    private List<String> getUserTradeAccept(ConsumerDto consumerDto, List<ConsumerInteractiveRecordDO> consumerVOList,
            DeviceTagDto deviceTagDto) {
        try {
            // One scope object supplies both the rule map keyed by tag id and the full list of tag
            // numbers to report.
            TagRuleScope tagRuleScope = tradeTagRuleService.getTagScopeAll();
            // Without any interaction records, every configured tag is marked OTHER even if
            // deviceTagDto carries counts.
            if (CollectionUtils.isEmpty(consumerVOList)) {
                return getAllTagNumOther(tagRuleScope.getUserAllRoleTagNum());
            }

            // 转换hbase数据
            Map<String, Long> tagRuleDataMap = convertHbaseDate(deviceTagDto);
            // No usable business-tag counts logs a CAT event and falls back to marking every
            // configured tag OTHER.
            if (tagRuleDataMap == null || tagRuleDataMap.size() == 0) {
                CatUtil.catLog(CatGroupEnum.CAT_107003.getCode());
                return getAllTagNumOther(tagRuleScope.getUserAllRoleTagNum());
            }
            Map<String, TagDataVO> advertDataVOMap = buildTagData(tagRuleDataMap, tagRuleScope.getTagRuleDOMap());
            // 进行规则过滤
            return evelRule(consumerDto, advertDataVOMap, tagRuleScope.getTagRuleDOMap(),
                    tagRuleScope.getUserAllRoleTagNum());
        } catch (Exception e) {
            // Any failure here yields an empty list, so getUserInterest still goes on to append
            // crowd-interest and base tags.
            logger.error("获取用户行业标签兴趣点异常", e);
            return Lists.newArrayList();
        }
    }

    /**
     * Merges the per-tag maps from all business tags; keys embed the tag id, so different tags
     * never collide, while a repeated tag id keeps the values of the later DTO.
     */
    private Map<String, Long> convertHbaseDate(DeviceTagDto deviceTagDto) {
        Map<String, Long> map = new HashMap<>();
        if (deviceTagDto == null) {
            return map;
        }
        List<BusinessTagDto> businessTagDtos = deviceTagDto.getBusinessTag();
        if (CollectionUtils.isEmpty(businessTagDtos)) {
            return map;
        }
        businessTagDtos.forEach(dto -> {
            map.putAll(buildTagMap(dto));
        });
        return map;
    }

    private Map<String, Long> buildTagMap(BusinessTagDto businessTagDto) {
        String tagId = businessTagDto.getBusinessTagId();
        Map<String, Long> map = new HashMap<>();
        // Only names in TAG_LISTS that equal one of the three kinds produce entries; efclick takes
        // the EF click PV and effect takes the landing-page click count.
        AdvertDataTypeConstant.TAG_LISTS.forEach(tagName -> {
            switch (tagName) {
            case "launch":
                map.put("launch" + "-" + tagId, businessTagDto.getLaunch());
                break;
            case "efclick":
                map.put("efclick" + "-" + tagId, businessTagDto.getEFClickPV());
                break;
            case "effect":
                map.put("effect" + "-" + tagId, businessTagDto.getLandpageClick());
                break;
            default:
                break;
            }
        });
        return map;
    }

    /**
     * Fallback result: each tag number becomes "tagNum-" plus the OTHER code, e.g. ["602945"]
     * becomes one entry ending in that code.
     */
    private List<String> getAllTagNumOther(List<String> allLevelTowTag) {
        return allLevelTowTag.stream()
                .map(tagNum -> new StringBuilder(tagNum).append(TAG_TRADE_ACCEPT_JOINER)
                        .append(AdvertTradeAcceptLevelEnum.OTHER.getCode()).toString())
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getUserInterest(ConsumerDto consumerDto, List<ConsumerInteractiveRecordDO> consumerVOList,
            String deviceId, FilterResult filterResult, ObtainAdvertReq req, DeviceTagDto deviceTagDto,
            Map<String, String> newUserDmpTagsMap) {
        // Starting from an empty list means an exception before the first assignment still returns
        // a usable, empty result.
        List<String> userTradeAccept = Lists.newArrayList();
        try {
            // The profiling frame opened here is closed in the finally block, so it is released on
            // both the normal and the exception path.
            DBTimeProfile.enter("TradeTagRuleFilterServiceImpl.getUserInterest");
            userTradeAccept = getUserTradeAccept(consumerDto, consumerVOList, deviceTagDto);
            // Results are ordered: industry-tag levels first, then crowd-interest entries, then
            // base device tags.
            userTradeAccept.addAll(interestAdvertTagFilter.getUserCrowdInterest(deviceId,consumerDto, filterResult, req, deviceTagDto, newUserDmpTagsMap));
            userTradeAccept.addAll(dmpTagDataService.getDeviceBaseTag(deviceId));
        } catch (Exception e) {
            // Entries already gathered before the failure are returned rather than discarded.
            logger.error("获取用户行业标签兴趣点异常，deviceId:{}", deviceId, e);
            return userTradeAccept;
        } finally {
            DBTimeProfile.release();
        }
        return userTradeAccept;
    }

}

/*
 * Classifies how interested a user is in each industry tag, using per-tag history counters
 * (launch, efclick, effect) that are scored with configurable weights and matched against per-tag
 * rule ranges. getUserInterest calls getUserTradeAccept, which loads the rule scope and then
 * either marks every tag OTHER or runs buildTagData and evelRule in turn. buildTagData folds the
 * flat counter map into one TagDataVO per ruled tag. evelRule returns one "tagNum-code" string per
 * role tag and, as a side effect, writes per-tag stats and four comma-joined interest sets onto
 * the ConsumerDto. Crowd interests are appended afterwards, and exceptions are logged rather than
 * thrown, so callers may get an empty or partial list.
 */
package cn.com.talrevex.tuia.filter.service.impl;

import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.nezha.engine.api.dto.TagStat;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.TagRuleScope;
import cn.com.talrevex.tuia.domain.vo.TagDataVO;
import cn.com.talrevex.tuia.domain.vo.TradeRuleRadixVO;
import cn.com.talrevex.tuia.enums.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.service.InterestAdvertTagFilter;
import cn.com.talrevex.tuia.filter.service.TradeTagRuleFilterService;
import cn.com.talrevex.tuia.repository.QueryConsumeTagRepository;
import cn.com.talrevex.tuia.service.TradeTagRuleService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.model.ConsumeHisData;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 识别行业标签点击兴趣点技术实现
 */
@Service
public class TradeTagRuleFilterServiceImpl implements TradeTagRuleFilterService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private QueryConsumeTagRepository queryConsumeTagRepository;

    /**
     * Supplies the TagRuleScope: the per-tag rule map and the full list of role tag numbers.
     */
    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    /**
     * Supplies crowd interests, which getUserInterest appends after the industry-tag entries.
     */
    @Autowired
    private InterestAdvertTagFilter interestAdvertTagFilter;

    /**
     * Configuration source for the scoring weights read in getRuleRadix.
     */
    @Autowired
    private ServiceManager serviceManager;

    /**
     * Separator for the four interest-tag sets that evelRule writes onto ConsumerDto.
     */
    private static final String CONSUME_TAG_JOINER = ",";
    /**
     * Used both to split history keys into prefix and tag id and to build output entries of the
     * form tagNum + "-" + level code.
     */
    private static final String TAG_TRADE_ACCEPT_JOINER = "-";

    /**
     * 构建用户点击兴趣点数据
     */
    private Map<String, TagDataVO> buildTagData(Map<String, Long> tagRuleDataMap,
                                                Map<String, TradeTagRuleScopeDO> ruleMap) {
        final Map<String, TagDataVO> advertDataVOMap = Maps.newHashMap();
        for (Map.Entry<String, Long> entry : tagRuleDataMap.entrySet()) {
            final String key = entry.getKey();
            // The second "-" segment is the tag id, so "launch-12" gives "12". A key with no "-"
            // makes get(1) throw, and getUserTradeAccept's catch turns that into an empty result.
            final String tagId = Splitter.on(TAG_TRADE_ACCEPT_JOINER).splitToList(key).get(1);
            // Tags with no rule are dropped here, so every TagDataVO that evelRule sees has a
            // rule.
            if (null == ruleMap.get(tagId)) {
                continue;
            }
            final Long value = entry.getValue();
            // Several keys share a tag id, one per counter prefix, so they are merged into a
            // single TagDataVO.
            TagDataVO tagDataVO = advertDataVOMap.get(tagId);
            if (tagDataVO == null) {
                tagDataVO = new TagDataVO();
                tagDataVO.setTagId(tagId);
                advertDataVOMap.put(tagId, tagDataVO);
            }
            // The prefix chooses the counter. A key with an unknown prefix still creates the VO
            // but sets nothing, and a repeated prefix overwrites the earlier value.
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
     * 根据兴趣点计算规则判断用户兴趣点
     */
    private List<String> evelRule(ConsumerDto consumerDto,
                                  Map<String, TagDataVO> advertDataVOMap,
                                  Map<String, TradeTagRuleScopeDO> tagRuleDOMap,
                                  List<String> userAllRoleTagNum) throws TuiaException {
        // Sets, so a tag number listed twice in userAllRoleTagNum appears once in the joined
        // strings while still adding two entries to the returned list.
        final Set<String> clickInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        final Set<String> clickNotInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        final Set<String> effectInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        final Set<String> effectNotInterestedTags = Sets.newHashSetWithExpectedSize(advertDataVOMap.size());
        final List<TagStat> tagStatList = Lists.newArrayListWithCapacity(advertDataVOMap.size());
        final List<String> userTradeAccept = Lists.newArrayList();
        // An empty map returns an empty list and leaves consumerDto untouched. This happens when
        // history exists but no key's tag has a rule, and unlike the caller's fallback it adds no
        // OTHER entries.
        if (advertDataVOMap.isEmpty()) {
            return userTradeAccept;
        }
        // Loops over every role tag rather than only tags with data, so each listed tag gets
        // exactly one "tagNum-code" entry. Lookup by tagNum relies on tag numbers matching the tag
        // ids parsed from history keys.
        for (String tagNum : userAllRoleTagNum) {

            TagDataVO tagDataVO = advertDataVOMap.get(tagNum);
            StringBuilder tagNumAccept = new StringBuilder();
            tagNumAccept.append(tagNum);
            tagNumAccept.append(TAG_TRADE_ACCEPT_JOINER);
            // No history or no rule for the tag yields OTHER.
            if (null == tagDataVO || null == tagDataVO.getTagId() || null == tagRuleDOMap.get(tagDataVO.getTagId())) {
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.OTHER.getCode());
                userTradeAccept.add(tagNumAccept.toString());
                continue;
            }
            final TradeTagRuleScopeDO tagRuleDO = tagRuleDOMap.get(tagDataVO.getTagId());
            int score = eval(tagDataVO);
            Boolean ifHitRule = Boolean.FALSE;
            // The check order sets precedence: click interest, click no-interest, effect interest,
            // effect no-interest. The first match wins, so with clickInterestedMin 40 and
            // effectInterestedMin 30, a score of 50 yields ACCEPT only.
            if (isClickInterest(score, tagRuleDO)) {
                clickInterestedTags.add(tagNum);
                ifHitRule = Boolean.TRUE;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.ACCEPT.getCode());
            }
            if (!ifHitRule && isClickNoInterest(score, tagRuleDO)) {
                clickNotInterestedTags.add(tagNum);
                ifHitRule = Boolean.TRUE;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.NOSENSE.getCode());
            }
            if (!ifHitRule && isEffectInterest(score, tagRuleDO)) {
                effectInterestedTags.add(tagNum);
                ifHitRule = Boolean.TRUE;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.LIKE.getCode());
            }
            if (!ifHitRule && isEffectNoInterest(score, tagRuleDO)) {
                effectNotInterestedTags.add(tagNum);
                ifHitRule = Boolean.TRUE;
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.REJECT.getCode());
            }

            // A score that falls in no configured range still gets a code, OTHER.
            if (!ifHitRule) {
                tagNumAccept.append(AdvertTradeAcceptLevelEnum.OTHER.getCode());
            }
            userTradeAccept.add(tagNumAccept.toString());

            // Stats are reported only for tags that were launched at least once. Tags with launch
            // 0 are still classified above.
            if (tagDataVO.getLaunch() != 0) {
                final TagStat tagStat = new TagStat();
                tagStat.setTagId(tagDataVO.getTagId());
                tagStat.setClick(tagDataVO.getEfclick());
                tagStat.setLaunch(tagDataVO.getLaunch());
                tagStat.setConvert(tagDataVO.getEffect());
                tagStat.setScore((double) score);
                tagStatList.add(tagStat);
            }
        }
        // These setters replace whatever stats and tag strings consumerDto held before.
        consumerDto.setTagStats(tagStatList);
        consumerDto.setClickIntersredTags(Joiner.on(CONSUME_TAG_JOINER).join(clickInterestedTags));
        consumerDto.setClickUnintersredTags(Joiner.on(CONSUME_TAG_JOINER).join(clickNotInterestedTags));
        consumerDto.setConverIntersredTags(Joiner.on(CONSUME_TAG_JOINER).join(effectInterestedTags));
        consumerDto.setConverUnintersredTags(Joiner.on(CONSUME_TAG_JOINER).join(effectNotInterestedTags));
        return userTradeAccept;
    }

    /**
     * 规则判断是否点击兴趣
     */
    private boolean isClickInterest(final int score,
                                    final TradeTagRuleScopeDO tagRuleDO) {
        // Matches the inclusive range [min, max]. A null max means no upper bound, while a null
        // min disables the rule. With min 10 and max 20, a score of 20 matches and 21 does not.
        if (tagRuleDO.getClickInterestedMin() == null || score < tagRuleDO.getClickInterestedMin()) {
            return Boolean.FALSE;
        }
        if (tagRuleDO.getClickInterestedMax() != null && score <= tagRuleDO.getClickInterestedMax()) {
            return Boolean.TRUE;
        }
        if (tagRuleDO.getClickInterestedMax() == null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 规则判断是不是点击无兴趣
     */
    private boolean isClickNoInterest(final int score,
                                      final TradeTagRuleScopeDO tagRuleDO) {
        // Mirror of isClickInterest: inclusive [min, max], where a null min means no lower bound
        // and a null max disables the rule.
        if (tagRuleDO.getClickNoInterestedMax() == null || score > tagRuleDO.getClickNoInterestedMax()) {
            return Boolean.FALSE;
        }
        if (tagRuleDO.getClickNoInterestedMin() != null && score >= tagRuleDO.getClickNoInterestedMin()) {
            return Boolean.TRUE;
        }
        if (tagRuleDO.getClickNoInterestedMin() == null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 规则判断是不是转化兴趣
     */
    private boolean isEffectInterest(final int score,
                                     final TradeTagRuleScopeDO tagRuleDO) {
        // Only a lower bound, inclusive. A null min disables the rule.
        if (tagRuleDO.getEffectInterestedMin() == null || score < tagRuleDO.getEffectInterestedMin()) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 规则判断是不是转化无兴趣
     */
    private boolean isEffectNoInterest(final int score,
                                       final TradeTagRuleScopeDO tagRuleDO) {
        // Only an upper bound, inclusive. A null max disables the rule.
        if (tagRuleDO.getEffectNoInterestedMax() == null || score > tagRuleDO.getEffectNoInterestedMax()) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 行业标签兴趣点打分
     */
    private int eval(final TagDataVO tagDataVO) throws TuiaException {
        // The weights are re-read from configuration for every tag scored. The weighted sum is
        // cast to int. With weights 1,2,5 and counts launch 10, efclick 3, effect 1, the score is
        // 10 + 6 + 5 = 21.
        final TradeRuleRadixVO tradeRuleRadixVO = getRuleRadix();
        return (int) (tagDataVO.getLaunch() * tradeRuleRadixVO.getLaunchRadix()
                + tagDataVO.getEfclick() * tradeRuleRadixVO.getEfclickRadix()
                + tagDataVO.getEffect() * tradeRuleRadixVO.getEffectRadix());
    }

    /**
     * 获取打分系数
     */
    private TradeRuleRadixVO getRuleRadix() throws TuiaException {
        // The value is read as comma-separated integers in the order launch, efclick, effect.
        // Fewer than three makes get() throw, which surfaces through eval and evelRule to
        // getUserTradeAccept's catch.
        final String str = serviceManager.getStrValue("tuia.trade.tag.rule.radix");
        final List<Integer> radixs = TuiaStringUtils.getIntegerListByStr(str, ",");
        final TradeRuleRadixVO radixVO = new TradeRuleRadixVO();
        radixVO.setLaunchRadix(radixs.get(0));
        radixVO.setEfclickRadix(radixs.get(1));
        radixVO.setEffectRadix(radixs.get(2));
        return radixVO;
    }


    /**
     * 直接的信息计算用户兴趣点
     */
    private List<String> getUserTradeAccept(ConsumerDto consumerDto, final List<ConsumerDirectRecordDO> consumerVOList,
    										ConsumeHisData consumeHisData) {
        try {
            //标签对应的规则信息
            TagRuleScope tagRuleScope = this.tradeTagRuleService.getTagScopeAll();
            // With no direct records the history is not consulted and every role tag is reported
            // as OTHER.
            if (CollectionUtils.isEmpty(consumerVOList)) {
                return getAllTagNumOther(tagRuleScope.getUserAllRoleTagNum());
            }
            Map<String, Long> tagRuleDataMap = consumeHisData.getTagRuleDataMap();
            // A missing or empty counter map is logged to CAT under its own event name before
            // falling back to all-OTHER.
            if(tagRuleDataMap == null || tagRuleDataMap.size() == 0) {
            	CatUtil.catLog("habseUserTradeAcceptNoData");
                return getAllTagNumOther(tagRuleScope.getUserAllRoleTagNum());
            }
            //规则信息整理
            Map<String,TagDataVO> advertDataVOMap= buildTagData(tagRuleDataMap,tagRuleScope.getTagRuleDOMap());
            //规则计算出兴趣点
            return evelRule(consumerDto,advertDataVOMap,tagRuleScope.getTagRuleDOMap(),tagRuleScope.getUserAllRoleTagNum());
        } catch (Exception e) {
            // Any failure, including loading the rule scope, yields an empty list rather than
            // OTHER entries, so downstream sees no industry tags at all.
            logger.error("获取用户行业标签兴趣点异常", e);
            return Lists.newArrayList();
        }
    }

    /**
     * 用户行业标签信息无的话 或兴趣点无的话赋值 tagno-other
     */
    private List<String> getAllTagNumOther(List<String> allLevelTowTag) {
        // Keeps the input order and produces one "tagNum-code" entry per tag, using OTHER's code.
        return allLevelTowTag.stream().map(tagNum -> {
            return new StringBuilder(tagNum)
                    .append(TAG_TRADE_ACCEPT_JOINER)
                    .append(AdvertTradeAcceptLevelEnum.OTHER.getCode()).toString();
        }).collect(Collectors.toList());
    }

    /**
     * 用户兴趣标签包括人口 + 行业
     */
    @Override
    public List<String> getUserInterest(final ConsumerDto consumerDto,
                                        final List<ConsumerDirectRecordDO> consumerVOList,
                                        final ConsumeHisData consumeHisData,
                                        final String deviceId,
                                        final FilterResult filterResult) {
        // Starts empty so that a failure inside getUserTradeAccept's call path still returns a
        // list rather than null.
        List<String> userTradeAccept = Lists.newArrayList();
        try {
            DBTimeProfile.enter("TradeTagRuleFilterServiceImpl.getUserInterest");
            userTradeAccept =  getUserTradeAccept(consumerDto, consumerVOList,consumeHisData);
            // If the crowd lookup throws, the trade entries already assigned are still returned
            // without crowd entries.
            userTradeAccept.addAll(interestAdvertTagFilter.getUserCrowdInterest(deviceId, consumerDto, filterResult));
        } catch (Exception e) {
            logger.error("获取用户行业标签兴趣点异常", e);
        } finally {
            // Release runs in finally so the profiling scope opened by enter is closed even when
            // an exception is caught.
            DBTimeProfile.release();
        }
        return userTradeAccept;
    }
}

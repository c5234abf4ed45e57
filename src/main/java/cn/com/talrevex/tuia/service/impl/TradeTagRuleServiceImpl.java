/*
 * Keeps one cached TagRuleScope, built from all trade tag rule rows and the advert tag list and
 * stored under the fixed key CACHE_KEY. The loader indexes rules by tag id, splits them into
 * level-one and other tags, and derives the set of tags a user may be targeted by. The entry is
 * refreshed asynchronously on executorService 30 minutes after it is written and dropped after 40.
 * afterPropertiesSet fills the cache once the DAOs and executor are injected, so later
 * getTagScopeAll calls normally read the cached value.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.engine.TradeTagRuleDAO;
import cn.com.talrevex.tuia.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.NewTagDO;
import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;
import cn.com.talrevex.tuia.domain.model.TagRuleScope;
import cn.com.talrevex.tuia.enums.NewTagsNumEnum;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.TradeTagRuleService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeTagRuleServiceImpl extends BaseService implements TradeTagRuleService, InitializingBean {

    @Autowired
    private TradeTagRuleDAO tradeTagRuleDAO;
    @Autowired
    private NewTagDAO newTagDAO;

    /**
     * The only key ever used, so the cache holds a single entry.
     */
    private final Long CACHE_KEY = 1L;

    @Resource
    private ExecutorService executorService;

    /**
     * The loader uses injected fields, so it must not run before injection; the first load happens
     * in afterPropertiesSet.
     */
    private final LoadingCache<Long, TagRuleScope> TAG_RULE_SCOPE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(100)
            // 开启缓存的统计功能
            .recordStats()
            // 定时刷新缓存
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(40, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, TagRuleScope>() {
                @Override
                public TagRuleScope load(Long key) {
                    TagRuleScope tagRuleScope = new TagRuleScope();
                    List<TradeTagRuleScopeDO> tags = selectTagScopeAll();
                    // With no rule rows only tags is set to an empty list; the map and tag-number
                    // lists keep whatever defaults TagRuleScope has.
                    if (CollectionUtils.isEmpty(tags)) {
                        tagRuleScope.setTags(Collections.emptyList());
                        return tagRuleScope;
                    }
                    tagRuleScope.setTags(tags);
                    // When two rows share a tag id, the later row replaces the earlier one.
                    Map<String, TradeTagRuleScopeDO> tagRuleDOMap = tags.stream()
                            .filter(Objects::nonNull)
                            .collect(Collectors
                                    .toMap(TradeTagRuleScopeDO::getTagId, ruleDO -> ruleDO, (oldVal, newVal) -> newVal));
                    tagRuleScope.setTagRuleDOMap(tagRuleDOMap);
                    //标签 一级 二级
                    Map<Boolean, List<TradeTagRuleScopeDO>> tagLevelMap = tags.stream()
                            .collect(Collectors.partitioningBy(scoptDO -> scoptDO.getTagLevel() == 1));
                    //广告主最后一级别标签
                    tagRuleScope.setLevelOneTagNum(tagLevelMap.get(true).stream().map(TradeTagRuleScopeDO::getTagId).collect(Collectors.toList()));
                    tagRuleScope.setLevelTwoTagNum(tagLevelMap.get(false).stream().map(TradeTagRuleScopeDO::getTagId).collect(Collectors.toList()));
                    //用户所有标签
                    Map<String, List<String>> allTagNum = getAallTagNum();
                    //用户所有可定向标签
                    tagRuleScope.setUserAllRoleTagNum(getUserAllRoleOtherInsert(allTagNum, tagRuleScope));
                    List<String> tagNums = Lists.newArrayList();
                    tagNums.addAll(tagRuleScope.getLevelOneTagNum());
                    tagNums.addAll(tagRuleScope.getLevelTwoTagNum());
                    tagRuleScope.setTagNums(tagNums);
                    return tagRuleScope;
                }

                // Drops each parent group whose key is itself a level-one rule tag, then adds the
                // level-one ids. With groups {00001:[00001001], 00002:[00002001]} and level one
                // [00001], the result is [00002001, 00001].
                private List<String> getUserAllRoleOtherInsert(Map<String, List<String>> allTagNum, TagRuleScope tagRuleScope) {
                    List<String> allLevelTowTag = allTagNum.entrySet().stream()
                            .filter(tagMap -> !tagRuleScope.getLevelOneTagNum().contains(tagMap.getKey()))
                            .map(Map.Entry::getValue)
                            .flatMap(Collection::stream)
                            .collect(Collectors.toList());
                    //补充用户有一级的标签  (GTA 标签)
                    allLevelTowTag.addAll(tagRuleScope.getLevelOneTagNum());
                    return allLevelTowTag;
                }

                // Runs the refresh on executorService so the caller gets no delay; Guava keeps
                // serving the old value until the task finishes.
                @Override
                public ListenableFuture<TagRuleScope> reload(Long key, TagRuleScope oldValue) {
                    ListenableFutureTask<TagRuleScope> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Groups second-level tag numbers under their five-character parent, so 00001001 goes under
     * 00001. A tag number shorter than five characters would throw from substring.
     */
    private Map<String, List<String>> getAallTagNum() {
        List<NewTagDO> listTag = newTagDAO.selectNewTagList(NewTagsNumEnum.ADVERT_TAG.getCode(), 2);
        //key 一级标签
        Map<String, List<String>> tagMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(listTag)) {
            return tagMap;
        }
        //二级 挂携 一级  (00001) (00001001)
        listTag.forEach(tag -> {
            String parentNum = tag.getTagNum().substring(0, 5);
            List<String> tagTwoLevelNums = tagMap.get(parentNum);
            // The first tag seen for a parent starts a new list; later tags append to the same
            // list, so put only stores it again.
            if (CollectionUtils.isEmpty(tagTwoLevelNums)) {
                tagTwoLevelNums = Lists.newArrayList();
            }
            tagTwoLevelNums.add(tag.getTagNum());
            tagMap.put(parentNum, tagTwoLevelNums);
        });
        return tagMap;
    }

    @Override
    public TagRuleScope getTagScopeAll() {
        return TAG_RULE_SCOPE_CACHE.getUnchecked(CACHE_KEY);
    }

    @Override
    public void afterPropertiesSet() {
        TAG_RULE_SCOPE_CACHE.getUnchecked(CACHE_KEY);
    }

    private List<TradeTagRuleScopeDO> selectTagScopeAll() {
        return tradeTagRuleDAO.selectTagScopeAll();
    }


}

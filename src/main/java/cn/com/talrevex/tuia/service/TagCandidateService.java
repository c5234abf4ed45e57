/*
 * Collects the tag ids that candidate adverts are recalled by, and caches each result for five
 * minutes. getAssociatedTag builds a cache key for an app with a fixed top count and type. On a
 * miss, loadAssociatedTag queries the tag-preference store for three scopes: app, activity topic
 * and global. For each scope it takes the 14-day ranking and falls back to the 180-day one. The
 * chosen lists are merged and reduced to distinct tag ids, and getTagIdList applies the same
 * reduction to a list the caller already holds.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.nezha.engine.api.enums.ResultCodeEnum;
import cn.com.talrevex.nezha.engine.api.enums.StatTypeEnum;
import cn.com.talrevex.nezha.engine.api.enums.TagTopNTypeEnum;
import cn.com.talrevex.nezha.engine.api.support.RecommendEngineException;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRcmdTagPreferenceTopEntity;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * (上游)从标签中召回广告
 *
 */
@Service
public class TagCandidateService {
    private static final Logger logger = LoggerFactory.getLogger(TagCandidateService.class);
    /**
     * Seconds an entry lives after it is written, so a changed ranking is seen only after this
     * expiry.
     */
    private static final Long EXPIRE_TIME = 300L;
    /**
     * Part of every cache key built by getAssociatedTag, and passed as topN to each of that load's
     * six store queries.
     */
    private static final Long TOP_COUNT = 70L;
    /**
     * 标签广告表 服务
     */
    @Autowired
    AdvertRcmdTagPreferenceTopBo advertRcmdTagPreferenceTopBo;

    /**
     * 本地缓存 最新广告标签Map
     */
    private final LoadingCache<Key, List<String>> cache = CacheBuilder.newBuilder()
            .expireAfterWrite(EXPIRE_TIME, TimeUnit.SECONDS)
            .build(new CacheLoader<Key, List<String>>() {
                // Guava's LoadingCache rejects a null result, but loadAssociatedTag always returns
                // a list, either empty or built from query results.
                @Override
                public List<String> load(Key key) throws Exception {

                    // Every key field reaches the queries, so calls that differ only in topN or
                    // type are cached separately.
                    return loadAssociatedTag(key.getAppId(), key.getActivityTopicId(), key.getTopN(), key.getTopNType());
                }
            });

    /**
     * 获取标签
     * @param appId 应用ID
     * @return 标签列表
     */
    public List<String> getAssociatedTag(Long appId) {
        try {
            // The profiling section opens before the lookup and is released in finally, so it is
            // closed even when loading fails.
            DBTimeProfile.enter("getAssociatedTag");
            // This entry point always passes a null activity topic id. If appId is null too, the
            // loader returns an empty list, and that empty list is cached like any other value.
            return cache.get(new Key(appId, null, TOP_COUNT, TagTopNTypeEnum.FINAL_TYPE.getType()));
        } catch (Exception e) {
            // Guava wraps the loader's own RecommendEngineException in an execution exception, so
            // the original cause sits two levels below this one.
            throw new RecommendEngineException("loadAssociatedTag error", e);
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * 加载 关联关系词
     *
     * @param appId          应用ID
     * @param activityTopicId
     * @param topN
     * @param topNType
     * @return List<String> 标签列表
     */
    private List<String> loadAssociatedTag(Long appId, Long activityTopicId, long topN, int topNType) {
        // Accumulates each scope's chosen list in the order app, activity topic, global.
        // Duplicates across scopes are removed only at the end.
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = new ArrayList<>();
        if (appId == null && activityTopicId == null) {
            logger.warn("getAssociatedTag param cheak invalid appId=null,activityTopicId=null", ResultCodeEnum.PARAMS_INVALID.getDesc());
            return Lists.newArrayList();
        }
        // Any failure in the six store queries is logged and rethrown, so a partial merge is never
        // returned or cached.
        try {
            //1.1获取最近14天应用标签点击数据
            List<AdvertRcmdTagPreferenceTopEntity> appEntityList14 = advertRcmdTagPreferenceTopBo.getTagByAppIdTop(appId, StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            //1.2获取最近180天应用标签点击数据，用于兜底
            List<AdvertRcmdTagPreferenceTopEntity> appEntityList180 = advertRcmdTagPreferenceTopBo.getTagByAppIdTop(appId, StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            //在最近14天的数据不为空时，使用最近14天的数据，为空时使用最近180天数据兜底
            if (CollectionUtils.isNotEmpty(appEntityList14)) {
                // Fallback happens when the 14-day list is null or empty. Both periods are
                // queried either way.
                advertRcmdTagPreferenceTopEntityList.addAll(appEntityList14);
            } else if (appEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(appEntityList180);
            }

            //2.1获取最近14天活动标签点击数据
            List<AdvertRcmdTagPreferenceTopEntity> activityTopicEntityList14 = advertRcmdTagPreferenceTopBo.getTagByActivityTopicIdTop(activityTopicId, StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            //2.2获取最近180天活动标签点击数据，用于兜底
            List<AdvertRcmdTagPreferenceTopEntity> activityTopicEntityList180 = advertRcmdTagPreferenceTopBo.getTagByActivityTopicIdTop(activityTopicId, StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            //在最近14天的数据不为空时，使用最近14天的数据，为空时使用最近180天数据兜底
            if (CollectionUtils.isNotEmpty(activityTopicEntityList14)) {
                // Same rule as the app scope: a non-empty 14-day list wins, otherwise a non-null
                // 180-day list is used.
                advertRcmdTagPreferenceTopEntityList.addAll(activityTopicEntityList14);
            } else if (activityTopicEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(activityTopicEntityList180);
            }

            //3.1获取最近14天全局标签点击数据
            //3.2获取最近180天全局标签点击数据，用于兜底
            List<AdvertRcmdTagPreferenceTopEntity> globalEntityList14 = advertRcmdTagPreferenceTopBo.getTagByGlobalTop(StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            List<AdvertRcmdTagPreferenceTopEntity> globalEntityList180 = advertRcmdTagPreferenceTopBo.getTagByGlobalTop(StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            //在最近14天的数据不为空时，使用最近14天的数据，为空时使用最近180天数据兜底
            if (CollectionUtils.isNotEmpty(globalEntityList14)) {
                // Example: app 14-day gives a and b, activity 14-day is empty so its 180-day list
                // b, c is used, and global 14-day gives c. The merged a, b, b, c, c yields a, b,
                // c.
                advertRcmdTagPreferenceTopEntityList.addAll(globalEntityList14);
            } else if (globalEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(globalEntityList180);
            }

        } catch (Exception e) {
            logger.error("getAssociatedTag happen error", e);
            throw new RecommendEngineException("getAssociatedTag happen error", e);
        }
        // Collecting to a set drops duplicate tag ids, so the order of the returned list is not
        // defined. The ArrayList wrapper makes the result mutable.
        return Lists.newArrayList(advertRcmdTagPreferenceTopEntityList.stream().map(AdvertRcmdTagPreferenceTopEntity::getTagId).collect(Collectors.toSet()));
    }

    /**
     * Returns the distinct tag ids of entityList in no defined order. Null or empty input gives
     * Collections.emptyList(), which, unlike the non-empty result, cannot be modified.
     */
    public List<String> getTagIdList(List<AdvertRcmdTagPreferenceTopEntity> entityList) {
        if (CollectionUtils.isEmpty(entityList)) {
            logger.warn("getTagIdList param cheak invalid", ResultCodeEnum.PARAMS_INVALID.getDesc());
            return Collections.emptyList();
        }
        return Lists.newArrayList(entityList.stream().map(AdvertRcmdTagPreferenceTopEntity::getTagId).collect(Collectors.toSet()));
    }

}

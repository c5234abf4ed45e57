/*
 * Collects candidate tag ids for an app by merging top tag preferences from three scopes: app,
 * activity topic and global. For each scope the 14-day ranking is used, or the 180-day one when
 * the 14-day list is null. getAssociatedTag serves these lists from a Guava cache keyed by app,
 * with a null topic, a top-N of 70 and TagTopNTypeEnum.FINAL_TYPE. A miss runs loadAssociatedTag,
 * which queries the injected business object and dedups the tag ids. getTagIdList applies the same
 * dedup to a list the caller supplies.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.nezha.engine.api.enums.ResultCodeEnum;
import cn.com.talrevex.nezha.engine.api.enums.StatTypeEnum;
import cn.com.talrevex.nezha.engine.api.enums.TagTopNTypeEnum;
import cn.com.talrevex.nezha.engine.api.support.RecommendEngineException;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRcmdTagPreferenceTopEntity;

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

@Service
public class TagCandidateService {

    private static final Logger logger = LoggerFactory.getLogger(TagCandidateService.class);

    /**
     * Seconds after a write before a cached tag list expires; the next get after that loads it
     * again.
     */
    private static final Long EXPIRE_TIME = 300L;
    /**
     * Passed as topN to every preference query made for getAssociatedTag.
     */
    private static final Long TOP_COUNT = 70L;

    @Autowired
    AdvertRcmdTagPreferenceTopBo advertRcmdTagPreferenceTopBo;

    /**
     * No size bound is set, so one entry is kept per distinct key until it expires. A loader
     * exception is not cached, so the next get retries.
     */
    private final LoadingCache<Key, List<String>> cache = CacheBuilder.newBuilder()
            .expireAfterWrite(EXPIRE_TIME, TimeUnit.SECONDS) //写入5分钟后过期
            .build(new CacheLoader<Key, List<String>>() {
                @Override
                public List<String> load(Key key) throws Exception {
                    // The topic from the key is forwarded as is, and getAssociatedTag always
                    // builds keys with it null.
                    return loadAssociatedTag(key.getAppId(), key.getActivityTopicId(), key.getTopN(), key.getTopNType());
                }
            });

    public List<String> getAssociatedTag(Long appId) {
        try {
            // Guava wraps loader failures in ExecutionException or UncheckedExecutionException,
            // and the catch below rethrows either as RecommendEngineException.
            List<String> tagIdList = cache.get(new Key(appId, null, TOP_COUNT, TagTopNTypeEnum.FINAL_TYPE.getType()));
            return tagIdList;
        } catch (Exception ex) {
            throw new RecommendEngineException("loadAssociatedTag error", ex);
        }
    }

    private List<String> loadAssociatedTag(Long appId, Long activityTopicId, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = new ArrayList<>();
        // Through getAssociatedTag only a null appId reaches here, and the empty list returned is
        // cached for five minutes like a real result.
        if (appId == null && activityTopicId == null) {
            logger.warn("getAssociatedTag param cheak invalid appId=" + null + ",activityTopicId=" + null, ResultCodeEnum.PARAMS_INVALID.getDesc());
            return Lists.newArrayList();
        }

        try {

            // Both windows are always queried, even though the 180-day list is read only when the
            // 14-day call returns null.
            List<AdvertRcmdTagPreferenceTopEntity> appEntityList14 = advertRcmdTagPreferenceTopBo.getTagByAppIdTop(appId,
                    StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            List<AdvertRcmdTagPreferenceTopEntity> appEntityList180 = advertRcmdTagPreferenceTopBo.getTagByAppIdTop(appId,
                    StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            // A non-null 14-day list wins even when empty, so an empty recent ranking hides the
            // 180-day one; the topic and global scopes below follow the same rule.
            if (appEntityList14 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(appEntityList14);
            } else if (appEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(appEntityList180);
            }


            // Runs even when activityTopicId is null, since only the case where both ids are null
            // returns early.
            List<AdvertRcmdTagPreferenceTopEntity> activityTopicEntityList14 = advertRcmdTagPreferenceTopBo.getTagByActivityTopicIdTop(activityTopicId,
                    StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            List<AdvertRcmdTagPreferenceTopEntity> activityTopicEntityList180 = advertRcmdTagPreferenceTopBo.getTagByActivityTopicIdTop(activityTopicId,
                    StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            if (activityTopicEntityList14 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(activityTopicEntityList14);
            } else if (activityTopicEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(activityTopicEntityList180);
            }


            // Global rankings take neither appId nor topic, so every app's list also carries the
            // same global tags.
            List<AdvertRcmdTagPreferenceTopEntity> globalEntityList14 = advertRcmdTagPreferenceTopBo.getTagByGlobalTop(
                    StatTypeEnum.STAT_TYPE_RECENT_14.getIndex(), topN, topNType);
            List<AdvertRcmdTagPreferenceTopEntity> globalEntityList180 = advertRcmdTagPreferenceTopBo.getTagByGlobalTop(
                    StatTypeEnum.STAT_TYPE_RECENT_180.getIndex(), topN, topNType);
            if (globalEntityList14 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(globalEntityList14);
            } else if (globalEntityList180 != null) {
                advertRcmdTagPreferenceTopEntityList.addAll(globalEntityList180);
            }
        } catch (Exception e) {
            // Any failure among the six queries discards the partial list and propagates.
            logger.error("getAssociatedTag happen error", e);
            throw new RecommendEngineException("getAssociatedTag happen error", e);
        }

        // Deduplicating through a set leaves the order unspecified; for example, app tags a,b and
        // global tags b,c give the three ids a, b and c in some order.
        return Lists.newArrayList(advertRcmdTagPreferenceTopEntityList.stream()
                .map(AdvertRcmdTagPreferenceTopEntity::getTagId)
                .collect(Collectors.toSet()));
    }

    /**
     * Null or empty input returns Collections.emptyList(), which rejects modification, unlike the
     * ArrayList returned otherwise.
     */
    public List<String> getTagIdList(List<AdvertRcmdTagPreferenceTopEntity> entityList) {
        if (CollectionUtils.isEmpty(entityList)) {
            logger.warn("getTagIdList param cheak invalid", ResultCodeEnum.PARAMS_INVALID.getDesc());
            return Collections.emptyList();
        }
        return Lists.newArrayList(entityList.stream().map(AdvertRcmdTagPreferenceTopEntity::getTagId)
                .collect(Collectors.toSet()));
    }

}

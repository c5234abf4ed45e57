/*
 * Links promote urls to the page they belong to, and that page to its tags. init fills a map from
 * promote url to a MakeTagDO that carries only sourceId and sourceType, read per advert from
 * AdvertPromoteTestDAO; this map only grows and never expires. Tags live in a Guava cache keyed
 * "sourceId_sourceType", loaded from MakeTagDAO and flattened by toTags. builderPromoteTags finds
 * a page through init's map, so it does nothing for urls that init has not recorded.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.dao.promotetest.MakeTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推广链接的积木标签缓存：推广链接所属的积木页（sourceId、sourceType，取自广告的推广链接记录），
 * 以及积木页打上的标签（后台标签、自动标签、图片编辑标签）
 */
@Service
public class MakeTagCacheService {

    private static final Logger logger = LoggerFactory.getLogger(MakeTagCacheService.class);

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Autowired
    private MakeTagDAO makeTagDAO;

    /**
     * 推广链接 -> 所属积木页
     */
    private final Map<String, MakeTagDO> makeTagSignCache = new ConcurrentHashMap<>();

    /**
     * "sourceId_sourceType" -> 标签
     */
    private final LoadingCache<String, List<String>> makeTagCache = CacheBuilder.newBuilder()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, List<String>>() {
                // Runs on the first read of a key. With refreshAfterWrite, it runs again on the
                // first read after five minutes, while the old list is still served. Entries are
                // never evicted.
                @Override
                public List<String> load(String key) {
                    // A key such as "12_3" splits into sourceId 12 and sourceType 3. A key built
                    // from a null id, "null_3", fails at Long.valueOf, so the load throws.
                    String[] sign = key.split("_");
                    return toTags(makeTagDAO.getMakeTag(Long.valueOf(sign[0]), Integer.valueOf(sign[1])));
                }
            });

    /**
     * 记下各广告推广链接所属的积木页
     */
    public void init(List<Long> advertIds) {
        for (Long advertId : advertIds) {
            try {
                for (AdvertPromoteTestDO promoteTest : advertPromoteTestDAO.findPromoteUrlsByAdvertId(advertId)) {
                    // Records that lack sourceId or sourceType are skipped, so getMakeTagSign
                    // returns null for their urls.
                    if (promoteTest.getSourceId() != null && promoteTest.getSourceType() != null) {
                        MakeTagDO sign = new MakeTagDO();
                        sign.setSourceId(promoteTest.getSourceId());
                        sign.setSourceType(promoteTest.getSourceType());
                        // A url seen again, under the same advert or another one, takes the later
                        // record.
                        makeTagSignCache.put(promoteTest.getPromoteUrl(), sign);
                    }
                }
            } catch (Exception e) {
                // A failure for one advert is logged and the loop moves on, so the remaining
                // adverts are still recorded.
                logger.error("MakeTagCacheService init error, advertId={}", advertId, e);
            }
        }
    }

    /**
     * 预先读入推广链接所属积木页的标签
     */
    public void builderPromoteTags(String promoteUrl) {
        MakeTagDO sign = getMakeTagSign(promoteUrl);
        if (sign != null) {
            // refresh loads the tags now, so a later getMakeTagByKey finds them ready. A failure
            // during refresh is logged and swallowed by Guava rather than thrown here.
            makeTagCache.refresh(sign.getSourceId() + "_" + sign.getSourceType());
        }
    }

    /**
     * 推广链接所属的积木页，不是积木页时为 null
     */
    public MakeTagDO getMakeTagSign(String promoteUrl) {
        return promoteUrl == null ? null : makeTagSignCache.get(promoteUrl);
    }

    public List<String> getMakeTagByKey(Long sourceId, Integer sourceType) {
        // Reads the tags, or loads them if absent. A load failure is rethrown as an unchecked
        // exception. This works for any id and type, whether or not init saw them.
        return makeTagCache.getUnchecked(sourceId + "_" + sourceType);
    }

    private static List<String> toTags(MakeTagDO makeTag) {
        List<String> tags = new ArrayList<>();
        // A missing row, or one marked deleted, yields an empty list, which is cached like any
        // other result.
        if (makeTag == null || Boolean.TRUE.equals(makeTag.getDeleted())) {
            return tags;
        }
        // Both comma-separated fields are split in this order, so "a,b" and "c" give [a, b, c].
        // StringUtils.split drops empty pieces, so "a,,b" gives [a, b].
        for (String tagStr : Arrays.asList(makeTag.getAePromoteTag(), makeTag.getAutoPromoteTag())) {
            if (StringUtils.isNotBlank(tagStr)) {
                tags.addAll(Arrays.asList(StringUtils.split(tagStr, ",")));
            }
        }
        if (makeTag.getDomainPromoteTags() != null) {
            // The domain tag list is appended last, unsplit. Duplicates across the three sources
            // are kept.
            tags.addAll(makeTag.getDomainPromoteTags());
        }
        return tags;
    }
}

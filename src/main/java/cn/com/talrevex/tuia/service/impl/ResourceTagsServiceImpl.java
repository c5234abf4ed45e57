/*
 * Serves resource tag sets and tag rows from three Guava LoadingCaches filled through
 * ResourceTagsDAO: advert tags, material tags merged from MATERIAL and JIMU rows, and the raw
 * material row wrapped in Optional. Each cache refreshes an entry on access once it is ten minutes
 * old, running the reload on the injected executor so callers keep the old value meanwhile. The
 * two material caches also drop entries six hours after writing. init preloads the two tag-set
 * caches from the rows the DAO returns for a null type, and tag strings are parsed by splitting on
 * commas. Lookups log loader failures and answer with an empty Optional or null instead of
 * throwing.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ResourceTagsService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl implements ResourceTagsService {
    private final Logger logger = LoggerFactory.getLogger(ResourceTagsServiceImpl.class);
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Resource
    private ExecutorService executorService;
    /**
     * Used when the DAO finds no row, so a missing row goes through the same getTagNums parsing as
     * a real one.
     */
    private static final ResoureTagsDO EMPTY = new ResoureTagsDO();
    /**
     * Holds advert tag sets keyed by advert id. Unlike the material caches it has no
     * expireAfterWrite, so an entry is only replaced by refresh or put, or removed by
     * refreshResourceCache.
     */
    private final LoadingCache<Long, Set<String>> ADVERTS_TAGS_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats().refreshAfterWrite(10, TimeUnit.MINUTES).build(
            new CacheLoader<Long, Set<String>>() {
                @Override
                public Set<String> load(Long key) throws Exception {
                    return getResourceTags(key, ResourceTagsTypeEnum.AD);
                }

                @Override
                public ListenableFuture<Set<String>> reload(Long key, Set<String> oldValue) throws Exception {
                    ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(new Callable<Set<String>>() {
                        @Override
                        public Set<String> call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });

    private final LoadingCache<Long, Optional<ResoureTagsDO>> MATERIAL_TAGSDO_CACHE =
            CacheBuilder.newBuilder()
                    .initialCapacity(1000)
                    .recordStats()
                    .refreshAfterWrite(10, TimeUnit.MINUTES)
                    .expireAfterWrite(6, TimeUnit.HOURS)
                    .build(materialTagsDOLoader());

    private CacheLoader<Long, Optional<ResoureTagsDO>> materialTagsDOLoader() {
        return new CacheLoader<Long, Optional<ResoureTagsDO>>() {
            @Override
            public Optional<ResoureTagsDO> load(@NotNull Long key) throws Exception {
                // The Optional wrapper is needed because a Guava loader may not return null. A
                // missing row is cached as an empty Optional instead of making get throw.
                return Optional.ofNullable(resourceTagsDAO.selectResoureTagsDOById(key, ResourceTagsTypeEnum.MATERIAL.getCode()));
            }

            @Override
            public ListenableFuture<Optional<ResoureTagsDO>> reload(Long key, Optional<ResoureTagsDO> oldValue) throws Exception {
                ListenableFutureTask<Optional<ResoureTagsDO>> task = ListenableFutureTask.create(() -> load(key));
                executorService.submit(task);
                return task;
            }
        };
    }

    @Override
    public Optional<ResoureTagsDO> getMaterialTagsDO(Long materialId) {
        if (materialId == null) {
            return Optional.empty();
        }

        try {
            // On a miss, get loads synchronously; a checked loader failure is logged and turned
            // into an empty Optional.
            return MATERIAL_TAGSDO_CACHE.get(materialId);
        } catch (ExecutionException e) {
            logger.error("getMaterialTagsDO error, materialId={}", materialId, e);
        }
        return Optional.empty();
    }

    private final LoadingCache<Long, Set<String>> MATERIAL_TAGS_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats().refreshAfterWrite(10, TimeUnit.MINUTES).expireAfterWrite(6, TimeUnit.HOURS).build(
            new CacheLoader<Long, Set<String>>() {
                @Override
                public Set<String> load(Long key) throws Exception {
                    // A material's tags are the union of its MATERIAL row and its JIMU row; for
                    // example, "1,2" and "2,7" give {1,2,7}.
                    Set<String> rtnTags = Sets.newConcurrentHashSet();
                    rtnTags.addAll(getResourceTags(key, ResourceTagsTypeEnum.MATERIAL));
                    rtnTags.addAll(getResourceTags(key, ResourceTagsTypeEnum.JIMU));
                    return rtnTags;
                }

                @Override
                public ListenableFuture<Set<String>> reload(Long key, Set<String> oldValue) throws Exception {
                    ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(new Callable<Set<String>>() {
                        @Override
                        public Set<String> call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });

    @Override
    public void init() throws TuiaException {
        // Rows of types other than AD, MATERIAL and JIMU are skipped, and MATERIAL_TAGSDO_CACHE is
        // not preloaded here.
        List<ResoureTagsDO> list = resourceTagsDAO.selectResoureTagsDOByType(null);
        list.forEach(resoureTagsDO -> {
            if (ResourceTagsTypeEnum.AD.getCode().equals(resoureTagsDO.getResoureType())) {
                ADVERTS_TAGS_CACHE.put(resoureTagsDO.getResoureId(), getTagNums(resoureTagsDO.getTagNums()));
            } else if (ResourceTagsTypeEnum.MATERIAL.getCode().equals(resoureTagsDO.getResoureType()) || ResourceTagsTypeEnum.JIMU.getCode().equals(resoureTagsDO.getResoureType())) {
                // One material id can have both a MATERIAL and a JIMU row. The later row is
                // therefore merged with the cached set into a fresh set instead of overwriting it,
                // giving the same union the loader builds.
                Set<String> ifPresent = MATERIAL_TAGS_CACHE.getIfPresent(resoureTagsDO.getResoureId());
                if (null == ifPresent) {
                    MATERIAL_TAGS_CACHE.put(resoureTagsDO.getResoureId(), getTagNums(resoureTagsDO.getTagNums()));
                } else {
                    Set<String> data = Sets.newConcurrentHashSet();
                    data.addAll(ifPresent);
                    data.addAll(getTagNums(resoureTagsDO.getTagNums()));
                    MATERIAL_TAGS_CACHE.put(resoureTagsDO.getResoureId(), data);
                }
            }
        });
    }

    /**
     * 读取资源标签
     *
     * @param resourceId 资源ID
     * @return 资源标签Id
     */
    private Set<String> getResourceTags(Long resourceId, ResourceTagsTypeEnum typeEnum) throws TuiaException {
        ResoureTagsDO optional = Optional.ofNullable(resourceTagsDAO.selectResoureTagsDOById(resourceId, typeEnum.getCode())).orElse(EMPTY);
        return getTagNums(optional.getTagNums());
    }



    /**
     * Blank or null input gives an empty concurrent set. Otherwise the string is split on commas
     * without trimming, so "3,5,3" gives {"3","5"} and "3,,5" keeps an empty-string tag.
     */
    private static Set<String> getTagNums(String tagNums) {
        if (StringUtils.isBlank(tagNums)) {
            return Sets.newConcurrentHashSet();
        }
        return Arrays.asList(tagNums.split(",")).stream().distinct().collect(Collectors.toSet());
    }


    @Override
    public Set<String> getResoureTagsDOById(Long resourceId, ResourceTagsTypeEnum typeEnum) {
        try {
            // Only AD and MATERIAL are served. JIMU, any other type, or a loader failure yields
            // null.
            switch (typeEnum) {
                case AD:
                    return ADVERTS_TAGS_CACHE.get(resourceId);
                case MATERIAL:
                    return MATERIAL_TAGS_CACHE.get(resourceId);
                default:
                    break;
            }
        } catch (ExecutionException e) {
            logger.error("获取资源对应标签列表异常", e);
        }
        return null;
    }

    @Override
    public void refreshResourceCache(Long resourceId) {
        // Only the advert entry is dropped; the next get for that id reloads it synchronously from
        // the DAO.
        ADVERTS_TAGS_CACHE.invalidate(resourceId);
    }


    @Override
    public Map<Long, Set<String>> getResourceTagsMapByIdSet(Set<Long> resourceIdSet, ResourceTagsTypeEnum typeEnum) {
        try {
            // The map is sized before the emptiness check, so a null id set throws here and the
            // catch below answers with null. An empty set gives an empty map.
            Map<Long, Set<String>> resourceTagMap = Maps.newHashMapWithExpectedSize(resourceIdSet.size());
            if (CollectionUtils.isEmpty(resourceIdSet)) {
                return resourceTagMap;
            }
            // Ids whose tag set is empty are left out, so callers see only ids with at least one
            // tag. Types other than AD and MATERIAL give an empty map.
            switch (typeEnum) {
                case AD:
                    for (Long resourceId : resourceIdSet) {
                        Set<String> adTags = ADVERTS_TAGS_CACHE.get(resourceId);
                        if (CollectionUtils.isNotEmpty(adTags)) {
                            resourceTagMap.put(resourceId, adTags);
                        }
                    }
                    break;
                case MATERIAL:
                    for (Long resourceId : resourceIdSet) {
                        Set<String> materialsTags = MATERIAL_TAGS_CACHE.get(resourceId);
                        if (CollectionUtils.isNotEmpty(materialsTags)) {
                            resourceTagMap.put(resourceId, materialsTags);
                        }
                    }
                    break;
                default:
                    return resourceTagMap;
            }
            return resourceTagMap;
        } catch (Exception e) {
            logger.error("获取资源对应标签列表异常", e);
        }
        // Reached only when a lookup throws; callers then get null rather than a partial map.
        return null;
    }
}

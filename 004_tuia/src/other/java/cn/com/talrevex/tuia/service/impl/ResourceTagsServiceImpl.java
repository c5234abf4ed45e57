/*
 * Serves the tag numbers attached to adverts and materials, and the advert ids reached from a
 * source name, out of Guava loading caches filled from the resource-tags DAO. Advert and material
 * lookups each read one cache keyed by resource id, whose value is the row's comma-separated tag
 * numbers split into a set. Source lookups take two steps. First, a source name is turned into a
 * tag number through a JSON map kept under one Redis key, which is rebuilt from the tag tree in
 * newTagDAO when that key is blank or "[]". Then that tag number is turned into advert ids. Every
 * cache reloads on the injected executor, so readers keep getting the old value while a refresh
 * runs.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.enums.NewTagsNumEnum;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.NewTagDO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;

import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl implements ResourceTagsService {

    private final Logger logger = LoggerFactory.getLogger(ResourceTagsServiceImpl.class);

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    /**
     * Runs the asynchronous reloads of all four caches: each reload submits its task here and
     * hands the same task back to Guava as the future to wait on.
     */
    @Resource
    private ExecutorService executorService;

    /**
     * Holds the whole source-name to tag-number map as one JSON string, read and rewritten by
     * selectAllNewTagByTagNumList and updateNewTagCache.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private NewTagDAO newTagDAO;

    /**
     * The suffix is passed through CacheKeyTool.getCacheKey when read in
     * selectAllNewTagByTagNumList and when written in updateNewTagCache.
     */
    private static final String TC_SZD = "TC_KFFRR_SZD";

    /**
     * Seven days in seconds: 7 × 60 × 60 × 24 = 604800, passed with TimeUnit.SECONDS as the
     * lifetime of the Redis map.
     */
    protected static final int ONE_WEEK = 7 * 60 * 60 * 24;

    /**
     * Returned by getResourceTags when the DAO finds no row, so a missing resource is read like a
     * row with no tag numbers instead of dereferencing null.
     */
    private static final ResoureTagsDO EMPTY = new ResoureTagsDO();

    /**
     * Returned by getResourceTagNums whenever no advert ids are found; the same list instance is
     * then cached under every such tag number.
     */
    private static final List<Long> LIST = new ArrayList<>();

    /**
     * {广告id:(标签num)}
     */
    private final LoadingCache<Long, Set<String>> ADVERTS_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).
                    recordStats().
                    refreshAfterWrite(10, TimeUnit.MINUTES).
                    build(new CacheLoader<Long, Set<String>>() {
                        // Guava rejects null from a loader, so a resource with no row must cache
                        // an empty set; getResourceTags guarantees that through EMPTY.
                        @Override
                        public Set<String> load(Long key) throws Exception {
                            return getResourceTags(key, ResourceTagsTypeEnum.AD);
                        }

                        // Reloads by running the same database load on executorService, so the
                        // thread that triggered the refresh is not blocked; oldValue is served
                        // until the task finishes.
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

    /**
     * {素材id:(标签num)}
     */
    private final LoadingCache<Long, Set<String>> MATERIAL_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).
                    recordStats().
                    refreshAfterWrite(10, TimeUnit.MINUTES).
                    expireAfterWrite(6, TimeUnit.HOURS).
                    build(new CacheLoader<Long, Set<String>>() {
                        // Material entries also expire six hours after their last write. An entry
                        // that has not been read, and so not refreshed, for that long is dropped
                        // and loaded synchronously on the next get.
                        @Override
                        public Set<String> load(Long key) throws Exception {
                            return getResourceTags(key, ResourceTagsTypeEnum.MATERIAL);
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


    /**
     * Source name to tag number, refreshed after 30 minutes and expired after two hours. An
     * unknown name caches "" because the loader never returns null.
     */
    private final LoadingCache<String, String> REDIS_SOURCE_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(2, TimeUnit.HOURS)
            .build(new CacheLoader<String, String>() {
                @Override
                public String load(String key) throws Exception {
                    return getRedisToLocalResourceTag(key);
                }

                @Override
                public ListenableFuture<String> reload(String key, String oldValue) throws Exception {
                    ListenableFutureTask<String> task = ListenableFutureTask.create(new Callable<String>() {
                        @Override
                        public String call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });


    // {来源标签num:广告id列表}
    private final LoadingCache<String, List<Long>> SOURCE_TAGS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .maximumSize(1500)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(2, TimeUnit.HOURS)
            .build(new CacheLoader<String, List<Long>>() {
                // Keyed by a tag number taken from REDIS_SOURCE_TAGS_CACHE, holding at most 1500
                // of them, and loads the advert ids tagged with it as ADVERT_RESOURCE_TAG.
                @Override
                public List<Long> load(String key) throws Exception {
                    return getResourceTagNums(key, ResourceTagsTypeEnum.ADVERT_RESOURCE_TAG);
                }

                @Override
                public ListenableFuture<List<Long>> reload(String key, List<Long> oldValue) throws Exception {
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(new Callable<List<Long>>() {
                        @Override
                        public List<Long> call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Preloads both caches from the rows returned for a null type. A row whose type code equals AD
     * goes to the advert cache, and every other type goes to the material cache. put skips the
     * loaders, so each entry's refresh and expiry clocks start here.
     */
    @Override
    public void init() throws TuiaException {
        List<ResoureTagsDO> list = resourceTagsDAO.selectResoureTagsDOByType(null);
        list.forEach(resoureTagsDO -> {
            if (ResourceTagsTypeEnum.AD.getCode().equals(resoureTagsDO.getResoureType())) {
                ADVERTS_TAGS_CACHE.put(resoureTagsDO.getResoureId(), getTagNums(resoureTagsDO.getTagNums()));
            } else {
                MATERIAL_TAGS_CACHE.put(resoureTagsDO.getResoureId(), getTagNums(resoureTagsDO.getTagNums()));
            }
        });
    }

    /**
     * Reads one row for the id and type code, and always returns a non-null set, because both a
     * missing row and a blank tag list end in an empty set.
     */
    private Set<String> getResourceTags(Long resourceId, ResourceTagsTypeEnum typeEnum) throws TuiaException {
        ResoureTagsDO optional = Optional.ofNullable(resourceTagsDAO.selectResoureTagsDOById(resourceId, typeEnum.getCode())).orElse(EMPTY);
        return getTagNums(optional.getTagNums());
    }

    /**
     * Splits a comma-separated list, e.g. "12,7,12" → {"12","7"}. Blank or null input gives a new
     * empty concurrent set. Pieces are not trimmed, so "12, 7" yields "12" and " 7".
     */
    private static Set<String> getTagNums(String tagNums) {
        if (StringUtils.isBlank(tagNums)) {
            return Sets.newConcurrentHashSet();
        }
        return Arrays.asList(tagNums.split(",")).stream().distinct().collect(Collectors.toSet());
    }

    /**
     * Reads through the cache for the type. AD and MATERIAL are served; any other type returns
     * null, and so does an ExecutionException from a failed load, after it is logged. Other
     * exceptions from get are not caught here.
     */
    @Override
    public Set<String> getResoureTagsDOById(Long resourceId, ResourceTagsTypeEnum typeEnum) {
        Set<String> set;
        try {
            switch (typeEnum) {
                case AD:
                    return ADVERTS_TAGS_CACHE.get(resourceId);
                case MATERIAL:
                    set = MATERIAL_TAGS_CACHE.get(resourceId);
                    break;
                default:
                    return null;
            }
        } catch (ExecutionException e) {
            logger.error("获取资源对应标签列表异常", e);
            return null;
        }
        return set;
    }

    /**
     * Invalidates only the advert-cache entry, so the next AD read reloads it synchronously from
     * the DAO; material entries wait for their own refresh or expiry.
     */
    @Override
    public void refreshResourceCache(Long resourceId) {
        ADVERTS_TAGS_CACHE.invalidate(resourceId);
    }


    /**
     * Returns a new map of id to tag set that leaves out ids with empty tags: ids {1,2}, where 1
     * has {"5"} and 2 has none, give {1:{"5"}}. An empty or null id set, or an unsupported type,
     * gives an empty map. Any exception while loading is logged and gives null.
     */
    @Override
    public Map<Long, Set<String>> getResourceTagsMapByIdSet(Set<Long> resourceIdSet, ResourceTagsTypeEnum typeEnum) {
        Map<Long, Set<String>> resourceTagMap;
        try {
            resourceTagMap = Maps.newConcurrentMap();
            if (CollectionUtils.isEmpty(resourceIdSet)) {
                return resourceTagMap;
            }
            Set<String> adTags;
            switch (typeEnum) {
                case AD:
                    for (Long resourceId : resourceIdSet) {
                        adTags = ADVERTS_TAGS_CACHE.get(resourceId);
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
        } catch (Exception e) {
            logger.error("获取资源对应标签列表异常", e);
            return null;
        }
        return resourceTagMap;
    }




    /**
     * Turns each source name into a tag number, drops names whose number is "", then maps each
     * remaining number to its advert ids and drops those with none. For example, ["a","b"], where
     * "a" → "T1" → [3,4] and "b" is unknown, gives {"a":[3,4]}. An empty or null input list
     * returns null, not an empty map.
     */
    @Override
    public Map<String, List<Long>> selectAdvertIdsBySource(List<String> sourceNameList) throws ExecutionException {
        if(CollectionUtils.isEmpty(sourceNameList)){
            return null;
        }
        Map<String,String> sourceMap = new HashMap<>(sourceNameList.size());
        for(String sourceName : sourceNameList){
            String tagNum = REDIS_SOURCE_TAGS_CACHE.get(sourceName);
            // "" is what the first-stage loader returns for a name missing from the Redis map.
            if(!"".equals(tagNum)){
                sourceMap.put(sourceName,tagNum);
            }
        }
        Map<String,List<Long>> result = new HashMap<>(sourceNameList.size());
        if(MapUtils.isNotEmpty(sourceMap)){
            sourceMap.forEach((s, v) -> {
                // getUnchecked rethrows a load failure as an unchecked exception, unlike the first
                // stage, whose ExecutionException this method declares.
                List<Long> advertIds = SOURCE_TAGS_CACHE.getUnchecked(v);
                if(CollectionUtils.isNotEmpty(advertIds)){
                    result.put(s,advertIds);
                }
            });
        }
        return result;
    }

    /**
     * Loader for SOURCE_TAGS_CACHE. An empty or null DAO result is replaced by LIST, so the cache
     * never receives null.
     */
    private List<Long> getResourceTagNums(String tagNums, ResourceTagsTypeEnum typeEnum) throws TuiaException {
        List<Long> optional = resourceTagsDAO.selectResoureTagsDOByTagNum(tagNums, typeEnum.getCode());
        if(CollectionUtils.isEmpty(optional)){
            return LIST;
        }
        return optional;
    }

    private String getRedisToLocalResourceTag( String TagName) {
        return selectAllNewTagByTagNumList(TagName);
    }

    /**
     * Parses the whole Redis map on every call and picks out one name. A missing, blank or "[]"
     * value sends the call to updateNewTagCache, which rebuilds and stores the map first. A name
     * absent from the map yields "".
     */
    private String selectAllNewTagByTagNumList(String name) {
        String strTags = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(TC_SZD));
        if (StringUtils.isBlank(strTags) || "[]".equals(strTags)) {
            return updateNewTagCache(name);
        }
        return Optional.ofNullable(JSONObject.parseObject(strTags).getString(name)).orElse("");
    }

    /**
     * Rebuilds the map from every tag (both filters null), overwrites the Redis key for ONE_WEEK
     * seconds and returns the name's tag number or "". An empty map is stored as "{}", which is
     * neither blank nor "[]", so later reads keep using it until the key expires.
     */
    public String updateNewTagCache(String name){
        List<NewTagDO> listNewTagDO = newTagDAO.selectNewTagList(null, null);
        Map<String, String> resultMap = buildNewTagLevel(listNewTagDO);
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(TC_SZD), JSONObject.toJSONString(resultMap), ONE_WEEK, TimeUnit.SECONDS);
        return Optional.ofNullable(resultMap.get(name)).orElse("");
    }

    /**
     * Builds the tag tree from the flat list and flattens its third level into tag name → tag
     * number. Roots have parentId 0. The first root whose tagNum equals RESOURCE_TAG's code is
     * used: its children are the second level, and their children supply the entries. For example,
     * R → G → x("101"), y("102") gives {x:"101", y:"102"}.
     */
    private Map<String, String> buildNewTagLevel(List<NewTagDO> listNewTagDO) {
        if (CollectionUtils.isEmpty(listNewTagDO)) {
            logger.info("buildNewTagLevel: 查询所有标签为空");
            return new HashMap<>();
        }
        //获取 parentId为0 的标签
        List<NewTagLevelDto> newTagLevelList = listNewTagDO.stream()
                .filter(tag -> tag.getParentId() == 0)
                .map(tag -> BeanTranslateUtil.translateObject(tag, NewTagLevelDto.class))
                .collect(Collectors.toList());

        //获取每个 parentId为0 的标签的子标签
        newTagLevelList.forEach(tag -> tag.setChildren(buildNewTagLevelChildren(tag, listNewTagDO)));

        // With no root tags there is no tree to read.
        if (CollectionUtils.isEmpty(newTagLevelList)) {
            return new HashMap<>();
        }

        //获取 代表资源标签集合
        List<NewTagLevelDto> collect = newTagLevelList.stream().filter(dto -> NewTagsNumEnum.RESOURCE_TAG.getCode().equals(dto.getTagNum())).collect(Collectors.toList());

        //获取第二层标签集合
        List<NewTagLevelDto> children = collect.get(0).getChildren();
        // A resource root with no second level gives no entries.
        if (CollectionUtils.isEmpty(children)) {
            return new HashMap<>();
        }
        //只取第三层级,把第三层级全转成resMap,key是标签名，v是标签num值
        Map<String, String> resMap = new HashMap<>(children.size());
        children.forEach(s -> {
            // A second-level tag without children contributes nothing.
            if (CollectionUtils.isEmpty(s.getChildren())) {
                return;
            }
            s.getChildren().forEach(v -> {
                // put overwrites, so when two third-level tags share a name, the one met later
                // wins.
                String s1 = resMap.put(v.getTagName(), v.getTagNum());
            });
        });
        return resMap;

    }

    /**
     * Collects the tags whose parentId equals the parent's id and builds each child's subtree by
     * the same call. Below the roots, children are set only when non-empty. Each level rescans the
     * whole list, so the work grows with list size times tree size.
     */
    private List<NewTagLevelDto> buildNewTagLevelChildren(NewTagLevelDto parentTag, List<NewTagDO> listNewTagDO) {
        return listNewTagDO.stream().filter(tag -> tag.getParentId() != 0 && tag.getParentId().equals(parentTag.getId()))
                .map(tag -> {
                    NewTagLevelDto dto = BeanTranslateUtil.translateObject(tag, NewTagLevelDto.class);
                    List<NewTagLevelDto> children = buildNewTagLevelChildren(dto, listNewTagDO);
                    if (CollectionUtils.isNotEmpty(children)) {
                        dto.setChildren(children);
                    }
                    return dto;
                })
                .collect(Collectors.toList());
    }




}

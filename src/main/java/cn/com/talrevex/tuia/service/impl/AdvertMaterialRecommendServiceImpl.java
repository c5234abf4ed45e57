/*
 * Keeps per-advert caches of an advertiser's creative materials and uses them to narrow the set of
 * material ids that may be served for a request. Four Guava loading caches, keyed by advert id,
 * hold the active material id set, the video material ids grouped by format, the active material
 * rows and the default material id. On a miss each cache loads from AdvertMaterialDAO, and 15
 * minutes after a write it reloads on the injected executorService while the old value is still
 * served. init warms these caches from one bulk query. The filter methods each take or build a
 * candidate id set and return it narrowed by received materials, tags, video format, activity type
 * or per-advert shields.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.AdvertSystemConfigService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.tuia.advert.enums.ActivityTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.hutool.core.collection.ConcurrentHashSet;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialRecommendServiceImpl implements AdvertMaterialRecommendService {

    private static Logger logger = LoggerFactory.getLogger(AdvertMaterialRecommendServiceImpl.class);
    /**
     * Activity material type that makes filterByActivityType restrict materials by
     * newMaterialType; a null type is treated the same way.
     */
    private static final Integer NO_SUPPORT_LAYER = 0;
    private static final Integer SUPPORT_LAYER = 1;

    /**
     * Video format codes read from AdvertMaterialDto.getVideoFormat. S_TYPE rows go under key "1"
     * and H_TYPE rows under key "2" of the video cache, and both also go under "3".
     */
    public static final Integer S_TYPE = 1;
    public static final Integer H_TYPE = 2;


    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Resource
    private ExecutorService executorService;
    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private MediaCacheService mediaCacheService;



    /**
     * key:advertId
     * val:material ids
     * 广告主和素材的缓存
     */
    private final LoadingCache<Long, Set<Long>> ADVERT_MATERIALS = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(15, TimeUnit.MINUTES).expireAfterWrite(6, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Long, Set<Long>>() {
                        // Runs on a cache miss. Because of the builder's refreshAfterWrite(15 min)
                        // and expireAfterWrite(6 h), an entry is reloaded in the background on the
                        // first access 15 minutes after its last write, and it is dropped if it is
                        // not rewritten within 6 hours.
                        @Override
                        public Set<Long> load(Long advertId) throws Exception {
                            return getMaterialsByAdvertId(advertId);
                        }

                        // Wraps load in a task submitted to executorService, so the thread that
                        // triggers a refresh keeps getting the old value. Guava installs the new
                        // set when the returned future completes.
                        @Override
                        public ListenableFuture<Set<Long>> reload(final Long key, Set<Long> oldValue) throws Exception {
                            ListenableFutureTask<Set<Long>> task = ListenableFutureTask.create(new Callable<Set<Long>>() {
                                @Override
                                public Set<Long> call() throws Exception {
                                    return load(key);
                                }
                            });
                            executorService.submit(task);
                            return task;
                        }
                    }
            );


    /**
     * 广告主和对应视频素材的规格关系缓存
     * "1": S_TYPE 视频素材Id
     * "2": H_TYPE 视频素材Id
     * "3": 全部视频素材Id
     */
    private final LoadingCache<Long, Map<String,Set<Long>>> ADVERT_VIDEO_MATERIALS = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(
                    new CacheLoader<Long, Map<String,Set<Long>>>() {
                        // The builder for this cache sets no expiry, so entries stay until they
                        // are refreshed on access 15 minutes after a write; loads go through
                        // getVideoMaterialsByAdvertId.
                        @Override
                        public Map<String,Set<Long>> load(Long advertId) throws Exception {
                            return getVideoMaterialsByAdvertId(advertId);
                        }

                        @Override
                        public ListenableFuture<Map<String,Set<Long>>> reload(final Long key, Map<String,Set<Long>> oldValue) throws Exception {
                            ListenableFutureTask<Map<String,Set<Long>>> task = ListenableFutureTask.create(new Callable<Map<String,Set<Long>>>() {
                                @Override
                                public Map<String,Set<Long>> call() throws Exception {
                                    return load(key);
                                }
                            });
                            executorService.submit(task);
                            return task;
                        }
                    }
            );

    /**
     * Builds the format map from the video material rows: key "1" holds S_TYPE ids, "2" holds
     * H_TYPE ids and "3" holds their union, counting only rows with isActive 1 and checkStatus 0.
     * For rows (id 7, format 1), (id 8, format 2) and (id 9, format 5) the result is {"1":[7],
     * "2":[8], "3":[7,8]}, and id 9 is in no set. With no rows it returns an immutable empty map,
     * so every key lookup yields null. Rows that are all inactive give the three keys with empty
     * sets.
     */
    private Map<String,Set<Long>> getVideoMaterialsByAdvertId(Long advertId) {

        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectVideoMaterialList(advertId);
        if(advertMaterialList == null || CollectionUtils.isEmpty(advertMaterialList)){
            return Collections.emptyMap();
        } else {
            Map<String,Set<Long>> materialIdsMap = new ConcurrentHashMap<>();
            Set<Long> oneSet = new ConcurrentHashSet();
            Set<Long> twoSet = new ConcurrentHashSet();
            Set<Long> threeSet = new ConcurrentHashSet();

            for(AdvertMaterialDto advertMaterialDto : advertMaterialList){
                // getIsActive().intValue() unboxes, so a row with a null isActive throws
                // NullPointerException here and aborts the load.
                if(advertMaterialDto.getIsActive().intValue() == 1 && advertMaterialDto.getCheckStatus() == 0){
                    Long id = advertMaterialDto.getId();
                    Integer videoFormat = advertMaterialDto.getVideoFormat();
                    if(S_TYPE.equals(videoFormat)){
                        oneSet.add(id);
                        threeSet.add(id);
                    }
                    if(H_TYPE.equals(videoFormat)){
                        twoSet.add(id);
                        threeSet.add(id);
                    }
                }
            }

            materialIdsMap.put("1",oneSet);
            materialIdsMap.put("2",twoSet);
            materialIdsMap.put("3",threeSet);

            return materialIdsMap;
        }

    }


    /**
     * 广告主的素材列表缓存
     */
    private final LoadingCache<Long, List<AdvertMaterialDto>> ADVERT_MATERIALS_LIST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(15, TimeUnit.MINUTES).expireAfterWrite(6, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Long, List<AdvertMaterialDto>>() {
                        // Keeps only rows with isActive 1 and checkStatus 0 from
                        // selectMaterialList, in query order; an empty query result is cached as
                        // an immutable empty list.
                        @Override
                        public List<AdvertMaterialDto> load(Long advertId) throws Exception {
                            List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectMaterialList(advertId);
                            if (advertMaterialList == null || CollectionUtils.isEmpty(advertMaterialList)) {
                                return Collections.emptyList();
                            } else {
                                List<AdvertMaterialDto> materialList = Lists.newArrayList();
                                for (AdvertMaterialDto advertMaterialDto : advertMaterialList) {
                                    if (advertMaterialDto.getIsActive().intValue() == 1 && advertMaterialDto.getCheckStatus() == 0) {
                                        materialList.add(advertMaterialDto);
                                    }
                                }
                                return materialList;
                            }
                        }

                        @Override
                        public ListenableFuture<List<AdvertMaterialDto>> reload(final Long key, List<AdvertMaterialDto> oldValue) throws Exception {
                            ListenableFutureTask<List<AdvertMaterialDto>> task = ListenableFutureTask.create(new Callable<List<AdvertMaterialDto>>() {
                                @Override
                                public List<AdvertMaterialDto> call() throws Exception {
                                    return load(key);
                                }
                            });
                            executorService.submit(task);
                            return task;
                        }
                    }
            );


    /**
     * key:advertId
     * val:默认素材id, 没有则为 -1
     * 广告主默认素材缓存
     */
    private final LoadingCache<Long, Long> ADVERT_DEFAULT_MATERIALS = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(15, TimeUnit.MINUTES).expireAfterWrite(6, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Long, Long>() {
                        // getDefaultMaterialsByAdvertId maps a missing default to -1, because a
                        // Guava CacheLoader may not return null.
                        @Override
                        public Long load(Long advertId) throws Exception {
                            return getDefaultMaterialsByAdvertId(advertId);
                        }

                        @Override
                        public ListenableFuture<Long> reload(final Long key, Long oldValue) throws Exception {
                            ListenableFutureTask<Long> task = ListenableFutureTask.create(new Callable<Long>() {
                                @Override
                                public Long call() throws Exception {
                                    return load(key);
                                }
                            });
                            executorService.submit(task);
                            return task;
                        }
                    }
            );

    /**
     * Warms the caches from one bulk query of active rows for the given adverts. For each row,
     * get() first loads the advert's entry from the DAO if it is absent. An empty loaded value is
     * an immutable empty collection, so it is replaced by a new mutable one before the id or row
     * is added, and the collection is then put back. The video cache is only loaded, not changed.
     * A row with isDefault 1 overwrites the cached default id. An ExecutionException from a load
     * is logged, and the loop continues with the next row.
     */
    @Override
    public void init(List<Long> validAdvertIds) {
        List<AdvertMaterialDto> advertMaterialDtoList = advertMaterialDAO.selectActivesByAdvertIds(validAdvertIds);
        // A null or empty result leaves every cache untouched.
        if (advertMaterialDtoList == null || advertMaterialDtoList.isEmpty()) {
            logger.error("初始化素材列表为空");
            return;
        }
        for (AdvertMaterialDto advertMaterialDto : advertMaterialDtoList) {
            try {
                Set<Long> advertMaterialDtos = ADVERT_MATERIALS.get(advertMaterialDto.getAdvertId());
                if (advertMaterialDtos == null || CollectionUtils.isEmpty(advertMaterialDtos)) {
                    advertMaterialDtos = Sets.newConcurrentHashSet();
                }
                advertMaterialDtos.add(advertMaterialDto.getId());
                ADVERT_MATERIALS.put(advertMaterialDto.getAdvertId(), advertMaterialDtos);

                ADVERT_VIDEO_MATERIALS.getUnchecked(advertMaterialDto.getAdvertId());

                List<AdvertMaterialDto> advertMaterialList = ADVERT_MATERIALS_LIST_CACHE.get(advertMaterialDto.getAdvertId());
                if (advertMaterialList == null || CollectionUtils.isEmpty(advertMaterialList)) {
                    advertMaterialList = Lists.newArrayList();
                }
                advertMaterialList.add(advertMaterialDto);
                ADVERT_MATERIALS_LIST_CACHE.put(advertMaterialDto.getAdvertId(), advertMaterialList);

                if (advertMaterialDto.getIsDefault().intValue() == 1) {
                    ADVERT_DEFAULT_MATERIALS.put(advertMaterialDto.getAdvertId(), advertMaterialDto.getId());
                }
            } catch (ExecutionException e) {
                logger.error("获取素材缓存异常", e);
            }
        }
    }

    /**
     * Collects material ids from the first N interaction records, where N is the
     * materialFilterConsumerCount setting, skipping records without a material id. With N = 5 and
     * 8 records, only records 0-4 are read, so at most 5 ids are returned; with 3 records, all 3
     * are read. The record order and any duplicate ids are kept.
     */
    @Override
    public List<Long> getReceiveMaterial(List<ConsumerInteractiveRecordDO> consumerVOS) {
        int len = consumerVOS.size();
        if (len == 0) {
            return Lists.newArrayList();
        }

        //查看记录条数配置
        if (AdvertSystemConfigService.AdvertSystemConfigEnum.materialFilterConsumerCount
                .getIntValue() <= len) {
            // subList is a view of the caller's list and is only read by the stream below.
            consumerVOS = consumerVOS.subList(0, AdvertSystemConfigService.AdvertSystemConfigEnum
                    .materialFilterConsumerCount.getIntValue());
        }

        return consumerVOS.stream().filter(dto -> dto.getMaterialId() != null)
                .map(ConsumerInteractiveRecordDO::getMaterialId)
                .collect(Collectors.toList());
    }

    /**
     * Returns the cached union set under key "3" itself, or a new empty set when the advert has no
     * video materials and the cached map is the empty one.
     */
    @Override
    public Set<Long> getAdvertVideoMaterialSet(Long advertId) {

        Map<String,Set<Long>> advertVideoMarialIdsMap = ADVERT_VIDEO_MATERIALS.getUnchecked(advertId);

        Set<Long> longs = advertVideoMarialIdsMap.get("3");
        return null == longs ? new HashSet<>() : longs;
    }

    /**
     * Narrows materialIds in place and returns the same instance, so the caller's set must be
     * mutable. An activityTypeExt containing 12 returns the set untouched. For the new-video
     * scene, the set keeps only ids of the requested videoSpecification (1 or 2), or of any video
     * format when the specification is null. For example, specification 2, materialIds {10, 11,
     * 12} and H_TYPE ids {11, 20} give {11}. Every other scene removes all video material ids
     * instead.
     */
    @Override
    public Set<Long> filterByMaterialType(Set<Long> materialIds, Long advertId, AdvQueryParam advQueryParam, ObtainAdvertReq req) {
        //活动扩展类型包含 12 时不做过滤
        List<Integer> activityTypeExt = req.getActivityTypeExt();
        if (null != activityTypeExt && activityTypeExt.contains(12) ){
            return materialIds;
        }

        Map<String,Set<Long>> advertVideoMarialIdsMap = ADVERT_VIDEO_MATERIALS.getUnchecked(advertId);
        // 如果是新视频活动
        if (ActivityTypeEnum.NEW_VEDIO_ADVERT_ACTIVITY_TYPE.getCode().equals(advQueryParam.getActivitySceneType()) ){

            Integer videoSpecification = advQueryParam.getVideoSpecification();
            // A specification other than 1 or 2 gives a key that is absent from the map, which the
            // empty check below treats as having no videos of that format.
            String format = null == videoSpecification ? "3" : String.valueOf(videoSpecification);
            //该广告主对应规格的视频
            Set<Long> advertVideoMarialIds = advertVideoMarialIdsMap.get(format);
            //如果 为空 说明没有该规格的视频
            if (CollectionUtils.isEmpty(advertVideoMarialIds)){
                // Clearing the caller's set rather than returning a new one keeps the in-place
                // contract: the advert offers no material for this scene.
                materialIds.clear();
                return materialIds;
            }
            materialIds.retainAll(advertVideoMarialIds);

        }else {
            // 其他活动对全部视频素材Id做过滤
            Set<Long> allAdvertVideoMarialIds = advertVideoMarialIdsMap.get("3");
            // An advert with no video materials has the empty map, whose lookup returns null, so
            // nothing is removed.
            if(CollectionUtils.isNotEmpty(allAdvertVideoMarialIds)){
                materialIds.removeAll(allAdvertVideoMarialIds);
            }
        }
        return materialIds;
    }

    /**
     * Starts from a copy of the advert's cached active ids, so the shared cache set is not
     * changed. It then removes ids already received and ids whose resource tags share any shielded
     * tag. For example, ids {1,2,3}, received [2], shield tags {"x"}, tags of 1 = {"x","y"} and
     * tags of 3 = {"z"} give {3}.
     */
    @Override
    public Set<Long> filterByAdvertId(Long advertId, Long accountId, AdvQueryParam advQueryParam) {

        List<Long> alreadyMaterials = advQueryParam.getReceiveMaterials();
        Set<String> shieldMaterialTags = advQueryParam.getShieldMaterialTags();

        Set<Long> advertMarialIds = ADVERT_MATERIALS.getUnchecked(advertId);

        Set<Long> copyAdvertMaterials = Sets.newHashSet(advertMarialIds);

        copyAdvertMaterials.removeAll(alreadyMaterials);
        //没有剩余素材或没有屏蔽标签
        if (CollectionUtils.isEmpty(copyAdvertMaterials) || CollectionUtils.isEmpty(shieldMaterialTags)){
            return copyAdvertMaterials;
        }

        MediaList mediaWhiteList = advQueryParam.getMediaWhiteList();

        List<Long> shieldMaterialIds = Lists.newArrayList();
        for (Long materialId: copyAdvertMaterials){
            Set<String> materialTags = resourceTagsService
                    .getResoureTagsDOById(materialId, ResourceTagsTypeEnum.MATERIAL);
            //白名单的媒体不作过滤
            if (mediaWhiteList != null && mediaWhiteList.isAdvertInList(advertId,accountId)){
                continue;
            }
            if (CollectionUtils.isNotEmpty(materialTags)){
                // The copy keeps retainAll from modifying the set returned by resourceTagsService;
                // a non-empty intersection means at least one shielded tag is present.
                Set<String> copyMaterialTags = Sets.newHashSet(materialTags);
                copyMaterialTags.retainAll(shieldMaterialTags);
                if (copyMaterialTags.size() > 0){
                    shieldMaterialIds.add(materialId);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(shieldMaterialIds)){
            copyAdvertMaterials.removeAll(shieldMaterialIds);
        }

        return copyAdvertMaterials;

    }

    /**
     * An empty or null input is returned as is. For activityMaterialType 0 or null, the result is
     * a new set of ids that are in alreadyMaterials and also among the advert's cached active rows
     * with newMaterialType 0 or 3, so ids missing from the row cache are dropped. Any other type
     * returns the input instance unchanged.
     */
    @Override
    public Set<Long> filterByActivityType(Integer activityMaterialType, Long advertId, Set<Long> alreadyMaterials) {
        if (CollectionUtils.isEmpty(alreadyMaterials)) {
            return alreadyMaterials;
        }
        Set<Long> resultMaterialIds = alreadyMaterials;
        if (NO_SUPPORT_LAYER.equals(activityMaterialType) || activityMaterialType == null) {
            resultMaterialIds = getMaterialListByAdvertId(advertId).stream()
                    .filter(dto -> alreadyMaterials.contains(dto.getId()) && (dto.getNewMaterialType() == 0 || dto.getNewMaterialType() == 3))
                    .map(AdvertMaterialDto::getId).collect(Collectors.toSet());
        }
        return resultMaterialIds;
    }

    /**
     * Returns the cached set instance, so a caller that modifies it changes the cache, which is
     * why filterByAdvertId copies it. A loader failure comes out of getUnchecked as an unchecked
     * exception and becomes an empty set.
     */
    @Override
    public Set<Long> getMaterialSetByAdvertId(Long advertId) {

        try {
            Set<Long> advertMarialIds = ADVERT_MATERIALS.getUnchecked(advertId);
            return advertMarialIds;
        } catch (Exception e) {
            return Collections.emptySet();
        }
    }

    /**
     * Returns the cached row list instance, or an immutable empty list if loading throws.
     */
    @Override
    public List<AdvertMaterialDto> getMaterialListByAdvertId(Long advertId) {
        try {
            List<AdvertMaterialDto> advertMarialList = ADVERT_MATERIALS_LIST_CACHE.getUnchecked(advertId);
            return advertMarialList;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Converts a null id from selectDefaultId to -1L because cached values cannot be null; the
     * cast only unboxes the Long before it is boxed again.
     */
    private Long getDefaultMaterialsByAdvertId(Long advertId) {
        Long materialId = advertMaterialDAO.selectDefaultId(advertId);
        return materialId == null ? -1L : (long) materialId;
    }

    /**
     * Also serves as the ADVERT_MATERIALS loader. It builds a concurrent set of ids from rows with
     * isActive 1 and checkStatus 0, so init can add ids to the cached instance. No rows give an
     * immutable empty set, which init replaces before adding to it.
     */
    @Override
    public Set<Long> getMaterialsByAdvertId(Long advertId) {
        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectMaterialList(advertId);
        if (advertMaterialList == null || CollectionUtils.isEmpty(advertMaterialList)) {
            return Collections.emptySet();
        } else {
            Set<Long> materialIds = Sets.newConcurrentHashSet();
            for (AdvertMaterialDto advertMaterialDto : advertMaterialList) {
                if (advertMaterialDto.getIsActive().intValue() == 1 && advertMaterialDto.getCheckStatus() == 0) {
                    materialIds.add(advertMaterialDto.getId());
                }
            }
            return materialIds;
        }
    }

    /**
     * Returns the cached default id: -1 when the advert has none, and also -1 after logging an
     * ExecutionException from the load.
     */
    @Override
    public Long getDefaultByAdvertId(Long advertId) {
        try {
            return ADVERT_DEFAULT_MATERIALS.get(advertId);
        } catch (ExecutionException e) {
            logger.error("获取默认素材ID异常", e);
        }
        return -1L;
    }

    /**
     * Looks up the material's windId in the advert's cached active rows by id. It returns null
     * when the material is not among those rows, when its windId is null, or when anything throws,
     * which is logged as a warning.
     */
    @Override
    public Long getWindId(Long advertId, Long materialId) {

        try {
            Long windId = null;

            List<AdvertMaterialDto> advertMarialList = ADVERT_MATERIALS_LIST_CACHE.getUnchecked(advertId);
            Optional<AdvertMaterialDto> advertMaterialDto = advertMarialList.stream()
                    .filter(dto -> dto.getId().equals(materialId))
                    .findFirst();
            if (advertMaterialDto.isPresent()) {
                windId = advertMaterialDto.get().getWindId();
            }

            return windId;
        } catch (Exception e) {
            logger.warn("getWindId exception", e);
            return null;
        }
    }

    /**
     * Works on a copy, so the caller's set is unchanged. An adxMediaType of 1 returns the copy
     * unfiltered; otherwise the ids listed for this advert in the keyword filter's
     * shieldMaterialList are removed. For example, materialIds {4,5,6} and a shield entry advertId
     * -> {5} give {4,6}.
     */
    @Override
    public Set<Long> filterBySlotId(AdvQueryParam advQueryParam, Set<Long> materialIds, Long advertId, ObtainAdvertReq req) {
        Set<Long> copyMaterials = Sets.newHashSet(materialIds);
        //adx 媒体类型为 1 时跳过过滤
        if (null != req.getAdxMediaType() && req.getAdxMediaType() == 1){
            return copyMaterials;
        }

        AdvertFilterKeywordDO advertFilterKeywordDO = advQueryParam.getAdvertFilterKeywordDO();
        if (Objects.nonNull(advertFilterKeywordDO)
                && null != advertFilterKeywordDO.getShieldMaterialList()){
            Map<Long, Set<Long>> shieldMaterialList = advertFilterKeywordDO.getShieldMaterialList();
            if (shieldMaterialList.containsKey(advertId)){
                Set<Long> materialIdList = shieldMaterialList.get(advertId);
                if (CollectionUtils.isNotEmpty(materialIdList)) {
                    copyMaterials.removeAll(materialIdList);
                }
            }
        }
        return copyMaterials;
    }
}

/*
 * Serves the materials of each advert from three in-memory Guava caches: a list of regular
 * materials, a list of direct-delivery materials, and the id of the advert's default material.
 * Each cache is filled lazily from AdvertMaterialDAO and rebuilt in the background on the injected
 * executor. init and refreshDirectMaterials bulk-load entries for a batch of advert ids, so later
 * lookups usually hit memory. Lookups pick a cache from the media type and the old-direct flag in
 * doGetMaterialByAdxMediaType. The public filters then narrow the resulting material ids by
 * shielded tags, direct media style ids, DPA styles or layer support.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.utils.AdxMediaTypeUtils;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;
import cn.com.tuia.advert.model.DpaStyleDto;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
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

/**
 * 投放素材Service实现类
 */
@Service
public class AdvertMaterialRecommendServiceImpl implements AdvertMaterialRecommendService {

    private static Logger logger = LoggerFactory.getLogger(AdvertMaterialRecommendServiceImpl.class);

    /**不支持浮层素材*/
    private static final Integer NO_SUPPORT_LAYER = 0;

    /**支持浮层素材*/
    private static final Integer SUPPORT_LAYER = 1;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Resource
    private ExecutorService executorService;
    @Autowired
    private ResourceTagsService resourceTagsService;
    @Autowired
    private MediaCacheService mediaCacheService;

    /**
     * Regular materials per advert id. The loader keeps only rows whose isActive is 1 and
     * checkStatus is 0, and drops rows of the ADX direct material type, which are held by
     * ADVERT_DIRECT_MATERIALS_CACHE instead. An entry is reloaded in the background on its first
     * read more than 15 minutes after it was written, with the old list served meanwhile, and is
     * dropped 6 hours after writing.
     */
    private final LoadingCache<Long, List<AdvertMaterialDto>> ADVERT_MATERIALS_LIST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1500)
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<AdvertMaterialDto>>() {
                @Override
                public List<AdvertMaterialDto> load(Long advertId) throws Exception {
                    List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectMaterialList(advertId);
                    // A null or empty DAO result yields an empty list rather than null, because a
                    // Guava cache loader may not return null.
                    if (advertMaterialList != null && !CollectionUtils.isEmpty(advertMaterialList)) {
                        List<AdvertMaterialDto> materialList = Lists.newArrayList();
                        for (AdvertMaterialDto advertMaterialDto : advertMaterialList) {
                            if (advertMaterialDto.getIsActive() == 1
                                    && advertMaterialDto.getCheckStatus() == 0
                                    && !Objects.equals(advertMaterialDto.getNewMaterialType(), AdvertMaterialDto.NEW_MATERIAL_TYPE_ADX_DIRECT)) {
                                materialList.add(advertMaterialDto);
                            }
                        }
                        return materialList;
                    }
                    return Collections.emptyList();
                }

                // Runs load on the executor instead of the reading thread, so the read that
                // triggered the refresh gets the old list without waiting; Guava keeps the old
                // value if the refresh fails.
                @Override
                public ListenableFuture<List<AdvertMaterialDto>> reload(final Long key, List<AdvertMaterialDto> oldValue) throws Exception {
                    ListenableFutureTask<List<AdvertMaterialDto>> task = ListenableFutureTask.create(new Callable<List<AdvertMaterialDto>>() {
                        @Override
                        public List<AdvertMaterialDto> call() throws Exception {
                            return load(key);
                        }
                    });
                    // The same task is both submitted and returned, so the cache swaps in the new
                    // list once the executor finishes it.
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Direct-delivery materials per advert id, loaded from selectDirectMaterialList with the same
     * refresh and expiry timing as the regular cache; only isActive 1 and checkStatus 0 are
     * required here.
     */
    private final LoadingCache<Long, List<AdvertMaterialDto>> ADVERT_DIRECT_MATERIALS_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1500)
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<AdvertMaterialDto>>() {
                @Override
                public List<AdvertMaterialDto> load(Long advertId) throws Exception {
                    List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectDirectMaterialList(advertId);
                    if (advertMaterialList != null && !CollectionUtils.isEmpty(advertMaterialList)) {
                        List<AdvertMaterialDto> materialList = Lists.newArrayList();
                        for (AdvertMaterialDto advertMaterialDto : advertMaterialList) {
                            if (advertMaterialDto.getIsActive() == 1
                                    && advertMaterialDto.getCheckStatus() == 0) {
                                materialList.add(advertMaterialDto);
                            }
                        }
                        return materialList;
                    }
                    return Lists.newArrayList();
                }

                @Override
                public ListenableFuture<List<AdvertMaterialDto>> reload(final Long key, List<AdvertMaterialDto> oldValue) throws Exception {
                    ListenableFutureTask<List<AdvertMaterialDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Default material id per advert. -1 stands for "no default" because the loader cannot store
     * null.
     */
    private final LoadingCache<Long, Long> ADVERT_DEFAULT_MATERIALS = CacheBuilder.newBuilder().initialCapacity(1500)
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Long>() {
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
            });

    /**
     * Warms all three caches for a batch of advert ids; a null or empty batch does nothing.
     */
    @Override
    public void init(List<Long> validAdvertIds) {
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            return;
        }
        List<AdvertMaterialDto> advertMaterialDtoList = advertMaterialDAO.selectActivesByAdvertIds(validAdvertIds);
        if (CollectionUtils.isNotEmpty(advertMaterialDtoList)) {
            for (AdvertMaterialDto advertMaterialDto : advertMaterialDtoList) {
                try {
                    if (!Objects.equals(advertMaterialDto.getNewMaterialType(), AdvertMaterialDto.NEW_MATERIAL_TYPE_ADX_DIRECT)) {
                        // Reading through the cache may itself run the loader for an advert not
                        // cached yet. Each row from selectActivesByAdvertIds is then appended to
                        // whatever list the cache holds for that advert.
                        List<AdvertMaterialDto> advertMaterialList = ADVERT_MATERIALS_LIST_CACHE.get(advertMaterialDto.getAdvertId());
                        // The loader's empty result is Collections.emptyList, which cannot be
                        // added to, so a fresh list replaces it. Example: an advert with rows 7
                        // and 9 starts from a new list, gets 7 and is put back, then 9 is appended
                        // to that same cached list.
                        if (advertMaterialList == null || CollectionUtils.isEmpty(advertMaterialList)) {
                            advertMaterialList = Lists.newArrayList();
                        }
                        advertMaterialList.add(advertMaterialDto);
                        ADVERT_MATERIALS_LIST_CACHE.put(advertMaterialDto.getAdvertId(), advertMaterialList);
                    }
                    // Default ids are taken from the same rows, including direct-type ones, which
                    // the regular list skips.
                    if (advertMaterialDto.getIsDefault() == 1) {
                        ADVERT_DEFAULT_MATERIALS.put(advertMaterialDto.getAdvertId(), advertMaterialDto.getId());
                    }
                } catch (ExecutionException e) {
                    logger.error("获取素材缓存异常 {}", advertMaterialDto.getAdvertId(), e);
                }
            }
        } else {
            logger.info("初始化素材列表为空 {}", validAdvertIds);
        }

        // 初始化直投素材列表
        List<AdvertMaterialDto> advertAdxDirectMaterialDtoList = advertMaterialDAO.selectDirectMaterialListByAdvertIds(validAdvertIds);

        if (CollectionUtils.isNotEmpty(advertAdxDirectMaterialDtoList)) {
            // Rows are grouped by advert id, and every requested id gets an entry, an empty list
            // when it has no rows, so later reads for those ids do not fall back to the DAO
            // loader. These rows are stored as the DAO returns them, without the isActive and
            // checkStatus filter that the loader applies.
            Map<Long, List<AdvertMaterialDto>> admdMap = advertAdxDirectMaterialDtoList
                    .stream().collect(Collectors.groupingBy(AdvertMaterialDto::getAdvertId));
            validAdvertIds.forEach(advertId -> {
                final List<AdvertMaterialDto> amdList = admdMap.getOrDefault(advertId, Lists.newArrayList());
                ADVERT_DIRECT_MATERIALS_CACHE.put(advertId, amdList);
            });
        } else {
            logger.info("初始化直投素材列表为空 {}", validAdvertIds);
            validAdvertIds.forEach(advertId -> ADVERT_DIRECT_MATERIALS_CACHE.put(advertId, Lists.newArrayList()));
        }
    }

    /**
     * Overwrites the direct-material entries of the given ids with fresh DAO rows, using the same
     * grouping as the end of init; the regular and default caches are left untouched.
     */
    @Override
    public void refreshDirectMaterials(List<Long> validAdvertIds) {
        // 刷新直投素材列表
        List<AdvertMaterialDto> advertAdxDirectMaterialDtoList = advertMaterialDAO.selectDirectMaterialListByAdvertIds(validAdvertIds);
        if (CollectionUtils.isNotEmpty(advertAdxDirectMaterialDtoList)) {
            Map<Long, List<AdvertMaterialDto>> admdMap = advertAdxDirectMaterialDtoList
                    .stream().collect(Collectors.groupingBy(AdvertMaterialDto::getAdvertId));
            validAdvertIds.forEach(advertId -> {
                final List<AdvertMaterialDto> amdList = admdMap.getOrDefault(advertId, Lists.newArrayList());
                ADVERT_DIRECT_MATERIALS_CACHE.put(advertId, amdList);
            });
        } else {
            logger.info("直投素材列表为空 {}", validAdvertIds);
            validAdvertIds.forEach(advertId -> ADVERT_DIRECT_MATERIALS_CACHE.put(advertId, Lists.newArrayList()));
        }
    }

    /**
     * Returns the advert's material ids for the media type, minus those carrying a shielded tag.
     * The tag filter is skipped when there are no ids, when there are no shielded tags, or when
     * the media white list contains this advert or account.
     */
    @Override
    public Set<Long> filterByAdvertId(Long advertId,Long accountId, AdvQueryParam advQueryParam, Boolean oldAdxDirect) {
        Set<String> shieldMaterialTags = advQueryParam.getShieldMaterialTags();
        Set<Long> advertMarialIds = doGetMaterialIdByAdxMediaType(advertId, advQueryParam.getAdxMediaType(), oldAdxDirect);
        if (CollectionUtils.isEmpty(advertMarialIds)){
            return advertMarialIds;
        }
        if (CollectionUtils.isEmpty(shieldMaterialTags)) {
            return advertMarialIds;
        }
        MediaList mediaWhiteList = advQueryParam.getMediaWhiteList();
        if (mediaWhiteList!=null&&mediaWhiteList.isAdvertInList(advertId,accountId)){
            return advertMarialIds;
        }
        // A material is dropped if any of its resource tags is shielded. Example: shielded {a}
        // drops a material tagged {a,b} and keeps one tagged {c} or one with no tags.
        return advertMarialIds.stream().filter(materialId -> {
            Set<String> materialTags = resourceTagsService.getResoureTagsDOById(materialId,
                    ResourceTagsTypeEnum.MATERIAL);
            if (CollectionUtils.isNotEmpty(materialTags)
                    && materialTags.stream().anyMatch(materialTag -> shieldMaterialTags.contains(materialTag))) {

                return false;
            }
            return true;
        }).collect(Collectors.toSet());
    }

    /**
     * Any failure, including an unchecked loader exception raised by getUnchecked, yields an empty
     * set instead of propagating.
     */
    @Override
    public Set<Long> getMaterialSetByAdvertId(Long advertId, Integer adxMediaType, Boolean oldAdxDirect) {
        try {
            Set<Long> advertMarialIds = doGetMaterialIdByAdxMediaType(advertId, adxMediaType, oldAdxDirect);
            return advertMarialIds;
        } catch (Exception e) {
            return Collections.emptySet();
        }
    }

    /**
     * Same lookup as getMaterialSetByAdvertId, but returns the full material rows; any failure
     * yields an empty list.
     */
    @Override
    public List<AdvertMaterialDto> getMaterialListByAdvertId(Long advertId, Integer adxMediaType, Boolean oldAdxDirect) {
        try {
            return doGetMaterialByAdxMediaType(advertId, adxMediaType, oldAdxDirect);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Narrows the ids already chosen upstream against the advert's material rows for the request's
     * media type. For direct media, a row survives only if it is in alreadyMaterials, matches the
     * request's direct material type, and matches its ADX style or DPA style. For other media,
     * layer support decides.
     */
    @Override
    public Set<Long> filterByActivityTypeAndAdxDirect(ObtainAdvertReq req, Long advertId, Set<Long> alreadyMaterials) {

        // 上层过滤掉投放没有素材直接跳过
        if (CollectionUtils.isEmpty(alreadyMaterials)) {
            return alreadyMaterials;
        }
        final List<AdvertMaterialDto> materialDtoList = this.getMaterialListByAdvertId(advertId,
                req.getAdxMediaType(),
                AdxMediaTypeUtils.isOldAdxDirect(req));
        // 如果投放没有匹配上的素材，直接跳过
        if (CollectionUtils.isEmpty(materialDtoList)) {
            // Returns a new empty set rather than alreadyMaterials, so every upstream id is
            // dropped when the advert has no rows for this media type.
            return Sets.newHashSet();
        }
        if (AdxMediaTypeUtils.isDirect(req)) {
            // By operator precedence the condition is (ADX id present and style list non-empty) or
            // DPA styles non-empty; a direct request with neither gets no materials.
            if (Objects.nonNull(req.getAdxId()) && CollectionUtils.isNotEmpty(req.getAdxStyleIdList())
                    || CollectionUtils.isNotEmpty(req.getDpaStyleDtos())) {
                return  materialDtoList
                        .stream()
                        .filter(v -> {
                            final boolean b = alreadyMaterials.contains(v.getId()) &&
                                    Objects.equals(
                                            AdxMediaTypeUtils.getDirectMaterialType(req),
                                            v.getDirectMaterialType());
                            if (!b) {
                                return false;
                            }
                            // When materialRecallScop is 1, a row can also pass through DPA
                            // styles. Its adxStyleId must equal a style's size id, and its image
                            // type must be in that style's type ids unless that list is empty.
                            // Example: a style with size 5 and types {2} accepts a row with style
                            // 5 and image type 2, and rejects image type 3.
                            if (Objects.equals(1, req.getMaterialRecallScop())) {
                                final List<DpaStyleDto> dpaStyleDtos = req.getDpaStyleDtos();
                                return (Objects.equals(req.getAdxId(), v.getAdxId()) && req.getAdxStyleIdList().contains(v.getAdxStyleId())) ||
                                        (CollectionUtils.isNotEmpty(dpaStyleDtos) && dpaStyleDtos.stream()
                                                .anyMatch(dpaStyleDto -> (
                                                                null != dpaStyleDto.getDpaSizeId() &&
                                                                        dpaStyleDto.getDpaSizeId().equals(v.getAdxStyleId()) &&
                                                                        (CollectionUtils.isEmpty(dpaStyleDto.getDpaTypeId())
                                                                                || (null != v.getAdxDpaImgType() && dpaStyleDto.getDpaTypeId().contains(v.getAdxDpaImgType())))
                                                        )
                                                ));
                            } else {
                                // Otherwise only an exact ADX id match, plus the row's style id
                                // being in the request's style list, lets a row through.
                                return Objects.equals(req.getAdxId(), v.getAdxId()) && req.getAdxStyleIdList().contains(v.getAdxStyleId());
                            }
                        })
                        .map(AdvertMaterialDto::getId).collect(Collectors.toSet());
            } else {
                return Collections.emptySet();
            }
        } else {
            // With no layer-support value, or with 0, only rows whose newMaterialType is 0 are
            // kept; any other value returns alreadyMaterials unchanged. Example: already {1,2,3}
            // with rows 1 (type 0), 2 (type 1) and 4 (type 0) gives {1}.
            final Integer activityMaterialType = req.getActivityMaterialType();
            Set<Long> resultMaterialIds = alreadyMaterials;
            // 如果不支持浮层素材，只保留 newMaterialType = 0 的素材
            if (NO_SUPPORT_LAYER.equals(activityMaterialType) || (activityMaterialType == null)) {
                resultMaterialIds = materialDtoList.stream()
                        .filter(dto -> alreadyMaterials.contains(dto.getId()) && dto.getNewMaterialType() == 0)
                        .map(AdvertMaterialDto::getId).collect(Collectors.toSet());
            }
            return resultMaterialIds;
        }
    }


    /**
     * Looks the material up in the regular cache only, so direct-type materials yield null. Null
     * also comes back when the id is absent or the lookup throws.
     */
    @Override
    public Long getWindId(Long advertId, Long materialId) {
        try{
            Long windId = null;
            List<AdvertMaterialDto> advertMarialList = ADVERT_MATERIALS_LIST_CACHE.getUnchecked(advertId);
            Optional<AdvertMaterialDto> advertMaterialDto = advertMarialList.stream().filter(dto -> dto.getId().equals(materialId)).findFirst();
            if(advertMaterialDto.isPresent()){
                windId = advertMaterialDto.get().getWindId();
            }
            return windId;
        }catch (Exception e){
            logger.warn("getWindId exception",e);
            return null;
        }

    }

    /**
     * Backs the default-material cache loader. It returns the same -1 that getDefaultByAdvertId
     * returns when loading fails.
     */
    private Long getDefaultMaterialsByAdvertId(Long advertId) {
        Long materialId = advertMaterialDAO.selectDefaultId(advertId);
        return materialId == null ? -1L : materialId;
    }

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
     * A null or empty list becomes a new mutable set; otherwise the row ids are collected, with
     * duplicates merged.
     */
    private Set<Long> doGetMaterialIdByAdxMediaType(Long advertId, Integer adxMediaType, Boolean oldAdxDirect) {
        List<AdvertMaterialDto> amdDtoList = doGetMaterialByAdxMediaType(advertId, adxMediaType, oldAdxDirect);
        if (CollectionUtils.isEmpty(amdDtoList)) {
            return Sets.newHashSet();
        }
        return amdDtoList.stream().map(AdvertMaterialDto::getId).collect(Collectors.toSet());
    }

    /**
     * oldAdxDirect is unboxed, so it must not be null. Old direct media and non-direct media read
     * the regular cache; only new direct media read the direct cache, filtered by material type.
     */
    private List<AdvertMaterialDto> doGetMaterialByAdxMediaType(Long advertId, Integer adxMediaType, Boolean oldAdxDirect) {
        // 非直投媒体 或 老版直投媒体
        if (oldAdxDirect) {
            return ADVERT_MATERIALS_LIST_CACHE.getUnchecked(advertId);
        } else {
            if (AdxMediaTypeUtils.isDirect(adxMediaType)) {
                return doGetMaterialByAdxMediaType(advertId, adxMediaType);
            } else {
                return ADVERT_MATERIALS_LIST_CACHE.getUnchecked(advertId);
            }
        }
    }

    /**
     * The media type is mapped to a direct material type, and only rows of that type are kept; an
     * empty list is returned as it is.
     */
    private List<AdvertMaterialDto> doGetMaterialByAdxMediaType(Long advertId, Integer adxMediaType) {
        // 直投媒体
        List<AdvertMaterialDto> list = ADVERT_DIRECT_MATERIALS_CACHE.getUnchecked(advertId);
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }
        return list.stream().filter(v -> Objects.equals(v.getDirectMaterialType(), AdxMediaTypeUtils.getDirectMaterialType(adxMediaType)))
                .collect(Collectors.toList());
    }

}

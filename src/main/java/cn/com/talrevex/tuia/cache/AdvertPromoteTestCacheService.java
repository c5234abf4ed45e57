/*
 * Caches landing-page test data, read through AdvertPromoteTestDAO, in four Guava loading caches:
 * two keyed by advert id and two by material id. Public getters read a cache, load on a miss, and
 * turn load failures into null or an empty collection. The repository-id cache and the material
 * URL-set cache reload on the shared executor and also expire an hour after writing. The other two
 * reload in whichever thread reads a stale entry and have no expiry. After an insert, update or
 * delete, updateMaterialPromoteTest refreshes all four entries for the affected material and
 * advert.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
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
public class AdvertPromoteTestCacheService {

    private static Logger logger = LoggerFactory.getLogger(AdvertPromoteTestCacheService.class);

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    
    @Resource
    private ExecutorService executorService;

    /**
     * 广告对应的落地页仓库ID缓存，30分钟刷新，1小时过期
     */
    private LoadingCache<Long, Set<Long>> PROMOTE_REPO_CACHE = CacheBuilder.newBuilder()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Set<Long>>() {

                // A null result from the DAO becomes an empty set, because a Guava cache cannot
                // hold null.
                @Override
                public Set<Long> load(Long advertId) {
                    // Errors are logged and thrown again, so a failed load caches nothing and a
                    // failed refresh keeps the old value.
                    try {
                        List<Long> promoteIds = advertPromoteTestDAO.selectLandPageRepoIdsByAdvertId(advertId);
                        return Optional.ofNullable(promoteIds).map(list -> new HashSet<>(promoteIds)).orElse(new HashSet<>(0));
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.PROMOTE_REPO_CACHE is error", ex);
                        throw new RuntimeException(ex);
                    }
                }

                // Reloads on the executor, so the reader that triggers a refresh gets the old set
                // at once; an entry left unread for the whole hour expires instead and is then
                // loaded synchronously on the next read.
                @Override
                public ListenableFuture<Set<Long>> reload(Long key, Set<Long> oldValue) throws Exception {
                    ListenableFutureTask<Set<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * 广告落地页测试链接数据封装类缓存，初始容量1000，1小时刷新
     */
    private LoadingCache<Long, Optional<MaterialPromoteTestUrlsVO>> ADVERT_PROMOTE_TEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<MaterialPromoteTestUrlsVO>>() {
                // Values are wrapped in Optional so that adverts without test rows are cached as
                // empty rather than failing every read. With no reload override, the hourly
                // refresh runs this load in the reading thread.
                @Override
                public Optional<MaterialPromoteTestUrlsVO> load(Long advertId) {
                    try {
                        List<AdvertPromoteTestDO> promoteTestDOList = advertPromoteTestDAO.findPromoteUrlsByAdvertId(advertId);
                        if(CollectionUtils.isEmpty(promoteTestDOList)) {
                            return Optional.empty();
                        }

                        List<String> promoteUrlsList = promoteTestDOList.stream().map(AdvertPromoteTestDO::getPromoteUrl)
                                .collect(Collectors.toList());
                        MaterialPromoteTestUrlsVO vo = new MaterialPromoteTestUrlsVO();
                        vo.setPromoteUrls(promoteUrlsList);
                        // Weight, orient ids and shunt mode come from the first row only; later
                        // rows contribute just their URL.
                        vo.setWeight(promoteTestDOList.get(0).getWeight());
                        vo.setOrientIds(promoteTestDOList.get(0).getOrientIds());
                        vo.setShuntMode(promoteTestDOList.get(0).getShuntMode());
                        return Optional.of(vo);
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.ADVERT_PROMOTE_TEST_CACHE is error", ex);
                        throw new RuntimeException(ex);
                    }
                }
            });


    /**
     * 落地页变化素材对应关系，初始容量1000，1小时刷新
     */
    private LoadingCache<Long, List<AdvertPromoteTestDO>> PROMOTE_MATERIAL_TEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<AdvertPromoteTestDO>>() {
                // A null result from the DAO becomes an empty list, so a material without
                // configuration is cached as empty.
                @Override
                public List<AdvertPromoteTestDO> load(Long materialId) {
                    try {
                        List<AdvertPromoteTestDO> promoteTestDOList = advertPromoteTestDAO.findPromoteUrlsByMaterialId(materialId);
                        return Optional.ofNullable(promoteTestDOList).orElse(Lists.newArrayList());
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.PROMOTE_MATERIAL_TEST_CACHE is error", ex);
                        throw new RuntimeException(ex);
                    }
                }
            });

    /**
     * 素材关联的落地页链接集合缓存，30分钟刷新，1小时过期
     */
    private LoadingCache<Long, Set<String>> MATERIAL_PROMOTE_CACHE = CacheBuilder.newBuilder()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Set<String>>() {

                // Same pattern as the repository cache: a null URL list becomes an empty set,
                // refreshed on the executor after 30 minutes and expired after an hour.
                @Override
                public Set<String> load(Long materialId) {
                    try {
                        List<String> promoteUrls = advertPromoteTestDAO.selectPromoteUrlsByMaterialId(materialId);
                        return Optional.ofNullable(promoteUrls).map(list -> new HashSet<>(promoteUrls)).orElse(new HashSet<>(0));
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.PROMOTE_MATERIAL_TEST_CACHE is error", ex);
                        throw new RuntimeException(ex);
                    }
                }

                @Override
                public ListenableFuture<Set<String>> reload(Long key, Set<String> oldValue) throws Exception {
                    ListenableFutureTask<Set<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 获取广告关联的落地页测试链接配置
     *
     * @param advertId 广告ID
     */
    public MaterialPromoteTestUrlsVO getMaterialPromoteTest(Long advertId) {
        try {
            // Returns null both for an advert with no test rows and for a failed load.
            return ADVERT_PROMOTE_TEST_CACHE.get(advertId).orElse(null);
        } catch (Exception e) {
            logger.error("AdvertPromoteTestCacheService.getMaterialPromoteTest is error, advertId:{}", advertId, e);
            return null;
        }
    }

    /**
     * 获取素材关联的落地页配置
     *
     * @param materialId 素材ID
     */
    public List<AdvertPromoteTestDO> getMaterialPromoteTestRelation(Long materialId) {
        try {
            return PROMOTE_MATERIAL_TEST_CACHE.get(materialId);
        } catch (Exception e) {
            logger.error("AdvertPromoteTestCacheService.getMaterialPromoteTest is error, materialId:{}", materialId, e);
            return Lists.newArrayList();
        }
    }


    /**
     * 获取素材关联的落地页链接集合
     *
     * @param materialId 素材ID
     */
    public Set<String> getMaterialPromoteTestSet(Long materialId) {
        try {
            return MATERIAL_PROMOTE_CACHE.get(materialId);
        } catch (Exception e) {
            // The fallback is the immutable empty set, so callers must not add to it.
            logger.error("AdvertPromoteTestCacheService.getMaterialPromoteTestSet is error, materialId:{}", materialId, e);
            return Collections.emptySet();
        }
    }

    /**
     * 获取广告对应的落地页仓库ID集合
     *
     * @param advertId 广告ID
     */
    public Set<Long> getLandPageRepoSet(Long advertId) {
        try {
            return PROMOTE_REPO_CACHE.get(advertId);
        } catch (Exception e) {
            logger.error("AdvertPromoteTestCacheService.getLandPageRepoSet is error, advertId:{}", advertId, e);
            return Collections.emptySet();
        }
    }

    /**
     * 遇到增删改时，只需更新相应的缓存信息
     *
     * @param materialId 素材ID
     * @param advertId 广告ID
     */
    public void updateMaterialPromoteTest(Long materialId, Long advertId) {
        // Refreshing a cached key reloads it (on the executor for the two set caches, in this
        // thread for the others), while an uncached key is loaded now; Guava logs any refresh
        // failure and keeps the old value.
        PROMOTE_MATERIAL_TEST_CACHE.refresh(materialId);
        ADVERT_PROMOTE_TEST_CACHE.refresh(advertId);
        MATERIAL_PROMOTE_CACHE.refresh(materialId);
        PROMOTE_REPO_CACHE.refresh(advertId);
    }
}

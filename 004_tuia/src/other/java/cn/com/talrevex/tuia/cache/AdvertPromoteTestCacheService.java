/*
 * Caches, per advert and per material, the promote test URLs that may be served, leaving out any
 * URL that an advertiser audit record marks as not approved. Each loader reads the older promote
 * test table first and falls back to the newer one only when the first returns no rows. It then
 * drops rows whose id is in the set built by getAdvertiserUnAuditPromoteUrlIdByAdvertId. Entries
 * are reloaded on the first read more than an hour after they were written, and the public refresh
 * methods reload a key at once after its data changes.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.engine.AdvertiserAuditDao;
import cn.com.talrevex.tuia.dao.promotetest.AdvertNewPromoteTestDao;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertiserCheckAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 素材投放测试地址缓存
 *
 */
@Service
public class AdvertPromoteTestCacheService {

    private static Logger logger = LoggerFactory.getLogger(AdvertPromoteTestCacheService.class);

    @Autowired
    private AdvertiserAuditDao advertiserAuditDao;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private AdvertNewPromoteTestDao advertNewPromoteTestDao;

    /**
     * 根据广告id查询广告主未审核通过（未审核或不通过）的admonitor投放地址
     *
     * @param advertId 广告id
     * @return 未审核通过的投放地址id
     */
    private Set<Long> getAdvertiserUnAuditPromoteUrlIdByAdvertId(Long advertId) {
        // A null advert id yields an empty set, so no URL is filtered out.
        if (null == advertId) {
            return new HashSet<>();
        }
        List<AdvertiserCheckAdvertDO> list = advertiserAuditDao.selectByAdvertId(advertId);
        if (CollectionUtils.isEmpty(list)) {
            return new HashSet<>();
        }
        // Every audit record whose status is anything other than 3, a null status included, counts
        // as not approved. For statuses 3, 1 and null on URL ids 7, 8 and 9, the result is {8, 9}.
        return list.stream()
                .filter(advertiserCheckAdvertDO -> !Objects.equals(Integer.valueOf(3), advertiserCheckAdvertDO.getCheckStatus()))
                .map(AdvertiserCheckAdvertDO::getPromoteUrlId).collect(Collectors.toSet());
    }

    /**
     * 广告id与投放地址对应关系
     */
    private LoadingCache<Long, Optional<MaterialPromoteTestUrlsVO>> ADVERT_PROMOTE_TEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Optional<MaterialPromoteTestUrlsVO>>() {

                // Builds the served view for one advert from whichever table had rows, minus
                // unapproved URL ids, with weight and orient ids taken from the first remaining
                // row only. Example: rows 11, 12 and 13 with unapproved set {12} give the URLs and
                // ids of 11 and 13 and the weight of row 11. The result is wrapped in an Optional
                // because a Guava loader may not return null.
                @Override
                public Optional<MaterialPromoteTestUrlsVO> load(Long advertId) {
                    try {
                        Boolean isNewType = false;
                        List<AdvertPromoteTestDO> promoteTestDOListAll = advertPromoteTestDAO.findPromoteUrlsByAdvertId(advertId);
                        if (CollectionUtils.isEmpty(promoteTestDOListAll)) {
                            promoteTestDOListAll = advertNewPromoteTestDao.findNewPromoteUrlsByAdvertId(advertId);
                            if (CollectionUtils.isNotEmpty(promoteTestDOListAll)) {
                                // newType is true only when the old table had no rows and the new
                                // table had some.
                                isNewType = true;
                            }
                        }
                        Set<Long> advertiserUnAuditPromoteUrlIds = getAdvertiserUnAuditPromoteUrlIdByAdvertId(advertId);
                        List<AdvertPromoteTestDO> promoteTestDOList = promoteTestDOListAll.stream()
                                .filter(promoteTestDOListOne -> !advertiserUnAuditPromoteUrlIds.contains(promoteTestDOListOne.getId()))
                                .collect(Collectors.toList());
                        // When neither table had rows, or every row was filtered out, the advert
                        // is cached as having nothing to serve.
                        if (CollectionUtils.isEmpty(promoteTestDOList)) {
                            return Optional.empty();
                        }
                        List<String> promoteUrlsList = promoteTestDOList.stream().map(AdvertPromoteTestDO::getPromoteUrl)
                                .collect(Collectors.toList());
                        List<Long> promoteIdList = promoteTestDOList.stream().map(BaseDO::getId).collect(Collectors.toList());
                        MaterialPromoteTestUrlsVO vo = new MaterialPromoteTestUrlsVO();
                        vo.setPromoteUrls(promoteUrlsList);
                        vo.setPromoteIds(promoteIdList);
                        vo.setWeight(promoteTestDOList.get(0).getWeight());
                        vo.setOrientIds(promoteTestDOList.get(0).getOrientIds());
                        vo.setNewType(isNewType);
                        return Optional.ofNullable(vo);
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.ADVERT_PROMOTE_TEST_CACHE is error", ex);
                        return Optional.empty();
                    }
                }
            });


    /**
     * 素材id与投放地址对应关系
     */
    private LoadingCache<Long, List<AdvertPromoteTestDO>> PROMOTE_MATERIAL_TEST_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .refreshAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<AdvertPromoteTestDO>>() {

                // Takes the advert id from the first row only, and filters every row of the
                // material by that advert's unapproved URL ids.
                @Override
                public List<AdvertPromoteTestDO> load(Long materialId) {
                    try {
                        List<AdvertPromoteTestDO> promoteTestDOList = advertPromoteTestDAO.findPromoteUrlsByMaterialId(materialId);
                        if (CollectionUtils.isEmpty(promoteTestDOList)) {
                            promoteTestDOList = advertNewPromoteTestDao.findNewPromoteTestUrlsByMaterialId(materialId);
                        }
                        if (CollectionUtils.isNotEmpty(promoteTestDOList)) {
                            AdvertPromoteTestDO advertPromoteTestDO = promoteTestDOList.get(0);
                            Long advertId = advertPromoteTestDO.getAdvertId();
                            Set<Long> advertiserUnAuditPromoteUrlIds = getAdvertiserUnAuditPromoteUrlIdByAdvertId(advertId);
                            promoteTestDOList = promoteTestDOList.stream()
                                    .filter(promoteTestDOListOne -> !advertiserUnAuditPromoteUrlIds.contains(promoteTestDOListOne.getId()))
                                    .collect(Collectors.toList());
                        }
                        // A list is always returned, empty when nothing matched or on failure,
                        // since a Guava loader must not return null.
                        return Optional.ofNullable(promoteTestDOList).orElse(Lists.newArrayList());
                    } catch (Exception ex) {
                        logger.error("AdvertPromoteTestCacheService.PROMOTE_MATERIAL_TEST_CACHE is error", ex);
                        return Lists.newArrayList();
                    }
                }
            });

    /**
     * 获取投放测试地址
     *
     * @param advertId 广告id
     * @return 投放测试地址，无则为null
     */
    public MaterialPromoteTestUrlsVO getMaterialPromoteTest(Long advertId) {
        try {
            // A null advert id makes the cache lookup throw, which lands in the catch and returns
            // null. A missing or fully filtered advert also returns null.
            return ADVERT_PROMOTE_TEST_CACHE.get(advertId).orElse(null);
        } catch (Exception e) {
            logger.error("AdvertPromoteTestCacheService.getMaterialPromoteTest is error, advertId:{}", advertId, e);
            return null;
        }
    }

    /**
     * 获取投放测试地址
     *
     * @param materialId 素材id
     * @return 素材对应的投放测试地址
     */
    public List<AdvertPromoteTestDO> getMaterialPromoteTestRelation(Long materialId) {
        try {
            List<AdvertPromoteTestDO> advertPromoteTestDOList = PROMOTE_MATERIAL_TEST_CACHE.get(materialId);
            return advertPromoteTestDOList;
        } catch (Exception e) {
            logger.error("AdvertPromoteTestCacheService.getMaterialPromoteTest is error, materialId:{}", materialId, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Both caches use Guava's default reload, so each refresh loads on this thread while other
     * readers keep the old value. The material entry is refreshed first, then the advert entry.
     */
    public void updateMaterialPromoteTest(Long materialId, Long advertId) {
        PROMOTE_MATERIAL_TEST_CACHE.refresh(materialId);
        ADVERT_PROMOTE_TEST_CACHE.refresh(advertId);
    }

    /**
     * Reloads only the advert entry. Material entries holding this advert's rows stay as they are
     * until their own refresh or the hourly reload.
     */
    public void refreshPromoteCache(Long advertId) {
        ADVERT_PROMOTE_TEST_CACHE.refresh(advertId);
    }

    public void refreshMaterialCache(Long materialId) {
        PROMOTE_MATERIAL_TEST_CACHE.refresh(materialId);
    }

}

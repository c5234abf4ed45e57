/*
 * Caches material test plans from AdvertMaterialTestPlanDAO in two forms. The first maps an advert
 * id to its valid plan with material ids filled in. The second is a single map of all valid plans
 * keyed by advert id, stored under the fixed key "all". Both reload 5 minutes after a write, at
 * the next read. The per-advert cache reloads on executorService, while the all-plans cache has no
 * reload override, so Guava's default reloads it on the reading thread. changeAndExpire updates a
 * plan's state and then re-reads its cache entry.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告素材测试缓存
 */
@Service
public class AdvertMaterialTestPlanCacheService {

    @Resource
    private ExecutorService executorService;
    @Autowired
    private AdvertMaterialTestPlanDAO advertMaterialTestPlanDAO;
    /**
     * Has no size cap or expiry, so an advert id stays cached once read and is only replaced by
     * reloads. An advert without a valid plan is stored as an empty Optional.
     */
    private final LoadingCache<Long, Optional<AdvertMaterialTestPlanDO>> ADVERT_MATERIAL_TEST_PLAN_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertMaterialTestPlanDO>>() {
                @Override
                public Optional<AdvertMaterialTestPlanDO> load(Long key) {

                    AdvertMaterialTestPlanDO advertMaterialTestPlanDo = advertMaterialTestPlanDAO.selectVaildPlanByAdvertId(key);
                    Optional<AdvertMaterialTestPlanDO> advertMaterialTestPlanDoRtn = Optional.ofNullable(advertMaterialTestPlanDo);
                    // The material query runs only when a plan exists, so a miss costs one DAO
                    // call and a hit costs two.
                    advertMaterialTestPlanDoRtn.ifPresent(dto -> {
                        //查询对应的素材
                        Long planId = dto.getId();
                        List<Long> materialIds = advertMaterialTestPlanDAO.selectMaterialIdByPlanId(planId);
                        dto.setMaterialIds(materialIds);
                    });
                    return advertMaterialTestPlanDoRtn;
                }

                @Override
                public ListenableFuture<Optional<AdvertMaterialTestPlanDO>> reload(final Long key, final Optional<AdvertMaterialTestPlanDO> previousValue) {
                    ListenableFutureTask<Optional<AdvertMaterialTestPlanDO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * All valid plans, by advert id, with their material ids; reloaded in the background 5 minutes
     * after a load.
     */
    private final LoadingCache<String, Map<Long, AdvertMaterialTestPlanDO>> ALL_VALID_PLAN_CACHE = CacheBuilder.newBuilder()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Map<Long, AdvertMaterialTestPlanDO>>() {
                @Override
                public Map<Long, AdvertMaterialTestPlanDO> load(String key) {
                    Map<Long, AdvertMaterialTestPlanDO> plans = new HashMap<>();
                    // Each plan costs an extra material query. If two plans share an advert id,
                    // the later one in the DAO's order replaces the earlier.
                    advertMaterialTestPlanDAO.selectVaildPlanAll().forEach(dto -> {
                        dto.setMaterialIds(advertMaterialTestPlanDAO.selectMaterialIdByPlanId(dto.getId()));
                        plans.put(dto.getAdvertId(), dto);
                    });
                    return plans;
                }
            });

    /**
     * Empty when the load fails.
     */
    public Map<Long, AdvertMaterialTestPlanDO> getAdvertMaterialTestPlanDoNew() {
        try {
            // The stored HashMap itself is returned, so a caller that changes it changes what
            // every later caller sees until the next reload.
            return ALL_VALID_PLAN_CACHE.get("all");
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    public Optional<AdvertMaterialTestPlanDO> getAdvertMaterialTestPlanDo(Long key) {
            try {
                return ADVERT_MATERIAL_TEST_PLAN_CACHE.get(key);
            } catch (ExecutionException e) {
               return Optional.ofNullable(null);
            }
    }

    /**
     * 将实验状态改为过期
     * 并在缓存中重新读入一次
     */
    public void changeAndExpire(Long key) {
        // Runs asynchronously, so this returns before the update happens. The refresh is placed
        // after the update so the reload reads the new state. The refresh itself goes through
        // reload onto the same executor.
        executorService.execute(() -> {
            advertMaterialTestPlanDAO.updateEnableState(key);

            ADVERT_MATERIAL_TEST_PLAN_CACHE.refresh(key);
        });
    }


}

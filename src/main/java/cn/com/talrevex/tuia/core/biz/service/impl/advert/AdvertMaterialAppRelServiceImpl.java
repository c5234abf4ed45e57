/*
 * Maintains the relation between an advert's materials and apps, including a per-material, per-app
 * new/old status. Every successful write then calls updateMaterialList for the advert and app.
 * Inserts are throttled through a Redis set-if-absent key. The status lookup caches what it finds
 * and creates the relation with status 1 when none exists.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialAppRelService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.CacheKeyTool;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialAppRelServiceImpl extends AdvertMaterialCacheService implements AdvertMaterialAppRelService {

    @Override
    public boolean insert(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
        // The key lives 10 seconds. A repeat insert for the same material and app within that time
        // skips the database and reports true. A null reply from Redis also skips the insert.
        if (!Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(CacheKeyTool.getCacheKey(RedisKeys.K08, materialId, appId), "true", 10L, TimeUnit.SECONDS))) {      //短时间内不再刷新
            return true;
        }
        // Only a single affected row counts as success, and only then is the material list
        // updated.
        boolean isSuccess = advertMaterialAppRelationDAO.insert(advertId, materialId, appId) == 1;
        if (isSuccess) {
            updateMaterialList(advertId, appId);
        }
        return isSuccess;
    }

    @Override
    public boolean updateNewOldStatus(Long advertId, Long materialId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        boolean isSuccess = advertMaterialAppRelationDAO.updateNewOldStatus(materialId, appId, newOldStatus) == 1;
        if (isSuccess) {
            updateMaterialList(advertId, appId);
        }
        return isSuccess;
    }


    @Override
    public int updateNewOldStatus(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
        Integer newOldStatus = advertMaterialAppRelationDAO.selectNewOldStatus(materialId, appId);
        // No stored status means a new relation: 1 is cached and returned, and a row is inserted.
        // That insert's result is ignored and may be skipped by its own 10-second guard.
        if (newOldStatus == null) {
            newOldStatus = 1;
            setMaterialNewOldStatusCache(materialId, appId, newOldStatus);
            insert(advertId, materialId, appId);
        } else {
            setMaterialNewOldStatusCache(materialId, appId, newOldStatus);
        }
        return newOldStatus;
    }

    @Override
    public List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        return advertMaterialAppRelationDAO.selectIdsByStatus(advertId, appId, newOldStatus);
    }

}

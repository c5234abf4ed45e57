/*
 * Keeps material-per-app relation rows and rebuilds the cached material list after each successful
 * change, using the relation DAO and cache helpers inherited from AdvertMaterialCacheService.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.service.AdvertMaterialAppRelService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.CacheKeyTool;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialAppRelServiceImpl extends AdvertMaterialCacheService implements AdvertMaterialAppRelService {

	@Override
	public boolean insert(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
		
		// setIfAbsent claims the K08 key for ten seconds; if it is already held, or Redis returns
		// null, the insert is skipped and true is returned, so repeated calls for one material and
		// app within that window write at most one row.
		if(!Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(CacheKeyTool.getCacheKey(RedisKeys.K08,
                materialId, appId), "true", 10L,
                TimeUnit.SECONDS))){
            return true;
        }
		boolean isSuccess = advertMaterialAppRelationDAO.insert(advertId, materialId, appId) == 1;
		
		if(isSuccess){
			// The list is rebuilt only when exactly one row changed.
			updateMaterialList(advertId,appId);
		}
		return isSuccess;
	}

	@Override
	public boolean updateNewOldStatus(Long advertId, Long materialId, Long appId, Integer newOldStatus)
			throws TuiaCoreException {
		
		boolean isSuccess = advertMaterialAppRelationDAO.updateNewOldStatus(materialId, appId, newOldStatus) == 1;
		
		if(isSuccess){
			updateMaterialList(advertId,appId);
		}
		return isSuccess;
	}
	

    /**
     * 
     * updateNewOldStatus: 查询素材的新老状态并写入缓存，无记录时按新素材插入. <br/> 
     */
	@Override
	public int updateNewOldStatus(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
		
		Integer newOldStatus = advertMaterialAppRelationDAO.selectNewOldStatus(materialId,appId);
		
		// No row means a new material: status 1 is cached, then inserted, though the K08 guard may
		// skip the insert.
		if(newOldStatus == null){
			newOldStatus = 1;
			
			setMaterialNewOldStatusCache(materialId,appId,newOldStatus);
			insert(advertId,materialId,appId);
		}else {
			setMaterialNewOldStatusCache(materialId,appId,newOldStatus);
		}
		return newOldStatus;
	}

	@Override
	public List<Long> selectIdsByStatus(Long advertId,Long appId,Integer newOldStatus) throws TuiaCoreException{
		return advertMaterialAppRelationDAO.selectIdsByStatus(advertId,appId,newOldStatus);
	}

}

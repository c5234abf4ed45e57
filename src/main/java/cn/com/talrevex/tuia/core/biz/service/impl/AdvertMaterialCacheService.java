/*
 * Builds and removes Redis entries for advert materials from the material and relation DAOs.
 * updateMaterialList splits an advert's available materials for one app into old and new lists and
 * caches them under K04 for an hour; updateMaterialCache caches one material under K06 for an
 * hour; new/old status values go under K03. The DAOs are protected so subclasses such as the
 * relation service share them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.biz.dao.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialCacheService extends BaseCacheService {
	
	/**
	 * Fixed values copied into every material list built below.
	 */
	private static final Long OLD_MATERIAL_TRAFFIC = 80L;
    private static final Long OLD_MATERIAL_RATIO = 85L;
    
    @Autowired
    protected AdvertMaterialDAO advertMaterialDAO ;
    
    @Autowired
    protected AdvertMaterialAppRelationDAO advertMaterialAppRelationDAO ;

    /**
	 * 
	 * updateMaterialList: 更新素材列表缓存. <br/> 
	 */
	public RspMaterialList updateMaterialList(Long advertId,Long appId) throws TuiaCoreException {
		//正常状态的素材Id
		List<Long> activatedIds = advertMaterialDAO.getAvailableMaterialIdsByAdvertId(advertId);
		
		RspMaterialList rspMaterialList = new RspMaterialList();

		// With no available materials the old and new lists are not set on the response, but it is
		// still cached.
		if (CollectionUtils.isNotEmpty(activatedIds)) {
			//获取老素材Id
			List<Long> oldIds = advertMaterialAppRelationDAO.selectIdsByStatus(advertId, appId, 0);
			//获取老素材与正常素材的交集
			oldIds.retainAll(activatedIds);
			
			rspMaterialList.setOldMaterials(oldIds);
			
			//删除老素材，放入新素材
			activatedIds.removeAll(oldIds);
			rspMaterialList.setNewMaterials(activatedIds);
		}

		rspMaterialList.setOldMaterialTraffic(OLD_MATERIAL_TRAFFIC);
		rspMaterialList.setOldMaterialRatio(OLD_MATERIAL_RATIO);

		stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K04, advertId, appId),
				JSONObject.toJSONString(rspMaterialList), 3600L, TimeUnit.SECONDS);
		
		return rspMaterialList;
	}

	/**
	 * 
	 * updateMaterialCache: 更新素材缓存. <br/> 
	 */
	public AdvertMaterialCache updateMaterialCache(Long materialId) throws TuiaCoreException {
		// The material must exist, since its fields are read without a null check.
		AdvertMaterialDto material = advertMaterialDAO.selectById(materialId);
        // The id, coupon name, banner, button text, description, material name and product name with its tag are cached.
        AdvertMaterialCache advertMaterialCache = new AdvertMaterialCache(material.getId(), material.getCouponName(), material.getBannerPng(), material.getButtonText(), material.getDescription());
        advertMaterialCache.setMaterialName(material.getMaterialName());
        advertMaterialCache.setProductName(material.getProductName());
        advertMaterialCache.setProductNameTag(material.getProductNameTag());
		stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K06, materialId), JSONObject.toJSONString(advertMaterialCache), 3600L,
                TimeUnit.SECONDS);

		return advertMaterialCache;
	}

	
	public void setMaterialNewOldStatusCache(Long materialId,Long appId,Integer newOldStatus){
		// Expiry is DateUtils.getToTomorrowSeconds plus a random 0 to 299 seconds, so keys written
		// together do not all expire at once.
		stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K03,
                materialId, appId), newOldStatus.toString(), DateUtils.getToTomorrowSeconds()+ new Random().nextInt(300),
                TimeUnit.SECONDS);
	}
	
	/**
	 * 
	 * cleanMaterialCache: 清空素材缓存. <br/> 
	 */
	public void cleanMaterialCache(Long materialId){
		// Removes only the single-material entry; K04 lists containing the id stay until they
		// expire or are rebuilt.
		stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId));
	}
	
	/**
	 * 
	 * cleanAllAdvertMaterialCache: 清空广告下所有应用的素材列表缓存及素材缓存. <br/> 
	 */
	public void cleanAllAdvertMaterialCache(Long advertId,Long materialId) throws TuiaCoreException{
		// Only list keys for apps that have a relation row are removed; the material's own entry
		// is removed once after the loop.
		List<Long> appIds = advertMaterialAppRelationDAO.selectAppIdsByAdvertId(advertId);
		for(Long appId:appIds){
			stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K04,advertId,appId));
		}
		stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId));
	}
}

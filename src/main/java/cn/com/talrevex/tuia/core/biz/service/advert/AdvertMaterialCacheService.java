/*
 * Builds material data from AdvertMaterialDAO and AdvertMaterialAppRelationDAO and writes it to
 * Redis through the stringRedisTemplate inherited from BaseCacheService, under keys built by
 * CacheKeyTool. updateMaterialList splits an advert's active materials into old and new for one
 * app and caches that split for an hour. updateMaterialCache caches one material's display fields
 * for an hour. The clean methods delete those keys, and cleanAllAdvertMaterialCache covers every
 * app linked to the advert.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialCacheService extends BaseCacheService {

    // 老素材默认取80%的流量
    private static final Long OLD_MATERIAL_TRAFFIC = 80l;

    //计算老素材需要ctr占新素材的八五折
    private static final Long OLD_MATERIAL_RATIO = 85L;

    @Autowired
    protected AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    protected AdvertMaterialAppRelationDAO advertMaterialAppRelationDAO;

    /**
     * 更新并返回新老素材缓存
     *
     * @param advertId
     * @param appId
     * @return
     * @throws cn.com.talrevex.tuia.core.common.TuiaCoreException
     */
    public RspMaterialList updateMaterialList(Long advertId, Long appId) throws TuiaCoreException {
        /**
         * 取出该广告下所有的已审核、且状态激活的创意素材ID
         */
        List<Long> activatedIds = advertMaterialDAO.getAvailableMaterialIdsByAdvertId(advertId);
        RspMaterialList rspMaterialList = new RspMaterialList();
        // When the advert has no active material, neither list is set. Example: active ids [1,2,3]
        // and old-status ids [2,5] give old [2], since 5 is dropped as inactive, and new [1,3].
        // retainAll and removeAll change the DAO's lists in place.
        if (CollectionUtils.isNotEmpty(activatedIds)) {
            //数据库存在素材的情况
            //获得数据库上一次新老标识判断为老素材（状态0）的素材
            List<Long> oldIds = advertMaterialAppRelationDAO.selectIdsByStatus(advertId, appId, 0);
            //取出已激活的老素材列表
            oldIds.retainAll(activatedIds);
            // 老素材
            rspMaterialList.setOldMaterials(oldIds);
            // 新素材列表
            activatedIds.removeAll(oldIds);
            // 剩余的就是新素材
            rspMaterialList.setNewMaterials(activatedIds);
        }

        // These two constants are set on every result, including one with no material lists.
        rspMaterialList.setOldMaterialTraffic(OLD_MATERIAL_TRAFFIC);
        rspMaterialList.setOldMaterialRatio(OLD_MATERIAL_RATIO);

        // 缓存 1 小时
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K04,advertId,appId), JSONObject.toJSONString(rspMaterialList), 3600, TimeUnit.SECONDS);
        return rspMaterialList;
    }

    /**
     * 更新Material缓存
     *
     * @param materialId
     * @return
     */
    public AdvertMaterialCache updateMaterialCache(Long materialId) throws TuiaCoreException {
        // The id, coupon name, banner image, button text, description, material name and product name with its tag go into the cached copy.
        AdvertMaterialDto material = advertMaterialDAO.selectById(materialId);
        AdvertMaterialCache advertMaterialCache = new AdvertMaterialCache(material.getId(), material.getCouponName(), material.getBannerPng(), material.getButtonText(), material.getDescription());
        advertMaterialCache.setMaterialName(material.getMaterialName());
        advertMaterialCache.setProductName(material.getProductName());
        advertMaterialCache.setProductNameTag(material.getProductNameTag());
        // Written with the same one-hour expiry as the material list. cleanMaterialCache and
        // cleanAllAdvertMaterialCache both delete this K06 key.
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId), JSONObject.toJSONString(advertMaterialCache), 3600, TimeUnit.SECONDS);
        return advertMaterialCache;
    }

    /**
     * 更新素材新老状态的缓存信息
     */
    public void setMaterialNewOldStatusCache(Long materialId, Long appId, Integer newOldStatus) {
        //更新缓存：缓存有效期至次日
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K03,materialId,appId), newOldStatus.toString(), DateUtils.getToTomorrowSeconds() + 5, TimeUnit.SECONDS);
    }

    /**
     * 删除素材缓存,用于更新
     */
    public void cleanMaterialCache(Long materialId){
        // Deletes the same K06 key that updateMaterialCache writes, so only this one material's
        // entry is affected.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId));
    }

    /**
     * 删除广告下面所有素材ID缓存（不区分媒体）
     */
    public void cleanAdvertMaterialCache(Long advertId){
        logger.info("delAdvertMaterialCache , the advertId = {}, the materialId = {}",advertId);
        // KC103 comes from RedisCommonKeys rather than RedisKeys and is keyed by advertId alone,
        // so one delete covers every app. No method in this class writes it.
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisCommonKeys.KC103,advertId));
    }

    /**
     * 删除该advertId及materialId下面对应的广告素材ids缓存
     * 广告存在多个媒体，但是素材只有一个
     */
    public void cleanAllAdvertMaterialCache(Long advertId,Long materialId) throws TuiaCoreException {
        // Each app linked to the advert has its own K04 entry written by updateMaterialList, so
        // each one is deleted in turn. With no linked apps nothing is deleted here, yet the
        // material's K06 entry below is still removed.
        List<Long> appIds = advertMaterialAppRelationDAO.selectAppIdsByAdvertId(advertId);
        for(Long appId : appIds){
            stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K04,advertId,appId));
        }
        stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId));
    }
}

/*
 * Serves ad-material data for an advert and app pair by reading caches first and rebuilding from
 * the two DAOs on a miss. A per-app map from advert id to material ids lives in an in-process
 * Guava cache that reloads in the background on the injected executor. Redis holds three kinds of
 * entry: material view objects as JSON for one hour, the new/old split of an advert's materials
 * per app for one hour, and each material's new/old flag per app until tomorrow. The first time a
 * material is seen for an app, a relation row is inserted under a short Redis lock and the split
 * list is rebuilt. getMaterialTitle builds a display title from request attributes.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialCacheDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.NetworkTypeEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.enums.PlatformTypeEnum;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.DateUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.model.MaterialVideoExt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialRealtionServiceImpl implements AdvertMaterialRealtionService {
    private static final Logger log = LoggerFactory.getLogger(AdvertMaterialRealtionServiceImpl.class);

    /**
     * Fixed values copied into every list built by updateMaterialList, whatever the advert or app.
     */
    public static final Long OLD_MATERIAL_TRAFFIC = 90l;
    public static final Long OLD_MATERIAL_RATIO = 85l;
    /**
     * getMaterialTitle replaces this marker in the product name with the computed prefix; a
     * product name without it gets the prefix put in front instead.
     */
    private static final String DYNAMIC_NAME_PLACEHOLDER = "{动态内容}";

    @Autowired
    private AdvertMaterialAppRelationDAO advertMaterialAppRelationDAO;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Resource
    private ExecutorService executorService;

    /**
     * Holds at most 5000 app ids. A read more than two minutes after an entry was written triggers
     * an asynchronous reload while the old map is still returned. An entry not rewritten for six
     * hours is evicted and then loaded synchronously on the next read.
     */
    private final LoadingCache<Long, Map<Long, List<Long>>> APP_ADVERT_MATERIAL_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(3000)
            .maximumSize(5000)
            .recordStats()
            .refreshAfterWrite(2, TimeUnit.MINUTES)
            .expireAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Map<Long, List<Long>>>() {

                @Override
                public Map<Long, List<Long>> load(Long appId){
                    return loadAppAdvertMaterialCache(appId);
                }


                @Override
                public ListenableFuture<Map<Long, List<Long>>> reload(Long appId, Map<Long, List<Long>> oldValue) {
                    // The reload runs on the shared executor so the reading thread is not blocked,
                    // and it ignores the old value and queries the database again.
                    ListenableFutureTask<Map<Long, List<Long>>> task = ListenableFutureTask.create(() ->  load(appId));
                    executorService.submit(task);
                    return task;
                }

            });

    /**
     * Builds the advert-to-materials map from rows grouped by app, each row holding an advert id
     * and a comma-separated id string. For example, "12,abc,-1,12,7" yields {12, 7}: unparsable
     * pieces and -1 are dropped, duplicates collapse and order is lost. Rows with blank strings
     * are skipped, a later row with the same advert id replaces an earlier one, and no rows gives
     * an immutable empty map.
     */
    private Map<Long, List<Long>> loadAppAdvertMaterialCache(Long appId) {
        List<AdvertMaterialCacheDO> cacheDOList = advertMaterialAppRelationDAO.selectGroupByAppId(appId, 0);
        if (CollectionUtils.isEmpty(cacheDOList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<Long>> map = new HashMap<>(cacheDOList.size());
        cacheDOList.forEach(item -> {
            if (StringUtils.isNotBlank(item.getMaterials())) {
                Set<Long> sets = Sets.newHashSet(
                        Iterables.transform(Splitter.on(',').split(item.getMaterials()), material -> Longs.tryParse(material)));
                // Longs.tryParse returns null for text that is not a number, including the empty
                // pieces that ",," produces.
                sets.remove(null);
                sets.remove(-1L);
                map.put(item.getAdvertId(), new ArrayList<>(sets));
            }
        });

        return map;
    }

    @Override
    public Map<Long, List<Long>> getAppAdvertMaterialCache(Long appId) {
        try {
            Map<Long, List<Long>> map = APP_ADVERT_MATERIAL_CACHE.get(appId);
            return Objects.isNull(map) ? Collections.emptyMap() : map;
        } catch (Exception e) {
            CatUtil.log(CatGroupEnum.CAT_107011.getCode());
            log.warn("getAppAdvertMaterialCacheError appId={}", appId, e);

            return loadAppAdvertMaterialCache(appId);
        }
    }

    @Override
    public void updateOldStatus(Long advertId, Long materialId, Long appId) {
        // The split list is rebuilt only when the update reports exactly one row changed.
        int rows = advertMaterialAppRelationDAO.updateNewOldStatus(materialId, appId, 0);
        if (rows == 1) {
            updateMaterialList(advertId, appId);
        }
    }

    @Override
    public Boolean isNewOfMaterial(Long advertId, Long materialId, Long appId) {
        // The cached flag is a string; "1" means new and any other number means old.
        String key = CacheKeyTool.getCacheKey(RedisKeys.K03, materialId, appId);
        String value = stringRedisTemplate.opsForValue().get(key);
        int status;
        // On a miss the status comes from the database, and updateNewOldStatus also writes it back
        // to Redis.
        if (StringUtils.isBlank(value)) {
            //获取
            status = updateNewOldStatus(advertId, materialId, appId);
        } else {
            try {
                status = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                //要是异常直接删除，重新生成
                stringRedisTemplate.delete(key);
                return true;
            }
        }
        return 1 == status;
    }

    @Override
    public AdvertMaterialVO getMaterialCache(Long materialId) {
        // A material missing from the database returns null and nothing is cached, so every later
        // call for it queries the database again.
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K06, materialId));
        if (StringUtils.isBlank(value)) {
            //获取
            AdvertMaterialVO advertMaterialCache =  updateMaterialCache(materialId);
            return advertMaterialCache;
        } else {
            return JSONObject.parseObject(value, AdvertMaterialVO.class);
        }
    }

    @Override
    public RspMaterialList getMaterialList(Long advertId, Long appId) {
        try {
            // enter and release are paired through finally, so the profile closes even when Redis
            // or parsing throws.
            DBTimeProfile.enter("getMaterialList");
            String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K04, advertId, appId));
            if (StringUtils.isBlank(value)) {
                //获取
                RspMaterialList rspMaterialList = updateMaterialList(advertId, appId);
                return rspMaterialList;
            } else {
                return JSONObject.parseObject(value, RspMaterialList.class);
            }
        } finally {
            DBTimeProfile.release();
        }
    }


    @Override
    public String getMaterialTitle(AdvertMaterialVO advertMaterialVO, String province, Integer netWork, Integer operator, String platform, String city) {
        String productName = advertMaterialVO.getProductName();
        //如果动态文案规则为空
        if (advertMaterialVO.getProductNameTag() == null || advertMaterialVO.getProductNameTag() == 0 || StringUtils.isBlank(productName)) {
            return advertMaterialVO.getCouponName();
        }
        StringBuilder prefixes = new StringBuilder();
        //根据规则来找到相关的描述
        switch (advertMaterialVO.getProductNameTag()) {
            case 1:
                if (StringUtils.isBlank(province)) {
                    //如果省份为空
                    return advertMaterialVO.getCouponName();
                }
                // Strips the province suffix character, so "广东省" becomes "广东".
                prefixes.append(StringUtils.replace(province, "省", ""));
                break;
            case 2:
                if (null == netWork) {
                    return advertMaterialVO.getCouponName();
                }
                NetworkTypeEnum networkTypeEnum = NetworkTypeEnum.getByIndex(netWork);
                if (networkTypeEnum == null || networkTypeEnum == NetworkTypeEnum.OTHER) {
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(networkTypeEnum.getName());
                break;
            case 3:
                if (null == operator) {
                    return advertMaterialVO.getCouponName();
                }
                OperatorsEnum operatorsEnum = OperatorsEnum.getByCode(operator);
                if (operatorsEnum == null || operatorsEnum == OperatorsEnum.OTHER) {
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(operatorsEnum.getName());
                break;
            case 4:
                if (StringUtils.isBlank(platform)) {
                    return advertMaterialVO.getCouponName();
                }
                PlatformTypeEnum platformTypeEnum = PlatformTypeEnum.getByDesc(platform);
                if (platformTypeEnum == null || platformTypeEnum == PlatformTypeEnum.UNKNOW) {
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(platformTypeEnum.getcName());
                break;
            case 5:
                prefixes.append(DateUtil.getWeek());
                break;
            case 6:
                // The fallback happens only when both are blank. A blank city with a province set
                // appends nothing, so the blank-prefix check below then returns the coupon name.
                if (StringUtils.isBlank(city) && StringUtils.isBlank(province)) {
                    return advertMaterialVO.getCouponName();
                }
                city = StringUtils.replace(city, "市", "");
                province = StringUtils.replace(province, "省", "");
                // A city of at most three characters after stripping is used as is, for example
                // "苏州市" gives "苏州"; a longer city is replaced by the province when one is given,
                // and by nothing otherwise.
                if (StringUtils.isNotBlank(city) && StringUtils.length(city) <= 3) {
                    prefixes.append(city);
                }
                if (StringUtils.isNotBlank(city) && StringUtils.isNotBlank(province) && StringUtils.length(city) > 3) {
                    prefixes.append(province);
                }
                break;
            default:
                break;

        }
        // Also catches unknown tags and case 6 when nothing was appended.
        if (StringUtils.isBlank(prefixes.toString())) {
            return advertMaterialVO.getCouponName();
        }
        // With prefix "广东", "{动态内容}特惠" and "特惠" both give "广东特惠": the first by replacement, the
        // second by prepending.
        if (StringUtils.contains(productName, DYNAMIC_NAME_PLACEHOLDER)) {
            return StringUtils.replace(productName, DYNAMIC_NAME_PLACEHOLDER, prefixes.toString());
        } else {
            prefixes.append(productName);
            return prefixes.toString();
        }
    }

    /**
     * Copies the database row into a view object and stores it as JSON for one hour; returns null
     * without writing when the row is missing.
     */
    public AdvertMaterialVO updateMaterialCache(Long materialId) {
        AdvertMaterialDto material = advertMaterialDAO.selectById(materialId);
        if (null == material) {
            return null;
        }
        AdvertMaterialVO advertMaterialCache = new AdvertMaterialVO(material.getId(), material.getCouponName(),material.getBannerPng(),
                material.getButtonText(), material.getDescription());
        advertMaterialCache.setProductName(material.getProductName());
        advertMaterialCache.setProductNameTag(material.getProductNameTag());
        advertMaterialCache.setMaterialName(material.getMaterialName());
        advertMaterialCache.setVideoCoverUrl(material.getVideoCoverUrl());
        advertMaterialCache.setVideoCompletionUrl(material.getVideoCompletionUrl());
        advertMaterialCache.setVideoDuration(material.getVideoDuration());
        advertMaterialCache.setVideoActivityId(material.getVideoActivityId());
        advertMaterialCache.setVideoCompletionUrlVertical(material.getVideoCompletionUrlVertical());
        advertMaterialCache.setVideoCompletionDirection(material.getVideoCompletionDirection());
        advertMaterialCache.setVideoCardUrl(material.getVideoCardUrl());
        try {
            // Bad video extension JSON is only logged and leaves that field unset, so the rest of
            // the entry is still cached.
            advertMaterialCache.setVideoExt(JSON.parseObject(material.getVideoExt(), MaterialVideoExt.class));
        } catch (Exception e) {
            log.warn("更新素材缓存异常", e);
        }

        // The styling fields are copied only for rows that have a photo id.
        if(null != material.getPhotoId() ){
            advertMaterialCache.setAtmosphere(material.getAtmosphere());
            advertMaterialCache.setBgColour(material.getBgColour());
            advertMaterialCache.setBodyElement(material.getBodyElement());
            advertMaterialCache.setCarton(material.getCarton());
            advertMaterialCache.setInterception(material.getInterception());
            advertMaterialCache.setIsPrevalent(material.getIsPrevalent());
        }
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K06, materialId), JSONObject.toJSONString(advertMaterialCache), 1, TimeUnit.HOURS);

        return advertMaterialCache;
    }

    /**
     * A missing relation row means the material is new for this app, so 1 is cached and a row is
     * inserted. In both branches the flag lives until tomorrow plus 0 to 9 random seconds, so keys
     * written together do not all expire in the same second.
     */
    private int updateNewOldStatus(Long advertId, Long materialId, Long appId) {
        Integer newOldStatus = advertMaterialAppRelationDAO.selectNewOldStatus(materialId, appId);
        if (newOldStatus == null) {
            newOldStatus = 1;
            //缓存时间加上随机数
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K03, materialId, appId), newOldStatus.toString(),
                    DateUtils.getToTomorrowSeconds() + new Random().nextInt(10), TimeUnit.SECONDS);
            // The insert result is not checked; status 1 is returned either way.
            insert(advertId, materialId, appId);
        } else {
            //缓存时间加上随机数
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K03, materialId, appId), newOldStatus.toString(),
                    DateUtils.getToTomorrowSeconds() + new Random().nextInt(10), TimeUnit.SECONDS);
        }
        return newOldStatus;
    }

    /**
     * setIfAbsent lets only one caller in ten seconds insert for a material and app pair; the
     * others return true at once. The key is never deleted here and simply expires.
     */
    private boolean insert(Long advertId, Long materialId, Long appId) {
        //防止并发插入
        if (!Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(CacheKeyTool.getCacheKey(RedisKeys.K08, materialId, appId), "true", 10, TimeUnit.SECONDS))) {
            //这里需要返回新素材
            return true;
        }
        // Only a successful single-row insert rebuilds the split list.
        boolean isSuccess = advertMaterialAppRelationDAO.insert(advertId, materialId, appId) == 1;
        if (isSuccess) {
            //这里需要刷新缓存
            updateMaterialList(advertId, appId);
        }
        return isSuccess;
    }

    /**
     * Splits the advert's available materials into old ones (status-0 relation rows for this app)
     * and new ones (the rest). For example, available [1, 2, 3] with old [2, 5] gives old [2] and
     * new [1, 3]. With no available ids neither list is set, but the constants are still set and
     * the result is cached for one hour.
     */
    private RspMaterialList updateMaterialList(Long advertId, Long appId) {
        List<Long> activatedIds = advertMaterialDAO.getAvailableMaterialIdsByAdvertId(advertId);
        RspMaterialList rspMaterialList = new RspMaterialList();
        if (CollectionUtils.isNotEmpty(activatedIds)) {
            List<Long> oldIds = advertMaterialAppRelationDAO.selectIdsByStatus(advertId, appId, 0);

            oldIds.retainAll(activatedIds);
            rspMaterialList.setOldMaterials(oldIds);
            activatedIds.removeAll(oldIds);
            rspMaterialList.setNewMaterials(activatedIds);
        }
        rspMaterialList.setOldMaterialTraffic(OLD_MATERIAL_TRAFFIC);
        rspMaterialList.setOldMaterialRatio(OLD_MATERIAL_RATIO);
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K04, advertId, appId), JSONObject.toJSONString(rspMaterialList),
                        1, TimeUnit.HOURS);
        return rspMaterialList;
    }
}

/*
 * Keeps Redis caches in front of the material DAOs. It caches a per-material, per-app new/old
 * status, a per-material view object, and a per-advert, per-app split of available materials into
 * new and old lists. Each getter reads its key and, on a blank value, calls the matching update
 * method, which loads from the DAO and writes the key back. A first status lookup for a material
 * on an app inserts the relation row and rebuilds that advert's list, and marking a material old
 * also rebuilds the list when a row changed. getMaterialTitle stands apart and builds a display
 * title from request attributes.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialDAO;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;
import cn.com.talrevex.tuia.enums.NetworkTypeEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.enums.PlatformTypeEnum;
import cn.com.talrevex.tuia.utils.DateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialRealtionServiceImpl implements AdvertMaterialRealtionService {

    private static final Long   OLD_MATERIAL_TRAFFIC = 90L;         //默认老素材流量
    private static final Long   OLD_MATERIAL_RATIO = 85L;           //默认老素材比例
    /**
     * Marks where a dynamic title puts its generated prefix; without it the prefix is prepended to
     * the product name.
     */
    private static final String DYNAMIC_NAME_PLACEHOLDER = "{动态内容}";

    @Autowired
    private AdvertMaterialAppRelationDAO        advertMaterialAppRelationDAO;
    @Autowired
    private AdvertMaterialDAO                   advertMaterialDAO;
    @Resource
    protected StringRedisTemplate               stringRedisTemplate;

    @Override
    public void updateOldStatus(Long advertId,Long materialId, Long appId){
        // Status 0 marks the material as old; if no relation row exists the count is 0 and nothing
        // is rebuilt.
        int rows = advertMaterialAppRelationDAO.updateNewOldStatus(materialId,appId,0);
        if (rows == 1){
            updateMaterialList(advertId,appId);
        }
    }

    @Override
    public Boolean isNewOfMaterial(Long advertId,Long materialId, Long appId)  {
        int status;
        String key = CacheKeyTool.getCacheKey(RedisKeys.K03,materialId,appId);
        String value = stringRedisTemplate.opsForValue().get(key);
        // A missing key falls back to the database, which also rewrites the key and may create the
        // relation row.
        if (StringUtils.isBlank(value)){
            status = updateNewOldStatus(advertId,materialId,appId);
        }else {
            try {
                status = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // A value that is not an integer is dropped so the next call reloads it, and until
                // then the material counts as new.
                stringRedisTemplate.delete(key);
                return true;
            }
        }
        // Only status 1 is new: a cached "0" gives false, and a first-ever lookup defaults to 1
        // and gives true.
        return 1 == status;
    }

    @Override
    public AdvertMaterialVO getMaterialCache(Long materialId) {
        AdvertMaterialVO advertMaterialCache ;
        String key = CacheKeyTool.getCacheKey(RedisKeys.K06,materialId);
        String value = stringRedisTemplate.opsForValue().get(key);
        if (StringUtils.isBlank(value)) {
            // May return null when the material id does not exist; nothing is cached then, so each
            // such call goes to the database.
            advertMaterialCache =  updateMaterialCache(materialId);
        }else{
            advertMaterialCache = JSONObject.parseObject(value, AdvertMaterialVO.class);
        }
        return advertMaterialCache;
    }

    @Override
    public RspMaterialList getMaterialList(Long advertId,Long appId){
        String key = CacheKeyTool.getCacheKey(RedisKeys.K04,advertId,appId);
        String value = stringRedisTemplate.opsForValue().get(key);
        if (StringUtils.isBlank(value)) {
            return updateMaterialList(advertId,appId);
        }
        return JSONObject.parseObject(value, RspMaterialList.class);
    }

    @Override
    public String getMaterialTitle(AdvertMaterialVO advertMaterialVO, String province, Integer netWork, Integer operator, String platform, String city) {
        String productName = advertMaterialVO.getProductName();
        // A tag of null or 0, or a blank product name, means no dynamic title.
        if (advertMaterialVO.getProductNameTag() == null ||
                advertMaterialVO.getProductNameTag().intValue() == 0||
                StringUtils.isBlank(productName)){
            // 无动态标题时返回券名称
            return advertMaterialVO.getCouponName();
        }
        StringBuilder prefixes = new StringBuilder();
        // Each tag picks one source for the prefix; a missing or unrecognised input returns the
        // coupon name, and an unknown tag leaves the prefix empty so the check after the switch
        // returns the coupon name.
        switch (advertMaterialVO.getProductNameTag()){
            case 1:
                if (StringUtils.isBlank(province)){
                    return advertMaterialVO.getCouponName();
                }
                // Every "省" is removed, so "浙江省" becomes "浙江".
                prefixes.append(StringUtils.replace(province,"省",""));
                break;
            case 2:
                if (null == netWork){
                    return advertMaterialVO.getCouponName();
                }
                NetworkTypeEnum networkTypeEnum = NetworkTypeEnum.getByIndex(netWork);
                if (networkTypeEnum == null || networkTypeEnum == NetworkTypeEnum.OTHER){
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(networkTypeEnum.getName());
                break;
            case 3:
                if (null == operator){
                    return advertMaterialVO.getCouponName();
                }
                OperatorsEnum operatorsEnum = OperatorsEnum.getByCode(operator);
                if (operatorsEnum == null || operatorsEnum == OperatorsEnum.OTHER){
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(operatorsEnum.getName());
                break;
            case 4:
                if (StringUtils.isBlank(platform)){
                    return advertMaterialVO.getCouponName();
                }
                PlatformTypeEnum platformTypeEnum = PlatformTypeEnum.getByDesc(platform);
                if (platformTypeEnum == null || platformTypeEnum == PlatformTypeEnum.UNKNOW){
                    return advertMaterialVO.getCouponName();
                }
                prefixes.append(platformTypeEnum.getcName());
                break;
            case 5:
                prefixes.append(DateUtil.getWeek());
                break;
            case 6:
                // Falls back here only when both city and province are blank; a blank city with a
                // province set appends nothing and ends at the coupon name below.
                if (StringUtils.isBlank(city) && StringUtils.isBlank(province) ){
                    return advertMaterialVO.getCouponName();
                }
                // The length test runs on the stripped city: "杭州市" becomes "杭州", two characters,
                // so the city is used, while a longer city is replaced by its province when one is
                // given.
                city = StringUtils.replace(city,"市","");
                province = StringUtils.replace(province,"省","");
                if (StringUtils.isNotBlank(city) && StringUtils.length(city) <= 3){
                    prefixes.append(city);
                }
                if (StringUtils.isNotBlank(city) && StringUtils.isNotBlank(province) && StringUtils.length(city) > 3) {
                    prefixes.append(province);
                }
                break;
            default:
                break;
        }
        // Also catches enum names or week text that come out blank.
        if (StringUtils.isBlank(prefixes.toString())){
            return advertMaterialVO.getCouponName();
        }
        // Example: prefix "浙江" with product name "{动态内容}专享" gives "浙江专享", and product name "专享"
        // without the placeholder also gives "浙江专享" by prepending.
        if (StringUtils.contains(productName,DYNAMIC_NAME_PLACEHOLDER)) {
            return StringUtils.replace(productName,DYNAMIC_NAME_PLACEHOLDER,prefixes.toString());
        }
        prefixes.append(productName);
        return prefixes.toString();
    }

    /**
     * Style fields are copied only when the material has a photo id, and the view is cached as
     * JSON for one hour.
     */
    public AdvertMaterialVO updateMaterialCache(Long materialId) {
        AdvertMaterialDto material = advertMaterialDAO.selectById(materialId);
        if (null == material) {
            return null;
        }
        AdvertMaterialVO advertMaterialCache = new AdvertMaterialVO(material.getId(),
                material.getCouponName(),material.getBannerPng(),material.getButtonText(),material.getDescription());
        advertMaterialCache.setProductName(material.getProductName());
        advertMaterialCache.setProductNameTag(material.getProductNameTag());
        if (null != material.getPhotoId()){
            advertMaterialCache.setAtmosphere(material.getAtmosphere());
            advertMaterialCache.setBgColour(material.getBgColour());
            advertMaterialCache.setBodyElement(material.getBodyElement());
            advertMaterialCache.setCarton(material.getCarton());
            advertMaterialCache.setInterception(material.getInterception());
            advertMaterialCache.setIsPrevalent(material.getIsPrevalent());
        }

        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K06,materialId),
                JSONObject.toJSONString(advertMaterialCache),1L, TimeUnit.HOURS);
        return advertMaterialCache;
    }

    private int updateNewOldStatus(Long advertId,Long materialId, Long appId) {
        Integer newOldStatus = advertMaterialAppRelationDAO.selectNewOldStatus(materialId,appId);
        // No relation row means the material is new on this app, so status 1 is cached first and
        // then the row is inserted.
        if (newOldStatus == null){
            newOldStatus = 1;
            // The key expires after DateUtils.getToTomorrowSeconds() seconds plus a random 0 to 9
            // seconds, so keys written together do not all expire in the same second.
            stringRedisTemplate.opsForValue().set(
                    CacheKeyTool.getCacheKey(RedisKeys.K03,materialId,appId),
                    newOldStatus.toString(),(long) DateUtils.getToTomorrowSeconds()+new Random().nextInt(10), TimeUnit.SECONDS);
            insert(advertId,materialId,appId);
        }else{
            stringRedisTemplate.opsForValue().set(
                    CacheKeyTool.getCacheKey(RedisKeys.K03,materialId,appId),
                    newOldStatus.toString(),(long) DateUtils.getToTomorrowSeconds()+new Random().nextInt(10), TimeUnit.SECONDS);
        }
        return newOldStatus;
    }

    private boolean insert(Long advertId,Long materialId,Long appId){
        // A 10-second setIfAbsent guard lets only one caller insert for this material and app; a
        // caller that loses the race, or gets null back, reports success without inserting.
        if (!Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(CacheKeyTool.getCacheKey(RedisKeys.K08, materialId, appId),
                "true",10L,TimeUnit.SECONDS))){
            return  true;
        }
        boolean isSuccess = advertMaterialAppRelationDAO.insert(advertId,materialId,appId) == 1;
        if (isSuccess){
            // A successful insert refreshes the cached list for this advert and app.
            updateMaterialList(advertId,appId);
        }
        return isSuccess;
    }

    private RspMaterialList updateMaterialList(Long advertId,Long appId){
        List<Long> activatedIds = advertMaterialDAO.getAvailableMaterialIdsByAdvertId(advertId);
        RspMaterialList rspMaterialList = new RspMaterialList();
        // With no available materials both lists stay unset, and only the traffic and ratio values
        // are cached.
        if (CollectionUtils.isNotEmpty(activatedIds)){
            List<Long> oldIds = advertMaterialAppRelationDAO.selectIdsByStatus(advertId,appId,0);
            // Example: available [1,2,3] and status-0 ids [2,5] give old [2] and new [1,3]; both
            // lists returned by the DAOs are changed in place.
            oldIds.retainAll(activatedIds);
            rspMaterialList.setOldMaterials(oldIds);
            activatedIds.removeAll(oldIds);
            rspMaterialList.setNewMaterials(activatedIds);
        }
        rspMaterialList.setOldMaterialTraffic(OLD_MATERIAL_TRAFFIC);
        rspMaterialList.setOldMaterialRatio(OLD_MATERIAL_RATIO);
        // Cached for one hour under the advert and app key that getMaterialList reads.
        stringRedisTemplate.opsForValue().set(
                CacheKeyTool.getCacheKey(RedisKeys.K04, advertId, appId),
                JSONObject.toJSONString(rspMaterialList), 1L, TimeUnit.HOURS);
        return rspMaterialList;
    }
}
